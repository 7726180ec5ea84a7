/*
 * Runs a background Android service that sends a registration request to a server and reacts to
 * the reply. Starting the service, directly or through the nested broadcast receiver, goes through
 * onStartCommand and handleStart to the service_start event, handled by _service_start. That
 * handler builds a JSON object from fields of the newregister module and settings flags, then
 * posts it with an httpjob. The job's completion comes back to _jobdone, which parses the reply
 * and, by its status code, opens an activity, forwards the result to another module or shows an
 * error. The lifecycle methods and handlers share the static processBA and mostCurrent, which
 * onCreate sets before any event is raised.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class serviceregister extends  android.app.Service{
	/**
	 * Broadcast receiver that turns any broadcast it receives into a start of this service. It
	 * passes the original intent along, so handleStart can later hand it to service_start.
	 */
	public static class serviceregister_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (serviceregister) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceregister.class);
			// A null intent is simply not attached, and the service still starts; the extra key is
			// the one the start helper reads back.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * The live service instance, set in onCreate and cleared in onDestroy. The static handlers
     * below reach other modules through its fields, so they rely on it being non-null while the
     * service exists.
     */
    static serviceregister mostCurrent;
	/**
	 * Shared runtime context for this module, created once per process. It stays set across
	 * service restarts because only onCreate's null check creates it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns the class itself, which other code uses as the target identity for this module, for
     * example as the event target of the httpjob in _service_start.
     */
    public static Class<?> getObject() {
		return serviceregister.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup runs only the first time a service instance is created in this
        // process; later instances reuse the existing processBA.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceregister");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			
		    }
            try {
                // Calls the main module's initializeProcessGlobals by reflection, built from the
                // running package name. Any failure, such as a missing class or method, is
                // rethrown unchecked, so service creation fails instead of running with
                // uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the name-to-method table (htSubs) for this class; handleStart looks up
            // "service_start" in it, so this must run before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh helper is made for every instance, even when processBA already exists, and it is
        // registered before any event is raised.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceregister", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper reports that creation may proceed now, the create event is
        // raised here; otherwise onStartCommand queues a runnable that raises it later, just
        // before the start event.
        if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		} else {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceregister) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback that forwards to onStartCommand with zero flags and startId, so
		// both entry points share one path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the start, it is given a runnable that runs handleStart. If it
    	// returns false, the fallback below raises service_create itself and then handleStart, so
    	// create logic still runs before start logic on the deferred path.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceregister) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    // Clears the wait state registered by addWaitForLayout once both events have
                    // been raised.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        // The hook is run on every start call, whichever branch above was taken, with the raw
        // intent, flags and startId.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate this service on its own after it is
		// killed, so a new registration is sent only on an explicit start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Raises service_start only if a handler for it was found in htSubs; with no handler the start
     * is logged and nothing else happens.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceregister) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The parameter count decides the call shape: a handler that takes an argument
    		// receives the intent wrapped by the helper, while one without parameters is called
    		// bare.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (serviceregister) Timeout **");
        anywheresoftware.b4a.objects.collections.Map customMap = new anywheresoftware.b4a.objects.collections.Map();
          customMap.Initialize();
          customMap.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", customMap);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (serviceregister) Destroy **");
        // The destroy event is raised while processBA.service still points at this instance; only
        // afterwards are the references cleared and the module marked paused.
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
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * References to the program's other modules. The static handlers reach them as mostCurrent._login,
 * mostCurrent._starter and so on, to start activities, stop services or read shared values.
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
public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig = null;
public de.telnolia.kv365.servicepasswordforgot _servicepasswordforgot = null;
public de.telnolia.kv365.servicepatientreceipt _servicepatientreceipt = null;
public de.telnolia.kv365.servicepayment _servicepayment = null;
public de.telnolia.kv365.serviceprocess _serviceprocess = null;
public de.telnolia.kv365.serviceprocessback _serviceprocessback = null;
public de.telnolia.kv365.serviceprocessfiledownload _serviceprocessfiledownload = null;
public de.telnolia.kv365.servicepublicnews _servicepublicnews = null;
public de.telnolia.kv365.servicerefreshpass _servicerefreshpass = null;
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
 * Becomes true only when a registration reply carries status 1, and _process_globals resets it to
 * false; it is public and static so other modules can read it.
 */
public static boolean _registered = false;
/**
 * Completion handler for the httpjob started in _service_start, which registered this class as the
 * job's target. The success flag chooses between parsing the reply body and inspecting the error
 * message. The job is released at the end on both paths.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job1) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String _message = "";
anywheresoftware.b4a.objects.collections.Map _retmap = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser2 = null;
anywheresoftware.b4a.objects.collections.Map _retmap2 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6313393153","Register: JobName = " + _job1._jobname + ", Success = " + BA.ObjectToString(_job1._success),0);
// A successful job means the HTTP request succeeded; the server's own verdict is still read from
// the "status" field of the JSON body.
if ((_job1._success==anywheresoftware.b4a.keywords.Common.True)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6313393155","Register Antwort: " + _job1._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// Any exception inside this block, from a body that is not a JSON object or from reading the map,
// falls into the catch and shows the MsgRegisterNoSuccess text.
try {
_parser.Initialize(_job1._getstring());
_retmap = new anywheresoftware.b4a.objects.collections.Map();
_retmap = _parser.NextObject();
_message = "";
// The message is used only if the key exists, its value is non-null and its type is not "NSNull".
// In every other case it stays the empty string, so the status 14 and 99 handlers never receive
// null.
if ((_retmap.ContainsKey((Object)("message")) && _retmap.Get((Object)("message"))!= null && anywheresoftware.b4a.keywords.Common.GetType(_retmap.Get((Object)("message"))).equals("NSNull") == false)) { 
_message = BA.ObjectToString(_retmap.Get((Object)("message")));};
// status 1: registered, 14: login finished, 98: app version outdated, 99: user locked
if ((1==BA.ObjectToNumber(_retmap.Get((Object)("status"))))) { 
// With status 1 the flag is set before the next screen opens; the OhneMain setting chooses the
// login activity when true and the main activity otherwise.
_registered = anywheresoftware.b4a.keywords.Common.True;
if ((BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("OhneMain"))))) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._login.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
 }else if((14==BA.ObjectToNumber(_retmap.Get((Object)("status"))))) { 
// Status 14 does not open a screen here; it queues a call to ReceiveLoginFinish with the status
// value and message, which runs later in that module.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveLoginFinish",(Object)(_retmap.Get((Object)("status"))),(Object)(_message));
 }else if((98==BA.ObjectToNumber(_retmap.Get((Object)("status"))))) { 
// For status 98 the data-update and bonus-upload services are stopped before the login module is
// asked to show its outdated-version message.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._servicedataupdate.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._servicebonusupload.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._login.getObject()),"AppVersionOutdatedMessage");
 }else if((99==BA.ObjectToNumber(_retmap.Get((Object)("status"))))) { 
// For status 99 the starter's close button is disabled, the same two services are stopped, and the
// server's message goes to UserIsLockedMessage. Status values other than 1, 14, 98 and 99 match no
// branch and cause no reaction.
mostCurrent._starter._closebutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._servicedataupdate.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._servicebonusupload.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._login.getObject()),"UserIsLockedMessage",(Object)(_message));
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6313393183","Register: reply is no JSON object",0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._closeappinfo.getObject()),"SetMessageText",(Object)(mostCurrent._configtext._messagetexts.Get((Object)("MsgRegisterNoSuccess"))));
}
 }else {
// On failure the error message is logged and then checked for JSON, because the server may return
// a JSON body with a status even when the request fails.
anywheresoftware.b4a.keywords.Common.LogImpl("6313393185","Job.ErrorMessage: " + _job1._errormessage,0);
_retmap2 = new anywheresoftware.b4a.objects.collections.Map();
// The map is initialised empty before parsing, so when the error text is not JSON the ContainsKey
// check below still works and simply finds no status.
_retmap2.Initialize();
try {
_parser2 = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser2.Initialize(_job1._errormessage);
_retmap2 = _parser2.NextObject();
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6313393190","Job.ErrorMessage is no JSON object",0);
}
// Only a JSON error body whose status is 98 shows the outdated-version message; any other error,
// including plain text, shows the generic registration failure text.
if ((_retmap2.ContainsKey((Object)("status")) && 98==BA.ObjectToNumber(_retmap2.Get((Object)("status"))))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._login.getObject()),"AppVersionOutdatedMessage");
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6313393197","Job.ErrorMessage: " + _job1._errormessage,0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._closeappinfo.getObject()),"SetMessageText",(Object)(mostCurrent._configtext._messagetexts.Get((Object)("MsgRegisterNoSuccess"))));
 };
 };
// Releasing the job runs after both branches, since every path through the if and the try blocks
// falls through to this line.
_job1._release();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the registration flag, so a new process starts as not registered until a status 1 reply
// arrives.
_registered = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Builds the registration request from data the newregister module holds and posts it without
 * waiting; the reply arrives later in _jobdone, because the job is created with this class as its
 * target. The starting intent is accepted but not read.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
de.telnolia.kv365.httpjob _job1 = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("vorname"),(Object)(mostCurrent._newregister._firstname));
_m.Put((Object)("nachname"),(Object)(mostCurrent._newregister._lastname));
_m.Put((Object)("gebdat"),(Object)(mostCurrent._newregister._birthdate));
_m.Put((Object)("versicherungsnr"),(Object)(mostCurrent._newregister._insurancenumber));
// Phone number, email and the conditions flag are sent only when their settings are true, so the
// server sees only the fields the configuration enables.
if ((BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("NewRegisterMitTelNr"))))) { 
_m.Put((Object)("telnr"),(Object)(mostCurrent._newregister._phonenumber));
 };
if ((BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("NewRegisterEmail"))))) { 
_m.Put((Object)("email"),(Object)(mostCurrent._newregister._email));
 };
if ((BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("RegisterWithCheckboxConditions"))))) { 
// The conditions field is sent as the fixed value 1 whenever the checkbox setting is on; the code
// sends it without reading the checkbox state.
_m.Put((Object)("teilnahmebedingung"),(Object)(1));
 };
// The format gives a four-digit year, two-digit month and day, and a 24-hour time with seconds. It
// is set just before the timestamp is formatted.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_m.Put((Object)("erfassung"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// The version string has the form "A <versionName> : <version>". For example, versionName 2.1 and
// starter version X give "A 2.1 : X".
_m.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// Serialises the finished map, so every optional field has to be added before this line.
_jsongenerator.Initialize(_m);
_job1 = new de.telnolia.kv365.httpjob();
// The job name "http" and this class as target route completion to _jobdone.
_job1._initialize(processBA,"http",serviceregister.getObject());
// Credentials for the request come from the starter module, which also supplies the base URL
// below.
_job1._username = mostCurrent._starter._username;
_job1._password = mostCurrent._starter._password;
// The endpoint is the base URL with the word "register" appended directly, so the base must end
// with a slash; for example a base ending in "/api/" gives a path ending in "/api/register".
_job1._poststring(mostCurrent._starter._baseurl+"register",_jsongenerator.ToString());
// The content type is set on the request prepared by the post call above, so the server reads the
// body as JSON rather than the default form type.
_job1._getrequest().SetContentType("application/json");
return "";
}
}
