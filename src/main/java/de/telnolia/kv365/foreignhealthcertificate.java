/*
 * Shows a form for a foreign health certificate, with the country and a from and to date, and
 * hands the entries to serviceforeignhealthcertificate. It follows the same lifecycle as the other
 * screens. WaitForLayout polls until the layout is measured, then afterFirstLayout raises globals,
 * activity_create and activity_resume through processBA while this instance is mostCurrent.
 * _activity_create builds the form inside _clvforeignhealthcertificate and keeps the input
 * wrappers in fields. _bsend_click reads those fields, fills servicetransmitdata._data with them
 * and only then starts the service.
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
 * The foreignhealthcertificate screen.
 */
public class foreignhealthcertificate extends Activity implements B4AActivity{
	/**
	 * The one instance allowed to raise events; onPause clears it, and both the layout poll and
	 * posted resumes check it.
	 */
	public static foreignhealthcertificate mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * The first-time flag handed to activity_create, false after the first creation in this
	 * process.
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
            if (foreignhealthcertificate.afterFirstLayout || foreignhealthcertificate.mostCurrent == null) {
                return;
            }
            // A width of 0 means no measurement yet; the check repeats every 5 ms until the layout
            // has a size.
            if (foreignhealthcertificate.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            foreignhealthcertificate.mostCurrent.layout.getLayoutParams().height = foreignhealthcertificate.mostCurrent.layout.getHeight();
            foreignhealthcertificate.mostCurrent.layout.getLayoutParams().width = foreignhealthcertificate.mostCurrent.layout.getWidth();
            foreignhealthcertificate.afterFirstLayout = true;
            foreignhealthcertificate.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Built once per process together with the device scale, then reused by later instances.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.foreignhealthcertificate")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; the same runnable is
        // also given to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Creation is skipped when another instance took over, or a pause cleared mostCurrent,
        // while the poll waited.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, foreignhealthcertificate.processBA, "de.telnolia.kv365", "de.telnolia.kv365.foreignhealthcertificate");
            foreignhealthcertificate.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Reflection call to main.initializeProcessGlobals; any failure is rethrown as a
            // RuntimeException before any event is raised.
            initializeProcessGlobals();
            foreignhealthcertificate.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (foreignhealthcertificate) Create " + (isFirst ? "(first time)" : "") + " **");
            foreignhealthcertificate.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again since activity_create may have paused this screen or started another
            // one.
            if (this == mostCurrent) {
                foreignhealthcertificate.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (foreignhealthcertificate) Resume **");
                foreignhealthcertificate.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return foreignhealthcertificate.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (foreignhealthcertificate) Pause, UserClosed = " + isFinishing() + " **");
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
            // The resume event is posted and is dropped if a pause makes another instance current
            // first. Until creation has finished, activityBA is null and afterFirstLayout raises
            // the first resume.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (foreignhealthcertificate) Resume **");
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
// Set by internlinkhandler before it opens the certificate screen.
public static boolean _exithandled = false;
public static String  _process_globals() throws Exception{
// Resets the flag to false whenever the process globals are set up.
_exithandled = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public dashboard _dashboard = null;
public ccustomlistview _clvforeignhealthcertificate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etland = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etvon = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etbis = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
// The form in the list: the country and the period of the stay, and the send button.
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded first, because it supplies _clvforeignhealthcertificate; items then
// appear in the order they are added: heading, country, from, to, button.
mostCurrent._activity.LoadLayout("foreignhealthcertificate",mostCurrent.activityBA);
mostCurrent._clvforeignhealthcertificate._addtextitem(configtext._foreignhealthcertificatetexts.Get((Object)("Heading")),(Object)(""));
// The country field's label is the country hint text from configtext._offlinemessages; the two
// date fields use the fixed labels "von" and "bis".
mostCurrent._etland = _addinput(BA.ObjectToString(configtext._offlinemessages.Get((Object)("AdresseLandHintText"))));
mostCurrent._etvon = _addinput("von");
mostCurrent._etbis = _addinput("bis");
mostCurrent._bsend = new anywheresoftware.b4a.objects.ButtonWrapper();
// The event name "bsend" routes the button's click to _bsend_click.
mostCurrent._bsend.Initialize(mostCurrent.activityBA,"bsend");
mostCurrent._bsend.setText(BA.ObjectToCharSequence(configtext.sickPayCertificateTexts.Get((Object)("Submit"))));
// The button is added with an empty label, so it lines up with the input rows.
mostCurrent._clvforeignhealthcertificate._addlabelled("",(android.view.View)(mostCurrent._bsend.getObject()),(Object)(""));
return "";
}
private static anywheresoftware.b4a.objects.EditTextWrapper _addinput(String _label) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _et = new anywheresoftware.b4a.objects.EditTextWrapper();
// An empty event name is given, so the field raises no events; the wrapper is returned so that
// _bsend_click can read its text later.
_et.Initialize(mostCurrent.activityBA,"");
mostCurrent._clvforeignhealthcertificate._addlabelled(_label,(android.view.View)(_et.getObject()),(Object)(""));
return _et;
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "foreignhealthcertificate";
return "";
}
public static String  _bsend_click() throws Exception{
// Initializing the shared map starts each send from a fresh map, so entries from an earlier send
// are not carried over.
servicetransmitdata._data.Initialize();
// The texts are stored as typed; nothing here checks them, and an empty field is sent as an empty
// string.
servicetransmitdata._data.Put((Object)("land"),(Object)(mostCurrent._etland.getText()));
servicetransmitdata._data.Put((Object)("von"),(Object)(mostCurrent._etvon.getText()));
servicetransmitdata._data.Put((Object)("bis"),(Object)(mostCurrent._etbis.getText()));
// The service is started only after all three entries are in servicetransmitdata._data.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(serviceforeignhealthcertificate.getObject()));
return "";
}
}
