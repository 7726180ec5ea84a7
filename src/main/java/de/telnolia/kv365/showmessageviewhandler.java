/*
 * Static navigation helpers that choose which screen to open next and then start it. Each method
 * reads the configured menu items, the Starter module's JSON menu handler list and the settings
 * map through the shared mostCurrent instance, then starts exactly one target activity.
 * _openstartscreen is the common core and picks its target by whether the JSON menu list has
 * entries; _openmessagesorstart and _openmenuorstartold hand off to it when the menu items include
 * "allconversations". Where the FooterShowPageAnimated setting equals Boolean false, the switch
 * finishes the current task with finishAffinity and suppresses the transition animation; otherwise
 * a plain StartActivity is used. All open methods return an empty string.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example.listutilities;
import b4a.example.scaleviews;

/**
 * Holds no per-call state; callers use it only through its static methods, which share one
 * instance for reaching other modules.
 */
public class showmessageviewhandler {
    /**
     * Created when the class loads, so mostCurrent itself is never null; the static methods read
     * their module references through its instance fields.
     */
    private static showmessageviewhandler mostCurrent = new showmessageviewhandler();
/**
 * Static rather than per-instance, and assigned in _process_globals; every menu-item check in this
 * class calls _listcontainstring through it.
 */
public static listutilities _listutilities = null;
public Common __c = null;
public dateutils _dateutils = null;
public scaleviews _scaleviews = null;
/**
 * These module references start as null and are not assigned in this class; the methods read only
 * _starter, _configsettings, _allconversations, _newthemestart, _messages, _dashboard and
 * _jsonmenulist.
 */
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
public de.telnolia.kv365.editimage _editimage = null;
public de.telnolia.kv365.egk _egk = null;
public de.telnolia.kv365.egkfotoupload _egkfotoupload = null;
public de.telnolia.kv365.egkpin _egkpin = null;
public de.telnolia.kv365.egkrequest _egkrequest = null;
public de.telnolia.kv365.egktreatmentcertificate _egktreatmentcertificate = null;
public de.telnolia.kv365.eid _eid = null;
public de.telnolia.kv365.eidpronova _eidpronova = null;
public de.telnolia.kv365.epaident _epaident = null;
public de.telnolia.kv365.externlink _externlink = null;
public de.telnolia.kv365.family _family = null;
public de.telnolia.kv365.faq _faq = null;
public de.telnolia.kv365.firebasemessaging _firebasemessaging = null;
public de.telnolia.kv365.foreignhealthcertificate _foreignhealthcertificate = null;
public de.telnolia.kv365.formmanager _formmanager = null;
public de.telnolia.kv365.formsandpayment _formsandpayment = null;
public de.telnolia.kv365.functions _functions = null;
public de.telnolia.kv365.healthcalendar _healthcalendar = null;
public de.telnolia.kv365.htmlinfo _htmlinfo = null;
public de.telnolia.kv365.htmltags _htmltags = null;
public de.telnolia.kv365.httputils2service _httputils2service = null;
public de.telnolia.kv365.inbox _inbox = null;
public de.telnolia.kv365.internalsearch _internalsearch = null;
public de.telnolia.kv365.itan _itan = null;
public de.telnolia.kv365.jsonmenulist _jsonmenulist = null;
public de.telnolia.kv365.login _login = null;
public de.telnolia.kv365.membershipcertificate _membershipcertificate = null;
public de.telnolia.kv365.messages _messages = null;
public de.telnolia.kv365.messagethemegroup _messagethemegroup = null;
public de.telnolia.kv365.mydata _mydata = null;
public de.telnolia.kv365.mytakepicture _mytakepicture = null;
public de.telnolia.kv365.newbankaccount _newbankaccount = null;
public de.telnolia.kv365.newbonus _newbonus = null;
public de.telnolia.kv365.newdevice _newdevice = null;
public de.telnolia.kv365.newprogram _newprogram = null;
public de.telnolia.kv365.newprogrambertelsmann _newprogrambertelsmann = null;
public de.telnolia.kv365.newprogramtui _newprogramtui = null;
public de.telnolia.kv365.newregister _newregister = null;
public de.telnolia.kv365.news _news = null;
public de.telnolia.kv365.newthemestart _newthemestart = null;
public de.telnolia.kv365.offices _offices = null;
public de.telnolia.kv365.onboarding _onboarding = null;
public de.telnolia.kv365.passback _passback = null;
public de.telnolia.kv365.passwordforgot _passwordforgot = null;
public de.telnolia.kv365.patientreceipt _patientreceipt = null;
public de.telnolia.kv365.payment _payment = null;
public de.telnolia.kv365.phonepin _phonepin = null;
public de.telnolia.kv365.process _process = null;
public de.telnolia.kv365.programs _programs = null;
public de.telnolia.kv365.programsbertelsmann _programsbertelsmann = null;
public de.telnolia.kv365.refreshpass _refreshpass = null;
public de.telnolia.kv365.returncall _returncall = null;
public de.telnolia.kv365.scanner _scanner = null;
public de.telnolia.kv365.serviceadresschange _serviceadresschange = null;
public de.telnolia.kv365.serviceappcode _serviceappcode = null;
public de.telnolia.kv365.serviceattachment _serviceattachment = null;
public de.telnolia.kv365.serviceaubelegupload _serviceaubelegupload = null;
public de.telnolia.kv365.serviceausweisident _serviceausweisident = null;
public de.telnolia.kv365.servicebankaccount _servicebankaccount = null;
public de.telnolia.kv365.servicebarmenia _servicebarmenia = null;
public de.telnolia.kv365.servicebkkanmeldung _servicebkkanmeldung = null;
public de.telnolia.kv365.servicebonuscancel _servicebonuscancel = null;
public de.telnolia.kv365.servicebonusfavorites _servicebonusfavorites = null;
public de.telnolia.kv365.servicebonusupload _servicebonusupload = null;
public de.telnolia.kv365.servicecall _servicecall = null;
public de.telnolia.kv365.servicechangename _servicechangename = null;
public de.telnolia.kv365.servicechatbot _servicechatbot = null;
public de.telnolia.kv365.servicechecktan _servicechecktan = null;
public de.telnolia.kv365.servicechildauupload _servicechildauupload = null;
public de.telnolia.kv365.serviceconnectionstate _serviceconnectionstate = null;
public de.telnolia.kv365.servicecontact _servicecontact = null;
public de.telnolia.kv365.servicecustomersurvey _servicecustomersurvey = null;
public de.telnolia.kv365.servicedatadownload _servicedatadownload = null;
public de.telnolia.kv365.servicedataupdate _servicedataupdate = null;
public de.telnolia.kv365.servicedeletebankaccounts _servicedeletebankaccounts = null;
public de.telnolia.kv365.servicedsgvocert _servicedsgvocert = null;
public de.telnolia.kv365.serviceegkfotoupload _serviceegkfotoupload = null;
public de.telnolia.kv365.serviceegkrequest _serviceegkrequest = null;
public de.telnolia.kv365.serviceegktreatment _serviceegktreatment = null;
public de.telnolia.kv365.serviceeid _serviceeid = null;
public de.telnolia.kv365.serviceepaident _serviceepaident = null;
public de.telnolia.kv365.serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
public de.telnolia.kv365.serviceformmanagerdoc _serviceformmanagerdoc = null;
public de.telnolia.kv365.servicegetegkpinoffices _servicegetegkpinoffices = null;
public de.telnolia.kv365.servicegetsingelprocess _servicegetsingelprocess = null;
public de.telnolia.kv365.servicegettan _servicegettan = null;
public de.telnolia.kv365.servicehealthcalendar _servicehealthcalendar = null;
public de.telnolia.kv365.serviceinternalsearch _serviceinternalsearch = null;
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
public b4xcollections _b4xcollections = null;

/**
 * Always throws, because a code module has no activity object; the open methods pass the getObject
 * results of the target activity modules to StartActivity instead.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Opens the conversations screen when the JSON menu handler has entries and the theme start screen
 * when it has none. For example, a menu list of size 3 leads to allconversations, and size 0 leads
 * to newthemestart. The animation setting is checked only in the non-empty case.
 */
public static String  _openstartscreen(BA _ba) throws Exception{
Reflection _reflection = null;
JavaObject _jo = null;
if (mostCurrent._starter._jsonmenuhandler._menulist.getSize()>0) { 
// Boolean.equals matches only a stored Boolean false. Any other stored value, such as Boolean
// true, takes the branch that starts allconversations with the default transition.
if (mostCurrent._configsettings._settings.Get((Object)("FooterShowPageAnimated")).equals((Object)(Common.False))) { 
// Clear the task stack and switch to the new activity without a transition animation
_reflection = new Reflection();
BA.ObjectToString(_reflection.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// The Reflection target is set to the current activity before finishAffinity runs. The later
// overridePendingTransition call then goes to that same activity.
_reflection.Target = (Object)(_reflection.GetActivity(_ba.processBA==null ? _ba : _ba.processBA));
_jo = new JavaObject();
// finishAffinity runs on this context. It finishes the current activity and the activities below
// it in the task that share its affinity, so Back does not return to them after the switch.
_jo.InitializeContext(_ba.processBA==null ? _ba : _ba.processBA);
_jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// Each StartActivity call passes the process-level BA when one exists and falls back to the given
// BA otherwise. The same choice is made in every method here.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._allconversations.getObject()));
// overridePendingTransition has to follow the StartActivity call to affect that transition, and
// 0,0 means no enter or exit animation. Reflection needs the explicit int parameter types to find
// the method, because boxed Integer arguments would not match its signature.
_reflection.RunMethod4("overridePendingTransition",new Object[]{(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int"});
 }else {
// The animation setting is not Boolean false here, so the activity starts with the platform's
// default transition and the existing task is kept.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._allconversations.getObject()));
 };
 }else {
// This branch runs when the JSON menu handler's list is empty, for example when size is 0.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._newthemestart.getObject()));
 };
return "";
}
public static String  _openconversationsormessages(BA _ba) throws Exception{
// Starts the conversations overview when the configured menu items contain the exact entry
// "allconversations", and the message list otherwise. For example, a menu-item list of news and
// messages, with no such entry, opens messages.
if (_listutilities._listcontainstring(mostCurrent._configsettings._menuitems,"allconversations")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._allconversations.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._messages.getObject()));
 };
return "";
}
public static String  _opendashboardormessages(BA _ba) throws Exception{
// The same "allconversations" test as in _openconversationsormessages, but a match opens the
// dashboard instead of the conversations screen. Without the entry the message list opens.
if (_listutilities._listcontainstring(mostCurrent._configsettings._menuitems,"allconversations")) { 
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._dashboard.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._messages.getObject()));
 };
return "";
}
public static String  _process_globals() throws Exception{
// Sets up the static list helper used by every menu-item check in this class. The second
// assignment replaces the first instance, so only one remains referenced.
_listutilities = new listutilities();
_listutilities = new listutilities();
return "";
}
public static String  _openmessagesorstart(BA _ba) throws Exception{
// A match hands off to _openstartscreen, which then chooses between conversations and the theme
// start screen by the JSON menu list size. Without the entry the message list opens directly.
if (_listutilities._listcontainstring(mostCurrent._configsettings._menuitems,"allconversations")) { 
_openstartscreen(_ba);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._messages.getObject()));
 };
return "";
}
/**
 * Chooses a target in up to four steps. An "allconversations" menu entry delegates to
 * _openstartscreen. Otherwise a non-empty JSON menu list opens conversations. Otherwise an enabled
 * JSONMenu setting opens the JSON menu list at a chosen key. Otherwise the message list opens. The
 * first two steps and the last one honour the FooterShowPageAnimated setting in the same way as
 * _openstartscreen.
 */
public static String  _openmenuorstartold(BA _ba) throws Exception{
Reflection _reflection = null;
JavaObject _jo = null;
String _menulink = "";
if (_listutilities._listcontainstring(mostCurrent._configsettings._menuitems,"allconversations")) { 
_openstartscreen(_ba);
 }else {
// A menu without entries moves on to the JSON-menu or message-list branches.
if (mostCurrent._starter._jsonmenuhandler._menulist.getSize()>0) { 
// This branch repeats _openstartscreen's non-empty case. Boolean false switches to
// allconversations with finishAffinity and no animation, and any other value starts it normally.
if (mostCurrent._configsettings._settings.Get((Object)("FooterShowPageAnimated")).equals((Object)(Common.False))) { 
// Clear the task stack and switch to the new activity without a transition animation
_reflection = new Reflection();
BA.ObjectToString(_reflection.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_reflection.Target = (Object)(_reflection.GetActivity(_ba.processBA==null ? _ba : _ba.processBA));
_jo = new JavaObject();
_jo.InitializeContext(_ba.processBA==null ? _ba : _ba.processBA);
_jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._allconversations.getObject()));
_reflection.RunMethod4("overridePendingTransition",new Object[]{(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int"});
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._allconversations.getObject()));
 };
 }else {
// The two Nots cancel each other out, so the test is just ObjectToBoolean of the JSONMenu setting.
// For example, a stored Boolean true gives true, then false, then true, and the JSON menu branch
// runs.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("JSONMenu")))))) { 
// The log text calls findKeyByLink once, and the next line calls it a second time for the value
// that is actually used. Both calls use the same link "ogs/allconversations".
anywheresoftware.b4a.keywords.Common.LogImpl("6330891287","Starter.menuHandler.GetMenuIDFromItemLink(ogs/allconversations): "+mostCurrent._starter._jsonmenuhandler.findKeyByLink("ogs/allconversations"),0);
_menulink = mostCurrent._starter._jsonmenuhandler.findKeyByLink("ogs/allconversations");
// A key of length 0 means no menu entry was found for that link. In that case the handler opens
// the fixed key "NachrichtenKontakt" instead, so openMenu always gets a non-empty key.
if (_menulink.length()>0) { 
mostCurrent._starter._jsonmenuhandler.openMenu(_menulink);
 }else {
mostCurrent._starter._jsonmenuhandler.openMenu("NachrichtenKontakt");
 };
// The chosen key is passed to the Starter module's shared handler before the jsonmenulist activity
// is started.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._jsonmenulist.getObject()));
 }else {
// With no menu entry, an empty JSON menu list and JSONMenu off, the target is the message list.
// The animation setting is checked in the same way as in the conversations branches.
if (mostCurrent._configsettings._settings.Get((Object)("FooterShowPageAnimated")).equals((Object)(Common.False))) { 
// Clear the task stack and switch to the new activity without a transition animation
_reflection = new Reflection();
BA.ObjectToString(_reflection.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_reflection.Target = (Object)(_reflection.GetActivity(_ba.processBA==null ? _ba : _ba.processBA));
_jo = new JavaObject();
_jo.InitializeContext(_ba.processBA==null ? _ba : _ba.processBA);
_jo.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The order matches the conversations branch: finish the task, start messages, then suppress the
// transition on the activity that was captured earlier.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._messages.getObject()));
_reflection.RunMethod4("overridePendingTransition",new Object[]{(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int"});
 }else {
// This is the default-animation path for the message list, taken for any FooterShowPageAnimated
// value other than Boolean false.
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA==null ? _ba : _ba.processBA,(Object)(mostCurrent._messages.getObject()));
 };
 };
 };
 };
return "";
}
}
