/*
 * Routes a link tapped in the app to one of three outcomes: a hand-off to the data transmit
 * service, the in-app HTML page, or the external browser. _initialize must run first, because it
 * builds the ba runtime context that every later call passes to CallSubDelayed2, StartActivity and
 * the dialogs. _handleurl reads markers in the URL, picks the target and decides whether a warning
 * text is due. It then either calls _openurl directly or goes through _openwarningmsgbox. That
 * method starts ResumableSub_OpenWarningMsgbox, which shows a system message box or a custom
 * dialog and calls back into _openurl only on a positive answer.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;
import b4a.example.scaleviews;

/**
 * Implements SubDelegator so the BA runtime can dispatch subs and events to this instance through
 * callSub.
 */
public class openlinkhandler
extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one name-to-method table is shared by every instance; the first instance fills it
     * by reflection and later instances pass the filled map into their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance; a second _initialize call skips this
        // block but still reruns class_globals, which replaces _xui with a new XUI.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.openlinkhandler");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection with a null argument; otherwise it
        // is raised as an event. Either way it runs after ba exists, which it needs.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", de.telnolia.kv365.openlinkhandler.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Stores the sender in the thread-local holder, then reports every requested sub as not found,
     * so no sub is served by name from here.
     */
    @Override
    public java.lang.Object callSub(String sub, java.lang.Object sender, java.lang.Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

/**
 * Module references; none is assigned in the code shown, and _handleurl and its helpers use
 * configtext's maps statically while reading fields through _servicetransmitdata, _htmlinfo,
 * _configsettings and _clayoutsettings.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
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
 * Runs on every initialization and only creates the XUI used to compare the custom dialog's
 * answer.
 */
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
/**
 * Must be called before _handleurl, since ba is null until this runs and every later call needs
 * it.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _handleurl(String _url) throws Exception{
String _nurl = "";
Object _msgboxres = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
boolean _iswarning = false;
boolean _soll_openbrowser = false;
// Only URLs containing "http" anywhere are handled; any other string returns "" without action.
if (_url.contains("http")) { 
_nurl = _url.replace("'","");
// Links to the forms host skip all prompts: the full raw URL is put into a map under "destination"
// and queued with CallSubDelayed2 to the transmit service's startTransmitManualFromWebLoginToken,
// and the method returns before any browser or page opens.
if (_url.contains("forms.healthfund.example")) { 
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.Initialize();
_data.Put((Object)("destination"),(Object)(_url));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,(Object)(_servicetransmitdata.getObject()),"startTransmitManualFromWebLoginToken",(Object)(_data));
if (true) return "";
 };
_iswarning = false;
if (_url.contains("_data")) { 
// the link target is everything before the "_data" tag
_nurl = _nurl.substring((int) (0),_nurl.indexOf("_data") < 0 ? _nurl.length() : _nurl.indexOf("_data"));
if (_url.contains("data-warning")) { 
// The warning starts 14 characters after the start of "data-warning='", the length of that marker,
// and ends at the next single quote; double underscores become spaces. Example:
// ...data-warning='Leave__app' yields "Leave app".
_msgboxres = (Object)(_url.substring((int) (_url.indexOf("data-warning='")+14),(int) (_url.indexOf("'",_url.indexOf("data-warning='")+15))).replace("__"," "));
_iswarning = anywheresoftware.b4a.keywords.Common.True;
 }else {
// Tagged without a warning text: the empty message means the link opens directly, with no prompt.
_msgboxres = (Object)("");
_iswarning = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
// Untagged links get the configured OpenBrowserInfo text, a line break and the raw URL as their
// prompt.
_msgboxres = (Object)(BA.ObjectToString(configtext._texts.Get((Object)("OpenBrowserInfo")))+anywheresoftware.b4a.keywords.Common.CRLF+_url);
// A web-login link to the configured website (its "Webseite" value followed by
// "appweblogin?token=") gets no prompt.
if (_url.contains(BA.ObjectToString(configtext._offlinemessages.Get((Object)("Webseite")))+"appweblogin?token=")) { 
_msgboxres = (Object)("");
_iswarning = anywheresoftware.b4a.keywords.Common.False;
 };
 };
// Default target is the external browser; only a "_self" marker anywhere in the raw URL switches
// to the in-app page.
_soll_openbrowser = anywheresoftware.b4a.keywords.Common.True;
// "_self" keeps the link inside the app's HTML view instead of the external browser. For untagged
// links the "_self" suffix is cut off here, and no prompt is shown.
if (_url.contains("_self")) { 
if (_iswarning==anywheresoftware.b4a.keywords.Common.False) { 
_nurl = _nurl.substring((int) (0),_nurl.lastIndexOf("_self"));
_msgboxres = (Object)("");
 };
_soll_openbrowser = anywheresoftware.b4a.keywords.Common.False;
 };
// A non-empty message always goes through the confirm step; an empty one opens the link at once.
if (BA.ObjectToString(_msgboxres).length()>0) { 
_openwarningmsgbox(_nurl,BA.ObjectToString(_msgboxres),_soll_openbrowser);
 }else {
_openurl(_nurl,_soll_openbrowser);
 };
 };
return "";
}
/**
 * External links start a browser intent built by PhoneIntents.OpenBrowser; internal ones are
 * handed to the htmlinfo activity.
 */
public String  _openurl(String _url,boolean _openexternal) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
if (_openexternal) { 
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_pi.OpenBrowser(_url)));
 }else {
// The address, a page type of 0 and the ready flag are written into htmlinfo's fields before its
// activity is started.
_htmlinfo._htmlpage = _url;
_htmlinfo._htmltype = 0;
_htmlinfo._pageready = true;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_htmlinfo.getObject()));
 };
return "";
}
/**
 * resume runs the state machine until its first WaitFor and then returns, so the caller continues
 * before the user has answered.
 */
public void  _openwarningmsgbox(String _url,String _warning,boolean _openexternal) throws Exception{
ResumableSub_OpenWarningMsgbox rsub = new ResumableSub_OpenWarningMsgbox(this,_url,_warning,_openexternal);
rsub.resume(ba, null);
}
/**
 * Empty on purpose; the name matches the "complete" event the resumable sub waits for after the
 * custom dialog is shown.
 */
public void  _complete(int _result) throws Exception{
}
/**
 * Empty on purpose; the name matches the "msgbox_result" event the resumable sub waits for after
 * the system message box.
 */
public void  _msgbox_result(int _result) throws Exception{
}
// Asks the user to confirm before the link is opened.
public static class ResumableSub_OpenWarningMsgbox extends BA.ResumableSub {
/**
 * Captures the target, the prompt text and the browser choice so they survive across the waits;
 * parent is used for settings, the dialog factory and the final _openurl call.
 */
public ResumableSub_OpenWarningMsgbox(de.telnolia.kv365.openlinkhandler parent,String _url,String _warning,boolean _openexternbrowser) {
this.parent = parent;
this._url = _url;
this._warning = _warning;
this._openexternbrowser = _openexternbrowser;
}
de.telnolia.kv365.openlinkhandler parent;
String _url;
String _warning;
boolean _openexternbrowser;
/**
 * Holds the system message box answer, stored in state 15; _res below holds the custom dialog
 * answer, stored in state 16.
 */
int _response = 0;
de.telnolia.kv365.b4xdialog _dialog = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and either breaks to loop again or returns to wait; state -1
    // ends the sub for good.
    while (true) {
        switch (state) {
            case -1:
return;

// Entry state; it only moves on to the branch choice.
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
// The UseMsgbox setting picks the platform message box (state 3) when true, and the custom dialog
// (state 9) otherwise; both paths meet again at state 14.
if (BA.ObjectToBoolean(parent._configsettings._settings.Get((Object)("UseMsgbox")))) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
// Positive button "Weiter", no cancel button (empty label), negative button "Abbrechen", no icon;
// the final True lets the box be cancelled by tapping outside it.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_warning),BA.ObjectToCharSequence(""),"Weiter","","Abbrechen",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),ba,anywheresoftware.b4a.keywords.Common.True);
// Registers for the msgbox_result event and parks in state 15, so the next resume stores the
// answer before the check in state 4.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 15;
return;

case 4:
this.state = 7;
// Only the positive button opens the link; the negative button or a cancel leaves it unopened.
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent._openurl(_url,_openexternbrowser);
 if (true) break;

case 7:
this.state = 14;
 if (true) break;

case 9:
this.state = 10;
// The dialog is built against the activity's BA, because it has to attach to a visible screen.
_dialog = parent._clayoutsettings._createdialog(parent.getActivityBA(),"");
// Waits on the "complete" event for the result of _show; resuming in state 16 stores the answer
// before the check in state 10.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, _dialog._show(_warning,"Weiter","Abbrechen",""));
this.state = 16;
return;

case 10:
this.state = 13;
// Compared with the XUI positive constant, not the platform constant used for the message box,
// because the answer comes from the custom dialog.
if (_res==parent._xui.DialogResponse_Positive) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._openurl(_url,_openexternbrowser);
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

// Join point of both branches; the next loop pass reaches state -1 and returns.
case 14:
this.state = -1;
 if (true) break;

// Resume target after the message box; result[0] carries the button code as an int.
case 15:
this.state = 4;
_response = (int) result[0];
 if (true) break;

// Resume target after the custom dialog; result[0] carries the dialog's response code.
case 16:
this.state = 10;
_res = (int) result[0];
 if (true) break;
        }
    }
}
}
}
