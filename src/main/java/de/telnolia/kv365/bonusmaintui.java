/*
 * Lists the stored bonus groups and opens newprogramtui for the tapped group, leaving the group's
 * row in the static _bonusvalues. Its static fields keep the bonus menu state across screen
 * instances, and _process_globals resets them all. _initbonusmenu records a group and an insured
 * person and then opens this screen. _showbonusinfo hands HTML to htmlinfo and opens it. The
 * lifecycle methods follow the same order as the other screens: one process BA, a wait for the
 * measured layout, then globals, activity_create and activity_resume.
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
 * The bonusmaintui screen.
 */
public class bonusmaintui extends Activity implements B4AActivity{
	/**
	 * Cleared in onPause; the create, click and _showbonusinfo subs reach instance fields through
	 * it, so they need an instance in front.
	 */
	public static bonusmaintui mostCurrent;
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
            if (bonusmaintui.afterFirstLayout || bonusmaintui.mostCurrent == null) {
                return;
            }
            // Posts itself again while the layout still reports a width of 0.
            if (bonusmaintui.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            bonusmaintui.mostCurrent.layout.getLayoutParams().height = bonusmaintui.mostCurrent.layout.getHeight();
            bonusmaintui.mostCurrent.layout.getLayoutParams().width = bonusmaintui.mostCurrent.layout.getWidth();
            bonusmaintui.afterFirstLayout = true;
            bonusmaintui.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process BA and its loaded event subs last as long as the process; only the first
        // create builds them.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.bonusmaintui")).loadHtSubs(getClass());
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
            activityBA = new BA(this, layout, bonusmaintui.processBA, "de.telnolia.kv365", "de.telnolia.kv365.bonusmaintui");
            // The new activity BA is shared weakly, so it can be released with this instance.
            bonusmaintui.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            bonusmaintui.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (bonusmaintui) Create " + (isFirst ? "(first time)" : "") + " **");
            // The create sub receives isFirst, which is false for every create after the first in
            // the process.
            bonusmaintui.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                bonusmaintui.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (bonusmaintui) Resume **");
                bonusmaintui.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return bonusmaintui.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is raised only for the current, fully created instance.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bonusmaintui) Pause, UserClosed = " + isFinishing() + " **");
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
            // Runs after onResume returns and does nothing if another instance became current
            // first.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (bonusmaintui) Resume **");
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
public de.telnolia.kv365.ccustomlistview _clvbonusmenu = null;
// Bonus menu state that the footer and internlinkhandler set before they open this screen:
// the menu mode (0 = not chosen yet), the process group of a link, the bonus group whose tile
// menu is shown, the insured person it is shown for, the chosen period and its name, the values
// of the chosen group, a footer text waiting for newprogramtui, and the busy flag.
public static int _menumode = 0;
public static int _artindex = 0;
public static int _bonuscount = 0;
public static int _selecteduserid = 0;
public static int _currentperiod = 0;
public static String _periodname = "";
public static anywheresoftware.b4a.objects.collections.Map _bonusvalues = null;
public static String _pendingfootertext = "";
public static boolean _busy = false;
public de.telnolia.kv365.htmlinfo _htmlinfo = null;
public static String  _process_globals() throws Exception{
// Every menu field goes back to its start value, and _bonusvalues gets a new Map instead of
// keeping the last group's row.
_menumode = 0;
_artindex = 0;
_bonuscount = 0;
_selecteduserid = 0;
_currentperiod = 0;
_periodname = "";
_bonusvalues = new anywheresoftware.b4a.objects.collections.Map();
_pendingfootertext = "";
_busy = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("bonusmaintui",mostCurrent.activityBA);
// The stored bonus groups; a tap opens the group's activity types (newprogramtui).
anywheresoftware.b4a.objects.collections.List _rows = mostCurrent._starter._getdatabase()._queryrows("SELECT * FROM tbl_Bonusgruppe ORDER BY Sortierung",null);
// One row per group in Sortierung order, with the group name above its Infotext. The full row map
// is the value passed to the click.
for (int _i = 0; _i < _rows.getSize(); _i++) {
String _text = BA.ObjectToString(((java.util.Map)(_rows.Get(_i))).get("BonusgruppenName"))+Common.CRLF+BA.ObjectToString(((java.util.Map)(_rows.Get(_i))).get("Infotext"));
mostCurrent._clvbonusmenu._addtextrow(_text,_rows.Get(_i));
}
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "bonusmaintui";
return "";
}
public static String  _clvbonusmenu_itemclick(int _index,Object _value) throws Exception{
// The tapped row's map is wrapped and kept in the static _bonusvalues, replacing the previous
// group's values.
bonusmaintui._bonusvalues = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value));
// _resultcode is set to 0 before newprogramtui is started, so it already holds 0 when that screen
// is created.
newprogramtui._resultcode = 0;
Common.StartActivity(processBA,(Object)(newprogramtui.getObject()));
return "";
}
// Called by name (internlinkhandler) for a group shown as a tile menu: the menu of that group is
// shown for the given insured person.
public static String  _initbonusmenu(Object _groupid,int _userid) throws Exception{
// The group id may arrive as any object. ObjectToNumber converts it and the cast truncates, so 12
// or "12" gives 12, and 12.9 also gives 12.
_bonuscount = (int) (BA.ObjectToNumber(_groupid));
_selecteduserid = _userid;
// Both values are set before this screen is started, so they are in place when it is created.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,getObject());
return "";
}
// Called by name (internlinkhandler, link ogs/bonusinfo): the help page on bonus activities opens
// in the HTML info screen.
public static String  _showbonusinfo(String _html) throws Exception{
// Both htmlinfo fields are set before htmlinfo is started, so they hold the page and the ready
// flag when that screen is created.
mostCurrent._htmlinfo._htmltext = _html;
mostCurrent._htmlinfo._pageready = true;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._htmlinfo.getObject()));
return "";
}
}
