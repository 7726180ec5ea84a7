// Stand-in for B4A's ColorDrawable: a background of one colour with rounded corners and an
// optional border (an android GradientDrawable).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {

    /** Colour, corner radius and border width in pixels, border colour. */
    public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(cornerRadius);
        d.setStroke(borderWidth, borderColor);
        setObject(d);
    }
}
