// Stand-in for B4A's TextViewWrapper: text, colour, size (in B4A's scaled units), gravity and
// typeface of labels, buttons and edit texts.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> implements LayoutBuilder.DesignerTextSizeMethod {

    public String getText() {
        return String.valueOf(getObject().getText());
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public int getTextColor() {
        return getObject().getCurrentTextColor();
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    @Override
    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    public void setTextSize(float size) {
        getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public int getGravity() {
        return getObject().getGravity();
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}
