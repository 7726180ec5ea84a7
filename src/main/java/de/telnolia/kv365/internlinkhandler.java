/*
 * Turns in-app link strings into navigation. handleLink sends any string starting with "http" to
 * openlinkhandler and every other string to _handlelink. _handlelink normalises the path, tries
 * the prefixed forms first (json menu, process groups, process ids, bonus groups and bonus types,
 * news ids), then looks up a fixed list of "ogs/..." routes, and last runs a catch-all for
 * "ogs/prozesse/" names. A route mostly sets static fields on its target module (flags, ids, menu
 * modes, HTML page and type) before it starts that activity, so the target finds them when it
 * starts. Bonus and process routes read the local database through the query helpers near the end.
 * Logout and registration run as resumable subs that wait for dialog answers, and _initialize must
 * run before any other method because it creates the BA they all use.
 */
package de.telnolia.kv365;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Shared handler class on the B4A runtime; it implements BA.SubDelegator, so the runtime can route
 * sub calls through it, and every module reference below starts as null until something assigns
 * it.
 */
// References to the runtime helpers and to the app's other modules.
public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table. The first innerInitialize fills it and later
     * instances hand it to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

 /**
  * Stays null in the shown code. The calls made through it (True, StartActivity, MsgboxAsync,
  * WaitFor and others) reach static members of Common, which Java resolves without using the
  * reference.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set in _class_globals. _checkreachability uses it to ask for the CALL_PHONE permission on newer
 * SDK levels.
 */
public anywheresoftware.b4a.objects.RuntimePermissions _runtimepermissions = null;
/**
 * Set in _class_globals. Only its getSdkVersion is used, to pick the permission path in
 * _checkreachability.
 */
public anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * Set in _class_globals. The B4X-dialog branches of both resumable subs compare answers with its
 * DialogResponse constants.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
/**
 * The helpers from the b4a.example package sit beside the app's own de.telnolia.kv365 modules,
 * so module lookups cannot assume a single package prefix.
 */
public b4a.example.dateutils _dateutils = null;
public b4a.example.scaleviews _scaleviews = null;
public de.telnolia.kv365.main _main = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.activitymanager _activitymanager = null;
public de.telnolia.kv365.address _address = null;
public de.telnolia.kv365.allconversations _allconversations = null;
public de.telnolia.kv365.aservice _aservice = null;
public de.telnolia.kv365.aubelegupload _aubelegupload = null;
public de.telnolia.kv365.aucam _aucam = null;
public de.telnolia.kv365.auchildsick _auchildsick = null;
public de.telnolia.kv365.aupruefung _aupruefung = null;
public de.telnolia.kv365.bankaccountoverview _bankaccountoverview = null;
public de.telnolia.kv365.bankaccounts _bankaccounts = null;
public de.telnolia.kv365.barmenia _barmenia = null;
public de.telnolia.kv365.bkkanmeldung _bkkanmeldung = null;
public de.telnolia.kv365.bonusactivities _bonusactivities = null;
public de.telnolia.kv365.bonusbook _bonusbook = null;
public de.telnolia.kv365.bonusbookbertelsmann _bonusbookbertelsmann = null;
public de.telnolia.kv365.bonusdashboard _bonusdashboard = null;
public de.telnolia.kv365.bonusmain _bonusmain = null;
public de.telnolia.kv365.bonusmaintui _bonusmaintui = null;
public de.telnolia.kv365.bonuspayment _bonuspayment = null;
public de.telnolia.kv365.calculatepoints _calculatepoints = null;
public de.telnolia.kv365.cencode _cencode = null;
public de.telnolia.kv365.changename _changename = null;
public de.telnolia.kv365.chatbot _chatbot = null;
public de.telnolia.kv365.clayoutsettings _clayoutsettings = null;
public de.telnolia.kv365.clientadvisor _clientadvisor = null;
public de.telnolia.kv365.closeappinfo _closeappinfo = null;
public de.telnolia.kv365.configcolor _configcolor = null;
public de.telnolia.kv365.confightml _confightml = null;
public de.telnolia.kv365.configimage _configimage = null;
public de.telnolia.kv365.configsettings _configsettings = null;
public de.telnolia.kv365.contact _contact = null;
public de.telnolia.kv365.contactsettings _contactsettings = null;
public de.telnolia.kv365.contactsurvey _contactsurvey = null;
public de.telnolia.kv365.customersurvey _customersurvey = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.device _device = null;
public de.telnolia.kv365.eau _eau = null;
public de.telnolia.kv365.eaupayment _eaupayment = null;
    // References to the app's other modules
    public editimage _editimage = null;
    public egk _egk = null;
    public egkfotoupload _egkfotoupload = null;
    public egkpin _egkpin = null;
    public egkrequest _egkrequest = null;
    public egktreatmentcertificate _egktreatmentcertificate = null;
    public eid _eid = null;
    public eidpronova _eidpronova = null;
    public epaident _epaident = null;
    public externlink _externlink = null;
    public family _family = null;
    public faq _faq = null;
    public firebasemessaging _firebasemessaging = null;
    public foreignhealthcertificate _foreignhealthcertificate = null;
    public formmanager _formmanager = null;
    public formsandpayment _formsandpayment = null;
    /**
     * Reached through this field rather than through the class name in checkAccess,
     * openFormManager and the case 98 route.
     */
    public functions _functions = null;
    public healthcalendar _healthcalendar = null;
    public htmlinfo _htmlinfo = null;
    public htmltags _htmltags = null;
    public httputils2service _httputils2service = null;
    public inbox _inbox = null;
    public internalsearch _internalsearch = null;
    public itan _itan = null;
    public jsonmenulist _jsonmenulist = null;
    /**
     * Its _benutzerid is the fallback user id whenever newprogramtui._currentmenu is still 0. The
     * address route and the refund history route also read it.
     */
    public login _login = null;
    public membershipcertificate _membershipcertificate = null;
    public messages _messages = null;
    public messagethemegroup _messagethemegroup = null;
    public mydata _mydata = null;
    public mytakepicture _mytakepicture = null;
    public newbankaccount _newbankaccount = null;
    public newbonus _newbonus = null;
    public newdevice _newdevice = null;
    public newprogram _newprogram = null;
    public newprogrambertelsmann _newprogrambertelsmann = null;
    public newprogramtui _newprogramtui = null;
    public newregister _newregister = null;
    public news _news = null;
    public newthemestart _newthemestart = null;
    public offices _offices = null;
    public onboarding _onboarding = null;
    public passback _passback = null;
    public passwordforgot _passwordforgot = null;
    public patientreceipt _patientreceipt = null;

public payment _payment = null;

public phonepin _phonepin = null;
public process _process = null;
public programs _programs = null;
public programsbertelsmann _programsbertelsmann = null;
public refreshpass _refreshpass = null;
public returncall _returncall = null;
public scanner _scanner = null;
public serviceadresschange _serviceadresschange = null;
public serviceappcode _serviceappcode = null;
public serviceattachment _serviceattachment = null;
public serviceaubelegupload _serviceaubelegupload = null;
public serviceausweisident _serviceausweisident = null;
public servicebankaccount _servicebankaccount = null;
public servicebarmenia _servicebarmenia = null;
public servicebkkanmeldung _servicebkkanmeldung = null;
public servicebonuscancel _servicebonuscancel = null;
public servicebonusfavorites _servicebonusfavorites = null;
public servicebonusupload _servicebonusupload = null;
public servicecall _servicecall = null;
public servicechangename _servicechangename = null;
public servicechatbot _servicechatbot = null;
public servicechecktan _servicechecktan = null;
public servicechildauupload _servicechildauupload = null;
public serviceconnectionstate _serviceconnectionstate = null;
public servicecontact _servicecontact = null;
public servicecustomersurvey _servicecustomersurvey = null;
public servicedatadownload _servicedatadownload = null;
public servicedataupdate _servicedataupdate = null;
public servicedeletebankaccounts _servicedeletebankaccounts = null;
public servicedsgvocert _servicedsgvocert = null;
public serviceegkfotoupload _serviceegkfotoupload = null;
public serviceegkrequest _serviceegkrequest = null;
public serviceegktreatment _serviceegktreatment = null;
public serviceeid _serviceeid = null;
public serviceepaident _serviceepaident = null;
public serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
public serviceformmanagerdoc _serviceformmanagerdoc = null;
public servicegetegkpinoffices _servicegetegkpinoffices = null;
public servicegetsingelprocess _servicegetsingelprocess = null;
public servicegettan _servicegettan = null;
public servicehealthcalendar _servicehealthcalendar = null;
public serviceinternalsearch _serviceinternalsearch = null;

/**
 * Holders of references to other app components; every field stays null unless assigned from
 * outside this class.
 */
 public de.telnolia.kv365.servicelogerror _servicelogerror = null;
public de.telnolia.kv365.servicelogin _servicelogin = null;
public de.telnolia.kv365.servicemembershipcertificate _servicemembershipcertificate = null;
public de.telnolia.kv365.servicemessagedelete _servicemessagedelete = null;
public de.telnolia.kv365.servicemessagethreaddelete _servicemessagethreaddelete = null;
public de.telnolia.kv365.servicemobileregister _servicemobileregister = null;
public de.telnolia.kv365.servicepassback _servicepassback = null;
public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig = null;
public de.telnolia.kv365.servicepasswordforgot _servicepasswordforgot = null;
public de.telnolia.kv365.servicepatientreceipt _servicepatientreceipt = null;
public de.telnolia.kv365.servicepayment _servicepayment = null;
public de.telnolia.kv365.serviceprocess _serviceprocess = null;
public de.telnolia.kv365.serviceprocessback _serviceprocessback = null;
public de.telnolia.kv365.serviceprocessfiledownload _serviceprocessfiledownload = null;
public de.telnolia.kv365.servicepublicnews _servicepublicnews = null;
public de.telnolia.kv365.servicerefreshpass _servicerefreshpass = null;
public de.telnolia.kv365.serviceregister _serviceregister = null;
public de.telnolia.kv365.serviceregtan _serviceregtan = null;
public de.telnolia.kv365.servicesearch _servicesearch = null;
public de.telnolia.kv365.servicesendegkpinappointment _servicesendegkpinappointment = null;
public de.telnolia.kv365.servicesendmessage _servicesendmessage = null;
public de.telnolia.kv365.servicesetitan _servicesetitan = null;
public de.telnolia.kv365.servicesetloginnews _servicesetloginnews = null;
public de.telnolia.kv365.servicesickpaycert _servicesickpaycert = null;
public de.telnolia.kv365.servicestudentadvertises _servicestudentadvertises = null;
public de.telnolia.kv365.servicestudentimmatrikulation _servicestudentimmatrikulation = null;
public de.telnolia.kv365.servicestudentsignin _servicestudentsignin = null;
public de.telnolia.kv365.servicetan _servicetan = null;
public de.telnolia.kv365.servicetoken _servicetoken = null;
public de.telnolia.kv365.servicetransmitdata _servicetransmitdata = null;
public de.telnolia.kv365.serviceupdatemessagestatus _serviceupdatemessagestatus = null;
public de.telnolia.kv365.serviceusersettings _serviceusersettings = null;
public de.telnolia.kv365.servicevaccination _servicevaccination = null;
public de.telnolia.kv365.servicevaccinationbook _servicevaccinationbook = null;
public de.telnolia.kv365.serviceweblogintoken _serviceweblogintoken = null;
public de.telnolia.kv365.settings _settings = null;
public de.telnolia.kv365.sharing_service _sharing_service = null;
public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler = null;
public de.telnolia.kv365.sickpaycert _sickpaycert = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.student _student = null;
public de.telnolia.kv365.studentadvertises _studentadvertises = null;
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

    /**
     * Safe to call more than once on the same instance. The BA is built only while ba is still
     * null, and the sub table is loaded only once for the whole class.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // Passes the shared htSubs, which is null for the very first instance, together with
            // this instance as the event target and the full class name.
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.internlinkhandler");
            if (htSubs == null) {
                // Loads the class's subs by reflection into the new BA. The table is then kept in
                // the static field so later instances skip the scan.
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Outside shell mode the class_globals event is raised through the BA, which sets up the
        // permission, phone and XUI helpers that later methods rely on.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", de.telnolia.kv365.internlinkhandler.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public boolean checkAccess(String _activityname) throws Exception{
		// Asks functions._isfeatureenabled for the given key. Callers pass fixed keys such as
		// "bonus", "messaging" or "membershipcert", and several routes share one key.
		if (_functions._isfeatureenabled(getActivityBA(), _activityname) == false) {
			// UseMsgbox picks the native message box. Otherwise a layout dialog with only an "OK"
			// button is used. Neither is awaited, so the method returns false at once while the
			// notice is still showing.
			if (BA.ObjectToBoolean(configsettings._settings.Get("UseMsgbox"))) {
				Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._offlinemessages.Get("AccessNotAllowed")),BA.ObjectToCharSequence(""),ba);
			}
			else {
				clayoutsettings._createdialog(getActivityBA() , "")._show(configtext._offlinemessages.Get("AccessNotAllowed"),"OK" ,"" ,"");
			}
			// Every caller in _handlelink returns "" at once on false, so nothing is opened and no
			// module flag is changed.
			return false;
		} else {
			return true;
		}
	}
public String  _class_globals() throws Exception{
// These three helpers are created here and nowhere else in the shown code. Methods that use them
// rely on the class_globals step of innerInitialize having run.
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
// The four reachability limits come from the settings map as numbers in the same HH.mm form as
// _timed. For example, 16.3 stands for 16:30.
_reachabilitystart = (double)(BA.ObjectToNumber(configsettings._settings.Get((Object)("CallReachabilityStart"))));
_reachabilityend = (double)(BA.ObjectToNumber(configsettings._settings.Get((Object)("CallReachabilityEnd"))));
_reachabilityendtuesday = (double)(BA.ObjectToNumber(configsettings._settings.Get((Object)("CallReachabilityEndTuesday"))));
_reachabilityendfriday = (double)(BA.ObjectToNumber(configsettings._settings.Get((Object)("CallReachabilityEndFriday"))));
// These formats apply to DateTime globally, so they stay in force for later DateTime.Date and
// DateTime.Time calls. The date pattern also has to match for the DateParse on the weekday line.
DateTime.setDateFormat("dd.MM.yyyy");
DateTime.setTimeFormat("HH:mm");
_time = DateTime.Time(DateTime.getNow());
_date = DateTime.Date(DateTime.getNow());
// current time as an HH.mm number, comparable with the configured hours
_timed = (double)(Double.parseDouble(_time.replace(":",".")));
// The date string is parsed back into ticks so dateutils can name the weekday. The name is then
// matched only by its first letters.
_weekday = dateutils._getdayofweekname(getActivityBA(),DateTime.DateParse(_date));
if (_timed>_reachabilityend || _timed<_reachabilitystart || BA.ObjectToChar("S")==_weekday.charAt((int) (0)) || (_timed>_reachabilityendfriday && BA.ObjectToChar("F")==_weekday.charAt((int) (0))) || (_timed>_reachabilityendtuesday && _weekday.startsWith("Die"))) { 
_showmessage("",BA.ObjectToString(configtext._texts.Get((Object)("MsgReachability"))));
 }else {
Common.LogImpl("6205914140","directCall Dashboard.activityName: "+dashboard._activityname,0);
// From SDK 23 the permission has to be requested at run time, and the answer comes back as a
// permission result event.
if (_phone.getSdkVersion()>22) { 
_runtimepermissions.CheckAndRequest(ba,"android.permission.CALL_PHONE");}
else {
// On SDK 22 and lower no request is made. Instead Activity_PermissionResult of the activity named
// in dashboard._activityname is called directly with the permission and true, as if the user had
// granted it.
Common.CallSubNew3(ba,(Object)(dashboard._activityname),"Activity_PermissionResult",(Object)("android.permission.CALL_PHONE"),(Object)(true));};
 };
return "";
}
public String  _showerror() throws Exception{
// Shows the generic "Fehler" text. The int overload of _handlelink uses it for every check that
// fails.
_showmessage("",BA.ObjectToString(configtext._offlinemessages.Get((Object)("Fehler"))));
return "";
}
/**
 * Routes in-app links of the form "ogs/..." (and a few process and news forms) to the matching
 * screen; every route checks its own permission key through checkAccess before opening anything.
 */
    
public String _handlelink(String _gelinkt) throws Exception{
// Never reassigned, so callers always receive "".
String _htmlpage = "";
//the last path segment is taken from the link as given, without lower-casing
String _original = _gelinkt;
Common.LogImpl("6205651969","modullink: "+_gelinkt,0);

// Dropping one leading slash lets "/ogs/main" and "ogs/main" reach the same route.
if (_gelinkt.startsWith("/")) { 
	_gelinkt = _gelinkt.substring(1);
}

if (_gelinkt.startsWith("spielwiese/ogs/")) {
	// replace removes every occurrence of "spielwiese/", not only the prefix. For example,
	// "spielwiese/ogs/bonus" becomes "ogs/bonus".
	_gelinkt = _gelinkt.replace("spielwiese/", "");
}

// Lower-casing only after the prefix handling makes all following comparisons case-insensitive.
// For example, "OGS/Main" matches "ogs/main".
_gelinkt = _gelinkt.toLowerCase();

// Acts only when JSONMenu is on. With JSONMenu off, the link goes on to the route switch, which
// has no listmenue entry, so it is only logged as unknown.
if(_gelinkt.startsWith("ogs/listmenue")) {
	if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("JSONMenu")))) {
		Common.LogImpl("6205651984","json menu",0);
		// Uses the segment after the last "/" of the original link, for example
		// "ogs/listmenue/Abc" gives "Abc". If openMenu reports no match, the user is told
		// that the module is inactive instead.
		if(starter._jsonmenuhandler.openMenu(_original.substring(_original.lastIndexOf("/")+1))) {
			Common.StartActivity(ba,jsonmenulist.getObject());
		}else {
			_showmoduleinactive();
		}
		return "";
	}
}

// The rest after the prefix must be a number. "ogs/prozesse/group/3" gives 3, while a non-numeric
// rest makes Double.parseDouble throw and ends the method.
if (_gelinkt.startsWith("ogs/prozesse/group/")){
	// The settings are tried in this order: bonus integration first, then JSON menu, then online
	// forms. Only when none is on does aservice open, with the number as its menu level.
	if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("MitgliedsbescheinigungMitBonusIntegriert")))) {
		bonusmaintui._artindex =(int) (Double.parseDouble(_gelinkt.replace("ogs/prozesse/group/", "")));
		Common.StartActivity(ba,bonusmaintui.getObject());
	}else {
		if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("JSONMenu")))) {
			// The JSON menu handler gets the key "prz_Art_" plus the unparsed rest. For example,
			// "ogs/prozesse/group/3" gives "prz_Art_3".
			starter._jsonmenuhandler._openlink("prz_Art_"+_gelinkt.replace("ogs/prozesse/group/", ""));
			Common.StartActivity(ba,jsonmenulist.getObject());
		}else if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("ProzessInOnlineForms")))) {
			externlink._selectedindex =(int) (Double.parseDouble(_gelinkt.replace("ogs/prozesse/group/", "")));
			Common.StartActivity(ba,externlink.getObject());
		} else {
			aservice._menulevel =(int) (Double.parseDouble(_gelinkt.replace("ogs/prozesse/group/", "")));
			Common.StartActivity(ba,aservice.getObject());
		}
	}
	return "";
}

if (_gelinkt.startsWith("processing/default/process?pid=")) {
	// The pid from the query string goes to showProcess as a process id. For example,
	// "processing/default/process?pid=12" opens or resumes process 12.
	showProcess((int) (Double.parseDouble(_gelinkt.replace("processing/default/process?pid=", ""))));
	return "";
}

if (_gelinkt.startsWith("ogs/prozesse/startprozessid/")) {
	showProcess((int) (Double.parseDouble(_gelinkt.replace("ogs/prozesse/startprozessid/", ""))));
	return "";
}

if (_gelinkt.startsWith("ogs/prozesse/startprozessid/")) {
	showProcess((int) (Double.parseDouble(_gelinkt.replace("ogs/prozesse/startprozessid/", ""))));
	return "";
}


// Bonus and refund group links share the "bonus" permission. _showmoduleinactive runs only when
// _openintern returns false for the parsed id, that is when it could not open the group.
if (_gelinkt.startsWith("ogs/bonus/gruppe/")){
	if (checkAccess("bonus") == false) return "";
	// The number is a bonus group id. _openintern checks that the group, its periods and its
	// entries exist before it opens anything.
	if (_openintern((int)(Double.parseDouble(_gelinkt.replace("ogs/bonus/gruppe/", "")))) == false) {
		_showmoduleinactive();
	}
return "";
}

if (_gelinkt.startsWith("ogs/bonus/groupactivities/")){
	if (checkAccess("bonus") == false) return "";
	// Unlike the gruppe route there is no module-inactive fallback. _openbonusactivities shows its
	// own no-bonus message when the user has nothing in the group.
	_openbonusactivities((int)(Double.parseDouble(_gelinkt.replace("ogs/bonus/groupactivities/", "")))); 
return "";
}

if (_gelinkt.startsWith("ogs/erstattungen/gruppe/")){
	if (checkAccess("bonus") == false) return "";
	if (_openintern((int)(Double.parseDouble(_gelinkt.replace("ogs/erstattungen/gruppe/", "")))) == false) {
		_showmoduleinactive();
	}
return "";
}

if (_gelinkt.startsWith("ogs/bonus/massnahme/")){
	if (checkAccess("bonus") == false) return "";
	// Calls the int overload of _handlelink, not this method again. The number is a bonus type id;
	// for example, "ogs/bonus/massnahme/15" checks and opens bonus type 15.
	_handlelink((int)(Double.parseDouble(_gelinkt.replace("ogs/bonus/massnahme/", "")))); 
return "";
}

if (_gelinkt.startsWith("ogs/erstattungen/massnahme/")){
	if (checkAccess("bonus") == false) return "";
	_handlelink((int)(Double.parseDouble(_gelinkt.replace("ogs/erstattungen/massnahme/", "")))); 
return "";
}

if (_gelinkt.startsWith("ogs/app/id_")){
	// The number is a news id. showNews checks that the article is still stored before it shows
	// anything.
	showNews((int)(Double.parseDouble(_gelinkt.replace("ogs/app/id_", "")))); 
return "";
}

if (_gelinkt.startsWith("ogs/news/article?aid=")){
	showNews((int)(Double.parseDouble(_gelinkt.replace("ogs/news/article?aid=", "")))); 
return "";
}

// switchObjectToInt gives the position of the first list entry equal to the link, or -1. Matching
// is exact, so a trailing slash or query text (for example "ogs/main/") finds no case and lands in
// default.
switch (BA.switchObjectToInt(_gelinkt.toLowerCase() , 
"ogs/internalsearch",
"ogs/main",
"ogs/login",
"ogs/userconfig",
"ogs/userconfig/change-password",
"ogs/messaging",
"ogs/allconversations",
"ogs/newmsg",
"ogs/newthemestart",
"ogs/incapacitycert",
"ogs/childsicknessbenefit",
"ogs/auchildsick",
"ogs/useraddress",
"ogs/familie",
"ogs/family",
"ogs/bankaccounts",
"ogs/newbankaccount",
"ogs/addnewbankaccount",
"ogs/intlinsurancecard",
"ogs/contactsurvey",
"ogs/students",
"ogs/recall",
"ogs/callbackrequest",
"ogs/returncall",
"ogs/videoadvice",
"ogs/offices",
"ogs/directcall",
"ogs/officialincharge",
"ogs/membershipcert",
"ogs/studentsmembershipcert",
"ogs/egkrequest",
"ogs/epaident",
"ogs/patientenquittung",
"ogs/egk/picture",
"ogs/chatbot",
"ogs/feedback",
"ogs/customersurvey",
"ogs/formmanager",
"ogs/documents",
"ogs/mb_spinnerpurposeauthority",
"ogs/mb_spinnerpurposecollege",
"ogs/mb_spinnerpurposeemployer",
"ogs/mb_spinnerpurposeoffice",
"ogs/mb_spinnerpurposehospital",
"ogs/mb_spinnerpurposedoctor",
"ogs/mb_spinnerpurposeemployerminijob",
"ogs/mb_spinnerpurposeworkingstudent",
"ogs/mb_spinnerpurposeartist",
"ogs/mb_spinnerpurposeother",
"ogs/mb_spinnerpurposetreatmentcertificatedoctor",
"ogs/mb_spinnerpurposetreatmentcertificatedentist",
"ogs/bonus",
"ogs/bonus/auszahlung",
"ogs/bonus/history",
"ogs/bonus/history3",
"ogs/rechnungen",
"ogs/bonusinfo",
"ogs/erstattungen",
"ogs/erstattungen/history",
"ogs/erstattungen/osteopathie",
"ogs/prozesse/familienversicherung",
"ogs/prozesse/unfall",
"ogs/settings",
"ogs/memberrecruit",
"ogs/studentsdvertises",
"ogs/studentimmatrikulation",
"ogs/studentfaq",
"ogs/studentsignin",
"ogs/vaccination",
"ogs/vaccinationbook",
"ogs/vaccinationcalendar",
"ogs/vaccinationoverlay",
"ogs/changename",
"ogs/contact",
"ogs/contactsettings",
"ogs/service",
"ogs/dashboard",
"ogs/egk",
"ogs/egktreatmentcertificate",
"ogs/egkpin",
"ogs/externlink",
"ogs/formsandpayment",
"ogs/healthcalendar",
"ogs/messages",
"ogs/news",
"ogs/apps",
"ogs/news/2",
"ogs/apps/2",
"ogs/eau",
"ogs/eaupayment",
"ogs/medizindatenbank",
"ogs/impressum",
"ogs/logout",
"ogs/newregister",
"ogs/bkkanmeldung",
"ogs/privacypolicy",
"ogs/sickpaycert",
"ogs/barmenia",
"ogs/barmeniarechnung",
"ogs/customermagazine",
"ogs/inbox",
"ogs/phonepin",
"ogs/contacthmtl")) {
// Cases without a checkAccess check (0–2, 19, 26, 73, 75, 76, 81, 91–95, 97, 99, 102) open for
// every user.
case 0: //ogs/internalsearch
        Common.StartActivity(ba,internalsearch.getObject());  
        break;
case 1: //ogs/main
        Common.StartActivity(ba,main.getObject());  
        break;
case 2: //ogs/login
        // A login link shuts the current flow down through openStarter instead of starting a login
        // screen.
        openStarter();
	    break;
case 3: //ogs/userconfig
case 4: //ogs/userconfig/change-password
        // Both userconfig links open the same passback screen.
        if (checkAccess("userconfig") == false) return "";
        showPassback(); 
        break;
case 5: //ogs/messaging
        if (checkAccess("messaging") == false) return "";
        // showmessageviewhandler decides whether conversations or single messages are shown.
        showmessageviewhandler._openconversationsormessages(getActivityBA());
        break;
case 6: //ogs/allconversations
        if (checkAccess("messaging") == false) return "";
        Common.StartActivity(ba,allconversations.getObject());
        break;
case 7: //ogs/newmsg
case 8: //ogs/newthemestart
        if (checkAccess("messaging") == false) return "";
        Common.StartActivity(ba,newthemestart.getObject());
        break;
case 9: //ogs/incapacitycert
        if (checkAccess("incapacitycert") == false) return "";
        _openupload();
        break;
case 10: //ogs/childsicknessbenefit
case 11: //ogs/auchildsick
        if (checkAccess("incapacitycertchild") == false) return "";
        Common.StartActivity(ba,auchildsick.getObject()); 
        break;
case 12: //ogs/useraddress
        if (checkAccess("useraddress") == false) return "";	
        // Always opens the address of the logged-in user, whose id is passed as the person id.
        _openaddress(_login._benutzerid);
        break;
case 13: //ogs/familie
case 14: //ogs/family
        if (checkAccess("family") == false) return "";
        // The flag is set before the start, so the family screen can tell that it was opened from
        // a link.
        _family._openedfromlink = true;
        Common.StartActivity(ba,_family.getObject());       
        break;
case 15: //ogs/bankaccounts
        if (checkAccess("bankaccounts") == false) return "";
        // The screen depends on BankAccountsSeperatedFromNewAccount; see _openbankaccounts.
        _openbankaccounts();  
        break;
case 16: //ogs/newbankaccount
case 17: //ogs/addnewbankaccount
        if (checkAccess("bankaccounts") == false) return "";
        newbankaccount._openedfromlink = true;
        Common.StartActivity(ba,newbankaccount.getObject());       
        break;
case 18: //ogs/intlinsurancecard
        if (checkAccess("intlinsurancecard") == false) return "";	
        openForeignHealthCertificate();
        break;
case 19: //ogs/contactsurvey
        openContactSurvey();
        break;
case 20: //ogs/students
        if (checkAccess("students") == false) return "";	
        openStudent();
        break;
case 21: //ogs/recall
case 22: //ogs/callbackrequest
case 23: //ogs/returncall
        if (checkAccess("callbackrequest") == false) return "";
		// The three callback links clear _openedfromlink. The videoadvice route below sets it, and
		// that flag is the only difference between the two routes.
		returncall._openedfromlink = false;   
        if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("JSONMenu")))) {
		 	// pendingLink takes the openMenu result for the lower-cased link, so the returncall
		 	// screen can see whether a json-menu entry matched.
		 	starter._jsonmenuhandler.pendingLink = BA.ObjectToString(starter._jsonmenuhandler.openMenu(_gelinkt));
		}
		Common.StartActivity(ba,returncall.getObject());       
        break;
case 24: //ogs/videoadvice
        if (checkAccess("callbackrequest") == false) return "";	
        returncall._openedfromlink = true;
        if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("JSONMenu")))) {
		 	starter._jsonmenuhandler.pendingLink = BA.ObjectToString(starter._jsonmenuhandler.openMenu(_gelinkt));
		}
		Common.StartActivity(ba,returncall.getObject()); 
		break;
case 25: //ogs/offices
        if (checkAccess("offices") == false) return "";	
        showOffices();
        break;
case 26: //ogs/directcall
        _checkreachability();
        break;
case 27: //ogs/officialincharge
        if (checkAccess("officialincharge") == false) return "";	
        Common.StartActivity(ba,clientadvisor.getObject());       
        break;
case 28: //ogs/membershipcert
        if (checkAccess("membershipcert") == false) return "";
        if(BA.ObjectToBoolean(configsettings._settings.Get((Object)("JSONMenu")))) {
			// The router is first pointed at the menu that _openlink yields, then pendingLink
			// records the result of selecting the link itself; the two calls happen in this order
			// on each certificate route.
			starter._jsonmenuhandler.openMenu(starter._jsonmenuhandler._openlink(_gelinkt));
			starter._jsonmenuhandler.pendingLink = BA.ObjectToString(starter._jsonmenuhandler.openMenu(_gelinkt));
		}
        // Without its questionnaire (process 1) the membership certificate has its own screen.
        if (_getprocessid(1).length() == 0) {
            // PerYToCurrent(100) is the full screen height in pixels. openMembershipCertificate
            // stores it in starter._screenheight.
            openMembershipCertificate(Common.PerYToCurrent(100f, ba));
            break;
        }
        // Process index 1 is shared by membershipcert, the purpose spinner links 40–50 and
        // "ogs/prozesse/unfall"; index 2 is shared with "familienversicherung".
        _startprocessbyid(1);
        break;
case 29: //ogs/studentsmembershipcert
        if (checkAccess("membershipcert") == false) return "";	
        if(BA.ObjectToBoolean(configsettings._settings.Get((Object)("JSONMenu")))) {
			starter._jsonmenuhandler.openMenu(starter._jsonmenuhandler._openlink(_gelinkt));
			starter._jsonmenuhandler.pendingLink = BA.ObjectToString(starter._jsonmenuhandler.openMenu(_gelinkt));
		}
        // The students certificate uses stored process 2 instead of the membership certificate's
        // process 1. It has no own-screen fallback.
        _startprocessbyid(2);
        break;
case 30: //ogs/egkrequest
        if (checkAccess("egkpicture") == false) return "";	
        openEgkStart();
        break;
case 31: //ogs/epaident
        if (checkAccess("epaident") == false) return "";	
        Common.StartActivity(ba,epaident.getObject());
        break;
case 32: //ogs/patientenquittung
        if (checkAccess("patientenquittung") == false) return "";	
        showPatientReceipt();
        break;
case 33: //ogs/egk/picture
        if (checkAccess("egkpicture") == false) return "";	
        openPhotoUpload();
        break;
case 34: //ogs/chatbot
        if (checkAccess("chatbot") == false) return "";	
        Common.StartActivity(ba,chatbot.getObject());
        break;
case 35: //ogs/feedback
case 36: //ogs/customersurvey
        if (checkAccess("customersurvey") == false) return "";	
        openCustomerSurvey();
        break;
case 37: //ogs/formmanager
        if (checkAccess("formmanager") == false) return "";	
        openFormManager();
        break;
case 38: //ogs/documents
        // Opens the "Bescheinigung" menu only when JSONMenu is on. Without it this route does
        // nothing, and it has no access check.
        if(BA.ObjectToBoolean(configsettings._settings.Get((Object)("JSONMenu")))) {
    		starter._jsonmenuhandler.openMenu("Bescheinigung");
    		Common.StartActivity(ba,jsonmenulist.getObject());	
    	}
        break;
case 39: //ogs/mb_spinnerpurposeauthority
        if (checkAccess("membershipcert") == false) return "";	
        if(BA.ObjectToBoolean(configsettings._settings.Get((Object)("JSONMenu")))) {
			starter._jsonmenuhandler.openMenu(starter._jsonmenuhandler._openlink(_gelinkt));
			starter._jsonmenuhandler.pendingLink = BA.ObjectToString(starter._jsonmenuhandler.openMenu(_gelinkt));
		}
        // The authority purpose starts stored process 3, unlike the other purpose links.
        _startprocessbyid(3);
        break;
case 40: //ogs/mb_spinnerpurposecollege
case 41: //ogs/mb_spinnerpurposeemployer
case 42: //ogs/mb_spinnerpurposeoffice
case 43: //ogs/mb_spinnerpurposehospital
case 44: //ogs/mb_spinnerpurposedoctor
case 45: //ogs/mb_spinnerpurposeemployerminijob
case 46: //ogs/mb_spinnerpurposeworkingstudent
case 47: //ogs/mb_spinnerpurposeartist
case 48: //ogs/mb_spinnerpurposeother
case 49: //ogs/mb_spinnerpurposetreatmentcertificatedoctor
case 50: //ogs/mb_spinnerpurposetreatmentcertificatedentist
        if (checkAccess("membershipcert") == false) return "";	
        if(BA.ObjectToBoolean(configsettings._settings.Get((Object)("JSONMenu")))) {
			starter._jsonmenuhandler.openMenu(starter._jsonmenuhandler._openlink(_gelinkt));
			starter._jsonmenuhandler.pendingLink = BA.ObjectToString(starter._jsonmenuhandler.openMenu(_gelinkt));
		}			
        _startprocessbyid(1);
        break;
case 51: //ogs/bonus
        if (checkAccess("bonus") == false) return "";	
        // Bonus routes set menu mode 1, history3 sets 3, and the invoice and refund routes set 2,
        // always before the screen starts.
        bonusmaintui._menumode = 1;     
        openBonusMain();
        break;
case 52: //ogs/bonus/auszahlung
        if (checkAccess("bonus") == false) return "";	
        bonusmaintui._menumode = 1;
        openPayment();
        break;
case 53: //ogs/bonus/history
        if (checkAccess("bonus") == false) return "";	
        bonusmaintui._menumode = 1;
        Common.StartActivity(ba,bonusbook.getObject());
        break;
case 54: //ogs/bonus/history3
        if (checkAccess("bonus") == false) return "";	
        bonusmaintui._menumode = 3;
        bonusbook._openedfromlink = true;
        Common.StartActivity(ba,bonusbook.getObject());
        break;
case 55: //ogs/rechnungen
        if (checkAccess("bonus") == false) return "";	
        bonusmaintui._menumode = 2;
        Common.StartActivity(ba,bonusmaintui.getObject());
        break;
case 56: //ogs/bonusinfo
        if (checkAccess("bonus") == false) return "";	
        Common.StartActivity(ba,bonusmaintui.getObject()); 	
        // CallSubDelayed2 runs ShowBonusInfo once bonusmaintui is active. That is why it can
        // follow StartActivity with the HTML text as its argument.
        Common.CallSubDelayed2(ba, bonusmaintui.getObject(), "ShowBonusInfo", confightml._helpmybonusactivities);
        break;
case 57: //ogs/erstattungen
        if (checkAccess("bonus") == false) return "";	
        bonusmaintui._menumode = 2;
        Common.StartActivity(ba,bonusmaintui.getObject());
        break;
case 58: //ogs/erstattungen/history
        if (checkAccess("bonus") == false) return "";	
        // The refund history is always shown for the logged-in user, whatever menu was chosen
        // before.
        newprogramtui._currentmenu = _login._benutzerid;
        bonusmaintui._menumode = 2;
        bonusbook._openedfromlink = true;
        Common.StartActivity(ba,bonusbook.getObject());
        break;
case 59: //ogs/erstattungen/osteopathie
        if (checkAccess("bonus") == false) return "";	
        bonusmaintui._menumode = 2;
        Common.StartActivity(ba,bonusmaintui.getObject());
        break;
case 60: //ogs/prozesse/familienversicherung
        if (checkAccess("processing") == false) return "";
        _startprocessbyid(2);
        // Returns instead of breaking, so these links skip the final "ogs/prozesse/" check.
        // Otherwise that check would also start a process named after the last path segment.
        return "";
case 61: //ogs/prozesse/unfall
        if (checkAccess("processing") == false) return "";
        _startprocessbyid(1);
        return "";
case 62: //ogs/settings
        if (checkAccess("userconfig") == false) return "";	
        Common.StartActivity(ba,settings.getObject());       
        break;
case 63: //ogs/memberrecruit
        if (checkAccess("addmembers") == false) return "";	
        // The key request runs only when AdvertiseMitLink is on and the second setting equals
        // Boolean false. Otherwise the member recruiting HTML page opens.
        if(BA.ObjectToBoolean(configsettings._settings.Get((Object)("AdvertiseMitLink"))) && configsettings._settings.Get((Object) ("AdvertiseMitLinkOhneDeaktivierung")).equals(false) ) {
			Map _advertmap = new Map();
			_advertmap.Initialize();
			// An empty map is sent together with the "advertising/getKey" path to the transmit
			// service.
			Common.CallSubDelayed3(ba, servicetransmitdata.getObject(), "startTransmitManualFromStudentAdvertisesAction", _advertmap, "advertising/getKey");
		}else {
			// HTML routes fill page, type and ready flag on htmlinfo before starting it, since the
			// activity reads these fields when it comes up.
			htmlinfo._htmlpage = confightml._memberrecruitpage;
			htmlinfo._htmltype = 10;
			htmlinfo._pageready = true;
			Common.StartActivity(ba,htmlinfo.getObject());  
		}
		break;
case 64: //ogs/studentsdvertises
        if (checkAccess("students") == false) return "";	
        htmlinfo._htmlpage = confightml._customermagazinepage;
		htmlinfo._htmltype = 10;
		htmlinfo._pageready = true;
		Common.StartActivity(ba,htmlinfo.getObject());
        break;
case 65: //ogs/studentimmatrikulation
        if (checkAccess("students") == false) return "";	
        Common.StartActivity(ba, studentimmatrikulation.getObject());
        break;
case 66: //ogs/studentfaq
        if (checkAccess("students") == false) return "";	
        htmlinfo._htmlpage = confightml._menupage;
		htmlinfo._htmltype = 9;
		htmlinfo._pageready = true;
		Common.StartActivity(ba,htmlinfo.getObject());
        break;
case 67: //ogs/studentsignin
        if (checkAccess("students") == false) return "";	
        Common.StartActivity(ba,studentsignin.getObject());
        break;
case 68: //ogs/vaccination
        if (checkAccess("vaccinationcalendar") == false) return "";	
        Common.StartActivity(ba,vaccination.getObject());
        break;
case 69: //ogs/vaccinationbook
        if (checkAccess("vaccinationcalendar") == false) return "";	
        Common.StartActivity(ba,vaccinationbook.getObject());
        break;
case 70: //ogs/vaccinationcalendar
        if (checkAccess("vaccinationcalendar") == false) return "";	
        Common.StartActivity(ba,vaccinationcalendar.getObject());
        break;
case 71: //ogs/vaccinationoverlay
        if (checkAccess("vaccinationcalendar") == false) return "";	
		Common.StartActivity(ba,vaccinationoverlay.getObject());
        break;
case 72: //ogs/changename
        if (checkAccess("changenametransgender") == false) return "";	
        Common.StartActivity(ba,changename.getObject());
        break;
case 73: //ogs/contact
        openContact();
        break;
case 74: //ogs/contactsettings
        if (checkAccess("userconfig") == false) return "";	
        Common.StartActivity(ba,contactsettings.getObject());       
        break;
case 75: //ogs/service
        Common.StartActivity(ba,aservice.getObject());              
        break;
case 76: //ogs/dashboard
        Common.StartActivity(ba,dashboard.getObject());              
        break;
case 77: //ogs/egk
        if (checkAccess("egkpicture") == false) return "";
        // Chooses between the photo screen and the upload screen from configsettings._useegkphoto,
        // not from the settings map.
        if (configsettings._useegkphoto==true) {
			egk._openedfromlink = true;
			Common.StartActivity(ba,egk.getObject()); 
		}else {
			// Opening the upload screen with _dialogshown already set is the same effect as
			// openPhotoUpload.
			egkfotoupload._dialogshown = true;
			Common.StartActivity(ba,egkfotoupload.getObject());
		}
        break;
case 78: //ogs/egktreatmentcertificate
        if (checkAccess("egkpicture") == false) return "";	//keine berechtigung
		Common.StartActivity(ba,egktreatmentcertificate.getObject());
        break;
case 79: //ogs/egkpin
        Common.LogImpl("6205652436","----------------------------egk pin",0);
        if (checkAccess("egkappointment") == false) return "";	
        // All three eID settings must be on. Then request type 4 is set, the ident service is
        // started, and the egkpin info screen opens only when eIDEgkPinMitInfo is on; otherwise
        // the eID screen opens directly.
        if(BA.ObjectToBoolean(configsettings._settings.Get((Object)("eIDActive"))) && BA.ObjectToBoolean(configsettings._settings.Get((Object)("AusweisIdent"))) && BA.ObjectToBoolean(configsettings._settings.Get((Object)("eIDEgkPinUnterEgk")))) {
			Common.LogImpl("6205652441","egkpin eid",0);
			if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("AusweisIdent")))) {
				eid._requesttype = 4;
			}else {
				eidpronova._requesttype = 4;
			}
	        Common.StartService(ba, serviceausweisident.getObject());
			if(BA.ObjectToBoolean(configsettings._settings.Get((Object)("eIDEgkPinMitInfo")))) {
				Common.StartActivity(ba,egkpin.getObject());
			}else if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("AusweisIdent")))) {
				Common.StartActivity(ba, eid.getObject());
			}else {
				Common.StartActivity(ba, eidpronova.getObject());
			}
			return "";	
		}else {
			Common.StartActivity(ba,egkpin.getObject());
		}
        break;
case 80: //ogs/externlink
        if (checkAccess("externlink") == false) return "";	
        // Index 0 is set here, while the process group route sets the group number. Either way the
        // value is in place before externlink starts.
        externlink._selectedindex = 0;
        Common.StartActivity(ba,externlink.getObject());
        break;
case 81: //ogs/formsandpayment
        Common.StartActivity(ba,formsandpayment.getObject());
        break;
case 82: //ogs/healthcalendar
        if (checkAccess("healthcalendar") == false) return "";	
        Common.StartActivity(ba,healthcalendar.getObject());       
        break;
case 83: //ogs/messages
        if (checkAccess("messaging") == false) return "";
        Common.StartActivity(ba,_messages.getObject());
        break;
case 84: //ogs/news
case 85: //ogs/apps
case 86: //ogs/news/2
case 87: //ogs/apps/2
        // All four news and apps links open the same news list under the "news" key.
        if (checkAccess("news") == false) return "";
        Common.StartActivity(ba,_news.getObject());
        break;
case 88: //ogs/eau
        if (checkAccess("eau") == false) return "";
        Common.StartActivity(ba, eau.getObject());
        break;
case 89: //ogs/eaupayment
        if (checkAccess("eaupayments") == false) return "";  
        Common.StartActivity(ba, eaupayment.getObject());
        break;
case 90: //ogs/medizindatenbank
        if (checkAccess("medDB") == false) return "";
		htmlinfo._htmlpage = confightml._meddbpage;
		// The page type is passed as a plain number that htmlinfo interprets. Each HTML route sets
		// its own value.
		htmlinfo._htmltype = 97;
		htmlinfo._pageready = true;
		Common.StartActivity(ba,htmlinfo.getObject());
        break;
case 91: //ogs/impressum
		htmlinfo._htmlpage = confightml._bkkimprintpage;
		htmlinfo._htmltype = 8;
		htmlinfo._pageready = true;
		// SetRefreshLayout is queued before the start and runs once htmlinfo is active.
		Common.CallSubDelayed2(ba, htmlinfo.getObject(), "SetRefreshLayout", true);
		Common.StartActivity(ba,htmlinfo.getObject());
        break;
case 92: //ogs/logout
        // Runs as a resumable sub, so this route returns before the user has answered the logout
        // question.
        logout();  
        break;
case 93: //ogs/newregister
        startRegistry(); 
        break;
case 94: //ogs/bkkanmeldung
        Common.StartActivity(ba, bkkanmeldung.getObject());
        break;
case 95: //ogs/privacypolicy
        showPrivacyPolicy();    
        break;
case 96: //ogs/sickpaycert
	    if (checkAccess("sickpaycert") == false) return "";
        Common.StartActivity(ba, sickpaycert.getObject());
        break;
case 97: //ogs/barmenia
	    htmlinfo._htmlpage = confightml._barmenianoticepage;
	    htmlinfo._htmltype = 0;
	    htmlinfo._pageready = true;
	    Common.StartActivity(ba,htmlinfo.getObject());
        break;         
case 98: //ogs/barmeniarechnung
		// Uses functions._isfeatureenabled with the activity BA directly and without the early return, but
		// the effect is the same: nothing opens without "externlink".
		if (_functions._isfeatureenabled(getActivityBA(), "externlink")) {
			Common.StartActivity(ba,barmenia.getObject()); 
		}
		break;
case 99: //ogs/customermagazine
	htmlinfo._htmlpage = confightml._magazinepage;
	htmlinfo._htmltype = 0;
	htmlinfo._pageready = true;
	Common.StartActivity(ba,htmlinfo.getObject());	
	break;
case 100: //ogs/inbox
        if (checkAccess("messaging") == false) return "";
        Common.StartActivity(ba,_inbox.getObject()); 
        break;
case 101: //ogs/phonepin 
        if (checkAccess("userconfig") == false) return "";
        Common.StartActivity(ba, phonepin.getObject());    
        break;
case 102: //ogs/contacthmtl
        htmlinfo._htmlpage = confightml._contactpage;
        htmlinfo._htmltype = 14;
        htmlinfo._pageready = true;
        Common.CallSubDelayed2(ba, htmlinfo.getObject(), "SetRefreshLayout", true);
        Common.StartActivity(ba,htmlinfo.getObject());
        break;
default:
    // Unknown links are only logged. Execution still goes on to the final "ogs/prozesse/" check
    // below.
    Common.LogImpl("6205652553", "Fehler, ogs Link nicht in die Liste, oder fehlerhaft: " + _gelinkt, Colors.Red);
    break;
}


if (_gelinkt.startsWith("ogs/prozesse/")) { //ist navigation in einem json-menu
	// Gets here only for "ogs/prozesse/..." links that no earlier branch handled. The last segment
	// of the original-case link is the process name; for example, "ogs/prozesse/Antrag" starts the
	// process named "Antrag".
	_startprocessbyname(_original.substring(_original.lastIndexOf("/")+1));
}



return _htmlpage;
}

/**
 * Public entry point. Any string starting with "http" (so also "https") goes to the URL handler,
 * and every other string is treated as an in-app link.
 */
public String handleLink(String link) throws Exception{
if (link.startsWith("http")) { 
openLink(link);
 }else {
_handlelink(link);
 };
return "";
}
public String _initialize(BA ba) throws Exception{
// Has to run before any other method, since they all use ba.
innerInitialize(ba);
return "";
}
public void  logout() throws Exception{
// The sub runs until its first WaitFor and then returns here. The rest continues when the dialog
// answer arrives.
ResumableSub_logout rsub = new ResumableSub_logout(this);
rsub.resume(ba, null);
}

public String  _showmoduleinactive() throws Exception{
// True selects the long toast duration.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgModulInactive"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _openaddress(int _userid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6206241793","userid "+BA.NumberToString(_userid),0);
// Both fields are set before the start, so the address screen finds the request and the person id
// when it comes up.
address._openrequested /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
address._personid = _userid;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(address.getObject()));
return "";
}
public String  _openupload() throws Exception{
// _busyflag is set before the upload screen starts.
aubelegupload._busyflag /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(aubelegupload.getObject()));
return "";
}
public String  _openbankaccounts() throws Exception{
anywheresoftware.b4a.objects.collections.List _bankdata = null;
// The setting is matched against 0, 1 and 2. Any other value, or a missing setting, matches no
// case and nothing opens.
switch (BA.switchObjectToInt(configsettings._settings /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("BankAccountsSeperatedFromNewAccount")),(int) (0),(int) (1),(int) (2))) {
case 0: {
bankaccounts._exitpending /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bankaccounts.getObject()));
 break; }
case 1: {
_bankdata = new anywheresoftware.b4a.objects.collections.List();
// Reads the stored accounts without those marked deleted.
_bankdata = _loadlist(anywheresoftware.b4a.keywords.Common.False);
// With at least one account, the overview opens. With none, it opens only when BankAdditionalInfo
// is on; otherwise the form for a new account opens. For example, 0 accounts and
// BankAdditionalInfo off gives newbankaccount.
if (_bankdata.getSize()>0) { 
bankaccountoverview._deleteinprogress /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bankaccountoverview.getObject()));
 }else if(BA.ObjectToBoolean(configsettings._settings /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("BankAdditionalInfo")))==anywheresoftware.b4a.keywords.Common.True && _bankdata.getSize()==0) { 
bankaccountoverview._deleteinprogress /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bankaccountoverview.getObject()));
 }else {
newbankaccount._openedfromlink /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(newbankaccount.getObject()));
 };
 break; }
case 2: {
// Mode 2 always opens the overview and sets no flag.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bankaccountoverview.getObject()));
 break; }
}
;
return "";
}
public String  _openbonusactivities(int _groupid) throws Exception{
anywheresoftware.b4a.objects.collections.List _bonusgroups = null;
anywheresoftware.b4a.objects.collections.Map _bonusgroup = null;
int _currentuserid = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6205520897","openBonusActvities groupID"+BA.NumberToString(_groupid),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6205520898","userid "+BA.NumberToString(newprogramtui._currentmenu /*int*/ ),0);
// Until a user menu is chosen, the logged-in user's bonus types are loaded.
if (newprogramtui._currentmenu /*int*/ ==0) { 
newprogramtui._currentmenu /*int*/  = _login._benutzerid /*int*/ ;
 };
_bonusgroups = new anywheresoftware.b4a.objects.collections.List();
// These are tbl_Bonusart rows of the group that the user may submit, in Sortierung order.
_bonusgroups = _loadgrouplist(_groupid,newprogramtui._currentmenu /*int*/ );
anywheresoftware.b4a.keywords.Common.LogImpl("6205520901","mapsize "+BA.NumberToString(_bonusgroups.getSize()),0);
// Only the empty and the single-type cases act. The no-bonus message covers the empty case.
if (_bonusgroups.getSize()==0) { 
_shownobonus();
if (true) return "";
 };
if (_bonusgroups.getSize()==1) { 
_bonusgroup = new anywheresoftware.b4a.objects.collections.Map();
_bonusgroup.setObject((java.util.Map)(_bonusgroups.Get((int) (0))));
// A row with ArtenAnzeige takes its module from the group stored under its own ID. Otherwise the
// group under BonusGruppeID is used. In both cases ModulID must be numeric, or parseDouble throws.
if (_bonusgroup.ContainsKey((Object)("ArtenAnzeige"))) { 
bonusmaintui._menumode /*int*/  = (int) Double.parseDouble(_getrecordfield((int) (anywheresoftware.b4a.BA.ObjectToNumber(_bonusgroup.Get((Object)("ID")))),"ModulID"));
 }else {
bonusmaintui._menumode /*int*/  = (int) Double.parseDouble(_getrecordfield((int) (anywheresoftware.b4a.BA.ObjectToNumber(_bonusgroup.Get((Object)("BonusGruppeID")))),"ModulID"));
 };
// The tile menu is opened through InitBonusMenu with the row id and a user id. A selected user in
// bonusmaintui takes precedence over the logged-in one.
if (_bonusgroup.ContainsKey((Object)("ArtenAnzeige")) && (_bonusgroup.Get((Object)("ArtenAnzeige"))).equals((Object)("kachelmenue"))) { 
bonusmaintui._bonuscount /*int*/  = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_bonusgroup.Get((Object)("ID"))));
_currentuserid = bonusmaintui._selecteduserid /*int*/ ;
// fall back to the default user when none is selected
if (_currentuserid==0) { 
_currentuserid = _login._benutzerid /*int*/ ;
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,(Object)(bonusmaintui.getObject()),"InitBonusMenu",(Object)(_bonusgroup.Get((Object)("ID"))),(Object)(_currentuserid));
if (true) return "";
 }else {
newprogramtui._resultcode /*int*/  = (int) (0);
bonusmaintui._bonusvalues /*anywheresoftware.b4a.objects.collections.Map*/  = _bonusgroup;
// CallSubDelayed2 also starts newprogramtui if it is not running, so in both branches the program
// screen shows up. With pending text, the footer button is overwritten first.
if (bonusmaintui._pendingfootertext /*String*/ .length()>0) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(newprogramtui.getObject()),"overwriteFooteractiveBtn",(Object)(bonusmaintui._pendingfootertext));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(newprogramtui.getObject()));
 };
if (true) return "";
 };
 };
return "";
}
// Handles an internal link by module id and opens the matching screen.
public boolean _openintern(int _id) throws Exception{
// IsNumber is false for "", so a group that is not stored returns false without touching any
// module field.
if (Common.IsNumber(_getrecordfield(_id,"ModulID"))) { 
List _mlist = _readmodulelist(_id);
// No period with entries of this group means false. The caller then shows the module-inactive
// toast.
if (_mlist.getSize()==0) { 
return false;}
bonusmaintui._menumode = (int) (Double.parseDouble(_getrecordfield(_id,"ModulID")));
String _art = _getrecordfield(_id,"ArtenAnzeige");
if (_art.equalsIgnoreCase("kachelmenue")) { 
bonusmaintui._bonuscount = _id;
 }else {
bonusmaintui._bonuscount = (int) (0);
 };
if (newprogramtui._currentmenu==0) { 
newprogramtui._currentmenu = _login._benutzerid;};
// Only a first visit picks a period. _readmodulelist is ordered by GueltigVon descending, so
// Get(0) is the newest; for example, periods [7, 5] give period 7.
if (BA.ObjectToBoolean(configsettings._settings.Get("BonusZeitraumInBonusMain")) && bonusmaintui._currentperiod==0) { 
bonusmaintui._currentperiod = (int) BA.ObjectToNumber(_mlist.Get(0));
// Name of the selected period
bonusmaintui._periodname = _getperiodfield((int) BA.ObjectToNumber(_mlist.Get(0)),"zeitraum");
 };
// Both tile display modes start bonusmaintui without further checks.
switch (BA.switchObjectToInt(_art,"kachelingruppenseite","kachelmenue")) {
case 0: 
Common.StartActivity(ba,bonusmaintui.getObject());
 break;
case 1: 
Common.StartActivity(ba,bonusmaintui.getObject());
 break;
default: 
// In other display modes, a chosen period must fit the user and the group, and the group must have
// entries for the user. Only then does newprogramtui open with the group's stored values.
if (bonusmaintui._currentperiod>0 && !_matchesperiod(_id,newprogramtui._currentmenu,bonusmaintui._currentperiod)) { 
return false;
 };
if (_getitems(_id,newprogramtui._currentmenu).getSize()==0) { 
return false;};
bonusmaintui._bonusvalues = _getmenu(_id);
newprogramtui._resultcode = (int) (0);
Common.StartActivity(ba,newprogramtui.getObject());
 break;
}
;
// true means a screen was started. Every check that fails returns false before any start.
return true;
 }
return false;
}
public String  _handlelink(int _linkid) throws Exception{
int _b = 0;
List _l = null;
String _s = "";
Map _mapi = null;
// Each step below must pass, or the generic error is shown and nothing opens. The bonus type must
// exist, must name a numeric group, and that group must have a numeric ModulID.
if (_isvalidlink(_linkid)==false) { 
_showerror();
 }else {
if (Common.IsNumber(_getfield(_linkid,"BonusGruppeID"))==false) { 
_showerror();
 }else {
// _b is the group of the linked bonus type. Group-level lookups use _b and type-level lookups use
// _linkid.
_b = (int)(Double.parseDouble(_getfield(_linkid,"BonusGruppeID")));
if (Common.IsNumber(_getrecordfield(_b,"ModulID"))==false) { 
_showerror();
 }else {
// fall back to the login's default menu when none is selected yet
if (newprogramtui._currentmenu==0) { 
// Until a user menu is chosen, the logged-in user's availability is checked.
newprogramtui._currentmenu = _login._benutzerid;};
_l = new List();
// These are the periods in which the user may submit this bonus type, newest first. An empty list
// ends here with the error.
_l = _getgroups(_linkid,newprogramtui._currentmenu);
if (_l.getSize()==0) { 
_showerror();
if (true) return "";
 };
_bonusmaintui_menumode:
bonusmaintui._menumode = (int)(Double.parseDouble(_getrecordfield(_b,"ModulID")));
// The group's display mode chooses the branch of the switch below.
_s = _getrecordfield(_b,"ArtenAnzeige");
if (_s.equalsIgnoreCase("kachelmenue")) { 
// Only the "kachelmenue" display mode keeps the group id in _bonuscount; any other mode resets it to
// 0.
bonusmaintui._bonuscount = _b;
 }else {
bonusmaintui._bonuscount = 0;
 };
// On a first visit the newest period of the type is taken. The group must also be available to the
// user in that period.
if (BA.ObjectToBoolean(configsettings._settings.Get("BonusZeitraumInBonusMain")) && bonusmaintui._currentperiod==0) { 
bonusmaintui._currentperiod = (int)(BA.ObjectToNumber(_l.Get(0)));
bonusmaintui._periodname = _getperiodfield((int)(BA.ObjectToNumber(_l.Get(0))),"zeitraum");
if (_matchesperiod(_b,newprogramtui._currentmenu,bonusmaintui._currentperiod)==false) { 
_showerror();
if (true) return "";
 };
 };
// a period that does not fit the group is replaced by the first available one
if (bonusmaintui._currentperiod>0 && _matchesperiod(_b,newprogramtui._currentmenu,bonusmaintui._currentperiod)==false) { 
// For example, a kept period 5 that the group lacks is replaced by the type's newest period 7,
// which must then fit the group too.
bonusmaintui._currentperiod = (int)(BA.ObjectToNumber(_l.Get(0)));
bonusmaintui._periodname = _getperiodfield((int)(BA.ObjectToNumber(_l.Get(0))),"zeitraum");
if (_matchesperiod(_b,newprogramtui._currentmenu,bonusmaintui._currentperiod)==false) { 
_showerror();
if (true) return "";
 };
 };
// The group needs at least one availability row for the user in any period.
if (_getitems(_b,newprogramtui._currentmenu).getSize()==0) { 
_showerror();
if (true) return "";
 };
switch (BA.switchObjectToInt(_s,"kachelingruppenseite","kachelmenue")) {
case 0: 
case 1: 
// Tile modes check availability of the single bonus type in the period. The screen then gets the
// joined type and availability values instead of the group row.
if (_matchesbonusartperiod(_linkid,newprogramtui._currentmenu,bonusmaintui._currentperiod)==false) { 
_showerror();
if (true) return "";
 };
_mapi = new Map();
_mapi = _getmenumap(_linkid,newprogramtui._currentmenu,bonusmaintui._currentperiod);
// An empty map means no type row joins an availability row for this user and period, so the error
// is shown.
if (_mapi.getSize()>0) { 
Common.LogImpl("6205586492",BA.NumberToString(7),0);
bonusmaintui._bonusvalues = _mapi;
newprogramtui._resultcode = 0;
Common.StartActivity(ba,(Object)(newprogramtui.getObject()));
 }else {
_showerror();
 };
 break;
default: 
// Other modes pass the whole group row as the bonus values.
bonusmaintui._bonusvalues = _getmenu(_b);
newprogramtui._resultcode = 0;
Common.StartActivity(ba,(Object)(newprogramtui.getObject()));
 break;
}
;
 };
 };
 };
return "";
}

	public String openBonusMain() throws Exception{
		// BA.ObjectToBoolean turns the string "True" into true, so the busy flag is set before the
		// bonus screen starts.
		bonusmaintui._busy = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bonusmaintui.getObject()));
		return "";
	}
	public String openPayment() throws Exception{
		// The ready flag is set before the payment screen starts.
		payment._isready = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(payment.getObject()));
		return "";
	}
	public String openLink(String _linktocall) throws Exception{
		// A new handler is created and initialised with this class's BA on each call.
		openlinkhandler _openlinker = new openlinkhandler();
		_openlinker._initialize(ba);
		_openlinker._handleurl(_linktocall);
		return "";
	}
public String openContact() throws Exception{
		// The configuration decides how the contact entry is presented
		if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("ContactNurKundenbetreuer")))) { 
			// IsPaused is true when the activity is not in the foreground. A screen already
			// showing is therefore not started again.
			if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,(Object)(clientadvisor.getObject()))) { 
			anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(clientadvisor.getObject()));
			 }
		}else 
{ 
			if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("ContactAsLink")))) { 
			// The URL comes from the ContaktLink entry of the configuration texts and goes through
			// openLink.
			openLink(BA.ObjectToString(configtext._cfg.Get((Object)("ContaktLink"))));
		}else 
{ 
			if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("ContactAsHTML")))) { 
			// This route fills _htmltext rather than _htmlpage and sets no type before the view
			// starts.
			htmlinfo._htmltext = confightml._htmlsource;
			htmlinfo._pageready = true;
			anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(htmlinfo.getObject()));
		}else 
{ 
			if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,(Object)(contact.getObject()))) { 
			contact._contactopened = BA.ObjectToBoolean("True");
			anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(contact.getObject()));
			 }}}
}
		return "";
	}
	public String openContactSurvey() throws Exception{
		// The flag is set before the survey screen starts.
		contactsurvey._surveyopened = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(contactsurvey.getObject()));
		return "";
	}
	public String openCustomerSurvey() throws Exception{
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(customersurvey.getObject()));
		return "";
	}
	public String openPhotoUpload() throws Exception{
		// The same flag is set by the egk route when the photo setting is off.
		egkfotoupload._dialogshown = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(egkfotoupload.getObject()));
		return "";
	}
	public String openEgkStart() throws Exception{
		// Compared with Boolean true through equals. Any other stored value, including a missing
		// one, opens the eGK request screen.
		if ((configsettings._settings.Get((Object)("eGKOnlyLink"))).equals((Object)(true))) { 
			anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(newthemestart.getObject()));
		}else {
			anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(egkrequest.getObject()));
		}
		return "";
	}
	public String openForeignHealthCertificate() throws Exception{
		// _exithandled is set before the screen starts.
		foreignhealthcertificate._exithandled = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(foreignhealthcertificate.getObject()));
		return "";
	}
	public String openFormManager() throws Exception{
		// Cached files are deleted before the form manager opens, so it does not start with files
		// left from an earlier run.
		_functions.deleteCachedFiles(getActivityBA());
		formmanager._initialized = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(formmanager.getObject()));
		return "";
	}
	public String openStarter() throws Exception{
		// The item list is emptied before the starter flag is set and activitymanager._closeapp runs.
		starter._itemlist.Clear();
		starter._configtext = BA.ObjectToBoolean("True");
		// Same shutdown steps as logout, but the second argument to _closeapp is true here and
		// false there.
		activitymanager._closeapp(getActivityBA(),(boolean)(BA.ObjectToBoolean("True")),(boolean)(BA.ObjectToBoolean("False")));
		return "";
	}
	public String openMembershipCertificate(int _aktscreenheight) throws Exception{
		// The height is kept in starter for the certificate screen. From the membershipcert route
		// it is the full screen height in pixels.
		starter._screenheight = _aktscreenheight;
		membershipcertificate._keyexithandled = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(membershipcertificate.getObject()));
		return "";
	}
	public void  startRegistry() throws Exception{
		 // Runs as a resumable sub. The call returns at its first dialog wait.
		 ResumableSub_openNewRegistryModul rsub = new ResumableSub_openNewRegistryModul(this);
		rsub.resume(ba, null);
	}

    public String showNews(int position) throws Exception {
        // The position is a news id. An article no longer in tbl_news gets a fixed message, and no
        // screen opens.
        if (!_isavailable(position)) {
            _showmessage("", "Diese News ist nicht mehr verf\u00fcgbar.");
            return "";
        }
        Map record = _getrecord(position);
        // Either the news module shows the details, or a plain HTML view does
        if (BA.ObjectToBoolean(configsettings._settings.Get("NewsMitNewsModul"))) {
            // In module mode the news screen gets the whole row through a delayed call, which also
            // brings that activity up.
            _news._newsmode = true;
            Common.CallSubDelayed2(ba, _news.getObject(), "ShowNewsDetails", record);
        } else {
            // Without the module, only the id is passed, as page text. For example, ID 42 gives
            // "News: 42".
            htmlinfo._htmlpage = "News: " + BA.ObjectToString(record.Get("ID"));
            htmlinfo._htmltype = 0;
            htmlinfo._pageready = true;
            Common.StartActivity(ba, htmlinfo.getObject());
        }
        return "";
    }

    public String showOffices() throws Exception {
        _offices._frominternlink = true;
        // The flag is only ever set to true here. When starter._officeoption is false, the offices
        // field keeps the value it already had.
        if (starter._officeoption) {
            _offices._officeoption = true;
        }
        Common.StartActivity(ba, _offices.getObject());
        return "";
    }

    public String showPassback() throws Exception {
        // The flag is set before the screen starts.
        _passback._frominternlink = true;
        Common.StartActivity(ba, _passback.getObject());
        return "";
    }

    public String showPatientReceipt() throws Exception {
        Common.StartActivity(ba, patientreceipt.getObject());
        return "";
    }

    public String showPrivacyPolicy() throws Exception {
        // An external link is used when configured, otherwise the built-in HTML text
        if (BA.ObjectToBoolean(configsettings._settings.Get("PrivacyPolicyLink"))) {
            openLink(BA.ObjectToString(configtext._cfg.Get("PrivacyPolicyLink")));
        } else {
            htmlinfo._htmlpage = confightml._privacypolicy;
            htmlinfo._htmltype = 7;
            htmlinfo._pageready = true;
            Common.StartActivity(ba, htmlinfo.getObject());
        }
        return "";
    }

    public String showProcess(int position) throws Exception {
        // The position is a process id. _getprocessid returns "" when it is not stored, and that
        // leads to the not-found message.
        String processId = _getprocessid(position);
        if (processId.length() > 0) {
            // With no running execution, the process is started anew instead; see
            // _startprocessbyid.
            if (_getexecutionid(processId) == 0) {
                _startprocessbyid(position);
                return "";
            }
            process._openedbylink = true;
            process._processid = processId;
            process._frominternlink = true;
            process._editmode = false;
            Map map = new Map();
            map.Initialize();
            // The latest execution id is requested from the transmit service. The process screen
            // then starts with the link flags set and edit mode off.
            map.Put("przausfuehrungsid",
                    _getexecutionid(processId));
            Common.CallSubDelayed2(ba, servicetransmitdata.getObject(), "startTransmitManualFromGetSingelProcessAction",
                    map);
            process._frominternlink = true;
            // The process screen is opened for the result (ReceiveGetSingelProcessFinish).
            Common.StartActivity(ba, process.getObject());
        } else {
            _showprocessnotfound();
        }
        return "";
    }

    public String _startprocessbyid(int _processidx) throws Exception {
        // _started is set before the lookup, so it stays true even when the questionnaire is not
        // found.
        process._started = true;
        process._processid = _getprocessid(_processidx);
        process._processtext = "";
        if (process._processid.length() == 0) {
            _showmessage("", "Dieser Fragebogen ist nicht mehr verf\u00fcgbar.");
            return "";
        }
        Map _txstartdata = new Map();
        _txstartdata.Initialize();
        // Without an execution id the process is started anew, otherwise the existing execution is fetched
        if (_getexecutionid(process._processid) == 0) {
            // The pid goes out as a whole number. The new branch starts no screen itself, while
            // the existing branch opens the process screen right away.
            _txstartdata.Put("pid", _formatprocessid(process._processid));
            process._transmitpending = true;
            // The job name is set before the request is queued.
            serviceprocess._jobname = "newprozess";
            Common.CallSubDelayed2(ba, servicetransmitdata.getObject(), "startTransmitManualFromProcessAction", _txstartdata);
        } else {
            process._isnewprocess = false;
            _txstartdata.Put("przausfuehrungsid", _getexecutionid(process._processid));
            Common.CallSubDelayed2(ba, servicetransmitdata.getObject(), "startTransmitManualFromGetSingelProcessAction",
                    _txstartdata);
            process._showflag = true;
            Common.StartActivity(ba, process.getObject());
        }
        return "";
    }

    public String _startprocessbyname(String _processname) throws Exception {
        Common.LogImpl("6207290369", " prozessname " + _processname, 0);
        // The id lookup runs once for the log and again for the assignment below.
        Common.LogImpl("6207290370",
                " getProcessTitleForName " + starter._jsonmenuhandler._getprocessidforname(_processname), 0);
        process._started = true;
        // Id and title come from the JSON menu handler by name. An unknown name gives an empty id
        // and the not-available message.
        process._processid = starter._jsonmenuhandler._getprocessidforname(_processname);
        process._showflag = true;
        process._processtitle = starter._jsonmenuhandler._lookupprocesstitle(_processname);
        process._processtext = "";
        if (process._processid.length() == 0) {
            _showmessage("", "Dieser Fragebogen ist nicht mehr verf\u00fcgbar.");
            return "";
        }
        Map _txstartdata = new Map();
        _txstartdata.Initialize();
        // Without an execution id the process is started anew, otherwise the existing execution is fetched
        if (_getexecutionid(process._processid) == 0) {
            _txstartdata.Put("pid", _formatprocessid(process._processid));
            process._transmitpending = true;
            serviceprocess._jobname = "newprozess";
            Common.CallSubDelayed2(ba, servicetransmitdata.getObject(), "startTransmitManualFromProcessAction", _txstartdata);
        } else {
            process._isnewprocess = false;
            _txstartdata.Put("przausfuehrungsid", _getexecutionid(process._processid));
            Common.CallSubDelayed2(ba, servicetransmitdata.getObject(), "startTransmitManualFromGetSingelProcessAction",
                    _txstartdata);
            process._showflag = true;
            Common.StartActivity(ba, process.getObject());
        }
        return "";
    }
// Handles internal links: opens the student activity, shows messages and runs the logout flow
// with its confirmation dialogs.
public String  openStudent() throws Exception{
// The flag is set before the student screen starts.
student._studentopened = __c.True;
__c.StartActivity(ba,(Object)(student.getObject()));
return "";
}
public String  _showmessage(String _title,String _message) throws Exception{
b4xdialog _dialog = null;
// The same UseMsgbox switch as checkAccess. The dialog has only an "Ok" button and is not awaited,
// so callers carry on at once.
if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("UseMsgbox")))) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence(_title),ba);
 }else {
_dialog = clayoutsettings._createdialog(getActivityBA(),_title);
_dialog._show((Object)(_message),(Object)("Ok"),(Object)(""),(Object)(""));
 };
return "";
}
public String  _shownobonus() throws Exception{
// The text comes from the offline messages under MsgNoBonusActivitiesAvailable.
_showmessage("",BA.ObjectToString(configtext._offlinemessages.Get((Object)("MsgNoBonusActivitiesAvailable"))));
return "";
}
public String  _showprocessnotfound() throws Exception{
// Uses the same fixed German text as the not-found branches of the two process starters.
_showmessage("","Dieser Fragebogen ist nicht mehr verf\u00fcgbar.");
return "";
}
// The records the link routes read from the app's database (starter._getdatabase()): bank
// accounts, bonus groups (tbl_Bonusgruppe), bonus types (tbl_Bonusart), bonus periods
// (tbl_BonusPeriod), what each insured person may submit per period (tbl_Bonusverfuegbarkeit),
// news and processes. Values are bound as parameters; the column names come from the code.
/** The stored bank accounts; accounts flagged as deleted (Geloescht) only with _withdeleted. */
public List  _loadlist(boolean _withdeleted) throws Exception{
// The first test makes the bound "1" return every row. With "0", only rows whose Geloescht is
// NULL, blank, '0' or 'false' in any case are kept; for example, '1' or 'TRUE' is left out.
return starter._getdatabase()._queryrows("SELECT * FROM tbl_bankverbindung WHERE CAST(? AS INTEGER) = 1 OR (CASE WHEN Geloescht IS NULL OR TRIM(Geloescht) = '' OR Geloescht = '0' OR LOWER(Geloescht) = 'false' THEN 0 ELSE 1 END) = 0 ORDER BY ID",new String[]{_withdeleted ? "1" : "0"});
}
/** The bonus types of a group that the insured person may submit (tbl_Bonusart rows). */
public List  _loadgrouplist(int _groupid,int _userid) throws Exception{
// The subquery limits the group's types to those with an availability row for the user. The result
// is ordered by Sortierung.
return starter._getdatabase()._queryrows("SELECT * FROM tbl_Bonusart WHERE BonusGruppeID = CAST(? AS INTEGER) AND ID IN (SELECT bonusartid FROM tbl_Bonusverfuegbarkeit WHERE benutzerid = CAST(? AS INTEGER)) ORDER BY Sortierung",new String[]{BA.NumberToString(_groupid),BA.NumberToString(_userid)});
}
/** A column of a bonus group, as text; "" when the group is not stored. */
public String  _getrecordfield(int _groupid,String _column) throws Exception{
// The SELECT names the column exactly as _column. The row map key therefore matches it, and
// _readvalue finds the value.
return _readvalue("SELECT "+_column+" FROM tbl_Bonusgruppe WHERE ID = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_groupid)},_column);
}
/** A column of a bonus period, e.g. its name "zeitraum"; "" when the period is not stored. */
public String  _getperiodfield(int _periodid,String _column) throws Exception{
// Only the id is bound. The column name is part of the query text.
return _readvalue("SELECT "+_column+" FROM tbl_BonusPeriod WHERE ID = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_periodid)},_column);
}
/** A column of a bonus type (a "Massnahme"); "" when the type is not stored. */
public String  _getfield(int _bonusartid,String _column) throws Exception{
// A type that is not stored gives "". The IsNumber checks in the int overload of _handlelink then
// fail.
return _readvalue("SELECT "+_column+" FROM tbl_Bonusart WHERE ID = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_bonusartid)},_column);
}
/** Whether the bonus type that a link names is stored. */
public boolean  _isvalidlink(int _bonusartid) throws Exception{
// Only the count of matching rows is used.
return starter._getdatabase()._queryrows("SELECT ID FROM tbl_Bonusart WHERE ID = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_bonusartid)}).getSize()>0;
}
/** The periods in which a group has bonus types, newest first. */
public List  _readmodulelist(int _groupid) throws Exception{
// Period ids come through the zeitraumid of the group's bonus types. GueltigVon descending puts
// the newest first, and _openintern relies on that when it takes Get(0).
return _readcolumn("SELECT ID FROM tbl_BonusPeriod WHERE ID IN (SELECT zeitraumid FROM tbl_Bonusart WHERE BonusGruppeID = CAST(? AS INTEGER)) ORDER BY GueltigVon DESC",new String[]{BA.NumberToString(_groupid)},"ID");
}
/** The periods in which the insured person may submit a bonus type, newest first. */
public List  _getgroups(int _bonusartid,int _userid) throws Exception{
// Unlike _readmodulelist, the periods come from the user's availability rows for one bonus type,
// again newest first.
return _readcolumn("SELECT ID FROM tbl_BonusPeriod WHERE ID IN (SELECT zeitraumid FROM tbl_Bonusverfuegbarkeit WHERE bonusartid = CAST(? AS INTEGER) AND benutzerid = CAST(? AS INTEGER)) ORDER BY GueltigVon DESC",new String[]{BA.NumberToString(_bonusartid),BA.NumberToString(_userid)},"ID");
}
/** Whether the insured person may submit something of a group in the period. */
public boolean  _matchesperiod(int _groupid,int _userid,int _periodid) throws Exception{
// True when at least one availability row has this group, user and period.
return starter._getdatabase()._queryrows("SELECT ID FROM tbl_Bonusverfuegbarkeit WHERE bonusgruppeid = CAST(? AS INTEGER) AND benutzerid = CAST(? AS INTEGER) AND zeitraumid = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_groupid),BA.NumberToString(_userid),BA.NumberToString(_periodid)}).getSize()>0;
}
/** Whether the insured person may submit a bonus type in the period. */
public boolean  _matchesbonusartperiod(int _bonusartid,int _userid,int _periodid) throws Exception{
// The same test as _matchesperiod, but by bonus type instead of group.
return starter._getdatabase()._queryrows("SELECT ID FROM tbl_Bonusverfuegbarkeit WHERE bonusartid = CAST(? AS INTEGER) AND benutzerid = CAST(? AS INTEGER) AND zeitraumid = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_bonusartid),BA.NumberToString(_userid),BA.NumberToString(_periodid)}).getSize()>0;
}
/** What the insured person may submit of a group, in every period. */
public List  _getitems(int _groupid,int _userid) throws Exception{
// Callers only test whether the list is empty.
return starter._getdatabase()._queryrows("SELECT * FROM tbl_Bonusverfuegbarkeit WHERE bonusgruppeid = CAST(? AS INTEGER) AND benutzerid = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_groupid),BA.NumberToString(_userid)});
}
/** The stored values of a bonus group; an empty map when the group is not stored. */
public Map  _getmenu(int _groupid) throws Exception{
// Returns the first matching row as a map. A group that is not stored gives an empty, initialised
// map.
return _readrow("SELECT * FROM tbl_Bonusgruppe WHERE ID = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_groupid)});
}
/**
 * A bonus type with what the insured person may still submit of it in the period; an empty map when
 * the person may not submit it then.
 */
public Map  _getmenumap(int _bonusartid,int _userid,int _periodid) throws Exception{
// Adds the listed availability columns to the type's own columns. Only the row for this user and
// period is joined, so a missing row gives an empty map.
return _readrow("SELECT tbl_Bonusart.*, tbl_Bonusverfuegbarkeit.von, tbl_Bonusverfuegbarkeit.bis, tbl_Bonusverfuegbarkeit.resteinreichungen, tbl_Bonusverfuegbarkeit.voraussetzung, tbl_Bonusverfuegbarkeit.voraussetzungErfuellt, tbl_Bonusverfuegbarkeit.fehlermeldung FROM tbl_Bonusart INNER JOIN tbl_Bonusverfuegbarkeit ON tbl_Bonusverfuegbarkeit.bonusartid = tbl_Bonusart.ID WHERE tbl_Bonusart.ID = CAST(? AS INTEGER) AND tbl_Bonusverfuegbarkeit.benutzerid = CAST(? AS INTEGER) AND tbl_Bonusverfuegbarkeit.zeitraumid = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_bonusartid),BA.NumberToString(_userid),BA.NumberToString(_periodid)});
}
/** Whether a news article is stored (articles the server deleted are removed). */
public boolean  _isavailable(int _newsid) throws Exception{
// True when the id is stored in tbl_news.
return starter._getdatabase()._queryrows("SELECT ID FROM tbl_news WHERE ID = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_newsid)}).getSize()>0;
}
/** A stored news article (ID, Titel, Anreisser, Content, ...); an empty map when not stored. */
public Map  _getrecord(int _newsid) throws Exception{
// Returns an empty map when the id is not stored. showNews calls it only after _isavailable.
return _readrow("SELECT * FROM tbl_news WHERE ID = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_newsid)});
}
/** The id of a stored process, as text; "" when the process is not stored. */
public String  _getprocessid(int _processid) throws Exception{
// The parameter is looked up by ID and the same ID is returned as text. The result only tells
// whether the process is stored.
return _readvalue("SELECT ID FROM tbl_prz_prozess WHERE ID = CAST(? AS INTEGER)",new String[]{BA.NumberToString(_processid)},"ID");
}
/** The latest running execution (ProzessAusfuehrID) of a process; 0 when none is stored. */
public int  _getexecutionid(String _processid) throws Exception{
// Rows with 0 or NULL are excluded. Descending order with _readrow taking the first row gives the
// largest execution id.
String _executionid = _readvalue("SELECT ProzessAusfuehrID FROM tbl_prz_prozess WHERE ID = CAST(? AS INTEGER) AND ProzessAusfuehrID > 0 ORDER BY ProzessAusfuehrID DESC",new String[]{_processid},"ProzessAusfuehrID");
// A missing row gives "", so IsNumber is false. Callers then treat "not stored" and "no running
// execution" the same way, as 0.
if (Common.IsNumber(_executionid)) { 
return (int)(Double.parseDouble(_executionid));
 };
return 0;
}
/** A process id as the "pid" of a start request: a whole number (the text "12" or "12.0" gives 12). */
public int  _formatprocessid(String _processid) throws Exception{
// Both process starters call this only after checking that the id is not empty, so "" never
// reaches parseDouble.
return (int)(Double.parseDouble(_processid));
}
/** The first row of a query as a Map; an empty map when there is no row. */
public Map  _readrow(String _query,String[] _args) throws Exception{
// Every query helper except _loadlist, _loadgrouplist and _getitems reads its data through here or
// _readcolumn.
List _rows = starter._getdatabase()._queryrows(_query,_args);
Map _row = new Map();
_row.Initialize();
// The map is initialised even with no rows, so callers can use Get and getSize without a null
// check. A missing key gives null.
if (_rows.getSize()>0) { 
_row.setObject((java.util.Map)(_rows.Get(0)));
 };
return _row;
}
/** One column of the first row of a query, as text; "" when there is no row or no value. */
public String  _readvalue(String _query,String[] _args,String _column) throws Exception{
// A missing column or an SQL NULL both give null here, and "" is returned.
Object _value = _readrow(_query,_args).Get((Object)(_column));
if (_value== null) { 
return "";
 };
return BA.ObjectToString(_value);
}
/** One column of all rows of a query, in row order. */
public List  _readcolumn(String _query,String[] _args,String _column) throws Exception{
// Values are added as the database returns them, not converted. Callers turn them into numbers
// with BA.ObjectToNumber.
List _rows = starter._getdatabase()._queryrows(_query,_args);
List _values = new List();
_values.Initialize();
for (int _i = 0;_i < _rows.getSize();_i++) {
_values.Add(((java.util.Map)(_rows.Get(_i))).get(_column));
 }
return _values;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded so the called sub can read it. Returning SubNotFound leaves the actual
// call to the BA's method lookup.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty body. The resumable subs wait for the event named "complete", and the answer reaches them
 * as result[0].
 */
public void  _complete(int _response) throws Exception{
}
/**
 * Empty body, like _complete. The native message-box branches wait for "msgbox_result".
 */
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs logout as a state machine. Each case is one step, a WaitFor is followed by a return that
 * suspends, and resume re-enters at the stored state with the answer in result.
 */
public static class ResumableSub_logout extends BA.ResumableSub {
public ResumableSub_logout(internlinkhandler parent) {
this.parent = parent;
}
/**
 * Locals are kept in fields so their values survive the suspensions between resume calls.
 */
int _result = 0;
b4xdialog _dialog = null;
int _res = 0;
internlinkhandler parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop runs the steps one after another. It stops at a return, either after a WaitFor or
    // at state -1.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The logged-in flag is cleared at the first step.
parent._servicelogin._loggedin = parent.__c.False;
if (true) break;

case 1:
//if
this.state = 14;
// The same settings key picks the native message box or the B4X dialog, as in _showmessage; each
// path has its own result state and response constant.
if (BA.ObjectToBoolean(parent._configsettings._settings.Get((Object)("UseMsgbox")))) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
// A question with "Ja" as positive and "Nein" as negative, no icon and cancelable. The answer
// arrives as the msgbox_result event.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._configtext._texts.Get((Object)("MsgLogout"))),BA.ObjectToCharSequence(""),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
// Resuming at state 15 stores the answer before the yes test.
this.state = 15;
return;
case 15:
this.state = 4;
_result = (Integer) result[0];
;
if (true) break;

case 4:
//if
this.state = 7;
// The native box is compared with DialogResponse.POSITIVE. The B4X branch below uses
// _xui.DialogResponse_Positive.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 6;
;}if (true) break;

case 6:
this.state = 7;
// On yes, the item list is emptied and the config flag set before _closeapp is called with false,
// false.
parent._starter._itemlist.Clear();
parent._starter._configtext = parent.__c.True;
parent.__c.LogImpl("6205783048","InternLink -> bLogout_Click quitts App",0);
parent._activitymanager._closeapp(parent.getActivityBA(),parent.__c.False,parent.__c.False);
if (true) break;

case 7:
this.state = 14;
;
if (true) break;

case 9:
this.state = 10;
_dialog = parent._clayoutsettings._createdialog(parent.getActivityBA(),"");
// The object returned by _show is the sender WaitFor listens to, so only this dialog's complete
// event resumes the sub.
parent.__c.WaitFor("complete", ba, this, _dialog._show(parent._configtext._texts.Get((Object)("MsgLogout")),(Object)("Ja"),(Object)("Nein"),(Object)("")));
this.state = 16;
return;
case 16:
this.state = 10;
_res = (Integer) result[0];
;
if (true) break;

case 10:
//if
this.state = 13;
// Any answer other than positive just goes on to the end state, and the app stays open.
if (_res==parent._xui.DialogResponse_Positive) { 
this.state = 12;
;}if (true) break;

case 12:
this.state = 13;
parent._starter._itemlist.Clear();
parent._starter._configtext = parent.__c.True;
parent.__c.LogImpl("6205783057","InternLink -> bLogout_Click quitts App",0);
parent._activitymanager._closeapp(parent.getActivityBA(),parent.__c.False,parent.__c.False);
if (true) break;

case 13:
this.state = 14;
;
if (true) break;

case 14:
// State -1 makes the next loop pass return, which ends the sub.
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs registration as a state machine. First an expiry notice when the app is past its date, then
 * the choice between registration paths, each waiting on a dialog where the configuration asks for
 * one.
 */
public static class ResumableSub_openNewRegistryModul extends BA.ResumableSub {
public ResumableSub_openNewRegistryModul(internlinkhandler parent) {
this.parent = parent;
}
/**
 * These fields hold the answers and objects across suspensions. _res is shared by the B4X notice
 * and the registration question.
 */
int _response = 0;
de.telnolia.kv365.openlinkhandler _linkhandler = null;
b4xdialog _dialog = null;
int _res = 0;
internlinkhandler parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
// The invalid-app notice is only shown once the configured expiry date has passed
this.state = 18;
// A setting of -1 turns the check off. Otherwise the value is compared with DateTime.getNow, so it
// has to be a tick count in milliseconds like Now.
if (!(parent._configsettings._settings.Get((Object)("invalidateAppDate"))).equals((Object)(-1))) { 
if (BA.ObjectToNumber(parent._configsettings._settings.Get((Object)("invalidateAppDate")))<DateTime.getNow()) { 
this.state = 3;
}
}
if (true) break;

case 3:
this.state = 4;
this.state = 17;
if (BA.ObjectToBoolean(parent._configsettings._settings.Get((Object)("UseMsgbox")))) { 
this.state = 6;
}else {
this.state = 12;
}
if (true) break;

case 6:
this.state = 7;
// The accept text comes from the offline messages and "Abbrechen" is the negative button. Only the
// positive answer opens invalidAppLink.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._configtext._offlinemessages.Get((Object)("invalidAppMessage"))),BA.ObjectToCharSequence(""),BA.ObjectToString(parent._configtext._offlinemessages.Get((Object)("invalidAppAccept"))),"","Abbrechen",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 43;
return;
case 43:
this.state = 7;
_response = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
if (_response==DialogResponse.POSITIVE) { 
this.state = 9;
}
 if (true) break;

case 9:
this.state = 10;
_linkhandler = new de.telnolia.kv365.openlinkhandler();
_linkhandler._initialize(ba);
// A new link handler, initialised with this BA, opens the configured link.
_linkhandler._handleurl(BA.ObjectToString(parent._configtext._offlinemessages.Get((Object)("invalidAppLink"))));
 if (true) break;

case 10:
// The message box branch ends the sub here
this.state = 17;
return;

case 12:
this.state = 13;
_dialog = parent._clayoutsettings._createdialog(parent.getActivityBA(),"");
parent.__c.WaitFor("complete", ba, this, (Object)(_dialog._show(parent._configtext._offlinemessages.Get((Object)("invalidAppMessage")),(Object)(parent._configtext._offlinemessages.Get((Object)("invalidAppAccept"))),"Abbrechen","")));
this.state = 44;
return;
case 44:
this.state = 13;
_res = (Integer) result[0];
if (true) break;

case 13:
this.state = 16;
// From the B4X dialog the flow goes on through states 16 and 17 to the registration step at state
// 18, whatever the answer.
if (_res==parent._xui.DialogResponse_Positive) { 
this.state = 15;
}
 if (true) break;

case 15:
this.state = 16;
_linkhandler = new de.telnolia.kv365.openlinkhandler();
_linkhandler._initialize(ba);
_linkhandler._handleurl(BA.ObjectToString(parent._configtext._offlinemessages.Get((Object)("invalidAppLink"))));
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 18;
 if (true) break;

case 18:
this.state = 42;
// Compared with Boolean True through equals. Only then is the user asked; any other value opens
// the forms page directly in state 41.
if ((parent._configsettings._settings.Get((Object)("RegisterWithNewMemberAlert"))).equals((Object)(parent.__c.True))) { 
this.state = 20;
}else { 
this.state = 41;
}
if (true) break;

case 20:
this.state = 21;
this.state = 39;
if (BA.ObjectToBoolean(parent._configsettings._settings.Get((Object)("UseMsgbox")))) { 
this.state = 23;
}else {
this.state = 32;
}
if (true) break;

case 23:
this.state = 24;
// The message is empty and the question is passed as the title, with "Ja" and "Nein" as buttons.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(parent._configtext._texts.Get((Object)("MsgNewMemberTitle"))),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 45;
return;
case 45:
this.state = 24;
_res = (Integer) result[0];
if (true) break;

case 24:
this.state = 27;
// "Ja" opens the forms and payment HTML page and "Nein" opens the registration screen. Other
// answers, such as dismissing the box, open nothing.
if (_res==DialogResponse.POSITIVE) { 
this.state = 26;
}
 if (true) break;

case 26:
this.state = 27;
parent._htmlinfo._htmlpage = parent._confightml._formsandpayment;
parent._htmlinfo._htmltype = 4;
parent._htmlinfo._pageready = true;
parent.__c.StartActivity(ba,(Object)(parent._htmlinfo.getObject()));
 if (true) break;

case 27:
this.state = 30;
if (_res==DialogResponse.NEGATIVE) { 
this.state = 29;
}
 if (true) break;

case 29:
this.state = 30;
parent.__c.StartActivity(ba,(Object)(parent._bkkanmeldung.getObject()));
 if (true) break;

case 30:
this.state = 39;
 if (true) break;

case 32:
this.state = 33;
// The question is the dialog title and the body is empty. Positive and negative are tested with
// the XUI constants.
_dialog = parent._clayoutsettings._createdialog(parent.getActivityBA(),BA.ObjectToString(parent._configtext._texts.Get((Object)("MsgNewMemberTitle"))));
parent.__c.WaitFor("complete", ba, this, (Object)(_dialog._show("",(Object)("Ja"),(Object)("Nein"),"")));
this.state = 46;
return;
case 46:
this.state = 33;
_res = (Integer) result[0];
if (true) break;

case 33:
this.state = 38;
if (_res==parent._xui.DialogResponse_Positive) { 
this.state = 35;
}else if(_res==parent._xui.DialogResponse_Negative) { 
this.state = 37;
}
if (true) break;

case 35:
this.state = 38;
parent._htmlinfo._htmlpage = parent._confightml._formsandpayment;
parent._htmlinfo._htmltype = 4;
parent._htmlinfo._pageready = true;
parent.__c.StartActivity(ba,(Object)(parent._htmlinfo.getObject()));
 if (true) break;

case 37:
this.state = 38;
parent.__c.StartActivity(ba,(Object)(parent._bkkanmeldung.getObject()));
 if (true) break;

case 38:
this.state = 39;
 if (true) break;

case 39:
this.state = 42;
 if (true) break;

case 41:
this.state = 42;
// Without the alert setting, the forms and payment page opens at once with page type 4, the same
// as after a "Ja".
parent._htmlinfo._htmlpage = parent._confightml._formsandpayment;
parent._htmlinfo._htmltype = 4;
parent._htmlinfo._pageready = true;
parent.__c.StartActivity(ba,(Object)(parent._htmlinfo.getObject()));
 if (true) break;

case 42:
this.state = -1;
}
        }
    }
}
}
