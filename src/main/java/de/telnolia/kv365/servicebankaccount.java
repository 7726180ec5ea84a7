/*
 * Runs as an Android service that sends the bank-account data held by the transmit service to the
 * server as JSON and reports the server's status back. A start goes through the nested receiver or
 * `onStartCommand` to `handleStart`, which looks up `service_start` and hands the call to
 * `_service_start`. That method builds the JSON body and posts it with an `httpjob` whose target
 * is this class. `_jobdone` takes the finished job, reads `status` and `message` from the reply
 * and passes them to `ReceiveBankAccountFinish` on the transmit service. The static `processBA`
 * and `mostCurrent` fields are shared state: `_service_start` and `_jobdone` reach the other
 * modules only through `mostCurrent`, so they rely on it being set, which happens between
 * `onCreate` and `onDestroy`.
 */
package de.telnolia.kv365;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class servicebankaccount extends android.app.Service {
	/**
	 * Turns a broadcast into a start of this service; the received intent travels along as the
	 * extra `b4a_internal_intent` and is left out when it is null.
	 */
	public static class servicebankaccount_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicebankaccount) OnReceive **"); 
			android.content.Intent in = new android.content.Intent(context, servicebankaccount.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}
	}
    /**
     * Set in `onCreate` and cleared in `onDestroy`; the static methods below dereference it to
     * reach the login, starter and transmit modules, so they need a live instance.
     */
    static servicebankaccount mostCurrent;
	/**
	 * Built once per process in `onCreate` and never reset in `onDestroy`, so a later re-creation
	 * of the service reuses the same object.
	 */
	public static BA processBA;
    /**
     * Helper for the current service instance, created anew on each `onCreate` and passed on when
     * the start intent is wrapped in `handleStart`.
     */
    private ServiceHelper _service;
    /**
     * Used in `_service_start` as the job's target, so the finished HTTP job is routed back to
     * this class.
     */
    public static Class<?> getObject() {
		return servicebankaccount.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process takes this branch; after that the existing
        // `processBA` is reused and process globals are not initialised a second time.
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicebankaccount");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Reflectively calls the static `initializeProcessGlobals` of the package's `main`
                // class; a missing class or method, or an exception thrown inside it, is wrapped
                // and rethrown, so service creation fails instead of running with uninitialised
                // globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // `loadHtSubs` is given this class; `handleStart` later fetches the `service_start`
            // method from `processBA.htSubs`.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicebankaccount", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false the create event is not raised here; `onStartCommand` then
        // raises `service_create` itself in its deferred runnable, so creation still comes before
        // the start in both paths.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicebankaccount) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is forwarded with flags and startId both 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If `StarterHelper.onStartCommand` returns false, the start is queued: the runnable
    	// raises `service_create`, then runs `handleStart`, then removes the wait, in that order.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicebankaccount) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With `START_NOT_STICKY` Android does not re-create the service with a null intent after
		// killing it, so a post that was in progress is not retried from here.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicebankaccount) Start **");
    	// When no `service_start` method is registered nothing is raised, and the service does no
    	// work for this start.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The method's parameter count decides whether the intent gets wrapped;
    		// `_service_start` below declares one `IntentWrapper` parameter, so it receives the
    		// wrapped intent.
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
    	BA.LogInfo("** Service (servicebankaccount) Timeout **");
        // Packs the timeout's startId into a map under `StartId`; startId 3 gives the map
        // {StartId: 3} as the event argument.
        anywheresoftware.b4a.objects.collections.Map m1 = new anywheresoftware.b4a.objects.collections.Map();
        m1.Initialize();
        m1.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m1);
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicebankaccount) Destroy **");
    	// The destroy event is raised before `processBA.service` and `mostCurrent` are cleared, so
    	// a handler can still reach this instance.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * No field in this list is assigned in this class; the code below reads `_servicetransmitdata`,
 * `_login` and `_starter` only through `mostCurrent`.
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
  @Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
// Status 0 and an empty message are the defaults that every failure path falls back to.
int _status = 0;
String _statusmessage = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _resp = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6291766273","Bank Account: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// On a failed job the reply body is not read at all and the else branch reports status 0.
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6291766277","Bank Account Antwort: "+_job._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_parser.Initialize(_job._getstring());
_resp = new anywheresoftware.b4a.objects.collections.Map();
// `NextObject` needs the reply to be a JSON object; an array or plain text throws and ends up in
// the catch below.
_resp = _parser.NextObject();
// The numeric status is cut to an int, so a reply {"status": 1, "message": "ok"} yields status 1
// and message "ok".
_status = (int) (BA.ObjectToNumber(_resp.Get((Object)("status"))));
// A missing or null `message` gives an empty string rather than the text "null".
if (_resp.ContainsKey((Object)("message")) && _resp.Get((Object)("message"))!= null) { 
_statusmessage = BA.ObjectToString(_resp.Get((Object)("message")));
 }else {
_statusmessage = "";
 };
} catch (Exception _e) {
// Any exception from parsing or from reading the fields resets both values, so a reply that set
// `status` before failing still reports 0.
anywheresoftware.b4a.keywords.Common.LogImpl("6291766293","Bank Account: reply is no JSON object",0);
_statusmessage = "";
_status = 0;
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6291766291","Bank Account Job.ErrorMessage: "+_job._errormessage,0);
_statusmessage = "";
_status = 0;
 };
// Every path reaches this release, once the body has been read and before the result is handed on.
_job._release();
// hand the status and message back to the transmit service
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveBankAccountFinish",(Object)(_status),(Object)(_statusmessage));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The create and destroy handlers do nothing beyond returning, so these events only trigger the
 * lifecycle log lines.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
httpjob _job = null;
// add session id and app version once before the data is sent
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),(Object)(mostCurrent._login._logindata.Get((Object)("sessionid"))));
// Version text has the form "A " + app version name + " : " + starter version, so name 2.4 and
// starter version 7 give "A 2.4 : 7".
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The whole shared `_data` map is serialised, including every entry the transmit service put in
// it, not only the two added above.
_jsong.Initialize(mostCurrent._servicetransmitdata._data);
_job = new httpjob();
// The job name `http` and the target `getObject()` send the finished job back to this class's
// `_jobdone`.
_job._initialize(processBA,"http",getObject());
// User name and password come from the starter module and must be set before the post is issued.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The endpoint is the starter's base URL with `bankaccount` appended directly, so the base must
// end with the path separator for the segment to stand on its own.
_job._poststring(mostCurrent._starter._baseurl+"bankaccount",_jsong.ToString());
// The body is JSON text, so the content type of the request created by `_poststring` is set to
// `application/json`.
_job._getrequest().SetContentType("application/json");
return "";
}
}
