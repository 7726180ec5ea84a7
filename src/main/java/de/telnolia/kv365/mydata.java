/*
 * Shows a fixed menu of the user's personal-data pages, and each tapped entry is handed to
 * internlinkhandler as a link. Android lifecycle calls go through WaitForLayout and
 * afterFirstLayout, which raise the create and resume events in order. Create loads the layout and
 * adds the entries through userandsidemenuvalues. Resume records the screen name in dashboard and
 * asks servicedataupdate to run ActivityResumed. The static processBA and mostCurrent are shared
 * by all instances, and mostCurrent is null while the screen is paused.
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
 * The mydata screen.
 */
public class mydata extends Activity implements B4AActivity{
	/**
	 * The instance the lifecycle events and the static handlers act on; onPause sets it to null.
	 */
	public static mydata mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process, and passed to that event as its
	 * first-time flag.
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
            if (mydata.afterFirstLayout || mydata.mostCurrent == null) {
                return;
            }
            // Until the layout is measured its width is 0, so the runnable posts itself again
            // every 5 ms.
            if (mydata.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width are fixed into the layout params before the views are
            // built.
            mydata.mostCurrent.layout.getLayoutParams().height = mydata.mostCurrent.layout.getHeight();
            mydata.mostCurrent.layout.getLayoutParams().width = mydata.mostCurrent.layout.getWidth();
            // Set before afterFirstLayout runs, so a copy of the runnable that is still posted
            // returns at once.
            mydata.afterFirstLayout = true;
            mydata.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is static, so only the first instance in the process builds it.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.mydata")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Events stay paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so the runnable posted below does not stop early because of a previous instance.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for its layout; then nothing
        // is built.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, mydata.processBA, "de.telnolia.kv365", "de.telnolia.kv365.mydata");
            mydata.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            // Globals are raised before activity_create, so the view fields exist when the layout
            // is loaded.
            mydata.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (mydata) Create " + (isFirst ? "(first time)" : "") + " **");
            mydata.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because the create handler runs in between and a pause during it sets
            // mostCurrent to null.
            if (this == mostCurrent) {
                mydata.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (mydata) Resume **");
                mydata.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return mydata.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised if creation never finished or if another instance is current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (mydata) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout, activityBA is null and afterFirstLayout raises the resume
        // itself, so the resume is not raised twice.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (mydata) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Reflection on <package>.main; any lookup or invocation failure is rethrown as a
            // RuntimeException.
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
public de.telnolia.kv365.ccustomlistview _clvmenu = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout comes first, because the entries below are added to _clvmenu.
mostCurrent._activity.LoadLayout("mydata",mostCurrent.activityBA);
// The entries of my data: label and icon of the side menu (or the screen's heading), the link.
userandsidemenuvalues _values = new userandsidemenuvalues();
// Each call below adds one entry, in the order shown, which gives fifteen entries; several entries
// share an icon, for example bEgk is used five times.
_values._initialize(processBA);
_values._addmenuentry(mostCurrent._clvmenu,"","bAddress","ogs/useraddress");
_values._addmenuentry(mostCurrent._clvmenu,"","bBank","ogs/bankaccounts");
_values._addmenuentry(mostCurrent._clvmenu,"","bFamily","ogs/family");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext._contacttxt.Get((Object)("Heading"))),"bContact","ogs/contactsettings");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext._changepasswordtxt.Get((Object)("Heading"))),"bSettings","ogs/userconfig/change-password");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext.egkRequestTexts.Get((Object)("SpinnerReasonNameChanged"))),"bSettings","ogs/changename");
_values._addmenuentry(mostCurrent._clvmenu,"","bMembershipCertificate","ogs/membershipcert");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext.sickPayCertificateTexts.Get((Object)("Heading"))),"bMembershipCertificate","ogs/sickpaycert");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext.patientReceiptTexts.Get((Object)("Heading"))),"bMembershipCertificate","ogs/patientenquittung");
_values._addmenuentry(mostCurrent._clvmenu,"","bForeignHealthCertificate","ogs/intlinsurancecard");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext.egkOverviewTexts.Get((Object)("LabeleGKFotoUpload"))),"bEgk","ogs/egk/picture");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext.egkOverviewTexts.Get((Object)("LabeleGKRequest"))),"bEgk","ogs/egkrequest");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext.egkPinTexts.Get((Object)("Heading"))),"bEgk","ogs/egkpin");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext.egkOverviewTexts.Get((Object)("LabelEgkTreatment"))),"bEgk","ogs/egktreatmentcertificate");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext.egkOverviewTexts.Get((Object)("LabelEPA"))),"bEgk","ogs/epaident");
return "";
}
public static String  _activity_resume() throws Exception{
dashboard._activityname = "mydata";
// Called through CallSubDelayed rather than directly, so servicedataupdate's ActivityResumed runs
// after this event has returned.
Common.CallSubDelayed(processBA,(Object)(servicedataupdate.getObject()),"ActivityResumed");
return "";
}
// A tapped entry opens its link.
public static String  _clvmenu_itemclick(int _index,Object _value) throws Exception{
// A new handler is made for each tap and given the activity's BA; the item's value is used as the
// link string.
internlinkhandler _inl = new internlinkhandler();
_inl._initialize(mostCurrent.activityBA);
_inl._handlelink(BA.ObjectToString(_value));
return "";
}
}
