/*
 * Runs a background Android service for a B4A-style app and, each time it is started, opens a
 * content chooser with an intent held by another module. onCreate builds one static process-wide
 * BA context the first time only, and the callbacks onCreate, onStartCommand, onTimeout and
 * onDestroy become named events on it: service_create, service_start, service_timeout and
 * service_destroy. Each start goes through the starter helper into handleStart. handleStart looks
 * up the service_start sub by name and calls it. The nested receiver passes any broadcast on to
 * this service as an extra of a new start intent.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class sharing_service extends Service {
    /**
     * Points at the live instance from onCreate until onDestroy, so the static subs below can
     * reach this instance's module fields.
     */
    static sharing_service mostCurrent;
	/**
	 * Static, so it outlives single service instances: built by the first onCreate in the process
	 * and reused by every later one.
	 */
	public static anywheresoftware.b4a.BA processBA; 
	/**
	 * Built anew in every onCreate, unlike processBA, and handed to the start-intent handling in
	 * handleStart.
	 */
	private ServiceHelper _service;
	/**
	 * Module references, all null here; of the ones below, the shown code reads only
	 * _studentadvertises, and only through mostCurrent in _service_start.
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
	
    @Override
	public void onCreate() {
        super.onCreate();
        // Set before any event is raised, because subs run during creation may already read
        // mostCurrent.
        mostCurrent = this;
        // Only the first creation in a process does the one-time setup; a service recreated later
        // keeps the existing context and its loaded subs.
        if (processBA == null) {
			processBA = new anywheresoftware.b4a.BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.sharing_service");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				// In shell mode a SHELL event is raised before the process globals are set up.
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
				try {
                    // Finds the main class by the runtime package name plus ".main" and calls its
                    // static initializeProcessGlobals by reflection; any failure is rethrown
                    // unchecked, so creation aborts instead of going on without globals.
                    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
                } catch (Exception e) {
					throw new RuntimeException(e);
				}
            // Registers this class's subs by name in htSubs; handleStart depends on this to find
            // service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Links the context to this instance; onDestroy clears it again.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.sharing_service", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the helper allows it, service_create is raised right away; otherwise it is raised
        // later, just before the first start is handled in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA,  false)) {
				processBA.setActivityPaused(false);
                BA.LogInfo("*** Service (sharing_service) Create ***");
                processBA.raiseEvent(null, "service_create");
            }
        // Hooks run last, after any create event.
        processBA.runHook("oncreate", this, null);
    }
        @Override
	public void onStart(Intent intent, int startId) {
        // The legacy start callback is forwarded with flags and startId of zero.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A true result means the helper takes the start runnable and no deferral is needed. On
        // false, one queued runnable raises service_create, then handles the start, then removes
        // the wait. That keeps create before start even when creation was deferred.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
				ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                    public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (sharing_service) Create **");
                        processBA.raiseEvent(null, "service_create");
                        handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
                    }
                });
            }
        // The hook runs right after either path is set up, possibly before the deferred runnable
        // has run.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
	    // START_NOT_STICKY: if the process is killed, Android does not recreate the service unless
	    // a new start request arrives.
	    return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (sharing_service) Start **");
        // If no sub named service_start was registered, the start is only logged and no event is
        // raised.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The sub's parameter count picks the form of the call. A sub with a parameter gets
            // the intent wrapped by the helper. The shown _service_start takes one parameter, so
            // it goes the wrapped way.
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
    	BA.LogInfo("** Service (sharing_service) Timeout **");
        // The start id is passed to the sub in a Map under the key "StartId".
        Map m1 = new Map();
        m1.Initialize();
        m1.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m1);
    }
    @Override
	public void onDestroy() {
        // The order matters: service_destroy is raised while the service and mostCurrent are still
        // set, so handlers can still use them. After that both are cleared, the context is marked
        // paused and the hooks run.
        super.onDestroy();
        BA.LogInfo("** Service (sharing_service) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered; clients can only start the service.
		return null;
	}public static Class<?> getObject() {
		// Gives the service class, so callers can refer to this module by its class.
		return sharing_service.class;
	}
/**
 * The process globals, create and destroy subs do nothing and return an empty string.
 */
public static String _process_globals() throws Exception{
return "";
}
public static String _service_create() throws Exception{
return "";
}
public static String _service_destroy() throws Exception{
return "";
}
/**
 * Each start builds a new sharing_class, initializes it with the process context and opens its
 * chooser. The chooser's intent is read from mostCurrent._studentadvertises._gen_intent at call
 * time.
 */
public static String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
de.telnolia.kv365.sharing_class _s = null;
_s = new de.telnolia.kv365.sharing_class();
// Initialization with processBA has to come before _opencontentchooser is called on the new
// object.
_s._initialize(processBA);
_s._opencontentchooser(mostCurrent._studentadvertises._gen_intent);
return "";
}
/**
 * Turns a broadcast into a service start, so this service can be triggered from registered
 * broadcasts.
 */
public static class sharing_service_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        anywheresoftware.b4a.BA.LogInfo("** Receiver (sharing_service) OnReceive **");
        // The forwarded intent always targets this service, whatever action the broadcast carried.
        android.content.Intent in = new android.content.Intent(context, de.telnolia.kv365.sharing_service.class);
        // A null broadcast intent starts the service without the "b4a_internal_intent" extra.
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        // The helper starts the service from the receiver's context with the wrapped intent.
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, anywheresoftware.b4a.BA.class);
    }

}
}
