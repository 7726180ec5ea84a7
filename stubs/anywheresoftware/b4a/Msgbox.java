// Stand-in for B4A's Msgbox state: the dialogs open in the current activity, closed when it pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    /** Message boxes now shown (Common.MsgboxAsync/Msgbox2Async). */
    public static final ArrayList<Dialog> open = new ArrayList<>();
    /** The progress dialog now shown (Common.ProgressDialogShow2), or null. */
    public static Dialog progress;

    /** Closes the open message boxes, and the progress dialog too when includeProgress. */
    public static void dismiss(boolean includeProgress) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(open)) {
            d.dismiss();
        }
        open.clear();
        if (includeProgress && progress != null) {
            progress.dismiss();
            progress = null;
        }
    }
}
