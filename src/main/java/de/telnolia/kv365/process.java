/*
 * Shows one page of a questionnaire execution from the local database and moves between pages
 * through server requests. activity_create calls showstoredpage, which waits for
 * servicedatadownload's storing task if it is still running; showpage then reads the execution's
 * last stored group, its questions and the answers given so far, and builds one label-and-field
 * panel per question. bnext_click and the Back key fill the shared servicetransmitdata._data and
 * start serviceprocess or serviceprocessback. Their receive callbacks show the next stored page,
 * download a file, show a success text or close the screen. _executionid and _inputs carry the
 * current page between these steps.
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
 * The process screen.
 */
public class process extends Activity implements B4AActivity{
	public static process mostCurrent;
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
            if (process.afterFirstLayout || process.mostCurrent == null) {
                return;
            }
            // Not measured yet: the same runnable is posted again in 5 ms, so the retries go on
            // until a width appears or another instance takes over.
            if (process.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            process.mostCurrent.layout.getLayoutParams().height = process.mostCurrent.layout.getHeight();
            process.mostCurrent.layout.getLayoutParams().width = process.mostCurrent.layout.getWidth();
            process.afterFirstLayout = true;
            process.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // processBA is created only once per process for this screen and reused by later
        // instances.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.process")).loadHtSubs(getClass());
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
            activityBA = new BA(this, layout, process.processBA, "de.telnolia.kv365", "de.telnolia.kv365.process");
            // Later code reaches the activity through this weak reference; onCreate cleared it
            // until now.
            process.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            process.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (process) Create " + (isFirst ? "(first time)" : "") + " **");
            process.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                process.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (process) Resume **");
                process.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return process.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (process) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that the resume runnable and WaitForLayout of this instance do nothing until
        // onResume sets it again.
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
                    BA.LogInfo("** Activity (process) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The handler's return value decides. Only Boolean.TRUE consumes the key, so KEYCODE_BACK,
        // for which activity_keypress starts serviceprocessback and returns true, never reaches
        // the default handling that would close the screen. Every other key goes to super.
        Object handled = processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        return Boolean.TRUE.equals(handled) || super.onKeyDown(keyCode, event);
    }

    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public de.telnolia.kv365.starter _starter = null;
// The questionnaire to show, set by internlinkhandler before the transmit is queued.
public static String _processid = "";
public static String _processtitle = "";
public static String _processtext = "";
// The preview serviceprocess received with the last answer ("" when there was none).
public static String _preview = "";
// Set when a questionnaire is started; serviceprocess then removes its local rows.
public static boolean _started = false;
public static boolean _openedbylink = false;
public static boolean _frominternlink = false;
public static boolean _editmode = false;
public static boolean _showflag = false;
public static boolean _transmitpending = false;
// True until internlinkhandler finds an execution of the questionnaire that already exists.
public static boolean _isnewprocess = true;
// Whether an attachment is being picked; footer resets it before every page change.
public static boolean _attachmentselection = false;
/**
 * Restores the questionnaire flags and texts to their starting values; _executionid is not among
 * them and keeps its last value.
 */
public static String  _process_globals() throws Exception{
_processid = "";
_processtitle = "";
_processtext = "";
_preview = "";
_started = anywheresoftware.b4a.keywords.Common.False;
_openedbylink = anywheresoftware.b4a.keywords.Common.False;
_frominternlink = anywheresoftware.b4a.keywords.Common.False;
_editmode = anywheresoftware.b4a.keywords.Common.False;
_showflag = anywheresoftware.b4a.keywords.Common.False;
_transmitpending = anywheresoftware.b4a.keywords.Common.False;
_isnewprocess = anywheresoftware.b4a.keywords.Common.True;
_attachmentselection = anywheresoftware.b4a.keywords.Common.False;
return "";
}
// The execution shown and the answer field of each question of its page (question ID to field).
public static int _executionid = 0;
/**
 * Rebuilt by each showpage call; bnext_click reads the current text of every field in it.
 */
public anywheresoftware.b4a.objects.collections.Map _inputs = null;
public anywheresoftware.b4a.objects.LabelWrapper _lgrouptext = null;
public de.telnolia.kv365.ccustomlistview _clvprocesses = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bnext = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvinfo = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.serviceprocess _serviceprocess = null;
public de.telnolia.kv365.serviceprocessback _serviceprocessback = null;
public de.telnolia.kv365.serviceprocessfiledownload _serviceprocessfiledownload = null;
public static String  _globals() throws Exception{
// Every instance gets its own empty map before activity_create fills it.
mostCurrent._inputs = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._inputs.Initialize();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("process",mostCurrent.activityBA);
_showstoredpage();
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen's name in the dashboard module's _activityname each time it comes to the
// front.
mostCurrent._dashboard._activityname = "process";
return "";
}
// The page of the execution the server sent last (the group stored last, by insertOneProcess): its
// text, one labelled field per question and the group's submit text on bnext.
public static String  _showpage() throws Exception{
internlinkhandler _links = new internlinkhandler();
_links._initialize(mostCurrent.activityBA);
// The execution is looked up again from _processid for every page, so a changed _processid takes
// effect on the next showpage.
_executionid = _links._getexecutionid(_processid);
// Both are emptied first, so no field of the previous page stays visible or is sent with the next
// answers.
mostCurrent._clvprocesses._clear();
mostCurrent._inputs.Clear();
// rowid DESC LIMIT 1 picks the group row inserted last for this execution. The ID is bound as
// text, and the CAST makes the comparison numeric.
anywheresoftware.b4a.objects.collections.List _groups = mostCurrent._starter._getdatabase()._queryrows("SELECT ID,Text,SubmitText FROM tbl_prz_prozessgruppe WHERE ProzessAusfuehrID = CAST(? AS INTEGER) ORDER BY rowid DESC LIMIT 1",new String[]{BA.NumberToString(_executionid)});
// With no stored group the list stays empty, but lgrouptext and bnext keep the texts of the page
// before.
if (_groups.getSize()==0) return "";
anywheresoftware.b4a.objects.collections.Map _group = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_groups.Get(0)));
mostCurrent._lgrouptext.setText(BA.ObjectToCharSequence(_group.Get((Object)("Text"))));
mostCurrent._bnext.setText(BA.ObjectToCharSequence(_group.Get((Object)("SubmitText"))));
// The answers given so far (a JSON list of fragenid and antwort) fill their fields.
anywheresoftware.b4a.objects.collections.Map _given = new anywheresoftware.b4a.objects.collections.Map();
_given.Initialize();
String _json = mostCurrent._starter._getdatabase()._sqlcipher.ExecQuerySingleResult2("SELECT Gegebeneantworten FROM tbl_prz_prozess WHERE ProzessAusfuehrID = ?",new String[]{BA.NumberToString(_executionid)});
// Only a value starting with "[" is parsed; null or any other text leaves _given empty and every
// field blank.
if (_json!=null && _json.startsWith("[")) {
anywheresoftware.b4a.objects.collections.JSONParser _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
anywheresoftware.b4a.objects.collections.List _list = _parser.NextArray();
for (int _i = 0; _i < _list.getSize(); _i++) {
anywheresoftware.b4a.objects.collections.Map _a = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_list.Get(_i)));
// The question ID goes through ObjectToNumber and NumberToString, so a fragenid of 7 is stored
// under the key "7".
_given.Put((Object)(BA.NumberToString(BA.ObjectToNumber(_a.Get((Object)("fragenid"))))),_a.Get((Object)("antwort")));
}
}
anywheresoftware.b4a.objects.collections.List _questions = mostCurrent._starter._getdatabase()._queryrows("SELECT ID,Text,Hinweistext FROM tbl_prz_prozessfrage WHERE GruppenID = CAST(? AS INTEGER) ORDER BY FragenSortierung",new String[]{BA.ObjectToString(_group.Get((Object)("ID")))});
for (int _i = 0; _i < _questions.getSize(); _i++) {
anywheresoftware.b4a.objects.collections.Map _q = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_questions.Get(_i)));
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.EditTextWrapper _et = new anywheresoftware.b4a.objects.EditTextWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
_et.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_q.Get((Object)("Text"))));
_et.setHint(BA.ObjectToString(_q.Get((Object)("Hinweistext"))));
// The row's ID is used as is, so a stored answer fills the field only when that value equals the
// string key built above.
if (_given.ContainsKey(_q.Get((Object)("ID")))) _et.setText(BA.ObjectToCharSequence(_given.Get(_q.Get((Object)("ID")))));
// Each panel is as wide as the list: a 30 dip label on top and the 50 dip field below it, 80 dip
// in all.
int _w = mostCurrent._clvprocesses._mbase.getWidth();
_pnl.AddView((android.view.View)(_lbl.getObject()),0,0,_w,Common.DipToCurrent(30));
_pnl.AddView((android.view.View)(_et.getObject()),0,Common.DipToCurrent(30),_w,Common.DipToCurrent(50));
_pnl.setHeight(Common.DipToCurrent(80));
// The question ID is both the list item's value and the key under which bnext_click finds the
// field.
mostCurrent._clvprocesses._add(_pnl,_q.Get((Object)("ID")));
mostCurrent._inputs.Put(_q.Get((Object)("ID")),(Object)(_et.getObject()));
}
return "";
}
// The page is shown once the process the server sent last is stored (servicedatadownload).
public static String  _showstoredpage() throws Exception{
// A new state machine is started on processBA for each call.
new ResumableSub_ShowStoredPage().resume(processBA,null);
return "";
}
public static class ResumableSub_ShowStoredPage extends BA.ResumableSub {
@Override
public void resume(BA ba,Object[] result) throws Exception{
// State 0 is the first entry. Moving to 1 before waiting means that the second call of resume,
// after the task completes, falls straight through to showpage. With no task, or a completed one,
// the page is shown in this same call.
if (state==0) {
state = 1;
if (servicedatadownload._processstoring!=null && !servicedatadownload._processstoring.getObject().completed) {
// Returns now; resume runs again when _processstoring raises complete.
Common.WaitFor("complete",processBA,this,servicedatadownload._processstoring);
return;
}
}
_showpage();
}
}
// Weiter: the answers of the page go to serviceprocess ("process"); the server sends the next page
// or ends the process.
public static String  _bnext_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _answers = new anywheresoftware.b4a.objects.collections.Map();
_answers.Initialize();
BA.IterableList _ids = mostCurrent._inputs.Keys();
for (int _i = 0; _i < _ids.getSize(); _i++) {
// Maps each question ID to its field's current text; an empty field is sent as an empty string.
_answers.Put(_ids.Get(_i),(Object)(((android.widget.TextView)(mostCurrent._inputs.Get(_ids.Get(_i)))).getText().toString()));
}
// _data is shared with the other requests in this file, so it is reinitialized, dropping their
// keys, before these are put in.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("prozessausfuehrungsid"),(Object)(_executionid));
servicetransmitdata._data.Put((Object)("antworten"),(Object)(_answers.getObject()));
mostCurrent._serviceprocess._jobname = "";
Common.StartService(processBA,(Object)(mostCurrent._serviceprocess.getObject()));
return "";
}
// Back (the key or the header's arrow) asks the server for the page before (serviceprocessback).
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Any other key returns false, which onKeyDown turns into the default handling.
if (_keycode!=anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) return false;
servicetransmitdata._data.Initialize();
// Back sends only the execution ID, no answers.
servicetransmitdata._data.Put((Object)("prozessausfuehrungsid"),(Object)(_executionid));
Common.StartService(processBA,(Object)(mostCurrent._serviceprocessback.getObject()));
return true;
}
// The next page is shown; an ended process tells its success text and closes the screen; a file
// answer ("0") is downloaded.
public static String  _receiveprocessfinish(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
// Any status other than 1 leaves the page as it is and shows nothing.
if ((int)(BA.ObjectToNumber(_result.Get((Object)("status"))))!=1) return "";
// successText picks one of three outcomes. "0" starts the download of the file answer for this
// execution. Any other non-empty text, such as "Saved", is shown in a long message before the
// screen closes. An empty text shows the next stored page.
if (BA.ObjectToString(_result.Get((Object)("successText"))).equals("0")) {
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("prozessausfuehrungsid"),(Object)(_executionid));
Common.StartService(processBA,(Object)(mostCurrent._serviceprocessfiledownload.getObject()));
}else if (BA.ObjectToString(_result.Get((Object)("successText"))).length()>0) {
functions._showlongmessage(processBA,BA.ObjectToString(_result.Get((Object)("successText"))));
mostCurrent._activity.Finish();
}else {
_showstoredpage();
}
return "";
}
// The page before is shown; on the first page (or failed) Back leaves the process.
public static String  _receiveprocessbackfinish(int _status) throws Exception{
// Status 1 shows the page before once it is stored; any other status closes the screen.
if (_status==1) {
_showstoredpage();
}else {
mostCurrent._activity.Finish();
}
return "";
}
// The file of a file answer is stored (datei_name): it is shown.
public static String  _receiveprocessfiledownloadfinish(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
if (!_result.ContainsKey((Object)("datei_name"))) return "";
mostCurrent._wvinfo.LoadUrl("file://"+Common.File.getDirInternal()+"/"+BA.ObjectToString(_result.Get((Object)("datei_name"))));
return "";
}
// The running execution opened by its link: its page is shown.
public static String  _receivegetsingelprocessfinish(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
// The result map is not read; the stored page decides what is shown.
_showstoredpage();
return "";
}
public static String  _setselectionofanattachment(boolean _selecting) throws Exception{
_attachmentselection = _selecting;
return "";
}
}
