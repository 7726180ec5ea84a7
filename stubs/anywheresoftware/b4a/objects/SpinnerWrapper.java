// Stand-in for B4A's SpinnerWrapper: a drop-down list of strings, with the text size of its items.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {

    public static class B4ASpinner extends Spinner {
        float textSize = 16;

        public B4ASpinner(Context context) {
            super(context);
        }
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
