/*
 * Runs an Android service that, on each start, serializes the payload map held by the
 * servicetransmitdata module to JSON and posts it to the "egkpicture" endpoint under the base URL
 * and credentials from the starter module. The HTTP reply arrives in _jobdone, which reads an
 * integer status and an optional message and passes both to ReceiveEGKFinish on
 * servicetransmitdata. The first onCreate in a process builds the shared processBA, runs the
 * process-global initialization in main and loads this class's subs. The Android lifecycle
 * callbacks then raise named events (service_create, service_start, service_timeout,
 * service_destroy) through processBA. The static mostCurrent and processBA are the state that the
 * subs and callbacks share.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class serviceegkfotoupload extends  android.app.Service{
	/**
	 * Turns a broadcast into a start of this service, so the broadcast goes through the same
	 * onStartCommand and handleStart path as a direct start.
	 */
	public static class serviceegkfotoupload_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (serviceegkfotoupload) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceegkfotoupload.class);
			// A null broadcast intent gives a start intent with no "b4a_internal_intent" extra,
			// instead of storing a null extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. _service_start and _jobdone reach other modules
     * through it, so they depend on the service having been created and not yet destroyed.
     */
    static serviceegkfotoupload mostCurrent;
	/**
	 * Static, so it outlives any single service instance: onDestroy only clears its service
	 * reference, and a later onCreate reuses it without running the setup block again.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Passed to the HTTP job as its target module in _service_start.
     */
    public static Class<?> getObject() {
		return serviceegkfotoupload.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA. Every later creation skips
        // process-global initialization and sub loading, so those steps run once per process on
        // this path.
        if (processBA == null) {
            // processBA is assigned inside the condition, so the BA exists whether or not the
            // shell-mode check succeeds.
            if (BA.isShellModeRuntimeCheck(processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceegkfotoupload"))) {
            	processBA.raiseEvent2(null, true, "SHELL", false);				
            }
            try {
                // Calls main.initializeProcessGlobals by reflection. Any failure is rethrown
                // unchecked, so creation stops instead of continuing with globals that were never
                // set up.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs from this class. handleStart later looks up "service_start"
            // in that table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made for every instance, including instances created after an earlier
        // one was destroyed, because it is bound to this particular Service object.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
        	processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceegkfotoupload", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When this returns false, service_create is not raised here. The deferred runnable in
        // onStartCommand raises it just before the first handleStart, so create still comes before
        // start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceegkfotoupload) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Runs after the create event, so a hook sees the service already registered in processBA.
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback, forwarded with flags and startId both 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the runnable, it runs handleStart itself. If it returns
    	// false, the start is queued with addWaitForLayout.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			// The queued runnable first unpauses processBA and raises service_create, then handles
			// the start, and finally removes the wait entry, in that order, so a deferred start
			// never reaches service_start before service_create.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceegkfotoupload) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook runs whether the start was handled immediately or queued, and it receives the
        // original intent, flags and startId.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android will not recreate the service after its process is killed, so an upload cut off
		// that way is not restarted by the system.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if a sub for it was loaded. It passes a wrapped intent when the
     * sub declares parameters. _service_start takes one IntentWrapper, so the first branch is used
     * here.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceegkfotoupload) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			// Builds the wrapper from the received intent with the helper. The intent may hold
    			// a broadcast nested under "b4a_internal_intent".
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    /**
     * Forwards the system timeout for this start as a service_timeout event whose map carries the
     * start id under "StartId".
     */
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (serviceegkfotoupload) Timeout **");
    	anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
    	params.Initialize();
    	params.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", params);
    }
    /**
     * The destroy event is raised while processBA.service and mostCurrent still point at this
     * instance, so a handler can still use them. They are cleared and processBA is paused only
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceegkfotoupload) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * References to the app's other modules, each declared null here. The subs below reach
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
/**
 * Handles the reply to the job posted by _service_start. It defaults to status 0 and an empty
 * message, and only a successful job with a JSON object reply can change them.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
int _status = 0;
String _message = "";
anywheresoftware.b4a.objects.collections.Map _jsoncontent = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
// The job name logged here is "http", the name given to the job in _service_start.
anywheresoftware.b4a.keywords.Common.LogImpl("6303693825","SendEGK: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
_status = 0;
_message = "";
// For a failed job only the error message is logged, and status stays 0.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6303693829","SendEGK Antwort: "+_job._getstring(),0);
 // Read status and optional message from the JSON response
_jsoncontent = new anywheresoftware.b4a.objects.collections.Map();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
// The reply text is read once for the log line above and again here. Both reads happen before the
// job is released.
_parser.Initialize(_job._getstring());
// A reply whose top level is not a JSON object, for example an array, fails here and goes to the
// catch block.
_jsoncontent = _parser.NextObject();
// A response without a "status" key, or with a non-numeric one, would fail here; the exception is
// caught below, so the job is still released and ReceiveEGKFinish called.
_status = (int)(BA.ObjectToNumber(_jsoncontent.Get((Object)("status"))));
// The message is used only if the key exists and its value is not null. For example,
// {"status":1,"message":"ok"} gives 1 and "ok", while {"status":1} or a null message gives 1 and
// "".
if (_jsoncontent.ContainsKey((Object)("message"))==anywheresoftware.b4a.keywords.Common.True && _jsoncontent.Get((Object)("message"))!= null) { 
_message = BA.ObjectToString(_jsoncontent.Get((Object)("message")));
 }else {
_message = "";
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6303693843","SendEGK: reply is no JSON object",0);
// Resets both values, because status may already have been parsed before the failure.
_status = 0;
_message = "";
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6303693845","SendEGK Job.ErrorMessage: "+_job._errormessage,0);
_message = "";
 };
// Releases the job after its response text is no longer needed and before the result is handed on.
_job._release();
 // Report the result back to the transmit service
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveEGKFinish",(Object)(_status),(Object)(_message));
return "";
}
/**
 * No process-wide variables are declared for this module, so there is nothing to set up.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Handler for the service_create event. It does no work, because the payload and configuration
 * live in other modules.
 */
public static String  _service_create() throws Exception{
return "";
}
/**
 * Handler for the service_destroy event. It holds no resources, so there is nothing to release.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Sends whatever the transmit module's payload map holds when the service starts. It returns at
 * once, and the reply is handled later in _jobdone.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j1 = null;
 // Add session id and app version to the payload if they are not set yet
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version text has the form "A <version name> : <starter version>".
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
// The generator works on the live shared map, so the keys added above go into the body.
_j1 = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j1.Initialize(mostCurrent._servicetransmitdata._data);
_job = new de.telnolia.kv365.httpjob();
// Names the job "http" and gives this service's class as its target.
_job._initialize(processBA,"http",getObject());
// Credentials are copied from the starter module at start time, so a later change there does not
// affect a job already built.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The URL is the base URL with "egkpicture" appended directly, so the base URL must already end
// with the path separator.
_job._poststring(mostCurrent._starter._baseurl+"egkpicture",_j1.ToString());
// Sets the JSON content type on the request that _poststring prepared, because the body is the
// generated JSON text.
_job._getrequest().SetContentType("application/json");
return "";
}
/**
 * Returns no binder, so this service can only be started, not bound.
 */
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
