/*
 * Android service that sends one message-status update to a server each time it is started and
 * passes the server's numeric reply on to the transmit-data module. A broadcast or a start request
 * runs onCreate, which builds the process-wide BA once and registers this class's subs.
 * onStartCommand then reaches handleStart, directly or through the starter helper, and handleStart
 * raises service_start. _service_start turns the shared request map into JSON and posts it as an
 * HTTP job that targets this class, and _jobdone reads the job's result. The static subs reach
 * other modules through mostCurrent, so they rely on a live instance between onCreate and
 * onDestroy.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

public class serviceupdatemessagestatus extends Service {
	/**
	 * Receiver that forwards any broadcast it gets to this service, so a broadcast can trigger a
	 * status update.
	 */
	public static class serviceupdatemessagestatus_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (serviceupdatemessagestatus) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceupdatemessagestatus.class);
			// The incoming intent is attached only when present, under the "b4a_internal_intent"
			// extra, so the start handling can still reach the broadcast that caused it.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. _service_start and _jobdone read module references
     * through it, so they must run while an instance exists.
     */
    static serviceupdatemessagestatus mostCurrent;
	/**
	 * Shared across the process and created by the first onCreate. onDestroy does not reset it, so
	 * a later onCreate skips the one-time setup block and reuses it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns this class as a target. _service_start passes it when starting the HTTP job so that
     * the job reports back to this class.
     */
    public static Class<?> getObject() {
		return serviceupdatemessagestatus.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // One-time setup per process: it is skipped whenever processBA already exists from an
        // earlier creation of this service.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceupdatemessagestatus");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
		    try {
                // Looks up the app's main class by reflection and runs its
                // initializeProcessGlobals. Any failure is rethrown unchecked, so creation stops
                // rather than going on with uninitialised globals.
                Class well = Class.forName(BA.applicationContext.getPackageName() + ".main");

				well.getMethod("initializeProcessGlobals", new Class<?>[0]).invoke(null, new Object[0]);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs with this class's subs. handleStart later looks up
            // "service_start" there, so this has to happen before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made on every creation, unlike processBA, and handleStart passes it on
        // when it wraps the start intent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceupdatemessagestatus", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// service_create is raised here only if the starter helper allows it now. Otherwise the
		// deferred runnable in onStartCommand raises it just before the start is handled.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceupdatemessagestatus) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
    }
	/**
	 * Older entry point; it forwards to onStartCommand with flags and startId both set to 0.
	 */
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
		@Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// handleStart is handed to the starter helper as a runnable. When the helper accepts the
		// start, the empty statement means nothing more happens here.
		if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			;
		else {
			// Starter service not ready yet: run create and start once it is
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				// Repeats what onCreate skipped: it marks the BA as not paused and raises
				// service_create, then handles the start. After that it removes itself from the
				// helper's wait list so the helper does not keep holding it.
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceupdatemessagestatus) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not restart the service by itself after killing
		// it, so each status update needs its own explicit start.
		return android.app.Service.START_NOT_STICKY;
	}
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if such a sub was registered. Its argument depends on how many
     * parameters the registered method declares.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (serviceupdatemessagestatus) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // _service_start in this class takes an IntentWrapper, so this branch runs and the
            // start intent is wrapped with the helper before the event is raised.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    /**
     * Packs the given startId into a new map under the key "StartId" and raises service_timeout
     * with that map as its only argument.
     */
    @Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (serviceupdatemessagestatus) Timeout **");
         Map _details = new Map();
        _details.Initialize();
         _details.Put("StartId",startId);
        processBA.raiseEvent(null, "service_timeout", _details);
        
	}
	/**
	 * The destroy event is raised while processBA.service still points here. Only afterwards are
	 * the service and mostCurrent cleared and the BA marked paused, so the static subs can no
	 * longer reach modules through this instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceupdatemessagestatus) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Returning null refuses binding, so the service can only be started, never bound.
 */
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public Common __c = null;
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
 * Handles the finished HTTP job. On success it reads the reply body as a JSON object and takes its
 * "status" entry as an int. A failed job or a reply that cannot be parsed leaves the status at 0.
 * Either way the job is released and the status goes to ServiceTransmitData's
 * ReceiveMessageReadUpdateFinish. Example: a body of {"status":1} reports 1, while a body of [1]
 * throws inside NextObject and reports 0.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsonp;
anywheresoftware.b4a.objects.collections.Map _parseddata = null;
int _statuscode = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6327221249","UpdateMessageStatus: JobName = "+_job._jobname+", Success = "+anywheresoftware.b4a.BA.ObjectToString(_job._success),0);
// Only a successful job has a body worth parsing. On failure the error message is logged in red
// and the status stays at its initial 0.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6327221252","UpdateMessageStatus Antwort: "+_job._getstring(),0);
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_jsonp.Initialize(_job._getstring());
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
// NextObject expects the body to start with a JSON object; a JSON array or plain text makes it
// throw, and the catch below reports status 0.
_parseddata = _jsonp.NextObject();
_statuscode = 0;
// ObjectToNumber yields a double, and the int cast drops any fraction. Example: a status of 1.9 in
// the reply becomes 1.
_statuscode = (int)(anywheresoftware.b4a.BA.ObjectToNumber(_parseddata.Get((Object)("status"))));
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6327221257","UpdateMessageStatus: reply is no JSON object",0);
// The status is reset to 0 so that a half-parsed reply cannot pass on an old value.
_statuscode = 0;
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6327221259","Service UpdateMessageStatus Success=false, Fehler: "+_job._errormessage,anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
// The job is released before the callback. This is fine because the status has already been copied
// into a local int and nothing after this line reads the job.
_job._release();
// Report the status (0 on failure) back to ServiceTransmitData
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._servicetransmitdata.getObject(),"ReceiveMessageReadUpdateFinish",(Object)(_statuscode));
return "";
}
/**
 * Declares no process globals, so this service keeps no state of its own from one start to the
 * next.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Raised from onCreate or from the deferred start runnable. This service has no setup work, so the
 * sub does nothing.
 */
public static String  _service_create() throws Exception{
return "";
}
/**
 * Raised from onDestroy before the instance references are cleared. It has nothing to tear down.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Builds and sends the status-update request from the shared data map in the transmit-data module.
 * The request body is that whole map turned into JSON at send time, so whatever the module put in
 * the map is sent along with the session fields added here.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _jobupdate = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
// Add session id and app version to the request data if no session id is present yet
if (!mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))) {
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// Version string built from the app's version name and the starter module's version. Example: a
// version name of 3.2 and a starter version of 7 give "A 3.2 : 7".
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The generator wraps the shared map itself, so entries added above are part of the JSON that
// ToString produces below.
_jsong.Initialize(mostCurrent._servicetransmitdata._data);
anywheresoftware.b4a.keywords.Common.LogImpl("6327090186","UpdateMessageStatus JSONg.ToString: <redacted>",0);
_jobupdate = new de.telnolia.kv365.httpjob();
// The job is named "http" and targets this class, which is how its completion comes back to
// _jobdone here.
_jobupdate._initialize(processBA,"http",serviceupdatemessagestatus.getObject());
// The credentials are copied from the starter module onto this job, so every update uses the
// account currently stored there.
_jobupdate._username = mostCurrent._starter._username;
_jobupdate._password = mostCurrent._starter._password;
// The endpoint name is appended directly to the base URL, so _baseurl must end with a path
// separator.
_jobupdate._poststring(mostCurrent._starter._baseurl+"updatemessagestatus",_jsong.ToString());
// Marks the body prepared by _poststring as JSON so the server reads it as a JSON object rather
// than form data.
_jobupdate._getrequest().SetContentType("application/json");
return "";
}
}
