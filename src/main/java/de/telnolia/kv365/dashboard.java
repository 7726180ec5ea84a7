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
 * The dashboard screen.
 */
public class dashboard extends Activity implements B4AActivity{
	public static dashboard mostCurrent;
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
            if (dashboard.afterFirstLayout || dashboard.mostCurrent == null) {
                return;
            }
            if (dashboard.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            dashboard.mostCurrent.layout.getLayoutParams().height = dashboard.mostCurrent.layout.getHeight();
            dashboard.mostCurrent.layout.getLayoutParams().width = dashboard.mostCurrent.layout.getWidth();
            dashboard.afterFirstLayout = true;
            dashboard.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.dashboard")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, dashboard.processBA, "de.telnolia.kv365", "de.telnolia.kv365.dashboard");
            dashboard.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            dashboard.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (dashboard) Create " + (isFirst ? "(first time)" : "") + " **");
            dashboard.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                dashboard.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (dashboard) Resume **");
                dashboard.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return dashboard.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (dashboard) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (dashboard) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// The name of the screen now shown, read by the footer and the menu handlers (compared without
// case), the screen htmlinfo opens on Back when the dashboard opened it (1 student, 2 dashboard,
// 3 mydata, 0 none), and the dashboard's page state that htmlinfo checks for the advertising page.
public static String _activityname = "";
public static int _pendingtarget = 0;
public static int _pagestate = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lnoconnection = null;
public static String  _process_globals() throws Exception{
_activityname = "";
_pendingtarget = 0;
_pagestate = 0;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("dashboard",mostCurrent.activityBA);
// serviceconnectionstate tells this screen when the connection goes and comes.
Common.StartService(processBA,(Object)(serviceconnectionstate.getObject()));
return "";
}
// Called by name (serviceconnectionstate) on every connectivity change: the label shows while
// there is no connection.
public static String  _setconnetcionlblvisible(boolean _visible) throws Exception{
mostCurrent._lnoconnection.setVisible(_visible);
return "";
}
}
