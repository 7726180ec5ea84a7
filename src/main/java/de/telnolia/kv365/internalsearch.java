/*
 * Offers a phrase search. activity_create loads the internalsearch layout and searchtemplate, then
 * adds a first item to clvresults that holds a label, the phrase field and the search button.
 * bsearch_click checks the phrase, stores it in the static _searchphrase and starts
 * serviceinternalsearch, which calls GetResults or NoConnection by name. GetResults keeps the
 * search item at the top and replaces the rest of the list with one text row per hit title. As on
 * the other screens, the lifecycle code raises globals, create and resume through the shared
 * processBA once the layout is measured.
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
 * The internalsearch screen.
 */
public class internalsearch extends Activity implements B4AActivity{
	/**
	 * The instance in front; the static event methods and the service callbacks reach the list and
	 * the fields through it.
	 */
	public static internalsearch mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True for the first creation in the process only, and passed to activity_create.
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
            // Stops when creation already ran or when no instance is in front.
            if (internalsearch.afterFirstLayout || internalsearch.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet, so the check repeats every 5 ms.
            if (internalsearch.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            internalsearch.mostCurrent.layout.getLayoutParams().height = internalsearch.mostCurrent.layout.getHeight();
            internalsearch.mostCurrent.layout.getLayoutParams().width = internalsearch.mostCurrent.layout.getWidth();
            internalsearch.afterFirstLayout = true;
            internalsearch.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance builds processBA and sets the device scale; later instances
        // reuse them.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.internalsearch")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Stays paused until afterFirstLayout has finished creation.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // On true the poll starts now; otherwise the starter's runWaitForLayouts starts it once
        // the starter service exists.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, internalsearch.processBA, "de.telnolia.kv365", "de.telnolia.kv365.internalsearch");
            internalsearch.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // The process globals are set by reflection through main before the globals event,
            // which here makes the new field and button wrappers.
            initializeProcessGlobals();
            internalsearch.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (internalsearch) Create " + (isFirst ? "(first time)" : "") + " **");
            internalsearch.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because mostCurrent may have changed during activity_create.
            if (this == mostCurrent) {
                internalsearch.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (internalsearch) Resume **");
                internalsearch.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return internalsearch.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is paused before creation has finished or for an instance that is no longer in
        // front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (internalsearch) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that callbacks posted for this instance raise nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Null before the first creation has finished; in that case afterFirstLayout raises the
        // resume itself.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (internalsearch) Resume **");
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
// The phrase serviceinternalsearch sends, and the search flag: while it is set, Back in the JSON
// menu returns to this screen; the footer clears it when the user leaves through it.
public static String _searchphrase = "";
public static boolean _searchflag = false;
public anywheresoftware.b4a.objects.PanelWrapper _presults = null;
public de.telnolia.kv365.ccustomlistview _clvresults = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsearch = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.validation _validation = null;
public de.telnolia.kv365.serviceinternalsearch _serviceinternalsearch = null;
public de.telnolia.kv365.configtext _configtext = null;
public static String  _process_globals() throws Exception{
// Reset whenever the process globals run, so the phrase starts empty and the flag starts off.
_searchphrase = "";
_searchflag = false;
return "";
}
public static String  _globals() throws Exception{
// Runs on each creation, before activity_create, so each instance gets new wrappers that
// activity_create then initializes.
mostCurrent._etsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._bsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("internalsearch",mostCurrent.activityBA);
mostCurrent._presults.LoadLayout("searchtemplate",mostCurrent.activityBA);
// The layout names only the list: the phrase field and its button are its first item.
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
// The event names route the button's click to _bsearch_click.
mostCurrent._etsearch.Initialize(mostCurrent.activityBA,"etsearch");
mostCurrent._bsearch.Initialize(mostCurrent.activityBA,"bsearch");
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._configtext._offlinemessages.Get((Object)("MenuSearch"))));
mostCurrent._bsearch.setText(BA.ObjectToCharSequence(mostCurrent._configtext._offlinemessages.Get((Object)("MenuSearch"))));
// The rows span the full width of the list's base panel.
int _w = mostCurrent._clvresults._mbase.getWidth();
// Stacked from top to bottom: the label is 30 dip high at 0, the field 50 dip at 30 and the button
// 50 dip at 80, and 30 + 50 + 50 gives the 130 dip panel height.
_pnl.AddView((android.view.View)(_lbl.getObject()),0,0,_w,Common.DipToCurrent(30));
_pnl.AddView((android.view.View)(mostCurrent._etsearch.getObject()),0,Common.DipToCurrent(30),_w,Common.DipToCurrent(50));
_pnl.AddView((android.view.View)(mostCurrent._bsearch.getObject()),0,Common.DipToCurrent(80),_w,Common.DipToCurrent(50));
_pnl.setHeight(Common.DipToCurrent(130));
// This becomes item 0 of the list, which GetResults takes back as panel 0.
mostCurrent._clvresults._add(_pnl,(Object)(""));
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "internalsearch";
return "";
}
// The typed phrase, three characters at least, goes to serviceinternalsearch; its hits come to GetResults.
public static String  _bsearch_click() throws Exception{
// A phrase of fewer than three characters stops the search here.
if (mostCurrent._validation.checkMinLength(mostCurrent.activityBA,mostCurrent._etsearch,mostCurrent._etsearch.getText(),3,"Bitte geben Sie mindestens drei Zeichen ein.")==Common.False) {
return "";
}
// The phrase is trimmed before it is stored, so surrounding spaces are not sent.
_searchphrase = mostCurrent._etsearch.getText().trim();
Common.StartService(processBA,(Object)(mostCurrent._serviceinternalsearch.getObject()));
return "";
}
// Called by name (serviceinternalsearch) with the hits of the last search in its _resultlist
// (empty after a failed request): each hit is listed with its title in the list, below the search
// item, so that the list scrolls to the hits that do not fit.
public static String  _getresults() throws Exception{
anywheresoftware.b4a.objects.collections.Map _hit = null;
int _i = 0;
// The search item is saved before the list is cleared and re-added as item 0, so the field keeps
// the typed phrase and stays on top.
anywheresoftware.b4a.objects.PanelWrapper _searchitem = mostCurrent._clvresults._getpanel(0);
mostCurrent._clvresults._clear();
mostCurrent._clvresults._add(_searchitem,(Object)(""));
// An empty result list leaves only the search item.
for (_i = 0; _i < mostCurrent._serviceinternalsearch._resultlist.getSize(); _i++) {
_hit = new anywheresoftware.b4a.objects.collections.Map();
_hit.setObject((java.util.Map)(mostCurrent._serviceinternalsearch._resultlist.Get(_i)));
// Each hit becomes one text row showing its title, with an empty item value.
mostCurrent._clvresults._addtextitem(_hit.Get((Object)("title")),(Object)(""));
}
return "";
}
// Called by name (serviceinternalsearch) when the search timed out.
public static String  _noconnection() throws Exception{
// The NoConnectionInfo text is shown as a long toast, and the list keeps the rows it had.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._configtext._offlinemessages.Get((Object)("NoConnectionInfo"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
