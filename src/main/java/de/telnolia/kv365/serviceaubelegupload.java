/*
 * Runs an Android background service that sends one scanned certificate image, with its OCR and QR
 * fields, to a server as a JSON POST, then reports the server's answer back. The Android callbacks
 * (create, start, timeout, destroy) are turned into named events such as service_create and
 * service_start, which processBA raises on the matching static subs. The nested receiver only
 * starts this service. _uploadaubeleg reads the image and texts from the starter module's upload
 * state and the session id from the login module. It sends them through an httpjob, and _jobdone
 * parses the reply and queues ReceiveAUFinish on the transmit-data service. The static subs reach
 * other modules through mostCurrent, so they can only run between onCreate and onDestroy.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Each start is handled once and not restarted by the system, because onStartCommand returns
 * START_NOT_STICKY.
 */
public class serviceaubelegupload extends Service {

	/**
	 * Set in onCreate and cleared in onDestroy; the static subs read other modules through it, so
	 * it must be non-null while they run.
	 */
	static serviceaubelegupload mostCurrent;
	/**
	 * Shared by every instance of the service in the process, so the setup inside onCreate's null
	 * check runs only for the first instance.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    // request data of the current upload
    public static anywheresoftware.b4a.objects.collections.Map _datamap;
    /**
     * Copied from the upload state's count each time service_start runs; nothing else in this
     * class changes it.
     */
    public static int _uploadcount;
    /**
     * Holds the last serialized request body; each call to _uploadaubeleg replaces it.
     */
    public static String _jsondata = "";
    /**
     * Returns the class itself; _uploadaubeleg passes it as the job target, and other modules can
     * use it to address this service.
     */
    public static Class<?> getObject() {
		return serviceaubelegupload.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        // Set before any event is raised, so handlers that go through mostCurrent already find
        // this instance.
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceaubelegupload");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            // The process globals are set up by reflection on the package's main class; any
            // failure, such as a missing class or method, is rethrown unchecked and ends the
            // create.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Loads the event subs of this class by name; handleStart later looks up service_start
            // in this table.
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        // A new helper is made for every instance, even when processBA already exists from an
        // earlier instance.
        _service = new ServiceHelper(this);
        // Links the shared processBA to this live instance; onDestroy unlinks it.
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceaubelegupload", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper reports true, the service is marked active and service_create is
        // raised at once; otherwise onStartCommand raises it later from a runnable that waits for
        // layout.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceaubelegupload) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Runs on both branches, after any service_create, so the hook sees a fully created
        // service.
        processBA.runHook("oncreate", this, null);
	}

		@Override
		public void onStart(Intent intent, int startId) {
			// Forwards the old start callback with flags and startId both set to zero, so both
			// start paths go through the same logic.
			onStartCommand(intent, 0, 0);
		}
		@Override
		public int onStartCommand(final Intent intent, int flags, int startId) {
			// If the helper returns true, it takes the runnable and calls handleStart itself, and
			// nothing more is done here.
			if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
				@Override
				public void run() {
                    handleStart(intent);
				}
			}))
				;
			else {
				// The queued runnable raises service_create before handleStart, so the create
				// event still comes first when creation was deferred. It then removes itself from
				// the waiting list.
				ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
					@Override
					public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (serviceaubelegupload) Create **");
                        processBA.raiseEvent(null, "service_create");
						handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
					}
				});
			}
            // The hook gets the intent, flags and startId unchanged, whichever branch was taken.
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
			return Service.START_NOT_STICKY;
		}
        @Override
        public void onTaskRemoved(Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
        }
		private void handleStart(Intent intent) {
			BA.LogInfo("** Service (serviceaubelegupload) Start **");
			// Looks the sub up in the table loaded in onCreate; if there is no service_start sub,
			// the start only logs.
			java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
			if (startEvent != null) {
				// The event's signature decides what is passed: with a parameter, the intent is
				// wrapped by the helper first; with none, the event is raised without arguments.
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
		BA.LogInfo("** Service (serviceaubelegupload) Timeout **");
		// The start id is packed into a map under the key "StartId", because the timeout event
		// takes a single map argument.
		anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
		m.Initialize();
		m.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (serviceaubelegupload) Destroy **");
        // The destroy event is raised before processBA.service and mostCurrent are cleared, so its
        // handler can still reach this instance.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the process as paused only after the references are gone; the hook runs last.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
/**
 * Receiver that starts this service from a broadcast. It builds an explicit intent for this class
 * and carries the received intent inside it as an extra.
 */
public static class serviceaubelegupload_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (serviceaubelegupload) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, serviceaubelegupload.class);
			// A null broadcast intent still starts the service, just without the
			// "b4a_internal_intent" extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
	/**
	 * Binding is not supported; clients can only start the service.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

/**
 * References to the other modules of the program, each declared here as null; the static subs
 * reach them only through mostCurrent.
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
 * Handles the finished upload job and turns the reply into a status number and a message. Every
 * path ends with the same callback, so the caller always hears back. A failed job, a body that is
 * not a JSON object, or any other exception inside the try all give status 0 and an empty message.
 * For example, {"status":14,"message":"x"} stores 14 in the upload state and reports (14, "x"). A
 * reply of {"status":3} stores nothing and reports (3, "").
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _dataauantwortmap = null;
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
int _ergebnis = 0;
String _errormsg = "";
// Status 0 and an empty message are the defaults that reach the callback whenever no reply is
// parsed.
_ergebnis = 0;
_errormsg = "";
anywheresoftware.b4a.keywords.Common.LogImpl("6291045377","SendAU: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6291045381","SendAU Antwort: "+_job._getstring(),0);
_dataauantwortmap = new anywheresoftware.b4a.objects.collections.Map();
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_jsonp.Initialize(_job._getstring());
_dataauantwortmap = _jsonp.NextObject();
// The status can arrive as any number type; BA.ObjectToNumber converts it and the cast to int
// drops any fraction.
_ergebnis = (int) (BA.ObjectToNumber(_dataauantwortmap.Get((Object)("status"))));
// only these status codes are stored in the upload state
if (_ergebnis==1 || _ergebnis==14 || _ergebnis==16) { 
mostCurrent._starter._uploadstate.setStatus(_ergebnis);
 };
// A "message" key whose value is JSON null counts as absent and gives an empty string, not the
// text "null".
if (_dataauantwortmap.ContainsKey((Object)("message"))==anywheresoftware.b4a.keywords.Common.True && _dataauantwortmap.Get((Object)("message"))!= null) { 
_errormsg = BA.ObjectToString(_dataauantwortmap.Get((Object)("message")));
 }else {
_errormsg = "";
 };
} catch (Exception _e) {
// Any exception in the try, not only a parse error, lands here and resets both values. This can
// happen even after the status was already stored in the upload state.
anywheresoftware.b4a.keywords.Common.LogImpl("6291045410","SendAU: reply is no JSON object",0);
_ergebnis = 0;
_errormsg = "";
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6291045406","SendAU Job.ErrorMessage: "+_job._errormessage,0);
 };
// The job is released on both the success and the failure path before the result is handed on.
_job._release();
// The call is queued rather than made directly. ReceiveAUFinish gets the status as its first
// argument and the message as its second.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveAUFinish",(Object)(_ergebnis),(Object)(_errormsg));
return "";
}
/**
 * Resets the process-wide statics to their start values: an empty JSON string, a new request map
 * and a count of zero.
 */
public static String  _process_globals() throws Exception{
_jsondata = "";
_datamap = new anywheresoftware.b4a.objects.collections.Map();
_uploadcount = (int) (0);
return "";
}
// Sends the certificate image of the given number together with its OCR and QR fields.
public static String  _uploadaubeleg(int _imageno) throws Exception{
// Sends one upload request and returns before the reply arrives; the reply goes to _jobdone. If
// the OCR or QR text is not a JSON object, NextObject throws and the method exits before any
// request is built. The image number must be one the upload state can resolve.
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
anywheresoftware.b4a.objects.collections.Map _dataauqrmap = null;
anywheresoftware.b4a.objects.collections.Map _dataaumap = null;
String _imageocrtext = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonp = null;
String _imageqrtext = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonp2 = null;
de.telnolia.kv365.httpjob _j = null;
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_dataauqrmap = new anywheresoftware.b4a.objects.collections.Map();
_dataaumap = new anywheresoftware.b4a.objects.collections.Map();
_imageocrtext = "";
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser();
_imageqrtext = "";
_jsonp2 = new anywheresoftware.b4a.objects.collections.JSONParser();
// The shared request map is cleared on every call, so a second upload started before the first is
// sent overwrites the first one's fields.
_datamap.Initialize();
_datamap.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version value combines the app's version name and the starter's version as "A <versionName>
// : <starterVersion>".
_datamap.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
// The date format is global to DateTime, and service_start sets a different one. It is set right
// before formatting so the scan date always uses the year-first pattern.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_datamap.Put((Object)("scandate"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
// The image is stored as the object the upload state returns, so the JSON generator serializes
// whatever that object holds.
_datamap.Put((Object)("image"),(Object)(mostCurrent._starter._uploadstate.getImage(_imageno).getObject()));
_imageocrtext = mostCurrent._starter._uploadstate.getOcrText(_imageno);
anywheresoftware.b4a.keywords.Common.LogImpl("6290979855",_imageocrtext,0);
_jsonp.Initialize(_imageocrtext);
_dataaumap.Initialize();
_dataaumap = _jsonp.NextObject();
// The OCR fields go into the request as a nested object under "felderocr", not as a string.
_datamap.Put((Object)("felderocr"),_dataaumap.getObject());
_imageqrtext = mostCurrent._starter._uploadstate.getQrText(_imageno);
_jsonp2.Initialize(_imageqrtext);
_dataauqrmap.Initialize();
_dataauqrmap = _jsonp2.NextObject();
// The QR fields are nested the same way under "felderqr", so the body carries two separate field
// objects.
_datamap.Put((Object)("felderqr"),_dataauqrmap.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("6290979871","dataAuQRMap: "+BA.ObjectToString(_dataauqrmap),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6290979872","dataAuMap: "+BA.ObjectToString(_dataaumap),0);
_jsong.Initialize(_datamap);
_jsondata = _jsong.ToString();
// the request contains the session id, so only its size is logged
anywheresoftware.b4a.keywords.Common.LogImpl("6290979877","JSONg.ToString: "+_jsondata.length()+" characters",0);
_j = new de.telnolia.kv365.httpjob();
// The job name is "http" and the target is this service's class, which is how the finished job
// reaches _jobdone with _jobname set to "http".
_j._initialize(processBA,"http",serviceaubelegupload.getObject());
// The credentials come from the starter module and are attached to the job along with the session
// id inside the body.
_j._username = mostCurrent._starter._username;
_j._password = mostCurrent._starter._password;
// The endpoint is the starter's base URL with "certofincapacity" appended directly, so the base
// URL must end with its own separator.
_j._poststring(mostCurrent._starter._baseurl+"certofincapacity",_jsondata);
// The content type is set on the request that _poststring built, so the body is sent as JSON.
_j._getrequest().SetContentType("application/json");
return "";
}
/**
 * Handler for the service_create event that onCreate raises; it sets nothing up.
 */
public static String  _service_create() throws Exception{
return "";
}
/**
 * Handler for the service_destroy event that onDestroy raises before the references are cleared;
 * it does nothing.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Runs on every start, after service_create. It sets the day-first date format for its own log
 * line and takes the current upload count from the upload state.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
anywheresoftware.b4a.keywords.Common.LogImpl("6290914308","Service AuBeleg Upload Start: "+anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6290914309",mostCurrent._login._loginname,0);
// The count is read fresh on every start, so it reflects the upload state at that moment and not
// at the time of the first start.
_uploadcount = mostCurrent._starter._uploadstate.getUploadCount();
return "";
}
}
