// Stand-in for B4A's GradientDrawable: a background that fades through the given colours in one
// direction (an android GradientDrawable).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<Drawable> {

    /** The orientation is a GradientDrawable.Orientation (e.g. from BA.getEnumFromString). */
    public void Initialize(Object orientation, int[] colors) {
        setObject(new android.graphics.drawable.GradientDrawable(
                (android.graphics.drawable.GradientDrawable.Orientation) orientation, colors));
    }
}
