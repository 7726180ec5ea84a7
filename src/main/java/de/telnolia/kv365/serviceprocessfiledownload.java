/*
 * An Android service that fetches one file from the server and stores it on the device. On start,
 * _service_start serializes servicetransmitdata's shared _data map to JSON and posts it with an
 * httpjob to the getPrzImage endpoint, naming this module as the job's target. _jobdone parses the
 * JSON reply and writes the base64 "data" of a "przImage" object to the internal directory. It
 * then queues servicetransmitdata's ReceiveProcessFileDownloadFinish with a result map. The
 * lifecycle methods share the static processBA and mostCurrent, which the static subs read, so
 * those subs depend on onCreate having run first.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class serviceprocessfiledownload extends Service {
    /**
     * Set in onCreate and cleared in onDestroy; the static subs below reach module fields and
     * _service through it.
     */
    static serviceprocessfiledownload mostCurrent;
	/**
	 * Created once per process on the first onCreate. onDestroy clears only its service reference,
	 * so a later re-creation reuses it and its loaded sub table.
	 */
	public static BA processBA;
    /**
     * Wraps this Service instance and is rebuilt on each onCreate; handleStart passes it to the
     * start-intent helper, and _service_start calls StopAutomaticForeground on it.
     */
    private ServiceHelper _service;

    /**
     * Returns the class as the module handle, for example as the target in httpjob._initialize
     * when this service creates a job.
     */
    public static Class<?> getObject() {
		return serviceprocessfiledownload.class;
	}

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // One-time process setup; a service re-created in the same process skips this block and
        // keeps the existing BA.
        if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceprocessfiledownload");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
	        try {
                // Looks up the main class by the package name plus ".main" and calls its
                // initializeProcessGlobals by reflection. Any failure is rethrown unchecked, so
                // creation aborts instead of running with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs with this class's event-sub methods, which handleStart later
            // searches for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
		// Publishes the live instance to the shared BA; onDestroy sets this back to null.
		processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceprocessfiledownload", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
		// When the starter helper allows it, service_create is raised right away. Otherwise it is
		// not raised here, and the deferred runnable in onStartCommand raises it together with the
		// first start.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceprocessfiledownload) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Runs the "oncreate" hook last, after the create event has had its chance to run.
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(final android.content.Intent intent, int startId) {
		// The legacy entry point forwards to onStartCommand with flags and startId both set to 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The helper either runs handleStart or returns false. On false, a runnable queued with
    	// addWaitForLayout raises service_create, runs handleStart, and then removes itself from
    	// the wait list.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			@Override
			public void run() {
	            handleStart(intent);
			}})== false) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceprocessfiledownload) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// A service killed by the system is not recreated unless new start intents are pending.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }
    /**
     * Raises service_start only if that sub was loaded. A sub with parameters receives the start
     * intent wrapped by the helper, and one without parameters is called bare.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (serviceprocessfiledownload) Start **");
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
        // Reports the timeout to the event sub as a map; for startId 3 the event gets {StartId:
        // 3}.
        BA.LogInfo("** Service (serviceprocessfiledownload) Timeout **");
        anywheresoftware.b4a.objects.collections.Map myMap = new anywheresoftware.b4a.objects.collections.Map();
        myMap.Initialize();
        myMap.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", myMap);
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceprocessfiledownload) Destroy **");
		// The destroy event is raised while processBA.service still points here; only afterwards
		// are the references cleared and the BA marked paused.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}



	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is used only through start intents.
		return null;
	}
/**
 * References to the app's other modules, each initialized to null. The code below uses validation,
 * servicetransmitdata, login and starter through mostCurrent.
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
public servicepatientreceipt _servicepatientreceipt = null;
public servicepayment _servicepayment = null;
public serviceprocess _serviceprocess = null;
public serviceprocessback _serviceprocessback = null;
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
// Stores the returned image in the internal directory and hands the result over to servicetransmitdata.
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _antwort = null;
int _status = 0;
String _smessage = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.Map _przimage = null;
String _filename = "";
String _enc = "";
byte[] _b = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outputstream = null;
String _sdata = "";
// Logs the job name and its success flag before any parsing.
anywheresoftware.b4a.keywords.Common.LogImpl("6312475649","getPrzImage: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// The result map starts empty. It stays empty when the job failed, and it is cleared again when
// parsing throws, so the receiver gets an empty map on those paths.
_antwort = new anywheresoftware.b4a.objects.collections.Map();
_antwort.Initialize();
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6312475655","getPrzImage Antwort: "+_job._getstring(),0);
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
// NextObject needs a top-level JSON object. Any other reply throws and lands in the outer catch.
_json.Initialize(_job._getstring());
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _json.NextObject();
_status = (int)(BA.ObjectToNumber(_m.Get((Object)("status"))));
// Only status 1 leads to a file being written. Other status values skip the file but are still
// reported with the message.
if (_status==1) { 
// przImage must be a nested JSON object; a string or array under that key is ignored.
if (_m.ContainsKey((Object)("przImage")) && _m.Get((Object)("przImage")) instanceof java.util.Map) { 
_przimage = new anywheresoftware.b4a.objects.collections.Map();
_przimage = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_m.Get((Object)("przImage")))));
// All three of name, dateityp and data must be present and non-blank after trimming. If any is
// missing, no file is written and no datei_name is set.
if (_przimage.ContainsKey((Object)("name")) && BA.ObjectToString(_przimage.Get((Object)("name"))).trim().length()>0 && _przimage.ContainsKey((Object)("dateityp")) && BA.ObjectToString(_przimage.Get((Object)("dateityp"))).trim().length()>0 && _przimage.ContainsKey((Object)("data")) && BA.ObjectToString(_przimage.Get((Object)("data"))).trim().length()>0) { 
// Builds the file name from name and type: name " scan " with dateityp "pdf" becomes "scan.pdf"
// before sanitizing.
_filename = BA.ObjectToString(_przimage.Get((Object)("name"))).trim()+"."+BA.ObjectToString(_przimage.Get((Object)("dateityp"))).trim();
// The joined name is passed through validation before it is used as a path in the internal
// directory.
_filename = mostCurrent._validation._makesafefilename(processBA,_filename);
_enc = BA.ObjectToString(_przimage.Get((Object)("data"))).trim();
try {
// Invalid base64 throws here and is handled by the inner catch, so the outer status and message
// are still reported.
_b = new anywheresoftware.b4a.objects.StringUtils().DecodeBase64(_enc);
_outputstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Append is False, so a file already stored under the same name is overwritten.
_outputstream = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,anywheresoftware.b4a.keywords.Common.False);
_outputstream.WriteBytes(_b,(int) (0),_b.length);
_outputstream.Close();
// datei_name is added only after the bytes are written and the stream is closed. Its presence
// tells the receiver that the file exists.
_antwort.Put((Object)("datei_name"),(Object)(_filename));
 } 
       catch (Exception e63) {
			// Records the exception so that LastException can read its message for the red log
			// line. The reply is still treated as parsed.
			processBA.setLastException(e63);
_sdata = "Fehler bei Datei spiechern in getPrzImage: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage();
anywheresoftware.b4a.keywords.Common.LogImpl("6312475688",_sdata,anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 };
 };
 };
// The message defaults to an empty string when the key is absent or null.
_smessage = "";
if (_m.ContainsKey((Object)("message")) && _m.Get((Object)("message"))!= null) { 
_smessage = BA.ObjectToString(_m.Get((Object)("message")));
 };
// Status and message are set for every parsed reply, including status values other than 1.
_antwort.Put((Object)("status"),(Object)(_status));
_antwort.Put((Object)("message"),(Object)(_smessage));
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6312475700","getPrzImage: reply is no JSON object",0);
// Drops any entries already put, so a non-JSON reply yields an empty map rather than a partial
// one.
_antwort.Clear();
}
 }else {
// A failed job adds nothing to the map; the receiver sees no status key.
anywheresoftware.b4a.keywords.Common.LogImpl("6312475702","Attachment Job.ErrorMessage: "+_job._errormessage,0);
 };
// The job is released before the hand-off, so the receiver has no access to it.
_job._release();
// The result map is delivered later through a delayed call to servicetransmitdata, after the
// current code has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveProcessFileDownloadFinish",(Object)(_antwort));
return "";
}
/**
 * The module declares no process globals of its own.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Nothing is done on create; the work starts in _service_start.
 */
public static String  _service_create() throws Exception{
return "";
}

/**
 * Nothing needs cleanup; a pending job is not cancelled here.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Builds and sends the getPrzImage request from the shared data map. The reply arrives later at
 * _jobdone.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _postdata = null;
// Takes the service out of automatic foreground mode, so the download runs as an ordinary started
// service.
mostCurrent._service.StopAutomaticForeground();
// Session id and app version are added only when sessionid is missing. An existing sessionid is
// kept, and version is then not added or refreshed.
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),(Object)(mostCurrent._login._logindata.Get((Object)("sessionid"))));
// The version text has the form "A " + versionName + " : " + starter's version.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_postdata = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The whole shared data map is serialized here, so changes to it after this call do not reach the
// request body.
_postdata.Initialize(mostCurrent._servicetransmitdata._data);
_job = new httpjob();
// Names this module as the job's target under the job name "http".
_job._initialize(processBA,"http",serviceprocessfiledownload.getObject());
// Credentials are copied from starter onto this job only; each start creates a new job.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// Posts the JSON body to the starter's base URL with "getPrzImage" appended.
_job._poststring(mostCurrent._starter._baseurl+"getPrzImage",_postdata.ToString());
// Sets the content type on the request that _poststring prepared, so this step comes after that
// call.
_job._getrequest().SetContentType("application/json");
return "";
}

    // Forwards received broadcasts to the service.
    public static class serviceprocessfiledownload_BR extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast is logged and turned into a start of this service.
            BA.LogInfo("** Receiver (serviceprocessfiledownload) OnReceive **");
            Intent in = new Intent(context, serviceprocessfiledownload.class);
            // A received intent is carried along as the b4a_internal_intent extra; with a null
            // intent the service starts without that extra.
            if (intent != null) {
                in.putExtra("b4a_internal_intent", intent);
            }
            // Starts the service through the starter helper rather than calling startService
            // directly.
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }
    }
}
