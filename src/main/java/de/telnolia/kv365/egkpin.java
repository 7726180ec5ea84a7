/*
 * Shows an appointment form. activity_create sets the send button's text and starts
 * servicegetegkpinoffices, which calls InitDataList by name when its office, topic and date lists
 * are in. InitDataList shows or hides the panel that leads to the form and builds the form rows in
 * clvcontact. bsend_click checks the chosen office, the e-mail address and the date, fills the
 * static _params and starts servicesendegkpinappointment, whose answer comes back through
 * ShowSuccessMessage. The lifecycle code waits for the measured layout and then raises globals,
 * create and resume through the shared processBA, while mostCurrent tracks the instance in front.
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
 * The egkpin screen.
 */
public class egkpin extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static event method works on the
	 * views of this instance.
	 */
	public static egkpin mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Static, so it is true for the first creation in the process only; afterFirstLayout clears
	 * it.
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
            // Nothing is left to do once creation has run, or while no instance is in front.
            if (egkpin.afterFirstLayout || egkpin.mostCurrent == null) {
                return;
            }
            // The layout is not measured yet, so the check runs again in 5 ms.
            if (egkpin.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is written into the layout params, which pins the layout to that
            // size before the designer layout loads.
            egkpin.mostCurrent.layout.getLayoutParams().height = egkpin.mostCurrent.layout.getHeight();
            egkpin.mostCurrent.layout.getLayoutParams().width = egkpin.mostCurrent.layout.getWidth();
            egkpin.afterFirstLayout = true;
            egkpin.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance of the process builds processBA, loads its event subs and sets
        // the device scale.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.egkpin")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // No activity BA is shared until afterFirstLayout stores a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // On true the poll starts at once; otherwise the starter service's runWaitForLayouts
        // starts it after the starter is created.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, egkpin.processBA, "de.telnolia.kv365", "de.telnolia.kv365.egkpin");
            egkpin.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // The process globals are set before the globals and create events below.
            initializeProcessGlobals();
            egkpin.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (egkpin) Create " + (isFirst ? "(first time)" : "") + " **");
            egkpin.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // mostCurrent may have moved on during activity_create, so only the instance still in
            // front is resumed.
            if (this == mostCurrent) {
                egkpin.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (egkpin) Resume **");
                egkpin.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return egkpin.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped before creation has finished or for an instance that is no longer in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (egkpin) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that pending posts of this instance raise nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Null only before afterFirstLayout has run, and that method raises the first resume
        // itself.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (egkpin) Resume **");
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
// The appointment request that servicesendegkpinappointment sends as it is.
public static anywheresoftware.b4a.objects.collections.Map _params = null;
public anywheresoftware.b4a.objects.PanelWrapper _pshowcontactform = null;
public de.telnolia.kv365.servicegetegkpinoffices _servicegetegkpinoffices = null;
public de.telnolia.kv365.configtext _configtext = null;
public static String  _process_globals() throws Exception{
// Made once per process; bsend_click re-initializes it on each send, which drops the previous
// request's keys.
_params = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _globals() throws Exception{
return "";
}
public dashboard _dashboard = null;
public ccustomlistview _clvcontact = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _soffice = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _savailability = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etvorname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etnachname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ettelefon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("egkpin",mostCurrent.activityBA);
mostCurrent._bsend.setText(BA.ObjectToCharSequence(configtext.egkPinTexts.Get((Object)("ButtonSend"))));
// The offices, topics and dates of the appointment form; servicegetegkpinoffices calls InitDataList.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._servicegetegkpinoffices.getObject()));
return "";
}
// Called by name (servicegetegkpinoffices) when the offices, topics and dates have been loaded,
// or not: the way to the contact form is only offered when there is an office to choose.
public static String  _initdatalist() throws Exception{
mostCurrent._pshowcontactform.setVisible(mostCurrent._servicegetegkpinoffices._officeslist.getSize()>0);
// The form is rebuilt on each callback, also when the office list is empty.
_buildform();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "egkpin";
return "";
}
// The contact form in its list: the office (its label as the first, empty choice), the date, name,
// e-mail address and phone number.
public static String  _buildform() throws Exception{
// The list is cleared first, so a second callback replaces the form instead of stacking another
// one below it.
mostCurrent._clvcontact._clear();
mostCurrent._soffice = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._soffice.Initialize(mostCurrent.activityBA,"soffice");
// Index 0 holds this label, not an office: office i of _officeslist sits at spinner index i+1,
// which bsend_click undoes with -1.
mostCurrent._soffice.Add(BA.ObjectToString(configtext.egkPinTexts.Get((Object)("Office"))));
for (int _i = 0; _i < servicegetegkpinoffices._officeslist.getSize(); _i++) {
mostCurrent._soffice.Add(BA.ObjectToString(((java.util.Map)(servicegetegkpinoffices._officeslist.Get(_i))).get("name")));
}
mostCurrent._clvcontact._addlabelled(BA.ObjectToString(configtext.egkPinTexts.Get((Object)("Office"))),(android.view.View)(mostCurrent._soffice.getObject()),(Object)(""));
mostCurrent._savailability = new anywheresoftware.b4a.objects.SpinnerWrapper();
// With no event name the date spinner raises no events, and its index matches _availabilitieslist
// directly.
mostCurrent._savailability.Initialize(mostCurrent.activityBA,"");
for (int _i = 0; _i < servicegetegkpinoffices._availabilitieslist.getSize(); _i++) {
java.util.Map _slot = (java.util.Map)(servicegetegkpinoffices._availabilitieslist.Get(_i));
// Each slot shows its datum and its zeit joined by one space.
mostCurrent._savailability.Add(BA.ObjectToString(_slot.get("datum"))+" "+BA.ObjectToString(_slot.get("zeit")));
}
mostCurrent._clvcontact._addlabelled("",(android.view.View)(mostCurrent._savailability.getObject()),(Object)(""));
mostCurrent._etvorname = _addinput("vorname");
mostCurrent._etnachname = _addinput("nachname");
mostCurrent._etemail = _addinput("email");
mostCurrent._ettelefon = _addinput("telefon");
// bsend, which the designer script lays out below the list's panel, is the form's last row.
mostCurrent._clvcontact._addviews(new anywheresoftware.b4a.objects.ViewWrapper<?>[]{mostCurrent._bsend},(Object)(""));
return "";
}
/**
 * Adds a text field to clvcontact with the given key as its label text and returns it, so
 * _buildform keeps it in the matching field; the empty event name means the field raises no
 * events.
 */
private static anywheresoftware.b4a.objects.EditTextWrapper _addinput(String _label) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et.Initialize(mostCurrent.activityBA,"");
mostCurrent._clvcontact._addlabelled(_label,(android.view.View)(_et.getObject()),(Object)(""));
return _et;
}
public static String  _bsend_click() throws Exception{
// A value below 1 means the label entry (0) or nothing is chosen, so no office is picked.
if (mostCurrent._soffice.getSelectedIndex()<1) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.egkPinTexts.Get((Object)("OfficeFirst"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// The e-mail address is optional: only a non-empty one has to pass validation.
if (mostCurrent._etemail.getText().length()>0 && !validation.isValidEmail(mostCurrent.activityBA,mostCurrent._etemail.getText())) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgTextEditInvalidEmail"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// There is no date to choose (an empty date list gives -1), so the send stops without a message.
if (mostCurrent._savailability.getSelectedIndex()<0) {
return "";
}
// Re-initialized so that only this request's keys are sent.
_params.Initialize();
// Example: spinner index 3 picks entry 2 of _officeslist and sends its id.
_params.Put((Object)("officeid"),((java.util.Map)(servicegetegkpinoffices._officeslist.Get(mostCurrent._soffice.getSelectedIndex()-1))).get("id"));
_params.Put((Object)("availabilityid"),((java.util.Map)(servicegetegkpinoffices._availabilitieslist.Get(mostCurrent._savailability.getSelectedIndex()))).get("id"));
_params.Put((Object)("vorname"),(Object)(mostCurrent._etvorname.getText()));
_params.Put((Object)("nachname"),(Object)(mostCurrent._etnachname.getText()));
_params.Put((Object)("email"),(Object)(mostCurrent._etemail.getText()));
_params.Put((Object)("telefon"),(Object)(mostCurrent._ettelefon.getText()));
// The service reads _params, so _params must be filled before this start.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(servicesendegkpinappointment.getObject()));
return "";
}
// Called by name (servicesendegkpinappointment) with the server's status (1 = booked, 0 = the
// request failed) and its result text.
public static String  _showsuccessmessage(int _status,String _msg) throws Exception{
// Status 1 shows the success text; otherwise the server's text is shown when it sent one, and the
// general error text when it did not.
if (_status==1) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._configtext.egkPinTexts.Get((Object)("MsgSuccess"))),BA.ObjectToCharSequence(""),processBA);
 }else if(_msg.length()>0) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_msg),BA.ObjectToCharSequence(""),processBA);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._configtext._offlinemessages.Get((Object)("Fehler"))),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
}
