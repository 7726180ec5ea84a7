/*
 * Static validators and input filters for form fields. Character filters are put on edit texts
 * through the IME library's custom filter, or applied to finished text by
 * filterStandardAcceptedChars, filterEmoji and _validatetext. The check-digit tests
 * (isValidCheckCode, checkCodeStatus, isValidKvNumber, isValidIban) build on getLetterIndex,
 * letterValue and digitSum. The per-country table configsettings.countries feeds ibanLength,
 * plzLength and regAusdruckPlz, whose pattern matchesPattern applies. Phone, age and text helpers
 * read switches from configsettings._settings, and _addressesmatch reduces two stored rows to
 * strings through _formataddress, _applyreplacements and removeWhitespace. Mutable state is the
 * static IBAN guard and keyboard mode, which _ibanedittextchanged sets around its own writes to
 * the field, plus the selection fields that _process_globals resets.
 */
package de.telnolia.kv365;
import android.widget.EditText;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.util.Arrays;

/**
 * Static holder for one B4A module. The fields below are shown with their default initial values,
 * and no code in this class ever assigns them.
 */
public class validation {
    /**
     * Single instance through which the IBAN, address, age and emoji helpers reach other modules.
     * Where the member reached is static, as configsettings._settings and
     * configtext._offlinemessages are elsewhere in this class, Java resolves it by type, so the
     * field in between needs no value.
     */
    private static validation mostCurrent = new validation();
    /**
     * The IBAN field's guard against the change event its own setText raises (true while
     * _ibanedittextchanged runs), and the keyboard mode it set last (1 text, 2 numbers, 0 none yet).
     */
    public static boolean _ibanchanging = false;
    public static int _ibankeyboardmode = 0;
    /** The state of the check box and the selected list entry of the form being validated; -1 is none. */
    public static boolean _ischecked = false;
    public static int _selectedindex = -1;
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
	public formsandpayment _formsandpayment= null;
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

	/**
	 * Holds one public reference per service and screen type so code can reach them through a single
	 * object; nothing in this class sets them, so each stays null until assigned elsewhere.
	 */
		//Service
		public servicepasswordconfig		_servicepasswordconfig				= null;
		public servicepasswordforgot		_servicepasswordforgot				= null;
		public servicepatientreceipt		_servicepatientreceipt				= null;
		public servicepayment				_servicepayment						= null;
		public serviceprocess				_serviceprocess						= null;
		public serviceprocessback			_serviceprocessback					= null;
		public serviceprocessfiledownload	_serviceprocessfiledownload			= null;
		public servicepublicnews			_servicepublicnews					= null;
		public servicerefreshpass			_servicerefreshpass					= null;
		public serviceregister				_serviceregister						= null;
		public serviceregtan				_serviceregtan						= null;
		public servicesearch				_servicesearch						= null;
		public servicesendegkpinappointment	_servicesendegkpinappointment		= null;
		public servicesendmessage			_servicesendmessage					= null;
		public servicesetitan				_servicesetitan						= null;
		public servicesetloginnews			_servicesetloginnews					= null;
		public servicesickpaycert			_servicesickpaycert					= null;
		public servicestudentadvertises		_servicestudentadvertises			= null;
		public servicestudentimmatrikulation	_servicestudentimmatrikulation	= null;
		public servicestudentsignin			_servicestudentsignin				= null;
		public servicetan					_servicetan							= null;
		public servicetoken					_servicetoken						= null;
		public servicetransmitdata			_servicetransmitdata					= null;
		public serviceupdatemessagestatus	_serviceupdatemessagestatus			= null;
		public serviceusersettings			_serviceusersettings					= null;
		public servicevaccination			_servicevaccination					= null;
		public servicevaccinationbook		_servicevaccinationbook				= null;
		public serviceweblogintoken			_serviceweblogintoken				= null;

		public settings						_settings							= null;
		public sharing_service				_sharing_service					= null;
		public showmessageviewhandler		_showmessageviewhandler				= null;
		public sickpaycert					_sickpaycert							= null;
		public starter						_starter								= null;
		public student						_student								= null;
		public studentadvertises			_studentadvertises					= null;
		public studentfaq					_studentfaq							= null;
		public studentimmatrikulation		_studentimmatrikulation				= null;
		public studentsignin				_studentsignin						= null;
		public tanentry						_tanentry							= null;
		public transition					_transition							= null;
		public vaccination					_vaccination							= null;
		public vaccinationbook				_vaccinationbook						= null;
		public vaccinationcalendar			_vaccinationcalendar					= null;
		public vaccinationoverlay			_vaccinationoverlay					= null;
		public xuiviewsutils				_xuiviewsutils						= null;


    /**
     * Input filters and validation helpers for check codes, phone numbers
     * and the country list.
     */
    public b4xcollections _b4xcollections = null;

    /**
     * A code module has no object of its own, so every call fails with a runtime exception instead
     * of returning anything.
     */
    public static Object getObject() {
        throw new java.lang.RuntimeException("Code module does not support this method.");
    }

    /**
     * The filter admits only the listed letters, umlauts, ß, some accented vowels, space, dot,
     * hyphen and slash. 524288 is the Android no-suggestions input-type flag. The empty string
     * returned carries no result.
     */
    public static String applyLetterFilter(BA ba, EditTextWrapper ETW) throws Exception {
        IME ime = new IME();
        ime.Initialize("ime");
        ime.SetCustomFilter(ETW.getObject(),524288,"abcdefghijklmnopqrsßtuvwxyzöüäéèêíìîóòôáàâ ABCDEFGHIJKLMNOPQRSTUVWXYZÖÜÄÉÈÊÍÌÎÓÒÔÁÀÂ.-/");
        return "";
    }

    public static String applyCapitalizedFilter(BA ba, EditTextWrapper ETW) throws Exception {
        IME ime = new IME();
        ime.Initialize("ime");
        // EditTextCapitalize picks the input type: 16384 is the Android sentence-capitalisation
        // flag and 524288 the no-suggestions flag. Both branches admit the same letters plus
        // digits, with no slash.
        if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("EditTextCapitalize")))) { 
            ime.SetCustomFilter(ETW.getObject(),16384,"abcdefghijklmnopqrsßtuvwxyzöüäéèêíìîóòôáàâ ABCDEFGHIJKLMNOPQRSTUVWXYZÖÜÄÉÈÊÍÌÎÓÒÔÁÀÂ.-1234567890");
        }else {
            ime.SetCustomFilter(ETW.getObject(),524288,"abcdefghijklmnopqrsßtuvwxyzöüäéèêíìîóòôáàâ ABCDEFGHIJKLMNOPQRSTUVWXYZÖÜÄÉÈÊÍÌÎÓÒÔÁÀÂ.-1234567890");
        }
        return "";
    }

    // Maps a letter to its position value, A = 10, B = 11, ...
    public static int getLetterIndex(BA ba, String _letter) throws Exception {
        // Works on the first UTF-8 byte minus 55: "d" is upper-cased to "D", byte 68, giving 13. A
        // digit "5" gives 53 - 55 = -2. Only ASCII letters land in the range 10 to 35 that
        // isValidIban and checkCodeStatus rely on.
        return (int) (_letter.toUpperCase().getBytes("UTF8")[(int) (0)]-55);
    }

    // Code of 8 digits, a check letter, "0" and a digit; the check letter is the
    // weighted digit sum (weights 2..9) mod 11 as an index into the letter list.
    public static boolean isValidCheckCode(BA ba, String _code) throws Exception {
        int _i = 0;
        double _poz = 0;
        int _sum = 0;
        anywheresoftware.b4a.objects.collections.List _ctrlLetters = null;
        int _ctrl = 0;
        // Blanks are removed before any check, so "1234 5678 H01" is judged as the eleven
        // characters "12345678H01".
        _code = _code.replace(" ","");
        if (_code.length()!=11) { 
            if (true) return false;
        };
        if (Common.IsNumber(_code.substring((int) (0),(int) (8)))==false) { 
            if (true) return false;
        };
        // Positions 9 and 10 must form a number; the next checks narrow this to a literal 0
        // followed by one digit.
        if (Common.IsNumber(_code.substring((int) (9)))==false) { 
            if (true) return false;};
        // Regex.IsMatch must match the whole text, here the single character at position 8. So it
        // must be one of the eleven list letters, in either case.
        if (Common.Regex.IsMatch("[aehklnptvxz]",_code.substring((int) (8),(int) (9)).toLowerCase())==false) { 
            if (true) return false;};
        if (_code.substring((int) (9),(int) (10)).equalsIgnoreCase("0")==false) { 
            if (true) return false;};
        if (Common.Regex.IsMatch("[0-9]",_code.substring((int) (10)))==false) { 
            if (true) return false;};
        _i = 0;
        _poz = 0;
        _sum = 0;
        _ctrlLetters = new anywheresoftware.b4a.objects.collections.List();
        // The list order fixes the letter for each remainder: index 0 is A, index 2 is H, index 10
        // is Z.
        _ctrlLetters.Initialize2(Common.ArrayToList(new String[]{"A","E","H","K","L","N","P","T","V","X","Z"}));
        _ctrl = 0;
        {
            final int step = 1;
            final int limit = (int) (7);
            _i = (int) (0) ;
            // Position i, from 0 to 7, carries weight i + 2, so the first digit counts twice and
            // the eighth nine times.
            for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                _poz = (double)(Double.parseDouble(_code.substring(_i,(int) (_i+1))));
                _sum = (int) (_sum+((_i+2)*_poz));
            }
        };
        // Worked example: digits 12345678 give 2+6+12+20+30+42+56+72 = 240. Then 240 % 11 = 9 and
        // (11 - 9) % 11 = 2, and index 2 is H, so "12345678H01" passes. The outer % 11 maps a
        // remainder of 0 to index 0, A, instead of 11.
        _ctrl = (int) ((11-(_sum%11))%11);
        // The comparison is case-insensitive because the letter is upper-cased before IndexOf. A
        // remainder is always 0 to 10, so it can only equal a real list index.
        return (_ctrl==_ctrlLetters.IndexOf(_code.substring((int) (8),(int) (9)).toUpperCase()));
    }

    // Returns 1 for a valid code, -2 if it does not start with a letter, else -1.
    public static int checkCodeStatus(BA ba, String _pointcode) throws Exception {
        int _ctrl = 0;
        int _i = 0;
        double _total = 0;
        String _stotal = "";
        _pointcode = _pointcode.replace(" ","");
        // Only a code that is exactly ten characters long after blank removal is checked; any
        // other length gives -1.
        if (_pointcode.length()==10) { 
            // Lower-casing first lets the umlaut tests below catch Ö, Ü and Ä as well. These give
            // -1, not the -2 of other non-letters.
            _pointcode = _pointcode.toLowerCase();
            if (_pointcode.charAt((int) (0))==BA.ObjectToChar("ö")) { 
                if (true) return (int) (-1);};
            if (_pointcode.charAt((int) (0))==BA.ObjectToChar("ü")) { 
                if (true) return (int) (-1);};
            if (_pointcode.charAt((int) (0))==BA.ObjectToChar("ä")) { 
                if (true) return (int) (-1);};
            // The whole one-character string must be an ASCII letter; anything else gives -2.
            if (Common.Regex.IsMatch("[a-zA-Z]",BA.ObjectToString(_pointcode.charAt((int) (0))))) { 
                if (Common.IsNumber(_pointcode.substring((int) (1)))==Common.True) { 
                    _ctrl = 0;
                    _i = 0;
                    _total = 0;
                    // the leading letter becomes a two-digit number, A = 01, B = 02, ...
                    _ctrl = (int) (getLetterIndex(ba, BA.ObjectToString(_pointcode.charAt((int) (0))))+1-10);
                    _stotal = "";
                    // Padding keeps the expanded code at exactly eleven digits. A gives "01" and Z
                    // gives "26", each followed by the nine digits. Positions 0 to 9 are summed
                    // and position 10 is the check digit.
                    if (_ctrl<10) { 
                        _stotal = "0"+BA.NumberToString(_ctrl)+_pointcode.substring((int) (1));
                    }else {
                        _stotal = BA.NumberToString(_ctrl)+_pointcode.substring((int) (1));
                    };
                    // digits at odd positions are doubled, two-digit results reduced by 9;
                    // the last digit of the sum must equal the final digit
                    {
                        final int step = 1;
                        final int limit = (int) (9);
                        _i = (int) (0) ;
                        for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                            // Worked example: "A123456780" expands to "01123456780". The values
                            // summed are 0,2,1,4,3,8,5,3,7,7: the 6 and 8 at odd positions double
                            // to 12 and 16 and reduce to 3 and 7. The total is 40.
                            if (_i%2!=0) { 
                                if (Double.parseDouble(_stotal.substring(_i,(int) (_i+1)))*2<10) { 
                                    _total = (double) (_total+Double.parseDouble(_stotal.substring(_i,(int) (_i+1)))*2);
                                }else {
                                    _total = (double) (_total+Double.parseDouble(_stotal.substring(_i,(int) (_i+1)))*2-10+1);
                                };
                            }else {
                                _total = (double) (_total+Double.parseDouble(_stotal.substring(_i,(int) (_i+1))));
                            };
                        }
                    };
                    // 40 % 10 = 0 equals the final digit 0, so the example returns 1. With a final
                    // 9 the test fails and control falls through to the -1 at the end.
                    if (_total%10==Double.parseDouble(_stotal.substring((int) (10)))) { 
                        if (true) return (int) (1);
                    };
                }else {
                    if (true) return (int) (-1);
                };
            }else {
                if (true) return (int) (-2);
            };
        }else {
            if (true) return (int) (-1);
        };
        // Reached only when a ten-character code with a leading letter and a numeric tail fails
        // the check-digit test.
        return (int) (-1);
    }

    // Returns 1 for a valid number, 2 for a German number that is not a mobile
    // number (methods 1 and 3), -1 otherwise. A method of -1 takes the one
    // from the settings.
    public static int validatePhoneNumber(BA ba, String _pnumber, int _method) throws Exception {
        int _i = 0;
        String _cc = "";
        // The limit comes from the setting PhoneNumberMaxLenght. It is checked before trimming, so
        // surrounding blanks count toward it.
        if (_pnumber.length()>BA.ObjectToNumber(configsettings._settings.Get((Object)("PhoneNumberMaxLenght")))) { 
            if (true) return (int) (-1);
        };
        // An explicit method from the caller wins; only -1 falls back to ValidatePhonenumer from
        // the settings.
        if (_method==-1) { 
            _method = (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("ValidatePhonenumer"))));
        };
        _pnumber = _pnumber.trim();
        // Only digits, plus signs and commas may remain after trimming. An empty string also
        // passes this test because of the * quantifier.
        if (Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("^[+,0-9]*$",_pnumber))) { 
            if (true) return (int) (-1);};
        // normalize known country code prefixes to "+" and the code
        {
            final int step = 1;
            final int limit = (int) (configsettings._countrycodes.getSize()-1);
            _i = (int) (0) ;
            for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                _cc = BA.ObjectToString(configsettings._countrycodes.Get(_i));
                // The substring offsets fit a two-character code such as 49: "0049151..." becomes
                // "+49151...", "049..." becomes "+49...", and a bare "49..." gains the plus. A
                // normalised number starts with "+", so later codes in the list no longer match
                // its start.
                if (_pnumber.startsWith("+00"+_cc)) { 
                    _pnumber = "+"+_cc+_pnumber.substring((int) (5));
                }else if (_pnumber.startsWith("00"+_cc)) { 
                    _pnumber = "+"+_cc+_pnumber.substring((int) (4));
                }else if (_pnumber.startsWith("0"+_cc)) { 
                    _pnumber = "+"+_cc+_pnumber.substring((int) (3));
                }else if (_pnumber.startsWith(_cc)) { 
                    _pnumber = "+"+_cc+_pnumber.substring((int) (2));
                };
            }
        };
        // A national number beginning 01 is taken as German: "01512345678" becomes
        // "+491512345678", provided no configured code matched it earlier.
        if (_pnumber.startsWith("01")) { 
            _pnumber = "+49"+_pnumber.substring((int) (1));
        };
        // Every case returns a code, except method 5 when the number lacks a leading 0 or +, and
        // any unknown method. Both end at the final -1.
        switch (_method) {
        case 0: {
            // no check
            if (true) return (int) (1);
            break; }
        case 1: {
            // German mobile numbers
            if (Common.Not(anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+491[5-7][0-9]\\d+",_pnumber))) { 
                // Example: "+491512345678" matches the mobile pattern above and yields 1.
                // "+4930123456" fails it but matches this German pattern and yields 2. A number
                // without +49 yields -1.
                if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+49\\d+",_pnumber)) { 
                    if (true) return (int) (2);
                }else {
                    if (true) return (int) (-1);
                };
            }else {
                if (true) return (int) (1);
            };
            break; }
        case 2: {
            // German numbers
            if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+49\\d+",_pnumber)) { 
                if (true) return (int) (1);
            }else {
                if (true) return (int) (-1);
            };
            break; }
        case 3: {
            // international and national numbers
            if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+[1-9][0-9]\\d+",_pnumber) || anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[0-9][0-9][1-9]\\d+",_pnumber)) { 
                // The first pattern takes + and at least three digits, the first of them non-zero.
                // The second takes at least four digits with a non-zero third. German numbers
                // among these split into mobile 1 and other 2 as in method 1; the rest give 1.
                if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+49\\d+",_pnumber)) { 
                    if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+491[5-7][0-9]\\d+",_pnumber)) { 
                        if (true) return (int) (1);
                    }else {
                        if (true) return (int) (2);
                    };
                }else {
                    if (true) return (int) (1);
                };
            }else {
                if (true) return (int) (-1);
            };
            break; }
        case 4: {
            // numbers with one of the configured country codes
            {
                final int step = 1;
                final int limit = (int) (configsettings._countrycodes.getSize()-1);
                _i = (int) (0) ;
                // The first configured code whose "+" form starts the number wins. An empty code
                // list leaves only the -1 below.
                for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                    _cc = BA.ObjectToString(configsettings._countrycodes.Get(_i));
                    if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+"+_cc+"\\d+",_pnumber)) { 
                        if (true) return (int) (1);};
                }
            };
            if (true) return (int) (-1);
            break; }
        case 5: {
            // simple prefix check
            if (_pnumber.startsWith("0") || _pnumber.startsWith("+")) { 
                // Any number starting with 0 or +, even "+" alone, passes; other numbers leave the
                // switch and get -1.
                if (true) return (int) (1);
            };
            break; }
        case 6: {
            // German, international or national numbers
            if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+49\\d+",_pnumber) || anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\+[1-9][0-9]\\d+",_pnumber) || anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[0-9][0-9][1-9]\\d+",_pnumber)) { 
                // Any number accepted by one of the three patterns yields 1, with no split between
                // mobile and other German numbers.
                if (true) return (int) (1);
            }else {
                if (true) return (int) (-1);
            };
            break; }
        default: {
            break; }
        }
;
        return (int) (-1);
    }

    public static String getCountryCode(BA ba, String _description) throws Exception {
        anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
        anywheresoftware.b4a.objects.collections.List _countrylist = null;
        int _i = 0;
        _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
        _countrylist = new anywheresoftware.b4a.objects.collections.List();
        _countrylist.Initialize();
        _i = 0;
        _countrylist.Initialize();
        try {
        // The country list is a JSON array kept in the offline messages under countrylist21C. Its
        // elements are read as maps with the keys Kurzbeschreibung and code.
        _parser.Initialize(BA.ObjectToString(configtext._offlinemessages.Get((Object)("countrylist21C"))));
        _countrylist = _parser.NextArray();
        } 
        catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
        // A missing or malformed list is only logged. The initialized empty list stays in place,
        // so the loop is skipped and the description comes back unchanged.
        Common.LogImpl("6354746378",BA.ObjectToString(Common.LastException(ba)),Colors.Red);
        };
        {
            final int step = 1;
            final int limit = (int) (_countrylist.getSize()-1);
            _i = (int) (0) ;
            for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                // The name match ignores case, and the first matching entry wins.
                if ((BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_countrylist.Get(_i)))).Get((Object)("Kurzbeschreibung")))).equalsIgnoreCase(_description)) { 
                    return BA.ObjectToString(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_countrylist.Get(_i)))).Get((Object)("code")));
                };
            }
        };
        // Without a match the input itself is returned, so an unknown name passes through instead
        // of yielding an empty code.
        return _description;
    }

    public static anywheresoftware.b4a.objects.collections.List  getCountryNames(BA ba) throws Exception {
        anywheresoftware.b4a.objects.collections.List _result = null;
        anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
        anywheresoftware.b4a.objects.collections.List _countrylist = null;
        anywheresoftware.b4a.objects.collections.Map _m = null;
        int _i = 0;
        _result = new anywheresoftware.b4a.objects.collections.List();
        _result.Initialize();
        _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
        _countrylist = new anywheresoftware.b4a.objects.collections.List();
        _countrylist.Initialize();
        // Logs the raw list text before parsing it.
        anywheresoftware.b4a.keywords.Common.LogImpl("6354680838","countrylist21C "+BA.ObjectToString(configtext._offlinemessages.Get((Object)("countrylist21C"))),0);
        try {
        // Same parse as in getCountryCode; on failure only the log entry is written and the list
        // to read stays empty.
        _parser.Initialize(BA.ObjectToString(configtext._offlinemessages.Get((Object)("countrylist21C"))));
        _countrylist = _parser.NextArray();
        } 
        catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
        Common.LogImpl("6354680843",BA.ObjectToString(Common.LastException(ba)),Colors.Red);
        };
        _m = new anywheresoftware.b4a.objects.collections.Map();
        {
            final int step = 1;
            final int limit = (int) (_countrylist.getSize()-1);
            _i = (int) (0) ;
            for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
                // Only the Kurzbeschreibung value of each element is kept, in list order, before
                // sorting.
                _result.Add(((anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) (_countrylist.Get(_i)))).Get((Object)("Kurzbeschreibung")));
            }
        };
        // sorted by name, with Germany first
        _result.SortCaseInsensitive(true);
        // Deutschland is removed from its sorted place and inserted again at index 0, so it
        // appears once, at the top.
        _result.RemoveAt(_result.IndexOf((Object)("Deutschland")));
        _result.InsertAt((int) (0),(Object)("Deutschland"));
        return _result;
    }

	/**
	 * Zwei Zeilenumbrüche "\n\n" nacheinander werden in einen Zeilenumbruch "\n" umgewandelt,
	 * sofern mehrere Zeilenumbrüche in den Settings nicht erlaubt sind.
	 */
	public static String _validatetext(anywheresoftware.b4a.BA ba, String zeichenfolge, EditTextWrapper nachricht) throws Exception{
		// The setting is compared with Boolean false, so only a stored false turns on the
		// collapsing.
		if (configsettings._settings.Get(("NachrichtenMehrZeilenumbrueche")).equals((Object)(false))){
		try {
			// Strings of two characters or fewer are left alone, so a lone pair of line breaks
			// survives.
			while ((zeichenfolge.length() > 2) && zeichenfolge.contains("\n\n")) {
				// A pair followed by more text loses one break: "a\n\nb" becomes "a\nb". A pair at
				// the very end is cut off with both breaks: "ab\n\n" becomes "ab".
				if (((zeichenfolge.length() - 2) > zeichenfolge.indexOf("\n\n"))) {
					zeichenfolge = zeichenfolge.substring((int) (0), (int) (zeichenfolge.indexOf(("\n\n")))) + zeichenfolge.substring((int) (zeichenfolge.indexOf(("\n\n")) + 1));
				}
				else {
					zeichenfolge = zeichenfolge.substring((int) (0), (int) (zeichenfolge.indexOf(("\n\n"))));
				}
				// Each round writes the shortened text back to the field and moves the cursor to
				// its end. A run of three breaks takes two rounds and two field updates.
				nachricht.setText(BA.ObjectToCharSequence(zeichenfolge));
				nachricht.setSelectionStart(zeichenfolge.length());
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e); Common.LogImpl("6352387087", ("DoubleCRLFValid Fehler: ") + (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()), Colors.Red);
		}
		}
		// Returns the collapsed text, the input unchanged when repeated breaks are allowed, or the
		// text as far as collapsed when an exception was logged.
		return zeichenfolge;
	}
	public static String setEmailFilter(anywheresoftware.b4a.BA ba, EditTextWrapper emailAdresse) throws Exception{
		IME _ime = new IME();
		_ime.Initialize(("ime"));
		// The accepted characters are the ones isValidEmail admits: ASCII letters, digits, @, dot
		// and the listed punctuation. They are the same as id 8 of filterStandardAcceptedChars.
		_ime.SetCustomFilter(emailAdresse.getObject(), (int)(524288), ("0123456789" + "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "@.!#$%&'*+-/=?^_`{|}~"));
		return "";
	}
	public static String filterStandardAcceptedChars(anywheresoftware.b4a.BA ba, int eingabefeldId, String textkette) throws Exception{
		String validChars = "";
		// Any id outside 1 to 8, including 0 and negative values, falls to the broad default set.
		switch (eingabefeldId) {
		case 1:
			{
				// alphanumerisch und Umlaute
				validChars = "0123456789" + "abcdefghijklmnopqrstuvwxyz" + "äöü" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÄÖÜ";
				break;
			}
		case 2:
			{
				// numerisch
				validChars = "0123456789";
				break;
			}
		case 3:
			{
				// alphanumerisch
				validChars = "0123456789" + "abcdefghijklmnopqrstuvwxyz" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
				break;
			}
		case 4:
			{
				// für Namen.
				validChars = "abcdefghijklmnopqrs" + "ß" + "tuvwxyz" + "öü" + "äé" + "èê" + "íì" + "îó" + "òô" + "áà" + "â" + " " + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÖÜ" + "ÄÉ" + "ÈÊ" + "ÍÌ" + "ÎÓ" + "ÒÔ" + "ÁÀ" + "Â" + " " +
				 // Sonderzeichen
				 "æÆ" + "Çç" + "ÿ" + "ñÑ" + "ýÝ" + "ïë" + ".-" + "1234567890";
				break;
			}
		case 5:
			{
				// s.a., aber ohne Zahlen
				validChars = "abcdefghijklmnopqrs" + "ß" + "tuvwxyz" + "öü" + "äé" + "èê" + "íì" + "îó" + "òô" + "áà" + "â" + " " + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÖÜ" + "ÄÉ" + "ÈÊ" + "ÍÌ" + "ÎÓ" + "ÒÔ" + "ÁÀ" + "Â" + " " + "æÆ" + "Çç" + "ÿ" + "ñÑ" + "ýÝ" + "ïë" + ".-";
				break;
			}
		case 6:
			{
				// s.a., jedoch mit Slash
				validChars = "abcdefghijklmnopqrs" + "ß" + "tuvwxyz" + "öü" + "äé" + "èê" + "íì" + "îó" + "òô" + "áà" + "â" + " " + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÖÜ" + "ÄÉ" + "ÈÊ" + "ÍÌ" + "ÎÓ" + "ÒÔ" + "ÁÀ" + "Â" + " " + "æÆ" + "Çç" + "ÿ" + "ñÑ" + "ýÝ" + "ïë" + ".-/";
				break;
			}
		case 7:
			{
				// Ziffern, Minus und Komma
				validChars = "0123456789" + "-" + ",";
				break;
			}
		case 8:
			{
				// e-mail-textbox
				validChars = "0" + "1" + "2" + "3" + "4" + "5" + "6" + "7" + "8" + "9" + "a" + "b" + "c" + "d" + "e" + "f" + "g" + "h" + "i" + "j" + "k" + "l" + "m" + "n" + "o" + "p" + "q" + "r" + "s" + "t" + "u" + "v" + "w" + "x" + "y" + "z" + "A" + "B" + "C" + "D" + "E" + "F" + "G" + "H" + "I" + "J" + "K" + "L" + "M" + "N" + "O" + "P" + "Q" + "R" + "S" + "T" + "U" + "V" + "W" + "X" + "Y" + "Z" + "@" + "." + "!" + "#" + "$" + "%" + "&" + "'" + "*" + "+" + "-" + "/" + "=" + "?" + "^" + "_" + "`" + "{" + "|" + "}" + "~";
				break;
			}
		default:
			{
				// alle
				validChars = " !#$%&'()*+,-./" + "0123456789" + ":;<=>?@" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "[\\]^_`" + "abcdefghijklmnopqrstuvwxyz" + "{|}~" + "ÇüéâäàåçêëèïîìÄÅ" + "ÉæÆôöòûùÿÖÜø£Ø" + "×ƒáíóúñÑªº¿" + "®¡«»ÁÂÀ" + "©¥ÓßÔÒõÕµþÞÚÛ" + "ÙýÝ´±§÷·°¹²" + "³■\"";
			}
		}
		try {
			// Entfernt Zeichen, die nicht im Filter enthalten sind,
			// und filtert daher verschiedene Sonderzeichen aus.
			if ((anywheresoftware.b4a.keywords.Common.GetType(textkette).contains(("String")))) {// nur bei Zeichenketten
				// Scanning runs from the end. After each removal the counter is set to the new
				// length, and the loop step brings it to the last character, so the scan restarts.
				// With id 3, "a#b" keeps "b", drops "#" to give "ab", rescans "b" and "a" and
				// returns "ab". An empty string skips the loop.
				for (int counter = (int) (textkette.length() - 1);counter >= (int) 0 ;counter = counter + -1) {
					if (validChars.contains(BA.ObjectToString(textkette.charAt(counter))) == false) {
						// At position 0 the counter is first raised to 1, so the substring drops
						// just the first character.
						if ((counter == (int)(0))) {
							counter = (int)(counter + 1);
							textkette = textkette.substring((int) (counter));
						}
						else if (counter == (int)(textkette.length()-1)) {
							textkette = textkette.substring((int) (0),(int) (counter));	
						}
						else {
							textkette = textkette.substring((int) (0),(int) (counter)) + textkette.substring((int) (counter + 1));
						}
						counter = (int)(textkette.length()); // neu positionieren
					}
				}
			}
		} catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e); Common.LogImpl("6352518195", ("Validation FilterStandardAcceptedChars Fehler: ") + (anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()), Colors.Red);
		}
		// Returns the filtered text, or the text as far as filtered if an exception was logged.
		return textkette;
	}
	public static String setAddressFilter(anywheresoftware.b4a.BA ba, EditTextWrapper anschriftNachricht, String filterType) throws Exception{
		// Nothing is set unless the wrapper is non-null, holds an EditText and is initialized; the
		// call returns an empty string either way.
		if (anschriftNachricht != null && anschriftNachricht.getObjectOrNull() instanceof EditText && anschriftNachricht.IsInitialized()) {
			IME _ime = new IME();
			_ime.Initialize(("ime"));
			// The e-mail filter is set first and the address character set right after, on the
			// same field and with the same input-type flag.
			validation.setEmailFilter(ba, anschriftNachricht);
			_ime.SetCustomFilter(anschriftNachricht.getObject(), (int)(524288), ("abcdefghijklmnopqrs" + "ß" + "tuvwxyz" + "öü" + "äé" + "èê" + "íì" + "îó" + "òô" + "áà" + "â" + " " +
			 "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ÖÜ" + "ÄÉ" + "ÈÊ" + "ÍÌ" + "ÎÓ" + "ÒÔ" + "ÁÀ" + "Â" +
			 ".-" +
			 "" + "/" +  "1234567890"));
		}
		return "";
	}
	public static int digitSum(anywheresoftware.b4a.BA ba, int ziffer) throws Exception{
		int ergebnis = 0; // Ergebnis...
		double dezimalsumme = 0; // Zahl, die immer kleiner wird...
		
		dezimalsumme = ziffer;
		// Worked example: 14 adds 4 and leaves 1.4, which is truncated to 1. That adds 1 and
		// leaves 0.1, truncated to 0, so the result is 5. Zero returns 0 at once. isValidKvNumber
		// feeds it products up to 9 × 7 = 63.
		while ((int)(dezimalsumme) != 0) {
		
		ergebnis = (int)(ergebnis + ((int)(dezimalsumme) % (int)(10)));
		// The division is done in double and truncated on the next pass, which for non-negative
		// input equals integer division by 10.
		dezimalsumme = ((int)(dezimalsumme)) / ((double)(10));
		}
		return ergebnis;
	}                                                                    
	public static int letterValue(anywheresoftware.b4a.BA ba, String buchstabe) throws Exception{
		// Asc minus 64 maps A to 1 and Z to 26 after upper-casing; only the first character
		// counts.
		return (int) (anywheresoftware.b4a.keywords.Common.Asc(buchstabe.toUpperCase().charAt((int)(0))) - 64);
	}                                                                                                                  	
	/**
	 * A match on either the short code or the country name counts, and the first matching entry in
	 * configsettings.countries wins. Returns -1 if nothing matches.
	 */
	public static int ibanLength(anywheresoftware.b4a.BA ba, String land) throws Exception{
		// The initial object is only a placeholder; each pass replaces it with the list element.
		configsettings._cinfo cinfo = new configsettings._cinfo();
		{
			final int step = 1;
			final int limit = (int) (configsettings.countries.getSize()-1);
			for (int index = 0 ;step > 0 ? index <= limit : index >= limit ;
			index = index + step ) {
				cinfo = (configsettings._cinfo)(configsettings.countries.Get((int) (index)));
				// The short code is tested before the country name, both case-sensitively with
				// equals.
				if ((cinfo.ShortC.equals(land))) {
						return cinfo.lengthIban;
				}
				else if (cinfo.Country.equals(land)) {
						return cinfo.lengthIban;
				}
			}
		}
		return -1;     
	}
	/**
	 * Same search as ibanLength, but the configured postcode length is returned as text, "-1" when
	 * no entry matches.
	 */
	public static String plzLength(anywheresoftware.b4a.BA ba, String land) throws Exception{
		configsettings._cinfo cinfo = new configsettings._cinfo();
		{
			final int step = 1;
			final int limit = (int) (configsettings.countries.getSize()-1);
			for (int index = 0 ;step > 0 ? index <= limit : index >= limit ;
			index = index + step ) {
				cinfo = (configsettings._cinfo)(configsettings.countries.Get((int) (index))); 
				if ((cinfo.ShortC.equals(land))) {
						return cinfo.lengthPlz;
				}
				else if (cinfo.Country.equals(land)) {
						return cinfo.lengthPlz;
				}
			}
		}
		return BA.NumberToString(-1);
	}
	/**
	 * Same search again for the postcode pattern. The "-1" for an unknown country is one of the
	 * values matchesPattern treats as no pattern, so any postcode then passes.
	 */
	public static String regAusdruckPlz(anywheresoftware.b4a.BA ba, String land) throws Exception{
		configsettings._cinfo cinfo = new configsettings._cinfo();
		{
			final int step = 1;
			final int limit = (int) (configsettings.countries.getSize()-1);
			for (int index = 0 ;step > 0 ? index <= limit : index >= limit ;
			index = index + step ) {
				cinfo = (configsettings._cinfo)(configsettings.countries.Get((int) (index)));
				if ((cinfo.ShortC.equals(land))) {
						return cinfo.RegAusdruckPlz;
				}
				else if (cinfo.Country.equals(land)) {
						return cinfo.RegAusdruckPlz;
				}
			}
		}
		return BA.NumberToString(-1);
	}
	public static String _makesafefilename(anywheresoftware.b4a.BA ba, String fileName) throws Exception{
		String destFile = "";
		Common.LogImpl("6353370114", ("FileNameValid name: ") + (fileName), 0);

		// Es ist nicht erlaubt, in Dateinamen die folgenden Zeichen einsetzen zu wollen...
		destFile = fileName.replace(("<"),("")).replace((">"),(""));
		destFile = destFile.replace(("?"),(""));
		destFile = destFile.replace(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int)(34))),(""));
		destFile = destFile.replace((":"),(""));
		destFile = destFile.replace(("|"),(""));
		destFile = destFile.replace(("\\"),("")); // Rückwärtsschrägstrich
		destFile = destFile.replace(("/"),("")); // Schrägstrich
		destFile = destFile.replace(("*"),("")); // Stern
		destFile = destFile.replace((","),("")); // Komma
		destFile = destFile.replace(("{"),("")); // geschweifte Klammer auf
		destFile = destFile.replace(("}"),("")); // geschweifte Klammer zu

		// Trimming comes after lower-casing, so only outer blanks go. A name made only of removed
		// characters comes back empty.
		destFile = destFile.toLowerCase().trim();//Es soll alles Kleinbuchstaben ergeben
		return destFile;
	}

public static String _ibanedittextchanged(BA _ba,EditTextWrapper _edittext,String _old,String _new,IME _ime) throws Exception{
Common.LogImpl("6352452609","IBANeditTextChanged started: "+BA.ObjectToString(_ibanchanging),0);
//Guard against re-entry caused by setting the text below
if (_ibanchanging) {
    return _new;
}
_ibanchanging = true;
try {
    Common.LogImpl("6352452614","etIban.Text.Length: "+BA.NumberToString(_edittext.getText().length()),0);
    Common.LogImpl("6352452615","Old.Length: "+BA.NumberToString(_old.length()),0);
    Common.LogImpl("6352452616","New.Length: "+BA.NumberToString(_new.length()),0);
    // The cursor position is read before any rewrite, so it can be restored at the end, clamped to
    // the new length.
    int _selstart = _edittext.getSelectionStart();
    String _uppernew = _new.toUpperCase();
    Common.LogImpl("6352452622","Original (upperNew): "+_uppernew,0);
    // 34 characters is the cap here; longer input is cut before any other check.
    if (_uppernew.length() > 34) {
        _uppernew = _uppernew.substring(0,34);
        Common.LogImpl("6352452627","Gek\u00fcrzt auf max L\u00e4nge: "+_uppernew,0);
    }
    // Clearing the field resets the guard itself and returns early. It switches to text entry
    // without touching _ibankeyboardmode.
    if (_uppernew.length() == 0) {
        _edittext.setText(BA.ObjectToCharSequence(""));
        _ibanchanging = false;
        _edittext.setInputType(1);
        _ime.SetCustomFilter(_edittext.getObject(),1,"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
        return "";
    }
    // _settings is also read statically as configsettings._settings, so this access needs no
    // module instance.
    boolean _countryallowed = BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("IBANCountryAllow"));
    // _result starts as "DE", which is what the DE-only branch keeps when the input is rejected.
    String _result = "DE";
    // With foreign countries disallowed, any input not starting with DE is replaced by "DE". The
    // selection 100 is later clamped to the end of the text.
    if (!_countryallowed && !_uppernew.startsWith("DE")) {
        Common.LogImpl("6352452643","Kein DE-Start \u2192 Zur\u00fccksetzen auf 'DE'",0);
        _uppernew = "DE";
        _selstart = 100;
    }
    if (_countryallowed) {
        if (_uppernew.length() >= 2) {
            Common.LogImpl("6352452651","Vor Regex.Match Check (L\u00e4ndercode erlaubt): "+_uppernew,0);
            // In country mode, two letters followed by letters and digits are kept as they are.
            if (!Regex.IsMatch("^[A-Z]{2}[A-Z0-9]*$",_uppernew)) {
                Common.LogImpl("6352452653","Regex.Match fehlgeschlagen \u2192 Bereinigung per Replace",0);
                Common.LogImpl("6352452655","Vor Replace (nicht A-Z0-9): "+_uppernew,0);
                // Otherwise everything but A-Z and 0-9 is stripped. "DE89 3704" becomes "DE893704"
                // and is kept. "12AB" stays "12AB", but its first two characters are not letters,
                // so a toast appears and the field is emptied.
                _result = Regex.Replace("[^A-Z0-9]",_uppernew,"");
                Common.LogImpl("6352452657","Nach Replace: "+_result,0);
                if (_result.length() >= 2) {
                    Common.LogImpl("6352452660","Vor L\u00e4ndercode-Validierung: "+_result,0);
                    if (!Regex.IsMatch("^[A-Z]{2}$",_result.substring(0,2))) {
                        Common.LogImpl("6352452662","L\u00e4ndercode ung\u00fcltig \u2192 Reset auf leer",0);
                        Common.ToastMessageShow(BA.ObjectToCharSequence("IBAN ung\u00fcltig."),false);
                        _result = "";
                    }
                }
            } else {
                _result = _uppernew;
            }
        } else {
            // A single character is taken unchecked in country mode, so "1" stays until a second
            // character arrives.
            _result = _uppernew;
        }
    } else {
        Common.LogImpl("6352452670","Vor Regex.Match (nur DE erlaubt): "+_uppernew,0);
        // DE-only mode keeps just DE followed by digits. Anything else, such as "DE89 3704" with
        // its blank or "DE12A", leaves _result at "DE" and moves the cursor to the end.
        if (!Regex.IsMatch("^DE\\d*$",_uppernew)) {
            Common.LogImpl("6352452672","DE-IBAN ung\u00fcltig \u2192 Zur\u00fccksetzen auf 'DE'",0);
            _selstart = 100;
        } else {
            _result = _uppernew;
        }
    }
    Common.LogImpl("6352452678","Finaler Wert: "+_result,0);
    // A second cap applies to the final value.
    if (_result.length() > 34) {
        _result = _result.substring(0,34);
    }
    // The text is rewritten only when it differs, which avoids a change event for an unchanged
    // value.
    if (!_edittext.getText().equals(_result)) {
        _edittext.setText(BA.ObjectToCharSequence(_result));
    }
    // Clamping keeps the cursor inside the text: a position of 100 lands at the end of "DE", index
    // 2.
    _edittext.setSelectionStart(_selstart > _result.length() ? _result.length() : _selstart);
    //Switch the keyboard type only when the mode actually changes
    if (_result.length() < 2) {
        if (_ibankeyboardmode != 1) {
            _ibankeyboardmode = 1;
            _edittext.setInputType(1);
            _ime.SetCustomFilter(_edittext.getObject(),_ibankeyboardmode,"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
            Common.LogImpl("6352452696","Tastatur auf TEXT gesetzt (<2 Zeichen)",0);
        }
    } else if (!_countryallowed) {
        if (_ibankeyboardmode != 2) {
            _ibankeyboardmode = 2;
            _edittext.setInputType(2);
            _ime.SetCustomFilter(_edittext.getObject(),_ibankeyboardmode,"0123456789");
            Common.LogImpl("6352452705","Tastatur auf NUMBERS gesetzt (DE)",0);
        }
    } else if (_ibankeyboardmode != 1) {
        _ibankeyboardmode = 1;
        _edittext.setInputType(1);
        _ime.SetCustomFilter(_edittext.getObject(),_ibankeyboardmode,"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789");
        Common.LogImpl("6352452713","Tastatur auf TEXT gesetzt (international)",0);
    }
    // Focus is requested on every successful pass. The guard is cleared only after all writes to
    // the field are done.
    _edittext.RequestFocus();
    _ibanchanging = false;
    return _result;
} catch (Exception e) {
    (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
    // Any exception is logged, the guard is cleared so later edits are processed again, and an
    // empty string is returned.
    Common.LogImpl("6352452722","FEHLER in IBANeditTextChanged:",0);
    Common.LogImpl("6352452723",BA.ObjectToString(Common.LastException(_ba)),0);
    _ibanchanging = false;
    return "";
}
}
public static boolean _addressesmatch(BA ba, int CompRowKV365, int CompRowOpti) throws Exception{
String Postfach1 = "";
String Plz1 = "";
String Ort1 = "";
String Strasse1 = "";
String HausNr1 = "";
String Postfach2 = "";
String Plz2 = "";
String Ort2 = "";
String Strasse2 = "";
String HausNr2 = "";
String CompAddress1 = "";
String CompAddress2 = "";
// Both rows are read through the starter module's field store. The two row numbers pick the
// records compared.
Postfach1 = mostCurrent._starter._fields._readfield("Postfach",CompRowKV365,true);
Postfach2 = mostCurrent._starter._fields._readfield("Postfach",CompRowOpti,true);
// A PO box address is compared by PO box, postcode and town only
if (Postfach1.trim().length()>0) { 
Plz1 = mostCurrent._starter._fields._readfield("Plz",CompRowKV365,true);
Ort1 = mostCurrent._starter._fields._readfield("Ort",CompRowKV365,true);
Plz2 = mostCurrent._starter._fields._readfield("Plz",CompRowOpti,true);
Ort2 = mostCurrent._starter._fields._readfield("Ort",CompRowOpti,true);
 }else {
// Only the first row's PO box decides the mode. If it is blank, both sides use street, house
// number, postcode and town, and both PO boxes are cleared.
Strasse1 = mostCurrent._starter._fields._readfield("Strasse",CompRowKV365,true);
HausNr1 = mostCurrent._starter._fields._readfield("HausNr",CompRowKV365,true);
Plz1 = mostCurrent._starter._fields._readfield("Plz",CompRowKV365,true);
Ort1 = mostCurrent._starter._fields._readfield("Ort",CompRowKV365,true);
Strasse2 = mostCurrent._starter._fields._readfield("Strasse",CompRowOpti,true);
HausNr2 = mostCurrent._starter._fields._readfield("HausNr",CompRowOpti,true);
Plz2 = mostCurrent._starter._fields._readfield("Plz",CompRowOpti,true);
Ort2 = mostCurrent._starter._fields._readfield("Ort",CompRowOpti,true);
Postfach1 = "";
Postfach2 = "";
 };
// The PO box goes into _formataddress as its last part. In PO box mode each string therefore ends
// with that side's PO box, blanks removed.
CompAddress1 = _formataddress(ba,Strasse1,HausNr1,Plz1,Ort1,Postfach1);
CompAddress2 = _formataddress(ba,Strasse2,HausNr2,Plz2,Ort2,Postfach2);
// An empty second address counts as a match
if (CompAddress1.equalsIgnoreCase(CompAddress2) || CompAddress2.trim().length()==0) { 
return true;
 }else {
return false;
 }
}

// Helpers that check emails, dates, ages, minimum lengths and input characters,
// and that normalise addresses and phone numbers.
public static boolean isValidEmail(BA _ba,String email) throws Exception{
	Regex.MatcherWrapper m = new Regex.MatcherWrapper();
	boolean _works = false;
	m = Regex.Matcher("^(?i)[a-z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])$",email);
	if (m.Find()) {
		// The matched address is logged on success.
		Common.LogImpl("6352911363",m.getMatch(),0);
		_works = true;
	}
	else {
		Common.LogImpl("6352911367","Oops, please double check your email address",0);
	}
	return _works;
}
public static boolean isOldEnough(BA _ba,String _datestring,int _minage) throws Exception{
// The age check only runs when it is switched on in the settings
if (!mostCurrent._configsettings._settings.Get((Object)("NewRegisterAlterPruefen")).equals(false)) {
// Sets the global date format to dd.MM.yyyy and leaves it set, which affects later DateTime
// parsing and formatting elsewhere in the process.
DateTime.setDateFormat("dd.MM.yyyy");
dateutils._period _ts = mostCurrent._dateutils._periodbetween(_ba,DateTime.DateParse(_datestring),DateTime.getNow());
Common.LogImpl("6354156550",BA.NumberToString(_ts.Years)+" Years, "+BA.NumberToString(_ts.Months)+" months, "+BA.NumberToString(_ts.Days)+" days",0);
// Only full years count, so 17 years and 11 months fails a minimum of 18.
if (_ts.Years>=_minage) {
return Common.True;
 }else {
return Common.False;
 }
 }else {
// When the setting holds false, every input counts as old enough and the date is not parsed.
return Common.True;
 }
}
public static boolean isValidDate(BA _ba,String _date) throws Exception{
Regex.MatcherWrapper _m = new Regex.MatcherWrapper();
int _day = 0;
int _month = 0;
int _year = 0;
// Expects dd.MM.yyyy
_m = Regex.Matcher("(\\d\\d).(\\d\\d).(\\d\\d\\d\\d)",_date);
// The dots in the pattern match any character, and Find searches anywhere in the text, so
// "01/02/2000" is read the same way as "01.02.2000".
if (_m.Find()) {
_day = (int)(Double.parseDouble(_m.Group((int) (1))));
_month = (int)(Double.parseDouble(_m.Group((int) (2))));
_year = (int)(Double.parseDouble(_m.Group((int) (3))));
// The year must be 1900 or later; there is no upper limit.
if (_year<1900) {
return Common.False;
 }
if (_month>12) {
return Common.False;
 }
if (_day>31) {
return Common.False;
 }
if (_month==0) {
return Common.False;}
if (_day==0) {
return Common.False;}
// Months with only 30 days
if ((_month==4 || _month==6 || _month==9 || _month==11) && _day==31) {
return Common.False;
 }
// February, every fourth year counted as a leap year
if (_month==2) {
// Day 29 of month 2 passes in a year divisible by 4 and fails in any other year. Day 31 of month 4
// was already refused above.
if (_year%4==0) {
if (_day>29) {
return Common.False;}
 }else {
if (_day>28) {
return Common.False;}
 }
 }
return Common.True;
 }else {
return Common.False;
 }
}
public static boolean checkMinLength(BA _ba,EditTextWrapper _control,String _input,int _minlng,String _message) throws Exception{
// Blanks do not count toward the minimum. On failure the message shows as a long toast and focus
// moves to the control, so the caller only needs to stop on false.
if (_input.trim().length()<_minlng) {
Common.ToastMessageShow(BA.ObjectToCharSequence(_message),Common.True);
_control.RequestFocus();
return Common.False;
 }else {
return Common.True;
 }
}
public static String  restrictInputCharacters(BA _ba,EditTextWrapper _av) throws Exception{
IME _ime = null;
_ime = new IME();
_ime.Initialize("ime");
// Same letter set as applyLetterFilter, but without the slash.
_ime.SetCustomFilter(_av.getObject(),524288,"abcdefghijklmnopqrsßtuvwxyzöüäéèêíìîóòôáàâ ABCDEFGHIJKLMNOPQRSTUVWXYZÖÜÄÉÈÊÍÌÎÓÒÔÁÀÂ.-");
return "";
}
public static String  _formataddress(BA _ba,String _strasse,String _hausnummer,String _plz,String _ort,String _land) throws Exception{
Map _m = null;
String _strassesearch = "";
String _hnsearch = "";
String _ortsearch = "";
String _c1 = "";
String _c2 = "";
String _c3 = "";
String _c4 = "";
String _c5 = "";
Regex.MatcherWrapper _matcher = null;
_m = new Map();
_m.Initialize();
// The Map keeps insertion order, so umlauts and ß are replaced before the street forms. "straße"
// has by then become "strasse", and "str." becomes "strasse" wherever it occurs, in the town too.
_m.Put((Object)("ä"),(Object)("ae"));
_m.Put((Object)("ö"),(Object)("oe"));
_m.Put((Object)("ü"),(Object)("ue"));
_m.Put((Object)("ß"),(Object)("ss"));
_m.Put((Object)("str."),(Object)("strasse"));
_m.Put((Object)("straße"),(Object)("strasse"));
_m.Put((Object)("pl."),(Object)("platz"));
_m.Put((Object)("-"),(Object)(""));
// Only street, house number and town are lower-cased and rewritten; postcode and the fifth part
// lose only their whitespace.
_strassesearch = _strasse.toLowerCase();
_hnsearch = _hausnummer.toLowerCase();
_ortsearch = _ort.toLowerCase();
_strassesearch = _applyreplacements(_ba,_strassesearch,_m);
_hnsearch = _applyreplacements(_ba,_hnsearch,_m);
_ortsearch = _applyreplacements(_ba,_ortsearch,_m);
_c1 = removeWhitespace(_ba,_strassesearch);
_c2 = removeWhitespace(_ba,_hnsearch);
_c3 = removeWhitespace(_ba,_plz);
_c4 = removeWhitespace(_ba,_ortsearch);
_c5 = removeWhitespace(_ba,_land);
// Without a house number, split a trailing number off the street
if (_c2.length()==0) {
_matcher = new Regex.MatcherWrapper();
// Option 2 makes the match case-insensitive. The lazy first group leaves the longest run of
// trailing digits, plus an optional letter, to group 2. Example: street "Hauptstr. 12a", no house
// number, postcode "12345" and town "Köln" give "hauptstrasse" + "12a" + "12345" + "koeln".
_matcher = Regex.Matcher2("^(.*?)(\\d+[a-zA-Z]?)$",2,_c1);
if (_matcher.Find()) {
_c1 = _matcher.Group((int) (1));
_c2 = _matcher.Group((int) (2));
 }
 }
// Joining without separators makes a street holding its number and the same address split over two
// fields produce the same string.
return _c1+_c2+_c3+_c4+_c5;
}
public static String  _process_globals() throws Exception{
// Resets the form selection state only; the IBAN guard and keyboard mode keep their values.
_ischecked = false;
_selectedindex = (int) (-1);
return "";
}
public static String  filterEmoji(BA _ba,String _txt) throws Exception{
int[] _cps = null;
String _res = "";
// Working on UTF-32 code points keeps each emoji outside the basic plane as one value instead of
// two surrogate chars, so the block ranges can be tested directly.
_cps = _toutf32ints(_ba,_txt);
_res = "";
// Keep only the code points that are not blocked
for (int _cp : _cps){
if (!_isblockedcodepoint(_ba,(int)(BA.ObjectToNumber(_cp)))) {
_res = _res+_codepointtostring(_ba,(int)(BA.ObjectToNumber(_cp)));}
}
// Something was removed
if (!_res.equalsIgnoreCase(_txt)) {
// The notice text comes from the offline messages under MsgEmojiNotAllowed. The cleaned text is
// returned either way: "Hi" followed by U+1F600 returns "Hi" and shows the notice.
Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._configtext._offlinemessages.Get((Object)("MsgEmojiNotAllowed"))),Common.False);
 }
return _res;
}
public static String  removeWhitespace(BA _ba,String _input) throws Exception{
// The \s class covers space, tab and line breaks.
return Regex.Replace("[\\s]",_input,"");
}
public static String  _applyreplacements(BA _ba,String _input,Map _replacements) throws Exception{
// Keys are applied in the map's order, each to the output of the previous one, so a later key sees
// earlier replacements.
BA.IterableList _keys = _replacements.Keys();
int _size = _keys.getSize();
for (int _i = 0; _i < _size; _i++) {
String _key = BA.ObjectToString(_keys.Get(_i));
_input = _input.replace(_key,BA.ObjectToString(_replacements.Get((Object)(_key))));
 }
return _input;
}
public static String  normalizePhone(BA _ba,String _rawnr) throws Exception{
// Examples: "0049301234" gives "+49301234" and "030123" gives "+4930123". A number already
// starting with + or a digit other than 0 comes back unchanged.
if (_rawnr.startsWith("0049")) {
return "+49"+_rawnr.substring((int) (4));
 }else if(_rawnr.startsWith("0")) {
// International dialling prefix
if (Regex.IsMatch("00\\d+",_rawnr)) {
// IsMatch needs the whole string to be 00 plus digits. "0043123" gives "+43123", while "00 43"
// with a blank falls to the +49 branch.
String _retval = "+"+_rawnr.substring((int) (2));
Common.LogImpl("6353894406","RegNumber_1: "+_retval,Common.Colors.Red);
return _retval;
 }else {
return "+49"+_rawnr.substring((int) (1));
 }
 }else {
return _rawnr;
 }
}
public static int[]  _toutf32ints(BA _ba,String _s) throws Exception{
byte[] _b = null;
// UTF-32BE gives four big-endian bytes per code point, and IntsFromBytes packs each four into one
// int. The array length is therefore the number of code points.
_b = _s.getBytes("UTF-32BE");
ByteConverter _bc = new ByteConverter();
return _bc.IntsFromBytes(_b);
}

    // Sehr einfacher Text-Filter für deine EditText-Felder
    public static String applyImeFilter(final BA ba, EditTextWrapper fldtext) throws Exception {
        IME ime = new IME();
        ime.Initialize("ime");
        // Latin + Ziffern + Satzzeichen + Sonderzeichen + Anführungszeichen + Zeilenumbruch
        final String normalzeichen =
                " !#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~" +
                        "ÇüéâäàåçêëèïîìÄÅÉæÆôöòûùÿÖÜø£Ø×ƒáíóúñÑªº¿®¡«»ÁÂÀ©¥ÓßÔÒõÕµþÞÚÛÙýÝ´±§÷·°¹²³■\"" + (char)10 + "";
        // The allowed set is the default set of filterStandardAcceptedChars plus the line feed, so
        // multi-line text can be typed.
        ime.SetCustomFilter((Object)(fldtext.getObject()), 524288, normalzeichen);
        return "";
    }
    // Liefert den Text für einen Unicode-Codepoint (UTF-32BE → String)
    public static String _codepointtostring(final BA ba, int codepoint) throws Exception {
        ByteConverter bconverter = new ByteConverter();
        int[] arrInt = new int[] { codepoint };    // Liste mit EINEM Codepoint
        // Inverse of _toutf32ints: the code point is written as four big-endian bytes and decoded
        // as UTF-32BE. U+1F600 comes back as its two-char surrogate pair.
        byte[] arrBytes = bconverter.IntsToBytes(arrInt); // 4 Bytes Big Endian
        return Common.BytesToString(arrBytes, 0, 4, "UTF-32BE");
    }
    // -------------------------------------------------------------------------
    // Prüft gängige IBAN-Strukturen (Länge + Modulo-97)
    public static boolean isValidIban(final BA ba, String iban) throws Exception {
        iban = iban.replace(" ", "");
        if (iban.length() < 2)
            return false;
        String ccy = iban.substring(0, 2).toUpperCase();
        // The first two characters, upper-cased, pick the length from the country table. An
        // unknown code gives -1, which cannot equal a length of at least 2, so that IBAN fails.
        int expectedlen = validation.ibanLength(ba, ccy);
        if (expectedlen != iban.length())
            return false;
        // The country code and check digits move behind the rest, and each country letter becomes
        // two digits. For "DE89..." the number ends in "1314" followed by "89".
        String bbanPlusCc = iban.substring(4) + BA.NumberToString(getLetterIndex(ba, iban.substring(0, 1))) +
                BA.NumberToString(getLetterIndex(ba, iban.substring(1, 2))) + iban.substring(2, 4);
        int rem = 0;
        int strlen = bbanPlusCc.length();
        // The remainder is kept below 97 digit by digit, so the long number never overflows an
        // int. A letter inside the rest adds its two digits one at a time.
        for (int i = 0; i <= strlen - 1; i++) {
            final String buffer = bbanPlusCc.substring(i, i + 1);
            if (anywheresoftware.b4a.keywords.Common.IsNumber(buffer)) {
                rem = (int)((rem * 10 + Double.parseDouble(buffer)) % 97);
            }
            else {
                final String sval = BA.NumberToString(validation.getLetterIndex(ba, buffer));
                rem = (int)((rem * 10 + Double.parseDouble(sval.substring(0,1))) % 97);
                rem = (int)((rem * 10 + Double.parseDouble(sval.substring(1))) % 97);
            }
        }
        // A valid IBAN leaves remainder 1 under the standard modulo-97 check.
        return rem == 1;
    }
    // Liefert {übernommener Wert, Fehlermeldung}
    public static String[] splitInsuranceNumber(final BA ba, String insnr, String currentInsuranceNumber) throws Exception {
        String[] ret = new String[2];
        Arrays.fill(ret, "");
        ret[0] = "";
        ret[1] = "";
        // A single character must be a letter, umlauts included. Otherwise the value is cleared
        // and the text of MsgInsuranceNumberStart is returned as the message.
        if (insnr.trim().length() == 1) {
            if (!anywheresoftware.b4a.keywords.Common.Regex.IsMatch("[a-zA-ZöÖüÜäÄ]", insnr)) {
                ret[0] = "";
                ret[1] = BA.ObjectToString(configtext._messages.Get("MsgInsuranceNumberStart"));
                return ret;
            }
        }
        if (insnr.trim().length() > 1) {
            // IsMatch needs the whole text to be one word character followed by digits. "A12" is
            // taken, while "AB1" or "A1 2" keeps the current number with no message.
            if (!anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\w\\d+", insnr)) {
                ret[0] = currentInsuranceNumber;
                ret[1] = "";
                return ret;
            }
            // Eleven characters are refused by keeping the current number, so at most ten are
            // taken: "A123456789" is accepted, "A1234567890" is not.
            if (insnr.length() == 11) {
                ret[0] = currentInsuranceNumber;
                ret[1] = "";
                return ret;
            }
        }
        // Empty and blank input fall through to here and are taken as they are.
        ret[0] = insnr;
        ret[1] = "";
        return ret;
    }
    // A pattern as settings and maps deliver it: a missing one becomes "null", any other loses the
    // blanks around it.
    public static String normalizeValue(final BA ba, String value) throws Exception {
        // The case of "null" is ignored, so " NULL " also becomes "null".
        if (value == null || value.trim().equalsIgnoreCase("null")) {
            return "null";
        }
        return value.trim();
    }
    // Kein Muster ("-1" bzw. "null") gilt als Treffer
    public static boolean matchesPattern(final BA ba,String value, String pattern) throws Exception {
        String p = normalizeValue(ba, pattern);
        // A pattern of "-1", as regAusdruckPlz returns for an unknown country, accepts any value,
        // and so does "null". Otherwise the trimmed pattern must match the whole value: \d{5}
        // accepts "12345" but not "1234".
        if (p.equals("-1"))
            return true;
        if (p.equals("null"))
            return true;
        return anywheresoftware.b4a.keywords.Common.Regex.IsMatch(p, value);
    }
    public static boolean isValidKvNumber(final BA ba, String kv) throws Exception {
        // After blanks are removed, exactly twelve characters are needed: eight digits, one
        // character at index 8, and three digits.
        kv = kv.replace(" ", "");
        if (kv.length() != 12)
        {
            return false;
        }
        else if (!anywheresoftware.b4a.keywords.Common.IsNumber(kv.substring(0,8)))
        {
            return false;
        }
        else if (!anywheresoftware.b4a.keywords.Common.IsNumber(kv.substring(9)))
        {
            return false;
        }
        else //mod-10-Prüfsumme
        {
            // letterValue gives 1 to 26. A value above 9 is split into its tens and ones digits,
            // so Y = 25 gives tens 2 and ones 5.
            int d = validation.letterValue(ba, kv.substring(8, 9));
            int tens = 0;
            if (d > 9)
            {
                tens = (int)((double)d / 10);
                d = d % 10;
            }
            // The last digit is the check digit compared at the end.
            int md = (int)Double.parseDouble(kv.substring(11));
            // Digits 0 to 7 are weighted 2, 1, 2, 5, 7, 1, 2, 1, and each product is reduced to
            // its digit sum.
            int product = digitSum(ba, (int)(Double.parseDouble(kv.substring(0,1)) * 2));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(1,2)) * 1));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(2,3)) * 2));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(3,4)) * 5));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(4,5)) * 7));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(5,6)) * 1));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(6,7)) * 2));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(7,8)) * 1));
            // Buchstabenwert: Zehnerstelle mit 2, Einerstelle mit 1 gewichtet
            product += digitSum(ba, tens * 2) + d;
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(9,10)) * 2));
            product += digitSum(ba, (int)(Double.parseDouble(kv.substring(10,11)) * 1));
            // Worked example: "12345678A000" gives the digit sums 2, 2, 6, 2, 8, 6, 5, 8, which
            // total 39. A adds 0 + 1, and the next two digits add 0 and 0, for a total of 40.
            // Since 40 % 10 = 0 equals the last digit, the number is valid.
            return product % 10 == md;

        }
    }
    /** Prüft, ob der CodePoint zu den Emoji-Blöcken gehört.*/
    public static boolean _isblockedcodepoint(final BA ba, int cp) throws Exception {
        // Code points outside these ranges pass, including letters, umlauts and the euro sign
        // U+20AC, which lies just below the combining range. A check mark, U+2713, falls in the
        // Dingbats range and is removed.
        return (cp >= 0x1F600 && cp <= 0x1F64F)    // Emoticons (😀)
                || (cp >= 0x1F300 && cp <= 0x1F5FF)     // Misc Symbols & Pictographs
                || (cp >= 0x1F680 && cp <= 0x1F6FF)     // Transport & Map
                || (cp >= 0x1F1E6 && cp <= 0x1F1FF)     // Flaggen (Regional Indicators)
                || (cp >= 0x2600  && cp <= 0x26FF)      // Misc Symbols
                || (cp >= 0x2700  && cp <= 0x27BF)      // Dingbats
                || (cp >= 0xFE00  && cp <= 0xFE0F)      // Variation Selectors
                || (cp >= 0x1F900 && cp <= 0x1F9FF)     // Supplemental Symbols & Pic.
                || (cp >= 0xFE00  && cp <= 0xFE0F)      // Variation Selectors
                || (cp >= 0x20D0 && cp <= 0x20FF);      // Combining Marks for Symbols
    }
}
