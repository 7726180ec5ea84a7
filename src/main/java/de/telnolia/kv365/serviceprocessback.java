/*
 * Sends the app's pending transmit data to a server endpoint and hands the server's reply back to
 * the transmit-data module, running as an Android Service on the B4A runtime. onCreate sets up the
 * static processBA once per process and records the live instance in mostCurrent. onStartCommand
 * then routes, through the starter helper, to handleStart, which raises the service_start sub, and
 * _service_start posts the data as JSON. When the HTTP job completes, _jobdone parses the reply,
 * stores the first returned process entry and always reports a numeric status to
 * ReceiveProcessBackFinish. The static subs reach module data only through mostCurrent, so they
 * depend on the service being alive between onCreate and onDestroy.
 */
package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class serviceprocessback extends Service
{
    /**
     * Set in onCreate and cleared in onDestroy. The static subs below read every module field
     * through it, so they must only run while an instance exists.
     */
    static serviceprocessback mostCurrent;
    /**
     * Process-wide runtime context, created only when still null, so it survives onDestroy and is
     * reused by a later instance. It holds the sub table used by handleStart, raises all events
     * and points at the current service.
     */
    public static BA processBA;
    /**
     * Rebuilt on every onCreate. It is passed to the CREATE shell event and to handleStartIntent
     * when a start intent is wrapped.
     */
    private ServiceHelper _service;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Module references, each declared null here. Of all of them, the shown subs read only
     * _servicetransmitdata, _login, _starter and _servicedatadownload, always through mostCurrent.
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
 * Returns the class object. _service_start passes it as the third argument of httpjob._initialize,
 * and CallSubDelayed2 is given another module's equivalent.
 */
public static Class<?> getObject() {
		return serviceprocessback.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Process-level setup runs only the first time. A service recreated in the same process
        // skips straight to the per-instance steps at the ServiceHelper construction.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceprocessback");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main's initializeProcessGlobals by reflection before this module's subs are
                // loaded. Any failure is rethrown unchecked, so service creation aborts instead of
                // continuing with uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs from this class's methods. handleStart later looks up
            // "service_start" in that table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceprocessback", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter helper declines here, service_create is not raised now. The queued
        // runnable in onStartCommand raises it later, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceprocessback) Create ***");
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
    	// The helper either runs the runnable, so handleStart is called now, or returns false. In
    	// that case the create and start events are deferred together until layouts are available.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			// Starter service not ready yet: run create and start once layouts are available
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceprocessback) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        // Runs on both branches and may run before a deferred handleStart has happened.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the system kills the service, it is not restarted without a new start
		// request.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Dispatches the start to the loaded sub, if there is one. A missing service_start does
     * nothing. A sub that declares parameters, as _service_start below does with one
     * IntentWrapper, gets the intent wrapped by the starter helper; a parameterless sub is raised
     * with no arguments.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceprocessback) Start **");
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
	 * Called by the platform when a start runs out of time. The start id is forwarded to the
	 * service_timeout event inside a Map under the key "StartId", for example {StartId: 3}.
	 */
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (serviceprocessback) Timeout **");
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public void onDestroy() {
        // service_destroy is raised before mostCurrent and processBA.service are cleared, so a
        // destroy handler can still reach module data through them.
        super.onDestroy();
		BA.LogInfo("** Service (serviceprocessback) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the context paused so later events see no running service, while processBA itself
		// is kept for reuse.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Turns a broadcast into a start of this service. The received intent, when present, rides along
 * as the "b4a_internal_intent" extra, and the starter helper decides how the service is started.
 */
public static class serviceprocessback_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (serviceprocessback) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, serviceprocessback.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
    /**
     * Returning null means clients cannot bind to this service; it only works through start
     * requests.
     */
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
/**
 * Empty subs that only return "", so global setup, creation and destruction do nothing beyond the
 * runtime's own bookkeeping.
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
 * Builds the request from servicetransmitdata's shared _data map, which is modified in place, and
 * posts it asynchronously. The reply arrives later as a completed httpjob, handled by _jobdone.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _tosend = null;
httpjob _job = null;
// Add session id and app version to the transmit data if not present yet
if ((serviceprocessback.mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid")) == anywheresoftware.b4a.keywords.Common.False)) { 
// The version is written only together with the session id. Once "sessionid" is in the map,
// neither value is refreshed on later starts.
serviceprocessback.mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),serviceprocessback.mostCurrent._login._logindata.Get((Object)("sessionid")));
// Example version value: version name "3.1" with starter version "b12" gives "A 3.1 : b12".
serviceprocessback.mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+serviceprocessback.mostCurrent._starter._version));
 };
// The generator wraps the same map, so the JSON sent already contains the keys just added. For
// example, a map holding sessionid "s1" and version "A 3.1 : b12" serialises to one JSON object
// with those two fields.
_tosend = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_tosend.Initialize(serviceprocessback.mostCurrent._servicetransmitdata._data);
_job = new httpjob();
// The job is named "http". _jobdone only logs this name and does not branch on it.
_job._initialize(processBA,"http",serviceprocessback.getObject());
// The starter's API user name and password go out as the basic-auth credentials.
_job._username = serviceprocessback.mostCurrent._starter._username;
_job._password = serviceprocessback.mostCurrent._starter._password;
// The endpoint is plain string concatenation, so _baseurl must already end with the path
// separator. For example, a base of "…/api/" yields "…/api/processback".
_job._poststring(serviceprocessback.mostCurrent._starter._baseurl+"processback",_tosend.ToString());
// Must follow _poststring, because the request that _getrequest returns is the one _poststring has
// just built.
_job._getrequest().SetContentType("application/json");
return "";
}
/**
 * Handles the finished job in three outcomes: a failed job, a reply that cannot be read, or a
 * parsed reply. Every path releases the job and reports a status, so the transmit module always
 * gets its finish callback.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _responsemap = null;
anywheresoftware.b4a.objects.collections.List _plist = null;
anywheresoftware.b4a.objects.collections.Map _pmap = null;
int _status = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6312082433","ProcessBack: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// Default reported when the job failed or the reply could not be parsed.
_status = (int) (0);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// The body is read twice, once for this log and once for the parser.
anywheresoftware.b4a.keywords.Common.LogImpl("6312082436","ProcessBack Antwort: "+_job._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
// Parsing is inside the try, so a body that cannot be read as a JSON object falls into the catch
// rather than escaping the sub.
_parser.Initialize(_job._getstring());
_responsemap = new anywheresoftware.b4a.objects.collections.Map();
// The empty Map created on the line before is discarded here and replaced by the parsed top-level
// object.
_responsemap = _parser.NextObject();
// Throws if the response has no numeric "status". This is caught below, so the release and the
// finish callback still run.
_status = (int) (BA.ObjectToNumber(_responsemap.Get((Object)("status"))));
// Store the first process entry as the process (insertOneProcess)
if (_responsemap.ContainsKey((Object)("prozessdata")) && _responsemap.Get((Object)("prozessdata"))!= null && anywheresoftware.b4a.keywords.Common.GetType(_responsemap.Get((Object)("prozessdata"))).equals("NSNull") == anywheresoftware.b4a.keywords.Common.False && (_responsemap.Get((Object)("prozessdata")) instanceof java.util.List)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6312082443","responseMap.Get(prozessdata): "+BA.ObjectToString(_responsemap.Get((Object)("prozessdata"))),0);
_plist = new anywheresoftware.b4a.objects.collections.List();
// Wraps the raw java.util.List so that getSize and Get can be used on it.
_plist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_responsemap.Get((Object)("prozessdata"))));
_pmap = new anywheresoftware.b4a.objects.collections.Map();
// Only index 0 is used and any further entries are ignored. An empty list is skipped; a first
// entry that is not an object throws here.
if (_plist.getSize()>0) { 
// Casts the first element to a map. For [{"id":7},{"id":8}], only the entry with id 7 reaches
// insertOneProcess.
_pmap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_plist.Get((int) (0))));
serviceprocessback.mostCurrent._servicedatadownload.insertOneProcess(_pmap);
 };
 };
} catch (Exception _e) {
// Any exception inside the try ends here, including a missing status or a bad first entry. The
// status is forced back to 0 even if it was parsed earlier, so a reply with status 1 and a
// non-object first entry reports 0.
anywheresoftware.b4a.keywords.Common.LogImpl("6312082449","ProcessBack: reply is no JSON object",0);
_status = (int) (0);
}
 }else {
// On a failed job the status stays at its default of 0 and nothing is stored.
anywheresoftware.b4a.keywords.Common.LogImpl("6312082451","ProcessBack Job.ErrorMessage: "+_job._errormessage,0);
 };
// Runs on every path, after parsing has finished reading the body.
_job._release();
// Delivers the status to servicetransmitdata's ReceiveProcessBackFinish as a delayed call, so it
// runs after this sub returns. Typical values are the server's status, or 0 after a failed job or
// an unreadable reply.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,serviceprocessback.mostCurrent._servicetransmitdata.getObject(),"ReceiveProcessBackFinish",(Object)(_status));
return "";
}
}
