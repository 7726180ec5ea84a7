/*
 * Builds the app's German screen texts, result messages and spinner lists, and keeps them in
 * static B4A Map and List fields that screens look up by key. _loadtexts runs everything:
 * innerInitialize first gives every static Map and List field a new empty object, then _loadtexts
 * puts some texts itself and calls each fill sub in a fixed order. That order matters because subs
 * share maps: loadOfflineMessages re-initializes _offlinemessages before others add to it or read
 * its MsgNoEmptyEnd suffix, and _inittexts re-initializes _contacttexts before _loadscreentexts
 * adds to it. _messages is only added to, so for a repeated key the later sub's text stays.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.encryption.Base64;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class configtext {
	// static access of class
    private static configtext mostCurrent = new configtext();
    /**
     * Texts needed without a server connection. loadOfflineMessages re-initializes and fills this
     * map, which discards anything put into it before. initializeTexts, loadMessages, loadTexts,
     * _inittexts and setPatientReceiptTexts then only add keys to it, and initializeTexts also
     * reads its MsgNoEmptyEnd suffix to build the sick-pay field messages. Those subs therefore
     * depend on loadOfflineMessages having run first in the same _loadtexts call.
     */
    public static Map _offlinemessages = null;
    /**
     * Confirmation and error texts shown after a process. Only innerInitialize gives this field a
     * new object; every fill sub just puts into it, so when two subs use the same key, the one
     * called later in _loadtexts decides the text. For example, _loadtexts puts a short
     * AddressChange text itself, and initializeTexts, which it calls afterwards, replaces it with
     * the longer text about the new health card.
     */
    public static Map _messages = null;
    /**
     * This and the other numbered cacheMap and cacheList fields are, apart from cacheList24 in
     * initTexts, reached in this file only through innerInitialize's reflection loop, which gives
     * each one a new empty initialized object on every _loadtexts call. Because the loop matches
     * fields by type, adding another static Map or List field here makes it part of that reset
     * without further code.
     */
    public static Map cacheMap3 = null;
    /**
     * Button labels. _loadtexts puts two entries and _loadscreentexts adds four; no fill sub
     * re-initializes this map. ButtonToRegister and ButtonMemberToAdvertiseWithLink also exist in
     * _texts with the same wording, so a change to either wording has to be made in both maps to
     * keep them alike.
     */
    public static Map _buttontexts = null;
    public static Map cacheMap5 = null;
    public static Map cacheMap6 = null;
    /**
     * Rebuilt by initializeTexts on each call. Besides the address screen labels it holds two
     * country lists as values, under Countries and AllCountries, and the postcode error text under
     * MsgPLZError, so readers of this map must know which keys hold lists rather than strings.
     */
    public static Map addressTexts = null;
    public static Map cacheMap9 = null;
    public static Map advisorTexts = null;
    public static Map cacheMap11 = null;
    /**
     * Receives entries from three places and is never re-initialized by a fill sub: _loadtexts
     * puts the two attachment-type labels just before calling loadMessages, which reads them;
     * initializeTexts adds the chatbot length-limit text; and _loadscreentexts adds
     * MsgRegisterNoSuccess. All of these entries therefore coexist after one _loadtexts call.
     */
    public static Map _messagetexts = null;
    public static List attachmentTypes = null;
    public static Map cacheMap13 = null;
    public static List cacheList2 = null;
    /**
     * Replaced rather than filled: loadMessages assigns a new two-item list built from the
     * attachment labels in _messagetexts, so the empty list innerInitialize stored here is
     * discarded. The two items follow the order photo capture, then photo from file.
     */
    public static List attachmentTypeList = null;
    public static List cacheList4 = null;
    public static List cacheList5 = null;
    public static Map cacheMap14 = null;
    public static Map cacheMap15 = null;
    public static Map cacheMap16 = null;
    public static Map cacheMap17 = null;
    public static Map cacheMap18 = null;
    public static Map cacheMap19 = null;
    public static Map cacheMap20 = null;
    public static Map cacheMap21 = null;
    public static List cacheList1 = null;
    public static Map cacheMap22 = null;
    public static Map cacheMap23 = null;
    public static Map cacheMap24 = null;
    public static List cacheList6 = null;
    public static List cacheList7 = null;
    public static Map cacheMap25 = null;
    public static List cacheList8 = null;
    public static Map cacheMap26 = null;
    public static Map cacheMap27 = null;
    public static List cacheList9 = null;
    public static List cacheList10 = null;
    public static List cacheList11 = null;
    public static List cacheList12 = null;
    public static List cacheList13 = null;
    public static List cacheList14 = null;
    public static List cacheList15 = null;
    public static List cacheList16 = null;
    public static List cacheList17 = null;
    public static Map cacheMap28 = null;
    public static Map cacheMap29 = null;
    public static Map bonusHeadingTexts = null;
    public static Map cacheMap31 = null;
    public static List cacheList18 = null;
    public static Map cacheMap32 = null;
    public static Map bonusLabels = null;
    public static Map cacheMap34 = null;
    public static Map bonusActivityTexts = null;
    public static Map activityTexts = null;
    public static Map bonusBookTexts = null;
    public static Map bonusSendTexts = null;
    public static Map cacheMap39 = null;
    public static Map cacheMap40 = null;
    public static Map cacheMap41 = null;
    public static Map cacheMap42 = null;
    public static Map cacheMap43 = null;
    public static Map cacheMap44 = null;
    public static List cacheList19 = null;
    public static Map cacheMap45 = null;
    public static Map cacheMap46 = null;
    public static List cacheList20 = null;
    public static Map cacheMap47 = null;
    public static List cacheList21 = null;
    public static Map cacheMap48 = null;
    public static Map authTexts = null;
    public static Map cacheMap50 = null;
    public static Map cacheMap51 = null;
    public static Map cacheMap52 = null;
    public static Map cacheMap53 = null;
    public static Map registrationTexts = null;
    public static Map cacheMap55 = null;
    public static Map cacheMap56 = null;
    public static Map cacheMap57 = null;
    public static List cacheList22 = null;
    public static Map cacheMap58 = null;
    public static Map cacheMap59 = null;
    public static Map cacheMap60 = null;
    public static List cacheList23 = null;
    public static Map cacheMap61 = null;
    public static Map membershipApplicationTexts = null;
    public static List cacheList24 = null;
    public static Map cacheMap63 = null;
    public static Map cacheMap64 = null;
    public static Map cacheMap65 = null;
    public static List cacheList25 = null;
    public static List cacheList26 = null;
    public static List cacheList27 = null;
    public static Map cacheMap66 = null;
    /**
     * Rebuilt by loadBonusTexts on each call; its three link entries hold empty strings while the
     * heading and the inactive-form notice carry text.
     */
    public static Map bonusTexts = null;
    public static Map cacheMap68 = null;
    public static Map cacheMap69 = null;
    public static Map cacheMap70 = null;
    public static Map cacheMap71 = null;
    public static Map cacheMap72 = null;
    public static Map cacheMap73 = null;
    public static Map cacheMap74 = null;
    public static Map cacheMap75 = null;
    public static List cacheList28 = null;
    public static Map cacheMap76 = null;
    public static List cacheList29 = null;
    public static Map cacheMap77 = null;
    public static Map cacheMap78 = null;
    public static Map cacheMap79 = null;
    public static Map cacheMap80 = null;
    /**
     * innerInitialize only replaces fields whose declared type is exactly the B4A Map or List
     * class, so this Base64 field is not touched by a _loadtexts call and keeps whatever value it
     * holds.
     */
    public static Base64 base64Codec = null;
    /**
     * Texts for the sick-note photo flow and the child-sick-pay form. loadMessages re-initializes
     * this map and, besides strings, stores two spinner lists in it under SpinnerCareReasonList
     * and SpinnerLocationList, each built from labels put into the same map just before.
     */
    public static Map uiTexts = null;
    /**
     * loadMessages sets this to a new empty list on each call, so it never carries items over from
     * an earlier call.
     */
    public static List optionList = null;
    /**
     * Six fixed pandemic-related care reasons from loadMessages, with no prompt item in front, so
     * the first real reason sits at index 0.
     */
    public static List pandemicReasonList = null;
    /**
     * Five form-type keys in a fixed order. loadMessages initializes and refills it, so the order
     * of the Add calls there is the order readers see, and repeated calls do not append
     * duplicates.
     */
    public static List formTypeKeys = null;
	/**
	 * Rebuilt by loadTexts. Apart from the bank account labels and validation messages it carries
	 * the SEPA delivery-type list under SepaZustellungsartListe.
	 */
	public static Map bankAccountTexts = null;
/**
 * Re-initialized and filled inside initializeTexts. The chatbot's length-limit text and its two
 * offline notices are not kept here but in _messagetexts and _offlinemessages.
 */
public static Map _chatbottexts = null;
// Static text and option data used by the contact and consent settings screens.
	public static Map _contacttexts = null;
	/**
	 * _inittexts replaces this with a new four-item list read from _contacttexts, in the order
	 * email, SMS, email and SMS, none. Positions follow that order, so inserting an option shifts
	 * the index of every later one.
	 */
	public static List _notificationtypes = null;
	/**
	 * _inittexts replaces this with four contact types read from _contacttexts: landline, fax,
	 * mail and mobile, in that order.
	 */
	public static List _contacttypes = null;
	/**
	 * Rebuilt by initializeTexts for the health card photo upload screen, including the consent
	 * and confirmation texts.
	 */
	public static Map egkPhotoTexts = null;
	/**
	 * Chosen when initializeTexts runs, from configsettings.isOffline: four reasons when offline,
	 * seven otherwise. Both lists start with the Grund... prompt, so the first real reason is at
	 * index 1.
	 */
	public static List egkPhotoReasons = null;
	public static Map egkOverviewTexts = null;
	public static Map treatmentCertificateTexts = null;
	/**
	 * Rebuilt by initializeTexts. Its SpinnerReason entries are the single source for the texts in
	 * egkRequestReasons.
	 */
	public static Map egkRequestTexts = null;
	/**
	 * Five items: the prompt, then four reason texts copied from egkRequestTexts, so changing one
	 * of those texts also changes the spinner entry on the next initializeTexts call.
	 */
	public static List egkRequestReasons = null;
	/**
	 * Rebuilt by initializeTexts; EgkPinInfo holds a full HTML page rather than a plain label.
	 */
	public static Map egkPinTexts = null;
	/**
	 * Replaced by initializeTexts with a one-item list holding the single PIN-ordering topic.
	 */
	public static List egkPinTopics = null;
	/**
	 * Filled by initializeTexts with labels, the option list under OptionenListe and the derived
	 * Fehlt messages, which combine a label with the shared suffix from _offlinemessages.
	 */
	public static Map sickPayCertificateTexts = null;
/**
 * General texts such as menu entries and dialogs. No fill sub re-initializes this map; _loadtexts
 * and _loadscreentexts add to the empty map innerInitialize created.
 */
public static Map _texts = null;
/**
 * Holds web addresses rather than screen labels: PrivacyPolicyLink from _loadtexts and ContaktLink
 * from _loadscreentexts.
 */
public static Map _cfg = null;
public static Map _addresstxt = null;
public static Map _messagetxt = null;
public static Map _uploadformtxt = null;
public static Map _notificationtxts = null;
public static Map _newmessagetxt = null;
public static Map _bonustxt = null;
public static Map _contacttxt = null;
public static Map _newmessagehints = null;
/**
 * Replaced by _loadtexts with twelve fixed message topics, the Thema wählen prompt first.
 */
public static List _themelist = null;
public static Map _refundtxt = null;
/**
 * Four items built in _loadtexts: the prompt, then college, employer and office texts read back
 * from _refundtxt.
 */
public static List _refundformlist = null;
public static Map _bonusheadingtxt = null;
public static Map _bonusacttxt = null;
public static Map _changepasswordtxt = null;
public static Map _pwforgottentxt = null;
public static Map _registrationtxts = null;
public static Map _egkform = null;
/**
 * Replaced by _loadtexts with three fixed items, prompt first.
 */
public static List _egkuploadlist = null;
public static Map _egkreasons = null;
/**
 * Five items built in _loadtexts from _egkreasons, prompt first.
 */
public static List _egkreasonlist = null;
/**
 * Filled only by _loadtexts and never re-initialized by a fill sub; its spinner lists are stored
 * inside it next to the labels they are built from.
 */
public static Map _kvbeitrittserklaerungtxt = null;
// Headings of screens that have no text table of their own, and of pages whose HTML is handed
// over (_headingtexts).
public static Map _studenttexts = null;
public static Map _contactsurveytexts = null;
public static Map _sidemenutexts = null;
public static Map _settingstexts = null;
public static Map _familytexts = null;
public static Map _foreignhealthcertificatetexts = null;
public static Map _customersurveytexts = null;
public static Map _headingtexts = null;
// The panels selected for the process filter and all menu items ("prozess_<name>" for processes);
// both stay empty until filled.
public static List _panelselection = null;
public static List _allitems = null;
    /**
     * Rebuilt by setMembershipCertificateTexts; the spinner-list fields below are reassigned there
     * from its entries on the same call.
     */
    public static Map membershipCertificateTexts = null;
    /**
     * A prompt followed by four purposes, built by setMembershipCertificateTexts from the map
     * above.
     */
    public static List purposeList = null;
    public static List sendTypeList = null;
    /**
     * setMembershipCertificateTexts assigns this the very same object as purposeList, so the two
     * names share one list and a change made through either is seen through both.
     */
    public static List alternatePurposeList = null;
    public static List alternateSendTypeList = null;
    public static List employerSendTypeList = null;
    public static List alternateEmployerSendTypeList = null;
    /**
     * Fixed semester labels after the prompt; they are literal strings, not built from the
     * SpinnerSemester texts or from the current date.
     */
    public static List semesterList = null;
    /**
     * Set only by setMembershipCertificateTexts. _loadtexts declares a local variable with the
     * same name, which hides this field inside that sub and leaves it untouched there.
     */
    public static List employmentTypeList = null;
    /**
     * Three items: the prompt, Ja and Nein.
     */
    public static List yesNoList = null;
    /**
     * Rebuilt by setPatientReceiptTexts; it also stores the checkbox labels as a list under
     * PatientreceiptList.
     */
    public static Map patientReceiptTexts = null;
    /**
     * Only put into, by initPayoutTexts, which never re-initializes it; it depends on
     * innerInitialize having created it.
     */
    public static Map generalMessages = null;
    /**
     * Like generalMessages, only added to by initPayoutTexts and created by innerInitialize.
     */
    public static Map statusMessages = null;
    public static Map payoutTexts = null;
    /**
     * Re-initialized and refilled by initPayoutTexts with two items copied from payoutTexts.
     */
    public static List payoutSpinnerItems = null;
    public static Map bonusPayoutTexts = null;
/**
 * These five vaccination maps have no explicit initializer, which for a static field means null,
 * but as static Map fields they are still given objects by innerInitialize before loadMessages
 * re-initializes and fills each of them.
 */
public static Map savedVaccinationsTexts;
public static Map healthCalendarTexts;
public static Map vaccinationBookTexts;
public static Map vaccinationTexts;
public static Map newVaccinationTexts;
    /**
     * __c and the module references below are instance fields of configtext. innerInitialize skips
     * non-static fields, so a _loadtexts call leaves them as they are, and this file reads only
     * _configsettings among them, through mostCurrent.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public scaleviews _scaleviews = null;
    public main _main = null;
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
// References to the app's screen and service modules.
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
	public messages messages2 = null;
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

// References to the app's service and module objects, all initialised to null.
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

	/**
	 * Always throws: configtext is used only through its static members, and no object for it is
	 * handed out.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

// Holds the German texts and country lists used for the address settings
// screen and its messages.
	/**
	 * Call this once before any screen reads addressTexts or _messages. It always returns an empty
	 * string. A second call rebuilds addressTexts but overwrites the entries in _messages by key.
	 */
	public static String initializeTexts(final BA ba) throws Exception{
		// addressTexts must already hold a Map object when this runs; in _loadtexts,
		// innerInitialize provides one before this sub is called, and Initialize then starts it
		// empty.
		addressTexts.Initialize();
		addressTexts.Put("Heading", "Meine Anschrift");
		addressTexts.Put("HeadingLabel", "Aktuelle Anschrift:");
		addressTexts.Put("HeadingLabelHasNewAdress", "Aktuelle Anschrift:");
		addressTexts.Put("LabelValidFor", "Änderung gilt auch für...");
		addressTexts.Put("LabelNewAddressFrom", "Geänderte Anschrift gültig ab dem: ");
		addressTexts.Put("LabelChangeFamiAdress", "");
		addressTexts.Put("SeparatorText", "");
		addressTexts.Put("HintDatum", "Sofort");
		addressTexts.Put("CheckBoxValidNow", "Anschrift gültig ab sofort");
		addressTexts.Put("SubmitButtonSave", "Anschrift ändern");
		
		
		// Germany followed by the EU member states
		List values1 = new List();
		values1.Initialize();
		values1.Add("Deutschland");
		values1.Add("Belgien");
		values1.Add("Bulgarien");
		values1.Add("Dänemark");
		values1.Add("Estland");
		values1.Add("Finnland");
		values1.Add("Frankreich");
		values1.Add("Griechenland");
		values1.Add("Irland");
		values1.Add("Italien");
		values1.Add("Kroatien");
		values1.Add("Lettland");
		values1.Add("Litauen");
		values1.Add("Luxemburg");
		values1.Add("Malta");
		values1.Add("Niederlande");
		values1.Add("Österreich");
		values1.Add("Polen");
		values1.Add("Portugal");
		values1.Add("Rumänien");
		values1.Add("Slowakei");
		values1.Add("Slowenien");
		values1.Add("Spanien");
		values1.Add("Schweden");
		values1.Add("Tschechische Republik");
		values1.Add("Ungarn");
		values1.Add("Vereinigtes Königreich");
		values1.Add("Zypern");
		
		
		
		// values ends up under AllCountries: 232 names with Deutschland first. Spinner positions
		// follow the Add order, so inserting a name moves every later entry by one.
		List values = new List();
		values.Initialize();
		
		values.Add("Deutschland");
		values.Add("Afghanistan");
		values.Add("Ägypten");
		values.Add("Albanien");
		values.Add("Algerien");
		values.Add("Amerikanisch-Jungferninseln");
		values.Add("Amerikanisch-Samoa");
		values.Add("Andorra");
		values.Add("Angola");
		values.Add("Anguilla");
		values.Add("Antarktis-Territorium");
		values.Add("Antigua und Barbuda");
		values.Add("Äquatorialguinea");
		values.Add("Argentinien");
		values.Add("Armenien");
		values.Add("Aserbaidschan");
		values.Add("Äthiopien");
		values.Add("Australien");
		values.Add("Bahamas");
		values.Add("Bahrain");
		values.Add("Bangladesch");
		values.Add("Barbados");
		values.Add("Belgien");
		values.Add("Belize (brit. Honduras)");
		values.Add("Benin (Dahorney)");
		values.Add("Bermuda");
		values.Add("Bhutan");
		values.Add("Bolivien");
		values.Add("Bosnien und Herzegowina");
		values.Add("Botsuana");
		values.Add("Brasilien");
		values.Add("Britisch-Jungferninseln");
		values.Add("Brunei Darussalam");
		values.Add("Bulgarien");
		values.Add("Burkina Faso");
		values.Add("Burundi");
		values.Add("Canton und Enderbury");
		values.Add("Chile");
		values.Add("China");
		values.Add("Cookinseln");
		values.Add("Costa Rica");
		values.Add("Cote d Ivoire (Elfenbeinküste)");
		values.Add("Dänemark");
		values.Add("Dominica");
		values.Add("Dominikanische Republik");
		values.Add("Dschibuti");
		values.Add("Ecuador");
		values.Add("El Salvador");
		values.Add("Eritrea");
		values.Add("Estland");
		values.Add("Falklandinseln");
		values.Add("Färöer");
		values.Add("Fidschi");
		values.Add("Finnland");
		values.Add("Frankreich");
		values.Add("Französisch-Guayana");
		values.Add("Französisch-Polynesien");
		values.Add("Gabun");
		values.Add("Gambia");
		values.Add("Georgien");
		values.Add("Ghana");
		values.Add("Gibraltar");
		values.Add("Grenada");
		values.Add("Griechenland");
		values.Add("Grönland");
		values.Add("Großbritannien und Nordirland");
		values.Add("Guadeloupe");
		values.Add("Guam");
		values.Add("Guatemala");
		values.Add("Guinea");
		values.Add("Guinea-Bissau");
		values.Add("Guyana");
		values.Add("Haiti");
		values.Add("Honduras");
		values.Add("Hongkong");
		values.Add("Indien");
		values.Add("Indonesien");
		values.Add("Insel Man");
		values.Add("Irak");
		values.Add("Iran");
		values.Add("Irland");
		values.Add("Island");
		values.Add("Israel");
		values.Add("Italien");
		values.Add("Jamaika");
		values.Add("Japan");
		values.Add("Jemen");
		values.Add("Jordanien");
		values.Add("Kaimaninseln");
		values.Add("Kambodscha");
		values.Add("Kamerun");
		values.Add("Kanada");
		values.Add("Kanalinseln");
		values.Add("Kap Verde");
		values.Add("Kasachstan");
		values.Add("Katar");
		values.Add("Kenia");
		values.Add("Kirgisistan");
		values.Add("Kiribati");
		values.Add("Kolumbien");
		values.Add("Komoren");
		values.Add("Dem. Republik Kongo");
		values.Add("Republik Kongo");
		values.Add("Südkorea");
		values.Add("Kosovo");
		values.Add("Kroatien");
		values.Add("Kuba");
		values.Add("Kuwait");
		values.Add("Laos");
		values.Add("Lesotho");
		values.Add("Lettland");
		values.Add("Libanon");
		values.Add("Liberia");
		values.Add("Libysch-Arabische Dschamahirija");
		values.Add("Liechtenstein");
		values.Add("Litauen");
		values.Add("Luxemburg");
		values.Add("Macau");
		values.Add("Madagaskar");
		values.Add("Mazedonien (Makedonien)");
		values.Add("Malawi");
		values.Add("Malaysia");
		values.Add("Malediven");
		values.Add("Mali");
		values.Add("Malta");
		values.Add("Marokko");
		values.Add("Marshallinseln");
		values.Add("Martinique");
		values.Add("Mauretanien");
		values.Add("Mauritius");
		values.Add("Mayotte");
		values.Add("Mexiko");
		values.Add("Mikronesien");
		values.Add("Moldau");
		values.Add("Monaco");
		values.Add("Mongolei");
		values.Add("Montenegro");
		values.Add("Montserrat");
		values.Add("Mosambik");
		values.Add("Myanmar (Birma)");
		values.Add("Namibia");
		values.Add("Nauru");
		values.Add("Nepal");
		values.Add("Neukaledonien");
		values.Add("Neuseeland");
		values.Add("Nicaragua");
		values.Add("Niederlande");
		values.Add("Niederländische Antillen (Curacao)");
		values.Add("Niger");
		values.Add("Nigeria");
		values.Add("Niue");
		values.Add("Nördliche Marianen");
		values.Add("Norwegen");
		values.Add("Oman");
		values.Add("Österreich");
		values.Add("Pakistan");
		values.Add("Palästinensische Gebiete");
		values.Add("Palau");
		values.Add("Panama");
		values.Add("Papua-Neuguinea");
		values.Add("Paraguay");
		values.Add("Pazifische Inseln");
		values.Add("Peru");
		values.Add("Philippinen");
		values.Add("Pitcairn-Insel");
		values.Add("Polen");
		values.Add("Portugal");
		values.Add("Puerto Rico");
		values.Add("Réunion");
		values.Add("Ruanda");
		values.Add("Rumänien");
		values.Add("Russische Föderation");
		values.Add("Saint Pierre und Miquelon");
		values.Add("Salomonen");
		values.Add("Sambia");
		values.Add("Samoa");
		values.Add("San Marino");
		values.Add("Sao Tomé und Principe");
		values.Add("Saudi-Arabien");
		values.Add("Schweden");
		values.Add("Schweiz");
		values.Add("Senegal");
		values.Add("Serbien");
		values.Add("Seychellen");
		values.Add("Sierra Leone");
		values.Add("Simbabwe");
		values.Add("Singapur");
		values.Add("Slowakei");
		values.Add("Slowenien");
		values.Add("Somalia");
		values.Add("Spanien");
		values.Add("Sri Lanka (Ceylon)");
		values.Add("St. Helena einschl. Ascension");
		values.Add("St. Kitts und Nevis");
		values.Add("St. Lucia");
		values.Add("St. Vincent und die Grenadinen");
		values.Add("Südafrika");
		values.Add("Republik Sudan");
		values.Add("Südsudan");
		values.Add("Suriname");
		values.Add("Swasiland");
		values.Add("Syrien, Arabische Republik");
		values.Add("Tadschikistan");
		values.Add("Taiwan");
		values.Add("Tansania");
		values.Add("Thailand");
		values.Add("Timor-Leste");
		values.Add("Togo");
		values.Add("Tokelau-Inseln");
		values.Add("Tonga");
		values.Add("Trinidad und Tobago");
		values.Add("Tschad");
		values.Add("Tschechische Republik");
		values.Add("Tunesien");
		values.Add("Türkei");
		values.Add("Turkmenistan");
		values.Add("Turks- und Caicosinseln");
		values.Add("Tuvalu");
		values.Add("Uganda");
		values.Add("Ukraine");
		values.Add("Ungarn");
		values.Add("Uruguay");
		values.Add("Usbekistan");
		values.Add("Vanuatu");
		values.Add("Vatikanstadt");
		values.Add("Venezuela");
		values.Add("Vereinigte Arabische Emirate");
		values.Add("Vereinigte Staaten von Amerika");
		values.Add("Vietnam");
		values.Add("Weißrussland (Belarus)");
		values.Add("Zentralafrikanische Republik");
		values.Add("Zypern");
		
		
		// getObject hands the map the underlying Java list rather than the B4A wrapper, the same
		// way every list in these maps is stored; a reader wraps the stored value again to use it
		// as a List.
		addressTexts.Put("Countries", values1.getObject());
		addressTexts.Put("AllCountries", values.getObject());		
		
		// The postcode error sits in addressTexts, not _offlinemessages, so it is rebuilt with the
		// other address texts on each call.
		addressTexts.Put("MsgPLZError", "Diese Postleitzahl ist nicht erlaubt.");
		
		
		// _loadtexts already put AddressChange, AddressChangeFuture and AdressChangeForeignAdress
		// before calling this sub; these Puts replace them, so the texts shown are the ones here.
		// Note that the third key and its family variant are spelled with Adress, and lookups must
		// use that spelling.
		_messages.Put("AddressChange", "Vielen Dank, wir werden die Anschriftenänderung umgehend vornehmen. In Kürze erhalten Sie per Post eine neue elektronische Gesundheitskarte.");
		// The FamilyMember variants hold empty strings; the keys exist, so a lookup finds an entry
		// rather than none.
		_messages.Put("AddressChangeFamilyMember", "");
		_messages.Put("AddressChangeFuture", "Vielen Dank, wir werden die Adressänderung zu dem genannten Datum vornehmen. Anschließend erhalten Sie per Post eine neue elektronische Gesundheitskarte.");
		_messages.Put("AddressChangeFutureFamilyMember", "");
		_messages.Put("AdressChangeForeignAdress", "Vielen Dank, wir werden die Anschriftenänderung umgehend vornehmen. In Kürze erhalten Sie per Post eine neue elektronische Gesundheitskarte.");
		_messages.Put("AdressChangeForeignAdressFamilyMember", "");
		
	/**
	 * Fills the shared text maps and always returns an empty string. The chatbot length-limit
	 * message is built once, from the settings value read at call time, so the settings must be
	 * loaded first, and a later change to the limit needs another call.
	 */
// Re-initializing here gives _chatbottexts a fresh map on every call.
_chatbottexts.Initialize();
_chatbottexts.Put((Object)("Heading"),(Object)(("Proni-digitale Assistentin")));
_chatbottexts.Put((Object)("ButtonChatbot"),(Object)(("Proni-digitale Assistentin")));
_chatbottexts.Put((Object)("HintMessage"),(Object)(("Nachricht eingeben")));
_chatbottexts.Put((Object)("startMsg1"),(Object)(("Testen Sie 'Proni'. Sie beantwortet alle gängigsten Fragen.")));
// The two paragraphs are joined with a newline, so the note that the history is deleted on logout
// appears on its own line.
_chatbottexts.Put((Object)("startMsg2"),(Object)(("Ihre digitale Assistentin \"Proni\" unterstützt Sie bei Ihren Anliegen. Sollte \"Proni\" doch einmal keine Antwort auf Ihre Frage wissen, nur Geduld! Proni lernt stetig weiter. Sofern Proni nicht weiterhelfen kann, nutzen Sie für Ihr Anliegen bitte Ihr persönliches Nachrichtenpostfach. Vielen Dank!"+"\n"+"Der Verlauf Ihrer Anfrage wird nach dem Ausloggen gelöscht.")));
_chatbottexts.Put((Object)("EmptyMessageError"),(Object)(("Bitte geben Sie eine Nachricht ein")));
_chatbottexts.Put((Object)("GenericError"),(Object)(("Es ist ein Fehler aufgetreten")));
_chatbottexts.Put((Object)("NameForHistory"),(Object)(("Chatbot Proni")));
// the length limit comes from the settings
_messagetexts.Put((Object)("ChatbotMsgTextLongLimit"),(Object)(("Die Nachricht darf nicht mehr als "+BA.ObjectToString(mostCurrent._configsettings._settings.Get((Object)("chatbotTextMaxLaenge")))+" Zeichen enthalten.")));
// Unlike _chatbottexts, _offlinemessages and _messagetexts are only filled here, never initialized,
// so they must be initialized before this runs.
_offlinemessages.Put((Object)("MsgNoConnectionChatbot"),(Object)(("Es konnte keine Serververbindung hergestellt werden. Bitte prüfen Sie Ihre Internetverbindung.")));
// These two chatbot offline texts are added after loadOfflineMessages has re-initialized
// _offlinemessages in _loadtexts; if initializeTexts ran before it, that Initialize would drop
// them.
_offlinemessages.Put((Object)("MsgServiceErrorChatbot"),(Object)(("Es ist ein Fehler aufgetreten. Dieser Service ist aktuell nicht verfügbar.")));
    /**
     * Precondition: every Map and List field must already hold an object, since each is
     * dereferenced without a null check. _messages and _offlinemessages are only added to here,
     * never initialized, so they must be set up first. _offlinemessages must already contain
     * "MsgNoEmptyEnd". The returned empty string carries no information.
     */
        // Initialize gives the map a fresh empty backing store, so calling this method again
        // rebuilds the table from scratch. _messages is not reset that way; a second call just
        // overwrites the same keys.
        egkPhotoTexts.Initialize();
        // Several keys here share one text, such as LabelPersonRequest and LabelPersonUpload, so a
        // screen may use either key and get the same prompt.
        egkPhotoTexts.Put("Heading","Gesundheitskarte");
        egkPhotoTexts.Put("LabelPersonRequest","Bitte wählen Sie den Versicherten:");
        egkPhotoTexts.Put("LabelPersonUpload","Bitte wählen Sie den Versicherten:");
        egkPhotoTexts.Put("LabelReason","Bitte wählen Sie einen Grund:");
        egkPhotoTexts.Put("ButtonFotoUpload","Foto aus Datei");
        egkPhotoTexts.Put("ButtonFotoSelfie","Portrait aufnehmen");
        egkPhotoTexts.Put("ButtonFoto","Foto abfotografieren");
        egkPhotoTexts.Put("MakeChoice","Bitte wählen Sie einen Grund aus, warum Sie das Foto hochladen.");
        egkPhotoTexts.Put("MsgNoUser","Bitte wählen Sie aus, für wen Sie das Foto hochladen möchten.");
        // LabelInfoSingle and LabelInfoMulti differ only in mentioning co-insured family members;
        // a wording change to one usually belongs in the other as well.
        egkPhotoTexts.Put("LabelInfoSingle", "Laden Sie hier das Foto für die neue Gesundheitskarte hoch.\n\nWie beim Passfoto muss das Lichtbild des Karteninhabers diesen zweifelsfrei erkennen lassen.");
        egkPhotoTexts.Put("LabelInfoMulti", "Laden Sie hier das Foto für die neue Gesundheitskarte hoch - oder für Ihre mitversicherten Angehörigen.\n\nWie beim Passfoto muss das Lichtbild des Karteninhabers diesen zweifelsfrei erkennen lassen.");
        egkPhotoTexts.Put("LabelPhotoInfo","\nEinfarbiger Hintergrund, scharf, klar und kontrastreiche Qualität\n\nFrontaler Blick in die Kamera, neutraler Gesichtsausdruck mit geöffneten, vollständig sichtbaren Augen\n\nFür Brillenträger: keine Reflexionen auf den Gläsern, getönte Gläser oder Sonnenbrillen\n\nKopfbedeckungen sind grundsätzlich nicht erlaubt! Einzige Ausnahme die Kopfbedeckung aus religiösen Gründen (das Gesicht muss von Kinn bis Stirn erkennbar sein)");
        egkPhotoTexts.Put("LabelInfoTitle","Das Foto muss nicht biometrisch sein, sollte aber analog zu Passbildern folgende Kriterien erfüllen:");
        egkPhotoTexts.Put("LabelPrivacyTitle","Datenschutzerklärung");
        egkPhotoTexts.Put("LabeleGKPrivacyText","Für die Erstellung der elektronischen Gesundheitskarte ist es erforderlich, dass der beauftragte Dienstleister Ihr Foto für die Laufzeit Ihres Versicherungsverhältnisses als digitales Bild speichert. Er ist verpflichtet, das digitalisierte Bild geschützt aufzubewahren. Die Speicherung ist aufgrund des technischen Verfahrens notwendig und ermöglicht es Ihnen, z.B. bei Verlust der Karte, ohne großen Aufwand eine neue Karte anzufordern. Falls Sie die Löschung Ihres Bildes bereits während Ihres bestehenden Versicherungsverhältnisses wünschen, setzen Sie sich einfach mit uns in Verbindung.");
        egkPhotoTexts.Put("CheckboxeGKPrivacyText","Ich willige in die Speicherung meiner Bilddaten gemäß der obigen Datenschutzerklärung ein.");
        egkPhotoTexts.Put("LabelValidationTitle","Bestätigung");
        // Part1, Part2 and Part3 are fragments of one confirmation sentence with a gap after Part1
        // and another after "geboren am"; the fragments keep their edge spaces and commas so the
        // joined sentence reads correctly.
        egkPhotoTexts.Put("CheckboxeGKValidationTextPart1","Hiermit bestätige ich die Richtigkeit der Daten und dass das hochgeladene Bild ");
        egkPhotoTexts.Put("CheckboxeGKValidationTextPart2",", geboren am ");
        egkPhotoTexts.Put("CheckboxeGKValidationTextPart3",", darstellt und für die Produktion der elektronischen Gesundheitskarte eingesetzt werden kann.");
        egkPhotoTexts.Put("bSend","Foto senden");
        egkPhotoTexts.Put("ConfirmValidation","Bitte bestätigen");
        egkPhotoTexts.Put("eGKFotoPrivacyTextInfoTitel","Datenschutzerklärung");
        egkPhotoTexts.Put("eGKFotoPrivacyTextInfo","Für die Erstellung der elektronischen Gesundheitskarte ist es erforderlich, dass der beauftragte Dienstleister Ihr Foto für die Laufzeit Ihres Versicherungsverhältnisses als digitales Bild speichert. Er ist verpflichtet das digitalisierte Bild geschützt aufzubewahren.\nDie Speicherung ist aufgrund des technischen Verfahrens notwendig und ermöglicht es Ihnen, z.B. bei Verlust der Karte, ohne großen Aufwand eine neue Karte anzufordern.\nFalls Sie die Löschung Ihres Bildes bereits während Ihres bestehenden Versicherungsverhältnisses wünschen, setzen Sie sich einfach mit uns in Verbindung.");
        egkPhotoTexts.Put("eGKFotoPrivacyText","Einwilligung:\nIch willige in die Speicherung und Verwendung meines hochgeladenen Fotos im Rahmen der Gesundheitskarte für die Dauer meines Versicherungsverhältnisses ein.");
        egkPhotoTexts.Put("ApproveFotoPrivacyMsg","Sie müssen die Einwilligung zur Speicherung Ihres Bildes zustimmen");
        egkPhotoTexts.Put("MsgEgk","Die Beantragung einer elektronischen Gesundheitskarte ist erst nach Vollendung des 15.Lebensjahres möglich.");
        // The eGK confirmations go into the shared _messages map rather than egkPhotoTexts, so
        // another call replaces them by key instead of dropping them with the re-initialized photo
        // texts.
        _messages.Put("eGK","Das Foto für Ihre elektronische Gesundheitskarte wurde übermittelt.");
        _messages.Put("eGKTreatment","Der Behandlungsschein liegt als PDF in Ihrem Nachrichtenpostfach bereit.");
        _messages.Put("eGKTreatmentCertificateNotCreatedMsg","Diese Bescheinigung wurde in diesem Quartal schon ausgestellt.\nBitte melden Sie sich bei uns.");
        _messages.Put("eGKTreatmentCertificateNotCreatedServiceProblemMsg","Ihr Behandlungsschein konnte nicht erstellt werden, bitte wenden Sie sich an den Kundenservice.");
        egkPhotoTexts.Put("sPersonStart","Foto für...");
        // configsettings.isOffline is read once here, so the reason list matches the connection
        // state at call time and stays so until initializeTexts runs again. Offline, the list has
        // four items ending with Lichtbild-Aktualisierung; online, seven, with lost card,
        // defective card, changed address and changed name. Each starts with the Grund... prompt
        // at index 0.
        if (configsettings.isOffline){
            egkPhotoReasons = Common.ArrayToList(new String[]{
                "Grund...",
                "Neuer Kunde",
                "Vollendung 15.Lebensjahr",
                "Lichtbild-Aktualisierung"
            });
        } else {
            egkPhotoReasons = Common.ArrayToList(new String[]{
                "Grund...",
                "Karte verloren",
                "Karte defekt",
                "Anschrift geändert",
                "Name geändert",
                "Neuer Kunde",
                "Vollendung 15.Lebensjahr"
            });
        }
        // Rebuilt for the card overview screen; eGKNotNeedReason has the same text as
        // EgkRequestWithoutReason in egkRequestTexts.
        egkOverviewTexts.Initialize();
        egkOverviewTexts.Put("Heading","Gesundheitskarte");
        egkOverviewTexts.Put("LabelEgkFotoHeading","Laden Sie ein Foto für die eGK hoch:");
        egkOverviewTexts.Put("LabelEgkRequestHeading","eGK verloren/beschädigt und Foto liegt bereits vor:");
        egkOverviewTexts.Put("LabelInfoOwl","Die eGK ist Ihr ganz persönlicher Nachweis für die Inanspruchnahme unserer hochwertigen Leistungen und für alle Leistungserbringer der Schlüssel, direkt mit uns abrechnen zu können.\n\nFür alle Versicherten ab dem 15. Geburtstag wird die eGK aus Sicherheitsgründen mit einem Foto ausgestattet.");
        egkOverviewTexts.Put("LabeleGKFotoUpload","eGK Foto-Upload");
        egkOverviewTexts.Put("LabeleGKRequest","eGK bestellen");
        egkOverviewTexts.Put("LabelEgkTreatment","Behandlungsschein Arzt/Zahnarzt");
        egkOverviewTexts.Put("LabelEPA","ePA Identifizierungscode");
        egkOverviewTexts.Put("eGKNotNeedReason","Keine Angabe von Gründen");
        // Rebuilt on each call; its SpinnerReason entries are a prompt and a message only, and no
        // list for this screen is built here.
        treatmentCertificateTexts.Initialize();
        treatmentCertificateTexts.Put("Heading","Behandlungsschein");
        treatmentCertificateTexts.Put("LabelPerson","Bitte wählen Sie den Versicherten:");
        treatmentCertificateTexts.Put("LabelTreatmentCertificateInfo","Bis Sie Ihre eGK erhalten, können Sie sich einen Behandlungsschein für Ihren Arzt oder Zahnarzt direkt im PDF-Format erstellen.");
        treatmentCertificateTexts.Put("LabelPurpose","Verwendungszweck: ");
        treatmentCertificateTexts.Put("ButtonSubmitTreatmentCertificate","PDF erstellen");
        treatmentCertificateTexts.Put("MsgNoPurpose","Bitte wählen Sie einen Verwendungszweck");
        treatmentCertificateTexts.Put("MsgNoUser","Bitte wählen Sie den Versicherten.");
        treatmentCertificateTexts.Put("SpinnerReasonErsteItem","Bitte Quartal wählen");
        treatmentCertificateTexts.Put("SpinnerReasonNichtAusgewaehlt","Bitte wählen Sie aus, für wann Sie die eGK bestellen möchten.");
        // egkRequestTexts is re-initialized before its SpinnerReason texts are put, and
        // egkRequestReasons below reads them, so these Puts must stay above that list.
        egkRequestTexts.Initialize();
        egkRequestTexts.Put("Heading","Gesundheitskarte");
        egkRequestTexts.Put("ButtonSubmitRequest","eGK bestellen");
        egkRequestTexts.Put("LabelInfo","Bei Verlust oder Beschädigung Ihrer eGK können Sie hier Ihre neue Karte bestellen. Möchten Sie mit der Bestellung ein Foto einreichen, wählen Sie bitte den Foto-Upload.");
        egkRequestTexts.Put("LabelValidFor","eGK bestellen für: ");
        egkRequestTexts.Put("eGKChangeName","Senden Sie uns bitte eine Bescheinigung über Ihre Namensänderung. Nutzen Sie einfach Ihr Nachrichtenpostfach für den Upload.");
        egkRequestTexts.Put("MsgNoUser","Bitte wählen Sie aus, für wen Sie die eGK bestellen möchten.");
        egkRequestTexts.Put("eGKNoGrundChoice","Bitte wählen Sie einen Grund aus, warum Sie eine eGK bestellen.");
        egkRequestTexts.Put("eGKCheckboxAdresseNichtGewahlt","Bitte bestätigen Sie die Anschrift.");
        egkRequestTexts.Put("SpinnerReasonAddressChange","Anschrift geändert");
        egkRequestTexts.Put("SpinnerReasonLostCard","Karte verloren");
        egkRequestTexts.Put("SpinnerReasonLostORStolenCard","Karte verloren/gestohlen");
        egkRequestTexts.Put("SpinnerReasonDefectiveCard","Karte defekt");
        egkRequestTexts.Put("SpinnerReasonWasStolenCard","Karte wurde gestohlen");
        egkRequestTexts.Put("SpinnerReasonNameChanged","Name geändert");
        egkRequestTexts.Put("SpinnerReasonNewCustomer","Neuer Kunde");
        egkRequestTexts.Put("SpinnerReasoncardNotReceived","Karte nicht erhalten");
        egkRequestTexts.Put("SpinnerReasonOtherReason","Sonstiger Grund");
        egkRequestTexts.Put("SpinnerReasonCompletionYearOfLife","Vollendung 15. Lebensjahr");
        egkRequestTexts.Put("SpinnerReasonLightImageUpdating","Lichtbild-Aktualisierung");
        // Five items: the prompt, then lost card, defective card, stolen card and name changed,
        // read from egkRequestTexts by key. The other reason texts, such as address changed or new
        // customer, are kept in the map but left out of this list.
        egkRequestReasons = Common.ArrayToList(new String[]{
            "Grund...",
            BA.ObjectToString(egkRequestTexts.Get("SpinnerReasonLostCard")),
            BA.ObjectToString(egkRequestTexts.Get("SpinnerReasonDefectiveCard")),
            BA.ObjectToString(egkRequestTexts.Get("SpinnerReasonWasStolenCard")),
            BA.ObjectToString(egkRequestTexts.Get("SpinnerReasonNameChanged"))
        });
        _messages.Put("eGKRequest","Die Bestellung für Ihre elektronische Gesundheitskarte wurde übermittelt.");
        // A request because of a name change confirms with the same message as a regular request
        Map map = _messages;
        // Get copies the value eGKRequest holds at this moment, so this line must stay after that
        // Put; changing eGKRequest later would not update the name-change entry.
        map.Put("eGKRequestNamenänderung",map.Get("eGKRequest"));
        egkRequestTexts.Put("LabelInfoSingle","Ein aktuelles Foto liegt bereits vor!\nBei Verlust oder Beschädigung Ihrer eGK bestellen Sie hier Ihre neue Karte ohne ein Foto hochzuladen.");
        egkRequestTexts.Put("LabelInfoMulti","Ein aktuelles Foto liegt bereits vor!\nBei Verlust oder Beschädigung der eGK bestellen Sie hier für sich oder Ihre mitversicherten Angehörigen eine neue Karte ohne ein Foto hochzuladen.");
        egkRequestTexts.Put("PrefixMitGrund","eGK Bestellung ohne Foto/ Grund: ");
        egkRequestTexts.Put("EgkRequestWithoutReason","Keine Angabe von Gründen");
        // %adresse% stays in the text as a marker; nothing in this file replaces it. The Fami
        // variant below is the same text without the closing sentence about a permanent address
        // change.
        egkRequestTexts.Put("CheckboxAdresse","Hiermit bestätige ich, dass folgende gespeicherte Adresse die aktuell gültige Zustelladresse ist.\nIch möchte meine Gesundheitskarte an diese Adresse per Briefpost gesendet haben.\n\n%adresse%\n\n(Möchten Sie die Adresse dauerhaft ändern? <a href='ogs/useraddress'>Hier</a> klicken)");
        egkRequestTexts.Put("CheckboxAdresseFamiOhneAdressAnderung","Hiermit bestätige ich, dass folgende gespeicherte Adresse die aktuell gültige Zustelladresse ist.\nIch möchte meine Gesundheitskarte an diese Adresse per Briefpost gesendet haben.\n\n%adresse%");
        // egkPinTexts is rebuilt here; EgkPinInfo is a whole HTML page that loads its stylesheet
        // and NFC icon from the app's assets, unlike the plain strings around it.
        egkPinTexts.Initialize();
        egkPinTexts.Put("ButtonContactForm","Zum Kontaktformular");
        egkPinTexts.Put("Heading","Gesundheitskarten (eGK) PIN beantragen");
        egkPinTexts.Put("HeadingForm","eGK Terminvereinbarung");
        egkPinTexts.Put("EgkPinInfo","<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body><p><b>Du besitzt bereits eine Gesundheitskarte mit NFC-Funktion und benötigst die PIN/PUK?</b></p> <ul><li>Du erkennst die NFC-Fähigkeit an folgendem Symbol:<br><img src='android_asset/wifi.png'  width='40' height='40'/></br></li><li>Damit wir Dir eine PIN/PUK übersenden können, musst Du Dich persönlich in einer unserer Geschäftsstellen identifizieren. Bitte fülle uns das vorliegende Kontaktformular aus und sende dieses ab. Wir buchen Deinen Wunschtermin ein. Sofern wir weitergehende Fragen haben, rufen wir Dich zurück!</li></ul>");
        egkPinTexts.Put("ButtonSend","Abschicken");
        egkPinTexts.Put("ButtonCancel","Abbrechen");
        egkPinTexts.Put("Office","Wunschgeschäftsstelle");
        egkPinTexts.Put("OfficeFirst","Bitte wählen Sie zunächst eine Geschäftsstelle");
        egkPinTexts.Put("ThemeFirst","Bitte wählen Sie zunächst das Thema");
        egkPinTexts.Put("MsgSuccess","Das hat geklappt, vielen Dank. Wir sind jetzt fest verabredet und freuen uns auf Ihren Besuch.");
        // A one-item list holding the single PIN-ordering topic, with no prompt in front of it.
        egkPinTopics = Common.ArrayToList(new String[]{
            "PIN für die Gesundheitskarte (eGK) bestellen"
        });

        /* Kapitel: "Formular: Krankengeld-Bescheinigung" */
        sickPayCertificateTexts.Initialize();
        sickPayCertificateTexts.Put("Heading", "Krankengeld-Bescheinigung anfordern");
        sickPayCertificateTexts.Put("Info",  "Sie benötigen eine Bescheinigung zur Berechnung von Übergangsgeld oder etwa über den Bezug von Krankengeld? Hier haben Sie die Möglichkeit, verschiedene Bescheinigungen bequem bei uns anzufordern. Gerne stellen wir Ihnen die gewünschte Bescheinigung aus und übersenden diese entweder direkt an Sie oder an die zuständige Stelle.");
        sickPayCertificateTexts.Put("AuswahlHeader", "Verwendungszweck");
        sickPayCertificateTexts.Put("OptionUbergangsgeld", "Bescheinigung zur Berechnung von Übergangsgeld (G0518)");
        sickPayCertificateTexts.Put("OptionBundesagenturFurArbeit", "Bescheinigung über den Bezug von Krankengeld für die Bundesagentur für Arbeit (Bescheinigung gem. § 312 Abs. 3 SGB III)");
        sickPayCertificateTexts.Put("OptionKrankengeld", "Steuerbescheinigung für (gezahltes) Krankengeld");
        sickPayCertificateTexts.Put("OptionRentenversicherung", "Bescheinigung von Arbeitsunfähigkeitszeiten und Diagnosen für die Deutsche Rentenversicherung (AUD-Beleg, G0120)");
        // The four options are read back from the map, so they must stay after the Option Puts;
        // the list order is transition allowance, employment agency, sick pay tax certificate,
        // pension insurance.
        List optionenListe = new List();
        optionenListe = Common.ArrayToList(new String[]{
            BA.ObjectToString(sickPayCertificateTexts.Get("OptionUbergangsgeld")),
            BA.ObjectToString(sickPayCertificateTexts.Get("OptionBundesagenturFurArbeit")),
            BA.ObjectToString(sickPayCertificateTexts.Get("OptionKrankengeld")),
            BA.ObjectToString(sickPayCertificateTexts.Get("OptionRentenversicherung"))
        });
        // The list is stored inside the same map under OptionenListe, so this map mixes string and
        // list values, and readers must know which keys hold lists.
        sickPayCertificateTexts.Put("OptionenListe", optionenListe.getObject());

        sickPayCertificateTexts.Put("BeginnDerMassnahme", "Beginn der Maßnahme");
        sickPayCertificateTexts.Put("Rentenversicherungstrager", "Rentenversicherungsträger");
        sickPayCertificateTexts.Put("Bearbeitungskennzeichen", "Bearbeitungskennzeichen");
        sickPayCertificateTexts.Put("ArbeitslosengeldAb", "Arbeitslosengeld ab");
        sickPayCertificateTexts.Put("Kundennummer", "Kundennummer");
        sickPayCertificateTexts.Put("Jahr", "Jahr");

        sickPayCertificateTexts.Put("Submit", "Anfordern");

         // Each "...Fehlt" message is the field label plus the shared suffix from _offlinemessages.
         // For example, "Kundennummer" plus that suffix gives the missing-customer-number text.
         // The text is fixed here, so it must come after the label Puts above. A later change to a
         // label does not update its message.
         sickPayCertificateTexts.Put("AuswahlHeaderFehlt", BA.ObjectToString(sickPayCertificateTexts.Get("AuswahlHeader")) +  BA.ObjectToString(_offlinemessages.Get("MsgNoEmptyEnd")));
         sickPayCertificateTexts.Put("BeginnDerMassnahmeFehlt", BA.ObjectToString(sickPayCertificateTexts.Get("BeginnDerMassnahme")) +  BA.ObjectToString(_offlinemessages.Get("MsgNoEmptyEnd")));
         sickPayCertificateTexts.Put("RentenversicherungstragerFehlt", BA.ObjectToString(sickPayCertificateTexts.Get("Rentenversicherungstrager")) +  BA.ObjectToString(_offlinemessages.Get("MsgNoEmptyEnd")));
         sickPayCertificateTexts.Put("ArbeitslosengeldAbFehlt", BA.ObjectToString(sickPayCertificateTexts.Get("ArbeitslosengeldAb")) +  BA.ObjectToString(_offlinemessages.Get("MsgNoEmptyEnd")));
        // With the suffix loadOfflineMessages stores, RentenversicherungstragerFehlt for example
        // reads "Rentenversicherungsträger darf nicht leer sein.".
        sickPayCertificateTexts.Put("KundennummerFehlt", BA.ObjectToString(sickPayCertificateTexts.Get("Kundennummer")) +  BA.ObjectToString(_offlinemessages.Get("MsgNoEmptyEnd")));
        /* Ende Kapitel: "Formular : Krankengeld-Bescheinigung" */
        _messages.Put("SickpaycertSuccess", "Vielen Dank, wir haben Ihre Anforderung der Bescheinigung erhalten, diese wird in den nächsten Tagen übersandt.");
        // Stored in _messages next to the success text, so both outcomes of the request are looked
        // up in the same table.
        _messages.Put("SickpaycertNotOffline", "Ihre Krankengeld-Bescheinigung konnte nicht hochgeladen werden, versuchen Sie es später erneut.");

		return "";
	}

    /**
     * Fills uiTexts, _messages and the option lists. _messagetexts must already hold the two
     * attachment keys. uiTexts, formTypeKeys and _messages must already hold wrapper objects,
     * because Initialize and Put are called on them directly and a null field would throw.
     */
    public static String loadMessages(BA ba) throws Exception{

        // Runs before the uiTexts reset and reads only _messagetexts. The keys must match
        // _messagetexts exactly, spelling included.
        attachmentTypeList = Common.ArrayToList(new String[]{ BA.ObjectToString(_messagetexts.Get("AttachmenTypePhoto")), BA.ObjectToString(_messagetexts.Get("AttachmenTypePhotoFile"))});
        // Re-initializing clears every uiTexts entry from an earlier call, so each call rebuilds
        // the map from scratch. _messages is never re-initialized, so its entries survive and the
        // Puts below only replace the same keys.
        uiTexts.Initialize();

        // Info-Text für den Foto-Upload-Dialog
        uiTexts.Put("UploadLabelAuInfo", "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body>" +
                "<p>\u00dcbermitteln Sie uns ein Foto Ihrer Arbeitsunf\u00e4higkeitsbescheinigung direkt online.</p>" +
                "<p>Auf diese Weise sparen Sie sich das Porto und den Weg zur Post. Bitte bewahren Sie den Originalbeleg f\u00fcr eventuelle R\u00fcckfragen auf.</p>" +
                "<p>Sollten Sie sich im Krankengeldbezug befinden, ben\u00f6tigen wir aufgrund gesetzlicher Vorschriften die Arbeitsunf\u00e4higkeitsbescheinigung im Original, um eine Auszahlung veranlassen zu k\u00f6nnen.</p>" +
                "<p>Bitte nutzen Sie zur Aufnahme der AU einen dunklen Untergrund und achten Sie darauf, dass der Text gut lesbar ist.</p> </body></html>");
        uiTexts.Put("Heading", "Krankmeldung online");
        uiTexts.Put("HeadingPhoto", "Bitte fotografieren Sie jetzt die Bescheinigung");
        uiTexts.Put("ButtonPhoto", "Fotoaufnahme");

        uiTexts.Put("LabelGeduld", "        Bitte haben Sie einen Augenblick Geduld...");
        uiTexts.Put("ButtonOCRcontinue", "Weiter");
        // The adjacent literals are joined with +, and only the \n inside them become line breaks
        // in the shown text; the line breaks in the source add none.
        uiTexts.Put("LabelInfoOCR", "F\u00fcr das Erfassen der AU f\u00fcr die Krankenkasse, legen Sie diese bitte auf einen dunklen Untergrundgrund. " +
                "Die AU sollte die gesamte Fotovorschau f\u00fcllen.\n" +
                "Wird die AU erfasst, bildet sich ein gr\u00fcner Rahmen. Ein zweiter Rahmen bildet sich um das Adressfeld, sobald dieses zus\u00e4tzlich zur AU erfasst wurde. Das Ausl\u00f6sen der Aufnahme erfolgt dann automatisch.\n" +
                "Leichtes Entfernen oder Ann\u00e4hern des Mobiltelefons beg\u00fcnstigt eine schnelle Erfassung der AU.");
        uiTexts.Put("LabelInfoOCRautomatic", "\n\nVerf\u00fcgt Ihre AU \u00fcber einen Barcode, so scannen Sie diesen bitte zuerst ein." +
                "\n\nAnschlie\u00dfend werden Sie zur automatischen Fotoaufnahme weitergeleitet." +
                "\n\nHierf\u00fcr muss sich die AU auf einem unifarbenen, schattenfreien Untergrund befinden." +
                "\n\nWird die AU erfasst, bildet sich ein gr\u00fcner Rahmen und die automatische Aufnahme erfolgt.");
        uiTexts.Put("ButtonSendAu", "OK");
        uiTexts.Put("ButtonTryAgain", "Abbrechen");
        uiTexts.Put("LabelShowAu", "Wollen Sie dieses Foto nun \u00fcbermitteln?");

        uiTexts.Put("MsgBoxTimer", "Die AU konnte seit 30 Sekunden nicht erfolgreich erkannt werden. Wenn Sie die AU manuell erfassen m\u00f6chten, achten Sie auf \u00dcbereinstimmung mit der Maske und dr\u00fccken Sie den Fotoausl\u00f6ser. M\u00f6chten Sie die AU manuell erfassen?");
        uiTexts.Put("MsgBoxTitle", "Die AU konnte nicht vollst\u00e4ndig erkannt werden.");
        uiTexts.Put("MsgBoxNoRecog", "M\u00f6chten Sie die AU trotzdem versenden? Falls die Qualit\u00e4t der Aufnahme nicht ausreicht, erhalten Sie zeitnah eine Nachricht in Ihrem pers\u00f6nlichen Nachrichtenpostfach.");
        uiTexts.Put("MsgBoxVersicherte", "AU f\u00fcr Versicherte wurde erkannt. M\u00f6chten Sie die AU trotzdem versenden?");
        uiTexts.Put("MsgBoxFelder", "Die markierten Felder m\u00fcssen ausgef\u00fcllt werden");
        uiTexts.Put("MsgBoxAG", "Es handelt sich um die Ausfertigung f\u00fcr den Arbeitgeber.");
        uiTexts.Put("MsgBoxAGTitle", "Die AU kann nicht versendet werden.");
        uiTexts.Put("MsgBoxNextTry", "Erneut versuchen?");

        uiTexts.Put("bCode", "Code scannen");

        uiTexts.Put("MsgAuNotRecognizedTitle", "Die Arbeitsunf\u00e4higkeitsbescheinigung konnte nicht erkannt werden.");
        uiTexts.Put("MsgAuNotRecognizedText", "Bitte \u00fcbermitteln Sie Ihre Bescheinigung \u00fcber das sichere Nachrichtenpostfach. Vielen Dank!");

        uiTexts.Put("MsgAuNotificationTitle", "Bye-bye Zettelwirtschaft");
        uiTexts.Put("MsgAuNotification", "Seit Einf\u00fchrung der eAU gibt es im Normalfall keinen Ausdruck mehr f\u00fcr uns. Ihre Krankmeldung sehen Sie in der App innerhalb von 3 Tagen. Vorteil f\u00fcr Sie: Das Hochladen der Bescheinigung entf\u00e4llt.");


        // ArrayToList of a zero-length array gives an empty list, so optionList is reset to empty
        // on every call.
        optionList = Common.ArrayToList(new String[0]);
        // Six pandemic reasons in fixed order without a prompt item, so a spinner index maps
        // straight to these texts.
        pandemicReasonList = Common.ArrayToList(new String[]{"Die Kita/Schule wurde von der zust\u00e4ndigen Beh\u00f6rde geschlossen", "Das Betreten der Kita/Schule wurde untersagt (z.B. bei Quarant\u00e4ne)", "Die Betriebs- oder Schulferien wurden angeordnet oder verl\u00e4ngert", "Die Pr\u00e4senzpflicht in der Schule wurde aufgehoben", "Der Zugang zum Kinderbetreuungsangebot wurde eingeschr\u00e4nkt (z.B. bei Notbetreuung)", "Es liegt eine beh\u00f6rdliche Empfehlung vor, die Kita nicht zu besuchen"});
        // Initialize already leaves formTypeKeys empty; the five keys are then added in this
        // order. Four of them, hospitalizedParent, SingleParent, Accident and otherAccident, are
        // also uiTexts keys whose values are the display labels.
        formTypeKeys.Initialize();
        formTypeKeys.Clear();
        formTypeKeys.Add("hospitalizedParent");
        formTypeKeys.Add("SingleParent");
        formTypeKeys.Add("Accident");
        formTypeKeys.Add("otherAccident");
        formTypeKeys.Add("SER");
        uiTexts.Put("LabelOrt", "Ort");
        uiTexts.Put("LabelPrivatVersichert", "Ist das Kind bei einer privaten Krankenversicherung versichert?");
        uiTexts.Put("FormTypeLbltxt","Bitte w\u00e4hlen Sie den Formulartyp aus");
        uiTexts.Put("SingleParent","Alleinerziehend");
        uiTexts.Put("SupervisionNecessary", "Beaufsichtigung notwendig");
        uiTexts.Put("hospitalizedParent", "station\u00e4re Mitaufnahme eines Elternteils ins Krankenhaus");
        uiTexts.Put("Accident","Kita- oder Schulunfall / -folgen");
        uiTexts.Put("AccidentCheckBoxTxt","Kita- oder Schulunfall /-folgen");
        uiTexts.Put("otherAccident","sonstiger Unfall, Unfallfolgen");
        uiTexts.Put("ser","SER");
        uiTexts.Put("serExplanation","* Darunter werden alle Folgen verstanden, die wegen sch\u00e4digender Ereignisse im Zusammenhang mit Gewalttaten, Kriegsauswirkungen beider Weltkriege, Ereignissen im Zusammenhang mit der Ableistung des Zivildienstes und Schutzimpfungen oder andere Ma\u00dfnahmen der spezifischen Prophylaxe, die eine gesundheitliche Sch\u00e4digung verursacht haben, entstanden und von der Verwaltungsbeh\u00f6rde anerkannt worden sind.");
        uiTexts.Put("FromHint","Von");
        uiTexts.Put("UntilHint","Bis");
        uiTexts.Put("kontoinhaber","Kontoinhaber*in");
        uiTexts.Put("kontoinhaberZusatz","Nur ausf\u00fcllen, wenn abweichend von antragstellender Person");
        uiTexts.Put("iban","IBAN");
        uiTexts.Put("bic","BIC (Optional)");
        uiTexts.Put("bankinstitut","Geldinstitut (Optional)");
        uiTexts.Put("issueDate","\u00c4rztliche Bescheinigung ausgestellt am");
        uiTexts.Put("bsnr","Betriebsst\u00e4ttennummer");
        uiTexts.Put("lan","Lebenslange Arztnummer (Optional)");
        uiTexts.Put("SendeInfo","Mit der Einreichung versichere ich, dass ich zur Beaufsichtigung, Betreuung oder Pflege des erkrankten Kindes der Arbeit ferngeblieben bin und gegen meinen Arbeitgeber w\u00e4hrend der Freistellung von der Arbeit keinen oder nur teilweisen Anspruch auf Entgeltfortzahlung habe. Eine andere in meinem Haushalt lebende Person konnte die Beaufsichtigung, Betreuung oder Pflege des erkrankten Kindes nicht \u00fcbernehmen.");
        uiTexts.Put("VorderseiteBescheinigung","Bitte die Vorderseite der \u00e4rztlichen Bescheinigung hochladen.");

        uiTexts.Put("UploadLabelAuChildSickInfo","<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body><p>Um Kinderkrankengeld zu beantragen, \u00fcbermitteln Sie uns ein Foto der ausgef\u00fcllten \u00e4rztlichen Bescheinigung.</p> </body></html>");

        uiTexts.Put("CareReasonPandemicRelated","pandemiebedingt");
        uiTexts.Put("PandemicCheckBox","Ich versichere, dass keine andere in meinem Haushalt lebende Person mein Kind beaufsichtigen, betreuen oder pflegen kann.");
        uiTexts.Put("CareReasonSickRelated","Krankheit");
        uiTexts.Put("CareReasonHospitalization","Krankenhausaufenthalt");
        // The care-reason list is built from uiTexts values, so it must come after those Puts. It
        // has three items, "-" then illness then pandemic; CareReasonHospitalization is stored as
        // a text but is not a list item.
        List spinnerCareReasonList = new List();
        spinnerCareReasonList.Initialize();
        spinnerCareReasonList.Add("-");
        spinnerCareReasonList.Add(uiTexts.Get("CareReasonSickRelated"));
        spinnerCareReasonList.Add(uiTexts.Get("CareReasonPandemicRelated"));
        uiTexts.Put("SpinnerCareReasonList",spinnerCareReasonList.getObject());

        uiTexts.Put("NoLocationSelectedMessage","Sie m\u00fcssen einen Betreuungsort ausw\u00e4hlen.");
        uiTexts.Put("ortAuswahl","(Bitte ausw\u00e4hlen)");
        uiTexts.Put("ortHaus","zu Hause");
        uiTexts.Put("ortKrankenhaus","in station\u00e4rer Einrichtung (Krankenhaus, Reha-Klinik)");
        // Positions follow the Add calls, not the Puts above: prompt, then inpatient facility,
        // then home.
        List spinnerLocationList = new List();
        spinnerLocationList.Initialize();
        spinnerLocationList.Add(uiTexts.Get("ortAuswahl"));
        spinnerLocationList.Add(uiTexts.Get("ortKrankenhaus"));
        spinnerLocationList.Add(uiTexts.Get("ortHaus"));
        uiTexts.Put("SpinnerLocationList",spinnerLocationList.getObject());

        uiTexts.Put("ChooseCareReason","Bitte w\u00e4hlen Sie einen Grund f\u00fcr die Betreuung");
        uiTexts.Put("ChoosePandemieReason","pandemiebedingte Betreuung notwendig, weil");
        uiTexts.Put("ChooseKindOfAccident","Bitte geben Sie an um welche Art Unfall es sich handelt.");
        uiTexts.Put("AcceptCheckboxPandemicIsReason","Bitte aktzeptieren Sie die Checkbox zur pandemiebedingten Betreuung");
        uiTexts.Put("ButtonSend","Absenden");

        uiTexts.Put("MsgKindDaten","Bitte geben Sie die Daten Ihres Kindes an");
        uiTexts.Put("MsgKeineNachweis","Nachweis fehlt");
        uiTexts.Put("ChildAUButtonPhoto","Fotoaufnahme");

        uiTexts.Put("CheckboxSendeInfo","Die vorstehenden Fragen und Angaben habe ich vollst\u00e4ndig und wahrheitsgem\u00e4\u00df beantwortet. Sofern sich die o.g. Verh\u00e4ltnisse \u00e4ndern, werde ich meine Krankenkasse umgehend informieren.");
        uiTexts.Put("CheckboxSendInfoRequiredMsg","Bitte akzeptieren Sie die Bedingungen");

        uiTexts.Put("betreuungsnachweisText","");
        uiTexts.Put("LabelBetreuungszeitraum","Wann und wo wurde das Kind durch Sie betreut?");
        uiTexts.Put("LabelZeitraum","Zeitraum");
        uiTexts.Put("Fotoupload","Foto einreichen:");
        uiTexts.Put("LabelFotoupload","Hier k\u00f6nnen Sie ein Foto der \u00e4rztlichen Bescheinigung hochladen.");
        uiTexts.Put("LabelKonto","Konto f\u00fcr die Erstattung");
        uiTexts.Put("LabelBetreuung","Ich bin zur Betreuung meines erkrankten Kindes der Arbeit ferngeblieben und eine andere in meinem Haushalt lebende Person konnte die Betreuung nicht \u00fcbernehmen.");
        uiTexts.Put("LabelKindAuswahl","Kind ausw\u00e4hlen");
        uiTexts.Put("LabelAngaben","Bitte \u00fcbernehmen Sie hier die Angaben aus der \u00e4rztlichen Bescheinigung:");
        uiTexts.Put("NoChildSelectedString","-");
        uiTexts.Put("NoChildSelectedMessage","Sie m\u00fcssen ein Kind aus der Liste ausw\u00e4hlen oder die Daten eines neuen Kindes eingeben.");
        uiTexts.Put("CheckAUAnspruchTxt","Ihr Kind wurde von Ihnen betreut und Sie haben Verdienstausfall?");
        uiTexts.Put("AUAnspruchFalsMsg","Es besteht f\u00fcr Sie kein Anspruch auf Kinderkrankengeld");

        // These entries go into _messages, which keeps its earlier contents across calls.
        _messages.Put("AuOffline", "Die AU wurde offline erfasst und muss noch \u00fcbermittelt werden. Bitte stellen Sie in K\u00fcrze eine Internetverbindung her, um die Aufnahme zur BKK zu senden.");
        _messages.Put("ChildAuOffline", "Das Kinderkrankengeld wurde offline erfasst und muss noch \u00fcbermittelt werden. Bitte stellen Sie in K\u00fcrze eine Internetverbindung her, um die Aufnahme zur BKK zu senden.");
        _messages.Put("AuSSLError", "Die AU wurde gespeichert. Ein erneuter Versuch, die AU zu \u00fcbermitteln, erfolgt zu einem sp\u00e4teren Zeitpunkt.");
        _messages.Put("ChildSSLError", "Das Kinderkrankengeld wurde gespeichert. Ein erneuter Versuch, das Kinderkrankengeld zu \u00fcbermitteln, erfolgt zu einem sp\u00e4teren Zeitpunkt.");

        // Meldungen nach der AU Meldung
        _messages.Put("WeWishAllTheBest", "Vielen Dank, wir w\u00fcnschen Ihnen gute Besserung! Bitte bewahren Sie den Originalbeleg f\u00fcr eventuelle sp\u00e4tere Nachfragen auf!");
        _messages.Put("WeWishAllTheBestChild", "Vielen Dank, wir w\u00fcnschen Ihrem Kind gute Besserung! Bitte bewahren Sie den Originalbeleg f\u00fcr eventuelle sp\u00e4tere Nachfragen auf!");
        _messages.Put("PandemicChildAu", "Vielen Dank f\u00fcr Ihren Antrag auf Kinderkrankengeld.\nIhre Antragsdaten f\u00fcr das Pandemie-Kinderkrankengeld k\u00f6nnen Sie nun \u00fcber das digitale Postfach einsehen.");
        // The invoice upload results are kept with the sick-note messages in _messages, so another
        // loadMessages call replaces them by key.
        _messages.Put("BarmeniaSuccess", "Sie haben Ihre Rechnungen erfolgreich hochgeladen.");
        _messages.Put("BarmeniaUploadError", "Ihre Rechnungen konnten nicht hochgeladen werden, versuchen Sie es sp\u00e4ter erneut");
/**
 * Fills the per-screen text maps. The five screen maps are re-initialized on every call, so
 * earlier entries are dropped. _offlinemessages and _messages are only added to, so they must be
 * initialized before this runs. configsettings._settings must already hold
 * "DateiUploadMaxGrosse". Always returns "".
 */
 	vaccinationTexts.Initialize();
	vaccinationTexts.Put("Heading", "Meine Impfungen");
    vaccinationTexts.Put("Info", "Hier erhalten Sie eine Übersicht über bereits erhaltene Impfungen.\n\nSie können auch bereits erhaltene oder geplante Impfungen von sich und anderen Familienangehörige speichern.");
	vaccinationTexts.Put("ButtonImpfungErfassung", "Neue Impfung anlegen");
    vaccinationTexts.Put("ButtonImpfungen", "Gespeicherte Impfungen");
    vaccinationTexts.Put("ButtonImpfbuch", "Impfbuch");
	// InfoRKIPart1, the shown link text, InfoRKIPart2 and the second link text form one sentence
	// with two links; the Link keys hold the full target and the other keys the visible words.
	vaccinationTexts.Put("InfoRKIPart1", "Die aktuelle Impfempfehlung der Ständigen Impfkommission (STIKO) am Robert Koch-Institut (RKI) finden Sie unter ");
    vaccinationTexts.Put("LinkRKI", "https://www.rki.de");
	vaccinationTexts.Put("RKI", "www.rki.de");
    vaccinationTexts.Put("InfoRKIPart2", ". Eine aktuelle Übersicht des Impfkalenders finden sie ");
	vaccinationTexts.Put("ÜbersichtImpfkalender", "hier");
    vaccinationTexts.Put("LinkÜbersichtImpfkalender", "https://www.rki.de/DE/Content/Kommissionen/STIKO/Empfehlungen/Aktuelles/Impfkalender.pdf?__blob=publicationFile");
	// ListErsteItem is a first-item prompt text; no list is built from it in this sub.
	newVaccinationTexts.Initialize();
	newVaccinationTexts.Put("Heading", "Neue Impfung speichern");
    newVaccinationTexts.Put("Info", "\nTragen Sie die bereits erhaltenen oder auch geplanten Impfungen von sich und Ihren mitversicherten Angehörigen ein. Hierzu stehen Ihnen die von der Ständigen Impfkommission (STIKO) empfohlenen Impfungen zur Verfügung.\n");
	newVaccinationTexts.Put("andereBenutzer", "andere");
    newVaccinationTexts.Put("ListErsteItem", "Bitte wählen");
	newVaccinationTexts.Put("UeberschriftUser", "Impfung anlegen für");
    newVaccinationTexts.Put("UeberschriftImpfung", "Impfung");
    newVaccinationTexts.Put("UeberschriftImpfungArt", "Art der Impfung");
    newVaccinationTexts.Put("UeberschriftImpfdatum", "Impfdatum");
    newVaccinationTexts.Put("UeberschriftImpfbuchSpinner", "Impfbuch hochladen für");
    newVaccinationTexts.Put("HintVorname", "Vorname");
    newVaccinationTexts.Put("HintName", "Name");
    newVaccinationTexts.Put("ButtonSendVaccination", "Speichern");
    // Offline notices for the vaccination screens go into _offlinemessages and the success text
    // into _messages; both maps are only added to here, so they keep these keys until the next
    // innerInitialize.
    _offlinemessages.Put("MsgVaccinationNotOffline", "Sie können diesen Prozess nicht offline durchführen");
    _messages.Put("MsgVaccinationSuccess", "Impfung erfolgreich gespeichert");
    savedVaccinationsTexts.Initialize();
    savedVaccinationsTexts.Put("Heading", "Gespeicherte Impfungen");
    savedVaccinationsTexts.Put("Ueberschrift", "Übersicht Ihrer gespeicherten Impfungen:");
    savedVaccinationsTexts.Put("Infotext", "Warum werden nicht immer Erinnerungstermine automatisch gesetzt?\n\nWir berechnen keinen Erinnerungstermin für Sie, wenn das Maximalalter zur geplanten Folgeimpfung bereits überschritten wurde oder es keine Folgeimpfempfehlung gemäß der STIKO gibt. Bei Bedarf können Sie sich einen Erinnerungstermin manuell setzen.");
    savedVaccinationsTexts.Put("SpinnerSortNachUeberschrift", "Sortieren nach:");
    savedVaccinationsTexts.Put("SpinnerSortNachKeine", "-");
    savedVaccinationsTexts.Put("SpinnerSortNachNamen", "Name");
    savedVaccinationsTexts.Put("SpinnerSortNachImpfung", "Impfung");
    savedVaccinationsTexts.Put("SpinnerSortNachErinnerungdatumNeu", "Erinnerungsdatum (aufsteigend)");
    savedVaccinationsTexts.Put("SpinnerSortNachErinnerungdatumAlt", "Erinnerungsdatum (absteigend)");
    savedVaccinationsTexts.Put("SpinnerSortNachImpfdatumNeu", "Impfdatum (aufsteigend)");
    savedVaccinationsTexts.Put("SpinnerSortNachImpfdatumAlt", "Impfdatum (absteigend)");
    // Six sort fields read back from savedVaccinationsTexts; SpinnerSortNachKeine is stored but
    // not listed, so this list has no "-" item, unlike the direction list below.
    List list = new List();
    list=Common.ArrayToList(new String[] { BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachNamen")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachImpfung")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachErinnerungdatumNeu")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachErinnerungdatumAlt")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachImpfdatumNeu")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachImpfdatumAlt")) });
	savedVaccinationsTexts.Put("SortNachListe", list.getObject());
	savedVaccinationsTexts.Put("SpinnerSortArtUeberschrift", "");
	savedVaccinationsTexts.Put("SpinnerSortArtKeine", "-");
	savedVaccinationsTexts.Put("SpinnerSortArtAZ","A-Z");
	savedVaccinationsTexts.Put("SpinnerSortArtZA", "Z-A");
	// Three sort directions in this order: "-", A-Z, Z-A.
	List list1 = Common.ArrayToList(new String[] { BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtKeine")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtAZ")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtZA")) });
	savedVaccinationsTexts.Put("SortArtListe", list1.getObject());
    savedVaccinationsTexts.Put("LabelErinnerung", "Erinnerung: ");
	savedVaccinationsTexts.Put("LabelImpfdatum", "Impfdatum: ");
	savedVaccinationsTexts.Put("ButtonLoeschen", "Löschen");
	// Chr(173) is a soft hyphen so the long word can wrap
	savedVaccinationsTexts.Put("DatumAendernTitel", "Neuer Erinnerungs"+Common.Chr(173)+"termin");
	savedVaccinationsTexts.Put("DatumAendernAlt", "Aktueller Erinnerungs"+Common.Chr(173)+"termin");
	savedVaccinationsTexts.Put("DatumAendernNeu", "Neuer Erinnerungs"+Common.Chr(173)+"termin");
    savedVaccinationsTexts.Put("ImpfDatumAendernTitel", "Impfdatum Ändern");
    savedVaccinationsTexts.Put("ImpfDatumAendernAlt", "Alter Impftermin");
    savedVaccinationsTexts.Put("ImpfDatumAendernNeu", "Neuer Impftermin");
    savedVaccinationsTexts.Put("ButtonSpeichern", "Speichern");
    savedVaccinationsTexts.Put("MsgLoeschenTitel", "Impfung löschen");
    savedVaccinationsTexts.Put("MsgLoeschen", "Möchten Sie diese Impfung wirklich löschen");
    // healthCalendarTexts reuses labels from savedVaccinationsTexts, so savedVaccinationsTexts
    // must be filled first, as it is above.
    healthCalendarTexts.Initialize();
    healthCalendarTexts.Put("Heading", "Individueller Gesundheitskalender");
    healthCalendarTexts.Put("Infotext", "");
    healthCalendarTexts.Put("NoEntriesText", "");
    healthCalendarTexts.Put("LabelImpfdatum", "Datum: ");
    healthCalendarTexts.Put("SpinnerSortNachTerminart", "Terminart");
    // Four sort fields: name, reminder ascending, reminder descending, then the appointment-type
    // label from healthCalendarTexts.
    List list2 = Common.ArrayToList(new String[] { BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachNamen")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachErinnerungdatumNeu")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortNachErinnerungdatumAlt")), BA.ObjectToString(healthCalendarTexts.Get("SpinnerSortNachTerminart")) });
    healthCalendarTexts.Put("SortNachListe", list2.getObject());
    // Same three items as list1 but a separate list object, so the two screens do not share
    // changes to their lists.
    List list3 = Common.ArrayToList(new String[] { BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtKeine")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtAZ")),BA.ObjectToString(savedVaccinationsTexts.Get("SpinnerSortArtZA")) });
    healthCalendarTexts.Put("SortArtListe", list3.getObject());
    healthCalendarTexts.Put("MsgBoxItemNotVisible", "Soll der Termin zukünftig nicht mehr angezeigt werden?");
    // %TERMINNAME% stays as a marker in both series texts; nothing in this file replaces it.
    healthCalendarTexts.Put("MsgBoxSeriesNotVisible", "Wollen Sie nur diesen einen Termin ausblenden oder die komplette Serie aller %TERMINNAME% Termine?");
    healthCalendarTexts.Put("MsgBoxItemVisible", "Soll der Termin zukünftig angezeigt werden?");
    healthCalendarTexts.Put("MsgBoxSeriesToVisible", "Wollen Sie nur diesen einen Termin anzeigen oder die komplette Serie aller %TERMINNAME% Termine?");
    healthCalendarTexts.Put("ButtonItemsToVisible", "Ausgeblendete Termine");
    healthCalendarTexts.Put("ButtonItemsToHide", "Terminansicht");
    _offlinemessages.Put("MsgHealthCalendarNotOffline", "Sie können diesen Prozess nicht offline durchführen");
	vaccinationBookTexts.Initialize();
    vaccinationBookTexts.Put("Heading", "Mein Impfbuch");
    vaccinationBookTexts.Put("ListErsteItem", "Bitte wählen");
    vaccinationBookTexts.Put("UeberschriftUser", "Impfbuch hochladen / anzeigen für:");
    vaccinationBookTexts.Put("InfoOben", "Fotografieren Sie hier Ihr Impfbuch ab. Somit haben Sie Ihr Impfbuch immer zur Hand.");
    vaccinationBookTexts.Put("InfoButton", "");		
	// the upload limit is stored in bytes and shown in MB
	vaccinationBookTexts.Put("Info", "Hochgeladen werden können nur gescannte oder fotografierte Formulare in den Dateiformaten PDF, PNG, JPG, JPEG, GIF mit einer maximalen Dateigröße von "+BA.NumberToString((int)BA.ObjectToNumber(configsettings._settings.Get("DateiUploadMaxGrosse"))/1024.0/1024.0)+" MB.");
	vaccinationBookTexts.Put("LabelHeadingDateiUplaod", "Impfbuch hochladen");
	vaccinationBookTexts.Put("ButtonClosePicture", "Schließen");
    vaccinationBookTexts.Put("EmptyAttachementError", "Sie haben keine Datei für den Upload ausgewählt.");

vaccinationBookTexts.Put("UploadLimitWarning", "Sie können maximal 9 Dokumente pro Versicherten speichern.");
vaccinationBookTexts.Put("TitleVaccinationBookUpload", "Impfbuch hochladen");
_offlinemessages.Put("MsgVaccinationBookNotOffline", "Sie können diesen Prozess nicht offline durchführen");
       return "";
    }

// Static text maps holding the German user-facing texts; this method fills the texts for the
// bank account screens and the SEPA forms.
	/**
	 * Requires _offlinemessages and _messages to be assigned and initialized before the call,
	 * because only bankAccountTexts is initialized here. Always returns an empty string.
	 */
	public static String loadTexts(BA ba) throws Exception
	{

		// These two offline notices are only added here; in _loadtexts loadOfflineMessages has
		// already run, and running it after this sub would let its Initialize drop them.
		_offlinemessages.Put("MsgBankaccountADDNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgBankAccountsDELETENotOffline", "Sie können diese Änderung nicht offline durchführen.");

		bankAccountTexts.Initialize();
		bankAccountTexts.Put("Heading", "Bankverbindung");
		bankAccountTexts.Put("HeadingOverview", "Bankverbindungen");
		bankAccountTexts.Put("LabelInfo", "Sie können hier Ihre Bankverbindung im Falle einer Erstattung/Zahlung durch die BKK(z.B. Bonusprogramm) hinterlegen und aktualisieren.\nGleichzeitig haben Sie die Möglichkeit, uns ein SEPA Lastschriftmandat zu erteilen, sofern Sie selbst für Ihre Beitragszahlung (z.B. freiwilliges Mitglied, Student) verantwortlich sind.");
		
		bankAccountTexts.Put("LabelExistingAccounts", "Ihre Bankverbindungen:");
		bankAccountTexts.Put("LabelNewAccount", "Neue Bankverbindung hinterlegen:");
		bankAccountTexts.Put("LabelNoAccounts", "Bisher keine Bankverbindungen hinterlegt.");
		bankAccountTexts.Put("LabelWithSepa", "mit SEPA-Mandat ab:");
		bankAccountTexts.Put("DeleteInfoText", "- Bankverbindung wird gelöscht -");
		bankAccountTexts.Put("LabelAccountValidFrom", "Gültig ab");
		bankAccountTexts.Put("LabelSepaValidFrom", "SEPA gültig ab");
		bankAccountTexts.Put("LabelIban", "IBAN: ");
		bankAccountTexts.Put("LabelBic", "BIC: ");
		bankAccountTexts.Put("LabelFrom", "Ab: ");
		bankAccountTexts.Put("LabelMsgOwnerNotChecked", "Inhaberversicherung muss aktiviert sein");
		
		bankAccountTexts.Put("SEPAFuerAlteVerbindungInfoTitle","");
		bankAccountTexts.Put("SEPAFuerAlteVerbindungInfo","Aufgrund der gesetzlichen Datenschutzrichtlinien und somit zum Schutz Ihrer Bankdaten kann die Einzugsermächtigung (SEPA) nur mit der Eingabe einer neuen Bankverbindung erteilt werden.\n\nSollten Sie für Ihre bereits bei uns hinterlegte Bankverbindung ein SEPA-Mandat wünschen, gehen Sie bitte wie folgt vor:\n\n\t-Löschen Sie die angezeigte Bankverbindung\n -Geben Sie diese dann neu ein\n -Bestätigen Sie „Einzugsermächtigung (SEPA) wird erteilt“\n\t-Bestätigen Sie „Neue Bankverbindung senden“");
		
		bankAccountTexts.Put("SEPAFormInfo","Das SEPA-Mandat wird in schriftlicher Form benötigt. Daher bitten wir Sie, das folgende Formular auszudrucken und uns unterschrieben zukommen zu lassen.\n\nWie sollen wir Ihnen das SEPA-Formular zustellen?");
		bankAccountTexts.Put("LabelSEPAZustellungsart", "Zustellungsart für SEPA-Formular");
		bankAccountTexts.Put("SEPAPDF", "PDF nur als Nachricht ins Postfach");
		bankAccountTexts.Put("SEPABrief", "zusätzlich per Briefpost");		
		// Two delivery choices, PDF only and additionally by post, read back from
		// bankAccountTexts; there is no prompt item, and MsgSepaZustellungsartNichtGewaehlt is the
		// message for a missing choice.
		List sepaZustellungsartListe = new List();
		sepaZustellungsartListe.Initialize();
		sepaZustellungsartListe.Add(bankAccountTexts.Get("SEPAPDF"));
		sepaZustellungsartListe.Add(bankAccountTexts.Get("SEPABrief"));
		bankAccountTexts.Put("SepaZustellungsartListe", sepaZustellungsartListe.getObject());
		bankAccountTexts.Put("MsgSepaZustellungsartNichtGewaehlt", "Bitte wählen Sie eine Zustellungsart für das SEPA-Formular");
		
		bankAccountTexts.Put("AdditionalSepaLabelForW14", "Wir verzichten auf ein unterschriebenes Exemplar!");
		bankAccountTexts.Put("SepaPraeText", "Wenn Sie Ihre Krankenkassenbeiträge selbst an uns zahlen, erteilen Sie uns doch einfach ein SEPA-Lastschriftmandat hier in der APP.");
		
		bankAccountTexts.Put("EditTextIbanHintText", "IBAN");
		bankAccountTexts.Put("EditTextBicHintText", "BIC");
		bankAccountTexts.Put("CheckBoxValidNow", "Kontoverbindung gültig ab sofort");
		bankAccountTexts.Put("lValidFromText", "Gültig ab: ");
		bankAccountTexts.Put("CheckBoxSepa", "Einzugsermächtigung (SEPA) wird erteilt");
		bankAccountTexts.Put("CheckBoxSepaIsChecked", "Einzugsermächtigung (SEPA) wird erteilt");
		bankAccountTexts.Put("CheckBoxOwnerOfThisAccount", "Ich versichere, dass ich der Inhaber dieses Kontos bin.");
		bankAccountTexts.Put("lAmountsDueText", "Sollen bereits fällige Beiträge eingezogen werden?");
		bankAccountTexts.Put("ButtonDelete", "X");
		
		bankAccountTexts.Put("SubmitButtonAddAccount", "Neue Bankverbindung senden");
		bankAccountTexts.Put("SubmitButtonAddNewAccount", "Neue Bankverbindung erstellen");
		bankAccountTexts.Put("MsgAccountToDelete", "Wollen Sie die Bankverbindung löschen?");
		bankAccountTexts.Put("MsgAccountToDeleteWithSepa", "");
		
		bankAccountTexts.Put("MsgChooseValidFrom", "Wählen Sie, ab wann soll die Bankverbindung gültig sein.");
		bankAccountTexts.Put("MsgChooseSepaValidFrom", "Wählen Sie, ab wann soll die SEPA gültig sein.");
		bankAccountTexts.Put("TitleCheckForSepa", "Bankverbindung");
		bankAccountTexts.Put("MsgCheckForSepa", "Wollen Sie die neue Bankverbindung ohne Sepa Mandat anlegen?");
		bankAccountTexts.Put("PositiveCheckForSepa", "Fortfahren");
		bankAccountTexts.Put("NegativeCheckForSepa", "Abbrechen");
		bankAccountTexts.Put("MsgChooseValueAmountDue", "Wählen Sie, ob fällige Beiträge eingezogen werden sollen.");
		bankAccountTexts.Put("MsgChooseOwnerOfThisAccount", "Bestätigen Sie, dass Sie der Inhaber dieses Kontos sind.");
		
		bankAccountTexts.Put("MsgIbanNotEmpty", "IBAN darf nicht leer sein.");		
		bankAccountTexts.Put("MsgIbanMinLenght", "IBAN muss 22 Zeichen enthalten.");
		bankAccountTexts.Put("MsgIbanNoCountry", "IBAN muss über Länderkennzeichen verfügen.");
		bankAccountTexts.Put("IbanMinInternationalLength", "IBAN muss mindestens 15 Zeichen enthalten.");
		
		bankAccountTexts.Put("MsgBicNotEmpty", "BIC darf nicht leer sein.");
		bankAccountTexts.Put("MsgBicMinLenght", "BIC muss mindestens 8 Zeichen enthalten.");
		bankAccountTexts.Put("MsgIbanCheckSum", "Ungültige IBAN.");
		
		// _loadtexts put a longer MsgNewBankAccountReceived before calling this sub; this Put
		// replaces it, so the shorter text here is the one kept.
		_messages.Put("MsgNewBankAccountReceived", "Vielen Dank, wir haben Ihre neue Bankverbindung erhalten.");		
		_messages.Put("MsgNewBankAccountWithSepaReceived", "Vielen Dank, Ihr SEPA-Mandat liegt in Ihrem Nachrichtenpostfach für Sie bereit.");
		_messages.Put("MsgBankAccountToDelete", "Ihre Bankverbindung wird gelöscht.");
		
		return "";
	}

/**
 * Fills the text map with the labels, hints and spinner entries used by the registration form.
 */
/**
 * Fills membershipApplicationTexts with every form text and spinner list. Both membershipApplicationTexts and cacheList24 are
 * initialized first, so each call starts from fresh collections. The result is always an empty
 * string.
 */
public static String initTexts(anywheresoftware.b4a.BA ba) throws Exception{
// membershipApplicationTexts is cleared first; the spinner lists below read labels back from it,
// so each list must follow its label Puts.
membershipApplicationTexts.Initialize();
cacheList24.Initialize();
membershipApplicationTexts.Put((Object)("Heading"),(Object)("Musterkasse Aufnahmeantrag "));
membershipApplicationTexts.Put((Object)("LabelBecomeMember"),(Object)("Noch nicht Mitglied der Musterkasse?"));
membershipApplicationTexts.Put((Object)("LabelMitglied1"),(Object)("Ja, ich möchte zum"));
membershipApplicationTexts.Put((Object)("LabelMitglied2"),(Object)("Mitglied der Musterkasse werden."));
// DateFormat is the German placeholder for day.month.year shown to the user; no date is parsed
// with it in this file.
membershipApplicationTexts.Put((Object)("DateFormat"),(Object)("TT.MM.JJJJ"));
membershipApplicationTexts.Put((Object)("MitgldWerden"),(Object)("MitgliedWerden"));
membershipApplicationTexts.Put((Object)("LabelMitgliedCheckbox"),(Object)("frühstmöglicher Zeitpunkt"));
membershipApplicationTexts.Put((Object)("LabelPersonalInformation"),(Object)("Persönliche Angaben"));
membershipApplicationTexts.Put((Object)("EditTextLastName"),(Object)("Nachname"));
membershipApplicationTexts.Put((Object)("EditTextFirstName"),(Object)("Vorname"));
membershipApplicationTexts.Put((Object)("EditTextBirthName"),(Object)("Geburtsname"));
membershipApplicationTexts.Put((Object)("EditTextBirthDay"),(Object)("Geburtsdatum"));
membershipApplicationTexts.Put((Object)("EditTextBirthPlace"),(Object)("Geburtsort"));
membershipApplicationTexts.Put((Object)("EditTextCountryOfBirth"),(Object)("Geburtsland"));
membershipApplicationTexts.Put((Object)("EditTextStreet"),(Object)("Straße"));
membershipApplicationTexts.Put((Object)("EditTextNumber"),(Object)("Nr."));
membershipApplicationTexts.Put((Object)("EditTextPLZ"),(Object)("PLZ"));
membershipApplicationTexts.Put((Object)("EditTextResidencePlace"),(Object)("Wohnort"));
membershipApplicationTexts.Put((Object)(("LabelPhoneEmail")),(Object)("Telefon, E-Mail"));
membershipApplicationTexts.Put((Object)(("EditTextPhoneNumber")),(Object)("Telefonnummer"));
membershipApplicationTexts.Put((Object)("EditTextEmail"),(Object)("Email-Adresse"));
membershipApplicationTexts.Put((Object)("EditTextStaatsangehoerigkeit"),(Object)("Staatsangehörigkeit"));
membershipApplicationTexts.Put((Object)("EditTextKKPlace"),(Object)("Ort"));
membershipApplicationTexts.Put((Object)("EditTextKKPLZ"),(Object)("PLZ"));
membershipApplicationTexts.Put((Object)("EditTextKKStreet"),(Object)("Straße"));
membershipApplicationTexts.Put((Object)("EditTextKKNumber"),(Object)("Nr."));
membershipApplicationTexts.Put((Object)(("SpinnerSex")),(Object)("Geschlecht"));
membershipApplicationTexts.Put((Object)("EditTextMan"),(Object)("männlich"));
membershipApplicationTexts.Put((Object)("EditTextWoman"),(Object)("weiblich"));
membershipApplicationTexts.Put((Object)("SpinnerSexDivers"),(Object)("divers"));
membershipApplicationTexts.Put((Object)("SpinnerSexUndetermined"),(Object)("unbestimmt"));
membershipApplicationTexts.Put((Object)("Reasontxt"),(Object)("Anlass Krankenkassenwechsel"));
membershipApplicationTexts.Put((Object)("AnmeldungLink"),(Object)(""));
membershipApplicationTexts.Put((Object)(("ReasonRequiredMsg")),(Object)("Bitte geben Sie den Anlass an."));
membershipApplicationTexts.Put((Object)(("LabelPrivacyCheckbox")),(Object)(("Ich habe die Datenschutzhinweise zur Kenntnis genommen")));
membershipApplicationTexts.Put((Object)("LabelCheckboxUseOgs"),(Object)(("Ich möchte die Onlinegeschäftsstelle (OGS) der Beispielkasse nutzen.")));
// Three items: the Geschlecht title, then male and female. The divers and unbestimmt texts are
// stored as keys but not added to this list.
List lSexList = new List();
lSexList.Initialize();
lSexList.AddAll(Common.ArrayToList(new String[]{BA.ObjectToString(membershipApplicationTexts.Get((Object)("SpinnerSex"))), BA.ObjectToString(membershipApplicationTexts.Get((Object)("EditTextMan")))
	, BA.ObjectToString(membershipApplicationTexts.Get((Object)("EditTextWoman")))}));
membershipApplicationTexts.Put((Object)("SpinnerSexList"),(Object)(lSexList.getObject()));
membershipApplicationTexts.Put((Object)(("SpinnerMorePersons")),(Object)(("Weitere Personen mitversichern?")));
membershipApplicationTexts.Put((Object)("EditTextYes"),(Object)("ja"));
membershipApplicationTexts.Put((Object)("EditTextNo"),(Object)("nein"));
membershipApplicationTexts.Put((Object)("MorePersonsInfoTxt"),(Object)("Sie erhalten einen separaten Familienfragebogen."));
membershipApplicationTexts.Put((Object)(("SpinnerEmploymentType")),(Object)("Beschäftigungsart"));
membershipApplicationTexts.Put((Object)("SpinnerEmployeeTrainee"),(Object)("Arbeitnehmer / Auszubildender"));
membershipApplicationTexts.Put((Object)("EmploymentTypeEmployee"),(Object)("Arbeitnehmer"));
membershipApplicationTexts.Put((Object)("EmploymentTypeApprentice"),(Object)("Ausbildung / Duales Studium"));
membershipApplicationTexts.Put((Object)("TypeVoluntarySocialYear"),(Object)("BFD / FSJ / FÖJ"));
membershipApplicationTexts.Put((Object)("SpinnerSenior"),(Object)("Rentner"));
membershipApplicationTexts.Put((Object)("SpinnerSelfEmployed"),(Object)("Selbständig"));
membershipApplicationTexts.Put((Object)("SpinnerStudent"),(Object)("Student"));
membershipApplicationTexts.Put((Object)("SpinnerSchuler"),(Object)(("Schüler")));
membershipApplicationTexts.Put((Object)("SpinnerUnemployed"),(Object)("Arbeitslos"));
membershipApplicationTexts.Put((Object)("SpinnerUnemployedAlg1"),(Object)("ALG I"));
membershipApplicationTexts.Put((Object)("SpinnerUnemployedAlg2"),(Object)("Bürgergeld/ALG II"));
membershipApplicationTexts.Put((Object)("SpinnerOther"),(Object)("Sonstige"));
// Six items, title first: employee or trainee, pensioner, self-employed, student and unemployed.
// The remaining employment texts, such as the unemployment-benefit variants and Sonstige, stay map
// entries only.
List lEmploymentTypeList= new List();
lEmploymentTypeList.Initialize();
lEmploymentTypeList.Add(membershipApplicationTexts.Get((Object)("SpinnerEmploymentType")));	
lEmploymentTypeList.Add(membershipApplicationTexts.Get((Object)("SpinnerEmployeeTrainee")));	
lEmploymentTypeList.Add(membershipApplicationTexts.Get((Object)("SpinnerSenior")));
lEmploymentTypeList.Add(membershipApplicationTexts.Get((Object)("SpinnerSelfEmployed")));
lEmploymentTypeList.Add(membershipApplicationTexts.Get((Object)("SpinnerStudent")));
lEmploymentTypeList.Add(membershipApplicationTexts.Get((Object)(("SpinnerUnemployed"))));
membershipApplicationTexts.Put((Object)(("SpinnerEmploymentTypeList")),(Object)(lEmploymentTypeList.getObject()));
membershipApplicationTexts.Put((Object)(("SpinnerIncomeTitle")),(Object)(("Einkommen")));
membershipApplicationTexts.Put((Object)(("SpinnerIncome0")),(Object)(("bis zu 6.672,00\u2009€ jährlich")));
membershipApplicationTexts.Put((Object)(("SpinnerIncome1")),(Object)(("6.672,01\u2009€ bis 73.800,00\u2009€ jährlich")));
membershipApplicationTexts.Put((Object)(("SpinnerIncome2")),(Object)(("über 73.800,00\u2009€ jährlich")));
List lIncomeList = new List();
lIncomeList = Common.ArrayToList(new String[]{BA.ObjectToString(membershipApplicationTexts.Get((Object)("SpinnerIncomeTitle"))), BA.ObjectToString(membershipApplicationTexts.Get((Object)("SpinnerIncome0")))
	, BA.ObjectToString(membershipApplicationTexts.Get((Object)("SpinnerIncome1"))), BA.ObjectToString(membershipApplicationTexts.Get((Object)("SpinnerIncome2")))});
membershipApplicationTexts.Put((Object)(("SpinnerIncome")),(Object)(lIncomeList.getObject()));
membershipApplicationTexts.Put((Object)(("description")),(Object)(("Personenkreis")));
membershipApplicationTexts.Put((Object)(("descriptionVoluntarily")),(Object)(("Freiwillig Versichert")));
membershipApplicationTexts.Put((Object)(("descriptionStudy")),(Object)(("Studium")));
membershipApplicationTexts.Put((Object)(("descriptionBenefit")),(Object)(("Leistungsbezug")));
membershipApplicationTexts.Put((Object)(("descriptionPension")),(Object)(("Rente")));
membershipApplicationTexts.Put((Object)(("descriptionOther")),(Object)(("Sonstiges")));
// Six items: the Personenkreis title, then five groups in the order of the Puts above.
List lDescriptionList = new List();
lDescriptionList.Initialize();
lDescriptionList.Add(membershipApplicationTexts.Get((Object)(("description"))));	
lDescriptionList.Add(membershipApplicationTexts.Get((Object)(("descriptionVoluntarily"))));
lDescriptionList.Add(membershipApplicationTexts.Get((Object)(("descriptionStudy"))));
lDescriptionList.Add(membershipApplicationTexts.Get((Object)(("descriptionBenefit"))));
lDescriptionList.Add(membershipApplicationTexts.Get((Object)(("descriptionPension"))));
lDescriptionList.Add(membershipApplicationTexts.Get((Object)(("descriptionOther"))));
membershipApplicationTexts.Put((Object)(("SpinnerDescriptionList")),(Object)(lDescriptionList.getObject()));
membershipApplicationTexts.Put((Object)("SpinnerMaritalTitle"),(Object)(("Familienstand")));
membershipApplicationTexts.Put((Object)("SpinnerMaritalStatusSingle"),(Object)(("Ledig")));
membershipApplicationTexts.Put((Object)("SpinnerMaritalStatusDivorced"),(Object)(("Geschieden")));
membershipApplicationTexts.Put((Object)("SpinnerMaritalStatusSeparated"),(Object)(("Getrennt lebend")));
membershipApplicationTexts.Put((Object)("SpinnerMaritalStatusMarried"),(Object)(("Verheiratet")));
membershipApplicationTexts.Put((Object)("SpinnerMaritalStatusWidowed"),(Object)(("Verwitwet")));
membershipApplicationTexts.Put((Object)("SpinnerMaritalStatusRegisteredLifePartnership"),(Object)(("eingetragene Lebenspartnerschaft")));
// Seven items, title first, in the order of the marital status Puts.
List lMaritalStatusList = new List();
lMaritalStatusList.Initialize();
lMaritalStatusList.Add(membershipApplicationTexts.Get((Object)("SpinnerMaritalTitle"))); 
lMaritalStatusList.Add(membershipApplicationTexts.Get((Object)("SpinnerMaritalStatusSingle"))); 
lMaritalStatusList.Add(membershipApplicationTexts.Get((Object)("SpinnerMaritalStatusDivorced"))); 
lMaritalStatusList.Add(membershipApplicationTexts.Get((Object)("SpinnerMaritalStatusSeparated"))); 
lMaritalStatusList.Add(membershipApplicationTexts.Get((Object)("SpinnerMaritalStatusMarried"))); 
lMaritalStatusList.Add(membershipApplicationTexts.Get((Object)("SpinnerMaritalStatusWidowed"))); 
lMaritalStatusList.Add(membershipApplicationTexts.Get((Object)("SpinnerMaritalStatusRegisteredLifePartnership"))); 
membershipApplicationTexts.Put((Object)("SpinnerMaritalStatusList"),(Object)(lMaritalStatusList.getObject()));
membershipApplicationTexts.Put((Object)("BisherigeVersicherungInfo1"),(Object)(("Hinweis:")));
membershipApplicationTexts.Put((Object)("BisherigeVersicherungInfo2"),(Object)((" Sie selbst müssen bei Ihrer bisherigen Krankenkassen nicht mehr kündigen. Die Beispielkasse kümmert sich um alles weitere!")));
membershipApplicationTexts.Put((Object)(("LabelEmployer")),(Object)(("Angaben zum Arbeitgeber")));
membershipApplicationTexts.Put((Object)(("EditTextName")),(Object)(("Name")));
membershipApplicationTexts.Put((Object)(("EditTextStudentName")),(Object)((" Name")));
membershipApplicationTexts.Put((Object)("EditTextEmployeePhoneNumber"),(Object)(("Telefonnummer")));
membershipApplicationTexts.Put((Object)("EditTextPlace"),(Object)("Ort"));
membershipApplicationTexts.Put((Object)("EditTextStudentPlace"),(Object)("Ort"));
membershipApplicationTexts.Put((Object)("EditTextOther"),(Object)("  Sonstiges"));
membershipApplicationTexts.Put((Object)("EditTextDateOther"),(Object)("  seit"));
membershipApplicationTexts.Put((Object)(("EditTextContactPerson")),(Object)(("Ansprechpartner")));
membershipApplicationTexts.Put((Object)("EditTextEmployed"),(Object)("Beschäftigt seit/ab"));
membershipApplicationTexts.Put((Object)(("LabelUniversity")),(Object)(("Angaben zur Hochschule")));
membershipApplicationTexts.Put((Object)(("LabelSchuler")),(Object)(("Angaben zur Schule")));
membershipApplicationTexts.Put((Object)(("LabelJobCenter")),(Object)(("Angaben zum JobCenter")));
membershipApplicationTexts.Put((Object)(("LabelOther")),(Object)(("Sonstiges")));
membershipApplicationTexts.Put((Object)(("LabelHealthInsurance")),(Object)(("Angaben zur bisherigen Krankenversicherung")));
membershipApplicationTexts.Put((Object)(("SpinnerInsurance")),(Object)(("Bisherige Krankenversicherung")));
membershipApplicationTexts.Put((Object)(("SpinnerFamilyInsurance")),(Object)(("Familienversicherung")));
membershipApplicationTexts.Put((Object)(("SpinnerPrivateInsurance")),(Object)(("Private Versicherung")));
membershipApplicationTexts.Put((Object)(("SpinnerNotInsurance")),(Object)(("nicht gesetzlich versichert")));
membershipApplicationTexts.Put((Object)(("SpinnerOwnInsurance")),(Object)(("Eigene Versicherung")));
membershipApplicationTexts.Put((Object)(("SpinnerOwnCompulsoryInsurance")),(Object)(("Eigene Pflichtversicherung")));
// Four items: title, own, family and private insurance. The other two insurance texts above are
// stored but not listed here, unlike the five-item list _loadtexts builds for its own map.
List lInsuranceList = new List();
lInsuranceList.Initialize();
lInsuranceList.Add(membershipApplicationTexts.Get((Object)(("SpinnerInsurance"))));
lInsuranceList.Add(membershipApplicationTexts.Get((Object)(("SpinnerOwnInsurance"))));
lInsuranceList.Add(membershipApplicationTexts.Get((Object)(("SpinnerFamilyInsurance"))));
lInsuranceList.Add(membershipApplicationTexts.Get((Object)(("SpinnerPrivateInsurance"))));
// The key is spelled SpinnerInsursanceList, the same as in _kvbeitrittserklaerungtxt, so readers
// must use that spelling.
membershipApplicationTexts.Put((Object)(("SpinnerInsursanceList")),(Object)(lInsuranceList.getObject()));
membershipApplicationTexts.Put((Object)(("SpinnerFutureInsurance")),(Object)(("Angaben zur zukünftigen Krankenversicherung")));
membershipApplicationTexts.Put((Object)(("SpinnerFutureInsuranceMandatory")),(Object)(("Pflichtversicherung")));
membershipApplicationTexts.Put((Object)(("SpinnerFutureInsuranceVoluntary")),(Object)(("Freiwillige Versicherung")));
List lFutureInsuranceList = new List();
lFutureInsuranceList.Initialize();
lFutureInsuranceList.Add(membershipApplicationTexts.Get((Object)(("SpinnerFutureInsurance"))));	
lFutureInsuranceList.Add(membershipApplicationTexts.Get((Object)(("SpinnerFutureInsuranceMandatory"))));
lFutureInsuranceList.Add(membershipApplicationTexts.Get((Object)(("SpinnerFutureInsuranceVoluntary"))));
membershipApplicationTexts.Put((Object)(("SpinnerFutureInsuranceList")),(Object)(lFutureInsuranceList.getObject()));
// The parts are joined with + and carry their own trailing spaces, so the result is one paragraph
// without line breaks.
membershipApplicationTexts.Put((Object)(("LabelFreiwilligeVersicherungInfo")),(Object)(("Ihre freiwillige Mitgliedschaft beginnt mit dem Tag nach dem Ende einer vorhergehenden Versicherungspflicht bzw. "+
"Familienversicherung, ansonsten mit dem Tag des Beitritts. Ihre Anmeldung zur freiwilligen Versicherung muss uns "+
"innerhalb von drei Monaten nach dem Ausscheiden aus der Versicherungspflicht bzw. Familienversicherung zugegangen sein. "+
"Freiwillig Versicherte sind gleichzeitig versicherungspflichtig in der Pflegeversicherung, es sei denn, sie sind von der "+
"Versicherungspflicht in der sozialen Pflegeversicherung befreit. Die Mitgliedschaft wird von der bei uns errichteten Pflegekasse durchgeführt. "+
"Die Beiträge zur Pflegeversicherung sind (zusammen mit den Krankenversicherungsbeiträgen) an uns zu zahlen.")));
membershipApplicationTexts.Put((Object)(("LabelCancellationConfirmation")),(Object)(("Damit Sie Mitglied der Musterkasse werden können, benötigen wir eine Kündigungsbestätigung Ihrer aktuellen Krankenkasse. Bitte übersenden Sie uns diese über ")));
membershipApplicationTexts.Put((Object)(("LinkCancellationConfirmation")),(Object)(("service@krankenkasse.example")));
membershipApplicationTexts.Put((Object)(("LinkCancellationConfirmationText")),(Object)(""));
membershipApplicationTexts.Put((Object)(("LabelCancellationConfirmationAfterLink")),(Object)(""));
membershipApplicationTexts.Put((Object)(("CheckboxPflegegrad")),(Object)(("Liegt ein Pflegegrad vor?")));
membershipApplicationTexts.Put((Object)(("DateiUploadEgk")),(Object)(("Lichtbild hochladen")));
membershipApplicationTexts.Put((Object)(("EditTextHealthInsurance")),(Object)(("Name der Krankenkasse")));
membershipApplicationTexts.Put((Object)(("EditTextInsuredFrom")),(Object)(("Versichert von")));
membershipApplicationTexts.Put((Object)(("EditTextInsuredUntil")),(Object)(("Versichert bis")));
membershipApplicationTexts.Put((Object)(("EditTextVertriebspartner")),(Object)(("Vertriebspartner-ID")));
membershipApplicationTexts.Put((Object)(("LabelKundigung")),(Object)(("Kündigungsbestätigung")));
membershipApplicationTexts.Put((Object)(("DateiUpload")),(Object)(("sonstige Unterlagen")));
membershipApplicationTexts.Put((Object)(("EditTextMoreInformationPart1")),(Object)(("Weitere Informationen finden Sie auch unter:\n")));
membershipApplicationTexts.Put((Object)(("EditTextMoreInformationPart1AfterLink")),(Object)(("")));
membershipApplicationTexts.Put((Object)(("LabelInformationOgsCheckbox")),(Object)(("")));
membershipApplicationTexts.Put((Object)(("LinkMoreInformationPart1")),(Object)(("https://www.krankenkasse.example/mitglied-werden/kassenwechsel-und-kuendigung/wechseln-zur-krankenkasse")));
membershipApplicationTexts.Put((Object)(("LinkMoreInformationPart1Text")),(Object)(("Wechseln zur Musterkasse")));
membershipApplicationTexts.Put((Object)(("ButtonSend")),(Object)(("Antrag absenden")));
// MsgRegisterSuccess lives in this map, not in _messages, so it is rebuilt with the form texts on
// each call.
membershipApplicationTexts.Put((Object)(("MsgRegisterSuccess")),(Object)(("Vielen Dank für Ihre Beitrittserklärung. Wir freuen uns über Ihr Interesse. Für weitere Angaben melden wir uns bei Ihnen.")));
membershipApplicationTexts.Put((Object)(("MsgRegisterSuccessNextBtnLink")),(Object)(("")));

return "";
}

	// Fills the contact settings texts, the messages and the spinner option lists with German labels.
	public static String _inittexts(anywheresoftware.b4a.BA ba) throws Exception{
// _contacttexts is re-initialized here; _loadscreentexts adds contact keys to it later in
// _loadtexts, so running this sub after that one would remove them.
_contacttexts.Initialize();
_contacttexts.Put((Object)("DBKontaktartTelefon"),(Object)("Telefonnummer"));
_contacttexts.Put((Object)("Heading"),(Object)("Meine Kontakte"));
// Chr(34) supplies the double quotes around "Änderungen speichern" inside the text.
_contacttexts.Put((Object)("LabelEinleitung"),(Object)("Bitte treffen Sie in jedem Bereich eine Auswahl. Bei den Auswahlfeldern handelt es sich um Pflichtfelder. Die Angaben werden erst gespeichert, wenn Sie auf "+BA.ObjectToString(Common.Chr(34))+"Änderungen speichern"+BA.ObjectToString(Common.Chr(34))+" klicken. Anschließend können Sie alle Funktionen nutzen."));
_contacttexts.Put((Object)("LabelMySettings"),(Object)("Meine Einstellungen:"));
_contacttexts.Put((Object)("LabelNotificationType"),(Object)("Bitte informieren Sie mich über neue Nachrichten meiner Krankenkasse."));
_contacttexts.Put((Object)("LabelNextContacts"),(Object)("weitere Kontaktmöglichkeiten:"));
_contacttexts.Put((Object)("LabelNote"),(Object)("Hinweis: Wenn Sie eine Nachricht 7 Tage nicht gelesen haben, wird Ihnen diese aufgrund gesetzlicher Fristen immer per Briefpost zugeschickt."));
_contacttexts.Put((Object)("LabelEmail"),(Object)("E-Mail für Benachrichtigungen:"));
_contacttexts.Put((Object)("LabelEmailNichtBestatig"),(Object)("E-Mail-Adresse für Benachrichtigungen (wartet auf Bestätigung)"));
_contacttexts.Put((Object)("LabelMobileTan"),(Object)("Mobiltelefonnummer für Benachrichtigungen und TAN-Empfang:"));
_contacttexts.Put((Object)("LabelMobileTanLink"),(Object)("handyinfo"));
_contacttexts.Put((Object)("LabelMobileInfo"),(Object)("Sie möchten Ihre Mobilfunknummer ändern? Teilen Sie uns Ihre neue Nummer frühzeitig über Ihr persönliches Nachrichtenpostfach mit. Herzlichen Dank."));
_contacttexts.Put((Object)("LabelCurrentTelephoneNumberNotificationStart"),(Object)("Wenn Ihre Mobiltelefonnummer nicht mehr aktuell ist, dann senden Sie uns bitte eine Nachricht mit der neuen Nummer über Ihr "));
_contacttexts.Put((Object)("LabelCurrentTelephoneNumberNotificationEnd"),(Object)("digitales Postfach."));
_contacttexts.Put((Object)("LabelCurrentTelephoneNumberNotificationEnd2"),(Object)(""));
_contacttexts.Put((Object)("LabelEinwilligung"),(Object)("Einwilligung zur Nutzung personenbezogener Daten gemäß Art. 6 Abs. 1 lit. a DSGVO i. V. m. Art. 7 und 8 DSGVO"));
_contacttexts.Put((Object)("EinwilligungErsteTeil"),(Object)("Ich bin damit einverstanden, dass die BKK meine folgenden personenbezogenen Daten elektronisch für eventuelle Rückfragen speichert. Die Angabe der Daten ist freiwillig. Darüber hinaus darf die BKK diese Daten zur Beratung, Aufklärung und Auskunft (§§ 13, 14, 15 SGB I) von Leistungsansprüchen, Beitragsberechnungen und Mitgliedschaftsanfragen sowie für sonstige Servicefragen nutzen. Ebenfalls gebe ich hiermit der BKK die Werbeeinwilligung zur Beratung eines umfangreichen Versicherungsschutzes. Diese Daten werden nicht an Dritte weitergegeben. Gemäß Art. 15, 16, 17 und 18 DSGVO können Sie jederzeit gegenüber der BKK die Auskunft, Berichtigung, Löschung oder Sperrung einzelner personenbezogener Daten verlangen. Sie können darüber hinaus jederzeit ohne Angabe von Gründen von Ihrem Widerspruchsrecht Gebrauch machen und die erteilte Einwilligungserklärung mit Wirkung für die Zukunft abändern oder gänzlich widerrufen. Den Widerruf können Sie entweder mittels OnlineService, postalisch oder per Fax an die BKK übermitteln."));
_contacttexts.Put((Object)("LabelPopUpHeader"),(Object)("Einwilligungserklärung"));
_contacttexts.Put((Object)("LabelPopUpHeaderRevoke"),(Object)("Einwilligung widerrufen"));
// WebViewPopUp is an HTML fragment without html or body tags, unlike the full pages stored in
// other maps.
_contacttexts.Put((Object)("WebViewPopUp"),(Object)("<h2>Einwilligungserklärung</h2><p>Für die nachstehend beschriebene Erhebung/Nutzung/Verarbeitung Ihrer personenbezogenen Daten ist eine Einwilligung gem. Art. 6 Abs. 1 lit. a DSGVO i. V. m. Art. 7 und 8 DSGVO erforderlich.</p><p><b>1. Art der Verarbeitung bzw. Nutzung Ihrer personenbezogenen Daten</b><br>Wir beabsichtigen folgende Nutzungen/Verarbeitungen Ihrer unter Ziff. 2 beschriebenen Datenkategorien:<br>Mitgliedergewinnung, Erfüllung vorvertraglicher Maßnahmen, Sicherstellung des Beitragseinzugs, persönliche Kundenbetreuung, Verbesserung der Kundenzufriedenheit mit Beschwerdebearbeitung, Optimierung der Prozesse.<br>Im Zusammenhang mit der Nutzung/Verarbeitung ihrer personenbezogenen Daten würden wir folgende Daten an die nachstehenden Stellen für folgende Zwecke übermitteln:<br>Es erfolgt ausschließlich eine interne Nutzung.</p><p><b>2. Art der zu verarbeitenden Daten</b><br>Telefonnummer, E-Mail-Adresse</p><p><b>3. Ort und Dauer der Speicherung</b><br>Die Speicherung der Telefonnummer(n) und der E-Mail-Adresse(n) erfolgt für die Dauer der Mitgliedschaft bzw. der Anbahnung einer Mitgliedschaft (vorvertragliche Maßnahme). Die Speicherung der Daten erfolgt in einem CRM-System ohne Cloud-Zugriff.</p><p><b>4. Besondere Datenarten</b><br>Eine Verarbeitung besonderer nach Art. 9 DSGVO personenbezogener Daten erfolgt bei der BKK nicht.</p><p><b>5. Verantwortliche Stelle und Datenschutzbeauftragter</b><br>Verantwortliche Stelle für die Erhebung, Verarbeitung und Nutzung ihrer personenbezogenen Daten ist: BKK. Bei Fragen können Sie sich unter der nachstehenden Adresse an unseren betrieblichen Datenschutzbeauftragten wenden.  Der Datenschutzbeauftragte der BKK Telefon: E-Mail:</p><p><b>6. Freiwilligkeit</b><br>Ich nehme zur Kenntnis, dass die Einwilligung auf meiner freiwilligen Entscheidung beruht. Eine Nichteinwilligung zieht für mich keine nachteiligen Folgen nach sich. Ebenso ist mir bekannt, dass ich meine Einwilligung, soweit nachstehend keine abweichenden Vereinbarungen getroffen sind, jederzeit für die Zukunft widerrufen kann.<br>Vor dem Widerruf erfolgte Nutzungen und Verarbeitungen bleiben von dem Widerruf unberührt.<br>Folgende abweichende Regelungen werden vereinbart: Keine</p><p><b>7. Einwilligung von Minderjährigen</b><br>Minderjährige können gemäß Art. 8 DSGVO dieser Einwilligung mit Vollendung des 16. Lebensjahres einwilligen. Darüber hinaus ist die Einwilligung des/der Erziehungsberechtigten erforderlich.</p><p><b>8. Einwilligungserklärung</b><br>Mit meiner Unterschrift erkläre ich meine Einwilligung in die beschriebenen Erhebungen, Verarbeitungen und Nutzungen meiner Daten. Die Hinweise dieser Einwilligungserklärung zur Verarbeitung, Speicherung und Übermittlung meiner personenbezogenen Daten habe ich zur Kenntnis genommen und erkläre dazu ebenfalls meine Einwilligung. Ich habe auch zur Kenntnis genommen, dass diese Einwilligung freiwillig ist und dass ich diese Einwilligung, soweit nicht Ergänzendes vereinbart ist, jederzeit ohne Angabe von Gründen formlos telefonisch oder schriftlich, per E-Mail oder Telefax widerrufen kann.</p><span style='font-size:7pt;'>BKK, Einwilligungserklärung, Stand: 2018</span>"));
_contacttexts.Put((Object)("CheckboxMobileContact"),(Object)(" Hiermit erlaube ich der kv365 Krankenkasse, mich auch telefonisch über diese Nummer zu kontaktieren."));
_contacttexts.Put((Object)("WebViewPopUpRevoke"),(Object)("<p>Möchten Sie die Einwilligungserklärung wirklich widerrufen?\nWiderrufen entfernt alle Kontakte.</p>"));
_contacttexts.Put((Object)("CheckboxBriefPerPost"),(Object)("Ich möchte Briefe immer per Post zugestellt bekommen."));
_contacttexts.Put((Object)("BriefPerPostUberschrift"),(Object)(""));
_contacttexts.Put((Object)("BriefPerPostInfo"),(Object)(""));
_contacttexts.Put((Object)("LabelEinwilligungTitel"),(Object)("Eine Sekunde bitte..."));
_contacttexts.Put((Object)("LabelEinwilligungInfo"),(Object)("Die neuesten Datenschutzbestimmungen verpflichten uns dazu, Ihre Einwilligung einzuholen. Bitte bestätigen Sie kurz, dass wir Ihre Daten auch weiterhin nutzen dürfen. Keine Sorge: Es bleibt alles beim Alten. Sie kaufen nichts und bekommen keine Werbeanrufe. Wir müssen diese Einwilligung auch nur ein einziges Mal einholen, um auf der sicheren Seite zu sein. Danke für Ihr Verständnis."));
_contacttexts.Put((Object)("LabelPostfachUberschrift"),(Object)("1. Nutzung des digitalen Postfachs"));
_contacttexts.Put((Object)("LabelPostfachInfo"),(Object)("Ich willige ein, dass mir rechtsverbindliche Schreiben der Beispiel-Krankenkasse elektronisch durch Übermittlung an mein persönliches Postfach im Online-Kundencenter in der Beispiel-Krankenkasse App/Website bekannt gegeben werden."));
_contacttexts.Put((Object)("PostfachInfo"),(Object)("Mit einer erteilten Einwilligung erfolgt die Übermittlung der rechtsverbindlichen elektronischen Dokumente gemäß §36a Abs. 1 SGB 11.V. m. § 37 Abs. 2a Satz 1 und 2 SGB X.\n\nMir ist bewusst, dass ich meine Einwilligung jederzeit mit Wirkung für die Zukunft widerrufen kann. Wenn Sie Schreiben im digitalen Postfach nicht innerhalb von 3 Tagen öffnen, schicken wir Ihnen das Schreiben per Briefpost zu. Weitere Informationen finden Sie hier."));
_contacttexts.Put((Object)("PostfachInfoLink"),(Object)("postinfo"));
_contacttexts.Put((Object)("LabelBenachrichtigungenUberschrift"),(Object)("2. Benachrichtigungen"));
_contacttexts.Put((Object)("BenachrichtigungenInfo"),(Object)("Wir informieren Sie gerne über neue Nachrichten in Ihrem digitalen Postfach. Bitte wählen Sie aus, wie Sie benachrichtigt werden wollen."));
_contacttexts.Put((Object)("LabelKontaktaufnahmeUberschrift"),(Object)("3. Kontaktaufnahme"));
_contacttexts.Put((Object)("KontaktaufnahmeInfo"),(Object)("Für Benachrichtigungen haben Sie ihre Mobiltelefonnummer und/oder E-Mail-Adresse angegeben. Dürfen wir diese zur Kontaktaufnahme bei Fragen zu Leistungen o.ä. verwenden? Dies kann für eine zügige Bearbeitung Ihrer Anliegen von Vorteil sein."));
_contacttexts.Put((Object)("LabelKundenbefragungUberschrift"),(Object)("4. Informationen zum Service- und Leistungsangebot sowie zu Kundenbefragungen"));
_contacttexts.Put((Object)("KundenbefragungInfo"),(Object)("Dürfen wir die von Ihnen hinterlegten Kontaktdaten nutzen, um Sie über unsere Produkte zu informieren und Sie zu Kundenbefragungen einzuladen?"));
_contacttexts.Put((Object)("EditTextEmailHintText"),(Object)("E-Mail"));
_contacttexts.Put((Object)("EditTextContactHint"),(Object)("Rufnummer"));
_contacttexts.Put((Object)("EditTextContactHintRepeat"),(Object)("Eingabe wiederholen"));
_contacttexts.Put((Object)("EditTextContactHintEmail"),(Object)("E-Mail Adresse"));
_contacttexts.Put((Object)("EditTextContactHintFax"),(Object)("Faxnummer"));
_contacttexts.Put((Object)("EditTextContactPrefixHint"),(Object)("Vorwahl"));
_contacttexts.Put((Object)("EditTextContactPin"),(Object)("(4 Ziffern)"));
_contacttexts.Put((Object)("OptionPostfachJa"),(Object)("Ja, ich willige ein, Schreiben künftig über den schnellen und papierlosen Weg des digitalen Postfachs zu senden und zu empfangen."));
_contacttexts.Put((Object)("OptionPostfachNein"),(Object)("Nein, ich willige nicht ein"));
_contacttexts.Put((Object)("LabelPostfachNein"),(Object)("Ich verzichte auf die Vorteile eines digitalen Postfachs und möchte Informationen weiterhin per herkömmlicher Post bekommen."));
// Two options, yes then no, read back from _contacttexts so the list shows the same wording as the
// keys.
List _postfachOptions = new List();
_postfachOptions = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_contacttexts.Get((Object)("OptionPostfachJa"))),BA.ObjectToString(_contacttexts.Get((Object)("OptionPostfachNein")))});
_contacttexts.Put((Object)("OptionsPostfachList"),(Object)(_postfachOptions.getObject()));
_contacttexts.Put((Object)("SpinnerNotificationTypeEmail"),(Object)("mit einer Benachrichtigung per E-Mail."));
_contacttexts.Put((Object)("SpinnerNotificationTypeSMS"),(Object)("mit einer Benachrichtigung per SMS."));
_contacttexts.Put((Object)("SpinnerNotificationTypeEmailAndSMS"),(Object)("per E-Mail und SMS."));
_contacttexts.Put((Object)("SpinnerNotificationTypeNone"),(Object)("eigenständige Prüfung (keine Benachrichtigung)"));
// _notificationtypes gets a new list: index 0 email, 1 SMS, 2 both, 3 none.
_notificationtypes = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_contacttexts.Get((Object)("SpinnerNotificationTypeEmail"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerNotificationTypeSMS"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerNotificationTypeEmailAndSMS"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerNotificationTypeNone")))});
_contacttexts.Put((Object)("OptionKontaktaufnahmeJa"),(Object)("Ja, ich willige ein"));
_contacttexts.Put((Object)("OptionKontaktaufnahmeNein"),(Object)("Nein, ich willige nicht ein"));
List _kontaktOptions = new List();
_kontaktOptions = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_contacttexts.Get((Object)("OptionKontaktaufnahmeJa"))),BA.ObjectToString(_contacttexts.Get((Object)("OptionKontaktaufnahmeNein")))});
_contacttexts.Put((Object)("OptionsKontaktList"),(Object)(_kontaktOptions.getObject()));
_contacttexts.Put((Object)("SpinnerContactTypeTel"),(Object)("Festnetztelefon"));
_contacttexts.Put((Object)("SpinnerContactTypeFax"),(Object)("Fax"));
_contacttexts.Put((Object)("SpinnerContactTypeEmail"),(Object)("Mail"));
_contacttexts.Put((Object)("SpinnerContactTypeMobile"),(Object)("Handynummer"));
// Index 0 landline, 1 fax, 2 mail, 3 mobile.
_contacttypes = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactTypeTel"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactTypeFax"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactTypeEmail"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactTypeMobile")))});
_contacttexts.Put((Object)("SpinnerContactPrivat"),(Object)("privat"));
_contacttexts.Put((Object)("SpinnerContactBusiness"),(Object)("geschäftlich"));
_contacttexts.Put((Object)("SpinnerContactOther"),(Object)("sonstige"));
List _contactPrivacyList = new List();
// Three items, private, business and other, stored in the same map under SpinnerContactList.
_contactPrivacyList = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactPrivat"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactBusiness"))),BA.ObjectToString(_contacttexts.Get((Object)("SpinnerContactOther")))});
_contacttexts.Put((Object)("SpinnerContactList"),(Object)(_contactPrivacyList.getObject()));
_contacttexts.Put((Object)("ButtonEmailBestatigung"),(Object)("E-Mail-Adresse bestätigen"));
_contacttexts.Put((Object)("SubmitButtonSave"),(Object)("Änderungen speichern"));
_contacttexts.Put((Object)("ButtonClose"),(Object)("Abbrechen"));
_contacttexts.Put((Object)("ButtonAccept"),(Object)("Akzeptieren"));
_contacttexts.Put((Object)("ButtonRevoke"),(Object)("Widerrufen"));
_contacttexts.Put((Object)("ButtonSavePDF"),(Object)("Speichern (PDF)"));
_contacttexts.Put((Object)("DigitalPostDeselectedAlert"),(Object)("Nein, ich möchte keine Zustellung von Briefen und Verwaltungsakten der Kasse an mein persönliches Nachrichtenpostfach im Online-Servicecenter.  Mir ist bewusst, dass ich hiermit auf die Nutzung der digitalen Postzustellung verzichte. \nHinweis: Eine Teilnahme an der digitalen Postzustellung ist jederzeit wieder möglich, indem Sie ganz einfach den Bestätigungshaken wieder setzen. "));
_contacttexts.Put((Object)("MsgboxKontaktAngeben"),(Object)("Einwilligung ist gesetzt, es muss ein Kontakt angegeben sein."));
_contacttexts.Put((Object)("MsgboxKontaktLoschen"),(Object)("Einwilligung ist gesetzt, es muss ein Kontakt angegeben sein. Oder die Zustimmung widerrufen, dann werden die Daten gelöscht"));
_contacttexts.Put((Object)("EditTextContactNotEmpty"),(Object)("Eingabe von Kontaktdaten darf nicht leer sein!"));
_contacttexts.Put((Object)("EditTextPINMinNum"),(Object)("Persönliche Telefon-PIN: muss 4 Ziffern enthalten."));
_contacttexts.Put((Object)("EditTextPINMustNum"),(Object)("Persönliche Telefon-PIN: muss eine Zahl sein."));
_contacttexts.Put((Object)("MsgToDelete"),(Object)("Wollen Sie wirklich den Kontakt löschen?"));
_contacttexts.Put((Object)("PinNoChange"),(Object)("Die PIN wurde nicht geändert."));
// The result messages for contact changes go into _messages, which this sub adds to without
// re-initializing.
_messages.Put((Object)("ContactSettingsChanged"),(Object)("Ihre Kontakteinstellungen wurden geändert."));
// The text opens a German low quote before Keine Benachrichtigung and closes it with Chr(34)
// before the final period.
_messages.Put((Object)("ContactSettingsEmailVerification"),(Object)("Sie haben sich für die Benachrichtigung per E-Mail entschieden. Sie erhalten in Kürze eine E-Mail an die hier angegebene E-Mail-Adresse. Dies kann bis zu 10 Minuten dauern. Bitte prüfen Sie auch Ihren Spam Ordner. Bitte rufen Sie den Link in der E-Mail auf, um Ihre E-Mail-Adresse zu bestätigen. Damit schließen Sie die Verifizierung Ihrer E-Mail-Adresse ab. Erst wenn dies erfolgt ist, erhalten Sie Benachrichtigungen von uns. Wenn Sie keine E-Mail erhalten haben, überprüfen Sie bitte Ihre angegebene E-Mail-Adresse und korrigieren diese bei Bedarf. Wenn sie den Prozess nicht abschließen, wird nach 24 Stunden auf „Keine Benachrichtigung umgestellt"+BA.ObjectToString(Common.Chr(34))+"."));
_messages.Put((Object)("ContactDeleted"),(Object)("Ihr Kontakt wurde gelöscht."));
_messages.Put((Object)("NewContactSaved"),(Object)("Ihr neuer Kontakt wurde gespeichert."));
_messages.Put((Object)("EinwilligungAkzeptiert"),(Object)("Vielen Dank.\nIhre Einstellungen für Ihre Einwilligungserklärung wurden aktualisiert."));
_messages.Put((Object)("EinwilligungWiderrufen"),(Object)("Ihre Einstellungen wurden erfolgreich geändert."));
_messages.Put((Object)("MsgDsgvocert"),(Object)("Die angeforderte Einwilligungserklärung befindet sich in Ihrem Nachrichtenpostfach."));
_messages.Put((Object)("ContactSettingsWasRecorded"),(Object)("Der Kontakteintrag wurde bereits erfasst."));
_messages.Put((Object)("ContactSettingsWasRecordedMessage"),(Object)("Der Kontakteintrag wurde bereits erfasst."));
_offlinemessages.Put((Object)("MsgDsgvocertOffline"),(Object)("Sie können die Einwilligungserklärung nur online herunterladen."));
_contacttexts.Put((Object)("KontaktPinInfo"),(Object)("Für die künftige telefonische Kommunikation können Sie uns hier eine persönliche Telefon PinNummer hinterlegen. Diese fragen wir bei telefonischer Kontaktaufnahme ab um zweifelsfrei Ihre Identität sicherzustellen. Bitte geben Sie diese nicht an Dritte weiter."));
_contacttexts.Put((Object)("KontaktPinTitel"),(Object)("Persönliche Telefon-PIN:"));
return "";
}

	/**
	 * Re-initializes bonusTexts and puts five entries. AccidentLink, FamilyLink and BonusLink are
	 * empty strings, so readers get an empty value rather than a missing key. The returned string
	 * is always empty.
	 */
	public static String loadBonusTexts(BA ba) throws Exception {
		bonusTexts.Initialize();
		bonusTexts.Put("Heading", "Online-Formulare");
		bonusTexts.Put("AccidentLink", "");
		bonusTexts.Put("FamilyLink", "");
		bonusTexts.Put("BonusLink", "");
		bonusTexts.Put("BonusNoAktiv", "Das Webformular für Ihren Bonus 2022 steht Ihnen ab März 2022 zur Verfügung.");
		return "";
	}

	/**
	 * Fills _offlinemessages with the texts that must be available without a server connection:
	 * validation messages, offline notices, hints and labels. Runs top to bottom, so an exception
	 * stops it partway and leaves the map partly filled.
	 */
	public static String loadOfflineMessages(BA ba) throws Exception {
		// Initialize discards any keys already present, including ones other subs added, so
		// calling this sub on its own drops the chatbot, bank account, contact and vaccination
		// offline notices until those subs run again.
		_offlinemessages.Initialize();
		// This DateFormat is lower case, tt.mm.jjjj, while membershipApplicationTexts stores
		// TT.MM.JJJJ; the two maps keep separate entries.
		_offlinemessages.Put("DateFormat", "tt.mm.jjjj");
		_offlinemessages.Put("MsgMaxDateExceeded", "Das Maximaldatum wurde überschritten.");
		_offlinemessages.Put("AccessNotAllowed", "Der Zugriff ist nicht erlaubt.");
		_offlinemessages.Put("MsgAuswahltreffen", "Bitte wählen Sie aus.");
		_offlinemessages.Put("MsgModulInactive", "Es ist ein Fehler aufgetreten. Modul inaktiv");
		_offlinemessages.Put("FehlerStatus14", "Leider ist ein Fehler aufgetreten.\nBitte wenden Sie sich an den Kundenservice.");
		_offlinemessages.Put("Fehler", "Leider ist ein Fehler aufgetreten.");
		// The phone number is copied from configsettings when this runs, so the settings must be
		// loaded first. A later change to configsettings._settings does not reach this map until this method
		// runs again.
		_offlinemessages.Put("TelefonNummer", configsettings._settings.Get("TelefonNummer"));
		_offlinemessages.Put("MsgDateToMustGreaterThanFrom", "Datum 'von' darf nicht größer als 'bis' sein.");
		_offlinemessages.Put("MsgMemoryScarce",
				"Ihr Gerät stellt zu wenig Arbeitsspeicher zur Verfügung.\nDiese Funktion kann aktuell leider nicht genutzt werden.");
		_offlinemessages.Put("MsgEnterOtherRequiredField", "Sonstiges ist ein Pflichtfeld");
		_offlinemessages.Put("MsgEnterDateOtherRequiredField", "'Seit' ist ein Pflichtfeld");
		_offlinemessages.Put("MsgEnterMemberShipDate", "Bitte geben Sie Ihr Aufnahmedatum ein");
		_offlinemessages.Put("MsgEnterBirthDate", "Bitte geben Sie Ihr Geburtsdatum ein");
		// MsgNoEmptyEnd starts with a space because it is appended to a field label:
		// "Kundennummer" plus this suffix gives "Kundennummer darf nicht leer sein.".
		_offlinemessages.Put("MsgNoEmptyEnd", " darf nicht leer sein.");
		_offlinemessages.Put("MsgEnterName", "Bitte geben Sie einen Namen ein");
		_offlinemessages.Put("MsgEnterFirstName", "Bitte geben Sie Ihren Vornamen ein");
		_offlinemessages.Put("MsgEnterLastName", "Bitte geben Sie Ihren Nachnamen ein");
		_offlinemessages.Put("MsgEnterBirthName", "Bitte geben Sie Ihren Geburtsnamen ein");
		_offlinemessages.Put("MsgEnterPOBox", "Bitte geben Sie Ihr Postfach ein");
		_offlinemessages.Put("MsgEnterBirthPlace", "Bitte geben Sie Ihren Geburtsort ein");
		_offlinemessages.Put("MsgEnterStreet", "Bitte geben Sie eine Straße ein");
		_offlinemessages.Put("MsgEnterHouseNumber", "Bitte geben Sie eine Hausnummer ein");
		_offlinemessages.Put("MsgEnterZipCode", "Bitte geben Sie eine Postleitzahl ein");
		_offlinemessages.Put("MsgEnterNationality", "Bitte geben Sie Ihre staatsangehörigkeit an");
		_offlinemessages.Put("MsgEnterPlaceOfResidence", "Bitte geben Sie Ihren Wohnort ein");
		_offlinemessages.Put("MsgEnterCity", "Bitte geben Sie einen Ort ein");
		_offlinemessages.Put("MsgEnterPhoneNumber", "Bitte geben Sie Ihre Telefonnummer ein");
		_offlinemessages.Put("MsgEnterEmail", "Bitte geben Sie Ihre Email-Adresse ein");
		_offlinemessages.Put("MsgEnterCountry", "Bitte geben Sie ein Land ein");
		_offlinemessages.Put("MsgEnterMessage", "Bitte geben Sie Ihre Nachricht ein");
		_offlinemessages.Put("MsgEnterMessageOrAttachment", "Bitte geben Sie Ihre Nachricht ein oder fügen Sie einen Anhang hinzu.");
		_offlinemessages.Put("MsgEnterValidDate", "Bitte geben Sie ein gültiges Datum ein");
		_offlinemessages.Put("MsgEnterInsuranceNumber", "Bitte geben Sie Ihre Versichertennummer ein");
		_offlinemessages.Put("MsgEnterSex", "Bitte geben Sie Ihr Geschlecht an");
		_offlinemessages.Put("MsgEnterCountryOfBirth", "Bitte geben Sie Ihr Geburtsland an");
		_offlinemessages.Put("MsgEnterPensionInsuranceNumber", "Bitte geben Sie Ihre Rentenversicherungsnummer an");
		_offlinemessages.Put("MsgPensionInsuranceNumberInvalid", "Bitte überprüfen Sie Ihre Rentenversicherungsnummer");
		_offlinemessages.Put("MsgIncorrectRVNumber", "Die Rentenversicherungsnummer ist nicht gültig.");
		_offlinemessages.Put("MsgEnterCoInsure", "Bitte geben Sie an, ob Sie weitere Personen mitversichern wollen");
		_offlinemessages.Put("MsgEnterEmployment", "Bitte wählen Sie eine Beschäftigungsart aus");
		_offlinemessages.Put("MsgEnterEmploymentIncome", "Einkommen darf nicht leer sein.");
		_offlinemessages.Put("MsgEnterEmployedSince", "Bitte geben Sie an seit/ab wann Sie beschäftigt sind");
		_offlinemessages.Put("MsgEnterBirthDay", "Bitte geben Sie Ihr Geburtsdatum ein");
		_offlinemessages.Put("MsgInvalidBirthDate", "ungültiges Geburtsdatum");
		_offlinemessages.Put("MsgInvalidDate", "ungültiges Datum");
		_offlinemessages.Put("MsgInvalidZipCode", "ungültige Postleitzahl");
		_offlinemessages.Put("MsgTextEditInvalidEmail", "Fehlerhafte E-Mail");
		_offlinemessages.Put("MsgEnterValidFromDate",  "Bitte geben Sie ein gültiges Datum Versichert von ein");
		_offlinemessages.Put("MsgEnterInsuranceType",  "Bitte geben Sie Ihre bisherige Krankenversicherung an");
		_offlinemessages.Put("MsgEnterFutureInsuranceType",  "Bitte geben Sie Ihre zukünftige Krankenversicherung an");
		_offlinemessages.Put("MsgEnterNameofInsurance",  "Bitte geben Sie den Namen Ihrer Krankenversicherung ein");
		_offlinemessages.Put("MsgEnterPersons",  "Personenkreis darf nicht leer sein.");
		_offlinemessages.Put("MsgEnterValidMaritalStatus",  "Bitte geben Sie Ihren Familienstand an.");
		_offlinemessages.Put("MsgProcessNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgDataUpdateNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgBonusCancelNotOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("MsgCallBackNotOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("MsgAttachementUploadNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgAdressChangeNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgCutomerSurveyNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgMembershipCertNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgMembershipCertBetreuungNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgChangeUserSettingsNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgChangeContactNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgImmaNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgStudentNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgeGKNotOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("MsgOrderEgkNotOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("MsgTreatmentCertificateNotOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("MsgProcessBackNotOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("MsgForeignHealthCertNotOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("MsgMobileRegisterNotOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("MsgPasswortForgotOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("MsgEmojiNotAllowed",  "Emoticons können nicht versendet werden.");
		_offlinemessages.Put("MsgChangeNameNotOffline", "Sie können diese Änderung nicht offline durchführen.");
		_offlinemessages.Put("MsgChildAuNotOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("MsgEidOffline", "Sie können diesen Prozess nicht offline durchführen");
		_offlinemessages.Put("myFilesErrorMsg", "Die App kann auf diesen Ordner leider nicht zugreifen. Bitte wählen Sie aus Galerie, Fotos, Drive ...");
		// %% stays in the text as a marker; nothing in this file replaces it.
		_offlinemessages.Put("InvalidMimeTyp", "Es können nur Dateien mit Endung %% oder pdf eingereicht werden.");
		_offlinemessages.Put("InvalidFileFormat", "Die gewählte Datei hat das falsche Format. Bitte wählen Sie eine andere Datei.");
		_offlinemessages.Put("MsgBonusFavoritesNotOffline", "Sie können diese Änderung nicht offline durchführen");
		_offlinemessages.Put("MsgWebLoginTokenNotOffline", "Sie können diese Änderung nicht offline durchführen");
		_offlinemessages.Put("MsgConnectionNotSecure", "Diese Verbindung ist nicht sicher. Soll die Seite trotztem geladen werden?");
		_offlinemessages.Put("MsgSessionExpired", "Ihre Session ist abgelaufen (Inaktivität >30Min). Ein neuer Login ist erforderlich.");
		_offlinemessages.Put("MsgNoBonusActivitiesAvailable", "Keine Bonusaktivitäten vorhanden.");
		_offlinemessages.Put("MsgBonusPaymentPossibility", "Die Bonusauszahlungen können nur vom Hauptversicherten veranlasst werden.");

		_offlinemessages.Put("MsgChangeNotOffline", "Sie können diese Änderung leider nicht offline durchführen.");

		_offlinemessages.Put("MsgAppRunningOffline", "Die App läuft jetzt im Offline-Modus. Bitte stellen Sie eine Internetverbindung her.");
		_offlinemessages.Put("MsgSecureTransmissionCanceled",
				"Die sichere Übertragung Ihrer Daten wurde abgebrochen! Die App läuft jetzt im Offline-Modus. Für die Synchronisation Ihrer Daten klicken Sie bitte auf den Aktualisierungsknopf oben und geben dann erneut eine TAN ein.");
		_offlinemessages.Put("MsgDiscardMessage", "Möchten Sie die Nachricht und ihre Anhänge verwerfen?");
		_offlinemessages.Put("MsgDiscardMessageHeading", "Die Nachricht wurde noch nicht versendet!");
		_offlinemessages.Put("MsgNoConnection",
				"Es konnte keine Serververbindung hergestellt werden. Bitte prüfen Sie Ihre Internetverbindung. Offlinelogin ist nur für den letzten eingeloggten Nutzer möglich.");
		_offlinemessages.Put("MsgNoMoreRegTan",
				"Die maximalen Geräteregistrierungen wurden erreicht. Es steht keine Registrierungs-TAN zur Verfügung. Bitte wenden Sie sich an den Service.");
		_offlinemessages.Put("MsgDiscardFoto", "Möchten Sie die Aufnahme(n) verwerfen?");
		_offlinemessages.Put("MsgDiscardFotoHeading", "Es wurden noch keine Aufnahmen versendet!");
		_offlinemessages.Put("MsgFotoLimitHeading", "Maximale Anzahl erreicht!");
		_offlinemessages.Put("MsgFotoLimit", "Bitte stellen Sie eine Internetverbindung her, um Ihre gespeicherten Aufnahmen zu versenden.");
		_offlinemessages.Put("MsgNoAnswer", "Antwort darf nicht leer sein.");
		_offlinemessages.Put("MsgNoFile", "Antwort darf nicht leer sein.");
		_offlinemessages.Put("MsgNoDate", "Datum darf nicht leer sein.");
		_offlinemessages.Put("MsgNoTraveler", "Wählen Sie bitte die mitreisende Person/Personen.");
		_offlinemessages.Put("MsgNoMemoryPermission", "Speicher Zugriff nicht akzeptiert.");
		_offlinemessages.Put("MsgNoCameraPermission", "Kamera Zugriff nicht akzeptiert.");
		_offlinemessages.Put("MsgNoPhonePermission", "Telefon Zugriff nicht akzeptiert.");
		_offlinemessages.Put("MsgNoGPSPermission", "GPS Zugriff nicht akzeptiert.");

		// START HEADER BODY
		_offlinemessages.Put("HeaderUserMenuUserLogin", "eingeloggt als:");
		_offlinemessages.Put("HeaderUserMenuLogout", "Ausloggen");
		_offlinemessages.Put("HeaderUserMenuAppInfo", "Mehr Infos zur App");
		// END HEADER BODY

		_offlinemessages.Put("AdresseAdresszusatzHintText", "Adresszusatz");
		_offlinemessages.Put("AdressePostfachHintText", "Postfach");
		_offlinemessages.Put("AdresseLandHintText", "Land");
		_offlinemessages.Put("MsgFirstAddDate", "Fügen Sie zuerst die Datum von ein.");
		_offlinemessages.Put("MsgFirstAddTime", "Fügen Sie zuerst die Zeit von ein.");
		_offlinemessages.Put("MsgEndTimeMustGreater", "Endzeit muss größer als Startzeit sein.");
		_offlinemessages.Put("AUChildSick", "Kinderkrankengeld");
		_offlinemessages.Put("ChildNotListed", "Nicht Aufgeführt");
		_offlinemessages.Put("EditTextHintTextFirstName", "Vorname");
		_offlinemessages.Put("EditTextHintTextLastName", "Nachname");
		_offlinemessages.Put("EditTextHintChildBirthday", "Geburtsdatum");
		_offlinemessages.Put("EditTextHintTextKasse", "Krankenkasse");
		_offlinemessages.Put("EditTextBirthDay", "Geburtsdatum");
		_offlinemessages.Put("NoConnectionInfo", "Keine Internetverbindung. Eingeschränkter Offlinemodus.");

		_offlinemessages.Put("SSLErrorMsg",
				"Die Verbindung zum Server ist nicht sicher. Bitte prüfen Sie, ob ein App-Update möglich oder die Proxy-Verbindung zum Internet verfügbar ist. Falls das nicht hilft, wenden Sie sich bitte an unseren Kundenservice.");
		_offlinemessages.Put("NoFutureDateAllowed", "Das Datum darf nicht in der Zukunft liegen");
		_offlinemessages.Put("OnlyFutureDateAllowed", "Das Datum muss in der Zukunft und nach dem Impfdatum liegen.");

		// invalidAppMessage and invalidAppLink are set as empty entries. The countrylist21C entry
		// that follows is read from the app's assets as one whole string on every call; if that
		// asset is missing or unreadable, ReadString throws, which also stops _loadtexts before
		// its later fill subs run.
		_offlinemessages.Put("invalidAppMessage", "");
		_offlinemessages.Put("invalidAppLink", "");
		_offlinemessages.Put("invalidAppAccept", "Playstore");
		// Gets the JsonStringList from Assets Folder (json Ländedaten)
		_offlinemessages.Put("countrylist21C", File.ReadString(File.getDirAssets(), "laenderliste.json"));

		_offlinemessages.Put("BarmeniaRechnungsTitelText", "Barmenia Rechnungen - schnell und bequem online einreichen");
		// The two parts are joined with +; the \n\n puts a blank line before the sentence asking
		// for the insurance number.
		_offlinemessages.Put("BarmeniaRechnungsText",
				"Versicherte, die bei der Barmenia Krankenversicherung eine Zusatzversicherung haben, können Ihre Rechnungen bequem online einreichen. Schnell, einfach und kostenlos die Upload Funktion nutzen und Sie erhalten zeitnah eine Rückmeldung der Barmenia."
						+ "\n\nGeben Sie bitte Ihre 11-stellige Barmenia-Versicherungsnummer ein (Bsp.: 00 000 000 X 00)");
		_offlinemessages.Put("BarmeniaVNRHintText", "Ihre Barmenia-Versicherungsnummer");
		_offlinemessages.Put("BarmeniaVNRRequiredMsg", "Die Versicherungsnummer muß angegeben werden.");
		_offlinemessages.Put("BarmeniaVNRInvalidMsg", "Diese Versicherungsnummer ist ungültig.");

		_offlinemessages.Put("MsgEnterAttachment", "Bitte fügen Sie zuerst eine Datei hinzu.");

		_offlinemessages.Put("MenuSearch", " Suche");

		_offlinemessages.Put("MsgPdfPwProtected", "Die PDF ist mit einem Passwort geschützt oder beschädigt");

		_offlinemessages.Put("Pflichtfelder", "*Pflichtfelder");

		_offlinemessages.Put("MsgOfflineTitel", "Keine Internetverbindung");
		_offlinemessages.Put("MsgOffline", "Bitte checken Sie, ob Sie sich wieder mit dem Internet verbinden können und dann geht es ruckzuck weiter.");
		_offlinemessages.Put("ProfileTitel", "Mein Profil");
		_offlinemessages.Put("Webseite", "");

		// The returned string carries no data; callers get the texts from _offlinemessages.
		return "";
	}

 /**
  * Each call starts from empty tables, because innerInitialize replaces every static Map and List
  * before anything is put, so texts put into these maps by other code beforehand are lost. The
  * direct Puts here come before the fill subs, so where a fill sub puts the same key into a shared
  * map, its text replaces the one put here.
  */
 public static String _loadtexts(anywheresoftware.b4a.BA _ba) throws Exception{
// innerInitialize has to run first: the Puts below and every fill sub assume their maps already
// hold initialized objects.
innerInitialize(_ba);
// _texts and _buttontexts get their first entries here; _loadscreentexts adds more to both at the
// end of this sub.
_texts.Put((Object)("Messages"),(Object)("Nachrichtenpostfach"));
_buttontexts.Put((Object)("ButtonMessages"),(Object)("MEINE NACHRICHTEN"));
_buttontexts.Put((Object)("ButtonServiceAdditionalInfo"),(Object)("Hier können Sie Bescheinigungen beantragen."));
// These three _messages entries are replaced when initializeTexts runs below, since it puts the
// same keys with longer texts.
_messages.Put((Object)("AddressChange"),(Object)("Vielen Dank. Wir werden die Anschriftenänderung umgehend vornehmen."));
_messages.Put((Object)("AddressChangeFuture"),(Object)("Vielen Dank, wir werden die Adressänderung zu dem genannten Datum vornehmen."));
_messages.Put((Object)("AdressChangeForeignAdress"),(Object)("Vielen Dank, wir werden die Anschriftenänderung umgehend vornehmen."));
 // texts of the membership application form
_kvbeitrittserklaerungtxt.Put((Object)("LabelBecomeMember"),(Object)("Noch nicht Mitglied der MUSTERKASSE? Jetzt anmelden"));
_kvbeitrittserklaerungtxt.Put((Object)("Heading"),(Object)("MUSTERKASSE Beitrittserklärung"));
_kvbeitrittserklaerungtxt.Put((Object)("LabelMitglied2"),(Object)("Mitglied der MUSTERKASSE werden."));
_kvbeitrittserklaerungtxt.Put((Object)("LabelVoluntaryStatements"),(Object)("*freiwillige Angaben"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextLastName"),(Object)("Nachname*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextFirstName"),(Object)("Vorname*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextBirthName"),(Object)("Geburtsname*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextBirthDay"),(Object)("Geburtsdatum*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextBirthPlace"),(Object)("Geburtsort*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextCountryOfBirth"),(Object)("Geburtsland*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextStreet"),(Object)("Straße*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextNumber"),(Object)("Nr.*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextPLZ"),(Object)("PLZ*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextResidencePlace"),(Object)("Wohnort*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextPhoneNumber"),(Object)("Telefonnummer**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextEmail"),(Object)("Email-Adresse*"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerSex"),(Object)("Geschlecht*"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMaritalTitle"),(Object)("Familienstand*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextStaatsangehoerigkeit"),(Object)("Staatsangehörigkeit**"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMorePersons"),(Object)("Weitere Personen mitversichern?*"));
_kvbeitrittserklaerungtxt.Put((Object)("MorePersonsInfoTxt"),(Object)("Wenn Sie zusätzlich ein Familienmitglied mitversichern möchten, erhalten Sie einen Familienfragebogen separat per Post."));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerEmploymentType"),(Object)("Personengruppe*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextContactPerson"),(Object)("Ansprechpartner**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextEmployeePhoneNumber"),(Object)("Telefonnummer**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextEmployed"),(Object)("Beschäftigt seit/ab*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextStudentName"),(Object)(" Name**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextStudentPlace"),(Object)("Ort**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextPlace"),(Object)("Ort*"));
_kvbeitrittserklaerungtxt.Put((Object)("LabelHealthInsurance"),(Object)("Angaben zur bisherigen Krankenversicherung*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextHealthInsurance"),(Object)("Name der Krankenkasse*"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextKKStreet"),(Object)("Straße**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextKKNumber"),(Object)("Nr.**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextKKPLZ"),(Object)("PLZ**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextKKPlace"),(Object)("Ort**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextInsuredFrom"),(Object)("Versichert von**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextInsuredUntil"),(Object)("Versichert bis**"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextName"),(Object)(" Name*"));
_kvbeitrittserklaerungtxt.Put((Object)("LabelPrivacyCheckbox"),(Object)("Ich habe die Datenschutzhinweise zur Kenntnis genommen*"));
_kvbeitrittserklaerungtxt.Put((Object)("DateiUploadEgk"),(Object)("Egk-Foto einreichen**"));
_kvbeitrittserklaerungtxt.Put((Object)("LabelDateiUpload"),(Object)("Foto für die Elektronische Gesundheitskarte"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextMan"),(Object)("männlich"));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextWoman"),(Object)("weiblich"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMaritalStatusSingle"),(Object)("Ledig"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMaritalStatusDivorced"),(Object)("Geschieden"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMaritalStatusSeparated"),(Object)("Getrennt lebend"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMaritalStatusMarried"),(Object)("Verheiratet"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMaritalStatusWidowed"),(Object)("Verwitwet"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMaritalStatusRegisteredLifePartnership"),(Object)("eingetragene Lebenspartnerschaft"));
_kvbeitrittserklaerungtxt.Put((Object)("EmploymentTypeEmployee"),(Object)("Arbeitnehmer"));
_kvbeitrittserklaerungtxt.Put((Object)("EmploymentTypeApprentice"),(Object)("Ausbildung / Duales Studium"));
_kvbeitrittserklaerungtxt.Put((Object)("TypeVoluntarySocialYear"),(Object)("BFD / FSJ / FÖJ"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerSenior"),(Object)("Rentner"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerSelfEmployed"),(Object)("Selbständig"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerStudent"),(Object)("Student"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerUnemployed"),(Object)("Arbeitslos"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerOther"),(Object)("Sonstige"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerInsurance"),(Object)("Bisherige Krankenversicherung*"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerFamilyInsurance"),(Object)("Familienversicherung"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerNotInsurance"),(Object)("nicht gesetzlich versichert"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerOwnInsurance"),(Object)("Eigene Versicherung"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerOwnCompulsoryInsurance"),(Object)("Eigene Pflichtversicherung"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerFutureInsuranceMandatory"),(Object)("Pflichtversicherung"));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerFutureInsuranceVoluntary"),(Object)("Freiwillige Versicherung"));
 // spinner entries: the first item is the spinner's title
List sexList = new List();
sexList.Initialize();
// The lists are built by reading labels back from the map, so these blocks must stay after the
// label Puts; AddAll copies the ArrayToList items into the initialized list.
sexList.AddAll(Common.ArrayToList(new String[]{BA.ObjectToString(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerSex"))),BA.ObjectToString(_kvbeitrittserklaerungtxt.Get((Object)("EditTextMan"))),BA.ObjectToString(_kvbeitrittserklaerungtxt.Get((Object)("EditTextWoman")))}));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerSexList"),sexList.getObject());
// Seven items in the same order as the marital status Puts.
List maritalStatusList = new List();
maritalStatusList.Initialize();
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalTitle")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusSingle")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusDivorced")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusSeparated")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusMarried")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusWidowed")));
maritalStatusList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerMaritalStatusRegisteredLifePartnership")));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerMaritalStatusList"),maritalStatusList.getObject());
// This local variable has the same name as the static employmentTypeList field and hides it inside
// this sub, so the field is not changed here; the nine-item list goes only into the map under
// SpinnerEmploymentTypeList.
List employmentTypeList = new List();
employmentTypeList.Initialize();
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerEmploymentType")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("EmploymentTypeEmployee")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("EmploymentTypeApprentice")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("TypeVoluntarySocialYear")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerSenior")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerSelfEmployed")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerStudent")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerUnemployed")));
employmentTypeList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerOther")));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerEmploymentTypeList"),employmentTypeList.getObject());
// Five items: title, family, not statutorily insured, own and own compulsory insurance, stored
// under the key spelled SpinnerInsursanceList.
List insuranceList = new List();
insuranceList.Initialize();
insuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerInsurance")));
insuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerFamilyInsurance")));
insuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerNotInsurance")));
insuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerOwnInsurance")));
insuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerOwnCompulsoryInsurance")));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerInsursanceList"),insuranceList.getObject());
// SpinnerFutureInsurance is put here, just before the list reads it; moving this Put below the
// list would leave the list's first Get without an entry.
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerFutureInsurance"),(Object)("Angaben zur zukünftigen Krankenversicherung*"));
List futureInsuranceList = new List();
futureInsuranceList.Initialize();
futureInsuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerFutureInsurance")));
futureInsuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerFutureInsuranceMandatory")));
futureInsuranceList.Add(_kvbeitrittserklaerungtxt.Get((Object)("SpinnerFutureInsuranceVoluntary")));
_kvbeitrittserklaerungtxt.Put((Object)("SpinnerFutureInsuranceList"),futureInsuranceList.getObject());
// Part1 and Part2 each end just before a link; the Link...Text keys below supply the shown link
// text, and all four link entries hold the same web address.
_kvbeitrittserklaerungtxt.Put((Object)("EditTextMoreInformationPart1"),(Object)("Datenschutzhinweis:\n"+"\n"+"Grundsätzlich beginnt mit der Krankenversicherung auch der Versicherungsschutz in der Pflegeversicherung. Die Daten, die wir von Ihnen erheben, benötigen wir, um unseren gesetzlichen Aufgaben nachkommen zu können. Die Erhebung der Daten richtet sich nach den sozialgesetzlichen Vorschriften sowie nach den Vorschriften der europäischen Datenschutzgrundverordnung. Nähere Informationen zum Datenschutz und zu Ihren Rechten erhalten Sie unter "));
_kvbeitrittserklaerungtxt.Put((Object)("EditTextMoreInformationPart2"),(Object)("*Pflichtfeld\n"+"**Freiwillige Angabe: Mir ist bekannt, dass es sich hier um freiwillige Angaben handelt, die keine Auswirkung auf die Beurteilung des Antrages haben (vgl. Art. 6 Abs. 1 lit. a DSGVO). Meine Telefonnummer bzw. E-Mail-Adresse (sofern angegeben) kann die MUSTERKASSE für die Kontaktaufnahme bei Fragen zu meiner Kranken- und Pflegeversicherung verwenden. Sofern ich die Kontaktaufnahme per Telefon und/ oder E-Mail zu einem späteren Zeitpunkt nicht mehr wünsche, kann ich der durch die Angabe erteilten Einwilligung jederzeit widersprechen (vgl. Art. 7 DSGVO). Die genauen Details zu den Datenschutzhinweisen und meinen Rechten bei der Datenverarbeitung finde ich unter "));
_kvbeitrittserklaerungtxt.Put((Object)("LinkMoreInformationPart1"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz/"));
_kvbeitrittserklaerungtxt.Put((Object)("LinkMoreInformationPart1Text"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz/"));
_kvbeitrittserklaerungtxt.Put((Object)("LinkMoreInformationPart2"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz/"));
_kvbeitrittserklaerungtxt.Put((Object)("LinkMoreInformationPart2Text"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz/"));
// The registration, password, address, message, notification, contact and new-message maps each
// get only the few entries put here.
_registrationtxts.Put((Object)("Heading"),(Object)("Erstregistrierung"));
_registrationtxts.Put((Object)("EditTextInsuranceNumberHintText"),(Object)("Versicherungsnummer"));
_registrationtxts.Put((Object)("LabelMailboxConsent"),(Object)("Für die Verwendung des digitalen Postfachs in der App ist Ihre Zustimmung gefragt:"));
_registrationtxts.Put((Object)("RBMailboxConsentYes"),(Object)("Ja, ich möchte das digitale Postfach verwenden und meine Schreiben digital erhalten. Ich kann diese Entscheidung jederzeit widerrufen."));
_registrationtxts.Put((Object)("RBMailboxConsentNo"),(Object)("Nein, ich möchte das digitale Postfach nicht nutzen und meine Schreiben postalisch erhalten."));
_pwforgottentxt.Put((Object)("LabelInfo"),(Object)("Gerne schicken wir Ihnen ein neues Passwort per Briefpost zu. Bitte geben Sie dazu Ihre Versichertennummer (beginnt mit einem Buchstaben) und Ihr Geburtsdatum zum Abgleich ein."));
_addresstxt.Put((Object)("ButtonAddress"),(Object)("Meine Anschrift"));
_messagetxt.Put((Object)("Heading"),(Object)("Nachrichtenpostfach"));
_messagetxt.Put((Object)("ButtonNewTheme"),(Object)("Neues Thema starten"));
_notificationtxts.Put((Object)("LabelSenderIsBkk"),(Object)("Absender: MUSTERKASSE"));
_contacttxt.Put((Object)("Heading"),(Object)("Kontakteinstellungen"));
_contacttxt.Put((Object)("LabelNotificationType"),(Object)("Bitte informieren Sie mich über jede neue Nachricht der MUSTERKASSE."));
_contacttxt.Put((Object)("CheckboxBriefPerPost"),(Object)("Ich möchte meine Briefe digital zugestellt bekommen"));
_newmessagetxt.Put((Object)("EditTextNewMessageHintText"),(Object)("Nachricht eingeben"));
_newmessagehints.Put((Object)("HintMessage"),(Object)("Nachricht eingeben"));
_newmessagehints.Put((Object)("HintSubjekt"),(Object)("Thema eingeben"));
// Twelve fixed topics, Thema wählen first as prompt.
_themelist = Common.ArrayToList(new String[]{"Thema wählen","Befreiungen","Beiträge","Bonusprogramm","Gesundheitskarte","Hilfsmittel","Leistungen","Krankengeld","Kundenservice","Mitgliedschaft","Pflegeversicherung","Sonstiges"});
_bonustxt.Put((Object)("LabelMyActivities"),(Object)("Bonusprogramm VorsorgePlus"));
_bonusheadingtxt.Put((Object)("Heading"),(Object)("Bonusprogramm VorsorgePlus"));
_bonusheadingtxt.Put((Object)("ButtonMyActivities"),(Object)("Bonusaktivitäten"));
_bonusacttxt.Put((Object)("Heading"),(Object)("Bonusaktivitäten"));
_messages.Put((Object)("MsgSentAndPhotoDeleted"),(Object)("Ihre Belege wurden zum Server übermittelt und das Foto wurde aus Gründen des Schutzes Ihrer Gesundheitsdaten aus dem Speicher Ihres Mobilgerätes gelöscht. Bitte bewahren Sie den Originalbeleg für eventuelle Rückfragen mindestens 2 Jahre auf."));
_messages.Put((Object)("MsgRefundsSentAndPhotoDeleted"),(Object)("Ihre Belege wurden zum Server übermittelt und das Foto wurde aus Gründen des Schutzes Ihrer Gesundheitsdaten aus dem Speicher Ihres Mobilgerätes gelöscht. Bitte bewahren Sie den Originalbeleg für eventuelle Rückfragen mindestens 2 Jahre auf."));
// The text ends mid-sentence after "unter " with a trailing space, so what a screen adds after it
// reads on directly; the two sentences are joined with one space.
_messages.Put((Object)("MsgBonusSentwithoutBankConnectionBeginning"),(Object)("Ihre Belege wurden zum Server übermittelt und das Foto wurde aus Gründen des Schutzes Ihrer Gesundheitsdaten aus dem Speicher Ihres Mobilgerätes gelöscht. Bitte bewahren Sie den Originalbeleg für eventuelle Rückfragen mindestens 2 Jahre auf." +" "+"Uns ist keine Bankverbindung von Ihnen bekannt. Bitte übermitteln Sie uns diese unter "));
_messages.Put((Object)("MsgBonusSentWithCode"),(Object)("Die Daten  wurden zum Server übermittelt."));
_bonusacttxt.Put((Object)("LabelZeroBonus"),(Object)(""));
_bonusacttxt.Put((Object)("ButtonBonusCancel"),(Object)("Stornierung beantragen"));
_bonusacttxt.Put((Object)("LabelPunkte"),(Object)("Bonusbetrag: "));
_refundtxt.Put((Object)("SpinnerPurposeCollege"),(Object)("Hochschule"));
_refundtxt.Put((Object)("SpinnerPurposeEmployer"),(Object)("neuer Arbeitgeber"));
_refundtxt.Put((Object)("SpinnerPurposeOffice"),(Object)("Amt"));
// Four items: the prompt, then college, employer and office read back from _refundtxt, so the
// three Puts must come first.
_refundformlist = Common.ArrayToList(new String[]{"Bitte wählen...",BA.ObjectToString(_refundtxt.Get((Object)("SpinnerPurposeCollege"))),BA.ObjectToString(_refundtxt.Get((Object)("SpinnerPurposeEmployer"))),BA.ObjectToString(_refundtxt.Get((Object)("SpinnerPurposeOffice")))});
_egkform.Put((Object)("Heading"),(Object)("eGK Foto-Upload"));
// Three fixed items, Grund... first, not taken from any map.
_egkuploadlist = Common.ArrayToList(new String[]{"Grund...","Neuer Kunde","BKK fordert Bild an"});
_egkreasons.Put((Object)("SpinnerReasonDefectiveCard"),(Object)("Karte defekt"));
_egkreasons.Put((Object)("SpinnerReasonLostORStolenCard"),(Object)("Karte verloren/gestohlen"));
_egkreasons.Put((Object)("SpinnerReasonNameChanged"),(Object)("Name geändert"));
_egkreasons.Put((Object)("SpinnerReasonNewCustomer"),(Object)("Neuer Kunde"));
// Five items read from _egkreasons; Heading and the label texts are added to the same map only
// afterwards and are not part of the list.
_egkreasonlist = Common.ArrayToList(new String[]{"Grund...",BA.ObjectToString(_egkreasons.Get((Object)("SpinnerReasonDefectiveCard"))),BA.ObjectToString(_egkreasons.Get((Object)("SpinnerReasonLostORStolenCard"))),BA.ObjectToString(_egkreasons.Get((Object)("SpinnerReasonNameChanged"))),BA.ObjectToString(_egkreasons.Get((Object)("SpinnerReasonNewCustomer")))});
_egkreasons.Put((Object)("Heading"),(Object)("eGK bestellen"));
_egkreasons.Put((Object)("LabelValidFor"),(Object)("Dann bestellen Sie hier Ihre neue Gesundheitskarte - oder für Ihre mitversicherten Angehörigen:"));
_egkreasons.Put((Object)("LabelInfoSingle"),(Object)("Ihr aktuelles Foto liegt uns bereits vor und Sie haben Ihre eGK verloren oder verlegt?"+"\n"+"\n"+"Dann bestellen Sie hier Ihre neue Gesundheitskarte."));
_egkreasons.Put((Object)("LabelInfoMulti"),(Object)("Ihr aktuelles Foto liegt uns bereits vor und Sie haben Ihre eGK verloren oder verlegt?"+"\n"+"\n"+"Dann bestellen Sie hier Ihre neue Gesundheitskarte - oder für Ihre mitversicherten Angehörigen:"));
_egkreasons.Put((Object)("sPersonStart"),(Object)("Ausweis für…"));
_changepasswordtxt.Put((Object)("Heading"),(Object)("Passwort ändern"));
_changepasswordtxt.Put((Object)("InfoTxt"),(Object)("Hier besteht die Möglichkeit Ihr aktuelles Passwort zu ändern. Das neue Passwort muss aus 8 - 30 Zeichen bestehen, Großbuchstaben, Kleinbuchstaben, Zahlen und Zeichen enthalten. Ihr altes und neues Passwort dürfen hierbei nicht übereinstimmen."));
_changepasswordtxt.Put((Object)("MsgPasswordRegexFailure"),(Object)("Das Passwort muss Großbuchstaben, Kleinbuchstaben, Zahlen und Zeichen enthalten und zwischen 8 und 30 Zeichen lang sein."));
_cfg.Put((Object)("PrivacyPolicyLink"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz"));
// This page goes into _uploadformtxt; loadMessages puts a different page under the same key into
// uiTexts, and the two maps stay separate.
_uploadformtxt.Put((Object)("UploadLabelAuInfo"),(Object)("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body><p>Übermitteln Sie uns Ihre Arbeitsunfähigkeitsbescheinigung (AU) ganz einfach und bequem per Foto.</p><p>Bitte nutzen Sie zur Aufnahme der AU einen dunklen Untergrund und achten Sie darauf, dass die AU vollständig abfotografiert und der Text gut lesbar ist.</p><p>Bitte bewahren Sie den Originalbeleg für eventuelle Rückfragen mindestens 2 Jahre auf. Vielen Dank!</p> </body></html>"));
// WeWishAllTheBest is replaced when loadMessages runs below, since it puts the same key into
// _messages.
_messages.Put((Object)("WeWishAllTheBest"),(Object)("Vielen Dank, wir wünschen Ihnen gute Besserung! Bitte bewahren Sie den Originalbeleg für eventuelle Rückfragen mindestens 2 Jahre auf."));
// MsgNewBankAccountReceived is replaced when loadTexts runs below with its shorter text.
_messages.Put((Object)("MsgNewBankAccountReceived"),(Object)("Vielen Dank, wir haben Ihre neue Bankverbindung erhalten. Bitte prüfen Sie, ob die bisher genutzte/n Bankverbindung/en weiterhin bestehen bleiben soll/en."));
// The other parts of the text tables are filled by their own subs, which nothing else calls. The
// offline messages come first: initializeTexts and later parts add to that map and read from it.
loadOfflineMessages(_ba);
// initializeTexts builds the sick-pay Fehlt messages from MsgNoEmptyEnd, a key that exists only
// once loadOfflineMessages above has run.
initializeTexts(_ba);
// the two attachment kinds that loadMessages lists
_messagetexts.Put((Object)("AttachmenTypePhoto"),(Object)("Fotoaufnahme"));
_messagetexts.Put((Object)("AttachmenTypePhotoFile"),(Object)("Foto aus Datei"));
// loadMessages builds attachmentTypeList from the two keys just put, so those Puts must stay
// before this call.
loadMessages(_ba);
// The subs from here on re-initialize only their own maps and add to shared ones such as
// _messages, _offlinemessages and _texts, so apart from the contact texts their order decides only
// which text stays for a repeated key.
loadTexts(_ba);
initTexts(_ba);
_inittexts(_ba);
loadBonusTexts(_ba);
setMembershipCertificateTexts(_ba);
setPatientReceiptTexts(_ba);
initPayoutTexts(_ba);
// _loadscreentexts runs last: it adds to _contacttexts, which _inittexts re-initializes, and it
// copies the message length setting at this moment.
_loadscreentexts(_ba);
return "";
}

/**
 * Creates every text table and list of this module as a new, empty, initialized object, so the
 * fill subs can put into them. Anything filled before is dropped.
 */
private static void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception{
// getDeclaredFields lists every field declared in configtext, public or not, but none inherited;
// the order it returns is not fixed, which does not matter since each field is handled on its own.
for (java.lang.reflect.Field _f : configtext.class.getDeclaredFields()) {
// Instance fields such as the module references are skipped; only class-level tables are reset.
if (!java.lang.reflect.Modifier.isStatic(_f.getModifiers())) {
continue;
}
// The check compares the declared type exactly with the B4A Map and List classes, so fields of
// other types, such as mostCurrent or base64Codec, are left alone.
if (_f.getType() == Map.class) {
Map _m = new Map();
_m.Initialize();
// set with a null target writes a static field. Each field gets its own new object, so no two
// tables share storage right after this loop.
_f.set(null, _m);
} else if (_f.getType() == List.class) {
List _l = new List();
_l.Initialize();
_f.set(null, _l);
}
}
}

/**
 * Puts the texts that screens, menus and dialogs read but that no other fill sub provides: menu
 * labels and headings, alert and dialog texts, consent link texts and a few messages.
 */
public static String _loadscreentexts(anywheresoftware.b4a.BA _ba) throws Exception{
// menu entries
_texts.Put((Object)("Dashboard"),(Object)("Startseite"));
_texts.Put((Object)("PublicData"),(Object)("Informationen"));
_texts.Put((Object)("DigitalSupply"),(Object)("Digitale Versorgung"));
_texts.Put((Object)("MyData"),(Object)("Meine Daten"));
_texts.Put((Object)("Service"),(Object)("Service"));
_texts.Put((Object)("AU"),(Object)("Krankmeldung"));
_texts.Put((Object)("eAU"),(Object)("Elektronische Krankmeldung"));
_texts.Put((Object)("Bonus"),(Object)("Bonusprogramm"));
_texts.Put((Object)("Refund"),(Object)("Erstattungen"));
_texts.Put((Object)("Offices"),(Object)("Geschäftsstellen"));
_texts.Put((Object)("Address"),(Object)("Meine Anschrift"));
_texts.Put((Object)("OnlineForms"),(Object)("Online-Formulare"));
_texts.Put((Object)("LabelVaccinationCalendar"),(Object)("Impfkalender"));
_texts.Put((Object)("LabelHealthCalendar"),(Object)("Gesundheitskalender"));
_texts.Put((Object)("LabelPrivacy"),(Object)("Datenschutz"));
_texts.Put((Object)("HeadingImprint"),(Object)("Impressum"));
_texts.Put((Object)("HeadingPrivacyPolicy"),(Object)("Datenschutzerklärung"));
_texts.Put((Object)("HeadingAccessibilityStatement"),(Object)("Erklärung zur Barrierefreiheit"));
// These maps are filled only here and by innerInitialize, so a screen asking them for any key
// other than Heading finds no entry.
_studenttexts.Put((Object)("Heading"),(Object)("Studierende"));
_contactsurveytexts.Put((Object)("Heading"),(Object)("Umfrage zum Kontakt"));
_sidemenutexts.Put((Object)("Heading"),(Object)("Menü"));
_settingstexts.Put((Object)("Heading"),(Object)("Einstellungen"));
_familytexts.Put((Object)("Heading"),(Object)("Meine Familie"));
_foreignhealthcertificatetexts.Put((Object)("Heading"),(Object)("Auslandskrankenschein"));
_customersurveytexts.Put((Object)("Heading"),(Object)("Kundenbefragung"));
_headingtexts.Put((Object)("Heading"),(Object)("Information"));
// info page, registration and member recruitment
_texts.Put((Object)("HtmlHeadingRegister"),(Object)("Registrierung"));
_texts.Put((Object)("ButtonToRegister"),(Object)("Jetzt registrieren"));
_texts.Put((Object)("ButtonMemberToAdvertiseWithLink"),(Object)("Jetzt Mitglied werben"));
_texts.Put((Object)("HeadingMitglieder"),(Object)("Mitglieder werben Mitglieder"));
_texts.Put((Object)("LabelQRCode"),(Object)("Scannen Sie den QR-Code, um die Einladung zu teilen."));
_texts.Put((Object)("MsgNewMemberTitle"),(Object)("Möchten Sie Mitglied werden?"));
// ButtonToRegister and ButtonMemberToAdvertiseWithLink are put into both _texts and _buttontexts
// with the same wording; keep the two in step when changing the wording.
_buttontexts.Put((Object)("ButtonToRegister"),(Object)("Jetzt registrieren"));
_buttontexts.Put((Object)("ButtonMemberToAdvertiseFirstView"),(Object)("Mitglieder werben"));
_buttontexts.Put((Object)("ButtonMemberToAdvertiseWithLink"),(Object)("Jetzt Mitglied werben"));
_buttontexts.Put((Object)("ButtonStudentToAdvertiseFirstView"),(Object)("Studierende werben"));
// contact and consent
_contacttexts.Put((Object)("HeadingContact"),(Object)("Kontakt"));
_contacttexts.Put((Object)("ButtonContact"),(Object)("Kontakt"));
_contacttexts.Put((Object)("ButtonRecall"),(Object)("Rückruf vereinbaren"));
// EinwilligungLinkText and EinwilligungEnde each start with a space, so the consent sentence joins
// with spacing around the link; EinwilligungLink holds its target.
_contacttexts.Put((Object)("EinwilligungLinkText"),(Object)(" Die Datenschutzhinweise"));
_contacttexts.Put((Object)("EinwilligungEnde"),(Object)(" habe ich zur Kenntnis genommen."));
_contacttexts.Put((Object)("EinwilligungLink"),(Object)("https://www.musterkasse.example/ueber-uns/datenschutz"));
_cfg.Put((Object)("ContaktLink"),(Object)("https://www.musterkasse.example/kontakt"));
_texts.Put((Object)("MsgReachability"),(Object)("Unser Kundenservice ist zurzeit nicht erreichbar. Bitte rufen Sie uns zu unseren Servicezeiten an."));
// alerts of the bonus programme; the starter amount goes between AlertStarterTxt1 and AlertStarterTxt3
_texts.Put((Object)("AlertReminderTitel"),(Object)("Erinnerung"));
_texts.Put((Object)("AlertReminderTxt"),(Object)("Sie haben noch Bonusaktivitäten, die Sie einreichen können."));
_texts.Put((Object)("AlertReminderAcceptBtn"),(Object)("Jetzt einreichen"));
_texts.Put((Object)("AlertReminderDeclineBtn"),(Object)("Später"));
_texts.Put((Object)("AlertStarterTitel"),(Object)("Willkommen im Bonusprogramm"));
_texts.Put((Object)("AlertStarterTxt1"),(Object)("Als Startguthaben schreiben wir Ihnen"));
_texts.Put((Object)("AlertStarterTxt3"),(Object)("gut."));
_texts.Put((Object)("MsgBonusNurOnline"),(Object)("Bonusaktivitäten können nur mit Internetverbindung eingereicht werden."));
// #Placeholder# is replaced by the name of the bonus activity.
_texts.Put((Object)("MsgRefundsSentWithPlaceholder"),(Object)("Vielen Dank. Ihre Erstattung für #Placeholder# wurde übermittelt."));
// messages, attachments and dialogs; the length limit comes from the settings
_texts.Put((Object)("MsgTextLongLimit"),(Object)("Die Nachricht darf nicht mehr als "+BA.ObjectToString(configsettings._settings.Get((Object)("NachrichtenTextMaxLaenge")))+" Zeichen enthalten."));
_texts.Put((Object)("ButtonCloseAttachement"),(Object)("Schließen"));
_texts.Put((Object)("ButtonSaveAttachement"),(Object)("Speichern"));
_texts.Put((Object)("GifNichtErlaubt"),(Object)("GIF-Dateien können nicht hochgeladen werden."));
_texts.Put((Object)("OpenBrowserInfo"),(Object)("Der folgende Link wird im Browser geöffnet:"));
_texts.Put((Object)("MsgLogout"),(Object)("Möchten Sie sich wirklich abmelden?"));
_texts.Put((Object)("MsgNoInternetTitle"),(Object)("Keine Verbindung"));
_texts.Put((Object)("MsgNoInternet"),(Object)("Es besteht keine Internetverbindung. Bitte prüfen Sie Ihre Verbindung."));
_texts.Put((Object)("MsgPhoneAlreadyExists"),(Object)("Diese Telefonnummer ist bereits registriert."));
_texts.Put((Object)("KVNummer"),(Object)("KV-Nummer:"));
// These three keys are new to _messages, so adding them replaces nothing put by earlier subs.
_messages.Put((Object)("MsgInsuranceNumberStart"),(Object)("Die Versichertennummer beginnt mit einem Buchstaben."));
_messages.Put((Object)("MsgMinAge"),(Object)("Das Mindestalter ist nicht erreicht."));
_messages.Put((Object)("MsgRecallNotPossible"),(Object)("An diesem Tag ist kein Rückruf möglich."));
// MsgRegisterNoSuccess goes into _messagetexts, not _messages, so it has to be looked up there.
_messagetexts.Put((Object)("MsgRegisterNoSuccess"),(Object)("Die Registrierung war leider nicht erfolgreich. Bitte versuchen Sie es später erneut."));
return "";
}

    /**
     * Rebuilds membershipCertificateTexts and reassigns all nine spinner-list fields with new
     * lists; _messages is only added to. Always returns an empty string.
     */
    public static String setMembershipCertificateTexts(BA ba) throws Exception {
        membershipCertificateTexts.Initialize();
        membershipCertificateTexts.Put("HeadingInsuranceCertificate", "Versicherungsbescheinigung");
        membershipCertificateTexts.Put("HeadingMemberCertificate", "Mitgliedsbescheinigung");
        membershipCertificateTexts.Put("LabelPurpose", "Mitgliedsbescheinigung wird benötigt für:");
        membershipCertificateTexts.Put("LabelSendType", "Mitgliedsbescheinigung versenden:");
        membershipCertificateTexts.Put("LabelSemesterType", "Semesterinformation:");
        membershipCertificateTexts.Put("LabelFirmaInfo", "Bitte tragen Sie hier die Anschrift Ihres zukünftigen Arbeitgebers ein:");
        membershipCertificateTexts.Put("MsgSuffrage", "Mit dem Anfordern der Mitgliedsbescheinigung üben Sie Ihr Wahlrecht gegenüber der Musterkasse aus.");
        membershipCertificateTexts.Put("LabelCustomerService", "Bitte wenden Sie sich an unseren Kundenservice. Vielen Dank.");
        membershipCertificateTexts.Put("LabelCustomerServicePayLimit", "Bitte wenden Sie sich an unseren Kundenservice. Vielen Dank.");
        membershipCertificateTexts.Put("ElectionCheckbox", "Ich möchte weiterhin bei BKK versichert bleiben.");
        membershipCertificateTexts.Put("CheckboxTreatmentCertificate", "Bestätigung Behandlungsschein: Ich versichere, dass meine eGK abgelaufen bzw. abhandengekommen oder defekt ist. Deshalb kann meinem Arzt/meiner Ärztin keine eGK vorgelegt werden.");
        membershipCertificateTexts.Put("InfoFehlendeWahlerklaerung", "Das Ausstellen der Mitgliedsbescheinigung ist aufgrund der fehlenden Wahlerklärung nicht möglich. Bitte setzen Sie sich mit unserem Kundenservice in Verbindung. Vielen Dank.");
        membershipCertificateTexts.Put("ZusatzInfo", "Hinweis: Die Mitgliedsbescheinigung gilt nicht für die Beantragung von BAföG.");
        membershipCertificateTexts.Put("LabelStudiumStart", "Beginn des Studiums");
        membershipCertificateTexts.Put("LabelSpinnerAlsoStudy", "Neben meiner Beschäftigung studiere ich auch");
        membershipCertificateTexts.Put("LabelSpinnerWorkingHours", "Meine wöchentliche Arbeitszeit beträgt bis zu 20 Stunden");
        membershipCertificateTexts.Put("LabelSpinnerPay", "Beträgt Ihr Arbeitsentgelt mehr als 538,00 Euro?");
        membershipCertificateTexts.Put("LabelSpinnerPayLimit", "Mein Gehalt liegt über der Jahresarbeitsentgeltgrenze?");
        membershipCertificateTexts.Put("SpinnerPurposeCollege", "Hochschule/Ausbildungsstätte");
        membershipCertificateTexts.Put("SpinnerPurposeEmployer", "neuer Arbeitgeber");
        membershipCertificateTexts.Put("SpinnerPurposeEmployerMiniJob", "Minijob (≤538 Euro)");
        membershipCertificateTexts.Put("SpinnerPurposeWorkingStudent", "Werkstudent");
        membershipCertificateTexts.Put("SpinnerPurposeDoctor", "Arztpraxis");
        membershipCertificateTexts.Put("SpinnerPurposeOffice", "Ämter");
        membershipCertificateTexts.Put("SpinnerPurposeOther", "sonstige Zwecke");
        membershipCertificateTexts.Put("SpinnerPurposeJobcenter", "Jobcenter");
        membershipCertificateTexts.Put("SpinnerPurposeAuthority", "Vollmacht");
        membershipCertificateTexts.Put("SpinnerPurposeHospital", "Krankenhausbehandlung");
        membershipCertificateTexts.Put("SpinnerPurposeArtists", "Für die Künstlersozialkasse");
        membershipCertificateTexts.Put("SpinnerPurposeTreatmentCertificateDoctor", "Behandlungsschein (Arzt)");
        membershipCertificateTexts.Put("SpinnerPurposeTreatmentCertificateDentist", "Behandlungsschein (Zahnarzt)");
        // Five items: prompt, college, employer, doctor and office. The other purpose texts, such
        // as Jobcenter or hospital, are stored but not listed.
        purposeList = Common.ArrayToList(new String[]{"Bitte wählen...", BA.ObjectToString(membershipCertificateTexts.Get("SpinnerPurposeCollege")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerPurposeEmployer")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerPurposeDoctor")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerPurposeOffice"))});
        membershipCertificateTexts.Put("SpinnerSendTypeMessagesMailbox", "ans Nachrichtenpostfach");
        membershipCertificateTexts.Put("SpinnerSendTypeMail", "per Briefpost");
        membershipCertificateTexts.Put("SpinnerSendTypeEmployer", "per Briefpost an meinen neuen Arbeitgeber");
        // Three items: prompt, mailbox and post. Sending to the employer appears only in the two
        // employer lists below.
        sendTypeList = Common.ArrayToList(new String[]{"Bitte wählen...", BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMessagesMailbox")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMail"))});
        // Assigns the same list object, so alternatePurposeList and purposeList share one list.
        alternatePurposeList = purposeList;
        // Same three items as sendTypeList, but a separate list object.
        alternateSendTypeList = Common.ArrayToList(new String[]{"Bitte wählen...", BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMessagesMailbox")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMail"))});
        // Four items: the three of sendTypeList plus sending by post to the new employer.
        employerSendTypeList = Common.ArrayToList(new String[]{"Bitte wählen...", BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMessagesMailbox")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMail")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeEmployer"))});
        alternateEmployerSendTypeList = Common.ArrayToList(new String[]{"Bitte wählen...", BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMessagesMailbox")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeMail")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerSendTypeEmployer"))});
        membershipCertificateTexts.Put("SpinnerSemesterSelect", "Semester wählen");
        membershipCertificateTexts.Put("SpinnerSemesterSummer", "Sommersemester ");
        membershipCertificateTexts.Put("SpinnerSemesterWinter", "Wintersemester ");
        // Literal semester labels from SS 2017 to WS 2021/2022 after the prompt; they are not
        // derived from the current date or the SpinnerSemester texts.
        semesterList = Common.ArrayToList(new String[]{"Bitte wählen...", "SS 2017", "WS 2017/2018", "SS 2018", "WS 2018/2019", "SS 2019", "WS 2019/2020", "SS 2020", "WS 2020/2021", "SS 2021", "WS 2021/2022"});
        membershipCertificateTexts.Put("SpinnerEmploymentType", "Art der Beschäftigung");
        membershipCertificateTexts.Put("SpinnerEmploymentTypeMinijob", "Minijob (Verdienst bis 538 Euro)");
        membershipCertificateTexts.Put("SpinnerEmploymentTypeEmployee", "Angestellte/r (Verdienst über 538 Euro)");
        // The title comes first instead of a Bitte wählen prompt, then minijob and employee.
        employmentTypeList = Common.ArrayToList(new String[]{BA.ObjectToString(membershipCertificateTexts.Get("SpinnerEmploymentType")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerEmploymentTypeMinijob")), BA.ObjectToString(membershipCertificateTexts.Get("SpinnerEmploymentTypeEmployee"))});
        // Three items: prompt, Ja and Nein.
        yesNoList = Common.ArrayToList(new String[]{"Bitte wählen...", "Ja", "Nein"});
        membershipCertificateTexts.Put("EditTextEmployerCompanyHintText", "Firma");
        membershipCertificateTexts.Put("EditTextEmployerAttentionHintText", "zu Händen");
        membershipCertificateTexts.Put("EditTextEmployerStreetHintText", "Straße");
        membershipCertificateTexts.Put("EditTextEmployerHouseNumberHintText", "Nr.");
        membershipCertificateTexts.Put("EditTextEmployerZipCodeHintText", "PLZ");
        membershipCertificateTexts.Put("EditTextEmployerCityHintText", "Ort");
        membershipCertificateTexts.Put("EditTextEmployerPOBoxHintText", "Postfach");
        membershipCertificateTexts.Put("EditTextStartOfActivityHintText", "Beginn der Tätigkeit");
        membershipCertificateTexts.Put("EditTextStartOfSocialBenefitsHintText", "Beginn der Leistung");
        membershipCertificateTexts.Put("EditTextEndOfActivityHintText", "Meine bisherige Beschäftigung endet:");
        membershipCertificateTexts.Put("LabelEndOfActivityText", "Ende der vorherigen Beschäftigung (sofern eine bestand)");
        membershipCertificateTexts.Put("EditTextEmployerAttentionText", "Personalabteilung");
        membershipCertificateTexts.Put("EditTextStudiumStart", "TT.MM.JJJJ");
        membershipCertificateTexts.Put("EditTextUniName", "Name der Hochschule/Universität");
        membershipCertificateTexts.Put("EditTextUniOrt", "Ort der Hochschule/Universität");
        membershipCertificateTexts.Put("EditTextUniAbsendeNr", "Absendernummer der Hochschule/Uni");
        membershipCertificateTexts.Put("EditTextUniNr", "Hochschulnummer");
        membershipCertificateTexts.Put("SubmitButtonSend", "Anfordern");
        membershipCertificateTexts.Put("MsgNoPurpose", "Wählen Sie bitte, für welchen Zweck die Mitgliedsbescheinigung benötigt wird.");
        membershipCertificateTexts.Put("MsgNoSendType", "Wählen Sie bitte, wie die Mitgliedsbescheinigung versendet werden soll.");
        membershipCertificateTexts.Put("MsgNoSemester", "Wählen Sie bitte ein Semester.");
        membershipCertificateTexts.Put("MsgEnterCompany", "Bitte geben Sie den Firmennamen ein.");
        membershipCertificateTexts.Put("MsgEnterAttention", "Bitte füllen Sie das Feld 'Zu Händen' aus.");
        membershipCertificateTexts.Put("MsgNoEmploymentType", "Bitte wählen Sie die Art der Beschäftigung");
        membershipCertificateTexts.Put("MsgNoTreatmentCertificateChecked", "Sie müssen der Bestätigung zustimmen");
        membershipCertificateTexts.Put("MsgEnterStartDate", "Beginn des Studiums darf nicht leer sein.");
        membershipCertificateTexts.Put("MsgEndDateTooLarge", "Das Enddatum darf maximal 3 Monate in der Zukunft liegen.");
        membershipCertificateTexts.Put("MsgStartDateTooLarge", "Das Anfangsdatum darf maximal 3 Monate in der Vergangenheit liegen.");
        membershipCertificateTexts.Put("MsgEnterUniName", "Name der Hochschule/Universität darf nicht leer sein.");
        membershipCertificateTexts.Put("MsgEnterUniOrt", "Ort der Hochschule/Universität darf nicht leer sein.");
        membershipCertificateTexts.Put("MsgEnterUniAbsenderNr", "Absendernummer der Hochschule/Universität darf nicht leer sein.");
        membershipCertificateTexts.Put("MsgEnterUniNr", "Hochschulnummer der Hochschule/Universität darf nicht leer sein.");
        // Success and failure texts for the certificate requests go into _messages under keys no
        // other sub uses.
        _messages.Put("MsgMembershipCertificateSentAsMessage", "Vielen Dank, Ihre Mitgliedsbescheinigung wurde als Nachricht an Sie verschickt. Bitte schauen Sie in Ihrem Nachrichtenpostfach nach.");
        _messages.Put("MsgMembershipCertificateSentByPost", "Vielen Dank, die Mitgliedsbescheinigung wird umgehend per Post versendet.");
        _messages.Put("MsgMembershipCertificateBetreuungSentAsMessage", "Vielen Dank, Ihre Betreuungsvollmacht wurde als Nachricht an Sie verschickt. Bitte schauen Sie in Ihrem Nachrichtenpostfach nach.");
        _messages.Put("MsgMembershipCertificateBetreuungSentByPost", "Vielen Dank, die Betreuungsvollmacht wird umgehend per Post versendet.");
        _messages.Put("MsgMembershipCertificateTreatmentCertificateSentAsMessage", "Vielen Dank, Ihr Behandlungsschein liegt in Ihrem Nachrichtenpostfach für Sie bereit.");
        _messages.Put("MsgWeGetBackNextDays", "Vielen Dank, wir haben den Antrag erhalten. Wir melden uns in den nächsten Tagen.");
        _messages.Put("MsgNoCreate", "Die Bescheinigung konnte nicht erstellt werden.\nBitte setzen Sie sich mit uns in Verbindung oder schreiben Sie uns über das Nachrichtenpostfach eine Nachricht.");
        _messages.Put("MsgBetreuungNoCreate", "Die Vollmacht konnte nicht erstellt werden.\nBitte setzen Sie sich mit uns in Verbindung oder schreiben Sie uns über das Nachrichtenpostfach eine Nachricht.");
        _messages.Put("MsgMembershipCertificateTreatmentCertificateNoCreate", "Der Behandlungsschein kann über die Online-Geschäftsstelle nur einmal jährlich ausgestellt werden. Diese Bescheinigung wurde in diesem Jahr bereits einmal ausgestellt. Falls Sie einen weiteren Behandlungsschein benötigen, melden Sie sich bitte bei uns.");
        return "";
    }

    /**
     * Fills the patient receipt texts and stores the checkbox labels as a list inside the same
     * map. Initialize replaces any earlier contents. The _messages and _offlinemessages maps must
     * already be initialized, because this method only adds to them.
     */
    public static String setPatientReceiptTexts(BA ba) throws Exception {
        patientReceiptTexts.Initialize();
        patientReceiptTexts.Put("Heading", "Leistungsauskunft");
        patientReceiptTexts.Put("LabelInfo", "Möchten Sie wissen, welche Beträge Ihre Krankenkasse für Ihre Arzttermine, Krankenhausaufenthalt und Ihre Medikamente aufgewendet hat?\n\nWir zeigen Ihnen auf Wunsch eine Übersicht über die für Sie gezahlten Leistungen der vergangenen sechs Jahre. Hierbei steht es Ihnen offen, nur einzelne Bereiche auflisten zu lassen, indem Sie die unten gezeigten Punkte auswählen und auf „absenden“ klicken. Aufgrund des Datenschutzes erhalten Sie die Auskunft anschließend per Post.\n\nNoch ein Hinweis: Aufgrund verzögerter Abrechnung können die Aufwendungen der vergangenen sechs Monate unvollständig sein.");
        patientReceiptTexts.Put("LabelBeauftragen", "Ja, ich möchte eine Patientenquittung beauftragen. Bitte senden Sie mir diese Quittung in Papierform an die folgende Adresse:");
        patientReceiptTexts.Put("CheckboxAmbulanteArztlicheLeistungen", "Ambulante ärztliche Leistungen");
        patientReceiptTexts.Put("CheckboxAmbulanteSpezialfacharztlicheLeistungen", "Ambulante spezialfachärztliche Leistungen");
        patientReceiptTexts.Put("CheckboxArzneiUndHilfsmittelverordnungen", "Arznei- und Hilfsmittelverordnungen");
        patientReceiptTexts.Put("CheckboxHeilmittelverordnungen", "Heilmittelverordnungen");
        patientReceiptTexts.Put("CheckboxKrankenhausleistungen", "Krankenhausleistungen");
        patientReceiptTexts.Put("CheckboxZahnarztlicheLeistungen", "Zahnärztliche Leistungen");
        // Six items in the order of the checkbox Puts, read back from the map; the list is then
        // stored in the same map under PatientreceiptList.
        List receiptList = new List();
        receiptList.Initialize();
        receiptList.Add(patientReceiptTexts.Get("CheckboxAmbulanteArztlicheLeistungen"));
        receiptList.Add(patientReceiptTexts.Get("CheckboxAmbulanteSpezialfacharztlicheLeistungen"));
        receiptList.Add(patientReceiptTexts.Get("CheckboxArzneiUndHilfsmittelverordnungen"));
        receiptList.Add(patientReceiptTexts.Get("CheckboxHeilmittelverordnungen"));
        receiptList.Add(patientReceiptTexts.Get("CheckboxKrankenhausleistungen"));
        receiptList.Add(patientReceiptTexts.Get("CheckboxZahnarztlicheLeistungen"));
        patientReceiptTexts.Put("PatientreceiptList", receiptList.getObject());
        patientReceiptTexts.Put("ButtonSend", "Absenden");
        patientReceiptTexts.Put("MsgNoChecked", "Bitte eine Auswahl treffen");
        _messages.Put("MsgPatientreceipt", "Vielen Dank, wir haben Ihren Auftrag erhalten!\nAus Datenschutzgründen erhalten Sie Ihre Leistungsauskunft in Kürze mit der Post.");
        // This goes into _offlinemessages, not _messages, under its own key.
        _offlinemessages.Put("MsgPatientreceiptNotOffline", "Sie können diesen Prozess nicht offline durchführen");
        return "";
    }

    // Fills the text maps for the payout and bonus payout screens.
    public static String initPayoutTexts(BA ba)
            throws Exception {
        // payoutTexts is cleared first, then filled; bonusPayoutTexts gets the same treatment
        // further down, while statusMessages and generalMessages are only added to.
        payoutTexts.Initialize();
        payoutTexts.Put("Heading", "Auszahlung");
        payoutTexts.Put("HeadingUbersicht", "Auszahlung");
        payoutTexts.Put("Info1", "Dabei handelt es sich um einen vorläufig errechneten Betrag. Der endgültige Bonus steht erst nach Prüfung durch die Musterkasse fest.\n");
        payoutTexts.Put("Info2", "Möchten Sie weitere Maßnahmen für das Bonusjahr sammeln?");
        payoutTexts.Put("Info3", "Unser Tipp: Sparen Sie einen Betrag an und lassen Sie sich Ihren Bonus erst auszahlen, wenn Sie wirklich sicher sind, dass Sie keine weiteren Maßnahmen erfüllen möchten. So können Sie sich auf eine größere Summe freuen statt auf einzelne Zehner.\n");
        payoutTexts.Put("MsgAccountHolderCanNotBeEmpty", "Kontoinhaber darf nicht leer sein");
        payoutTexts.Put("ButtonSend", "Senden");
        payoutTexts.Put("ButtonAddAcconut", "Bankverbindung hinzufügen");
        payoutTexts.Put("labelInfo", "Sie möchten Ihren erreichten Bonus ausgezahlt bekommen?\nDann teilen Sie uns bitte die Kontoverbindung zur Auszahlung mit:");
        payoutTexts.Put("labelInfoModul3", "Sie möchten Ihren erreichten Bonus ausgezahlt bekommen?\nDann teilen Sie uns bitte die Kontoverbindung zur Auszahlung mit:");
        payoutTexts.Put("labelInfoGesundheitskonto", "Das Gesundheitskonto wird ausschließlich als Zuschuss zu den Kosten für durch den Teilnehmer in Anspruch genommene Leistungen gezahlt. Dies gilt nicht für Leistungen, die vor Beginn der Teilnahme an diesem Bonusmodell erbracht wurden. Der Erstattungsanspruch entsteht erst nach Vorlage der Rechnungen im Original.\n\nFür die Auszahlung des Guthabens aus dem Gesundheitskonto sind Belege einzureichen, die nicht älter als 12 Monate sind. Das Guthaben auf dem Gesundheitskonto kann für andere Zwecke als zur Bezuschussung der genannten Gesundheitsleistungen nicht verwendet werden. Über das Gesundheitskonto können keine Restbeträge abgerechnet werden.\n\nEs müssen grundsätzlich Rechnungen eingereicht werden, die von der Beispielkasse noch nicht (teilweise) erstattet wurden. Das Guthaben steht längstens bis zum 31.12. des auf das Bonusjahr folgende Kalenderjahres zur Verfügung. Es verfällt im Übrigen mit Ende des Versicherungsverhältnisses. Eine Kombination von Geldbonus und Gesundheitskonto ist nicht möglich.");
        payoutTexts.Put("labelOverviewInfo", "");
        payoutTexts.Put("labelOverviewInfoNoPayment", "Für Sie sind noch keine Auszahlungsinformationen bei uns eingegangen.");
        payoutTexts.Put("LabelNoAccounts", "Es sind keine Bankdaten für die Auszahlung hinterlegt. Bitte fügen Sie hier Ihre Bankverbindung ein.");
        configsettings configsettings1 = mostCurrent._configsettings;
        // The flag is read from the settings and cast to int: any value above zero chooses the
        // newbankaccount target, zero or below the bankaccounts target. A stored 0.5 becomes 0
        // after the cast and so picks bankaccounts. The choice holds until this sub runs again.
        if ((int) BA.ObjectToNumber(configsettings._settings.Get("BankAccountsSeperatedFromNewAccount")) > 0) {
            payoutTexts.Put("LabelNoAccountsWithLink", "Neue Bankverbindung <a href='ogs/newbankaccount'>hier</a> hinterlegen.");
        } else {
            payoutTexts.Put("LabelNoAccountsWithLink", "Neue Bankverbindung <a href='ogs/bankaccounts'>hier</a> hinterlegen.");
        }
        payoutTexts.Put("LabelDonation", "Spenden");
        payoutTexts.Put("LabelAllGroups", "Für alle Gruppen");
        payoutTexts.Put("LabelAmount", "beantragbarer Betrag");
        payoutTexts.Put("LabelGrant", "Zuschuss");
        payoutTexts.Put("LabelBillFor", "Rechnung für:");
        payoutTexts.Put("LabelChange", "Wechseln zu");
        payoutTexts.Put("SpinnerChangeAapplyForPayment", "Auszahlung beantragen");
        payoutTexts.Put("SpinnerChangeOverview", "Übersicht");
        // Re-initialized before AddAll, so repeated calls do not append duplicates; two items,
        // apply for payout then overview.
        payoutSpinnerItems.Initialize();
        payoutSpinnerItems.AddAll(Common.ArrayToList(new String[]{BA.ObjectToString(payoutTexts.Get("SpinnerChangeAapplyForPayment")), BA.ObjectToString(payoutTexts.Get("SpinnerChangeOverview"))}));
        payoutTexts.Put("LabelPaymentAccount", "Auszahlungskonto");
        payoutTexts.Put("TableOverviewMotionNo", "Antragnr.");
        payoutTexts.Put("TableOverviewMotionDate", "Antragsdatum");
        payoutTexts.Put("TableOverviewPeriod", "Zeitraum");
        payoutTexts.Put("TableOverviewUser", "Benutzer");
        payoutTexts.Put("TableOverviewGroup", "Bonusgruppe");
        payoutTexts.Put("TableOverviewAmount", "Beantragt");
        payoutTexts.Put("TableOverviewApproved", "Genehmigt");
        payoutTexts.Put("TableOverviewState", "Status");
        payoutTexts.Put("TableOverviewTransferTarget", "Überweisungs-\nziel");
        // Chr(160) is a no-break space, so 60 and the euro sign stay on one line.
        payoutTexts.Put("WarningAmount", "* Sie haben die maximale Anzahl an Auszahlungen für das Jahr ausgeschöpft oder den Mindestbetrag für Auszahlungen von 60" + BA.ObjectToString(Common.Chr(160)) + "€ nicht erreicht.");
        payoutTexts.Put("LabelNoPaymentAvailable", "Zur Zeit steht keine Auszahlung zur Verfügung.");
        payoutTexts.Put("SpinnerDonationFristItem", "Nichts Spenden");
        payoutTexts.Put("LabelNoPayoutsFound", "Keine Auszahlungen gefunden");
        payoutTexts.Put("LabelBankBlance", "Kontostand");
        payoutTexts.Put("TableInterAcconutAccount", "Konto");
        payoutTexts.Put("TableInterAcconutAmount", "Betrag");
        payoutTexts.Put("EditTextDonationHint", "Spendenbetrag");
        payoutTexts.Put("ConfirmationText", "Hiermit bestätige ich die Richtigkeit meiner Angaben. Mit dem Absenden können keine weiteren Forderungen (Bonusauszahlungen) für das angegebene Jahr geltend gemacht werden. Mir ist bekannt, dass die Zahlung der Prämie dem Finanzamt gemeldet wird.");
        payoutTexts.Put("StorniertStatus9", "storniert (Kasse)");
        payoutTexts.Put("Geldbonus", "Geldbonus (10 € pro Maßnahme)");
        payoutTexts.Put("Gesundheitszuschuss", "Gesundheitszuschuss (20 € pro Maßnahme <u>mit beigefügter Rechnung</u>)");
        payoutTexts.Put("LabelBankverbindung", "Ihre Bankverbindung können Sie <a href='ogs/bankaccounts'>hier</a> verwalten.");
        payoutTexts.Put("KontoID1", "Geldbonus");
        // bonusPayoutTexts is re-initialized and filled like payoutTexts.
        bonusPayoutTexts.Initialize();
        bonusPayoutTexts.Put("Heading", "Bonus auszahlen");
        bonusPayoutTexts.Put("AktivitatenUberschrift", "Ihr Bonus-Topf:");
        bonusPayoutTexts.Put("DatumPrefix", "Durchgeführt am ");
        bonusPayoutTexts.Put("AktivitatenHinweis", "Noch nicht gutgeschriebene Aktivitäten werden geprüft, sobald Sie den Bonus bei uns einreichen.");
        bonusPayoutTexts.Put("Summe", "Gesamtsumme:");
        bonusPayoutTexts.Put("KeinBankverbindung", "Wir haben keine Bankverbindung von Ihnen gespeichert. Bitte fügen Sie ein Konto hinzu.");
        bonusPayoutTexts.Put("Konto", "Auszahlungskonto*");
        bonusPayoutTexts.Put("KontoHinzufugen", "Auszahlungskonto hinzufügen");
        bonusPayoutTexts.Put("SteuerID", "Steuer-ID (optional)");
        bonusPayoutTexts.Put("SteuerFehler", "Geben Sie alle 11 Zahlen an oder löschen Sie die Eingabe.");
        bonusPayoutTexts.Put("SteuerHinweis", "Geldprämien sind ggf. steuerpflichtig. Sollten wir keine Steuer-ID vorliegen haben, können wir diese bei der Finanzbehörde erfragen.");
        bonusPayoutTexts.Put("InfoTitel", "Nur pro forma, aber wichtig:");
        bonusPayoutTexts.Put("Info", "Sobald Sie sich die Prämie auszahlen lassen, ist das Bonusjahr beendet. Falls Sie dann noch Aktivitäten für das abgeschlossene Jahr einreichen möchten, ist das nicht mehr möglich.");
        bonusPayoutTexts.Put("ButtonTeilnahmebedingungen", "<u>Teilnahmebedingungen anzeigen</u>");
        bonusPayoutTexts.Put("ButtonSend", "Bonus auszahlen");
        bonusPayoutTexts.Put("LabelPaymentAccount", "Auszahlungskonto*");
        bonusPayoutTexts.Put("LabelAddAccount", "<u>Auszahlungskonto hinzufügen</u>");
        // %jahr% stays as a marker; nothing in this file fills in the year.
        bonusPayoutTexts.Put("BedingungenTitel", "Bonus %jahr%");
        // statusMessages and generalMessages are never re-initialized here, so repeated calls
        // replace these keys in place.
        statusMessages.Put("MsgPaymentSent", "Auszahlung erfolgreich.");
        statusMessages.Put("MsgPaymentNoImpossible", "Ihre Auszahlung wurde vom Server abgelehnt. Vermutlich ist die Auszahlung bereits erfolgt oder nicht mehr möglich. Bitte aktualisieren Sie Ihre Daten unter Einstellungen-> Daten aktualisieren.");
        generalMessages.Put("MsgPaymentNotOffline", "Sie können diesen Prozess nicht offline durchführen");
        return "";
    }
}
