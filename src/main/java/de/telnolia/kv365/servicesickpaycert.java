/*
 * Sends the collected sick-pay certificate data to the server as one JSON POST and passes the
 * server's reply back to the transmit-data service. It runs as an Android service driven by the
 * B4A runtime. onCreate sets up the process-wide processBA once. onStartCommand, either directly
 * or after a deferred create, calls handleStart, which raises the service_start event handled by
 * _service_start. That sub adds session id and version to the shared data map of
 * servicetransmitdata, serializes the map and starts an HTTP job whose target is this class.
 * _jobdone handles the finished job: it reads a status and message from the reply and queues them
 * to ReceiveSickpaycertFinish.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicesickpaycert extends  android.app.Service{

	/**
	 * Turns a broadcast into a start of this service; the received intent, when not null, is kept
	 * under the "b4a_internal_intent" extra so the start path can still reach it.
	 */
	public static class servicesickpaycert_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicesickpaycert) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicesickpaycert.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static subs below read _service and the module
     * fields through it, so they depend on a live instance.
     */
    static servicesickpaycert mostCurrent;
	/**
	 * Created once per process and never cleared in onDestroy, so a later onCreate in the same
	 * process reuses it and skips the one-time setup block.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns the class itself; _service_start passes it to the HTTP job as the job's target, and
     * _jobdone reaches the other service through that service's own getObject.
     */
    public static Class<?> getObject() {
		return servicesickpaycert.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The block runs only the first time in a process: shell hook, process globals of main,
        // sub registration and ServiceHelper init.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicesickpaycert");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Finds the main class by package name and calls its initializeProcessGlobals
                // reflectively; any failure becomes a RuntimeException and aborts onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs so raiseEvent and the htSubs lookup in handleStart can
            // find them by name, such as "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is made for every service instance, while processBA is shared;
        // _service_start uses it through mostCurrent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicesickpaycert", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
		// When this returns false, service_create is not raised here; the deferred runnable in
		// onStartCommand raises it before the start is handled.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicesickpaycert) Create ***");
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
    	// If the starter helper cannot run the start now, the work is queued until layout: that
    	// runnable first raises service_create, then handles the start, then removes the wait, so
    	// create always comes before start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
    		public void run() {
            handleStart(intent);
        }})) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
    		public void run() {
    			processBA.setActivityPaused(false);
                BA.LogInfo("** Service (servicesickpaycert) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
            }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells the system not to recreate the service after it is killed, so an
		// upload cut short is not resent by this class.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if such a sub was registered. If it declares parameters, the
     * intent is first wrapped by handleStartIntent. _service_start takes one IntentWrapper, so
     * that branch is used here.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicesickpaycert) Start **");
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
    	BA.LogInfo("** Service (servicesickpaycert) Timeout **");
    	anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
		params.Initialize();
		params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
	@Override
	public void onDestroy() {
		// Raises service_destroy, then drops the instance references and marks the process as
		// paused; processBA itself stays for reuse.
		super.onDestroy();
        BA.LogInfo("** Service (servicesickpaycert) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
/**
 * Each field below has a module's type and is set to null here; the subs use them only to name
 * members of those modules, such as _servicetransmitdata._data, _login._logindata and
 * _starter._baseurl.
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
public barmenia _partneroffer = null;
public bkkanmeldung _bkkanmeldung = null;
public bonusactivities _bonusactivities = null;
public bonusbook _bonusbook = null;
public bonusbookbertelsmann _bonusbookvariant = null;
public bonusdashboard _bonusdashboard = null;
public bonusmain _bonusmain = null;
public bonusmaintui _bonusmainvariant = null;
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
public eidpronova _eidvariant = null;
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
public newprogrambertelsmann _newprogramvariant = null;
public newprogramtui _newprogramsecondvariant = null;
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
public programsbertelsmann _programsvariant = null;
public refreshpass _refreshpass = null;
public returncall _returncall = null;
public scanner _scanner = null;
public serviceadresschange _serviceadresschange = null;
public serviceappcode _serviceappcode = null;
public serviceattachment _serviceattachment = null;
public serviceaubelegupload _serviceaubelegupload = null;
public serviceausweisident _serviceausweisident = null;
public servicebankaccount _servicebankaccount = null;
public servicebarmenia _servicepartneroffer = null;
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
 * Status and message start as 0 and "" and keep these values on a failed job, on a reply that is
 * not a JSON object, or when the reply lacks the fields. For example, the reply
 * {"status":1,"message":"ok"} gives 1 and "ok", and {"status":2} gives 2 and "".
 */
public static String  _jobdone(httpjob _job) throws java.lang.Exception{
int _status = 0;
String _message = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _rs = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6315949057","ServiceSickpaycert: JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(_job._success),0);
// A failed job skips parsing and only logs the job's error message, so the defaults 0 and "" are
// reported.
if ((_job._success)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6315949061","ServiceSickpaycert Job.GetString: " + _job._getstring(),0);
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_json.Initialize(_job._getstring());
_rs = new anywheresoftware.b4a.objects.collections.Map();
// Replaces the empty map made above; if the reply is not a JSON object, NextObject throws and the
// catch below reports the defaults.
_rs = _json.NextObject();
// ObjectToNumber gives a double and the int cast drops any fraction, so 2.7 becomes 2.
_status = (int)(BA.ObjectToNumber(_rs.Get((Object)("status"))));
// A message key with JSON null counts the same as a missing key and leaves the message as "".
if (_rs.ContainsKey((Object)("message")) && _rs.Get((Object)("message"))!= null) { 
_message = BA.ObjectToString(_rs.Get((Object)("message")));
 };
} catch (java.lang.Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6315949070","ServiceSickpaycert: reply is no JSON object",0);
_status = 0;
_message = "";
}
 }else {
// No parse is tried on failure, so the result is the same as for an unreadable reply.
anywheresoftware.b4a.keywords.Common.LogImpl("6315949072","ServiceSickpaycert Job.ErrorMessage: " + _job._errormessage,0);
 };
// The job is released before the result is passed on and is not used again after this line.
_job._release();
// report the result to the transmit-data service
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveSickpaycertFinish",(Object)(_status),(Object)(_message));
return "";
}
/**
 * _process_globals, _service_create and _service_destroy have empty bodies, so create and destroy
 * only do the logging and bookkeeping in onCreate and onDestroy.
 */
public static String  _process_globals() throws java.lang.Exception{
return "";
}
public static String  _service_create() throws java.lang.Exception{
return "";
}
public static String  _service_destroy() throws java.lang.Exception{
return "";
}
/**
 * The starting intent is not read. The sub only builds and posts the request, and the reply
 * arrives later in _jobdone.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws java.lang.Exception{
httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _json = null;
// Takes the service out of automatic foreground mode; the HTTP job keeps running after this sub
// returns.
mostCurrent._service.StopAutomaticForeground();
// Session id and version are added only when sessionid is missing. A map that already holds a
// sessionid is sent as it is, even without a version key. The session id is copied from the login
// data at that moment.
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// Version string has the form "A <versionName> : <version>", for example "A 2.3 : X" for
// version name 2.3 and starter version X.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
// The whole shared data map is serialized, so every key any module has put into
// servicetransmitdata._data goes into the request body.
_json = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_json.Initialize(mostCurrent._servicetransmitdata._data);
_job = new httpjob();
// The job is named "http", which is the JobName logged in _jobdone, and this class is given as its
// target.
_job._initialize(processBA,"http",getObject());
// The job carries the username and password held by the starter module.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The endpoint is the configured server URL with "sickpaycert" appended directly, so _baseurl
// must end with the path separator.
_job._poststring(mostCurrent._starter._baseurl+"sickpaycert",_json.ToString());
// Marks the body as JSON on the request that _poststring prepared with the URL and the serialized
// map.
_job._getrequest().SetContentType("application/json");
return "";
}
}
