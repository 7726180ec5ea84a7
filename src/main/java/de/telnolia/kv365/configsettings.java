/*
 * Builds the app's configuration at start-up as shared static state. It fills a settings Map keyed
 * by name whose values are Booleans, Integers, Doubles, Strings and font objects, and a country
 * table of IBAN lengths and postal code patterns. It also fills lists for footer tabs, dialling
 * codes and menu modules. _process_globals must run first, since it creates the Map and the
 * country list that every loader writes into. loadAllSettings then runs initializeColors,
 * loadSettings and loadExtras, which builds the countries through loadCountries, before handing
 * over to the colour, text, HTML and image modules, which read what was put.
 */
package de.telnolia.kv365;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

/**
 * Holds its state in static fields and static methods. The single instance in mostCurrent only
 * carries references to other modules, and getObject refuses to hand out an instance.
 */
public class configsettings {

	
	/**
	 * The one instance of this class. Its module fields start out null, and loadSettings and
	 * loadAllSettings reach _starter and the config modules through it, so those fields must
	 * already point at their modules when those methods run, or the calls fail on null.
	 */
	private static configsettings mostCurrent = new configsettings();
	/**
	 * Central settings store read by key. _process_globals creates and initializes it, then
	 * initializeColors, loadSettings and loadExtras write into it. A Put on an existing key
	 * replaces the old value, so the call that runs last wins.
	 */
	public static Map _settings = null;
	public static int _settingsindex = 0;
	public static boolean _showoptions = false;
	public static boolean _editmode = false;
	public static boolean _loadpending = false;
	public static boolean _owl_egkrequest = false;
	public static boolean _savepending = false;
	public static List _textlist = null;
	public static List _valuelist = null;
	public static List _keylist = null;
	public static List _labellist = null;
	public static List _typelist = null;
	public static List _defaultlist = null;
	public static List _iconlist = null;
	public static List _colorlist = null;
	public static List _orderlist = null;
	public static List _grouplist = null;
	public static List _titlelist = null;
	public static List _hintlist = null;
	public static List _statelist = null;
	public static List _optionlist = null;
	public static List _entrylist = null;
	/**
	 * Country table of _cinfo rows, created in _process_globals and filled by loadCountries.
	 * loadCountries initializes it again on each call, so a second call starts from an empty list
	 * instead of appending a second copy of every row.
	 */
	public static List countries = null;

	/**
	 * One country row: ShortC holds a two-letter code such as "DE", lengthIban the IBAN length as
	 * an int, Country the German display name, RegAusdruckPlz a postal code regular expression,
	 * and lengthPlz a postal code length kept as text rather than as an int.
	 */
	public static class _cinfo {
		/**
		 * False on a newly constructed row and set to true by Initialize.
		 */
		public boolean IsInitialized;
		public String ShortC;
		public int lengthIban;
		public String Country;
		public String RegAusdruckPlz;
		public String lengthPlz;
		/**
		 * Resets every field to an empty or zero default and marks the row initialized.
		 * loadCountries calls it on each new row before setting the fields, so any field a row
		 * leaves unset keeps these defaults.
		 */
		public void Initialize() {
			IsInitialized = true;
			ShortC = "";
			lengthIban = 0;
			Country = "";
			RegAusdruckPlz = "";
			lengthPlz = "";
		}

		@Override
		public String toString() {
			// Uses the B4A runtime's generic formatter, so the text lists the field values without
			// this class naming them.
			return BA.TypeToString(this, false);
		}
	}
    public static int mode = 0;

    /**
     * loadSettings switches this on whatever the value of _environment, while certificatePins only
     * receives its two entries when _environment is 2.
     */
    public static boolean pinningEnabled = false;
    /**
     * _process_globals creates this as an empty new List. loadSettings replaces it with a new
     * two-element list of sha256 pins when _environment is 2.
     */
    public static List certificatePins = null;

    public static List tabNames = null;
    /**
     * The environment the app runs against; 2 is the production one, whose server address, key
     * and certificate pins loadSettings sets.
     */
    public static int _environment = 0;
    // The footer tabs in display order, by their button names.
    public static List _footertabs = null;
    // Country dialling codes (without "+" or "00") that phone numbers may start with.
    public static List _countrycodes = null;
    // The names of the modules the menu offers.
    public static List _menuitems = null;
    // Whether the eGK link opens the photo screen (true) or the photo upload (false).
    public static boolean _useegkphoto = false;
    // Set once loadCountries has filled the country list.
    public static boolean countryDataReady = false;
	/**
	 * Starts at 0 and is set to 2 by _process_globals, which also resets the connection flags
	 * below to false.
	 */
	public static int retryCount = 0;
	public static boolean pinsLoaded = false;
	public static boolean isConnected = false;
	public static boolean isOffline = false;
	/**
	 * Each list here gets a fresh List object whenever _process_globals runs, so anything held
	 * before is dropped.
	 */
	public static List endpoints = null;
	public static List headers = null;
	public static List tokens = null;
	public static List cookies = null;
	public static List sessions = null;
	public static List aliases = null;
	public static List routes = null;
	public static List queries = null;
	public static List buffers = null;
	public static boolean isPending = false;
	public static List entries = null;
	public static List records = null;
	public static List items = null;
	public static List results = null;
	public static List values = null;
	/**
	 * Instance references to other modules, all declared null here. Of these, the shown methods
	 * use _starter, _configcolor, _configtext, _confightml and _configimage, always through
	 * mostCurrent.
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
	public contact _contact = null;
	public contactsettings _contactsettings = null;

    public functions _functions = null;

    public login _login = null;
    public news _news = null;
    public dashboard _dashboard = null;

    public formsandpayment _formsandpayment = null;

    public faq _faq = null;
    public messages _messages = null;
    public messagethemegroup _messagethemegroup = null;

    public offices _offices = null;
    public newprogram _newprogram = null;
    public newprogrambertelsmann _newprogrambertelsmann = null;
    public newprogramtui _newprogramtui = null;
    public newregister _newregister = null;

    public jsonmenulist _jsonmenulist = null;

    public eid _eid = null;
    public eidpronova _eidpronova = null;
    public newthemestart _newthemestart = null;

    public newdevice _newdevice = null;
    public device _device = null;

    public htmlinfo _htmlinfo = null;

    public newbonus _newbonus = null;

    public egk _egk = null;
    public egkfotoupload _egkfotoupload = null;
    public egkpin _egkpin = null;
    public egkrequest _egkrequest = null;
    public egktreatmentcertificate _egktreatmentcertificate = null;
    public foreignhealthcertificate _foreignhealthcertificate = null;

    public newbankaccount _newbankaccount = null;

    public contactsurvey _contactsurvey = null;

    public itan _itan = null;

    public eau _eau = null;
    public eaupayment _eaupayment = null;

    public editimage _editimage = null;
    public mytakepicture _mytakepicture = null;

    public formmanager _formmanager = null;
    public externlink _externlink = null;
    public inbox _inbox = null;
    public internalsearch _internalsearch = null;

    public onboarding _onboarding = null;
    public firebasemessaging _firebasemessaging = null;

    public customersurvey _customersurvey = null;
    public passback _passback = null;
    public passwordforgot _passwordforgot = null;
    public family _family = null;

    public htmltags _htmltags = null;

    public epaident _epaident = null;

    public patientreceipt _patientreceipt = null;

    public membershipcertificate _membershipcertificate = null;

    public healthcalendar _healthcalendar = null;

    public httputils2service _httputils2service = null;

    public mydata _mydata = null;
    public payment _payment=null;

    public phonepin _phonepin=null;

    public process _process=null;

    public programs _programs=null;

    public programsbertelsmann _programsbertelsmann=null;

    public refreshpass _refreshpass=null;

    public returncall _returncall=null;

    public scanner _scanner=null;

    public serviceadresschange _serviceadresschange=null;

    public serviceappcode _serviceappcode=null;

    public serviceattachment _serviceattachment=null;

    public serviceaubelegupload _serviceaubelegupload=null;

    public serviceausweisident _serviceausweisident=null;

    public servicebankaccount _servicebankaccount=null;

    public servicebarmenia _servicebarmenia=null;

    public servicebkkanmeldung _servicebkkanmeldung=null;

    public servicebonuscancel _servicebonuscancel=null;

    public servicebonusfavorites _servicebonusfavorites=null;

    public servicebonusupload _servicebonusupload=null;

    public servicecall _servicecall=null;

    public servicechangename _servicechangename=null;

    public servicechatbot _servicechatbot=null;

    public servicechecktan _servicechecktan=null;

    public servicechildauupload _servicechildauupload=null;

    public serviceconnectionstate _serviceconnectionstate=null;

    public servicecontact _servicecontact=null;

    public servicecustomersurvey _servicecustomersurvey=null;

    public servicedatadownload _servicedatadownload=null;

    public servicedataupdate _servicedataupdate=null;

    public servicedeletebankaccounts _servicedeletebankaccounts=null;

    public servicedsgvocert _servicedsgvocert=null;

    public serviceegkfotoupload _serviceegkfotoupload=null;

    public serviceegkrequest _serviceegkrequest=null;

    public serviceegktreatment _serviceegktreatment=null;

    public serviceeid _serviceeid=null;

    public serviceepaident _serviceepaident=null;

    public serviceforeignhealthcertificate _serviceforeignhealthcertificate=null;

    public serviceformmanagerdoc _serviceformmanagerdoc=null;

    public servicegetegkpinoffices _servicegetegkpinoffices=null;

    public servicegetsingelprocess _servicegetsingelprocess=null;

    public servicegettan _servicegettan=null;

    public servicehealthcalendar _servicehealthcalendar=null;

    public serviceinternalsearch _serviceinternalsearch=null;

    public servicelogerror _servicelogerror=null;

    public servicelogin _servicelogin=null;

    public servicemembershipcertificate _servicemembershipcertificate=null;

    public servicemessagedelete _servicemessagedelete=null;

    public servicemessagethreaddelete _servicemessagethreaddelete=null;

    public servicemobileregister _servicemobileregister=null;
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
    public settings settings = null;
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

    // Code modules have no instance, so there is no object to return.
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}

	// Fills the country list with IBAN lengths and postal code patterns
	public static String loadCountries(final BA ba) throws Exception{
		// Nothing in the method assigns this variable, so every caller gets an empty string back.
		String country_error = "";
		// Needs countries to be non-null, which _process_globals ensures. Initialize then gives a
		// fresh empty list, so repeated calls do not pile up rows.
		countries.Initialize();
		// The variable is reused, but each row is a new _cinfo, so every list entry is a distinct
		// object. Refilling a single object would leave the list holding many references to the
		// last country.
		_cinfo t1;
		t1 = new _cinfo();
		t1.Initialize();
        t1.ShortC = "DE";
        // lengthIban counts every character of the IBAN: for DE, 2 letters, 2 check digits and 18
        // further characters make 22.
        t1.lengthIban = 22;
        t1.Country = "Deutschland";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        // lengthPlz holds text, so the number goes through BA.NumberToString. For Germany, 5
        // becomes the string "5", which matches the five digits the pattern requires.
        t1.lengthPlz = BA.NumberToString(5);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
		t1.Initialize();
        t1.ShortC = "AT";
        t1.lengthIban = 20;
        t1.Country = "Österreich";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
		t1.Initialize();
        t1.ShortC = "CH";
        t1.lengthIban = 21;
        t1.Country = "Schweiz";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BE";
        t1.lengthIban = 16;
        t1.Country = "Belgien";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "EG";
        t1.lengthIban = 27;
        t1.Country = "Ägypten";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "AL";
        t1.lengthIban = 28;
        t1.Country = "Albanien";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "DZ";
        t1.lengthIban = 24;
        t1.Country = "Algerien";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "AD";
        t1.lengthIban = 24;
        t1.Country = "Andorra";
        // Andorra's pattern takes AD in either letter case followed by three digits, as in "ad100"
        // or "AD100". That is five characters in all, the stored length.
        t1.RegAusdruckPlz = "^[Aa][Dd][0-9]{3}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "AO";
        t1.lengthIban = 25;
        t1.Country = "Angola";
        // Countries without a postal code rule store BA.ObjectToString(Common.Null) in both text
        // fields in place of a pattern and a length. Every later row of this kind uses the same
        // pair.
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "AZ";
        t1.lengthIban = 28;
        t1.Country = "Aserbaidschan";
        // AZ in either case followed by four digits, six characters in all, for example "AZ1000".
        t1.RegAusdruckPlz = "^[Aa][Zz][0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BH";
        t1.lengthIban = 22;
        t1.Country = "Bahrain";
        // Bahrain takes three or four digits, so both "123" and "1234" match, while the stored
        // length is the longer one, 4.
        t1.RegAusdruckPlz = "^[0-9]{3,4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BJ";
        t1.lengthIban = 28;
        t1.Country = "Benin (Dahorney)";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BA";
        t1.lengthIban = 20;
        t1.Country = "Bosnien und Herzegowina";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BR";
        t1.lengthIban = 29;
        t1.Country = "Brasilien";
        // The hyphen is required: "01310-100" matches, but "01310100" does not. Five digits, a
        // hyphen and three digits make the stored 9.
        t1.RegAusdruckPlz = "^[0-9]{5}-[0-9]{3}$";
        t1.lengthPlz = BA.NumberToString(9);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "VG";
        t1.lengthIban = 24;
        t1.Country = "Britische-Jungferninseln";
        // VG in either case plus four digits gives six characters, the stored length.
        t1.RegAusdruckPlz = "^[Vv][Gg][0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BG";
        t1.lengthIban = 22;
        t1.Country = "Bulgarien";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BF";
        t1.lengthIban = 28;
        t1.Country = "Burkina Faso";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BI";
        t1.lengthIban = 16;
        t1.Country = "Burundi";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CR";
        t1.lengthIban = 22;
        t1.Country = "Costa Rica";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CI";
        t1.lengthIban = 28;
        t1.Country = "Cote d Ivoire (Elfenbeinküste)";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "DK";
        t1.lengthIban = 18;
        t1.Country = "Dänemark";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SV";
        t1.lengthIban = 28;
        t1.Country = "El Salvador";
        // El Salvador accepts exactly the single value 1101, not a range of digits.
        t1.RegAusdruckPlz = "^1101$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "EE";
        t1.lengthIban = 20;
        t1.Country = "Estland";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
				
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "FO";
        t1.lengthIban = 18;
        t1.Country = "Färöer";
        t1.RegAusdruckPlz = "^[0-9]{3}$";
        // The Faroe row is one of two in the table with a three-digit code. Madagascar is the
        // other.
        t1.lengthPlz = BA.NumberToString(3);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "FI";
        t1.lengthIban = 18;
        t1.Country = "Finnland";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "FR";
        t1.lengthIban = 27;
        t1.Country = "Frankreich";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GA";
        t1.lengthIban = 27;
        t1.Country = "Gabun";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GE";
        t1.lengthIban = 22;
        t1.Country = "Georgien";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GI";
        t1.lengthIban = 23;
        t1.Country = "Gibraltar";
        // Gibraltar allows one fixed code, GX11 1AA, with letters in either case and the space
        // optional. With the space it is eight characters, the stored length. Without it the code
        // is seven characters and still matches.
        t1.RegAusdruckPlz = "^[Gg][Xx][1]{2}[ ]{0,1}[1][Aa]{2}$";
        t1.lengthPlz = BA.NumberToString(8);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GR";
        t1.lengthIban = 27;
        t1.Country = "Griechenland";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GL";
        t1.lengthIban = 18;
        t1.Country = "Grönland";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GT";
        t1.lengthIban = 28;
        t1.Country = "Guatemala";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IQ";
        t1.lengthIban = 23;
        t1.Country = "Irak";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IR";
        t1.lengthIban = 26;
        t1.Country = "Iran";
        // Five digits, a hyphen and five more digits, 11 characters, the longest postal length in
        // the table.
        t1.RegAusdruckPlz = "^[0-9]{5}-[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(11);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IE";
        t1.lengthIban = 22;
        t1.Country = "Irland";
        // Any seven letters or digits with no space. "D02AF30" matches, but "D02 AF30" does not,
        // because the space is outside the character class.
        t1.RegAusdruckPlz = "^[a-zA-Z0-9]{7}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IS";
        t1.lengthIban = 26;
        t1.Country = "Island";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IL";
        t1.lengthIban = 23;
        t1.Country = "Israel";
        t1.RegAusdruckPlz = "^[0-9]{7}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "IT";
        t1.lengthIban = 27;
        t1.Country = "Italien";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "JO";
        t1.lengthIban = 30;
        t1.Country = "Jordanien";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CM";
        t1.lengthIban = 27;
        t1.Country = "Kamerun";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CV";
        t1.lengthIban = 25;
        t1.Country = "Kap Verde";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "KZ";
        t1.lengthIban = 20;
        t1.Country = "Kasachstan";
        t1.RegAusdruckPlz = "^[0-9]{6}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "QA";
        t1.lengthIban = 29;
        t1.Country = "Katar";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CG";
        t1.lengthIban = 27;
        t1.Country = "Dem. Republik Kongo";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "XK";
        t1.lengthIban = 20;
        t1.Country = "Kosovo";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "HR";
        t1.lengthIban = 21;
        t1.Country = "Kroatien";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "KW";
        t1.lengthIban = 30;
        t1.Country = "Kuwait";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LV";
        t1.lengthIban = 21;
        t1.Country = "Lettland";
        // LV in either case, then an optional hyphen or space, then four digits. "LV-1050" is
        // seven characters, the stored length, and "LV1050" is six.
        t1.RegAusdruckPlz = "^[Ll][Vv][- ]{0,1}[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));
				
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LB";
        t1.lengthIban = 28;
        t1.Country = "Libanon";
        // Eight digits with an optional space after the fourth. That is nine characters with the
        // space and eight without.
        t1.RegAusdruckPlz = "^[0-9]{4}[ ]{0,1}[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(9);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LI";
        t1.lengthIban = 21;
        t1.Country = "Liechtenstein";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LT";
        t1.lengthIban = 20;
        t1.Country = "Litauen";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LU";
        t1.lengthIban = 20;
        t1.Country = "Luxemburg";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MG";
        t1.lengthIban = 27;
        t1.Country = "Madagaskar";
        t1.RegAusdruckPlz = "^[0-9]{3}$";
        t1.lengthPlz = BA.NumberToString(3);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "ML";
        t1.lengthIban = 28;
        t1.Country = "Mali";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MT";
        t1.lengthIban = 31;
        t1.Country = "Malta";
        // Three letters, an optional space and four digits, for example "ABC 1234", which is eight
        // characters with the space.
        t1.RegAusdruckPlz = "^[A-Za-z]{3}[ ]{0,1}[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(8);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MR";
        t1.lengthIban = 27;
        t1.Country = "Mauretanien";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MU";
        t1.lengthIban = 30;
        t1.Country = "Mauritius";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MK";
        t1.lengthIban = 19;
        t1.Country = "Mazedonien (Makedonien)";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MD";
        t1.lengthIban = 24;
        t1.Country = "Moldau";
        // Same shape as Latvia: MD, an optional hyphen or space, and four digits, at most seven
        // characters.
        t1.RegAusdruckPlz = "^[Mm][Dd][- ]{0,1}[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "ME";
        t1.lengthIban = 22;
        t1.Country = "Montenegro";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MZ";
        t1.lengthIban = 25;
        t1.Country = "Mosambik";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "NL";
        t1.lengthIban = 18;
        t1.Country = "Niederlande";
        // Four digits, an optional space and two letters, for example "1012 AB", seven characters
        // with the space.
        t1.RegAusdruckPlz = "^[0-9]{4}[ ]{0,1}[A-Za-z]{2}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "NO";
        // Norway's 15 is the shortest IBAN length in the table. The longest is 32, for St. Lucia
        // and Nicaragua.
        t1.lengthIban = 15;
        t1.Country = "Norwegen";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "PK";
        t1.lengthIban = 24;
        t1.Country = "Pakistan";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "PS";
        t1.lengthIban = 29;
        t1.Country = "Palästinensische Gebiete";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "PL";
        t1.lengthIban = 28;
        t1.Country = "Polen";
        // Two digits, an optional hyphen or space, and three digits: "00-950" is six characters,
        // "00950" five.
        t1.RegAusdruckPlz = "^[0-9]{2}[- ]{0,1}[0-9]{3}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "PT";
        t1.lengthIban = 25;
        t1.Country = "Portugal";
        // Four digits, an optional hyphen or space, and three digits: "1000-001" is eight
        // characters.
        t1.RegAusdruckPlz = "^[0-9]{4}[- ]{0,1}[0-9]{3}$";
        t1.lengthPlz = BA.NumberToString(8);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "RO";
        t1.lengthIban = 24;
        t1.Country = "Rumänien";
        t1.RegAusdruckPlz = "^[0-9]{6}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SM";
        t1.lengthIban = 27;
        t1.Country = "San Marino";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "ST";
        t1.lengthIban = 25;
        t1.Country = "Sao Tomé und Principe";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SA";
        t1.lengthIban = 24;
        t1.Country = "Saudi-Arabien";
        // Five digits with an optional hyphen and four more digits, so both "12345" and
        // "12345-6789" match. The stored length is 5.
        t1.RegAusdruckPlz = "^[0-9]{5}(-{1}[0-9]{4})?$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SE";
        t1.lengthIban = 24;
        t1.Country = "Schweden";
        // Three digits, an optional space and two digits: "113 51" is six characters. Slovakia and
        // the Czech Republic use the same pattern.
        t1.RegAusdruckPlz = "^[0-9]{3}[ ]{0,1}[0-9]{2}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SN";
        t1.lengthIban = 28;
        t1.Country = "Senegal";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "RS";
        t1.lengthIban = 22;
        t1.Country = "Serbien";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SC";
        t1.lengthIban = 31;
        t1.Country = "Seychellen";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SK";
        t1.lengthIban = 24;
        t1.Country = "Slowakei";
        t1.RegAusdruckPlz = "^[0-9]{3}[ ]{0,1}[0-9]{2}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "SI";
        t1.lengthIban = 19;
        t1.Country = "Slowenien";
        // The SI prefix is optional as a whole, so "1000", "SI1000" and "SI-1000" all match. The
        // longest of these is the stored 7.
        t1.RegAusdruckPlz = "^([Ss][Ii][- ]{0,1}){0,1}[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));
		
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "ES";
        t1.lengthIban = 24;
        t1.Country = "Spanien";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "LC";
        t1.lengthIban = 32;
        t1.Country = "St. Lucia";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CZ";
        t1.lengthIban = 24;
        t1.Country = "Tschechische Republik";
        t1.RegAusdruckPlz = "^[0-9]{3}[ ]{0,1}[0-9]{2}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "TN";
        t1.lengthIban = 24;
        t1.Country = "Tunesien";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "TR";
        t1.lengthIban = 26;
        t1.Country = "Türkei";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "UA";
        t1.lengthIban = 29;
        t1.Country = "Ukraine";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "HU";
        t1.lengthIban = 28;
        t1.Country = "Ungarn";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "AE";
        t1.lengthIban = 23;
        t1.Country = "Vereinigte Arabische Emirate";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GB";
        t1.lengthIban = 22;
        t1.Country = "Vereinigtes Königreich";
        // One or two letters, a digit, a letter or digit, a digit and two letters, with no space.
        // "AB1C2DE" is seven characters and matches. The same code written with a space does not
        // match.
        t1.RegAusdruckPlz = "^[A-Za-z]{1,2}[0-9]([A-Za-z]|[0-9])[0-9][A-Za-z]{2}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));

		// A second row with the same ShortC GB and the same pattern, but a different display name.
		// ShortC therefore does not identify a single row in the list, and a search by code meets
		// the Vereinigtes Königreich row first.
		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GB";
        t1.lengthIban = 22;
        t1.Country = "Großbritannien und Nordirland";
        t1.RegAusdruckPlz = "^[A-Za-z]{1,2}[0-9]([A-Za-z]|[0-9])[0-9][A-Za-z]{2}$";
        t1.lengthPlz = BA.NumberToString(7);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "BY";
        t1.lengthIban = 28;
        t1.Country = "Weißrussland (Belarus)";
        t1.RegAusdruckPlz = "^[0-9]{6}$";
        t1.lengthPlz = BA.NumberToString(6);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CY";
        t1.lengthIban = 28;
        t1.Country = "Zypern";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "CF";
        t1.lengthIban = 27;
        t1.Country = "Zentralafrikanische Republik";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "DO";
        t1.lengthIban = 28;
        t1.Country = "Dominikanische Republik";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MC";
        t1.lengthIban = 27;
        t1.Country = "Monaco";
        // The first three digits are fixed at 980, so only 98000 to 98099 match.
        t1.RegAusdruckPlz = "^980[0-9]{2}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "TG";
        t1.lengthIban = 28;
        t1.Country = "Togo";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "NE";
        t1.lengthIban = 28;
        t1.Country = "Niger";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "NI";
        t1.lengthIban = 32;
        t1.Country = "Nicaragua";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "MA";
        t1.lengthIban = 28;
        t1.Country = "Marokko";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "HN";
        t1.lengthIban = 28;
        t1.Country = "Honduras";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GW";
        t1.lengthIban = 25;
        t1.Country = "Guinea-Bissau";
        t1.RegAusdruckPlz = "^[0-9]{4}$";
        t1.lengthPlz = BA.NumberToString(4);;
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "GQ";
        t1.lengthIban = 27;
        t1.Country = "Äquatorialguinea";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "DJ";
        t1.lengthIban = 27;
        t1.Country = "Dschibuti";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "KM";
        t1.lengthIban = 27;
        t1.Country = "Komoren";
        t1.RegAusdruckPlz = BA.ObjectToString(Common.Null);
        t1.lengthPlz = BA.ObjectToString(Common.Null);
		countries.Add((Object)(t1));

		t1 = new _cinfo();
        t1.Initialize();
        t1.ShortC = "TD";
        t1.lengthIban = 27;
        t1.Country = "Tschad";
        t1.RegAusdruckPlz = "^[0-9]{5}$";
        t1.lengthPlz = BA.NumberToString(5);;
		countries.Add((Object)(t1));

		// Set only after every row has been added, so the flag turns true only once the whole
		// table is built. If any step above throws, the flag keeps its previous value.
		countryDataReady = true;
		return country_error;
	}

	/**
	 * Only returns the flag set at the end of loadCountries. It never starts loading itself.
	 */
	public static boolean isCountryDataReady(final BA ba) throws Exception {
		return countryDataReady;
	}

    /**
     * Precondition: _settings must already hold a Map, since every step calls Put on it. Always
     * returns an empty string.
     */
    public static String loadSettings(BA ba) throws Exception {
        // Both pins are used only inside the environment-2 branch below, where they become
        // certificatePins. In any other environment the list keeps what _process_globals gave it.
        String certificate1 = "sha256/ulbTNCIekkW7yOvE6H1d8IQPPOVszG5rYFHcFSzNmhQ=";
        String certificate2 = "sha256/kGQoH3rmF6lB5+Ii2lQEURbA6j/zZOQvIAjmOiKZbLk=";

        // Only environment 2 gets the server entries, the key and the pins. For any other value,
        // none of the methods here put Var1, Var3 or VerschluesselungRSAKey.
        if (_environment == 2) {
            _settings.Put("Var1", "aHR0cHM6Ly9hcHBzZXJ2aWNlLnN1ZWR6dWNrZXItYmtrLmRlL3NlcnZpY2UucGhwLw==");
            _settings.Put("Var3", "RDBodWpRQldwbnhuc1NWcjlkZ2o=");
            _settings.Put("VerschluesselungRSAKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCakR5GcKhaWikUCWxRXXWIdE6O+Q9ox/E+DQvKrweuHLhINtYD5e37q8UOBZPfF9SN/DiduVf++KypiTiq6edi8AU7G75cl8mk3e7/k3hx+4Nb15VbPyRbCm/RDBu8ufeGahqmi/dn5pYRysR062dcCjtnv5YHlVmeYGHTBpNkOQIDAQAB");
            // Common.ArrayToList wraps the two strings in a new list. This replaces the list made
            // in _process_globals rather than adding to it.
            certificatePins = Common.ArrayToList(new String[] { certificate1, certificate2 });
        }

        // 4194304 is 4 × 1024 × 1024. The message upload limit below and BonusDateiUploadMaxGrosse
        // in loadExtras use the same value, which is four times ImageMaxBytes.
        _settings.Put("DateiUploadMaxGrosse", 4194304);
        _settings.Put("NachrichtenDateiUploadMaxGrosse", 4194304);
        // Each value is boxed on the way in: true becomes a Boolean, 3 an Integer and 0.9d a
        // Double. Readers must cast to the matching type, because an Integer cast to Double fails.
        _settings.Put("BKKAnmeldungAktiv", true);
        _settings.Put("BKKAnmeldungDateCheckBox", true);
        _settings.Put("BKKAnmeldungTelOptional", true);
        _settings.Put("BKKAnmeldungMitFamilienstand", true);
        _settings.Put("BKKAnmeldungMitStaatsangehoerigkeit", true);
        _settings.Put("BKKAnmeldungMitStaatsangehoerigkeitOptional", true);
        _settings.Put("BKKAnmeldungBFD/FSJ/FOJmitFelder", false);
        // Key case varies, as in bkkAnmeldung against BKKAnmeldung, and Map lookups match case
        // exactly. A reader must use each key exactly as it is spelled here.
        _settings.Put("bkkAnmeldungStudentOptional", true);
        _settings.Put("bkkAnmeldungArbeitslosOrtOptional", true);
        _settings.Put("BKKAnmeldungBeschaeftigungSonstigesMitFelder", false);
        _settings.Put("AGAdressePflicht", true);
        _settings.Put("bkkAnmeldungWithPrivacyCheckbox", true);
        _settings.Put("bkkAnmeldungMitWeitereInfo", true);
        _settings.Put("bkkAnmeldungMitDateiUpload", true);
        _settings.Put("bkkAnmeldungMitLichtbildVorschau", true);
        // An Integer choice, not a Boolean. BonusFotoAusDatei below uses the value 2 for the same
        // kind of choice.
        _settings.Put("LichtbildFotoAusDatei", 1);
        _settings.Put("StandardSubmitButtonTwoColors", false);
        _settings.Put("PushNotesAllowed", true);
        _settings.Put("BadgetAnzeigen", true);
        _settings.Put("MeineKontakteInEinstellungen", true);
        _settings.Put("MeineKontakteOhneWeitereKontakte", true);

        _settings.Put("MeineKontakteMitCheckboxBriefPerPost", true);
        _settings.Put("MeineKontakteMitCheckboxBriefPerPostDigital", true);

        // This key and ValidatePhonenumberInNewRegister are separate entries, both set to the
        // Integer 3. Readers must match each spelling exactly.
        _settings.Put("ValidatePhonenumer", 3);
        _settings.Put("NewRegisterAlterPruefen", false);
        _settings.Put("ValidatePhonenumberInNewRegister", 3);
        _settings.Put("AdditionalSepaWarningLabel", true);
        _settings.Put("AdresseMitPostfach", true);
        _settings.Put("AnzeigeNichtEditierbarerAdressen", false);
        _settings.Put("HauptbenutzerDarfAdresseWechselnFuer", 3);
        // Set here regardless of _environment, so pinning is on even when the branch above left
        // certificatePins without the two pins.
        pinningEnabled = true;

        // 174 months is 14 years and 6 months (14 × 12 + 6).
        _settings.Put("minMonthForEgKFoto", 174);
        _settings.Put("eGKBestellenMitCheckbox", true);
        _settings.Put("eGKRequestOhneGrund", false);
        _settings.Put("eGKApproval", false);
        _settings.Put("MitgliedsbescheinigungMitArbeitgeberAdresse", true);
        _settings.Put("MitgliedsbescheinigungMitSemester", false);
        _settings.Put("MitgliedsbescheinigungMitArbeitgeberArt", false);
        _settings.Put("MitgliedsbescheinigungZuHaendeIstPflicht", false);
        // An Integer choice among the Boolean switches around it.
        // MitgliedsbescheinigungMitUniAngaben below takes the value 2 in the same way.
        _settings.Put("MitgliedsbescheinigungMitBeginnDerTaetigkeit", 1);
        _settings.Put("MitgliedsbescheinigungOhneVersandArt", true);
        _settings.Put("MitgliedsbescheinigungBeginnDerTaetigkeitPflicht", true);
        _settings.Put("MitgliedsbescheinigungMitUniAngaben", 2);
        _settings.Put("MembershipWithInfoBtn", true);

        _settings.Put("BonusEnabledInService", true);
        _settings.Put("BonusFotoNachweisKleineButtons", true);
        _settings.Put("BonusFotoAusDatei", 2);
        _settings.Put("BonusGruppeMainInfoSeparat", true);
        _settings.Put("BonusSpinnnerFamiMitUeberschrift", true);
        _settings.Put("BonusMoreActivityDetails", true);
        _settings.Put("BonusPointsAsEuros", true);

        _settings.Put("RechnungenOhneDetailAnsicht", true);
        _settings.Put("BonusbookPunktenTeiler", 1);
        _settings.Put("PrivacyPolicyLink", true);
        // Put as a Double (0.9d), so readers get a Double back, not a Float.
        _settings.Put("lnoteFontSize", 0.9d);
        // Reads the font from starter._typeface at load time, so that holder must be set up
        // before this method runs.
        _settings.Put("ProcessQuestionFont", mostCurrent._starter._typeface.getObject());
        _settings.Put("ChangePasswordInfoText", true);
        _settings.Put("MessagesDateiupload", 2);

        // Replaces the footer tab list with a fresh eight-element list on every call. The list
        // keeps the order of the array.
        _footertabs = Common.ArrayToList(new String[]{"bStart", "bMyData", "bAssignments", "bBonus", "bMessages", "bAU", "bImpressumMenu", "bSettings"});
        _settings.Put("AServcieFamiProzessIndex", 0);

        return "";
    }

    /**
     * Puts the app's colours into the settings as ARGB ints under "Color..." keys, where
     * configcolor._initializecolors reads them: the insurer's blue, the yellow accent and its
     * darker shade, a light blue, greys for texts, borders and surfaces. Always returns an empty
     * string.
     */
    public static String initializeColors(BA ba) throws Exception {
        // Hex literals with FF in the top byte are negative Java ints. For example, 0xFF00509B is
        // -16756581, with alpha FF, red 00, green 50 and blue 9B. The map stores these signed
        // Integers, which is the form Android colour ints take.
        _settings.Put("ColorBrandPrimary", 0xFF00509B);
        _settings.Put("ColorBrandSecond", 0xFFFFCC00);
        _settings.Put("ColorBrandThird", 0xFF8CB4DC);
        _settings.Put("ColorDarkSecondaryBrand", 0xFFD9A800);
        // ColorBackgroundWhite and ColorPage both hold opaque white 0xFFFFFFFF under separate
        // keys, so either one can be changed without the other.
        _settings.Put("ColorBackgroundWhite", 0xFFFFFFFF);
        // Dark blue: reads on the yellow buttons and on white.
        _settings.Put("ColorButtonText", 0xFF003A70);
        _settings.Put("ColorAccent", 0xFFFFF0B3);
        _settings.Put("ColorText", 0xFF333333);
        _settings.Put("ColorTextDisabled", 0xFF9E9E9E);
        _settings.Put("ColorLabelText", 0xFF555555);
        _settings.Put("ColorLink", 0xFF1A73C8);
        _settings.Put("ColorBorder", 0xFFBDBDBD);
        _settings.Put("ColorPanel", 0xFFEEEEEE);
        _settings.Put("ColorAttachmentBackground", 0xFFF5F5F5);
        _settings.Put("ColorFooterBackground", 0xFFF2F2F2);
        _settings.Put("ColorBackground", 0xFFF4F6F8);
        _settings.Put("ColorPage", 0xFFFFFFFF);
        _settings.Put("ColorGradientEnd", 0xFF2F7BC4);
        return "";
    }

    /**
     * Loads what loadSettings leaves out: the country table, the dialling codes, the menu modules
     * and the remaining switches, sizes and texts the screens read from the settings. Sizes are
     * in pixels, text sizes in the unit of Label.TextSize, factors are shares of a height, and
     * reachability times are hours in the H.mm form. Always returns an empty string.
     */
    public static String loadExtras(BA ba) throws Exception {
        // Rebuilds the country table first and ignores its return value, which is always empty.
        // countries must already be non-null, so _process_globals must have run before this.
        loadCountries(ba);
        // Seventeen two-digit codes, all held as strings, replacing any earlier list on each call.
        _countrycodes = Common.ArrayToList(new String[]{"49", "43", "41", "31", "32", "33", "39", "45", "48", "30", "34", "36", "40", "44", "46", "47", "90"});
        // Five module names, replaced on each call. The order of the array is kept.
        _menuitems = Common.ArrayToList(new String[]{"dashboard", "mydata", "aservice", "messages", "settings"});
        _useegkphoto = true;

        // Layout variants, header and footer.
        _settings.Put("AlternativeLayout", 1);
        _settings.Put("AlternativeLoginLayout", 1);
        _settings.Put("AlternativeMessageFooter", false);
        _settings.Put("SmallHeader", false);
        _settings.Put("HeaderBGCGradient", false);
        _settings.Put("HeaderLogoBeforeLogin", true);
        _settings.Put("HeaderWithUserMenu", true);
        _settings.Put("LogoRechts", false);
        _settings.Put("lFirstLowerLineVisible", true);
        _settings.Put("lSecondLowerLineVisible", true);
        _settings.Put("LabelHeadingBoldFont", false);
        _settings.Put("ivVersionSpielwieseVisible", false);
        _settings.Put("SetInitialscale", false);
        _settings.Put("FooterVisible", true);
        _settings.Put("FooterTextVisible", true);
        // A Double share of height: 0.08 of an 800-pixel-high screen gives a 64-pixel footer.
        _settings.Put("FooterHeightWihtPrecent", 0.08);
        _settings.Put("FooterShowPageAnimated", true);
        _settings.Put("FooterTabActiveImages", false);
        _settings.Put("FooterTabInacitvAlpha", true);
        _settings.Put("FooterTabScaleActive", false);
        _settings.Put("FooterButtonMessagesToMessages", true);
        // The bonus tab opens the bonus dashboard: module 3 with BonusLayout 1 (footer._bbonus_click).
        _settings.Put("FooterBonusModulID", 3);
        _settings.Put("FooterBonusHatTabService", false);

        // Texts, buttons, borders and input fields.
        _settings.Put("DefaultTextSize", 16);
        _settings.Put("AlternativeButtonTextSize", 16);
        // Stores the Typeface object itself rather than a number or a name, so readers must cast
        // the value to a font.
        _settings.Put("HtmlInfoNextButtonFont", Common.Typeface.DEFAULT_BOLD);
        _settings.Put("UpperCaseBtnWithArrow", false);
        _settings.Put("MenuButtonsWieSendeButtons", false);
        _settings.Put("LoginButtonMitIcon", false);
        // Each button corner gets a 16-pixel radius, against 12 for text fields and 24 for alerts.
        _settings.Put("ButtonBorderCornerRadius", 16);
        _settings.Put("cAlternativeBorderButtonCornerRadius", 16);
        _settings.Put("StandardSubmitButtonBorderSize", 2);
        _settings.Put("AlertBorderCornerRadius", 24);
        _settings.Put("EditTextBorderCornerRadius", 12);
        _settings.Put("EditTextCapitalize", false);
        _settings.Put("DropdownImageScaleFaktor", 1.0);
        _settings.Put("UseMsgbox", false);

        // Messages and chat bot.
        _settings.Put("cMessageBordersize", 2);
        // At 0.5, a 96-pixel height gives a 48-pixel send icon. The attachment icon below uses the
        // same factor.
        _settings.Put("AlternativeMessageFooterSendeIconFaktor", 0.5);
        _settings.Put("NachrichtenAnhangIconFaktor", 0.5);
        // 2000 is four times the chat bot's limit of 500 set two lines below.
        _settings.Put("NachrichtenTextMaxLaenge", 2000);
        _settings.Put("NachrichtenMehrZeilenumbrueche", false);
        _settings.Put("chatbotTextMaxLaenge", 500);
        _settings.Put("GifAnhangUploadErlaubt", false);
        // 1048576 bytes is 1 MiB; larger images are re-encoded.
        _settings.Put("ImageMaxBytes", 1048576);
        // The same 4194304 as the upload limits in loadSettings, and four times ImageMaxBytes.
        _settings.Put("BonusDateiUploadMaxGrosse", 4194304);

        // Menu, modules and navigation.
        _settings.Put("JSONMenu", false);
        _settings.Put("ModuleAusWebservice", false);
        _settings.Put("AUMenu", false);
        _settings.Put("AUUnterService", true);
        _settings.Put("OhneMain", false);
        _settings.Put("NewsMitNewsModul", false);
        _settings.Put("PublicNewsAcitve", true);
        _settings.Put("ProzessInOnlineForms", false);
        _settings.Put("KontaktaufnahmeNachLoginPrufenPlicht", false);
        _settings.Put("MitgliedsbescheinigungMitBonusIntegriert", false);
        _settings.Put("Barmenia", 0);
        // An Integer 0 rather than a Boolean false, so readers must compare it as a number. The
        // link switches that follow are Booleans.
        _settings.Put("StudentAdvertisesEinschalten", 0);
        _settings.Put("StudentAdvertisesLinkMitCheckboxEinwilligung", false);
        _settings.Put("AdvertiseMitLink", false);
        _settings.Put("AdvertiseMitLinkOhneDeaktivierung", false);

        // Contact and phone reachability (Monday and Wednesday use CallReachabilityEnd).
        _settings.Put("ContactNurKundenbetreuer", false);
        _settings.Put("ContactAsLink", false);
        _settings.Put("ContactAsHTML", false);
        _settings.Put("TelefonNummer", "030 23125 123");
        _settings.Put("PhoneNumberMaxLenght", 20);
        // The start of 8.0 applies to every weekday. The end values give 8 hours on Monday and
        // Wednesday, 10 on Tuesday and Thursday, and 6 on Friday.
        _settings.Put("CallReachabilityStart", 8.0);
        _settings.Put("CallReachabilityEnd", 16.0);
        _settings.Put("CallReachabilityEndTuesday", 18.0);
        _settings.Put("CallReachabilityEndThursday", 18.0);
        _settings.Put("CallReachabilityEndFriday", 14.0);
        // With CallWeekend false, this method sets no reachability hours for Saturday or Sunday.
        _settings.Put("CallWeekend", false);

        // Registration and the app's validity (-1: no end date).
        _settings.Put("NewRegisterEmail", true);
        _settings.Put("NewRegisterMitTelNr", true);
        _settings.Put("RegisterWithCheckboxConditions", true);
        _settings.Put("RegisterWithNewMemberAlert", true);
        _settings.Put("Revisionsnummer", 1);
        _settings.Put("invalidateAppDate", -1);

        // Family, bank accounts, bonus, eGK, eID and vaccinations.
        _settings.Put("FamilyFamiAdresseInUebersichtAnzeigen", true);
        _settings.Put("FamilyFamiUmzugswagenInUebersicht", true);
        _settings.Put("FamilyKVNRfurFamis", true);
        _settings.Put("FamilyMitAvatarIcons", true);
        // An Integer switch, not a Boolean, unlike BankAdditionalInfo next to it.
        _settings.Put("BankAccountsSeperatedFromNewAccount", 1);
        _settings.Put("BankAdditionalInfo", false);
        _settings.Put("IBANCountryAllow", true);
        // Together with FooterBonusModulID 3 above, this value forms the pair that sends the bonus
        // tab to the bonus dashboard. Changing either value alone breaks that pair.
        _settings.Put("BonusLayout", 1);
        _settings.Put("BonusOfflineErlaubt", false);
        _settings.Put("BonusZeitraumInBonusMain", false);
        _settings.Put("eGKOnlyLink", false);
        _settings.Put("eIDActive", false);
        _settings.Put("AusweisIdent", false);
        _settings.Put("eIDEgkPinUnterEgk", false);
        _settings.Put("eIDEgkPinMitInfo", false);
        _settings.Put("ImpfungenMitDifUpdate", true);
        return "";
    }

	/**
	 * Must run before any loader. It creates and initializes the settings Map and creates the
	 * countries list, and every other method here writes into them. Running it again discards
	 * every setting put so far.
	 */
	public static String _process_globals() throws Exception {
		_settings = new Map();
		_settings.Initialize();
		// Created here but not initialized. loadCountries calls Initialize on it before adding
		// rows.
		countries = new List();
		retryCount = (int) (2);
		isPending = false;
		pinsLoaded = false;
		isConnected = false;
		_owl_egkrequest = false;
		isOffline = false;
		endpoints = new List();
		headers = new List();
		tokens = new List();
		cookies = new List();
		sessions = new List();
		// Starts as a new List, which loadSettings replaces when _environment is 2.
		certificatePins = new List();
		aliases = new List();
		routes = new List();
		queries = new List();
		buffers = new List();
		entries = new List();
		records = new List();
		items = new List();
		results = new List();
		values = new List();
		return "";
	}

    /**
     * Runs the whole configuration in a fixed order. The three loaders fill _settings first, so
     * the colour module finds the Color keys that initializeColors put, and the text, HTML and
     * image modules follow. _process_globals must have run first, and mostCurrent's module fields
     * must point at their modules, or the calls through them fail on null.
     */
    public static String loadAllSettings(anywheresoftware.b4a.BA _ba) throws Exception
    {
        // initialize all modules
        initializeColors(_ba);
        loadSettings(_ba);
        // Runs last of the three loaders, so if it ever put a key the others also set, its value
        // would replace theirs.
        loadExtras(_ba);
        mostCurrent._configcolor._initializecolors(_ba);
        mostCurrent._configtext._loadtexts(_ba);
        mostCurrent._confightml._loadhtml(_ba);
        mostCurrent._configimage._loadimages(_ba);
        return "";
    }
}
