/*
 * Runs a screen where the user picks one of the account's children from a list, picks from and
 * until dates, then picks a file on the device. The chosen file, the child and the dates are
 * packed into servicetransmitdata._data, and servicechildauupload is started to send them.
 * Creation follows the same sequence as the other screens: onCreate waits for the BALayout to be
 * measured, then afterFirstLayout raises globals, activity_create and activity_resume, and
 * mostCurrent decides which instance may raise events. The list click stores _childid and the date
 * pickers fill two labels; activity_result reads all three when the file comes back.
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
 * The auchildsick screen.
 */
public class auchildsick extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; deferred steps act only while it still
	 * names their instance.
	 */
	public static auchildsick mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create and cleared after the first creation in this process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (auchildsick.afterFirstLayout || auchildsick.mostCurrent == null) {
                return;
            }
            // Polls every 5 ms while the layout's width is still 0.
            if (auchildsick.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            auchildsick.mostCurrent.layout.getLayoutParams().height = auchildsick.mostCurrent.layout.getHeight();
            auchildsick.mostCurrent.layout.getLayoutParams().width = auchildsick.mostCurrent.layout.getWidth();
            // Set before finishing creation, so any later run of this poll returns at once.
            auchildsick.afterFirstLayout = true;
            auchildsick.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process BA is built only for the first instance in the process.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.auchildsick")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        // Window features have to be requested before setContentView below.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The poll is posted here only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // An instance replaced while its layout was measured builds nothing.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, auchildsick.processBA, "de.telnolia.kv365", "de.telnolia.kv365.auchildsick");
            auchildsick.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            auchildsick.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (auchildsick) Create " + (isFirst ? "(first time)" : "") + " **");
            auchildsick.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Rechecked because onPause can clear mostCurrent while activity_create runs.
            if (this == mostCurrent) {
                auchildsick.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (auchildsick) Resume **");
                auchildsick.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return auchildsick.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause is raised for an instance that never finished creating or was already replaced.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (auchildsick) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so a queued resume for this instance does nothing.
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // With activityBA still null, afterFirstLayout raises the resume itself; otherwise the
        // posted resume runs only if this instance is still current.
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (auchildsick) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    // A result the device's camera or gallery hands back: raised as activity_result.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    public static void initializeProcessGlobals() {
        try {
            // Reflective call into the main class of the application's package; any failure is
            // rethrown unchecked.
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
/**
 * Gets one item per listed person, with the person id as the item's value, which itemclick reads
 * back.
 */
public ccustomlistview _clvmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lfrom = null;
public anywheresoftware.b4a.objects.LabelWrapper _luntil = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bweiter = null;
// The child chosen in the list (its person id), 0 while none is.
public static int _childid = 0;
// The children of the account, one item each.
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the layout that binds the list, label and button fields, then resets the choice. Although
// _childid is static, a recreated screen therefore starts with no child chosen.
mostCurrent._activity.LoadLayout("auchildsick",mostCurrent.activityBA);
_childid = 0;
// The list is read only while login._personslist is initialized; otherwise the loop ends at once
// and the list stays empty. Only persons whose _familystateid equals 3 are added, each shown as
// first name, a space and last name.
for (int _i = 0; login._personslist.IsInitialized() && _i < login._personslist.getSize(); _i++) {
b4a.example.cperson _p = (b4a.example.cperson)(login._personslist.Get(_i));
if (_p._familystateid==3) mostCurrent._clvmenu._addtextitem(_p._fristname+" "+_p._lastname,(Object)(_p._id));
}
return "";
}
public static String  _activity_resume() throws Exception{
// Runs on every resume, so the dashboard holds this screen's name again after returning from
// another screen.
mostCurrent._dashboard._activityname = "auchildsick";
return "";
}
public static String  _clvmenu_itemclick(int _index,Object _value) throws Exception{
// The clicked item's value becomes the choice; a later click replaces it.
_childid = (int) BA.ObjectToNumber(_value);
return "";
}
// Weiter: with a child chosen, the certificate is taken from the device's files.
public static String  _bweiter_click() throws Exception{
// Without a chosen child, the NoChildSelectedMessage text is shown as a toast and no picker opens.
if (_childid==0) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext.uiTexts.Get((Object)("NoChildSelectedMessage"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
// The picker accepts any type; the name is checked against the allowed extensions only after a
// file returns, in activity_result.
android.content.Intent _i = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
_i.setType("*/*");
// Uses request code 1, which activity_result doesn't check.
mostCurrent.startActivityForResult(_i,1);
return "";
}

// The dates (their calendar icons lie over them and take no taps, so they reach the label too):
// the date picker, a year either side of today; the day picked fills the label.
public static String  _lfrom_click() throws Exception{
// Builds a new calendar on each tap, with its hint from the FromHint text. The result of its range
// call goes to functions._filldate together with lfrom.
ccalendar _calendar = new ccalendar();
_calendar._initialize(mostCurrent.activityBA,mostCurrent._activity,BA.ObjectToString(configtext.uiTexts.Get((Object)("FromHint"))));
functions._filldate(processBA,_calendar._setrangeindays(Common.DateTime.getNow(),(int) (365),(int) (365),Common.True,new anywheresoftware.b4a.objects.collections.List(),Common.True),mostCurrent._lfrom);
return "";
}
public static String  _luntil_click() throws Exception{
// Works the same way as lfrom_click, with the UntilHint text and luntil as the target.
ccalendar _calendar = new ccalendar();
_calendar._initialize(mostCurrent.activityBA,mostCurrent._activity,BA.ObjectToString(configtext.uiTexts.Get((Object)("UntilHint"))));
functions._filldate(processBA,_calendar._setrangeindays(Common.DateTime.getNow(),(int) (365),(int) (365),Common.True,new anywheresoftware.b4a.objects.collections.List(),Common.True),mostCurrent._luntil);
return "";
}
public static String  _activity_result(int _requestcode,int _resultcode,android.content.Intent _data) throws Exception{
// A cancelled pick, a missing intent or an intent without a URI sends nothing.
if (_resultcode!=android.app.Activity.RESULT_OK || _data==null || _data.getData()==null) return "";
String _name = functions._resultname(_data);
// Continues only when _checkfiletype accepts the name against .jpg, .jpeg, .png or .pdf; for any
// other name nothing is sent.
if (!functions._checkfiletype(mostCurrent.activityBA,mostCurrent._activity,_name,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{".jpg",".jpeg",".png",".pdf"}))) return "";
// The file entry holds the name under dateiname and what functions._resultfile returns under
// datei.
anywheresoftware.b4a.objects.collections.Map _file = new anywheresoftware.b4a.objects.collections.Map();
_file.Initialize();
_file.Put((Object)("dateiname"),(Object)(_name));
_file.Put((Object)("datei"),(Object)(functions._resultfile(_data)));
// The attachment map holds this single file under the key "1".
anywheresoftware.b4a.objects.collections.Map _anhang = new anywheresoftware.b4a.objects.collections.Map();
_anhang.Initialize();
_anhang.Put((Object)("1"),(Object)(_file.getObject()));
// The shared map is initialized again before filling. It then gets the child id, the two label
// texts exactly as shown, and the attachment.
servicetransmitdata._data.Initialize();
servicetransmitdata._data.Put((Object)("personid"),(Object)(_childid));
servicetransmitdata._data.Put((Object)("von"),(Object)(mostCurrent._lfrom.getText()));
servicetransmitdata._data.Put((Object)("bis"),(Object)(mostCurrent._luntil.getText()));
servicetransmitdata._data.Put((Object)("anhang"),(Object)(_anhang.getObject()));
// The service is started only after the map is filled.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(servicechildauupload.getObject()));
return "";
}
}
