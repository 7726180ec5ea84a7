/*
 * Shows the bonus calculations with Erreicht = 1 and lets the main insured ask for a payout to a
 * stored bank account. The activity is set up like the other screens: processBA is made once per
 * process, WaitForLayout waits for the first layout pass, and afterFirstLayout raises globals,
 * activity_create and activity_resume. _activity_create fills the static _accounts from
 * internlinkhandler and _calculations from the database, listing them in the spinner and in
 * _clvpaymentdetails. _bsend_click reads both back by position, so their order must match the
 * views. servicepayment gets the request through servicetransmitdata._data, and
 * _receivepaymentfinish closes the screen on success.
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
 * The payment screen.
 */
public class payment extends Activity implements B4AActivity{
	public static payment mostCurrent;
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
            // Stops once this screen's layout was handled, or when no payment instance is current.
            if (payment.afterFirstLayout || payment.mostCurrent == null) {
                return;
            }
            // A width of 0 means no layout pass yet, so the check repeats in 5 ms.
            if (payment.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            payment.mostCurrent.layout.getLayoutParams().height = payment.mostCurrent.layout.getHeight();
            payment.mostCurrent.layout.getLayoutParams().width = payment.mostCurrent.layout.getWidth();
            payment.afterFirstLayout = true;
            payment.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.payment")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Requested before setContentView, as Android requires for window features.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // A true result posts the poll here; on false, it is left to the helper that received it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, payment.processBA, "de.telnolia.kv365", "de.telnolia.kv365.payment");
            payment.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            // globals comes first, then activity_create with isFirst, which is true only for the
            // first creation in this process.
            payment.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (payment) Create " + (isFirst ? "(first time)" : "") + " **");
            payment.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                payment.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (payment) Resume **");
                payment.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return payment.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips the pause event for an instance not yet created or no longer current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (payment) Pause, UserClosed = " + isFinishing() + " **");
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
            // Handles later resumes only; the first is raised by afterFirstLayout, and this one is
            // dropped if another instance became current.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (payment) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Any failure to find or call <package>.main.initializeProcessGlobals is rethrown
            // unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// Set by internlinkhandler.openPayment right before it starts this screen.
public static boolean _isready = false;
public anywheresoftware.b4a.objects.LabelWrapper _lmaininfo = null;
public de.telnolia.kv365.ccustomlistview _clvpaymentdetails = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sbankacconuts = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnoacconuts = null;
public anywheresoftware.b4a.objects.LabelWrapper _lnoacconutsinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _baddacconut = null;
// The stored accounts as the spinner lists them, and the payouts the download calculated.
public static anywheresoftware.b4a.objects.collections.List _accounts = null;
public static anywheresoftware.b4a.objects.collections.List _calculations = null;
public static String  _process_globals() throws Exception{
// Only _isready is reset here; _accounts and _calculations are set in _activity_create.
_isready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("payment",mostCurrent.activityBA);
mostCurrent._lmaininfo.setText(BA.ObjectToCharSequence(configtext.payoutTexts.Get((Object)("labelInfo"))));
mostCurrent._bsend.setText(BA.ObjectToCharSequence(configtext.payoutTexts.Get((Object)("ButtonSend"))));
mostCurrent._baddacconut.setText(BA.ObjectToCharSequence(configtext.payoutTexts.Get((Object)("ButtonAddAcconut"))));
// The no-accounts text is HTML, converted by Html.fromHtml before it is set on the label.
mostCurrent._lnoacconutsinfo.setText(BA.ObjectToCharSequence(android.text.Html.fromHtml(BA.ObjectToString(configtext.payoutTexts.Get((Object)("LabelNoAccountsWithLink"))),0)));
// Each account is a java.util.Map, read by its IBAN for the spinner and by its ID in _bsend_click.
_accounts = new internlinkhandler()._loadlist(false);
for (int _i = 0; _i < _accounts.getSize(); _i++) {
// Spinner item i is account i, the index _bsend_click relies on.
mostCurrent._sbankacconuts.Add(BA.ObjectToString(((java.util.Map)(_accounts.Get(_i))).get("IBAN")));}
// The no-accounts panel shows only when the list is empty; for example, two accounts hide it.
mostCurrent._pnoacconuts.setVisible(_accounts.getSize()==0);
// Only rows with Erreicht = 1, lowest ZeitraumID first, so row 0 holds the lowest ZeitraumID.
_calculations = starter._getdatabase()._queryrows("SELECT * FROM tbl_bonusauszahlungkalkulation WHERE Erreicht = 1 ORDER BY ZeitraumID",new String[]{});
for (int _i = 0; _i < _calculations.getSize(); _i++) {
java.util.Map _c = (java.util.Map)(_calculations.Get(_i));
anywheresoftware.b4a.objects.PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _l = new anywheresoftware.b4a.objects.LabelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_l.Initialize(mostCurrent.activityBA,"");
// Each row becomes a 40 dip line of the form Titel Name: Betrag Euro; for example, title X, name Y
// and amount 25 give X Y: 25 Euro.
_l.setText(BA.ObjectToCharSequence(BA.ObjectToString(_c.get("Titel"))+" "+BA.ObjectToString(_c.get("Name"))+": "+BA.ObjectToString(_c.get("Betrag"))+" Euro"));
_p.AddView((android.view.View)(_l.getObject()),Common.DipToCurrent(16),0,Common.DipToCurrent(288),Common.DipToCurrent(40));
_p.setHeight(Common.DipToCurrent(40));
mostCurrent._clvpaymentdetails._add(_p,(Object)(""));
}
return "";
}
public static String  _activity_resume() throws Exception{
dashboard._activityname = "payment";
return "";
}
// Asks for the payout of the first calculated period to the account chosen; only the main insured may.
public static String  _bsend_click() throws Exception{
// Any login whose _mainid differs from _benutzerid gets the MsgBonusPaymentPossibility message and
// sends nothing.
if (login._mainid!=login._benutzerid) {
Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgBonusPaymentPossibility"))),Common.True);
return "";
}
anywheresoftware.b4a.objects.collections.Map _request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
// Only row 0 is asked for; with no rows, the click returns without a message.
if (_calculations.getSize()>0) {
_request.Put((Object)("zeitraumid"),((java.util.Map)(_calculations.Get(0))).get("ZeitraumID"));
_request.Put((Object)("bonusgruppeid"),((java.util.Map)(_calculations.Get(0))).get("BonusgruppeID"));
} else {
return "";
}
// The account is the one at the spinner's selected index in _accounts, sent under konto by its ID.
_request.Put((Object)("konto"),((java.util.Map)(_accounts.Get(mostCurrent._sbankacconuts.getSelectedIndex()))).get("ID"));
// The request map itself becomes servicetransmitdata._data, replacing what was there.
servicetransmitdata._data = _request;
Common.StartService(processBA,(Object)(servicepayment.getObject()));
return "";
}
public static String  _baddacconut_click() throws Exception{
// Starts the newbankaccount activity.
Common.StartActivity(processBA,(Object)(newbankaccount.getObject()));
return "";
}
// The hub hands the result on: a payout asked for closes the screen.
public static String  _receivepaymentfinish(int _status,String _message) throws Exception{
// Any status other than 1 leaves the screen open.
if (_status==1) {
mostCurrent._activity.Finish();}
return "";
}
}
