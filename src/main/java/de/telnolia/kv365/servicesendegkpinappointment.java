/*
 * Sends appointment parameters from the egkpin module to the server as JSON whenever this Android
 * service is started, then reports the server's status and result text back to egkpin. A nested
 * broadcast receiver forwards its intent into the service. onCreate sets up the shared
 * process-wide BA once, and onStartCommand reaches handleStart, which raises service_start, which
 * calls _sendappointment. The HTTP job names this service as its target, so its completion comes
 * back to _jobdone, which parses the reply, releases the job and queues ShowSuccessMessage on
 * egkpin. The static mostCurrent and processBA carry state between these steps.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicesendegkpinappointment extends  android.app.Service{
	/**
	 * Copies the received intent into the extra b4a_internal_intent so the service can reach it.
	 * The service is then started through the starter helper rather than with a direct
	 * startService call.
	 */
	public static class servicesendegkpinappointment_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicesendegkpinappointment) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicesendegkpinappointment.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static subs read other modules only through
     * this reference, so they depend on a live instance.
     */
    static servicesendegkpinappointment mostCurrent;
	/**
	 * Built once per process on the first onCreate and kept after onDestroy; it holds the sub
	 * table, event dispatch and the current service reference.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return servicesendegkpinappointment.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The null check makes the one-time setup (process globals, sub table, helper init) run
        // only on the first creation in a process; later creations reuse it.
        if (processBA == null) {
		processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicesendegkpinappointment");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure is rethrown unchecked, which aborts service creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Fills htSubs, the table handleStart searches for service_start.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicesendegkpinappointment", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// When this returns false, service_create is not raised here; it is raised instead by the
		// deferred runnable that onStartCommand queues, if that path runs.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicesendegkpinappointment) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
        processBA.runHook("oncreate", this, null);
		
    }
		/**
		 * Legacy entry point, forwarded with flags and startId both zero.
		 */
		@Override
		public void onStart(android.content.Intent intent, int startId) {
			onStartCommand(intent, 0, 0);
		}
		@Override
		public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
			// If the starter helper takes the runnable, handleStart runs through it. Otherwise the
			// start waits via addWaitForLayout; that runnable first raises service_create, then
			// handles the start, then removes the wait.
			if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
				public void run() {
					handleStart(intent);
				}}))
				;
			else {
				ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
					public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (servicesendegkpinappointment) Create **");
                        processBA.raiseEvent(null, "service_create");
						handleStart(intent);
						ServiceHelper.StarterHelper.removeWaitForLayout();
					}
				});
			}
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
			// Not sticky: if the system kills the service, it is not recreated unless a new start
			// intent arrives.
			return android.app.Service.START_NOT_STICKY;
		}
        @Override
        public void onTaskRemoved(android.content.Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            
        }
		/**
		 * Looks up service_start in htSubs and raises nothing if it is absent. _service_start here
		 * takes one parameter, so the intent is wrapped by handleStartIntent and passed in.
		 */
		private void handleStart(android.content.Intent intent) {
			BA.LogInfo("** Service (servicesendegkpinappointment) Start **");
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
		BA.LogInfo("** Service (servicesendegkpinappointment) Timeout **");
        // The start id is passed to service_timeout under the key StartId in a Map.
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
	
	
    @Override
	public void onDestroy() {
        // Raises service_destroy, then drops the instance references. processBA itself is kept, so
        // a later onCreate skips the one-time setup.
        super.onDestroy();
		BA.LogInfo("** Service (servicesendegkpinappointment) Destroy **");
    		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means the service can only be started, never bound.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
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
 * Runs when the job posted by _sendappointment finishes. On transport failure or an unparseable
 * reply, status is 0 and the message is empty. Otherwise status comes from the numeric status key
 * and the message from result if that key holds a non-null value. For example,
 * {"status":1,"result":"OK"} yields 1 and "OK", while {"status":2,"result":null} yields 2 and an
 * empty message.
 */
public static String  _jobdone(httpjob _job) throws Exception{
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
int _status = 0;
String _msg = "";
anywheresoftware.b4a.keywords.Common.LogImpl("6314441729","SendegkpinAppointment: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
// Logs the raw reply body before parsing, so a malformed reply can still be inspected.
anywheresoftware.b4a.keywords.Common.LogImpl("6314441733","SendegkPinAppointemt Job.GetString: "+_job._getstring(),0);
_parser = new JSONParser();
try {
_parser.Initialize(_job._getstring());
// This empty Map is replaced at once by the object NextObject returns.
_data = new anywheresoftware.b4a.objects.collections.Map();
_data = _parser.NextObject();
// A reply without a "status" key, or with a non-numeric one, makes this conversion throw; the
// parse above also throws on a body that is not a JSON object, and both are caught below.
_status = (int)(BA.ObjectToNumber(_data.Get((Object)("status"))));
// Reset so that a reply without a usable result key sends an empty message rather than a stale
// one.
_msg = "";
anywheresoftware.b4a.keywords.Common.LogImpl("6314441740","response: "+BA.ObjectToString(_data),0);
if (_data.ContainsKey((Object)("result")) && _data.Get((Object)("result"))!= null) { 
_msg = BA.ObjectToString(_data.Get((Object)("result")));};
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6314441745","SendegkpinAppointment: reply is no JSON object",0);
// Both values are reset because status may already have been read when a later step failed; the
// caller then always sees 0 with an empty message.
_status = (int) (0);
_msg = "";
}
 } else {
anywheresoftware.b4a.keywords.Common.LogImpl("6314441747","Job.ErrorMessage: "+_job._errormessage,0);
// A failed job reports the same 0 and empty message as an unparseable reply, so egkpin cannot tell
// the two cases apart.
_status = (int) (0);
_msg = "";
 };
// Released only after the last _getstring call, since the body is no longer needed once status and
// message are extracted.
_job._release();
// Hand the server status and result text back to the egkpin activity
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._egkpin.getObject()),"ShowSuccessMessage",(Object)(_status),(Object)(_msg));
return "";
}
/**
 * Serialises egkpin's _params to JSON and posts it with the starter's credentials to the base URL
 * plus egkappointment. The call returns before any reply. The result reaches _jobdone because the
 * job is initialised with this service's class as its target.
 */
public static String  _sendappointment() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map2send = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
String _key = "";
httpjob _job = null;
_map2send = new anywheresoftware.b4a.objects.collections.Map();
// _map2send now refers to egkpin's own map object; the fresh Map created above is discarded.
_map2send = mostCurrent._egkpin._params;
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The generator is bound to the map here, but its JSON text is produced only by ToString at the
// post, after the logging loop.
_generator.Initialize(_map2send);
{
final anywheresoftware.b4a.BA.IterableList group3 = _map2send.Keys();
final int groupLen3 = group3.getSize();
// Logs each parameter key and its value, one log line each, before the request is built.
for (int index3 = 0;index3 < groupLen3 ;index3++){
_key = BA.ObjectToString(group3.Get(index3));
anywheresoftware.b4a.keywords.Common.LogImpl("6314376200","KEY "+_key,0);
anywheresoftware.b4a.keywords.Common.LogImpl("6314376201","Value "+BA.ObjectToString(_map2send.Get((Object)(_key))),0);
 }
};
_job = new httpjob();
// The job name http appears as JobName in _jobdone's first log line.
_job._initialize(processBA,"http",servicesendegkpinappointment.getObject());
// Credentials are taken from the starter module at send time, so changes there affect only later
// requests.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
_job._poststring(mostCurrent._starter._baseurl+"egkappointment",_generator.ToString());
// The request object is reached through the job after _poststring, and its content type is set to
// JSON to match the generator's body.
_job._getrequest().SetContentType("application/json");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Empty hooks: creating and destroying the service do nothing beyond the lifecycle code above.
 */
public static String  _service_create() throws Exception{
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

/**
 * Each start sends exactly one request, so starting the service twice posts the appointment twice.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The date format set here is global to DateTime, so it also affects formatting elsewhere in the
// process after this service starts.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
_sendappointment();
return "";
}
}
