/*
 * Runs a password-change request as a started Android service and hands the server's answer back
 * to servicetransmitdata. Android lifecycle callbacks are forwarded into the BA event system
 * through the static processBA, which dispatches to the underscore-prefixed subs by name. On
 * start, _service_start serializes the shared servicetransmitdata._data map to JSON and posts it
 * to the passwordchange endpoint, naming this class as the job's target. _jobdone reads the
 * reply's status and optional message and delivers the status through
 * ReceiveServicePassChangeFinish. The static subs reach other modules through mostCurrent, so they
 * rely on onCreate having run and onDestroy not yet having cleared it.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

public class servicepassback extends Service {
    /**
     * Lets a broadcast start this service: the received intent rides along as the
     * "b4a_internal_intent" extra of a new intent aimed at servicepassback.
     */
    public static class servicepassback_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (servicepassback) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, servicepassback.class);
            // A null broadcast intent still starts the service, only without the wrapped extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; the static subs _jobdone and _service_start read
     * every module reference through it.
     */
    static servicepassback mostCurrent;
	/**
	 * Built once per process on the first onCreate and not cleared in onDestroy, so later
	 * creations of this service reuse the same BA and its registered subs.
	 */
	public static BA processBA;
    
    /**
     * Recreated on every onCreate, unlike processBA.
     */
    private ServiceHelper _service;
	/**
	 * The fields from here on name the app's other modules; this file's code reads only
	 * _servicetransmitdata, _login, _starter and _closeappinfo, always through mostCurrent.
	 */
	public Common __c = null;
	public sharing_service _sharing_service = null;
public b4a.example.dateutils _dateutils = null;
public b4a.example.scaleviews _scaleviews = null;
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
 * Returns this service's class; _service_start passes it to the http job as its target.
 */
public static Class<?> getObject() {
		return servicepassback.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // One-time process setup runs only while processBA is null; a later onCreate in the same
        // process skips it.
        if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365",
				   "de.telnolia.kv365.servicepassback");
			
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // Runs main.initializeProcessGlobals by reflection before any sub here can use
                // globals; any failure is rethrown as a RuntimeException, so service creation
                // aborts.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's subs by name, which is what lets raiseEvent and the htSubs
            // lookup in handleStart find service_create, service_start and the others.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        // Points the BA at this live instance; onDestroy sets it back to null.
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicepassback", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns true, service_create is raised right here; otherwise it is raised
        // later by the deferred runnable in onStartCommand, just before handleStart.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicepassback) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Routes the legacy start callback into onStartCommand with zero flags and startId, so
		// both paths share one start routine.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The helper receives a runnable that calls handleStart; a true result means it has taken
    	// over the start, and the empty statement skips the else branch.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
	    	;
        else {
			// Queued start path: it raises service_create, then handleStart, then removes the
			// wait, so the create event always comes before the start event here.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicepassback) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: Android does not recreate the service after killing it unless new
		// start requests are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Raises service_start only if such a sub is registered; one that takes a parameter receives
     * the start intent wrapped by StarterHelper, otherwise it is called with no arguments.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicepassback) Start **");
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
    
	/**
	 * Packs startId into a Map under the key "StartId" and passes it to a service_timeout sub, if
	 * one is registered.
	 */
	@Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (servicepassback) Timeout **");
        Map map = new Map();
        map.Initialize();
        map.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map);
    }
    @Override
    public void onDestroy() {
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so a
        // destroy handler can still reach this instance and the module fields.
        super.onDestroy();
        BA.LogInfo("** Service (servicepassback) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * Handles a finished job: the status stays 0 on any failure, otherwise it is the reply's "status"
 * value. For example, a reply {"status":2} yields 2 and leaves the message unchanged, while a
 * failed request yields 0 and shows a toast.
 */
public static String  _jobdone(httpjob _job) throws Exception{
int _status = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _resultmap = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6310116353","Passwordchange: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// Starts at 0 so every failure path, whether a failed request or an unparsable reply, reports 0.
_status = (int) (0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6310116356","Passwordchange Antwort: "+_job._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_parser.Initialize(_job._getstring());
_resultmap = new anywheresoftware.b4a.objects.collections.Map();
// NextObject assumes the body is a JSON object. A non-JSON body or a top-level array throws here;
// this is caught below, so the job is still released and ReceiveServicePassChangeFinish called.
_resultmap = _parser.NextObject();
_status = (int) (BA.ObjectToNumber(_resultmap.Get((Object)("status"))));
// Copies the message only when the key exists and its value is not a JSON null, so an earlier
// _closeappinfo._message survives otherwise.
if (_resultmap.ContainsKey((Object)("message"))!= anywheresoftware.b4a.keywords.Common.False && _resultmap.Get((Object)("message"))!= null) { 
mostCurrent._closeappinfo._message = BA.ObjectToString(_resultmap.Get((Object)("message")));
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6310116365","Passwordchange: reply is no JSON object",0);
_status = (int) (0);
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6310116369","Job.ErrorMessage: "+_job._errormessage,0);
// The True argument makes this a long-duration toast with the job's error text.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Fehler: "+_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
// The job is released on every path before the status is handed back.
_job._release();
// report the status returned by the server (0 on failure) to servicetransmitdata
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveServicePassChangeFinish",(Object)(_status));
return "";
}
/**
 * Process globals, service_create and service_destroy subs are empty; they exist so the events
 * raised by the lifecycle code find a target.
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
 * Each start sends one request built from the shared map; the reply later arrives in _jobdone.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
httpjob _job2 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json1 = null;
// sessionid and version are added only while sessionid is absent, so once the map holds one, later
// starts send the same session id and version string without refreshing them.
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),(Object)(mostCurrent._login._logindata.Get((Object)("sessionid"))));
// Builds the version string as "A " + versionName + " : " + version. For example, versionName
// 3.1 with version X gives "A 3.1 : X".
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
// A fresh job per start; naming this class as the target links the request to this module.
_job2 = new httpjob();
_job2._initialize(processBA,"http",servicepassback.getObject());
_json1 = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json1.Initialize(mostCurrent._servicetransmitdata._data);
// Credentials for the request come from starter, separate from the session id in the JSON body.
_job2._username = mostCurrent._starter._username;
_job2._password = mostCurrent._starter._password;
// The endpoint is baseurl with "passwordchange" appended and no separator added, so baseurl must
// already end with its own path separator.
_job2._poststring((mostCurrent._starter._baseurl +"passwordchange"),_json1.ToString());
// The JSON content type is set on the request that _poststring prepared.
_job2._getrequest().SetContentType("application/json");
return "";
}

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service can only be started.
        return null;
    }
}
