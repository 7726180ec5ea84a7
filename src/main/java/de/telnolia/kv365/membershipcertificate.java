/*
 * Shows the form for a membership certificate and hands the entered data to
 * servicemembershipcertificate. The lifecycle works as on the start screen: the first instance
 * creates processBA, and WaitForLayout waits for the measured layout. Then afterFirstLayout runs
 * the process globals through main by reflection and raises globals, activity_create and
 * activity_resume in that order. activity_create builds the list with a purpose spinner, the
 * employer and university panels the chosen purpose shows, and the send button. bsend_click checks
 * the fields of the visible panels, puts the values into servicetransmitdata._data and then starts
 * the service.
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
 * The membershipcertificate screen.
 */
public class membershipcertificate extends Activity implements B4AActivity{
	/**
	 * The current instance; the handlers below reach views through it, and it is null while the
	 * screen is paused.
	 */
	public static membershipcertificate mostCurrent;
	/**
	 * Reset in onCreate; WaitForLayout stops once it is true.
	 */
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
            if (membershipcertificate.afterFirstLayout || membershipcertificate.mostCurrent == null) {
                return;
            }
            // Retries every 5 ms until the layout has a width.
            if (membershipcertificate.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured size.
            membershipcertificate.mostCurrent.layout.getLayoutParams().height = membershipcertificate.mostCurrent.layout.getHeight();
            membershipcertificate.mostCurrent.layout.getLayoutParams().width = membershipcertificate.mostCurrent.layout.getWidth();
            membershipcertificate.afterFirstLayout = true;
            membershipcertificate.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance in the process creates processBA; later ones reuse it.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.membershipcertificate")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Window features have to be requested before setContentView.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // Posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Only the instance still current when measurement ends finishes creation.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, membershipcertificate.processBA, "de.telnolia.kv365", "de.telnolia.kv365.membershipcertificate");
            membershipcertificate.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Runs through main, so the process globals run at most once, whichever activity opens
            // first.
            initializeProcessGlobals();
            // Raises this screen's own globals event before activity_create.
            membershipcertificate.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (membershipcertificate) Create " + (isFirst ? "(first time)" : "") + " **");
            membershipcertificate.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create may have paused this instance.
            if (this == mostCurrent) {
                membershipcertificate.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (membershipcertificate) Resume **");
                membershipcertificate.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return membershipcertificate.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // An instance that never finished creation or is no longer current reports no pause.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (membershipcertificate) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // From here on, WaitForLayout and the posted resume see another or no current instance and
        // do nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before creation finishes, afterFirstLayout raises the resume itself; afterwards the
        // resume is posted, so it runs after onResume returns and only if no pause came in
        // between.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (membershipcertificate) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Looks up main by the package name and calls its initializeProcessGlobals; any
            // failure, a missing class or method included, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler.openMembershipCertificate right before it starts this screen.
public static boolean _keyexithandled = false;
public static String  _process_globals() throws Exception{
// Reset to false once per process.
_keyexithandled = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public dashboard _dashboard = null;
/**
 * The list that activity_create fills with the spinner, both panels and the send button.
 */
public ccustomlistview _clvmembershipcert = null;
public anywheresoftware.b4a.objects.PanelWrapper _pemployer = null;
public anywheresoftware.b4a.objects.PanelWrapper _puni = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etfirma = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etzuhaende = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etstreet = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ethausnr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etplz = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcity = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpobox = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etgueltigab = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etenddate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lfirmainfotext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstudiumstart = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etstudiumstartdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bstudiumstartdate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etuniname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etuniort = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spurpose = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
// The purposes of the spinner (after its empty first choice); the employer's address is asked
// for the employer purposes, the university's data for the college.
public static String[] _purposes = new String[]{"SpinnerPurposeCollege","SpinnerPurposeEmployer","SpinnerPurposeEmployerMiniJob","SpinnerPurposeWorkingStudent","SpinnerPurposeDoctor","SpinnerPurposeOffice","SpinnerPurposeOther","SpinnerPurposeJobcenter","SpinnerPurposeAuthority","SpinnerPurposeHospital","SpinnerPurposeArtists"};
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first, since the views below come from it.
mostCurrent._activity.LoadLayout("membershipcertificate",mostCurrent.activityBA);
mostCurrent._etfirma.setHint(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("EditTextEmployerCompanyHintText"))));
mostCurrent._etzuhaende.setHint(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("EditTextEmployerAttentionHintText"))));
mostCurrent._etstreet.setHint(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("EditTextEmployerStreetHintText"))));
mostCurrent._ethausnr.setHint(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("EditTextEmployerHouseNumberHintText"))));
mostCurrent._etplz.setHint(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("EditTextEmployerZipCodeHintText"))));
mostCurrent._etcity.setHint(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("EditTextEmployerCityHintText"))));
mostCurrent._etpobox.setHint(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("EditTextEmployerPOBoxHintText"))));
mostCurrent._etgueltigab.setHint(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("EditTextStartOfActivityHintText"))));
mostCurrent._etenddate.setHint(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("EditTextEndOfActivityHintText"))));
mostCurrent._lfirmainfotext.setText(BA.ObjectToCharSequence(configtext.membershipCertificateTexts.Get((Object)("LabelFirmaInfo"))));
mostCurrent._lblstudiumstart.setText(BA.ObjectToCharSequence(configtext.membershipCertificateTexts.Get((Object)("LabelStudiumStart"))));
// Both panels stay hidden until a purpose is picked.
mostCurrent._pemployer.setVisible(false);
mostCurrent._puni.setVisible(false);
// A new spinner replaces the field's earlier value; its event name routes picks to
// _spurpose_itemclick.
mostCurrent._spurpose = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spurpose.Initialize(mostCurrent.activityBA,"spurpose");
// The empty first entry is position 0, so each purpose sits one past its index in _purposes.
mostCurrent._spurpose.Add("");
for (String _p : _purposes) {
mostCurrent._spurpose.Add(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)(_p))));
}
// The spinner is added first, labelled with the LabelPurpose text.
mostCurrent._clvmembershipcert._addlabelled(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("LabelPurpose"))),(android.view.View)(mostCurrent._spurpose.getObject()),(Object)(""));
// The panels that the purpose asks for are items between it and bsend, shown by _spurpose_itemclick.
for (anywheresoftware.b4a.objects.PanelWrapper _p : new anywheresoftware.b4a.objects.PanelWrapper[]{mostCurrent._pemployer,mostCurrent._puni}) {
mostCurrent._clvmembershipcert._add(_p,(Object)(""));
}
mostCurrent._bsend = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bsend.Initialize(mostCurrent.activityBA,"bsend");
mostCurrent._bsend.setText(BA.ObjectToCharSequence(configtext.membershipCertificateTexts.Get((Object)("SubmitButtonSend"))));
mostCurrent._clvmembershipcert._addlabelled("",(android.view.View)(mostCurrent._bsend.getObject()),(Object)(""));
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen in the dashboard's _activityname on each resume.
mostCurrent._dashboard._activityname = "membershipcertificate";
return "";
}
public static String  _spurpose_itemclick(int _position,Object _value) throws Exception{
// Position p holds _purposes[p-1]. Positions 2 to 4 (Employer, EmployerMiniJob, WorkingStudent)
// show the employer panel, position 1 (College) shows the university panel, and every other
// position, the empty one included, shows neither.
mostCurrent._pemployer.setVisible(_position>=2 && _position<=4);
mostCurrent._puni.setVisible(_position==1);
// Re-laid out after the visibility change, so the list follows the shown or hidden panels.
mostCurrent._clvmembershipcert._relayout();
return "";
}
// The date button over etstudiumstartdate: the date picker, ten years back to a year ahead; the day
// picked fills etstudiumstartdate.
public static String  _bstudiumstartdate_click() throws Exception{
ccalendar _calendar = new ccalendar();
_calendar._initialize(mostCurrent.activityBA,mostCurrent._activity,BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("LabelStudiumStart"))));
functions._filldate(processBA,_calendar._setrangeinyears(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (10),(int) (1),anywheresoftware.b4a.keywords.Common.True,new anywheresoftware.b4a.objects.collections.List(),anywheresoftware.b4a.keywords.Common.True),mostCurrent._etstudiumstartdate);
return "";
}
public static String  _bsend_click() throws Exception{
// Position 0 is the empty entry, so a request without a purpose stops here with a long toast.
if (mostCurrent._spurpose.getSelectedIndex()<1) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.membershipCertificateTexts.Get((Object)("MsgNoPurpose"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// The shared map is started afresh, so values from an earlier request do not remain.
servicetransmitdata._data.Initialize();
// The purpose goes out as the spinner's displayed text, not its position.
servicetransmitdata._data.Put((Object)("verwendungszweck"),(Object)(mostCurrent._spurpose.getSelectedItem()));
if (mostCurrent._pemployer.getVisible()) {
// Employer data is checked and sent only while its panel shows: the company name needs at least 1
// character, and the start date must pass isValidDate.
if (!validation.checkMinLength(mostCurrent.activityBA,mostCurrent._etfirma,mostCurrent._etfirma.getText(),1,BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("MsgEnterCompany"))))) return "";
if (!validation.isValidDate(mostCurrent.activityBA,mostCurrent._etgueltigab.getText())) {
// The toast joins the start-date hint text and the MsgNoEmptyEnd text.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("EditTextStartOfActivityHintText")))+BA.ObjectToString(configtext._offlinemessages.Get((Object)("MsgNoEmptyEnd")))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Keys and views pair up by index, so both arrays have to keep the same order and length; index 7
// sends etgueltigab as gueltigab.
String[] _keys = new String[]{"firma","zuhaenden","strasse","hausnr","plz","ort","postfach","gueltigab","enddatum"};
anywheresoftware.b4a.objects.EditTextWrapper[] _views = new anywheresoftware.b4a.objects.EditTextWrapper[]{mostCurrent._etfirma,mostCurrent._etzuhaende,mostCurrent._etstreet,mostCurrent._ethausnr,mostCurrent._etplz,mostCurrent._etcity,mostCurrent._etpobox,mostCurrent._etgueltigab,mostCurrent._etenddate};
for (int _i = 0; _i < _keys.length; _i++) {
servicetransmitdata._data.Put((Object)(_keys[_i]),(Object)(_views[_i].getText()));
}
}
if (mostCurrent._puni.getVisible()) {
// The university panel needs a valid start date and a name and a place of at least 1 character
// each.
if (!validation.isValidDate(mostCurrent.activityBA,mostCurrent._etstudiumstartdate.getText())) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.membershipCertificateTexts.Get((Object)("MsgEnterStartDate"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
if (!validation.checkMinLength(mostCurrent.activityBA,mostCurrent._etuniname,mostCurrent._etuniname.getText(),1,BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("MsgEnterUniName"))))) return "";
if (!validation.checkMinLength(mostCurrent.activityBA,mostCurrent._etuniort,mostCurrent._etuniort.getText(),1,BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("MsgEnterUniOrt"))))) return "";
servicetransmitdata._data.Put((Object)("studienbeginn"),(Object)(mostCurrent._etstudiumstartdate.getText()));
servicetransmitdata._data.Put((Object)("hochschule"),(Object)(mostCurrent._etuniname.getText()));
servicetransmitdata._data.Put((Object)("hochschulort"),(Object)(mostCurrent._etuniort.getText()));
}
// Reached only after every check for the visible panels passed; a failed check returns earlier,
// and no service is started.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(servicemembershipcertificate.getObject()));
return "";
}
}
