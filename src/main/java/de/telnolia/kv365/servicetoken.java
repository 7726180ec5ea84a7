/*
 * Sends the shared transmit-data map as JSON to a token endpoint and hands the returned status and
 * token back to the servicetransmitdata module. Android lifecycle callbacks go through one BA
 * process object: onCreate builds it once per process, and onStartCommand leads to handleStart,
 * which raises service_start. _service_start posts the request with the starter module's
 * credentials, and the finished HTTP job reaches _jobdone, which parses the reply and queues
 * ReceiveExternLinkFinish. State is shared through the static processBA and mostCurrent and
 * through other modules' maps reached via mostCurrent's fields, which are dereferenced without
 * null checks.
 */
package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;

public class servicetoken extends Service {
	/**
	 * Set in onCreate and cleared in onDestroy; the static subs reach other modules only through
	 * this reference, so calling them while it is null throws a NullPointerException.
	 */
	static servicetoken mostCurrent;
	/**
	 * Created once per process and never cleared here, so it outlives a single service instance;
	 * onDestroy only detaches the service from it.
	 */
	public static BA processBA;
	/**
	 * Rebuilt on every onCreate and passed to the start-intent handling in handleStart.
	 */
	private ServiceHelper _service;
    @Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// Only the first creation in a process builds processBA, runs the process globals and
		// loads the subs; later creations reuse all of it.
		if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicetoken");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // The main class is found from the package name at run time; any failure, whether
                // the class or method is absent or the method throws, is rethrown unchecked and
                // aborts creation.
                Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
				Method method = cls.getMethod("initializeProcessGlobals");
				method.invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's subs by name so that raiseEvent and the htSubs lookup in
            // handleStart can find them; this must happen before any event is raised.
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
		
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicetoken", processBA, _service, Common.Density);
		}
		// When this returns false nothing is raised here, and the create event is left to the
		// deferred runnable in onStartCommand; when true, the create event is raised at once.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicetoken) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
        // Hooks run last, after the create event has been handled.
        processBA.runHook("oncreate", this, null);
	}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback forwards with flags and startId both zero.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the start, it runs handleStart through this runnable; otherwise
    	// the start is queued until layout is ready.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			@Override
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
                public void run() {
                    // The create event is raised before handleStart so that anything
                    // service_create sets up exists when service_start runs; the wait registration
                    // is removed only after both have run.
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicetoken) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY tells Android not to recreate the service after killing it unless start
        // intents are pending.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicetoken) Start **");
    	// If no service_start sub is registered, the start is only logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent wrapper is built only for a start sub that declares a parameter;
    		// _service_start below takes one, so that branch is used.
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
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null makes the service start-only; binding clients get no interface.
		return null;
	}
    @Override
	public void onTimeout(int startId) {
    	  BA.LogInfo("** Service (servicetoken) Timeout **");
          // The start id is passed in a map under the key "StartId" so the timeout handler
          // receives a single argument.
          Map params = new Map();
          params.Initialize();
          params.Put("StartId", startId);
    	  processBA.raiseEvent(null, "service_timeout", params);
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicetoken) Destroy **");
        // The destroy event is raised before the service reference and mostCurrent are cleared, so
        // the handler can still reach this instance.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Module references used by the static subs; they are null as declared here, and the subs
 * dereference them directly.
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
 * Receives the finished job started in _service_start and always ends by queuing
 * ReceiveExternLinkFinish with a status and a link. For example, a reply
 * {"status":1,"token":"abc"} gives status 1 and link "abc"; {"status":2} gives 2 and ""; a failed
 * job or an unparsable body gives 0 and "".
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
String _link = "";
int _status = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6317718530","token: JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(_job._success /*boolean*/ ),0);
// Defaults that are sent unchanged when the job failed.
_link = "";
_status = 0;
if (_job._success /*boolean*/ ) { 
// Logs only the length of the reply, not its content.
anywheresoftware.b4a.keywords.Common.LogImpl("6317718534","token Antwort: "+_job._getstring().length(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_parser.Initialize(_job._getstring());
_res = new anywheresoftware.b4a.objects.collections.Map();
// The response body must be a JSON object at top level; NextObject fails on an array or plain
// value and the exception is caught below, so the job is still released.
_res = _parser.NextObject();
// A missing "status" key makes ObjectToNumber throw, and the catch below reports 0; any status
// other than 1 leaves the link empty.
_status = (int)(BA.ObjectToNumber(_res.Get((Object)("status"))));
// The token is only taken when the server reports status 1
if (_status==1) { 
_link = BA.ObjectToString(_res.Get((Object)("token")));
 }else {
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6317718544","token: reply is no JSON object",0);
// Resets both values, since status may already have been assigned before the exception.
_status = 0;
_link = "";
}
 }else {
// On a failed job the defaults 0 and "" stay in place and only the error message is logged.
anywheresoftware.b4a.keywords.Common.LogImpl("6317718546","token Job.ErrorMessage: "+_job._errormessage,0);
 };
// The job is released on both paths before the result is queued; the reply is not read after this.
_job._release();
// Hand status and token back to servicetransmitdata
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveExternLinkFinish",(Object)(_status),(Object)(_link));
return "";
}
/**
 * No process-wide variables are declared for this module.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The create, destroy and start events are raised by name; these empty subs make the create and
 * destroy events do nothing.
 */
public static String  _service_create() throws Exception{
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

/**
 * Serializes the whole servicetransmitdata map, so every key already in it is sent along with the
 * session id and version added here; the intent parameter is not read.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
httpjob _job = null;
// Session id and app version are added only if the shared map has no session id yet
if (mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
// The version string has the form "A " + app version name + " : " + starter version, so version
// name 2.1 and starter version 7 give "A 2.1 : 7".
mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("sessionid"),mostCurrent._login._logindata /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("sessionid")));
mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ );
// The job is named "http" and gets this class as its target, which is how completion reaches
// _jobdone above.
_job = new httpjob();
_job._initialize(processBA,"http",servicetoken.getObject());
// Credentials come from the starter module and are set before the post is issued.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The endpoint is formed by plain concatenation, so the base URL must end with its own separator;
// a base ending in "/api/" yields "/api/thirdpartytoken".
_job._poststring(mostCurrent._starter._baseurl +"thirdpartytoken",_jsong.ToString());
// The content type is set on the request that the post call just built, so this must follow
// _poststring.
_job._getrequest().SetContentType("application/json");
return "";
}
/**
 * Returns the class itself, which serves as this module's reference, for example as the job target
 * in _service_start.
 */
public static Class<?> getObject() {
    return servicetoken.class;
}
/**
 * Forwards broadcasts to the service by starting it through the starter helper.
 */
public static class servicetoken_BR extends android.content.BroadcastReceiver {

    @Override
	public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (servicetoken) OnReceive **");
		android.content.Intent in = new android.content.Intent(context, servicetoken.class);
		// A non-null broadcast intent travels inside the start intent under the
		// "b4a_internal_intent" extra; a null one starts the service without that extra.
		if (intent != null)
			in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
	}

}
}
