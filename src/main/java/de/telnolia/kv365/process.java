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
 * The process screen.
 */
public class process extends Activity implements B4AActivity{
	public static process mostCurrent;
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
            if (process.afterFirstLayout || process.mostCurrent == null) {
                return;
            }
            if (process.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            process.mostCurrent.layout.getLayoutParams().height = process.mostCurrent.layout.getHeight();
            process.mostCurrent.layout.getLayoutParams().width = process.mostCurrent.layout.getWidth();
            process.afterFirstLayout = true;
            process.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.process")).loadHtSubs(getClass());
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
            activityBA = new BA(this, layout, process.processBA, "de.telnolia.kv365", "de.telnolia.kv365.process");
            process.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            process.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (process) Create " + (isFirst ? "(first time)" : "") + " **");
            process.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                process.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (process) Resume **");
                process.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return process.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (process) Pause, UserClosed = " + isFinishing() + " **");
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
                    BA.LogInfo("** Activity (process) Resume **");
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
// The questionnaire to show, set by internlinkhandler before the transmit is queued.
public static String _processid = "";
public static String _processtitle = "";
public static String _processtext = "";
// The preview serviceprocess received with the last answer ("" when there was none).
public static String _preview = "";
// Set when a questionnaire is started; serviceprocess then removes its local rows.
public static boolean _started = false;
public static boolean _openedbylink = false;
public static boolean _frominternlink = false;
public static boolean _editmode = false;
public static boolean _showflag = false;
public static boolean _transmitpending = false;
// True until internlinkhandler finds an execution of the questionnaire that already exists.
public static boolean _isnewprocess = true;
// Whether an attachment is being picked; footer resets it before every page change.
public static boolean _attachmentselection = false;
public static String  _process_globals() throws Exception{
_processid = "";
_processtitle = "";
_processtext = "";
_preview = "";
_started = anywheresoftware.b4a.keywords.Common.False;
_openedbylink = anywheresoftware.b4a.keywords.Common.False;
_frominternlink = anywheresoftware.b4a.keywords.Common.False;
_editmode = anywheresoftware.b4a.keywords.Common.False;
_showflag = anywheresoftware.b4a.keywords.Common.False;
_transmitpending = anywheresoftware.b4a.keywords.Common.False;
_isnewprocess = anywheresoftware.b4a.keywords.Common.True;
_attachmentselection = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("process",mostCurrent.activityBA);
return "";
}
public static String  _setselectionofanattachment(boolean _selecting) throws Exception{
_attachmentselection = _selecting;
return "";
}
}
