/*
 * Shows the stored news as a list of titles and teasers, and shows one entry's title and HTML
 * content in a panel above that list. onCreate installs an empty layout and a WaitForLayout
 * poller. Once the layout has a width, afterFirstLayout builds activityBA and _activity, then
 * hands globals, activity_create and activity_resume to processBA; the static subs _globals,
 * _activity_create and _activity_resume below match those names. onPause and onResume keep
 * mostCurrent on the visible instance, and every static sub reaches its views through mostCurrent.
 * A tapped row or a call to _shownewsdetails fills and raises _pinfo, and _bclose_click hides it
 * again.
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
 * The news screen.
 */
public class news extends Activity implements B4AActivity{
	/**
	 * The instance that was last created or resumed. onPause sets it to null, so the static subs,
	 * which all dereference it, work only while a news screen is active.
	 */
	public static news mostCurrent;
	/**
	 * Set by WaitForLayout when creation has finished; onCreate resets it to false so that each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is cleared after the first creation and
	 * never set again here, so a later instance in the same process gets false.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Shared by all instances of this screen; onCreate creates it only while it is still null.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling if creation already ran, or if the instance was paused (mostCurrent
            // null) before its layout was measured.
            if (news.afterFirstLayout || news.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet, so the poller reposts
            // itself with a 5 ms delay until the layout has a width.
            if (news.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the measured size into the layout params before any views are loaded into the
            // layout.
            news.mostCurrent.layout.getLayoutParams().height = news.mostCurrent.layout.getHeight();
            news.mostCurrent.layout.getLayoutParams().width = news.mostCurrent.layout.getWidth();
            news.afterFirstLayout = true;
            news.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and registers this class's subs
        // through loadHtSubs; later instances reuse it.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.news")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // processBA stays paused until afterFirstLayout has raised the create events.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Drops the reference to the previous instance's activityBA; afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poller is posted here only when startFromActivity returns true; otherwise it is only
        // passed in as an argument.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skips an instance that is no longer current, for example one paused before its layout
        // was measured.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, news.processBA, "de.telnolia.kv365", "de.telnolia.kv365.news");
            news.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Order matters: _globals allocates _pinfo, _linfotitle and _wvinfo, and
            // _activity_create then calls methods on _pinfo.
            initializeProcessGlobals();
            news.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (news) Create " + (isFirst ? "(first time)" : "") + " **");
            news.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Resume is raised here only if this instance is still current after the create
            // events.
            if (this == mostCurrent) {
                news.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (news) Resume **");
                news.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return news.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is reported if creation never finished (_activity null) or if another instance
        // is current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before activity_pause; isFinishing() is passed as its
        // UserClosed argument.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (news) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A new instance still has a null activityBA and gets its resume from afterFirstLayout;
        // only an instance that is already created posts one here.
        if (activityBA != null) {
            // The resume is posted rather than raised at once. The check inside drops it if
            // another instance became current in the meantime.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (news) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Invokes the static initializeProcessGlobals of the package's main class by
            // reflection. Any failure, such as a missing class or method, is rethrown as an
            // unchecked exception.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler.showNews before it asks this screen to show one news entry.
public static boolean _newsmode = false;
public anywheresoftware.b4a.objects.PanelWrapper _pinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _linfotitle = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvinfo = null;
public static String  _process_globals() throws Exception{
_newsmode = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _globals() throws Exception{
mostCurrent._pinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._linfotitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wvinfo = new anywheresoftware.b4a.objects.WebViewWrapper();
return "";
}
public de.telnolia.kv365.ccustomlistview _clvpage = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.starter _starter = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the designer layout named news. The detail panel starts hidden until a row is tapped.
mostCurrent._activity.LoadLayout("news",mostCurrent.activityBA);
mostCurrent._pinfo.setVisible(Common.False);
// The stored news, in their order: title and teaser; a tap shows the details.
anywheresoftware.b4a.objects.collections.List _rows = mostCurrent._starter._getdatabase()._queryrows("SELECT * FROM tbl_news WHERE Deleted = 0 ORDER BY Sortierung",null);
// Each row is a map of tbl_news columns. An item shows Titel and Anreisser on two lines and keeps
// the raw row as its value, which _clvpage_itemclick receives. An empty result leaves the list
// empty.
for (int _i = 0; _i < _rows.getSize(); _i++) {
anywheresoftware.b4a.objects.collections.Map _row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rows.Get(_i)));
mostCurrent._clvpage._addtextrow(BA.ObjectToString(_row.Get((Object)("Titel")))+Common.CRLF+BA.ObjectToString(_row.Get((Object)("Anreisser"))),_rows.Get(_i));
}
return "";
}
public static String  _activity_resume() throws Exception{
// Records news as the current screen name on each resume.
mostCurrent._dashboard._activityname = "news";
return "";
}
public static String  _clvpage_itemclick(int _index,Object _value) throws Exception{
// The value is the row map stored by _activity_create. It is wrapped as a Map so that
// _shownewsdetails can read Titel and Content from it.
_shownewsdetails((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value)));
return "";
}
public static String  _bclose_click() throws Exception{
mostCurrent._pinfo.setVisible(Common.False);
return "";
}
// Called delayed by internlinkhandler.showNews with one news record (ID, Titel, Content, ...):
// the info panel shows its title and its HTML content.
public static String  _shownewsdetails(anywheresoftware.b4a.objects.collections.Map _record) throws Exception{
mostCurrent._linfotitle.setText(BA.ObjectToCharSequence(_record.Get((Object)("Titel"))));
mostCurrent._wvinfo.LoadHtml(BA.ObjectToString(_record.Get((Object)("Content"))));
mostCurrent._pinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Brings the panel to the front so that it covers the list while it is visible.
mostCurrent._pinfo.BringToFront();
return "";
}
}
