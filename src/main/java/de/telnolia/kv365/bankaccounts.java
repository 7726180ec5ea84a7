/*
 * Hosts a screen that only loads the bankaccountsnotseparated layout. It goes through the same
 * two-stage setup as the other screens: onCreate installs an empty layout, and WaitForLayout polls
 * until it has a size. afterFirstLayout then creates the screen's BA and raises the globals,
 * create and resume events.
 */
package de.telnolia.kv365;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * The bankaccounts screen.
 */
public class bankaccounts extends Activity implements B4AActivity{
	/**
	 * Current owner of the screen. It is compared in every layout and lifecycle callback and
	 * cleared in onPause, so a stale instance raises no events.
	 */
	public static bankaccounts mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create and cleared after the first creation in the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Nothing left to do once creation finished or when no instance is current.
            if (bankaccounts.afterFirstLayout || bankaccounts.mostCurrent == null) {
                return;
            }
            // The view is not measured yet, so polling continues every 5 ms.
            if (bankaccounts.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            bankaccounts.mostCurrent.layout.getLayoutParams().height = bankaccounts.mostCurrent.layout.getHeight();
            bankaccounts.mostCurrent.layout.getLayoutParams().width = bankaccounts.mostCurrent.layout.getWidth();
            bankaccounts.afterFirstLayout = true;
            bankaccounts.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process-wide BA is built only once and survives later instances of the screen.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.bankaccounts")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Stays paused until afterFirstLayout or a later onResume unpauses it.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The old screen BA reference is dropped here and replaced in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset for each new instance so that WaitForLayout runs the creation again.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, bankaccounts.processBA, "de.telnolia.kv365", "de.telnolia.kv365.bankaccounts");
            // Held weakly, so the shared process BA does not keep this screen alive.
            bankaccounts.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Process globals of the main module are set up by reflection before this screen's
            // events run.
            initializeProcessGlobals();
            bankaccounts.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (bankaccounts) Create " + (isFirst ? "(first time)" : "") + " **");
            bankaccounts.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Re-checked since create handlers may hand the screen to another instance before
            // resume.
            if (this == mostCurrent) {
                bankaccounts.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (bankaccounts) Resume **");
                bankaccounts.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return bankaccounts.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is reported only by the instance that finished creation and still owns the screen.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bankaccounts) Pause, UserClosed = " + isFinishing() + " **");
        // isFinishing tells the pause handler whether the screen is closing for good.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before creation finishes, resume is left to afterFirstLayout; afterwards it is posted
        // and dropped if ownership changed.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (bankaccounts) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            // A missing main class or method surfaces as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler before it opens the bank accounts screen.
public static boolean _exitpending = false;
public static String  _process_globals() throws Exception{
// Cleared for each new process.
_exitpending = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("bankaccountsnotseparated",mostCurrent.activityBA);
return "";
}
}
