/*
 * Lets the app show the system share chooser for an intent and then learn which target app and
 * activity the user picked. _opencontentchooser builds a MyBroadcastReceiver bound to this
 * instance's BA and asks it to wrap the intent in a chooser. It then starts that chooser as an
 * activity. When the user picks a target, the system fires the chooser's pending broadcast, and
 * the receiver raises contentchooser_receive on the UI thread. That event reaches
 * _contentchooser_receive, which logs the chosen component. _initialize must run first, because
 * every later step uses ba. The map of callable subs is static, so it is shared by all instances.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class sharing_class extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table built once per class from this class's methods by the first instance to
     * initialize, then handed to each later BA so it is not rebuilt.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, so calling it again keeps the existing BA
     * and only reruns the globals step. Passing htSubs while it is still null lets the first
     * instance build the table. The table is then stored in the static field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.sharing_class");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals routine is reached through reflection on this class. Otherwise
        // it is raised as the class_globals event through ba.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", de.telnolia.kv365.sharing_class.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Module references that start as null; the methods below reach the framework through static
 * Common calls and ba rather than through these fields.
 */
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
/**
 * Declares no globals beyond the fields above, so running it only returns an empty string.
 */
public String  _class_globals() throws Exception{
return "";
}
/**
 * Event handler for the broadcast sent by MyBroadcastReceiver.onReceive; _data arrives as the raw
 * Android Intent that the chooser delivered.
 */
public String  _contentchooser_receive(Object _data) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
anywheresoftware.b4j.object.JavaObject _b = null;
anywheresoftware.b4j.object.JavaObject _cn = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// The cast fails with a ClassCastException if _data is not an android.content.Intent. This holds
// because the receiver always passes the intent it was given.
_intent = (anywheresoftware.b4a.objects.IntentWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.IntentWrapper(), (android.content.Intent)(_data));
// The chooser adds the chosen-component extra only when the user actually picked a target. A
// broadcast without it logs nothing, and the method still returns "".
if (_intent.HasExtra("android.intent.extra.CHOSEN_COMPONENT")) { 
_b = new anywheresoftware.b4j.object.JavaObject();
// The raw Intent is wrapped in a JavaObject so getParcelableExtra can be called by name, since
// IntentWrapper exposes no parcelable getter.
_b = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_intent.getObject()));
_cn = new anywheresoftware.b4j.object.JavaObject();
// The extra holds an android.content.ComponentName, which is wrapped again so its getters can be
// called by name below.
_cn = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_b.RunMethod("getParcelableExtra",new Object[]{(Object)("android.intent.extra.CHOSEN_COMPONENT")})));
// Logs the fully qualified activity class of the chosen target, for example the class of a mail
// app's compose screen.
anywheresoftware.b4a.keywords.Common.LogImpl("6330432517",BA.ObjectToString(_cn.RunMethod("getClassName",(Object[])(anywheresoftware.b4a.keywords.Common.Null))),0);
// Logs the package of the chosen target, so both halves of the component appear in the log.
anywheresoftware.b4a.keywords.Common.LogImpl("6330432518",BA.ObjectToString(_cn.RunMethod("getPackageName",(Object[])(anywheresoftware.b4a.keywords.Common.Null))),0);
 };
return "";
}
/**
 * Public entry point that must be called before _opencontentchooser, since that method and the
 * receiver read this instance's ba.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Each call creates a new receiver, which registers itself and stays until a chooser result
 * arrives.
 */
public String  _opencontentchooser(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4j.object.JavaObject _br = null;
_br = new anywheresoftware.b4j.object.JavaObject();
// The receiver class is found by joining the application package name with the nested class name.
// This only resolves while the application package equals this Java package. Passing this matches
// the receiver's B4AClass constructor, so the receiver reports to this instance.
_br.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".sharing_class$MyBroadcastReceiver",new Object[]{this});
// Starts the chooser intent returned by SendIntent rather than the caller's intent, so the chosen
// component comes back through the pending broadcast.
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_br.RunMethod("SendIntent",new Object[]{(Object)(_intent.getObject())}));
return "";
}
/**
 * Records the sender in BA.senderHolder, then returns SubNotFound, signalling that this delegator
 * dispatches no sub by name itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One-shot receiver that builds the chooser and forwards the chooser's result broadcast back into
 * the owning class as an event.
 */
public static class MyBroadcastReceiver extends  android.content.BroadcastReceiver{
    /**
     * BA of the owning class. Its context registers and unregisters this receiver, and its event
     * raising routes the result back.
     */
    private anywheresoftware.b4a.BA ba;
    public MyBroadcastReceiver(anywheresoftware.b4a.B4AClass cls) {
        this.ba = cls.getBA();
    }
    // Wraps the intent in a chooser whose selected component is reported back through a broadcast to this receiver.
    public android.content.Intent SendIntent(android.content.Intent originalIntent) {
       // Action used both in the pending broadcast and in the intent filter below. Both strings
       // must stay identical, or the result never reaches onReceive.
       android.content.Intent sent = new android.content.Intent("content_chooser_result_13");
                // Request code 0 with the same action means repeated calls get the same
                // PendingIntent. On older APIs, FLAG_UPDATE_CURRENT updates that existing one.
                android.app.PendingIntent pendingIntent;
                // From API 31 a PendingIntent must declare its mutability. It is mutable here so
                // the system can add the chosen-component extra to the broadcast before sending
                // it.
                if (android.os.Build.VERSION.SDK_INT >= 31)
                    pendingIntent = android.app.PendingIntent.getBroadcast(ba.context, 0, sent, android.app.PendingIntent.FLAG_MUTABLE);
                else
                    pendingIntent = android.app.PendingIntent.getBroadcast(ba.context, 0, sent, android.app.PendingIntent.FLAG_UPDATE_CURRENT);
                // The null title leaves the system's default chooser heading. The IntentSender is
                // what the system fires with the chosen component once the user picks a target.
                android.content.Intent chooser = android.content.Intent.createChooser(originalIntent, null, pendingIntent.getIntentSender());
                // The receiver registers before the chooser is returned and started, so it is
                // already listening when the system sends the result.
                ba.context.registerReceiver(this, new android.content.IntentFilter("content_chooser_result_13"));
                return chooser;
    }
     /**
      * Receives the chooser result and hands it on to the contentchooser_receive event of the
      * owning class.
      */
     @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
	 // raiseEventFromUI delivers the event on the UI thread, so the handler can run UI code. The
	 // whole intent is passed so the handler can read the chosen-component extra.
	 ba.raiseEventFromUI(null, "contentchooser_receive", intent);
        // Unregisters after the first result, so this receiver handles one choice. A later chooser
        // call relies on its own new receiver instead.
        ba.context.unregisterReceiver(this);
    }
}
}
