package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
            private static HashMap<String, Method> htSubs;
        
    /**
     * The sub table is loaded once per class and shared by every instance afterwards.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.internlinkhandler");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", de.telnolia.kv365.internlinkhandler.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Phone _phone = null;
public B4XViewWrapper.XUI _xui = null;
public de.telnolia.kv365.studentfaq _studentfaq = null;
public de.telnolia.kv365.studentimmatrikulation _studentimmatrikulation = null;
public de.telnolia.kv365.studentsignin _studentsignin = null;
public de.telnolia.kv365.tanentry _tanentry = null;
public de.telnolia.kv365.transition _transition = null;
public de.telnolia.kv365.vaccination _vaccination = null;
public de.telnolia.kv365.vaccinationbook _vaccinationbook = null;
public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar = null;
public de.telnolia.kv365.vaccinationoverlay _vaccinationoverlay = null;
public de.telnolia.kv365.validation _validation = null;
public de.telnolia.kv365.xuiviewsutils _xuiviewsutils = null;
public de.telnolia.kv365.b4xcollections _b4xcollections = null;

public boolean checkAccess(String _activityname) throws Exception{
		// When access is denied, the user sees either a message box or the layout dialog,
		// depending on the "UseMsgbox" setting, and the caller gets false.
		if (functions.isAccessAllowed(getActivityBA(), _activityname) == false) {
			if (BA.ObjectToBoolean(configsettings.settings.Get("UseMsgbox"))) {
				Common.MsgboxAsync(BA.ObjectToCharSequence(configtext.mainTexts.Get("AccessNotAllowed")),BA.ObjectToCharSequence(""),ba);
			}
			else {
				clayoutsettings.createDialog(getActivityBA() , "")._show(configtext.mainTexts.Get("AccessNotAllowed"),"OK" ,"" ,"");
			}
			return false;
		} else {
			return true;
		}
	}
public String  _class_globals() throws Exception{
_runtimepermissions = new RuntimePermissions();
_phone = new Phone();
_xui = new B4XViewWrapper.XUI();
return "";
}
public String  _checkreachability() throws Exception{
double _reachabilitystart = 0;
double _reachabilityend = 0;
double _reachabilityendtuesday = 0;
double _reachabilityendfriday = 0;
String _time = "";
String _date = "";
double _timed = 0;
String _weekday = "";
_reachabilitystart = (double)(BA.ObjectToNumber(configsettings.settings.Get((Object)("CallReachabilityStart"))));
_reachabilityend = (double)(BA.ObjectToNumber(configsettings.settings.Get((Object)("CallReachabilityEnd"))));
_reachabilityendtuesday = (double)(BA.ObjectToNumber(configsettings.settings.Get((Object)("CallReachabilityEndTuesday"))));
_reachabilityendfriday = (double)(BA.ObjectToNumber(configsettings.settings.Get((Object)("CallReachabilityEndFriday"))));
// The formats must be set before reading the time and date, because both the ":" replacement and
// DateParse below expect exactly these patterns.
DateTime.setDateFormat("dd.MM.yyyy");
DateTime.setTimeFormat("HH:mm");
_time = DateTime.Time(DateTime.getNow());
_date = DateTime.Date(DateTime.getNow());
// current time as an HH.mm number, comparable with the configured hours
_timed = (double)(Double.parseDouble(_time.replace(":",".")));
_weekday = dateutils._getdayofweekname(getActivityBA(),DateTime.DateParse(_date));
// Outside reachability when the time is past the end or before the start, on any weekday whose
// name starts with "S", after the Friday end on days starting with "F", or after the Tuesday end
// on days starting with "Die". The first-letter and prefix checks depend on the language of the
// names dateutils returns.
if (_timed>_reachabilityend || _timed<_reachabilitystart || BA.ObjectToChar("S")==_weekday.charAt((int) (0)) || (_timed>_reachabilityendfriday && BA.ObjectToChar("F")==_weekday.charAt((int) (0))) || (_timed>_reachabilityendtuesday && _weekday.startsWith("Die"))) { 
_showmessage("",BA.ObjectToString(configtext.reachabilityTexts.Get((Object)("MsgReachability"))));
 }else {
Common.LogImpl("6205914140","directCall Dashboard.activityName: "+dashboard._activityname,0);
// From SDK 23 on, CALL_PHONE has to be granted at runtime. Older versions grant it at install, so
// the result handler of the dashboard activity is called directly with true.
if (_phone.getSdkVersion()>22) { 
_runtimepermissions.CheckAndRequest(ba,"android.permission.CALL_PHONE");}
else {
Common.CallSubNew3(ba,(Object)(dashboard._activityname),"Activity_PermissionResult",(Object)("android.permission.CALL_PHONE"),(Object)(true));};
 };
return "";
}
public String  _showerror() throws Exception{
_showmessage("",BA.ObjectToString(configtext.mainTexts.Get((Object)("Fehler"))));
return "";
}
}
