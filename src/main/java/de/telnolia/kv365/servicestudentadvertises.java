/*
 * Runs one network call as a started Android service in the B4A runtime. Starting the service
 * makes _service_start turn the shared request map in _servicetransmitdata into JSON. It then
 * posts that JSON, with the starter's credentials, to the base URL plus the request type. The job
 * reports back through _jobdone, which reduces the reply to a map of status, optional message and
 * optional werberKey, then queues it for ReceiveStudentAdvertisesFinish in _servicetransmitdata.
 * Runtime events are looked up by name in processBA's sub table and called by reflection. Both
 * subs reach other modules through the static mostCurrent, which onCreate sets and onDestroy
 * clears.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicestudentadvertises extends Service {

    /**
     * The live instance. The static subs read module fields through it, so they work only between
     * onCreate and onDestroy.
     */
    static servicestudentadvertises mostCurrent;
	/**
	 * Static and created once per process. If the system destroys and recreates the service, the
	 * second onCreate skips the setup block and reuses this object.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return servicestudentadvertises.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Setup runs only on the first creation in the process: the runtime, process globals, the
        // sub table and ServiceHelper init.
        if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicestudentadvertises");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Reflection call into the main module's initializeProcessGlobals. Any failure
                // becomes a RuntimeException, so service creation fails instead of running without
                // globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Fills htSubs, the name-to-method table that handleStart and every raiseEvent below
			// use to find subs such as service_start.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Lets the runtime reach the running service. onDestroy sets it back to null.
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicestudentadvertises", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here. onStartCommand raises it
        // later inside the queued runnable, just before the start event.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			

        } else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicestudentadvertises) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
		processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Older start entry point. It forwards to onStartCommand with zero flags and a start id of
		// 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the runnable, handleStart runs through it. Otherwise the
    	// else branch queues create-then-start, so service_create always comes before
    	// service_start on that path.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicestudentadvertises) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    // Clears the wait flag only after create and start have both run.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if the process is killed, Android does not restart the service unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicestudentadvertises) Start **");
    	// Looks up service_start in the table that loadHtSubs filled. If the sub is absent,
    	// nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The sub's parameter count picks the call form. _service_start here takes one
    		// argument, so the raw intent is wrapped by handleStartIntent first.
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
     * Android passes the start id here. It is placed in a map under "StartId" so the event gets a
     * single map argument.
     */
    public void onTimeout(int arg0) {
    	BA.LogInfo("** Service (servicestudentadvertises) Timeout **");
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", arg0);
    	processBA.raiseEvent(null, "service_timeout", m);
    }

	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (servicestudentadvertises) Destroy **");
    	// service_destroy is raised before service and mostCurrent are cleared, so its handler can
    	// still reach module state.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Called when the job started in _service_start finishes. The job was created with this class as
 * its target. _message always gets a "status" entry: the server's value on a parsed reply (null if
 * the key is missing), or 0 on transport failure or unparseable body.
 */
public static String _jobdone(httpjob _job) throws Exception{
Common.LogImpl("6316342273","StudentAdvertises: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
anywheresoftware.b4a.objects.collections.Map _message = new anywheresoftware.b4a.objects.collections.Map();
_message.Initialize();
if (_job._success) { 
Common.LogImpl("6316342277","StudentAdvertises Antwort: "+_job._getstring(),0);
anywheresoftware.b4a.objects.collections.JSONParser _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
// Reads the body as a string a second time, for the parser. If the body does not start with a JSON
// object, NextObject throws and the catch sets status 0.
_parser.Initialize(_job._getstring());
anywheresoftware.b4a.objects.collections.Map _json = new anywheresoftware.b4a.objects.collections.Map();
_json = _parser.NextObject();
_message.Put((Object)("status"),_json.Get((Object)("status")));
// "message" is copied only when the key exists and its value is not null. Receivers must check for
// the key rather than expect it.
if (_json.ContainsKey((Object)("message"))) { 
if (_json.Get((Object)("message"))!= null) { 
_message.Put((Object)("message"),_json.Get((Object)("message")));
 };
 };
if (_json.ContainsKey((Object)("werberKey"))) { 
// a value typed NSNull counts as missing
if (_json.Get((Object)("werberKey"))!= null && !(Common.GetType(_json.Get((Object)("werberKey"))).equals("NSNull"))) { 
_message.Put((Object)("werberKey"),_json.Get((Object)("werberKey")));
 };
 };
} catch (Exception _e) {
Common.LogImpl("6316342296","StudentAdvertises: reply is no JSON object",0);
// Overwrites any status already put before the failure, so a reply that failed to parse always
// reports 0.
_message.Put((Object)("status"),(Object)(0));
}
 }else {
_message.Put((Object)("status"),(Object)(0));
Common.LogImpl("6316342298","StudentAdvertises Job.ErrorMessage: "+_job._errormessage,0);
 };
// Released after the body has been read into _message. The values passed on no longer depend on
// the job.
_job._release();
// Queued rather than called directly, so ReceiveStudentAdvertisesFinish runs after this sub
// returns, in the _servicetransmitdata module, with the one map as its argument.
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveStudentAdvertisesFinish",(Object)(_message));
return "";
}
/**
 * No process globals are declared for this module.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The create and destroy event handlers do nothing beyond the lifecycle logging above.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Sends the request. The JSON body is whatever _servicetransmitdata._data holds at this moment, so
 * callers fill that map and its _type before starting the service.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
httpjob _jnews = null;
// Session and version are added only when "sessionid" is missing. On later starts the existing
// values are kept, so a new login session id is not copied over. For example, with version name
// "1.0" and starter version "5", the version entry becomes "A 1.0 : 5".
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// Serialises the map as it stands now. Entries added after this line are not sent.
_jsongen.Initialize(mostCurrent._servicetransmitdata._data);
_jnews = new httpjob();
// The job name is "http", and the target is this service's class, which is how completion reaches
// _jobdone above.
_jnews._initialize(processBA,"http",servicestudentadvertises.getObject());
_jnews._username = mostCurrent._starter._username;
_jnews._password = mostCurrent._starter._password;
// The URL is plain concatenation: a base URL ending in "/" and a type of "students" give
// ".../students". Any separator must already be in one of the two parts.
_jnews._poststring(mostCurrent._starter._baseurl+mostCurrent._servicetransmitdata._type,_jsongen.ToString());
// Sets the content type on the request object that _poststring prepared, so the body is labelled
// as JSON.
_jnews._getrequest().SetContentType("application/json");
return "";
}

@Override
public IBinder onBind(Intent intent) {
// Returning null means the service can only be started, not bound.
return null;
}

/**
 * References to the app's other modules. Among the code shown, only _servicetransmitdata, _login
 * and _starter are read, all through mostCurrent.
 */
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
public de.telnolia.kv365.barmenia _partnerinsurance = null;
public de.telnolia.kv365.bkkanmeldung _bkkanmeldung = null;
public de.telnolia.kv365.bonusactivities _bonusactivities = null;
public de.telnolia.kv365.bonusbook _bonusbook = null;
public de.telnolia.kv365.bonusbookbertelsmann _bonusbookpartner = null;
public de.telnolia.kv365.bonusdashboard _bonusdashboard = null;
public de.telnolia.kv365.bonusmain _bonusmain = null;
public de.telnolia.kv365.bonusmaintui _bonusmainalt = null;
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
public de.telnolia.kv365.eidpronova _eidpartner = null;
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
public de.telnolia.kv365.newprogrambertelsmann _newprogrampartner = null;
public de.telnolia.kv365.newprogramtui _newprogramalt = null;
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
public de.telnolia.kv365.programsbertelsmann _programspartner = null;
public de.telnolia.kv365.refreshpass _refreshpass = null;
public de.telnolia.kv365.returncall _returncall = null;
public de.telnolia.kv365.scanner _scanner = null;
public de.telnolia.kv365.serviceadresschange _serviceadresschange = null;
public de.telnolia.kv365.serviceappcode _serviceappcode = null;
public de.telnolia.kv365.serviceattachment _serviceattachment = null;
public de.telnolia.kv365.serviceaubelegupload _serviceaubelegupload = null;
public de.telnolia.kv365.serviceausweisident _serviceausweisident = null;
public de.telnolia.kv365.servicebankaccount _servicebankaccount = null;
public de.telnolia.kv365.servicebarmenia _servicepartnerinsurance = null;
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
public de.telnolia.kv365.servicestudentimmatrikulation _servicestudentimmatrikulation = null;
public de.telnolia.kv365.servicestudentsignin _servicestudentsignin = null;
public de.telnolia.kv365.servicetan _servicetan = null;
public de.telnolia.kv365.servicetoken _servicetoken = null;
/**
 * Holds the request map (_data), the endpoint suffix (_type) and the receiver sub for the result.
 */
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
public dateutils _dateutils = null;
public scaleviews _scaleviews = null;
public de.telnolia.kv365.b4xcollections _b4xcollections = null;

/**
 * Receiver that turns a broadcast into a service start. A non-null incoming intent travels inside
 * the new intent under the key "b4a_internal_intent".
 */
public static class servicestudentadvertises_BR extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (servicestudentadvertises) OnReceive **");
        Intent in = new Intent(context, servicestudentadvertises.class);
        if (intent != null) {
            in.putExtra("b4a_internal_intent", intent);
        }
        // Starts the service through the starter helper, not directly with context.startService.
        ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
    }
}
}
