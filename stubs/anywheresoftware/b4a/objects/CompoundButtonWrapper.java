// Stand-in for B4A's CompoundButtonWrapper: check boxes, toggle and radio buttons.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {

    /** Also raises <event>_CheckedChange(Checked) when the box is ticked or unticked. */
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_checkedchange")) {
            getObject().setOnCheckedChangeListener((v, checked) -> ba.raiseEvent(v, eventName + "_checkedchange", checked));
        }
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }
    }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
        @Override
        protected ToggleButton createView(Context context) {
            return new ToggleButton(context);
        }
    }

    /**
     * Checking one RadioButton here does not uncheck the other radio buttons in the same parent,
     * unlike B4A, where only one RadioButton of a parent can be checked at a time.
     */
    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected RadioButton createView(Context context) {
            return new RadioButton(context);
        }
    }
}
