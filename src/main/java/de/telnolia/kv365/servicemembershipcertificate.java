/*
 * Android service that sends a membership certificate request and reports the result back to the
 * servicetransmitdata module. A receiver or a start command starts it. The Android lifecycle
 * callbacks pass through the shared processBA dispatcher, which raises service_start. That event
 * runs _service_start, which adds session and version data to servicetransmitdata's map and posts
 * the map as JSON to the server. The job is created with this class as its target, and _jobdone
 * reads status and message from the JSON reply and passes both, delayed, to
 * ReceiveMembershipCertificateFinish. The static methods reach the other modules through
 * mostCurrent, so they need a created, not yet destroyed instance.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class servicemembershipcertificate extends Service {
	/**
	 * Receiver that turns a broadcast into a start of this service, so the broadcast's work runs
	 * in the service instead of inside onReceive.
	 */
	public static class servicemembershipcertificate_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (servicemembershipcertificate) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicemembershipcertificate.class);
			// The original broadcast intent travels as the "b4a_internal_intent" extra; with a
			// null intent the service is started without that extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; between those points every static method below
     * that goes through mostCurrent would fail with a null reference.
     */
    static servicemembershipcertificate mostCurrent;
	/**
	 * Static, so it outlives a single service instance: the first onCreate in the process builds
	 * it and later instances reuse it, together with its loaded event table.
	 */
	public static BA processBA;
	/**
	 * Returns the class, not an instance; _service_start uses it as the target of the HTTP job.
	 */
	public static Class<?> getObject() {
		return servicemembershipcertificate.class;
	}
    private ServiceHelper _service;
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process runs this block, so main's process globals are
        // initialised and the event methods are loaded once per process, not on every re-creation.
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicemembershipcertificate");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls initializeProcessGlobals on the package's main class by reflection; any
                // failure, such as a missing class or method or an exception inside it, is
                // rethrown unchecked and aborts service creation.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs from this class's methods; handleStart later looks up service_start in
            // that table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each instance gets its own ServiceHelper; handleStart passes it on when it wraps the
        // starting intent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicemembershipcertificate", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the runnable queued in
        // onStartCommand raises it later, right before the start handler runs.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicemembershipcertificate) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the runnable, it decides when handleStart runs; otherwise the
    	// start is queued with addWaitForLayout, and the queued runnable raises service_create,
    	// handles the start and then removes the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
				@Override
				public void run() {
					handleStart(intent);
				}
			})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
					processBA.setActivityPaused(false);
                BA.LogInfo("** Service (servicemembershipcertificate) Create **");
                processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook runs on both paths, so on the queued path it can run before service_create and
        // service_start.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the system kills the process, the request that was started is not
		// redelivered.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Does nothing if no service_start method was registered. The parameter count of the
     * registered method decides whether an IntentWrapper is built. _service_start below takes one
     * IntentWrapper, so with it registered, the wrapped-intent branch is used.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicemembershipcertificate) Start **");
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
		BA.LogInfo("** Service (servicemembershipcertificate) Timeout **");
		anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
		params.Initialize();
		params.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", params);
    }

	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (servicemembershipcertificate) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * References to the other modules, all null in this class's own code. The static methods here read
 * _servicetransmitdata, _login and _starter through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Handles the finished job and always ends by calling ReceiveMembershipCertificateFinish with a
 * status and a message. A successful reply {"status":1,"message":"ok"} gives 1 and "ok". A failed
 * job, or a body that cannot be parsed, gives 0 and "". A reply with status 1 and no message key
 * gives 1 and "".
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
String _errormessage = "";
int _status = 0;
anywheresoftware.b4a.objects.collections.Map _jsonresponse = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
// These defaults are the result on every path that does not read a value from a parsed reply.
_errormessage = "";
_status = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6308871169","MembershipCertificate: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// Only the body of a successful job is parsed; on failure, only the job's error message is logged
// and the defaults are kept.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6308871174","MembershipCertificate Antwort: "+_job._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_parser.Initialize(_job._getstring());
// The Map created here is replaced at once by the parser's result; any exception from reading the
// body, parsing it or reading the values goes to the catch block.
_jsonresponse = new anywheresoftware.b4a.objects.collections.Map();
_jsonresponse = _parser.NextObject();
// A missing status key gives a value that is converted to a number here; the message is read only
// when the message key is present and not null.
_status = (int) (BA.ObjectToNumber(_jsonresponse.Get((Object)("status"))));
// The status cast truncates toward zero, so a numeric status of 2.7 in the reply becomes 2.
if (_jsonresponse.ContainsKey((Object)("message")) && _jsonresponse.Get((Object)("message"))!= null) { 
_errormessage = BA.ObjectToString(_jsonresponse.Get((Object)("message")));
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6308871183","MembershipCertificate: reply is no JSON object",0);
// Both values are reset, because the status may already have been assigned when a later step
// threw; without this, a half-read reply could report a status with no message.
_status = 0;
_errormessage = "";
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6308871186","MembershipCertificate Job.ErrorMessage: "+_job._errormessage,0);
 };
// The job is released on the success and the failure paths, before the result is handed on.
_job._release();
// hand status and message back to servicetransmitdata
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,mostCurrent._servicetransmitdata.getObject(),"ReceiveMembershipCertificateFinish",_status,(Object)(_errormessage));
return "";
}
/**
 * Empty handlers: no process globals are declared, and creating or destroying the service does
 * nothing beyond the logging and events in the lifecycle code above.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * The starting intent is not read. All request data comes from servicetransmitdata's _data map,
 * which must be filled before the service starts and is changed in place here.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonstring = null;
// add session id and app version unless the parameters already carry a session
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
// Copies the session id from the login module's data into the outgoing map.
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version is added only in this branch, so a map that already holds a session id is sent
// without a version key. With version name 3.4 and starter version 12, the value is "A 3.4 : 12".
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
// The JSON text is produced from the map as it is now, including the two keys that may have been
// added above.
_jsonstring = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsonstring.Initialize(mostCurrent._servicetransmitdata._data);
_job = new de.telnolia.kv365.httpjob();
// The job is named "http", which is what _jobdone logs as the job name, and this class is given as
// its target; the credentials come from the starter module.
_job._initialize(processBA,"http",servicemembershipcertificate.getObject());
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The base URL and "membershipcert" are joined with no separator, so the base URL must already end
// with one.
_job._poststring(mostCurrent._starter._baseurl+"membershipcert",_jsonstring.ToString());
// Sets the content type on the request that the _poststring call created, so it has to come after
// that call; it marks the body as JSON.
_job._getrequest().SetContentType("application/json");
return "";
}
}
