/*
 * Runs as an Android service that posts the shared process data map as JSON to the server and
 * turns the reply into a result for the transmit-data module. A start raises service_start, which
 * adds the session id and version if they are absent and posts the map to the base URL plus the
 * static job name. The finished HTTP job comes back to _jobdone, which parses the reply and may
 * delete the local process row, store new process data, open the process screen or record a
 * preview. _jobdone then releases the job, clears the job name and hands a result map to
 * ReceiveProcessFinish. The static processBA and mostCurrent are shared by every static method, so
 * those methods need a created instance; callers set the job name before starting, and an empty
 * name means "process".
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Service wrapper whose lifecycle callbacks forward to event subs looked up by name on processBA;
 * the underscore-prefixed static methods are those subs.
 */
public class serviceprocess extends Service {

  public anywheresoftware.b4a.keywords.Common __c = null;
  
  /**
   * Helper created anew on each onCreate and passed along when the start intent is wrapped in
   * handleStart.
   */
  private anywheresoftware.b4a.objects.ServiceHelper _service;
/**
 * References to other modules of the app; the code here reads only _processstate, _starter,
 * _servicedatadownload, _transmitstate and _loginstate, always through mostCurrent.
 */
public dateutils _dateutils;
public scaleviews _scaleviews;
/**
 * Endpoint suffix appended to the base URL, shared across calls because it is static; "newprozess"
 * also switches on the extra handling in _jobdone, and the value is cleared after every reply.
 */
public static String _jobname = "";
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
public de.telnolia.kv365.firebasemessaging _firebasemessaging;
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
public de.telnolia.kv365.login _loginstate;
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
public de.telnolia.kv365.process _processstate;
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
public de.telnolia.kv365.servicetransmitdata _transmitstate;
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
 * Broadcast receiver that turns a received broadcast into a start of this service.
 */
public static class serviceprocess_BR extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (serviceprocess) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, serviceprocess.class);
        // The original intent travels as the extra "b4a_internal_intent"; a null intent starts the
        // service without that extra.
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver 
			(context, in, false, BA.class);
    }

}
    /**
     * Latest created instance, cleared in onDestroy; the static subs reach module fields through
     * it.
     */
    static serviceprocess mostCurrent;
	/**
	 * Created once per process and kept across service instances, so the setup inside the null
	 * check runs only for the first onCreate.
	 */
	public static BA processBA;

    /**
     * Class object passed as the HTTP job's target in _service_start.
     */
    public static Class<?> getObject() {
        return serviceprocess.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // First creation in this process: build the BA, run the app's process-global
        // initialisation and register the subs.
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceprocess");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            // The main class is found by reflection from the package name; any failure is rethrown
            // unchecked, so the service cannot be created without it.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs from this class's methods; handleStart later reads "service_start" from
            // that table.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
          			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceprocess", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows it, service_create is raised here; otherwise
        // onStartCommand raises it just before the first start.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceprocess) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Hook runs on every creation, after the event handling above.
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the Runnable, it is left to run handleStart; otherwise the
    	// else branch queues one that raises service_create first, then starts, then clears the
    	// wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceprocess) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: Android does not recreate the service on its own after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if such a sub was registered; with a parameter, the intent is
     * first wrapped, which here matches _service_start taking an IntentWrapper.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (serviceprocess) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
    		}
            else {
            	processBA.raiseEvent(null, "service_start"); 
    		}
    	}
    }
    
    /**
     * Packs the start id into a map under "StartId" and raises service_timeout with it.
     */
    @Override
    public void onTimeout(int startId) {
    	BA.LogInfo("** Service (serviceprocess) Timeout **");
        Map result = new Map();
        result.Initialize();
        result.Put("StartId", startId);
      processBA.raiseEvent(null, "service_timeout", result);
    }
    /**
     * Raises service_destroy before the references are dropped, so the sub can still use the
     * service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceprocess) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // After this, mostCurrent is null, so the static subs that read it must not run until a
        // new instance is created.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * Handles a finished HTTP job and always returns an empty string. On success it builds a map with
 * "status", an optional "message", "successText" and "successGroup"; on failure the map holds only
 * status 0. That map goes delayed to ReceiveProcessFinish on the transmit-data module.
 */
public static String  _jobdone(httpjob _job) throws Exception{
Map _additionalmap = null;
Map _r = null;
Object _mr = null;
JSONParser _p = null;
BA.IterableList group2;
int index2;
int groupLen2;
String _key = "";
String _successtext = "";
Map _successgroup = null;
Map _mrfile = null;
anywheresoftware.b4a.objects.collections.List _prozessdatalist = null;
anywheresoftware.b4a.objects.collections.List _deleteargs = null;
Map _przdata = null;
int _status = 0;
Common.LogImpl("6311754757","Process: JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(_job._success),0);
_additionalmap = new Map();
_additionalmap.Initialize();
// Cleared on every reply, so only a preview from this reply can remain set.
mostCurrent._processstate._preview = "";
if (_job._success) { 
Common.LogImpl("6311754764","Process Antwort: " + _job._getstring(),0);
_p = new JSONParser();
_p.Initialize(_job._getstring());
_r = new Map();
_r.Initialize();
// If the body is not a JSON object, the error is logged and the empty map stays in place: status
// then becomes 0 and no keys match below.
try { _r = _p.NextObject();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("6311754776","Fehler: " + Common.LastException(processBA).getMessage(),0);
 };
// A missing "status" counts as 0; e.g. {"status":1} gives 1.
_status = (int)(BA.ObjectToNumber(_r.GetDefault((Object)("status"),(Object)(0))));
// The message is copied only if it is present, non-null and not of type "NSNull".
if (_r.ContainsKey((Object)("message")) && _r.Get((Object)("message"))!= null && Common.GetType(_r.Get((Object)("message"))).equals((Object)("NSNull")) == false) { 
_additionalmap.Put((Object)("message"),_r.Get((Object)("message")));
 };
// Logs every key and value of the reply; nothing else is done with them.
group2 = _r.Keys();
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
_key = BA.ObjectToString(group2.Get(index2));
Common.LogImpl("6311754784","key: " + _key,0);
Common.LogImpl("6311754785","responseMap.Get(key): " + BA.ObjectToString(_r.Get((Object)(_key))),0);
index2 = index2 + 1 ;
 }
;
// Only when the process screen reports it has started is the local row for the reply's process id
// removed; rows with ProzessAusfuehrID 0 or less are kept.
if (mostCurrent._processstate._started) { 
// the process id is passed as a bound parameter, not concatenated into the statement
_deleteargs = new anywheresoftware.b4a.objects.collections.List();
_deleteargs.Initialize();
_deleteargs.Add((Object)(BA.ObjectToString(_r.Get((Object)("procesId")))));
mostCurrent._starter._getdatabase()._sqlcipher.ExecNonQuery2("DELETE FROM tbl_prz_prozess WHERE ID=? AND ProzessAusfuehrID>0", _deleteargs);
 };
// Precedence: a non-null przSuccessText wins, then a "file" key gives "0", else empty. E.g.
// {"przSuccessText":null,"file":"x"} skips the first branch and yields "0".
_successtext = "";
if (_r.ContainsKey((Object)("przSuccessText")) && _r.Get((Object)("przSuccessText"))!= null) { 
_successtext = BA.ObjectToString(_r.Get((Object)("przSuccessText")));
 }else if(_r.ContainsKey((Object)("file"))) { 
// "0" marks a file download
_successtext = "0";
 }else {
_successtext = "";
 };
_successgroup = new Map();
_successgroup.Initialize();
// successGroup is used only if it is a JSON object; any other type leaves the empty map, and
// errors are logged, not thrown.
try {if (_r.ContainsKey((Object)("successGroup"))) { 
_mr = _r.Get((Object)("successGroup"));
if (_mr instanceof java.util.Map) { 
_successgroup = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_mr)));
 };
 };
 } 
       catch (Exception e31) {
			processBA.setLastException(e31);
Common.LogImpl("6311754806","Fehler: " + Common.LastException(processBA).getMessage(),0);
 };
// Only for the "newprozess" job with an object-valued prozessdata; a list value fails the Map
// cast, which is caught and logged, and the next block handles lists.
try {if (_jobname.equalsIgnoreCase("newprozess") && _r.ContainsKey((Object)("prozessdata")) && _r.Get((Object)("prozessdata"))!= null && Common.GetType(_r.Get((Object)("prozessdata"))).equals((Object)("NSNull")) == false) { 
_mrfile = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_r.Get((Object)("prozessdata")))));
Common.LogImpl("6311754824","processMap: " + BA.ObjectToString(_mrfile),0);
// A numeric execution id means the process already runs: it is stored locally and its screen
// opened with prozessid.
if (_mrfile.ContainsKey((Object)("prozessausfuehrungsid")) && Common.IsNumber(BA.ObjectToString(_mrfile.Get((Object)("prozessausfuehrungsid"))))) { 
mostCurrent._servicedatadownload.insertOneProcess(_mrfile);
_openprocess((int)(BA.ObjectToNumber(_mrfile.Get((Object)("prozessid")))));
 }else if(_status==1 && _mrfile.ContainsKey((Object)("preview")) && _mrfile.ContainsKey((Object)("prozesstitel")) && _mrfile.ContainsKey((Object)("prozessname")) && _mrfile.ContainsKey((Object)("prozessid"))) { 
mostCurrent._processstate._preview = BA.ObjectToString(_mrfile.Get((Object)("preview")));
 };
 };
 } 
       catch (Exception e43) {
			processBA.setLastException(e43);
Common.LogImpl("6311754834","Fehler: " + Common.LastException(processBA).getMessage(),0);
 };
// List-valued prozessdata, for any job name: only the first element is read, and an empty list
// throws at Get(0), which is caught and logged.
try {if (_r.ContainsKey((Object)("prozessdata")) && _r.Get((Object)("prozessdata"))!= null && Common.GetType(_r.Get((Object)("prozessdata"))).equals((Object)("NSNull")) == false && _r.Get((Object)("prozessdata")) instanceof java.util.List) { 
_prozessdatalist = (anywheresoftware.b4a.objects.collections.List)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (List)(_r.Get((Object)("prozessdata")))));
_przdata = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_prozessdatalist.Get((int) (0)))));
Common.LogImpl("6311754840","przdata: " + BA.ObjectToString(_przdata),0);
// The first entry is stored only if its execution id is numeric; unlike the block above, no screen
// is opened.
if (_przdata.ContainsKey((Object)("prozessausfuehrungsid")) && Common.IsNumber(BA.ObjectToString(_przdata.Get((Object)("prozessausfuehrungsid"))))) { 
mostCurrent._servicedatadownload.insertOneProcess(_przdata);
 };
 };
 } 
       catch (Exception e66) {
			processBA.setLastException(e66);
Common.LogImpl("6311754847","Fehler: " + Common.LastException(processBA).getMessage(),0);
 };
Common.LogImpl("6311754850","successText: " + _successtext,0);
// Written only on the success path; a failed job leaves both keys out of the result.
_additionalmap.Put((Object)("successText"),(Object)(_successtext));
_additionalmap.Put((Object)("successGroup"),(Object)(_successgroup.getObject()));
 }else {
// A failed job reports status 0 and only logs its error message.
Common.LogImpl("6311754855","Process Job.ErrorMessage: " + _job._errormessage,0);
_status = (int) (0);
 };
// Released before the result is posted, on both paths.
_job._release();
// Reset so that the next start without a set name falls back to "process".
_jobname = "";
_additionalmap.Put((Object)("status"),(Object)(_status));
// Delivered delayed rather than by a direct call, so the receiver runs after this sub returns.
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._transmitstate.getObject()),"ReceiveProcessFinish",(Object)(_additionalmap));
return "";
}
// Opens the process screen on the process with this id.
public static String  _openprocess(int _prozessid) throws Exception{
// Stored as a string on the process module before the activity is started.
mostCurrent._processstate._processid = BA.NumberToString(_prozessid);
Common.StartActivity(processBA,(Object)(mostCurrent._processstate.getObject()));
return "";
}
/**
 * Sets the static job name to empty at process initialisation.
 */
public static String  _process_globals() throws Exception{
_jobname = "";
return "";
}
/**
 * Empty sub; raising service_create has no effect beyond the log line.
 */
public static String  _service_create() throws Exception{
return "";
}
/**
 * Empty sub; raising service_destroy has no effect beyond the log line.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Sends the transmit-data map as a JSON POST; the reply is handled in _jobdone. The starting
 * intent is not read.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
JSONParser.JSONGenerator _jsong = null;
httpjob _h = null;
// The session id and version are added only when "sessionid" is missing. A map that already
// carries a session keeps its existing values. The version string has the form "A <versionName> :
// <version>".
if (mostCurrent._transmitstate._data.ContainsKey((Object)("sessionid"))==Common.False) { 
mostCurrent._transmitstate._data.Put((Object)("sessionid"),mostCurrent._loginstate._logindata.Get((Object)("sessionid")));
mostCurrent._transmitstate._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
// The generator works on the shared map itself, so the session and version keys added above stay
// in it for later sends.
_jsong = new JSONParser.JSONGenerator();
_jsong.Initialize(mostCurrent._transmitstate._data);
_h = new httpjob();
// The job is named "http" and targets this class; the logged job name in _jobdone is this value,
// not _jobname.
_h._initialize(processBA,"http",getObject());
// Credentials come from the starter module and are set before the request is made.
_h._username = mostCurrent._starter._username;
_h._password = mostCurrent._starter._password;
// An empty job name selects the default endpoint "process"; e.g. base URL ".../api/" becomes
// ".../api/process".
if (_jobname.length()==0) { 
_jobname = "process";};
Common.LogImpl("6311689231","link: " + _jobname,0);
_h._poststring(mostCurrent._starter._baseurl+_jobname,_jsong.ToString());
// Sets the JSON content type on the request prepared by the post call above.
_h._getrequest().SetContentType("application/json");
return "";
}

    /**
     * Binding is not supported; starts go only through onStartCommand.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
