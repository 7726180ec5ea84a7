/*
 * Runs a background Android service that asks the server for a password configuration and hands
 * the returned rules to other modules. A broadcast receiver or a plain start request brings the
 * service up. onCreate builds the shared process runtime once per process. onStartCommand then
 * routes to handleStart, which raises the service_start event. _service_start sends an
 * authenticated HTTP job to the configured base URL, with this class as the job's target. _jobdone
 * parses the JSON answer, copies the regex and errormessage values, clears the starter's busy flag
 * and releases the job. State is shared through the static processBA and mostCurrent, and through
 * fields of the _starter, _eid, _eidpronova and _passback modules.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Holds the service's lifecycle callbacks together with the static handlers that the runtime looks
 * up by name, such as _service_start and _jobdone.
 */
public class servicepasswordconfig extends Service {
	/**
	 * Turns a broadcast into a service start, so the service can be woken by the system without an
	 * activity running.
	 */
	public static class servicepasswordconfig_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (servicepasswordconfig) OnReceive **");
			// The received intent is attached under the extra "b4a_internal_intent" only when it
			// is non-null. A null broadcast intent still starts the service, just without that
			// extra.
			android.content.Intent in = new android.content.Intent(context, servicepasswordconfig.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. The static handlers below reach instance fields
     * such as _starter and _eid through it, so they depend on the service being created and not
     * yet destroyed.
     */
    static servicepasswordconfig mostCurrent;
	/**
	 * Static and created only on the first onCreate of the process. onDestroy never sets it back
	 * to null, so a later re-creation of the service reuses the same runtime object and its loaded
	 * event table.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Passed as the target when the HTTP job is initialised in _service_start, so the job is tied
     * to this class.
     */
    public static Class<?> getObject() {
		return servicepasswordconfig.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // This guard makes the one-time setup (globals, event table, helper init) run once per
        // process, not on every service creation.
        if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicepasswordconfig");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // Calls initializeProcessGlobals on the class named package name plus ".main"
                // through reflection. Any failure, such as a missing class or method, is rethrown
                // unchecked, so onCreate aborts instead of running with uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Fills htSubs with this class's handler methods. handleStart later looks up
			// "service_start" in that table, so this must happen before any start is handled.
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
        // A new helper is created on every onCreate. handleStart uses it to wrap the incoming
        // intent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicepasswordconfig", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns true, service_create is raised right away. When it returns false,
        // nothing is raised here, and the deferred runnable in onStartCommand raises
        // service_create just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicepasswordconfig) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback forwards to onStartCommand with flags and startId both set to
		// 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper returns false, the start is queued with addWaitForLayout instead. The
    	// queued runnable raises service_create, then runs handleStart with the same intent, then
    	// removes its wait entry, so on that path create is always raised before start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        })) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicepasswordconfig) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook runs after the start has been either handled or queued, and it receives the raw
        // intent, flags and startId.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not restart the service after killing it unless new
		// start requests are pending. A password-config request that was cut off is therefore not
		// retried automatically.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
	    super.onTaskRemoved(rootIntent);
	}
    /**
     * Looks up the "service_start" handler in the table loaded in onCreate; if none is registered,
     * no start event is raised. The handler's parameter count decides what is passed. Here
     * _service_start takes one IntentWrapper, so the length is 1, which is greater than 0, and the
     * intent is wrapped and passed along.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicepasswordconfig) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	
    
    @Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (servicepasswordconfig) Timeout **");
        anywheresoftware.b4a.objects.collections.Map results = new anywheresoftware.b4a.objects.collections.Map();
        results.Initialize();
        results.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", results);
	}
    
    
    @Override
	public void onDestroy() {
        // service_destroy is raised before service and mostCurrent are cleared, so a handler can
        // still reach the instance. After that the runtime is marked paused but kept for the next
        // onCreate.
        super.onDestroy();
        BA.LogInfo("** Service (servicepasswordconfig) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module reference fields, all set to null here. The code below uses only _starter, _eid,
 * _eidpronova and _passback, and always reads them through mostCurrent, not through a static path.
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
 * Handles a finished HTTP job. It logs the job name and success flag. On success it logs the raw
 * body and parses it; on failure it logs only the job's error message. Both branches then reset
 * the starter's busy flag and release the job, so the job is released exactly once here.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _responsemap = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6310509569","passwordConfig: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
// The body is read here for logging and again on the next parse step, so the job must not be
// released before this point.
anywheresoftware.b4a.keywords.Common.LogImpl("6310509572","********** passwordConfig  Antwort: "+_job._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try { 
_parser.Initialize(_job._getstring());
_responsemap = new anywheresoftware.b4a.objects.collections.Map();
// NextObject expects the body to be a JSON object; a body that is not an object throws here and
// is caught below, so the flag reset and release further down still run.
_responsemap = _parser.NextObject();
// The parsed map is logged in full before any values are copied out.
anywheresoftware.b4a.keywords.Common.LogImpl("6310509578","responseMap: "+BA.ObjectToString(_responsemap),0);
// pass the received password rules on to the eID, eID pronova and pass-back modules
// Each key is copied only when present, non-null and not of type "NSNull", so a missing or
// JSON-null value leaves the previous rule in the eID, eID pronova and pass-back modules unchanged
// instead of overwriting it with "null".
if (_responsemap.ContainsKey((Object)("regex")) && _responsemap.Get((Object)("regex"))!= null && anywheresoftware.b4a.keywords.Common.GetType(_responsemap.Get((Object)("regex"))).equals("NSNull")==false) { 
// The same value goes into all three modules, so their rules always match after a successful
// response that contains "regex".
mostCurrent._eid._regex = BA.ObjectToString(_responsemap.Get((Object)("regex")));
mostCurrent._eidpronova._regex = BA.ObjectToString(_responsemap.Get((Object)("regex")));
mostCurrent._passback._regex = BA.ObjectToString(_responsemap.Get((Object)("regex")));
 };
// Handled on its own, separate from "regex". A response that has only one of the two keys updates
// only that field and leaves the other as it was.
if (_responsemap.ContainsKey((Object)("errormessage")) && _responsemap.Get((Object)("errormessage"))!= null && anywheresoftware.b4a.keywords.Common.GetType(_responsemap.Get((Object)("errormessage"))).equals("NSNull")==false) { 
mostCurrent._eid._errormessage = BA.ObjectToString(_responsemap.Get((Object)("errormessage")));
mostCurrent._eidpronova._errormessage = BA.ObjectToString(_responsemap.Get((Object)("errormessage")));
mostCurrent._passback._errormessage = BA.ObjectToString(_responsemap.Get((Object)("errormessage")));
 };
 } 
       catch (Exception e20) {
			// Storing the exception first makes LastException(processBA) on the next line return
			// this parse error, so its message can be logged in red.
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("6310509597","Fehler bei PasswordConfig: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6310509603","Job.ErrorMessage: "+_job._errormessage,0);
 };
// Reached after success, a caught parse error, or a failed job. This keeps the starter from
// staying marked busy when the request fails.
mostCurrent._starter._busy = false;
// Release is the last use of the job; nothing reads the body after this point.
_job._release();
return "";
}
/**
 * Declares no process-wide variables, so it just returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * An empty create handler: the service_create event raised by onCreate and by the deferred start
 * does nothing beyond the runtime's own logging.
 */
public static String  _service_create() throws Exception{
return "";
}
/**
 * An empty destroy handler, so stopping the service leaves all copied password rules and the
 * starter's state untouched.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Ends the automatic foreground state first, then builds a request and starts the HTTP job; the
 * answer is handled in _jobdone.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _parser0 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
de.telnolia.kv365.httpjob _job = null;
mostCurrent._service.StopAutomaticForeground();
// The map holds a single key, "version", whose value is "A ", then the app's version name, then "
// : ", then the starter's _version field. For a version name V and a starter version S this gives
// "A V : S".
_parser0 = new anywheresoftware.b4a.objects.collections.Map();
_parser0.Initialize();
_parser0.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongen.Initialize(_parser0);
_job = new de.telnolia.kv365.httpjob();
// The job is named "http" and targets this class, which ties the finished job to this service's
// handlers.
_job._initialize(processBA,"http",servicepasswordconfig.getObject());
// The credentials come from the starter module at the moment of the call, so they must be set
// there before this service is started.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The endpoint name is appended with no separator. _baseurl must therefore already end with a
// slash: for example, a base of ".../api/" gives ".../api/getPasswordConfig".
_job._download(mostCurrent._starter._baseurl +"getPasswordConfig");
return "";
}
}
