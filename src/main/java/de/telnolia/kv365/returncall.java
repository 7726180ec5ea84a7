/*
 * A screen where the user asks to be called back, either soon or at a chosen date and time, with
 * an optional theme and a message. activity_create fills the field hints and the theme spinner
 * from configtext. chtheme_checkedchange shows or hides the spinner and moves the message field to
 * match. bsend_click checks the input, builds a request map in servicetransmitdata._data and
 * starts servicecall, and _receivecallfinish closes the screen once the answer reports success.
 * The lifecycle reaches these subs through WaitForLayout and afterFirstLayout, always for the
 * instance in mostCurrent.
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
 * The returncall screen.
 */
public class returncall extends Activity implements B4AActivity{
	/**
	 * The live instance; the static subs below reach every view through it.
	 */
	public static returncall mostCurrent;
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
            if (returncall.afterFirstLayout || returncall.mostCurrent == null) {
                return;
            }
            // An unmeasured layout has width 0; the check is repeated after 5 ms.
            if (returncall.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            returncall.mostCurrent.layout.getLayoutParams().height = returncall.mostCurrent.layout.getHeight();
            returncall.mostCurrent.layout.getLayoutParams().width = returncall.mostCurrent.layout.getWidth();
            returncall.afterFirstLayout = true;
            returncall.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.returncall")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Cleared until afterFirstLayout stores the new activity BA.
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
            activityBA = new BA(this, layout, returncall.processBA, "de.telnolia.kv365", "de.telnolia.kv365.returncall");
            returncall.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            returncall.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (returncall) Create " + (isFirst ? "(first time)" : "") + " **");
            returncall.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Rechecked because activity_create may have changed mostCurrent.
            if (this == mostCurrent) {
                returncall.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (returncall) Resume **");
                returncall.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return returncall.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised for an instance that never finished creation or is no longer current.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (returncall) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before creation finishes, afterFirstLayout raises the first resume, so none is posted
        // here.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (returncall) Resume **");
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
// Set by internlinkhandler before it starts this screen: True for the video advice link, False
// for the callback links.
public static boolean _openedfromlink = false;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbquick = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbtime = null;
public anywheresoftware.b4a.objects.LabelWrapper _ldatepicker = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltimepicker = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etphone = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chtheme = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sthemes = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etmessage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsend = null;
public static String  _process_globals() throws Exception{
// Starts as False whenever the process globals run.
_openedfromlink = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("returncall",mostCurrent.activityBA);
mostCurrent._etphone.setHint(BA.ObjectToString(configtext._contacttexts.Get((Object)("EditTextContactHint"))));
mostCurrent._etmessage.setHint(BA.ObjectToString(configtext._newmessagehints.Get((Object)("HintMessage"))));
// Quick is preselected, so a request carries no termin unless rbtime is picked.
mostCurrent._rbquick.setChecked(true);
// The spinner takes themelist's items in list order, index 0 first; an empty list leaves it empty.
for (int _i = 0; _i < configtext._themelist.getSize(); _i++) {
mostCurrent._sthemes.Add(BA.ObjectToString(configtext._themelist.Get(_i)));}
// The spinner's first visibility follows the checkbox state loaded from the layout.
mostCurrent._sthemes.setVisible(mostCurrent._chtheme.getChecked());
return "";
}
public static String  _activity_resume() throws Exception{
dashboard._activityname = "returncall";
return "";
}
// Ticked, the theme is picked in sthemes and the message is written below it; unticked, sthemes is
// hidden and the message takes its place again.
public static String  _chtheme_checkedchange(boolean _checked) throws Exception{
mostCurrent._sthemes.setVisible(_checked);
// Example: sthemes at top 200 with height 60, and etmessage at top 260 with height 300, so its
// bottom is at 560. Ticked, top = 260 and height = 560 − 260 = 300; unticked, top = 200 and height
// = 560 − 200 = 360. The bottom stays at 560 either way.
int _top = mostCurrent._sthemes.getTop()+(_checked ? mostCurrent._sthemes.getHeight() : 0);
// The height must be set first, while getTop still returns the old top; swapping the two lines
// would move the bottom edge.
mostCurrent._etmessage.setHeight(mostCurrent._etmessage.getTop()+mostCurrent._etmessage.getHeight()-_top);
mostCurrent._etmessage.setTop(_top);
return "";
}
// Checks the phone number and the message, then asks for the callback: soon, or at the date and time shown.
public static String  _bsend_click() throws Exception{
// Whitespace is removed before the check, and the stripped number is also what gets sent.
String _phone = validation.removeWhitespace(mostCurrent.activityBA,mostCurrent._etphone.getText());
// A result of −1 means the number was rejected: a toast is shown and nothing is sent.
if (validation.validatePhoneNumber(mostCurrent.activityBA,_phone,(int) (-1))==-1) {
Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgEnterPhoneNumber"))),Common.True);
return "";
}
String _message = validation.filterEmoji(mostCurrent.activityBA,mostCurrent._etmessage.getText());
// If filtering removed anything, the field shows the filtered text and the send stops; a second
// tap then sends that text, which now matches.
if (!_message.equals(mostCurrent._etmessage.getText())) {
mostCurrent._etmessage.setText(BA.ObjectToCharSequence(_message));
return "";
}
anywheresoftware.b4a.objects.collections.Map _request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
// telnr and nachricht are always sent, thema only while chtheme is ticked, and termin only when
// rbtime is chosen, as the date label and the time label joined by one space.
_request.Put((Object)("telnr"),(Object)(_phone));
_request.Put((Object)("nachricht"),(Object)(_message));
if (mostCurrent._chtheme.getChecked()) {
_request.Put((Object)("thema"),(Object)(mostCurrent._sthemes.getSelectedItem()));}
if (mostCurrent._rbtime.getChecked()) {
_request.Put((Object)("termin"),(Object)(mostCurrent._ldatepicker.getText()+" "+mostCurrent._ltimepicker.getText()));}
// The request is handed over by replacing servicetransmitdata._data before servicecall is started.
servicetransmitdata._data = _request;
Common.StartService(processBA,(Object)(servicecall.getObject()));
return "";
}

// The date (its calendar icon lies over it and takes no taps, so they reach the label too): the date
// picker, from today a year ahead, no weekend day (MsgRecallNotPossible); the day picked fills it.
public static String  _ldatepicker_click() throws Exception{
ccalendar _calendar = new ccalendar();
_calendar._initialize(mostCurrent.activityBA,mostCurrent._activity,"Datum");
functions._filldate(processBA,_calendar._setrangeindays(Common.DateTime.getNow(),(int) (0),(int) (365),Common.False,new anywheresoftware.b4a.objects.collections.List(),Common.True),mostCurrent._ldatepicker);
return "";
}
// The hub hands the result on: a callback asked for closes the screen.
public static String  _receivecallfinish(int _status,String _message) throws Exception{
// Any other status leaves the screen open with its entries kept.
if (_status==1) {
mostCurrent._activity.Finish();}
return "";
}
}
