/*
 * Runs the programs screen, a menu with two buttons that each start another activity: bbonusbook
 * opens bonusbook and botherbonus opens bonusmain. onCreate installs an empty BALayout and posts
 * WaitForLayout, which waits in 5 ms steps for a measured width. afterFirstLayout then builds the
 * activity's BA and raises globals, activity_create and activity_resume. Each activity_resume also
 * writes "programs" into the dashboard module's _activityname. The statics mostCurrent,
 * afterFirstLayout, isFirst and processBA are shared by every instance.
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
 * The programs screen.
 */
public class programs extends Activity implements B4AActivity{
	/**
	 * The instance that events go to. onPause sets it to null, so deferred runnables of a paused
	 * instance skip their work.
	 */
	public static programs mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (programs.afterFirstLayout || programs.mostCurrent == null) {
                return;
            }
            if (programs.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is written back into the layout params, fixing the layout at its
            // first measured height and width.
            programs.mostCurrent.layout.getLayoutParams().height = programs.mostCurrent.layout.getHeight();
            programs.mostCurrent.layout.getLayoutParams().width = programs.mostCurrent.layout.getWidth();
            programs.afterFirstLayout = true;
            programs.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Built only once per process; later instances of this screen reuse it.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.programs")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The runnable is also handed to startFromActivity; this method posts it only when that
        // call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, programs.processBA, "de.telnolia.kv365", "de.telnolia.kv365.programs");
            programs.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            programs.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (programs) Create " + (isFirst ? "(first time)" : "") + " **");
            programs.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Rechecked after the create handler, so resume is raised only while this instance is
            // still current.
            if (this == mostCurrent) {
                programs.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (programs) Resume **");
                programs.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return programs.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null when onPause comes before afterFirstLayout, so no pause event
        // goes out for a screen that never got activity_create.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (programs) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The resume work is posted rather than run here, and it checks mostCurrent again, since a
        // pause may come first.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (programs) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Runs main.initializeProcessGlobals through reflection before this screen's globals
            // event; any exception, including a missing class or method, is rethrown as a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bbonusbook = null;
public anywheresoftware.b4a.objects.ButtonWrapper _botherbonus = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("programs",mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
// The dashboard module is told which screen is in front each time this one resumes.
mostCurrent._dashboard._activityname = "programs";
return "";
}
// The history of the booked activities.
public static String  _bbonusbook_click() throws Exception{
Common.StartActivity(processBA,(Object)(bonusbook.getObject()));
return "";
}
// The other bonus programmes: the groups.
public static String  _botherbonus_click() throws Exception{
Common.StartActivity(processBA,(Object)(bonusmain.getObject()));
return "";
}
}
