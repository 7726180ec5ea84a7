/*
 * Runs the contact screen as an Android activity bridged to the B4A runtime. onCreate builds one
 * process-wide BA on first use, sets a full-screen BALayout and starts WaitForLayout, which
 * re-posts itself every 5 ms until the layout has a width and then calls afterFirstLayout. That
 * method creates the activity's BA and raises globals, activity_create and activity_resume in that
 * order, so the event subs below run only once the views can be measured. onPause and onResume
 * keep mostCurrent on the visible instance, and the static subs reach views through it.
 * activity_create fills the menu list with entries whose values the item click hands to
 * internlinkhandler.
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
 * The contact screen.
 */
public class contact extends Activity implements B4AActivity{
	/**
	 * The instance the static event subs act on. onCreate and onResume set it and onPause clears
	 * it, so it is null while the screen is paused.
	 */
	public static contact mostCurrent;
	/**
	 * Becomes true once the measured layout has been handled. onCreate resets it, so a recreated
	 * activity runs afterFirstLayout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is true only for the first creation in
	 * the process, because afterFirstLayout clears it.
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
            // Polling stops if creation has already finished or the instance was paused before it
            // was laid out.
            if (contact.afterFirstLayout || contact.mostCurrent == null) {
                return;
            }
            if (contact.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            contact.mostCurrent.layout.getLayoutParams().height = contact.mostCurrent.layout.getHeight();
            contact.mostCurrent.layout.getLayoutParams().width = contact.mostCurrent.layout.getWidth();
            contact.afterFirstLayout = true;
            contact.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.contact")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Events stay paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Nothing is created if a newer instance became current while this one was polling.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, contact.processBA, "de.telnolia.kv365", "de.telnolia.kv365.contact");
            contact.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // The main module's process globals are set up before this screen's globals and its
            // create event run.
            initializeProcessGlobals();
            contact.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (contact) Create " + (isFirst ? "(first time)" : "") + " **");
            contact.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // activity_create may open another screen, so resume is raised only if this instance
            // is still current.
            if (this == mostCurrent) {
                contact.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (contact) Resume **");
                contact.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return contact.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that comes before creation has finished, or for an instance that is no longer
        // current, raises no event.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (contact) Pause, UserClosed = " + isFinishing() + " **");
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
            // Resume is posted to the handler and checks again that this instance is current when
            // it runs. Before the first creation activityBA is null, and afterFirstLayout raises
            // resume itself.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (contact) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // The main module is looked up by the app's package name at run time, and any failure
            // is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler before it opens the contact screen.
public static boolean _contactopened = false;
public de.telnolia.kv365.ccustomlistview _clvmenu = null;
public static String  _process_globals() throws Exception{
_contactopened = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout has to load first because it supplies _clvmenu. Each entry's value is an "ogs/..."
// link that _clvmenu_itemclick later passes on, and three entries get an empty title.
mostCurrent._activity.LoadLayout("contact",mostCurrent.activityBA);
userandsidemenuvalues _values = new userandsidemenuvalues();
_values._initialize(processBA);
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext._messagetxt.Get((Object)("Heading"))),"bMessages","ogs/allconversations");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext._messagetxt.Get((Object)("ButtonNewTheme"))),"bMessages","ogs/newthemestart");
_values._addmenuentry(mostCurrent._clvmenu,"","bRecall","ogs/callbackrequest");
_values._addmenuentry(mostCurrent._clvmenu,BA.ObjectToString(configtext._contacttexts.Get((Object)("HeadingContact"))),"bContact","ogs/officialincharge");
_values._addmenuentry(mostCurrent._clvmenu,"","bOffices","ogs/offices");
_values._addmenuentry(mostCurrent._clvmenu,"","bDigitalSupply","ogs/externlink");
// The clerks in charge that the data download stored.
clientadvisor._addclerks(mostCurrent.activityBA,mostCurrent._clvmenu);
return "";
}
public static String  _activity_resume() throws Exception{
// Marks this screen as current in dashboard, then queues servicedataupdate's ActivityResumed sub
// to run after this event.
dashboard._activityname = "contact";
Common.CallSubDelayed(processBA,(Object)(servicedataupdate.getObject()),"ActivityResumed");
return "";
}
// A tapped entry opens its link.
public static String  _clvmenu_itemclick(int _index,Object _value) throws Exception{
// Each tap gets a new handler bound to this activity's BA.
internlinkhandler _inl = new internlinkhandler();
_inl._initialize(mostCurrent.activityBA);
_inl._handlelink(BA.ObjectToString(_value));
return "";
}
}
