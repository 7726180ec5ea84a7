/*
 * Runs a screen that shows a member's referral key and shares it on tap, built on the same
 * lifecycle bridge as the other screens. processBA is created once per process, and WaitForLayout
 * polls until the root has a size. afterFirstLayout then raises globals, activity_create and
 * activity_resume through processBA. A key arrives in receivestudentadvertisesfinish and becomes
 * the only list row, with the key as its value. clvmenu_itemclick fills the process-wide
 * _gen_intent with an ACTION_SEND text intent and then starts sharing_service.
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
 * The studentadvertises screen.
 */
public class studentadvertises extends Activity implements B4AActivity{
	/**
	 * Static subs such as _activity_create and _receivestudentadvertisesfinish reach the views
	 * through this field; it is null while the screen is paused.
	 */
	public static studentadvertises mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as firsttime and cleared after the first create in the process.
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
            // Stops if creation already finished, or if mostCurrent was cleared by a pause during
            // the poll.
            if (studentadvertises.afterFirstLayout || studentadvertises.mostCurrent == null) {
                return;
            }
            // The layout is not measured yet, so the check is posted again after 5 ms.
            if (studentadvertises.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured size into the layout params before any layout is loaded into the
            // root.
            studentadvertises.mostCurrent.layout.getLayoutParams().height = studentadvertises.mostCurrent.layout.getHeight();
            studentadvertises.mostCurrent.layout.getLayoutParams().width = studentadvertises.mostCurrent.layout.getWidth();
            studentadvertises.afterFirstLayout = true;
            studentadvertises.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.studentadvertises")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the weak reference to the old BA until afterFirstLayout stores this screen's BA.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // Only a true result posts the first poll from here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // If a newer instance became current during the poll, this stale one builds nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, studentadvertises.processBA, "de.telnolia.kv365", "de.telnolia.kv365.studentadvertises");
            studentadvertises.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets the view id counter before the layout's views are created.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            studentadvertises.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (studentadvertises) Create " + (isFirst ? "(first time)" : "") + " **");
            studentadvertises.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create has just run.
            if (this == mostCurrent) {
                studentadvertises.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (studentadvertises) Resume **");
                studentadvertises.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return studentadvertises.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips the pause if creation never finished or another instance is current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (studentadvertises) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // With no activityBA yet, afterFirstLayout will raise resume itself, so nothing is posted.
        if (activityBA != null) {
            // The posted check drops the resume if the screen was paused again before the post
            // ran.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (studentadvertises) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Any failure to find or invoke main's initializeProcessGlobals is rethrown as a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by htmlinfo: True when the member advertises with a link.
public static boolean _advertisewithlink = false;
// The share intent that sharing_service starts.
public static anywheresoftware.b4a.objects.IntentWrapper _gen_intent = null;
public static String  _process_globals() throws Exception{
_advertisewithlink = anywheresoftware.b4a.keywords.Common.False;
// Each run of the process globals replaces the wrapper with a fresh, empty one.
_gen_intent = new anywheresoftware.b4a.objects.IntentWrapper();
return "";
}
public static String  _globals() throws Exception{
return "";
}
public dashboard _dashboard = null;
public ccustomlistview _clvmenu = null;
public anywheresoftware.b4a.objects.PanelWrapper _pstudentadvertises = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("studentadvertises",mostCurrent.activityBA);
// The panel shows only when the member does not advertise with a link; for example, a true
// _advertisewithlink calls setVisible(false).
mostCurrent._pstudentadvertises.setVisible(!_advertisewithlink);
return "";
}
public static String  _activity_resume() throws Exception{
// Records on each resume, in the dashboard's _activityname, which screen is active.
mostCurrent._dashboard._activityname = "studentadvertises";
return "";
}
// The member's referral key (from servicestudentadvertises through the hub) is shown; a tap shares it.
public static String  _receivestudentadvertisesfinish(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
// Cleared first, so a repeated result replaces the row instead of adding a second one.
mostCurrent._clvmenu._clear();
// The key is both the shown text and the item value, so a tap hands the key itself to
// _clvmenu_itemclick.
mostCurrent._clvmenu._addtextitem(_result.Get((Object)("werberKey")),_result.Get((Object)("werberKey")));
return "";
}
// The key goes to the app the user picks in the device's chooser (sharing_service opens it with _gen_intent).
public static String  _clvmenu_itemclick(int _index,Object _value) throws Exception{
// The value becomes the EXTRA_TEXT of a text/plain ACTION_SEND intent, stored before the service
// starts; each tap overwrites the previous intent.
_gen_intent.setObject(new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT,BA.ObjectToString(_value)));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(sharing_service.getObject()));
return "";
}
}
