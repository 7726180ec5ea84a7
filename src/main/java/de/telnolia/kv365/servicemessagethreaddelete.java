/*
 * Runs an Android service that asks a server to delete a message thread. On each start it
 * serializes the map held in servicetransmitdata to JSON and POSTs it to the deleteMessageThread
 * endpoint, using the starter module's username and password. The HTTP job calls back into
 * _jobdone, which reads the integer "status" from the JSON reply and hands it to
 * servicetransmitdata through ReceiveMessageThreadDeleteFinish. It hands over 0 when the request
 * failed or the reply is not a JSON object. The Android lifecycle methods drive the B4A runtime:
 * onCreate prepares the process-wide BA, onStartCommand routes each start into handleStart, and
 * onDestroy clears the shared references.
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

public class servicemessagethreaddelete extends Service {
	/**
	 * Starts the service when a broadcast arrives. The received intent, if any, travels inside the
	 * new intent under the extra "b4a_internal_intent", so the service can still see what
	 * triggered it; a null intent simply starts the service with no extra.
	 */
	public static class servicemessagethreaddelete_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (servicemessagethreaddelete) OnReceive **");
			Intent in = new Intent(context, servicemessagethreaddelete.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Points to the live service instance between onCreate and onDestroy and is null outside that
     * window. _service_start and _jobdone read other modules' fields through it, so they depend on
     * the service still being alive.
     */
    static servicemessagethreaddelete mostCurrent;
	/**
	 * Process-wide runtime object shared by every instance of this service. It is built once, on
	 * the first onCreate while it is still null, and kept across later create/destroy cycles.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns the class token that identifies this module as a call target. _service_start passes
     * it to the HTTP job so that the job's completion comes back to _jobdone here.
     */
    public static Class<?> getObject() {
		return servicemessagethreaddelete.class;
	}

	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The runtime setup inside this block runs only once per process: creating the BA,
        // initializing the app's process globals and registering this class's sub methods.
        // Repeating it on later service creations would rebuild state that other code already
        // holds.
        if (processBA == null) {
		processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicemessagethreaddelete");
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
        try {
            // Calls the static initializeProcessGlobals of the package's main class by reflection,
            // so that process globals exist before any event of this service runs. Any failure,
            // such as a missing class or method, is rethrown unchecked and aborts onCreate.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
        // Registers this class's sub methods with the runtime. handleStart later looks up
        // "service_start" among these entries, so this must happen before any start is handled.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        // A new helper and service link are set for every instance, unlike the one-time block
        // above, because the BA outlives each service object.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicemessagethreaddelete", processBA, _service, Common.Density);
		}
		
        // When the starter helper allows it, service_create is raised here right away. Otherwise
        // it is raised later, in the waiting runnable inside onStartCommand, just before that
        // start is handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicemessagethreaddelete) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with flags and startId both 0, so
		// both entry points share a single start path.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// The runnable runs handleStart for this intent. If the helper reports that it cannot take
    	// the start now, the fallback below queues the create-then-start sequence instead.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
   {
    		// otherwise create and start once the layout is ready
    		ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicemessagethreaddelete) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
   }
    	processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
    	// Asks Android not to recreate the service after its process is killed, so a pending
    	// delete is not retried automatically.
    	return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (servicemessagethreaddelete) Start **");
        // Looks up the registered start sub by name and does nothing if none exists. If the sub
        // declares a parameter, as _service_start does with its IntentWrapper, the starting intent
        // is wrapped and passed; otherwise the event is raised with no arguments.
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
    
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (servicemessagethreaddelete) Timeout **");
        // Hands the timed-out start's id to the service_timeout event, packed in a map under the
        // key "StartId"; for example, a startId of 3 arrives as a map holding StartId 3.
        Map m = new Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicemessagethreaddelete) Destroy **");
    	// service_destroy is raised before the service link and mostCurrent are cleared, so the
    	// event can still reach them while it runs.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the runtime as paused once the service is gone, mirroring setActivityPaused(false)
		// on create and start.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public IBinder onBind(Intent intent) {
		// Returning null means no client can bind to this service; it is used only through start
		// requests.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Called when the HTTP job finishes. _status starts at 0 and changes only when the job succeeded
 * and its reply parses as a JSON object. For example, the reply {"status":1,"message":"ok"} yields
 * 1 and logs "ok", while a failed job or a non-JSON reply yields 0.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6309460993","message delete: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
int _status = 0;
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6309460997","message delete Antwort: "+_job._getstring(),0);
try {
JSONParser _parser = new JSONParser();
// The reply body is read here, after the job was already read once for logging, and before
// _release below, because nothing can be read from the job after it is released.
_parser.Initialize(_job._getstring());
Map _rootmap = new Map();
_rootmap = _parser.NextObject();
// The numeric "status" value is truncated to int. A value that cannot be converted throws, and the
// catch below then resets the result to 0.
_status = (int) (BA.ObjectToNumber(_rootmap.Get((Object)("status"))));
// "message" is optional and is only logged; it does not affect the status that is reported.
if (_rootmap.ContainsKey((Object)("message")) && _rootmap.Get((Object)("message"))!= null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6309461005","message: "+BA.ObjectToString(_rootmap.Get((Object)("message"))),0);
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6309461010","message delete: reply is no JSON object",0);
// Resetting to 0 covers a partial parse, so a failure after some progress still reports 0.
_status = 0;
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6309461014","message delete Job.ErrorMessage: "+_job._errormessage,0);
 };
// The job is released on both branches, after all reads are done, and before the result is
// forwarded.
_job._release();
 // report the status (0 on failure) back to servicetransmitdata
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveMessageThreadDeleteFinish",(Object)(_status));
return "";
}
/**
 * Empty subs. The create and destroy lifecycle events therefore do nothing here beyond the logging
 * done in onCreate and onDestroy.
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
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
JSONParser.JSONGenerator jsong = null;
de.telnolia.kv365.httpjob _job = null;
jsong = new JSONParser.JSONGenerator();
// The request body is built only from the map held in servicetransmitdata._data, so
// that map must be filled before this service is started; its contents are sent as JSON unchanged.
jsong.Initialize(mostCurrent._servicetransmitdata._data);
// Logs the exact JSON body before it is sent.
anywheresoftware.b4a.keywords.Common.LogImpl("6309395462","message delete JSONg.ToString: "+jsong.ToString(),0);
_job = new de.telnolia.kv365.httpjob();
// The job is named "http", and this class is set as the target, which routes the reply to _jobdone
// in this class.
_job._initialize(processBA,"http",servicemessagethreaddelete.getObject());
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The URL is _baseurl with "deleteMessageThread" appended directly and no separator added, so
// _baseurl must already end in the path separator. The username and password must be set on the
// job before this call sends the request.
_job._poststring(mostCurrent._starter._baseurl+"deleteMessageThread",jsong.ToString());
// Marks the body as JSON. The content type is set on the request that _getrequest() returns once
// _poststring has run.
_job._getrequest().SetContentType("application/json");
return "";
}
}
