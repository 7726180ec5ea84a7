/*
 * Runs a background Android service that, each time it starts, posts a JSON device-registration
 * request to the backend's "regnewdevice" endpoint and then handles the reply in _jobdone. The
 * request carries the session id, login, device id, a registration TAN, the app version and a
 * revision number. The lifecycle callbacks share one static BA, processBA, which raises the
 * service_create, service_start and service_destroy events; handleStart calls _service_start with
 * or without an intent wrapper. The reply's "status" decides whether the login state is updated
 * and the credentials are saved, and both the success and the failure path report back to
 * servicetransmitdata. The static mostCurrent is set in onCreate and cleared in onDestroy, and
 * _service_start and _jobdone dereference it, so they assume the service is alive.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;

public class serviceregtan extends Service {
	/**
	 * Restarts the service from a broadcast, passing the received intent as the
	 * "b4a_internal_intent" extra so the start handling can see what triggered it.
	 */
	public static class serviceregtan_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (serviceregtan) OnReceive **");
			Intent in = new Intent(context, serviceregtan.class);
			// A null broadcast intent still starts the service, just without the extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}
	}
    /**
     * The live instance, read by the static subs below to reach other modules' fields; it is null
     * before onCreate and after onDestroy.
     */
    static serviceregtan mostCurrent;
	/**
	 * Shared across every instance of this service in the process; it is built once and reused
	 * when the service is re-created.
	 */
	public static BA processBA;
    private ServiceHelper _service;

	/**
	 * Returns the class itself, which _service_start and _jobdone pass as the job target and as
	 * the delayed-call target.
	 */
	public static Class<?> getObject() {
		return serviceregtan.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs the process globals and loads
        // the subs; later re-creations skip this block.
        if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceregtan");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Reflectively calls initializeProcessGlobals on the package's main class; any
                // failure is rethrown unchecked, so onCreate aborts instead of running with
                // uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main")
                        .getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs, which fills the htSubs table that handleStart searches
            // for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh helper is made on every creation, even when processBA is reused, and handleStart
        // passes it on when unwrapping the start intent.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceregtan", processBA, _service, Common.Density);
		}
		// When this returns false, service_create is not raised here; the deferred runnable in
		// onStartCommand raises it instead, so the event fires once either way.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceregtan) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Legacy entry point, forwarded with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper does not accept the start now, a runnable is queued until layout. It
    	// raises the deferred service_create, then handles the start, then clears the wait flag,
    	// in that order, so the create handler always runs before service_start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
		ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
			public void run() {
				processBA.setActivityPaused(false);
		        BA.LogInfo("** Service (serviceregtan) Create **");
		        processBA.raiseEvent(null, "service_create");
                handleStart(intent);
				ServiceHelper.StarterHelper.removeWaitForLayout();
            }});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Not sticky: if the system kills the service it is not restarted until something starts
        // it again.
        return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (serviceregtan) Start **");
        // Looks the sub up by its lowercase name; if no service_start sub was registered, a start
        // does nothing.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // _service_start declares an IntentWrapper parameter, so this branch is the one taken
            // here; the intent is wrapped through the helper before being passed.
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    @Override
    public void onTimeout(int startId) {
    	BA.LogInfo("** Service (serviceregtan) Timeout **");
    	Map m = new Map();
    	m.Initialize();
    	m.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", m);
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceregtan) Destroy **");
    	// The destroy event is raised before the service reference and mostCurrent are cleared, so
    	// a destroy handler can still reach them.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the BA as paused and clears the static instance, so later events do not see a
		// running service.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * References to the app's other modules; they are declared null here, and _service_start and
 * _jobdone reach the modules through mostCurrent.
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
public serviceprocessfiledownload _serviceprocessfiledownload = null;
public servicepublicnews _servicepublicnews = null;
public servicerefreshpass _servicerefreshpass = null;
public serviceregister _serviceregister = null;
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
     * Handles the completed HTTP job: it logs the outcome, parses the reply as JSON on success and
     * acts on the numeric "status", then forwards the status and an optional message to
     * servicetransmitdata. It releases the job before returning an empty string.
     */
    public static String _jobdone(httpjob job) throws Exception {
        Common.LogImpl("6313786369",
                "RegTan: JobName = " + job._jobname + ", Success = " + BA.ObjectToString(job._success),
                0);
        if (job._success) {
            Common.LogImpl("6313786371", "RegTan Antwort: " + job._getstring(), 0);
            JSONParser parser = new JSONParser();
            Map map = new Map();
            // A body that is not a JSON object is replaced by a map with status 0. No branch below
            // handles 0, so only the forward runs, sending 0 and an empty message.
            try {
                parser.Initialize(job._getstring());
                map = parser.NextObject();
            } catch (Exception _e) {
                Common.LogImpl("6313786375", "RegTan: reply is no JSON object", 0);
                map.Initialize();
                map.Put("status", 0);
            }
            // Status 1 records the login time, marks the user as logged in and saves the
            // credentials from the login data.
            if (1.0 == BA.ObjectToNumber(map.Get("status"))) {
                mostCurrent._servicelogin._lastlogintime = DateTime.getNow();
                mostCurrent._servicelogin._loggedin = true;
                // store the current credentials; on failure the stored login is invalidated
                if (!mostCurrent._functions._savecredentials(processBA,
                        BA.ObjectToString(mostCurrent._login._logindata.Get("passwort")),
                        BA.ObjectToString(mostCurrent._login._logindata.Get("login")))) {
                    mostCurrent._starter._credentialstore._setvalid(false);
                }
            }
            // Status 2 does the same time stamp and credential save as status 1 but leaves the
            // logged-in flag unchanged.
            if (2.0 == BA.ObjectToNumber(map.Get("status"))) {
                mostCurrent._servicelogin._lastlogintime = DateTime.getNow();
                if (!mostCurrent._functions._savecredentials(processBA,
                        BA.ObjectToString(mostCurrent._login._logindata.Get("passwort")),
                        BA.ObjectToString(mostCurrent._login._logindata.Get("login")))) {
                    mostCurrent._starter._credentialstore._setvalid(false);
                }
            }
            // The message is passed on only for status 4 with a non-null "message" entry. For
            // example, {"status":4,"message":"x"} gives "x", while {"status":1,"message":"x"} or
            // {"status":4} gives "".
            String message = 4.0 == BA.ObjectToNumber(map.Get("status")) && map.ContainsKey("message")
                    && map.Get("message") != null ? BA.ObjectToString(map.Get("message")) : "";
            // Runs ReceiveRegTanEingetragenFinish on servicetransmitdata later, passing the raw
            // status object rather than the converted number.
            Common.CallSubDelayed3(processBA, mostCurrent._servicetransmitdata.getObject(), "ReceiveRegTanEingetragenFinish",
                    map.Get("status"), message);
        } else {
            Common.LogImpl("6313786407", "Job.ErrorMessage: " + job._errormessage, 0);
            // On a failed request the receiver gets status 0 and an empty message, the same as for
            // a non-JSON reply.
            Common.CallSubDelayed3(processBA, mostCurrent._servicetransmitdata.getObject(), "ReceiveRegTanEingetragenFinish", 0, "");
        }
        // Reached on both paths, so the job is released whether or not the request succeeded.
        job._release();
        return "";
    }

    /**
     * Empty subs kept so the lifecycle events raised above have handlers to find.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    public static String _service_create() throws Exception {
        return "";
    }

    public static String _service_destroy() throws Exception {
        return "";
    }

    /**
     * Builds the registration payload, mostly from the login module's stored login data, plus the
     * registration TAN held by the newdevice module and the configured revision number. It then
     * posts the payload as JSON; the wrapper argument is not read.
     */
    public static String _service_start(IntentWrapper wrapper) throws Exception {
        Map map = new Map();
        map.Initialize();
        map.Put("sessionid", mostCurrent._login._logindata.Get("sessionid"));
        map.Put("regtan", mostCurrent._newdevice._regtan);
        // Worked example: with version name 3.1 and starter version v, the value sent is "A 3.1 : v".
        map.Put("version", "A " + B4AApplication.getVersionName() + " : " + mostCurrent._starter._version);
        map.Put("geraeteid", mostCurrent._login._logindata.Get("geraeteid"));
        map.Put("login", mostCurrent._login._logindata.Get("login"));
        map.Put("revision", mostCurrent._configsettings._settings.Get("Revisionsnummer"));
        // Serialises the map into the JSON string used as the POST body.
        JSONParser.JSONGenerator generator = new JSONParser.JSONGenerator();
        generator.Initialize(map);
        httpjob job = new httpjob();
        // The job is named "http" and targets this service class, with processBA as its context.
        job._initialize(processBA, "http", getObject());
        // Username and password come from the starter module and are set on the job before it is
        // posted.
        job._username = mostCurrent._starter._username;
        job._password = mostCurrent._starter._password;
        // The endpoint is the starter's base URL with "regnewdevice" appended directly, so the
        // base URL must already end with any separator needed.
        job._poststring(mostCurrent._starter._baseurl + "regnewdevice", generator.ToString());
        // The content type is set on the job's request after the post call, marking the body as
        // JSON.
        job._getrequest().SetContentType("application/json");
        return "";
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is reachable only by being started.
        return null;
    }
}
