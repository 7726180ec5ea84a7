/*
 * Runs the vaccination-book screen: a B4A-style Activity lifecycle wrapper on top, and the
 * screen's own handlers below it. onCreate builds the static processBA once and installs a
 * BALayout. WaitForLayout then polls until that layout has a size, after which afterFirstLayout
 * raises the "globals", "activity_create" and "activity_resume" events in that order. The screen
 * lists rows of tbl_impfpass_dokumente in _clvpage below a header that holds the upload button.
 * Upload, download and delete all go through _send, which sets the static flags and starts
 * servicevaccinationbook once servicetransmitdata._data is filled. The receive...finish methods
 * then update the list or show the fetched file.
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
 * The vaccinationbook screen.
 */
public class vaccinationbook extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * and the static handlers below read it, so they need a live, created instance.
	 */
	public static vaccinationbook mostCurrent;
	/**
	 * Shared by all instances. Each onCreate resets it to false and WaitForLayout sets it, and
	 * polling stops once it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of this process has been raised, then false; it
	 * is passed to that event as the first-time argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Static, so it is created once and reused by later instances of this screen.
	 */
	public static BA processBA;
	/**
	 * Created in afterFirstLayout and null until then; onResume uses this to tell a first start
	 * from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when creation has already finished or when no instance is current, for example
            // because it was paused before the layout was measured.
            if (vaccinationbook.afterFirstLayout || vaccinationbook.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet, so the runnable retries
            // after 5 ms.
            if (vaccinationbook.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout params to the measured size before creation continues.
            vaccinationbook.mostCurrent.layout.getLayoutParams().height = vaccinationbook.mostCurrent.layout.getHeight();
            vaccinationbook.mostCurrent.layout.getLayoutParams().width = vaccinationbook.mostCurrent.layout.getWidth();
            vaccinationbook.afterFirstLayout = true;
            vaccinationbook.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and sets the device scale from
        // the display density.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.vaccinationbook")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Events count as paused until afterFirstLayout unpauses them.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the shared weak activity reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so that the new WaitForLayout runs even if an earlier instance already set the
        // flag.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The runnable is also passed to startFromActivity; it is posted here only when that call
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // An instance that was replaced before its layout was measured does nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, vaccinationbook.processBA, "de.telnolia.kv365", "de.telnolia.kv365.vaccinationbook");
            vaccinationbook.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view id numbering for this instance's views.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // The main module's process globals run before this screen's "globals" and
            // "activity_create" events.
            initializeProcessGlobals();
            vaccinationbook.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (vaccinationbook) Create " + (isFirst ? "(first time)" : "") + " **");
            vaccinationbook.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again after activity_create, so the resume event is raised only if this
            // instance is still the current one.
            if (this == mostCurrent) {
                vaccinationbook.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (vaccinationbook) Resume **");
                vaccinationbook.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return vaccinationbook.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips instances that never finished creation or that another instance has replaced.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (vaccinationbook) Pause, UserClosed = " + isFinishing() + " **");
        // isFinishing() is passed as the UserClosed argument.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // After this, WaitForLayout and any pending resume post find no current instance and do
        // nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first start activityBA is still null, and afterFirstLayout raises the resume
        // event instead. Later resumes post the event so it runs after onResume returns, and only
        // if this instance is still current at that point.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (vaccinationbook) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Results of startActivityForResult, such as the file picker started in _bupload_click,
        // are handed to processBA.
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    public static void initializeProcessGlobals() {
        try {
            // Finds the main module class from the package name plus ".main" and calls its static
            // initializeProcessGlobals; any reflection failure is rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// What servicevaccinationbook is asked to do, and the name of the file it stores.
public static boolean _upload = false;
public static boolean _delete = false;
public static boolean _download = false;
public static String _name = "";
/**
 * Resets the request flags and _name to their defaults.
 */
public static String  _process_globals() throws Exception{
_upload = anywheresoftware.b4a.keywords.Common.False;
_delete = anywheresoftware.b4a.keywords.Common.False;
_download = anywheresoftware.b4a.keywords.Common.False;
_name = "";
return "";
}
// The document whose deletion was sent last.
public static int _docid = 0;
public de.telnolia.kv365.ccustomlistview _clvpage = null;
public anywheresoftware.b4a.objects.PanelWrapper _ppicturedetails = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvpicture = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bclosepictureview = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bupload = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.login _login = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.functions _functions = null;
public de.telnolia.kv365.servicevaccinationbook _servicevaccinationbook = null;
public static String  _globals() throws Exception{
// Only a new wrapper object is made here; _showdocuments initializes it with the "bupload" event
// name.
mostCurrent._bupload = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// _ppicturedetails is used right after the layout loads. The picture panel starts hidden, and only
// a finished download shows it.
mostCurrent._activity.LoadLayout("vaccinationbook",mostCurrent.activityBA);
mostCurrent._ppicturedetails.setVisible(Common.False);
_showdocuments();
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen's name in dashboard._activityname on every resume.
mostCurrent._dashboard._activityname = "vaccinationbook";
return "";
}
private static String _text(String _key) throws Exception{
// Looks up a display text by key in configtext.vaccinationBookTexts and converts it to a string.
return BA.ObjectToString(mostCurrent._configtext.vaccinationBookTexts.Get((Object)(_key)));
}
// The upload button first, then one item per stored document (tap: show it) with its delete button.
public static String  _showdocuments() throws Exception{
// The list is cleared and rebuilt in full on each call, which is why it is called again after a
// delete.
mostCurrent._clvpage._clear();
int _w = mostCurrent._clvpage._mbase.getWidth();
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._bupload.Initialize(mostCurrent.activityBA,"bupload");
_lbl.setText(BA.ObjectToCharSequence(_text("Info")));
mostCurrent._bupload.setText(BA.ObjectToCharSequence(_text("TitleVaccinationBookUpload")));
// In the header, the info label takes the top 60 dip and the upload button the next 50 dip, so the
// panel is 60 + 50 = 110 dip tall.
_pnl.AddView((android.view.View)(_lbl.getObject()),0,0,_w,Common.DipToCurrent(60));
_pnl.AddView((android.view.View)(mostCurrent._bupload.getObject()),0,Common.DipToCurrent(60),_w,Common.DipToCurrent(50));
_pnl.setHeight(Common.DipToCurrent(110));
// The header is item 0 with the value "", and _clvpage_itemclick skips it.
mostCurrent._clvpage._add(_pnl,(Object)(""));
// Rows come back in ID order; an empty table leaves only the header in the list.
anywheresoftware.b4a.objects.collections.List _rows = mostCurrent._starter._getdatabase()._queryrows("SELECT ID,bezeichnung FROM tbl_impfpass_dokumente ORDER BY ID",null);
for (int _i = 0; _i < _rows.getSize(); _i++) {
anywheresoftware.b4a.objects.collections.Map _row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rows.Get(_i)));
anywheresoftware.b4a.objects.PanelWrapper _item = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _name = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.ButtonWrapper _bdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
_item.Initialize(mostCurrent.activityBA,"");
_name.Initialize(mostCurrent.activityBA,"");
_bdelete.Initialize(mostCurrent.activityBA,"bdelete");
_name.setText(BA.ObjectToCharSequence(_row.Get((Object)("bezeichnung"))));
_bdelete.setText(BA.ObjectToCharSequence("Löschen"));
// The row ID stored in the button's tag is how _bdelete_click knows which document to delete.
_bdelete.setTag(_row.Get((Object)("ID")));
// The name label gets the width minus 100 dip and the delete button the last 100 dip. For example,
// with _w = 1080 px and 100 dip = 300 px, the label is 780 px wide and the button starts at x =
// 780.
_item.AddView((android.view.View)(_name.getObject()),0,0,_w-Common.DipToCurrent(100),Common.DipToCurrent(50));
_item.AddView((android.view.View)(_bdelete.getObject()),_w-Common.DipToCurrent(100),0,Common.DipToCurrent(100),Common.DipToCurrent(50));
_item.setHeight(Common.DipToCurrent(50));
// Each item's value is the row itself, so a tap hands its map, with ID and bezeichnung, to
// _clvpage_itemclick.
mostCurrent._clvpage._add(_item,_rows.Get(_i));
}
return "";
}
/**
 * Each call made from this screen sets exactly one of the three flags to true.
 */
private static void _send(boolean _up,boolean _del,boolean _down) throws Exception{
_upload = _up;
_delete = _del;
_download = _down;
// Each caller fills servicetransmitdata._data before calling this, so both the flags and the
// payload are set when the service starts.
Common.StartService(processBA,(Object)(mostCurrent._servicevaccinationbook.getObject()));
}
// At most 9 documents per person; else the device's file picker is opened (its answer comes to
// Activity_Result).
public static String  _bupload_click() throws Exception{
// Counts only this user's rows (login._benutzerid). At 9 or more, a toast is shown and no picker
// opens.
if (BA.ObjectToNumber(mostCurrent._starter._getdatabase()._sqlcipher.ExecQuerySingleResult2("SELECT COUNT(*) FROM tbl_impfpass_dokumente WHERE benutzer_id = ?",new String[]{BA.NumberToString(mostCurrent._login._benutzerid)}))>=9) {
Common.ToastMessageShow(BA.ObjectToCharSequence(_text("UploadLimitWarning")),Common.True);
return "";
}
android.content.Intent _pick = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
_pick.setType("*/*");
_pick.addCategory(android.content.Intent.CATEGORY_OPENABLE);
// Starts the picker with request code 1.
mostCurrent.startActivityForResult(_pick,1);
return "";
}
// The chosen file: its type is checked (functions.CheckFileType), then it goes to the server as
// Base64 under its name.
public static String  _activity_result(int _requestcode,int _resultcode,android.content.Intent _data) throws Exception{
// A cancelled picker, a missing intent and an intent without a URI all lead to the same
// empty-attachment toast.
if (_resultcode!=android.app.Activity.RESULT_OK || _data==null || _data.getData()==null) {
Common.ToastMessageShow(BA.ObjectToCharSequence(_text("EmptyAttachementError")),Common.True);
return "";
}
String _filename = functions._resultname(_data);
// Only .pdf, .png, .jpg, .jpeg and .gif pass; any other type returns here and nothing is uploaded.
if (mostCurrent._functions._checkfiletype(mostCurrent.activityBA,mostCurrent._activity,_filename,Common.ArrayToList(new Object[]{(Object)(".pdf"),(Object)(".png"),(Object)(".jpg"),(Object)(".jpeg"),(Object)(".gif")}))==Common.False) {
return "";
}
java.io.InputStream _in = mostCurrent.getContentResolver().openInputStream(_data.getData());
// The whole file is read into memory before it is encoded.
byte[] _bytes = _in.readAllBytes();
_in.close();
// An empty file is refused with the same toast as a missing one.
if (_bytes.length==0) {
Common.ToastMessageShow(BA.ObjectToCharSequence(_text("EmptyAttachementError")),Common.True);
return "";
}
// Initialize gives servicetransmitdata._data a fresh map, so no key from an earlier request
// remains.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("filename"),(Object)(_filename));
servicetransmitdata._data.Put((Object)("file"),(Object)(new anywheresoftware.b4a.objects.StringUtils().EncodeBase64(_bytes)));
// Only the upload flag is set.
_send(true,false,false);
return "";
}
// A tapped document is fetched (getimpfimage) into the internal folder under its name and shown.
public static String  _clvpage_itemclick(int _index,Object _value) throws Exception{
// Index 0 is the header panel, whose value is not a row map.
if (_index==0) return "";
anywheresoftware.b4a.objects.collections.Map _row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value));
// The name is kept in _name because _receivevaccinationbookdownloadfinish builds the file path
// from it.
_name = BA.ObjectToString(_row.Get((Object)("bezeichnung")));
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("ID"),_row.Get((Object)("ID")));
_send(false,false,true);
return "";
}
public static String  _bdelete_click() throws Exception{
// The sender is the tapped delete button, and its tag holds the row ID set in _showdocuments.
_docid = (int)(BA.ObjectToNumber(((android.view.View)(Common.Sender(mostCurrent.activityBA))).getTag()));
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("ID"),(Object)(_docid));
_send(false,true,false);
return "";
}
public static String  _bclosepictureview_click() throws Exception{
mostCurrent._ppicturedetails.setVisible(Common.False);
return "";
}
// The upload is on the server; the list shows it after the next data download, which gives its ID.
public static String  _receivevaccinationbookuploadfinish(int _status) throws Exception{
return "";
}
public static String  _receivevaccinationbookdeletefinish(int _status) throws Exception{
// Only status 1 removes the local row; any other status leaves the list unchanged.
if (_status!=1) return "";
// _docid holds the ID from the most recent _bdelete_click.
mostCurrent._starter._getdatabase()._sqlcipher.ExecNonQuery2("DELETE FROM tbl_impfpass_dokumente WHERE ID = ?",Common.ArrayToList(new Object[]{(Object)(_docid)}));
_showdocuments();
return "";
}
public static String  _receivevaccinationbookdownloadfinish(int _status) throws Exception{
mostCurrent._wvpicture.LoadUrl("file://"+Common.File.getDirInternal()+"/"+_name);
mostCurrent._ppicturedetails.setVisible(Common.True);
// Brings the panel above the list so that it covers it.
mostCurrent._ppicturedetails.BringToFront();
return "";
}
}
