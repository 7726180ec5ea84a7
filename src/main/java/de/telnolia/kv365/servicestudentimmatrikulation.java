/*
 * Sends the data map held by servicetransmitdata as JSON to the "semestercert" path of the
 * starter's base URL, then reports the reply's status and message back to servicetransmitdata. The
 * nested receiver starts the service. onCreate builds the process-wide BA once, loads the event
 * subs and raises service_create. onStartCommand reaches handleStart, which raises service_start
 * and so runs _service_start, and that posts an httpjob owned by this class, so the finished job
 * comes back to _jobdone. The static processBA and mostCurrent are shared by all these steps:
 * mostCurrent is set in onCreate and cleared in onDestroy, and _service_start and _jobdone read
 * module fields through it.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class servicestudentimmatrikulation extends Service {

	/**
	 * Returns the class object that stands for this service; _service_start passes it as the owner
	 * of the httpjob, and the same call on servicetransmitdata names the target of the result
	 * callback.
	 */
	public static Class<?> getObject() {
		return servicestudentimmatrikulation.class;
	}

	/**
	 * Turns a broadcast into a service start by wrapping the received intent in a new intent
	 * addressed to this service and handing that to ServiceHelper.
	 */
	public static class servicestudentimmatrikulation_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (servicestudentimmatrikulation) OnReceive **");
			Intent in = new Intent(context, servicestudentimmatrikulation.class);
			// A null broadcast intent still starts the service, only without the wrapped
			// "b4a_internal_intent" extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
	/**
	 * Live instance of this service, set in onCreate and set back to null in onDestroy; the static
	 * subs below reach instance fields such as _servicetransmitdata and _starter only through it.
	 */
	static servicestudentimmatrikulation mostCurrent;
	/**
	 * Shared by every instance of this service; because onCreate creates it only while it is null,
	 * later re-creations reuse it and skip the global setup.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Runs the one-time setup only for the first creation in the process; each later onCreate
        // goes straight to creating a new ServiceHelper.
        if (processBA == null) {
    		processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicestudentimmatrikulation");
            if (BA.isShellModeRuntimeCheck(processBA)) {
	            processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // Calls the static initializeProcessGlobals of the package's main class by
                // reflection; any failure is rethrown as RuntimeException, so creation stops
                // instead of running with globals that were never set up.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    		// Fills processBA.htSubs with this class's methods; handleStart later looks up
    		// "service_start" in that table, so this must happen before any start is handled.
    		processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		// A fresh helper for each creation; handleStart passes it to handleStartIntent when it
		// wraps the start intent.
		_service = new ServiceHelper(this);
		processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicestudentimmatrikulation", processBA, _service, Common.Density);
		}
        // Only when this returns true is service_create raised here; the deferred runnable in
        // onStartCommand is the other place in this class that raises it.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicestudentimmatrikulation) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When StarterHelper accepts the runnable, the empty statement leaves nothing more to do
    	// here; otherwise the else branch queues the create and start events.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The starter service is not ready yet; run the create and start events once it is
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicestudentimmatrikulation) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        }
        // Runs in both branches, possibly before the queued runnable has raised service_create and
        // service_start.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Under Android's START_NOT_STICKY rule, the system does not re-create this service after
		// killing it unless new start intents are pending.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Raises service_start only if htSubs holds a sub of that name; a sub with parameters gets the
     * start intent wrapped in an IntentWrapper, and one without gets no argument. _service_start
     * below takes one parameter, so the wrapping branch applies to it.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (servicestudentimmatrikulation) Start **");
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
    	BA.LogInfo("** Service (servicestudentimmatrikulation) Timeout **");
    	anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
    	m.Initialize();
    	m.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", m);
    }
	
	
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicestudentimmatrikulation) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
		
    }

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public b4a.example.scaleviews _scaleviews = null;
public de.telnolia.kv365.main _main = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.activitymanager _activitymanager = null;
public de.telnolia.kv365.address _address = null;
public de.telnolia.kv365.allconversations _allconversations = null;
public de.telnolia.kv365.aservice _aservice = null;
public de.telnolia.kv365.aubelegupload _aubelegupload = null;
public de.telnolia.kv365.aucam _aucam = null;
public de.telnolia.kv365.auchildsick _auchildsick = null;
public de.telnolia.kv365.aupruefung _aupruefung = null;
public de.telnolia.kv365.bankaccountoverview _bankaccountoverview = null;
public de.telnolia.kv365.bankaccounts _bankaccounts = null;
public de.telnolia.kv365.barmenia _barmenia = null;
public de.telnolia.kv365.bkkanmeldung _bkkanmeldung = null;
public de.telnolia.kv365.bonusactivities _bonusactivities = null;
public de.telnolia.kv365.bonusbook _bonusbook = null;
public de.telnolia.kv365.bonusbookbertelsmann _bonusbookbertelsmann = null;
public de.telnolia.kv365.bonusdashboard _bonusdashboard = null;
public de.telnolia.kv365.bonusmain _bonusmain = null;
public de.telnolia.kv365.bonusmaintui _bonusmaintui = null;
public de.telnolia.kv365.bonuspayment _bonuspayment = null;
public de.telnolia.kv365.calculatepoints _calculatepoints = null;
public de.telnolia.kv365.cencode _cencode = null;
public de.telnolia.kv365.changename _changename = null;
public de.telnolia.kv365.chatbot _chatbot = null;
public de.telnolia.kv365.clayoutsettings _clayoutsettings = null;
public de.telnolia.kv365.clientadvisor _clientadvisor = null;
public de.telnolia.kv365.closeappinfo _closeappinfo = null;
public de.telnolia.kv365.configcolor _configcolor = null;
public de.telnolia.kv365.confightml _confightml = null;
public de.telnolia.kv365.configimage _configimage = null;
public de.telnolia.kv365.configsettings _configsettings = null;
public de.telnolia.kv365.contact _contact = null;
public de.telnolia.kv365.contactsettings _contactsettings = null;
public de.telnolia.kv365.contactsurvey _contactsurvey = null;
public de.telnolia.kv365.customersurvey _customersurvey = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.device _device = null;
public de.telnolia.kv365.eau _eau = null;
public de.telnolia.kv365.eaupayment _eaupayment = null;
public de.telnolia.kv365.editimage _editimage = null;
public de.telnolia.kv365.egk _egk = null;
public de.telnolia.kv365.egkfotoupload _egkfotoupload = null;
public de.telnolia.kv365.egkpin _egkpin = null;
public de.telnolia.kv365.egkrequest _egkrequest = null;
public de.telnolia.kv365.egktreatmentcertificate _egktreatmentcertificate = null;
public de.telnolia.kv365.eid _eid = null;
public de.telnolia.kv365.eidpronova _eidpronova = null;
public de.telnolia.kv365.epaident _epaident = null;
public de.telnolia.kv365.externlink _externlink = null;
public de.telnolia.kv365.family _family = null;
public de.telnolia.kv365.faq _faq = null;
public de.telnolia.kv365.firebasemessaging _firebasemessaging = null;
public de.telnolia.kv365.foreignhealthcertificate _foreignhealthcertificate = null;
public de.telnolia.kv365.formmanager _formmanager = null;
public de.telnolia.kv365.formsandpayment _formsandpayment = null;
public de.telnolia.kv365.functions _functions = null;
public de.telnolia.kv365.healthcalendar _healthcalendar = null;
public de.telnolia.kv365.htmlinfo _htmlinfo = null;
public de.telnolia.kv365.htmltags _htmltags = null;
public de.telnolia.kv365.httputils2service _httputils2service = null;
public de.telnolia.kv365.inbox _inbox = null;
public de.telnolia.kv365.internalsearch _internalsearch = null;
public de.telnolia.kv365.itan _itan = null;
public de.telnolia.kv365.jsonmenulist _jsonmenulist = null;
public de.telnolia.kv365.login _login = null;
public de.telnolia.kv365.membershipcertificate _membershipcertificate = null;
public de.telnolia.kv365.messages _messages = null;
public de.telnolia.kv365.messagethemegroup _messagethemegroup = null;
public de.telnolia.kv365.mydata _mydata = null;
public de.telnolia.kv365.mytakepicture _mytakepicture = null;
public de.telnolia.kv365.newbankaccount _newbankaccount = null;
public de.telnolia.kv365.newbonus _newbonus = null;
public de.telnolia.kv365.newdevice _newdevice = null;
public de.telnolia.kv365.newprogram _newprogram = null;
public de.telnolia.kv365.newprogrambertelsmann _newprogrambertelsmann = null;
public de.telnolia.kv365.newprogramtui _newprogramtui = null;
public de.telnolia.kv365.newregister _newregister = null;
public de.telnolia.kv365.news _news = null;
public de.telnolia.kv365.newthemestart _newthemestart = null;
public de.telnolia.kv365.offices _offices = null;
public de.telnolia.kv365.onboarding _onboarding = null;
public de.telnolia.kv365.passback _passback = null;
public de.telnolia.kv365.passwordforgot _passwordforgot = null;
public de.telnolia.kv365.patientreceipt _patientreceipt = null;
public de.telnolia.kv365.payment _payment = null;
public de.telnolia.kv365.phonepin _phonepin = null;
public de.telnolia.kv365.process _process = null;
public de.telnolia.kv365.programs _programs = null;
public de.telnolia.kv365.programsbertelsmann _programsbertelsmann = null;
public de.telnolia.kv365.refreshpass _refreshpass = null;
public de.telnolia.kv365.returncall _returncall = null;
public de.telnolia.kv365.scanner _scanner = null;
public de.telnolia.kv365.serviceadresschange _serviceadresschange = null;
public de.telnolia.kv365.serviceappcode _serviceappcode = null;
public de.telnolia.kv365.serviceattachment _serviceattachment = null;
public de.telnolia.kv365.serviceaubelegupload _serviceaubelegupload = null;
public de.telnolia.kv365.serviceausweisident _serviceausweisident = null;
public de.telnolia.kv365.servicebankaccount _servicebankaccount = null;
public de.telnolia.kv365.servicebarmenia _servicebarmenia = null;
public de.telnolia.kv365.servicebkkanmeldung _servicebkkanmeldung = null;
public de.telnolia.kv365.servicebonuscancel _servicebonuscancel = null;
public de.telnolia.kv365.servicebonusfavorites _servicebonusfavorites = null;
public de.telnolia.kv365.servicebonusupload _servicebonusupload = null;
public de.telnolia.kv365.servicecall _servicecall = null;
public de.telnolia.kv365.servicechangename _servicechangename = null;
public de.telnolia.kv365.servicechatbot _servicechatbot = null;
public de.telnolia.kv365.servicechecktan _servicechecktan = null;
public de.telnolia.kv365.servicechildauupload _servicechildauupload = null;
public de.telnolia.kv365.serviceconnectionstate _serviceconnectionstate = null;
public de.telnolia.kv365.servicecontact _servicecontact = null;
public de.telnolia.kv365.servicecustomersurvey _servicecustomersurvey = null;
public de.telnolia.kv365.servicedatadownload _servicedatadownload = null;
public de.telnolia.kv365.servicedataupdate _servicedataupdate = null;
public de.telnolia.kv365.servicedeletebankaccounts _servicedeletebankaccounts = null;
public de.telnolia.kv365.servicedsgvocert _servicedsgvocert = null;
public de.telnolia.kv365.serviceegkfotoupload _serviceegkfotoupload = null;
public de.telnolia.kv365.serviceegkrequest _serviceegkrequest = null;
public de.telnolia.kv365.serviceegktreatment _serviceegktreatment = null;
public de.telnolia.kv365.serviceeid _serviceeid = null;
public de.telnolia.kv365.serviceepaident _serviceepaident = null;
public de.telnolia.kv365.serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
public de.telnolia.kv365.serviceformmanagerdoc _serviceformmanagerdoc = null;
public de.telnolia.kv365.servicegetegkpinoffices _servicegetegkpinoffices = null;
public de.telnolia.kv365.servicegetsingelprocess _servicegetsingelprocess = null;
public de.telnolia.kv365.servicegettan _servicegettan = null;
public de.telnolia.kv365.servicehealthcalendar _servicehealthcalendar = null;
public de.telnolia.kv365.serviceinternalsearch _serviceinternalsearch = null;
public de.telnolia.kv365.servicelogerror _servicelogerror = null;
public de.telnolia.kv365.servicelogin _servicelogin = null;
public de.telnolia.kv365.servicemembershipcertificate _servicemembershipcertificate = null;
public de.telnolia.kv365.servicemessagedelete _servicemessagedelete = null;
public de.telnolia.kv365.servicemessagethreaddelete _servicemessagethreaddelete = null;
public de.telnolia.kv365.servicemobileregister _servicemobileregister = null;
public de.telnolia.kv365.servicepassback _servicepassback = null;
public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig = null;
public de.telnolia.kv365.servicepasswordforgot _servicepasswordforgot = null;
public de.telnolia.kv365.servicepatientreceipt _servicepatientreceipt = null;
public de.telnolia.kv365.servicepayment _servicepayment = null;
public de.telnolia.kv365.serviceprocess _serviceprocess = null;
public de.telnolia.kv365.serviceprocessback _serviceprocessback = null;
public de.telnolia.kv365.serviceprocessfiledownload _serviceprocessfiledownload = null;
public de.telnolia.kv365.servicepublicnews _servicepublicnews = null;
public de.telnolia.kv365.servicerefreshpass _servicerefreshpass = null;
public de.telnolia.kv365.serviceregister _serviceregister = null;
public de.telnolia.kv365.serviceregtan _serviceregtan = null;
public de.telnolia.kv365.servicesearch _servicesearch = null;
public de.telnolia.kv365.servicesendegkpinappointment _servicesendegkpinappointment = null;
public de.telnolia.kv365.servicesendmessage _servicesendmessage = null;
public de.telnolia.kv365.servicesetitan _servicesetitan = null;
public de.telnolia.kv365.servicesetloginnews _servicesetloginnews = null;
public de.telnolia.kv365.servicesickpaycert _servicesickpaycert = null;
public de.telnolia.kv365.servicestudentadvertises _servicestudentadvertises = null;
public de.telnolia.kv365.servicestudentsignin _servicestudentsignin = null;
public de.telnolia.kv365.servicetan _servicetan = null;
public de.telnolia.kv365.servicetoken _servicetoken = null;
public de.telnolia.kv365.servicetransmitdata _servicetransmitdata = null;
public de.telnolia.kv365.serviceupdatemessagestatus _serviceupdatemessagestatus = null;
public de.telnolia.kv365.serviceusersettings _serviceusersettings = null;
public de.telnolia.kv365.servicevaccination _servicevaccination = null;
public de.telnolia.kv365.servicevaccinationbook _servicevaccinationbook = null;
public de.telnolia.kv365.serviceweblogintoken _serviceweblogintoken = null;
public de.telnolia.kv365.settings _settings = null;
public de.telnolia.kv365.sharing_service _sharing_service = null;
public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler = null;
public de.telnolia.kv365.sickpaycert _sickpaycert = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.student _student = null;
public de.telnolia.kv365.studentadvertises _studentadvertises = null;
public de.telnolia.kv365.studentfaq _studentfaq = null;
public de.telnolia.kv365.studentimmatrikulation _studentimmatrikulation = null;
public de.telnolia.kv365.studentsignin _studentsignin = null;
public de.telnolia.kv365.tanentry _tanentry = null;
public de.telnolia.kv365.transition _transition = null;
public de.telnolia.kv365.vaccination _vaccination = null;
public de.telnolia.kv365.vaccinationbook _vaccinationbook = null;
public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar = null;
public de.telnolia.kv365.vaccinationoverlay _vaccinationoverlay = null;
public de.telnolia.kv365.validation _validation = null;
public de.telnolia.kv365.xuiviewsutils _xuiviewsutils = null;
public de.telnolia.kv365.b4xcollections _b4xcollections = null;
/**
 * Called with the finished job. Status 0 and an empty message are the defaults. Only a successful
 * job whose body is a JSON object with a "status" entry changes them: for example
 * {"status":1,"message":"ok"} yields 1 and "ok", and {"status":2} yields 2 and "".
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
int _status = 0;
String _message = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _response = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6316604417","SendImma: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
_status = 0;
_message = "";
// On failure only the job's error text is logged and the status stays 0, the same value a reply
// that cannot be parsed produces.
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6316604421","SendImma Antwort: "+_job._getstring(),0);
 // Read status and optional message from the JSON response
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_json.Initialize(_job._getstring());
_response = new anywheresoftware.b4a.objects.collections.Map();
// NextObject expects the body to start with a JSON object; a body that is an array or invalid JSON
// throws, which is caught below so the job is still released.
_response = _json.NextObject();
// The number is cast to int, so a fractional status is truncated toward zero: 1.9 becomes 1.
_status = (int)(BA.ObjectToNumber(_response.Get((Object)("status"))));
// An absent "message" key and a JSON null both give an empty message, never the string "null".
if (_response.ContainsKey((Object)("message")) && _response.Get((Object)("message"))!= null) { 
_message = BA.ObjectToString(_response.Get((Object)("message")));
 }else {
_message = "";
 };
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6316604436","SendImma: reply is no JSON object",0);
_status = 0;
_message = "";
}
 }else {
// Nothing is parsed on this path, so the status keeps its default of 0.
anywheresoftware.b4a.keywords.Common.LogImpl("6316604438","SendMessage Job.ErrorMessage: "+_job._errormessage,0);
_message = "";
 };
// Release comes after the last _getstring call, because the body is read before this point; the
// job must not be used after release.
_job._release();
 // Hand the result back to servicetransmitdata
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveImmaFinish",(Object)(_status),(Object)(_message));
return "";
}
/**
 * Holds no process globals; it only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Target of the service_create event; it does nothing, so creation only sets up the BA and logs.
 */
public static String  _service_create() throws Exception{
return "";
}
/**
 * Target of the service_destroy event raised in onDestroy; it does nothing.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * The starting intent is not read; everything sent comes from servicetransmitdata's data map,
 * which is sent whole, so every key other code has put there goes to the server. When the map
 * already holds "sessionid", even a stale one, neither the session id nor the version is added.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
de.telnolia.kv365.httpjob _transmitjob = null;
 // Add session id and app version when the data does not carry a session yet
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid")))) { 
// The session id is copied from login's static login data at send time, so a later change in login
// data does not affect a map that already carries it.
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),login._logindata.Get((Object)("sessionid")));
// The version text is "A ", the application version name, " : " and the starter version; for
// version name 2.1 and version X the value is "A 2.1 : X".
mostCurrent._servicetransmitdata._data.Put((Object)("version"),"A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version);
 };
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// The generator wraps the map, and serialization happens in ToString at the post below, so the
// JSON reflects the map as it is then.
_jsongen.Initialize(mostCurrent._servicetransmitdata._data);
_transmitjob = new de.telnolia.kv365.httpjob();
// Job name "http" shows up in _jobdone's log. Naming this class as owner sends the finished job to
// _jobdone here.
_transmitjob._initialize(processBA,"http",servicestudentimmatrikulation.getObject());
// Credentials are copied from starter onto the job before posting, so later changes in starter do
// not affect a request already sent.
_transmitjob._username = mostCurrent._starter._username;
_transmitjob._password = mostCurrent._starter._password;
// The path is appended with no separator, so the base URL has to end with a slash: a base of "X/"
// gives "X/semestercert", while "X" would give "Xsemestercert".
_transmitjob._poststring(mostCurrent._starter._baseurl+"semestercert",_jsongen.ToString());
// Sets the header on the request that _poststring has just built, so this has to follow that call
// rather than come before it.
_transmitjob._getrequest().SetContentType("application/json");
return "";
}
}
