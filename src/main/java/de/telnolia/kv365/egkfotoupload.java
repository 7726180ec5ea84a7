/*
 * A form for a new card photo: choose a person and a reason, agree to the privacy notice, then
 * take a picture from the gallery or the camera. activity_create puts the form's panels into
 * clvmenue and fills the spinners and texts from configtext. Both buttons run _checkchoice first,
 * then start a picker for a result. onActivityResult hands the answer to processBA, which raises
 * _activity_result. That method compresses the bitmap to JPEG, stores it in Base64 in _foto
 * together with _personid and _reason, and opens editimage, which reads these statics. The
 * lifecycle runs as in the other screens, guarded by mostCurrent.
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
 * The egkfotoupload screen.
 */
public class egkfotoupload extends Activity implements B4AActivity{
	/**
	 * Null between a pause and the next create or resume; the click and result handlers go through
	 * it to reach the views.
	 */
	public static egkfotoupload mostCurrent;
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
            if (egkfotoupload.afterFirstLayout || egkfotoupload.mostCurrent == null) {
                return;
            }
            // Repeated every 5 ms until the layout has a width, unless afterFirstLayout already
            // ran or no instance is current.
            if (egkfotoupload.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            egkfotoupload.mostCurrent.layout.getLayoutParams().height = egkfotoupload.mostCurrent.layout.getHeight();
            egkfotoupload.mostCurrent.layout.getLayoutParams().width = egkfotoupload.mostCurrent.layout.getWidth();
            egkfotoupload.afterFirstLayout = true;
            egkfotoupload.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Built once per process; its subs include _activity_result, which
        // processBA.onActivityResult delivers to.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.egkfotoupload")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            // The poller is posted here only when startFromActivity returns true.
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, egkfotoupload.processBA, "de.telnolia.kv365", "de.telnolia.kv365.egkfotoupload");
            egkfotoupload.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            egkfotoupload.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (egkfotoupload) Create " + (isFirst ? "(first time)" : "") + " **");
            // The create event fills the form, so it must run after the globals event, which sets
            // up _dialogshown.
            egkfotoupload.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                egkfotoupload.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (egkfotoupload) Resume **");
                egkfotoupload.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return egkfotoupload.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped while creation is unfinished or when another instance is current, so a second
        // instance never raises a pause for the first.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (egkfotoupload) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A null activityBA means afterFirstLayout will raise the first resume itself.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (egkfotoupload) Resume **");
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

    public static void initializeProcessGlobals() {
        try {
            // Rethrows any exception from the reflective call unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler before it opens the photo upload.
public static boolean _dialogshown = false;
public static String  _process_globals() throws Exception{
// _process_globals sets the flag back to false.
_dialogshown = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public dashboard _dashboard = null;
public ccustomlistview _clvmenue = null;
public anywheresoftware.b4a.objects.PanelWrapper _pinfolbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pperson = null;
public anywheresoftware.b4a.objects.PanelWrapper _preason = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcbfotoprivacynotice = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbfotoupload = null;
public anywheresoftware.b4a.objects.PanelWrapper _pbfotoselfie = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sperson = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sreason = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbfotoprivacynotice = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bfotoupload = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bfotoselfie = null;
// The photo for the card (a JPEG in Base64) and whom and why it is for; editimage shows it and sends it.
public static String _foto = "";
public static int _personid = 0;
public static String _reason = "";
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("egkfotoupload",mostCurrent.activityBA);
// The designer script lays the form's panels out as the items of clvmenue, in its order.
for (anywheresoftware.b4a.objects.PanelWrapper _p : new anywheresoftware.b4a.objects.PanelWrapper[]{mostCurrent._pinfolbl,mostCurrent._pperson,mostCurrent._preason,mostCurrent._pcbfotoprivacynotice,mostCurrent._pbfotoupload,mostCurrent._pbfotoselfie}) {
// Each panel is added with an empty string as its value; the order of the array is the order of
// the items.
mostCurrent._clvmenue._add(_p,(Object)(""));
}
// The person spinner's start entry comes from the sPersonStart text.
functions._fillpersons(mostCurrent._sperson,BA.ObjectToString(configtext.egkPhotoTexts.Get((Object)("sPersonStart"))));
// The reasons are added as they stand, so the spinner's index 0 is the first entry of
// egkPhotoReasons.
mostCurrent._sreason.AddAll(configtext.egkPhotoReasons);
mostCurrent._cbfotoprivacynotice.setText(BA.ObjectToCharSequence(configtext.egkPhotoTexts.Get((Object)("eGKFotoPrivacyText"))));
mostCurrent._bfotoupload.setText(BA.ObjectToCharSequence(configtext.egkPhotoTexts.Get((Object)("ButtonFotoUpload"))));
mostCurrent._bfotoselfie.setText(BA.ObjectToCharSequence(configtext.egkPhotoTexts.Get((Object)("ButtonFotoSelfie"))));
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "egkfotoupload";
return "";
}
// Person, reason and the consent are asked for before a photo is taken from the gallery or the camera.
private static boolean _checkchoice() throws Exception{
// A result of 0 from chosenperson counts as no person chosen.
if (functions._chosenperson(mostCurrent._sperson)==0) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.egkPhotoTexts.Get((Object)("MsgNoUser"))),anywheresoftware.b4a.keywords.Common.True);
return false;
}
// Any index below 1 fails, so both index 0 and -1 (nothing selected) count as no reason: with
// index 0 a toast appears and false is returned, while index 2 passes on to the consent check.
if (mostCurrent._sreason.getSelectedIndex()<1) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.egkPhotoTexts.Get((Object)("MakeChoice"))),anywheresoftware.b4a.keywords.Common.True);
return false;
}
// The checks run in order and only the first that fails shows its toast, so a missing person hides
// a missing reason or consent.
if (!mostCurrent._cbfotoprivacynotice.getChecked()) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.egkPhotoTexts.Get((Object)("ApproveFotoPrivacyMsg"))),anywheresoftware.b4a.keywords.Common.True);
return false;
}
return true;
}
public static String  _bfotoupload_click() throws Exception{
if (!_checkchoice()) return "";
android.content.Intent _i = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
_i.setType("image/*");
mostCurrent.startActivityForResult(_i,1);
return "";
}
public static String  _bfotoselfie_click() throws Exception{
if (!_checkchoice()) return "";
// Request code 2 marks the camera, but _activity_result never reads the code, so both pickers take
// the same path.
mostCurrent.startActivityForResult(new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),2);
return "";
}
// The photo came back: as a JPEG, editimage shows it on the card for the user to accept.
public static String  _activity_result(int _requestcode,int _resultcode,android.content.Intent _data) throws Exception{
// A cancelled picker or one without data leaves _foto and the other statics unchanged and does not
// open editimage.
if (_resultcode!=android.app.Activity.RESULT_OK || _data==null) return "";
java.io.ByteArrayOutputStream _jpeg = new java.io.ByteArrayOutputStream();
// Quality 90 on the 0–100 scale of Bitmap.compress decides the size of the JPEG that gets encoded.
functions._resultbitmap(_data).WriteToStream(_jpeg,90,android.graphics.Bitmap.CompressFormat.JPEG);
_foto = new anywheresoftware.b4a.objects.StringUtils().EncodeBase64(_jpeg.toByteArray());
// Person and reason are read again from the spinners at this point, which _checkchoice checked
// before the picker opened.
_personid = functions._chosenperson(mostCurrent._sperson);
_reason = mostCurrent._sreason.getSelectedItem();
// editimage reads _foto, _personid and _reason, so all three are set before it starts.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(editimage.getObject()));
return "";
}
}
