// Stand-in for B4A's SpinnerWrapper: a drop-down list of strings, with the text size of its items.
// Choosing an item raises <eventname>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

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

    @Override
    protected B4ASpinner createView(Context context) {
        return new B4ASpinner(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_itemclick")) {
            getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, getObject().items.getItem(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    public float getTextSize() {
        return getObject().textSize;
    }

    /**
     * Only stores the value here, so the items keep the text size of the list item layout, unlike
     * B4A, where TextSize sets the text size of the spinner's items.
     */
    public void setTextSize(float size) {
        getObject().textSize = size;
    }

    public void Add(String item) {
        getObject().items.add(item);
    }

    public void AddAll(anywheresoftware.b4a.objects.collections.List list) {
        for (int i = 0; i < list.getSize(); i++) {
            Add(String.valueOf(list.Get(i)));
        }
    }

    public void Clear() {
        getObject().items.clear();
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }

    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 ? "" : getObject().items.getItem(i);
    }
}
