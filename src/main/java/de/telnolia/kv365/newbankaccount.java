/*
 * Runs the form for adding a bank account. After the usual create path (layout poll, then
 * afterFirstLayout raising globals, activity_create and activity_resume), _activity_create fills
 * the form's texts from configtext.bankAccountTexts. validation checks the IBAN field on every
 * change. The add button checks the entries, puts them in a map in servicetransmitdata._data and
 * starts servicebankaccount. _receivebankaccountfinish is the way back. mostCurrent ties the
 * static subs to the instance in front; onCreate and onResume set it and onPause clears it.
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
 * The newbankaccount screen.
 */
public class newbankaccount extends Activity implements B4AActivity{
	/**
	 * Every static sub below reaches its views through this field, so they rely on an instance
	 * being current.
	 */
	public static newbankaccount mostCurrent;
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
            // Ends the poll once creation is done, or when the screen was paused before it was
            // measured.
            if (newbankaccount.afterFirstLayout || newbankaccount.mostCurrent == null) {
                return;
            }
            // The layout is not measured yet, so the poll checks again in 5 ms.
            if (newbankaccount.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            newbankaccount.mostCurrent.layout.getLayoutParams().height = newbankaccount.mostCurrent.layout.getHeight();
            newbankaccount.mostCurrent.layout.getLayoutParams().width = newbankaccount.mostCurrent.layout.getWidth();
            // Set first so that queued polls end at once.
            newbankaccount.afterFirstLayout = true;
            newbankaccount.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.newbankaccount")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the reference to a previous instance's BA until afterFirstLayout stores this
        // one's.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The helper receives the runnable too; the poll is started here only when the helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, newbankaccount.processBA, "de.telnolia.kv365", "de.telnolia.kv365.newbankaccount");
            // A weak reference, so the shared process BA does not by itself keep this activity's
            // BA alive.
            newbankaccount.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            newbankaccount.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (newbankaccount) Create " + (isFirst ? "(first time)" : "") + " **");
            // isFirst is true only for the first create in this process and is cleared right
            // after.
            newbankaccount.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                newbankaccount.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (newbankaccount) Resume **");
                newbankaccount.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return newbankaccount.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is raised only for an instance that finished creation and is still in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (newbankaccount) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so posted resumes and layout polls for this instance stop.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on a first start; afterFirstLayout then raises the resume.
        if (activityBA != null) {
            BA.handler.post(() -> {
                // Runs later on the handler, so a pause in between suppresses the resume.
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (newbankaccount) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection; any failure is wrapped in a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler when this screen is opened from an internal link.
public static boolean _openedfromlink = false;
/**
 * The form's views start as null; _activity_create uses them right after LoadLayout, so loading
 * the layout must fill them.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _etiban = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etbic = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cchownerofthisaccount = null;
public anywheresoftware.b4a.objects.LabelWrapper _lmsgownernotchecked = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cchvalidnow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lvalidfrom = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cchsepa = null;
public anywheresoftware.b4a.objects.LabelWrapper _lsepafrom = null;
public anywheresoftware.b4a.objects.ButtonWrapper _baddaccount = null;
public static String  _process_globals() throws Exception{
// Reset to false whenever the process globals run.
_openedfromlink = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("newbankaccount",mostCurrent.activityBA);
// Each hint and caption is looked up by its key in configtext.bankAccountTexts.
mostCurrent._etiban.setHint(BA.ObjectToString(configtext.bankAccountTexts.Get((Object)("EditTextIbanHintText"))));
mostCurrent._etbic.setHint(BA.ObjectToString(configtext.bankAccountTexts.Get((Object)("EditTextBicHintText"))));
mostCurrent._cchownerofthisaccount.setText(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("CheckBoxOwnerOfThisAccount"))));
mostCurrent._lmsgownernotchecked.setText(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("LabelMsgOwnerNotChecked"))));
// The owner warning starts hidden, and the add button shows it while the box is unchecked.
mostCurrent._lmsgownernotchecked.setVisible(false);
mostCurrent._cchvalidnow.setText(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("CheckBoxValidNow"))));
// Checked by default, so no gueltigab date is sent unless the user unchecks this box.
mostCurrent._cchvalidnow.setChecked(true);
mostCurrent._cchsepa.setText(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("CheckBoxSepa"))));
mostCurrent._baddaccount.setText(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("SubmitButtonAddAccount"))));
return "";
}
public static String  _activity_resume() throws Exception{
// Records this form in dashboard._activityname on every resume.
dashboard._activityname = "newbankaccount";
return "";
}
public static String  _etiban_textchanged(String _old,String _new) throws Exception{
// A new IME object is made for each change and passed, with the old and new text, to
// validation._ibanedittextchanged.
anywheresoftware.b4a.objects.IME _ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("ime");
validation._ibanedittextchanged(mostCurrent.activityBA,mostCurrent._etiban,_old,_new,_ime);
return "";
}
// Checks the IBAN and the owner's confirmation, then sends the account; valid now unless a date is shown.
public static String  _baddaccount_click() throws Exception{
// Spaces at both ends are cut before the checks, so an IBAN of only spaces counts as empty.
String _iban = mostCurrent._etiban.getText().trim();
// This is set before any check, so the warning matches the box even when an IBAN check fails
// first.
mostCurrent._lmsgownernotchecked.setVisible(!mostCurrent._cchownerofthisaccount.getChecked());
// The checks run in this order, and each failure shows one long toast and stops: empty IBAN, bad
// checksum, owner box unchecked.
if (_iban.length()==0) {
Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("MsgIbanNotEmpty"))),Common.True);
return "";
}
if (!validation.isValidIban(mostCurrent.activityBA,_iban)) {
Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("MsgIbanCheckSum"))),Common.True);
return "";
}
if (!mostCurrent._cchownerofthisaccount.getChecked()) {
Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("MsgChooseOwnerOfThisAccount"))),Common.True);
return "";
}
anywheresoftware.b4a.objects.collections.Map _request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
_request.Put((Object)("iban"),(Object)(_iban));
// The BIC is trimmed but not checked, so an empty field sends "".
_request.Put((Object)("bic"),(Object)(mostCurrent._etbic.getText().trim()));
// Example: with valid now checked and SEPA unchecked the map holds only iban and bic. Unchecking
// valid now adds gueltigab with the label's text as shown, and checking SEPA adds sepaab.
if (!mostCurrent._cchvalidnow.getChecked()) {
_request.Put((Object)("gueltigab"),(Object)(mostCurrent._lvalidfrom.getText()));}
if (mostCurrent._cchsepa.getChecked()) {
_request.Put((Object)("sepaab"),(Object)(mostCurrent._lsepafrom.getText()));}
// The map is handed over through servicetransmitdata._data, and servicebankaccount is then started
// to send it.
servicetransmitdata._data = _request;
Common.StartService(processBA,(Object)(servicebankaccount.getObject()));
return "";
}

// The dates (their calendar icons lie over them and take no taps, so they reach the label too):
// the date picker, from today up to a year ahead; the day picked fills the label.
public static String  _lvalidfrom_click() throws Exception{
// Each tap makes a new ccalendar, titled with the LabelAccountValidFrom text.
ccalendar _calendar = new ccalendar();
_calendar._initialize(mostCurrent.activityBA,mostCurrent._activity,BA.ObjectToString(configtext.bankAccountTexts.Get((Object)("LabelAccountValidFrom"))));
functions._filldate(processBA,_calendar._setrangeinyears(Common.DateTime.getNow(),(int) (0),(int) (1),Common.True,new anywheresoftware.b4a.objects.collections.List(),Common.True),mostCurrent._lvalidfrom);
return "";
}
/**
 * Same steps as _lvalidfrom_click, but titled with LabelSepaValidFrom and filling lsepafrom.
 */
public static String  _lsepafrom_click() throws Exception{
ccalendar _calendar = new ccalendar();
_calendar._initialize(mostCurrent.activityBA,mostCurrent._activity,BA.ObjectToString(configtext.bankAccountTexts.Get((Object)("LabelSepaValidFrom"))));
functions._filldate(processBA,_calendar._setrangeinyears(Common.DateTime.getNow(),(int) (0),(int) (1),Common.True,new anywheresoftware.b4a.objects.collections.List(),Common.True),mostCurrent._lsepafrom);
return "";
}
// The hub hands the result on: a kept account closes the form.
public static String  _receivebankaccountfinish(int _status,String _message) throws Exception{
// Any status other than 1 leaves the form open with its entries, so the user can change them and
// send again.
if (_status==1) {
mostCurrent._activity.Finish();}
return "";
}
}
