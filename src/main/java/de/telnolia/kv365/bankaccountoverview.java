/*
 * Shows the stored bank accounts as a list of rows, each with a delete button, and opens the
 * screen for adding a new account. Setup runs in two stages. onCreate installs an empty BALayout,
 * and WaitForLayout waits until that layout has a size. afterFirstLayout then builds the screen's
 * BA and raises globals, activity_create and activity_resume, which reach the underscored subs
 * below. A delete passes through three subs that share static fields: a click stores the ID in
 * _deleteid, a confirmed dialog copies it to _sentdeleteid and starts the delete service, and
 * _receivedeletebankaccountsfinish uses _sentdeleteid to mark the row and rebuild the list.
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
 * The bankaccountoverview screen.
 */
public class bankaccountoverview extends Activity implements B4AActivity{
	/**
	 * The instance that owns the screen now. onCreate and onResume set it and onPause clears it.
	 * The layout and lifecycle callbacks compare against it, so an older or paused instance does
	 * nothing.
	 */
	public static bankaccountoverview mostCurrent;
	/**
	 * Static, so all instances share it. onCreate resets it to false, and WaitForLayout sets it
	 * once the layout has a size, which ends the polling.
	 */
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
            // Stops when creation has already finished or no instance is current, for example
            // after onPause cleared mostCurrent.
            if (bankaccountoverview.afterFirstLayout || bankaccountoverview.mostCurrent == null) {
                return;
            }
            // A width of 0 means the view is not measured yet, so the check runs again 5 ms later
            // on the main handler.
            if (bankaccountoverview.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            bankaccountoverview.mostCurrent.layout.getLayoutParams().height = bankaccountoverview.mostCurrent.layout.getHeight();
            bankaccountoverview.mostCurrent.layout.getLayoutParams().width = bankaccountoverview.mostCurrent.layout.getWidth();
            bankaccountoverview.afterFirstLayout = true;
            bankaccountoverview.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and sets the device scale from
        // the display density; later instances reuse both.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.bankaccountoverview")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Window features must be requested before setContentView, so these calls come first.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // When the starter helper returns true, the runnable is posted here; otherwise it goes to
        // the helper and this method does not post it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skipped when another instance became current while the layout was being measured.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, bankaccountoverview.processBA, "de.telnolia.kv365", "de.telnolia.kv365.bankaccountoverview");
            bankaccountoverview.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            bankaccountoverview.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (bankaccountoverview) Create " + (isFirst ? "(first time)" : "") + " **");
            // isFirst is cleared right after, so only the first creation in the process receives
            // true.
            bankaccountoverview.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create runs screen code that may start another screen
            // before resume is raised.
            if (this == mostCurrent) {
                bankaccountoverview.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (bankaccountoverview) Resume **");
                bankaccountoverview.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return bankaccountoverview.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing to report when creation never finished (_activity still null) or another
        // instance now owns the screen.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bankaccountoverview) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post the event, and the posted task drops it if
        // another instance has taken over.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (bankaccountoverview) Resume **");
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
// Set by internlinkhandler before it opens the account overview.
public static boolean _deleteinprogress = false;
// The account whose deletion is asked and sent.
public static String _deleteid = "";
// The account whose deletion was last sent to the server.
public static String _sentdeleteid = "";
public anywheresoftware.b4a.objects.LabelWrapper _laccountstext = null;
public de.telnolia.kv365.ccustomlistview _clvaccounts = null;
public anywheresoftware.b4a.objects.ButtonWrapper _baddaccount = null;
/**
 * Resets the request state; _sentdeleteid is not reset here.
 */
public static String  _process_globals() throws Exception{
_deleteinprogress = false;
_deleteid = "";
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout must run first, because the label, list and button fields stay null until the layout
// fills them.
mostCurrent._activity.LoadLayout("bankaccountoverview",mostCurrent.activityBA);
mostCurrent._laccountstext.setText(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("LabelExistingAccounts"))));
mostCurrent._baddaccount.setText(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("SubmitButtonAddNewAccount"))));
_showaccounts();
return "";
}
public static String  _activity_resume() throws Exception{
dashboard._activityname = "bankaccountoverview";
return "";
}
// The stored accounts, each with its delete button (tagged with the account's ID).
public static String  _showaccounts() throws Exception{
mostCurrent._clvaccounts._clear();
// Each entry is a map read for its IBAN, GueltigAb and ID keys. An empty list leaves the cleared
// list empty.
anywheresoftware.b4a.objects.collections.List _accounts = new internlinkhandler()._loadlist(false);
for (int _i = 0; _i < _accounts.getSize(); _i++) {
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((java.util.Map)(_accounts.Get(_i)));
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.ButtonWrapper _b = new anywheresoftware.b4a.objects.ButtonWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_l.Initialize(mostCurrent.activityBA,"");
// The event name bdelete routes this button's clicks to _bdelete_click.
_b.Initialize(mostCurrent.activityBA,"bdelete");
_l.setText(BA.ObjectToCharSequence(BA.ObjectToString(configtext.bankAccountTexts.Get((Object)("LabelIban")))+BA.ObjectToString(_m.Get((Object)("IBAN")))+Common.CRLF+BA.ObjectToString(configtext.bankAccountTexts.Get((Object)("LabelFrom")))+BA.ObjectToString(_m.Get((Object)("GueltigAb")))));
_b.setText(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("ButtonDelete"))));
_b.setTag(_m.Get((Object)("ID")));
// Row geometry in dip: the label spans 16 to 256 and is 48 high. The 40 by 40 button sits at 260
// to 300 across and 4 to 44 down, inside a panel 56 high.
_p.AddView((android.view.View)(_l.getObject()),Common.DipToCurrent(16),0,Common.DipToCurrent(240),Common.DipToCurrent(48));
_p.AddView((android.view.View)(_b.getObject()),Common.DipToCurrent(260),Common.DipToCurrent(4),Common.DipToCurrent(40),Common.DipToCurrent(40));
_p.setHeight(Common.DipToCurrent(56));
mostCurrent._clvaccounts._add(_p,_m.Get((Object)("ID")));
}
return "";
}
// The delete button of an account asks first.
public static String  _bdelete_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
_deleteid = BA.ObjectToString(_b.getTag());
// The dialog is asynchronous and cancelable; its answer arrives in _msgbox_result.
Common.Msgbox2Async(BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("MsgAccountToDelete"))),BA.ObjectToCharSequence(configtext.bankAccountTexts.Get((Object)("HeadingOverview"))),"Ja","","Nein",null,mostCurrent.activityBA,true);
return "";
}
public static String  _msgbox_result(int _result) throws Exception{
// Any answer other than the positive one, including a cancel, leaves everything unchanged.
if (_result!=Common.DialogResponse.POSITIVE) {
return "";}
anywheresoftware.b4a.objects.collections.Map _request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
// Copied so that a later click, which overwrites _deleteid, cannot change the account the finish
// handler marks.
_sentdeleteid = _deleteid;
_request.Put((Object)("id"),(Object)(_sentdeleteid));
// The request is stored where the service reads it before the service is started.
servicetransmitdata._data = _request;
Common.StartService(processBA,(Object)(servicedeletebankaccounts.getObject()));
return "";
}
public static String  _baddaccount_click() throws Exception{
Common.StartActivity(processBA,(Object)(newbankaccount.getObject()));
return "";
}
// The hub hands the result on: a deleted account is marked so and leaves the list; a refused delete is told.
public static String  _receivedeletebankaccountsfinish(int _status) throws Exception{
// Status 1 writes today's date into Geloescht for the sent ID, then rebuilds the rows.
if (_status==1) {
starter._getdatabase()._sqlcipher.ExecNonQuery2("UPDATE tbl_bankverbindung SET Geloescht = ? WHERE ID = ?",Common.ArrayToList(new Object[]{Common.DateTime.Date(Common.DateTime.getNow()),_sentdeleteid}));
_showaccounts();
}else if (_status!=0) {
Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("Fehler"))),Common.True);
}
return "";
}
}
