/*
 * Collects a new user's registration entries, checks them and hands them to serviceregister
 * through static process globals. activity_create loads the layout, sets hints from configtext and
 * places the form's views into clvnewregisterdata. The date button fills the birth date through a
 * picker. bsend runs the checks in a fixed order and only when every one passes copies the entries
 * into the globals and starts the service. The answer may come back as _receiveloginfinish, which
 * moves on to the login screen. Events are held back until the first layout pass, as on the other
 * screens.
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
 * The newregister screen.
 */
public class newregister extends Activity implements B4AActivity{
	/**
	 * The live instance, cleared in onPause; the static subs find the form's views through it.
	 */
	public static newregister mostCurrent;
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
            if (newregister.afterFirstLayout || newregister.mostCurrent == null) {
                return;
            }
            // The view has no size until its first layout pass, so the check repeats every 5 ms.
            if (newregister.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            newregister.mostCurrent.layout.getLayoutParams().height = newregister.mostCurrent.layout.getHeight();
            newregister.mostCurrent.layout.getLayoutParams().width = newregister.mostCurrent.layout.getWidth();
            newregister.afterFirstLayout = true;
            newregister.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must be set before the poll runs, since both the poll and afterFirstLayout check it.
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.newregister")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // When the helper returns false it has taken the runnable, so nothing is posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // An instance that was paused before being measured never raises its create events.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, newregister.processBA, "de.telnolia.kv365", "de.telnolia.kv365.newregister");
            newregister.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            newregister.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (newregister) Create " + (isFirst ? "(first time)" : "") + " **");
            newregister.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                newregister.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (newregister) Resume **");
                newregister.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return newregister.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause event when creation never completed or another instance is current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (newregister) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume is raised by afterFirstLayout, since activityBA does not exist yet;
        // later ones are posted and run only if this instance is still current.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (newregister) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Reflection on main's static initializer; any checked failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// The step the registration starts at (htmlinfo sets 0).
public static int _registerstep = 0;
// The entries of the registration form, sent by serviceregister and servicemobileregister.
public static String _firstname = "";
public static String _lastname = "";
public static String _birthdate = "";
public static String _insurancenumber = "";
public static String _phonenumber = "";
public static String _email = "";
// 1 when the user wants letters by post instead of the mailbox, else 0.
public static int _mailboxconsent = 0;
/**
 * Empties every entry, so a previous attempt's values never reach serviceregister.
 */
public static String  _process_globals() throws Exception{
_registerstep = (int) (0);
_firstname = "";
_lastname = "";
_birthdate = "";
_insurancenumber = "";
_phonenumber = "";
_email = "";
_mailboxconsent = (int) (0);
return "";
}
/**
 * Nothing per instance: the views come from the loaded layout.
 */
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("newregister",mostCurrent.activityBA);
// Hints come from the configurable texts, so changing the wording needs no code change.
mostCurrent._etfirstname.setHint(BA.ObjectToString(configtext._offlinemessages.Get((Object)("EditTextHintTextFirstName"))));
mostCurrent._etlastname.setHint(BA.ObjectToString(configtext._offlinemessages.Get((Object)("EditTextHintTextLastName"))));
mostCurrent._etinsurancenr.setHint(BA.ObjectToString(configtext._registrationtxts.Get((Object)("EditTextInsuranceNumberHintText"))));
mostCurrent._etphone.setHint(BA.ObjectToString(configtext._contacttexts.Get((Object)("EditTextContactHint"))));
mostCurrent._etemail.setHint(BA.ObjectToString(configtext._contacttexts.Get((Object)("EditTextEmailHintText"))));
// The form is the list below the header line, one item per row as the designer script laid it out;
// bsend reads the e-mail address, which the script lays in the last name's slot.
for (anywheresoftware.b4a.objects.ViewWrapper<?>[] _row : new anywheresoftware.b4a.objects.ViewWrapper<?>[][]{{mostCurrent._etfirstname},{mostCurrent._etlastname},{mostCurrent._etbirthdate,mostCurrent._bbirthdate,mostCurrent._ivcalendar},{mostCurrent._etinsurancenr,mostCurrent._ivinfo},{mostCurrent._etphone},{mostCurrent._etemail},{mostCurrent._bsend,mostCurrent._psend,mostCurrent._ivsend}}) {
// Each array is added as one list item, so views that belong together scroll as a unit.
mostCurrent._clvnewregisterdata._addviews(_row,(Object)(""));
}
return "";
}
public anywheresoftware.b4a.objects.EditTextWrapper _etfirstname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etlastname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etbirthdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bbirthdate = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcalendar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _psend = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivsend = null;
public de.telnolia.kv365.ccustomlistview _clvnewregisterdata = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etinsurancenr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etphone = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etemail = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
public de.telnolia.kv365.configsettings _configsettings = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.serviceregister _serviceregister = null;
public de.telnolia.kv365.login _login = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public static String  _activity_resume() throws Exception{
// Runs on every resume, so the dashboard always names the screen last in front.
mostCurrent._dashboard._activityname = "newregister";
return "";
}
/** Shows the text of a failed check; nothing is sent. */
public static String  _refuse(Object _text) throws Exception{
// Shown as a long toast; callers return its "" and stop, so a failed check stores nothing.
Common.ToastMessageShow(BA.ObjectToCharSequence(_text),Common.True);
return "";
}
// The date button over etbirthdate (its calendar icon takes no taps, so they reach the button too):
// the date picker, from today back 100 years; the day picked fills etbirthdate.
public static String  _bbirthdate_click() throws Exception{
ccalendar _calendar = new ccalendar();
_calendar._initialize(mostCurrent.activityBA,mostCurrent._activity,BA.ObjectToString(mostCurrent._configtext._offlinemessages.Get((Object)("EditTextBirthDay"))));
// The picked day is written into etbirthdate, where bsend reads it back.
functions._filldate(processBA,_calendar._setrangeinyears(Common.DateTime.getNow(),(int) (100),(int) (0),Common.True,new anywheresoftware.b4a.objects.collections.List(),Common.True),mostCurrent._etbirthdate);
return "";
}
/**
 * Checks the entries (date, age, insurance number, and phone number and e-mail where the settings
 * send them), keeps them for serviceregister and starts it.
 */
public static String  _bsend_click() throws Exception{
// The trimmed birth date is checked and stored as typed.
String _born = mostCurrent._etbirthdate.getText().trim();
// Index 0 is the number used for sending and index 1 an error text, empty when the number is
// accepted.
String[] _kvnr = validation.splitInsuranceNumber(mostCurrent.activityBA,mostCurrent._etinsurancenr.getText().trim(),"");
if (!validation.isValidDate(mostCurrent.activityBA,_born)) {
return _refuse(mostCurrent._configtext._offlinemessages.Get((Object)("MsgInvalidBirthDate")));
}
// 15: the age from which the eGK is applied for oneself (configtext MsgEgk).
if (!validation.isOldEnough(mostCurrent.activityBA,_born,(int) (15))) {
return _refuse(mostCurrent._configtext._messages.Get((Object)("MsgMinAge")));
}
// A non-empty error text from the split is shown as it stands.
if (_kvnr[1].length()>0) {
return _refuse(_kvnr[1]);
}
// Checked only when the setting asks for a phone number; the second setting is passed as a number,
// and any result other than 1 refuses.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("NewRegisterMitTelNr"))) && validation.validatePhoneNumber(mostCurrent.activityBA,mostCurrent._etphone.getText(),(int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get((Object)("ValidatePhonenumberInNewRegister")))))!=1) {
return _refuse(mostCurrent._configtext._offlinemessages.Get((Object)("MsgEnterPhoneNumber")));
}
// Checked only when the setting asks for an e-mail address.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("NewRegisterEmail"))) && !validation.isValidEmail(mostCurrent.activityBA,mostCurrent._etemail.getText().trim())) {
return _refuse(mostCurrent._configtext._offlinemessages.Get((Object)("MsgTextEditInvalidEmail")));
}
// Reached only when every check passed; the entries are stored trimmed.
_firstname = mostCurrent._etfirstname.getText().trim();
_lastname = mostCurrent._etlastname.getText().trim();
_birthdate = _born;
_insurancenumber = _kvnr[0];
_phonenumber = mostCurrent._etphone.getText().trim();
_email = mostCurrent._etemail.getText().trim();
// The service runs only once every global above holds the new entries.
Common.StartService(processBA,(Object)(mostCurrent._serviceregister.getObject()));
return "";
}
/** serviceregister's status 14 (through the hub): the user has an access already and logs in with it. */
public static String  _receiveloginfinish(int _status,String _message) throws Exception{
// The login screen is opened first and this one finished, so this screen is closed behind the
// login screen.
Common.StartActivity(processBA,(Object)(mostCurrent._login.getObject()));
mostCurrent._activity.Finish();
return "";
}
}
