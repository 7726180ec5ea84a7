/*
 * A background service that sends the data collected in the servicetransmitdata module to the
 * server's "customersurvey" endpoint and reports the outcome back to that module. The Android
 * lifecycle methods tie the service to the B4A runtime through the static processBA, which raises
 * the service_create, service_start, service_timeout and service_destroy subs found by name.
 * _service_start serializes servicetransmitdata's _data map to JSON and posts it with the
 * starter's credentials, naming this class as the job's target. _jobdone takes a finished httpjob,
 * reduces the reply to a status and a message, and hands them to ReceiveCustomerSurveyFinish with
 * CallSubDelayed3. The static subs reach other modules only through mostCurrent, so they depend on
 * a created service instance.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

/**
 * Android Service whose static state, processBA and mostCurrent, is shared with the static event
 * subs declared further down.
 */
public class servicecustomersurvey extends android.app.Service {

	@Override
	public void onCreate() {
		super.onCreate();
		// mostCurrent is set first so that any static sub raised during creation can already reach
		// this instance's fields.
		mostCurrent = this;
        // processBA is null only the first time the service is created in the process; later
        // re-creations reuse the existing BA and its loaded sub table.
        if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicecustomersurvey");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Calls main.initializeProcessGlobals by reflection; any failure is rethrown as a
                // RuntimeException, so creation stops rather than running with uninitialized
                // process globals.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
				c.getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Fills processBA.htSubs with this class's subs; handleStart later looks up
			// "service_start" in that table.
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
        // A new ServiceHelper is made on every creation and bound to this instance; handleStart
        // passes it to handleStartIntent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicecustomersurvey", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false nothing is raised here; the only other place that raises
        // service_create is the deferred runnable in onStartCommand.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicecustomersurvey) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // The hook runs after any create events, whichever branch above was taken.
        processBA.runHook("oncreate", this, null);
    }

	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older onStart entry point is forwarded with flags 0 and startId 0, so both entry
		// points follow the same start path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns true it is handed the runnable that calls
    	// handleStart, and the empty statement means nothing more is done in this branch.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// Otherwise the start is queued until layout: the runnable raises service_create, then
			// handleStart, then clears the wait, so on this path service_start never runs before
			// service_create.
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicecustomersurvey) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after it is killed unless a
		// new start intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicecustomersurvey) Start **");
    	// The sub is looked up by its lowercase name; if the table has no entry, the start is only
    	// logged and no event is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The parameter count decides whether the intent is wrapped; _service_start below
    		// declares one IntentWrapper parameter, so it is called with the wrapped intent.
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
		// The start id is put in a Map under the key "StartId" and passed as the single argument
		// of service_timeout.
		BA.LogInfo("** Service (servicecustomersurvey) Timeout **");
		anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
		params.Initialize();
		params.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", params);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicecustomersurvey) Destroy **");
		// service_destroy is raised while processBA.service and mostCurrent still refer to this
		// instance; both are cleared only afterwards.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		// From here on mostCurrent is null, so _jobdone and _service_start, which read fields
		// through it, rely on the service still being created when they run.
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		
		// Returning null means clients cannot bind; the service is used only through start
		// intents.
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
// Parses the server reply and hands status and message back to the transmit service
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
// _status and _msg start at 0 and "", and every failure path below resets them to exactly these
// values before they are handed on.
int _status = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _recievedmap = null;
String _msg = "";
_status = 0;
_status = (int) (0);
anywheresoftware.b4a.keywords.Common.LogImpl("6296484865","CustomerSurvey: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// The body is parsed only for a successful job; a failed job goes straight to the else branch with
// status 0.
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6296484869","CustomerSurvey Antwort: "+_job._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
// NextObject expects a JSON object; a malformed body or a top-level array throws into the catch
// block below.
_parser.Initialize(_job._getstring());
_recievedmap = new anywheresoftware.b4a.objects.collections.Map();
_recievedmap = _parser.NextObject();
// Example: a reply of {"status":1,"message":"Danke"} gives _status 1 here and _msg "Danke" below.
_status = (int) (BA.ObjectToNumber(_recievedmap.Get((Object)("status"))));
_msg = "";
// A "message" key that is missing or holds null both leave _msg as "", so the receiver never gets
// a null message.
if (_recievedmap.ContainsKey((Object)("message"))) { 
if (_recievedmap.Get((Object)("message"))!= null) { 
_msg = BA.ObjectToString(_recievedmap.Get((Object)("message")));
 };
 }else {
_msg = "";
 };
} catch (Exception _e) {
// Any exception while reading the reply, including a status value that cannot be turned into a
// number, ends in (0, "").
anywheresoftware.b4a.keywords.Common.LogImpl("6296484883","CustomerSurvey: reply is no JSON object",0);
_status = (int) (0);
_msg = "";
}
 }else {
// Only the job's error message is logged; the receiver gets the same (0, "") as for a reply that
// cannot be parsed.
anywheresoftware.b4a.keywords.Common.LogImpl("6296484884","CustomerSurvey Job.ErrorMessage: "+_job._errormessage,0);
_status = (int) (0);
_msg = "";
 };
// The job is released after its body has been read and before the result is sent, since nothing
// below touches the job again.
_job._release();
// CallSubDelayed3 queues ReceiveCustomerSurveyFinish(status, msg) on servicetransmitdata instead
// of calling it directly; a status of 0 covers every failure here as well as a server that itself
// replies 0.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveCustomerSurveyFinish",(Object)(_status),(Object)(_msg));
return "";
}
/**
 * No process globals are declared for this service.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Nothing runs on service creation; the onCreate and onStartCommand paths above raise this sub.
 */
public static String  _service_create() throws Exception{
return "";
}

/**
 * Nothing is cleaned up on destroy; onDestroy raises this sub before clearing mostCurrent.
 */
public static String  _service_destroy() throws Exception{
return "";
}

/**
 * The starting intent is ignored; the request body comes entirely from servicetransmitdata's _data
 * map, which the caller is expected to fill before starting this service.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _strgenerator = null;
de.telnolia.kv365.httpjob _job = null;
// sessionid and version are added only when _data has no "sessionid" key yet, so a caller that
// supplies its own sessionid gets no version entry; the map is changed in place and keeps both
// keys for later sends.
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version string has the form "A <versionName> : <version>", for example "A 1.2.3 : <starter
// version>".
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
// The generator serializes the whole _data map, so every key the caller put there, plus sessionid
// and version, ends up in the JSON body.
_strgenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_strgenerator.Initialize(mostCurrent._servicetransmitdata._data);
_job = new de.telnolia.kv365.httpjob();
// The job is named "http" and given this class as its target; _jobdone reads the finished job.
_job._initialize(processBA,"http",servicecustomersurvey.getObject());
// _username is set to the starter's user name here, and PostString below sets the request address.
_job._username = mostCurrent._starter._username;
// Both credentials are copied from starter at send time, so later changes in starter do not affect
// a request already sent.
_job._password = mostCurrent._starter._password;
// The base URL and "customersurvey" are concatenated with no separator, so any trailing slash has
// to be part of _baseurl already.
_job._poststring(mostCurrent._starter._baseurl+"customersurvey",_strgenerator.ToString());
// The content type is set on the request after _poststring has prepared it, marking the body as
// JSON.
_job._getrequest().SetContentType("application/json");
return "";
}
/**
 * Returns the class itself; it serves as the target when creating the httpjob and when the
 * receiver starts the service.
 */
public static Class<?> getObject() {
  return servicecustomersurvey.class;
 }
/**
 * Assigned in onCreate and replaced on each creation; handleStart passes it to handleStartIntent.
 */
private anywheresoftware.b4a.objects.ServiceHelper  _service;
/**
 * The live service instance, or null before creation and after onDestroy.
 */
static servicecustomersurvey mostCurrent;
    /**
     * Created once per process in onCreate and kept after onDestroy, so a later creation reuses
     * it.
     */
    public static BA processBA;
/**
 * Broadcast receiver that turns any received broadcast into a start of this service.
 */
public static class servicecustomersurvey_BR extends android.content.BroadcastReceiver {

	@Override
	public void onReceive(android.content.Context context, android.content.Intent intent) {
		BA.LogInfo("** Receiver (servicecustomersurvey) OnReceive **");
		android.content.Intent in = new android.content.Intent(context, servicecustomersurvey.class);
		// A null broadcast intent still starts the service, just without the "b4a_internal_intent"
		// extra that otherwise carries the original intent.
		if (intent != null)
			in.putExtra("b4a_internal_intent", intent);
		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
	}

	}
}
