/*
 * Android service that sends the shared transmit data map as JSON to the server's "setloginnews"
 * endpoint and hands the reply's status and message back to the servicetransmitdata module. The
 * first onCreate in a process builds the static processBA, loads its event subs and runs main's
 * process-global setup; every start then goes through onStartCommand to handleStart, which raises
 * service_start. That handler calls _sendsetloginnews, which posts the request with this class as
 * the job's target, and _jobdone parses a finished job's reply. Both static methods reach other
 * modules through mostCurrent, so they depend on the service having been created and not yet
 * destroyed.
 */
package de.telnolia.kv365;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicesetloginnews extends  android.app.Service{
	/**
	 * Set in onCreate and cleared in onDestroy; the static methods below dereference it, so it
	 * must be non-null while they run.
	 */
	static servicesetloginnews mostCurrent;
	/**
	 * Shared by the whole process. It is built once, on the first onCreate, and onDestroy does not
	 * clear it, so later creations reuse it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Turns a broadcast into a start of this service, passing the received intent along as the
     * "b4a_internal_intent" extra.
     */
    public static class servicesetloginnews_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (servicesetloginnews) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, servicesetloginnews.class);
            // A null broadcast intent still starts the service, just without the extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
	
    @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in the process builds the BA, initializes globals and loads the
        // subs; later creations skip all of this.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicesetloginnews");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            // Let the main module initialize the process globals
            try {
                // Looks up the main module by package name through reflection. Any failure,
                // whether a missing class or method or an exception thrown inside it, is wrapped
                // and rethrown, so onCreate stops here.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", null).invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Fills processBA.htSubs, which handleStart searches for "service_start".
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
		 }
        // A new ServiceHelper is made on every creation, even when processBA is reused.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicesetloginnews", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns true, service_create is raised right here. When it returns false,
        // onCreate does nothing more, and the deferred runnable in onStartCommand is the other
        // place that raises service_create.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicesetloginnews) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with zero flags and a zero startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, it handles the start itself. Otherwise the start is
    	// queued with addWaitForLayout: that runnable raises service_create, then runs
    	// handleStart, then removes the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicesetloginnews) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after killing it unless start
		// intents are still pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicesetloginnews) Start **");
        // The lookup returns null when no service_start sub was loaded, and then the start raises
        // no event.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The handler's parameter count decides whether it gets the intent. _service_start
            // below takes one parameter, so it receives the wrapped intent.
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
        BA.LogInfo("** Service (servicesetloginnews) Timeout **");
        // The timeout handler receives a map with a single "StartId" entry holding the id Android
        // passed in.
        anywheresoftware.b4a.objects.collections.Map map1 = new anywheresoftware.b4a.objects.collections.Map();
        map1.Initialize();
        map1.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map1);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicesetloginnews) Destroy **");
		// service_destroy is raised before service and mostCurrent are cleared, so the handler can
		// still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the BA paused after the service reference is dropped; processBA itself stays alive
		// for a later onCreate.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * References to the other modules. They are all null here, and the static methods reach them only
 * through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
public servicerefreshpass _servicerefreshpass = null;
public serviceregister _serviceregister = null;
public serviceregtan _serviceregtan = null;
public servicesearch _servicesearch = null;
public servicesendegkpinappointment _servicesendegkpinappointment = null;
public servicesendmessage _servicesendmessage = null;
public servicesetitan _servicesetitan = null;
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
 * Turns a finished job into a status and a message. Both default to 0 and "", and they keep those
 * values when the job failed or the body could not be read. For example, the body
 * {"status":1,"message":"ok"} gives 1 and "ok", and {"status":2} gives 2 and "". The result always
 * goes to servicetransmitdata, whatever the outcome.
 */
public static String  _jobdone(httpjob _job) throws Exception{
int _status = 0;
String _message = "";
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser_data = null;
anywheresoftware.b4a.objects.collections.Map _datamap = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6315621377","setloginnews: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
_status = 0;
_message = "";
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6315621381","setloginnews Job.GetString: "+_job._getstring(),0);
_jsonparser_data = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_jsonparser_data.Initialize(_job._getstring());
_datamap = new anywheresoftware.b4a.objects.collections.Map();
// NextObject needs the body to be a JSON object. A JSON array or non-JSON text throws here and
// ends in the catch block.
_datamap = _jsonparser_data.NextObject();
// A reply with no "status" key hands null to ObjectToNumber. That call fails on null; the error is
// caught below, like a body that is not a JSON object, so the job is still released.
_status = (int) (BA.ObjectToNumber(_datamap.Get((Object)("status"))));
// The message is read only when the key exists and its value is non-null; both other cases leave
// "".
if (_datamap.ContainsKey((Object)("message"))) { 
if (_datamap.Get((Object)("message"))!= null) { 
_message = BA.ObjectToString(_datamap.Get((Object)("message")));
 }else {
_message = "";
 };
 }else {
 }
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6315621389","setloginnews: reply is no JSON object",0);
// Both values are reset, so a reply that failed partway is never reported with a half-read status.
_status = 0;
_message = "";
}
 }else {
// A failed job leaves status at its default of 0; only the job's error text is logged.
anywheresoftware.b4a.keywords.Common.LogImpl("6315621391","setloginnews Job.ErrorMessage: "+_job._errormessage,0);
_message = "";
 };
// The job is released before the callback is queued; nothing in this method uses it afterwards.
_job._release();
// Hand status and message back to servicetransmitdata
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveSetloginnewsFinish",(Object)(_status),(Object)(_message));
return "";
}
/**
 * Builds the request body from servicetransmitdata's _data map, logs every entry, and posts it.
 * The reply comes back later through _jobdone.
 */
public static String  _sendsetloginnews() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong_data = null;
String key = "";
httpjob _job1 = null;
// sessionid and version are added only when the map has no sessionid yet. A map that already
// carries a sessionid gets no version from this method.
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
// The session id is copied from login's _logindata.
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version string has the form "A <versionName> : <version>", for example "A 2.1 : " followed
// by the starter's version.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_jsong_data = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The body is serialized from this generator by ToString further down. The map is only read, not
// changed, between here and there.
_jsong_data.Initialize(mostCurrent._servicetransmitdata._data);
{
// Logs each key and its value for tracing; the loop does not change the map or the request.
final BA.IterableList group4 = mostCurrent._servicetransmitdata._data.Keys();
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
key = BA.ObjectToString(group4.Get(index4));
anywheresoftware.b4a.keywords.Common.LogImpl("6315555851","KEY "+key,0);
// The session id is kept out of the log
if (key.equals("sessionid")) {
anywheresoftware.b4a.keywords.Common.LogImpl("6315555852","Value ***",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6315555852","Value "+BA.ObjectToString(mostCurrent._servicetransmitdata._data.Get((Object)(key))),0);
 }
 }
};
_job1 = new de.telnolia.kv365.httpjob();
// Names the job "http" and sets this class as its target, the class that _jobdone belongs to.
_job1._initialize(processBA,"http",servicesetloginnews.getObject());
// The username and password are copied from the starter module onto the job.
_job1._username = mostCurrent._starter._username;
_job1._password = mostCurrent._starter._password;
// The URL is baseurl with "setloginnews" appended and no separator added, so a base of "X/" gives
// "X/setloginnews". This means baseurl has to end with its own separator.
_job1._poststring(mostCurrent._starter._baseurl+"setloginnews",_jsong_data.ToString());
// The content type is set on the request object after PostString has prepared the JSON body.
_job1._getrequest().SetContentType("application/json");
return "";
}
/**
 * No process globals are declared for this module.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Empty hook; creation needs no setup beyond what onCreate does.
 */
public static String  _service_create() throws Exception{
return "";
}
/**
 * Empty hook; destruction needs no cleanup here.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Each start triggers exactly one send. The starting intent is not read.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_sendsetloginnews();
return "";
}

    /**
     * Returns the class object that the HTTP job in _sendsetloginnews uses as its target.
     */
    public static Class<?> getObject() {
        return servicesetloginnews.class;
    }

    @Override
    public IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
