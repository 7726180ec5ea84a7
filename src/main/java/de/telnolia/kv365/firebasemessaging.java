/*
 * Bridges push broadcasts into the app's event-driven runtime and turns push payloads into
 * notifications and launcher badge counts. On the first broadcast in a process, onReceive builds
 * the shared BA context, runs the main module's process globals by reflection and registers this
 * class's handlers. It then raises receiver_receive, which hands the intent to the static Firebase
 * message wrapper. That wrapper raises fm_ events such as _fm_messagearrived. _subscribetotopics
 * posts the device's push token as JSON to a registration endpoint, with the outcome reported to
 * _jobdone, while _updatebadge sets or clears the badge from a count. The static fields processBA,
 * _fmessage and firstTime persist across broadcasts for the life of the process.
 */
package de.telnolia.kv365;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example.scaleviews;

/**
 * Each broadcast may arrive on a new instance, so all state that must survive between deliveries
 * is kept in static fields.
 */
public class firebasemessaging extends BroadcastReceiver {

	/**
	 * Reassigned to the receiving instance at the start of every onReceive call.
	 */
	static firebasemessaging mostCurrent;
	/**
	 * Built lazily on the first broadcast in the process; later deliveries reuse it, so the setup
	 * inside the null check runs once per process.
	 */
	public static BA processBA;
	private ReceiverHelper _receiver;
    /**
     * Returns the class itself, which _subscribetotopics passes to its HTTP job as the module that
     * receives the completion event.
     */
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	/**
	 * Stays true until the first receiver_receive event has been raised, then is cleared, so
	 * _receiver_receive initializes the message wrapper only once per process.
	 */
	private static boolean firstTime = true;
	@Override
	public void onReceive(Context context, Intent intent) {
		mostCurrent = this;
        Context applicationContext = context;
        // First delivery in this process: creates the receiver-type context, runs the main
        // module's process globals and registers handler subs. All of this must happen before any
        // event is raised below.
        if (processBA == null) {
            processBA = new BA(applicationContext, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "de.telnolia.kv365.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
		    try {
	    		// Builds the class name from the package name plus ".main" and calls its static
	    		// initializeProcessGlobals. Any failure, including a missing class or method, is
	    		// rethrown as a RuntimeException, so the broadcast is not processed.
	    		Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
	    		java.lang.reflect.Method m = pc.getMethod("initializeProcessGlobals");
	    		m.invoke(null);
		    } catch (Exception e) {
			        throw new RuntimeException(e);
		    }
            // Registers this class's subs with the context so that raising "receiver_receive" by
            // name resolves to _receiver_receive.
            processBA.loadHtSubs(this.getClass());
	        
        }
        // A fresh helper wraps the current instance on every delivery, because the instance
        // changes between broadcasts.
        _receiver = new ReceiverHelper(this);
        
        if (BA.isShellModeRuntimeCheck(processBA)) 
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.firebasemessaging", processBA, _receiver, Common.Density);
		// Clears the paused flag before the receive event is raised below.
		processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper _intentwrapper = new IntentWrapper();
        _intentwrapper.setObject(intent);
        // firstTime is read here before the next line clears it, so only the first delivery in the
        // process passes true.
        processBA.raiseEvent(null, "receiver_receive", firstTime, _intentwrapper);
		firstTime = false;
		
	}

public Common __c;
public anywheresoftware.b4a.objects.ReceiverHelper _receiverwrapper;
/**
 * Created but not initialized in _process_globals. It is initialized with the "fm" prefix on the
 * first receive, and that prefix routes its events to the _fm_ subs below.
 */
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fmessage;
/**
 * Zero after _process_globals. It holds the time of the latest _subscribetotopics call.
 */
public static long _timestamp;
public dateutils _dateutils;
public scaleviews _scaleviews;
public de.telnolia.kv365.main _main;
public de.telnolia.kv365.configtext _configtext;
public de.telnolia.kv365.activitymanager _activitymanager;
public de.telnolia.kv365.address _address;
public de.telnolia.kv365.allconversations _allconversations;
public de.telnolia.kv365.aservice _aservice;
public de.telnolia.kv365.aubelegupload _aubelegupload;
public de.telnolia.kv365.aucam _aucam;
public de.telnolia.kv365.auchildsick _auchildsick;
public de.telnolia.kv365.aupruefung _aupruefung;
public de.telnolia.kv365.bankaccountoverview _bankaccountoverview;
public de.telnolia.kv365.bankaccounts _bankaccounts;
public de.telnolia.kv365.barmenia _barmenia;
public de.telnolia.kv365.bkkanmeldung _bkkanmeldung;
public de.telnolia.kv365.bonusactivities _bonusactivities;
public de.telnolia.kv365.bonusbook _bonusbook;
public de.telnolia.kv365.bonusbookbertelsmann _bonusbookbertelsmann;
public de.telnolia.kv365.bonusdashboard _bonusdashboard;
public de.telnolia.kv365.bonusmain _bonusmain;
public de.telnolia.kv365.bonusmaintui _bonusmaintui;
public de.telnolia.kv365.bonuspayment _bonuspayment;
public de.telnolia.kv365.calculatepoints _calculatepoints;
public de.telnolia.kv365.cencode _cencode;
public de.telnolia.kv365.changename _changename;
public de.telnolia.kv365.chatbot _chatbot;
public de.telnolia.kv365.clayoutsettings _clayoutsettings;
public de.telnolia.kv365.clientadvisor _clientadvisor;
public de.telnolia.kv365.closeappinfo _closeappinfo;
public de.telnolia.kv365.configcolor _configcolor;
public de.telnolia.kv365.confightml _confightml;
public de.telnolia.kv365.configimage _configimage;
public de.telnolia.kv365.configsettings _configsettings;
public de.telnolia.kv365.contact _contact;
public de.telnolia.kv365.contactsettings _contactsettings;
public de.telnolia.kv365.contactsurvey _contactsurvey;
public de.telnolia.kv365.customersurvey _customersurvey;
public de.telnolia.kv365.dashboard _dashboard;
public de.telnolia.kv365.device _device;
public de.telnolia.kv365.eau _eau;
public de.telnolia.kv365.eaupayment _eaupayment;
public de.telnolia.kv365.editimage _editimage;
public de.telnolia.kv365.egk _egk;
public de.telnolia.kv365.egkfotoupload _egkfotoupload;
public de.telnolia.kv365.egkpin _egkpin;
public de.telnolia.kv365.egkrequest _egkrequest;
public de.telnolia.kv365.egktreatmentcertificate _egktreatmentcertificate;
public de.telnolia.kv365.eid _eid;
public de.telnolia.kv365.eidpronova _eidpronova;
public de.telnolia.kv365.epaident _epaident;
public de.telnolia.kv365.externlink _externlink;
public de.telnolia.kv365.family _family;
public de.telnolia.kv365.faq _faq;
public de.telnolia.kv365.foreignhealthcertificate _foreignhealthcertificate;
public de.telnolia.kv365.formmanager _formmanager;
public de.telnolia.kv365.formsandpayment _formsandpayment;
public de.telnolia.kv365.functions _functions;
public de.telnolia.kv365.healthcalendar _healthcalendar;
public de.telnolia.kv365.htmlinfo _htmlinfo;
public de.telnolia.kv365.htmltags _htmltags;
public de.telnolia.kv365.httputils2service _httputils2service;
public de.telnolia.kv365.inbox _inbox;
public de.telnolia.kv365.internalsearch _internalsearch;
public de.telnolia.kv365.itan _itan;
public de.telnolia.kv365.jsonmenulist _jsonmenulist;
public de.telnolia.kv365.login _login;
public de.telnolia.kv365.membershipcertificate _membershipcertificate;
public de.telnolia.kv365.messages _messages;
public de.telnolia.kv365.messagethemegroup _messagethemegroup;
public de.telnolia.kv365.mydata _mydata;
public de.telnolia.kv365.mytakepicture _mytakepicture;
public de.telnolia.kv365.newbankaccount _newbankaccount;
public de.telnolia.kv365.newbonus _newbonus;
public de.telnolia.kv365.newdevice _newdevice;
public de.telnolia.kv365.newprogram _newprogram;
public de.telnolia.kv365.newprogrambertelsmann _newprogrambertelsmann;
public de.telnolia.kv365.newprogramtui _newprogramtui;
public de.telnolia.kv365.newregister _newregister;
public de.telnolia.kv365.news _news;
public de.telnolia.kv365.newthemestart _newthemestart;
public de.telnolia.kv365.offices _offices;
public de.telnolia.kv365.onboarding _onboarding;
public de.telnolia.kv365.passback _passback;
public de.telnolia.kv365.passwordforgot _passwordforgot;
public de.telnolia.kv365.patientreceipt _patientreceipt;
public de.telnolia.kv365.payment _payment;
public de.telnolia.kv365.phonepin _phonepin;
public de.telnolia.kv365.process _process;
public de.telnolia.kv365.programs _programs;
public de.telnolia.kv365.programsbertelsmann _programsbertelsmann;
public de.telnolia.kv365.refreshpass _refreshpass;
public de.telnolia.kv365.returncall _returncall;
public de.telnolia.kv365.scanner _scanner;
public de.telnolia.kv365.serviceadresschange _serviceadresschange;
public de.telnolia.kv365.serviceappcode _serviceappcode;
public de.telnolia.kv365.serviceattachment _serviceattachment;
public de.telnolia.kv365.serviceaubelegupload _serviceaubelegupload;
public de.telnolia.kv365.serviceausweisident _serviceausweisident;
public de.telnolia.kv365.servicebankaccount _servicebankaccount;
public de.telnolia.kv365.servicebarmenia _servicebarmenia;
public de.telnolia.kv365.servicebkkanmeldung _servicebkkanmeldung;
public de.telnolia.kv365.servicebonuscancel _servicebonuscancel;
public de.telnolia.kv365.servicebonusfavorites _servicebonusfavorites;
public de.telnolia.kv365.servicebonusupload _servicebonusupload;
public de.telnolia.kv365.servicecall _servicecall;
public de.telnolia.kv365.servicechangename _servicechangename;
public de.telnolia.kv365.servicechatbot _servicechatbot;
public de.telnolia.kv365.servicechecktan _servicechecktan;
public de.telnolia.kv365.servicechildauupload _servicechildauupload;
public de.telnolia.kv365.serviceconnectionstate _serviceconnectionstate;
public de.telnolia.kv365.servicecontact _servicecontact;
public de.telnolia.kv365.servicecustomersurvey _servicecustomersurvey;
public de.telnolia.kv365.servicedatadownload _servicedatadownload;
public de.telnolia.kv365.servicedataupdate _servicedataupdate;
public de.telnolia.kv365.servicedeletebankaccounts _servicedeletebankaccounts;
public de.telnolia.kv365.servicedsgvocert _servicedsgvocert;
public de.telnolia.kv365.serviceegkfotoupload _serviceegkfotoupload;
public de.telnolia.kv365.serviceegkrequest _serviceegkrequest;
public de.telnolia.kv365.serviceegktreatment _serviceegktreatment;
public de.telnolia.kv365.serviceeid _serviceeid;
public de.telnolia.kv365.serviceepaident _serviceepaident;
public de.telnolia.kv365.serviceforeignhealthcertificate _serviceforeignhealthcertificate;
public de.telnolia.kv365.serviceformmanagerdoc _serviceformmanagerdoc;
public de.telnolia.kv365.servicegetegkpinoffices _servicegetegkpinoffices;
public de.telnolia.kv365.servicegetsingelprocess _servicegetsingelprocess;
public de.telnolia.kv365.servicegettan _servicegettan;
public de.telnolia.kv365.servicehealthcalendar _servicehealthcalendar;
public de.telnolia.kv365.serviceinternalsearch _serviceinternalsearch;
public de.telnolia.kv365.servicelogerror _servicelogerror;
public de.telnolia.kv365.servicelogin _servicelogin;
public de.telnolia.kv365.servicemembershipcertificate _servicemembershipcertificate;
public de.telnolia.kv365.servicemessagedelete _servicemessagedelete;
public de.telnolia.kv365.servicemessagethreaddelete _servicemessagethreaddelete;
public de.telnolia.kv365.servicemobileregister _servicemobileregister;
public de.telnolia.kv365.servicepassback _servicepassback;
public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig;
public de.telnolia.kv365.servicepasswordforgot _servicepasswordforgot;
public de.telnolia.kv365.servicepatientreceipt _servicepatientreceipt;
public de.telnolia.kv365.servicepayment _servicepayment;
public de.telnolia.kv365.serviceprocess _serviceprocess;
public de.telnolia.kv365.serviceprocessback _serviceprocessback;
public de.telnolia.kv365.serviceprocessfiledownload _serviceprocessfiledownload;
public de.telnolia.kv365.servicepublicnews _servicepublicnews;
public de.telnolia.kv365.servicerefreshpass _servicerefreshpass;
public de.telnolia.kv365.serviceregister _serviceregister;
public de.telnolia.kv365.serviceregtan _serviceregtan;
public de.telnolia.kv365.servicesearch _servicesearch;
public de.telnolia.kv365.servicesendegkpinappointment _servicesendegkpinappointment;
public de.telnolia.kv365.servicesendmessage _servicesendmessage;
public de.telnolia.kv365.servicesetitan _servicesetitan;
public de.telnolia.kv365.servicesetloginnews _servicesetloginnews;
public de.telnolia.kv365.servicesickpaycert _servicesickpaycert;
public de.telnolia.kv365.servicestudentadvertises _servicestudentadvertises;
public de.telnolia.kv365.servicestudentimmatrikulation _servicestudentimmatrikulation;
public de.telnolia.kv365.servicestudentsignin _servicestudentsignin;
public de.telnolia.kv365.servicetan _servicetan;
public de.telnolia.kv365.servicetoken _servicetoken;
public de.telnolia.kv365.servicetransmitdata _servicetransmitdata;
public de.telnolia.kv365.serviceupdatemessagestatus _serviceupdatemessagestatus;
public de.telnolia.kv365.serviceusersettings _serviceusersettings;
public de.telnolia.kv365.servicevaccination _servicevaccination;
public de.telnolia.kv365.servicevaccinationbook _servicevaccinationbook;
public de.telnolia.kv365.serviceweblogintoken _serviceweblogintoken;
public de.telnolia.kv365.settings _settings;
public de.telnolia.kv365.sharing_service _sharing_service;
public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler;
public de.telnolia.kv365.sickpaycert _sickpaycert;
public de.telnolia.kv365.starter _starter;
public de.telnolia.kv365.student _student;
public de.telnolia.kv365.studentadvertises _studentadvertises;
public de.telnolia.kv365.studentfaq _studentfaq;
public de.telnolia.kv365.studentimmatrikulation _studentimmatrikulation;
public de.telnolia.kv365.studentsignin _studentsignin;
public de.telnolia.kv365.tanentry _tanentry;
public de.telnolia.kv365.transition _transition;
public de.telnolia.kv365.vaccination _vaccination;
public de.telnolia.kv365.vaccinationbook _vaccinationbook;
public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar;
public de.telnolia.kv365.vaccinationoverlay _vaccinationoverlay;
public de.telnolia.kv365.validation _validation;
public de.telnolia.kv365.xuiviewsutils _xuiviewsutils;
public de.telnolia.kv365.b4xcollections _b4xcollections;
/**
 * Handles one arrived push. It logs the payload and its keys, requires both "title" and "data",
 * derives a badge number, and posts a rich notification under id 4. If building that notification
 * throws, it falls back to a plain one.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
// A null message or a null data map ends the handler with no log and no notification.
if (_message== null) return "";
 if ((_message.GetData() == null)) { 
 return "";};
Common.LogImpl("6180486148","Message data: "+Common.SmartStringFormatter("",_message.GetData().getObject()),0);
Map _jm = _message.GetData();
{
// Logs every key of the payload in green, one entry per key, before any validation.
final anywheresoftware.b4a.BA.IterableList group4 = _jm.Keys();
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
String _k = BA.ObjectToString(group4.Get(index4));
Common.LogImpl("6180486150","key value "+_k,anywheresoftware.b4a.keywords.Common.Colors.Green);
 }
};
// Map.Get returns null for an absent key, so a payload lacking "title" or "data" is logged and
// dropped without a notification.
if (_jm.Get((Object)("title"))== null) { 
Common.LogImpl("6180486159","#### Message.GetData.Get(title) == Null",0);
 return "";};
if (_jm.Get((Object)("data"))== null) { 
Common.LogImpl("6180486163","#### Message.GetData.Get(data) == Null",0);
 return "";};
// Sets the starter module's _started flag before any notification is built.
starter._started = anywheresoftware.b4a.keywords.Common.True;
de.torviro.ShortcutBadgerwrapper _s = new de.torviro.ShortcutBadgerwrapper();
_s.Initialize(processBA);
Common.LogImpl("6180486174","Message.GetData.Get(badge)"+BA.ObjectToString(_jm.Get((Object)("badge"))),anywheresoftware.b4a.keywords.Common.Colors.Green);
// The badge defaults to 0 when the key is absent or its text is not numeric. A value of "3" gives
// 3, and "2.7" gives 2 because the int cast truncates.
int _ibadge = (int) (0);
if (_jm.ContainsKey((Object)("badge")) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_jm.Get((Object)("badge"))))) { 
_ibadge = (int) (BA.ObjectToNumber(_jm.Get((Object)("badge"))));};
try {
// Builder chain: channel "default", the app label, importance "High" and auto-cancel. It then sets
// the large icon, title and data as content, the badge number and the launcher count, and posts
// with tag "tag1" under id 4, opening the main module when tapped.
nb6 _notification = new nb6();
nb6 _builder = _notification._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"High")._autocancel(anywheresoftware.b4a.keywords.Common.True);
_builder._setlargeiconcompat(configimage._defaulticon);
_notification._setcontent(_jm.Get((Object)("title")),"",_jm.Get((Object)("data")));
_notification._setbadgenumber(_ibadge);
_s.applyCount(processBA,_ibadge);
_notification._setinfo(_jm.Get((Object)("title")),_jm.Get((Object)("data")),"tag1",main.getObject()).Notify((int) (4));
 } 
       catch (Exception e) {
			// Records the exception on the context, then posts a plain notification with the same
			// title, data and badge. This fallback posts under id 1, the same id _updatebadge
			// uses.
			processBA.setLastException(e);
// fall back to a plain notification if the builder fails
anywheresoftware.b4a.objects.NotificationWrapper _nm = new anywheresoftware.b4a.objects.NotificationWrapper();
_nm.Initialize2((int) (4));
_nm.setIcon("icon");
_nm.setNumber(_ibadge);
_nm.SetInfoNew(processBA,BA.ObjectToCharSequence(_jm.Get((Object)("title"))),BA.ObjectToCharSequence(_jm.Get((Object)("data"))),main.getObject());
_s.applyCount(processBA,_ibadge);
_nm.Notify((int) (1));
 };
return "";
}
/**
 * Returns without acting on the new token. _subscribetotopics reads the current token from
 * _fmessage whenever it runs.
 */
public static String  _fm_tokenrefresh(String _newtoken) throws Exception{
return "";
}
/**
 * Completion handler for the "http" job created in _subscribetotopics. A failure is logged in red
 * with the job's error message. The job is released on both success and failure.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(_job._success)) { 
Common.LogImpl("6180420615","Firebase Fehler: "+_job._errormessage,anywheresoftware.b4a.keywords.Common.Colors.Red);};
_job._release();
return "";
}
/**
 * Resets the shared process state: a new, uninitialized message wrapper and a zero timestamp.
 */
public static String  _process_globals() throws Exception{
_fmessage = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_timestamp = (long) (0);
return "";
}
/**
 * On the first delivery the wrapper is initialized with the "fm" prefix; later deliveries reuse
 * it. HandleIntent then reads the intent and raises the matching fm_ event.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if (_firsttime) { 
_fmessage.Initialize(processBA,"fm");};
_fmessage.HandleIntent((android.content.Intent)(_intent.getObject()));
return "";
}
/**
 * Stamps the current time, subscribes to the "general" topic and posts a JSON registration body to
 * starter._baseurl plus "registertoken". The job's completion event goes to _jobdone.
 */
public static String  _subscribetotopics(int _userid) throws Exception{
de.telnolia.kv365.httpjob _job1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_timestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_fmessage.SubscribeToTopic("general");
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_job1 = new de.telnolia.kv365.httpjob();
_map1.Initialize();
_map1.Put((Object)("deviceid"),(Object)(starter._deviceid));
// The version string combines the platform marker, the app version name and starter._version. For
// example, version name "2.1" and _version "X" give "A 2.1 : X".
_map1.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+starter._version));
// The token comes from the wrapper at call time, so it reflects whatever the wrapper holds when
// this method runs.
_map1.Put((Object)("pushtoken"),(Object)(_fmessage.getToken()));
_map1.Put((Object)("BenutzerID"),(Object)(_userid));
_jsong.Initialize(_map1);
// The job name "http" and this module's class set where the completion event is raised.
_job1._initialize(processBA,"http",firebasemessaging.getObject());
// The basic-auth user and password; the target is the URL passed to _poststring below.
_job1._username = starter._username;
_job1._password = starter._password;
_job1._poststring(starter._baseurl +"registertoken",_jsong.ToString());
// Comes after _poststring because that call creates the request object returned here, which is
// then given the JSON content type.
_job1._getrequest().SetContentType("application/json");
return "";
}
/**
 * Shows or clears the unread count. A nonzero count on SDK 26 or later posts notification id 1,
 * for example "Sie haben 3 ungelesene Nachrichten" for 3, and sets the launcher count. Below SDK
 * 26, only the launcher count is set. A count of 0 removes the launcher count and, on SDK 26 or
 * later, also cancels notifications 1 and 4.
 */
public static String  _updatebadge(int _badge) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
de.torviro.ShortcutBadgerwrapper _s = null;
anywheresoftware.b4a.objects.NotificationWrapper _nm = null;
JavaObject _jo1 = null;
JavaObject _jo = null;
_p = new anywheresoftware.b4a.phone.Phone();
_s = new de.torviro.ShortcutBadgerwrapper();
_s.Initialize(processBA);
// Any nonzero value, including a negative one, takes the show path; only exactly 0 clears.
if (_badge!=0) { 
if (_p.getSdkVersion()>=26) { 
// on Android 8+ the badge is shown via a notification, except on Xiaomi devices
if (starter._version.replace(" ","").contains("Xiaomi")==anywheresoftware.b4a.keywords.Common.False) { 
_nm = new anywheresoftware.b4a.objects.NotificationWrapper();
_nm.Initialize2((int) (1));
_nm.setIcon("icon");
_nm.setNumber(_badge);
_nm.SetInfoNew(processBA,BA.ObjectToCharSequence("Neue Nachrichten"),BA.ObjectToCharSequence("Sie haben "+BA.NumberToString(_badge)+" ungelesene Nachrichten"),main.getObject());
_nm.Notify((int) (1));
_s.applyCount(processBA,_badge);
 };
 }else {
// Before SDK 26, a nonzero count sets only the launcher count, with no notification.
_s.applyCount(processBA,_badge);
 };
 }else {
if (_p.getSdkVersion()>=26) { 
// clear the badge by cancelling the notification that carries it
_jo1 = new JavaObject();
_jo = new JavaObject();
_jo.InitializeContext(processBA);
// Gets the system NotificationManager through reflection so it can cancel by id. Both id 1 and
// the id-4 notification from _fm_messagearrived are cancelled, and the launcher count is removed.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.RunMethod("getSystemService",new Object[]{(Object)("notification")}));
_jo.RunMethod("cancel",new Object[]{(Object)(1)});
_jo.RunMethod("cancel",new Object[]{(Object)(4)});
// On SDK 26 or later, the launcher count is removed after both notifications are cancelled.
_s.removeCount(processBA);
 }else {
// Before SDK 26, clearing only removes the launcher count, with no notifications cancelled.
_s.removeCount(processBA);
 };
 };
return "";
}
}
