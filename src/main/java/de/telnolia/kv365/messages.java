/*
 * Shows the stored messages as a tappable list, newest first, and lets the user open or delete
 * each one. Android lifecycle calls go through WaitForLayout and afterFirstLayout, which raise the
 * create and resume events in order, and those events fill the list. A tap on an unread message
 * asks serviceupdatemessagestatus to mark it read, then opens messagethemegroup. A delete tap
 * sends the message's webID to servicemessagedelete. The matching Receive…Finish handler then
 * updates tbl_Nachrichten and rebuilds the list. The static _deletedid and
 * messagethemegroup._messageid carry the IDs from each request to its finish handler.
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
 * The messages screen.
 */
public class messages extends Activity implements B4AActivity{
	/**
	 * The instance that lifecycle events and the static handlers act on; onPause sets it to null,
	 * so the static handlers below must not run while it is null.
	 */
	public static messages mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and kept across activity instances, because
	 * it is static.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (messages.afterFirstLayout || messages.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not yet measured, so the runnable checks again 5 ms
            // later instead of building views at size 0.
            if (messages.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is written into the layout params so the views built next see
            // fixed dimensions.
            messages.mostCurrent.layout.getLayoutParams().height = messages.mostCurrent.layout.getHeight();
            messages.mostCurrent.layout.getLayoutParams().width = messages.mostCurrent.layout.getWidth();
            messages.afterFirstLayout = true;
            messages.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process builds processBA; later instances reuse it.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.messages")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Events stay paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset for each new instance, so the WaitForLayout posted below does not return early
        // because of an earlier instance.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The runnable is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for its layout; in
        // that case nothing is built.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, messages.processBA, "de.telnolia.kv365", "de.telnolia.kv365.messages");
            messages.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            // The globals event comes before activity_create, so the view fields exist when create
            // loads the layout.
            messages.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (messages) Create " + (isFirst ? "(first time)" : "") + " **");
            messages.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because the create handler runs in between and a pause during it sets
            // mostCurrent to null.
            if (this == mostCurrent) {
                messages.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (messages) Resume **");
                messages.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return messages.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped when creation never finished (_activity is still null) or when a newer instance
        // is already current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (messages) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // A null activityBA means the first layout is still pending; afterFirstLayout then raises
        // the resume itself, so it is not raised twice.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (messages) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Any failure to find or invoke main.initializeProcessGlobals is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
public dashboard _dashboard = null;
public ccustomlistview _clvmenu = null;
// The message being deleted (its webID), marked deleted here once the server has deleted it.
public static int _deletedid = 0;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded before the list is filled.
mostCurrent._activity.LoadLayout("messages",mostCurrent.activityBA);
_showmessages();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "messages";
return "";
}
// The stored messages, newest first, each drawn from its cmessage: subject, and a mark while unread.
public static String  _showmessages() throws Exception{
mostCurrent._clvmenu._clear();
// A null Geloescht counts as 0, so rows never marked deleted are listed, while a 1 written by the
// delete finish hides the row.
anywheresoftware.b4a.objects.collections.List _rows = starter._getdatabase()._queryrows("SELECT ID FROM tbl_Nachrichten WHERE IFNULL(Geloescht, 0) = 0 ORDER BY Erfassung DESC",new String[]{});
for (int _i = 0; _i < _rows.getSize(); _i++) {
cmessage _message = new cmessage();
_message._initialize(mostCurrent.activityBA,(int) BA.ObjectToNumber(((java.util.Map)(_rows.Get(_i))).get("ID")));
// An empty read flag puts "* " before the subject, so an unread message "Hallo" is shown as "*
// Hallo". The cmessage becomes the item's value.
_additem((_message._getreadflag().length()==0 ? "* " : "")+_message._getsubject(),(Object)(_message));
}
return "";
}
// One item: the text, and a button that deletes what the item shows (its value in the button's tag).
private static void _additem(String _text,Object _value) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.ButtonWrapper _bdelete = new anywheresoftware.b4a.objects.ButtonWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
_bdelete.Initialize(mostCurrent.activityBA,"bdelete");
_lbl.setText(BA.ObjectToCharSequence(_text));
_bdelete.setText(BA.ObjectToCharSequence(configtext.savedVaccinationsTexts.Get((Object)("ButtonLoeschen"))));
// The button's tag holds the cmessage, so _bdelete_click can read its webID through the Sender.
_bdelete.setTag(_value);
int _width = mostCurrent._clvmenu._mbase.getWidth();
// The label takes the row's width minus 90 dip, and the button fills the last 90 dip, both 60 dip
// high. For a 1080 px row at density 3, the label is 810 px wide and the button starts at x = 810.
_pnl.AddView((android.view.View)(_lbl.getObject()),0,0,_width-Common.DipToCurrent(90),Common.DipToCurrent(60));
_pnl.AddView((android.view.View)(_bdelete.getObject()),_width-Common.DipToCurrent(90),0,Common.DipToCurrent(90),Common.DipToCurrent(60));
_pnl.setHeight(Common.DipToCurrent(60));
mostCurrent._clvmenu._add(_pnl,_value);
}
// A tap opens the message; an unread one is marked read on the server.
public static String  _clvmenu_itemclick(int _index,Object _value) throws Exception{
cmessage _message = (cmessage)(_value);
// The request map is initialized again, so no key left from an earlier request is sent along with
// the id.
if (_message._getreadflag().length()==0) { 
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("id"),(Object)(_message._getwebid()));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(serviceupdatemessagestatus.getObject()));
 };
// Set before messagethemegroup starts, because that screen loads this ID.
// _receivemessagereadupdatefinish also uses it to pick the row to mark.
messagethemegroup._messageid = _message._getmessageidvalue();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(messagethemegroup.getObject()));
return "";
}
public static String  _bdelete_click() throws Exception{
// The webID is kept in the static field because the finish handler receives only a status.
_deletedid = ((cmessage)(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).getTag()))._getwebid();
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("sessionid"),login._logindata.Get((Object)("sessionid")));
servicetransmitdata._data.Put((Object)("id"),(Object)(_deletedid));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(servicemessagedelete.getObject()));
return "";
}
public static String  _receivemessagedeletefinish(int _status) throws Exception{
// With any status other than 1, the row and the list stay as they were.
if (_status!=1) return "";
starter._getdatabase()._sqlcipher.ExecNonQuery2("UPDATE tbl_Nachrichten SET Geloescht = 1 WHERE webID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_deletedid}));
_showmessages();
return "";
}
// The message was marked read on the server: so it is here, and the list shows it read.
public static String  _receivemessagereadupdatefinish(int _status) throws Exception{
if (_status!=1) return "";
// Gelesen gets today's date as DateTime.Date formats it, on the row whose ID
// messagethemegroup._messageid holds.
starter._getdatabase()._sqlcipher.ExecNonQuery2("UPDATE tbl_Nachrichten SET Gelesen = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{anywheresoftware.b4a.keywords.DateTime.Date(anywheresoftware.b4a.keywords.DateTime.getNow()),messagethemegroup._messageid}));
_showmessages();
return "";
}
}
