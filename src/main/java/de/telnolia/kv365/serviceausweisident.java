/*
 * Sends one JSON POST to the backend's "ecard/init" endpoint and passes the reply to the eid
 * module, running as an Android service driven by the B4A runtime. The lifecycle callbacks forward
 * to the shared processBA, which raises the "service_create", "service_start" and
 * "service_destroy" events to the static subs below. _service_start picks the request body from
 * the eid module's request type and posts it through an httpjob. _jobdone reads a finished job,
 * stores the session id and start URL in the static _sessionid and _url, and then calls StartIdent
 * or NoConnection on the eid module. Every static sub reaches the other modules through
 * mostCurrent, so it needs a live instance of this service.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class serviceausweisident extends Service {
	/**
	 * Restarts the service from a broadcast; when an intent was received it travels along as the
	 * "b4a_internal_intent" extra, and a null intent starts the service with no extra.
	 */
	public static class serviceausweisident_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (serviceausweisident) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, serviceausweisident.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}
	}

    /**
     * Set in onCreate and cleared in onDestroy; the static subs read _eid, _starter and _login
     * through it, so they must run while the service exists.
     */
    static serviceausweisident mostCurrent;
	/**
	 * Created once per process on the first onCreate and kept after onDestroy, so later creates
	 * reuse its subs table and event dispatch.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return serviceausweisident.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first create in a process runs this block: it creates the BA, initializes the
        // main module's process globals, loads the subs table and initializes ServiceHelper.
        if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceausweisident");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Looked up by package name plus ".main" through reflection; any failure is
                // rethrown as a RuntimeException, so the service cannot be created without it.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Fills htSubs, the name-to-method table that handleStart searches for
			// "service_start".
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each Service instance gets its own ServiceHelper, because each create makes a new object
        // while processBA is shared.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceausweisident", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false nothing is raised here; the deferred path in onStartCommand then
        // raises "service_create" itself before the start event.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceausweisident) Create ***");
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
    	// If the helper accepts the start it runs handleStart through the given runnable;
    	// otherwise a queued runnable raises "service_create", then handles the start, then
    	// removes the wait, in that order.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceausweisident) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        // The hook runs on both paths and receives the intent, flags and start id.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// With START_NOT_STICKY Android does not recreate this service after killing it until
		// something starts it again.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Looks up "service_start" in htSubs and does nothing if no such sub was loaded; a sub with
     * parameters gets the intent wrapped by handleStartIntent, a sub without gets no argument.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (serviceausweisident) Start **");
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
    	BA.LogInfo("** Service (serviceausweisident) Timeout **");
    	anywheresoftware.b4a.objects.collections.Map dm = new anywheresoftware.b4a.objects.collections.Map();
    	dm.Initialize();
    	dm.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", dm);
    }
	@Override
	public void onDestroy() {
		super.onDestroy();
        BA.LogInfo("** Service (serviceausweisident) Destroy **");
		// The destroy event is raised while processBA.service still points here; only afterwards
		// are the references cleared and the runtime marked paused.
		processBA.raiseEvent(null, "service_destroy");
		processBA.service = null;
		// Clearing mostCurrent means any static sub that runs after this point finds no instance
		// to read modules from.
		mostCurrent = null;
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
    }
    @Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service only works through start requests.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Handles a finished job: on success it parses the reply as a JSON object and reads its "status";
 * status 1 leads to StartIdent, any other status only logs, and a failed job leads to
 * NoConnection.
 */
public static String _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6291438593","AusweisIdent: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// For example a reply {"status":1,"sessionid":"s1","initdata":{"url":"u"}} sets _sessionid to "s1"
// and _url to "u", then calls StartIdent.
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
JSONParser _parser = new JSONParser();
Map _response = new Map();
int _statuscode = 0;
try {
_parser.Initialize(_job._getstring());
_response = _parser.NextObject();
_statuscode = (int) (BA.ObjectToNumber(_response.Get((Object)("status"))));
} catch (Exception _e) {
anywheresoftware.b4a.keywords.Common.LogImpl("6291438624","AusweisIdent: reply is no JSON object",0);
_statuscode = 0;
}
if (_statuscode==1) { 
// The new-id flag is cleared on each successful init, so later requests built in _service_start
// leave out "newid" unless the eid module sets the flag again.
mostCurrent._eid._newid = Common.False;
// the same keys are checked again on every pass over the response keys
final BA.IterableList keys = _response.Keys();
final int keyCount = keys.getSize();
for (int i = 0;i < keyCount ;i++){
keys.Get(i);
if (_response.ContainsKey((Object)("sessionid"))==Common.True) { 
// The session id is kept as a string in the static _sessionid; if the reply has no "sessionid" the
// previous value stays.
_sessionid = BA.ObjectToString(_response.Get((Object)("sessionid")));
 };
if (_response.ContainsKey((Object)("initdata"))==Common.True){
anywheresoftware.b4a.keywords.Common.LogImpl("6291438612",BA.ObjectToString(_response.Get((Object)("initdata"))),0);
Map _helper = new Map();
// The "initdata" value is cast to a Java map and wrapped, so it is expected to be a JSON object;
// its "url" becomes _url.
_helper = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_response.Get((Object)("initdata")))));
anywheresoftware.b4a.keywords.Common.LogImpl("6291438614","helper: "+BA.ObjectToString(_helper),0);
_url = BA.ObjectToString(_helper.Get((Object)("url")));
 };
 }
;
// the eid screen takes the identification on from _url
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._eid.getObject()),"StartIdent");
 }else {
// A status other than 1, including the 0 set after a parse failure, only logs the job's error
// message; the eid module gets no call on this path.
anywheresoftware.b4a.keywords.Common.LogImpl("6291438622","Ausweisident Job.ErrorMessage: "+_job._errormessage,0);
 };
 }else {
// An unsuccessful job is reported to the eid module as NoConnection.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._eid.getObject()),"NoConnection");
 };
// The job is released on every path, after the eid module has been called.
_job._release();
return "";
}
/**
 * Start URL from the last successful reply; reset to empty by _process_globals and only written
 * again by _jobdone.
 */
public static String _url = "";
/**
 * Session id from the last successful reply; like _url it keeps its value between jobs until
 * overwritten.
 */
public static String _sessionid = "";
/**
 * Module references; of these, only _eid, _starter and _login are read in this class, each through
 * mostCurrent.
 */
public dateutils _dateutils = null;
public scaleviews _scaleviews = null;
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
public de.telnolia.kv365.servicestudentimmatrikulation _servicestudentimmatrikulation = null;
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
 * Resets both static strings to empty.
 */
public static String _process_globals() throws Exception{
_url = "";
_sessionid = "";
return "";
}
/**
 * The create and destroy events do nothing in this service beyond the lifecycle work done above.
 */
public static String  _service_create() throws Exception{
return "";
}

public static String  _service_destroy() throws Exception{
return "";
}

/**
 * The starting intent is not read; the body depends only on the eid module's request type.
 * switchObjectToInt returns the index of the matching value among 1, 4, 5 and 6, so a request type
 * of 5 gives index 2, the "passwordforgot" case, and a type of 2 matches nothing and takes the
 * default.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.httpjob _job = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6291307523","new id:--------- "+BA.ObjectToString(mostCurrent._eid._newid),0);
// request type 1: register, 4: egkpin, 5: password reset, 6: phone number change; any other value sends nothing
switch (BA.switchObjectToInt(mostCurrent._eid._requesttype,(Object)(1),(Object)(4),(Object)(5),(Object)(6))) {
case 0: {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("type"),(Object)("npa"));
_m.Put((Object)("action"),(Object)("register"));
// The version reads "A ", the app's version name, " : " and the starter's version, so a version
// name of 3.2 and a starter version of 7 give "A 3.2 : 7".
_m.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
break;
 }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("6291307537","service ausweisident action egkpin",0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("type"),(Object)("npa"));
_m.Put((Object)("action"),(Object)("egkpin"));
_m.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
// The session id comes from the login module's login data, so the egkpin and phone-number cases
// need that map to be filled before this service starts.
_m.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
// "newid" is sent as 1 only while the eid flag is set; otherwise the key is absent from the body.
if (mostCurrent._eid._newid) { 
_m.Put((Object)("newid"),(Object)(1));};
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
break;
 }
case 2: {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("type"),(Object)("npa"));
_m.Put((Object)("action"),(Object)("passwordforgot"));
// The password case sends the eid module's login id instead of a session id, so it does not depend
// on the login data.
_m.Put((Object)("login"),(Object)(mostCurrent._eid._loginid));
if (mostCurrent._eid._newid) { 
_m.Put((Object)("newid"),(Object)(1));};
_m.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
_m.Put((Object)("login"),(Object)(mostCurrent._eid._loginid));
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
break;
 }
case 3: {
anywheresoftware.b4a.keywords.Common.LogImpl("6291307566","case 6",0);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("type"),(Object)("npa"));
_m.Put((Object)("action"),(Object)("changePhoneNumber"));
_m.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+mostCurrent._starter._version));
_m.Put((Object)("sessionid"),mostCurrent._login._logindata.Get((Object)("sessionid")));
anywheresoftware.b4a.keywords.Common.LogImpl("6291307575","new id: "+BA.ObjectToString(mostCurrent._eid._newid),0);
if (mostCurrent._eid._newid) { 
_m.Put((Object)("newid"),(Object)(1));};
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_m);
break;
 }
default: {
// No job is created here, so no request is sent and _jobdone is never reached for this start.
return "";
 }
 }
;
// The job is named "http" and bound to this service's class; its username and password are taken
// from the starter module.
_job = new de.telnolia.kv365.httpjob();
_job._initialize(processBA,"http",serviceausweisident.getObject());
_job._username = mostCurrent._starter._username;
_job._password = mostCurrent._starter._password;
anywheresoftware.b4a.keywords.Common.LogImpl("6291307593","Starter var url: "+mostCurrent._starter._baseurl+"ecard/init",0);
// The URL is the starter's base URL with "ecard/init" appended and no separator added, so the base
// URL must already end with one; the body is the JSON text of the map built above.
_job._poststring(mostCurrent._starter._baseurl+"ecard/init",_j.ToString());
// The JSON content type is set on the request returned by _getrequest, after _poststring has
// attached the body.
_job._getrequest().SetContentType("application/json");
return "";
}
}
