/*
 * A background service that sends the transmit service's shared data map as a JSON POST to the
 * "insurance-certificate" endpoint and passes the server's status and message back to that
 * service. Android starts it directly or through the nested broadcast receiver; onStartCommand
 * sends each start to handleStart, which raises service_start once the runtime is ready.
 * _service_start builds and sends the HTTP job. _jobdone parses a finished job's JSON reply and
 * queues ReceiveEgkTreatmentFinish on the transmit service. All instances share the static
 * processBA and reach other modules through mostCurrent.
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

public class serviceegktreatment extends Service {
	/**
	 * Turns any broadcast aimed at this receiver into a service start, keeping the original intent
	 * as the "b4a_internal_intent" extra so the start logic can recover it.
	 */
	public static class serviceegktreatment_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (serviceegktreatment) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceegktreatment.class);
			// A null broadcast intent still starts the service, just without the wrapped extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static subs below read module fields through
     * it, so they depend on a live instance.
     */
    static serviceegktreatment mostCurrent;
	/**
	 * Created once per process on the first onCreate. onDestroy clears only its service reference,
	 * so later create/destroy cycles reuse the same runtime object.
	 */
	public static BA processBA;
    private ServiceHelper _service;

    /**
     * Class token used as the event target when the HTTP job is created and when other modules
     * address this service.
     */
    public static Class<?> getObject() {
        return serviceegktreatment.class;
    }
    
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this; 
        // Guards the one-time runtime setup, so a service recreated in the same process skips
        // globals initialisation and sub loading.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceegktreatment");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Reflectively calls initializeProcessGlobals on the package's main class. Any
                // failure is rethrown unchecked, so creation aborts instead of running with
                // uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            
            // Builds the name-to-Method table that handleStart later queries for "service_start".
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        // Unlike processBA, the helper is rebuilt for every new service instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceegktreatment", processBA, _service, Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise it is
        // raised later by the deferred runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceegktreatment) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is forwarded with flags and startId of zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter helper accepts the runnable, it is responsible for running handleStart.
    	// Otherwise the work waits for layout, and that runnable raises service_create before
    	// handleStart, so the create event still precedes the start event.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceegktreatment) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after the process is killed, Android does not recreate the service unless
		// new start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Looks up service_start in the sub table and picks the call form by parameter count.
     * _service_start here takes one IntentWrapper, so the intent is wrapped and passed. If no such
     * sub exists, nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceegktreatment) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
    	BA.LogInfo("** Service (serviceegktreatment) Timeout **");
        // The start id is delivered to the timeout handler as a Map under the key "StartId".
        Map map = new Map();
        map.Initialize();
        map.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map);
 	}

	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceegktreatment) Destroy **");
        // The destroy event is raised before service and mostCurrent are cleared, so its handler
        // can still reach them.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		// Binding is refused; the service is only used as a started service.
		return null;
	}
/**
 * References to the app's other modules, all initialised to null in this class.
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
 * Reduces a finished HTTP job to an int status and a message string, defaulting to 0 and "". For a
 * reply {"status":1,"message":"ok"} it reports 1 and "ok". A failed job or a reply that is not a
 * JSON object, such as plain text or an array, reports 0 and "".
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
JSONParser _jsonp = null;
anywheresoftware.b4a.objects.collections.Map _resultmap = null;
int _status = 0;
String _message = "";
_jsonp = new JSONParser();
_resultmap = new anywheresoftware.b4a.objects.collections.Map();
_status = (int) (0);
_message = "";
anywheresoftware.b4a.keywords.Common.LogImpl("6304414721","egkTreatment: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
// The raw reply is logged before parsing, so unparsable answers can still be inspected in the log.
anywheresoftware.b4a.keywords.Common.LogImpl("6304414725","egkTreatment Antwort: "+_job._getstring(),0);
try {
_jsonp.Initialize(_job._getstring());
_resultmap = _jsonp.NextObject();
// The number is cast to int, so a reply value of 2.0 becomes 2.
_status = (int) (BA.ObjectToNumber(_resultmap.Get((Object)("status"))));
// The message is taken only when the key exists with a non-null value; otherwise it stays "".
if (_resultmap.ContainsKey((Object)("message")) && _resultmap.Get((Object)("message"))!= null) { 
_message = BA.ObjectToString(_resultmap.Get((Object)("message")));
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6304414738","egkTreatment: reply is no JSON object",0);
_status = (int) (0);
_message = "";
}
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6304414740","egkTreatmentJob.ErrorMessage: "+_job._errormessage,0);
 };
// Released only after the reply string has been read; nothing below touches the job again.
_job._release();
// report the result to the transmit service
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveEgkTreatmentFinish",(Object)(_status),(Object)(_message));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Builds the request from the transmit service's shared _data map. The starting intent is not
 * read; each start sends whatever that map holds at that moment.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _urljob = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsonp = null;
// sessionid and version are added only when sessionid is missing. An existing sessionid is kept,
// and version is not refreshed on later starts that reuse the same map.
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// Version string has the form "A <versionName> : <starter version>", joining the package version
// name and the starter module's own version value.
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A"+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Application.getVersionName())+" : "+mostCurrent._starter._version));
 };
// The whole map, including any keys other modules put there, is serialised as the JSON body.
_jsonp = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsonp.Initialize(mostCurrent._servicetransmitdata._data);
_urljob = new de.telnolia.kv365.httpjob();
// The job is named "http" and targets this service's class, which routes the finished job back to
// this service.
_urljob._initialize(processBA,"http",serviceegktreatment.getObject());
// Credentials come from the starter module and are set on the job before the POST is issued.
_urljob._username = mostCurrent._starter._username;
_urljob._password = mostCurrent._starter._password;
// The path is appended to baseurl by plain concatenation, so any separating slash must already be
// part of baseurl.
_urljob._poststring(mostCurrent._starter._baseurl+"insurance-certificate",_jsonp.ToString());
// The request body is declared as JSON to match the serialised map.
_urljob._getrequest().SetContentType("application/json");
return "";
}
}
