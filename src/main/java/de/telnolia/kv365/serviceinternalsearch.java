/*
 * Runs a background Android service that posts a search phrase to a server and hands the results
 * back to the internalsearch module. The nested receiver turns broadcasts into service starts.
 * onCreate builds the shared static processBA once per process, and onStartCommand reaches
 * handleStart, which raises service_start. _service_start sends a JSON request through an httpjob
 * aimed at this class, and _jobdone receives the finished job, fills the static _resultlist and
 * queues GetResults or noConnection on internalsearch. The static processBA, mostCurrent and
 * _resultlist are shared by all of this code.
 */
package de.telnolia.kv365;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class serviceinternalsearch extends  android.app.Service{
	/**
	 * Forwards any broadcast to this service, wrapping the received intent in the
	 * "b4a_internal_intent" extra; a null intent starts the service with no extra.
	 */
	public static class serviceinternalsearch_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (serviceinternalsearch) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceinternalsearch.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
    		ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static methods below reach other modules
     * through it, so they need a live service instance.
     */
    static serviceinternalsearch mostCurrent;
	/**
	 * Shared by every instance in the process and built only once, so state kept in it outlives a
	 * single service instance.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return serviceinternalsearch.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA, runs initializeProcessGlobals on
        // the main class by reflection and loads the sub table; later creations reuse all of it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceinternalsearch");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Any reflection failure is rethrown unchecked, so service creation fails instead
                // of going on with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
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
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceinternalsearch", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when StarterHelper allows it; otherwise the
        // wait-for-layout runnable in onStartCommand raises it just before the start event.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceinternalsearch) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
        
    }

	@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy start callback; forwards with flags and startId set to zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns false, the start is queued behind layout
    	// instead; that runnable raises service_create, then handles the start, then removes the
    	// wait, keeping create ahead of start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
        	ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
            public void run() {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (serviceinternalsearch) Create **");
                processBA.raiseEvent(null, "service_create");
                handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
            }});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Standard Android meaning: once killed, the system does not recreate this service unless
        // new start intents are pending.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    /**
     * Looks up service_start by name and picks the call by its parameter count; with a parameter,
     * the intent is wrapped through handleStartIntent, with none the event is raised bare, and if
     * it is not registered nothing happens. _service_start below takes one IntentWrapper, so the
     * wrapped path is used.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceinternalsearch) Start **");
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
	 * Passes the timeout's int argument to service_timeout as a map entry under the key "StartId".
	 */
	@Override
	public void onTimeout(int event) {
		BA.LogInfo("** Service (serviceinternalsearch) Timeout **");
		Map params = new Map();
			params.Initialize();
			params.Put("StartId", event);
		processBA.raiseEvent(null, "service_timeout", params);
	}
	/**
	 * service_destroy is raised before service and mostCurrent are cleared, so its handler can
	 * still reach them; the pause and the hook come after.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (serviceinternalsearch) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Binding is not supported; clients can only start the service.
 */
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

/**
 * These module references are never assigned in this class; calls below go through them, as
 * mostCurrent._transition.getObject(), which Java resolves without an instance only for static
 * members.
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
 * Shared result holder; _jobdone resets it on every completion and replaces it with the server's
 * list on success, before GetResults is queued.
 */
public static List _resultlist = null;
/**
 * Completion handler for the job made in _service_start. A successful reply goes through JSON
 * parsing into _resultlist; a failed job whose message names a socket timeout triggers the timeout
 * message and noConnection; every other outcome ends by queuing GetResults.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _parseddata = null;
Common.LogImpl("6307625985","internal search job name = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// Emptied first, so a failure, a parse error or a status other than 1 still reaches GetResults,
// just with an empty list; e.g. a reply with status 0 yields zero results.
_resultlist.Initialize();
if (_job._success) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
// Reads the whole reply body as a string; NextObject then expects a top-level JSON object.
_parser.Initialize(_job._getstring());
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _parser.NextObject();
// The status value is turned into a number and cast to int, and only exactly 1 is accepted; the
// "results" value is then taken as a java.util.List and wrapped as the new _resultlist object.
if ((int)(BA.ObjectToNumber(_parseddata.Get((Object)("status"))))==1) { 
_resultlist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_parseddata.Get((Object)("results"))));
Common.LogImpl("6307626000","resultlist: "+BA.ObjectToString(_resultlist),0);
 }
} catch (Exception _e) {
// Reached for any exception while parsing or converting, including a reply that is not an object
// or a "results" value that is not a list; _resultlist then stays empty.
Common.LogImpl("6307626002","internal search: reply is no JSON object",0);
}
 }else 
// a timed-out request is reported to the UI and no results are fetched
if (_job._errormessage.contains("java.net.SocketTimeoutException")) { 
// The failure is detected by a substring of the error message. showTimeOutMsg on transition is
// called at once with 0, while noConnection is queued to run later; the early return keeps
// GetResults from being queued on this path.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._transition.getObject()),"showTimeOutMsg",(Object)(0));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._internalsearch.getObject()),"noConnection");
if (true) return "";
 }
;
// Queued rather than called directly, so internalsearch handles it after this event finishes; the
// job is released afterward.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._internalsearch.getObject()),"GetResults");
_job._release();
return "";
}
/**
 * Creates the list wrapper only; it is initialized in _jobdone before any use there.
 */
public static String  _process_globals() throws Exception{
_resultlist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * No work is done on create or destroy; the request is built on each start.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Builds and posts one search request per start; the reply arrives later through _jobdone. The
 * body holds the session id from the login data, the search phrase and a version string "A " + app
 * version name + " : " + starter version; e.g. version name 2.1 and starter version 7 give "A 2.1
 * : 7".
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _internalsearchparamsmap = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generatorparams = null;
httpjob _j = null;
_internalsearchparamsmap = new anywheresoftware.b4a.objects.collections.Map();
_internalsearchparamsmap.Initialize();
_internalsearchparamsmap.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
_internalsearchparamsmap.Put((Object)("search"),(Object)(mostCurrent._internalsearch._searchphrase));
Common.LogImpl("6307494917","searched phrase: "+mostCurrent._internalsearch._searchphrase,0);
_internalsearchparamsmap.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
_generatorparams = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The generator serializes the map's three entries into the JSON text posted below.
_generatorparams.Initialize(_internalsearchparamsmap);
_j = new httpjob();
// The job is named "http" and targets this class, whose _jobdone handles the finished job.
_j._initialize(processBA,"http",serviceinternalsearch.getObject());
// Credentials come from the starter module and are set on the job before the post is issued.
_j._username = mostCurrent._starter._username;
_j._password = mostCurrent._starter._password;
// The endpoint is the base URL with "internalSearch" appended directly, so the base URL must
// already end with a path separator.
_j._poststring(mostCurrent._starter._baseurl+"internalSearch",_generatorparams.ToString());
// This has to follow _poststring, because that call sets up the request that _getrequest returns.
_j._getrequest().SetContentType("application/json");
return "";
}
}
