/*
 * Runs the enrolment-photo screen as an Android activity whose logic lives in static event subs
 * reached through a process-wide BA. onCreate builds an empty BALayout and polls until it has a
 * size. Only then does afterFirstLayout create the activity's BA and raise globals,
 * activity_create and activity_resume, in that order. The static mostCurrent points at the
 * instance in front, and the event subs reach views through it, so it is set on create and resume
 * and cleared on pause. Tapping the photo button asks the system for an image, whose result is put
 * into servicetransmitdata's map before servicestudentimmatrikulation is started.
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
 * The studentimmatrikulation screen.
 */
public class studentimmatrikulation extends Activity implements B4AActivity{
	/**
	 * The instance in front, or null between onPause and the next onCreate or onResume; the static
	 * subs and the layout poller read their views and BA from it.
	 */
	public static studentimmatrikulation mostCurrent;
	/**
	 * False from onCreate until the poller has run afterFirstLayout, so a queued poll that fires
	 * later does nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared after the first create, so it
	 * stays false for later instances in the same process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept across instances; it holds the subs
	 * loaded from this class.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Once creation is done, or when no instance is current, a stale poll ends here.
            if (studentimmatrikulation.afterFirstLayout || studentimmatrikulation.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet, so the poll repeats every 5 ms
            // until it is.
            if (studentimmatrikulation.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured size before any layout is loaded into it.
            studentimmatrikulation.mostCurrent.layout.getLayoutParams().height = studentimmatrikulation.mostCurrent.layout.getHeight();
            studentimmatrikulation.mostCurrent.layout.getLayoutParams().width = studentimmatrikulation.mostCurrent.layout.getWidth();
            studentimmatrikulation.afterFirstLayout = true;
            studentimmatrikulation.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.studentimmatrikulation")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        // The window feature is requested before setContentView, which Android needs for
        // requestFeature to take effect.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the previous instance's BA from the shared process BA until this instance's BA
        // exists.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poller is also handed to startFromActivity, and it is posted here only when that
        // call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout, and then this
        // one builds nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, studentimmatrikulation.processBA, "de.telnolia.kv365", "de.telnolia.kv365.studentimmatrikulation");
            // Held weakly so the shared process BA does not keep the activity alive.
            studentimmatrikulation.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Runs main's process globals by reflection before the globals and create events are
            // raised.
            initializeProcessGlobals();
            studentimmatrikulation.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (studentimmatrikulation) Create " + (isFirst ? "(first time)" : "") + " **");
            studentimmatrikulation.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because mostCurrent can change while activity_create runs, so resume
            // is raised only for the instance still in front.
            if (this == mostCurrent) {
                studentimmatrikulation.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (studentimmatrikulation) Resume **");
                studentimmatrikulation.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return studentimmatrikulation.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips instances that never finished creation or have been replaced by a newer one.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (studentimmatrikulation) Pause, UserClosed = " + isFinishing() + " **");
        // isFinishing tells the sub whether the activity is closing rather than only going to the
        // background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until the first layout, and that first resume is raised by
        // afterFirstLayout instead.
        if (activityBA != null) {
            BA.handler.post(() -> {
                // Rechecked inside the posted task because a pause may clear or replace
                // mostCurrent before the task runs.
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (studentimmatrikulation) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    // A result the device's camera or gallery hands back: raised as activity_result.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    public static void initializeProcessGlobals() {
        try {
            // Any failure, such as a missing main class or method or an exception inside it, is
            // rethrown as an unchecked RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public dashboard _dashboard = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bfoto = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("studentimmatrikulation",mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "studentimmatrikulation";
return "";
}
// The enrolment certificate: a picture of the device's gallery or camera, handed back in
// activity_result.
public static String  _bfoto_click() throws Exception{
android.content.Intent _i = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
_i.setType("image/*");
// Request code 1 is not checked by activity_result, which handles every result the same way.
mostCurrent.startActivityForResult(_i,1);
return "";
}
public static String  _activity_result(int _requestcode,int _resultcode,android.content.Intent _data) throws Exception{
// A cancelled pick, a missing intent or an intent without a URI each show the attachment message
// as a long toast and stop here.
if (_resultcode!=android.app.Activity.RESULT_OK || _data==null || _data.getData()==null) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgEnterAttachment"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// The shared map is initialized afresh and filled before the service is started.
servicetransmitdata._data.Initialize();
// The key datei holds whatever functions._resultfile builds from the returned intent.
servicetransmitdata._data.Put((Object)("datei"),(Object)(functions._resultfile(_data)));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(servicestudentimmatrikulation.getObject()));
return "";
}
}
