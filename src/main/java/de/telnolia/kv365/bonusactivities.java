/*
 * Lists the booked bonus activities with their points and dates. On resume it may lay a one-time
 * reminder alert over the screen. The reminder is shown only while a bonus availability row still
 * allows submissions and the preference flag says it has not been shown. While it shows, all other
 * views are disabled. customalertview calls back into the module by name for the view state, the
 * answer and the BA, and it uses the two inline methods at the end to read and write the flag.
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
 * The bonusactivities screen.
 */
public class bonusactivities extends Activity implements B4AActivity{
	/**
	 * The instance owning the screen; the lifecycle callbacks drop work for any other instance.
	 */
	public static bonusactivities mostCurrent;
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
            // Done when creation already ran or no instance is current.
            if (bonusactivities.afterFirstLayout || bonusactivities.mostCurrent == null) {
                return;
            }
            // Polls every 5 ms until the layout has a width.
            if (bonusactivities.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            bonusactivities.mostCurrent.layout.getLayoutParams().height = bonusactivities.mostCurrent.layout.getHeight();
            bonusactivities.mostCurrent.layout.getLayoutParams().width = bonusactivities.mostCurrent.layout.getWidth();
            bonusactivities.afterFirstLayout = true;
            bonusactivities.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process BA is built only on the first creation in the process.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.bonusactivities")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Requested before setContentView, which Android requires for window features.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // A true result means the runnable is posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Another instance may have taken over during measuring; then nothing is created.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, bonusactivities.processBA, "de.telnolia.kv365", "de.telnolia.kv365.bonusactivities");
            bonusactivities.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Main's process globals come first, so the globals event below can rely on them.
            initializeProcessGlobals();
            bonusactivities.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (bonusactivities) Create " + (isFirst ? "(first time)" : "") + " **");
            bonusactivities.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Create may switch screens, hence the second check.
            if (this == mostCurrent) {
                bonusactivities.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (bonusactivities) Resume **");
                bonusactivities.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return bonusactivities.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is raised only for an instance whose creation finished and which still owns the
        // screen.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bonusactivities) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Resume is posted only after creation; the posted task drops it if ownership changed.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (bonusactivities) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Any reflection failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.ccustomlistview _clvpage = null;
// The reminder alert, laid over the screen, and the answer given to it (true: submit now).
public de.telnolia.kv365.customalertview _alert = null;
public static boolean _remindervalue = false;
public static String  _process_globals() throws Exception{
_remindervalue = false;
return "";
}
public static String  _globals() throws Exception{
// Runs on each creation, so every new instance starts with an uninitialized alert, and the
// reminder check in _activity_resume runs again once per instance.
mostCurrent._alert = new de.telnolia.kv365.customalertview();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("bonusactivities",mostCurrent.activityBA);
// The booked activities with their points, newest first.
anywheresoftware.b4a.objects.collections.List _rows = mostCurrent._starter._getdatabase()._queryrows("SELECT b.BonusName,b.Punktzahl,a.AktivitaetDatum FROM tbl_Bonusaktivitaet a JOIN tbl_Bonusart b ON b.ID = a.BonusartID WHERE a.BonusaktivitaetStatusID <> 0 ORDER BY a.AktivitaetDatum DESC",null);
for (int _i = 0; _i < _rows.getSize(); _i++) {
java.util.Map _row = (java.util.Map)(_rows.Get(_i));
// Each row reads name, then points in brackets, then the date on a second line, for example "Run
// (50)" over its date. The item value is an empty string.
mostCurrent._clvpage._addtextrow(BA.ObjectToString(_row.get("BonusName"))+" ("+BA.ObjectToString(_row.get("Punktzahl"))+")"+Common.CRLF+BA.ObjectToString(_row.get("AktivitaetDatum")),(Object)(""));
}
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "bonusactivities";
// While activities can still be submitted (remaining submissions of the bonus availability that
// the data download stored), the reminder is shown once over the screen.
if (mostCurrent._alert.IsInitialized()) {
return "";}
mostCurrent._alert._initialize(mostCurrent.activityBA,bonusactivities.getObject(),"alert");
// No availability row with resteinreichungen above 0, or an alert already shown, leaves the screen
// as it is.
if (mostCurrent._starter._getdatabase()._queryrows("SELECT ID FROM tbl_Bonusverfuegbarkeit WHERE resteinreichungen > 0",null).getSize()==0 || mostCurrent._alert._reminderalertallreadyshown()) {
return "";}
// Disabled before the alert is added, so the alert's own views are not part of the disabled set.
_setbgviewsenabled(false);
// The alert base covers the whole activity, from 0,0 to its full width and height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._alert._getbase().getObject()),0,0,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._alert._createreminderalert(mostCurrent._activity);
return "";
}
// Called by name (customalertview): the screen's views are disabled while the alert shows.
public static String  _setbgviewsenabled(boolean _enabled) throws Exception{
// Includes nested views at every depth.
anywheresoftware.b4a.BA.IterableList _views = mostCurrent._activity.GetAllViewsRecursive();
for (int _i = 0; _i < _views.getSize(); _i++) {
((android.view.View)(_views.Get(_i))).setEnabled(_enabled);
}
return "";
}
// Called by name (customalertview): the answer to the reminder.
public static String  _setremindervalue(boolean _value) throws Exception{
_remindervalue = _value;
return "";
}
// Called by name (customalertview): the alert helpers read this module's context from its BA.
public static Object  _getba() throws Exception{
// Returns the process-wide BA, not the screen's activityBA.
return processBA;
}
// Inline Java of this module, called by customalertview through JavaObject with this module's
// context: whether the alert has been answered is kept in the app's preferences.
public void setUserDefaultsReminderAlert(android.content.Context _context) {
// commit writes synchronously. Only true is ever stored, so once set the reminder stays suppressed
// until the app's data is cleared.
_context.getSharedPreferences("UserDefaults", android.content.Context.MODE_PRIVATE).edit().putBoolean("ReminderAlertShown", true).commit();
}
/**
 * Returns false when the key has never been written.
 */
public boolean ReminderAlertAllreadyShown(android.content.Context _context) {
return _context.getSharedPreferences("UserDefaults", android.content.Context.MODE_PRIVATE).getBoolean("ReminderAlertShown", false);
}
}
