/*
 * Maps menu keys such as "bMessages" to the heading, label and icon shown for them in the app's
 * side menu and user menu, and builds side-menu rows for a list view. Texts come from the maps
 * held by configtext and icons from the bitmaps held by configimage. The side-menu getters and the
 * user-menu getters each use their own list of keys. Each getter turns the key into a list
 * position with BA.switchObjectToInt and returns the entry for that position, or an empty value
 * for an unknown key. _addmenuentry combines the icon and label lookups into one list row, so
 * _initialize must run first to supply the ba it needs.
 */
package de.telnolia.kv365;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances take part in the B4A event system through BA, and also act as a SubDelegator that
 * resolves no subs of its own.
 */
public class userandsidemenuvalues extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance of this class, so the sub table is loaded by reflection once per
     * process rather than once per object.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Prepares the instance's BA context and then runs the class globals; _initialize is the only
	 * caller shown.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        // Guards against building a second BA if the same instance is initialised twice; the first
        // context stays in place.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.userandsidemenuvalues");
            // The first instance to get here fills the static table from its own BA, and later
            // instances pass that table into their BA constructor instead.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode the globals are set up by reflection instead of the event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", de.telnolia.kv365.userandsidemenuvalues.class).invoke(this, new Object[] {null});
            return;
		}
        // Outside shell mode the globals run through the normal event path, which looks up
        // "class_globals" in the sub table loaded above.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Only records the sender in BA.senderHolder and then reports SubNotFound for every name, so
     * BA falls back to its own lookup of the sub.
     */
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
/**
 * References to the framework keywords and to the app's other modules and helper libraries, each
 * starting as null.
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
 * Target of the "class_globals" event and of the shell-mode reflection call in innerInitialize; it
 * has no globals to set, so it only returns an empty string.
 */
public String  _class_globals() throws Exception{
return "";
}
/**
 * Must be called before _addmenuentry, which passes ba into the views it creates. The lookup
 * getters do not use ba.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Returns the page heading for a side-menu key, mostly from configtext maps. switchObjectToInt
 * gives the position of the key in the list below, and the matching case picks the text. A key not
 * in the list reaches no case and ends at the final return of "".
 */
public String  _getsidemenuheading(String _menuname) throws Exception{
// The second "bStudents" entry is never matched; the first one always wins.
switch (BA.switchObjectToInt(_menuname,"bPublicData","bStart","bDigitalSupply","bMyData","bAssignments","bMessages","bStudents","bAU","bContactSurvey","bBonus","bRefund","bStudents","bOffices","bSideMenu","bContact","bImpressumMenu","bPrivacyMenu","bSettings","bAUChild","bAddress","bBank","bFamily","bMembershipCertificate","bForeignHealthCertificate","bEgk","bVaccinationCalendar","bHealthCalendar","bLogout","bCustomerSurvey","bOnlineForms","bRecall","bStudentAdvertise","bEAU")) {
// This case and the next return fixed words rather than configured text. For example "bStart" is
// at position 1 and yields "Dashboard", whereas _getsidemenulabel looks up "Dashboard" in
// configtext._texts instead.
case 0: {
return "PublicData";
 }
case 1: {
return "Dashboard";
 }
case 2: {
// Each configured text is read from the map as an Object and converted with BA.ObjectToString, so
// the caller always gets a String.
return BA.ObjectToString(configtext._texts.Get((Object)("DigitalSupply")));
 }
case 3: {
return BA.ObjectToString(configtext._texts.Get((Object)("MyData")));
 }
case 4: {
return BA.ObjectToString(configtext._texts.Get((Object)("Service")));
 }
case 5: {
return BA.ObjectToString(configtext._texts.Get((Object)("Messages")));
 }
case 6: {
return BA.ObjectToString(configtext._studenttexts.Get((Object)("Heading")));
 }
// "bAU" is at position 7 and takes its heading from the uiTexts map. _getsidemenulabel instead
// reads "AU" from _texts for the same key, so the heading and the label can differ.
case 7: {
return BA.ObjectToString(configtext.uiTexts.Get((Object)("Heading")));
 }
case 8: {
return BA.ObjectToString(configtext._contactsurveytexts.Get((Object)("Heading")));
 }
case 9: {
return BA.ObjectToString(configtext._texts.Get((Object)("Bonus")));
 }
case 10: {
return BA.ObjectToString(configtext._texts.Get((Object)("Refund")));
 }
case 11: {
return BA.ObjectToString(configtext._studenttexts.Get((Object)("Heading")));
 }
case 12: {
return BA.ObjectToString(configtext._texts.Get((Object)("Offices")));
 }
case 13: {
return BA.ObjectToString(configtext._sidemenutexts.Get((Object)("Heading")));
 }
case 14: {
return BA.ObjectToString(configtext._contacttexts.Get((Object)("Heading")));
 }
case 15: {
return BA.ObjectToString(configtext._texts.Get((Object)("HeadingImprint")));
 }
case 16: {
return BA.ObjectToString(configtext._texts.Get((Object)("HeadingPrivacyPolicy")));
 }
case 17: {
return BA.ObjectToString(configtext._settingstexts.Get((Object)("Heading")));
 }
// "bAUChild" is read from the offline messages map under "AUChildSick" rather than from a heading
// map, and _getsidemenulabel uses the same source.
case 18: {
return BA.ObjectToString(configtext._offlinemessages.Get((Object)("AUChildSick")));
 }
case 19: {
return BA.ObjectToString(configtext._texts.Get((Object)("Address")));
 }
case 20: {
return BA.ObjectToString(configtext.bankAccountTexts.Get((Object)("Heading")));
 }
case 21: {
return BA.ObjectToString(configtext._familytexts.Get((Object)("Heading")));
 }
case 22: {
return BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("HeadingMemberCertificate")));
 }
case 23: {
return BA.ObjectToString(configtext._foreignhealthcertificatetexts.Get((Object)("Heading")));
 }
case 24: {
return BA.ObjectToString(configtext.egkOverviewTexts.Get((Object)("Heading")));
 }
case 25: {
return BA.ObjectToString(configtext._texts.Get((Object)("LabelVaccinationCalendar")));
 }
case 26: {
return BA.ObjectToString(configtext._texts.Get((Object)("LabelHealthCalendar")));
 }
case 27: {
return BA.ObjectToString(configtext._offlinemessages.Get((Object)("HeaderUserMenuLogout")));
 }
case 28: {
return BA.ObjectToString(configtext._customersurveytexts.Get((Object)("Heading")));
 }
case 29: {
return BA.ObjectToString(configtext._texts.Get((Object)("OnlineForms")));
 }
case 30: {
return BA.ObjectToString(configtext._contacttexts.Get((Object)("ButtonRecall")));
 }
// The last two keys return their own key string as the heading rather than a configured text.
case 31: {
return "bStudentAdvertise";
 }
case 32: {
return "bEAU";
 }
}
// Reached only when the key matched none of the cases above, for example an icon-only key such as
// "bSearch".
return "";
}
/**
 * Returns the configimage bitmap for a side-menu key. Unlike the text getters, an unknown key is
 * logged in red and yields an empty wrapper, which callers can test with IsInitialized.
 */
public CanvasWrapper.BitmapWrapper  _getsidemenuicon(String _menuname) throws Exception{
// This list has its own positions. "bSevice" sits at 5, so from "bMessages" onward each key's
// number is one higher than in the heading and label lists. It also holds keys that only have
// icons, such as "bSearch", "bAntraege" and "bAids".
switch (BA.switchObjectToInt(_menuname,"bPublicData","bStart","bDigitalSupply","bMyData","bAssignments","bSevice","bMessages","bStudents","bAU","bContactSurvey","bBonus","bRefund","bStudents","bOffices","bSideMenu","bContact","bImpressumMenu","bPrivacyMenu","bSettings","bAUChild","bAddress","bBank","bFamily","bMembershipCertificate","bForeignHealthCertificate","bEgk","bVaccinationCalendar","bHealthCalendar","bLogout","bCustomerSurvey","bOnlineForms","bRecall","bRecallVideo","bStudentAdvertise","bCustomerMagazine","bSearch","bAntraege","bEAU","bInternalSearch","bBarmeniaInvoices","bAids")) {
case 0: {
return configimage._publicdataicon;
 }
case 1: {
return configimage._starticon;
 }
case 2: {
return configimage._digitalsupplyicon;
 }
case 3: {
return configimage._mydataicon;
 }
case 4: {
return configimage._serviceicon;
 }
// "bSevice" at 5 shares the service icon with "bAssignments" at 4, so both keys draw the same
// image.
case 5: {
return configimage._serviceicon;
 }
case 6: {
return configimage._messagesicon;
 }
case 7: {
return configimage._studentsicon;
 }
case 8: {
return configimage._auicon;
 }
case 9: {
return configimage._contactsurveyicon;
 }
case 10: {
return configimage._bonusicon;
 }
case 11: {
return configimage._refundicon;
 }
// The repeated "bStudents" at 12 can never be reached, because the first match at 7 is always
// taken. Both point to the same icon in any case.
case 12: {
return configimage._studentsicon;
 }
case 13: {
return configimage._officesicon;
 }
case 14: {
return configimage._sidemenuicon;
 }
case 15: {
return configimage._contacticon;
 }
case 16: {
return configimage._imprintmenuicon;
 }
case 17: {
return configimage._privacyicon;
 }
case 18: {
return configimage._settingsicon;
 }
case 19: {
return configimage._auchildicon;
 }
case 20: {
return configimage._addressicon;
 }
case 21: {
return configimage._bankicon;
 }
case 22: {
return configimage._familyicon;
 }
case 23: {
return configimage._membershipcertificateicon;
 }
case 24: {
return configimage._foreignhealthcertificateicon;
 }
case 25: {
return configimage._egkicon;
 }
case 26: {
return configimage._vaccinationcalendaricon;
 }
case 27: {
return configimage._healthcalendaricon;
 }
case 28: {
return configimage._logoutsidemenuicon;
 }
case 29: {
return configimage._customersurveyicon;
 }
case 30: {
return configimage._onlineformsicon;
 }
case 31: {
return configimage._recallicon;
 }
case 32: {
return configimage._recallvideoicon;
 }
case 33: {
return configimage._studentadvertiseicon;
 }
case 34: {
return configimage._customermagazineicon;
 }
case 35: {
return configimage._searchicon;
 }
case 36: {
return configimage._applicationsicon;
 }
case 37: {
return configimage._eauicon;
 }
// "bInternalSearch" at 38 reuses the search icon of "bSearch" at 35.
case 38: {
return configimage._searchicon;
 }
case 39: {
return configimage._invoicesicon;
 }
case 40: {
return configimage._medicalaidsicon;
 }
default: {
// Logs the missing key in red so that a menu entry without an icon can be spotted in the log while
// the row is still built.
Common.LogImpl("6344064094", "ACHTUNG: Kein SideMenuIcon für "+_menuname+" gefunden", Colors.Red);
// Wraps a null Bitmap rather than returning null, so the caller receives a wrapper object whose
// IsInitialized check fails instead of a null reference.
return (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)));
 }
}
}
/**
 * Returns the text shown next to a side-menu icon, using the same key list and positions as
 * _getsidemenuheading. The results differ only where a case reads a different source. For example
 * "bPublicData" reads "PublicData" from configtext._texts here, while the heading returns that
 * word as a fixed string.
 */
public String  _getsidemenulabel(String _menuname) throws Exception{
switch (BA.switchObjectToInt(_menuname,"bPublicData","bStart","bDigitalSupply","bMyData","bAssignments","bMessages","bStudents","bAU","bContactSurvey","bBonus","bRefund","bStudents","bOffices","bSideMenu","bContact","bImpressumMenu","bPrivacyMenu","bSettings","bAUChild","bAddress","bBank","bFamily","bMembershipCertificate","bForeignHealthCertificate","bEgk","bVaccinationCalendar","bHealthCalendar","bLogout","bCustomerSurvey","bOnlineForms","bRecall","bStudentAdvertise","bEAU")) {
case 0: {
return BA.ObjectToString(configtext._texts.Get((Object)("PublicData")));
 }
case 1: {
return BA.ObjectToString(configtext._texts.Get((Object)("Dashboard")));
 }
case 2: {
return BA.ObjectToString(configtext._texts.Get((Object)("DigitalSupply")));
 }
case 3: {
return BA.ObjectToString(configtext._texts.Get((Object)("MyData")));
 }
case 4: {
return BA.ObjectToString(configtext._texts.Get((Object)("Service")));
 }
case 5: {
return BA.ObjectToString(configtext._texts.Get((Object)("Messages")));
 }
case 6: {
return BA.ObjectToString(configtext._studenttexts.Get((Object)("Heading")));
 }
// Position 7 ("bAU") reads "AU" from _texts, which is shorter than the heading taken from uiTexts.
case 7: {
return BA.ObjectToString(configtext._texts.Get((Object)("AU")));
 }
case 8: {
return BA.ObjectToString(configtext._contactsurveytexts.Get((Object)("Heading")));
 }
case 9: {
return BA.ObjectToString(configtext._texts.Get((Object)("Bonus")));
 }
case 10: {
return BA.ObjectToString(configtext._texts.Get((Object)("Refund")));
 }
case 11: {
return BA.ObjectToString(configtext._studenttexts.Get((Object)("Heading")));
 }
case 12: {
return BA.ObjectToString(configtext._texts.Get((Object)("Offices")));
 }
case 13: {
return BA.ObjectToString(configtext._sidemenutexts.Get((Object)("Heading")));
 }
case 14: {
return BA.ObjectToString(configtext._contacttexts.Get((Object)("Heading")));
 }
case 15: {
return BA.ObjectToString(configtext._texts.Get((Object)("HeadingImprint")));
 }
case 16: {
return BA.ObjectToString(configtext._texts.Get((Object)("HeadingPrivacyPolicy")));
 }
case 17: {
return BA.ObjectToString(configtext._settingstexts.Get((Object)("Heading")));
 }
case 18: {
return BA.ObjectToString(configtext._offlinemessages.Get((Object)("AUChildSick")));
 }
case 19: {
return BA.ObjectToString(configtext._texts.Get((Object)("Address")));
 }
case 20: {
return BA.ObjectToString(configtext.bankAccountTexts.Get((Object)("Heading")));
 }
case 21: {
return BA.ObjectToString(configtext._familytexts.Get((Object)("Heading")));
 }
case 22: {
return BA.ObjectToString(configtext.membershipCertificateTexts.Get((Object)("HeadingMemberCertificate")));
 }
case 23: {
return BA.ObjectToString(configtext._foreignhealthcertificatetexts.Get((Object)("Heading")));
 }
case 24: {
return BA.ObjectToString(configtext.egkOverviewTexts.Get((Object)("Heading")));
 }
case 25: {
return BA.ObjectToString(configtext._texts.Get((Object)("LabelVaccinationCalendar")));
 }
case 26: {
return BA.ObjectToString(configtext._texts.Get((Object)("LabelHealthCalendar")));
 }
case 27: {
return BA.ObjectToString(configtext._offlinemessages.Get((Object)("HeaderUserMenuLogout")));
 }
case 28: {
return BA.ObjectToString(configtext._customersurveytexts.Get((Object)("Heading")));
 }
case 29: {
return BA.ObjectToString(configtext._texts.Get((Object)("OnlineForms")));
 }
case 30: {
return BA.ObjectToString(configtext._contacttexts.Get((Object)("ButtonRecall")));
 }
// "bStudentAdvertise" at 31 shows the side menu's own heading text as its label.
case 31: {
return BA.ObjectToString(configtext._sidemenutexts.Get((Object)("Heading")));
 }
// "bEAU" at 32 reads "eAU" from _texts, while the heading for this key is the key string itself.
case 32: {
return BA.ObjectToString(configtext._texts.Get((Object)("eAU")));
 }
}
// Unknown keys give an empty label. In that case _addmenuentry shows an empty text unless the
// caller passed its own label.
return "";
}
/**
 * Returns the icon for an entry of the user menu. This uses a separate, shorter key list whose
 * first entry "UserMenu" is the menu's own button. Any other key falls to an empty wrapper without
 * logging.
 */
public CanvasWrapper.BitmapWrapper  _getusermenuicon(String _menuname) throws Exception{
// The label getter below repeats this list in the same order, so a key has the same position in
// both, for example "bPrivacyPolicy" at 5.
switch (BA.switchObjectToInt(_menuname,"UserMenu","bLogout","AppInfo","bImpressum","bAccessibilityStatement","bPrivacyPolicy","Chatbot","bSearch","bStart","bMessages","bMyData","bAssignments")) {
case 0: {
return configimage._usermenuicon;
 }
case 1: {
return configimage._logouticon;
 }
case 2: {
return configimage._appinfoicon;
 }
case 3: {
return configimage._imprinticon;
 }
case 4: {
return configimage._accessibilityicon;
 }
case 5: {
return configimage._privacyicon;
 }
case 6: {
return configimage._chatboticon;
 }
case 7: {
return configimage._searchicon;
 }
case 8: {
return configimage._starticon;
 }
case 9: {
return configimage._messagesicon;
 }
case 10: {
return configimage._mydataicon;
 }
case 11: {
return configimage._serviceicon;
 }
// Unlike the side-menu icon getter, nothing is logged here, so a missing user-menu icon leaves no
// trace.
default: {
return (CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)));
 }
}
}
/**
 * Returns the user-menu text for the same keys as _getusermenuicon, mostly from the texts and
 * offline messages in configtext. An unknown key yields "".
 */
public String  _getusermenulabel(String _menuname) throws Exception{
switch (BA.switchObjectToInt(_menuname,"UserMenu","bLogout","AppInfo","bImpressum","bAccessibilityStatement","bPrivacyPolicy","Chatbot","bSearch","bStart","bMessages","bMyData","bAssignments")) {
case 0: {
// The menu button shows two lines: the configured login header, then the current login name from
// login._loginname as formatted by the starter's login formatter. It therefore depends on both of
// those being set before the menu is drawn.
return BA.ObjectToString(configtext._offlinemessages.Get((Object)("HeaderUserMenuUserLogin")))+"\n"+starter._loginformatter._formatlogin(login._loginname);
 }
case 1: {
return BA.ObjectToString(configtext._offlinemessages.Get((Object)("HeaderUserMenuLogout")));
 }
case 2: {
return BA.ObjectToString(configtext._offlinemessages.Get((Object)("HeaderUserMenuAppInfo")));
 }
case 3: {
return BA.ObjectToString(configtext._texts.Get((Object)("HeadingImprint")));
 }
case 4: {
return BA.ObjectToString(configtext._texts.Get((Object)("HeadingAccessibilityStatement")));
 }
case 5: {
// This key is read under "LabelPrivacy", whereas the side menu's "bPrivacyMenu" uses
// "HeadingPrivacyPolicy".
return BA.ObjectToString(configtext._texts.Get((Object)("LabelPrivacy")));
 }
case 6: {
return BA.ObjectToString(configtext._chatbottexts.Get((Object)("Heading")));
 }
case 7: {
// The search label comes from the offline messages map, while the search icon comes from
// configimage like all the others.
return BA.ObjectToString(configtext._offlinemessages.Get((Object)("MenuSearch")));
 }
case 8: {
return BA.ObjectToString(configtext._texts.Get((Object)("Dashboard")));
 }
case 9: {
return BA.ObjectToString(configtext._texts.Get((Object)("Messages")));
 }
case 10: {
return BA.ObjectToString(configtext._texts.Get((Object)("MyData")));
 }
case 11: {
return BA.ObjectToString(configtext._texts.Get((Object)("Service")));
 }
}
return "";
}
/**
 * Adds one entry to a menu screen's list: the side-menu icon of _iconkey and _label (the side-menu
 * label of _iconkey when _label is empty); a tap hands _link to the screen's ItemClick.
 */
public String  _addmenuentry(ccustomlistview _clv,String _label,String _iconkey,String _link) throws Exception{
// Each row is one white panel as wide as the list's base view and 56 dip tall. The icon and label
// below are placed inside it.
anywheresoftware.b4a.objects.PanelWrapper _item = new anywheresoftware.b4a.objects.PanelWrapper();
_item.Initialize(ba,"");
_item.setColor(Colors.White);
_item.SetLayout((int) (0),(int) (0),_clv._mbase.getWidth(),Common.DipToCurrent((int) (56)));
anywheresoftware.b4a.objects.ImageViewWrapper _icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon.Initialize(ba,"");
// The icon is looked up with the side-menu key list, so keys that only exist there (for example
// "bSearch") still get an image.
CanvasWrapper.BitmapWrapper _bmp = _getsidemenuicon(_iconkey);
// An unknown key leaves the ImageView without a bitmap, but the row is still added, with a blank
// icon area.
if (_bmp.IsInitialized()) {
_icon.setBitmap(_bmp.getObject());};
// The 32 dip icon sits 12 dip from the left and top. Because 12 + 32 + 12 = 56, it is centred
// vertically in the row.
_item.AddView((android.view.View) _icon.getObject(),Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_label.length()>0 ? _label : _getsidemenulabel(_iconkey)));
// The label text is drawn in opaque black (alpha 255, RGB 0, 0, 0) on the white row.
_lbl.setTextColor(Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
_lbl.setGravity(Common.Gravity.CENTER_VERTICAL);
// The label starts at 56 dip, just right of the icon, and is (width − 64 dip) wide, so it ends 8
// dip before the right edge. For a 360 dip list it spans 56 to 352 dip at the full row height,
// with its text centred vertically.
_item.AddView((android.view.View) _lbl.getObject(),Common.DipToCurrent((int) (56)),(int) (0),(int) (_clv._mbase.getWidth()-Common.DipToCurrent((int) (64))),Common.DipToCurrent((int) (56)));
// The row is passed to the list together with _link as its value, which is how the tap handler
// learns which entry was chosen.
_clv._add(_item,(Object)(_link));
return "";
}
}
