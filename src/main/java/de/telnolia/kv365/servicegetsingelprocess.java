/*
 * Runs as an Android service that posts the shared transmit data as JSON to the getSingelProcess
 * endpoint and hands the outcome back. Android lifecycle callbacks are forwarded to one BA runtime
 * per process, which raises service_create, service_start, service_timeout and service_destroy by
 * name. _service_start builds and sends an httpjob whose completion arrives in _jobdone. _jobdone
 * parses the reply, stores any process data through the data-download module and passes a result
 * map to ReceiveGetSingelProcessFinish in the transmit-data module. State is shared through the
 * static mostCurrent and processBA, so the static subs work only while an instance is alive.
 */
package de.telnolia.kv365;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicegetsingelprocess extends  android.app.Service{
	/**
	 * Receiver that turns a broadcast into a start of this service. The broadcast intent is
	 * attached as the extra b4a_internal_intent. When the intent is null the extra is left out,
	 * and the service still starts.
	 */
	public static class servicegetsingelprocess_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicegetsingelprocess) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicegetsingelprocess.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}
	}

	/**
	 * Points at the live service instance from onCreate until onDestroy. The static subs reach
	 * module fields through it, so they need the service to be running.
	 */
	static servicegetsingelprocess mostCurrent;
	/**
	 * One runtime per process, kept across service restarts. onCreate builds it only while it is
	 * null, so the one-time setup there runs once per process.
	 */
	public static BA processBA;
	/**
	 * Helper for this instance, recreated on each onCreate. _service_start calls
	 * StopAutomaticForeground on it, and handleStart passes it when building the start intent
	 * wrapper.
	 */
	private ServiceHelper _service;

	/**
	 * Returns the class used as the target module for the HTTP job and for the delayed call in
	 * _jobdone.
	 */
	public static Class<?> getObject() {
		return servicegetsingelprocess.class;
	}

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Everything inside this block runs only for the first creation in the process.
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicegetsingelprocess");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // Runs the main module's process-global initializer by reflection before any event
                // is raised. Any failure, such as the main class being absent, is rethrown
                // unchecked, so creation stops rather than going on without globals.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
				c.getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's methods by name. This is what lets raiseEvent and the htSubs
            // lookup in handleStart find service_create, service_start and the other subs.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Runs on every creation, unlike the block above, so each instance gets its own helper and
        // becomes processBA.service.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicegetsingelprocess", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows creation to proceed now, service_create is raised here.
        // Otherwise the deferred runnable in onStartCommand raises it later, right before the
        // first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicegetsingelprocess) Create ***");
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
    	// If the starter helper accepts the runnable, it runs handleStart itself. If it returns
    	// false, the whole create-and-start sequence is queued until layout is ready.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
            }})) {
			// The deferred path unpauses the runtime and raises service_create before handleStart,
			// so create always comes before start, and then clears the wait.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicegetsingelprocess) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after the system kills the process, the service is not recreated unless a
		// new start is pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only when such a sub was registered. The IntentWrapper is built only
     * when that sub takes a parameter, so a parameterless sub gets no intent. The sub in this
     * class takes one, so the first branch is used.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicegetsingelprocess) Start **");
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
    	BA.LogInfo("** Service (servicegetsingelprocess) Timeout **");
    	anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
    	m.Initialize();
    	m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
    }

	@Override
	public void onDestroy() {
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so its
        // handler can still reach this instance. processBA itself is kept for the next creation.
        super.onDestroy();
        BA.LogInfo("** Service (servicegetsingelprocess) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}

/**
 * Module references that the static subs read through mostCurrent. This file uses
 * _servicetransmitdata, _servicedatadownload, _login and _starter, and none of them is assigned
 * here.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
public barmenia _insurancepartner = null;
public bkkanmeldung _bkkanmeldung = null;
public bonusactivities _bonusactivities = null;
public bonusbook _bonusbook = null;
public bonusbookbertelsmann _bonusbookpartner = null;
public bonusdashboard _bonusdashboard = null;
public bonusmain _bonusmain = null;
public bonusmaintui _bonusmaintravelpartner = null;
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
public eidpronova _eidinsurer = null;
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
public newprogrambertelsmann _newprogrampartner = null;
public newprogramtui _newprogramtravelpartner = null;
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
public programsbertelsmann _programspartner = null;
public refreshpass _refreshpass = null;
public returncall _returncall = null;
public scanner _scanner = null;
public serviceadresschange _serviceadresschange = null;
public serviceappcode _serviceappcode = null;
public serviceattachment _serviceattachment = null;
public serviceaubelegupload _serviceaubelegupload = null;
public serviceausweisident _serviceausweisident = null;
public servicebankaccount _servicebankaccount = null;
public servicebarmenia _serviceinsurancepartner = null;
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
public servicegetegkpinoffices _servicegetegkpinoffices = null;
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
 * Receives the finished job started in _service_start. A reply with status 200 and message ok
 * yields a map holding message ok and status 200. A failed job or an unparsable reply yields only
 * status 0. The map goes to the transmit-data module's ReceiveGetSingelProcessFinish by a delayed
 * call, so that sub runs after this one returns.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _jres = null;
int _httpstatuscode = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.Map _temp = null;
anywheresoftware.b4a.objects.collections.Map _apppd = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6306577409","getSingelProcess: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
_jres = new anywheresoftware.b4a.objects.collections.Map();
_jres.Initialize();
// Zero is the status reported on every failure path.
_httpstatuscode = 0;
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6306577415","getSingelProcess Antwort: "+_job._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_parser.Initialize(_job._getstring());
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = _parser.NextObject();
// The status field is read from the response body, not the HTTP layer; if "status" is absent the
// conversion of null can throw, which is caught below so the job is still released.
_httpstatuscode = (int)(BA.ObjectToNumber(_map1.Get((Object)("status"))));
// The message is copied only when it is present, non-null and not of the NSNull type. A missing
// message therefore leaves the key out instead of storing null.
if (_map1.ContainsKey((Object)("message")) && _map1.Get((Object)("message"))!= null && anywheresoftware.b4a.keywords.Common.GetType(_map1.Get((Object)("message"))).equals("NSNull")==anywheresoftware.b4a.keywords.Common.False) { 
_jres.Put((Object)("message"),_map1.Get((Object)("message")));
 };
if (_map1.ContainsKey((Object)("prozessdata")) && _map1.Get((Object)("prozessdata"))!= null && anywheresoftware.b4a.keywords.Common.GetType(_map1.Get((Object)("prozessdata"))).equals("NSNull")==anywheresoftware.b4a.keywords.Common.False && (_map1.Get((Object)("prozessdata")) instanceof java.util.Map)) { 
_temp = new anywheresoftware.b4a.objects.collections.Map();
// Wraps the raw java.util.Map so it can be passed on as a B4A Map.
_temp = (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("prozessdata")))));
_apppd = new anywheresoftware.b4a.objects.collections.Map();
_apppd = _temp;
// The server-side process data is stored as the process (insertOneProcess) only when "prozessdata" is a
// real JSON object; a missing, null, NSNull or non-object value is skipped without error.
mostCurrent._servicedatadownload.insertOneProcess(_apppd);
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6306577430","getSingelProcess: reply is no JSON object",0);
// Any parse or processing error resets the result to status 0 with no message, even if a message
// was already copied.
_httpstatuscode = 0;
_jres.Clear();
}
 }else {
// An unsuccessful job skips parsing, so the status stays 0.
anywheresoftware.b4a.keywords.Common.LogImpl("6306577432","getSingelProcess Job.ErrorMessage: "+_job._errormessage,0);
 };
// The job is released on every path before the result is sent. The response string is read only
// before this point.
_job._release();
// Status is added last, so it is present even after the Clear in the catch block.
_jres.Put((Object)("status"),(Object)(_httpstatuscode));
// Uses the static processBA and mostCurrent, so the service must still be alive when the job
// finishes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveGetSingelProcessFinish",(Object)(_jres));
return "";
}
/**
 * Empty because this module declares no process globals.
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
 * Builds the JSON request from the transmit-data module's shared _data map and posts it. The reply
 * arrives later in _jobdone, and the starting intent is not read.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
httpjob _job = null;
// Ends the helper's automatic foreground mode before the request is queued.
mostCurrent._service.StopAutomaticForeground();
// adds session id and app version to the request data when no session id is set yet
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version is built from A, the app's version name and the starter's version, so 3.1 and 7 give
// A 3.1 : 7. It is written only together with the session id.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(mostCurrent._servicetransmitdata._data);
// Only the length of the JSON is logged, not its content.
anywheresoftware.b4a.keywords.Common.LogImpl("6306511881","getSingelProcess JSONg.ToString: ("+_jsong.ToString().length()+" chars)",0);
_job = new httpjob();
// The job is named http and targets this class, so its completion is delivered to _jobdone here.
_job._initialize(processBA,"http",servicegetsingelprocess.getObject());
// The starter's API user name is sent as the basic-auth user name; the actual request target is set by
// the postString call below.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
anywheresoftware.b4a.keywords.Common.LogImpl("6306511886","JSONg.ToString: ("+_jsong.ToString().length()+" chars)",0);
// The URL is the starter's base URL with getSingelProcess appended directly. A base ending in
// /api/ gives /api/getSingelProcess, so the base must end with its separator.
_job._poststring(mostCurrent._starter._baseurl+"getSingelProcess",_jsong.ToString());
// GetRequest returns the request built by _poststring, so the content type can only be set after
// that call.
_job._getrequest().SetContentType("application/json");
return "";
}
}
