/*
 * Android service that asks the server for a web login token and hands the answer to
 * servicetransmitdata. When started, it posts the shared request map from servicetransmitdata as
 * JSON to login/getWebLoginToken, using the stored credentials. The lifecycle methods pass Android
 * callbacks to the BA runtime: onCreate builds the process-wide processBA once and raises
 * service_create, onStartCommand routes each start through handleStart into _service_start, and
 * onDestroy raises service_destroy and clears the static references. The HTTP job is given this
 * class as its target, and _jobdone turns a finished job into a status/token/message map. The
 * static mostCurrent and processBA are shared by all of these, and _service_start and _jobdone
 * reach other modules through mostCurrent, so they need the instance that onCreate sets.
 */
package de.telnolia.kv365;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class serviceweblogintoken extends  android.app.Service{
	/**
	 * Turns any broadcast into a start of this service; the received intent goes inside the new
	 * one under "b4a_internal_intent", and a null intent simply starts the service without that
	 * extra.
	 */
	public static class serviceweblogintoken_BR extends android.content.BroadcastReceiver {

		@Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (serviceweblogintoken) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, serviceweblogintoken.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * The live instance; onCreate sets it and onDestroy sets it back to null, and _service_start
     * and _jobdone dereference it, so both need an existing instance.
     */
    static serviceweblogintoken mostCurrent;
	/**
	 * Built only by the first onCreate in a process, while it is still null; later instances reuse
	 * it and only rebind its service field, and nothing in this class resets it.
	 */
	public static BA processBA;
    /**
     * Helper bound to this instance and recreated on every onCreate; handleStart uses it to unwrap
     * the start intent, and _service_start uses it to stop automatic foreground mode.
     */
    private ServiceHelper _service;
    /**
     * Returns the class rather than an instance; _service_start passes it to the HTTP job as the
     * target, and _jobdone passes servicetransmitdata's counterpart to CallSubDelayed2.
     */
    public static Class<?> getObject() {
		return serviceweblogintoken.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceweblogintoken");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Runs main.initializeProcessGlobals by reflection, so those globals exist before
                // any sub of this service runs; any failure, such as a missing class or method or
                // an exception inside it, is rethrown unchecked and aborts onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's methods by name, which is how handleStart later finds
            // "service_start" in htSubs.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceweblogintoken", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If startFromServiceCreate returns false, service_create is not raised here; the only
        // other place in this class that raises it is the runnable queued in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceweblogintoken) Create ***");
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
    	// When StarterHelper.onStartCommand returns false, a runnable is queued instead that
    	// raises service_create first, then runs handleStart, then removes the wait, so the create
    	// event still comes before the start event.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceweblogintoken) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate this service after killing its process
		// unless a new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Looks up service_start by reflection and does nothing beyond logging if it is absent.
     * Because _service_start declares a parameter, the intent is unwrapped through
     * handleStartIntent and passed as an IntentWrapper; a parameterless sub would be raised
     * without it.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceweblogintoken) Start **");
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
    	BA.LogInfo("** Service (serviceweblogintoken) Timeout **");
        anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
        map.Initialize();
        map.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map);
    }
    @Override
    public void onDestroy() {
        // service_destroy is raised while processBA.service still points at this instance, and
        // only then are the references cleared and the runtime marked paused; after this,
        // mostCurrent is null.
        super.onDestroy();
        BA.LogInfo("** Service (serviceweblogintoken) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * None of these module references is assigned in this class; _service_start and _jobdone read
 * servicetransmitdata, login and starter through mostCurrent's fields.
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
 * Starts from the failure values (status 0, empty token and message), fills them from the reply
 * only when the job succeeded and the body parses, then always releases the job and hands the
 * three values on. For example, {"status":1,"token":"abc","message":null} gives 1, "abc" and "",
 * while {"status":2,"message":"x"} gives 2, "" and "x".
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
int _v = 0;
String _token = "";
String _tokenmessage = "";
anywheresoftware.b4a.keywords.Common.LogImpl("6328531969","getWebLoginToken: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
_v = (int) (0);
_token = "";
_tokenmessage = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// On a failed job the status stays 0 from the initialisation above, and only the job's error
// message is logged.
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6328531976","getWebLoginToken Antwort erhalten",0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_parser.Initialize(_job._getstring());
_m = new anywheresoftware.b4a.objects.collections.Map();
// NextObject fails when the body is not a JSON object, for instance an array or plain text, which
// lands in the catch below.
_m = _parser.NextObject();
// The status is read before any branch; if the reply has no "status" key or it is not numeric,
// ObjectToNumber throws, and the catch below hands over the failure defaults like for a body that
// is not a JSON object.
_v = (int) (BA.ObjectToNumber(_m.Get((Object)("status"))));
if (_m.ContainsKey((Object)("message"))) { 
// A message that is present but explicitly null, or whose type is reported as NSNull, is treated
// the same as an absent one and becomes an empty string.
if (_m.Get((Object)("message"))== null || (anywheresoftware.b4a.keywords.Common.GetType(_m.Get((Object)("message"))).equals("NSNull"))) { 
_tokenmessage = "";
 }else {
_tokenmessage = BA.ObjectToString(_m.Get((Object)("message")));
 };
 }else {
_tokenmessage = "";
 };
// The token is taken only when the status is exactly 1; for any other status it stays empty, even
// if the reply carries a token.
if (_v==1) { 
_token = BA.ObjectToString(_m.Get((Object)("token")));
 }else {
_token = "";
 };
} catch (Exception _e) {
// Whichever step failed, all three values are reset here, so partly read values are never handed
// over.
anywheresoftware.b4a.keywords.Common.LogImpl("6328531987","getWebLoginToken: reply is no JSON object",0);
_v = (int) (0);
_token = "";
_tokenmessage = "";
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6328531989","token Job.ErrorMessage: "+_job._errormessage,0);
_token = "";
_tokenmessage = "";
 };
// The job is released before the hand-over, because the result is already copied into the locals.
_job._release();
// hands status, token and message over to servicetransmitdata
_m.Initialize();
_m.Put((Object)("status"),(Object)(_v));
_m.Put((Object)("token"),(Object)(_token));
_m.Put((Object)("message"),(Object)(_tokenmessage));
// CallSubDelayed2 delivers the map to ReceiveWebLoginToken on servicetransmitdata as a queued call
// rather than a direct one; this method returns without waiting for it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveWebLoginToken",(Object)(_m));
return "";
}
/**
 * Process globals, service_create and service_destroy have no body here, so those events do
 * nothing in this module.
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
 * The parameter makes handleStart unwrap the start intent, but its value is not used; each start
 * sends one new token request.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
// Stops automatic foreground mode for this service before the request is sent.
mostCurrent._service.StopAutomaticForeground();
// the shared request data gets the session id and app version once
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version combines the app's version name and the starter's version, for example "3.2" and "7"
// give "A 3.2 : 7".
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The whole shared data map becomes the JSON body, so any other keys that modules have put into
// servicetransmitdata._data are sent too.
_jg.Initialize(mostCurrent._servicetransmitdata._data);
_job = new de.telnolia.kv365.httpjob();
// "http" is the job name that _jobdone logs as JobName, and this class is given as the target that
// receives the result.
_job._initialize(processBA,"http",serviceweblogintoken.getObject());
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The path is appended to _baseurl as it stands, so any separator between them must come from
// _baseurl itself.
_job._poststring(mostCurrent._starter._baseurl+"login/getWebLoginToken",_jg.ToString());
// The content type is set on the request the job has just built, marking the generated body as
// JSON.
_job._getrequest().SetContentType("application/json");
return "";
}
}
