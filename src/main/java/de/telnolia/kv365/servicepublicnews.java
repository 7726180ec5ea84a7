/*
 * Runs an Android service that, when started, posts the app version to a public data endpoint.
 * When the answer arrives, it copies the parsed news lists and settings into the starter module's
 * news data and then hands control to the main activity. A nested broadcast receiver turns each
 * intent it receives into a service start. On first creation, the lifecycle methods build one
 * process-wide BA object and raise service_create, either at once or after layout is ready, and
 * handleStart routes each start to the start handler. The static handlers reach other modules and
 * the service helper through mostCurrent, which onCreate sets and onDestroy clears.
 */
package de.telnolia.kv365;

import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicepublicnews extends  android.app.Service{
	/**
	 * Receiver whose only job is to start this service, carrying along whatever intent woke it.
	 */
	public static class servicepublicnews_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (servicepublicnews) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicepublicnews.class);
			// The original intent travels inside the service intent under the b4a_internal_intent
			// extra, so the start handling can recover it later. A null intent just starts the
			// service without that extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Static handle on the live instance. _jobdone and _service_start are static and read every
     * module field and the helper through it, so it is null outside the span between onCreate and
     * onDestroy.
     */
    static servicepublicnews mostCurrent;
	/**
	 * Shared across every instance for the life of the process. It is built only once, when it is
	 * still null, so later re-creations of the service reuse the same event dispatcher and loaded
	 * subs.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return servicepublicnews.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // One-time process setup: building the BA object, initialising process globals, loading
        // the handler table and initialising the helper happen only on the first creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicepublicnews");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs the main module's process global initialisation by reflection before any
                // event is raised. Any failure is rethrown as a RuntimeException, so creation
                // stops rather than continuing with uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs from this class's methods; handleStart later looks up
            // service_start in that table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh helper is made on every creation, even when processBA is reused, and
        // processBA.service is pointed at this instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			// In shell mode the package, class name, BA object, helper and screen density are
			// passed to the runtime as a CREATE event.
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicepublicnews", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; onStartCommand raises it
        // later, inside the wait-for-layout runnable, just before the first start is handled.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicepublicnews) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);

    }
    @Override
    public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback just forwards to onStartCommand, with flags and startId both
		// passed as 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the start, it runs handleStart through the given runnable.
    	// Otherwise the start is queued until layout is ready, and the queued work raises the
    	// deferred service_create before handling the start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicepublicnews) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    // The wait is removed only after create and start have both run, so that order
                    // holds for the queued work.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        // The hook runs on every call, whether the start was handled or queued.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service on its own after killing
		// it; only a new start brings it back.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
       super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicepublicnews) Start **");
    	// The handler is found by name in the table loaded in onCreate; if no entry exists, the
    	// start is only logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A handler that declares parameters gets the starting intent wrapped by the helper;
    		// one without parameters is called with no arguments.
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
    public IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind; the service is used only through starts.
		return null;
	}
    @Override
	public void onTimeout(int startId) {
        BA.LogInfo("** Service (servicepublicnews) Timeout **");
		// The start id is passed to the service_timeout handler inside a map under the key
		// StartId, e.g. startId 7 gives {StartId: 7}.
		anywheresoftware.b4a.objects.collections.Map event = new anywheresoftware.b4a.objects.collections.Map();
		event.Initialize();
		event.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", event);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicepublicnews) Destroy **");
		// service_destroy is raised before service and mostCurrent are cleared, so a handler can
		// still reach both while it runs.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * Module references, all declared null here. The static code below reads _starter, _main and
 * _configsettings through mostCurrent.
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
// Stores the received public news data in the starter service and then shows the main activity.
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _pars = null;
anywheresoftware.b4a.objects.collections.Map _news_map = null;
anywheresoftware.b4a.objects.collections.Map _result = null;
anywheresoftware.b4a.objects.collections.Map _settings_map = null;
// The job name logged here is the "http" passed to _initialize in _service_start.
Common.LogImpl("6312803329","publicnews: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success==Common.True) { 
Common.LogImpl("6312803332","********** publicnews Antwort: "+_job._getstring(),0);
_pars = new anywheresoftware.b4a.objects.collections.JSONParser();
// The whole body is parsed as a single JSON object. A body that is not a JSON object is logged and
// leaves the starter's news data as it was.
try {
_pars.Initialize(_job._getstring());
_news_map = new anywheresoftware.b4a.objects.collections.Map();
_result = _pars.NextObject();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("6312803371","Fehler bei Public News Insert: "+Common.LastException(processBA).getMessage(),Common.Colors.Red);
_result = null;
 };
// Nothing is stored unless the parsed object's status is numerically 1; e.g. {"status":1,...}
// proceeds, while {"status":0,...} or a parse failure (result null) skips storage.
if (_result != null && (int) BA.ObjectToNumber(_result.Get((Object)("status"))) == 1) { 
// Each key is stored only when it is present, non-null and not of type NSNull. An absent key
// leaves the starter's earlier value untouched, and an exception partway through keeps the keys
// already stored but skips the rest.
try { if (_result.ContainsKey((Object)("news_kategorie"))==Common.True && _result.Get((Object)("news_kategorie"))!= null && Common.GetType(_result.Get((Object)("news_kategorie"))).equals("NSNull")==Common.False) { 
// The parsed java.util.List is wrapped in a B4A List before being handed to the starter's news
// data.
mostCurrent._starter._newsdata.setKategorien((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_result.Get((Object)("news_kategorie")))));
 };
if (_result.ContainsKey((Object)("news_gruppe"))==Common.True && _result.Get((Object)("news_gruppe"))!= null && Common.GetType(_result.Get((Object)("news_gruppe"))).equals("NSNull")==Common.False) { 
mostCurrent._starter._newsdata.setGruppen((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_result.Get((Object)("news_gruppe")))));
 };
if (_result.ContainsKey((Object)("news"))==Common.True && _result.Get((Object)("news"))!= null && Common.GetType(_result.Get((Object)("news"))).equals("NSNull")==Common.False) { 
// The news count is set to the fixed value 3 before the list is stored, not to the length of the
// received news list.
mostCurrent._starter._newsdata.setNewsCount((int) (3));
mostCurrent._starter._newsdata.setNews((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_result.Get((Object)("news")))));
 };
if (_result.ContainsKey((Object)("news_bilder"))==Common.True && _result.Get((Object)("news_bilder"))!= null && Common.GetType(_result.Get((Object)("news_bilder"))).equals("NSNull")==Common.False) { 
mostCurrent._starter._newsdata.setBilder((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_result.Get((Object)("news_bilder")))));
 };
if (_result.ContainsKey((Object)("geschaeftstellen"))==Common.True && _result.Get((Object)("geschaeftstellen"))!= null && Common.GetType(_result.Get((Object)("geschaeftstellen"))).equals("NSNull")==Common.False) { 
mostCurrent._starter._newsdata.setGeschaeftstellen((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_result.Get((Object)("geschaeftstellen")))));
 };
// Unlike the list keys, settings is accepted only when it is a java.util.Map. That object becomes
// the backing map of a new wrapper stored on the starter.
if (_result.ContainsKey((Object)("settings"))==Common.True && _result.Get((Object)("settings"))!= null && (_result.Get((Object)("settings"))) instanceof java.util.Map) { 
_settings_map = new anywheresoftware.b4a.objects.collections.Map();
_settings_map.setObject((java.util.Map)(_result.Get((Object)("settings"))));
mostCurrent._starter._newsdata.setSettings(_settings_map);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("6312803371","Fehler bei Public News Insert: "+Common.LastException(processBA).getMessage(),Common.Colors.Red);
 };
 };
 }else {
// On a failed job only the error message is logged; control still falls through to the navigation
// below.
Common.LogImpl("6312803377","Job.ErrorMessage: "+_job._errormessage,0);
 };
// Navigation runs whether or not the request succeeded. If PublicNewsAcitve is true and main's
// news layout is not yet built, CreateNewsLayout is called on main; in every other case main is
// started.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("PublicNewsAcitve")))) { 
if (mostCurrent._main._newslayoutdone==Common.False) { 
Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"CreateNewsLayout");
 }else {
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
 }else {
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
 };
// The busy flag is cleared only after main has been called or started, so another public news
// request cannot begin while this one is still handing off. Any exception thrown above it skips
// this line and leaves the flag set.
mostCurrent._starter._publicnewsbusy = Common.False;
// The job is released at the end, after the flag is cleared, once its response has been read.
_job._release();
return "";
}
/**
 * These three methods have empty bodies and only return "", so raising service_create or
 * service_destroy runs no module code here.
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
// Posts the app version and platform to the public data endpoint; the answer arrives in _jobdone.
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _version_map = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonmap = null;
httpjob _httpjob = null;
// Automatic foreground mode is stopped as soon as the start handler runs, before the request is
// built.
mostCurrent._service.StopAutomaticForeground();
_version_map = new anywheresoftware.b4a.objects.collections.Map();
_version_map.Initialize();
// The version string joins the application's version name and the starter's version; e.g. version
// name 1.4 and starter version 9 give "A 1.4 : 9". The plattform key is sent as the number 2.
_version_map.Put((Object)("version"),(Object)("A "+Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
_version_map.Put((Object)("plattform"),(Object)(2));
_jsonmap = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsonmap.Initialize(_version_map);
_httpjob = new httpjob();
// The job is named "http" and targets this class, which is why the response comes back to the
// static _jobdone above.
_httpjob._initialize(processBA,"http",servicepublicnews.getObject());
// The starter's user name and password are sent as the request's basic credentials.
_httpjob._username = mostCurrent._starter._username;
_httpjob._password = mostCurrent._starter._password;
// The endpoint is the starter's base URL with "publicdata" appended directly, with no separator
// added, and the body is the JSON text of the version map.
_httpjob._poststring(mostCurrent._starter._baseurl+"publicdata",_jsonmap.ToString());
// The content type is set after _poststring, on the request object that _getrequest returns.
_httpjob._getrequest().SetContentType("application/json");
Common.LogImpl("6312672271","SERVICE PUBLICNEWS",0);
return "";
}
}
