/*
 * Runs an Android service that fetches appointment data for the eGK PIN offices from a web
 * endpoint and keeps it in four static lists. Starting the service sends a basic-auth download to
 * the starter module's base URL and empties the lists. When the HTTP job finishes, _jobdone parses
 * the JSON reply and replaces whichever of the offices, topics, availabilities and appointments
 * lists the reply holds. It then queues InitDataList on the egkpin module, whether or not the
 * request and parsing succeeded. The lifecycle overrides pass Android callbacks on to the shared
 * processBA, which raises the matching service_* subs.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

/**
 * The Android lifecycle callbacks are forwarded to processBA, which looks up and calls the static
 * underscore subs at the bottom by event name.
 */
public class servicegetegkpinoffices extends  android.app.Service{
	/**
	 * Lets a broadcast start this service: each received intent is turned into an explicit start
	 * of servicegetegkpinoffices.
	 */
	public static class servicegetegkpinoffices_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (servicegetegkpinoffices) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicegetegkpinoffices.class);
			// The original broadcast travels nested under the "b4a_internal_intent" extra; a null
			// intent yields a start intent without that extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Gives the class, not an instance, so other modules can name this service as an event target
     * or delayed-call target.
     */
    public static Class<?> getObject() {
		return servicegetegkpinoffices.class;
	}
    /**
     * Set in onCreate and cleared in onDestroy; the static subs reach instance fields such as
     * _service and the module references through it.
     */
    static servicegetegkpinoffices mostCurrent;
    /**
     * Created once per process and kept across service instances, so later onCreate calls reuse it
     * and skip the one-time setup.
     */
    public static BA processBA;
    /**
     * Rebuilt on every onCreate; _service_start uses it to leave automatic foreground mode.
     */
    private ServiceHelper _service;
    /**
     * The setup runs in a fixed order: create processBA, run the main module's process globals,
     * register this class's subs, then create the helper and announce service_create.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicegetegkpinoffices");
		    if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals by reflection; any failure is rethrown
                // unchecked and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs from this class's methods, which handleStart later searches
            // for service_start.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicegetegkpinoffices", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // service_create is raised here only when the starter helper allows it; otherwise it is
        // raised from the deferred runnable in onStartCommand.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicegetegkpinoffices) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);


    }
	/**
	 * The old start callback is funnelled into onStartCommand with zero flags and start id.
	 */
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    /**
     * The start is handled at once when the starter helper is ready; otherwise service_create and
     * the start are queued together so they still run in that order.
     */
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			// the starter service is not ready yet, so create and start once the layout is available
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicegetegkpinoffices) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Android does not recreate the service on its own after it is killed, so a new fetch
		// needs a new start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent){
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Raises service_start with or without the start intent, depending on how many parameters the
     * registered sub declares.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicegetegkpinoffices) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
        	// _service_start here takes an IntentWrapper, so this branch runs and wraps the
        	// incoming intent first.
        	if (startEvent.getParameterTypes().length > 0) {
        		anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
        		processBA.raiseEvent(null, "service_start", iw);
        	}
        	else {
        		processBA.raiseEvent(null, "service_start");
        	}
        }
    }
	
	/**
	 * The timeout's start id is passed to service_timeout inside a Map under the key "StartId".
	 */
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (servicegetegkpinoffices) Timeout **");
        anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
    /**
     * service_destroy is raised before service and mostCurrent are cleared, so its handler still
     * sees this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicegetegkpinoffices) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * Returning null means the service cannot be bound; it is only started.
 */
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These four lists are static and public, so they outlive the service instance and can be read
 * without it; _process_globals creates them, _service_start empties them, and _jobdone replaces
 * them.
 */
public static anywheresoftware.b4a.objects.collections.List  _appointmentslist = null;
public static anywheresoftware.b4a.objects.collections.List  _topicslist = null;
public static anywheresoftware.b4a.objects.collections.List  _availabilitieslist = null;
public static anywheresoftware.b4a.objects.collections.List  _officeslist = null;
/**
 * None of these module references is assigned in this file; they stay null.
 */
public dateutils _dateutils = null;
public scaleviews _scaleviews = null;
public main _main = null;
public configtext _configtext = null;
public activitymanager _activitymanager = null;
public address _address = null;
public allconversations _allconversations = null;
public aservice _aservice = null;
public aubelegupload _aubelegupload = null;
public aucam _aucam = null;
public auchildsick _auchildsick = null;
public aupruefung _aupruefung = null;
public bankaccountoverview _bankaccountoverview = null;
public bankaccounts _bankaccounts = null;
public barmenia _barmenia = null;
public bkkanmeldung _bkkanmeldung = null;
public bonusactivities _bonusactivities = null;
public bonusbook _bonusbook = null;
public bonusbookbertelsmann _bonusbookbertelsmann = null;
public bonusdashboard _bonusdashboard = null;
public bonusmain _bonusmain = null;
public bonusmaintui _bonusmaintui = null;
public bonuspayment _bonuspayment = null;
public calculatepoints _calculatepoints = null;
public cencode _cencode = null;
public changename _changename = null;
public chatbot _chatbot = null;
public clayoutsettings _clayoutsettings = null;
public clientadvisor _clientadvisor = null;
public closeappinfo _closeappinfo = null;
public configcolor _configcolor = null;
public confightml _confightml = null;
public configimage _configimage = null;
public configsettings _configsettings = null;
public contact _contact = null;
public contactsettings _contactsettings = null;
public contactsurvey _contactsurvey = null;
public customersurvey _customersurvey = null;
public dashboard _dashboard = null;
public device _device = null;
public eau _eau = null;
public eaupayment _eaupayment = null;
public editimage _editimage = null;
public egk _egk = null;
public egkfotoupload _egkfotoupload = null;
public egkpin _egkpin = null;
public egkrequest _egkrequest = null;
public egktreatmentcertificate _egktreatmentcertificate = null;
public eid _eid = null;
public eidpronova _eidpronova = null;
public epaident _epaident = null;
public externlink _externlink = null;
public family _family = null;
public faq _faq = null;
public firebasemessaging _firebasemessaging = null;
public foreignhealthcertificate _foreignhealthcertificate = null;
public formmanager _formmanager = null;
public formsandpayment _formsandpayment = null;
public functions _functions = null;
public healthcalendar _healthcalendar = null;
public htmlinfo _htmlinfo = null;
public htmltags _htmltags = null;
public httputils2service _httputils2service = null;
public inbox _inbox = null;
public internalsearch _internalsearch = null;
public itan _itan = null;
public jsonmenulist _jsonmenulist = null;
public login _login = null;
public membershipcertificate _membershipcertificate = null;
public messages _messages = null;
public messagethemegroup _messagethemegroup = null;
public mydata _mydata = null;
public mytakepicture _mytakepicture = null;
public newbankaccount _newbankaccount = null;
public newbonus _newbonus = null;
public newdevice _newdevice = null;
public newprogram _newprogram = null;
public newprogrambertelsmann _newprogrambertelsmann = null;
public newprogramtui _newprogramtui = null;
public newregister _newregister = null;
public news _news = null;
public newthemestart _newthemestart = null;
public offices _offices = null;
public onboarding _onboarding = null;
public passback _passback = null;
public passwordforgot _passwordforgot = null;
public patientreceipt _patientreceipt = null;
public payment _payment = null;
public phonepin _phonepin = null;
public process _process = null;
public programs _programs = null;
public programsbertelsmann _programsbertelsmann = null;
public refreshpass _refreshpass = null;
public returncall _returncall = null;
public scanner _scanner = null;
public serviceadresschange _serviceadresschange = null;
public serviceappcode _serviceappcode = null;
public serviceattachment _serviceattachment = null;
public serviceaubelegupload _serviceaubelegupload = null;
public serviceausweisident _serviceausweisident = null;
public servicebankaccount _servicebankaccount = null;
public servicebarmenia _servicebarmenia = null;
public servicebkkanmeldung _servicebkkanmeldung = null;
public servicebonuscancel _servicebonuscancel = null;
public servicebonusfavorites _servicebonusfavorites = null;
public servicebonusupload _servicebonusupload = null;
public servicecall _servicecall = null;
public servicechangename _servicechangename = null;
public servicechatbot _servicechatbot = null;
public servicechecktan _servicechecktan = null;
public servicechildauupload _servicechildauupload = null;
public serviceconnectionstate _serviceconnectionstate = null;
public servicecontact _servicecontact = null;
public servicecustomersurvey _servicecustomersurvey = null;
public servicedatadownload _servicedatadownload = null;
public servicedataupdate _servicedataupdate = null;
public servicedeletebankaccounts _servicedeletebankaccounts = null;
public servicedsgvocert _servicedsgvocert = null;
public serviceegkfotoupload _serviceegkfotoupload = null;
public serviceegkrequest _serviceegkrequest = null;
public serviceegktreatment _serviceegktreatment = null;
public serviceeid _serviceeid = null;
public serviceepaident _serviceepaident = null;
public serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
public serviceformmanagerdoc _serviceformmanagerdoc = null;
public servicegetsingelprocess _servicegetsingelprocess = null;
public servicegettan _servicegettan = null;
public servicehealthcalendar _servicehealthcalendar = null;
public serviceinternalsearch _serviceinternalsearch = null;
public servicelogerror _servicelogerror = null;
public servicelogin _servicelogin = null;
public servicemembershipcertificate _servicemembershipcertificate = null;
public servicemessagedelete _servicemessagedelete = null;
public servicemessagethreaddelete _servicemessagethreaddelete = null;
public servicemobileregister _servicemobileregister = null;
public servicepassback _servicepassback = null;
public servicepasswordconfig _servicepasswordconfig = null;
public servicepasswordforgot _servicepasswordforgot = null;
public servicepatientreceipt _servicepatientreceipt = null;
public servicepayment _servicepayment = null;
public serviceprocess _serviceprocess = null;
public serviceprocessback _serviceprocessback = null;
public serviceprocessfiledownload _serviceprocessfiledownload = null;
public servicepublicnews _servicepublicnews = null;
public servicerefreshpass _servicerefreshpass = null;
public serviceregister _serviceregister = null;
public serviceregtan _serviceregtan = null;
public servicesearch _servicesearch = null;
public servicesendegkpinappointment _servicesendegkpinappointment = null;
public servicesendmessage _servicesendmessage = null;
public servicesetitan _servicesetitan = null;
public servicesetloginnews _servicesetloginnews = null;
public servicesickpaycert _servicesickpaycert = null;
public servicestudentadvertises _servicestudentadvertises = null;
public servicestudentimmatrikulation _servicestudentimmatrikulation = null;
public servicestudentsignin _servicestudentsignin = null;
public servicetan _servicetan = null;
public servicetoken _servicetoken = null;
public servicetransmitdata _servicetransmitdata = null;
public serviceupdatemessagestatus _serviceupdatemessagestatus = null;
public serviceusersettings _serviceusersettings = null;
public servicevaccination _servicevaccination = null;
public servicevaccinationbook _servicevaccinationbook = null;
public serviceweblogintoken _serviceweblogintoken = null;
public settings _settings = null;
public sharing_service _sharing_service = null;
public showmessageviewhandler _showmessageviewhandler = null;
public sickpaycert _sickpaycert = null;
public starter _starter = null;
public student _student = null;
public studentadvertises _studentadvertises = null;
public studentfaq _studentfaq = null;
public studentimmatrikulation _studentimmatrikulation = null;
public studentsignin _studentsignin = null;
public tanentry _tanentry = null;
public transition _transition = null;
public vaccination _vaccination = null;
public vaccinationbook _vaccinationbook = null;
public vaccinationcalendar _vaccinationcalendar = null;
public vaccinationoverlay _vaccinationoverlay = null;
public validation _validation = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;
/**
 * Handles the finished HTTP job: the response must be a JSON object whose "data" member is itself
 * an object holding the arrays to keep.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _pmap = null;
anywheresoftware.b4a.objects.collections.Map _datamap = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6306315266","GetegkPinOffices: JobName = "+_job._jobname /*String*/ +", Success = "+BA.ObjectToString(_job._success /*boolean*/ ),0);
// On failure the lists are left as _service_start reset them and only the error message is logged
// in red.
if (_job._success /*boolean*/ ) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6306315270","Getegkpinoffices Antwort: "+_job._getstring /*String*/ (),0);
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_json.Initialize(_job._getstring /*String*/ ());
_pmap = new anywheresoftware.b4a.objects.collections.Map();
// NextObject throws when the body is not a JSON object; the catch below logs that and the method
// carries on to the final notify and release.
_pmap = _json.NextObject();
// A missing or null "data" member leaves all four lists empty without any error being logged.
if (_pmap.ContainsKey((Object)("data")) && _pmap.Get((Object)("data"))!= null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6306315277","data voranden",0);
_datamap = new anywheresoftware.b4a.objects.collections.Map();
_datamap.Initialize();
// the parsed values are raw java collections and have to be wrapped
_datamap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_pmap.Get((Object)("data"))));
// Each key is checked separately, so a reply carrying, for example, only "topics" replaces
// _topicslist and leaves the other three lists empty.
if (_datamap.ContainsKey((Object)("offices")) && _datamap.Get((Object)("offices"))!= null) { 
_officeslist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_datamap.Get((Object)("offices"))));
anywheresoftware.b4a.keywords.Common.LogImpl("6306315284","offices vorhanden",0);
 };
if (_datamap.ContainsKey((Object)("topics")) && _datamap.Get((Object)("topics"))!= null) { 
_topicslist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_datamap.Get((Object)("topics"))));
anywheresoftware.b4a.keywords.Common.LogImpl("6306315288","topics vorhanden: "+BA.ObjectToString(_topicslist),0);
 };
if (_datamap.ContainsKey((Object)("availabilities")) && _datamap.Get((Object)("availabilities"))!= null) { 
_availabilitieslist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_datamap.Get((Object)("availabilities"))));
anywheresoftware.b4a.keywords.Common.LogImpl("6306315292","availabilities vorhanden",0);
 };
if (_datamap.ContainsKey((Object)("appointments")) && _datamap.Get((Object)("appointments"))!= null) { 
_appointmentslist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_datamap.Get((Object)("appointments"))));
anywheresoftware.b4a.keywords.Common.LogImpl("6306315296","appointments vorhanden",0);
 };
 };
} catch (Exception _e) {
// A "data" or list value of the wrong JSON type also ends here, because the cast throws; lists
// assigned before the failing one keep their new contents.
anywheresoftware.b4a.keywords.Common.LogImpl("6306315304","GetegkPinOffices: reply is no JSON object",0);
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6306315306","Job.ErrorMessage: "+_job._errormessage /*String*/ ,Colors.Red);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6306315310","Job Done",0);
// InitDataList is queued on egkpin after every outcome, success, HTTP error or parse error, so
// that module is always told the fetch has ended.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._egkpin.getObject()),"InitDataList");
// Releasing the job comes last, after every read of its response string.
_job._release ();
return "";
}
/**
 * The lists are only created here; they are initialized on each start before they can be filled.
 */
public static String  _process_globals() throws Exception{
_topicslist = new anywheresoftware.b4a.objects.collections.List();
_availabilitieslist = new anywheresoftware.b4a.objects.collections.List();
_appointmentslist = new anywheresoftware.b4a.objects.collections.List();
_officeslist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Kept so the service_create and service_destroy events raised by the lifecycle code find a sub,
 * though neither does anything.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Starts one fetch per start command; the job names this class as its target, so the result comes
 * back through _jobdone.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _job = null;
anywheresoftware.b4a.objects.collections.Map _pmapheader = null;
String _vsuffix = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonheader = null;
// Leaves the automatic foreground mode the service helper may use for this start.
mostCurrent._service.StopAutomaticForeground();
_pmapheader = new anywheresoftware.b4a.objects.collections.Map();
_pmapheader.Initialize();
// The version string joins the app version name and the starter version, e.g. "2.4" and "17" give
// "A 2.4 : 17".
_vsuffix = anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version;
_pmapheader.Put((Object)("version"),(Object)("A "+_vsuffix));
_jsonheader = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsonheader.Initialize(_pmapheader);
_job = new de.telnolia.kv365.httpjob();
// The job name "http" is what the first log line in _jobdone prints as JobName.
_job._initialize (processBA,"http",getObject());
// The basic-auth user name is the API user held by the starter module, and the password is the
// password from the same module, so both must be set there before this service starts.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The path is appended to _baseurl with no separator added, so the base URL must end with one.
_job._download (mostCurrent._starter._baseurl+"egkappointment/getData");
// The lists are emptied on every start, so data from an earlier reply does not carry over into
// this one.
_officeslist.Initialize();
_topicslist.Initialize();
_availabilitieslist.Initialize();
_appointmentslist.Initialize();
return "";
}
}
