/*
 * Sends the shared payload kept in servicetransmitdata to the server's "call" endpoint as a JSON
 * POST, then hands the server's status and message back to servicetransmitdata. Broadcasts reach
 * the nested receiver, which starts this service. onCreate sets up the process-wide processBA on
 * first use, and onStartCommand routes each start through handleStart into _service_start.
 * _service_start completes the payload, builds an httpjob with this class as its target and posts
 * the serialized map; _jobdone takes a finished job, reads status and message from its reply and
 * forwards them to ReceiveCallFinish. The statics mostCurrent and processBA tie these steps
 * together, so an instance must exist while the static subs run.
 */
package de.telnolia.kv365;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

@SuppressWarnings("rawtypes")
public class servicecall extends  android.app.Service{
	/**
	 * Forwards every broadcast to this service by building an explicit intent for servicecall,
	 * attaching the received intent under the extra b4a_internal_intent, and passing it to
	 * ServiceHelper.StarterHelper.startServiceFromReceiver.
	 */
	public static class servicecall_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicecall) OnReceive **");
			// A null broadcast intent still starts the service; the new intent simply carries no
			// b4a_internal_intent extra.
			android.content.Intent in = new android.content.Intent(context, servicecall.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

    }
    /**
     * Set to the newest instance in onCreate and cleared in onDestroy; _jobdone and _service_start
     * reach the other modules only through this field, so they expect it to be non-null.
     */
    static servicecall mostCurrent;
	/**
	 * Created only on the first onCreate in the process; later instances reuse it and only rebind
	 * its service field to themselves.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns the class, not an instance; _service_start passes it to httpjob._initialize as the
     * job's owner.
     */
    public static Class<?> getObject() {
		return servicecall.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The null check makes this whole setup block run once per process, even if the service is
        // destroyed and created again.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicecall");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls the static initializeProcessGlobals of the package's main class by
                // reflection with a null receiver; any failure, such as a missing class or method,
                // is rethrown unchecked and onCreate does not complete.
                java.lang.reflect.Method p = Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals");
                p.invoke(null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            
		    // Fills processBA.htSubs from this class; handleStart looks up service_start in that
		    // table, so this has to happen before any start is handled.
		    processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        // Made per instance, unlike processBA, and later handed to handleStartIntent when a start
        // intent is unpacked.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicecall", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns true, service_create is raised right here; when it returns false, the
        // deferred runnable in onStartCommand raises it before handling the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicecall) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The old onStart entry point reuses onStartCommand, passing 0 for both flags and startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// On true the runnable is only passed along to StarterHelper and the empty statement does
    	// nothing else; on false the start is queued with addWaitForLayout instead.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    // Within the deferred path the order matters: the BA is unpaused and
                    // service_create raised before handleStart, and the wait is removed only after
                    // the start has been handled.
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicecall) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed unless new
		// start intents are pending, so each POST happens only on an explicit start.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    /**
     * Chooses the call by the declared arity of the service_start sub. Example: _service_start
     * here takes one IntentWrapper, so getParameterTypes().length is 1 and the intent is wrapped
     * and passed; a sub with no parameters would get the plain event.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicecall) Start **");
    	// If the table has no service_start entry, nothing is raised and the start does nothing.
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
		BA.LogInfo("** Service (servicecall) Timeout **");
    	// Packs startId into a map under the key StartId, which is the single argument given with
    	// service_timeout.
    	anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
		map.Initialize();
		map.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", map);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (servicecall) Destroy **");
		// service_destroy is raised before mostCurrent and processBA.service are cleared, so its
		// handlers can still reach this instance.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public IBinder onBind(android.content.Intent intent) {
		// Returns null, so the service cannot be bound; clients have to start it instead.
		return null;
	}

/**
 * References to the package's other modules, each set to null in this class; the subs below use
 * only _servicetransmitdata, _login and _starter, always through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public scaleviews _scaleviews = null;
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
 * Turns a finished job into a status and message pair and always forwards that pair to
 * ReceiveCallFinish. Example: a successful reply {"status":1,"message":"ok"} gives 1 and "ok";
 * {"status":2,"message":null} or no message key gives 2 and ""; a failed job gives 0 and "".
 */
public static String _jobdone(de.telnolia.kv365.httpjob _j) throws Exception{
int _status = 0;
String _message = "";
JSONParser _jp = null;
Map _map1 = null;
Common.LogImpl("6293928961","Call: JobName = "+_j._jobname +", Success = "+BA.ObjectToString(_j._success ),0);
// Only a successful job is parsed; on failure status and message keep their starting values 0 and
// "".
if (_j._success) { 
Common.LogImpl("6293928965","Call Job.GetString: "+_j._getstring (),0);
_jp = new JSONParser();
try {
_jp.Initialize(_j._getstring ());
_map1 = new Map();
// This assumes the response body is a JSON object. An array or invalid JSON makes NextObject throw,
// which is caught below so that ReceiveCallFinish is still called.
_map1.setObject((java.util.Map)(_jp.NextObject().getObject()));
// The number is truncated to int by the cast, so a status of 2.7 becomes 2.
_status = (int) (BA.ObjectToNumber(_map1.Get((Object)("status"))));
// Both checks are needed: a key that is present but holds JSON null keeps the message at "" rather
// than converting null to text.
if (_map1.ContainsKey((Object)("message"))) { 
if (_map1.Get((Object)("message"))!= null) { 
_message = BA.ObjectToString(_map1.Get((Object)("message")));
 };
 };
} catch (Exception _e) {
Common.LogImpl("6293928982","Call: reply is no JSON object",0);
// Both values are reset because the exception may come after status was already set, and a
// half-filled pair must not reach ReceiveCallFinish.
_status = 0;
_message = "";
}
 }else {
Common.LogImpl("6293928980","Job.ErrorMessage: "+_j._errormessage ,0);
 };
// Runs on both the success and the failure path, so servicetransmitdata gets a reply every time;
// the arguments go in the order status, then message.
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveCallFinish",(Object)(_status),(Object)(_message));
// The job is released only after its string has been read and the result handed on, on every path
// through this sub.
_j._release ();
return "";
}
/**
 * Returns an empty string like every sub here; this class declares no process globals to set up.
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
 * The starting intent is not read; each start builds and posts one request from whatever
 * servicetransmitdata._data holds at that moment.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _j = null;
JSONParser.JSONGenerator _jg = null;
// Add session id and app version when the payload has no session id yet
if (!mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))) { 
// The session id comes from login._logindata, so a login has to have filled it before this service
// is started.
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),(Object)(mostCurrent._login._logindata.Get((Object)("sessionid"))));
// The version is added only together with the session id, so a payload that already carries
// sessionid keeps whatever version entry it has, or none. The value is "A ", then the version
// name, then " : ", then starter._version.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+B4AApplication.getVersionName()+" : "+mostCurrent._starter._version ));
 };
_j = new de.telnolia.kv365.httpjob();
// The job is named "http" and registered with this class as its target, the same class whose
// _jobdone reads the reply.
_j._initialize (processBA,"http",servicecall.getObject());
// Credentials are copied from starter on each call, so changes there take effect on the next
// request.
_j._username = mostCurrent._starter._username;
_j._password = mostCurrent._starter._password;
_jg = new JSONParser.JSONGenerator();
// The whole payload map is serialized as is, including the sessionid and version entries added
// above.
_jg.Initialize(mostCurrent._servicetransmitdata._data);
// The URL is the base url with "call" appended and no separator inserted, so the base url has to
// end with a slash for the path to come out right.
_j._poststring (mostCurrent._starter._baseurl+"call",_jg.ToString());
// Marks the POST body as JSON to match the JSONGenerator output.
_j._getrequest ().SetContentType("application/json");
return "";
}
}
