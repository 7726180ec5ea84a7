// Stand-in for B4A's CompoundButtonWrapper: check boxes, toggle and radio buttons.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ToggleButton;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {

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

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected RadioButton createView(Context context) {
            return new RadioButton(context);
        }
    }
}
