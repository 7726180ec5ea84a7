/*
 * Sends a name-change request to a web endpoint whenever this Android service is started, and
 * hands the server's reply back to servicetransmitdata. The lifecycle methods route Android
 * callbacks into events on the shared processBA: onCreate builds processBA once per process,
 * onStartCommand runs handleStart through StarterHelper, and handleStart raises service_start,
 * which calls _transmitdata. _transmitdata serializes servicetransmitdata's data map to JSON and
 * posts it with an httpjob whose target is this class. _jobdone handles a finished httpjob: it
 * reads status and message and forwards them with CallSubDelayed3. Both static methods reach other
 * modules through mostCurrent, so they need a created service instance.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

//Service
public class servicechangename extends  android.app.Service{
	/**
	 * Forwards any broadcast to the service by building a start intent for servicechangename and
	 * nesting the received intent under the "b4a_internal_intent" extra.
	 */
	public static class servicechangename_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (servicechangename) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, servicechangename.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            // The start is handed to StarterHelper rather than calling startService directly, with
            // false as its flag argument.
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance exists; every
     * static method below dereferences it.
     */
    static servicechangename mostCurrent;
	/**
	 * Shared by the whole process and built only when still null, so it survives the service being
	 * destroyed and created again.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Returns the class, not an instance; _transmitdata passes it to the httpjob as its target.
     */
    public static Class<?> getObject() {
		return servicechangename.class;
	}
    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicechangename");
		// In shell mode the SHELL event is raised once, right after processBA is built.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
        try {
            // Runs main's initializeProcessGlobals by reflection; any failure is rethrown so that
            // creation stops instead of going on with uninitialized globals.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Fills processBA.htSubs, which handleStart later searches for "service_start".
		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        // A new ServiceHelper is made on every creation, even when processBA is reused.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicechangename", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false nothing is raised here, and service_create is raised later by
        // the runnable queued in onStartCommand.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicechangename) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is forwarded with flags and startId both set to 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the runnable, the start is left to it; otherwise the branch
    	// below queues both the create and the start events.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The runnable raises service_create before handleStart, so the module sees the usual
			// create-then-start order, and then removes the wait it was queued under.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicechangename) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service after its process is killed
		// unless start intents are still pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent intent) {
        super.onTaskRemoved(intent);
    }
    /**
     * Raises service_start only if a sub of that name was loaded into htSubs; if the sub takes a
     * parameter, the intent is first wrapped as an IntentWrapper, which is the case for
     * _service_start here.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (servicechangename) Start **");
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
	
	/**
	 * The startId is passed inside a Map under the key "StartId", because the event carries a
	 * single Map argument.
	 */
	@Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (servicechangename) Timeout **");
        anywheresoftware.b4a.objects.collections.Map StartIdMap = new anywheresoftware.b4a.objects.collections.Map();
        StartIdMap.Initialize();
        StartIdMap.Put("StartId", startId);

        processBA.raiseEvent(null, "service_timeout", StartIdMap);
    }
    @Override
    public void onDestroy() {
        // service_destroy is raised before processBA.service and mostCurrent are cleared, so its
        // handler can still reach the instance.
        super.onDestroy();
        BA.LogInfo("** Service (servicechangename) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind to this service; it works only through start
		// requests.
		return null;
	}
/**
 * Each field is typed as another module of the app and starts as null; the methods below reach
 * other modules only through a few of these, read via mostCurrent.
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
 * Called with the finished httpjob; it turns the reply into a status and a message and always
 * releases the job and calls back, whether or not the job succeeded.
 */
public static String _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6294256641","SendChangeName: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// A status of 0 with an empty message is the result passed on when the job failed or its reply
// could not be read.
int _status = (int) (0);
String _message = "";
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6294256645","SendChangeName Job.GetString: "+_job._getstring(),0);
JSONParser _jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_jsonparser.Initialize(_job._getstring());
Map _jsonmap = new anywheresoftware.b4a.objects.collections.Map();
// NextObject expects the body to be a JSON object. A body that is an array or not JSON throws
// here, which is caught below so that Release and the callback are still reached.
_jsonmap = _jsonparser.NextObject();
// The parsed number is cast to int, so a reply such as {"status": 1, "message": "ok"} gives status
// 1 and message "ok", and a status of 1.7 would give 1.
_status = (int) (BA.ObjectToNumber(_jsonmap.Get((Object)("status"))));
// The message is replaced only when the key exists and its value is not null, so a JSON null
// leaves it empty.
if (_jsonmap.ContainsKey((Object)("message"))) { 
if (_jsonmap.Get((Object)("message"))!= null) { 
_message = BA.ObjectToString(_jsonmap.Get((Object)("message")));
 };
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6294256661","SendChangeName: reply is no JSON object",0);
// Both values are reset because status may already have been set before a later step threw.
_status = (int) (0);
_message = "";
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6294256659","Job.ErrorMessage: "+_job._errormessage,0);
 };
// Release comes after every use of the job's body; both branches reach it.
_job._release();
// The result goes to ReceiveChangeNameFinish in servicetransmitdata as a delayed call with two
// arguments, status first and message second.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,mostCurrent._servicetransmitdata.getObject(),"ReceiveChangeNameFinish",(Object)(_status),(Object)(_message));
return "";
}
/**
 * Empty stubs: the module declares no process globals, and its create and destroy events do
 * nothing.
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
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The date format is a global DateTime setting, so it also changes date formatting elsewhere in
// the process; nothing in this file formats a date.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
_transmitdata();
return "";
}
public static String  _transmitdata() throws Exception{
// Session id and version are added only when the map has no "sessionid" yet, so a map that already
// holds one keeps its values and gets no version entry here.
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
// The session id is copied from login's logindata map.
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version string reads as "A <versionName> : <version>", for example "A 2.1 : X" when
// versionName is 2.1 and starter's version is X.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
Map _json = new anywheresoftware.b4a.objects.collections.Map();
// This is the same map object as servicetransmitdata._data, not a copy. The Put calls above
// therefore stay in that shared map after the request.
_json = mostCurrent._servicetransmitdata._data;
JSONParser.JSONGenerator _jsongenerator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The generator holds the map itself, and ToString below serializes the entries present at that
// time.
_jsongenerator.Initialize(_json);
{
// Key count and key list are read once before the loop, and every key is logged in the map's own
// order.
final anywheresoftware.b4a.BA.IterableList keys = _json.Keys();
final int keyCount = keys.getSize()
;int index = 0;
;
for (; index < keyCount;index++){
String _k = BA.ObjectToString(keys.Get(index));
anywheresoftware.b4a.keywords.Common.LogImpl("6294191116","KEY "+_k,0);
// the session id is not written to the log
if (!"sessionid".equals(_k)) {
anywheresoftware.b4a.keywords.Common.LogImpl("6294191117","Value "+BA.ObjectToString(_json.Get((Object)(_k))),0);
 }
 }
};
// A new job is made for each transmission; the name "http" and this class as target are what the
// finished job carries back.
httpjob _j = new httpjob();
_j._initialize (processBA,"http",servicechangename.getObject());
// The credentials are copied from starter onto the job before the request is built.
_j._username = mostCurrent._starter._username;
_j._password = mostCurrent._starter._password;
// The endpoint name is appended directly to baseurl. The URL is only well formed if baseurl
// already ends with a path separator.
_j._poststring(mostCurrent._starter._baseurl +"changenametransgender",_jsongenerator.ToString());
// The content type is set on the request that PostString created, so this call has to follow it.
_j._getrequest().SetContentType("application/json");
return "";
}
}
