/*
 * Runs one vaccination-book server request each time the service is started, then handles the
 * reply. A start, whether direct or forwarded by the nested broadcast receiver, passes through
 * onStartCommand and StarterHelper to handleStart, which raises service_start. _service_start
 * reads the upload, delete and download flags of mostCurrent._vaccinationbook to pick an action
 * name, serializes the shared map mostCurrent._servicetransmitdata._data as JSON and posts it
 * through an httpjob whose target is this class. _jobdone takes a finished httpjob, reads its
 * status, saves the downloaded file if there is one, and reports the status to
 * servicetransmitdata. Both static methods test the flags in the same order and reach every module
 * only through the static mostCurrent, so they need a live, created instance.
 */
package de.telnolia.kv365;

import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicevaccinationbook extends  android.app.Service{
	/**
	 * Forwards every broadcast to the service: the received intent is attached under
	 * "b4a_internal_intent" and the service is started through StarterHelper rather than directly.
	 */
	public static class servicevaccinationbook_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicevaccinationbook) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, servicevaccinationbook.class);
            // A null intent is not attached, and the service is still started without it.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static event subs read all module references
     * through it, so they only work while an instance exists.
     */
    static servicevaccinationbook mostCurrent;
	/**
	 * Shared by the whole process. It is built only when still null, so later service instances
	 * reuse the first one and its registered subs.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * The class object returned here is passed to httpjob in _service_start as the event target.
     */
    public static Class<?> getObject() {
		return servicevaccinationbook.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // One-time process setup. The reflective call to main.initializeProcessGlobals must
        // succeed, because any exception is rethrown and aborts service creation. loadHtSubs fills
        // htSubs, which handleStart searches for service_start.
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicevaccinationbook");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each instance gets its own ServiceHelper, and processBA.service is pointed at the newest
        // instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicevaccinationbook", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When StarterHelper declines here, service_create is not raised in onCreate. The deferred
        // Runnable in onStartCommand is the other place that raises it.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		}
        else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicevaccinationbook) Create ***");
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
        // When StarterHelper accepts the Runnable, the empty statement leaves nothing more to do.
        // Otherwise a Runnable is queued that raises service_create before handleStart, so create
        // handlers run before the start handler, and then it clears the wait marker.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
            ;
        else {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicevaccinationbook) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky, so a killed service is not recreated until something starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if such a sub was registered. Its parameter count decides whether
     * the start intent is wrapped and passed; with no registered sub, nothing happens.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicevaccinationbook) Start **");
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
	 * The start id is passed as a map, so a timeout for start id 3 raises service_timeout with
	 * {StartId: 3}.
	 */
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (servicevaccinationbook) Timeout **");
        anywheresoftware.b4a.objects.collections.Map evd = new anywheresoftware.b4a.objects.collections.Map();
        evd.Initialize();
        evd.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", evd);
	}

	/**
	 * service_destroy is raised while processBA.service still refers to this instance. Only
	 * afterwards are the references cleared and the process marked paused.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (servicevaccinationbook) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Module references, all null as declared and reached through mostCurrent. This file reads
 * _vaccinationbook, _servicetransmitdata, _login and _starter.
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
 * Reduces the job result to one integer status: 0 by default, on job failure, or when the reply
 * can't be parsed as a JSON object. Otherwise it is the reply's "status" value. That status is
 * then routed by the same flag order as _service_start.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.Map _res = null;
byte[] _mybytearray = null;
int _status = 0;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _liste2 = null;
anywheresoftware.b4a.objects.collections.Map _map2 = null;
String _base64string = "";
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _outstream = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
Common.LogImpl("6328138753","setvaccinationbook: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
_res = new anywheresoftware.b4a.objects.collections.Map();
_mybytearray = new byte[(int) (0)];
;
_status = 0;
// A reply of {"status":1,...} gives status 1. A reply that is not a JSON object throws inside the
// try, so the catch logs it and leaves status 0.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_json.Initialize(_job._getstring());
_res = _json.NextObject();
_status = (int) (BA.ObjectToNumber(_res.Get((Object)("status"))));
} catch (Exception _e) {
Common.LogImpl("6328138761","setvaccinationbook: reply is no JSON object",0);
_status = 0;
}
 }else {
Common.LogImpl("6328138763","setvaccinationbook Job.ErrorMessage: "+_job._errormessage,0);
 };
// The reply has already been copied into _res, so the job can be released before the result is
// handled.
_job._release();
_liste2 = new anywheresoftware.b4a.objects.collections.List();
_base64string = "";
_outstream = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_su = new anywheresoftware.b4a.objects.StringUtils();
// Upload and delete only forward the status. CallSubDelayed2 queues the named sub in
// servicetransmitdata instead of calling it inline.
if (mostCurrent._vaccinationbook._upload) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveVaccinationBookUploadFinish",(Object)(_status));
 }else if(mostCurrent._vaccinationbook._delete) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveVaccinationBookDeleteFinish",(Object)(_status));
 }else if(mostCurrent._vaccinationbook._download) { 
// Only status 1 is processed. Any other status on a download sends no download-finish notification
// at all.
if (_status==1) { 
// "impfpass_docs" is read as a list, and each element is wrapped as a map in turn.
_liste2 = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_res.Get((Object)("impfpass_docs"))));
{
final anywheresoftware.b4a.BA.IterableList docs = _liste2;
final int docCount = docs.getSize()
;int index = 0;
;
for (; index < docCount;index++){
_map2 = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(docs.Get(index)));
 }
};
// only the last document of the list is stored
_base64string = BA.ObjectToString(_map2.Get((Object)("file")));
// The base64 text becomes raw bytes, which are written to the internal directory under
// _vaccinationbook._name. Append is False, so an existing file of that name is replaced.
_mybytearray = _su.DecodeBase64(_base64string);
Common.LogImpl("6328138782","Name: "+mostCurrent._vaccinationbook._name,anywheresoftware.b4a.keywords.Common.Colors.Magenta);
_outstream.setObject((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._vaccinationbook._name,anywheresoftware.b4a.keywords.Common.False).getObject()));
_outstream.WriteBytes(_mybytearray,(int) (0),_mybytearray.length);
_outstream.Close();
// The notification is queued only after the stream is closed, so the receiver finds the complete
// file.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"ReceiveVaccinationBookDownloadFinish",(Object)(_status));
 };
 }else {
// Reached only when no flag is set. The reply is then just logged, and servicetransmitdata gets no
// callback.
Common.LogImpl("6328138793","Fehler in ServiceVaccinationBook POST-String",anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/**
 * Empty subs that return "". No process globals, create or destroy work is done in this module.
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
/**
 * Builds and posts the request. Session id and version are added to the shared data map only when
 * "sessionid" is missing from it. The version is "A " plus the application version name plus " : "
 * plus the starter's version.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
String _data = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = null;
httpjob _h = null;
_data = "";
// Because only the sessionid key is checked, an existing entry, and the version stored with it, is
// never refreshed here.
if (mostCurrent._servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicetransmitdata._data.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
mostCurrent._servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
 };
// The action name is appended to _baseurl: a download posts to _baseurl + "getimpfimage". With no
// flag set the suffix is empty, so the request goes to _baseurl itself.
if (mostCurrent._vaccinationbook._upload) { 
_data = "setimpfungdocs";
 }else if(mostCurrent._vaccinationbook._delete) { 
_data = "deleteimpfungdocs";
 }else if(mostCurrent._vaccinationbook._download) { 
_data = "getimpfimage";
 }else {
Common.LogImpl("6328073234","Fehler in ServiceVaccinationBook POST-String",anywheresoftware.b4a.keywords.Common.Colors.Red);
_data = "";
 };
// The body is the whole shared map, serialized the same way for all three actions.
_jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsong.Initialize(mostCurrent._servicetransmitdata._data);
// the request body carries the session id, so only the action is logged
Common.LogImpl("6328073239","VaccionationBook request: "+_data,0);
_h = new httpjob();
// The job is named "http" and targets this class, whose _jobdone handles finished jobs.
_h._initialize(processBA,"http",servicevaccinationbook.getObject());
_h._username = mostCurrent._starter._username;
_h._password = mostCurrent._starter._password;
// The content type is set on the request after the POST body is supplied.
_h._poststring(mostCurrent._starter._baseurl+_data,_jsong.ToString());
_h._getrequest().SetContentType("application/json");
return "";
}

	/**
	 * Returning null means clients cannot bind to this service; it is only started.
	 */
	@Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}
}
