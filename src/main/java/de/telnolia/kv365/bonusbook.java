/*
 * Shows the user's booked bonus activities in a list, shows one activity's details on tap, and
 * lets the user ask for its cancellation. The Android lifecycle methods create a process-wide BA
 * once and wait until the BALayout has a measured width. They then raise globals, activity_create
 * and activity_resume by name, which reach the underscore subs below. _showactivities fills
 * _clvmassnahmen from tbl_Bonusaktivitaet, and _clvmassnahmen_itemclick stores the tapped row's ID
 * in the static _activityid. Both _bactivitycancel_click and _receivebonuscancelfinish act on that
 * shared ID.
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
 * The bonusbook screen.
 */
public class bonusbook extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static subs below reach views and
	 * fields only through it, so they expect an instance to be current.
	 */
	public static bonusbook mostCurrent;
	/**
	 * Stays false from onCreate until WaitForLayout has run afterFirstLayout once, and then makes
	 * any further queued run of WaitForLayout return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag; it is true only for the first create in
	 * this process and is cleared right after that event.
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
            if (bonusbook.afterFirstLayout || bonusbook.mostCurrent == null) {
                return;
            }
            // A zero width means the view has not been measured yet, so the check is posted again
            // every 5 ms until it has a width.
            if (bonusbook.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout's params to the measured size before creation goes on.
            bonusbook.mostCurrent.layout.getLayoutParams().height = bonusbook.mostCurrent.layout.getHeight();
            bonusbook.mostCurrent.layout.getLayoutParams().width = bonusbook.mostCurrent.layout.getWidth();
            bonusbook.afterFirstLayout = true;
            bonusbook.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is static, so it is built and its event subs loaded only on the first create
        // in the process; later instances reuse it.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.bonusbook")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // In Android's Window constants, feature 1 is no title and flag 1024 is full screen.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The WaitForLayout task is posted from here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while WaitForLayout waited; in that case this
        // older one builds nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, bonusbook.processBA, "de.telnolia.kv365", "de.telnolia.kv365.bonusbook");
            bonusbook.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            // The order is fixed: globals first, then activity_create, then resume, each
            // dispatched by name to the matching underscore sub.
            bonusbook.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (bonusbook) Create " + (isFirst ? "(first time)" : "") + " **");
            bonusbook.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again after activity_create; resume is raised only if this instance is still
            // current.
            if (this == mostCurrent) {
                bonusbook.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (bonusbook) Resume **");
                bonusbook.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return bonusbook.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised when creation never finished (_activity is still null) or when a newer
        // instance has taken over.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bonusbook) Pause, UserClosed = " + isFinishing() + " **");
        // isFinishing is passed as the UserClosed flag: true when the screen is closing, false
        // when it only goes to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes the queued WaitForLayout and resume tasks of this instance do
        // nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first start activityBA is still null and afterFirstLayout raises resume itself.
        // Later resumes are posted so they run after onResume returns, and they are skipped if the
        // screen paused in the meantime.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (bonusbook) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        // Any failure of this reflective call, such as a missing main class or method, is rethrown
        // as an unchecked exception.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler when the history is opened from a link.
public static boolean _openedfromlink = false;
/**
 * Resets the link flag each time the process globals are set up.
 */
public static String  _process_globals() throws Exception{
_openedfromlink = false;
return "";
}
// The activity shown in the detail panel.
public static int _activityid = 0;
public de.telnolia.kv365.ccustomlistview _clvmassnahmen = null;
public anywheresoftware.b4a.objects.PanelWrapper _pactivitydetail = null;
public anywheresoftware.b4a.objects.LabelWrapper _ldetailmeasure = null;
public anywheresoftware.b4a.objects.LabelWrapper _ldetailpoints = null;
public anywheresoftware.b4a.objects.LabelWrapper _lactivitydate = null;
public anywheresoftware.b4a.objects.LabelWrapper _ldetaildate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bactivitycancel = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.servicebonuscancel _servicebonuscancel = null;
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("bonusbook",mostCurrent.activityBA);
// The button caption comes from configtext's _bonusacttxt map under the key ButtonBonusCancel.
mostCurrent._bactivitycancel.setText(BA.ObjectToCharSequence(mostCurrent._configtext._bonusacttxt.Get((Object)("ButtonBonusCancel"))));
_showactivities();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "bonusbook";
return "";
}
// The booked activities (sent to the server), newest first: name and date; a tap shows the detail.
public static String  _showactivities() throws Exception{
// Each refresh first hides the detail panel and empties the list, so after a cancellation no stale
// detail or duplicate rows remain.
mostCurrent._pactivitydetail.setVisible(Common.False);
mostCurrent._clvmassnahmen._clear();
// Rows with status 0 are left out; the LEFT JOIN keeps an activity even when its Bonusart row is
// missing.
anywheresoftware.b4a.objects.collections.List _rows = mostCurrent._starter._getdatabase()._queryrows("SELECT a.ID,a.AktivitaetDatum,a.ErfassungDatum,b.BonusName,b.Punktzahl FROM tbl_Bonusaktivitaet a LEFT JOIN tbl_Bonusart b ON b.ID = a.BonusartID WHERE a.BonusaktivitaetStatusID <> 0 ORDER BY a.AktivitaetDatum DESC",null);
for (int _i = 0; _i < _rows.getSize(); _i++) {
anywheresoftware.b4a.objects.collections.Map _row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rows.Get(_i)));
// Each row shows the bonus name and the activity date on two lines. It keeps the whole row map as
// its value, which _clvmassnahmen_itemclick receives back.
mostCurrent._clvmassnahmen._addtextrow(BA.ObjectToString(_row.Get((Object)("BonusName")))+Common.CRLF+BA.ObjectToString(_row.Get((Object)("AktivitaetDatum"))),_rows.Get(_i));
}
return "";
}
public static String  _clvmassnahmen_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value));
// The ID goes into the static _activityid, which both the cancel button and the cancel result read
// later.
_activityid = (int)(BA.ObjectToNumber(_row.Get((Object)("ID"))));
mostCurrent._ldetailmeasure.setText(BA.ObjectToCharSequence(_row.Get((Object)("BonusName"))));
mostCurrent._ldetailpoints.setText(BA.ObjectToCharSequence(_row.Get((Object)("Punktzahl"))));
mostCurrent._lactivitydate.setText(BA.ObjectToCharSequence(_row.Get((Object)("AktivitaetDatum"))));
mostCurrent._ldetaildate.setText(BA.ObjectToCharSequence(_row.Get((Object)("ErfassungDatum"))));
mostCurrent._pactivitydetail.setVisible(Common.True);
// BringToFront keeps the panel above the list.
mostCurrent._pactivitydetail.BringToFront();
return "";
}
// Stornierung beantragen: servicebonuscancel asks the server to withdraw the shown activity.
public static String  _bactivitycancel_click() throws Exception{
// The shared data map is initialized anew, so that it carries only the id put next when
// servicebonuscancel starts.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("id"),(Object)(_activityid));
Common.StartService(processBA,(Object)(mostCurrent._servicebonuscancel.getObject()));
return "";
}
// Withdrawn: the activity leaves the device's list (the hub told the server's text).
public static String  _receivebonuscancelfinish(int _status,String _message) throws Exception{
// Any status other than 1 leaves the local data and the list unchanged.
if (_status!=1) return "";
// The local row is deleted by the current _activityid. The list is then rebuilt from the database,
// which also hides the detail panel.
mostCurrent._starter._getdatabase()._sqlcipher.ExecNonQuery2("DELETE FROM tbl_Bonusaktivitaet WHERE ID = ?",Common.ArrayToList(new Object[]{(Object)(_activityid)}));
_showactivities();
return "";
}
}
