// Stand-in for B4A's Msgbox state: the dialogs open in the current activity, closed when it pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> open = new ArrayList<>();

    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(open)) {
            d.dismiss();
        }
        open.clear();
    }
}
