// Stand-in for B4A's IME: the soft keyboard. Shows and hides it, restricts an EditText to a set of
// characters, and raises <eventname>_heightchanged(newHeight, oldHeight) when the keyboard changes
// the height left to the activity.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Raises the height event on the BA each time the visible height of its activity changes. */
    public void AddHeightChangedEvent(final BA ba) {
        Activity activity = ActivityWrapper.currentActivity(ba);
        final View root = activity.getWindow().getDecorView();
        final String event = eventName + "_heightchanged";
        final int[] last = {visibleHeight(root)};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int now = visibleHeight(root);
            if (now != last[0]) {
                int old = last[0];
                last[0] = now;
                ba.raiseEvent(IME.this, event, now, old);
            }
        });
    }

    private static int visibleHeight(View root) {
        Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        return r.height();
    }

    public void HideKeyboard(BA ba) {
        Activity activity = ActivityWrapper.currentActivity(ba);
        View focus = activity.getCurrentFocus();
        View v = focus != null ? focus : activity.getWindow().getDecorView();
        imm(activity).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Lets the EditText take only the accepted characters, typed or pasted, with the given input
     * type (keyboard kind). A filter set before by this method is replaced.
     */
    public void SetCustomFilter(Object editText, final int inputType, String acceptedChars) {
        EditText et = (EditText) editText;
        CharFilter filter = new CharFilter(inputType, acceptedChars.toCharArray());
        ArrayList<InputFilter> filters = new ArrayList<>();
        for (InputFilter f : et.getFilters()) {
            if (!(f instanceof CharFilter)) {
                filters.add(f);
            }
        }
        filters.add(filter);
        et.setKeyListener(filter);
        et.setFilters(filters.toArray(new InputFilter[0]));
    }

    static class CharFilter extends NumberKeyListener {
        private final int inputType;
        private final char[] accepted;

        CharFilter(int inputType, char[] accepted) {
            this.inputType = inputType;
            this.accepted = accepted;
        }

        @Override
        public int getInputType() {
            return inputType;
        }

        @Override
        protected char[] getAcceptedChars() {
            return accepted;
        }
    }
}
