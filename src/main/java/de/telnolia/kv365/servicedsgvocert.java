/*
 * A background service that posts a JSON payload to a remote "dsgvocert" endpoint and reports the
 * reply's status code back to servicetransmitdata. Android lifecycle callbacks are forwarded to
 * named events through the process-wide processBA, so starting the service runs _service_start.
 * That method takes the payload map owned by servicetransmitdata, adds session data, and sends it
 * as an authenticated HTTP POST. _jobdone then reads an integer "status" from the reply and hands
 * it back through a delayed call. The static processBA and mostCurrent fields are the state shared
 * between the Android callbacks and these static handlers.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicedsgvocert extends Service{

	/**
	 * Broadcast entry point: it turns any received broadcast into a start request for this
	 * service.
	 */
	@SuppressWarnings("unused")
	public static class servicedsgvocert_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicedsgvocert) OnReceive **");
			// The original broadcast travels as the "b4a_internal_intent" extra, so the service
			// can still see what triggered it. A null broadcast starts the service with no extra.
			android.content.Intent in = new android.content.Intent(context, servicedsgvocert.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
	/**
	 * The live instance, set in onCreate and cleared in onDestroy. The static handlers reach the
	 * module references through it, and it is null while no instance exists.
	 */
	static servicedsgvocert mostCurrent;
	/**
	 * Static, so it is built once per process and survives service restarts. A new instance reuses
	 * it rather than creating another.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * The class object serves as this module's identity when it is named as a target, as in the
     * httpjob initialisation in _service_start.
     */
    public static Class<?> getObject() {
		return servicedsgvocert.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // One-time process setup: processBA is created, the main module's process globals are
        // initialised by reflection, and sub names are mapped to methods.
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicedsgvocert");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null);
                
            } catch (Exception e) {
				// A missing main class or a failed initializeProcessGlobals call is rethrown
				// unchecked, so the service cannot be created without process globals.
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs from this class's methods. handleStart looks "service_start"
            // up in that table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // This runs for every new instance, unlike the block above, so each created service gets
        // its own helper.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicedsgvocert", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it. Otherwise it is
        // raised later by the deferred runnable in onStartCommand, so the event fires once on
        // either path.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicedsgvocert) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        // Legacy start callback. It delegates with flags and startId set to zero, so both entry
        // points share one path.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the start, the runnable runs handleStart. If it returns
    	// false, the code below queues both the create event and the start for later.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
            // Starter service not ready yet: run the create/start events once layout is done
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicedsgvocert) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    // The wait entry is removed only after handleStart has run, so the deferred
                    // create and start happen as one unit.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after the process is killed
		// unless new start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicedsgvocert) Start **");
    	// Nothing is raised if no "service_start" sub was registered by loadHtSubs.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The sub's parameter count picks the call form. _service_start below takes an
    		// IntentWrapper, so here the start intent is wrapped and passed along.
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
    	BA.LogInfo("** Service (servicedsgvocert) Timeout **");
        // The start id is passed to the "service_timeout" event as a map entry under the key
        // "StartId".
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicedsgvocert) Destroy **");
		// The destroy event is raised before the references are cleared, so its handler can still
		// use mostCurrent and processBA.service.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marking processBA as paused after the service is gone is the counterpart of
		// setActivityPaused(false) in the create paths.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

/**
 * Module references, all null in the declarations. The handlers below read _servicetransmitdata,
 * _login and _starter through mostCurrent.
 */
public Common __c = null;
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
public serviceegkfotoupload _serviceegkfotoupload = null;
public serviceegkrequest _serviceegkrequest = null;
public serviceegktreatment _serviceegktreatment = null;
public serviceeid _serviceeid = null;
public serviceepaident _serviceepaident = null;
public serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
public serviceformmanagerdoc _serviceformmanagerdoc = null;
public servicegetegkpinoffices _servicegetegkpinoffices = null;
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
 * Handles the completed HTTP job from _service_start. It works out an integer result, where 0
 * means failure, and sends it to servicetransmitdata. Any of three outcomes, a transport failure,
 * a body that is not a JSON object, or a missing status, yields 0. For example, a reply of
 * {"status": 2} gives 2, while a failed job or a plain-text body gives 0.
 */
public static String  _jobdone(httpjob _job) throws Exception{
int _resultat = 0;
JSONParser _jsonparser = null;
Map _root = null;
Common.LogImpl("6303431682","dsgvocert: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// The default stays 0 on the error branch, where the body is never parsed.
_resultat = 0;
if (_job._success) { 
// The full reply body is written to the log before parsing.
Common.LogImpl("6303431687","dsgvocert Antwort: "+_job._getstring(),0);
_jsonparser = new JSONParser();
try {
_jsonparser.Initialize(_job._getstring());
_root = new Map();
_root = _jsonparser.NextObject();
// The "status" field is taken from the top-level JSON object and truncated to int; a missing field
// or a non-object body makes this throw, which is caught below so the callback is still sent.
_resultat = (int)(BA.ObjectToNumber(_root.Get((Object)("status"))));
} catch (Exception _e) {
Common.LogImpl("6303431693","dsgvocert: reply is no JSON object",0);
_resultat = 0;
}
 }else {
Common.LogImpl("6303431694","dsgvocert Job.ErrorMessage: "+_job._errormessage,0);
 };
// The job is released only after every _getstring call, because the reply body is read twice
// above.
_job._release();
// Report the returned status (0 on failure) back to servicetransmitdata
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveDsgvocertFinish",(Object)(_resultat));
return "";
}
/**
 * Empty handlers. The service_create and service_destroy events raised by the lifecycle code are
 * resolved to these names and do nothing extra.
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
 * Builds and sends the request. The payload map belongs to servicetransmitdata and is changed in
 * place before it is serialised, so the added keys remain in that map afterwards.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
de.telnolia.kv365.httpjob _job = null;
// Add session id and app version to the payload if not already present
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==false) { 
// The session id is copied from login's stored login data under the same key.
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version string joins a fixed "A " prefix, the app version name and the starter's version, for
// example "A 3.2 : " followed by that version.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
// The generator serialises the map as it stands at this moment. Later changes to _data are not
// included in this request.
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(mostCurrent._servicetransmitdata._data);
// Only the length of the JSON is logged, not its contents, unlike the reply body logged in
// _jobdone.
Common.LogImpl("6303300618","Service dsgvocert JSONg prepared, length: "+_jsong.ToString().length(),0);
_job = new de.telnolia.kv365.httpjob();
// The job is named "http" and tied to this service's class, which holds the _jobdone handler
// above.
_job._initialize(processBA,"http",servicedsgvocert.getObject());
// Credentials for the request come from the starter module's stored username and password.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
_job._poststring(mostCurrent._starter._baseurl+"dsgvocert",_jsong.ToString());
// The content type is set after _poststring, on the request object that call prepared, so the POST
// is labelled as JSON.
_job._getrequest().SetContentType("application/json");
return "";
}
}
