/*
 * An Android service for the B4A runtime. When started, it takes the shared
 * servicetransmitdata._data map, adds a session id and version string if the map has no
 * "sessionid" key, and posts the map as JSON with the starter's credentials to the starter's base
 * URL plus "epaident". When the HTTP job finishes, _jobdone reads an integer "status" from the
 * reply and hands it to servicetransmitdata's ReceiveEPAidentFinish sub. Lifecycle calls reach
 * those static subs through processBA's event dispatch. The subs read instance state through
 * mostCurrent, so they need a created, not yet destroyed instance.
 */
package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class serviceepaident extends  Service{
	/**
	 * Set in onCreate and cleared in onDestroy. The static subs read _service and the module
	 * references through it.
	 */
	static serviceepaident mostCurrent;
	/**
	 * Created only by the first onCreate in the process and kept after onDestroy, so later service
	 * instances reuse the same BA and its registered subs.
	 */
	public static BA processBA;
    /**
     * Replaced on every onCreate. handleStart uses it to wrap the start intent, and _service_start
     * uses it to leave automatic foreground mode.
     */
    private ServiceHelper _service;
	public Common __c = null;
	public dateutils dateUtils = null;
	public scaleviews scaleViews = null;
	public main main = null;
	public configtext configText = null;
	public activitymanager activityManager = null;
	public address address = null;
	public allconversations allConversations = null;
	public aservice aService = null;
	public aubelegupload auBelegUpload = null;
	public aucam auCam = null;
	public auchildsick auChildSick = null;
	public aupruefung auPruefung = null;
	public bankaccountoverview bankAccountOverview = null;
	public bankaccounts bankAccounts = null;
	public barmenia barmenia = null;
	public bkkanmeldung bkkAnmeldung = null;
	public bonusactivities bonusActivities = null;
	public bonusbook bonusBook = null;
	public bonusbookbertelsmann bonusBookBertelsmann = null;
	public bonusdashboard bonusDashboard = null;
	public bonusmain bonusMain = null;
	public bonusmaintui bonusMainTui = null;
	public bonuspayment bonusPayment = null;
	public calculatepoints calculatePoints = null;
	public cencode cEncode = null;
	public changename changeName = null;
	public chatbot chatBot = null;
	public clayoutsettings cLayoutSettings = null;
	public clientadvisor clientAdvisor = null;
	public closeappinfo closeAppInfo = null;
	public configcolor configColor = null;
	public confightml configHtml = null;
	public configimage configImage = null;
	public configsettings configSettings = null;
	public contact contact = null;
	public contactsettings contactSettings = null;
	public contactsurvey contactSurvey = null;
	public customersurvey customerSurvey = null;
	public dashboard dashboard = null;
	public device device = null;
	public eau eau = null;
	public eaupayment eauPayment = null;
	public editimage editImage = null;
	public egk egk = null;
	public egkfotoupload egkFotoUpload = null;
	public egkpin egkPin = null;
	public egkrequest egkRequest = null;
	public egktreatmentcertificate egkTreatmentCertificate = null;
	public eid eid = null;
	public eidpronova eidPronova = null;
	public epaident epaident = null;
	public externlink externLink = null;
	public family family = null;
	public faq faq = null;
	public firebasemessaging firebaseMessaging = null;
	public foreignhealthcertificate foreignHealthCertificate = null;
	public formmanager formManager = null;
	public formsandpayment formsAndPayment = null;
	public functions functions = null;
	public healthcalendar healthCalendar = null;
	public htmlinfo htmlInfo = null;
	public htmltags htmlTags = null;
	public httputils2service httpUtils2Service = null;
	public inbox inbox = null;
	public internalsearch internalSearch = null;
	public itan itan = null;
	public jsonmenulist jsonMenuList = null;
	public login login = null;
	public membershipcertificate membershipCertificate = null;
	public messages messages = null;
	public messagethemegroup messageThemeGroup = null;
	public mydata myData = null;
	public mytakepicture myTakePicture = null;
	public newbankaccount newBankAccount = null;
	public newbonus newBonus = null;
	public newdevice newDevice = null;
	public newprogram newProgram = null;
	public newprogrambertelsmann newProgramBertelsmann = null;
	public newprogramtui newProgramTui = null;
	public newregister newRegister = null;
	public news news = null;
	public newthemestart newThemeStart = null;
	public offices offices = null;
	public onboarding onboarding = null;
	public passback passBack = null;
	public passwordforgot passwordForgot = null;
	public patientreceipt patientReceipt = null;
	public payment payment = null;
	public phonepin phonePin = null;
	public process process = null;
	public programs programs = null;
	public programsbertelsmann programsBertelsmann = null;
	public refreshpass refreshPass = null;
	public returncall returnCall = null;
	public scanner scanner = null;
	public serviceadresschange serviceAdressChange = null;
	public serviceappcode serviceAppCode = null;
	public serviceattachment serviceAttachment = null;
	public serviceaubelegupload serviceAuBelegUpload = null;
	public serviceausweisident serviceAusweisIdent = null;
	public servicebankaccount serviceBankAccount = null;
	public servicebarmenia serviceBarmenia = null;
	public servicebkkanmeldung serviceBkkAnmeldung = null;
	public servicebonuscancel serviceBonusCancel = null;
	public servicebonusfavorites serviceBonusFavorites = null;
	public servicebonusupload serviceBonusUpload = null;
	public servicecall serviceCall = null;
	public servicechangename serviceChangeName = null;
	public servicechatbot serviceChatBot = null;
	public servicechecktan serviceCheckTan = null;
	public servicechildauupload serviceChildAuUpload = null;
	public serviceconnectionstate serviceConnectionState = null;
	public servicecontact serviceContact = null;
	public servicecustomersurvey serviceCustomerSurvey = null;
	public servicedatadownload serviceDataDownload = null;
	public servicedataupdate serviceDataUpdate = null;
	public servicedeletebankaccounts serviceDeleteBankAccounts = null;
	public servicedsgvocert serviceDsgvoCert = null;
	public serviceegkfotoupload serviceEgkFotoUpload = null;
	public serviceegkrequest serviceEgkRequest = null;
	public serviceegktreatment serviceEgkTreatment = null;
	public serviceeid serviceEid = null;
	public serviceforeignhealthcertificate serviceForeignHealthCertificate = null;
	public serviceformmanagerdoc serviceFormManagerDoc = null;
	public servicegetegkpinoffices serviceGetEgkPinOffices = null;
	public servicegetsingelprocess serviceGetSingelProcess = null;
	public servicegettan serviceGetTan = null;
	public servicehealthcalendar serviceHealthCalendar = null;
	public serviceinternalsearch serviceInternalSearch = null;
	public servicelogerror serviceLogError = null;
	public servicelogin serviceLogin = null;
	public servicemembershipcertificate serviceMembershipCertificate = null;
	public servicemessagedelete serviceMessageDelete = null;
	public servicemessagethreaddelete serviceMessageThreadDelete = null;
	public servicemobileregister serviceMobileRegister = null;
	public servicepassback servicePassBack = null;
	public servicepasswordconfig servicePasswordConfig = null;
	public servicepasswordforgot servicePasswordForgot = null;
	public servicepatientreceipt servicePatientReceipt = null;
	public servicepayment servicePayment = null;
	public serviceprocess serviceProcess = null;
	public serviceprocessback serviceProcessBack = null;
	public serviceprocessfiledownload serviceProcessFileDownload = null;
	public servicepublicnews servicePublicNews = null;
	public servicerefreshpass serviceRefreshPass = null;
	public serviceregister serviceRegister = null;
	public serviceregtan serviceRegTan = null;
	public servicesearch serviceSearch = null;
	public servicesendegkpinappointment serviceSendEgkPinAppointment = null;
	public servicesendmessage serviceSendMessage = null;
	public servicesetitan serviceSetTan = null;
	public servicesetloginnews serviceSetLoginNews = null;
	public servicesickpaycert serviceSickPayCert = null;
	public servicestudentadvertises serviceStudentAdvertises = null;
	public servicestudentimmatrikulation serviceStudentImmatrikulation = null;
	public servicestudentsignin serviceStudentSignIn = null;
	public servicetan serviceTan = null;
	public servicetoken serviceToken = null;
	public servicetransmitdata servicetransmitdata = null;
	public serviceupdatemessagestatus serviceUpdateMessageStatus = null;
	public serviceusersettings serviceUserSettings = null;
	public servicevaccination serviceVaccination = null;
	public servicevaccinationbook serviceVaccinationBook = null;
	public serviceweblogintoken serviceWebLoginToken = null;
	public settings settings = null;
	public sharing_service _sharing_service = null;
	public showmessageviewhandler showMessageViewHandler = null;
	public sickpaycert sickPayCert = null;
	public starter starter = null;
	public student student = null;
	public studentadvertises studentAdvertises = null;
	public studentfaq studentFaq = null;
	public studentimmatrikulation studentImmatrikulation = null;
	public studentsignin studentSignIn = null;
	public tanentry tanEntry = null;
	public transition transition = null;
	public vaccination vaccination = null;
	public vaccinationbook vaccinationBook = null;
	public vaccinationcalendar vaccinationCalendar = null;
	public vaccinationoverlay vaccinationOverlay = null;
	public validation validation = null;
	public xuiviewsutils xuiViewsUtils = null;
	public b4xcollections b4xCollections = null;
/**
 * Returns the class itself. _service_start passes it as the HTTP job's target, so the finished job
 * comes back to this class.
 */
public static Class<?> getObject() {
		return serviceepaident.class;
	}
	@Override
	public void onCreate() {
	    super.onCreate();
        mostCurrent = this;
		if (processBA == null) {
		    // Runs once per process. This guard keeps the reflective globals init and sub
		    // registration below from repeating when the service is recreated.
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceepaident");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // Initializes process globals through main by reflection. Any failure is rethrown
                // unchecked, which aborts service creation instead of running with uninitialized
                // globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's subs by name. handleStart later finds "service_start" in
            // htSubs only because of this step.
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Points the BA at the live instance. onDestroy clears it again after raising
        // service_destroy.
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceepaident", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
		// When StarterHelper returns false, service_create is not raised here. The layout-wait
		// runnable in onStartCommand raises it instead, right before the start event.
		if (!false && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceepaident) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // The oncreate hook runs on both branches, even when the create event was held back.
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with zero flags and start id. Both
		// paths then share the same dispatch.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the runnable, the start runs through it directly. Otherwise the
    	// else branch queues a runnable that raises service_create and then the start, then
    	// removes the wait. That order lets the create handler run before service_start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceepaident) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // The hook runs right after the start has been handed off or queued, so it may run before
        // handleStart does.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: if Android kills the process, the service is not restarted automatically
		// unless start requests are still pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if such a sub was registered. If the sub declares parameters, the
     * raw intent is first wrapped into an IntentWrapper; _service_start here takes one, so the
     * wrapped branch applies.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceepaident) Start **");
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
    	BA.LogInfo("** Service (serviceepaident) Timeout **");
        // The start id goes to the service_timeout event inside a Map under the key "StartId".
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
    }
	@Override
	public void onDestroy() {
        // service_destroy is raised while processBA.service and mostCurrent still point at this
        // instance. Only afterwards are they cleared and the BA marked paused, so the handler can
        // still use them.
        super.onDestroy();
        BA.LogInfo("** Service (serviceepaident) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Turns the finished job into one integer status and reports it whether or not the request worked.
 * Status stays 0 when the job failed or when parsing or reading the reply throws. For example, a
 * reply of {"status":1} yields 1, and a failed connection yields 0.
 */
public static String _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
int _status = 0;
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
anywheresoftware.b4a.objects.collections.Map _jsn = null;
Common.LogImpl("6305266689","epaident: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// The 0 default is what a failed job reports, because the else branch only logs.
_status = 0;
if (_job._success) { 
// Logs the complete reply body before parsing.
Common.LogImpl("6305266692","epaident Antwort: "+_job._getstring(),0);
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_jsonparser.Initialize(_job._getstring());
_jsn = new anywheresoftware.b4a.objects.collections.Map();
_jsn = _jsonparser.NextObject();
// The cast truncates toward zero. A status of 2.0 or 2.7 in the reply becomes 2.
_status = (int) (BA.ObjectToNumber(_jsn.Get((Object)("status"))));
} catch (Exception _e) {
Common.LogImpl("6305266699","epaident: reply is no JSON object",0);
_status = 0;
}
 }else {
Common.LogImpl("6305266701","epaident Job.ErrorMessage: "+_job._errormessage,0);
 };
// The reply text was already read above, so releasing the job here loses nothing the callback
// needs.
_job._release();
// Delivered as a delayed call, not inline. The status alone cannot tell a failed request from a
// reply whose status is 0.
Common.CallSubDelayed2(processBA,(Object)(mostCurrent.servicetransmitdata.getObject()),"ReceiveEPAidentFinish",(Object)(_status));
return "";
}
/**
 * Declares no process globals for this service.
 */
public static String  _process_globals() throws Exception{
return "";
}

/**
 * No-op handler for the create event raised in onCreate or in the layout-wait runnable.
 */
public static String  _service_create() throws Exception{
return "";
}

/**
 * No-op handler for the destroy event raised in onDestroy.
 */
public static String  _service_destroy() throws Exception{
return "";
}

/**
 * Builds and sends one POST per start. The map is serialized as it stands at that moment, and
 * completion arrives in _jobdone.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
String _json = "";
// Leaves automatic foreground mode as soon as the start is handled.
mostCurrent._service.StopAutomaticForeground();
// Session id and version are added only when "sessionid" is absent. A map that already carries one
// is sent without the version key being added. For example, version name 3.1 and starter version 7
// give "A 3.1 : 7".
if (mostCurrent.servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.servicetransmitdata._data.Put((Object)("sessionid"),(Object)(mostCurrent.login._logindata.Get((Object)("sessionid"))));
mostCurrent.servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent.starter._version));
 };
// The generator is bound to the shared map after the optional additions above, so those keys
// appear in the JSON.
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_generator.Initialize(mostCurrent.servicetransmitdata._data);
_job = new de.telnolia.kv365.httpjob();
// Job name "http", with this class as the target that receives the finished job.
_job._initialize(processBA,"http",getObject());
_job._username = mostCurrent.starter._username;
// The starter's user name and password are copied at send time, so the values current
// at that moment go with this request.
_job._password = mostCurrent.starter._password;
_json = _generator.ToString();
// The URL is _baseurl followed directly by "epaident" with no separator, so _baseurl must end with
// the path delimiter.
_job._poststring(mostCurrent.starter._baseurl+"epaident",_json);
// Marks the body as JSON on the request object that _poststring prepared.
_job._getrequest().SetContentType("application/json");
return "";
}
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is used only through start requests.
		return null;
	}
/**
 * Turns a broadcast into a start of this service, with the incoming intent stored as an extra.
 */
public static class serviceepaident_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (serviceepaident) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, serviceepaident.class);
			// With no incoming intent, the service is started without the "b4a_internal_intent"
			// extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
		    // StarterHelper performs the actual start from the receiver's context, with the BA
		    // class passed along.
		    ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
}
