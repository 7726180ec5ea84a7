// Stand-in for B4A's B4XViewWrapper, the cross-platform view wrapper that holds any view, and its
// nested XUI with the dialog results (the same values as android.content.DialogInterface's
// buttons).
package anywheresoftware.b4a.objects;

import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {

    public static class XUI {
        public static final int DialogResponse_Positive = DialogInterface.BUTTON_POSITIVE;
        public static final int DialogResponse_Negative = DialogInterface.BUTTON_NEGATIVE;
        public static final int DialogResponse_Cancel = DialogInterface.BUTTON_NEUTRAL;
    }
}
