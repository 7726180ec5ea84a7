/*
 * Runs a server search inside an Android service. When the service starts, it makes sure the
 * shared request map carries a session id and a version string, turns that map into JSON and posts
 * it with the stored credentials to the base URL plus "data/only/search". The finished HTTP job
 * comes back to _jobdone, which takes the "content" list from the reply, or an empty list on
 * failure or a non-object reply. It then clears the starter's busy flag, pauses the transition
 * screen and hands the list to ShowSearchResults in newprogramtui. The lifecycle methods pass
 * events on through the static processBA, and the static subs reach the other modules through
 * mostCurrent, so they only work between onCreate and onDestroy.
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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.maputilities;
import b4a.example.scaleviews;

import java.lang.reflect.Method;

public class servicesearch extends Service {
    /**
     * Turns any broadcast aimed at this receiver into a start request for the service.
     */
    public static class servicesearch_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (servicesearch) OnReceive **");
            Intent in = new Intent(context, servicesearch.class);
            // A received intent rides along as the "b4a_internal_intent" extra so the start
            // handling can see it; with a null intent the service starts with no such extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    /**
     * Set in onCreate and cleared in onDestroy. _jobdone and _service_start read module references
     * through it, so they must only run while an instance exists.
     */
    static servicesearch mostCurrent;
	/**
	 * Static, so it outlives each service instance: the first onCreate builds it, and onDestroy
	 * never resets it, so later creations reuse the same runtime object and its registered subs.
	 */
	public static BA processBA;

	public Common __c = null;

    public static Class<?> getObject() {
		return servicesearch.class;
	}
	/**
	 * Static helper assigned in _process_globals; _jobdone uses it to pull the "content" list out
	 * of the parsed reply, so it must be set before any job completes.
	 */
	public static maputilities _maputilities = null;
/**
 * Module references; the shown code reads _starter, _login, _servicetransmitdata, _transition and
 * _newprogramtui through mostCurrent.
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
 * Built anew for every instance, outside the one-time setup. It is handed to the shell CREATE
 * event and to handleStartIntent when the start intent is wrapped.
 */
private ServiceHelper _service;

    @Override
	public void onCreate() {
        super.onCreate();
        // Assigned first so any event raised during creation already sees this instance through
        // mostCurrent.
        mostCurrent = this;
        // Process-wide setup happens only once. A second creation in the same process skips
        // straight to the per-instance part below.
        if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicesearch");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Reflectively calls the static initializeProcessGlobals of the package's main
                // class. A missing class or method, or an exception thrown inside it, is rethrown
                // unchecked and aborts onCreate.
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's subs in processBA.htSubs; handleStart later looks up
            // "service_start" there.
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
        // Points the shared runtime at the live instance; onDestroy sets it back to null.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicesearch", processBA, _service, Common.Density);
		}
        // service_create is raised here only when the starter helper allows it. Otherwise the
        // deferred runnable in onStartCommand raises it just before the first start, so creation
        // still comes before start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicesearch) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
		// The hook runs on every creation, whether or not service_create was raised above.
		processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy start callback is routed into onStartCommand with flags and startId both 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, it decides when handleStart runs. If it refuses, the
    	// runnable below is queued instead. That runnable unpauses the runtime, raises
    	// service_create and then handles the start, in that order.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
		        handleStart(intent);
			}})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
        	        BA.LogInfo("** Service (servicesearch) Create **");
		            processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    // The wait marker is removed only after the create and start handlers above
                    // have run.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate this service after killing it unless
		// new start intents are pending. Each search therefore needs an explicit start.
		return android.app.Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Does nothing when no "service_start" sub is registered. A start sub that declares
     * parameters, as _service_start(IntentWrapper) does, receives the intent wrapped by the
     * helper. A parameterless one is called with no arguments.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (servicesearch) Start **");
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
	
	/**
	 * Forwards the system timeout to a service_timeout event, passing startId in a Map under the
	 * key "StartId". The service itself is not stopped here.
	 */
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (servicesearch) Timeout **");
        Map m = new Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicesearch) Destroy **");
		// The destroy event is raised before processBA.service and mostCurrent are cleared, so its
		// handler can still reach this instance.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marking the runtime paused after teardown matches the setActivityPaused(false) calls
		// made when the service is created or started.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
/**
 * Completion handler for the search job. With success and a reply like {"content":[a,b]}, the list
 * holds two items. With success but a reply that is not a JSON object, parsing throws and the list
 * ends up empty. With a failed job, the error message is logged and the list is empty. Every path
 * then releases the job, clears the busy flag, pauses the transition and passes the list on. The
 * return value is always the empty string.
 */
public static String  _jobdone(de.telnolia.kv365.httpjob _job) throws Exception{
Map _parsedjson = null;
JSONParser _parseddata = null;
List _programlist = null;
Common.LogImpl("6314114049","ServiceSearch: JobName = "+_job._jobname +", Success = "+BA.ObjectToString(_job._success ),0);
// The new List is not yet initialized. Each branch below either replaces it or calls Initialize
// before getSize is reached.
_programlist = new List();
if (_job._success ) { 
_parseddata = new JSONParser();
try {
// The response body is read here, so this must happen before _release is called below.
_parseddata.Initialize(_job._getstring ());
_parsedjson = new Map();
_parsedjson = _parseddata.NextObject();
// Only the "content" entry of the top-level JSON object is used; NextObject expects the response
// to start with an object, and a parse error is caught below and gives an empty list.
_programlist = _maputilities._listfrommap(_parsedjson,"content");
} catch (Exception _e) {
Common.LogImpl("6314114059","ServiceSearch: reply is no JSON object",0);
// Initializing yields a valid empty list. getSize then reports 0, and ShowSearchResults receives a
// usable list instead of an uninitialized one.
_programlist.Initialize();
}
 }else {
Common.LogImpl("6314114061","ServiceSearch Job.ErrorMessage: "+_job._errormessage ,0);
_programlist.Initialize();
 };
// Releasing after the body has been read frees the job on every path, success or failure.
_job._release ();
Common.LogImpl("6314114066","resultsize "+BA.NumberToString(_programlist.getSize()),Colors.Magenta);
// Cleared on all three outcomes, so a failed or unparsable search never leaves the starter marked
// busy.
mostCurrent._starter._busy = false;
// Activity_Pause on the transition module is called here with true. ShowSearchResults is queued
// with CallSubDelayed2, so it runs later, after this method has returned.
Common.CallSubNew2(processBA,(Object)(mostCurrent._transition.getObject()),"Activity_Pause",true);
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._newprogramtui.getObject()),"ShowSearchResults",(Object)(_programlist));
return "";
}
/**
 * Creates the static maputilities instance that _jobdone relies on.
 */
public static String  _process_globals() throws Exception{
_maputilities = new maputilities();
return "";
}
/**
 * Empty handler, so the service_create event raised in onCreate or onStartCommand has no effect
 * beyond the log line.
 */
public static String  _service_create() throws Exception{
return "";
}
/**
 * Empty handler; raising service_destroy only matters for the log and the ordering in onDestroy.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Builds and sends the search request; the starting intent is not used. Session id and version are
 * added only when "sessionid" is absent from the shared data map. Once set, they stay for every
 * later search, even if the login data changes.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
JSONParser.JSONGenerator _generator = null;
de.telnolia.kv365.httpjob _jobavailableregister = null;
if (!mostCurrent._servicetransmitdata._data .ContainsKey((Object)("sessionid"))) { 
mostCurrent._servicetransmitdata._data .Put((Object)("sessionid"),mostCurrent._login._logindata .Get((Object)("sessionid")));
// The version is "A ", the app's version name, " : " and the starter's version. For example,
// version name 2.1 and starter version 7 give "A 2.1 : 7".
mostCurrent._servicetransmitdata._data .Put((Object)("version"),(Object)("A "+B4AApplication.getVersionName()+" : "+mostCurrent._starter._version ));
 };
// The whole shared map is serialized, so any search fields other modules put into _data go out in
// the same JSON body.
_generator = new JSONParser.JSONGenerator();
_generator.Initialize(mostCurrent._servicetransmitdata._data );
_jobavailableregister = new de.telnolia.kv365.httpjob();
// The job is named "http", and this class is its target, so completion is reported back to this
// module's _jobdone.
_jobavailableregister._initialize(processBA,"http",servicesearch.getObject());
_jobavailableregister._username = mostCurrent._starter._username;
_jobavailableregister._password = mostCurrent._starter._password ;
// The path is appended directly to _baseurl, so the base URL has to end with a slash for the
// address to be well formed.
_jobavailableregister._poststring(mostCurrent._starter._baseurl +"data/only/search",_generator.ToString());
// _getrequest returns the request built by _poststring, so the JSON content type can only be set
// after that call.
_jobavailableregister._getrequest().SetContentType("application/json");
return "";
}
}
