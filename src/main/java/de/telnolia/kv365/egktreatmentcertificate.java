/*
 * Runs the screen that requests a treatment certificate. The user picks a person and one of two
 * quarters, and the click handler sends that choice through serviceegktreatment. Creation takes
 * two steps: onCreate installs an empty BALayout, and WaitForLayout polls until the layout has a
 * size. Then afterFirstLayout builds activityBA and raises the globals, activity_create and
 * activity_resume events on processBA, which reach the underscore methods. mostCurrent names the
 * instance in front, and the static handlers reach their views through it. The click handler fills
 * servicetransmitdata._data before it starts the service.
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
 * The egktreatmentcertificate screen.
 */
public class egktreatmentcertificate extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static event methods reach the
	 * views through it, and the lifecycle code compares against it so a replaced instance raises
	 * no events.
	 */
	public static egktreatmentcertificate mostCurrent;
	/**
	 * Static, so every instance shares it. onCreate resets it to false, and WaitForLayout sets it
	 * once the layout is measured, which ends the polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag and cleared right after, so it is true only
	 * for the first creation in the process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Built on the first onCreate and kept across later instances. Every event of this screen is
	 * raised through it.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance and its layout. It stays null until afterFirstLayout, which lets
	 * onResume tell the first start apart from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when creation has already finished or no instance is in front, for example
            // after onPause has cleared mostCurrent.
            if (egktreatmentcertificate.afterFirstLayout || egktreatmentcertificate.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet, so the same runnable checks
            // again 5 ms later.
            if (egktreatmentcertificate.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured size before anything is loaded into the
            // layout.
            egktreatmentcertificate.mostCurrent.layout.getLayoutParams().height = egktreatmentcertificate.mostCurrent.layout.getHeight();
            egktreatmentcertificate.mostCurrent.layout.getLayoutParams().width = egktreatmentcertificate.mostCurrent.layout.getWidth();
            egktreatmentcertificate.afterFirstLayout = true;
            egktreatmentcertificate.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Prepares only the window and an empty BALayout; the B4A events come later from
     * afterFirstLayout. processBA is marked paused and its shared activityBA cleared, so nothing
     * reaches a stale activity in between.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.egktreatmentcertificate")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poller is handed to the starter helper, and it is posted here only when the helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Finishes creation in a fixed order. First the activity BA and its weak reference in the
     * shared process state, then the view id reset, the activity wrapper and the process globals.
     * Last come the globals, activity_create and activity_resume events, so the views are loaded
     * before resume runs.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, egktreatmentcertificate.processBA, "de.telnolia.kv365", "de.telnolia.kv365.egktreatmentcertificate");
            egktreatmentcertificate.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            egktreatmentcertificate.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (egktreatmentcertificate) Create " + (isFirst ? "(first time)" : "") + " **");
            egktreatmentcertificate.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because mostCurrent can change while activity_create runs. Resume is
            // raised only if this instance is still in front.
            if (this == mostCurrent) {
                egktreatmentcertificate.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (egktreatmentcertificate) Resume **");
                egktreatmentcertificate.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return egktreatmentcertificate.class;
    }

    /**
     * Raises activity_pause, passing isFinishing as the closed-by-user flag, and marks processBA
     * paused. An instance that never finished creation, or is no longer in front, does nothing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (egktreatmentcertificate) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    /**
     * On the first start activityBA is still null, so afterFirstLayout raises resume instead.
     * Later resumes are posted to the handler and raised only if this instance is still in front
     * when the post runs.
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
                    BA.LogInfo("** Activity (egktreatmentcertificate) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure, such
     * as a missing class or method, is rethrown as an unchecked exception.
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
public dashboard _dashboard = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltreatmenttext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lperson = null;
public anywheresoftware.b4a.objects.LabelWrapper _lreason = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sperson = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sreason = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bgettreatmentcertificate = null;
/**
 * LoadLayout must come first, because the label, spinner and button fields stay null until the
 * egktreatmentcertificate layout binds them. The texts come from
 * configtext.treatmentCertificateTexts, and functions._fillpersons fills the person spinner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("egktreatmentcertificate",mostCurrent.activityBA);
mostCurrent._ltreatmenttext.setText(BA.ObjectToCharSequence(configtext.treatmentCertificateTexts.Get((Object)("LabelTreatmentCertificateInfo"))));
mostCurrent._lperson.setText(BA.ObjectToCharSequence(configtext.treatmentCertificateTexts.Get((Object)("LabelPerson"))));
mostCurrent._bgettreatmentcertificate.setText(BA.ObjectToCharSequence(configtext.treatmentCertificateTexts.Get((Object)("ButtonSubmitTreatmentCertificate"))));
functions._fillpersons(mostCurrent._sperson,"");
// the quarter the certificate is for: this one or the next
mostCurrent._sreason.Add(BA.ObjectToString(configtext.treatmentCertificateTexts.Get((Object)("SpinnerReasonErsteItem"))));
// Item 0 is the prompt text, and the two quarter labels become items 1 and 2; the click handler
// relies on this order.
long _now = anywheresoftware.b4a.keywords.DateTime.getNow();
for (int _q = 0; _q < 2; _q++) {
// Quarter index counted from zero: months 1 to 3 give 0, and months 10 to 12 give 3, before _q is
// added. In month 11, _q 0 gives 3, labelled 4. Quartal of this year. _q 1 gives 4, so 4%4+1 is 1
// and 4/4 adds a year: 1. Quartal of the next year.
int _quarter = (anywheresoftware.b4a.keywords.DateTime.GetMonth(_now)-1)/3+_q;
mostCurrent._sreason.Add((_quarter%4+1)+". Quartal "+(anywheresoftware.b4a.keywords.DateTime.GetYear(_now)+_quarter/4));
}
return "";
}
/**
 * Records this screen's name in the dashboard's _activityname on every resume.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "egktreatmentcertificate";
return "";
}
/**
 * Checks both choices before sending. A person id of 0 from functions._chosenperson means no
 * person is chosen. An index below 1 means the prompt item, or nothing, is selected. Either case
 * shows a toast and sends nothing.
 */
public static String  _bgettreatmentcertificate_click() throws Exception{
if (functions._chosenperson(mostCurrent._sperson)==0) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.treatmentCertificateTexts.Get((Object)("MsgNoUser"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
if (mostCurrent._sreason.getSelectedIndex()<1) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.treatmentCertificateTexts.Get((Object)("SpinnerReasonNichtAusgewaehlt"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// The map is initialized empty first, so no entry from an earlier request is carried over. It is
// filled before the service starts. quartal holds the label text itself, for example 4. Quartal
// followed by the year.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("personid"),(Object)(functions._chosenperson(mostCurrent._sperson)));
servicetransmitdata._data.Put((Object)("quartal"),(Object)(mostCurrent._sreason.getSelectedItem()));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(serviceegktreatment.getObject()));
return "";
}
}
