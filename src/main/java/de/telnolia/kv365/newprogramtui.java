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
 * The newprogramtui screen.
 */
public class newprogramtui extends Activity implements B4AActivity{
	public static newprogramtui mostCurrent;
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
            if (newprogramtui.afterFirstLayout || newprogramtui.mostCurrent == null) {
                return;
            }
            if (newprogramtui.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            newprogramtui.mostCurrent.layout.getLayoutParams().height = newprogramtui.mostCurrent.layout.getHeight();
            newprogramtui.mostCurrent.layout.getLayoutParams().width = newprogramtui.mostCurrent.layout.getWidth();
            newprogramtui.afterFirstLayout = true;
            newprogramtui.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.newprogramtui")).loadHtSubs(getClass());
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
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, newprogramtui.processBA, "de.telnolia.kv365", "de.telnolia.kv365.newprogramtui");
            newprogramtui.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            newprogramtui.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (newprogramtui) Create " + (isFirst ? "(first time)" : "") + " **");
            newprogramtui.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                newprogramtui.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (newprogramtui) Resume **");
                newprogramtui.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return newprogramtui.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (newprogramtui) Pause, UserClosed = " + isFinishing() + " **");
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
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (newprogramtui) Resume **");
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
// Page image lists by page key, used by functions._updatedocumententry when _usepageimagelists is set.
public static anywheresoftware.b4a.objects.collections.Map _pageimagelists = null;
public static boolean _usepageimagelists = false;
// Module 3 pages keep several images per entry (the entry's "ImagesList").
public static boolean _multiimagemode = false;
// Set by functions._updatedocumententry when a document could not be written into a page entry.
public static boolean _documentupdatepending = false;
// Read by functions before the per-page checks of a multi-checkbox proof.
public static boolean _isready = false;
// The user whose bonus data is shown; 0 means none is chosen yet (internlinkhandler then takes the
// login's default).
public static int _currentmenu = 0;
// Reset to 0 by internlinkhandler each time it opens this screen.
public static int _resultcode = 0;
// Time (DateTime.Now) the bonus upload was started; servicebonusupload logs its runtime from it.
public static long _starttime = 0L;
// The programmes found by the last search (servicesearch).
public static anywheresoftware.b4a.objects.collections.List _searchresults = null;
public de.telnolia.kv365.footer _cvfooter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lminmax = null;
public anywheresoftware.b4a.objects.PanelWrapper _psearchresults = null;
public static String  _process_globals() throws Exception{
_pageimagelists = new anywheresoftware.b4a.objects.collections.Map();
_pageimagelists.Initialize();
_usepageimagelists = anywheresoftware.b4a.keywords.Common.False;
_multiimagemode = anywheresoftware.b4a.keywords.Common.False;
_documentupdatepending = anywheresoftware.b4a.keywords.Common.False;
_isready = anywheresoftware.b4a.keywords.Common.False;
_currentmenu = (int) (0);
_resultcode = (int) (0);
_starttime = 0L;
_searchresults = new anywheresoftware.b4a.objects.collections.List();
_searchresults.Initialize();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._cvfooter = new de.telnolia.kv365.footer();
mostCurrent._lminmax = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._psearchresults = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("newprogramtui",mostCurrent.activityBA);
return "";
}
// Called by footer before it navigates to another page.
public static String  _finishactivity() throws Exception{
if (mostCurrent == null) return "";
mostCurrent._activity.Finish();
return "";
}
// Called delayed by internlinkhandler with a pending footer text: the footer marks that button as
// the active one.
public static String  _overwritefooteractivebtn(String _btn) throws Exception{
mostCurrent._cvfooter._overwriteactivebtn(_btn);
return "";
}
// Called by functions.validateNumericInput with a map of "visible", "page" (the page map) and
// "minText": the hint label names the page's Min (minText True) or Max value it refers to.
public static String  _setminormaxlabeltovisible(anywheresoftware.b4a.objects.collections.Map _params) throws Exception{
anywheresoftware.b4a.objects.collections.Map _page = null;
if (mostCurrent == null) return "";
_page = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_params.Get((Object)("page"))));
if (BA.ObjectToBoolean(_params.Get((Object)("minText")))) { 
mostCurrent._lminmax.setText(BA.ObjectToCharSequence("Mindestwert: "+BA.ObjectToString(_page.Get((Object)("Min")))));
 }else {
mostCurrent._lminmax.setText(BA.ObjectToCharSequence("H\u00f6chstwert: "+BA.ObjectToString(_page.Get((Object)("Max")))));
 };
mostCurrent._lminmax.setVisible(BA.ObjectToBoolean(_params.Get((Object)("visible"))));
return "";
}
// Called delayed by servicesearch with the programmes found (an empty list on failure): one line
// per programme title.
public static String  _showsearchresults(anywheresoftware.b4a.objects.collections.List _results) throws Exception{
anywheresoftware.b4a.objects.collections.Map _program = null;
anywheresoftware.b4a.objects.LabelWrapper _line = null;
int _lineheight = 0;
int _i = 0;
_searchresults = _results;
mostCurrent._psearchresults.RemoveAllViews();
_lineheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48));
for (_i = 0; _i < _results.getSize(); _i++) {
_program = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_results.Get(_i)));
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_line.Initialize(mostCurrent.activityBA, "");
_line.setText(BA.ObjectToCharSequence(_program.Get((Object)("Titel"))));
mostCurrent._psearchresults.AddView((android.view.View)(_line.getObject()), (int) (0), (int) (_i*_lineheight), mostCurrent._psearchresults.getWidth(), _lineheight);
 }
if (_results.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Keine Treffer gefunden."), anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
