/*
 * Runs the form manager screen on the B4A runtime. Android lifecycle callbacks drive a
 * process-wide BA that raises the named events handled by the static subs below. Once the layout
 * has a width, afterFirstLayout raises globals, activity_create and activity_resume in that order.
 * activity_create lists the active form documents. A tap passes the ID to serviceformmanagerdoc
 * through servicetransmitdata._data. _receiveformmanagerdocfinish then shows the file the service
 * stored in a WebView, where it can be saved to Downloads or deleted.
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
 * The formmanager screen.
 */
public class formmanager extends Activity implements B4AActivity{
	/**
	 * The instance in front: set by onCreate and onResume and cleared by onPause. The static subs
	 * reach the views through it, and each callback checks it so that a replaced instance raises
	 * no events.
	 */
	public static formmanager mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Static, so it is built by the first onCreate of the process and reused by every later
	 * instance; its paused flag is switched at each lifecycle change.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (formmanager.afterFirstLayout || formmanager.mostCurrent == null) {
                return;
            }
            // An unmeasured view has width 0, so the poller posts itself again every 5 ms until it
            // has one.
            if (formmanager.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            formmanager.mostCurrent.layout.getLayoutParams().height = formmanager.mostCurrent.layout.getHeight();
            formmanager.mostCurrent.layout.getLayoutParams().width = formmanager.mostCurrent.layout.getWidth();
            // Set before afterFirstLayout runs, so a poller that is still queued returns at once
            // instead of creating the screen twice.
            formmanager.afterFirstLayout = true;
            formmanager.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.formmanager")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Events stay paused until afterFirstLayout or onResume switches them on, so nothing
        // reaches views that do not exist yet.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // startFromActivity also receives the poller; it is posted from here only when the call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, formmanager.processBA, "de.telnolia.kv365", "de.telnolia.kv365.formmanager");
            formmanager.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            formmanager.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (formmanager) Create " + (isFirst ? "(first time)" : "") + " **");
            formmanager.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create runs in between and mostCurrent may have
            // changed; if it has, no resume is raised here.
            if (this == mostCurrent) {
                formmanager.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (formmanager) Resume **");
                formmanager.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return formmanager.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is nothing to pause before afterFirstLayout has built _activity, or when another
        // instance is in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (formmanager) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on first start, and afterFirstLayout raises that first resume itself.
        // Later resumes are posted and dropped if another instance is in front when they run.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (formmanager) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class by reflection.
            // Any failure, such as a missing class or method, is rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler before it opens the form manager.
public static boolean _initialized = false;
public static String  _process_globals() throws Exception{
_initialized = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public dashboard _dashboard = null;
public ccustomlistview _clvpage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdocdetails = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvdoc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsavedoc = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bremovedoc = null;
// The file name of the document shown, as serviceformmanagerdoc stored it in the internal folder.
public static String _filename = "";
// The stored form documents, one item each; a tap loads the document.
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first because the lines below use _pdocdetails and _clvpage from it.
mostCurrent._activity.LoadLayout("formmanager",mostCurrent.activityBA);
mostCurrent._pdocdetails.setVisible(false);
// Only active documents (inaktiv = 0) are listed, in sortierID order; each row comes back as a map
// keyed by column name.
anywheresoftware.b4a.objects.collections.List _rows = starter._getdatabase()._queryrows("SELECT ID, name FROM lst_formular_dokument WHERE inaktiv = 0 ORDER BY sortierID",new String[]{});
for (int _i = 0; _i < _rows.getSize(); _i++) {
java.util.Map _row = (java.util.Map)(_rows.Get(_i));
// The ID becomes the item's value, which _clvpage_itemclick receives on a tap.
mostCurrent._clvpage._addtextitem(_row.get("name"),_row.get("ID"));
}
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "formmanager";
return "";
}
public static String  _clvpage_itemclick(int _index,Object _value) throws Exception{
// The shared map is cleared first, so the service gets only this tap's id.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("id"),_value);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(serviceformmanagerdoc.getObject()));
return "";
}
// The loaded document is shown over the list.
public static String  _receiveformmanagerdocfinish(int _status,anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
if (_status!=1) return "";
_filename = BA.ObjectToString(_result.Get((Object)("dateiname")));
// The stored name stays in _filename, so the save and remove buttons act on the file shown here.
mostCurrent._wvdoc.LoadUrl("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename));
mostCurrent._pdocdetails.setVisible(true);
return "";
}
// Saves the shown document into the device's public Downloads folder.
public static String  _bsavedoc_click() throws Exception{
// Opens a stream on the internal copy and lets PublicFile.Save write it under the same name.
new com.fenrorel.b4a.system.file.PublicFile().Save(com.fenrorel.b4a.system.file.PublicFile.DirDownloads,_filename,anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename));
return "";
}
// Removes the shown document from the device and goes back to the list.
public static String  _bremovedoc_click() throws Exception{
// Only the file is deleted; the list and its table rows are left as they are.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
mostCurrent._pdocdetails.setVisible(false);
return "";
}
}
