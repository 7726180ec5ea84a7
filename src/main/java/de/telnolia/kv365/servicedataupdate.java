/*
 * Runs a background Android service that watches for user inactivity with two timers and, when the
 * idle time runs out, asks the user whether to close the app and closes it if no answer comes. The
 * nested broadcast receiver and the lifecycle callbacks pass Android events into the BA runtime,
 * which raises service_create, service_start, service_timeout and service_destroy and dispatches
 * them to the static underscore subs it looked up on this class. Those subs share the two static
 * Timer fields and read the starter module's flags and timers through mostCurrent. Subs such as
 * _activityresumed, _askforcloseresumed and _noclosebutton restart or stop the idle timer. When
 * the idle timer ticks, the logout timer starts and the close prompt activity opens; if the logout
 * timer then ticks too, the app is closed.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class servicedataupdate extends android.app.Service {
	/**
	 * Lets a broadcast start this service: the receiver does no work of its own and only forwards
	 * the intent to the service.
	 */
	public static class servicedataupdate_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicedataupdate) OnReceive **");
			// The received intent is packed as the "b4a_internal_intent" extra of a new explicit
			// intent for the service, so the service can see it later; a null intent is simply
			// left out.
			android.content.Intent in = new android.content.Intent(context, servicedataupdate.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Points at the live service instance between onCreate and onDestroy and is null outside that
     * window; every static sub below reaches other modules through it, so calling them while the
     * service is not created throws NullPointerException.
     */
    static servicedataupdate mostCurrent;
	/**
	 * Shared process-wide runtime object, created once on the first onCreate and kept across
	 * service restarts, because the null check in onCreate skips setup when it already exists.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return servicedataupdate.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        // Set before anything else so that subs raised during creation can already reach this
        // instance through mostCurrent.
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicedataupdate");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Calls main.initializeProcessGlobals by reflection so that the process globals
                // exist before any event is raised; a failure here is rethrown unchecked and
                // aborts service creation.
                Class.forName(BA.applicationContext .getPackageName() + ".main") .getMethod("initializeProcessGlobals"). invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the htSubs map of this class's event subs, which handleStart later queries
            // for "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) 
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicedataupdate", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        // When the starter helper reports that it can't start yet, service_create is not raised
        // here; onStartCommand then queues it together with the first start.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            // The service counts as running from here on, and onDestroy marks it paused again.
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicedataupdate) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}


    @Override
    public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is routed into onStartCommand with zero flags and start id, so
		// both paths share the same start logic.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper accepts the start, it takes the runnable that raises service_start;
    	// otherwise the else branch defers both create and start until the helper allows them.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// This deferred path raises service_create before handleStart, so the timers are
			// initialized before service_start runs, and removeWaitForLayout runs only after both.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicedataupdate) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android won't recreate the service by itself after killing it; it
		// runs again only when it is explicitly started.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicedataupdate) Start **");
    	// Does nothing when the module has no service_start sub in htSubs.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start below takes one IntentWrapper parameter, so this branch is used and
    		// the starting intent is wrapped before the event is raised.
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
    	BA.LogInfo("** Service (servicedataupdate) Timeout **");
        // The start id is passed as a one-entry map under the key "StartId", because the event
        // carries a single map argument.
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicedataupdate) Destroy **");
        // service_destroy is raised while processBA.service and mostCurrent are still set, so the
        // handler can still reach the instance.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
/**
 * Idle countdown: enabled by _activityresumed and, when it fires, starts the logout countdown and
 * opens the close prompt.
 */
public static Timer _timernewlogin;
/**
 * Countdown for the close prompt: when it ticks, the app is closed; _noclosebutton stops it.
 */
public static Timer _logouttimer;
/**
 * The module references in this block are all null as declared; the subs below use _starter,
 * _activitymanager and _closeappinfo through mostCurrent, so those must be assigned before any of
 * these subs run.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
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
// restarts the starter's close timer and stops the new-login timer
public static String _activitypaused() throws Exception{
// The idle timer is stopped and not restarted here, so no idle countdown runs while the activity
// is paused.
Common.LogImpl("6302317569","ActivityPaused - Activ zu ende App schlie\u00dfen",0);
mostCurrent._starter._closebutton.setEnabled(false);
mostCurrent._starter._closebutton.setEnabled(true);
_timernewlogin.setEnabled(false);
return "";
}
public static String _activityresumed() throws Exception{
// Timers are only rearmed while the starter's _loggedout flag is false; in the logged-out state
// the call only logs an error and leaves every timer as it is.
if (Common.Not(mostCurrent._starter._loggedout)) { 
// _logouttimer is not touched here, so a close prompt countdown that is already running keeps
// going unless _noclosebutton stops it first.
mostCurrent._starter._closebutton.setEnabled(false);
// restart the inactivity countdown
_timernewlogin.setEnabled(false);
_timernewlogin.setEnabled(true);
mostCurrent._starter._logoutbutton.setEnabled(false);
} else {
Common.LogImpl("6302448652","ActivityResumed Error: ablauffehler Login d\u00fcrfte nicht logout sein!",0);
}
return "";
}
public static String _askforcloseresumed() throws Exception{
// Unlike _activityresumed, this stops the idle timer and disables both starter timers without
// restarting any, so no countdown runs while the close question is shown.
if (Common.Not(mostCurrent._starter._loggedout)) { 
Common.LogImpl("6302514178","AskForCloseResumed - Nachfrage ob geschlossen werden soll?",0);
mostCurrent._starter._closebutton.setEnabled(false);
_timernewlogin.setEnabled(false);
mostCurrent._starter._logoutbutton.setEnabled(false);
} else {
Common.LogImpl("6302514184","AskForCloseResumed Error: ablauffehler Login d\u00fcrfte nicht logout sein!",0);
}
return "";
}
public static String _continueapp() throws Exception{
Common.LogImpl("6302383105","ContinueApp - Restart Shutdown Timers",0);
// Does the same as _resumeapp; the only difference is the extra log line.
_activityresumed();
return "";
}
public static String _resumeapp() throws Exception{
_activityresumed();
return "";
}
public static String _logouttimer_tick() throws Exception{
Common.LogImpl("6302776322","logoutTimer Tick (App \u00fcber 24 Min inaktiv und nicht OK geklickt daher App schlie\u00dfen): "+DateTime.Date(DateTime.getNow()),Colors.Blue);
// Disabled first so that the tick fires only once even if closing the app takes longer than the
// one-minute interval.
_logouttimer.setEnabled(false);
Common.LogImpl("6302776326","ServiceDataUpdate -> logoutTimer_Tick quits App",0);
// Hands off to the activity manager to close the app; the two false arguments are passed through
// unchanged.
mostCurrent._activitymanager._closeapp(processBA,false,false);
return "";
}
public static String _noclosebutton() throws Exception{
// Stopping the logout timer before resuming matters because _activityresumed only rearms the idle
// timer and would leave the pending close countdown running.
_logouttimer.setEnabled(false);
_activityresumed();
return "";
}
public static String  _process_globals() throws Exception{
// _service_create calls Initialize on these two objects, so this must run first or service
// creation fails with NullPointerException.
_timernewlogin = new Timer();
_logouttimer = new Timer();
return "";
}
public static String  _service_create() throws Exception{
// 540000 ms is 9 minutes of inactivity; the event prefix "TimerNewLogin" routes each tick to
// _timernewlogin_tick.
_timernewlogin.Initialize(processBA,"TimerNewLogin",540000L);
// Both timers start disabled, so no countdown runs until _activityresumed enables the idle timer.
_timernewlogin.setEnabled(false);
// 60000 ms gives the user one minute to answer the close prompt; the prefix "logoutTimer" routes
// ticks to _logouttimer_tick.
_logouttimer.Initialize(processBA,"logoutTimer",60000L);
_logouttimer.setEnabled(false);
return "";
}
public static String  _service_destroy() throws Exception{
// The date format is set process-wide, so it also changes how DateTime.Date formats dates in every
// other module from this point on.
DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
Common.LogImpl("6302252034","Service Data Update Stop: "+DateTime.Date(DateTime.getNow()),0);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Sets the same process-wide date format as _service_destroy and _timernewlogin_tick, so the
// timestamps in these log lines all use one layout.
DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
Common.LogImpl("6302186500","Service Data Start: "+DateTime.Date(DateTime.getNow()),0);
return "";
}
public static String  _timernewlogin_tick() throws Exception{
DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
Common.LogImpl("6302710786","TimerNewLogin Tick (App \u00fcber 24 Min inaktiv daher App schlie\u00dfen fordern): "+DateTime.Date(DateTime.getNow()),Colors.Blue);
// Starts the close sequence: the starter timer and the idle timer are stopped so only the
// one-minute logout countdown remains.
mostCurrent._starter._closebutton.setEnabled(false);
_timernewlogin.setEnabled(false);
// the app is closed unless the user reacts before the logout timer fires
_logouttimer.setEnabled(true);
Common.LogImpl("6302710797","logoutTimer Start "+DateTime.Date(DateTime.getNow()),0);
// The prompt's list is cleared only if it was already initialized, so an uninitialized list is
// left alone instead of failing; clearing it shows the prompt with no entries from a previous run.
if (mostCurrent._closeappinfo._list.IsInitialized()) { 
mostCurrent._closeappinfo._list.Clear();
};
// Opens the close prompt activity; from there, _noclosebutton cancels the close and
// _askforcloseresumed pauses the timers.
Common.StartActivity(processBA,(Object)(mostCurrent._closeappinfo.getObject()));
return "";
}
@Override
public android.os.IBinder onBind(android.content.Intent intent) {
return null;
}
}
