/*
 * Wraps the platform FingerprintManager so a caller can check for sensor hardware and enrolled
 * fingerprints, start a fingerprint scan and cancel it. The caller first runs _initialize with its
 * module and an event name. _startauthentication then builds a CancellationSignal and a
 * FingerprintAuthentication callback and calls FingerprintManager.authenticate. The callback
 * raises auth_complete on this class's BA, and _auth_complete either restarts the scan after error
 * code 5 or calls the sub named event name plus "_complete" on the caller's module. The signal,
 * callback and attempt counter are single fields shared by these methods, so one scan at a time is
 * tracked per instance.
 */
package de.telnolia.kv365;

import android.hardware.fingerprint.FingerprintManager;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cfingerprintmanager  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to their Method objects; it is static, so every instance shares the map once
     * the first instance has filled it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call for this instance; a later _initialize reuses
        // it, and the global reset below still runs.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.cfingerprintmanager");
            // Only the first instance pays for loading the subs by reflection; later instances get
            // the cached map through the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Outside shell mode the class_globals sub is raised through the BA, which puts the fields
        // back to the defaults set in _class_globals.
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", de.telnolia.kv365.cfingerprintmanager.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Supplies the Null and False values, the logger, the colour constants, Application and
  * CallSubNew3 used by the methods below.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the system fingerprint service after _initialize; before that it wraps no object, so the
 * two getters and the start call need _initialize first.
 */
public anywheresoftware.b4j.object.JavaObject _fingerprintmanager = null;
/**
 * Holds the CancellationSignal of the current scan; it is replaced on every start and on every
 * automatic restart, so _cancelauthentication always targets the latest one.
 */
public anywheresoftware.b4j.object.JavaObject _cancellationsignal = null;
/**
 * The object whose sub is called when a scan ends; together with _eventname it picks the target
 * sub, e.g. event name "fp" calls "fp_complete".
 */
public Object _module = null;
public String _eventname = "";
/**
 * Wraps the FingerprintAuthentication instance passed to authenticate; restarts reuse the same
 * callback.
 */
public anywheresoftware.b4j.object.JavaObject _authcallback = null;
/**
 * Counts automatic restarts after error code 5 within one scan, from 0 up to 2;
 * _startauthentication and _initialize set it back to 0.
 */
public int _authattempts = 0;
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
public String  _auth_complete(boolean _success,int _errorcode,String _errstring) throws Exception{
 // error code 5 (canceled): start a new authentication, at most twice
if (_errorcode==5 && _authattempts<2) { 
// Trace: the first code-5 error moves the counter from 0 to 1 and restarts, the second moves it
// from 1 to 2 and restarts again.
_authattempts = (int) (_authattempts+1);
// A fresh CancellationSignal is stored before the restart because a signal, once canceled, stays
// canceled; crypto object, flags and handler match the first call.
_fingerprintmanager.RunMethod("authenticate",new Object[]{__c.Null,_cancellationsignal.InitializeNewInstance("android.os.CancellationSignal",(Object[])(__c.Null)).getObject(),(Object)(0),_authcallback.getObject(),__c.Null});
// Returning here keeps the caller's _complete sub from running, so a restarted scan looks to the
// caller like the same scan.
if (true) return "";
 };
// With the counter already at 2, a third code-5 error falls into this empty branch and no sub is
// called on the module.
if (_errorcode==5 && _authattempts==2) { 
 }else {
// Runs for success and for any error other than 5; only the success flag and message reach the
// caller, not the numeric code, and on success the message is empty.
__c.CallSubNew3(ba,_module,_eventname+"_complete",(Object)(_success),(Object)(_errstring));
 };
return "";
}
public String  _startauthentication() throws Exception{
// Resetting here gives every new scan its own budget of two automatic restarts.
_authattempts = (int) (0);
_cancellationsignal.InitializeNewInstance("android.os.CancellationSignal",(Object[])(__c.Null));
// The callback class is found by a name built from the app's package name at runtime, and this
// instance is passed in so the callback can raise events on this class's BA.
_authcallback.InitializeNewInstance(__c.Application.getPackageName()+".cfingerprintmanager.FingerprintAuthentication",new Object[]{(Object)(this)});
// Logs at each start, in red.
__c.LogImpl("6117637124","calling Authenticate",__c.Colors.Red);
// Arguments are: no CryptoObject, the new signal, flags 0, the callback, and no Handler, so the
// platform delivers callbacks on the main looper.
_fingerprintmanager.RunMethod("authenticate",new Object[]{__c.Null,_cancellationsignal.getObject(),(Object)(0),_authcallback.getObject(),__c.Null});
return "";
}
public String  _cancelauthentication() throws Exception{
// Cancels only when a scan has been started (the signal wrapper holds an object) and its signal is
// not yet canceled; calling this before any start or twice in a row only logs.
if (_cancellationsignal.IsInitialized() && _cancellationsignal.RunMethod("isCanceled",(Object[])(__c.Null)).equals((Object)(__c.False))) { 
__c.LogImpl("6117702660","calling Cancel",__c.Colors.Red);
_cancellationsignal.RunMethod("cancel",(Object[])(__c.Null));
 }else {
// Reached when no scan was started or the current signal was already canceled.
__c.LogImpl("6117702663","no cancel",__c.Colors.Red);
 };
return "";
}
public String  _class_globals() throws Exception{
// Each wrapper starts empty and gains its platform object only in _initialize or
// _startauthentication.
_fingerprintmanager = new anywheresoftware.b4j.object.JavaObject();
_cancellationsignal = new anywheresoftware.b4j.object.JavaObject();
// A plain placeholder object until _initialize stores the real caller.
_module = new Object();
_eventname = "";
_authcallback = new anywheresoftware.b4j.object.JavaObject();
_authattempts = 0;
return "";
}
public boolean  _getishardwaredetected() throws Exception{
// Converts the platform's Boolean result to a Java boolean; it works only after _initialize has
// stored the service.
return BA.ObjectToBoolean(_fingerprintmanager.RunMethod("isHardwareDetected",(Object[])(__c.Null)));
}
/**
 * Must run before every other method here: it sets up the BA and the target of the completion
 * event, and fetches the fingerprint service.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _instance,String _mylistener) throws Exception{
// Runs first so the fields are reset before the caller's values are stored; if done in the other
// order the reset would wipe _module and _eventname.
innerInitialize(_ba);
_module = _instance;
_eventname = _mylistener;
anywheresoftware.b4j.object.JavaObject _jo = new anywheresoftware.b4j.object.JavaObject();
// Obtains the service through a context tied to this BA by asking getSystemService for
// "fingerprint", then re-wraps the returned object so the field holds it as a JavaObject.
_fingerprintmanager = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.InitializeContext(ba).RunMethod("getSystemService",new Object[]{(Object)("fingerprint")})));
// Clears any restart count left from an earlier use of the same instance.
_authattempts = (int) (0);
return "";
}
public boolean  _gethasenrolledfingerprints() throws Exception{
// Reports whether at least one fingerprint is enrolled; like the hardware check, it needs
// _initialize first.
return BA.ObjectToBoolean(_fingerprintmanager.RunMethod("hasEnrolledFingerprints",(Object[])(__c.Null)));
}
/**
 * Records the sender and returns SubNotFound, so no sub is dispatched directly from this method.
 */
@Override
public Object callSub(String _method, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Static nested class so it can be built by name with the owning class instance as its only
 * constructor argument.
 */
public static class FingerprintAuthentication extends FingerprintManager.AuthenticationCallback{

/**
 * Stores the owner's BA; every event it raises goes to that instance's auth_complete sub.
 */
private BA ba;public FingerprintAuthentication(B4AClass bac) {
ba = bac.getBA();}

@Override
public void onAuthenticationError(int _errorcode,CharSequence _errstring){
super.onAuthenticationError(_errorcode,_errstring);
// Passes false with the platform's error code and message to _auth_complete, which decides between
// a silent restart and notifying the caller.
ba.raiseEvent(this,"auth_complete",false,_errorcode,_errstring);
// Logs the error text after the event has been raised.
BA.Log("error String aus Java "+_errstring);
}
@Override
public void onAuthenticationHelp(int _helpcode,CharSequence _helpstring){
// Help messages during a scan are not raised as events, so the caller never sees them.
super.onAuthenticationHelp(_helpcode,_helpstring);
}
@Override
public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult _result){
super.onAuthenticationSucceeded(_result);
// Success sends code 0 and an empty message; the AuthenticationResult itself is only logged, not
// passed on.
ba.raiseEvent(this,"auth_complete",true,0,"");
BA.Log("result : "+_result);
}
@Override
public void onAuthenticationFailed(){
// A fingerprint that is read but not recognised is only logged and raises no event, so the caller
// gets no completion for it.
super.onAuthenticationFailed();
BA.Log("fail");
}
}
}
