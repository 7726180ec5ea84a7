package de.telnolia.kv365;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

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
 * The launcher activity: the start screen with login, hotline call and new-customer buttons, and
 * the process-wide start of every module's globals.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then fixes its size and finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (main.afterFirstLayout || main.mostCurrent == null) {
                return;
            }
            if (main.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
            main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
            main.afterFirstLayout = true;
            main.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.main")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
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
            activityBA = new BA(this, layout, main.processBA, "de.telnolia.kv365", "de.telnolia.kv365.main");
            main.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
            main.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                main.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (main) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
        processBA.runHook("onresume", this, null);
    }

    /** Runs every module's process globals, once per process. */
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
            main.processGlobalsRun = true;
            try {
                main._process_globals();
                starter._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public Common __c = null;
public static boolean _isactive = false;
public static boolean _newslayoutdone = false;
public anywheresoftware.b4a.objects.LabelWrapper _lblue = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivlogo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblauelinie = null;
public anywheresoftware.b4a.objects.LabelWrapper _lgelbelinie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivversion = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstart = null;
public anywheresoftware.b4a.objects.PanelWrapper _ploginandcontact = null;
public anywheresoftware.b4a.objects.ButtonWrapper _blogin = null;
public anywheresoftware.b4a.objects.PanelWrapper _plogin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivloginicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lhotline = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcalldirect = null;
public anywheresoftware.b4a.objects.PanelWrapper _pcontact = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcallicon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bnewcustomer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnews = null;
public anywheresoftware.b4a.objects.PanelWrapper _cvheader = null;
public anywheresoftware.b4a.objects.PanelWrapper _clvnews = null;
public anywheresoftware.b4a.objects.PanelWrapper _pdigitalsupply = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivdigitalsupply = null;
public anywheresoftware.b4a.objects.PanelWrapper _clvdigitalsupply = null;
public anywheresoftware.b4a.objects.PanelWrapper _pwelcome = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivwelcomelogo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivstorer = null;
public static String  _process_globals() throws Exception{
_isactive = false;
_newslayoutdone = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
return "";
}
}
