/*
 * Carries out an eID request chosen by _requesttype. activity_create shows the panel that fits the
 * request and starts servicepasswordconfig. For a password reset, the send button checks the new
 * password against the stored rule, keeps the trimmed login and starts serviceausweisident. That
 * service later calls back into _startident or _noconnection. The lifecycle is two-step:
 * WaitForLayout polls until the layout is measured, then afterFirstLayout raises the B4A events
 * through processBA, with mostCurrent naming the instance in front.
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
 * The eid screen.
 */
public class eid extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static callbacks use it to reach
	 * the panels and to tell whether the screen is still shown.
	 */
	public static eid mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout. onResume uses that to leave the first resume to
	 * afterFirstLayout.
	 */
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Nothing is left to do once creation is done or no instance is in front.
            if (eid.afterFirstLayout || eid.mostCurrent == null) {
                return;
            }
            // The layout is not measured while its width is 0, so the check repeats every 5 ms.
            if (eid.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            eid.mostCurrent.layout.getLayoutParams().height = eid.mostCurrent.layout.getHeight();
            eid.mostCurrent.layout.getLayoutParams().width = eid.mostCurrent.layout.getWidth();
            eid.afterFirstLayout = true;
            eid.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Only the window and an empty BALayout are set up here. processBA stays paused, and its
     * shared activityBA stays cleared, until afterFirstLayout raises the events.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.eid")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The starter helper also receives the poller; the poller is posted here only if the
        // helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Builds the activity BA and the wrapper, resets the view id counter and initializes the
     * process globals before any event is raised. activity_create therefore has its BA and layout
     * ready, and resume follows only after it.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, eid.processBA, "de.telnolia.kv365", "de.telnolia.kv365.eid");
            eid.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            eid.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (eid) Create " + (isFirst ? "(first time)" : "") + " **");
            eid.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // mostCurrent may have changed while activity_create ran, so resume is raised only for
            // the instance still in front.
            if (this == mostCurrent) {
                eid.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (eid) Resume **");
                eid.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return eid.class;
    }

    /**
     * Skipped when creation never finished or another instance is in front. Otherwise it raises
     * activity_pause with isFinishing as the closed-by-user flag and then clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (eid) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    /**
     * The resume event is posted, not raised directly, and it checks mostCurrent when it runs. It
     * is skipped entirely on the first start, where activityBA is still null.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (eid) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    /**
     * Reflectively calls the main class's initializeProcessGlobals and rethrows any failure as a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// The eID request that serviceausweisident builds: its type (1 register, 4 eGK PIN, 5 password
// reset, 6 phone number change), whether a new identification is asked for, and the login of a
// password reset. servicepasswordconfig stores the password rule and its error text.
public static int _requesttype = 0;
public static boolean _newid = false;
public static String _loginid = "";
public static String _regex = "";
public static String _errormessage = "";
public de.telnolia.kv365.configtext _configtext = null;
public static String  _process_globals() throws Exception{
// Resets the request to its defaults: type 0, no new identification, and an empty login, rule and
// error text.
_requesttype = 0;
_newid = false;
_loginid = "";
_regex = "";
_errormessage = "";
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The panel and entry fields stay null until LoadLayout binds the eid layout, so it runs first.
mostCurrent._activity.LoadLayout("eid",mostCurrent.activityBA);
// The panel of the request: the password reset (5) asks for the login and the new password, the
// phone number change (6) for the number; the others wait for the eID app.
mostCurrent._passwordpanel.setVisible(_requesttype==5);
mostCurrent._mobilechangepanel.setVisible(_requesttype==6);
// Exactly one of the other three panels ends up visible: type 5 shows the password panel, type 6
// the phone panel, and any other type the info panel. The register panel is hidden in every case.
mostCurrent._registerpanel.setVisible(false);
mostCurrent._infopanel.setVisible(_requesttype!=5 && _requesttype!=6);
// The password rule (_regex, _errormessage) the entries are checked against.
Common.StartService(processBA,(Object)(mostCurrent._servicepasswordconfig.getObject()));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper _passwordpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _mobilechangepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _registerpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _infopanel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etkvnrpassword = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etnewpassword = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsendpassword = null;
public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig = null;
public de.telnolia.kv365.serviceausweisident _serviceausweisident = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "eid";
return "";
}
/** Password forgotten: the new password must keep the rule; then the reset is asked for this login. */
public static String  _bsendpassword_click() throws Exception{
// _regex and _errormessage come from servicepasswordconfig. On a mismatch the error text is shown
// as a toast and no request starts.
if (!validation.matchesPattern(mostCurrent.activityBA,mostCurrent._etnewpassword.getText(),_regex)) {
Common.ToastMessageShow(BA.ObjectToCharSequence(_errormessage),Common.True);
return "";
}
// Trimmed so spaces around the typed login are dropped. It is stored before the service starts,
// because the request takes the login from _loginid.
_loginid = mostCurrent._etkvnrpassword.getText().trim();
Common.StartService(processBA,(Object)(mostCurrent._serviceausweisident.getObject()));
return "";
}
// Called by name (serviceausweisident) when the server has opened the identification: the
// device's eID app runs it from the session's tcToken URL (serviceausweisident._url).
public static String  _startident() throws Exception{
// mostCurrent is null once onPause has run, and then the eID app is not opened.
if (mostCurrent == null) {
return "";
}
// The session URL is URL-encoded as UTF-8 so its own separators stay inside the single tcTokenURL
// query parameter. The ACTION_VIEW intent opens whichever app handles that link.
Common.StartActivity(processBA,(Object)(new android.content.Intent(android.content.Intent.ACTION_VIEW,android.net.Uri.parse("eid://127.0.0.1:24727/eID-Client?tcTokenURL="+java.net.URLEncoder.encode(serviceausweisident._url,"UTF-8")))));
return "";
}
// Called by name (serviceausweisident) when the request could not reach the server.
public static String  _noconnection() throws Exception{
// Shows the offline text from configtext._offlinemessages in an asynchronous message box with an
// empty title, so the caller is not blocked.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._configtext._offlinemessages.Get((Object)("MsgEidOffline"))),BA.ObjectToCharSequence(""),processBA);
return "";
}
}
