// Stand-in for B4A's B4AMenuItem: an options-menu entry added by Activity.AddMenuItem.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public final String title;
    public final Drawable drawable;
    public final String eventName;
    public final boolean addToBar;

    public B4AMenuItem(String title, Drawable drawable, String eventName, boolean addToBar) {
        this.title = title;
        this.drawable = drawable;
        this.eventName = eventName;
        this.addToBar = addToBar;
    }
}
