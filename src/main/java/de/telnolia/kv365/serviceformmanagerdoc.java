/*
 * Runs as an Android service that posts the shared transmit-data map as JSON to the server's
 * formmanagerdoc endpoint and, when the reply arrives, stores a returned document in the app's
 * internal folder. A start flows from the receiver or the system through onStartCommand to
 * handleStart, which looks up the registered service_start sub and raises it. _service_start then
 * builds and sends the HTTP job, and _jobdone handles the reply. The static processBA is created
 * once per process in onCreate, and the lifecycle methods raise their events through it, while
 * mostCurrent points at the live instance so the static subs can reach the module references. The
 * outcome, a status number and a map with the file name and any server message, is handed to
 * servicetransmitdata's ReceiveFormManagerDocFinish.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

public class serviceformmanagerdoc extends  android.app.Service{
	/**
	 * Forwards any broadcast to this service: the received intent rides along as the
	 * "b4a_internal_intent" extra of a new explicit intent for this class, and the start is routed
	 * through StarterHelper.
	 */
	public static class serviceformmanagerdoc_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (serviceformmanagerdoc) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceformmanagerdoc.class);
			// A null intent still starts the service, only without the extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Live instance, set in onCreate and cleared in onDestroy; the static subs below read module
     * references through it, so they need the service to be running.
     */
    static serviceformmanagerdoc mostCurrent;
	/**
	 * Static, so it outlives any one instance: a service recreated after onDestroy reuses it,
	 * because onDestroy never sets it back to null and the setup block below is skipped.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    /**
     * Returns the class rather than an instance; _service_start passes it as the HTTP job's
     * target.
     */
    public static Class<?> getObject() {
		return serviceformmanagerdoc.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // One-time process setup; a second onCreate in the same process skips straight to the
        // per-instance part.
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceformmanagerdoc");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // The main module's process globals are initialized by reflection on
                // "<package>.main"; any failure, such as a missing class or method or an exception
                // inside it, is rethrown unchecked, so service creation aborts.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs by name in processBA.htSubs; handleStart depends on this
            // to find "service_start".
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // Made anew on every create, unlike processBA; handleStart passes it on when wrapping the
        // start intent.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceformmanagerdoc", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When StarterHelper returns false, the create event is skipped here; the deferred path in
        // onStartCommand then raises service_create itself just before handleStart.
        if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceformmanagerdoc) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		 
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// StarterHelper either runs handleStart through the given Runnable or returns false; in
    	// the false case the Runnable below is registered with addWaitForLayout and raises
    	// service_create, then the start, then removes the wait.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
				 
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceformmanagerdoc) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		 } 
		// The hook runs on every start, whichever path the start took above.
		processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the process is killed, Android does not recreate the service on its
		// own; only a new start request brings it back.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceformmanagerdoc) Start **");
    	// Depends on loadHtSubs from onCreate; if no sub is registered under this name, a start
    	// logs and does nothing else.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Picks the call by the sub's parameter count: _service_start below takes an
    		// IntentWrapper, so it receives the wrapped starting intent.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		} else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
    public void onTimeout(int startId) {
    	BA.LogInfo("** Service (serviceformmanagerdoc) Timeout **");
    	// The start id reaches the timeout event only as the "StartId" entry of this map.
    	anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
    	params.Initialize();
    	params.Put("StartId", startId);
       	processBA.raiseEvent(null, "service_timeout", params);
    }
    @Override
    public void onDestroy() {
        // The destroy event is raised while processBA.service and mostCurrent are still set, so it
        // can still reach module references; both are cleared afterwards and the BA is marked
        // paused.
        super.onDestroy();
        BA.LogInfo("** Service (serviceformmanagerdoc) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module references with null initial values; the subs here reach them through mostCurrent, and of
 * all these only _servicetransmitdata, _login and _starter are read in this class.
 */
public de.telnolia.kv365.main _main = null;
public de.telnolia.kv365.starter _starter = null;
public b4a.example.dateutils _dateutils = null;
public b4a.example.scaleviews _scaleviews = null;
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
 * Handles the job sent by _service_start. The caller learns the result only through the finish
 * call: status 1 means the file was written, while 0 covers a failed job, a reply that is not a
 * JSON object, a missing status or an error while decoding or writing. Any other number from the
 * server passes through as is, for example status 2 writes no file but still forwards 2 and any
 * message.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
anywheresoftware.b4a.objects.collections.Map _jsondata = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
byte[] _data = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
int _status = 0;
anywheresoftware.b4a.objects.collections.Map _zw = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6305987585","formmanagerdoc: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// Passed on in every case; after any caught error it is cleared, so the receiver never gets a file
// name for a file that was not written.
_zw = new anywheresoftware.b4a.objects.collections.Map();
_zw.Initialize();
// When the job fails, only its error message is logged; status stays 0 and _zw stays empty.
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6305987591","formmanagerdoc Antwort: "+_job._getstring(),0);
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_jsonparser.Initialize(_job._getstring());
_jsondata = new anywheresoftware.b4a.objects.collections.Map();
// NextObject needs a top-level JSON object; an array or malformed text throws and lands in the
// catch below.
_jsondata = _jsonparser.NextObject();
_status = 0;
// A missing or non-numeric "status" field makes this conversion fail; the exception is caught
// below, so Release and the finish call still run.
_status = (int)(BA.ObjectToNumber(_jsondata.Get((Object)("status"))));
// Only exactly 1 triggers decoding and writing.
if ((_status==1)) { 
// the document arrives base64-encoded and is stored under its file name in the internal folder
_su = new anywheresoftware.b4a.objects.StringUtils();
_data = new byte[(int)(0)];
;
_data = _su.DecodeBase64(BA.ObjectToString(_jsondata.Get((Object)("datei"))));
// The file name goes into _zw before the file is opened, so if opening or writing fails, the catch
// removes it again.
_zw.Put((Object)("dateiname"),_jsondata.Get((Object)("dateiname")));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The name passes through checkedFileName first, which throws for a name that leaves the internal
// folder; that IOException is caught below and gives status 0. Append is False, so an existing
// file of the same name is overwritten.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),checkedFileName(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.ObjectToString(_jsondata.Get((Object)("dateiname")))),anywheresoftware.b4a.keywords.Common.False);
// Writes the whole decoded array from offset 0.
_out.WriteBytes(_data,(int) (0),_data.length);
_out.Close();
 };
// Runs for any status, not just 1; a message given as JSON null adds nothing, because of the inner
// null check.
if (_jsondata.ContainsKey((Object)("message"))) { 
if (_jsondata.Get((Object)("message"))!= null) { 
_zw.Put((Object)("message"),_jsondata.Get((Object)("message")));
 };
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6305987616","formmanagerdoc: reply is no JSON object",0);
// Resets the status even after it was read as 1. For example, status 1 is read but "datei" fails
// to decode: status goes from 1 to 0, _zw is cleared, and no file name is reported.
_status = 0;
_zw.Clear();
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6305987618","formmanagerdoc Job.ErrorMessage: "+_job._errormessage,0);
 };
// The job is released before the finish call, on both the success and the failure path.
_job._release();
// The result is queued to servicetransmitdata rather than called directly, with the status boxed
// as an Object alongside the result map.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveFormManagerDocFinish",(Object)(_status),(Object)(_zw));
return "";
}
/**
 * Resolves dir and dir/name to canonical paths, which removes "." and ".." and follows symbolic
 * links, and accepts the name only if the target lies strictly inside dir. For example, with dir
 * at /data/files, "../x.pdf" resolves to /data/x.pdf, which does not start with "/data/files/", so
 * it throws. "." resolves to the folder itself and is rejected too, because a separator is
 * appended to the base before the check. On success it returns the name unchanged, not the
 * canonical path.
 */
private static String checkedFileName(String dir, String name) throws java.io.IOException {
java.io.File base = new java.io.File(dir).getCanonicalFile();
java.io.File target = new java.io.File(base, name).getCanonicalFile();
if (!target.getPath().startsWith(base.getPath() + java.io.File.separator)) {
throw new java.io.IOException("Invalid file name: " + name);
}
return name;
}
/**
 * No process-wide variables of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Empty, so the create and destroy events only leave the lifecycle log lines.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Adds the session id and version to the shared data map only while it has no "sessionid" key, so
 * a map reused across starts keeps its first session and version. All other keys are whatever
 * servicetransmitdata already put there. The version text is "A ", then the app's version name,
 * then " : ", then starter's _version.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongenerator = null;
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid")))) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
// The JSON reflects the map as it is at this moment; ToString is called twice below, once for the
// body and once for the log.
_jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongenerator.Initialize(mostCurrent._servicetransmitdata._data);
_job = new de.telnolia.kv365.httpjob();
// Job name "http"; this class is handed to the job as its target, and _jobdone above is the
// handler that takes a finished httpjob. The credentials from starter are set before the POST is
// built.
_job._initialize(processBA,"http",serviceformmanagerdoc.getObject());
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// "formmanagerdoc" is appended to _baseurl with no separator, so the base URL must already end
// where the path begins.
_job._poststring(mostCurrent._starter._baseurl+"formmanagerdoc",_jsongenerator.ToString());
// the request body carries the session id, so only its size is logged
anywheresoftware.b4a.keywords.Common.LogImpl("6305856526","formmanagerdoc JSONSTRING ("+_jsongenerator.ToString().length()+" chars)",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// The JSON content type is set on the request object after the body has been given.
_job._getrequest().SetContentType("application/json");
return "";
}
}
