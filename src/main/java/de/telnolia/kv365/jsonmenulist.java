/*
 * Shows one level of a JSON-driven menu as a title and a column of tappable labels. The entries
 * and title come from the jsonmenuhandler reached through _starter. Lifecycle handling matches the
 * other screens: processBA is built once per process, a 5 ms poller waits for the first layout
 * pass, and setup raises globals, activity_create and activity_resume. Each resume records this
 * screen's name in the dashboard module and rebuilds the list. A tap passes the entry's link to an
 * internlinkhandler. The back key is routed through onKeyDown to activity_keypress, which hands it
 * to the handler's back action; that action may call finishactivity or initmenulist on this screen
 * by name.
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
 * The jsonmenulist screen.
 */
public class jsonmenulist extends Activity implements B4AActivity{
	/**
	 * Only this instance raises events; onPause sets it to null, and the poller and setup then do
	 * nothing.
	 */
	public static jsonmenulist mostCurrent;
	/**
	 * Shared by all instances; each onCreate clears it so its own poller can finish setup.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the first-time flag of activity_create, then set false for the rest of the
	 * process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide, made by the first onCreate; it holds the paused flag and dispatches every
	 * named event.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Ends a poller that arrives after setup or after a pause.
            if (jsonmenulist.afterFirstLayout || jsonmenulist.mostCurrent == null) {
                return;
            }
            // Width 0 means the layout has not been measured; the poller retries every 5 ms.
            if (jsonmenulist.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout params at the measured size before the create handler adds views.
            jsonmenulist.mostCurrent.layout.getLayoutParams().height = jsonmenulist.mostCurrent.layout.getHeight();
            jsonmenulist.mostCurrent.layout.getLayoutParams().width = jsonmenulist.mostCurrent.layout.getWidth();
            jsonmenulist.afterFirstLayout = true;
            jsonmenulist.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // A later instance keeps the existing processBA and device scale.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.jsonmenulist")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Android only allows window features before content is set, so this precedes
        // setContentView.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the reference to an earlier activityBA until setup installs this instance's.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // Only a true return posts the poller here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Setup runs only for the instance that is still current when the poller fires.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, jsonmenulist.processBA, "de.telnolia.kv365", "de.telnolia.kv365.jsonmenulist");
            jsonmenulist.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            // The globals event runs before the create event, so the create handler finds its
            // fields in place.
            jsonmenulist.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (jsonmenulist) Create " + (isFirst ? "(first time)" : "") + " **");
            jsonmenulist.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // A create handler that pauses the activity clears mostCurrent, and the resume below
            // is then skipped.
            if (this == mostCurrent) {
                jsonmenulist.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (jsonmenulist) Resume **");
                jsonmenulist.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return jsonmenulist.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Instances not yet set up or no longer current raise no pause.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (jsonmenulist) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Stops queued resumes and pollers of this instance from acting after the pause.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before setup, activityBA is null, and setup raises the resume itself.
        if (activityBA != null) {
            BA.handler.post(() -> {
                // Re-checked when the post runs, because a pause may come in between.
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (jsonmenulist) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // activity_keypress returns true only for the back key, which is then consumed; any other
        // result, including null, falls through to the default key handling.
        Object handled = processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        return Boolean.TRUE.equals(handled) || super.onKeyDown(keyCode, event);
    }

    public static void initializeProcessGlobals() {
        try {
            // For the package de.telnolia.kv365, this calls
            // de.telnolia.kv365.main.initializeProcessGlobals() by reflection; any failure becomes
            // a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * The title label and the panel that _initmenulist fills; both are read from mostCurrent, so a
 * rebuild needs a current instance.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lmenutitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmenu = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The screen uses the layout named "preventionvaccine".
mostCurrent._activity.LoadLayout("preventionvaccine",mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
// The JSON menu's back handling reads the shown screen's name from the dashboard module.
mostCurrent._dashboard._activityname /*String*/  = "JSONMenuList";
// The list is rebuilt on every resume, so it shows whatever level the handler holds at that
// moment.
_initmenulist();
return "";
}
// A tapped entry opens its link, as a link in a page does.
public static String  _entry_click() throws Exception{
internlinkhandler _inl = new internlinkhandler();
_inl._initialize(mostCurrent.activityBA);
// The tag read here is the entry's "Link" value that _initmenulist stored on the label.
_inl._handlelink(BA.ObjectToString(((android.view.View)(Common.Sender(mostCurrent.activityBA))).getTag()));
return "";
}
// The back key follows the menu's back link.
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returning true makes onKeyDown consume the back key, so the handler's back action replaces the
// default back behaviour.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
mostCurrent._starter._jsonmenuhandler._back_click();
return true;
}
return false;
}
// Called by name (jsonmenuhandler) when the back link leaves this screen.
public static String  _finishactivity() throws Exception{
mostCurrent._activity.Finish();
return "";
}
// Called by name (jsonmenuhandler) after it opened another menu level: shows that menu's title
// and its entries.
public static String  _initmenulist() throws Exception{
anywheresoftware.b4a.objects.collections.Map _entry = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
mostCurrent._lmenutitle.setText(BA.ObjectToCharSequence(mostCurrent._starter._jsonmenuhandler._menutitle));
// Removes the previous level's labels before this level's are added.
mostCurrent._pmenu.RemoveAllViews();
// An empty menulist leaves only the title on screen.
for (_i = 0; _i < mostCurrent._starter._jsonmenuhandler._menulist.getSize(); _i++) {
_entry = new anywheresoftware.b4a.objects.collections.Map();
// Each element must be a java.util.Map; any other element type throws a ClassCastException from
// this cast.
_entry.setObject((java.util.Map)(mostCurrent._starter._jsonmenuhandler._menulist.Get(_i)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The event prefix "entry" sends clicks on every label to _entry_click.
_lbl.Initialize(mostCurrent.activityBA,"entry");
_lbl.setText(BA.ObjectToCharSequence(_entry.Get((Object)("Titel"))));
_lbl.setTag(_entry.Get((Object)("Link")));
// Entries stack in rows 48 dip high across the panel's full width; the third entry (i = 2) starts
// at 2 × 48 = 96 dip.
mostCurrent._pmenu.AddView((android.view.View)(_lbl.getObject()),0,(int) (_i*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))),mostCurrent._pmenu.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
}
return "";
}
}
