package de.telnolia.kv365;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;
import b4a.example.badger;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances are B4A class objects; as a BA.SubDelegator they expose their subs to the runtime by
 * name, and htSubs is the shared name-to-Method lookup used for that dispatch.
 */
public class footer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one table serves every footer instance.
     */
    private static HashMap<String, Method> htSubs;
/**
 * Holds the B4A Common keywords object; it stays null until assigned and must be set before any
 * sub that uses it runs.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public String _title = "";
public Object _parent = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public int _backcolor = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pinner = null;
/**
 * Separate from _pinner, so code must keep the two references apart rather than treating them as the
 * same view.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pfooter = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button = null;
public b4a.example.badger _badger = null;
public int _group = 0;
// The font size of the tab labels (fitted to the label width in _buildfooter) and the messages
// tab's button, which carries the unread badge.
public float _textsize = 0f;
// The labels of the tabs, in the order of configsettings._footertabs.
public anywheresoftware.b4a.objects.collections.List _tablabels = null;
public anywheresoftware.b4a.objects.ButtonWrapper _buttonmessages = null;
public String _activetab = "";
/**
 * Width, height and offset start at zero; any layout computed from them before assignment places
 * or sizes views at zero.
 */
public float _width = 0f;
public float _height = 0f;
public float _offset = 0f;
public b4a.example.dateutils _dateutils = null;
public b4a.example.scaleviews _scaleviews = null;
/**
 * References to the app's other modules start null and must be filled in before use.
 */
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
/**
 * One public field per module of the app, all starting as null.
 */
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
/**
 * B4A class that holds one public reference per module of the package, each declared as null.
 * Nothing in this class assigns them, so any use before the runtime fills them in gives a
 * NullPointerException.
 */
/**
 * Field names are the lower-case type name with a leading underscore. Renaming a module type means
 * renaming its matching field, since the two are kept in step by that pattern.
 */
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
/**
 * The name servicegetsingelprocess is the type's real name as written, and other code refers to it
 * by that exact spelling.
 */
public servicegetsingelprocess _servicegetsingelprocess = null;
public servicegettan _servicegettan = null;
/**
 * Holds one public field per module the other code reaches through this class; every field starts
 * null and nothing in this class assigns one, so a caller reading a field before it is set gets
 * null.
 */
    /**
     * Each field holds one instance per footer object, since none is static; a reference set on
     * one footer is not seen by another.
     */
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
    public xuiviewsutils _xuiviewsutils  = null;
    public b4xcollections _b4xcollections = null;


	/**
	 * Creates the BA only once per instance; the method table is loaded reflectively on first use
	 * and then shared by all instances through the static htSubs.
	 */
	private void  innerInitialize(BA _ba) throws Exception  {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.footer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = (HashMap<String, Method>)ba.htSubs;
            }

        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // class_globals event, so field setup runs either way.
        if (BA.isShellModeRuntimeCheck(ba)) {
			 getClass().getMethod("_class_globals", footer.class).
			 		            invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

public String  _bau_click() throws Exception{
// Every footer action stops here and does nothing when the login check fails.
if (_shouldshowlogin() ==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The JSON menu setting takes precedence over the AU menu setting; when neither applies, the
// upload form opens.
if ((configsettings._settings.Get((Object)("JSONMenu"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
// A Krankmeldungen module with a count of zero falls through to the incapacitycert feature check,
// and may open nothing.
if (_starter._jsonmenuhandler._containsmenukey("Krankmeldungen") && _starter._jsonmenuhandler.getEntryCount("Krankmeldungen") > 0) { 
if (_starter._jsonmenuhandler.hasPendingMenu("Krankmeldungen")) { 
_starter._jsonmenuhandler.openMenu("Krankmeldungen");
_navigateto(jsonmenulist.getObject(),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgModulInactive"))),BA.ObjectToCharSequence(""),ba);
 };
 }else if(functions._isfeatureenabled(ba,"incapacitycert")) { 
_navigateto(aubelegupload.getObject(),anywheresoftware.b4a.keywords.Common.False);
 };
 }else if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("AUMenu")))) { 
 // 2 selects the AU menu mode of the AU service
aservice._aumenumode = 2;
_navigateto(aservice.getObject(),anywheresoftware.b4a.keywords.Common.False);
 }else {
_navigateto(aubelegupload.getObject(),anywheresoftware.b4a.keywords.Common.False);
 };
// Opening a form from the footer leaves internal search when modules come from the webservice and
// search is enabled.
if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("ModuleAusWebservice"))) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _bbonus_click() throws Exception{
if (_shouldshowlogin() ==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// A menu mode of 0 means unset and is filled from the footer's bonus module setting, which is also
// what the branch below sets whenever the bonus feature is enabled.
if (bonusmaintui._menumode==0) { 
bonusmaintui._menumode = (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("FooterBonusModulID"))));
 };
// With the feature enabled the footer setting FooterBonusModulID decides the menu mode.
if (functions._isfeatureenabled(ba,"bonus")) { 
bonusmaintui._menumode = (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("FooterBonusModulID"))));
 // bonus module 3 with layout 1 opens the dashboard instead of the main form
if ((int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("FooterBonusModulID"))))==3 && (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("BonusLayout"))))==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,bonusdashboard.getObject());
 }else {
_navigateto(bonusmaintui.getObject(),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgModulInactive"))),BA.ObjectToCharSequence(""),ba);
 };
if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("ModuleAusWebservice"))) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
// Click handlers of the footer buttons.
    public String _bstart_click() throws Exception{
// The handler continues only when _shouldshowlogin() returns true. Otherwise it returns at once with no
// page change and no flag reset.
if (!_shouldshowlogin()) { 
return "";}
_navigateto(dashboard.getObject(),false);
// Reset the internal search flag when the search module is enabled via the web service
if (BA.ObjectToBoolean(configsettings._settings.Get("ModuleAusWebservice")) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = false;
 }
return "";
}
    public String _bhelp_click() throws Exception{
if (!_shouldshowlogin()) { 
return "";}
_navigateto(faq.getObject(),false);
if (BA.ObjectToBoolean(configsettings._settings.Get("ModuleAusWebservice")) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = false;
 }
return "";
}
public void _blogout_click() throws Exception{
// Logout runs as a resumable sub, so this method may return before the logout steps finish.
ResumableSub_bLogout_Click rsub = new ResumableSub_bLogout_Click(this);rsub.resume(ba, null);
}
public String  _bmessages_click() throws Exception{
if (!_shouldshowlogin()) { 
return "";}
// These calls run before the JSONMenu check, so they happen on every path past the busy check,
// even when the messaging module is inactive.
Common.CallSubNew2(ba, process.getObject(), "SetSelectionOfAnAttachment", false);
Common.CallSubNew2(ba, htmlinfo.getObject(), "SetRefreshLayout", true);
if (BA.ObjectToBoolean(configsettings._settings.Get("JSONMenu"))) { 
if (functions._isfeatureenabled(ba,"messaging")) { 
// equals(false) matches only a Boolean false, and a missing setting throws here. Any other value,
// including a string, takes the navigator branch.
if (configsettings._settings.Get("FooterButtonMessagesToMessages").equals(false)) { 
_navigateto(allconversations.getObject(),true);
 }else {
_starter._jsonmenuhandler.openMenu("NachrichtenKontakt");
_navigateto(jsonmenulist.getObject(),false);
 }
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._offlinemessages.Get("MsgModulInactive")),BA.ObjectToCharSequence(""),ba);
 }
 }else if (BA.ObjectToBoolean(configsettings._settings.Get("FooterButtonMessagesToMessages"))) { 
_navigateto(messages.getObject(),false);
 }else {
_navigateto(messages.getObject(),true);
 }
if (BA.ObjectToBoolean(configsettings._settings.Get("ModuleAusWebservice")) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = false;
 }
return "";
}
    public String _bmydata_click() throws Exception{
if (!_shouldshowlogin()) { 
return "";}
// equals(true) matches only a Boolean true, unlike ObjectToBoolean elsewhere, so a string "true"
// falls through to the mydata page.
if (configsettings._settings.Get("JSONMenu").equals(true)) { 
// Navigation to meineDaten happens only when the JSON menu has that menu with an active entry.
// Otherwise the module-inactive message is shown.
if (_starter._jsonmenuhandler.hasPendingCachedMenu("meineDaten")) { 
_starter._jsonmenuhandler.openMenu("meineDaten");
_navigateto(jsonmenulist.getObject(),false);
 }else {
Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._offlinemessages.Get("MsgModulInactive")),BA.ObjectToCharSequence(""),ba);
 }
 }else {
_navigateto(mydata.getObject(),false);
 }
if (BA.ObjectToBoolean(configsettings._settings.Get("ModuleAusWebservice")) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = false;
 }
return "";
}
    public String _bsearch_click() throws Exception{
if (!_shouldshowlogin()) { 
return "";}
_navigateto(internalsearch.getObject(),false);
if (BA.ObjectToBoolean(configsettings._settings.Get("ModuleAusWebservice")) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag = false;
 }
return "";
}
	public String _bsettings_click() throws Exception{
// Every click handler here stops without navigating when this check returns false, which happens
// only on the contact settings page when login is still needed.
if (_shouldshowlogin()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
_navigateto((Object)(_settings.getObject()),anywheresoftware.b4a.keywords.Common.False);
// Leaving for settings clears the search flag, but only when the webservice module and the search
// module are both active.
if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("ModuleAusWebservice")))) { 
if (functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };};
return "";
}
// The tab "bAssignments" is the service tab under its side-menu name.
public String _bassignments_click() throws Exception{
return _bsevice_click();
}
// The imprint tab opens the imprint page, as the link ogs/impressum does.
public String _bimpressummenu_click() throws Exception{
if (_shouldshowlogin()==anywheresoftware.b4a.keywords.Common.False) {
if (true) return "";
 };
htmlinfo._htmlpage = confightml._bkkimprintpage;
htmlinfo._htmltype = 8;
htmlinfo._pageready = true;
_navigateto(htmlinfo.getObject(),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String _bsevice_click() throws Exception{
if (_shouldshowlogin()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
// This uses equals(true), so only a stored Boolean true selects the JSON menu; a string "true"
// takes the else branch.
if ((configsettings._settings.Get((Object)("JSONMenu"))).equals(true)) { 
if (_starter._jsonmenuhandler.hasPendingCachedMenu("Service")) { 
_starter._jsonmenuhandler.openMenu("Service");
_navigateto((Object)(jsonmenulist.getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgModulInactive"))),BA.ObjectToCharSequence(""),ba);
 };
 }else {
// The bonus screen takes over the current menu mode, while the plain service screen always starts
// in menu mode 1 with extended mode off.
if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("MitgliedsbescheinigungMitBonusIntegriert")))) { 
bonusmaintui._menumode /*int*/  = (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("FooterBonusModulID"))));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bonusmaintui.getObject()));
 }else {
aservice._aumenumode /*int*/  = (int) (1);
aservice._extendedmodeenabled /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(aservice.getObject()));
 };
 };
// The search flag is cleared after either branch, including when only the inactive-module message
// was shown.
if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("ModuleAusWebservice")))) { 
if (functions._isfeatureenabled(ba,"search")) { 
internalsearch._searchflag /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
 };};
return "";
}
// Maps an icon id to one of the configured images; unknown ids fall back to the first one.
public CanvasWrapper.BitmapWrapper  _geticon(int _retid) throws Exception{
// The ids are not a straight index: 4 gives _image0, 5 gives _image4, ids 11 to 15 give _image5 to
// _image9, and ids 6 to 10 reach the default.
switch (_retid) {
case 1: {
if (true) return configimage._image1 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 2: {
if (true) return configimage._image2 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 3: {
if (true) return configimage._image3 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 4: {
if (true) return configimage._image0 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 5: {
if (true) return configimage._image4 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 11: {
if (true) return configimage._image5 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 12: {
if (true) return configimage._image6 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 13: {
if (true) return configimage._image7 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 14: {
if (true) return configimage._image8 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
case 15: {
if (true) return configimage._image9 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
default: {
if (true) return configimage._image1 /*CanvasWrapper.BitmapWrapper*/ ;
 break; }
}
;
return null;
}
// Login is only enforced from the contact settings page when the configuration requires it.
public boolean  _shouldshowlogin() throws Exception{
// Login is checked only when both conditions hold; on any other page this always returns true.
if (dashboard._activityname /*String*/ .equalsIgnoreCase("contactsettings") && BA.ObjectToBoolean(configsettings._settings.Get((Object)("KontaktaufnahmeNachLoginPrufenPlicht")))) { 
if (!(login._loginstate>0)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };};
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public String  _navigateto(Object _targetactivity,boolean _closecurrent) throws Exception{
// Attachment selection and the refresh request are reset before any page change, so the next page
// starts from a known state.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(process.getObject()),"SetSelectionOfAnAttachment",(Object)(anywheresoftware.b4a.keywords.Common.False));
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(htmlinfo.getObject()),"SetRefreshLayout",(Object)(anywheresoftware.b4a.keywords.Common.True));
if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,newprogramtui.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(newprogramtui.getObject()),"finishActivity");
 };
// If any theme flag is set, the flagged open is used, whatever closeCurrent says.
if (newthemestart._themeactive /*boolean*/ ||newthemestart._themelocked /*boolean*/ ||newthemestart._themepending /*boolean*/ ) { 
_showdiscardmessage(_targetactivity,_closecurrent);
 }else 
{ if (_closecurrent) { 
showmessageviewhandler._openmessagesorstart(ba);
 }else {
_startpage(_targetactivity);
 }}
;
if (true) return "";
return "";
}
	/**
	 * Ustawia wartości początkowe pól klasy
	 */
	public String _class_globals() throws Exception
	{
		_title = "";
		_parent = new Object();
		_panel = new PanelWrapper();
		// Packed ARGB color as a signed int; the negative value comes from the alpha byte being
		// set.
		_backcolor = -984833;
		_pinner = new PanelWrapper();
		_pfooter = new PanelWrapper();
		_button = new ButtonWrapper();
		_badger = new badger();
		_textsize = 0f;
		_tablabels = new anywheresoftware.b4a.objects.collections.List();
		_buttonmessages = new ButtonWrapper();
		_group = 0;
		_activetab = "";
		_offset = 0.0F;
		_height = 0.0F;
		_width = 0.0F;
		return "";
	}
	/**
	 * Wygląd panelu przycisków dolnych
	 */
	public String _designercreateview(PanelWrapper base,LabelWrapper lbl,Map prop) throws Exception
	{
		// The designer-supplied base becomes the footer panel that _getpanel returns.
		_panel = base;
		
		// The footer is shown only when a login is active and the FooterVisible setting is true;
		// otherwise the panel stays hidden and size, group and active button are left at their
		// defaults.
		if (login._loginstate > 0 && BA.ObjectToBoolean(configsettings._settings.Get("FooterVisible")) == true)
		{
			_panel.setVisible(true);
			_group = (int)(BA.ObjectToNumber(prop.Get("Group")));
			_activetab = BA.ObjectToString(prop.Get("ActivBtn"));
			_width = base.getWidth();
			_height = base.getHeight();
			_buildfooter(base.getWidth(),base.getHeight());
		}
		else _panel.setVisible(false);
		
		return "";
	}
	/**
	 * Zwraca obiekt panel ze stopką
	 */
	public PanelWrapper _getpanel() throws Exception
	{
		return _panel;
		
	}
	
	public String _initialize(BA ba, Object parent,String title) throws Exception
	{
		innerInitialize(ba);
		_title = title;
		_parent = parent;
		// sPanel is the event prefix, so this panel raises sPanel_* events; the footer panel gets
		// no prefix and raises none.
		_pinner.Initialize(this.ba,"sPanel");
		_pfooter.Initialize(this.ba,"");
		
		return "";
	}


	public String _buildfooter(float _x, float _y) throws Exception {
		float _footerheight = (float) (Common.PerYToCurrent(100.0F, ba) * BA.ObjectToNumber(configsettings._settings.Get("FooterHeightWihtPrecent")));
		float _footerwidth = Common.PerXToCurrent(100.0F, ba);
		int _width = (int) _footerwidth;
		_panel.setWidth(_width);
		int _height = (int) _footerheight;
		_panel.setHeight(_height);
		_panel.setLeft(0);
		// This places the footer flush against the bottom of the screen.
		_panel.setTop(Common.PerYToCurrent(100.0F, ba) - _panel.getHeight());
		_panel.setWidth(_width);
		_panel.setHeight(_height);
		// All three panels are cleared first so a second build does not stack duplicate views.
		_panel.RemoveAllViews();
		_panel.AddView(_pinner.getObject(), 0, 0, _width, _height);
		_pinner.RemoveAllViews();
		_pfooter.RemoveAllViews();
		_pinner.AddView(_pfooter.getObject(), 0, 0, _width, _height);
		_pfooter.setColor(configcolor._footerbackground);
		int _tabcount = configsettings._footertabs.getSize();
		float _iconsize = (float) (_footerheight * 0.4);
		float _icontop = (float) ((_footerheight - _iconsize) / 2.0);
		// equal gaps before, between and after the tab icons
		float _gap = (float) ((_footerwidth - _tabcount * _iconsize) / (double) (_tabcount + 1));
		// With no tabs this divides by zero; the float result is infinite, but the loop below then
		// adds nothing.
		float _labelwidth = (float) (_footerwidth / (double) _tabcount - _footerwidth * 0.02);
		userandsidemenuvalues _values = new userandsidemenuvalues();
		_values._initialize(ba);
		_tablabels.Initialize();
		for (int _t = 0; _t < _tabcount; _t++) {
			_tablabels.Add(_values._getsidemenulabel(BA.ObjectToString(configsettings._footertabs.Get(_t))));
		}
		_textsize = _fitfontsize(_labelwidth);
		_badger._initialize(ba);
		JavaObject _me = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
		BA.IterableList _tabs = configsettings._footertabs;
		int _count = _tabs.getSize();
		float _left = _gap;
		int _i = 0;
		int _previndex = 0;
		while (_i < _count) {
			String _tabname = BA.ObjectToString(_tabs.Get(_i));
			LabelWrapper _label = new LabelWrapper();
			int _index = _previndex + 1;
			ButtonWrapper _button = new ButtonWrapper();
			_button.Initialize(ba, _tabname);
			// The active tab name is changed in the field itself, so "bBonus" stays remapped for
			// the following iterations and for later builds.
			if (_activetab.equalsIgnoreCase("bBonus")
					&& BA.ObjectToBoolean(configsettings._settings.Get("FooterBonusHatTabService"))) {
				_activetab = "bSevice";
			}
			if (_tabname.equalsIgnoreCase(_activetab)
					&& configsettings._settings.Get("FooterTabActiveImages").equals(true)) {
				// the highlighted images sit ten positions after the normal ones
				_previndex += 11;
				_button.SetBackgroundImageNew(_geticon(_previndex).getObject());
			} else {
				_button.SetBackgroundImageNew(_geticon(_index).getObject());
			}
			int _size = (int) _iconsize;
			_pfooter.AddView(_button.getObject(), (int) _left, (int) _icontop, _size, _size);
			if (BA.ObjectToBoolean(configsettings._settings.Get("FooterTextVisible"))) {
				_label = _createlabel(_index);
				_pfooter.AddView(_label.getObject(), (int) (_left + _iconsize / 2.0 - _labelwidth / 2.0), _button.getTop() + _button.getHeight(),
						(int) _labelwidth, (int) (_footerheight - (_button.getTop() + _button.getHeight())));
			}
			// transparent button over the whole tab area to catch the clicks
			ButtonWrapper _touch = new ButtonWrapper();
			_touch.Initialize(ba, _tabname);
			_touch.setColor(Common.Colors.Transparent);
			// The touch button is added after the icon and label so it lies above them and gets
			// the touches.
			_pfooter.AddView(_touch.getObject(), (int) (_left + _iconsize / 2.0 - _labelwidth / 2.0), 0, (int) _labelwidth, _height);
			if (_tabname.equalsIgnoreCase("bMessages")) {
				_buttonmessages = _button;
			}
			_left = _left + _iconsize + _gap;
			if (!_tabname.equalsIgnoreCase(_activetab)
					&& configsettings._settings.Get("FooterTabInacitvAlpha").equals(true)) {
				JavaObject _jbutton = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
						_button.getObject());
				_me.RunMethod("setButtonAlpha", new Object[]{127, _jbutton.getObject()});
				// A new label is made on each pass and is initialized only when footer text is
				// shown, so this check skips labels that were never added.
				if (_label.IsInitialized()) {
					JavaObject _jlabel = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
							_label.getObject());
					_me.RunMethod("setLblAlpha", new Object[]{127, _jlabel.getObject()});
				}
			} else if (_tabname.equalsIgnoreCase(_activetab)
					&& configsettings._settings.Get("FooterTabScaleActive").equals(true)) {
				_button.setHeight((int) (_button.getHeight() * 1.28));
				_button.setWidth(_button.getHeight());
				// After the icon is enlarged by 1.28, it is moved up to 0.64 of the normal top so
				// it still fits inside the footer.
				_button.setTop((int) (_icontop * 1.28 / 2.0));
			}
			_i++;
			// Restoring _previndex to _index here undoes the +11 jump, so the active tab's offset
			// never carries over to the tabs after it.
			_previndex = _index;
		}
		_finishfooter();
		return "";
	}
// Ends a build: the tabs were made anew, so the unread badge goes on the new messages button.
public String  _finishfooter() throws Exception{
_updatebadge();
return "";
}

public String  _overwriteactivebtn(String _btn) throws Exception{
_activetab = _btn;
_buildfooter(_panel.getWidth(),_panel.getHeight());
return "";
}
public String  _setactivebutton(String _btn) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6181207041","setActiveButton",0);
// only a visible footer is resized
if (BA.ObjectToBoolean(configsettings._settings.Get("FooterVisible"))) {
_activetab = _btn;
// Passes the current size so that only the active button changes.
_buildfooter(_panel.getWidth(),_panel.getHeight());
 };
return "";
}
public void  _showdiscardmessage(Object _modul,boolean _showmessageviewfromtabbar) throws Exception{
ResumableSub_ShowDiscardMessage rsub = new ResumableSub_ShowDiscardMessage(this,_modul,_showmessageviewfromtabbar);
rsub.resume(ba, null);
}
public String  _startpage(Object _target) throws Exception{
Object _shiftpressed = null;
Integer _nooffset = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4j.object.JavaObject _act = null;
_shiftpressed = configsettings._settings.Get("FooterShowPageAnimated");
// The stored setting is compared against Boolean false, so a missing key makes this call throw
// instead of falling through to the animated branch.
if (_shiftpressed.equals(false)) {
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_r.Target = _r.GetActivity(ba);
_act = new anywheresoftware.b4j.object.JavaObject();
_act.InitializeContext(ba);
// close the current task before starting the new page without animation
_act.RunMethod("finishAffinity",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_target);
// Both offsets are 0, which suppresses the transition animation; this must run after StartActivity
// to affect that start.
_r.RunMethod4("overridePendingTransition",new Object[]{_nooffset,_nooffset},new String[]{"java.lang.int","java.lang.int"});
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(ba,_target);
 };
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _createlabel(int _id) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextColor(configcolor._textcolor);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setTextSize(_textsize);
// Ids are 1-based; id 1 reads the first text in the list.
_lbl.setText(BA.ObjectToCharSequence(_tablabels.Get(_id-1)));
return _lbl;
}
public float  _fitfontsize(float _maxwidth) throws Exception{
String _longest = "";
String _word = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper _jc = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
float _current = 0f;
// find the longest text
{
final anywheresoftware.b4a.BA.IterableList group4 = _tablabels;
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
// Keeps the first longest entry: a later text of equal length does not replace it, so ties go to
// the earlier index. An empty list leaves it as "".
for (; index4 < groupLen4;index4++){
_word = BA.ObjectToString(group4.Get(index4));
if (_word.length()>_longest.length()) { 
_longest = _word;
 };
 }
};
_jc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 1x1 bitmap is enough, since the canvas is used only to measure text width, never to draw.
_bmp.InitializeMutable(1,1);
_jc.Initialize2(_bmp.getObject());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_longest));
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _panel.getParent()))
        .AddView(_lbl.getObject(),0,0,_panel.getWidth(),_panel.getHeight());
// shrink the font in half steps until the longest text fits
for (_current = 12.0F; _jc.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_current) > _maxwidth; _current = (float) (_current - 0.5)) {
 }
_lbl.RemoveView();
return _current;
}
public String  _updatebadge() throws Exception{
cdatabasebkk _database = null;
boolean _showbadge = false;
int _count = 0;
if (BA.ObjectToBoolean(configsettings._settings.Get("FooterVisible"))) {
_database = _starter._bkkdatabase;
_showbadge = anywheresoftware.b4a.keywords.Common.False;
_count = _database._getcount(anywheresoftware.b4a.keywords.Common.False);
// The badge is shown only in footer group 4 (the designer's Group property); the count is passed
// along in every other group too.
if (_group==4) { 
_showbadge = anywheresoftware.b4a.keywords.Common.True;};
if (_buttonmessages.IsInitialized()) { 
_badger._setbadge((anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (_buttonmessages.getObject()))),_count,_showbadge,configcolor._accentcolor);
 };
 };
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    // Records the sender before dispatch so the called sub can read it; any unknown sub name
    // returns SubNotFound.
    BA.senderHolder.set(sender);
    if (BA.fastSubCompare(sub, "OVERWRITEACTIVEBTN"))
        return _overwriteactivebtn((String) args[0]);
    return BA.SubDelegator.SubNotFound;
}

public void setButtonAlpha(int alpha, Button btn)
{
    btn.getBackground().setAlpha(alpha);
}

public void setLblAlpha(int alpha, TextView lbl)
{
    lbl.setTextColor(lbl.getTextColors().withAlpha(alpha));
}
public void _msgbox_result (int Result) throws Exception{
}
/**
 * Footer class; its Logout and discard-message dialogs run as resumable subs that wait for the
 * message box result without blocking the UI thread.
 */

/**
 * State machine for the logout click: 0 shows the dialog, 5 takes the answer, 1 branches, 3 quits,
 * 4 ends, -1 is finished.
 */
public static class ResumableSub_bLogout_Click extends BA.ResumableSub {
public ResumableSub_bLogout_Click(de.telnolia.kv365.footer parent) {
this.parent = parent;
}
de.telnolia.kv365.footer parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Cleared before the dialog opens, so it stays false even when the user answers no.
parent._main._isactive = parent.__c.False;
// ask the user to confirm the logout
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._configtext._texts.Get((Object)("MsgLogout"))),BA.ObjectToCharSequence(""),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
// Returning after WaitFor hands control back; resume is called again with result[0] holding the
// pressed button, and state 5 picks it up.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
// resumed with the dialog result
this.state = 1;
_result = (int)(result[0]);
if (true) break;

case 1:
this.state = 4;
// Only the positive button logs out; any other answer, including a cancelled dialog, falls through
// to state 4 and does nothing.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Item list is emptied and the flag set before _closeapp, so both are in place when the app shuts
// down.
parent._starter._itemlist.Clear();
parent._starter._configtext /*boolean*/  = parent.__c.True;
parent.__c.LogImpl("6181731336","Header -> bLogout_Click quitts App",0);
parent._activitymanager._closeapp(ba,parent.__c.False,parent.__c.False);
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            }
        }
    }
}

/**
 * State machine for discarding a message; only a positive or negative answer has an effect, and
 * only the positive branch changes any state.
 */
public static class ResumableSub_ShowDiscardMessage extends BA.ResumableSub {
public ResumableSub_ShowDiscardMessage(de.telnolia.kv365.footer parent,Object _modul,boolean _showmessageviewfromtabbar) {
this.parent = parent;
this._modul = _modul;
this._showmessageviewfromtabbar = _showmessageviewfromtabbar;
}
de.telnolia.kv365.footer parent;
Object _modul;
boolean _showmessageviewfromtabbar;
int _response = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// ask the user whether the current message is to be discarded
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(parent._configtext._offlinemessages.Get((Object)("MsgDiscardMessage"))),BA.ObjectToCharSequence(parent._configtext._offlinemessages.Get((Object)("MsgDiscardMessageHeading"))),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null)),ba,parent.__c.True);
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 13;
return;
case 13:
// resumed with the dialog result
this.state = 1;
_response = (Integer) result[0];
if (true) break;

case 1:
this.state = 12;
if (_response==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}else if(_response==parent.__c.DialogResponse.NEGATIVE) { 
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
// Theme flags and name are reset and both modules cleared before navigation, so the next view
// starts with no theme selected.
parent._newthemestart._themeenabled /*boolean*/  = parent.__c.False;
parent._newthemestart._themeactive /*boolean*/  = parent.__c.False;
parent._newthemestart._themeselected /*boolean*/  = parent.__c.False;
parent.__c.CallSubNew(ba,(Object)(parent._messagethemegroup.getObject()),"Clear");
parent.__c.CallSubNew(ba,(Object)(parent._newthemestart.getObject()),"Clear");
parent._newthemestart._themename /*String*/  = "";
 if (true) break;

case 4:
this.state = 9;
// The tab-bar flag decides the target: the message view handler deals with the discard itself,
// otherwise the given module is shown.
if (_showmessageviewfromtabbar==parent.__c.True) { 
this.state = 6;
}else { 
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent._showmessageviewhandler._openmessagesorstart(ba);
 if (true) break;

case 8:
this.state = 9;
parent._startpage(_modul);
 if (true) break;

case 9:
this.state = 12;
if (true) break;

// The negative answer leaves everything unchanged and just ends.
case 11:
this.state = 12;
if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
