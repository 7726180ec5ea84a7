/*
 * Shows the logged-in person's name, insurance number and address at the top, and every other
 * stored person as tiles in a list. The lifecycle works as in the other screens. onCreate polls
 * through WaitForLayout until the layout is measured. afterFirstLayout then raises globals,
 * activity_create and activity_resume on processBA, and only while this instance is mostCurrent.
 * _activity_create splits starter's person list by login._benutzerid and hands the others to a
 * cpersontileview. Address changes, from the top button or from a tile, both go through
 * _startactivityaddress, which fills fields of address before starting it.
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
 * The family screen.
 */
public class family extends Activity implements B4AActivity{
	/**
	 * The instance allowed to raise events; onPause sets it to null so that pending polls and
	 * posted resumes do nothing.
	 */
	public static family mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * The first-time flag given to activity_create; it becomes false after the first creation and
	 * stays false for the rest of the process.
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
            if (family.afterFirstLayout || family.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet; the runnable checks again every 5
            // ms.
            if (family.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            family.mostCurrent.layout.getLayoutParams().height = family.mostCurrent.layout.getHeight();
            family.mostCurrent.layout.getLayoutParams().width = family.mostCurrent.layout.getWidth();
            family.afterFirstLayout = true;
            family.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in a process creates processBA and sets the device scale; later
        // instances reuse them.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.family")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poll is posted here only if startFromActivity returns true; the runnable is also
        // passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skips creation if a newer instance took over or a pause cleared mostCurrent while the
        // poll was waiting.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, family.processBA, "de.telnolia.kv365", "de.telnolia.kv365.family");
            family.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Reflection call into main.initializeProcessGlobals; any failure becomes a
            // RuntimeException.
            initializeProcessGlobals();
            family.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (family) Create " + (isFirst ? "(first time)" : "") + " **");
            family.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked a second time because activity_create can itself pause this screen or start
            // another one.
            if (this == mostCurrent) {
                family.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (family) Resume **");
                family.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return family.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (family) Pause, UserClosed = " + isFinishing() + " **");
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
            // The resume event is posted and runs only if this instance is still current by then.
            // Before the first creation has finished, activityBA is null and afterFirstLayout
            // raises the resume instead.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (family) Resume **");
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
// Set by internlinkhandler when the family screen is opened from a link.
public static boolean _openedfromlink = false;
public de.telnolia.kv365.address _address = null;
public de.telnolia.kv365.ccustomlistview _clvfamilymembers = null;
public anywheresoftware.b4a.objects.LabelWrapper _lmainuser = null;
public anywheresoftware.b4a.objects.LabelWrapper _lmainkvnr = null;
public anywheresoftware.b4a.objects.LabelWrapper _laddressmain = null;
public anywheresoftware.b4a.objects.ButtonWrapper _baddresschange = null;
// The tiles of the family members.
public de.telnolia.kv365.cpersontileview _tiles = null;
public static String  _process_globals() throws Exception{
_openedfromlink = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
// The logged-in person on top with the address button; the other stored persons as tiles.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("family",mostCurrent.activityBA);
anywheresoftware.b4a.objects.collections.List _others = new anywheresoftware.b4a.objects.collections.List();
_others.Initialize();
anywheresoftware.b4a.objects.collections.List _persons = starter._getpersonslist();
for (int _i = 0; _i < _persons.getSize(); _i++) {
b4a.example.cperson _p = (b4a.example.cperson)(_persons.Get(_i));
// If several persons match the login ID, the last one's name and number stay in the labels; if
// none match, the labels keep their layout text.
if (_p._getid()==login._benutzerid) {
mostCurrent._lmainuser.setText(BA.ObjectToCharSequence(_p._getfristname()+" "+_p._getlastname()));
mostCurrent._lmainkvnr.setText(BA.ObjectToCharSequence(_p._getkvnr()));
}else {
_others.Add((Object)(_p));}
}
// The address and the button tag both use the login ID, so the top button always changes the
// logged-in person's address.
mostCurrent._laddressmain.setText(BA.ObjectToCharSequence(functions.getAddress(mostCurrent.activityBA,login._benutzerid)));
mostCurrent._baddresschange.setTag((Object)(login._benutzerid));
// With no other persons, no tile view is built and the list stays empty.
if (_others.getSize()==0) {
return "";}
mostCurrent._tiles = new de.telnolia.kv365.cpersontileview();
// The tiles take the list's full base width and 200 dip as the second size. Their events use the
// prefix "tiles" and are sent to this class.
mostCurrent._tiles._initialize(mostCurrent.activityBA,family.getObject(),"tiles",mostCurrent._clvfamilymembers._mbase.getWidth(),Common.DipToCurrent(200));
mostCurrent._tiles._buildtiles(_others);
// All tiles go in as a single list item whose value is an empty string.
mostCurrent._clvfamilymembers._add(mostCurrent._tiles._panel,(Object)(""));
return "";
}
public static String  _activity_resume() throws Exception{
dashboard._activityname = "family";
return "";
}
public static String  _baddresschange_click() throws Exception{
_startactivityaddress(mostCurrent._baddresschange.getTag());
return "";
}
// Called by name (cpersontileview) from a family member's move-address button, with the tile's
// tag (the person's ID): the address screen opens for that person as the link ogs/useraddress opens it.
public static String  _startactivityaddress(Object _tag) throws Exception{
mostCurrent._address._openrequested /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
// The tag is converted to a number and cast to int. A tag of 42 gives 42, and a tag of 3.9 would
// become 3.
mostCurrent._address._personid = (int) (BA.ObjectToNumber(_tag));
// Both fields are set before StartActivity so the address screen finds them when it starts.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._address.getObject()));
return "";
}
}
