/*
 * Shows a form with first-name and last-name inputs and sends the entered names to a service. The
 * lifecycle works as in the other screens: a 5 ms poll waits for the layout, then afterFirstLayout
 * raises globals, activity_create and activity_resume while the instance is still mostCurrent.
 * activity_create loads the changename layout and appends two labelled inputs and a button panel
 * to clvchangename, top to bottom. A button click checks the names, puts the non-blank ones in a
 * map in servicetransmitdata._data and starts servicechangename. _receivechangenamefinish closes
 * the form on status 1.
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
 * The changename screen.
 */
public class changename extends Activity implements B4AActivity{
	/**
	 * The instance in front: set by onCreate and onResume, cleared by onPause; every static sub
	 * below works through it.
	 */
	public static changename mostCurrent;
	/**
	 * Shared by all instances; each onCreate sets it false, and the poll sets it true once the
	 * layout has a size.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag, then false for the rest of the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Made once per process by the first onCreate and reused by later instances.
	 */
	public static BA processBA;
	BA activityBA;
    /**
     * Null until afterFirstLayout runs, so onPause does nothing before creation finishes.
     */
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // A finished creation or a paused screen ends the poll.
            if (changename.afterFirstLayout || changename.mostCurrent == null) {
                return;
            }
            // The layout is not measured yet, so it polls again in 5 ms.
            if (changename.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            changename.mostCurrent.layout.getLayoutParams().height = changename.mostCurrent.layout.getHeight();
            changename.mostCurrent.layout.getLayoutParams().width = changename.mostCurrent.layout.getWidth();
            // Set before afterFirstLayout runs, so a duplicate poll exits at its first check.
            changename.afterFirstLayout = true;
            changename.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.changename")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Kept paused until activity_resume is raised.
        processBA.setActivityPaused(true);
        // Done before setContentView, since window features must be requested before content is
        // added.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Cleared until afterFirstLayout stores the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poll is posted from here only when startFromActivity returns true; the runnable is
        // passed to that call either way.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A later instance may have replaced this one while the poll was waiting.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, changename.processBA, "de.telnolia.kv365", "de.telnolia.kv365.changename");
            changename.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            changename.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (changename) Create " + (isFirst ? "(first time)" : "") + " **");
            changename.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the first create of the process.
            isFirst = false;
            // activity_create runs app code, so the check for whether this instance is still in
            // front is repeated.
            if (this == mostCurrent) {
                changename.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (changename) Resume **");
                changename.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return changename.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before creation finishes, or for a replaced instance, no pause event is raised.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (changename) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Makes pending polls and resume posts of this instance do nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Null on the first resume, when afterFirstLayout raises activity_resume itself. Later
        // resumes post the event and check mostCurrent when it runs.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (changename) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Reflective call of main's initializeProcessGlobals; any failure is rethrown as a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public de.telnolia.kv365.ccustomlistview _clvchangename = null;
// The form built into clvchangename: the new first and last name, and the send button.
public anywheresoftware.b4a.objects.EditTextWrapper _etvorname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etnachname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("changename",mostCurrent.activityBA);
// Each _add call places its item below the previous one, so the first name sits above the last
// name and the button sits under both.
mostCurrent._etvorname = _addinput(BA.ObjectToString(configtext._offlinemessages.Get((Object)("EditTextHintTextFirstName"))));
mostCurrent._etnachname = _addinput(BA.ObjectToString(configtext._offlinemessages.Get((Object)("EditTextHintTextLastName"))));
mostCurrent._bsend = new anywheresoftware.b4a.objects.ButtonWrapper();
// The event name bsend routes the button's clicks to _bsend_click.
mostCurrent._bsend.Initialize(mostCurrent.activityBA,"bsend");
mostCurrent._bsend.setText(BA.ObjectToCharSequence(configtext.uiTexts.Get((Object)("ButtonSend"))));
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The button sits 32 dip from the left, 256 dip wide and 40 dip high, inside a panel 48 dip high.
_p.AddView((android.view.View)(mostCurrent._bsend.getObject()),Common.DipToCurrent(32),0,Common.DipToCurrent(256),Common.DipToCurrent(40));
// The height must be set before _add, which takes the item's height from the panel at that moment.
_p.setHeight(Common.DipToCurrent(48));
// The value "" is what ItemClick would pass for this item.
mostCurrent._clvchangename._add(_p,(Object)(""));
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen's name in dashboard._activityname each time the screen comes to the front.
dashboard._activityname = "changename";
return "";
}
/** One labelled input of the form, taking letters only. */
private static anywheresoftware.b4a.objects.EditTextWrapper _addinput(String _label) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.EditTextWrapper _et = new anywheresoftware.b4a.objects.EditTextWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_l.Initialize(mostCurrent.activityBA,"");
_et.Initialize(mostCurrent.activityBA,"");
_l.setText(BA.ObjectToCharSequence(_label));
validation.applyLetterFilter(mostCurrent.activityBA,_et);
// The label is 20 dip high at the top and the input 40 dip high under it; both are 16 dip from the
// left and 288 dip wide.
_p.AddView((android.view.View)(_l.getObject()),Common.DipToCurrent(16),0,Common.DipToCurrent(288),Common.DipToCurrent(20));
_p.AddView((android.view.View)(_et.getObject()),Common.DipToCurrent(16),Common.DipToCurrent(20),Common.DipToCurrent(288),Common.DipToCurrent(40));
// A 64 dip row, set before _add reads the height; two inputs and the button give 64 + 64 + 48 =
// 176 dip of items.
_p.setHeight(Common.DipToCurrent(64));
mostCurrent._clvchangename._add(_p,(Object)(""));
// The input is returned so that activity_create can keep it for _bsend_click.
return _et;
}
// Sends the names given; without a first name the last name needs two letters.
public static String  _bsend_click() throws Exception{
// Returns without sending when the first name is blank and checkMinLength rejects the last name
// with minimum 2 and the MsgEnterLastName text. When a first name is given, the last name is not
// checked and may be empty.
if (mostCurrent._etvorname.getText().trim().length()==0 && !validation.checkMinLength(mostCurrent.activityBA,mostCurrent._etnachname,mostCurrent._etnachname.getText(),2,BA.ObjectToString(configtext._offlinemessages.Get((Object)("MsgEnterLastName"))))) {
return "";}
anywheresoftware.b4a.objects.collections.Map _request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
// Only non-blank, trimmed fields go into the request; a first name " Anna " with a blank last name
// gives {vorname: Anna}.
if (mostCurrent._etvorname.getText().trim().length()>0) {
_request.Put((Object)("vorname"),(Object)(mostCurrent._etvorname.getText().trim()));}
if (mostCurrent._etnachname.getText().trim().length()>0) {
_request.Put((Object)("nachname"),(Object)(mostCurrent._etnachname.getText().trim()));}
// The map is stored before servicechangename is started.
servicetransmitdata._data = _request;
Common.StartService(processBA,(Object)(servicechangename.getObject()));
return "";
}
// The hub hands the result on: a request taken closes the form.
public static String  _receivechangenamefinish(int _status,String _message) throws Exception{
// Any other status leaves the form open; the message is not used here.
if (_status==1) {
mostCurrent._activity.Finish();}
return "";
}
}
