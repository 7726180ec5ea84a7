/*
 * Lets the logged-in user change the password and turn the fingerprint login on or off, in an
 * activity set up like the other screens: processBA is made once per process, WaitForLayout waits
 * for the first layout pass, and afterFirstLayout raises globals, activity_create and
 * activity_resume. _globals creates the keystoreprovider in _keys, which _activity_create then
 * uses to tick the fingerprint box after it has put the send button into the page list.
 * _bsend_click checks the new password against _regex and its repeat, fills
 * servicetransmitdata._data and starts servicepassback. _receiveservicepasschangefinish takes the
 * outcome as a status, stores the new password and closes the screen on success.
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
 * The passback screen.
 */
public class passback extends Activity implements B4AActivity{
	public static passback mostCurrent;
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
            // Stops polling once this screen's layout was handled, or while no passback instance
            // is current.
            if (passback.afterFirstLayout || passback.mostCurrent == null) {
                return;
            }
            if (passback.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            passback.mostCurrent.layout.getLayoutParams().height = passback.mostCurrent.layout.getHeight();
            passback.mostCurrent.layout.getLayoutParams().width = passback.mostCurrent.layout.getWidth();
            passback.afterFirstLayout = true;
            passback.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.passback")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // Only a true result posts the poll here; on false, the helper that received the runnable
        // is left to run it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, passback.processBA, "de.telnolia.kv365", "de.telnolia.kv365.passback");
            // Held weakly, so this shared reference alone does not keep a finished activity's BA
            // alive.
            passback.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            // Raised before activity_create because _globals creates _keys, which _activity_create
            // reads.
            passback.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (passback) Create " + (isFirst ? "(first time)" : "") + " **");
            passback.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                passback.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (passback) Resume **");
                passback.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return passback.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before afterFirstLayout finished, or of an instance no longer current, raises no
        // activity_pause.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (passback) Pause, UserClosed = " + isFinishing() + " **");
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
            // Posted, then skipped if another instance became current meanwhile; the first resume
            // of an instance comes from afterFirstLayout, since activityBA is still null on its
            // first onResume.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (passback) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Reflective call into the main class of the app's package; every failure, such as a
            // missing class or method, becomes a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler.showPassback before it starts this screen.
public static boolean _frominternlink = false;
// The password rule and its error text, as servicepasswordconfig received them.
public static String _regex = "";
public static String _errormessage = "";
public static String  _process_globals() throws Exception{
// Resets the three process globals, so a new process starts with no rule, no error text and the
// internlink flag off.
_frominternlink = anywheresoftware.b4a.keywords.Common.False;
_regex = "";
_errormessage = "";
return "";
}
public static String  _globals() throws Exception{
// A new keystoreprovider is made on every creation; it is initialized only later in
// _activity_create, before its first use there.
mostCurrent._keys = new de.telnolia.kv365.keystoreprovider();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
mostCurrent._activity.LoadLayout("passback",mostCurrent.activityBA);
// The layout has no send button: it goes into the page list, below the entries and the fingerprint
// box as the designer script laid them out.
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// The event name bsend matches _bsend_click below; the button's text is the Heading entry of the
// change-password texts.
mostCurrent._bsend.Initialize(mostCurrent.activityBA,"bsend");
mostCurrent._bsend.setText(BA.ObjectToCharSequence(mostCurrent._configtext._changepasswordtxt.Get((Object)("Heading"))));
// _top is the box's bottom edge measured from the list's top, plus 7 dip. For example, box top 400
// px, height 50 px and list top 100 px at density 2 give 400 + 50 - 100 + 14 = 364 px.
int _top = mostCurrent._cbfingerprintlogin.getTop()+mostCurrent._cbfingerprintlogin.getHeight()-mostCurrent._clvpage._mbase.getTop()+Common.DipToCurrent((int) (7));
_pnl.AddView((android.view.View)(mostCurrent._bsend.getObject()),Common.DipToCurrent((int) (16)),_top,Common.DipToCurrent((int) (288)),Common.DipToCurrent((int) (48)));
// The panel height leaves 12 dip under the 48 dip button; in the example, 364 + 120 = 484 px.
_pnl.setHeight(_top+Common.DipToCurrent((int) (60)));
mostCurrent._clvpage._add(_pnl,(Object)(""));
// The box shows whether the kept login's password is kept under its key for the fingerprint login.
mostCurrent._keys._initialize(mostCurrent.activityBA);
// If setting the box raises its change event, _cbfingerprintlogin_checkedchange returns at its
// first check, since box and key then agree.
mostCurrent._cbfingerprintlogin.setChecked(mostCurrent._keys._hasalias(starter._credentialstore._getlogin()));
// The password rule (_regex) the new password is checked against.
Common.StartService(processBA,(Object)(mostCurrent._servicepasswordconfig.getObject()));
return "";
}
/**
 * _etoldpass1 holds the current password, _etnewpass1 the new one and _etnewpass its repeat, as
 * _bsend_click reads them.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _etoldpass1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etnewpass1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etnewpass = null;
/**
 * This is the only view field constructed up front; _activity_create initializes and places it
 * itself.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = new anywheresoftware.b4a.objects.ButtonWrapper();
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbfingerprintlogin = null;
public de.telnolia.kv365.keystoreprovider _keys = null;
public de.telnolia.kv365.ccustomlistview _clvpage = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig = null;
public de.telnolia.kv365.servicepassback _servicepassback = null;
public de.telnolia.kv365.servicetransmitdata _servicetransmitdata = null;
public de.telnolia.kv365.closeappinfo _closeappinfo = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public static String  _activity_resume() throws Exception{
// Records this screen as the current one in dashboard's _activityname on each resume.
mostCurrent._dashboard._activityname = "passback";
return "";
}
/**
 * The new password keeps the rule, is typed the same twice and differs from the old one; then
 * servicepassback sends the old and the new password.
 */
public static String  _bsend_click() throws Exception{
String _new = mostCurrent._etnewpass1.getText();
// The rule is checked first, so a new password failing it gets the regex message even if the
// repeat also differs.
if (!validation.matchesPattern(mostCurrent.activityBA,_new,_regex)) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._configtext._changepasswordtxt.Get((Object)("MsgPasswordRegexFailure"))),Common.True);
return "";
}
// For example, new password abc1 with repeat abc2, or abc1 when the old password is also abc1,
// gets InfoTxt, and nothing is sent.
if (!_new.equals(mostCurrent._etnewpass.getText()) || _new.equals(mostCurrent._etoldpass1.getText())) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._configtext._changepasswordtxt.Get((Object)("InfoTxt"))),Common.True);
return "";
}
// A fresh map replaces any earlier data, so only the two password entries go to servicepassback.
mostCurrent._servicetransmitdata._data = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._servicetransmitdata._data.Initialize();
mostCurrent._servicetransmitdata._data.Put((Object)("passwortalt"),(Object)(mostCurrent._etoldpass1.getText()));
mostCurrent._servicetransmitdata._data.Put((Object)("passwortneu"),(Object)(_new));
Common.StartService(processBA,(Object)(mostCurrent._servicepassback.getObject()));
return "";
}
/**
 * Ticked, the user's password (as logged in) is kept under a key of the kept login, for the login
 * screen to log in by fingerprint; this needs a sensor with an enrolled finger, else the box is
 * unticked again. Unticked, the key goes.
 */
public static String  _cbfingerprintlogin_checkedchange(boolean _checked) throws Exception{
// Built on each change, but only initialized and queried when the box was ticked.
cfingerprintmanager _fingerprint = new cfingerprintmanager();
String _alias = starter._credentialstore._getlogin();
// Nothing to change when the box agrees with the key (it was set so when the screen opened).
if (_checked==mostCurrent._keys._hasalias(_alias)) {
return "";
}
// Unticked while a key exists: the key for this login is removed.
if (!_checked) {
mostCurrent._keys._removekeyifpresent(_alias);
return "";
}
_fingerprint._initialize(mostCurrent.activityBA,passback.getObject(),"fingerprint");
if (!_fingerprint._getishardwaredetected() || !_fingerprint._gethasenrolledfingerprints()) {
// If this raises the handler again, it returns at the first check, since no key exists for the
// alias.
mostCurrent._cbfingerprintlogin.setChecked(false);
Common.ToastMessageShow(BA.ObjectToCharSequence("Für die Anmeldung per Fingerabdruck richten Sie bitte zuerst einen Fingerabdruck auf diesem Gerät ein."),Common.True);
return "";
}
// The value stored under the alias is the passwort entry of login._logindata.
mostCurrent._keys._encryptvalue(_alias,BA.ObjectToString(login._logindata.Get((Object)("passwort"))));
return "";
}
/** The server's answer (servicepassback keeps it in closeappinfo._message); done, the screen closes. */
public static String  _receiveservicepasschangefinish(int _status) throws Exception{
// Status 0 shows nothing and leaves the screen open; any other status shows closeappinfo._message.
if (_status!=0) {
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._closeappinfo._message),Common.True);
}
if (_status==1) {
// The new password is the one logged in with, and the one the fingerprint login keeps.
login._logindata.Put((Object)("passwort"),(Object)(mostCurrent._etnewpass1.getText()));
// A key is rewritten only if one exists, so a successful change never turns the fingerprint login
// on.
String _alias = starter._credentialstore._getlogin();
if (mostCurrent._keys._hasalias(_alias)) {
mostCurrent._keys._encryptvalue(_alias,mostCurrent._etnewpass1.getText());}
// Finish runs only for status 1; for example, status 2 shows the message and the screen stays
// open.
mostCurrent._activity.Finish();
}
return "";
}
}
