package de.telnolia.kv365;

import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class serviceconnectionstate extends android.app.Service {
	public static class serviceconnectionstate_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (serviceconnectionstate) OnReceive **");
			// The original broadcast travels inside the service intent under this key so the start
			// handler can see what woke the service.
			android.content.Intent in = new android.content.Intent(context, serviceconnectionstate.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			// Starting from a receiver goes through the helper rather than startService directly.
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static serviceconnectionstate mostCurrent;
    public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return serviceconnectionstate.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        // Set before any event is raised, because event subs reach instance fields through
        // mostCurrent.
        mostCurrent = this;
        // processBA is static and outlives the service, so process-wide setup runs only once per
        // process even when the service is recreated.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.serviceconnectionstate");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // Process globals of every module are set up through main's initializer, found by
                // name from the package. Any failure is rethrown unchecked, so creation stops
                // instead of running with uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Sub lookup in htSubs depends on this; handleStart finds service_start through it.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh helper each time the service object is created, unlike the shared processBA.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.serviceconnectionstate", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When the helper defers the start, service_create is not raised here; onStartCommand
        // raises it later.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (serviceconnectionstate) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
        // Legacy entry point; forwarded with zero flags and start id.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	
    	// If the helper can't start now, the start is queued until layout is ready. The queued run
    	// raises service_create first and then the start, keeping create before start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        })) {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (serviceconnectionstate) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Not sticky: if the system kills the process, the service is not restarted until
        // something starts it again.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (serviceconnectionstate) Start **");
    	// A missing service_start sub is allowed and makes the start a no-op apart from the log.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The sub's parameter count decides whether it gets the wrapped intent; a sub with no
    		// parameters gets none.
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
    	BA.LogInfo("** Service (serviceconnectionstate) Timeout **");
        // The start id is handed to the event in a map under the key "StartId".
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
    }
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (serviceconnectionstate) Destroy **");
		// Raised before the service reference and mostCurrent are cleared, so the destroy sub
		// still sees a live instance while it unregisters the receiver.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// Marks the process as paused after the service is gone; onCreate and the deferred start
		// clear it again.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service only runs through start requests.
		return null;
	}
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
public static com.rootsoft.broadcastreceiver.BroadCastReceiver _receiver = null;
public static boolean _noconnection = false;

public static String  _br_onreceive(String _action,Object _result) throws Exception{
// Runs on every connectivity broadcast and recomputes the flag from scratch, so a missed event is
// corrected by the next one.
anywheresoftware.b4a.keywords.Common.LogImpl("6295763969","**** Service on receive ",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// The flag is the inverse of _checkconnection, so both must change together.
if (_checkconnection()) { 
_noconnection = anywheresoftware.b4a.keywords.Common.False;
 }else {
_noconnection = anywheresoftware.b4a.keywords.Common.True;
 };
// Tell the dashboard whether to show the "no connection" label
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._dashboard.getObject()),"setConnetcionLblVisible",(Object)(_noconnection));
// CallSub reaches no paused screen: another screen in front gets it by its name.
if (dashboard._activityname.length()>0 && !dashboard._activityname.equalsIgnoreCase("dashboard")) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(dashboard._activityname),"setConnetcionLblVisible",(Object)(_noconnection));}
return "";
}
// True when mobile data is connected or Wi-Fi is switched on
public static boolean  _checkconnection() throws Exception{
anywheresoftware.b4a.phone.Phone _td = null;
anywheresoftware.b4a.phone.Phone _tw = null;
_td = new anywheresoftware.b4a.phone.Phone();
_tw = new anywheresoftware.b4a.phone.Phone();
// Reads both sources once just for the log; the checks below query them again, so the logged
// values can differ from the ones acted on.
anywheresoftware.b4a.keywords.Common.LogImpl("6295829506","**** CheckConnection datastate "+_td.GetDataState()+" settings "+_tw.GetSettings("wifi_on"),anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// Mobile data is checked first, so a connected data link returns true whatever the Wi-Fi setting
// says.
if ((_td.GetDataState()).equals("CONNECTED")) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if ((_tw.GetSettings("wifi_on")).equals(BA.NumberToString(0)) == false) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else 
{ if ((_td.GetDataState()).equals("DISCONNECTED")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else 
{ if ((_td.GetDataState()).equals("SUSPENDED")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }}}}
;
// Any other data state, for example one not listed here, with Wi-Fi off also ends as no
// connection.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _process_globals() throws Exception{
// A single receiver per process, shared by every instance of this service through the static
// field.
_receiver = new com.rootsoft.broadcastreceiver.BroadCastReceiver();
_noconnection = false;
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6295567361","**** ServiceCrEATE ",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// "BR" is the event prefix, so broadcasts arrive in _br_onreceive.
_receiver.Initialize(processBA,"BR");
return "";
}
public static String  _service_destroy() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6295698433","**** Service destroy ",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// Runs on destroy, so the connectivity listener lives only as long as the service.
_receiver.unregisterReceiver();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6295632897","**** ServiceStartE ",anywheresoftware.b4a.keywords.Common.Colors.Magenta);
// Highest possible priority, so this receiver is ordered first among receivers for the same
// action.
_receiver.SetPriority(Integer.MAX_VALUE);
// Registered on every start, not in create, so repeated starts call this again on the same
// receiver.
_receiver.registerReceiver("android.net.conn.CONNECTIVITY_CHANGE");
return "";
}
}
