/*
 * Runs as an Android service that sends the map held by the servicetransmitdata module as a JSON
 * POST to the intlinsurancecard endpoint and passes the server's status and message back to that
 * module. A start request goes through onStartCommand and handleStart to _service_start.
 * _service_start fills in the session id and version if needed and fires an asynchronous HTTP job.
 * _jobdone later parses the job's response and calls ReceiveForeignHealthCertificateFinish on
 * servicetransmitdata. The static fields mostCurrent and processBA are shared by all of these
 * steps, and the lifecycle methods set and clear them.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;

/**
 * The static subs reach other modules only through the instance held in mostCurrent, so they
 * depend on onCreate having run and onDestroy not yet having cleared it.
 */
public class serviceforeignhealthcertificate extends Service {
	/**
	 * Set at the start of onCreate and cleared in onDestroy; the static subs read module
	 * references through it.
	 */
	static serviceforeignhealthcertificate mostCurrent;
	/**
	 * One runtime context for the whole process; it is created on the first onCreate and kept
	 * across service instances, so it outlives each Service object.
	 */
	public static BA processBA;
	/**
	 * Per-instance helper passed to the CREATE shell event and to handleStartIntent when the start
	 * intent is wrapped.
	 */
	private ServiceHelper _service;
	
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Handles the finished HTTP job created in _service_start and turns its result into a status
	 * code and message for servicetransmitdata. For example, a response of
	 * {"status":200,"message":"OK"} yields 200 and "OK". A failed job or an unparsable body yields
	 * 0 and "". The job is released in both cases.
	 */
	public static String _jobdone(de.telnolia.kv365.httpjob _job1) throws Exception{
de.telnolia.kv365.httpjob _job = null;
anywheresoftware.b4a.objects.collections.Map _jsonmap = null;
anywheresoftware.b4a.objects.collections.JSONParser _jparser = null;
int _statuscode = 0;
String _statusmsg = "";
_job = _job1;
String _logtext = "ForeignHealthCertificate: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success);
// The status code starts at 0, so a failed job or a parse failure reports 0 to the callback.
_statuscode = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6305594369",_logtext,0);
// The body is read only when the job succeeded; on failure only the error message is logged.
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6305594374","ForeignHealthCertificatent Antwort: "+_job._getstring(),0);
_jparser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The response body is read a second time here after being logged. A body that is not a JSON
// object makes NextObject throw, which is caught below so that Release and the callback still run.
try {
_jparser.Initialize(_job._getstring());
_jsonmap = new anywheresoftware.b4a.objects.collections.Map();
_jsonmap = _jparser.NextObject();
_statuscode = (int) BA.ObjectToNumber(_jsonmap.Get((Object)("status")));
// A message key that is missing or holds JSON null both give an empty message, so the callback
// never receives a null string.
if (_jsonmap.ContainsKey((Object)("message")) && _jsonmap.Get((Object)("message"))!= null) { 
_statusmsg = BA.ObjectToString(_jsonmap.Get((Object)("message")));
 }else {
_statusmsg = "";
 };
} catch (Exception _e) {
// Any exception thrown while parsing or reading the map resets both values, so a half-read
// response never mixes a real status with a default message.
_statuscode = 0;
_statusmsg = "";
}
 }else {
// Only the error message is logged here; the status code keeps the 0 set before the branch.
anywheresoftware.b4a.keywords.Common.LogImpl("6305594386","ForeignHealthCertificate Job.ErrorMessage: "+_job._errormessage,0);
_statusmsg = "";
 };
// The job is released before the callback is queued, after the body has been read for the last
// time.
_job._release();
// The callback is queued rather than called directly, so servicetransmitdata's sub runs later on
// the main thread with the status code and message as its two arguments.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,mostCurrent._servicetransmitdata.getObject(),"ReceiveForeignHealthCertificateFinish",_statuscode,_statusmsg);
return "";
}
public static Class<?> getObject() {
		return serviceforeignhealthcertificate.class;
	}
/**
 * Module references; of these, this class reads only _login, _starter and _servicetransmitdata,
 * always through mostCurrent.
 */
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

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first, so the static subs can reach this instance while the create events
		// raised below are running.
		mostCurrent = this;
		// The process-wide BA is set up only once per process
		if (processBA == null) {
			// The package and class names given here identify this service to the runtime.
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceforeignhealthcertificate");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Process globals of the main module are initialized by reflection before any sub
				// of this service runs. A failure here aborts service creation with a
				// RuntimeException.
				Class.forName(BA.applicationContext.getPackageName() + ".main")
						.getMethod("initializeProcessGlobals", (Class<?>[]) null).invoke(null, (Object[]) null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Indexes this class's subs by name; handleStart and raiseEvent later look up
			// service_start and the other event subs in this index.
			processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
		// A new helper is made for each service instance, while processBA is kept; the shared
		// context is pointed at this instance on the next line.
		_service = new ServiceHelper(this);
		processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceforeignhealthcertificate",
					processBA, _service, Common.Density);
		}
		// Raises service_create now only if the starter is ready. Otherwise the deferred runnable
		// in onStartCommand raises it before the first start.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (serviceforeignhealthcertificate) Create ***");
			processBA.raiseEvent(null, "service_create");
		}
		// Hooks run after the create logic, whether or not service_create was raised here.
		processBA.runHook("oncreate", this, null);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Older start entry point; it forwards to onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		// When the starter helper can run the start right away it executes the runnable; a false
		// result means the start must wait.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			@Override
			public void run() {
				handleStart(intent);
			}
		})) {
			// Starter service not ready yet: create and start once the layout is available
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				@Override
				public void run() {
					// Deferred path: create and start are raised back to back in that order, and
					// the wait entry is removed once both have run.
					processBA.setActivityPaused(false);
					BA.LogInfo("** Service (serviceforeignhealthcertificate) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
		// The hook runs on every start request, including one whose handling is still deferred.
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY
		return 2;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		super.onTaskRemoved(rootIntent);
	}

	private void handleStart(Intent intent) {
		BA.LogInfo("** Service (serviceforeignhealthcertificate) Start **");
		// The event is looked up by its lower-case name; if this class had no such sub the start
		// would be ignored.
		Method startEvent = processBA.htSubs.get("service_start");
		if (startEvent != null) {
			// A start sub that declares a parameter receives the wrapped start intent.
			// _service_start does, so this branch is the one taken here.
			if (startEvent.getParameterTypes().length > 0) {
				IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", iw);
				return;
			}
			processBA.raiseEvent(null, "service_start");
		}
	}

	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (serviceforeignhealthcertificate) Timeout **");
		// The start id is passed in a map under the key StartId so the timeout event gets a single
		// argument.
		Map params = new Map();
		params.Initialize();
		params.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", params);
	}

	@Override
	public void onDestroy() {
		// service_destroy is raised while processBA.service and mostCurrent still point at this
		// instance, and both are cleared only afterwards.
		super.onDestroy();
		BA.LogInfo("** Service (serviceforeignhealthcertificate) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
		processBA.service = null;
		mostCurrent = null;
		// Marks the context paused so later events are not handled as if the service were active.
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
	}

/**
 * Empty event subs; the lifecycle methods above raise service_create and service_destroy, but the
 * subs add no behavior.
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
 * Builds and sends the request; the method returns at once and the answer arrives later in
 * _jobdone.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
// Session id and version are added only while the shared map lacks a sessionid. Once one is
// present, neither value is updated, even if the login data changes.
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid")) == anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version combines a fixed prefix, the app version name and the starter's version, e.g.
// versionName 3.1 and _version 12 give "A 3.1 : 12". Writing into the map changes
// servicetransmitdata's data for later readers too.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The generator wraps the shared map itself, so the JSON reflects whatever the map holds when
// ToString is called below.
_jsongen.Initialize(mostCurrent._servicetransmitdata._data);
_job = new de.telnolia.kv365.httpjob();
// The job is named http and is created with this class as its target; that name is what _jobdone
// logs as JobName.
_job._initialize(processBA,"http",serviceforeignhealthcertificate.getObject());
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The endpoint name is appended to _baseurl with no separator, so _baseurl must already end with
// one. The content type is set on the request that _poststring has just built.
_job._poststring(mostCurrent._starter._baseurl+"intlinsurancecard",_jsongen.ToString())._getrequest().SetContentType("application/json");
return "";
}
/**
 * Receiver that converts a broadcast into a start of this service.
 */
public static class serviceforeignhealthcertificate_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			anywheresoftware.b4a.BA.LogInfo("** Receiver (serviceforeignhealthcertificate) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceforeignhealthcertificate.class);
			// The original broadcast is kept as an extra on the start intent; a null broadcast
			// intent is simply not attached.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			// Starting goes through the starter helper rather than a plain startService call, so
			// the starter's readiness rules apply here as well.
			ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, anywheresoftware.b4a.BA.class);
		}
	}

@Override
public IBinder onBind(Intent intent) {
		return null;
	}
}
