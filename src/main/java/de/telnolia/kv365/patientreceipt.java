/*
 * Lets the user tick services from a list of check boxes and send them for a patient receipt. Its
 * activity setup matches the other screens: processBA once per process, WaitForLayout until the
 * first layout pass, then afterFirstLayout raising globals, activity_create and activity_resume.
 * _activity_create builds one check box per entry of the PatientreceiptList text and keeps them in
 * _checkboxes. _bsend_click reads them back in the same order to fill servicetransmitdata._data
 * before it starts servicepatientreceipt. All texts come from configtext.patientReceiptTexts.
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
 * The patientreceipt screen.
 */
public class patientreceipt extends Activity implements B4AActivity{
	public static patientreceipt mostCurrent;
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
            // No work is done once the layout was handled, or while no patientreceipt instance is
            // current.
            if (patientreceipt.afterFirstLayout || patientreceipt.mostCurrent == null) {
                return;
            }
            // Retries every 5 ms until the root view has a nonzero width.
            if (patientreceipt.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            patientreceipt.mostCurrent.layout.getLayoutParams().height = patientreceipt.mostCurrent.layout.getHeight();
            patientreceipt.mostCurrent.layout.getLayoutParams().width = patientreceipt.mostCurrent.layout.getWidth();
            patientreceipt.afterFirstLayout = true;
            patientreceipt.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.patientreceipt")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Kept ahead of setContentView, after which window features can no longer be requested.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // Posts the poll only on a true result; on false it stays with the helper that got the
        // runnable.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, patientreceipt.processBA, "de.telnolia.kv365", "de.telnolia.kv365.patientreceipt");
            patientreceipt.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            // globals precedes activity_create, and the isFirst passed next is true only on the
            // first creation in the process.
            patientreceipt.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (patientreceipt) Create " + (isFirst ? "(first time)" : "") + " **");
            patientreceipt.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                patientreceipt.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (patientreceipt) Resume **");
                patientreceipt.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return patientreceipt.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause event is raised for an instance that never completed creation or is no longer
        // current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (patientreceipt) Pause, UserClosed = " + isFinishing() + " **");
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
            // The first resume is raised by afterFirstLayout; later ones are posted here and
            // dropped if this is no longer the current instance.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (patientreceipt) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Reflective call into <package>.main; any failure is wrapped in a RuntimeException.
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
// The check boxes of the services the receipt is to list, in the order of PatientreceiptList.
public anywheresoftware.b4a.objects.collections.List _checkboxes = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("patientreceipt",mostCurrent.activityBA);
// The header text comes first in the page list, above the check boxes.
mostCurrent._clvpage._addtextitem(configtext.patientReceiptTexts.Get((Object)("LabelBeauftragen")),(Object)(""));
// Cast to java.util.List and wrapped, so the PatientreceiptList entry must be a list of labels.
anywheresoftware.b4a.objects.collections.List _labels = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(configtext.patientReceiptTexts.Get((Object)("PatientreceiptList"))));
// Rebuilt on each creation, so it holds only this instance's boxes.
mostCurrent._checkboxes = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._checkboxes.Initialize();
// Box i is added to _checkboxes and to the page in label order; an empty list adds no boxes, and
// sending then always shows MsgNoChecked.
for (int _i = 0; _i < _labels.getSize(); _i++) {
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_cb.Initialize(mostCurrent.activityBA,"cb");
_cb.setText(BA.ObjectToCharSequence(_labels.Get(_i)));
mostCurrent._checkboxes.Add((Object)(_cb));
mostCurrent._clvpage._addlabelled("",(android.view.View)(_cb.getObject()),(Object)(""));
}
// The send button goes last, after all boxes.
mostCurrent._bsend = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bsend.Initialize(mostCurrent.activityBA,"bsend");
mostCurrent._bsend.setText(BA.ObjectToCharSequence(configtext.patientReceiptTexts.Get((Object)("ButtonSend"))));
mostCurrent._clvpage._addlabelled("",(android.view.View)(mostCurrent._bsend.getObject()),(Object)(""));
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen in dashboard's _activityname each time it resumes.
mostCurrent._dashboard._activityname = "patientreceipt";
return "";
}
public static String  _bsend_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _chosen = new anywheresoftware.b4a.objects.collections.List();
_chosen.Initialize();
// Walks the boxes in creation order and keeps the text of each ticked one; for example, labels A,
// B and C with A and C ticked give [A, C].
for (int _i = 0; _i < mostCurrent._checkboxes.getSize(); _i++) {
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb = (anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper)(mostCurrent._checkboxes.Get(_i));
if (_cb.getChecked()) _chosen.Add((Object)(_cb.getText()));
}
// Nothing ticked: the message shows and no service starts.
if (_chosen.getSize()==0) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.patientReceiptTexts.Get((Object)("MsgNoChecked"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// The shared map is initialized anew, then gets the chosen list under leistungen before
// servicepatientreceipt starts.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("leistungen"),(Object)(_chosen.getObject()));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(servicepatientreceipt.getObject()));
return "";
}
}
