/*
 * A screen that shows the photo egkfotoupload left in its static _foto, so the user can accept or
 * reject it. activity_create decodes the Base64 string back to JPEG bytes and shows them in
 * ivegkfoto. Accepting copies person, reason and photo into servicetransmitdata._data, starts
 * serviceegkfotoupload and closes the screen. Rejecting closes the screen without sending
 * anything. The lifecycle runs as in the other screens: WaitForLayout waits for a measured layout,
 * afterFirstLayout raises globals, create and resume, and mostCurrent guards which instance may
 * raise events.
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
 * The editimage screen.
 */
public class editimage extends Activity implements B4AActivity{
	public static editimage mostCurrent;
	/**
	 * Reset in onCreate and set by WaitForLayout, so each new instance runs afterFirstLayout at
	 * most once.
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
            if (editimage.afterFirstLayout || editimage.mostCurrent == null) {
                return;
            }
            // The check repeats every 5 ms until the BALayout has been measured.
            if (editimage.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            editimage.mostCurrent.layout.getLayoutParams().height = editimage.mostCurrent.layout.getHeight();
            editimage.mostCurrent.layout.getLayoutParams().width = editimage.mostCurrent.layout.getWidth();
            editimage.afterFirstLayout = true;
            editimage.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Built only when the static processBA is still null, which makes it shared by every later
        // instance of this screen.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.editimage")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // startFromActivity receives the poller; only when it returns true is the poller posted
        // here as well.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, editimage.processBA, "de.telnolia.kv365", "de.telnolia.kv365.editimage");
            editimage.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets the view id counter before activity_create loads the layout's views.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            editimage.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (editimage) Create " + (isFirst ? "(first time)" : "") + " **");
            // isFirst is still true at this point only for the first instance in the process.
            editimage.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                editimage.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (editimage) Resume **");
                editimage.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return editimage.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause event is raised for an instance whose creation never finished or that is no
        // longer current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (editimage) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A null activityBA means afterFirstLayout has not run yet and will raise the resume
        // itself.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (editimage) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Each screen delegates to the same method on the main class, so the globals are set
            // up in one place.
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
public anywheresoftware.b4a.objects.PanelWrapper _ppage = null;
public anywheresoftware.b4a.objects.PanelWrapper _pprivacydetails = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivegkfoto = null;
public anywheresoftware.b4a.objects.ButtonWrapper _begkaccept = null;
public anywheresoftware.b4a.objects.ButtonWrapper _begkreject = null;
// The photo of egkfotoupload on the card: accepted, it is sent; rejected, the screen closes.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("editimage",mostCurrent.activityBA);
// Both panels start hidden, so only the photo and the two buttons stay visible until code shows
// them again.
mostCurrent._ppage.setVisible(false);
mostCurrent._pprivacydetails.setVisible(false);
// _foto holds the JPEG as Base64 text, so it is decoded back to bytes and then to a bitmap over
// the whole array, from offset 0 to its length.
byte[] _jpeg = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(egkfotoupload._foto);
mostCurrent._ivegkfoto.setBitmap(android.graphics.BitmapFactory.decodeByteArray(_jpeg,0,_jpeg.length));
return "";
}
public static String  _activity_resume() throws Exception{
// Each resume records this screen's name in the dashboard's _activityname.
mostCurrent._dashboard._activityname = "editimage";
return "";
}
public static String  _begkaccept_click() throws Exception{
// Initialize starts an empty map, so no entries from an earlier send remain next to the three
// written here.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("personid"),(Object)(egkfotoupload._personid));
servicetransmitdata._data.Put((Object)("grund"),(Object)(egkfotoupload._reason));
servicetransmitdata._data.Put((Object)("foto"),(Object)(egkfotoupload._foto));
// The service is started before the screen finishes, so the upload continues after this screen is
// closed.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(serviceegkfotoupload.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _begkreject_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
}
