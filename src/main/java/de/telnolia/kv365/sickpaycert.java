/*
 * Shows a screen where the user requests a sick-pay certificate by choosing its purpose.
 * activity_create fills the custom list view with an info text, a purpose spinner and a send
 * button. The spinner's first entry is the header, and the remaining entries are the configured
 * option list. Sending needs a real choice; it puts the selected purpose into
 * servicetransmitdata._data and starts servicesickpaycert. The lifecycle code waits for the first
 * measured layout before raising globals and activity_create, and switches the shared processBA
 * between paused and running on pause and resume.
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
 * The sickpaycert screen.
 */
public class sickpaycert extends Activity implements B4AActivity{
	/**
	 * The screen in front, or null after a pause; the subs below reach the views and the activity
	 * BA through it.
	 */
	public static sickpaycert mostCurrent;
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
            if (sickpaycert.afterFirstLayout || sickpaycert.mostCurrent == null) {
                return;
            }
            // An unmeasured layout has width 0; the runnable posts itself again 5 ms later until
            // the width is set.
            if (sickpaycert.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            sickpaycert.mostCurrent.layout.getLayoutParams().height = sickpaycert.mostCurrent.layout.getHeight();
            sickpaycert.mostCurrent.layout.getLayoutParams().width = sickpaycert.mostCurrent.layout.getWidth();
            sickpaycert.afterFirstLayout = true;
            sickpaycert.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Built once per process, so the sub table and the device scale survive new instances of
        // this screen.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.sickpaycert")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // No title bar (feature 1) and fullscreen (flag 1024), both set before the content view as
        // Android requires.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // When the starter has not finished, the runnable is held until it has; it is posted here
        // only otherwise.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skips creation when another instance became current while the layout was awaited.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, sickpaycert.processBA, "de.telnolia.kv365", "de.telnolia.kv365.sickpaycert");
            sickpaycert.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            sickpaycert.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (sickpaycert) Create " + (isFirst ? "(first time)" : "") + " **");
            // isFirst is true only for the first creation in the process, and is cleared right
            // after the event.
            sickpaycert.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // activity_create may already have left this screen; then no resume is raised.
            if (this == mostCurrent) {
                sickpaycert.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (sickpaycert) Resume **");
                sickpaycert.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return sickpaycert.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A screen paused before its first layout, or no longer in front, raised nothing and has
        // nothing to pause.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (sickpaycert) Pause, UserClosed = " + isFinishing() + " **");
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
            // The resume event is posted and raised only if this screen is still in front when it
            // runs. Before the first layout activityBA is null and creation raises resume itself.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (sickpaycert) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // A missing main class or method surfaces as a RuntimeException wrapping the
            // reflection error.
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
public ccustomlistview _clvpage = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spurpose = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
// The form in the list: the purpose (its header as the first, empty choice) and the send button.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("sickpaycert",mostCurrent.activityBA);
mostCurrent._clvpage._addtextitem(configtext.sickPayCertificateTexts.Get((Object)("Info")),(Object)(""));
mostCurrent._spurpose = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spurpose.Initialize(mostCurrent.activityBA,"spurpose");
// The header is entry 0, so the real purposes start at index 1.
mostCurrent._spurpose.Add(BA.ObjectToString(configtext.sickPayCertificateTexts.Get((Object)("AuswahlHeader"))));
// OptionenListe must hold a java.util.List; it is wrapped as a B4A List and all its items are
// appended after the header.
mostCurrent._spurpose.AddAll((anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(configtext.sickPayCertificateTexts.Get((Object)("OptionenListe")))));
mostCurrent._clvpage._addlabelled(BA.ObjectToString(configtext.sickPayCertificateTexts.Get((Object)("AuswahlHeader"))),(android.view.View)(mostCurrent._spurpose.getObject()),(Object)(""));
mostCurrent._bsend = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bsend.Initialize(mostCurrent.activityBA,"bsend");
mostCurrent._bsend.setText(BA.ObjectToCharSequence(configtext.sickPayCertificateTexts.Get((Object)("Submit"))));
// An empty label keeps the button aligned with the labelled spinner row above.
mostCurrent._clvpage._addlabelled("",(android.view.View)(mostCurrent._bsend.getObject()),(Object)(""));
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen as the current one on the dashboard each time it resumes.
mostCurrent._dashboard._activityname = "sickpaycert";
return "";
}
public static String  _bsend_click() throws Exception{
// Index 0 is the header and -1 means nothing is selected; both show the missing-choice toast. The
// first real purpose, at index 1, passes.
if (mostCurrent._spurpose.getSelectedIndex()<1) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.sickPayCertificateTexts.Get((Object)("AuswahlHeaderFehlt"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// Initialize starts the shared map empty, so entries left by an earlier request are not sent.
servicetransmitdata._data.Initialize();
// The selected purpose's text is sent, not its index.
servicetransmitdata._data.Put((Object)("verwendungszweck"),(Object)(mostCurrent._spurpose.getSelectedItem()));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(servicesickpaycert.getObject()));
return "";
}
}
