/*
 * Lets the user pick an activity type, enter its date and one proof per page, and store it as a
 * new activity row for the upload service; it also starts a programme search. activity_create
 * calls _showactivities, which fills clvactivities with the search field and the types of the
 * chosen group. A tap on a type row calls _clvactivities_itemclick, which rebuilds the same list
 * as an entry form, and its OK button runs _bok_click. Static process globals carry state between
 * this screen and the services, and _receivebonusfinish, _receivebonusinvalidcode and
 * _showsearchresults react to their answers. Events wait until the first layout pass has given the
 * view a size.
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
 * The newprogramtui screen.
 */
public class newprogramtui extends Activity implements B4AActivity{
	/**
	 * Null while paused; every static sub below reaches views through it, so a callback arriving
	 * then must check it first.
	 */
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
            // Re-posted every 5 ms until the view has a non-zero width.
            if (newprogramtui.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is fixed into the layout params before the create event adds
            // views.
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
        // Created only once per process; its subs are loaded from this class by reflection.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.newprogramtui")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The old activity BA is dropped here and replaced in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // A false return means the helper took the runnable and no poll is posted from here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skipped if the screen was paused before it was measured.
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
            // Rechecked because activity_create, by way of _showactivities, may have led to
            // another screen.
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
        // No pause event for an instance that never finished creation or is no longer current.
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
        // Only a resume after creation is posted; the first one is raised by afterFirstLayout.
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
            // Reflection on main's static initializer; a checked failure becomes a
            // RuntimeException.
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
/**
 * Resets the process-wide state: empty initialized collections, false flags and zero numbers, so
 * nothing from a previous run leaks in.
 */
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
/**
 * Runs on every create, so each new instance gets fresh view wrappers and an empty page map;
 * clvactivities is not created here.
 */
public static String  _globals() throws Exception{
mostCurrent._cvfooter = new de.telnolia.kv365.footer();
mostCurrent._lminmax = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._psearchresults = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pagefields = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pagefields.Initialize();
mostCurrent._etsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etdate = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._bsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bok = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
// The activity type chosen for the entry form (a tbl_Bonusart row) and the fields of its proof
// pages (page map to its field).
public static anywheresoftware.b4a.objects.collections.Map _bonusart = null;
public anywheresoftware.b4a.objects.collections.Map _pagefields = null;
public de.telnolia.kv365.ccustomlistview _clvactivities = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etsearch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etdate = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bok = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.login _login = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.functions _functions = null;
public de.telnolia.kv365.transition _transition = null;
public de.telnolia.kv365.servicesearch _servicesearch = null;
public de.telnolia.kv365.servicebonusupload _servicebonusupload = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("newprogramtui",mostCurrent.activityBA);
// The min/max hint stays hidden until setMinOrMaxLabelToVisible shows it.
mostCurrent._lminmax.setVisible(Common.False);
_showactivities();
return "";
}
public static String  _activity_resume() throws Exception{
// Runs on every resume, so the dashboard always holds the name of the screen last in front.
mostCurrent._dashboard._activityname = "newprogramtui";
return "";
}
private static anywheresoftware.b4a.objects.PanelWrapper _item(String _text,android.view.View _input,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The row width follows the list's base view, so rows fill the list at its current size.
int _w = mostCurrent._clvactivities._mbase.getWidth();
_pnl.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
// The caption always takes the top 30 dip, even when the text is empty.
_pnl.AddView((android.view.View)(_lbl.getObject()),0,0,_w,Common.DipToCurrent(30));
// The input goes under the caption; 30 dip for the caption plus 50 for the input gives the 80 dip
// that callers pass for input rows.
if (_input!=null) _pnl.AddView(_input,0,Common.DipToCurrent(30),_w,Common.DipToCurrent(50));
// The height passed in wins over the views' sizes: a text-only row of 48 dip simply has nothing
// under its caption.
_pnl.setHeight(_height);
return _pnl;
}
// The search field, then the activity types of the chosen group (all when none is chosen) with their
// points; a tap opens the entry form.
public static String  _showactivities() throws Exception{
mostCurrent._clvactivities._clear();
mostCurrent._etsearch.Initialize(mostCurrent.activityBA,"etsearch");
mostCurrent._etsearch.setHint("Suchbegriff");
mostCurrent._bsearch.Initialize(mostCurrent.activityBA,"bsearch");
mostCurrent._bsearch.setText(BA.ObjectToCharSequence(mostCurrent._configtext._offlinemessages.Get((Object)("MenuSearch"))));
// Search rows carry "" as their value, so a tap on them is ignored by the item click.
mostCurrent._clvactivities._add(_item("",mostCurrent._etsearch.getObject(),Common.DipToCurrent(80)),(Object)(""));
mostCurrent._clvactivities._add(_item("",mostCurrent._bsearch.getObject(),Common.DipToCurrent(80)),(Object)(""));
// Group "0" is used when bonusmaintui's values are not initialized or have no ID.
String _group = bonusmaintui._bonusvalues.IsInitialized() && bonusmaintui._bonusvalues.ContainsKey((Object)("ID")) ? BA.ObjectToString(bonusmaintui._bonusvalues.Get((Object)("ID"))) : "0";
// The same value fills both placeholders: "0" makes the first test true and lists every type,
// while a group such as "3" keeps only rows whose BonusGruppeID is 3, ordered by Sortierung.
anywheresoftware.b4a.objects.collections.List _rows = mostCurrent._starter._getdatabase()._queryrows("SELECT * FROM tbl_Bonusart WHERE CAST(? AS INTEGER) = 0 OR BonusGruppeID = CAST(? AS INTEGER) ORDER BY Sortierung",new String[]{_group,_group});
for (int _i = 0; _i < _rows.getSize(); _i++) {
// Each row is wrapped for reading its columns, while the raw row map is kept as the item's value.
anywheresoftware.b4a.objects.collections.Map _row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rows.Get(_i)));
// The caption shows the name with its points in brackets, for example a name with Punktzahl 20
// reads "name (20)".
mostCurrent._clvactivities._add(_item(BA.ObjectToString(_row.Get((Object)("BonusName")))+" ("+BA.ObjectToString(_row.Get((Object)("Punktzahl")))+")",null,Common.DipToCurrent(48)),_rows.Get(_i));
}
return "";
}
// The entry form of the tapped activity type: its date and one field per proof page, then OK.
public static String  _clvactivities_itemclick(int _index,Object _value) throws Exception{
// Only type rows carry a map as value; the search field, search button and form rows carry "" and
// do nothing.
if (!(_value instanceof java.util.Map)) return "";
_bonusart = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value));
mostCurrent._clvactivities._clear();
// The old page fields are dropped, so only the pages of the newly tapped type can be sent.
mostCurrent._pagefields.Clear();
mostCurrent._etdate.Initialize(mostCurrent.activityBA,"etdate");
mostCurrent._bok.Initialize(mostCurrent.activityBA,"bok");
mostCurrent._bok.setText(BA.ObjectToCharSequence("OK"));
mostCurrent._clvactivities._add(_item(BA.ObjectToString(_bonusart.Get((Object)("BonusName")))+Common.CRLF+BA.ObjectToString(_bonusart.Get((Object)("Infotext"))),null,Common.DipToCurrent(60)),(Object)(""));
mostCurrent._clvactivities._add(_item(BA.ObjectToString(mostCurrent._configtext.bonusPayoutTexts.Get((Object)("DatumPrefix"))),mostCurrent._etdate.getObject(),Common.DipToCurrent(80)),(Object)(""));
// The pages of the chosen type, ordered by Seite; each gets a titled text field.
anywheresoftware.b4a.objects.collections.List _pages = mostCurrent._starter._getdatabase()._queryrows("SELECT Seite,Titel,Nachweisart,Optional,Min,Max,Oder FROM tbl_BonusartSeiten WHERE BonusID = CAST(? AS INTEGER) ORDER BY Seite",new String[]{BA.ObjectToString(_bonusart.Get((Object)("ID")))});
for (int _i = 0; _i < _pages.getSize(); _i++) {
anywheresoftware.b4a.objects.collections.Map _page = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_pages.Get(_i)));
anywheresoftware.b4a.objects.EditTextWrapper _et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et.Initialize(mostCurrent.activityBA,"");
mostCurrent._clvactivities._add(_item(BA.ObjectToString(_page.Get((Object)("Titel"))),_et.getObject(),Common.DipToCurrent(80)),(Object)(""));
// The page row map is the key and the text field the value; _bok_click reads the typed text back
// through this map.
mostCurrent._pagefields.Put(_page.getObject(),(Object)(_et.getObject()));
}
// OK is added last, after all page fields.
mostCurrent._clvactivities._add(_item("",mostCurrent._bok.getObject(),Common.DipToCurrent(80)),(Object)(""));
return "";
}
// OK: the typed proofs are the pages the upload sends (Starter's list); their checks (mandatory
// pages, Min/Max) come first. The activity is kept as the status-0 row servicebonusupload sends.
public static String  _bok_click() throws Exception{
// The upload page list is re-initialized, so pages from an earlier attempt are not sent again.
mostCurrent._starter._bankoverview.Initialize();
BA.IterableList _pages = mostCurrent._pagefields.Keys();
for (int _i = 0; _i < _pages.getSize(); _i++) {
anywheresoftware.b4a.objects.collections.Map _page = new anywheresoftware.b4a.objects.collections.Map();
_page.Initialize();
// A copy of the page row is extended, so the maps used as keys in pagefields stay unchanged.
_page.getObject().putAll((java.util.Map)(_pages.Get(_i)));
// The typed text is stored under "Image" in the copy.
_page.Put((Object)("Image"),(Object)(((android.widget.TextView)(mostCurrent._pagefields.Get(_pages.Get(_i)))).getText().toString()));
mostCurrent._starter._bankoverview.Add(_page.getObject());
}
anywheresoftware.b4a.objects.collections.Map _none = new anywheresoftware.b4a.objects.collections.Map();
// An empty map is passed and the checks run on the Starter list just filled; on failure nothing is
// stored.
if (mostCurrent._functions._checkallpagesready(mostCurrent.activityBA,_none)==Common.False) {
// No toast while the min/max hint is showing, since it already names the limit that failed.
if (mostCurrent._lminmax.getVisible()==Common.False) Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._configtext.uiTexts.Get((Object)("MsgKeineNachweis"))),Common.False);
return "";
}
// A value of 0 in _currentmenu falls back to the logged-in user's ID.
int _user = _currentmenu==0 ? mostCurrent._login._benutzerid : _currentmenu;
String _day = mostCurrent._etdate.getText().trim();
// The period whose range contains the typed day; null when none matches.
String _period = mostCurrent._starter._getdatabase()._sqlcipher.ExecQuerySingleResult2("SELECT ID FROM tbl_BonusPeriod WHERE GueltigVon <= ? AND GueltigBis >= ?",new String[]{_day,_day});
// Copies ID and HauptID from the user's tbl_Benutzer row, so no row is inserted when that user ID
// is missing; the entry time uses the device clock, and a missing period stores 0.
mostCurrent._starter._getdatabase()._sqlcipher.ExecNonQuery2("INSERT INTO tbl_Bonusaktivitaet (BenutzerID,HauptID,BonusartID,AktivitaetDatum,ErfassungDatum,BonusaktivitaetStatusID,BonusNachweisArtID,zeitraumid,AuszahlungID,Zusatzinfos,StatusDatum) SELECT ID,HauptID,?,?,?,0,?,?,0,'','' FROM tbl_Benutzer WHERE ID = ?",Common.ArrayToList(new Object[]{_bonusart.Get((Object)("ID")),(Object)(_day),(Object)(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())),_bonusart.Get((Object)("BonusNachweisArtID")),(Object)(_period==null ? 0 : Integer.parseInt(_period)),(Object)(_user)}));
// Taken after the insert and before the service start, so the logged runtime covers the upload
// only.
_starttime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
Common.StartService(processBA,(Object)(mostCurrent._servicebonusupload.getObject()));
return "";
}
// The upload is answered (the hub told its text): the list of activity types comes back.
public static String  _receivebonusfinish(int _status,String _message) throws Exception{
// Only statuses 1, 14 and 16 return to the type list; any other status leaves the form with its
// entries.
if (_status==1 || _status==14 || _status==16) _showactivities();
return "";
}
// The participation code was wrong: the entry is dropped so that a corrected one can be sent; the
// form stays.
public static String  _receivebonusinvalidcode(int _status) throws Exception{
// Deletes the pending entry only while its status is still 0, so an entry the upload has already
// advanced is kept.
mostCurrent._starter._getdatabase()._sqlcipher.ExecNonQuery2("DELETE FROM tbl_Bonusaktivitaet WHERE ID = ? AND BonusaktivitaetStatusID = ?",Common.ArrayToList(new Object[]{(Object)(servicebonusupload._bonuspending),(Object)(0)}));
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._configtext.uiTexts.Get((Object)("MsgKeineNachweis"))),Common.False);
return "";
}
// The search: the wait screen first (servicesearch closes it), then servicesearch with the phrase;
// the programmes found come to ShowSearchResults.
public static String  _bsearch_click() throws Exception{
// Re-initializing clears any keys left over from an earlier transfer before the phrase is added.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("search"),(Object)(mostCurrent._etsearch.getText().trim()));
// The busy flag is raised before the wait screen and the service start.
mostCurrent._starter._busy = Common.True;
Common.StartActivity(processBA,(Object)(mostCurrent._transition.getObject()));
Common.StartService(processBA,(Object)(mostCurrent._servicesearch.getObject()));
return "";
}
// Called by footer before it navigates to another page.
public static String  _finishactivity() throws Exception{
// mostCurrent is null while the screen is paused, and then there is nothing to finish.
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
// Only one text applies: with minText true it shows the page's Min, otherwise its Max.
if (BA.ObjectToBoolean(_params.Get((Object)("minText")))) { 
mostCurrent._lminmax.setText(BA.ObjectToCharSequence("Mindestwert: "+BA.ObjectToString(_page.Get((Object)("Min")))));
 }else {
mostCurrent._lminmax.setText(BA.ObjectToCharSequence("H\u00f6chstwert: "+BA.ObjectToString(_page.Get((Object)("Max")))));
 };
// Visibility comes separately from "visible", so hiding keeps the last text.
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
// The list is kept in the process global, so it is still there after the screen is re-created.
_searchresults = _results;
// Old result lines are removed first, so a new search never shows stale titles.
mostCurrent._psearchresults.RemoveAllViews();
_lineheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48));
for (_i = 0; _i < _results.getSize(); _i++) {
_program = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_results.Get(_i)));
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_line.Initialize(mostCurrent.activityBA, "");
_line.setText(BA.ObjectToCharSequence(_program.Get((Object)("Titel"))));
// Lines are stacked by index, for example the third result starts at 2 × 48 dip and fills the
// panel's width.
mostCurrent._psearchresults.AddView((android.view.View)(_line.getObject()), (int) (0), (int) (_i*_lineheight), mostCurrent._psearchresults.getWidth(), _lineheight);
 }
// With no results the panel stays empty and a toast says so.
if (_results.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Keine Treffer gefunden."), anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
