/*
 * Shows the bonus overview screen. Once the layout is measured, activity_create loads the
 * bonusmain layout, puts the summed points of the logged-in person and of the family into two
 * labels, and adds one row per bonus group from the database to clvmenu. The lifecycle methods
 * keep the static mostCurrent on the instance in front and pass create, resume and pause events to
 * the shared processBA, which runs the matching underscore methods by event name. A tap on a group
 * hands its row to bonusmaintui and starts newprogramtui.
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
 * The bonusmain screen.
 */
public class bonusmain extends Activity implements B4AActivity{
	/**
	 * The instance in front, set in onCreate and onResume and cleared in onPause. The static event
	 * methods reach the views only through it, and the posted callbacks compare against it so that
	 * a paused or replaced instance raises no events.
	 */
	public static bonusmain mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Static, so it is true only for the first creation in this process; it is passed to
	 * activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Built by the first onCreate of the process and reused by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when creation already ran, or when onPause cleared mostCurrent before the
            // layout was measured.
            if (bonusmain.afterFirstLayout || bonusmain.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet, so the runnable reposts itself
            // every 5 ms until it is.
            if (bonusmain.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            bonusmain.mostCurrent.layout.getLayoutParams().height = bonusmain.mostCurrent.layout.getHeight();
            bonusmain.mostCurrent.layout.getLayoutParams().width = bonusmain.mostCurrent.layout.getWidth();
            bonusmain.afterFirstLayout = true;
            bonusmain.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance builds processBA, loads its subs and sets the device scale from
        // the display density.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.bonusmain")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Stays paused until afterFirstLayout has raised create.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // On true the poll starts now; otherwise it is left to the starter helper, which the
        // starter service's onCreate releases with runWaitForLayouts.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, bonusmain.processBA, "de.telnolia.kv365", "de.telnolia.kv365.bonusmain");
            bonusmain.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Runs main's initializeProcessGlobals by reflection before the globals and create
            // events, so the process globals are set when activity_create reads them.
            initializeProcessGlobals();
            bonusmain.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (bonusmain) Create " + (isFirst ? "(first time)" : "") + " **");
            bonusmain.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because mostCurrent can change while activity_create runs; in that
            // case this instance raises no resume.
            if (this == mostCurrent) {
                bonusmain.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (bonusmain) Resume **");
                bonusmain.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return bonusmain.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is reported before creation has finished (_activity is still null) or for an
        // instance that is no longer in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bonusmain) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that pending WaitForLayout and resume posts of this instance do nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Null on the first resume after onCreate; afterFirstLayout raises that resume itself, so
        // it is not raised twice.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (bonusmain) Resume **");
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
public de.telnolia.kv365.ccustomlistview _clvmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lmainresult = null;
public anywheresoftware.b4a.objects.LabelWrapper _lfamilyresult = null;
public de.telnolia.kv365.login _login = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("bonusmain",mostCurrent.activityBA);
mostCurrent._lmainresult.setText(BA.ObjectToCharSequence(_points("BenutzerID",mostCurrent._login._benutzerid)));
mostCurrent._lfamilyresult.setText(BA.ObjectToCharSequence(_points("HauptID",mostCurrent._login._mainid)));
// The stored bonus groups; a tap opens the group's activity types (newprogramtui).
anywheresoftware.b4a.objects.collections.List _rows = mostCurrent._starter._getdatabase()._queryrows("SELECT * FROM tbl_Bonusgruppe ORDER BY Sortierung",null);
for (int _i = 0; _i < _rows.getSize(); _i++) {
// The name and the info text go on two lines, and the row Map is the item value that
// clvmenu_itemclick receives.
String _text = BA.ObjectToString(((java.util.Map)(_rows.Get(_i))).get("BonusgruppenName"))+Common.CRLF+BA.ObjectToString(((java.util.Map)(_rows.Get(_i))).get("Infotext"));
mostCurrent._clvmenu._addtextrow(_text,_rows.Get(_i));
}
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "bonusmain";
return "";
}
// The points of the booked activities of one person (BenutzerID) or of the family (HauptID).
private static String _points(String _column,int _id) throws Exception{
// Rows with status 0 were recorded here and not sent yet (see starter.StarterData), so they add no
// points. Example: two sent activities of types worth 100 and 50 points give 150.
String _sum = mostCurrent._starter._getdatabase()._sqlcipher.ExecQuerySingleResult2("SELECT SUM(b.Punktzahl) FROM tbl_Bonusaktivitaet a JOIN tbl_Bonusart b ON b.ID = a.BonusartID WHERE a."+_column+" = ? AND a.BonusaktivitaetStatusID <> 0",new String[]{BA.NumberToString(_id)});
// SUM over no matching rows yields NULL, which is shown as 0.
return _sum==null ? "0" : _sum;
}
public static String  _clvmenu_itemclick(int _index,Object _value) throws Exception{
// The tapped row's Map is wrapped for bonusmaintui, and newprogramtui's result code is reset to 0
// before that screen starts.
bonusmaintui._bonusvalues = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value));
newprogramtui._resultcode = 0;
Common.StartActivity(processBA,(Object)(newprogramtui.getObject()));
return "";
}
}
