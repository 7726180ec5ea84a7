/*
 * Sends a request to delete a message and reports the outcome back to the servicetransmitdata
 * module. A broadcast receiver forwards incoming intents to start the service. onCreate sets up
 * the shared processBA once per process, and onStartCommand then reaches handleStart, which raises
 * service_start. _service_start turns the transmit module's data into JSON and posts it, with the
 * starter module's credentials, to the base URL plus "deleteMessage". _jobdone reads the status
 * from the reply and passes it to ReceiveMessageDeleteFinish. The static mostCurrent and processBA
 * tie the static handlers to the live service instance.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;

/**
 * The service is started and never bound. Its static handlers depend on onCreate having run,
 * because they read processBA and mostCurrent.
 */
public class servicemessagedelete extends Service {

	/**
	 * Set in onCreate and cleared in onDestroy. _service_start and _jobdone reach the starter and
	 * servicetransmitdata modules through this reference, so they need a live service instance.
	 */
	static servicemessagedelete mostCurrent;
	/**
	 * Created on the first onCreate in the process and kept after that. Later creations reuse it,
	 * so the process globals and the handler table load only once.
	 */
	public static BA processBA;
	/**
	 * Returns the class itself, which _service_start passes to the job as its target.
	 */
	public static Class<?> getObject() {
		return servicemessagedelete.class;
	}
	/**
	 * Wraps any broadcast into a start intent for this service and stores the original under
	 * "b4a_internal_intent". A null broadcast intent still starts the service, just without that
	 * extra.
	 */
	public static class servicemessagedelete_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (servicemessagedelete) OnReceive **");
			android.content.Intent intentm = new android.content.Intent(context, servicemessagedelete.class);
			if (intent != null)
				intentm.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, intentm, false, BA.class);
		}

	}

		/**
		 * Rebuilt in every onCreate. It goes to handleStartIntent when a start handler wants the
		 * intent.
		 */
		private ServiceHelper _service;

	/**
	 * Of these module references, the code here reads only _starter and _servicetransmitdata, both
	 * through mostCurrent.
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
	 * Returning null refuses binding, so the service runs only through start requests.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
				mostCurrent = this;
        // Runs only in the first creation in the process. Later instances skip the global setup
        // and the handler loading.
        if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicemessagedelete");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Calls the static initializeProcessGlobals of the package's main class by
                // reflection. Any failure, such as a missing class or method, is rethrown
                // unchecked and aborts the creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs from this class. handleStart later looks up "service_start"
            // there, so a start handler that isn't registered here is silently skipped.
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
		
        // Unlike the block above, these two lines run on every creation. That keeps processBA
        // pointing at the current instance even when processBA itself is reused.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicemessagedelete", processBA, _service, Common.Density);
		}
        // service_create is raised here only when the starter helper allows it. Otherwise the
        // deferred runnable in onStartCommand raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicemessagedelete) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		
	/**
	 * Forwards the legacy start callback, with flags and startId both 0.
	 */
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
	@Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// If the starter helper cannot run the start now, a runnable is queued instead. It raises
		// service_create, then handleStart, then removes itself from the queue, so the create
		// event always comes before the start event.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
                handleStart(intent);
            }
        })) {
                ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (servicemessagedelete) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
            }});
		}
        // The hook runs after the start is either run or queued, so it can fire before handleStart
        // has run.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service after killing it unless new
		// start intents are pending. A deletion interrupted this way is not retried here.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * If no service_start handler is registered, the start does nothing beyond logging. A handler
     * that declares parameters receives the intent wrapped by the helper. One without parameters
     * is called bare.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (servicemessagedelete) Start **");
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    public void onTimeout(int startId) {
    	BA.LogInfo("** Service (servicemessagedelete) Timeout **");
        Map data = new Map();
        data.Initialize();
        data.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", data);
    }
/**
 * The destroy event is raised while processBA.service and mostCurrent are still set, so its
 * handler can still use them. They are cleared only after it returns.
 */
@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicemessagedelete) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * The reported code starts at 0 and becomes nonzero only when the reply parses as a JSON object
 * with a numeric status. For example, a successful job with the body {"status":200,"message":"ok"}
 * logs "ok" and reports 200. A failed job logs its error message and reports 0.
 */
public static String  _jobdone(httpjob _job) throws Exception{
int _bearercode = 0;
JSONParser _jp = null;
Map _m = null;
Common.LogImpl("6309133313","message delete: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
_bearercode = (int) (0);
if (_job._success) { 
Common.LogImpl("6309133317","message delete Antwort: "+_job._getstring(),0);
_jp = new JSONParser();
try {
// Initialize or NextObject fails when the body is not a JSON object, for example "[1,2]" or plain
// text. Control then jumps to the catch block.
_jp.Initialize(_job._getstring());
_m = new Map();
_m.setObject((Map.MyMap)(_jp.NextObject().getObject()));
// The server's "status" field becomes the code reported back; a missing or non-numeric status
// makes this conversion fail, which is caught below so the release and the callback still run.
_bearercode = (int)(BA.ObjectToNumber(_m.Get((Object)("status"))));
// The server message is logged only when the key is present and its value is not null. A missing
// message does not affect the reported code.
if (_m.ContainsKey((Object)("message"))) { 
if (_m.Get((Object)("message"))!= null) { 
Common.LogImpl("6309133325","message: "+BA.ObjectToString(_m.Get((Object)("message"))),0);
 };
 };
} catch (Exception _e) {
Common.LogImpl("6309133330","message delete: reply is no JSON object",0);
// The code is reset to 0 so that a failure anywhere in the try block never reports a partly read
// status.
_bearercode = (int) (0);
}
 }else {
Common.LogImpl("6309133334","message delete Job.ErrorMessage: "+_job._errormessage,0);
 };
// The job is released on both the success path and the failure path before the callback. Its
// fields must not be read after this line.
_job._release();
// report the server status code back to the transmit service
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveMessageDeleteFinish",(Object)(_bearercode));
return "";
}
/**
 * This handler and the create and destroy handlers below do nothing. The lifecycle logging happens
 * in the wrapper methods above.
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
 * The starting intent is ignored. The request body is built from whatever map the transmit module
 * holds in _data, so that data must be in place before this service starts.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
JSONParser.JSONGenerator _jsong = null;
httpjob _job = null;
_jsong = new JSONParser.JSONGenerator();
// For example, _data holding id 5 becomes the body {"id":5}. The same string is logged and then
// posted.
_jsong.Initialize(mostCurrent._servicetransmitdata._data);
Common.LogImpl("6309067782","message delete JSONg.ToString: "+_jsong.ToString(),0);
_job = new httpjob();
// The job is named "http" and targets this class. _jobdone later logs the job name and handles the
// finished job.
_job._initialize(processBA,"http",servicemessagedelete.getObject());
// The credentials are copied from the starter module on each start, so any change there applies to
// the next deletion.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The endpoint name is appended to the base URL with no separator. The base URL must therefore
// already end where "deleteMessage" can follow directly.
_job._poststring(mostCurrent._starter._baseurl+"deleteMessage",_jsong.ToString());
// Marks the posted body as JSON on the request that _poststring prepared.
_job._getrequest().SetContentType("application/json");
return "";
}
}
