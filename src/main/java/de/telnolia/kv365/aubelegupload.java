/*
 * Runs a screen where the user photographs a certificate with the device's camera, sees the photo
 * on an overlay panel and hands every collected photo to a background service for upload. Creation
 * is split in two steps: onCreate installs an empty BALayout, and WaitForLayout polls until that
 * layout has a size. Then afterFirstLayout builds the activity's BA and raises globals,
 * activity_create and activity_resume, while later lifecycle calls raise activity_pause and
 * activity_resume. The static mostCurrent names the instance allowed to raise events. Photos pass
 * from activity_result into starter._uploadstate, whose count drives the send loop.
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
 * The aubelegupload screen.
 */
public class aubelegupload extends Activity implements B4AActivity{
	/**
	 * The instance events go to. It is set in onCreate and onResume and cleared in onPause, so
	 * deferred work for a paused or replaced instance finds a different value and does nothing.
	 */
	public static aubelegupload mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time argument and cleared after the first creation in
	 * this process, so a recreated screen gets false.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate in the process and reused by every later
	 * instance.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout; onResume uses that to tell a first creation from a
	 * return.
	 */
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        /**
         * While the layout's width is still 0, the poll reposts itself every 5 ms. Once the layout
         * has a size, for example 1080 px wide, it pins that width and the height in the layout
         * params and finishes creation.
         */
        @Override
        public void run() {
            if (aubelegupload.afterFirstLayout || aubelegupload.mostCurrent == null) {
                return;
            }
            if (aubelegupload.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            aubelegupload.mostCurrent.layout.getLayoutParams().height = aubelegupload.mostCurrent.layout.getHeight();
            aubelegupload.mostCurrent.layout.getLayoutParams().width = aubelegupload.mostCurrent.layout.getWidth();
            // Set before the call, so any later run of this poll returns at once instead of
            // creating a second time.
            aubelegupload.afterFirstLayout = true;
            aubelegupload.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process loads the event subs of this class and sets the
        // device scale used for dip conversions.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.aubelegupload")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Window features have to be requested before setContentView below.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Cleared so no handler reaches an earlier instance's BA while this one still waits for
        // its layout.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poll is posted here only when the starter helper returns true; otherwise this method
        // posts nothing.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // If a newer instance became current while this one's layout was being measured, this one
        // builds nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, aubelegupload.processBA, "de.telnolia.kv365", "de.telnolia.kv365.aubelegupload");
            aubelegupload.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            // Globals are raised before activity_create, so _globals has run before the layout is
            // loaded.
            aubelegupload.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (aubelegupload) Create " + (isFirst ? "(first time)" : "") + " **");
            aubelegupload.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create runs app code, and an onPause in between sets
            // mostCurrent to null; in that case no resume is raised.
            if (this == mostCurrent) {
                aubelegupload.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (aubelegupload) Resume **");
                aubelegupload.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return aubelegupload.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause is raised for an instance that never finished creation or has already been
        // replaced.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (aubelegupload) Pause, UserClosed = " + isFinishing() + " **");
        // isFinishing() is passed as the user-closed flag, which is true when the screen is
        // closing, for example after _finishactivity.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so a queued resume or layout poll for this instance does nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // While activityBA is null, creation is unfinished and afterFirstLayout raises the resume
        // itself. Otherwise the resume is posted, and it runs only if this instance is still
        // current when the handler reaches it.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (aubelegupload) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    // A result the device's camera or gallery hands back: raised as activity_result.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks up the class main in the application's package by reflection and calls its
     * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown
     * unchecked.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler when it opens the upload from a link.
public static boolean _busyflag = false;
public de.telnolia.kv365.dashboard _dashboard = null;
/**
 * Clears the busy flag whenever process globals are initialized.
 */
public static String  _process_globals() throws Exception{
_busyflag = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public anywheresoftware.b4a.objects.ButtonWrapper _bfoto = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsendau = null;
public anywheresoftware.b4a.objects.PanelWrapper _pshowau = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivshowau = null;
/**
 * The layout has to load first, because the view fields above stay null until it fills them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("aubelegupload",mostCurrent.activityBA);
// The panel stays hidden until activity_result has a photo. The elevation set next is 24 dip
// scaled by the device scale from onCreate, for example 48 px at density 2.
mostCurrent._pshowau.setVisible(false);
// The photo's panel lies over the screen's buttons, whose elevation would draw them over it.
mostCurrent._pshowau.getObject().setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
return "";
}
// The certificate: a photo of the device's camera, handed back in activity_result.
public static String  _bfoto_click() throws Exception{
// Uses request code 1. activity_result doesn't check the code, so any result reaching this screen
// is treated as a photo.
mostCurrent.startActivityForResult(new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),1);
return "";
}
// The photo joins the upload (its OCR and QR fields: none read here) and is shown to be sent.
public static String  _activity_result(int _requestcode,int _resultcode,android.content.Intent _data) throws Exception{
// A cancelled capture, or one with no data, adds nothing and leaves the panel as it was.
if (_resultcode!=android.app.Activity.RESULT_OK || _data==null) return "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _photo = functions._resultbitmap(_data);
// Photos from several captures accumulate in the shared upload state, and the send loop covers
// every entry added so far.
starter._uploadstate.addUpload(_photo,"{}","{}");
mostCurrent._ivshowau.setBitmap(_photo.getObject());
mostCurrent._pshowau.setVisible(true);
return "";
}
// Sends each certificate of the upload.
public static String  _bsendau_click() throws Exception{
// The service is started even when there are no uploads; in that case no call follows.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(serviceaubelegupload.getObject()));
// The count is read on each pass. For example, with 3 uploads UploadAUBeleg is queued with the
// indices 0, 1 and 2, each delivered later through the message queue rather than run here.
for (int _i = 0; _i < starter._uploadstate.getUploadCount(); _i++) {
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(serviceaubelegupload.getObject()),"UploadAUBeleg",(Object)(_i));
}
return "";
}
public static String  _activity_resume() throws Exception{
// The JSON menu's back handling reads the shown screen's name from the dashboard module.
mostCurrent._dashboard._activityname /*String*/  = "aubelegupload";
return "";
}
// Called by name (jsonmenuhandler) when the back link leaves this screen.
public static String  _finishactivity() throws Exception{
// Finishing makes onPause report the screen as closed by the user.
mostCurrent._activity.Finish();
return "";
}
}
