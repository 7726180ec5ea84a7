/*
 * An activity with a form for changing a postal address: each input is filled from the stored
 * column for the chosen person, checked on send, and handed to a service as a request map.
 * onCreate sets up the shared process BA and a BALayout, WaitForLayout polls every 5 ms until that
 * layout has a width, and afterFirstLayout then builds the activity BA and raises the globals,
 * activity_create and activity_resume events by name. The static event methods reach the screen's
 * views through mostCurrent, which is set on create and resume and cleared on pause. The send
 * button fills servicetransmitdata._data and starts serviceadresschange, and
 * _receiveadresschangefinish closes the form on status 1.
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
 * The address screen.
 */
public class address extends Activity implements B4AActivity{
	/**
	 * The instance in front, set in onCreate and onResume and set to null in onPause; every static
	 * method below reads its views through it.
	 */
	public static address mostCurrent;
	/**
	 * Shared by all instances: reset in each onCreate and set once the poll has seen a measured
	 * layout, so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until activity_create has been raised once in this process; it is passed as the
	 * firsttime argument, so only the first screen gets true.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * One per process, built by the first onCreate and reused by later instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // A poll that is still pending after creation has finished, or after the activity
            // paused, stops here instead of building the screen twice.
            if (address.afterFirstLayout || address.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet, so the poll runs again 5 ms
            // later.
            if (address.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured size before the layout is loaded into it.
            address.mostCurrent.layout.getLayoutParams().height = address.mostCurrent.layout.getHeight();
            address.mostCurrent.layout.getLayoutParams().width = address.mostCurrent.layout.getWidth();
            address.afterFirstLayout = true;
            address.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process creates the BA, loads this class's event methods
        // and sets the device scale.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.address")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Kept paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The shared activity BA is cleared until this instance's own one exists.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poll is also handed to the starter helper; it is posted here only when the helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // If another instance became current during the poll, this one builds nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, address.processBA, "de.telnolia.kv365", "de.telnolia.kv365.address");
            address.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view ids before the layout is loaded.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Runs main's initializeProcessGlobals before the globals event, so process globals
            // exist when activity_create reads them.
            initializeProcessGlobals();
            address.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (address) Create " + (isFirst ? "(first time)" : "") + " **");
            address.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create runs app code; resume is raised only while
            // this instance is still in front.
            if (this == mostCurrent) {
                address.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (address) Resume **");
                address.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return address.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only an instance that finished creating and is still in front raises pause.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (address) Pause, UserClosed = " + isFinishing() + " **");
        // isFinishing is passed as the user-closed flag.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A null activityBA means creation is still pending; afterFirstLayout raises that first
        // resume. Later resumes are posted so they run after onResume returns, and are dropped if
        // another instance took over.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (address) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks the method up by reflection on the package's main class; any failure is
            // rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler right before it opens this screen for the user's address.
public static boolean _openrequested = false;
// The person whose address is changed (family's tile tag); 0: the logged-in user.
public static int _personid = 0;
public de.telnolia.kv365.ccustomlistview _clvaddresschange = null;
// The form built into clvaddresschange: one input per request key, and the send button.
public anywheresoftware.b4a.objects.EditTextWrapper _etstrasse = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethausnr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpostfach = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etplz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etland = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etort = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etzustellanweisung = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etadresszusatz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etgueltigab = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
/**
 * Resets the open flag and the person to their defaults.
 */
public static String  _process_globals() throws Exception{
_openrequested = false;
_personid = 0;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("address",mostCurrent.activityBA);
// A person id of 0 falls back to the logged-in user; e.g. with login._benutzerid 7 the form reads
// and sends person 7's address.
if (_personid==0) {
_personid = login._benutzerid;}
// The current address from the database fills the form.
mostCurrent._etstrasse = _addinput("Strasse","Strasse",true);
mostCurrent._ethausnr = _addinput("HausNr","HausNr",true);
mostCurrent._etpostfach = _addinput("Postfach","Postfach",true);
mostCurrent._etplz = _addinput("Plz","Plz",true);
mostCurrent._etland = _addinput("Land","Land",false);
mostCurrent._etort = _addinput("Ort","Ort",true);
mostCurrent._etzustellanweisung = _addinput("Zustellanweisung","Zustellanweisung",true);
mostCurrent._etadresszusatz = _addinput("Adresszusatz","Adresszusatz",true);
// Unlike the other inputs, this label comes from configtext, and the column is named GueltigAb.
mostCurrent._etgueltigab = _addinput(BA.ObjectToString(configtext.addressTexts.Get((Object)("LabelNewAddressFrom"))),"GueltigAb",false);
mostCurrent._etgueltigab.setHint(BA.ObjectToString(configtext.addressTexts.Get((Object)("HintDatum"))));
mostCurrent._bsend = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bsend.Initialize(mostCurrent.activityBA,"bsend");
mostCurrent._bsend.setText(BA.ObjectToCharSequence(configtext.addressTexts.Get((Object)("SubmitButtonSave"))));
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The button sits 32 dip in, 256 dip wide and 40 dip high in a 48 dip row, added after every
// input.
_p.AddView((android.view.View)(mostCurrent._bsend.getObject()),Common.DipToCurrent(32),0,Common.DipToCurrent(256),Common.DipToCurrent(40));
_p.setHeight(Common.DipToCurrent(48));
mostCurrent._clvaddresschange._add(_p,(Object)(""));
return "";
}
public static String  _activity_resume() throws Exception{
dashboard._activityname = "address";
return "";
}
/** One labelled input of the form, holding the stored value of the column; address filter where asked. */
private static anywheresoftware.b4a.objects.EditTextWrapper _addinput(String _label,String _column,boolean _filter) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.EditTextWrapper _et = new anywheresoftware.b4a.objects.EditTextWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_l.Initialize(mostCurrent.activityBA,"");
_et.Initialize(mostCurrent.activityBA,"");
_l.setText(BA.ObjectToCharSequence(_label));
// Reads with the current _personid, so _activity_create sets it before the first input is built.
_et.setText(BA.ObjectToCharSequence(starter._fields._readfield(_column,_personid,true)));
if (_filter) {
// Land and GueltigAb are passed false and get no address filter.
validation.setAddressFilter(mostCurrent.activityBA,_et,"");}
// Label row is 20 dip high at the top, the field is 40 dip high below it, and the panel is 64 dip.
_p.AddView((android.view.View)(_l.getObject()),Common.DipToCurrent(16),0,Common.DipToCurrent(288),Common.DipToCurrent(20));
_p.AddView((android.view.View)(_et.getObject()),Common.DipToCurrent(16),Common.DipToCurrent(20),Common.DipToCurrent(288),Common.DipToCurrent(40));
_p.setHeight(Common.DipToCurrent(64));
mostCurrent._clvaddresschange._add(_p,(Object)(""));
return _et;
}
public static String  _bsend_click() throws Exception{
// The trimmed country picks the postcode pattern and is also sent as land.
String _land = mostCurrent._etland.getText().trim();
String _regex = validation.regAusdruckPlz(mostCurrent.activityBA,_land);
// Street or post box is required; with both empty a toast shows and nothing is sent.
if (mostCurrent._etpostfach.getText().trim().length()==0 && mostCurrent._etstrasse.getText().trim().length()==0) {
Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgEnterStreet"))),Common.True);
return "";
}
// A pattern of "-1" or "null" skips the postcode check; any other pattern must match the trimmed
// postcode or a toast shows and nothing is sent.
if (!_regex.equals("-1") && !_regex.equals("null") && !Common.Regex.IsMatch(_regex,mostCurrent._etplz.getText().trim())) {
Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgInvalidZipCode"))),Common.True);
return "";
}
// Every text value is trimmed; the person id goes in as an int.
anywheresoftware.b4a.objects.collections.Map _request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
_request.Put((Object)("benutzerid"),(Object)(_personid));
_request.Put((Object)("strasse"),(Object)(mostCurrent._etstrasse.getText().trim()));
_request.Put((Object)("hausnr"),(Object)(mostCurrent._ethausnr.getText().trim()));
_request.Put((Object)("postfach"),(Object)(mostCurrent._etpostfach.getText().trim()));
_request.Put((Object)("plz"),(Object)(mostCurrent._etplz.getText().trim()));
_request.Put((Object)("land"),(Object)(_land));
_request.Put((Object)("ort"),(Object)(mostCurrent._etort.getText().trim()));
_request.Put((Object)("zustellanweisung"),(Object)(mostCurrent._etzustellanweisung.getText().trim()));
_request.Put((Object)("adresszusatz"),(Object)(mostCurrent._etadresszusatz.getText().trim()));
_request.Put((Object)("gueltigab"),(Object)(mostCurrent._etgueltigab.getText().trim()));
// The map goes through the static servicetransmitdata._data, so it must be set before the service
// starts.
servicetransmitdata._data = _request;
Common.StartService(processBA,(Object)(serviceadresschange.getObject()));
return "";
}
// The hub hands the result on: a kept address closes the form.
public static String  _receiveadresschangefinish(int _status,String _message) throws Exception{
// Only status 1 closes the form; any other status leaves the input as it is.
if (_status==1) {
mostCurrent._activity.Finish();}
return "";
}
}
