/*
 * Sends a patient receipt to the server in the background and reports the result to the
 * transmit-data service. Its Android lifecycle methods create one shared BA runtime per process,
 * then forward create, start, timeout and destroy as named events to the static subs at the end of
 * the file. The start sub serializes the transmit-data map to JSON and posts it with the starter's
 * credentials. The job-done sub turns the reply into a numeric status and a message, then queues
 * them to the transmit-data service. Both subs reach other modules through mostCurrent, so they
 * depend on a live service instance.
 */
package de.telnolia.kv365;

import android.app.Service;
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

public class servicepatientreceipt extends Service {

	public servicepatientreceipt() {
	}

	/**
	 * Receiver that turns a broadcast into a start of this service, so code registered for the
	 * broadcast ends up in the same start path as a direct start.
	 */
	public static class servicepatientreceipt_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (servicepatientreceipt) OnReceive **");
			// The incoming broadcast is wrapped as an extra of a new explicit intent rather than
			// reused, so the service can still read the original broadcast. A null broadcast
			// intent just starts the service with no extra.
			android.content.Intent in = new android.content.Intent(context, servicepatientreceipt.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
	/**
	 * Set in onCreate and cleared in onDestroy. The static subs below dereference it, so calling
	 * them while the service is not alive would hit null.
	 */
	static servicepatientreceipt mostCurrent;
	/**
	 * Static, so it outlives a single service instance. onDestroy never resets it, and a later
	 * onCreate skips the one-time setup block.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Module references, all null here. Of these, the subs in this file read only
     * _servicetransmitdata, _login and _starter, always through mostCurrent.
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
     * Class object used as the target when the HTTP job is initialized in the start sub.
     */
    public static Class<?> getObject() {
		return servicepatientreceipt.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
		// One-time runtime setup per process: create the BA, run the main module's process
		// globals, load the sub table and initialize the helper.
		if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicepatientreceipt");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // The main module is looked up by name under the app's package and run
                // reflectively. Any failure, such as a missing method, is rethrown unchecked and
                // aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which handleStart reads to find the service_start sub and
            // check its parameters.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
       }
        // Unlike the shared runtime, a new helper is made for every created instance, and
        // _service_start later uses it to stop automatic foreground mode.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicepatientreceipt", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns true, service_create is raised here. Otherwise it is raised from the
        // deferred runnable in onStartCommand, so the create event fires once on either path.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicepatientreceipt) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
		
	}

	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback delegates with flags and startId fixed at 0.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the runnable, the start is handled through it. Otherwise
    	// the runnable below does both create and start once the wait is over.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }}))
            // the starter service is not ready yet, so create and start once the layout wait is over
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicepatientreceipt) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    // The wait entry is removed only after the start has been handled.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so the system does not restart the service with a null intent after killing
		// it; a new start request is needed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Calls the start sub only if one was found in the sub table. If the sub declares a parameter,
     * the raw intent is first converted into an IntentWrapper; otherwise the event is raised with
     * no arguments.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicepatientreceipt) Start **");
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
		BA.LogInfo("** Service (servicepatientreceipt) Timeout **");
        // The start id is passed inside a map under the key "StartId" rather than as a bare
        // argument. For example, startId 3 gives a map with StartId = 3.
        Map params = new Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
         BA.LogInfo("** Service (servicepatientreceipt) Destroy **");
		    // The destroy event is raised before processBA.service and mostCurrent are cleared, so
		    // the handler can still reach this instance.
		    processBA.raiseEvent(null, "service_destroy");
            processBA.service = null;
		mostCurrent = null;
		// Marks the runtime paused after the instance references are gone. processBA itself is
		// kept for the next onCreate.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Reads the server reply into a status and a message, releases the job and hands both to
 * ReceiveServicePatientreceiptFinish on the transmit-data service. Every path delivers a result:
 * on failure or a bad reply the status is 0 and the message is empty.
 */
public static String _jobdone(httpjob _job) throws Exception{
int _status1 = 0;
String _message = "";
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _jsonres = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6311164929","Patientreceipt: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// Defaults that reach the callback unchanged when the request failed or the reply could not be
// read.
_status1 = (int) (0);
_message = "";
// Success only means the HTTP request completed. The body is still parsed as a JSON object, and a
// non-object or malformed body is caught below and delivered as status 0 with an empty message.
if ((_job._success)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6311164933","Patientreceipt Antwort: "+_job._getstring()+"",0);
_parser = new JSONParser();
try {
_parser.Initialize(_job._getstring());
_jsonres = new anywheresoftware.b4a.objects.collections.Map();
_jsonres = _parser.NextObject();
// The "status" value is converted to a number and truncated to int, so a reply status of 1.0 is
// passed on as 1.
_status1 = (int)(BA.ObjectToNumber(_jsonres.Get((Object)("status"))));
// The message is passed on only when the key exists and is not null. A missing key or a JSON null
// both give an empty string, so the callback never receives null.
if ((_jsonres.ContainsKey((Object)("message")))) { 
if (_jsonres.Get((Object)("message"))== null) { 
_message = "";
 }else {
_message = BA.ObjectToString(_jsonres.Get((Object)("message")));
 };
 }else {
_message = "";
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6311164945","Patientreceipt: reply is no JSON object",0);
_status1 = (int) (0);
_message = "";
}
 }else {
// On a failed request the error text is only logged. The callback sees status 0 and an empty
// message, the same as an unreadable reply.
anywheresoftware.b4a.keywords.Common.LogImpl("6311164948","Patientreceipt Job.ErrorMessage: "+_job._errormessage,0);
_message = "";
 };
// Released before the callback is queued; the job is not used after this line.
_job._release();
// Queued rather than called directly, so the transmit-data service handles the result after this
// sub returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveServicePatientreceiptFinish",(Object)(_status1),(Object)(_message));
return "";
}
/**
 * No process-wide variables are declared for this module.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Empty handler: the lifecycle method still raises service_create, but nothing runs for it.
 */
public static String  _service_create() throws Exception{
return "";
}
/**
 * Empty handler raised from onDestroy.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Builds and sends the receipt request. The starting intent is accepted but not read.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonquittung = null;
httpjob _job = null;
// Stops automatic foreground mode on the per-instance helper before starting the network work.
mostCurrent._service.StopAutomaticForeground();
// add the session and app version to the transmitted data if no session is present yet
if (!mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))) { 
// Session id and version are added together and only when no session id is present, so an existing
// session id also leaves any existing version untouched. With version name 2.1 and a starter
// version of 7, the version entry becomes "A 2.1 : 7".
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),(Object)(mostCurrent._login._logindata.Get((Object)("sessionid"))));
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_jsonquittung = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The whole shared transmit-data map is serialized, including any keys put there by other modules,
// not only the two added above.
_jsonquittung.Initialize(mostCurrent._servicetransmitdata._data);
_job = new httpjob();
// The job name "http" and this service's class are passed as the job's name and target.
_job._initialize(processBA,"http",servicepatientreceipt.getObject());
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The endpoint is the starter's base URL with "quittung" appended directly. No separator is added,
// so the base URL must already end in a slash for the segment to form a separate path part.
_job._poststring(mostCurrent._starter._baseurl +"quittung",_jsonquittung.ToString());
// The JSON content type is set on the request after the body has been attached by the post call.
_job._getrequest().SetContentType("application/json");
return "";
}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
