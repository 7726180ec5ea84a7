/*
 * Shows a screen for requesting the ePA identification, which needs no entries. activity_create
 * builds a single page holding a send button in the _clvpage list. The button's click resets
 * servicetransmitdata._data and starts serviceepaident. _receiveepaidentfinish closes the screen
 * when the returned status is 1. The screen's lifecycle is two-step: a polled layout, then
 * afterFirstLayout raising the B4A events through processBA, with mostCurrent naming the instance
 * in front.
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
 * The epaident screen.
 */
public class epaident extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static handlers reach _bsend,
	 * _clvpage and _activity through it.
	 */
	public static epaident mostCurrent;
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
            if (epaident.afterFirstLayout || epaident.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet, so the check repeats 5 ms later.
            if (epaident.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            epaident.mostCurrent.layout.getLayoutParams().height = epaident.mostCurrent.layout.getHeight();
            epaident.mostCurrent.layout.getLayoutParams().width = epaident.mostCurrent.layout.getWidth();
            epaident.afterFirstLayout = true;
            epaident.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Installs only the window and an empty layout. processBA stays paused until afterFirstLayout
     * raises the events.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.epaident")).loadHtSubs(getClass());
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

    /**
     * The BA, wrapper and process globals are set up before globals and activity_create are
     * raised. Resume is raised after them, and only if this instance is still in front.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, epaident.processBA, "de.telnolia.kv365", "de.telnolia.kv365.epaident");
            epaident.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            epaident.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (epaident) Create " + (isFirst ? "(first time)" : "") + " **");
            epaident.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                epaident.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (epaident) Resume **");
                epaident.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return epaident.class;
    }

    /**
     * Raises activity_pause only for the instance in front that finished creation, passing
     * isFinishing, and then clears mostCurrent.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (epaident) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    /**
     * On the first start activityBA is null, and afterFirstLayout raises resume instead. Later
     * resumes are posted and checked against mostCurrent when they run.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (epaident) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    /**
     * Runs the main class's initializeProcessGlobals by reflection and wraps any failure in a
     * RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
// The layout must be loaded first so that _clvpage is bound before the page is added to it.
mostCurrent._activity.LoadLayout("epaident",mostCurrent.activityBA);
// The request has no entries: the page holds its send button.
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// The event name bsend routes the button's clicks to _bsend_click.
mostCurrent._bsend.Initialize(mostCurrent.activityBA,"bsend");
mostCurrent._bsend.setText(BA.ObjectToCharSequence(mostCurrent._configtext.uiTexts.Get((Object)("ButtonSend"))));
// The button is placed 16 dip from the left and 8 dip from the top, at 288 by 48 dip. The panel is
// 64 dip high, which leaves 8 dip below the button.
_pnl.AddView((android.view.View)(mostCurrent._bsend.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (288)),Common.DipToCurrent((int) (48)));
_pnl.setHeight(Common.DipToCurrent((int) (64)));
// Added as the list's only item, with an empty value.
mostCurrent._clvpage._add(_pnl,(Object)(""));
return "";
}
public de.telnolia.kv365.ccustomlistview _clvpage = null;
/**
 * Created at declaration, unlike the other views, because activity_create calls Initialize on it
 * itself instead of taking it from the layout.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = new anywheresoftware.b4a.objects.ButtonWrapper();
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.serviceepaident _serviceepaident = null;
public de.telnolia.kv365.servicetransmitdata _servicetransmitdata = null;
public de.telnolia.kv365.dashboard _dashboard = null;
/**
 * Records this screen's name in the dashboard's _activityname on every resume.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "epaident";
return "";
}
/** Asks for the ePA identification: serviceepaident sends a fresh request (it adds the session). */
public static String  _bsend_click() throws Exception{
// A new map replaces any earlier one and is initialized before the service starts, so the request
// carries no data left from a previous one.
mostCurrent._servicetransmitdata._data = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._servicetransmitdata._data.Initialize();
Common.StartService(processBA,(Object)(mostCurrent._serviceepaident.getObject()));
return "";
}
/** The identification is requested: the screen closes. */
public static String  _receiveepaidentfinish(int _status) throws Exception{
// Only status 1 closes the screen; any other status leaves it open, so the user can send again.
if (_status==1) {
mostCurrent._activity.Finish();
}
return "";
}
}
