/*
 * Runs as an Android service that sends one JSON POST request and passes the reply's outcome to
 * another module. The Android lifecycle callbacks feed the BA event system: onCreate builds a
 * process-wide BA once, onStartCommand reaches handleStart either directly or after a layout wait,
 * and handleStart raises service_start. _service_start serializes the shared request map held by
 * the servicetransmitdata module and posts it with the starter module's credentials to the base
 * URL plus "egkpicture", naming this class as the job's target. _jobdone takes a finished job,
 * reads "status" and "message" from its reply and queues ReceiveEGKRequestFinish with them. The
 * static subs reach other modules through mostCurrent, so they depend on a live instance.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

public class serviceegkrequest extends Service {
	/**
	 * Turns a broadcast into a start of this service, wrapping the received intent inside the
	 * start intent so handleStart can later unwrap it as the starting intent.
	 */
	public static class serviceegkrequest_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (serviceegkrequest) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceegkrequest.class);
			// A null broadcast intent simply leaves out the "b4a_internal_intent" extra, so the
			// service still starts with a plain intent.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; _jobdone and _service_start read every module
     * reference through this instance, so they need it to be non-null.
     */
    static serviceegkrequest mostCurrent;
	/**
	 * Static, so it outlives a single service instance: onDestroy clears only its service link,
	 * and a later onCreate reuses it and skips the one-time setup.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Used as the target class for the HTTP job created in _service_start.
     */
    public static Class<?> getObject() {
		return serviceegkrequest.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Runs once per process; a recreated service finds processBA already set and goes straight
        // to the per-instance steps.
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceegkrequest");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals by reflection before any event is raised;
                // any failure, such as a missing class or method, is rethrown unchecked and aborts
                // service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, the table handleStart looks up to find the service_start
            // sub.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper and service link are set for each instance, even when processBA is reused,
        // so both always refer to the live service.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceegkrequest", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the else branch of
        // onStartCommand raises it later, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceegkrequest) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		/**
		 * Older start entry point; it forwards with zero flags and startId, so hooks see those
		 * zeros.
		 */
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the runnable, the empty branch means handleStart runs only
    	// through that runnable. Otherwise a layout-wait runnable raises service_create, then the
    	// start, then removes the wait, so create always comes before start on that path.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceegkrequest) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook runs on both branches, right after the start is handed off or queued, so it may
        // run before handleStart has finished.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if Android kills the process, the service is not restarted on its own, so a
		// lost request needs a new start.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    } 
    /**
     * Raises service_start only if the sub was found in htSubs; without it the start is just
     * logged.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceegkrequest) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The sub's parameter count picks the form: with one parameter the starting intent is
    		// unwrapped into an IntentWrapper and passed; with none the event is raised bare.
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
     * Passes the timeout to the BA code as a one-entry map under "StartId", for example StartId =
     * 3 for the third start.
     */
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (serviceegkrequest) Timeout **");
        Map m = new Map();
			m.Initialize();
			m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
        
    }
    /**
     * service_destroy is raised before processBA.service and mostCurrent are cleared, so the
     * destroy sub can still reach this instance and the other modules.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceegkrequest) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
        // Marks the BA as paused after the links are cleared, so later events from processBA see
        // no live service.
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }
    /**
     * Returning null means no client can bind; the service is used only through starts.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

/**
 * References to the app's other modules; all start null here, and the static subs read them
 * through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Both outcome values start as 0 and empty, and every failure path leaves or puts them back at
 * those values, so the receiver always gets an int status and a non-null message.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
int _status = 0;
String _msg = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
_status = 0;
_msg = "";
anywheresoftware.b4a.keywords.Common.LogImpl("6304021505",("SendEGK: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success)+""),0);
// On a failed job only the error text is logged; status stays 0 and the message stays empty.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6304021509",("SendEGK Antwort: "+_job._getstring()+""),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// Any exception while parsing or reading, for example a reply that is not a JSON object, is caught
// below and resets status to 0 and the message to empty.
try {
_parser.Initialize(_job._getstring());
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _parser.NextObject();
// The number is cast to int, which truncates: 2.0 gives 2 and 1.9 gives 1.
_status = (int) (BA.ObjectToNumber(_m.Get((Object)("status"))));
// The message is used only when the key exists and is non-null: {"status":1,"message":"ok"} yields
// 1 and "ok", while {"status":1,"message":null} yields 1 and an empty message.
if (_m.ContainsKey((Object)("message")) && _m.Get((Object)("message"))!= null) { 
_msg = BA.ObjectToString(_m.Get((Object)("message")));
 }else {
_msg = "";
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6304021523",("SendEGK: reply is no JSON object"),0);
_status = 0;
_msg = "";
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6304021525",("SendEGK Job.ErrorMessage: "+_job._errormessage+""),0);
_msg = "";
 };
// The reply text is read above, before this call, so any new read of the reply belongs above it.
_job._release();
// The result is queued as a delayed call to ReceiveEGKRequestFinish in the servicetransmitdata
// module, not run inline, with status and message as its two arguments.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,mostCurrent._servicetransmitdata.getObject(),"ReceiveEGKRequestFinish",(Object)(_status),(Object)(_msg));
return "";
}
/**
 * This module declares no process globals, so the sub only returns.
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
 * Builds and sends the request; the reply arrives later as a finished job for this class, not as a
 * return value.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _data = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
// Adds the session id and the app version to the shared request data once
if (mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
// The session id is copied from the login module's data; the ContainsKey test above keeps an
// existing sessionid, and the version entry is written only together with it.
mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("sessionid"),mostCurrent._login._logindata /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("sessionid")));
// The version text joins the app's version name and the starter module's version; for example
// "3.1" and "7" give "A 3.1 : 7".
mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The whole shared map is serialized, so every key other modules have put into it goes into the
// request body along with sessionid and version.
_generator.Initialize(mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ );
_data = new de.telnolia.kv365.httpjob();
// Job name "http" with this class as target, so the finished job is handled by this module.
_data._initialize(processBA,"http",serviceegkrequest.getObject());
_data._username = mostCurrent._starter._username;
_data._password = mostCurrent._starter._password;
// The endpoint is the base URL with "egkpicture" appended directly, so the base must already end
// with its path separator.
_data._poststring(mostCurrent._starter._baseurl +"egkpicture",_generator.ToString());
// Marks the posted body as JSON, matching the generator output passed to _poststring above.
_data._getrequest().SetContentType("application/json");
return "";
}
}
