/*
 * A screen that asks for a new password once the old one has run out and sends it to the server.
 * activity_create builds a text label and a password field into the list view clvpage. bsend_click
 * hands the entry over in servicetransmitdata._data and starts servicerefreshpass. The answer
 * comes back through _receiveservicerefreshpassfinish. The lifecycle is routed into these subs in
 * the same way as on the other screens: WaitForLayout waits for a measured layout, and
 * afterFirstLayout then raises globals, activity_create and activity_resume for the instance in
 * mostCurrent.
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
 * The refreshpass screen.
 */
public class refreshpass extends Activity implements B4AActivity{
	/**
	 * The instance that events are raised for; it is null while this screen is paused.
	 */
	public static refreshpass mostCurrent;
	/**
	 * Guards against running afterFirstLayout twice after one onCreate.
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
            if (refreshpass.afterFirstLayout || refreshpass.mostCurrent == null) {
                return;
            }
            // Retries every 5 ms until the layout has been measured.
            if (refreshpass.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            refreshpass.mostCurrent.layout.getLayoutParams().height = refreshpass.mostCurrent.layout.getHeight();
            refreshpass.mostCurrent.layout.getLayoutParams().width = refreshpass.mostCurrent.layout.getWidth();
            refreshpass.afterFirstLayout = true;
            refreshpass.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads its subs.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.refreshpass")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Cleared here and set again, as a weak reference, once the layout has been measured.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, refreshpass.processBA, "de.telnolia.kv365", "de.telnolia.kv365.refreshpass");
            refreshpass.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            refreshpass.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (refreshpass) Create " + (isFirst ? "(first time)" : "") + " **");
            refreshpass.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // mostCurrent may have changed during activity_create, so the first resume is raised
            // only if this instance is still current.
            if (this == mostCurrent) {
                refreshpass.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (refreshpass) Resume **");
                refreshpass.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return refreshpass.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before afterFirstLayout there is no _activity and no create was raised, so the pause is
        // skipped.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (refreshpass) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Only after creation; otherwise afterFirstLayout raises the first resume itself.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (refreshpass) Resume **");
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
/**
 * Filled by LoadLayout from the layout file "refreshpass"; activity_create adds the form panel to
 * it.
 */
public ccustomlistview _clvpage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
/** The new password (request key passwortneu), built into clvpage. */
public anywheresoftware.b4a.objects.EditTextWrapper _etpasswortneu = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
int _width = 0;
mostCurrent._activity.LoadLayout("refreshpass",mostCurrent.activityBA);
// clvpage exists only after LoadLayout, and the width of its base sets the width of both views.
_width = mostCurrent._clvpage._mbase.getWidth();
// The form: the password rule's text and the input of the new password.
_pnl.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(configtext._changepasswordtxt.Get((Object)("InfoTxt"))));
// The label fills the top 100 dip and the field lies under it from 100 to 150 dip, so a panel
// height of 150 dip holds both exactly.
_pnl.AddView((android.view.View)(_lbl.getObject()),0,0,_width,Common.DipToCurrent(100));
mostCurrent._etpasswortneu = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etpasswortneu.Initialize(mostCurrent.activityBA,"etpasswortneu");
_pnl.AddView((android.view.View)(mostCurrent._etpasswortneu.getObject()),0,Common.DipToCurrent(100),_width,Common.DipToCurrent(50));
_pnl.setHeight(Common.DipToCurrent(150));
// Added as the list's only item, with an empty value.
mostCurrent._clvpage._add(_pnl,(Object)(""));
return "";
}
public static String  _activity_resume() throws Exception{
// Each resume records this screen's name in dashboard._activityname.
dashboard._activityname = "refreshpass";
return "";
}
/** Renews the run-out password with servicerefreshpass. */
public static String  _bsend_click() throws Exception{
// A new map replaces the shared one on each send, so keys left over from an earlier transfer are
// not sent again.
servicetransmitdata._data = new anywheresoftware.b4a.objects.collections.Map();
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("passwortneu"),(Object)(mostCurrent._etpasswortneu.getText()));
Common.StartService(processBA,(Object)(servicerefreshpass.getObject()));
return "";
}
/**
 * The renewal's answer: a password valid again goes on with the login's data download; else the
 * server's text (in closeappinfo._message) is shown and the screen stays.
 */
public static String  _receiveservicerefreshpassfinish(int _status,int _passwdexpire) throws Exception{
// Traced: status 1 with passwdexpire 30 starts the download and closes the screen; status 1 with
// passwdexpire 0 shows the message; status 0 does neither, and the screen stays as it is.
if (_status == 1 && _passwdexpire > 0) {
Common.StartService(processBA,(Object)(servicedatadownload.getObject()));
// Finishing comes after the service start, so the download keeps running once the screen is gone.
mostCurrent._activity.Finish();
} else if (_status != 0) {
functions._showlongmessage(processBA,closeappinfo._message);
}
return "";
}
}
