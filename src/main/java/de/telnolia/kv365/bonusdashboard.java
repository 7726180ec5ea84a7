/*
 * Lists the bonus points per bonus period and, on resume, can lay a starter credit alert over the
 * screen. After the usual lifecycle raises globals, _globals puts a new customalertview in _alert,
 * _activity_create fills _clvpage with one row per period, and _activity_resume sets up and shows
 * the alert. While the alert shows, _setbgviewsenabled has disabled every view beneath it.
 * customalertview calls that sub, _getba and the two preference methods by name.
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
 * The bonusdashboard screen.
 */
public class bonusdashboard extends Activity implements B4AActivity{
	/**
	 * The static subs reach _alert, _clvpage and the views through this instance.
	 */
	public static bonusdashboard mostCurrent;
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
            if (bonusdashboard.afterFirstLayout || bonusdashboard.mostCurrent == null) {
                return;
            }
            // Polls every 5 ms until the BALayout reports a width.
            if (bonusdashboard.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            bonusdashboard.mostCurrent.layout.getLayoutParams().height = bonusdashboard.mostCurrent.layout.getHeight();
            bonusdashboard.mostCurrent.layout.getLayoutParams().width = bonusdashboard.mostCurrent.layout.getWidth();
            bonusdashboard.afterFirstLayout = true;
            bonusdashboard.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process creates processBA.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.bonusdashboard")).loadHtSubs(getClass());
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
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, bonusdashboard.processBA, "de.telnolia.kv365", "de.telnolia.kv365.bonusdashboard");
            bonusdashboard.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Main's process globals are set up before this module's own globals and create
            // events.
            initializeProcessGlobals();
            bonusdashboard.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (bonusdashboard) Create " + (isFirst ? "(first time)" : "") + " **");
            // activity_create runs after globals, so _alert already holds a new customalertview
            // when resume uses it.
            bonusdashboard.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                bonusdashboard.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (bonusdashboard) Resume **");
                bonusdashboard.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return bonusdashboard.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bonusdashboard) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent null, the resume task posted by a later onResume of another instance is
        // the only one that acts.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            // The resume is posted only once creation has produced activityBA.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (bonusdashboard) Resume **");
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
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.ccustomlistview _clvpage = null;
// The starter bonus alert, laid over the screen.
public de.telnolia.kv365.customalertview _alert = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// A new alert object is made for each screen instance, before activity_create and the first
// resume.
mostCurrent._alert = new de.telnolia.kv365.customalertview();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("bonusdashboard",mostCurrent.activityBA);
// The points per bonus period.
anywheresoftware.b4a.objects.collections.List _rows = mostCurrent._starter._getdatabase()._queryrows("SELECT p.zeitraum,IFNULL(SUM(b.Punktzahl),0) AS Punkte FROM tbl_BonusPeriod p LEFT JOIN tbl_Bonusaktivitaet a ON a.zeitraumid = p.ID AND a.BonusaktivitaetStatusID <> 0 LEFT JOIN tbl_Bonusart b ON b.ID = a.BonusartID GROUP BY p.ID ORDER BY p.GueltigVon",null);
// The status filter sits in the LEFT JOIN's ON clause rather than a WHERE, so a period without
// counted activities still yields a row, and IFNULL turns its empty SUM into 0. For example,
// activities worth 10 and 5 points give 15, and a period with none gives 0.
for (int _i = 0; _i < _rows.getSize(); _i++) {
java.util.Map _row = (java.util.Map)(_rows.Get(_i));
// Each row reads zeitraum, a colon and the sum, so 15 points under zeitraum X give "X: 15". Its
// value is an empty string, so a tap carries no row data.
mostCurrent._clvpage._addtextrow(BA.ObjectToString(_row.get("zeitraum"))+": "+BA.ObjectToString(_row.get("Punkte")),(Object)(""));
}
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "bonusdashboard";
// The starter credit that the data download stored (the customer account's type "Startguthaben"
// and its sum) is shown once over the screen; where none is stored, no alert.
if (mostCurrent._alert.IsInitialized()) {
return "";}
// The alert is initialized before the query and before the shown-check, whatever their outcome.
mostCurrent._alert._initialize(mostCurrent.activityBA,bonusdashboard.getObject(),"alert");
// The JOIN has no ON condition, so each Startguthaben type row is paired with every
// tbl_kundenkonto row; only the first pair returned is used.
anywheresoftware.b4a.objects.collections.List _rows = mostCurrent._starter._getdatabase()._queryrows("SELECT t.ID,t.Name,t.Description,k.Summen FROM lst_kontoart t JOIN tbl_kundenkonto k WHERE t.Type = ?",new String[]{"Startguthaben"});
// When there is no stored starter type, or the alert was already answered, the sub ends here
// without touching the views.
if (_rows.getSize()==0 || mostCurrent._alert._starterbonusalertallreadyshown()) {
return "";}
java.util.Map _row = (java.util.Map)(_rows.Get(0));
anywheresoftware.b4a.objects.collections.JSONParser _sums = new anywheresoftware.b4a.objects.collections.JSONParser();
// Summen holds a JSON object; the amount shown is the value stored in it under this type's ID.
_sums.Initialize(BA.ObjectToString(_row.get("Summen")));
// The views are disabled before the alert is added, so GetAllViewsRecursive does not yet include
// the alert's own views and they stay enabled.
_setbgviewsenabled(false);
// The alert's base view covers the whole activity, starting at the top-left corner.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._alert._getbase().getObject()),0,0,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._alert._createstarteralert(mostCurrent._activity,BA.ObjectToString(_row.get("Name")),BA.ObjectToString(_row.get("Description")),BA.ObjectToString(_sums.NextObject().Get((Object)(_row.get("ID")))));
return "";
}
// Called by name (customalertview): the screen's views are disabled while the alert shows.
public static String  _setbgviewsenabled(boolean _enabled) throws Exception{
anywheresoftware.b4a.BA.IterableList _views = mostCurrent._activity.GetAllViewsRecursive();
// Every view in the tree, nested ones included, gets the same enabled state; called with true,
// this undoes the disabling.
for (int _i = 0; _i < _views.getSize(); _i++) {
((android.view.View)(_views.Get(_i))).setEnabled(_enabled);
}
return "";
}
// Called by name (customalertview): the alert helpers read this module's context from its BA.
public static Object  _getba() throws Exception{
// Returns the process-wide BA rather than the activity BA, so every instance gets the same value.
return processBA;
}
// Inline Java of this module, called by customalertview through JavaObject with this module's
// context: whether the alert has been answered is kept in the app's preferences.
public void setUserDefaultsStarterBonusAlert(android.content.Context _context) {
// commit writes the flag synchronously before returning.
_context.getSharedPreferences("UserDefaults", android.content.Context.MODE_PRIVATE).edit().putBoolean("StarterBonusAlertShown", true).commit();
}
public boolean starterBonusAlertAllreadyShown(android.content.Context _context) {
// Returns false until setUserDefaultsStarterBonusAlert has written the key.
return _context.getSharedPreferences("UserDefaults", android.content.Context.MODE_PRIVATE).getBoolean("StarterBonusAlertShown", false);
}
}
