/*
 * Runs an Android service that, each time it is started, posts a JSON payload to the server's
 * getappcode endpoint and passes the status from the reply back to servicetransmitdata. The nested
 * receiver turns broadcasts into service starts. onCreate sets up a process-wide BA once and
 * raises service_create. onStartCommand sends each start through handleStart to _service_start,
 * either at once or from a queued runnable. _service_start reads the shared data map and the login
 * and starter settings through mostCurrent, and _jobdone parses the finished job and calls
 * ReceiveAppcodeFinish with the status. mostCurrent and processBA are static and shared by all of
 * these steps, so the subs work only between onCreate and onDestroy.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

public class serviceappcode extends android.app.Service{
	/**
	 * Turns any broadcast it receives into a start of serviceappcode. The incoming intent travels
	 * inside the start intent as the extra "b4a_internal_intent". When the broadcast delivers a
	 * null intent, the service is started without that extra.
	 */
	public static class serviceappcode_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (serviceappcode) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceappcode.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Points at the live instance from onCreate until onDestroy sets it back to null. The static
     * subs reach the module fields below through it, so they need a created, not yet destroyed
     * service.
     */
    static serviceappcode mostCurrent;
	/**
	 * Created by the first onCreate in the process and never cleared by onDestroy. A later
	 * re-creation of the service therefore reuses it, along with the subs already registered in
	 * it.
	 */
	public static anywheresoftware.b4a.BA processBA;
    /**
     * Helper bound to the current instance and rebuilt on every onCreate; handleStart passes it to
     * handleStartIntent when service_start takes the starting intent.
     */
    private anywheresoftware.b4a.objects.ServiceHelper _service;

    /**
     * Returns the class that identifies this module; _service_start passes it as the target of its
     * HTTP job.
     */
    public static Class<?> getObject() {
		return serviceappcode.class;
	}

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup runs only when no BA exists yet. This guard stops
        // initializeProcessGlobals, sub loading and ServiceHelper.init from running again when
        // Android destroys and re-creates the service in the same process.
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceappcode");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Finds the class main in the app's package by reflection and calls its static
                // initializeProcessGlobals with no arguments. Any failure, such as a missing class
                // or method, is rethrown unchecked, so onCreate aborts instead of running with its
                // globals not set up.
                Class.forName(BA.applicationContext.getPackageName() + ".main")
                     .getMethod("initializeProcessGlobals", null)
                     .invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs with this class's subs, keyed by name. handleStart later
            // looks up "service_start" in that table, so this has to happen before any start.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        // Links the BA to the live instance so that raised events have a service to work with;
        // onDestroy clears this link again.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceappcode", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When StarterHelper allows the start here, service_create is raised at once. Otherwise it
        // is raised later by the runnable that onStartCommand queues with addWaitForLayout.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            // Marks the BA as not paused before raising any event; onDestroy sets it back to
            // paused.
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceappcode) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Runs the oncreate hook after all setup, passing this service and no arguments, whether
        // or not the create event was raised above.
        processBA.runHook("oncreate", this, null);
    }
        @Override
		public void onStart(android.content.Intent intent, int startId) {
            onStartCommand(intent, 0, 0);
        }
        @Override
        public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
            // If StarterHelper.onStartCommand returns true, it receives the runnable that calls
            // handleStart. If it returns false, the runnable below is queued with addWaitForLayout
            // instead.
            if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                @Override
                public void run() {
                    handleStart(intent);
                }
                })) {
				// The queued runnable raises service_create before handleStart, so the create
				// event still comes before the start on this delayed path.
				anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
					@Override
					public void run() {
						processBA.setActivityPaused(false);
						BA.LogInfo("** Service (serviceappcode) Create **");
						processBA.raiseEvent(null, "service_create");
						handleStart(intent);
						// Removing the wait comes last, so it happens only after both create and
						// start have been handled.
						anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
					}
				});
			}
            // Runs on both paths as soon as onStartCommand returns, so on the queued path it can
            // run before handleStart has.
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
			// With START_NOT_STICKY, Android does not re-create the service after killing it
			// unless new start intents are pending, so the system does not retry an interrupted
			// request.
			return android.app.Service.START_NOT_STICKY;
        }
        @Override
        public void onTaskRemoved(android.content.Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            
        }
        private void handleStart(android.content.Intent intent) {
        	BA.LogInfo("** Service (serviceappcode) Start **");
        	// Looks up the sub registered under service_start. When there is none, a start only
        	// writes the log line above.
        	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        	if (startEvent != null) {
        		// A service_start that declares a parameter gets the starting intent wrapped as an
        		// IntentWrapper; without a parameter the event is raised with no arguments.
        		// _service_start below declares one parameter.
        		if (startEvent.getParameterTypes().length > 0) {
        			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
        			processBA.raiseEvent(null, "service_start", iw);
        		}
        		else {
        			processBA.raiseEvent(null, "service_start");
        		}
        	}
        }
    
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (serviceappcode) Timeout **");
        anywheresoftware.b4a.objects.collections.Map startInfo = new anywheresoftware.b4a.objects.collections.Map();
        startInfo.Initialize();
        startInfo.Put((Object)("StartId"),(Object)(startId));
        processBA.raiseEvent(null, "service_timeout", startInfo);
    }
    @Override
    public void onDestroy() {
        // service_destroy is raised while processBA.service and mostCurrent still point at this
        // instance, so its handler can still use them. After that, both are cleared, the BA is
        // marked paused, and the ondestroy hook runs last.
        super.onDestroy();
        BA.LogInfo("** Service (serviceappcode) Destroy **");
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
 * Handles a finished httpjob. The status stays 0 unless the job succeeded and its reply parses as
 * a JSON object. For example, the body {"status":1} gives 1 and logs the reload message,
 * {"status":3} gives 3 with no extra log, and a failed job logs its error message and keeps 0.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
int _status = 0;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _response = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6290390018","appcode: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
_status = (int) (0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6290390022","appcode Antwort: "+_job._getstring(),0);
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
// A successful reply must be a JSON object; NextObject on any other body throws, which is caught
// below so that Release and the callback still run.
try {
_json.Initialize(_job._getstring());
_response = new anywheresoftware.b4a.objects.collections.Map();
_response = _json.NextObject();
// The value under "status" is converted by BA.ObjectToNumber and then cast to int, which
// truncates, so 1.0 becomes 1.
_status = (int) (BA.ObjectToNumber(_response.Get((Object)("status"))));
if (_status==1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6290390030","Appcode anfrage erfolgreich übermittelt - Lade neu",0);
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6290390032","appcode: reply is no JSON object",0);
_status = (int) (0);
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6290390035","token Job.ErrorMessage: "+_job._errormessage,0);
 };
// Release runs after both success and failure and before the callback, so the job is freed
// whatever the outcome.
_job._release();
// The status (0 on failure) is always reported back to servicetransmitdata.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveAppcodeFinish",(Object)(_status),(Object)(""));
return "";
}
/**
 * Empty sub; declares no process-wide variables of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Empty handler, so raising service_create from onCreate or from the queued runnable has no effect
 * in this module.
 */
public static String  _service_create() throws Exception{
return "";
}
/**
 * Empty handler, so raising service_destroy in onDestroy has no effect here either.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Builds the request payload and sends it; the reply comes back through _jobdone. The starting
 * intent is accepted but not read. mostCurrent must be non-null, because it is dereferenced to
 * reach the shared data and settings.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _firstrequest = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsontosend = null;
// Adds session id and app version to the payload when no session id is present yet.
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version text is "A " followed by the app's version name, " : " and starter._version, joined
// in that order.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_jsontosend = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// Serialises the whole shared map, including any keys that other modules put there, not just the
// two added above.
_jsontosend.Initialize(mostCurrent._servicetransmitdata._data);
_firstrequest = new de.telnolia.kv365.httpjob();
// Gives the job the name "http" and this module's class as its target; _jobdone here is the sub
// that takes a finished job.
_firstrequest._initialize(processBA,"http",getObject());
// The starter's API user name is sent together with the starter's password.
_firstrequest._username = mostCurrent._starter._username;
_firstrequest._password = mostCurrent._starter._password;
// Appends "getappcode" straight to starter._baseurl without adding a separator, so _baseurl must
// already end with one.
_firstrequest._poststring(mostCurrent._starter._baseurl+"getappcode",_jsontosend.ToString());
// Marks the body as JSON, matching the JSONGenerator output that _poststring was given.
_firstrequest._getrequest().SetContentType("application/json");
return "";
}
}
