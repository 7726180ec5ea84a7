/*
 * Runs the health calendar screen on the B4A runtime. The lifecycle callbacks and the
 * WaitForLayout poller build the activity's BA once the layout has a width, then raise globals,
 * activity_create and activity_resume, whose subs below do the work. _showentries lists the rows
 * of tbl_gesundheitskalender by next date. A tap sends the entry's ID, name and flipped anzeigen
 * value to servicehealthcalendar through servicetransmitdata._data. _entryid, _show and _sending
 * hold that request until _receivehealthcalendarfinish arrives; on status 1 it writes the new
 * state into the table and redraws the list.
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
 * The healthcalendar screen.
 */
public class healthcalendar extends Activity implements B4AActivity{
	/**
	 * The instance in front. The static subs reach the views through it, and the callbacks and the
	 * poller do nothing once it points at another instance.
	 */
	public static healthcalendar mostCurrent;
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
            if (healthcalendar.afterFirstLayout || healthcalendar.mostCurrent == null) {
                return;
            }
            // An unmeasured view has width 0, so the poller tries again after 5 ms.
            if (healthcalendar.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            healthcalendar.mostCurrent.layout.getLayoutParams().height = healthcalendar.mostCurrent.layout.getHeight();
            healthcalendar.mostCurrent.layout.getLayoutParams().width = healthcalendar.mostCurrent.layout.getWidth();
            // Set before afterFirstLayout so that a poller still queued returns at once.
            healthcalendar.afterFirstLayout = true;
            healthcalendar.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Built once per process and reused by every later instance.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.healthcalendar")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poller is posted from here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, healthcalendar.processBA, "de.telnolia.kv365", "de.telnolia.kv365.healthcalendar");
            healthcalendar.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Order: main's process globals, then this screen's globals, then activity_create with
            // isFirst, then a resume if this instance is still in front.
            initializeProcessGlobals();
            healthcalendar.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (healthcalendar) Create " + (isFirst ? "(first time)" : "") + " **");
            healthcalendar.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                healthcalendar.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (healthcalendar) Resume **");
                healthcalendar.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return healthcalendar.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null until afterFirstLayout, and a replaced instance must not pause the one
        // in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (healthcalendar) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that a posted resume or a queued poller of this instance does nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Null on first start, where afterFirstLayout raises the first resume. Otherwise the
        // resume is posted and dropped if another instance is in front when it runs.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (healthcalendar) Resume **");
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
// The entry whose showing or hiding was sent last, and its new state (anzeigen).
public static int _entryid = 0;
/**
 * 1 shows the entry again and 0 hides it; _receivehealthcalendarfinish writes this value back for
 * _entryid.
 */
public static int _show = 0;
// True while a sent entry waits for the server's reply.
static boolean _sending = false;
public de.telnolia.kv365.ccustomlistview _clvpage = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.servicehealthcalendar _servicehealthcalendar = null;
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("healthcalendar",mostCurrent.activityBA);
_showentries();
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "healthcalendar";
// A reply that came while the screen was paused was not handed on: taps work again.
_sending = false;
return "";
}
// The stored entries, one item each (name and next date); hidden ones are grey.
public static String  _showentries() throws Exception{
mostCurrent._clvpage._clear();
// Lists every row, hidden ones included, ordered by naechstertermin; each row comes back as a map
// keyed by column name.
anywheresoftware.b4a.objects.collections.List _rows = mostCurrent._starter._getdatabase()._queryrows("SELECT ID,name,naechstertermin,anzeigen FROM tbl_gesundheitskalender ORDER BY naechstertermin",null);
for (int _i = 0; _i < _rows.getSize(); _i++) {
anywheresoftware.b4a.objects.collections.Map _row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_rows.Get(_i)));
// The text is the name, a line break, then the next date. The whole row map becomes the item's
// value, so a tap gets ID, name and anzeigen without another query.
anywheresoftware.b4a.objects.LabelWrapper _lbl = mostCurrent._clvpage._addtextrow(BA.ObjectToString(_row.Get((Object)("name")))+Common.CRLF+BA.ObjectToString(_row.Get((Object)("naechstertermin"))),_rows.Get(_i));
// Compared as a string: only a value reading "0" marks the entry hidden and greys it.
if (BA.ObjectToString(_row.Get((Object)("anzeigen"))).equals("0")) _lbl.setTextColor(android.graphics.Color.GRAY);
}
return "";
}
// A tapped entry is hidden, or shown again when it is hidden: servicehealthcalendar sends it with its
// new state.
public static String  _clvpage_itemclick(int _index,Object _value) throws Exception{
anywheresoftware.b4a.objects.collections.Map _row = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_value));
// While one request waits for its reply, further taps are ignored, so _entryid and _show still
// match the reply that arrives.
if (_sending) return "";
_sending = true;
_entryid = (int)(BA.ObjectToNumber(_row.Get((Object)("ID"))));
// Flips the state: anzeigen "0" gives _show 1 (show again), while "1" or any other value gives 0
// (hide).
_show = BA.ObjectToString(_row.Get((Object)("anzeigen"))).equals("0") ? 1 : 0;
// The shared map is cleared first, so only this entry's keys are sent.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("ID"),(Object)(_entryid));
servicetransmitdata._data.Put((Object)("name"),_row.Get((Object)("name")));
servicetransmitdata._data.Put((Object)("anzeigen"),(Object)(_show));
Common.StartService(processBA,(Object)(mostCurrent._servicehealthcalendar.getObject()));
return "";
}
// The server took it: the stored entry follows and the list is shown anew.
public static String  _receivehealthcalendarfinish(int _status) throws Exception{
// Cleared before the status check, so a failed reply also lets the next tap through.
_sending = false;
// On any status but 1, the table and the list stay unchanged.
if (_status!=1) return "";
// Uses the _entryid and _show saved at the tap; the guard in _clvpage_itemclick keeps them from
// being overwritten in the meantime.
mostCurrent._starter._getdatabase()._sqlcipher.ExecNonQuery2("UPDATE tbl_gesundheitskalender SET anzeigen = ? WHERE ID = ?",Common.ArrayToList(new Object[]{(Object)(_show),(Object)(_entryid)}));
// Rebuilt from the table, so the changed entry is drawn grey or in the normal colour to match its
// new state.
_showentries();
return "";
}
}
