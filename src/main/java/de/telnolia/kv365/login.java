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
 * The login screen; it holds the session of the logged-in user for the whole process.
 */
public class login extends Activity implements B4AActivity{
	/**
	 * The live instance. Static subs reach the views, _keys and _fingerprint only through it.
	 */
	public static login mostCurrent;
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
            if (login.afterFirstLayout || login.mostCurrent == null) {
                return;
            }
            // Polls every 5 ms until the layout has a width.
            if (login.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            login.mostCurrent.layout.getLayoutParams().height = login.mostCurrent.layout.getHeight();
            login.mostCurrent.layout.getLayoutParams().width = login.mostCurrent.layout.getWidth();
            login.afterFirstLayout = true;
            login.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.login")).loadHtSubs(getClass());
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
            activityBA = new BA(this, layout, login.processBA, "de.telnolia.kv365", "de.telnolia.kv365.login");
            login.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            login.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (login) Create " + (isFirst ? "(first time)" : "") + " **");
            login.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create may have left this screen no longer current.
            if (this == mostCurrent) {
                login.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (login) Resume **");
                login.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return login.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (login) Pause, UserClosed = " + isFinishing() + " **");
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
            // Posted, so mostCurrent is checked again in case a pause comes first.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (login) Resume **");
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
/**
 * The session of the logged-in user: "sessionid" (sent with every request), "login" (the login
 * name) and "passwort". Uninitialized while nobody is logged in.
 */
public static anywheresoftware.b4a.objects.collections.Map _logindata = null;
/** 0 while nobody is logged in; 1 once the login has gone on to the start page. */
public static int _loginstate = 0;
/** The logged-in user's id (BenutzerID) and the id of the main insured person (HauptID). */
public static int _benutzerid = 0;
public static int _mainid = 0;
/** The name the user logged in with. */
public static String _loginname = "";
/** The persons of the logged-in account (the user and the family), as the data download stored them. */
public static anywheresoftware.b4a.objects.collections.List _personslist = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etkvnr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpassword = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bloginpass = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bprivacypolicy = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bpasswordforgot = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bnewregister = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bnewcustomer = null;
public anywheresoftware.b4a.objects.PanelWrapper _eidpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bforbackarrow = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bregisterpostalway = null;
public anywheresoftware.b4a.objects.ButtonWrapper _beid = null;
/** The key store of the fingerprint login (passback keeps the password there) and the sensor. */
public de.telnolia.kv365.keystoreprovider _keys = null;
public de.telnolia.kv365.cfingerprintmanager _fingerprint = null;
public static String  _process_globals() throws Exception{
// Runs once per process from main's initializeProcessGlobals. The process starts logged out, with
// an empty session and an empty person list.
_logindata = new anywheresoftware.b4a.objects.collections.Map();
_loginstate = 0;
_benutzerid = 0;
_mainid = 0;
_loginname = "";
_personslist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _globals() throws Exception{
// Made anew on every create of this screen, unlike the process globals.
mostCurrent._keys = new de.telnolia.kv365.keystoreprovider();
mostCurrent._fingerprint = new de.telnolia.kv365.cfingerprintmanager();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("login",mostCurrent.activityBA);
// The registration choice covers the screen only when asked for (bnewregister).
mostCurrent._eidpanel.setVisible(false);
// The kept login's password is kept under its key (passback): the finger is asked for.
mostCurrent._keys._initialize(mostCurrent.activityBA);
// Without a key for the stored login the finger is never asked, and the form waits for typed
// input.
if (mostCurrent._keys._hasalias(starter._credentialstore._getlogin())) {
// The "fingerprint" prefix routes the answer to _fingerprint_complete.
mostCurrent._fingerprint._initialize(mostCurrent.activityBA,login.getObject(),"fingerprint");
mostCurrent._fingerprint._startauthentication();
}
return "";
}
public static String  _activity_resume() throws Exception{
// Every screen names itself here on resume; the dashboard module keeps the name of the screen
// shown.
dashboard._activityname = "login";
return "";
}
/**
 * Logs in with the insurance number, the password and this device's id: servicelogin posts them
 * from _logindata and goes on with the answer.
 */
public static String  _bloginpass_click() throws Exception{
// Index 1 holds the error text. Any text there stops the login here and is shown, and nothing is
// sent.
String[] _check = validation.splitInsuranceNumber(mostCurrent.activityBA,mostCurrent._etkvnr.getText(),"");
if (_check[1].length() > 0) {
functions._showlongmessage(processBA,_check[1]);
return "";
}
// Starts the map afresh, so a retry keeps nothing of an earlier session.
_logindata.Initialize();
_logindata.Put((Object)("login"),(Object)(mostCurrent._etkvnr.getText()));
_logindata.Put((Object)("passwort"),(Object)(mostCurrent._etpassword.getText()));
_logindata.Put((Object)("geraeteid"),(Object)(starter._deviceid));
// All three keys are in place before the service starts, since it reads them from here.
Common.StartService(processBA,(Object)(servicelogin.getObject()));
return "";
}
/**
 * The finger's answer: recognised, the kept login logs in with its password from the key, as
 * bloginpass does; a finger not recognised leaves the password login as it is.
 */
public static String  _fingerprint_complete(boolean _success,String _errstring) throws Exception{
if (_success) {
mostCurrent._etkvnr.setText(BA.ObjectToCharSequence(starter._credentialstore._getlogin()));
// The password is read from the key store under the login just put into etkvnr.
mostCurrent._etpassword.setText(BA.ObjectToCharSequence(mostCurrent._keys._decryptsecret(mostCurrent._etkvnr.getText())));
// Runs the same validation and service start as a tap on the button.
_bloginpass_click();
}
return "";
}
public static String  _bnewregister_click() throws Exception{
mostCurrent._eidpanel.setVisible(true);
return "";
}
public static String  _bforbackarrow_click() throws Exception{
mostCurrent._eidpanel.setVisible(false);
return "";
}
/** Registration by letter: the registration screen from its first step. */
public static String  _bregisterpostalway_click() throws Exception{
// The step is static in newregister and outlives the screen, so it is reset here.
newregister._registerstep = 0;
Common.StartActivity(processBA,(Object)(newregister.getObject()));
return "";
}
/** Registration with the online ID: the eID request of type 1 (register). */
public static String  _beid_click() throws Exception{
// The type is set before the service and eid start, so both find it in place.
eid._requesttype = 1;
Common.StartService(processBA,(Object)(serviceausweisident.getObject()));
Common.StartActivity(processBA,(Object)(eid.getObject()));
return "";
}
/** A forgotten password: eid's password panel, request type 5. */
public static String  _bpasswordforgot_click() throws Exception{
eid._requesttype = 5;
Common.StartActivity(processBA,(Object)(eid.getObject()));
return "";
}
public static String  _bprivacypolicy_click() throws Exception{
_openlink("ogs/privacypolicy");
return "";
}
public static String  _bnewcustomer_click() throws Exception{
_openlink("ogs/newregister");
return "";
}
private static void _openlink(String _link) throws Exception{
internlinkhandler _inl = new internlinkhandler();
_inl._initialize(mostCurrent.activityBA);
_inl._handlelink(_link);
}
/**
 * The data download after the login is over (servicetransmitdata hands its status on): with the
 * new data (1), or offline with the data stored before (0), the app goes on to its start page.
 */
public static String  _receivedatafinish(int _status) throws Exception{
// Any other status changes nothing: _loginstate stays 0 and no screen opens.
if (_status == 1 || _status == 0) {
_loginstate = 1;
// The name is the one in the session, typed in or filled from the stored login.
_loginname = BA.ObjectToString(_logindata.Get((Object)("login")));
// The push token of this device goes to the server for the user now logged in.
Common.CallSubDelayed2(processBA,(Object)(firebasemessaging.getObject()),"SubscribeToTopics",(Object)(_benutzerid));
Common.StartActivity(processBA,(Object)(dashboard.getObject()));
}
return "";
}
/** The server no longer takes this app version (status 98). */
public static String  _appversionoutdatedmessage() throws Exception{
functions._showlongmessage(processBA,"Diese App-Version wird nicht mehr unterstützt. Bitte aktualisieren Sie die App.");
return "";
}
/** The user's access is locked (status 99); the server's message says what to do. */
public static String  _userislockedmessage(String _message) throws Exception{
functions._showlongmessage(processBA,_message);
return "";
}
}
