/*
 * Shows a settings screen where the logged-in user switches three contact consents.
 * activity_create reads the user's row from tbl_Benutzer into the static _stored map, adds one
 * checkbox per consent column to the custom list view, and adds a save row. Saving passes only the
 * choices that differ from _stored through servicetransmitdata._data and starts
 * serviceusersettings. _receiveusersettingsfinish then either writes the three choices or reports
 * an error. The lifecycle code waits for the first measured layout before raising globals and
 * activity_create. Pause and resume switch the shared processBA between paused and running and
 * raise the matching events.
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
 * The settings screen.
 */
public class settings extends Activity implements B4AActivity{
	/**
	 * The instance in front: set on create and on resume, cleared on pause. The generated subs
	 * below reach views and the activity BA only through it.
	 */
	public static settings mostCurrent;
	/**
	 * Reset to false by each onCreate; WaitForLayout sets it once the layout has a size, so
	 * creation finishes once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed to it as its
	 * firsttime argument.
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
            // Stops when creation has already finished or the screen was paused in the meantime.
            if (settings.afterFirstLayout || settings.mostCurrent == null) {
                return;
            }
            // A width of 0 means the view has not been measured yet; the check is posted again
            // every 5 ms until it has been.
            if (settings.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout parameters to the measured height and width in pixels, replacing the
            // values they held before.
            settings.mostCurrent.layout.getLayoutParams().height = settings.mostCurrent.layout.getHeight();
            settings.mostCurrent.layout.getLayoutParams().width = settings.mostCurrent.layout.getWidth();
            settings.afterFirstLayout = true;
            settings.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process BA and its sub table are built once per process and kept across instances of
        // this screen.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.settings")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Feature 1 is FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN; Android requires
        // requestFeature before setContentView.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // False means the starter has not finished; the runnable is then held and run when it has,
        // rather than posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have taken over while the layout was awaited; then nothing is built
        // for this one.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, settings.processBA, "de.telnolia.kv365", "de.telnolia.kv365.settings");
            settings.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // View ids restart from 0 for the views that this screen's layout creates.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            // Process globals and the globals sub run before activity_create, which reads them;
            // isFirst flips only after the create event.
            settings.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (settings) Create " + (isFirst ? "(first time)" : "") + " **");
            settings.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // activity_create may have opened another screen, so this one is no longer current;
            // resume is skipped then.
            if (this == mostCurrent) {
                settings.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (settings) Resume **");
                settings.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return settings.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before creation has finished there is no activity wrapper and nothing was raised, so
        // pause has nothing to undo.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (settings) Pause, UserClosed = " + isFinishing() + " **");
        // isFinishing() tells the pause sub whether the screen closes for good rather than going
        // to the background.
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
            // Resume runs as a posted message, and only if this screen is still in front by then.
            // On the first resume activityBA is still null, and afterFirstLayout raises the event
            // instead.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (settings) Resume **");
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
public de.telnolia.kv365.ccustomlistview _clvsettings = null;
// The choices built into clvsettings as stored in tbl_Benutzer, and the save button.
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkontaktaufnahme = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chkundenbefragung = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chbriefperpost = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsave = null;
/**
 * The user's row as read at creation; with no row it stays an empty map, and every choice starts
 * unchecked.
 */
public static anywheresoftware.b4a.objects.collections.Map _stored = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("settings",mostCurrent.activityBA);
// The user ID is a bound parameter. Kontakt joins the email and the mobile number, each NULL read
// as '', so it is empty only when both are missing or empty.
anywheresoftware.b4a.objects.collections.List _rows = starter._getdatabase()._queryrows("SELECT Kontaktaufnahme, Kundenbefragung, BriefPerPost, COALESCE(Email, '') || COALESCE(Handynummer, '') AS Kontakt FROM tbl_Benutzer WHERE ID = ?",new String[]{BA.NumberToString(login._benutzerid)});
_stored = new anywheresoftware.b4a.objects.collections.Map();
_stored.Initialize();
// Only the first row is used.
if (_rows.getSize()>0) {
_stored.setObject((java.util.Map)(_rows.Get(0)));}
mostCurrent._chkontaktaufnahme = _addchoice("KontaktaufnahmeInfo","Kontaktaufnahme");
mostCurrent._chkundenbefragung = _addchoice("KundenbefragungInfo","Kundenbefragung");
mostCurrent._chbriefperpost = _addchoice("CheckboxBriefPerPost","BriefPerPost");
mostCurrent._bsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bsave.Initialize(mostCurrent.activityBA,"bsave");
mostCurrent._bsave.setText(BA.ObjectToCharSequence(configtext._contacttexts.Get((Object)("SubmitButtonSave"))));
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The button sits 32 dip from the left, 256 dip wide and 40 dip high, in a 48 dip row that leaves
// 8 dip below it.
_p.AddView((android.view.View)(mostCurrent._bsave.getObject()),Common.DipToCurrent(32),0,Common.DipToCurrent(256),Common.DipToCurrent(40));
_p.setHeight(Common.DipToCurrent(48));
mostCurrent._clvsettings._add(_p,(Object)(""));
return "";
}
public static String  _activity_resume() throws Exception{
dashboard._activityname = "settings";
return "";
}
/** One choice of the list, checked as the column stores it (1). */
private static anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _addchoice(String _text,String _column) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ch = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_ch.Initialize(mostCurrent.activityBA,"");
_ch.setText(BA.ObjectToCharSequence(configtext._contacttexts.Get((Object)(_text))));
// Reads _stored, so activity_create must fill it before the first call; a missing column leaves
// the box unchecked.
_ch.setChecked(BA.ObjectToString(_stored.Get((Object)(_column))).equals("1"));
_p.AddView((android.view.View)(_ch.getObject()),Common.DipToCurrent(16),0,Common.DipToCurrent(288),Common.DipToCurrent(72));
_p.setHeight(Common.DipToCurrent(80));
// Rows are appended in call order, so the three choices appear above the save row added
// afterwards.
mostCurrent._clvsettings._add(_p,(Object)(""));
return _ch;
}
// Sends the choices that differ from the stored ones; the consent to be contacted needs a stored contact.
public static String  _bsave_click() throws Exception{
// Example: consent to contact checked while neither email nor mobile number is stored, so the
// message shows and nothing is sent.
if (mostCurrent._chkontaktaufnahme.getChecked() && BA.ObjectToString(_stored.Get((Object)("Kontakt"))).trim().length()==0) {
Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._contacttexts.Get((Object)("MsgboxKontaktAngeben"))),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
return "";
}
anywheresoftware.b4a.objects.collections.Map _request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
_putchanged(_request,"kontaktaufnahme","Kontaktaufnahme",mostCurrent._chkontaktaufnahme);
_putchanged(_request,"Kundenbefragung","Kundenbefragung",mostCurrent._chkundenbefragung);
_putchanged(_request,"briefperpost","BriefPerPost",mostCurrent._chbriefperpost);
// The request reaches the service through servicetransmitdata's static field, set before
// serviceusersettings starts; an unchanged form still starts it with an empty map.
servicetransmitdata._data = _request;
Common.StartService(processBA,(Object)(serviceusersettings.getObject()));
return "";
}
private static void _putchanged(anywheresoftware.b4a.objects.collections.Map _request,String _key,String _column,anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ch) throws Exception{
// Example: stored "0" and box checked puts 1 under the key; stored "1" and box checked puts
// nothing.
if (_ch.getChecked()!=BA.ObjectToString(_stored.Get((Object)(_column))).equals("1")) {
_request.Put((Object)(_key),(Object)(_ch.getChecked() ? 1 : 0));}
}
// The hub hands the result on: the saved choices are stored; a refused save is told.
public static String  _receiveusersettingsfinish(int _status) throws Exception{
// Status 1 writes the current state of all three boxes, changed or not, and closes the screen.
// Status 0 does nothing, and any other status shows the error toast and keeps the screen open.
if (_status==1) {
starter._getdatabase()._sqlcipher.ExecNonQuery2("UPDATE tbl_Benutzer SET Kontaktaufnahme = ?, Kundenbefragung = ?, BriefPerPost = ? WHERE ID = ?",Common.ArrayToList(new Object[]{mostCurrent._chkontaktaufnahme.getChecked() ? 1 : 0,mostCurrent._chkundenbefragung.getChecked() ? 1 : 0,mostCurrent._chbriefperpost.getChecked() ? 1 : 0,login._benutzerid}));
mostCurrent._activity.Finish();
}else if (_status!=0) {
Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("Fehler"))),Common.True);
}
return "";
}
}
