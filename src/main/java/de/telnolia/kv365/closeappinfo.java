/*
 * Shows the close-app prompt, a text with an OK button, using the same B4A screen lifecycle:
 * process BA created once, WaitForLayout polling, and afterFirstLayout raising globals,
 * activity_create and activity_resume. activity_create registers the page with activitymanager
 * before it loads the layout and initialises the shared _list once per process. Each resume tells
 * servicedataupdate through CallSubDelayed that the prompt is showing. OK sends NoCloseButton and
 * finishes the screen. _setmessagetext stores the text in _message and writes it to the label.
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
 * The closeappinfo screen.
 */
public class closeappinfo extends Activity implements B4AActivity{
	public static closeappinfo mostCurrent;
	/**
	 * Reset in each onCreate and set once creation has run, so later polls return without doing
	 * anything.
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
            if (closeappinfo.afterFirstLayout || closeappinfo.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet; the poll tries again in 5 ms.
            if (closeappinfo.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            closeappinfo.mostCurrent.layout.getLayoutParams().height = closeappinfo.mostCurrent.layout.getHeight();
            closeappinfo.mostCurrent.layout.getLayoutParams().width = closeappinfo.mostCurrent.layout.getWidth();
            closeappinfo.afterFirstLayout = true;
            closeappinfo.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Created by the first instance in the process and reused by every later one.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.closeappinfo")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Emptied until afterFirstLayout stores this screen's BA.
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
            activityBA = new BA(this, layout, closeappinfo.processBA, "de.telnolia.kv365", "de.telnolia.kv365.closeappinfo");
            // A weak reference, so the shared holder does not keep this screen's BA reachable.
            closeappinfo.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            closeappinfo.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (closeappinfo) Create " + (isFirst ? "(first time)" : "") + " **");
            closeappinfo.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Re-checked because mostCurrent can change while activity_create runs.
            if (this == mostCurrent) {
                closeappinfo.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (closeappinfo) Resume **");
                closeappinfo.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return closeappinfo.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips the pause event if creation never completed or another instance is in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (closeappinfo) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before creation, afterFirstLayout raises the first resume itself; this posted path
        // covers later returns.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (closeappinfo) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main's initializeProcessGlobals by reflection and rethrows any failure as a
            // RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// The message of the close-app prompt (servicepassback and servicerefreshpass store the server's
// text) and the prompt's list, which servicedataupdate clears before each new prompt.
public static String _message = "";
public static anywheresoftware.b4a.objects.collections.List _list = null;
public anywheresoftware.b4a.objects.LabelWrapper _infotext = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bok = null;
public static String  _process_globals() throws Exception{
_message = "";
_list = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Known to activitymanager, so that closing the app after the logout time closes this prompt too.
activitymanager._pagefirstappear(mostCurrent.activityBA,activitymanager._getpage(mostCurrent.activityBA,closeappinfo.getObject()),_firsttime);
mostCurrent._activity.LoadLayout("closeappinfo",mostCurrent.activityBA);
// The list stays uninitialised until this screen has run once.
if (_list.IsInitialized()==false) { 
// Because of the guard, a later create in the same process keeps the entries already in the list.
_list.Initialize();
 };
return "";
}
// While the prompt shows, the inactivity watch waits for the answer.
public static String  _activity_resume() throws Exception{
Common.CallSubDelayed(processBA,(Object)(servicedataupdate.getObject()),"AskForCloseResumed");
return "";
}
// OK: the app is not closed, the inactivity watch starts again.
public static String  _bok_click() throws Exception{
Common.CallSubDelayed(processBA,(Object)(servicedataupdate.getObject()),"NoCloseButton");
// CallSubDelayed queues the call, so it runs after this click handler returns and the screen has
// been told to finish.
mostCurrent._activity.Finish();
return "";
}
// Called by name (serviceregister) with the text to show on the prompt.
public static String  _setmessagetext(String _text) throws Exception{
_message = _text;
// The text is stored in _message first and then shown in the label of the instance in front.
mostCurrent._infotext.setText(BA.ObjectToCharSequence(_message));
return "";
}
}
