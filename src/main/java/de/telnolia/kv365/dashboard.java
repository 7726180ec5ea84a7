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
 * The dashboard screen.
 */
public class dashboard extends Activity implements B4AActivity{
	public static dashboard mostCurrent;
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
            if (dashboard.afterFirstLayout || dashboard.mostCurrent == null) {
                return;
            }
            if (dashboard.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            dashboard.mostCurrent.layout.getLayoutParams().height = dashboard.mostCurrent.layout.getHeight();
            dashboard.mostCurrent.layout.getLayoutParams().width = dashboard.mostCurrent.layout.getWidth();
            dashboard.afterFirstLayout = true;
            dashboard.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.dashboard")).loadHtSubs(getClass());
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
            activityBA = new BA(this, layout, dashboard.processBA, "de.telnolia.kv365", "de.telnolia.kv365.dashboard");
            dashboard.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            dashboard.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (dashboard) Create " + (isFirst ? "(first time)" : "") + " **");
            dashboard.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                dashboard.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (dashboard) Resume **");
                dashboard.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return dashboard.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (dashboard) Pause, UserClosed = " + isFinishing() + " **");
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
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (dashboard) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        Object handled = processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        return Boolean.TRUE.equals(handled) || super.onKeyDown(keyCode, event);
    }

    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// The name of the screen now shown, read by the footer and the menu handlers (compared without
// case), the screen htmlinfo opens on Back when the dashboard opened it (1 student, 2 dashboard,
// 3 mydata, 0 none), and the dashboard's page state that htmlinfo checks for the advertising page.
public static String _activityname = "";
public static int _pendingtarget = 0;
public static int _pagestate = 0;
// The login news shown in the news dialog (tbl_loginnews.ID), 0 when none.
public static int _newsid = 0;
public de.telnolia.kv365.ccustomlistview _clvdashboard = null;
public de.telnolia.kv365.ccustomlistview _clvdsgvo = null;
public anywheresoftware.b4a.objects.PanelWrapper _ploginnews = null;
public anywheresoftware.b4a.objects.LabelWrapper _lnewstitle = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvnews = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bnewsok = null;
public de.telnolia.kv365.header _cvheader = null;
public de.telnolia.kv365.footer _cvfooter = null;
public static String  _process_globals() throws Exception{
_activityname = "";
_pendingtarget = 0;
_pagestate = 0;
_newsid = 0;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("dashboard",mostCurrent.activityBA);
// serviceconnectionstate tells this screen when the connection goes and comes.
Common.StartService(processBA,(Object)(serviceconnectionstate.getObject()));
// Logged in: the inactivity watch runs from now on.
if (login._loginstate>0) {
Common.StartService(processBA,(Object)(servicedataupdate.getObject()));
}
_showloginnews();
return "";
}
public static String  _activity_resume() throws Exception{
_activityname = "dashboard";
// Title, no logo, no back arrow, the menu and the logout button; the user's name in the header.
mostCurrent._cvheader._configure(true,false,false,true,true);
mostCurrent._cvheader._setheader(BA.ObjectToString(configtext._texts.Get((Object)("Dashboard"))),starter._getdatabase()._sqlcipher.ExecQuerySingleResult2("SELECT ifnull((SELECT Vorname || ' ' || Name FROM tbl_Benutzer WHERE KVNR = ?), '')",new String[]{login._loginname.toUpperCase()}),"");
if (login._loginstate>0) {
Common.CallSubDelayed(processBA,(Object)(servicedataupdate.getObject()),"ActivityResumed");
}
return "";
}
// The back key on the start page first closes the header's menu or info page.
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && (mostCurrent._cvheader._ismenuopen() || mostCurrent._cvheader._getpopupvisible())) {
mostCurrent._cvheader._pgesture_click();
return true;
}
return false;
}
/** Shows the first login news that the data download stored, valid now and not yet confirmed. */
public static String  _showloginnews() throws Exception{
anywheresoftware.b4a.objects.collections.List _rows = starter._getdatabase()._queryrows("SELECT ID, Titel, Content FROM tbl_loginnews WHERE Seen = 0 AND Gueltigab <= ? AND Gueltigbis >= ? ORDER BY ID",new String[]{BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())});
mostCurrent._ploginnews.setVisible(_rows.getSize()>0);
if (_rows.getSize()==0) {
_newsid = 0;
return "";
}
java.util.Map _news = (java.util.Map) _rows.Get(0);
_newsid = (int) BA.ObjectToNumber(_news.get("ID"));
mostCurrent._lnewstitle.setText(BA.ObjectToCharSequence(_news.get("Titel")));
mostCurrent._wvnews.LoadHtml(BA.ObjectToString(_news.get("Content")));
mostCurrent._ploginnews.BringToFront();
return "";
}
// OK confirms the news shown with servicesetloginnews.
public static String  _bnewsok_click() throws Exception{
servicetransmitdata._data = new anywheresoftware.b4a.objects.collections.Map();
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("id"),(Object)(_newsid));
Common.StartService(processBA,(Object)(servicesetloginnews.getObject()));
return "";
}
// Called by name (hub): a confirmed news is kept as seen and the next one shows.
public static String  _receivesetloginnewsfinish(int _status,String _message) throws Exception{
if (_status==1) {
starter._getdatabase()._sqlcipher.ExecNonQuery2("UPDATE tbl_loginnews SET Seen = 1 WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_newsid)}));
_showloginnews();
}
return "";
}
// Called by name (serviceconnectionstate) on every connectivity change while the dashboard is in
// front: its header shows the notice while there is no connection.
public static String  _setconnetcionlblvisible(boolean _visible) throws Exception{
mostCurrent._cvheader._setconnnectionstatelblvisible(_visible);
return "";
}
}
