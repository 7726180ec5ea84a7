/*
 * Runs one chatbot exchange as an Android service on the B4A runtime. When started, it posts the
 * user's current input text, session id and app version as JSON to the "chatbot" endpoint under
 * the starter module's base URL. When the HTTP job finishes, it turns the JSON reply into message
 * objects and button maps, adds them to the chatbot module's lists and asks that module to redraw.
 * The lifecycle callbacks hand off to BA and ServiceHelper, which raise named events such as
 * service_create and service_start. _service_start and _jobdone both reach the chatbot, login and
 * starter modules through the static mostCurrent, which is set in onCreate and cleared in
 * onDestroy.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;

/**
 * Android Service whose lifecycle callbacks are routed into B4A events; the static members hold
 * the per-process runtime and the live instance, and servicechatbot_BR lets broadcasts start it.
 */
public class servicechatbot extends Service {
	/**
	 * Points to the running service instance from onCreate until onDestroy; the static event
	 * handlers below dereference it, so they need the service to be created.
	 */
	static servicechatbot mostCurrent;
	/**
	 * Created once per process on the first onCreate and kept across later service instances;
	 * raiseEvent, CallSubNew and the HTTP job all go through it.
	 */
	public static BA processBA;
    /**
     * Per-instance helper handed to the CREATE shell event and to handleStartIntent.
     */
    private ServiceHelper _service;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module reference fields, all null in this code; in this file only _chatbot, _login and _starter
 * are read, and only through mostCurrent.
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
 * Returns the class itself rather than an instance; _service_start passes it to the HTTP job as
 * the object that gets the job's completion.
 */
public static Class<?> getObject() {
		return servicechatbot.class;
	}
	@Override
	public void onCreate() {
		// The super call runs first so the Service is fully set up before B4A state is touched.
		super.onCreate();
        mostCurrent = this;
        // Process-wide setup happens once: a later onCreate in the same process reuses processBA
        // and skips global init and sub loading.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicechatbot");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Looks up the main class by package name through reflection and calls its
                // initializeProcessGlobals; any failure is rethrown unchecked, which aborts
                // onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's methods by name in processBA.htSubs; raiseEvent and the
            // lookup in handleStart depend on this table.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh helper is made for every instance, outside the once-per-process block, because
        // it wraps this particular Service object.
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicechatbot", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // If the starter helper does not allow the create event now, the empty branch skips it;
        // onStartCommand then raises service_create later, inside its deferred runnable.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicechatbot) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // The hook runs on both paths, after the create event has either fired or been deferred.
        processBA.runHook("oncreate", this, null);
    }

		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy start callback forwards with flags and startId both 0, so every start goes
		// down the same path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// The helper either runs handleStart itself and returns true, or returns false. On false,
    	// a runnable is queued that raises service_create, then handleStart, then removes itself
    	// from the wait list, so create still comes before start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				@Override
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicechatbot) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // Runs on every start, even when the start event itself is still queued.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		
		// Not sticky: if the system kills the service it is not recreated until something starts
		// it again.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only when such a sub is in htSubs. The number of parameters of the
     * registered method decides whether the start intent is wrapped through the starter helper and
     * passed along, or the event is raised with no arguments.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (servicechatbot) Start **");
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
     * System timeout callback; the start id is passed on in a B4A Map under the key "StartId" so
     * the service_timeout handler can read it.
     */
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (servicechatbot) Timeout **");
        anywheresoftware.b4a.objects.collections.Map params = new anywheresoftware.b4a.objects.collections.Map();
        params.Initialize();
        params.Put("StartId", startId);
    	processBA.raiseEvent(null, "service_timeout", params);
    }
	@Override
	public void onDestroy() {
        // service_destroy is raised while processBA.service and mostCurrent are still set, so its
        // handler can reach them; both are cleared only afterwards.
        super.onDestroy();
        BA.LogInfo("** Service (servicechatbot) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the runtime paused so B4A treats the service as no longer active.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
/**
 * Decides reachability from local device state only, through the Phone wrapper; no request is made
 * to any server.
 */
public static boolean isNetworkAvailable() throws Exception{
Phone _phone = new Phone();
// Online when mobile data is connected or Wi-Fi is switched on
if((_phone.GetDataState()).equals("CONNECTED")) { 
return true;
 };
// The wifi_on setting is read as a string and compared with "0" formatted by NumberToString; any
// other value, including one that is not a number, counts as on and returns true.
if (_phone.GetSettings("wifi_on").equals(BA.NumberToString(0))==false) { 
return true;
 };
// Reached only when data is not CONNECTED and Wi-Fi reads as off; DISCONNECTED, SUSPENDED and
// every other state all end in false.
if ((_phone.GetDataState()).equals("DISCONNECTED")) { 
return false;
 }else 
if ((_phone.GetDataState()).equals("SUSPENDED")) { 
return false;
 };
return false;
}
/**
 * Completion handler for the job started in _service_start. On success it adds messages to the
 * chatbot module's message list and rebuilds its button list, then calls refreshListView on that
 * module. On failure it calls showErrorMessage and changes no lists.
 */
public static String _jobdone(de.telnolia.kv365.httpjob _j) throws Exception{
de.telnolia.kv365.cmessage _msg = null;
anywheresoftware.b4a.objects.collections.List _emptylist = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _chatbot = null;
anywheresoftware.b4a.objects.collections.List _null = null;
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.List _texts = null;
anywheresoftware.b4a.objects.collections.List _buttons = null;
anywheresoftware.b4a.objects.collections.Map _twobuttons = null;
anywheresoftware.b4a.objects.collections.Map _b = null;
anywheresoftware.b4a.objects.collections.Map _button = null;
String _payload = "";
String _title = "";
anywheresoftware.b4a.objects.collections.Map _rec = null;
anywheresoftware.b4a.objects.collections.List _ress = null;
String _image = "";
String _link = "";
long _time = 0L;
String _formatstring = "";
int _i = 0;
if (_j._success) { 
// If the user typed text, it is added to the list first as its own message stamped with the
// current time. This happens before the reply is parsed, so the echo is added even when the reply
// turns out to be unusable.
if (servicechatbot.mostCurrent._chatbot._hasusertext) { 
_msg = new de.telnolia.kv365.cmessage();
_emptylist = new anywheresoftware.b4a.objects.collections.List();
_emptylist.Initialize();
// The fifth argument is 2 here and 1 for every chatbot reply message below; the other arguments
// match except for the two trailing flags.
_msg._setmessagevalues((int) (31),(int) (258),"Chatbot",(int) (1),(int) (2),servicechatbot.mostCurrent._chatbot._inputtext,DateTime.getNow(),"",(int) (0),_emptylist,false,false);
servicechatbot.mostCurrent._chatbot._messages.Add((Object)(_msg));
 };
// Re-initializing empties the button list on every successful reply, so old buttons never carry
// over, even when the new reply has none.
servicechatbot.mostCurrent._chatbot._buttons.Initialize();
Common.LogImpl("6294584332","Job Answer: "+_j._getstring(),0);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_parser.Initialize(_j._getstring());
_chatbot = new anywheresoftware.b4a.objects.collections.Map();
// The parser result replaces the Map created just before it.
_chatbot = _parser.NextObject();
} catch (Exception _e) {
Common.LogImpl("6294584336","Chatbot: reply is no JSON object",0);
// A reply that does not parse falls back to an empty Map. The "chatbot" key check then fails, so
// only the user echo and the refresh happen.
_chatbot = new anywheresoftware.b4a.objects.collections.Map();
_chatbot.Initialize();
}
// The value must be present, non-null and not the "NSNull" type; only then is it used as a list of
// records.
if (_chatbot.ContainsKey((Object)("chatbot")) && _chatbot.Get((Object)("chatbot"))!= null && (Common.GetType(_chatbot.Get((Object)("chatbot"))).equals("NSNull"))==false) { 
_null = new anywheresoftware.b4a.objects.collections.List();
_null.Initialize();
_result = new anywheresoftware.b4a.objects.collections.List();
_result.setObject((java.util.List)(_chatbot.Get((Object)("chatbot"))));
if (_result.getSize()>0) { 
_rec = new anywheresoftware.b4a.objects.collections.Map();
// The first record alone supplies the timestamp, the texts and the buttons; later records are read
// only for image and link entries.
_rec.setObject((java.util.Map)(_result.Get((int) (0))));
_ress = new anywheresoftware.b4a.objects.collections.List();
_ress.Initialize();
_buttons = new anywheresoftware.b4a.objects.collections.List();
// _ress aliases the same record list as _result, replacing the empty List made just above.
_ress = _result;
_time = 0L;
_formatstring = "dd-MM-yyyy, HH:mm:ss";
// setDateFormat changes B4A's shared date format for the whole process, not just this parse. Any
// later DateParse or Date call elsewhere then uses this pattern too.
DateTime.setDateFormat(_formatstring);
// "time" must match dd-MM-yyyy, HH:mm:ss, for example day-month-year followed by a comma, a space
// and a 24-hour clock time. The parsed ticks stamp every chatbot message built from this reply.
_time = DateTime.DateParse(BA.ObjectToString(_rec.Get((Object)("time"))));
_texts = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_rec.Get((Object)("text"))));
{
final int step55 = 1;
// The limit is size minus 1, so an empty text list gives a limit of -1 and the loop body never
// runs; three texts give indices 0, 1 and 2.
final int limit55 = (int) (_texts.getSize()-1);
_i = (int) (0) ;
for (;(step55 > 0 && _i <= limit55) || (step55 < 0 && _i >= limit55);_i = ((int)(0 + _i + step55))  ) {
_msg = new de.telnolia.kv365.cmessage();
_emptylist = new anywheresoftware.b4a.objects.collections.List();
_emptylist.Initialize();
// Each text becomes its own message. A literal backslash followed by n in the text is turned into
// a real line break, so "a\nb" spelled with a backslash shows as two lines.
_msg._setmessagevalues((int) (31),(int) (258),"Chatbot",(int) (1),(int) (1),BA.ObjectToString(_texts.Get(_i)).replace("\\n","\n"),_time,"",(int) (0),_emptylist,false,false);
servicechatbot.mostCurrent._chatbot._messages.Add((Object)(_msg));
 }
};
_buttons.Initialize();
// A missing "buttons" key only logs. The module's list then stays as the empty list from the
// re-initialize above.
if (_rec.Get((Object)("buttons"))== null) { 
Common.LogImpl("6294584372","No buttons found",0);
 }else {
_buttons = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_rec.Get((Object)("buttons"))));
// Clears the module's list before filling it, so the reply's buttons replace the list instead of
// adding to it.
servicechatbot.mostCurrent._chatbot._buttons.Clear();
{
final int step70 = 1;
final int limit70 = (int) (_buttons.getSize()-1);
_i = (int) (0) ;
for (;(step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70);_i = ((int)(0 + _i + step70))  ) {
_twobuttons = new anywheresoftware.b4a.objects.collections.Map();
_twobuttons.Initialize();
// Each button keeps only its payload and title, converted to strings, in a new Map. Any other keys
// are dropped.
_button = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_buttons.Get(_i)));
_payload = BA.ObjectToString(_button.Get((Object)("payload")));
_title = BA.ObjectToString(_button.Get((Object)("title")));
_twobuttons.Put((Object)("payload"),(Object)(_payload));
_twobuttons.Put((Object)("title"),(Object)(_title));
// The raw java.util.Map is stored rather than the B4A wrapper, so readers of the module's button
// list get plain maps.
servicechatbot.mostCurrent._chatbot._buttons.Add((Object)(_twobuttons.getObject()));
 }
};
 };
{
final int step78 = 1;
final int limit78 = (int) (_ress.getSize()-1);
_i = (int) (0) ;
// Walks every record, the first one included; a record can add both an image message and a link
// message, image first.
for (;(step78 > 0 && _i <= limit78) || (step78 < 0 && _i >= limit78);_i = ((int)(0 + _i + step78))  ) {
_b = new anywheresoftware.b4a.objects.collections.Map();
_b.setObject((java.util.Map)(_ress.Get(_i)));
if (_b.ContainsKey((Object)("image")) && _b.Get((Object)("image"))!= null && (Common.GetType(_b.Get((Object)("image"))).equals("NSNull"))==false) { 
_image = BA.ObjectToString(_b.Get((Object)("image")));
// An empty string is skipped, so only non-empty values make a message.
if (_image.length()>0) { 
_msg = new de.telnolia.kv365.cmessage();
_emptylist = new anywheresoftware.b4a.objects.collections.List();
_emptylist.Initialize();
// For image messages the last flag is true and the one before it is false; the link message below
// sets the two the other way round.
_msg._setmessagevalues((int) (31),(int) (258),"Chatbot",(int) (1),(int) (1),_image,_time,"",(int) (0),_emptylist,false,true);
servicechatbot.mostCurrent._chatbot._messages.Add((Object)(_msg));
 };
 };
if (_b.ContainsKey((Object)("link")) && _b.Get((Object)("link"))!= null && (Common.GetType(_b.Get((Object)("link"))).equals("NSNull"))==false) { 
_link = BA.ObjectToString(_b.Get((Object)("link")));
if (_link.length()>0) { 
_msg = new de.telnolia.kv365.cmessage();
_emptylist = new anywheresoftware.b4a.objects.collections.List();
_emptylist.Initialize();
_msg._setmessagevalues((int) (31),(int) (258),"Chatbot",(int) (1),(int) (1),_link,_time,"",(int) (0),_emptylist,true,false);
servicechatbot.mostCurrent._chatbot._messages.Add((Object)(_msg));
 };
 };
 }
};
 };
 };
// Reached on every successful job, even when the reply had no "chatbot" records, so the list view
// is always redrawn after a success.
Common.CallSubNew(servicechatbot.processBA,(Object)(servicechatbot.mostCurrent._chatbot.getObject()),"refreshListView");
 }else {
// On failure nothing is added to the message or button lists, including no echo of the user's
// text.
Common.CallSubNew(servicechatbot.processBA,(Object)(servicechatbot.mostCurrent._chatbot.getObject()),"showErrorMessage");
Common.LogImpl("6294584440","Job failed",0);
 };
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
 * Entry point for each start of the service. It needs the chatbot module's current input text and
 * a "sessionid" in the login module's login data, and it fires one asynchronous POST whose answer
 * is handled in _jobdone.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _sendparams = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j;
anywheresoftware.b4a.objects.collections.Map _logparams = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _logj;
de.telnolia.kv365.httpjob _job = null;
if (isNetworkAvailable()==false) { 
// Without network no request is sent and the chatbot module only gets showOFflineInfo, so _jobdone
// does not run for this start.
Common.CallSubNew(servicechatbot.processBA,(Object)(servicechatbot.mostCurrent._chatbot.getObject()),"showOFflineInfo");
 }else {
_sendparams = new anywheresoftware.b4a.objects.collections.Map();
_sendparams.Initialize();
_sendparams.Put((Object)("text"),(Object)(servicechatbot.mostCurrent._chatbot._inputtext));
_sendparams.Put((Object)("sessionid"),servicechatbot.mostCurrent._login._logindata.Get((Object)("sessionid")));
// The version string joins a leading "A", the app's version name and the starter module's version;
// name N and starter version V give "A N : V".
_sendparams.Put((Object)("version"),(Object)("A "+B4AApplication.getVersionName()+" : "+servicechatbot.mostCurrent._starter._version));
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_sendparams);
// Log the request without the session id
_logparams = new anywheresoftware.b4a.objects.collections.Map();
_logparams.Initialize();
_logparams.Put((Object)("text"),_sendparams.Get((Object)("text")));
_logparams.Put((Object)("version"),_sendparams.Get((Object)("version")));
_logj = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_logj.Initialize(_logparams);
// Pretty-prints with an indent of 2 spaces per level.
Common.LogImpl("6294518799","JSON to String: "+_logj.ToPrettyString((int) (2)),0);
_job = new de.telnolia.kv365.httpjob();
// The basic-auth user name and password come from the starter module. Every chatbot request shares
// them.
_job._initialize(servicechatbot.processBA,"http",servicechatbot.getObject());
_job._username = servicechatbot.mostCurrent._starter._username;
_job._password = servicechatbot.mostCurrent._starter._password;
Common.LogImpl("6294518804","ServiceChatbot: "+servicechatbot.mostCurrent._starter._baseurl,0);
// The body is the compact JSON of all three fields, posted to the starter module's base URL with
// "chatbot" appended; the base URL is used as is, so any separator must already be part of it.
_job._poststring(servicechatbot.mostCurrent._starter._baseurl+"chatbot",_j.ToString());
// Comes after _poststring because that call creates the request that _getrequest returns; the body
// is then marked as JSON.
_job._getrequest().SetContentType("application/json");
 };
return "";
}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	/**
	 * Static receiver so the system can create it without a service instance; every broadcast it
	 * gets is turned into a start of this service.
	 */
	public static class servicechatbot_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (servicechatbot) OnReceive **");
			Intent in = new Intent(context, servicechatbot.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            // Starting goes through the starter helper rather than context.startService, and the
            // false argument is passed through unchanged.
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
}
