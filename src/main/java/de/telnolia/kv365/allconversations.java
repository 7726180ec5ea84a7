/*
 * An activity listing the stored message threads: messages are read newest first and the first one
 * of each topic (subject without answer prefixes) becomes an item with a delete button. Lifecycle
 * follows the same pattern as the other screens: a poll waits for the measured layout, then
 * activity_create builds the list. Tapping an item opens messagethemegroup with that message's id.
 * Deleting remembers the topic in _deletedtopic and starts servicemessagethreaddelete with the
 * message's web id; on status 1 every local message of that topic is marked deleted and the list
 * is rebuilt.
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
 * The allconversations screen.
 */
public class allconversations extends Activity implements B4AActivity{
	/**
	 * The instance in front, set on create and resume and cleared on pause; the static event
	 * methods read views through it.
	 */
	public static allconversations mostCurrent;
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
            if (allconversations.afterFirstLayout || allconversations.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet; the poll retries 5 ms later.
            if (allconversations.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            allconversations.mostCurrent.layout.getLayoutParams().height = allconversations.mostCurrent.layout.getHeight();
            allconversations.mostCurrent.layout.getLayoutParams().width = allconversations.mostCurrent.layout.getWidth();
            allconversations.afterFirstLayout = true;
            allconversations.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process builds the shared process BA.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.allconversations")).loadHtSubs(getClass());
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
        // Creation is skipped if another instance became current during the poll.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, allconversations.processBA, "de.telnolia.kv365", "de.telnolia.kv365.allconversations");
            allconversations.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            allconversations.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (allconversations) Create " + (isFirst ? "(first time)" : "") + " **");
            allconversations.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                allconversations.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (allconversations) Resume **");
                allconversations.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return allconversations.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is raised only for an instance that finished creating and is still in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (allconversations) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Later resumes are posted after onResume returns and dropped if another instance is in
        // front by then.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (allconversations) Resume **");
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
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * Only read in _activity_resume, to record this screen's name.
 */
public dashboard _dashboard = null;
public ccustomlistview _clvtheme = null;
// The thread being deleted: its subject without the answer prefixes.
public static String _deletedtopic = "";
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("allconversations",mostCurrent.activityBA);
_showthreads();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "allconversations";
return "";
}
// The subject of a message without its answer prefixes ("AW:", "Re:", ...): the thread it is in.
public static String  _topic(String _subject) throws Exception{
// Case-insensitive, one or more leading prefixes, each with optional spaces around the colon, are
// removed; e.g. "AW: Re:  Antrag " loses "AW: " and "Re:  ", then trim and lower case give
// "antrag".
return anywheresoftware.b4a.keywords.Regex.Replace("^(?i)((AW|RE|WG|FW)\\s*:\\s*)+",_subject,"").trim().toLowerCase();
}
// One item per thread, by its newest stored message.
public static String  _showthreads() throws Exception{
mostCurrent._clvtheme._clear();
// Rows come newest first, so the first message seen for a topic is its newest; add returns false
// for a topic already shown, and that message is skipped.
java.util.HashSet<String> _shown = new java.util.HashSet<>();
// Rows with Geloescht null count as not deleted.
anywheresoftware.b4a.objects.collections.List _rows = starter._getdatabase()._queryrows("SELECT ID FROM tbl_Nachrichten WHERE IFNULL(Geloescht, 0) = 0 ORDER BY Erfassung DESC",new String[]{});
for (int _i = 0; _i < _rows.getSize(); _i++) {
cmessage _message = new cmessage();
_message._initialize(mostCurrent.activityBA,(int) BA.ObjectToNumber(((java.util.Map)(_rows.Get(_i))).get("ID")));
if (_shown.add(_topic(_message._getsubject()))) _additem(_message._getsubject(),(Object)(_message));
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
// The button's tag holds the message so _bdelete_click can find it from the sender.
_bdelete.setTag(_value);
// The label takes the list width minus 90 dip and the button the last 90 dip, both 60 dip high.
int _width = mostCurrent._clvtheme._mbase.getWidth();
_pnl.AddView((android.view.View)(_lbl.getObject()),0,0,_width-Common.DipToCurrent(90),Common.DipToCurrent(60));
_pnl.AddView((android.view.View)(_bdelete.getObject()),_width-Common.DipToCurrent(90),0,Common.DipToCurrent(90),Common.DipToCurrent(60));
_pnl.setHeight(Common.DipToCurrent(60));
// The item value is the same message, which _clvtheme_itemclick receives.
mostCurrent._clvtheme._add(_pnl,_value);
}
public static String  _clvtheme_itemclick(int _index,Object _value) throws Exception{
// The id is set in the static field before the screen starts, so messagethemegroup sees it.
messagethemegroup._messageid = ((cmessage)(_value))._getmessageidvalue();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(messagethemegroup.getObject()));
return "";
}
public static String  _bdelete_click() throws Exception{
cmessage _message = (cmessage)(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))).getTag());
_deletedtopic = _topic(_message._getsubject());
// Initialize starts the shared request map empty, so keys from an earlier request are not sent.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("sessionid"),login._logindata.Get((Object)("sessionid")));
servicetransmitdata._data.Put((Object)("id"),(Object)(_message._getwebid()));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(servicemessagethreaddelete.getObject()));
return "";
}
public static String  _receivemessagethreaddeletefinish(int _status) throws Exception{
// Any status but 1 leaves the local messages unchanged.
if (_status!=1) return "";
// All rows are read, already deleted ones too, and each row whose subject has the remembered topic
// is marked Geloescht = 1 by its ID; the rebuilt list then no longer shows the thread.
anywheresoftware.b4a.objects.collections.List _rows = starter._getdatabase()._queryrows("SELECT ID, Betreff FROM tbl_Nachrichten",new String[]{});
for (int _i = 0; _i < _rows.getSize(); _i++) {
java.util.Map _row = (java.util.Map)(_rows.Get(_i));
if (_topic(BA.ObjectToString(_row.get("Betreff"))).equals(_deletedtopic)) starter._getdatabase()._sqlcipher.ExecNonQuery2("UPDATE tbl_Nachrichten SET Geloescht = 1 WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_row.get("ID")}));
}
_showthreads();
return "";
}
}
