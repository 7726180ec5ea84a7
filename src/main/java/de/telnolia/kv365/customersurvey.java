/*
 * Runs a customer survey screen: the user picks a theme from a spinner, enters remarks and sends
 * them. Its lifecycle is driven as in the other screens: a poll waits for layout, then globals,
 * activity_create and activity_resume are raised through the process BA. activity_create fills the
 * spinner from configtext._themelist and adds a send button in code, placed below the remarks
 * field. A click puts the request into the static servicetransmitdata._data and starts
 * servicecustomersurvey. The result comes back through _receivecustomersurveyfinish, which closes
 * the screen on status 1.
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
 * The customersurvey screen.
 */
public class customersurvey extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is cleared in onPause, and every deferred callback checks it
	 * before raising events.
	 */
	public static customersurvey mostCurrent;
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
            if (customersurvey.afterFirstLayout || customersurvey.mostCurrent == null) {
                return;
            }
            // Not yet measured; the poll retries every 5 ms until the width is nonzero.
            if (customersurvey.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            customersurvey.mostCurrent.layout.getLayoutParams().height = customersurvey.mostCurrent.layout.getHeight();
            customersurvey.mostCurrent.layout.getLayoutParams().width = customersurvey.mostCurrent.layout.getWidth();
            customersurvey.afterFirstLayout = true;
            customersurvey.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process BA is created only once; later instances reuse it together with its
        // registered subs.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.customersurvey")).loadHtSubs(getClass());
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
        // Drops a poll that finishes after this instance has been replaced.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, customersurvey.processBA, "de.telnolia.kv365", "de.telnolia.kv365.customersurvey");
            customersurvey.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            // Globals are raised first, so the view fields exist when activity_create loads the
            // layout and uses them.
            customersurvey.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (customersurvey) Create " + (isFirst ? "(first time)" : "") + " **");
            customersurvey.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                customersurvey.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (customersurvey) Resume **");
                customersurvey.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return customersurvey.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips instances whose creation never finished or that are no longer current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (customersurvey) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first create completes, afterFirstLayout raises the resume, so it is skipped
        // here.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (customersurvey) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // A failure to find or run main.initializeProcessGlobals surfaces as a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * _stheme and _etremarks are not assigned in this class; activity_create uses them right after
 * LoadLayout has filled them from the layout.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _stheme = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etremarks = null;
// The send button, below the remarks (the layout names none).
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("customersurvey",mostCurrent.activityBA);
// Adds one spinner entry per theme, in list order, each converted to a string; an empty list
// leaves the spinner empty.
for (int _i = 0; _i < configtext._themelist.getSize(); _i++) {
mostCurrent._stheme.Add(BA.ObjectToString(configtext._themelist.Get(_i)));}
mostCurrent._bsend = new anywheresoftware.b4a.objects.ButtonWrapper();
// The event prefix "bsend" is what routes the button's click to _bsend_click.
mostCurrent._bsend.Initialize(mostCurrent.activityBA,"bsend");
mostCurrent._bsend.setText(BA.ObjectToCharSequence(configtext.uiTexts.Get((Object)("ButtonSend"))));
// Left 32 dip, width 256 dip, height 40 dip; the top is 8 dip under the remarks field. For
// example, at density 1 with the remarks field at top 100 and height 200, the top is 100 + 200 + 8
// = 308.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bsend.getObject()),Common.DipToCurrent(32),mostCurrent._etremarks.getTop()+mostCurrent._etremarks.getHeight()+Common.DipToCurrent(8),Common.DipToCurrent(256),Common.DipToCurrent(40));
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen as current, for the footer and menu handlers.
dashboard._activityname = "customersurvey";
return "";
}
// Sends the theme and the remarks; remarks with emoji are cleaned and not sent.
public static String  _bsend_click() throws Exception{
// When filtering changes the text, the field shows the cleaned remarks and nothing is sent; a
// second click then sends them unchanged.
String _remarks = validation.filterEmoji(mostCurrent.activityBA,mostCurrent._etremarks.getText());
if (!_remarks.equals(mostCurrent._etremarks.getText())) {
mostCurrent._etremarks.setText(BA.ObjectToCharSequence(_remarks));
return "";
}
// The request is handed to the service through a static field under the keys "thema" and
// "bemerkung"; the theme is the spinner's selected item.
anywheresoftware.b4a.objects.collections.Map _request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
_request.Put((Object)("thema"),(Object)(mostCurrent._stheme.getSelectedItem()));
_request.Put((Object)("bemerkung"),(Object)(_remarks));
servicetransmitdata._data = _request;
Common.StartService(processBA,(Object)(servicecustomersurvey.getObject()));
return "";
}
// The hub hands the result on: a survey taken closes the screen.
public static String  _receivecustomersurveyfinish(int _status,String _message) throws Exception{
// Any status other than 1 leaves the screen open with the user's input intact.
if (_status==1) {
mostCurrent._activity.Finish();}
return "";
}
}
