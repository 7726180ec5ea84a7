// Stand-in for B4A's EditTextWrapper: an EditText. Raises <eventname>_textchanged(old, new),
// <eventname>_focuschanged(hasFocus) and <eventname>_enterpressed on the BA that initialized it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        final EditText view = getObject();
        if (ba.subExists(eventName + "_textchanged")) {
            view.addTextChangedListener(new TextWatcher() {
                private String old = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(view, eventName + "_textchanged", old, s.toString());
                }
            });
        }
        if (ba.subExists(eventName + "_focuschanged")) {
            view.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(view, eventName + "_focuschanged", hasFocus));
        }
        if (ba.subExists(eventName + "_enterpressed")) {
            view.setOnEditorActionListener((v, actionId, event) -> {
                boolean enter = event == null ? actionId != EditorInfo.IME_NULL
                        : event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
                if (enter) {
                    ba.raiseEvent(view, eventName + "_enterpressed");
                }
                return false;
            });
        }
    }

    public int getInputType() {
        return getObject().getInputType();
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public int getSelectionStart() {
        return getObject().getSelectionStart();
    }

    /** Puts the cursor at the given position of the text. */
    public void setSelectionStart(int position) {
        getObject().setSelection(position);
    }
}
