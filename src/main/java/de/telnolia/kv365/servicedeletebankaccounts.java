/*
 * An Android service that sends the shared request map held by servicetransmitdata as JSON to the
 * server's deletebankaccounts endpoint and reports the reply's numeric status back to that module.
 * The Android callbacks onCreate, onStartCommand and onDestroy are turned into events through the
 * static processBA, which dispatches "service_start" to _service_start. _service_start starts an
 * HTTP job that targets this class, and _jobdone parses the reply and calls
 * ReceiveDeleteBankAccountsFinish on servicetransmitdata. Both subs reach other modules through
 * mostCurrent, which is set in onCreate and cleared in onDestroy, so they depend on a live service
 * instance.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

public class servicedeletebankaccounts extends  Service {
	
	/**
	 * Helper bound to the current service instance; it is rebuilt in every onCreate and is passed
	 * to the start-intent handling and to the shell-mode CREATE event.
	 */
	private ServiceHelper _service;
	
    /**
     * The running instance, set in onCreate and nulled in onDestroy; the static subs read module
     * references through it.
     */
    static servicedeletebankaccounts mostCurrent;
	/**
	 * Created once per process and reused by later service instances, because onCreate only builds
	 * it while it is still null.
	 */
	public static BA processBA;

    /**
     * Returns the class itself, which the static subs pass wherever a target module is needed, for
     * example as the callback target of the HTTP job.
     */
    public static Class<?> getObject() {
        return servicedeletebankaccounts.class;
    }

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Setup inside this block runs only for the first instance in the process; later onCreate
        // calls skip to creating the per-instance helper.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicedeletebankaccounts");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main.initializeProcessGlobals by reflection before any event is raised; any
                // failure is rethrown unchecked, so creation of the service stops there.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
                
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's methods by name in htSubs, which is where handleStart later
            // looks up "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Publishes the live instance on the shared processBA; onDestroy sets it back to null.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicedeletebankaccounts", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter is not ready yet, service_create is not raised here; the runnable queued
        // in onStartCommand raises it later, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicedeletebankaccounts) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // The "oncreate" hook runs last, after the create event, so hooks see a fully set up
        // service.
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start path; it forwards with flags and startId of 0, so those values are not
		// passed on from here.
		onStartCommand(intent, 0, 0);
    }
	@Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// handleStart runs at once through the starter helper when it accepts the runnable; when
		// it returns false, the start is queued in the block below instead.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
		    @Override
		    public void run() {
		        handleStart(intent);
		    }}))  {
			// the starter service is not ready yet: create and start once the layout is available
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
				public void run() {
						processBA.setActivityPaused(false);
						BA.LogInfo("** Service (servicedeletebankaccounts) Create **");
						processBA.raiseEvent(null, "service_create");
                    // service_create is raised before handleStart here, so create still comes
                    // before start on the delayed path.
                    handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook gets the original intent, flags and startId even when the actual start was put
        // off.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the process is killed, the system does not recreate the service on
		// its own, so a pending delete request is only retried when something starts the service
		// again.
		return android.app.Service.START_NOT_STICKY;
		}
		@Override
		public void onTaskRemoved(android.content.Intent rootIntent) {
			super.onTaskRemoved(rootIntent);
			
		}
	
	
	/**
	 * Passes the start intent only when the registered service_start sub declares parameters; the
	 * wrapper comes from the starter helper, which also receives the per-instance _service.
	 */
	private void handleStart(Intent intent) {
        BA.LogInfo("** Service (servicedeletebankaccounts) Start **");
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
    	// Forwards a timeout as the service_timeout event, with startId wrapped in a map under the
    	// key "StartId".
    	BA.LogInfo("** Service (servicedeletebankaccounts) Timeout **");
    	Map params = new Map();
		params.Initialize();
		params.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", params);
    }
	
	
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicedeletebankaccounts) Destroy **");
		// service_destroy is raised before service and mostCurrent are cleared, so the handler can
		// still reach them; after that the static subs can no longer read module references
		// through mostCurrent.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks processBA as paused; onCreate and the delayed start path set it back to running.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Turns a broadcast into a start of this service; the received intent, when present, travels along
 * as the extra "b4a_internal_intent" so the start handling can see it.
 */
public static class servicedeletebankaccounts_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (servicedeletebankaccounts) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, servicedeletebankaccounts.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}public b4a.example.dateutils _dateutils = null;
/**
 * References to the app's other modules; this class reads only _servicetransmitdata, _login and
 * _starter, always through mostCurrent.
 */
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
 * Handles the finished HTTP job and reduces it to one int status, 0 on any failure. On success the
 * body must be a JSON object; "status" is read as a number and truncated, so {"status": 1} gives 1
 * and {"status": 2.9} gives 2. A body that is not a JSON object, such as [1], makes NextObject
 * throw, and the catch sets 0.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
int _ret = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6303104001","Delete Bank Accounts: JobName = " + _job._jobname+ ", Success = "+BA.ObjectToString(_job._success),0);
// Starts at 0, so the failure branch and the parse error both report 0 without setting it again.
_ret = (int) (0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6303104006","Delete Bank Accounts Antwort: " + _job._getstring(),0);
_parser = new JSONParser();
try {
_parser.Initialize(_job._getstring());
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = _parser.NextObject();
_ret = (int) (BA.ObjectToNumber(_data.Get((Object)("status"))));
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6303104019","Delete Bank Accounts: reply is no JSON object",0);
_ret = (int) (0);
}
 }else {
// For a failed job only the error message is logged; no body is parsed.
anywheresoftware.b4a.keywords.Common.LogImpl("6303104020","Delete Bank Accounts Job.ErrorMessage: " + _job._errormessage,0);
 };
// The job is released before the callback, after the body has already been read for parsing.
_job._release();
// report the status (0 on failure) back to servicetransmitdata
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveDeleteBankAccountsFinish",(Object)(_ret));
// The value is ignored; the result goes out only through the delayed call above.
return "";
}
public static String  _process_globals() throws Exception{
// There are no process globals; this sub does nothing.
return "";
}
public static String  _service_create() throws Exception{
// No work on creation; the event handler only returns.
return "";
}

public static String  _service_destroy() throws Exception{
// No cleanup on destroy; the event handler only returns.
return "";
}

/**
 * Builds and posts the delete request. The starting intent is not used, so the payload is whatever
 * servicetransmitdata._data holds when the service starts, plus the session id and version added
 * below.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _job = null;
JSONParser.JSONGenerator _jsonc = null;
// add session id and app version to the shared request data if they are missing
if (mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("sessionid"),(Object)(mostCurrent._login._logindata /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("sessionid"))));
mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version /*String*/ ));
 };
_job = new de.telnolia.kv365.httpjob();
_jsonc = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The whole shared map becomes the JSON body, so any other keys that servicetransmitdata placed in
// it are sent as well.
_jsonc.Initialize(mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ );
// The job is named "http" and targets this class, so its completion is delivered to _jobdone here.
_job._initialize(processBA,"http",servicedeletebankaccounts.getObject());
// The credentials come from the starter module and are set before the request is posted.
_job._username /*String*/  = mostCurrent._starter._username /*String*/ ;
_job._password /*String*/  = mostCurrent._starter._password /*String*/ ;
// The endpoint is the server URL with "deletebankaccounts" appended directly, so _baseurl has to
// end with its own separator.
_job._poststring(mostCurrent._starter._baseurl /*String*/ +"deletebankaccounts",_jsonc.ToString());
// Set after _poststring, which builds the request that _getrequest returns; the body is the JSON
// text from the generator.
_job._getrequest().SetContentType("application/json");
// Returns at once; the request finishes asynchronously and its result reaches servicetransmitdata
// through _jobdone.
return "";
}
}
