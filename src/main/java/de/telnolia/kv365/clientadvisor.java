/*
 * Shows the clerks stored in the local database as a list, using the same lifecycle as the other
 * B4A screens. onCreate sets up the shared process BA, WaitForLayout waits for a measured layout,
 * and afterFirstLayout then raises globals, activity_create and activity_resume. activity_create
 * loads the clientadvisor layout and hands the list view to _addclerks, which reads
 * tbl_Sachbearbeiter and adds one panel per row. onPause and onResume keep mostCurrent on the
 * instance in front and raise the matching events.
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
 * The clientadvisor screen.
 */
public class clientadvisor extends Activity implements B4AActivity{
	public static clientadvisor mostCurrent;
	/**
	 * Reset in each onCreate and set once creation has run, so WaitForLayout stops polling.
	 */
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
            if (clientadvisor.afterFirstLayout || clientadvisor.mostCurrent == null) {
                return;
            }
            // The layout is not measured yet, so the poll tries again in 5 ms.
            if (clientadvisor.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            clientadvisor.mostCurrent.layout.getLayoutParams().height = clientadvisor.mostCurrent.layout.getHeight();
            clientadvisor.mostCurrent.layout.getLayoutParams().width = clientadvisor.mostCurrent.layout.getWidth();
            clientadvisor.afterFirstLayout = true;
            clientadvisor.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process creates processBA; later instances keep using it.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.clientadvisor")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Cleared here; afterFirstLayout stores the new activity BA in it through a weak
        // reference.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The first poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, clientadvisor.processBA, "de.telnolia.kv365", "de.telnolia.kv365.clientadvisor");
            clientadvisor.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            clientadvisor.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (clientadvisor) Create " + (isFirst ? "(first time)" : "") + " **");
            clientadvisor.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because mostCurrent can change while activity_create runs.
            if (this == mostCurrent) {
                clientadvisor.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (clientadvisor) Resume **");
                clientadvisor.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return clientadvisor.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is nothing to pause if creation never finished or another instance is in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (clientadvisor) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume after creation comes from afterFirstLayout, so this path runs only once
        // activityBA exists.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (clientadvisor) Resume **");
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
public de.telnolia.kv365.ccustomlistview _clvclerk = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("clientadvisor",mostCurrent.activityBA);
// Runs after LoadLayout, so _clvclerk refers to the list view from this layout.
_addclerks(mostCurrent.activityBA,mostCurrent._clvclerk);
return "";
}
public static String  _activity_resume() throws Exception{
// Unlike activity_create, this runs on every return to the screen, so the name is set each time.
dashboard._activityname = "clientadvisor";
return "";
}
/** The clerks in charge as the data download stored them (tbl_Sachbearbeiter), one item each with its values. */
public static String  _addclerks(BA _ba,de.telnolia.kv365.ccustomlistview _list) throws Exception{
// Rows come back in ID order; an empty table adds no items.
anywheresoftware.b4a.objects.collections.List _clerks = starter._getdatabase()._queryrows("SELECT Daten FROM tbl_Sachbearbeiter ORDER BY ID",new String[]{});
for (int _i = 0; _i < _clerks.getSize(); _i++) {
anywheresoftware.b4a.objects.collections.JSONParser _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// Each row's Daten column must hold a JSON object; a row that does not makes NextObject throw,
// which ends the loop.
_parser.Initialize(BA.ObjectToString(((java.util.Map)(_clerks.Get(_i))).get("Daten")));
StringBuilder _text = new StringBuilder();
for (Object _v : _parser.NextObject().getObject().values()) {
// A separator goes only between values, so a row with three values gives three lines joined by two
// CRLFs.
_text.append(_text.length()>0 ? Common.CRLF : "").append(BA.ObjectToString(_v));}
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(_ba,"");
_l.Initialize(_ba,"");
_l.setText(BA.ObjectToCharSequence(_text.toString()));
// The label is 288dip wide and 80dip high, 16dip from the left, inside a panel 88dip high, which
// leaves 8dip below it.
_p.AddView((android.view.View)(_l.getObject()),Common.DipToCurrent(16),0,Common.DipToCurrent(288),Common.DipToCurrent(80));
_p.setHeight(Common.DipToCurrent(88));
// Each item's value is an empty string.
_list._add(_p,(Object)(""));
}
return "";
}
}
