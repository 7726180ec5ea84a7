/*
 * An activity showing the service menu: two lists, one with the sick note entries and one with the
 * service entries, of which only one is visible, chosen by _aumenumode. Entries are added through
 * userandsidemenuvalues, each with a button name and a link; they include the processes and bonus
 * groups stored in the local database and a fixed set of other services. A tapped entry's value
 * goes to internlinkhandler, which opens the link. Lifecycle follows the same pattern as the other
 * screens, and each resume asks servicedataupdate to run ActivityResumed.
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
 * The aservice screen.
 */
public class aservice extends Activity implements B4AActivity{
	/**
	 * The instance in front; set on create and resume, cleared on pause, and used by every static
	 * event method.
	 */
	public static aservice mostCurrent;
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
            if (aservice.afterFirstLayout || aservice.mostCurrent == null) {
                return;
            }
            // Not measured yet: the poll retries 5 ms later.
            if (aservice.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            aservice.mostCurrent.layout.getLayoutParams().height = aservice.mostCurrent.layout.getHeight();
            aservice.mostCurrent.layout.getLayoutParams().width = aservice.mostCurrent.layout.getWidth();
            aservice.afterFirstLayout = true;
            aservice.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process builds the shared process BA.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.aservice")).loadHtSubs(getClass());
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
        // Creation is skipped if another instance became current during the poll.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, aservice.processBA, "de.telnolia.kv365", "de.telnolia.kv365.aservice");
            aservice.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            aservice.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (aservice) Create " + (isFirst ? "(first time)" : "") + " **");
            aservice.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                aservice.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (aservice) Resume **");
                aservice.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return aservice.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is raised only for an instance that finished creating and is still in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (aservice) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Later resumes are posted and dropped if another instance is in front when they run.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (aservice) Resume **");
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
// Menu state set by the footer and internlinkhandler before they open the service screen:
// the AU menu mode (1 plain service menu, 2 AU menu), whether the extended mode is on, and the
// process group a link points at.
public static int _aumenumode = 0;
public static boolean _extendedmodeenabled = false;
public static int _menulevel = 0;
/**
 * Resets the menu state to its defaults, which show the service list.
 */
public static String  _process_globals() throws Exception{
_aumenumode = 0;
_extendedmodeenabled = false;
_menulevel = 0;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public de.telnolia.kv365.ccustomlistview _clvmenu = null;
public de.telnolia.kv365.ccustomlistview _clvaumenu = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("service",mostCurrent.activityBA);
// The helper that adds each entry; bound to the process BA.
userandsidemenuvalues _values = new userandsidemenuvalues();
_values._initialize(processBA);
// AU menu mode 2 shows the sick note entries, else the service entries.
mostCurrent._clvaumenu._mbase.setVisible(_aumenumode==2);
mostCurrent._clvmenu._mbase.setVisible(_aumenumode!=2);
_values._addmenuentry(mostCurrent._clvaumenu,"","bAU","ogs/incapacitycert");
_values._addmenuentry(mostCurrent._clvaumenu,"","bAUChild","ogs/auchildsick");
// The child sick entry is added to both lists, so it is reachable in either mode.
_values._addmenuentry(mostCurrent._clvmenu,"","bAUChild","ogs/auchildsick");
// The processes the data download stored, each under its title.
anywheresoftware.b4a.objects.collections.List _rows = starter._getdatabase()._queryrows("SELECT Titel, 'ogs/prozesse/' || Name AS Link FROM tbl_prz_prozess WHERE ProzessAusfuehrID = 0",(String[])(Common.Null));
for (int _i = 0; _i < _rows.getSize(); _i++) {
java.util.Map _row = (java.util.Map) _rows.Get(_i);
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(_row.get("Titel")),"bAntraege",BA.ObjectToString(_row.get("Link")));
}
// The bonus groups the data download stored, each under its name.
_rows = starter._getdatabase()._queryrows("SELECT BonusgruppenName AS Titel, 'ogs/bonus/gruppe/' || ID AS Link FROM tbl_Bonusgruppe ORDER BY Sortierung",(String[])(Common.Null));
for (int _i = 0; _i < _rows.getSize(); _i++) {
java.util.Map _row = (java.util.Map) _rows.Get(_i);
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(_row.get("Titel")),"bBonus",BA.ObjectToString(_row.get("Link")));
}
// Fixed entries follow; a few take their title from configtext maps, the others pass an empty
// title.
_values._addmenuentry(mostCurrent._clvmenu,"","bOnlineForms","ogs/formmanager");
_values._addmenuentry(mostCurrent._clvmenu,"","bBonus","ogs/bonus");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext._bonusheadingtxt.Get((Object)("ButtonMyActivities"))),"bBonus","ogs/bonus/history");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext.payoutTexts.Get((Object)("Heading"))),"bBonus","ogs/bonus/auszahlung");
_values._addmenuentry(mostCurrent._clvmenu,"","bHealthCalendar","ogs/healthcalendar");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext.vaccinationBookTexts.Get((Object)("Heading"))),"bVaccinationCalendar","ogs/vaccinationbook");
_values._addmenuentry(mostCurrent._clvmenu,"","bCustomerSurvey","ogs/customersurvey");
_values._addmenuentry(mostCurrent._clvmenu,"","bContactSurvey","ogs/contactsurvey");
_values._addmenuentry(mostCurrent._clvmenu,"","bStudents","ogs/studentimmatrikulation");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext._texts.Get((Object)("HeadingMitglieder"))),"bStudentAdvertise","ogs/memberrecruit");
_values._addmenuentry(mostCurrent._clvmenu,"","bPublicData","ogs/news");
_values._addmenuentry(mostCurrent._clvmenu,"","bOffices","ogs/offices");
_values._addmenuentry(mostCurrent._clvmenu,"","bContact","ogs/contact");
return "";
}
public static String  _activity_resume() throws Exception{
dashboard._activityname = "aservice";
// The call to servicedataupdate is queued through CallSubDelayed on every resume, not run inline.
Common.CallSubDelayed(processBA,(Object)(servicedataupdate.getObject()),"ActivityResumed");
return "";
}
// A tapped entry opens its link.
public static String  _clvmenu_itemclick(int _index,Object _value) throws Exception{
// A new handler bound to this activity is made for each tap and given the item value as text.
internlinkhandler _inl = new internlinkhandler();
_inl._initialize(mostCurrent.activityBA);
_inl._handlelink(BA.ObjectToString(_value));
return "";
}
/**
 * Taps in the sick note list are handled the same way as in the service list.
 */
public static String  _clvaumenu_itemclick(int _index,Object _value) throws Exception{
return _clvmenu_itemclick(_index,_value);
}
}
