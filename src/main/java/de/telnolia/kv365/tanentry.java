/*
 * Runs the TAN entry screen in one of two modes, chosen on create from login._loginstate:
 * registering a new device or confirming a contact change. The typed TAN goes into a shared static
 * field, and serviceregtan or servicechecktan is started. That service's answer comes back through
 * one of the two receive subs. Status 1 closes the screen, and so does 2 for registration; 0
 * leaves it unchanged, and any other status shows the wrong-input label. The lifecycle uses a
 * process-wide BA, a layout poller and the static mostCurrent, which the subs use to reach the
 * views.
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
 * The tanentry screen.
 */
public class tanentry extends Activity implements B4AActivity{
	/**
	 * Instance in front; the TAN subs reach the text field and the label through it.
	 */
	public static tanentry mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Handed to activity_create as its first-time flag, then false for the rest of the process.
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
            // A poll for an instance that has finished creating, or when none is in front, stops
            // here.
            if (tanentry.afterFirstLayout || tanentry.mostCurrent == null) {
                return;
            }
            // The layout is not measured yet, so the poll runs again in 5 ms.
            if (tanentry.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            tanentry.mostCurrent.layout.getLayoutParams().height = tanentry.mostCurrent.layout.getHeight();
            tanentry.mostCurrent.layout.getLayoutParams().width = tanentry.mostCurrent.layout.getWidth();
            tanentry.afterFirstLayout = true;
            tanentry.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.tanentry")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The previous instance's BA is detached until this one's is made.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // Posted only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have taken over during the wait, and then nothing is built.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, tanentry.processBA, "de.telnolia.kv365", "de.telnolia.kv365.tanentry");
            tanentry.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            tanentry.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (tanentry) Create " + (isFirst ? "(first time)" : "") + " **");
            // The create sub reads login._loginstate at this point to pick the layout.
            tanentry.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // mostCurrent may change while the create event runs, so resume is raised only if this
            // instance is still in front.
            if (this == mostCurrent) {
                tanentry.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (tanentry) Resume **");
                tanentry.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return tanentry.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is raised only for a created instance that is still in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tanentry) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A new instance has no activityBA yet and gets its resume from afterFirstLayout.
        if (activityBA != null) {
            BA.handler.post(() -> {
                // Skips the resume if a pause came in before the posted task ran.
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (tanentry) Resume **");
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
/** Whether the screen asks for the registration TAN of a new device (layout regtan) or for a TAN
 * that confirms contact data (layout tan). */
public static boolean _registration = false;
public anywheresoftware.b4a.objects.EditTextWrapper _ettan = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btan = null;
public anywheresoftware.b4a.objects.LabelWrapper _lmessagefalseinput = null;
public static String  _process_globals() throws Exception{
// Reset with the process globals; activity_create sets it again each time the screen opens.
_registration = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The registration TAN while the login has not gone on to the start page yet (status 3 of the
// login), else the TAN of a contact change.
_registration = login._loginstate == 0;
// Example: with _loginstate 0 the regtan layout loads, and with any other value, such as 1, the
// tan layout loads.
mostCurrent._activity.LoadLayout(_registration ? "regtan" : "tan",mostCurrent.activityBA);
// The wrong-input label starts hidden and is shown only by a receive sub.
mostCurrent._lmessagefalseinput.setVisible(false);
return "";
}
public static String  _activity_resume() throws Exception{
dashboard._activityname = "tanentry";
return "";
}
/** Sends the TAN typed: the registration TAN to serviceregtan, any other to servicechecktan. */
public static String  _btan_click() throws Exception{
// Hides an earlier error before the new TAN is sent.
mostCurrent._lmessagefalseinput.setVisible(false);
if (_registration) {
// The TAN is stored in newdevice._regtan before serviceregtan is started.
newdevice._regtan = mostCurrent._ettan.getText();
Common.StartService(processBA,(Object)(serviceregtan.getObject()));
} else {
// In this mode the TAN is passed through servicetransmitdata._uri.
servicetransmitdata._uri = mostCurrent._ettan.getText();
Common.StartService(processBA,(Object)(servicechecktan.getObject()));
}
return "";
}
/** The device is registered (1) or was already (2): the data download goes on to the start page. */
public static String  _receiveregtaneingetragenfinish(int _status,String _message) throws Exception{
// Example: status 2 starts the download and closes the screen, 0 does nothing, and 3 or -1 shows
// the label.
if (_status == 1 || _status == 2) {
Common.StartService(processBA,(Object)(servicedatadownload.getObject()));
mostCurrent._activity.Finish();
} else if (_status != 0) {
mostCurrent._lmessagefalseinput.setVisible(true);
}
return "";
}
/** The TAN confirmed the contact data (1); a wrong TAN stays on the screen with the label. */
public static String  _receivechecktanfinish(int _status) throws Exception{
// Example: 1 closes the screen, 0 changes nothing, and 2 shows the label.
if (_status == 1) {
mostCurrent._activity.Finish();
} else if (_status != 0) {
mostCurrent._lmessagefalseinput.setVisible(true);
}
return "";
}
}
