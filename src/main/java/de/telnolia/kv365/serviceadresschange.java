/*
 * Runs an Android background service that posts a changed postal address as JSON and passes the
 * server's answer on to the transmit-data service. The lifecycle callbacks set up one shared
 * processBA per process, keep mostCurrent pointing at the live instance, and raise the create,
 * start, timeout and destroy events by name. handleStart routes each start to _service_start,
 * which sends only while the static _ready flag is True and clears it first. _sendnewaddress
 * completes the transmit service's data map and _postaddresschange posts it; _jobdone parses
 * status and message from the reply and sets _ready back to True. The static methods read
 * mostCurrent, so they need the service to be alive between onCreate and onDestroy.
 */
package de.telnolia.kv365;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class serviceadresschange extends  android.app.Service{
	/**
	 * Receiver that turns a broadcast into a start of this service, carrying the broadcast along
	 * so the start code can still see it.
	 */
	public static class serviceadresschange_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (serviceadresschange) OnReceive **");
			// The new intent targets this service class explicitly, whatever action the broadcast
			// had.
			android.content.Intent in = new android.content.Intent(context, serviceadresschange.class);
			// With a null broadcast intent the service is still started, just without the
			// b4a_internal_intent extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

    }
    /**
     * Set in onCreate and cleared in onDestroy; every static method below dereferences it, so
     * calling them outside that window fails with a NullPointerException.
     */
    static serviceadresschange mostCurrent;
	/**
	 * Static, so it outlives single service instances and is built only once per process; later
	 * onCreate calls reuse it.
	 */
	public static BA processBA;
    /**
     * Recreated on every onCreate, unlike processBA, so it always belongs to the current instance.
     */
    private ServiceHelper _service;
    /**
     * Returns the class object; it identifies this service as the job target in
     * _postaddresschange.
     */
    public static Class<?> getObject() {
		return serviceadresschange.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        // Assigned before any event is raised, so create handlers can already reach module fields
        // through mostCurrent.
        mostCurrent = this;
        // Only the first creation in a process runs this block; a restarted service skips global
        // setup and reuses the existing processBA.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceadresschange");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Builds the class name from the package, e.g. package de.telnolia.kv365 gives
                // de.telnolia.kv365.main, and calls its static no-argument
                // initializeProcessGlobals by reflection; any failure is rethrown unchecked and
                // aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class<?>[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
			    throw new RuntimeException(e);
		    }
            // Must run before handleStart, whose htSubs lookup depends on this setup.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Links the shared processBA to this instance; onDestroy sets it back to null.
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceadresschange", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, no create event is raised here; the deferred path in
        // onStartCommand raises service_create itself right before handling the start.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceadresschange) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Hook runs after either branch, whether or not service_create was raised.
        processBA.runHook("oncreate", this, null);
		
	}
		/**
		 * Legacy start callback; forwards to onStartCommand with zero flags and startId so both
		 * entry points share one path.
		 */
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // If the helper accepts the start it is given a Runnable that calls handleStart; the empty
        // statement after the condition means nothing else happens in that case.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
            ;
        else {
            // Otherwise work is queued: the Runnable raises service_create, then runs handleStart
            // with the same intent, then calls removeWaitForLayout, in that order, so create
            // handlers finish before the start handler.
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceadresschange) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // Receives the original intent, flags and startId, and runs on both branches after the
        // start was handed off or queued.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY tells Android not to recreate the service on its own after it is killed
        // while started.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Hands one start to the service_start handler, choosing the argument list from the handler's
     * declared parameters.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (serviceadresschange) Start **");
        // The lookup returns null when no handler is registered under service_start, and then the
        // start is ignored apart from the log line.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // If the handler is _service_start below, which declares one IntentWrapper parameter,
            // this branch runs and the handler gets the wrapped intent.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                // Handlers without parameters are raised with no arguments, so the intent is
                // dropped.
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	/**
	 * Lifecycle callback that forwards a timeout as the service_timeout event.
	 */
	@Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (serviceadresschange) Timeout **");
        // The startId is packed into a Map under the key StartId, e.g. startId 3 gives a map
        // holding StartId mapped to 3.
        anywheresoftware.b4a.objects.collections.Map map1 = new anywheresoftware.b4a.objects.collections.Map();
        map1.Initialize();
        map1.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map1);
	}

	/**
	 * Raises service_destroy while processBA.service and mostCurrent still point at this instance,
	 * so destroy handlers can use them; only afterwards are both cleared.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceadresschange) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marked paused after the references are cleared; a later onCreate sets it back to false
		// when it raises service_create.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Returning null means clients cannot bind to this service; it is used only through start
 * requests.
 */
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module reference fields, each null here; the static methods reach _starter, _login and
 * _servicetransmitdata through mostCurrent, so they see whatever values these fields hold on the
 * live instance.
 */
public b4a.example.dateutils _dateutils = null;
public b4a.example.scaleviews _scaleviews = null;
// true while no address upload is running
public static boolean _ready = false;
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
 * Starts an HTTP POST of the given JSON text and returns an empty string at once; it does not wait
 * for the reply.
 */
public static String  _postaddresschange(String _data) throws Exception{
de.telnolia.kv365.httpjob _job = null;
_job = new de.telnolia.kv365.httpjob();
// The job is named http and tied to this service's class object.
_job._initialize(processBA,"http",serviceadresschange.getObject());
_job._username = mostCurrent._starter._username;
// The basic-auth user and password come from the starter.
_job._password = mostCurrent._starter._password;
// The path is appended directly to the base URL with no separator, so the base URL must already
// end with a slash for the path to form a separate segment.
_job._poststring(mostCurrent._starter._baseurl+"addresschange",_data);
// Runs after _poststring, because the request whose content type is set is read from the job
// afterwards.
_job._getrequest().SetContentType("application/json");
return "";
}
/**
 * Turns a finished job into a status number and message text, then releases the job, reopens the
 * service for new uploads and reports both values.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
String _message = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
// Stays 0 unless a JSON reply supplies a status, so 0 covers failures as well as a server status
// of 0.
int _state = 0;
_message = "";
_state = (int) (0);
anywheresoftware.b4a.keywords.Common.LogImpl("6290062337","Adress Upload: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// On failure only the error message is logged, and state 0 with an empty message is reported.
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6290062341","Adress Job.GetString: "+_job._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
// Parsing is inside the try, so a body that is not a JSON object falls through to the catch
// instead of leaving the handler.
_parser.Initialize(_job._getstring());
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = _parser.NextObject();
// Example: the reply {"status":1,"message":"ok"} gives state 1 and message ok; the reply
// {"status":2} gives state 2 and an empty message.
_state = (int) (BA.ObjectToNumber(_root.Get((Object)("status"))));
// A message key with a null value is skipped, so the message stays an empty string rather than
// becoming text for null.
if (_root.ContainsKey((Object)("message")) && _root.Get((Object)("message"))!= null) { 
_message = BA.ObjectToString(_root.Get((Object)("message")));
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6290062350","Adress Upload: reply is no JSON object",0);
// Resets both values, since status may already have been read before the exception occurred.
_state = (int) (0);
_message = "";
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6290062356","Job.ErrorMessage: "+_job._errormessage,0);
 };
// Released on both the success and the failure path before the result is reported.
_job._release /*String*/ ();
// Set back to True only here, once the reply has been handled, so _service_start accepts the next
// upload again.
_ready = anywheresoftware.b4a.keywords.Common.True;
// report the upload result back to the transmit service
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveAdressChangeFinish",(Object)(_state),(Object)(_message));
return "";
}
/**
 * Initial value is False; _service_create sets it to True, so starts are accepted only after the
 * service has been created.
 */
public static String  _process_globals() throws Exception{
_ready = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Completes the transmit service's data map and sends it as the JSON body.
 */
public static String  _sendnewaddress() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _bodygenerator = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6289931265","sende neue Anschrift",0);
// Session and version are added only when sessionid is missing; if the map already holds a
// sessionid, neither key is changed.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid")))) { 
// Writes into the transmit service's own map, so the added keys stay in that map after this
// upload.
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// Builds the version text, e.g. app version name 3.2 and starter version 7 give A 3.2 : 7.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version /*String*/ ));
 };
_bodygenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_bodygenerator.Initialize(mostCurrent._servicetransmitdata._data);
// Its empty result is ignored; the reply is handled later in _jobdone.
_postaddresschange(_bodygenerator.ToString());
return "";
}
/**
 * Marks the service as free right after creation so the first start can send.
 */
public static String  _service_create() throws Exception{
_ready = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Sends at most one upload at a time: the first start while _ready is True clears the flag and
 * sends, and further starts only log until _jobdone sets it again.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Sets the format used for the timestamp in the start log line below, e.g. 05.03.2024 14:07:09
// style.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
anywheresoftware.b4a.keywords.Common.LogImpl("6289800195","Service AddressChange Start: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
if (_ready==anywheresoftware.b4a.keywords.Common.True) { 
// Cleared before sending, so a start arriving while this upload is in progress takes the else
// branch.
_ready = anywheresoftware.b4a.keywords.Common.False;
_sendnewaddress();
 }else {
// Logged in red; this start is dropped, not queued, so its data map is not sent again.
anywheresoftware.b4a.keywords.Common.LogImpl("6289800201","Fehler: ServiceAdressChange wurde versucht zu Starten, läuft aber bereits! Sollte aber nie auftreten",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
}
