/*
 * Runs a background service that posts the current payment payload as JSON to the server and
 * returns the reply's status and message to servicetransmitdata. A start intent, either direct or
 * relayed by the nested receiver, reaches handleStart, which raises service_start; _service_start
 * then fills in session and version details when missing, serializes servicetransmitdata._data and
 * posts it with the starter credentials. _jobdone reduces the reply to a status number and a
 * message text, then hands both to ReceivePaymentFinish. The static fields are shared state:
 * processBA is built once per process, and mostCurrent points at the live instance between
 * onCreate and onDestroy, so both static subs need a created service.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;

public class servicepayment extends Service {
    /**
     * Forwards any broadcast to this service by starting it with an intent that carries the
     * original broadcast under the extra "b4a_internal_intent".
     */
    public static class servicepayment_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (servicepayment) OnReceive **");
            Intent serviceIntent = new Intent(context, servicepayment.class);
            // A null broadcast intent still starts the service, only without the extra.
            if (intent != null) {
                serviceIntent.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy; _service_start and _jobdone read module fields
     * through it, so they need a created service.
     */
    static servicepayment mostCurrent;
    /**
     * Static, so it outlives a single service instance and is built only by the first onCreate in
     * the process.
     */
    public static BA processBA;
    /**
     * Built anew on every onCreate and passed to handleStartIntent when the start event is raised
     * with an argument.
     */
    private ServiceHelper _service;

    /**
     * Returns the class itself, which _service_start uses as the target passed to the HTTP job.
     */
    public static Class<?> getObject() {
        return servicepayment.class;
    }

    /**
     * Sets up the shared runtime on the first creation in the process, then binds this instance to
     * it and raises service_create.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so code reached from the events below already sees this
        // instance.
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicepayment");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            // Process globals are initialized by reflection on the package's main class; any
            // failure, such as a missing class or method, becomes a RuntimeException and aborts
            // creation.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Runs on every creation, unlike the block above, because each new service instance needs
        // its own helper and must replace the stale one in processBA.service.
        _service = new ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicepayment", processBA, _service, Common.Density);
        }
        // When this returns false, service_create is not raised here; the deferred runnable in
        // onStartCommand raises it instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicepayment) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

    /**
     * Routes the old start callback into onStartCommand with flags and startId both 0.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        onStartCommand(intent, 0, 0);
    }

    /**
     * Either runs handleStart now or queues a runnable that first raises service_create and then
     * calls handleStart, so the create event always comes before the start event.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
            // the starter service is not ready yet, so creation and start are deferred
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicepayment) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        // The hook runs and START_NOT_STICKY is returned whether the start ran now or was queued;
        // with that value the system does not recreate the service on its own after killing it.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        return Service.START_NOT_STICKY;
    }

    /**
     * Adds nothing beyond the platform behavior, so removing the task does not stop the service
     * from this class.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Raises service_start with or without the intent, chosen by the parameter count of the
     * registered handler.
     */
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (servicepayment) Start **");
        // If nothing is registered under "service_start", the start is only logged.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // A handler with parameters, like _service_start with its IntentWrapper, gets the
            // intent wrapped by handleStartIntent; a handler with none is raised with no argument.
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    /**
     * Passes the startId to service_timeout inside a Map under the key "StartId", e.g. startId 3
     * gives {StartId: 3}.
     */
    @Override
    public void onTimeout(int startId) {
        BA.LogInfo("** Service (servicepayment) Timeout **");
        Map params = new Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
    }

    /**
     * Raises service_destroy before clearing processBA.service and mostCurrent, so the handler can
     * still reach the module fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicepayment) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        // Marks the shared runtime as paused; onCreate and the deferred start runnable set it back
        // to false.
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Returning null means clients cannot bind; the service is used only through start intents.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Module reference fields; none is assigned in this class, and the static subs below reach
     * modules through mostCurrent.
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
     * Handles the finished HTTP job: it derives a status and a message, always calls
     * ReceivePaymentFinish exactly once, then releases the job.
     */
    public static String _jobdone(httpjob _job) throws Exception {
        int _status = 0;
        String _msg = "";
        JSONParser _parser = null;
        Map _retmap = null;
        Common.LogImpl("6311492609", "Payment: JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(_job._success), 0);
        // On a failed request the status keeps its initial 0 and the message is empty.
        if (_job._success) {
            Common.LogImpl("6311492613", "Payment Antwort: " + _job._getstring(), 0);
            _parser = new JSONParser();
            try {
                // Expects the reply body to be a JSON object, e.g. {"status":1,"message":"ok"}
                // gives status 1 and message "ok".
                _parser.Initialize(_job._getstring());
                _retmap = new Map();
                _retmap = _parser.NextObject();
                // Throws if the response has no "status" key or a non-numeric one. The exception
                // is caught below, so ReceivePaymentFinish and release still run.
                _status = (int) (BA.ObjectToNumber(_retmap.Get((Object) ("status"))));
                // A missing key or a JSON null both give an empty message, e.g. {"status":2} gives
                // status 2 and message "".
                if (_retmap.ContainsKey((Object) ("message")) && _retmap.Get((Object) ("message")) != null) {
                    _msg = BA.ObjectToString(_retmap.Get((Object) ("message")));
                } else {
                    _msg = "";
                }
            } catch (Exception _e) {
                Common.LogImpl("6311492625", "Payment: reply is no JSON object", 0);
                _status = 0;
                _msg = "";
            }
        } else {
            Common.LogImpl("6311492629", "Job.ErrorMessage: " + _job._errormessage, 0);
            _msg = "";
        }
        // The call is delayed rather than direct, so ReceivePaymentFinish runs later with (status,
        // msg); mostCurrent must still be set at this point.
        Common.CallSubDelayed3(processBA, (Object) (mostCurrent._servicetransmitdata.getObject()), "ReceivePaymentFinish", (Object) (_status), (Object) (_msg));
        // Released only after the result has been queued, on every path through this method.
        _job._release();
        return "";
    }

    /**
     * Empty; the service keeps no process globals of its own.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Empty; all setup happens in onCreate.
     */
    public static String _service_create() throws Exception {
        return "";
    }

    /**
     * Empty; cleanup of shared state happens in onDestroy.
     */
    public static String _service_destroy() throws Exception {
        return "";
    }

    /**
     * Sends servicetransmitdata._data as the request body; the starting intent is not used.
     */
    public static String _service_start(IntentWrapper _startingintent) throws Exception {
        JSONParser.JSONGenerator _json = null;
        httpjob _job1 = null;
        // add session id and app version only if they are not yet part of the payload
        if (Common.Not(mostCurrent._servicetransmitdata._data.ContainsKey((Object) ("sessionid")))) {
            mostCurrent._servicetransmitdata._data.Put((Object) ("sessionid"), (Object) (mostCurrent._login._logindata.Get((Object) ("sessionid"))));
            // The version text joins the app version name and the starter's version, e.g. "2.1"
            // and "7" give "A 2.1 : 7".
            mostCurrent._servicetransmitdata._data.Put((Object) ("version"), (Object) ("A " + Common.Application.getVersionName() + " : " + mostCurrent._starter._version));
        }
        // The whole map, including the two entries added above, is serialized; the entries stay in
        // servicetransmitdata._data after the call.
        _json = new JSONParser.JSONGenerator();
        _json.Initialize(mostCurrent._servicetransmitdata._data);
        _job1 = new httpjob();
        // Passes "http" as the job name and this class as the target; _jobdone logs the name of
        // the job it receives.
        _job1._initialize(processBA, "http", servicepayment.getObject());
        _job1._username = mostCurrent._starter._username;
        _job1._password = mostCurrent._starter._password;
        _job1._poststring(mostCurrent._starter._baseurl + "bonuspayment", _json.ToString());
        // The content type is set on the request obtained after _poststring, so the posted JSON
        // body is sent as application/json.
        _job1._getrequest().SetContentType("application/json");
        return "";
    }
}
