/*
 * Lists the offices stored in tbl_Offices, one item per office, built as a panel with a single
 * label in the custom list _clvoffices. The lifecycle code installs an empty layout and waits with
 * WaitForLayout until it has a width, then builds activityBA and _activity and raises globals,
 * activity_create and activity_resume through processBA. Those names match the static subs below,
 * which reach views through mostCurrent, so they need an active instance. onPause clears
 * mostCurrent and onResume sets it again, posting a resume only for an instance that has already
 * been created.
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
 * The offices screen.
 */
public class offices extends Activity implements B4AActivity{
	/**
	 * Points at the visible instance, and is null between onPause and the next onCreate or
	 * onResume.
	 */
	public static offices mostCurrent;
	/**
	 * Marks that WaitForLayout has finished for the current instance; onCreate resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process.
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
            // Polling ends once creation has run or when no instance is current.
            if (offices.afterFirstLayout || offices.mostCurrent == null) {
                return;
            }
            // Width 0 means the layout is not yet measured; the poller retries after 5 ms.
            if (offices.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            offices.mostCurrent.layout.getLayoutParams().height = offices.mostCurrent.layout.getHeight();
            offices.mostCurrent.layout.getLayoutParams().width = offices.mostCurrent.layout.getWidth();
            offices.afterFirstLayout = true;
            offices.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The first instance builds processBA and registers the subs; later instances keep using
        // it.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.offices")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The shared reference is cleared until afterFirstLayout stores this instance's
        // activityBA.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poller is posted only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, offices.processBA, "de.telnolia.kv365", "de.telnolia.kv365.offices");
            offices.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Process globals and the globals event run before activity_create, which needs the
            // views and fields they set up.
            initializeProcessGlobals();
            offices.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (offices) Create " + (isFirst ? "(first time)" : "") + " **");
            offices.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Resume is raised only if the create events left this instance current.
            if (this == mostCurrent) {
                offices.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (offices) Resume **");
                offices.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return offices.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // An instance that never finished creation, or is not current, reports no pause.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (offices) Pause, UserClosed = " + isFinishing() + " **");
        // The UserClosed argument is isFinishing().
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A new instance is resumed by afterFirstLayout, and only an already created one posts a
        // resume here.
        if (activityBA != null) {
            BA.handler.post(() -> {
                // Dropped if another instance became current before the post runs.
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (offices) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Reflection on the main class; any exception is wrapped in a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler.showOffices before it starts this screen.
public static boolean _frominternlink = false;
public static boolean _officeoption = false;
public de.telnolia.kv365.ccustomlistview _clvoffices = null;
public anywheresoftware.b4a.objects.PanelWrapper _phgoeffnungszeiten = null;
public anywheresoftware.b4a.objects.LabelWrapper _lgpsinfo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivsanduhr = null;
public static String  _process_globals() throws Exception{
_frominternlink = anywheresoftware.b4a.keywords.Common.False;
_officeoption = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _globals() throws Exception{
return "";
}
// The offices the data download stored (tbl_Offices): name, address and phone, one item each.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("offices",mostCurrent.activityBA);
// The opening-hours panel, the GPS info label and the hourglass image from the layout start
// hidden, and nothing in this class shows them again.
mostCurrent._phgoeffnungszeiten.setVisible(false);
mostCurrent._lgpsinfo.setVisible(false);
mostCurrent._ivsanduhr.setVisible(false);
// Rows whose geloescht is NULL or 0 count as not deleted; the result is sorted by name, and an
// empty table yields no items.
anywheresoftware.b4a.objects.collections.List _offices = starter._getdatabase()._queryrows("SELECT name, strasse, plz, ort, telefonnummer FROM tbl_Offices WHERE geloescht IS NULL OR geloescht = 0 ORDER BY name",new String[]{});
for (int _i = 0; _i < _offices.getSize(); _i++) {
// Each row is a plain java.util.Map keyed by the selected column names.
java.util.Map _m = (java.util.Map)(_offices.Get(_i));
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_l.Initialize(mostCurrent.activityBA,"");
_l.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.get("name"))+Common.CRLF+BA.ObjectToString(_m.get("strasse"))+Common.CRLF+BA.ObjectToString(_m.get("plz"))+" "+BA.ObjectToString(_m.get("ort"))+Common.CRLF+BA.ObjectToString(_m.get("telefonnummer"))));
// The label takes the full width of _clvoffices's base and is 80 dip high; the panel is 88 dip
// high, so 8 dip below each entry separate the items.
_p.AddView((android.view.View)(_l.getObject()),0,0,mostCurrent._clvoffices._mbase.getWidth(),Common.DipToCurrent(80));
_p.setHeight(Common.DipToCurrent(88));
// Each item's value is an empty string, so an item carries no link back to its office row.
mostCurrent._clvoffices._add(_p,(Object)(""));
}
return "";
}
public static String  _activity_resume() throws Exception{
// Records offices as the current screen name on each resume.
dashboard._activityname = "offices";
return "";
}
}
