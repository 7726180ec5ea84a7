/*
 * Runs an Android background service that sends one JSON upload to the server and reports the
 * result back. When started, _service_start copies the current process id from the starter module
 * into the static _aktid and calls _sendchildau. That method adds session id and version to the
 * shared _data map of servicetransmitdata if absent, logs the entries and posts the map as JSON to
 * the starter's base URL plus "certofincapacitychild". _jobdone reads status and message from the
 * reply, marks the process entry for three status values and hands both to ReceiveChildAUFinish in
 * servicetransmitdata. The lifecycle methods forward Android callbacks as named events through the
 * shared static processBA.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicechildauupload extends Service {

    /**
     * Returns the class rather than an instance; _sendchildau passes it as the target when it
     * initializes the HTTP job.
     */
    public static Class<?> getObject() {
        return servicechildauupload.class;
    }

    /**
     * Created once per process by the first onCreate and kept across service instances, so later
     * creations reuse its loaded subs and only rebind the service field.
     */
    public static BA processBA;
    /**
     * Non-null only between onCreate and onDestroy; the static subs below reach _starter, _login
     * and _servicetransmitdata through it.
     */
    static servicechildauupload mostCurrent;

    private ServiceHelper _service;

    /**
     * Module handles, all null when an instance is constructed; of these, only _starter, _login
     * and _servicetransmitdata are read in this file, always through mostCurrent.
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
	  * Process id taken from the starter's process state in _service_start and read again in
	  * _jobdone when the reply arrives; _process_globals resets it to 0.
	  */
	 public static int _aktid;
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Runtime setup happens only for the first instance in the process; an exception from
        // initializeProcessGlobals is rethrown wrapped in a RuntimeException and aborts creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicechildauupload");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds processBA.htSubs from this class's methods; handleStart looks up
            // "service_start" there, so this must run before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh helper is made for every instance, unlike processBA, and handleStart passes it
        // along when wrapping the start intent.
        _service = new ServiceHelper(this);
        processBA.service = this;
		
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicechildauupload", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, no create event is raised here; the else branch of
        // onStartCommand is the other place that raises "service_create", ahead of handleStart.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		} else {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicechildauupload) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback is routed through onStartCommand with flags and startId both 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper accepts the runnable, the start is handled by it; otherwise the
    	// queued runnable below raises the create event, handles the start and then removes itself
    	// from the wait list.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicechildauupload) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Returning START_NOT_STICKY means Android does not restart the service by itself after
		// killing it; a new upload needs a new start.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicechildauupload) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent is wrapped only when the registered start sub declares parameters;
    		// _service_start takes one, so it receives the wrapped intent.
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
    	BA.LogInfo("** Service (servicechildauupload) Timeout **");
        // The start id is packed into a map under "StartId" because the timeout event is raised
        // with a single argument.
        anywheresoftware.b4a.objects.collections.Map t = new anywheresoftware.b4a.objects.collections.Map(); t.Initialize();
        t.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", t);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicechildauupload) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        // Clearing these fields after the destroy event means later static calls cannot reach this
        // instance; the activity-paused flag is set so the runtime treats the service as stopped.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

/**
 * Turns a broadcast into a start of this service: the received intent, when not null, rides along
 * as the extra "b4a_internal_intent".
 */
public static class servicechildauupload_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (servicechildauupload) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, servicechildauupload.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

/**
 * Handles the finished HTTP job created in _sendchildau. Status starts at 0 and message at "", and
 * these are reported unless a JSON reply sets them; for example, reply
 * {"status":14,"message":"ok"} reports 14 and "ok", while a failed request reports 0 and "".
 */
public static String  _jobdone(httpjob _job) throws Exception{
String _errormessage = "";
int _status = 0;
JSONParser _json = null;
Map _resultlist = null;
Common.LogImpl("6295370753","SendChildAU: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
Common.LogImpl("6295370757","SendChildAU Job.GetString: "+_job._getstring(),0);
_json = new JSONParser();
try {
// The reply must be a JSON object; an array or plain text makes NextObject throw and lands in the
// catch block.
_json.Initialize(_job._getstring());
_resultlist = new Map();
_resultlist = _json.NextObject();
// A response with no "status" key, or a non-numeric one, fails this conversion; that is caught
// below, so the job is still released.
_status = (int) (BA.ObjectToNumber(_resultlist.Get((Object)("status"))));
// Only status 1, 14 or 16 marks the process entry _aktid through updateStatus; any other value,
// including 0 after a parse failure, leaves the entry untouched.
if (((_status==1) || (_status==14) || (_status==16))) { 
mostCurrent._starter._processstate.updateStatus(_aktid);
 };
// The message is taken only when the key exists and its value is not null, so a JSON null keeps
// the empty string.
if ((_resultlist.ContainsKey((Object)("message")) && (_resultlist.Get((Object)("message")) != null))) { 
_errormessage = BA.ObjectToString(_resultlist.Get((Object)("message")));
 };
} catch (Exception _e) {
Common.LogImpl("6295370778","SendChildAU: reply is no JSON object",0);
// Resetting both values here discards a status already parsed before the exception, so the caller
// sees a plain 0 with no message.
_status = 0;
_errormessage = "";
}
 }else {
Common.LogImpl("6295370776","Job.ErrorMessage: "+_job._errormessage,0);
 };
// Reached on every path: success, failed request and unparseable reply, so the job's resources are
// released before the result is passed on.
_job._release();
// Queues the call instead of making it directly, passing status and message as two arguments to
// ReceiveChildAUFinish.
Common.CallSubDelayed3(processBA,mostCurrent._servicetransmitdata.getObject(),"ReceiveChildAUFinish",(Object)(_status),(Object)(_errormessage));
return "";
}
/**
 * Runs at process initialization and sets _aktid back to 0 before any start event.
 */
public static String  _process_globals() throws Exception{
_aktid = 0;
return "";
}
/**
 * Serializes the shared transmit map and posts it; the job completes asynchronously and its result
 * arrives in _jobdone.
 */
public static String  _sendchildau() throws Exception{
httpjob _job = null;
JSONParser.JSONGenerator _gen = null;
Map _data = null;
Map _attachment = null;
Map _attachmententry = null;
BA.IterableList _keys;
int _keycount;
BA.IterableList _attachmentkeys;
int _attachmentkeycount;
String _key = "";
// add session id and app version once, before the first upload
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),(Object)(mostCurrent._login._logindata.Get((Object)("sessionid"))));
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
_data = new Map();
// _data refers to the same map object as servicetransmitdata._data, so the session id and version
// put there just above are part of what is sent.
_data = mostCurrent._servicetransmitdata._data;
// The generator is built from the map before the logging loop; the loop only reads the map, so the
// JSON produced at the post matches what is logged.
_gen = new JSONParser.JSONGenerator();
_gen.Initialize(_data);
_keys = _data.Keys();
_keycount = _keys.getSize();
for (int _index = 0; _index < _keycount; _index++) {
_key = BA.ObjectToString(_keys.Get(_index));
// For the "anhang" key the loop also walks the entry stored under "1" in that nested map and logs
// each of its keys in red.
if (_key.equalsIgnoreCase("anhang")) {
_attachment = new Map();
_attachment = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_data.Get((Object)("anhang"))));
_attachmententry = new Map();
_attachmententry = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_attachment.Get((Object)("1"))));
_attachmentkeys = _attachmententry.Keys();
_attachmentkeycount = _attachmentkeys.getSize();
for (int _attachmentindex = 0; _attachmentindex < _attachmentkeycount; _attachmentindex++) {
Common.LogImpl("6295305232","KEY "+BA.ObjectToString(_attachmentkeys.Get(_attachmentindex)),anywheresoftware.b4a.keywords.Common.Colors.Red);
Common.LogImpl("6295305233","Value "+BA.ObjectToString(_data.Get((Object)(_key))),0);
 }
 }
Common.LogImpl("6295305236","KEY "+_key,0);
// the session id is not written to the log
Common.LogImpl("6295305237","Value "+(_key.equalsIgnoreCase("sessionid") ? "***" : BA.ObjectToString(_data.Get((Object)(_key)))),0);
 }
// Job name "http" and this class as target tie the reply to _jobdone here.
_job = new httpjob();
_job._initialize(processBA,"http",getObject());
// Credentials come from the starter module and are sent with every upload.
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
// The endpoint is the starter's base URL followed by "certofincapacitychild", so the base URL must
// end with a path separator.
_job._poststring(mostCurrent._starter._baseurl+"certofincapacitychild",_gen.ToString());
// The content type is set on the request after the POST body has been attached, marking the body
// as JSON.
_job._getrequest().SetContentType("application/json");
return "";
}
/**
 * Empty create and destroy subs exist so the events raised in onCreate and onDestroy find a
 * handler.
 */
public static String  _service_create() throws Exception{
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
// The id is read before sending so that _jobdone, which runs later, can mark the same process
// entry.
_aktid = mostCurrent._starter._processstate._getaktid();
Common.LogImpl("6295239687","aktid "+BA.NumberToString(_aktid),0);
_sendchildau();
return "";
}
}
