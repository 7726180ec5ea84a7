/*
 * Sends a bonus cancellation request to the server and hands the reply back to the
 * servicetransmitdata module. An intent reaches onStartCommand, which runs handleStart either at
 * once or once the starter is ready, and handleStart raises service_start. _service_start turns
 * the shared servicetransmitdata._data map into JSON and posts it to the starter's base URL plus
 * "cancel". _jobdone then takes the finished job, reads its status and message, and queues
 * ReceiveBonusCancelFinish. processBA and mostCurrent are static and shared by all these steps, so
 * onCreate must have set mostCurrent before the event subs run.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;
import b4a.example.scaleviews;

/**
 * Started, unbound service: onBind returns null, and onStartCommand returns START_NOT_STICKY, so
 * Android does not recreate it with a null intent after killing the process.
 */
public class servicebonuscancel extends  android.app.Service{
	/**
	 * Receiver that turns any broadcast into a start of this service, keeping the original
	 * broadcast as the extra b4a_internal_intent so the start logic can still see it.
	 */
	public static class servicebonuscancel_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicebonuscancel) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicebonuscancel.class);
			// A null broadcast intent still starts the service, just without the extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Instance set in onCreate and cleared in onDestroy. The static subs below read module
     * references through it, so running them while it is null throws a NullPointerException.
     */
    static servicebonuscancel mostCurrent;
	/**
	 * Runtime context built once per process and reused by every later instance of this service.
	 * Events, the HTTP job and the delayed callback all go through it.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
	
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the runtime, loads the main module's process
        // globals and indexes the event subs. Later creations skip this and reuse processBA.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicebonuscancel");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // The main class is found by reflection from the package name. Any failure aborts
                // creation with a RuntimeException instead of running with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which handleStart later searches for service_start.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // Each new instance gets its own ServiceHelper, which handleStart later passes to
        // handleStartIntent.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicebonuscancel", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
		// service_create is raised here only when the helper allows it. Otherwise the deferred
		// runnable in onStartCommand raises it, just before the start event.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicebonuscancel) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);

	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy onStart entry point calls onStartCommand with zero flags and id, so both
		// entry points share one start path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The helper is given the runnable that calls handleStart. A false result means the start
    	// cannot run yet and takes the deferred branch.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }})) {
            // the starter service is not ready yet, so creation and start wait for it
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                @Override
                public void run() {
                    // The deferred path does the creation work itself, in this order: unpause,
                    // raise service_create, then start, so that create always comes before start.
                    // Finally it removes its wait registration.
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicebonuscancel) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Because the service is not sticky, a cancellation is only sent when something explicitly
        // starts the service.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }
    /**
     * Raises service_start in the form the indexed sub expects. If the sub declares parameters it
     * gets the intent wrapped by handleStartIntent; if it declares none it is called without
     * arguments; if no such sub exists, nothing is raised. _service_start below takes one
     * parameter, so it gets the wrapped intent.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicebonuscancel) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    

	@Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (servicebonuscancel) Timeout **");
        // The start id is placed in a Map under the key StartId, which is passed as the
        // service_timeout event's argument.
        anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
        map.Initialize();
        map.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map);

	}
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicebonuscancel) Destroy **");
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so the
        // sub can still reach this instance.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Reverses the setActivityPaused(false) done when the service is created.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);

	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public Common __c = null;
/**
 * References to the app's other modules, all declared null. The subs below use only
 * servicetransmitdata, login and starter, and they reach them through mostCurrent.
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
public sharing_service _sharing_service = null;
/**
 * Reads the finished job. On success the body is parsed as a JSON object: status comes from the
 * "status" key, and message from "message", defaulting to an empty string. For example, the body
 * {"status":1,"message":"ok"} gives status 1 and message "ok". Any exception while parsing or
 * converting, such as a body that is a JSON array or plain text, lands in the catch, which resets
 * both values to 0 and "".
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _parsedmap = null;
int _status = 0;
String _message = "";
anywheresoftware.b4a.keywords.Common.LogImpl("6292683777",("Bonus Cancel: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success)),0);
// An unsuccessful job skips parsing, so status and message keep their initial values, 0 and "".
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6292683781",("Bonus Cancel Antwort: "+_job._getstring()),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_parser.Initialize(_job._getstring());
_parsedmap = new anywheresoftware.b4a.objects.collections.Map();
_parsedmap = _parser.NextObject();
// The number is cast to int, which truncates, so a status of 2.7 becomes 2.
_status = (int)(BA.ObjectToNumber(_parsedmap.Get((Object)("status"))));
_message = BA.ObjectToString(_parsedmap.GetDefault((Object)("message"),(Object)("")));
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6292683792",("Bonus Cancel: reply is no JSON object"),0);
_status = 0;
_message = "";
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6292683790",("Bonus Cancel Job.ErrorMessage: "+_job._errormessage),0);
 };
// The job is released on every path, after its body has been read and before the result is passed
// on.
_job._release();
// a failed request is reported with status 0 and an empty message
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveBonusCancelFinish",(Object)(_status),(Object)(_message));
// CallSubDelayed3 queues the call, so ReceiveBonusCancelFinish runs after this method has
// returned, not inside it. The return value is always an empty string.
return "";
}
/**
 * These three subs are empty: the service keeps no process globals and does nothing on create or
 * destroy. All the work is in service_start and jobdone.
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
 * The starting intent is not read. The request body is whatever servicetransmitdata._data holds
 * when the service starts, and that map is changed in place, so the keys added here remain for
 * later requests that use the same map.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
de.telnolia.kv365.httpjob _job = null;
// session id and app version are added to the shared parameters only when no session id is there yet
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid")) == false) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version string combines "A ", the app version name and the starter's version.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
// The generator is initialized with the map itself, so the JSON reflects the map at this point,
// including any session id and version just added.
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize(mostCurrent._servicetransmitdata._data);
_job = new de.telnolia.kv365.httpjob();
// The job is named "http" and its target is this class through getObject, so the finished job is
// reported to this service.
_job._initialize(processBA,"http",getObject());
// The request carries the starter's API user name and password as credentials.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The endpoint is the starter's base URL with "cancel" appended directly, without a separator. A
// base ending in a slash, such as .../api/, gives .../api/cancel, while one without a slash would
// merge the two path segments.
_job._poststring(mostCurrent._starter._baseurl+"cancel",_jg.ToString());
// The content type is set after PostString, on the request that call created, so it replaces the
// default type and the server reads the body as JSON.
_job._getrequest().SetContentType("application/json");
return "";
}

/**
 * Returns the class itself as this module's handle. _service_start uses it as the HTTP job's
 * target.
 */
public static Class<?> getObject() {
    return servicebonuscancel.class;
}
}
