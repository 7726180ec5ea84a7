// Stand-in for B4A's SpinnerWrapper: a drop-down list of strings, with the text size of its items.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {

    public static class B4ASpinner extends Spinner {
        float textSize = 16;

        final ArrayAdapter<String> items;

        public B4ASpinner(Context context) {
            super(context);
            items = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
            setAdapter(items);
        }
    }

    /** Adds an item to the list. */
    public void Add(String item) {
        getObject().items.add(item);
    }

    /** The index of the item chosen, -1 when the list is empty. */
    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    /** The item chosen, "" when the list is empty. */
    public String getSelectedItem() {
        Object item = getObject().getSelectedItem();
        return item == null ? "" : item.toString();
    }

    @Override
    protected B4ASpinner createView(Context context) {
        return new B4ASpinner(context);
    }

    public float getTextSize() {
        return getObject().textSize;
    }

    public void setTextSize(float size) {
        getObject().textSize = size;
    }
}
