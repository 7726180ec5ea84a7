package de.telnolia.kv365;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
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
import java.util.ArrayList;

public class htmlinfo extends Activity implements B4AActivity{
	public static htmlinfo mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public de.telnolia.kv365.tanentry _tanentry = null;
public de.telnolia.kv365.transition _transition = null;
public de.telnolia.kv365.vaccination _vaccination = null;
public de.telnolia.kv365.vaccinationbook _vaccinationbook = null;
public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar = null;
public de.telnolia.kv365.vaccinationoverlay _vaccinationoverlay = null;
public de.telnolia.kv365.validation _validation = null;
public de.telnolia.kv365.xuiviewsutils _xuiviewsutils = null;
public de.telnolia.kv365.b4xcollections _b4xcollections = null;

    // Polls until the layout has been measured, then fixes its size and finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Returns early if creation already finished or the activity was paused and cleared,
            // so a stale post does nothing.
            if (htmlinfo.afterFirstLayout || htmlinfo.mostCurrent == null) {
                return;
            }
            // A width of 0 means the first layout pass has not run yet, so this runnable re-posts
            // itself every 5 ms until it has.
            if (htmlinfo.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pinning the measured size into the layout params keeps later views sized against the
            // first measured window.
            htmlinfo.mostCurrent.layout.getLayoutParams().height = htmlinfo.mostCurrent.layout.getHeight();
            htmlinfo.mostCurrent.layout.getLayoutParams().width = htmlinfo.mostCurrent.layout.getWidth();
            htmlinfo.afterFirstLayout = true;
            htmlinfo.mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            htmlinfo.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean b = (Boolean) htmlinfo.processBA.raiseEvent2(htmlinfo.this._activity, false, "activity_keypress",
                    false, keyCode);
            // A null result counts as handled; only an explicit false lets the key fall through.
            if (b != null && !b) {
                // An unhandled back key closes the activity.
                if (keyCode == 4) {
                    htmlinfo.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            htmlinfo mostCurrent = htmlinfo.mostCurrent;
            // Raises resume only if this activity is still current when the posted message runs; a
            // paused or replaced one is skipped.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                htmlinfo.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (htmlinfo) Resume **");
                if (mostCurrent == htmlinfo.mostCurrent) {
                    htmlinfo.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is created once per process and survives activity recreation; the first
        // creation also sets the device scale.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.htmlinfo")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // A second instance in the same process finishes the earlier one, keeping at most one
            // live htmlinfo.
            WeakReference<Activity> previousOne = htmlinfo.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (htmlinfo).");
                    activity.finish();
                }
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window feature 1 is Window.FEATURE_NO_TITLE; requestFeature must run before
        // setContentView below or Android throws.
        getWindow().requestFeature(1);
        // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both value and mask
        // so only that bit changes.
        getWindow().setFlags(1024, 1024);
        // Cleared until afterFirstLayout installs the new activity BA, so nothing reaches views
        // from a finished instance.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset per instance so the WaitForLayout guard lets this new activity complete its
        // creation.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; otherwise it is
        // handed to the starter helper to run.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skips creation if another instance became current while the layout was being measured.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, htmlinfo.processBA, "de.telnolia.kv365", "de.telnolia.kv365.htmlinfo");
            htmlinfo.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resetting the view id counter makes ids start from zero for each newly created
            // activity.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(htmlinfo.processBA)) {
                if (isFirst) {
                    htmlinfo.processBA.raiseEvent2(null, true, "SHELL", false);
                }
                BA processBA = htmlinfo.processBA;
                processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.htmlinfo", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo(new StringBuilder("** Activity (htmlinfo) Create ").append(isFirst ? "(first time)" : "")
                    .append(" **").toString());
            htmlinfo.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after activity_create, so the create event sees true exactly once per
            // process.
            isFirst = false;
            if (this == mostCurrent) {
                htmlinfo.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (htmlinfo) Resume **");
                htmlinfo.processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Called by reflection so the class loads on API levels before 11, where
                        // the method does not exist.
                        Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When a hook handles menu creation the built-in items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        // Returning false shows no options menu when no items were added.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, invoked by reflection for the same
                        // API reason as the options menu call.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased so the raised name matches the lower-case sub names
            // looked up by the BA.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return htmlinfo.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // The lookup result is cached in a Boolean whose null means not yet checked.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and later a back key press is raised on a later message instead of inline,
            // and is always reported as handled here.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean b = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // Unlike key down, a null result here also counts as handled.
            if (b == null || b) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return the newest one after a relaunch.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing to pause if creation never completed or another instance has already taken over.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (htmlinfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (htmlinfo) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause set the pause event still fires but the process stays marked active and
        // mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A non-finishing instance is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout completes; afterFirstLayout raises the first
        // resume itself.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; one event is raised per
            // permission, assuming both arrays are the same length.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Loads the main class of the app package by name; any failure is rethrown unchecked
            // and aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", null)
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
