/*
 * Lets the user write a new message with an optional theme, a subject, a text and one picture from
 * the gallery, and hands it to servicesendmessage. The lifecycle code creates the screen only
 * after the layout has a width, then raises globals, activity_create and activity_resume through
 * processBA; the static subs of the same names below handle them. _activity_create fills the hints
 * and the theme spinner and stacks the spinner row and three panels as the items of clvmessage.
 * _baddattachment_click opens the gallery, and the result arrives through onActivityResult in
 * _activity_result. _bsendmessage_click validates the message, fills servicetransmitdata._data and
 * starts the service, and _receivesendmessagefinish closes the screen on status 1.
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
 * The newthemestart screen.
 */
public class newthemestart extends Activity implements B4AActivity{
	/**
	 * The instance that was last created or resumed, or null after onPause. Every static sub below
	 * reaches its views through it.
	 */
	public static newthemestart mostCurrent;
	/**
	 * Set when WaitForLayout has finished creation; each onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Sent as firstTime to activity_create and cleared afterwards, so only the first creation in
	 * the process sees true.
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
            // A finished creation, or a pause before measuring (mostCurrent null), ends the
            // polling.
            if (newthemestart.afterFirstLayout || newthemestart.mostCurrent == null) {
                return;
            }
            // While the layout is unmeasured (width 0), the poller retries every 5 ms.
            if (newthemestart.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured height and width are written into the layout params before the layout
            // is loaded.
            newthemestart.mostCurrent.layout.getLayoutParams().height = newthemestart.mostCurrent.layout.getHeight();
            newthemestart.mostCurrent.layout.getLayoutParams().width = newthemestart.mostCurrent.layout.getWidth();
            newthemestart.afterFirstLayout = true;
            newthemestart.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is built once per process, together with the registration of this class's
        // subs; later instances reuse it.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.newthemestart")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The previous instance's activityBA is forgotten here and replaced in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // When startFromActivity returns false, the poller is not posted here; it has only been
        // passed as an argument.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // An instance paused before its first layout is no longer current and is not set up.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, newthemestart.processBA, "de.telnolia.kv365", "de.telnolia.kv365.newthemestart");
            newthemestart.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // _globals must run before activity_create, because it creates the _etsubject and
            // _ettext wrappers that _activity_create sets hints on.
            initializeProcessGlobals();
            newthemestart.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (newthemestart) Create " + (isFirst ? "(first time)" : "") + " **");
            newthemestart.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Resume follows only if this instance is still current after the create events.
            if (this == mostCurrent) {
                newthemestart.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (newthemestart) Resume **");
                newthemestart.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return newthemestart.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is reported only for an instance that finished creation and is still current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (newthemestart) Pause, UserClosed = " + isFinishing() + " **");
        // isFinishing() becomes the UserClosed argument of activity_pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // After this, _clear returns at once because mostCurrent is null.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // An instance whose activityBA is still null gets its resume from afterFirstLayout instead
        // of from here.
        if (activityBA != null) {
            // The posted resume is dropped if another instance became current before it runs.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (newthemestart) Resume **");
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
            // Calls the main class's initializeProcessGlobals through reflection and rethrows any
            // failure unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// State of the message being written here; footer asks before leaving while one is set.
public static String _themename = "";
/**
 * Set to false by _receivesendmessagefinish and by _clear.
 */
public static boolean _hasmessagetext = false;
public static boolean _themeactive = false;
public static boolean _themeenabled = false;
public static boolean _themelocked = false;
public static boolean _themepending = false;
public static boolean _themeselected = false;
public anywheresoftware.b4a.objects.EditTextWrapper _etsubject = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ettext = null;
public static String  _process_globals() throws Exception{
// Resets all message and theme flags, and sets the theme name to the empty string.
_themename = "";
_hasmessagetext = anywheresoftware.b4a.keywords.Common.False;
_themeactive = anywheresoftware.b4a.keywords.Common.False;
_themeenabled = anywheresoftware.b4a.keywords.Common.False;
_themelocked = anywheresoftware.b4a.keywords.Common.False;
_themepending = anywheresoftware.b4a.keywords.Common.False;
_themeselected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _globals() throws Exception{
mostCurrent._etsubject = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ettext = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public dashboard _dashboard = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sthemes = null;
public ccustomlistview _clvmessage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivspinnerarrow = null;
public anywheresoftware.b4a.objects.PanelWrapper _psubject = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptext = null;
public anywheresoftware.b4a.objects.PanelWrapper _psend = null;
public anywheresoftware.b4a.objects.ButtonWrapper _baddattachment = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsendmessage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lnrattachement = null;
// The attachment chosen from the device's gallery (Base64), "" while there is none.
public static String _attachment = "";
public static String  _activity_create(boolean _firsttime) throws Exception{
// The designer layout newthemestart supplies the views that the fields below refer to.
mostCurrent._activity.LoadLayout("newthemestart",mostCurrent.activityBA);
// Hint texts come from configtext._newmessagehints under the keys HintSubjekt and HintMessage.
mostCurrent._etsubject.setHint(BA.ObjectToString(configtext._newmessagehints.Get((Object)("HintSubjekt"))));
mostCurrent._ettext.setHint(BA.ObjectToString(configtext._newmessagehints.Get((Object)("HintMessage"))));
// The spinner gets every entry of configtext._themelist in list order; entry 0 is treated
// specially when sending.
mostCurrent._sthemes.AddAll(configtext._themelist);
// The theme, then the panels that the designer script lays out as the items of clvmessage, in its order.
mostCurrent._clvmessage._addviews(new anywheresoftware.b4a.objects.ViewWrapper<?>[]{mostCurrent._sthemes,mostCurrent._ivspinnerarrow},(Object)(""));
// Adds three items in this order: subject, text, then the send panel.
for (anywheresoftware.b4a.objects.PanelWrapper _p : new anywheresoftware.b4a.objects.PanelWrapper[]{mostCurrent._psubject,mostCurrent._ptext,mostCurrent._psend}) {
mostCurrent._clvmessage._add(_p,(Object)(""));
}
// _attachment is static, so a picture chosen on an earlier visit would carry over without this
// reset.
_attachment = "";
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "newthemestart";
return "";
}
// The attachment: a picture of the device's gallery, handed back in activity_result.
public static String  _baddattachment_click() throws Exception{
android.content.Intent _i = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
_i.setType("image/*");
// Request code 1. _activity_result does not compare it, so any successful result with data is
// taken as the picture.
mostCurrent.startActivityForResult(_i,1);
return "";
}
public static String  _activity_result(int _requestcode,int _resultcode,android.content.Intent _data) throws Exception{
// A cancelled pick (resultCode other than RESULT_OK), or a result without a data URI, keeps the
// previous attachment unchanged.
if (_resultcode!=android.app.Activity.RESULT_OK || _data==null || _data.getData()==null) return "";
_attachment = functions._resultfile(_data);
// Only one picture is kept: choosing again replaces _attachment, and the label stays 1.
mostCurrent._lnrattachement.setText(BA.ObjectToCharSequence("1"));
return "";
}
public static String  _bsendmessage_click() throws Exception{
// The text passes validateText and then filterEmoji; the subject is sent as typed, without these
// filters.
String _text = validation.filterEmoji(mostCurrent.activityBA,validation._validatetext(mostCurrent.activityBA,mostCurrent._ettext.getText(),mostCurrent._ettext));
// For example, a text of three spaces with _attachment empty shows the toast and sends nothing,
// while the same text with a picture is sent.
if (_text.trim().length()==0 && _attachment.length()==0) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgEnterMessageOrAttachment"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// the message footer's limit (cmessagefooter)
if (_text.length()>(int) BA.ObjectToNumber(configsettings._settings.Get((Object)("NachrichtenTextMaxLaenge")))) {
// The limit is NachrichtenTextMaxLaenge from configsettings and is compared with the untrimmed
// filtered text; with a limit of 500, a text of 501 characters is refused.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._texts.Get((Object)("MsgTextLongLimit"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// The shared map is initialized again before it is filled, so keys from an earlier send, such as
// anhang, are not carried along.
servicetransmitdata._data.Initialize();
// Index 0 adds no thema key; from index 1 on, the selected text is sent.
if (mostCurrent._sthemes.getSelectedIndex()>0) servicetransmitdata._data.Put((Object)("thema"),(Object)(mostCurrent._sthemes.getSelectedItem()));
servicetransmitdata._data.Put((Object)("betreff"),(Object)(mostCurrent._etsubject.getText()));
servicetransmitdata._data.Put((Object)("text"),(Object)(_text));
// anhang is added only when a picture was chosen.
if (_attachment.length()>0) servicetransmitdata._data.Put((Object)("anhang"),(Object)(_attachment));
// This sub returns right after starting the service; only _receivesendmessagefinish closes the
// screen.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(servicesendmessage.getObject()));
return "";
}
// The message was sent: the screen closes.
public static String  _receivesendmessagefinish(int _status,String _message) throws Exception{
// Any status other than 1 leaves the screen open with the subject, text and attachment kept.
if (_status!=1) return "";
// Cleared before Finish, so the footer's prompt no longer applies to a message that was already
// sent.
_hasmessagetext = false;
mostCurrent._activity.Finish();
return "";
}
// Called by footer when the user discards the unsent message: subject and text are emptied.
// Nothing to do while the screen is not shown.
public static String  _clear() throws Exception{
if (mostCurrent == null) return "";
mostCurrent._etsubject.setText(BA.ObjectToCharSequence(""));
mostCurrent._ettext.setText(BA.ObjectToCharSequence(""));
// _attachment is not reset here; the chosen picture stays selected.
_hasmessagetext = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
