/*
 * Runs the screen where the user enters the mobile number for TANs and the e-mail address, on the
 * same B4A activity bridge as the other screens. onCreate, the WaitForLayout polling and
 * afterFirstLayout raise globals, activity_create and activity_resume in that order, and
 * mostCurrent tracks the visible instance. activity_create loads the layout and then builds the
 * list rows in code. The save button checks both entries and stores them in newregister before it
 * starts servicemobileregister. The result sub opens tanentry when its status is 1. The PDF button
 * starts servicedsgvocert after replacing servicetransmitdata's data map.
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
 * The contactsettings screen.
 */
public class contactsettings extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so the static subs find no instance
	 * while the screen is paused.
	 */
	public static contactsettings mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Tells activity_create whether this is the first creation in the process; afterFirstLayout
	 * clears it.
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
            if (contactsettings.afterFirstLayout || contactsettings.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet, so the runnable tries again
            // in 5 ms.
            if (contactsettings.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            contactsettings.mostCurrent.layout.getLayoutParams().height = contactsettings.mostCurrent.layout.getHeight();
            contactsettings.mostCurrent.layout.getLayoutParams().width = contactsettings.mostCurrent.layout.getWidth();
            contactsettings.afterFirstLayout = true;
            contactsettings.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process-wide BA and the device scale are created once and kept for later instances.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.contactsettings")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // No activity BA is shared until afterFirstLayout puts the new one in place.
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
            activityBA = new BA(this, layout, contactsettings.processBA, "de.telnolia.kv365", "de.telnolia.kv365.contactsettings");
            // The reference is weak, so the shared process BA does not keep this activity alive.
            contactsettings.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            contactsettings.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (contactsettings) Create " + (isFirst ? "(first time)" : "") + " **");
            contactsettings.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // activity_create may leave this screen, so resume is raised only while this instance
            // is still current.
            if (this == mostCurrent) {
                contactsettings.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (contactsettings) Resume **");
                contactsettings.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return contactsettings.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause event is raised before creation has finished or for an instance that is no
        // longer current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (contactsettings) Pause, UserClosed = " + isFinishing() + " **");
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
            // This re-checks that the instance is current when the posted code runs. A first
            // creation has a null activityBA and gets its resume from afterFirstLayout.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (contactsettings) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Any failure to find or call main's initializeProcessGlobals is rethrown unchecked.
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
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must load before the rows because it supplies _clvcontacts. Rows are added in order:
// phone, e-mail, then the button.
mostCurrent._activity.LoadLayout("contactsettings",mostCurrent.activityBA);
// The contact list: the mobile number for the TAN, the e-mail address, and the save button.
_addentry(mostCurrent._etphone,"LabelMobileTan","EditTextContactHint");
_addentry(mostCurrent._etemail,"LabelEmail","EditTextContactHintEmail");
// The button row puts the button 16 dip from the left and 8 dip from the top, 288 by 48 dip, in a
// 64 dip panel, so 8 dip stays free below it.
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._bsend.Initialize(mostCurrent.activityBA,"bsend");
mostCurrent._bsend.setText(BA.ObjectToCharSequence(mostCurrent._configtext._contacttexts.Get((Object)("SubmitButtonSave"))));
_pnl.AddView((android.view.View)(mostCurrent._bsend.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (288)),Common.DipToCurrent((int) (48)));
_pnl.setHeight(Common.DipToCurrent((int) (64)));
mostCurrent._clvcontacts._add(_pnl,(Object)(""));
return "";
}
/** One row of the contact list: the label text and, below it, the entry with its hint. */
public static String  _addentry(anywheresoftware.b4a.objects.EditTextWrapper _et,String _label,String _hint) throws Exception{
// In each row the label sits at 8 dip and is 40 dip high, and the entry sits at 48 dip and is 48
// dip high. The entry ends at 96 dip, so the 100 dip panel leaves 4 dip below it.
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._configtext._contacttexts.Get((Object)(_label))));
// The wrapper passed in (_etphone or _etemail) is initialised here, and _bsend_click later reads
// that same wrapper.
_et.Initialize(mostCurrent.activityBA,"");
_et.setHint(BA.ObjectToString(mostCurrent._configtext._contacttexts.Get((Object)(_hint))));
_pnl.AddView((android.view.View)(_lbl.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (288)),Common.DipToCurrent((int) (40)));
_pnl.AddView((android.view.View)(_et.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (48)),Common.DipToCurrent((int) (288)),Common.DipToCurrent((int) (48)));
_pnl.setHeight(Common.DipToCurrent((int) (100)));
mostCurrent._clvcontacts._add(_pnl,(Object)(""));
return "";
}
public de.telnolia.kv365.ccustomlistview _clvcontacts = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etphone = new anywheresoftware.b4a.objects.EditTextWrapper();
public anywheresoftware.b4a.objects.EditTextWrapper _etemail = new anywheresoftware.b4a.objects.EditTextWrapper();
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = new anywheresoftware.b4a.objects.ButtonWrapper();
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.servicemobileregister _servicemobileregister = null;
public de.telnolia.kv365.newregister _newregister = null;
public de.telnolia.kv365.tanentry _tanentry = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "contactsettings";
return "";
}
/**
 * Registers the mobile number (4), the e-mail address (11) or both (12) with servicemobileregister,
 * once they pass the phone number and e-mail checks.
 */
public static String  _bsend_click() throws Exception{
// Both entries are trimmed, so an entry of spaces counts as empty.
String _phone = mostCurrent._etphone.getText().trim();
String _mail = mostCurrent._etemail.getText().trim();
String _refused = "";
// The checks run in order and the first failure wins: both empty, then the phone number, then the
// e-mail address. An empty field skips its own check, so one valid field is enough.
if (_phone.length()==0 && _mail.length()==0) {
_refused = BA.ObjectToString(mostCurrent._configtext._contacttexts.Get((Object)("EditTextContactNotEmpty")));
} else if (_phone.length()>0 && validation.validatePhoneNumber(mostCurrent.activityBA,_phone,(int) (-1))!=1) {
_refused = BA.ObjectToString(mostCurrent._configtext._offlinemessages.Get((Object)("MsgEnterPhoneNumber")));
} else if (_mail.length()>0 && !validation.isValidEmail(mostCurrent.activityBA,_mail)) {
_refused = BA.ObjectToString(mostCurrent._configtext._offlinemessages.Get((Object)("MsgTextEditInvalidEmail")));
}
// A refusal shows as a long toast, and nothing is stored or started.
if (_refused.length()>0) {
Common.ToastMessageShow(BA.ObjectToCharSequence(_refused),Common.True);
return "";
}
// The values are stored before the service starts, so it can read them. An empty field is stored
// as "".
mostCurrent._newregister._phonenumber = _phone;
mostCurrent._newregister._email = _mail;
// The case where both are empty was refused above, so one of the three types always applies.
mostCurrent._servicemobileregister.registerType = _mail.length()==0 ? 4 : (_phone.length()==0 ? 11 : 12);
Common.StartService(processBA,(Object)(mostCurrent._servicemobileregister.getObject()));
return "";
}
/** The TAN (SMS) or link (e-mail) is on its way: tanentry takes it. */
public static String  _receivemobileregisterfinish(int _status) throws Exception{
// Any status other than 1 leaves the screen as it is.
if (_status==1) {
Common.StartActivity(processBA,(Object)(mostCurrent._tanentry.getObject()));
}
return "";
}
// The data report: its save button (text ButtonSavePDF) asks for it; the hub tells the result (the
// document comes as a message), the screen stays as it is.
public anywheresoftware.b4a.objects.ButtonWrapper _bsavepdf = null;
public static String  _bsavepdf_click() throws Exception{
// A new empty map replaces the previous servicetransmitdata._data before servicedsgvocert starts,
// so data from an earlier request is not carried along.
servicetransmitdata._data = new anywheresoftware.b4a.objects.collections.Map();
servicetransmitdata._data.Initialize();
Common.StartService(processBA,(Object)(servicedsgvocert.getObject()));
return "";
}
}
