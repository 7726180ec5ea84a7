// Stand-in for the XUI Views B4XDialog B4X class: a dialog shown over the activity, which B4A compiles into the app's package.
// Written from the calls of ccalendar, functions, htmlinfo, internlinkhandler and openlinkhandler:
// Show(text, yes, no, cancel) and ShowTemplate(date template, yes, no, cancel) return an object to
// Wait For "complete", whose value is the button pressed (DialogResponse POSITIVE -1, NEGATIVE -2,
// CANCEL -3); Title is shown above the content.
package de.telnolia.kv365;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/**
 * The b4xdialog module, as the app calls it: a modal panel over the parent view, with an optional
 * title, the content and up to three buttons (an empty text leaves a button out).
 */
public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.b4xdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/** Shown above the content when its text is not empty. */
public Object _title = null;
public BALayout _background = null;
public ResumableSub_Show _current = null;
public String  _class_globals() throws Exception{
_title = "";
_background = null;
_current = null;
return "";
}
/** The dialog covers the activity of _ba, or the activity in front when _ba has none. */
public String  _initialize(BA _ba) throws Exception{
// Unlike XUI Views, whose Initialize takes the parent panel to cover, this stub takes no parent
// and looks one up each time a dialog is built.
innerInitialize(_ba);
return "";
}
/** Shows _text with the buttons; Wait For "complete" on the result gives the button pressed. */
public Common.ResumableSubWrapper  _show(Object _text,Object _yes,Object _no,Object _cancel) throws Exception{
TextView _content = new TextView(ba.context);
_content.setText(BA.ObjectToCharSequence(_text));
_content.setTextColor(Color.BLACK);
_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
return open(_content, null, _yes, _no, _cancel);
}
/** Shows the date template with the buttons; on the positive button the template takes the picked date. */
public Common.ResumableSubWrapper  _showtemplate(b4xdatetemplate _template,Object _yes,Object _no,Object _cancel) throws Exception{
// Only the date template is accepted here, while XUI Views takes any template class.
return open(_template._getview(ba), _template, _yes, _no, _cancel);
}
/** Closes an open dialog as if the button with response _result had been pressed. */
public String  _close(int _result) throws Exception{
if (_current != null) {
ResumableSub_Show _rs = _current;
_rs.resume(ba, new Object[] {_result});
}
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

    private Common.ResumableSubWrapper open(View content, b4xdatetemplate template, Object yes, Object no,
            Object cancel) throws Exception {
        if (_current != null) {
            _close(DialogInterface.BUTTON_NEUTRAL);
        }
        ResumableSub_Show rsub = new ResumableSub_Show(this, content, template,
                new String[] {BA.ObjectToString(yes), BA.ObjectToString(no), BA.ObjectToString(cancel)});
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /** Shows the dialog, waits for a button and returns its response. */
    public static class ResumableSub_Show extends BA.ResumableSub {
        final b4xdialog parent;
        final View _content;
        final b4xdatetemplate _template;
        final String[] _buttons;
        int _result = 0;

        public ResumableSub_Show(b4xdialog parent, View content, b4xdatetemplate template, String[] buttons) {
            this.parent = parent;
            this._content = content;
            this._template = template;
            this._buttons = buttons;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent._current = this;
                        parent.build(this);
                        // Resumed by a button with its response.
                        return;
                    case 1:
                        state = -1;
                        _result = (Integer) result[0];
                        parent.dismiss();
                        if (parent._current == this) {
                            parent._current = null;
                        }
                        if (_template != null) {
                            _template._dialogclosed(_result);
                        }
                        Common.ReturnFromResumableSub(this, _result);
                        return;
                }
            }
        }
    }

    private ViewGroup parentView() {
        BA activityBA = ba.vg != null ? ba : getActivityBA();
        Object p = activityBA.vg != null ? activityBA.vg
                : activityBA.activity != null ? activityBA.activity.findViewById(android.R.id.content) : null;
        if (!(p instanceof ViewGroup)) {
            throw new RuntimeException("b4xdialog: no parent view to show the dialog in");
        }
        return (ViewGroup) p;
    }

    private static int size(ViewGroup v, boolean width, float density) {
        int s = width ? v.getWidth() : v.getHeight();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (s <= 0 && lp != null) {
            s = width ? lp.width : lp.height;
        }
        if (s <= 0) {
            android.util.DisplayMetrics dm = v.getResources().getDisplayMetrics();
            s = width ? dm.widthPixels : dm.heightPixels;
        }
        return s;
    }

    /** The dimmed cover over the parent with the dialog panel centred on it. */
    private void build(final ResumableSub_Show rs) {
        ViewGroup parent = parentView();
        float d = parent.getResources().getDisplayMetrics().density;
        int pw = size(parent, true, d);
        int ph = size(parent, false, d);
        _background = new BALayout(ba.context);
        _background.setBackgroundColor(0x80000000);
        // The cover takes all touches, so the views below cannot be used while the dialog is open.
        _background.setClickable(true);
        // Above the screen's buttons, whose elevation (more when pressed) would draw them over it.
        _background.setElevation(24 * d);
        BALayout panel = new BALayout(ba.context);
        panel.setBackgroundColor(Color.WHITE);
        int w = Math.min((int) (pw * 0.9), (int) (400 * d));
        int pad = (int) (16 * d);
        int y = pad;
        String title = _title == null ? "" : BA.ObjectToString(_title);
        if (title.length() > 0) {
            TextView t = new TextView(ba.context);
            t.setText(title);
            t.setTextColor(Color.BLACK);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            t.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
            int th = measure(t, w - 2 * pad);
            panel.addView(t, new BALayout.LayoutParams(pad, y, w - 2 * pad, th));
            y += th + pad / 2;
        }
        int buttonHeight = (int) (48 * d);
        int maxContent = (int) (ph * 0.8) - y - buttonHeight - 2 * pad;
        int ch = Math.min(measure(rs._content, w - 2 * pad), Math.max(maxContent, (int) (48 * d)));
        panel.addView(rs._content, new BALayout.LayoutParams(pad, y, w - 2 * pad, ch));
        y += ch + pad / 2;
        // Buttons from the right: positive, then negative, then cancel.
        int[] responses = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                DialogInterface.BUTTON_NEUTRAL};
        int right = w - pad / 2;
        for (int i = 0; i < 3; i++) {
            String text = rs._buttons[i];
            if (text == null || text.length() == 0 || text.equals("null")) {
                continue;
            }
            final int response = responses[i];
            Button b = new Button(ba.context);
            b.setText(text);
            b.setAllCaps(false);
            b.setGravity(Gravity.CENTER);
            int bw = Math.max((int) (80 * d), measureWidth(b));
            right -= bw;
            panel.addView(b, new BALayout.LayoutParams(right, y, bw, buttonHeight));
            b.setOnClickListener(v -> {
                try {
                    if (rs.state == 1) {
                        rs.resume(ba, new Object[] {response});
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
        y += buttonHeight + pad / 2;
        _background.addView(panel, new BALayout.LayoutParams((pw - w) / 2, Math.max(0, (ph - y) / 2), w, y));
        if (parent instanceof BALayout) {
            parent.addView(_background, new BALayout.LayoutParams(0, 0, pw, ph));
        } else {
            parent.addView(_background, new FrameLayout.LayoutParams(pw, ph));
        }
        _background.bringToFront();
    }

    private void dismiss() {
        if (_background != null && _background.getParent() instanceof ViewGroup) {
            ((ViewGroup) _background.getParent()).removeView(_background);
        }
        _background = null;
    }

    private static int measure(View v, int width) {
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredHeight();
    }

    private static int measureWidth(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredWidth();
    }
}
