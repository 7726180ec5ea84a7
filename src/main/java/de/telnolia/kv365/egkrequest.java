/*
 * A request form: the user picks a person and a reason, and send hands them to serviceegkrequest.
 * activity_create loads the layout and fills the labels and the send button from
 * configtext.egkRequestTexts. It fills the person spinner through functions and the reason spinner
 * from configtext.egkRequestReasons. _bsend_click checks both choices, writes personid and grund
 * into servicetransmitdata._data, and starts the service. The screen stays open after sending. Its
 * lifecycle runs as in the other screens: WaitForLayout, afterFirstLayout and the mostCurrent
 * guard.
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
 * The egkrequest screen.
 */
public class egkrequest extends Activity implements B4AActivity{
	/**
	 * The click handler and create event reach the views through this field, so they work only
	 * while an instance is current.
	 */
	public static egkrequest mostCurrent;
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
            if (egkrequest.afterFirstLayout || egkrequest.mostCurrent == null) {
                return;
            }
            // Polled every 5 ms until the layout is measured, unless creation already ran or no
            // instance is current.
            if (egkrequest.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            egkrequest.mostCurrent.layout.getLayoutParams().height = egkrequest.mostCurrent.layout.getHeight();
            egkrequest.mostCurrent.layout.getLayoutParams().width = egkrequest.mostCurrent.layout.getWidth();
            egkrequest.afterFirstLayout = true;
            egkrequest.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Built once per process; later instances reuse the same BA and its loaded subs.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.egkrequest")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Stays null until afterFirstLayout stores the new activity BA as a weak reference.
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
            activityBA = new BA(this, layout, egkrequest.processBA, "de.telnolia.kv365", "de.telnolia.kv365.egkrequest");
            egkrequest.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets the view id counter before the layout's views are created in activity_create.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            egkrequest.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (egkrequest) Create " + (isFirst ? "(first time)" : "") + " **");
            // isFirst is true here only for the first instance in the process and is cleared right
            // after.
            egkrequest.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                egkrequest.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (egkrequest) Resume **");
                egkrequest.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return egkrequest.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause event for an unfinished or non-current instance.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (egkrequest) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent null, pending pollers and posted resumes for this instance do nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first afterFirstLayout there is no activity BA, and that method raises the
        // resume instead.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (egkrequest) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Any exception from the reflective lookup or the call is rethrown as a
            // RuntimeException.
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
public dashboard _dashboard = null;
public anywheresoftware.b4a.objects.LabelWrapper _linfotext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lperson = null;
public anywheresoftware.b4a.objects.LabelWrapper _lreason = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sperson = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sreason = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("egkrequest",mostCurrent.activityBA);
mostCurrent._linfotext.setText(BA.ObjectToCharSequence(configtext.egkRequestTexts.Get((Object)("LabelInfo"))));
mostCurrent._lperson.setText(BA.ObjectToCharSequence(configtext.egkRequestTexts.Get((Object)("LabelValidFor"))));
mostCurrent._bsend.setText(BA.ObjectToCharSequence(configtext.egkRequestTexts.Get((Object)("ButtonSubmitRequest"))));
// An empty start text is passed, where the photo form passes its sPersonStart text.
functions._fillpersons(mostCurrent._sperson,"");
// The reasons go in unchanged, so index 0 holds the first entry of egkRequestReasons.
mostCurrent._sreason.AddAll(configtext.egkRequestReasons);
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "egkrequest";
return "";
}
public static String  _bsend_click() throws Exception{
// A result of 0 counts as no person; the toast is shown and nothing is sent.
if (functions._chosenperson(mostCurrent._sperson)==0) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.egkRequestTexts.Get((Object)("MsgNoUser"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Index 0 or -1 (nothing selected) fails: with index 0 the eGKNoGrundChoice toast appears, while
// index 1 or higher goes on to the send.
if (mostCurrent._sreason.getSelectedIndex()<1) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.egkRequestTexts.Get((Object)("eGKNoGrundChoice"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Initialize starts an empty map, so only the two entries below are handed to the service.
servicetransmitdata._data.Initialize();
// chosenperson is called a second time here; the check above already made sure it is not 0.
servicetransmitdata._data.Put((Object)("personid"),(Object)(functions._chosenperson(mostCurrent._sperson)));
// The grund value is the PrefixMitGrund text directly followed by the chosen item: a prefix P and
// an item R give the single string PR, with no separator added.
servicetransmitdata._data.Put((Object)("grund"),(Object)(BA.ObjectToString(configtext.egkRequestTexts.Get((Object)("PrefixMitGrund")))+mostCurrent._sreason.getSelectedItem()));
// The screen is not finished after starting the service, so the form stays open with its choices.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(serviceegkrequest.getObject()));
return "";
}
}
