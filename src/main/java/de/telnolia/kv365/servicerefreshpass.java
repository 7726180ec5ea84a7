/*
 * Runs an Android service that posts a JSON request to the server's refreshPass endpoint and
 * passes the parsed result back to servicetransmitdata. onCreate builds the process-wide BA
 * runtime on first use. onStartCommand hands the start to the starter helper, which runs
 * handleStart either directly or after a layout wait. handleStart raises service_start, which
 * serializes servicetransmitdata's data map and sends it through an httpjob that targets this
 * service. When the job completes, _jobdone extracts status, passwdExpire and message, releases
 * the job, and delivers status and passwdExpire through ReceiveServiceRefreshPassFinish. The
 * static mostCurrent and processBA are the state shared between the Android callbacks and the
 * static subs.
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
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicerefreshpass extends Service {
    /**
     * Set in onCreate and cleared in onDestroy; the static subs reach _service and the module
     * fields through it, so they depend on a live instance.
     */
    static servicerefreshpass mostCurrent;
	/**
	 * Created only by the first onCreate and then kept, because the null check skips re-creation
	 * when Android builds a new instance of the service.
	 */
	public static BA processBA;
    /**
     * Rebuilt in every onCreate, so each service instance gets its own helper.
     */
    private ServiceHelper _service;
    /**
     * Passed as the target when the request job is initialized, which routes the job's completion
     * back to this module.
     */
    public static Class<?> getObject() {
		return servicerefreshpass.class;
	}
    /**
     * Forwards any broadcast to the service by starting it, with the received intent attached as
     * the b4a_internal_intent extra.
     */
    public static class servicerefreshpass_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (servicerefreshpass) OnReceive **");
            Intent in = new Intent(context, servicerefreshpass.class);
            // A null intent is allowed; the service is then started with no extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
        }

    }
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The one-time setup below runs only while processBA is still null.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicerefreshpass");
            // In shell mode the runtime receives a SHELL event before any other setup.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals by reflection so that process globals exist
                // before any sub runs; any failure, such as a missing class or method, is rethrown
                // unchecked and aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills htSubs from this class's subs; handleStart later looks up service_start in
            // that table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Attaches this instance to the shared runtime; onDestroy detaches it again.
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicerefreshpass", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the runnable queued in
        // onStartCommand raises it on that path instead.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicerefreshpass) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The old-style start callback delegates with zero flags and a zero startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The helper receives handleStart wrapped in a Runnable; when it returns false, the work
    	// is queued behind the layout wait instead.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// the starter service is not ready yet: create and start once the layout is available
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				// The order matters: the runtime is unpaused and service_create is raised before
				// handleStart, and the wait entry is removed only after the start has been
				// handled.
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicerefreshpass) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook gets the same intent, flags and startId that Android passed in.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY, Android does not recreate this service on its own after killing
		// it; only a new start request brings it back.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Reached from onStartCommand either directly or through the deferred runnable, and in both
     * cases only after service_create has run.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (servicerefreshpass) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent is wrapped only if the sub declares a parameter; this module's
    		// _service_start takes one, so it receives an IntentWrapper.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    /**
     * Android calls this when a foreground service's time limit runs out; startId is put into a
     * Map under StartId and raised as service_timeout.
     */
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (servicerefreshpass) Timeout **");
        Map params = new Map();
        params.Initialize();
        params.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", params);
    }
    /**
     * service_destroy is raised while mostCurrent and processBA.service are still set, so the sub
     * can still reach the instance; only afterwards are they cleared and the runtime paused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicerefreshpass) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * Module references declared on the instance; the subs below read _closeappinfo,
 * _servicetransmitdata, _login, _starter and _service through mostCurrent.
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
 * Turns the server reply into a status and a password-expiry number. For example,
 * {"status":1,"passwdExpire":"30"} yields 1 and 30, and a passwdExpire of "abc" yields 1 and 0.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
int _status = 0;
// Stays 0 when the reply has no passwdExpire key or when the job fails.
int _passwdexpire = 0;
JSONParser _parser = null;
Map _root = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6313065473","refreshPass: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6313065477","refreshPass Antwort: "+_job._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
// A reply that is not a JSON object, or any other exception in this block, lands in the catch
// below.
_parser.Initialize(_job._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
_status = (int) (BA.ObjectToNumber(_root.Get((Object)("status"))));
if (_root.ContainsKey((Object)("passwdExpire"))==anywheresoftware.b4a.keywords.Common.True) { 
// The check runs on the value's string form, so a non-numeric entry becomes 0 and does not throw.
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_root.Get((Object)("passwdExpire"))))==anywheresoftware.b4a.keywords.Common.True) { 
// The cast to int drops any fraction, so 30.7 becomes 30.
_passwdexpire = (int) (BA.ObjectToNumber(_root.Get((Object)("passwdExpire"))));
 }else {
_passwdexpire = (int) (0);
 };
 };
if (_root.ContainsKey((Object)("message"))==anywheresoftware.b4a.keywords.Common.True) { 
// A JSON null leaves closeappinfo's earlier _message unchanged; any other value replaces it as a
// string.
if (_root.Get((Object)("message"))!= null) { 
mostCurrent._closeappinfo._message /*String*/ = BA.ObjectToString(_root.Get((Object)("message")));
 };
 };
} catch (Exception _e) {
// Both values are reset to 0 here, even if status had been parsed before the exception.
anywheresoftware.b4a.keywords.Common.LogImpl("6313065490","refreshPass: reply is no JSON object",0);
_status = (int) (0);
_passwdexpire = (int) (0);
}
 }else {
// On a failed job only status is set; passwdexpire keeps its initial 0, so the receiver gets 0 and
// 0.
_status = (int) (0);
anywheresoftware.b4a.keywords.Common.LogImpl("6313065492","Job.ErrorMessage: "+_job._errormessage,0);
 };
// Every path reaches this release, which comes before the result is handed on.
_job._release();
// report the result to servicetransmitdata
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveServiceRefreshPassFinish",(Object)(_status),(Object)(_passwdexpire));
return "";
}
/**
 * Holds no process globals, so there is nothing to initialize.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The create and destroy subs do nothing, yet they are there for the service_create and
 * service_destroy events the lifecycle code raises.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Builds and sends the refresh request; the reply arrives later through _jobdone.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
JSONParser.JSONGenerator _generator = null;
de.telnolia.kv365.httpjob _job = null;
// Takes the service out of automatic foreground mode before any network work is queued.
mostCurrent._service.StopAutomaticForeground();
// Both keys are added only when sessionid is missing, so an existing version entry is not
// refreshed while a sessionid is present.
if (mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
// The session id is copied from login's data map, and the version is sent as "A " followed by the
// app's version name.
mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("sessionid"),mostCurrent._login._logindata /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("sessionid")));
mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ .Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()));
 };
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The whole shared map is serialized, including any keys other modules have put into it.
_generator.Initialize(mostCurrent._servicetransmitdata._data /*anywheresoftware.b4a.objects.collections.Map*/ );
_job = new de.telnolia.kv365.httpjob();
// The job is named "http", and its completion is raised on this module, where _jobdone handles it.
_job._initialize(processBA,"http",servicerefreshpass.getObject());
// The job's credentials are copied from the starter's _username and _password.
_job._username /*String*/  = mostCurrent._starter._username /*String*/ ;
_job._password /*String*/  = mostCurrent._starter._password /*String*/ ;
// The URL is the base URL with "refreshPass" appended, so a base URL ending in a slash gives a
// path whose last segment is refreshPass.
_job._poststring(mostCurrent._starter._baseurl /*String*/ +"refreshPass",_generator.ToString());
// The content type is set after _poststring because the request it changes is the one that call
// builds.
_job._getrequest().SetContentType("application/json");
return "";
}
@Override
public IBinder onBind(Intent intent) {
	return null;
}
}
