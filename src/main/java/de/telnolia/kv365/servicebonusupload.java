/*
 * Uploads one stored bonus activity to the server as a JSON post and reports the outcome to
 * servicetransmitdata. Each start of the service runs _service_start, which uses _uploadpending so
 * only one upload runs at a time, then calls _uploadbonusdata. That sub reads the activity from
 * the starter's prefs map. Without a positive numeric zeitraumid it stores the activity locally;
 * otherwise it posts it through an httpjob whose answer arrives in _jobdone. _jobdone turns the
 * server status and message into the action code and text it sends back, updates the local bonus
 * record and sets _uploadpending again. The Android lifecycle methods forward create, start,
 * timeout and destroy to these subs through processBA.
 */
package de.telnolia.kv365;

import android.app.Service;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.maputilities;
import b4a.example.scaleviews;

public class servicebonusupload extends  Service {
	/**
	 * Forwards any broadcast to this service, keeping the received intent as the extra
	 * "b4a_internal_intent" so the start handling can get it back.
	 */
	public static class servicebonusupload_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicebonusupload) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicebonusupload.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}


	}


	public static boolean IsRunning = false;
	public static int ServiceState = 0;
	public static int _bonuscounter = 0;
	public static String _lastmessage = "";
	/**
	 * Set in onCreate and cleared in onDestroy; the static subs read instance fields such as
	 * _starter and _servicetransmitdata through it, so they need a live service.
	 */
	static servicebonusupload mostCurrent;
	/**
	 * Created on the first onCreate in the process and kept after onDestroy, so later creations
	 * reuse the same event dispatcher and sub table.
	 */
	public static BA processBA;
    public static Class<?> getObject() {
        return servicebonusupload.class;
    }
    /**
     * Created anew each time _process_globals runs.
     */
    public static maputilities _mapu;
    /** True once the service is created and no upload runs; cleared while one runs. */
    public static boolean _uploadpending = false;
    public static int _uploadindex = 0;
    /** The local ID and the bonus type of the activity being uploaded; 0 when none is pending. */
    public static int _bonuspending = 0;
    public static int _bonustypeid = 0;
    /** The thank-you text for status 1, with the bonus name in place of #Placeholder#. */
    public static String _successmessage = "";
    /** Set once the answer of the upload has been handled. */
    public static boolean _jobfinished = false;
    private ServiceHelper _service;

    @Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// Only the first creation in the process builds processBA, runs the process-global
		// initialisation and loads the sub table; later creations skip all three.
		if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicebonusupload");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Calls main.initializeProcessGlobals by reflection; any failure, such as a
                // missing class or method, is rethrown unchecked and aborts the creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs, which handleStart searches for "service_start".
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicebonusupload", processBA, _service, Common.Density);
		}
		// When the helper declines here, service_create is not raised at this point; the deferred
		// runnable in onStartCommand raises it just before the start event.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {

		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicebonusupload) Create ***");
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
    	// If the helper takes the runnable, it runs the start event. Otherwise create and start
    	// are queued together, create first, so _uploadpending is already true when _service_start
    	// reads it.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			@Override
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				@Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicebonusupload) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Not sticky: Android does not recreate the service with a null intent after killing it,
        // so an upload only runs on an explicit start.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicebonusupload) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start sub that takes a parameter gets the intent wrapped as an
    		// IntentWrapper; a parameterless one is raised bare.
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
            }
            else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    @Override
	public void onTimeout(int startId) {
    	  BA.LogInfo("** Service (servicebonusupload) Timeout **");
          // The timeout event receives the start id inside a Map under "StartId".
          Map params = new Map();
          params.Initialize();
          params.Put("StartId", startId);
    	  processBA.raiseEvent(null, "service_timeout", params);
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicebonusupload) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // The service reference is dropped after service_destroy has run, so the destroy sub can
        // still reach it.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
/**
 * The static subs below read several of these module fields through mostCurrent, among them
 * _starter, _configsettings, _configtext, _servicetransmitdata and _newprogramtui.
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
// References to the app's other modules, all starting empty.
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

    public payment _payment = null;
    public phonepin _phonepin = null;
    public servicegettan _servicegettan = null;
    public servicebonusfavorites _servicebonusfavorites = null;
    public servicecall _servicecall = null;
    public serviceappcode _serviceappcode = null;
    public servicedataupdate _servicedataupdate = null;
    public refreshpass  _refreshpass = null;
    public servicebkkanmeldung _servicebkkanmeldung = null;
    public serviceausweisident _serviceausweisident = null;
    public process _process = null;
    public servicedsgvocert _servicedsgvocert = null;
    public serviceinternalsearch _serviceinternalsearch = null;
    public servicelogerror _servicelogerror = null;
    public serviceattachment _serviceattachment = null;
    public servicebonuscancel _servicebonuscancel = null;
    public serviceaubelegupload _serviceaubelegupload = null;
    public servicebankaccount _servicebankaccount = null;
    public servicegetsingelprocess _servicegetsingelprocess = null;
    public serviceegktreatment _serviceegktreatment = null;
    public servicedeletebankaccounts _servicedeletebankaccounts = null;
    public serviceegkrequest _serviceegkrequest = null;
    public patientreceipt _patientreceipt = null;
    public passwordforgot _passwordforgot = null;
    public serviceepaident _serviceepaident = null;
    public scanner _scanner = null;
    public servicecustomersurvey _servicecustomersurvey = null;
    public serviceforeignhealthcertificate  _serviceforeignhealthcertificate = null;
    public serviceconnectionstate _serviceconnectionstate = null;
    public serviceformmanagerdoc _serviceformmanagerdoc = null;
    public servicechecktan _servicechecktan = null;
    public serviceadresschange _serviceadresschange = null;
    public servicebarmenia _servicebarmenia = null;
    public servicechangename _servicechangename  = null;
    public servicedatadownload _servicedatadownload = null;
    public serviceegkfotoupload _serviceegkfotoupload = null;
    public returncall _returncall = null;
    public servicechildauupload _servicechildauupload = null;
    public servicehealthcalendar _servicehealthcalendar = null;
    public servicegetegkpinoffices _servicegetegkpinoffices = null;
    public serviceeid _serviceeid = null;
    public servicechatbot _servicechatbot = null;
    public servicecontact _servicecontact = null;
    public passback _passback;
    public programs _programs;
    public programsbertelsmann _programsbertelsmann;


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


    /**
     * Leaves _uploadpending false, so no upload can start until service_create has set it.
     */
    public static String _process_globals() throws Exception {
        _uploadpending = false;
        _bonuscounter = 0;
        _mapu = new maputilities();
        _lastmessage = "";
        _uploadindex = 0;
        return "";
    }

    public static String _service_create() throws Exception {
        // The service is ready to run an upload once it has been created
        _uploadpending = true;
        return "";
    }

    public static String _service_destroy() throws Exception {
        return "";
    }

    public static String _service_start(IntentWrapper wrapper) throws Exception {
        // Each start clears these counters before deciding whether to upload.
        _bonuscounter = 0;
        _uploadindex = 0;
        DateTime dateTime = Common.DateTime;
        // DateTime's format is static, so this pattern also applies to later DateTime.Date calls
        // elsewhere in the process.
        DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
        DateTime dateTimeLog = Common.DateTime;
        DateTime dateTimeNow = Common.DateTime;
        Common.LogImpl("6293273604", "Service Bonus Upload Start: " + DateTime.Date(DateTime.getNow()), 0);
        // Only one upload may run at a time; the flag is cleared while it runs
        if (_uploadpending) {
            // The flag is set back to true once the upload's answer is handled (or nothing was sent).
            _uploadpending = false;
            _uploadbonusdata();
        } else {
            // A second start while an upload is still waiting for its answer only logs this error;
            // the running upload is not disturbed.
            Colors colors = Common.Colors;
            Common.LogImpl("6293273610",
                    "Fehler: ServiceBonusUpload wurde versucht zu Starten, l\u00e4uft aber bereits! Sollte aber nie auftreten",
                    -65536);
        }
        DateTime dateTimeRuntime = Common.DateTime;
        long now = DateTime.getNow();
        newprogramtui programModule = mostCurrent._newprogramtui;
        // Logs the time since newprogramtui._starttime; a start time of 1000 and a current time of
        // 1350 log "350ms".
        Common.LogImpl("6293273612",
                "[BONUS] ServiceBonusUpload Service_Start - Laufzeit: " + BA.NumberToString(now
                - newprogramtui._starttime)
                + "ms", 0);
        return "";
    }


/**
 * Receives the answer to the post from _uploadbonusdata. It derives a status and a message and
 * settles the pending bonus record. The result goes to servicetransmitdata either as
 * ReceiveBonusInvalidCode or as ReceiveBonusFinish with an action code. Both paths release the job
 * and reopen _uploadpending.
 */
public static String _jobdone(httpjob _job) throws Exception{
Common.LogImpl("6293601281","Bonus Upload: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// Stays 14 only when a failed pending bonus is dropped below; every other path overwrites it with
// the status.
int _erroractionint = 14;
int _status;
String _errormsg;
if (_job._success) { 
Common.LogImpl("6293601285","Bonus Job.GetString: "+_job._getstring(),0);
try {
JSONParser _parser = new JSONParser();
_parser.Initialize(_job._getstring());
Map _jsonmap = new Map();
_jsonmap = _parser.NextObject();
_status = (int) BA.ObjectToNumber(_jsonmap.Get("status"));
// For statuses 1, 16 and 14 the server's activity id, when numeric, is stored on the local record
// first, then the record's pending mark is reset and no bonus counts as pending.
if (_status == 1 || _status == 16 || _status == 14) { 
if (_jsonmap.ContainsKey("bonusactivityid") && Common.IsNumber(BA.ObjectToString(_jsonmap.Get("bonusactivityid")))) { 
mostCurrent._starter._starterdata._setbonusactivityid(_bonuspending,(int) BA.ObjectToNumber(_jsonmap.Get("bonusactivityid")));
 };
mostCurrent._starter._starterdata._resetbonusactivityid(_bonuspending);
_bonuspending = 0;
 };
// A message from the server always wins; otherwise status 1 shows the prepared thank-you text and
// every other status gets an empty text.
if (_jsonmap.ContainsKey("message") && _jsonmap.Get("message")!= null) { 
_errormsg = BA.ObjectToString(_jsonmap.Get("message"));
 }else if (_status == 1) { 
_errormsg = _successmessage;
 }else {
_errormsg = "";
 };
} catch (Exception _e) {
// A reply that does not parse as a JSON object is treated as status 0 with no message.
Common.LogImpl("6293601324","Bonus Upload: reply is no JSON object",0);
_errormsg = "";
_status = 0;
}
// Checked on the raw reply even when parsing failed. A reply containing "Falscher" ends the upload
// here with ReceiveBonusInvalidCode and the parsed status, skipping the finish notice and the
// offline handling below.
if (_job._getstring().contains("Falscher")) { 
Common.LogImpl("6293601312","FALSCHER CODE!",-16776961);
Common.CallSubDelayed2(processBA,mostCurrent._servicetransmitdata.getObject(),"ReceiveBonusInvalidCode",_status);
_jobfinished = true;
_uploadpending = true;
_job._release();
return "";
 };
 }else {
// A failed request counts as status 0 with an empty message.
Common.LogImpl("6293601322","Job.ErrorMessage: "+_job._errormessage,0);
_errormsg = "";
_status = 0;
 };
// Only statuses other than 1 and 2 with a bonus still pending and a known bonus type reach the
// offline decision. Statuses 14 and 16 already cleared _bonuspending above, so they never do.
if (_status != 1 && _status != 2 && _bonuspending > 0 && _bonustypeid > 0) { 
 // The pending bonus is dropped when bonuses are disabled or offline bonuses are not allowed
if (Common.Not(mostCurrent._starter._starterdata._isbonusenabled(_bonustypeid)) || mostCurrent._configsettings._settings.Get("BonusOfflineErlaubt").equals(false)) { 
// Example: status 0, pending id 7, type 3, offline bonuses not allowed. The record is reset, the
// action code stays 14 and the text falls back to MsgBonusNurOnline.
mostCurrent._starter._starterdata._resetbonusactivityid(_bonuspending);
_bonuspending = 0;
if (_errormsg.trim().length() == 0) { 
_errormsg = BA.ObjectToString(mostCurrent._configtext._texts.Get("MsgBonusNurOnline"));
 };
 } else {
// Offline use is allowed here, so the bonus stays pending and the raw status, such as 0, becomes
// the action code.
_erroractionint = _status;
 };
 }else {
_erroractionint = _status;
 };
Common.LogImpl("6293601336","[BONUS] ServiceBonusUpload JobDone - Laufzeit: "+BA.NumberToString(DateTime.getNow()-mostCurrent._newprogramtui._starttime)+"ms",0);
// Delivered after this sub returns, with the action code and the message chosen above.
Common.CallSubDelayed3(processBA,mostCurrent._servicetransmitdata.getObject(),"ReceiveBonusFinish",_erroractionint,_errormsg);
_job._release();
// Set after the release so waiters see the job finished only once cleanup is done; the next
// start may upload again.
_jobfinished = true;
_uploadpending = true;
return "";
}

	/**
	 * Builds the request from the bonus stored in the starter's prefs map and either posts it or,
	 * without a usable period id, stores it locally. Both paths settle _uploadpending or leave it
	 * to _jobdone.
	 */
	public static String _uploadbonusdata() throws Exception{
			Common.LogImpl("6293404673","sende Bonusaktivitaet",0);
            Map Params = new Map();
            // Every field sent below comes from this map: IDs, dates, zeitraumid, the related
            // activity, extra info and the proof list under "Nachweis".
            Map BonusMap = starter._starterdata._getprefsmap();

            // An empty configured text leaves _successmessage empty, so no placeholder substitution is
            // attempted.
            if (BA.ObjectToString(configtext._texts.Get("MsgRefundsSentWithPlaceholder")).length() > 0)
                _successmessage = BA.ObjectToString(configtext._texts.Get("MsgRefundsSentWithPlaceholder")).replace("#Placeholder#", starter._starterdata._getbonustext((int)BA.ObjectToNumber(BonusMap.Get("BonusartId"))));
            else
                _successmessage = "";

            Params.Initialize();
			// The session id comes from the login data; it is kept as text so it can be masked in
			// the logs below.
			Params.Put("sessionid", login._logindata.Get("sessionid"));
            // the session id is masked before the request data is logged
            String sessionId = BA.ObjectToString(login._logindata.Get("sessionid"));
            Params.Put("benutzerid", BonusMap.Get("BenutzerId"));
		        Params.Put("hauptid", BonusMap.Get("HauptID"));
			        Params.Put("bonusartid", BonusMap.Get("BonusartId"));
		        Params.Put("bonusnachweisartid", BonusMap.Get("BonusNachweisArtID"));
			        Params.Put("erfassung", BonusMap.Get("ErfassungDatum"));
		        // The version field reads "A " plus the app version name, " : " and
		        // starter._version.
		        Params.Put("version", "A " + B4AApplication.getVersionName() + " : " + starter._version);
			        Params.Put("aktivitaet", BonusMap.Get("AktivitaetDatum"));
		        // The local ID and bonus type are taken before the period check, so both the
		        // upload path and the local-store path work on the same record.
		        _bonuspending = (int)BA.ObjectToNumber(BonusMap.Get("ID"));
		        _bonustypeid = (int)BA.ObjectToNumber(BonusMap.Get("BonusartId"));

	        // Only a numeric zeitraumid above zero leads to an upload; a missing id, "0" or a
	        // non-numeric text sends the bonus to the else branch.
	        if( Common.IsNumber(BA.ObjectToString(BonusMap.Get("zeitraumid")))  && BA.ObjectToNumber(BonusMap.Get("zeitraumid")) > 0 ) {
				Common.LogImpl("6293404697","BONUSMAP. zeitraumid: " + BA.ObjectToString(BonusMap.Get("zeitraumid")),0);
                Params.Put("zeitraumid",BonusMap.Get("zeitraumid"));

		        // The related activity id is sent only when it is a positive number; otherwise the
		        // key is left out of the request.
		        if(Common.IsNumber(BA.ObjectToString(BonusMap.Get("zugehoerigzurbonusaktivitaet")))  && BA.ObjectToNumber(BonusMap.Get("zugehoerigzurbonusaktivitaet")) > 0){
			        Params.Put("zugehoerigzurbonusaktivitaet",BonusMap.Get("zugehoerigzurbonusaktivitaet"));
		        }
		        if(BonusMap.ContainsKey("zusatzinfos")){
			        Params.Put("zusatzinfos",BonusMap.Get("zusatzinfos"));
		        }
			String paramsText = BA.ObjectToString(Params);
			// The mask is applied only to a non-empty id, since String.replace with an empty
			// target would insert "***" between every character.
			Common.LogImpl("6293404713","Post map ohne Nachweis: " + (sessionId.length() > 0 ? paramsText.replace(sessionId, "***") : paramsText),0);

                final List listWprichter = new List();
                // Wraps the raw list stored under "Nachweis" and converts it into the server's
                // proof format; buildNachweis returns an empty list when nothing is stored.
                Params.Put("nachweis", buildNachweis((List)AbsObjectWrapper.ConvertToWrapper(listWprichter, (java.util.List)BonusMap.Get("Nachweis"))).getObject());
                Common.LogImpl("6293404717","upload Post bonus id: " + BA.NumberToString(_bonuspending),0);

                    // A local ID above 1 sends bonusmessage false; IDs 1 and below send true. So
                    // ID 1 gives true, ID 5 gives false.
                    if( _bonuspending > 1 ) {
                Params.Put("bonusmessage", false);
            }
            else
                Params.Put("bonusmessage", true);
            JSONParser.JSONGenerator JSONg=new JSONParser.JSONGenerator();
                JSONg.Initialize(Params);
			String jsonText = JSONg.ToString();
			Common.LogImpl("6293404726","Bonus Upload Post JSONg.ToString: " + (sessionId.length() > 0 ? jsonText.replace(sessionId, "***") : jsonText),0);
			// Unlike the line above, only the length of the payload is logged here, not its text.
			logPayload(JSONg.ToString());
			// The answer comes back to _jobdone of this service.
			httpjob _job = new httpjob();
			// Named "http" with this service as target, so the finished job comes back through
			// _jobdone with _uploadpending still false.
			_job._initialize(processBA, "http", servicebonusupload.getObject());
			// The starter's user name and password are set on the job before the post is started.
			_job._username = mostCurrent._starter._username;
			_job._password = mostCurrent._starter._password;
			// Posts the JSON text to the starter's base URL followed by "bonus".
			_job._poststring(mostCurrent._starter._baseurl + "bonus", jsonText);
			// Set after the post is prepared so the body is declared as JSON rather than the
			// default content type.
			_job._getrequest().SetContentType("application/json");
			Common.LogImpl("6293404728","[BONUS] ServiceBonusUpload Post - Laufzeit: " + BA.NumberToString(DateTime.getNow() - newprogramtui._starttime) + "ms",0);

            return "";
        }
		else{
            // No request is made: the bonus is stored locally, reported as action 16 with an empty
            // message, and the next start may upload again.
            starter._starterdata._storebonus(_bonuspending);
            Common.CallSubDelayed3(processBA, servicetransmitdata.getObject(), "ReceiveBonusFinish", 16, "");
            _uploadpending = true;
		}
        return "";
    }

    /**
     * The proof pages as the server takes them: per page its number ("seite"), its kind
     * ("nachweisart") and its value ("wert"); a photo page (Nachweisart 1) whose image file is in the
     * internal folder sends the picture as Base64 ("bild") instead.
     */
    public static List buildNachweis(List _pages) throws Exception {
        // The result is always an initialised list, even when no pages are given.
        List _nachweis = new List();
        _nachweis.Initialize();
        // An uninitialised list, as when the prefs map holds no "Nachweis" entry, yields no pages.
        if (!_pages.IsInitialized()) {
            return _nachweis;
        }
        // One encoder serves all pages of the loop.
        welbeno.base64image.base64image _encoder = new welbeno.base64image.base64image();
        _encoder._initialize(processBA);
        for (int _i = 0; _i < _pages.getSize(); _i++) {
            // Each page is a raw map wrapped for reading; it must contain "Seite", "Nachweisart"
            // and "Image".
            Map _page = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _pages.Get(_i));
            String _image = BA.ObjectToString(_page.Get("Image"));
            Map _entry = new Map();
            _entry.Initialize();
            _entry.Put("seite", _page.Get("Seite"));
            _entry.Put("nachweisart", _page.Get("Nachweisart"));
            // Base64 is used only for kind 1 with a non-empty file name that exists in the
            // internal folder. A kind-1 page whose file is missing falls back to sending its name
            // as "wert".
            if ((int) BA.ObjectToNumber(_page.Get("Nachweisart")) == 1 && _image.length() > 0 && Common.File.Exists(Common.File.getDirInternal(), _image)) {
                _entry.Put("bild", _encoder._encodefromimage(Common.File.getDirInternal(), _image));
            } else {
                // For other kinds the "Image" value is sent as the page's value text.
                _entry.Put("wert", _image);
            }
            _nachweis.Add(_entry.getObject());
        }
        return _nachweis;
    }

    /** The request carries the session id and the proof pictures, so only its size goes into the log. */
    public static void logPayload(String _payload) throws Exception {
        // The count is in Java chars of the JSON text, so a 2048-character payload logs "2048
        // Zeichen".
        Common.LogImpl("6293404727", "Bonus Upload Post: " + BA.NumberToString(_payload.length()) + " Zeichen", 0);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
