/*
 * Runs the start screen and the process start-up. The first instance builds the process-wide BA
 * and posts WaitForLayout until the content layout is measured. Then afterFirstLayout runs every
 * module's process globals once and raises activity_create and activity_resume into the static
 * handlers below. Those handlers load the "main" layout, add the two header entries that switch
 * between the news part and the login-and-contact part, and fill the news list from the news kept
 * in the starter module. mostCurrent ties it together: it names the instance whose events may run,
 * it is cleared on pause, and every posted callback checks it before acting.
 */
package de.telnolia.kv365;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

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
 * The launcher activity: the start screen with login, hotline call and new-customer buttons, and
 * the process-wide start of every module's globals.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns the screen: set in onCreate and onResume and cleared in
	 * onPause. The static handlers below reach the views only through it.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has finished for the current instance; each onCreate resets it so a
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as firsttime to activity_create and then cleared, so only the first creation in this
	 * process sees true.
	 */
	static boolean isFirst = true;
    /**
     * Keeps initializeProcessGlobals to one run per process; it stays true even when a module
     * throws.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so all instances share it; the first onCreate of the process creates it, and events
	 * are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity's layout; it stays null until afterFirstLayout, and
	 * onResume uses that to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then fixes its size and finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when measurement already finished or the instance has paused, so a stale
            // runnable does nothing.
            if (main.afterFirstLayout || main.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet, so it tries again every 5 ms.
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured pixel size so the layout keeps that size from
            // then on.
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process creates processBA and sets the device scale from
        // the display density; later instances reuse them.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.main")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Gives the oncreate hook its turn before any content exists.
        processBA.runHook("oncreate", this, null);
        // Window features have to be requested before setContentView, so these calls come first.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the link to an earlier activity BA until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so WaitForLayout, which stops once this is true, runs again for this instance.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The runnable goes to the starter helper; only when that call returns true is it posted
        // here, 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // The instance may have paused or been replaced while the layout was measured; only the
        // current one finishes creation.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, main.processBA, "de.telnolia.kv365", "de.telnolia.kv365.main");
            main.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Globals have to exist before activity_create runs, since that handler reads starter
            // state.
            initializeProcessGlobals();
            BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
            // isFirst is the firsttime argument; it is cleared right after, so later instances get
            // false.
            main.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because the activity_create handler may already have paused this
            // instance or started another activity.
            if (this == mostCurrent) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                main.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    /**
     * Menu items are dropped.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    /**
     * The class that StartActivity calls use to open this screen.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // A hook that returns true consumes the key; otherwise the platform handles it.
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per requested permission, marked granted when its
        // result is 0; an empty array raises nothing.
        for (int index = 0; index < permissions.length; index++) {
            processBA.raiseEvent(null, "activity_permissionresult", permissions[index], grantResults[index] == 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips an instance that never finished creation or is no longer current, so no stray
        // pause is reported.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        // Open message boxes are closed before the pause event.
        Msgbox.dismiss(true);
        // UserClosed is isFinishing: true when the activity is closing, not just going to the
        // background.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, WaitForLayout and any posted resume for this instance do
        // nothing.
        mostCurrent = null;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Made current before the posted resume runs; the check inside the posted block drops the
        // resume if another pause came first.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Only after creation has finished; on the first start, afterFirstLayout raises the resume
        // event itself.
        if (activityBA != null) {
            // Posted rather than raised directly, so activity_resume runs after the current
            // lifecycle call returns.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (main) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Runs every module's process globals, once per process: main and starter first, then every
     * other module of the app and of its B4X libraries.
     */
    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so a second call, also one made while these run,
        // returns at once.
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                // main and starter run first, then the app modules, then the three library
                // modules.
                main._process_globals();
                starter._process_globals();
                activitymanager._process_globals();
                address._process_globals();
                allconversations._process_globals();
                aservice._process_globals();
                aubelegupload._process_globals();
                aucam._process_globals();
                auchildsick._process_globals();
                aupruefung._process_globals();
                bankaccountoverview._process_globals();
                bankaccounts._process_globals();
                barmenia._process_globals();
                bkkanmeldung._process_globals();
                bonusactivities._process_globals();
                bonusbook._process_globals();
                bonusbookbertelsmann._process_globals();
                bonusdashboard._process_globals();
                bonusmain._process_globals();
                bonusmaintui._process_globals();
                bonuspayment._process_globals();
                calculatepoints._process_globals();
                cencode._process_globals();
                changename._process_globals();
                chatbot._process_globals();
                clayoutsettings._process_globals();
                clientadvisor._process_globals();
                closeappinfo._process_globals();
                configcolor._process_globals();
                confightml._process_globals();
                configimage._process_globals();
                configsettings._process_globals();
                contact._process_globals();
                contactsettings._process_globals();
                contactsurvey._process_globals();
                customersurvey._process_globals();
                dashboard._process_globals();
                device._process_globals();
                eau._process_globals();
                eaupayment._process_globals();
                editimage._process_globals();
                egk._process_globals();
                egkfotoupload._process_globals();
                egkpin._process_globals();
                egkrequest._process_globals();
                egktreatmentcertificate._process_globals();
                eid._process_globals();
                eidpronova._process_globals();
                epaident._process_globals();
                externlink._process_globals();
                family._process_globals();
                faq._process_globals();
                firebasemessaging._process_globals();
                foreignhealthcertificate._process_globals();
                formmanager._process_globals();
                formsandpayment._process_globals();
                functions._process_globals();
                healthcalendar._process_globals();
                htmlinfo._process_globals();
                htmltags._process_globals();
                httputils2service._process_globals();
                inbox._process_globals();
                internalsearch._process_globals();
                itan._process_globals();
                jsonmenulist._process_globals();
                login._process_globals();
                membershipcertificate._process_globals();
                messages._process_globals();
                messagethemegroup._process_globals();
                mydata._process_globals();
                mytakepicture._process_globals();
                newbankaccount._process_globals();
                newbonus._process_globals();
                newdevice._process_globals();
                newprogram._process_globals();
                newprogrambertelsmann._process_globals();
                newprogramtui._process_globals();
                newregister._process_globals();
                news._process_globals();
                newthemestart._process_globals();
                offices._process_globals();
                onboarding._process_globals();
                passback._process_globals();
                passwordforgot._process_globals();
                patientreceipt._process_globals();
                payment._process_globals();
                phonepin._process_globals();
                process._process_globals();
                programs._process_globals();
                programsbertelsmann._process_globals();
                refreshpass._process_globals();
                returncall._process_globals();
                scanner._process_globals();
                serviceadresschange._process_globals();
                serviceappcode._process_globals();
                serviceattachment._process_globals();
                serviceaubelegupload._process_globals();
                serviceausweisident._process_globals();
                servicebankaccount._process_globals();
                servicebarmenia._process_globals();
                servicebkkanmeldung._process_globals();
                servicebonuscancel._process_globals();
                servicebonusfavorites._process_globals();
                servicebonusupload._process_globals();
                servicecall._process_globals();
                servicechangename._process_globals();
                servicechatbot._process_globals();
                servicechecktan._process_globals();
                servicechildauupload._process_globals();
                serviceconnectionstate._process_globals();
                servicecontact._process_globals();
                servicecustomersurvey._process_globals();
                servicedatadownload._process_globals();
                servicedataupdate._process_globals();
                servicedeletebankaccounts._process_globals();
                servicedsgvocert._process_globals();
                serviceegkfotoupload._process_globals();
                serviceegkrequest._process_globals();
                serviceegktreatment._process_globals();
                serviceeid._process_globals();
                serviceepaident._process_globals();
                serviceforeignhealthcertificate._process_globals();
                serviceformmanagerdoc._process_globals();
                servicegetegkpinoffices._process_globals();
                servicegetsingelprocess._process_globals();
                servicegettan._process_globals();
                servicehealthcalendar._process_globals();
                serviceinternalsearch._process_globals();
                servicelogerror._process_globals();
                servicelogin._process_globals();
                servicemembershipcertificate._process_globals();
                servicemessagedelete._process_globals();
                servicemessagethreaddelete._process_globals();
                servicemobileregister._process_globals();
                servicepassback._process_globals();
                servicepasswordconfig._process_globals();
                servicepasswordforgot._process_globals();
                servicepatientreceipt._process_globals();
                servicepayment._process_globals();
                serviceprocess._process_globals();
                serviceprocessback._process_globals();
                serviceprocessfiledownload._process_globals();
                servicepublicnews._process_globals();
                servicerefreshpass._process_globals();
                serviceregister._process_globals();
                serviceregtan._process_globals();
                servicesearch._process_globals();
                servicesendegkpinappointment._process_globals();
                servicesendmessage._process_globals();
                servicesetitan._process_globals();
                servicesetloginnews._process_globals();
                servicesickpaycert._process_globals();
                servicestudentadvertises._process_globals();
                servicestudentimmatrikulation._process_globals();
                servicestudentsignin._process_globals();
                servicetan._process_globals();
                servicetoken._process_globals();
                servicetransmitdata._process_globals();
                serviceupdatemessagestatus._process_globals();
                serviceusersettings._process_globals();
                servicevaccination._process_globals();
                servicevaccinationbook._process_globals();
                serviceweblogintoken._process_globals();
                settings._process_globals();
                sharing_service._process_globals();
                showmessageviewhandler._process_globals();
                sickpaycert._process_globals();
                student._process_globals();
                studentadvertises._process_globals();
                studentfaq._process_globals();
                studentimmatrikulation._process_globals();
                studentsignin._process_globals();
                tanentry._process_globals();
                transition._process_globals();
                vaccination._process_globals();
                vaccinationbook._process_globals();
                vaccinationcalendar._process_globals();
                vaccinationoverlay._process_globals();
                validation._process_globals();
                xuiviewsutils._process_globals();
                b4a.example.scaleviews._process_globals();
                b4a.example.dateutils._process_globals();
                b4a.example.b4xcollections._process_globals();
            } catch (Exception e) {
                // A checked exception from any module is rethrown unchecked; the modules after it
                // do not run, and processGlobalsRun stays true, so they are not tried again.
                throw new RuntimeException(e);
            }
        }
    }

public Common __c = null;
public static boolean _isactive = false;
/**
 * True after _createnewslayout has filled the list for the current layout; activity_resume fills
 * it only while this is false.
 */
public static boolean _newslayoutdone = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblue = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivlogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblauelinie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lgelbelinie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivversion = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstart = null;
/**
 * The part with the login and hotline controls; _showpart shows it whenever the news part is
 * hidden.
 */
public anywheresoftware.b4a.objects.PanelWrapper _ploginandcontact = null;
public anywheresoftware.b4a.objects.ButtonWrapper _blogin = null;
public anywheresoftware.b4a.objects.PanelWrapper _plogin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivloginicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lhotline = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcalldirect = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontact = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcallicon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bnewcustomer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnews = null;
public anywheresoftware.b4a.objects.PanelWrapper _cvheader = null;
/**
 * Receives the news rows from _createnewslayout, one panel per entry.
 */
public anywheresoftware.b4a.objects.PanelWrapper _clvnews = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdigitalsupply = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivdigitalsupply = null;
public anywheresoftware.b4a.objects.PanelWrapper _clvdigitalsupply = null;
/**
 * Covers the start screen while starter._publicnewsbusy is set; _createnewslayout hides it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pwelcome = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivwelcomelogo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstorer = null;
/** The entries of cvheader (userandsidemenuvalues' keys bPublicData and bStart). */
public anywheresoftware.b4a.objects.ButtonWrapper _bpublicdata = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bstart = null;
/**
 * Runs once per process from initializeProcessGlobals and resets both flags.
 */
public static String  _process_globals() throws Exception{
_isactive = false;
_newslayoutdone = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded before any view field below is used.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// A new layout has an empty news list: the news already loaded go into it again.
_newslayoutdone = false;
// Filled here only when the starter holds a non-empty news list; otherwise the list stays empty
// until activity_resume or a later call fills it.
if (starter._newsdata != null && starter._newsdata.getNews().IsInitialized() && starter._newsdata.getNews().getSize() > 0) {
_createnewslayout();
}
// The header's entries: the news part (bPublicData) and the login part (bStart), each with its
// side-menu label and icon; the login part shows first.
userandsidemenuvalues _values = new userandsidemenuvalues();
_values._initialize(mostCurrent.activityBA);
mostCurrent._bpublicdata = _headerentry(_values,"bPublicData",0);
mostCurrent._bstart = _headerentry(_values,"bStart",1);
_showpart(false);
return "";
}
/**
 * Builds one header entry half the header wide: index 0 on the left, 1 on the right. For a header
 * 400 px wide and 56 high, index 1 is a 200×56 button at x = 200, with a 56×56 icon at the same
 * left edge that is added after the button, so it sits over it.
 */
private static anywheresoftware.b4a.objects.ButtonWrapper _headerentry(userandsidemenuvalues _values,String _key,int _index) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _entry = new anywheresoftware.b4a.objects.ButtonWrapper();
anywheresoftware.b4a.objects.ImageViewWrapper _icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
int _width = mostCurrent._cvheader.getWidth()/2;
int _height = mostCurrent._cvheader.getHeight();
// The key doubles as the event name, which routes the clicks to _bpublicdata_click and
// _bstart_click.
_entry.Initialize(mostCurrent.activityBA,_key);
_entry.setText(BA.ObjectToCharSequence(_values._getsidemenulabel(_key)));
mostCurrent._cvheader.AddView((android.view.View)(_entry.getObject()),_index*_width,0,_width,_height);
_icon.Initialize(mostCurrent.activityBA,"");
_icon.setBitmap(_values._getsidemenuicon(_key).getObject());
mostCurrent._cvheader.AddView((android.view.View)(_icon.getObject()),_index*_width,0,_height,_height);
return _entry;
}
/** One of the overlapping parts at a time: the news (true) or the login and contact part. */
private static void _showpart(boolean _news) throws Exception{
mostCurrent._pnews.setVisible(_news);
// The digital-supply part is hidden in both cases.
mostCurrent._pdigitalsupply.setVisible(false);
mostCurrent._ploginandcontact.setVisible(!_news);
// The new-customer button goes with the login part.
mostCurrent._bnewcustomer.setVisible(!_news);
}
public static String  _activity_resume() throws Exception{
// Set on each resume, so it names this screen whenever it is in front.
dashboard._activityname = "main";
// The welcome panel covers the start screen until the public news have answered or failed.
mostCurrent._pwelcome.setVisible(starter._publicnewsbusy);
// News that came while the screen was paused go into the list now.
if (!_newslayoutdone && starter._newsdata != null && starter._newsdata.getNews().IsInitialized() && starter._newsdata.getNews().getSize() > 0) {
_createnewslayout();
}
return "";
}
public static String  _bpublicdata_click() throws Exception{
_showpart(true);
return "";
}
public static String  _bstart_click() throws Exception{
_showpart(false);
return "";
}
public static String  _blogin_click() throws Exception{
// Opens the login activity through processBA.
Common.StartActivity(processBA,(Object)(login.getObject()));
return "";
}
/** Calls the hotline as the link ogs/directcall does: within the service hours, with the permission. */
public static String  _bcalldirect_click() throws Exception{
_openlink("ogs/directcall");
return "";
}
/** Opens what the link ogs/newregister opens. */
public static String  _bnewcustomer_click() throws Exception{
_openlink("ogs/newregister");
return "";
}
/**
 * A new handler per click, bound to this activity's BA; the link string alone picks what it does.
 */
private static void _openlink(String _link) throws Exception{
internlinkhandler _inl = new internlinkhandler();
_inl._initialize(mostCurrent.activityBA);
_inl._handlelink(_link);
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Only the phone-call permission is handled; results for other permissions are ignored.
if (_permission.equals("android.permission.CALL_PHONE")) {
if (_result) {
// With the permission granted, it starts the call to the number stored under TelefonNummer in
// configsettings._settings.
Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneCalls.Call(BA.ObjectToString(configsettings._settings.Get((Object)("TelefonNummer")))));
} else {
// Without it, a long toast shows the MsgNoPhonePermission text.
Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgNoPhonePermission"))),true);
}
}
return "";
}
/**
 * Fills the news list (clvnews) with the public news that servicepublicnews stored in the starter:
 * the news that are not deleted, in their "sortierung" order, at most the news count it set (all
 * when that is 0). Each entry shows its title ("titel") and teaser ("anreisser").
 */
public static String  _createnewslayout() throws Exception{
anywheresoftware.b4a.objects.collections.List _news = null;
anywheresoftware.b4a.objects.collections.List _shown = null;
anywheresoftware.b4a.objects.collections.Map _record = null;
anywheresoftware.b4a.objects.PanelWrapper _row = null;
anywheresoftware.b4a.objects.LabelWrapper _ltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lteaser = null;
int _i = 0;
int _top = 0;
int _width = 0;
int _rowheight = 0;
// Like a call to a paused activity: without the screen there is no list to fill.
if (mostCurrent == null || mostCurrent._clvnews == null || !mostCurrent._clvnews.IsInitialized()) {
// Left false so activity_resume fills the list once the screen is back.
_newslayoutdone = false;
return "";
}
// The public news have answered: the start screen is ready.
mostCurrent._pwelcome.setVisible(false);
_news = starter._newsdata.getNews();
_shown = new anywheresoftware.b4a.objects.collections.List();
_shown.Initialize();
// An uninitialized news list leaves _shown empty, which only clears clvnews below.
if (_news.IsInitialized()) {
for (_i = 0; _i < _news.getSize(); _i++) {
_record = new anywheresoftware.b4a.objects.collections.Map();
_record.setObject((java.util.Map)(_news.Get(_i)));
// Records without "deleted" count as 0 and are shown; only a value of exactly 1 hides one. For
// deleted 0, 1 and missing, the first and third stay.
if (BA.ObjectToNumber(_record.GetDefault((Object)("deleted"),(Object)(0))) != 1) {
_shown.Add((Object)(_record.getObject()));
}
}
}
// In "sortierung" order; entries with the same value keep the order of the answer.
java.util.Collections.sort((java.util.List<Object>)(_shown.getObject()),(_a,_b) -> Double.compare(
BA.ObjectToNumber(((java.util.Map<?,?>)(_a)).get("sortierung") == null ? 0 : ((java.util.Map<?,?>)(_a)).get("sortierung")),
BA.ObjectToNumber(((java.util.Map<?,?>)(_b)).get("sortierung") == null ? 0 : ((java.util.Map<?,?>)(_b)).get("sortierung"))));
// Entries without "sortierung" sort as 0, ahead of positive values, so 3, missing, 1 becomes
// missing, 1, 3. Old rows are removed first, so a second call replaces the list instead of
// stacking under it.
mostCurrent._clvnews.RemoveAllViews();
_width = mostCurrent._clvnews.getWidth();
// Each row is 80 dip high and rows stack by top, so the third row (i = 2) starts at 160 dip.
_rowheight = Common.DipToCurrent(80);
_top = 0;
for (_i = 0; _i < _shown.getSize(); _i++) {
// A news count above 0 caps the rows: with a count of 3 and 5 shown news, rows 0 to 2 are built
// and the loop stops at 3.
if (starter._newsdata.getNewsCount() > 0 && _i >= starter._newsdata.getNewsCount()) {
break;
}
_record = new anywheresoftware.b4a.objects.collections.Map();
_record.setObject((java.util.Map)(_shown.Get(_i)));
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_row.Initialize(mostCurrent.activityBA,"");
mostCurrent._clvnews.AddView((android.view.View)(_row.getObject()),0,_top,_width,_rowheight);
_ltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_ltitle.Initialize(mostCurrent.activityBA,"");
_ltitle.setText(BA.ObjectToCharSequence(_record.GetDefault((Object)("titel"),(Object)(""))));
_ltitle.setTextSize(16);
_ltitle.setTypeface(starter._boldfont.getObject());
_ltitle.setTextColor(configcolor._textcolor);
_ltitle.setSingleLine(true);
_row.AddView((android.view.View)(_ltitle.getObject()),Common.DipToCurrent(10),Common.DipToCurrent(6),_width-Common.DipToCurrent(20),Common.DipToCurrent(24));
_lteaser = new anywheresoftware.b4a.objects.LabelWrapper();
_lteaser.Initialize(mostCurrent.activityBA,"");
_lteaser.setText(BA.ObjectToCharSequence(_record.GetDefault((Object)("anreisser"),(Object)(""))));
_lteaser.setTextSize(14);
_lteaser.setTypeface(starter._typeface.getObject());
_lteaser.setTextColor(configcolor._textcolor);
// The teaser starts at 32 dip and takes the rest of the row less 6 dip: 80 − 38 = 42 dip high.
_row.AddView((android.view.View)(_lteaser.getObject()),Common.DipToCurrent(10),Common.DipToCurrent(32),_width-Common.DipToCurrent(20),_rowheight-Common.DipToCurrent(38));
_top = _top+_rowheight;
}
// Set only when the list was actually filled, so activity_resume does not fill it again.
_newslayoutdone = true;
return "";
}
}
