/*
 * Shows the stored external links as a tappable list and opens the one tapped, fetching a token
 * first when the link asks for one. onCreate waits through WaitForLayout until the layout has a
 * size. afterFirstLayout then raises the globals, activity_create and activity_resume events on
 * the shared processBA, and these reach the underscore methods below. A tap either opens the link
 * at once or stores it in _selectedlink and starts servicetoken; _receiveexternlinkfinish later
 * opens the stored link with the token added. The static mostCurrent marks which instance may
 * raise events, and onPause clears it.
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
 * The externlink screen.
 */
public class externlink extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, cleared in onPause, and checked before each event is raised,
	 * so a replaced or paused instance stays silent.
	 */
	public static externlink mostCurrent;
	/**
	 * Reset in onCreate and set once creation has run; while it is true, WaitForLayout returns
	 * without doing anything.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag; it turns false after the first creation in
	 * this process and stays false.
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
            if (externlink.afterFirstLayout || externlink.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet, so the check is posted
            // again every 5 ms until a size appears.
            if (externlink.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            externlink.mostCurrent.layout.getLayoutParams().height = externlink.mostCurrent.layout.getHeight();
            externlink.mostCurrent.layout.getLayoutParams().width = externlink.mostCurrent.layout.getWidth();
            externlink.afterFirstLayout = true;
            externlink.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is built once per process and reused by later instances; the device scale is
        // set together with it.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.externlink")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The old activity-level link is dropped here and only set again in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; the same runnable is
        // also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Another instance may have become current, or a pause may have cleared mostCurrent, while
        // the poll was waiting.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, externlink.processBA, "de.telnolia.kv365", "de.telnolia.kv365.externlink");
            externlink.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Calls main.initializeProcessGlobals by reflection; any failure is rethrown as a
            // RuntimeException and stops creation before any event is raised.
            initializeProcessGlobals();
            externlink.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (externlink) Create " + (isFirst ? "(first time)" : "") + " **");
            externlink.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create may have paused this screen or started another
            // one.
            if (this == mostCurrent) {
                externlink.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (externlink) Resume **");
                externlink.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return externlink.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (externlink) Pause, UserClosed = " + isFinishing() + " **");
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
            // Posted rather than run at once; the check inside skips the resume event if a pause
            // happened in between. When activityBA is still null, afterFirstLayout raises the
            // first resume itself.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (externlink) Resume **");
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
// The process group a link points at (0 = none), set by internlinkhandler.
public static int _selectedindex = 0;
public de.telnolia.kv365.ccustomlistview _clvmenu = null;
// The link tapped that waits for its token.
public static String _selectedlink = "";
public static String  _process_globals() throws Exception{
_selectedindex = 0;
_selectedlink = "";
return "";
}
public static String  _globals() throws Exception{
return "";
}
// The stored links (lst_extern_link), one item each.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("externlink",mostCurrent.activityBA);
// Only rows with deleted = 0, in ID order. Each row comes back as a map with the keys text and
// withtoken; with no rows, the list stays empty.
anywheresoftware.b4a.objects.collections.List _links = starter._getdatabase()._queryrows("SELECT text, withtoken FROM lst_extern_link WHERE deleted = 0 ORDER BY ID",new String[]{});
for (int _i = 0; _i < _links.getSize(); _i++) {
java.util.Map _m = (java.util.Map)(_links.Get(_i));
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_l.Initialize(mostCurrent.activityBA,"");
_l.setText(BA.ObjectToCharSequence(_m.get("text")));
// The label sits 16 dip from the left and is 288 dip wide, inside a panel 48 dip tall.
_p.AddView((android.view.View)(_l.getObject()),Common.DipToCurrent(16),0,Common.DipToCurrent(288),Common.DipToCurrent(48));
_p.setHeight(Common.DipToCurrent(48));
// The whole row map becomes the item's value, so _clvmenu_itemclick gets text and withtoken back.
mostCurrent._clvmenu._add(_p,(Object)(_m));
}
return "";
}
public static String  _activity_resume() throws Exception{
dashboard._activityname = "externlink";
return "";
}
// A link marked with token first gets the token through servicetoken; the others open at once.
public static String  _clvmenu_itemclick(int _index,Object _value) throws Exception{
java.util.Map _m = (java.util.Map)(_value);
_selectedlink = BA.ObjectToString(_m.get("text"));
// Compared as a string, so only a value whose string form is exactly "1" takes the token path.
if (BA.ObjectToString(_m.get("withtoken")).equals("1")) {
// servicetransmitdata._data is replaced with a fresh empty map before servicetoken starts.
servicetransmitdata._data = new anywheresoftware.b4a.objects.collections.Map();
servicetransmitdata._data.Initialize();
Common.StartService(processBA,(Object)(servicetoken.getObject()));
}else {
_openlink(_selectedlink);
}
return "";
}
private static void _openlink(String _url) throws Exception{
openlinkhandler _opener = new openlinkhandler();
_opener._initialize(processBA);
_opener._openurl(_url,true);
}
// The hub hands the token on: the link opens with it.
public static String  _receiveexternlinkfinish(int _status,String _token) throws Exception{
// Any status other than 1 opens nothing and leaves _selectedlink unchanged. Example: link A with
// token T opens A?token=T.
if (_status==1) {
_openlink(_selectedlink+"?token="+_token);}
return "";
}
}
