/*
 * Shared helper module for the app's screens, made of static methods. Its groups are: checks on
 * the proof pages of bonus programs held in starter's page list; image resizing and file-type
 * checks for uploads; conversion and shifting of German and ISO date text; reading of content
 * addresses; the saved last-session row; and the launcher badge and unread notification. Many
 * methods reach shared state through the fields of the one mostCurrent instance or through static
 * fields of starter, login and newprogramtui, so the settings, texts and page lists must be filled
 * before a check runs. The page checks form a chain: _checkallpagesready calls _hasunfilledpages,
 * which runs validateNumericInput and _checkpagesinorder for each page. The asynchronous helpers,
 * which open a spinner, show a long message or fill a date, are resumable subs advanced by state
 * numbers.
 */
package de.telnolia.kv365;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;
import de.torviro.ShortcutBadgerwrapper;

import b4a.example.dateutils;
import b4a.example.maputilities;
import b4a.example.scaleviews;

import java.util.Arrays;

public class functions {
    /**
     * The single instance of this module. The static methods reach other modules' members through
     * its fields, such as mostCurrent._configsettings._settings for settings and
     * mostCurrent._configtext for message texts.
     */
    private static functions mostCurrent = new functions();
    public anywheresoftware.b4a.keywords.Common __c = null;

    /**
     * Each module field is declared null here. The methods below use these fields only as a path
     * to those modules' members.
     */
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
    public de.telnolia.kv365.device _device = null;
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
    public b4a.example.dateutils _dateutils = null;
    public b4a.example.scaleviews _scaleviews = null;
    public de.telnolia.kv365.main _main = null;
    public de.telnolia.kv365.configtext _configtext = null;
// Declares public reference fields, one per screen or service module.

public family _family;

public faq _faq;

public firebasemessaging _firebasemessaging;

public foreignhealthcertificate _foreignhealthcertificate;

public formmanager _formmanager;

public formsandpayment _formsandpayment;

public healthcalendar _healthcalendar;

public htmlinfo _htmlinfo;

public htmltags _htmltags;

public httputils2service _httputils2service;

public inbox _inbox;

public internalsearch _internalsearch;

public itan _itan;

public jsonmenulist _jsonmenulist;

public login _login;

public membershipcertificate _membershipcertificate;

public messages _messages;

public messagethemegroup _messagethemegroup;

public mydata _mydata;

public mytakepicture _mytakepicture;

public newbankaccount _newbankaccount;

public newbonus _newbonus;

public newdevice _newdevice;

public newprogram _newprogram;

public newprogrambertelsmann _newprogrambertelsmann;

public newprogramtui _newprogramtui;

public newregister _newregister;

public news _news;

public newthemestart _newthemestart;

public offices _offices;

public onboarding _onboarding;

public passback _passback;

public passwordforgot _passwordforgot;

public patientreceipt _patientreceipt;

public payment _payment;

public phonepin _phonepin;

public process _process;

public programs _programs;

public programsbertelsmann _programsbertelsmann;

public refreshpass _refreshpass;

public returncall _returncall;

public scanner _scanner;

public serviceadresschange _serviceadresschange;

public serviceappcode _serviceappcode;

public serviceattachment _serviceattachment;

public serviceaubelegupload _serviceaubelegupload;

public serviceausweisident _serviceausweisident;

public servicebankaccount _servicebankaccount;

public servicebarmenia _servicebarmenia;

public servicebkkanmeldung _servicebkkanmeldung;

/**
 * Holds one public reference per service type. The
 * fields are public and not final, so any code holding this object can replace a service reference
 * at any time.
 */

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
     * Throws on every call, so no wrapped object can be obtained for this helper module through
     * it.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Walks starter._bankoverview and returns false at the first entry marked required (Optional
     * 0) whose Image is empty or only whitespace. Entries with any other Optional value are not
     * checked, and true comes back when every required entry has an image. With the list
     * uninitialized or empty, the result is whether edit_Seite1.jpg exists, as _validatepages
     * checks.
     */
    public static boolean  studentImmatrikulationPage(BA ba) throws Exception{
        Common.LogImpl("6188809217", "Starter.bonusPagesList.IsInitialized: "+BA.ObjectToString(starter._bankoverview.IsInitialized()), 0);
        if (starter._bankoverview.IsInitialized() && starter._bankoverview.getSize()>0) {
            Common.LogImpl("6188809219", "Bonuspageslist: "+BA.ObjectToString(starter._bankoverview ), 0);
            int limit2 = starter._bankoverview.getSize() - 1;
            for (int i2 = 0; i2 <= limit2; i2++) {
                Map listmap = new Map();
                // Each list entry is a plain java.util.Map. Wrapping it gives keyed access with
                // Get for this check.
                listmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) starter._bankoverview.Get(i2));
                String image = BA.ObjectToString(listmap.Get("Image"));
                if (0 == BA.ObjectToNumber(listmap.Get("Optional"))) {// is required
                    if (image.trim().length() == 0) {
                        return false;
                    }
                    if (4 == BA.ObjectToNumber(listmap.Get("Nachweisart"))) {
                        if (image.equalsIgnoreCase("")) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return _validatepages(ba, 1);
    }

    /**
     * Same checks and results as studentImmatrikulationPage, but the list is reached through
     * mostCurrent._starter. Example: an entry with Optional 0 and Image " " followed by one with
     * Optional 1 and Image "" gives false, because of the first entry. With the first Image set to
     * "a.jpg" the result is true.
     */
    public static boolean _checkbonuspages(BA ba) throws Exception {
        Common.LogImpl("6188874753", "Starter.bonusPagesList.IsInitialized: " + BA.ObjectToString(mostCurrent._starter._bankoverview.IsInitialized()), 0);
        if (mostCurrent._starter._bankoverview.IsInitialized() && mostCurrent._starter._bankoverview.getSize() > 0) {
            Common.LogImpl("6188874755", "Bonuspageslist: " + BA.ObjectToString(mostCurrent._starter._bankoverview), 0);
            int limit1 = mostCurrent._starter._bankoverview.getSize() - 1;
            for (int i = 0; i <= limit1; i++) {
                Map bPage = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) mostCurrent._starter._bankoverview.Get(i));
                String _image = BA.ObjectToString(bPage.Get("Image"));
                // A mandatory page without an image is not ready
                if (0 == BA.ObjectToNumber(bPage.Get("Optional")) && (_image.trim().length() == 0
                        || 4 == BA.ObjectToNumber(bPage.Get("Nachweisart")) && _image.equalsIgnoreCase(""))) {
                    return false;
                }
            }
            return true;
        }
        return _validatepages(ba, 1);
    }

    /**
     * Decides whether a program's proof pages are complete; true means ready. A non-empty starter
     * page list is checked as a whole by _hasunfilledpages. Otherwise the program data decides: no
     * usable data gives true. Checkbox pages are examined only when both checkboxsList and
     * multiCheckboxProof are set, and then every listed page must have all of its pages ready.
     */
    public static boolean _checkallpagesready(BA ba, Map dataBankPages) throws Exception {
        Common.LogImpl("6188547073", "Starter.bonusPagesList.IsInitialized: " + BA.ObjectToString(mostCurrent._starter._bankoverview.IsInitialized()), 0);
        if (mostCurrent._starter._bankoverview.IsInitialized() && mostCurrent._starter._bankoverview.getSize() > 0) {
            Common.LogImpl("6188547075", "AllPagesReady: " + BA.ObjectToString(mostCurrent._starter._bankoverview), 0);
            return _hasunfilledpages(ba, mostCurrent._starter._bankoverview);
        } else if (!dataBankPages.IsInitialized() || dataBankPages == null || !(dataBankPages.getObjectOrNull() instanceof java.util.Map) || dataBankPages.getSize() <= 0) {
            return true;
        } else {
            // The flags come from the program data with false as default, so a missing
            // checkboxsList or multiCheckboxProof key skips every check below.
            boolean _checkboxlist = BA.ObjectToBoolean(dataBankPages.GetDefault("checkboxsList", false));
            BA.IterableList _bonuslisttosend = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) dataBankPages.GetDefault("bonusListToSend", Common.Null));
            boolean _multicheckboxproof = BA.ObjectToBoolean(dataBankPages.GetDefault("multiCheckboxProof", false));
            Map _checkboxpages = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) dataBankPages.GetDefault("checkboxPages", Common.Null));
            if (_checkboxlist && _multicheckboxproof && _bonuslisttosend != null && _checkboxpages != null) {
                // In this mode newprogramtui._isready must be true first. If it is false, the
                // pages are not looked at and the result is false.
                if (!mostCurrent._newprogramtui._isready) {
                    return false;
                }
                int limit23 = _bonuslisttosend.getSize() - 1;
                for (int i = 0; i <= limit23; i++) {
                    // Each entry of bonusListToSend is a page number that is looked up in
                    // checkboxPages as an Integer key. A number with no entry there is skipped
                    // rather than counted as unfilled. Example: bonusListToSend [2, 5] with
                    // checkboxPages holding only 2 checks page 2's list alone.
                    int _page = (int) BA.ObjectToNumber(_bonuslisttosend.Get(i));
                    if (_checkboxpages.ContainsKey(Integer.valueOf(_page)) && !_hasunfilledpages(ba, (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _checkboxpages.Get(Integer.valueOf(_page))))) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Makes an image in the internal folder fit the ImageMaxBytes setting and returns a size in
     * bytes. The file is rewritten in place under the same name, either once or repeatedly while
     * shrinking, so the caller's file is replaced by the JPEG result.
     */
    public static int _adaptbitmapsize(BA ba, String _filename, boolean _skipdownscaling) throws Exception {
        CanvasWrapper.BitmapWrapper _bitmapwrapper = null;
        int _filesize = (int) Common.File.Size(Common.File.getDirInternal(), _filename);
        Common.LogImpl("6186515459", "BitmapSizeAdaptation: " + BA.NumberToString(_filesize), 0);
        // The limit is the ImageMaxBytes entry of the settings map, compared with the file length
        // in bytes.
        int _imagemaxbytes = (int) BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("ImageMaxBytes"));
        _bitmapwrapper = Common.LoadBitmap(Common.File.getDirInternal(), _filename);
        // When scaling is skipped or the file already fits, the image is still decoded and written
        // back once as JPEG at quality 100, so a PNG arriving here leaves as JPEG data. The size
        // returned in this case is the one measured before the rewrite.
        if (_skipdownscaling || _filesize <= _imagemaxbytes) {
            File.OutputStreamWrapper _imgpageoutputstream2 = Common.File.OpenOutput(Common.File.getDirInternal(), _filename, false);
            _bitmapwrapper.WriteToStream(_imgpageoutputstream2.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
            _imgpageoutputstream2.Close();
            Common.LogImpl("6186515477", "image size ok", 0);
        } else {
            Common.LogImpl("6186515464", "image size zu groß", 0);
            // Shrink the image by a quarter and rewrite it until the file fits the limit
            while (_filesize > _imagemaxbytes) {
                // Each pass keeps the aspect ratio and multiplies both sides by 0.75, so the pixel
                // count drops to about 56 percent. Example: 4000x3000 becomes 3000x2250, then
                // 2250x1687.5 passed as floats. Quality stays at 100, so only the dimensions
                // shrink the file.
                _bitmapwrapper = _bitmapwrapper.Resize((float) (0.75d * ((double) _bitmapwrapper.getWidth())), (float) (0.75d * ((double) _bitmapwrapper.getHeight())), true);
                File.OutputStreamWrapper _imgpageoutputstream3 = Common.File.OpenOutput(Common.File.getDirInternal(), _filename, false);
                _bitmapwrapper.WriteToStream(_imgpageoutputstream3.getObject(), 100, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
                _imgpageoutputstream3.Close();
                // The size is measured again after each write. This fresh value ends the loop and
                // is the value returned.
                _filesize = (int) Common.File.Size(Common.File.getDirInternal(), _filename);
                Common.LogImpl("6186515471", "File.Size: " + BA.NumberToString(Common.File.Size(Common.File.getDirInternal(), _filename)), 0);
            }
        }
        return _filesize;
    }

    /**
     * Returns true when no types are configured, or when the given type text ends with one of the
     * allowed entries. Otherwise the user sees the InvalidMimeTyp message listing the allowed
     * types, and false is returned.
     */
    public static boolean _checkfiletype(BA ba, ActivityWrapper _myactivity, String _mimetype, List _allowedtype) throws Exception {
        if (_allowedtype.getSize() > 0) {
            String _allowedtypes = "";
            int limit5 = _allowedtype.getSize();
            for (int i = 0; i < limit5; i++) {
                String _currenttype = BA.ObjectToString(_allowedtype.Get(i));
                Common.LogImpl("6186908676", "*" + _currenttype + "*", 0);
                // Entries other than .pdf are collected without their first character for the
                // message. A .pdf entry can still match, but it is left out of the list shown.
                // Example: [.jpg, .pdf, .png] builds ", jpg, png".
                if (!_currenttype.equalsIgnoreCase(".pdf")) {
                    _allowedtypes = _allowedtypes + ", " + _currenttype.substring(1);
                }
                // The given text is lowercased but the entry is not, so an entry must be written
                // in lower case to match. The first suffix match returns true at once.
                if (_mimetype.toLowerCase().endsWith(_currenttype)) {
                    return true;
                }
            }
            if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("UseMsgbox"))) {
                // substring(min(2, length)) strips the leading comma and space. When only .pdf was
                // allowed, the empty text stays empty instead of throwing. The result replaces %%
                // in the InvalidMimeTyp text.
                Common.MsgboxAsync(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._configtext._offlinemessages.Get("InvalidMimeTyp")).replace("%%", _allowedtypes.substring(Math.min(2, _allowedtypes.length())))), BA.ObjectToCharSequence(""), ba.processBA != null ? ba.processBA : ba);
            } else {
                // Without UseMsgbox, the same text is shown in a dialog from clayoutsettings with
                // a single Ok button.
                b4xdialog _d1 = clayoutsettings._createdialog(ba, "");
                _d1._show(BA.ObjectToString(mostCurrent._configtext._offlinemessages.Get("InvalidMimeTyp")).replace("%%", _allowedtypes.substring(Math.min(2, _allowedtypes.length()))), "Ok", "", "");
            }
            return false;
        }
        return true;
    }

/** Fills a person spinner: the prompt, then the persons of the account (login's list). */
public static String  _fillpersons(anywheresoftware.b4a.objects.SpinnerWrapper _spinner,String _prompt) throws Exception{
// The prompt takes index 0, so the person at list position i appears at spinner index i + 1.
// _chosenperson depends on this offset, so nothing may be added before the persons or between
// them.
_spinner.Add(_prompt);
// the list is filled by the data download of a login
for (int _i = 0; login._personslist.IsInitialized() && _i < login._personslist.getSize(); _i++) {
// Each list item must be a cperson. The text shown is the first name and the last name joined by
// one space.
b4a.example.cperson _p = (b4a.example.cperson)(login._personslist.Get(_i));
_spinner.Add(_p._fristname+" "+_p._lastname);
}
return "";
}
/** The id of the person chosen in a spinner filled by _fillpersons; 0 while the prompt is shown. */
public static int  _chosenperson(anywheresoftware.b4a.objects.SpinnerWrapper _spinner) throws Exception{
// Index -1 (nothing selected) and index 0 (the prompt) both give 0. Example: selected index 3
// reads personslist item 2, which is only right while the list is unchanged since _fillpersons
// ran.
if (_spinner.getSelectedIndex()<1) return 0;
return ((b4a.example.cperson)(login._personslist.Get(_spinner.getSelectedIndex()-1)))._id;
}
/** The picture the device's camera (its "data") or gallery (its content address) handed back. */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _resultbitmap(android.content.Intent _data) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// With no data address, the bitmap is taken from the extras key "data". Otherwise the image is
// decoded from the stream of the content address.
_bmp.setObject(_data.getData()==null ? (android.graphics.Bitmap)(_data.getExtras().get("data")) : android.graphics.BitmapFactory.decodeStream(BA.applicationContext.getContentResolver().openInputStream(_data.getData())));
return _bmp;
}
/**
 * The name of a file the device's gallery or files handed back: its provider's display name, else
 * the last part of its address (a provider's address may end in an id, without extension).
 */
public static String  _resultname(android.content.Intent _data) throws Exception{
// The last path segment is kept as the fallback name. The provider is asked only for its display
// name column, and a missing row or a null value leaves the fallback. Example: an address ending
// in document/1234 gives "1234" unless the provider reports a name such as scan.pdf.
String _name = _data.getData().getLastPathSegment();
android.database.Cursor _c = BA.applicationContext.getContentResolver().query(_data.getData(),new String[]{android.provider.OpenableColumns.DISPLAY_NAME},null,null,null);
if (_c!=null) {
try {
if (_c.moveToFirst() && _c.getString(0)!=null) _name = _c.getString(0);
} finally {
// The cursor is closed in finally, so it is released even when reading the row throws.
_c.close();
}
}
return _name;
}
/** The bytes of a file the device's camera or gallery handed back (its content address), Base64. */
public static String  _resultfile(android.content.Intent _data) throws Exception{
java.io.InputStream _in = BA.applicationContext.getContentResolver().openInputStream(_data.getData());
// The whole file is read into memory and then encoded. Base64 text is about four thirds of the
// byte count: 3 bytes become 4 characters, and a 3 MB file becomes about 4 MB of text.
return new anywheresoftware.b4a.objects.StringUtils().EncodeBase64(_in.readAllBytes());
}
/**
 * Returns true only when the name ends in .gif, in any case, and the setting
 * GifAnhangUploadErlaubt equals Boolean false. In that case the file is first deleted from the
 * internal folder and the user is told. Any other non-null setting value, and every other file
 * name, gives false and leaves the file. The GifNichtErlaubt text is shown in a message box or a
 * dialog, as UseMsgbox selects.
 */
public static boolean rejectGifUpload(BA ba, anywheresoftware.b4a.objects.ActivityWrapper _newprogramtui, String _uploaddatei) throws Exception{
if (_uploaddatei.toLowerCase().endsWith(".gif")) {
if ((mostCurrent._configsettings._settings.Get((Object)("GifAnhangUploadErlaubt"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
// The file is removed before the message is shown, so the caller must not read it after a true
// result.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_uploaddatei);
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("UseMsgbox")))) { 
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._configtext._texts.Get((Object)("GifNichtErlaubt"))),BA.ObjectToCharSequence(""),(ba.processBA!= null ? ba.processBA: ba));
 }else {
mostCurrent._clayoutsettings._createdialog(ba,"")._show(mostCurrent._configtext._texts.Get((Object)("GifNichtErlaubt")),"Ok","","") ;
 };
if (true) return true;
 }};
return false;
}
/**
 * Maps a chosen option value back to its key, but only for pages of Nachweisart 10 whose Optionen
 * text is not empty. In every other case, and when no value matches, the given value is returned
 * unchanged.
 */
public static String findOptionKey(BA ba, anywheresoftware.b4a.objects.collections.Map _prefill, String _wert) throws Exception{
anywheresoftware.b4a.objects.collections.Map _options = null;
String _key = "";
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
 // The options are a JSON object; the key whose value matches is returned
if (new maputilities()._intvaluefrommap(_prefill,"Nachweisart")==10) { 
final String _optstr = BA.ObjectToString(_prefill.Get((Object)("Optionen"))).trim();
if (_optstr.length()>0) { 
try {
_options = new anywheresoftware.b4a.objects.collections.Map();
// A parse failure is caught below and stored as the last exception. After that, the given value is
// returned as it came.
_options = ((JSONParser.JSONConverter) AbsObjectWrapper.ConvertToWrapper(new JSONParser.JSONConverter(), _optstr)).ToMap();
group1 = _options.Keys();
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_key = BA.ObjectToString(group1.Get(index1));
index1++;
// The option value is compared with the given value ignoring case, and the matching key is
// returned in place of the value. Example: Optionen {"a":"Ja","b":"Nein"} with the value "nein"
// gives "b", while "vielleicht" comes back unchanged.
if (BA.ObjectToString(_options.Get((Object)(_key))).toLowerCase().equalsIgnoreCase(_wert)) { 
if (true) return _key;
 };
 }
;
 } 
       catch (Exception e) {
			(ba.processBA!= null ? ba.processBA: ba).setLastException(e);	};
 };
 };
return _wert;
}
/**
 * Checks the given credentials against the last session that _savecredentials stored in row ID 1
 * of tbl_LetzteSession, in the database reached through _sqlcipher. A missing row, or an empty
 * stored login or password, gives false, so no credentials are accepted before a login has been
 * saved.
 */
public static boolean isSessionValid(BA ba, String _password, String _username) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
String _login = "";
String _passw = "";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._starter._getdatabase()._sqlcipher.ExecQuery("SELECT Login,Passwort,Session,Session_bis FROM tbl_LetzteSession WHERE ID=1"));
// An empty result gives empty strings and so false. Only the first row is read, and the ID filter
// makes it the row with ID 1.
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
// The stored password is decoded with cencode before the comparison. _savecredentials stores it
// with the matching _encodevalue.
_passw = mostCurrent._cencode._decodevalue(ba,_cur.GetString("Passwort"));
_login = _cur.GetString("Login");
 }else {
_login = "";
_passw = "";
 };
if (_login.length()==0 || _passw.length()==0) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// The user name is compared ignoring case; the password must match exactly.
if (_password.equals(_passw)==anywheresoftware.b4a.keywords.Common.False || _username.toUpperCase().equalsIgnoreCase(_login)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Keeps the login of the session that has just begun as the last session (row ID 1 of
 * tbl_LetzteSession, which isSessionValid checks): the login in upper case and the password in the
 * app's encoding. Gives false when the row cannot be written.
 */
public static boolean _savecredentials(BA ba, String _password, String _login) throws Exception{
try {
// The insert makes sure row 1 exists, so the update that follows has a row to change. OR IGNORE
// keeps an existing row, and the update then overwrites its Login and Passwort.
mostCurrent._starter._getdatabase()._sqlcipher.ExecNonQuery2("INSERT OR IGNORE INTO tbl_LetzteSession (ID) VALUES (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{1}));
mostCurrent._starter._getdatabase()._sqlcipher.ExecNonQuery2("UPDATE tbl_LetzteSession SET Login = ?, Passwort = ? WHERE ID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_login.toUpperCase(),mostCurrent._cencode._encodevalue(ba,_password),1}));
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
// A failed write is logged in red with the exception text and reported as false instead of being
// thrown.
anywheresoftware.b4a.keywords.Common.LogImpl("6188900001","Login nicht gespeichert: "+e.getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
return false;
 };
return true;
}
/**
 * Each item is turned into a string before the comparison, so numbers and other objects are
 * matched by their text form. An empty list gives false. Example: items PDF and jpg with input
 * "pdf" give true.
 */
public static boolean listContainsIgnoreCase(BA ba, String _input, anywheresoftware.b4a.objects.collections.List _list) throws Exception{
String _item = "";
final anywheresoftware.b4a.BA.IterableList group1 = _list;
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_item = BA.ObjectToString(group1.Get(index1));
if (_item.equalsIgnoreCase(_input)) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
;
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Checks a numeric answer page against its Min and Max. It drives the page's hint label in
 * newprogramtui by calling SetMinOrMaxLabelToVisible with a map of visible, page and minText.
 * False means out of range, with the label shown; true means in range or not a numeric page.
 */
public static boolean validateNumericInput(BA ba, anywheresoftware.b4a.objects.collections.Map _page) throws Exception{
float _inputwert = 0f;
anywheresoftware.b4a.objects.collections.Map _reuse = null;
 // Numeric pages (Nachweisart 7) must stay within Min and Max; the hint label tells which bound was missed
if ((BA.ObjectToString(_page.Get((Object)("Image"))).equalsIgnoreCase("")==anywheresoftware.b4a.keywords.Common.False || 0.0 == BA.ObjectToNumber(_page.Get((Object)("Optional")))) && anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_page.Get((Object)("Image"))).replace(",",".")) && 7.0 == BA.ObjectToNumber(_page.Get((Object)("Nachweisart")))) {
// The comma is replaced so that a German decimal such as "12,5" parses as 12.5. The value is held
// as a float for both bound checks.
_inputwert = (float)(Double.parseDouble(BA.ObjectToString(_page.Get((Object)("Image"))).replace(",",".")));
// A bound counts only when the page's Max text is itself a number; a missing or non-numeric bound
// is ignored. The map sent has minText false, which marks the maximum as exceeded. Example: Image
// "12,5" with Max "10" gives false.
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_page.Get((Object)("Max")))) && (float)(BA.ObjectToNumber(_page.Get((Object)("Max"))))<_inputwert) {
anywheresoftware.b4a.keywords.Common.LogImpl("6188743686","max Wert überschirtten",0);
_reuse = new anywheresoftware.b4a.objects.collections.Map();
_reuse.Initialize();
_reuse.Put((Object)("visible"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_reuse.Put((Object)("page"),(Object)(_page.getObject()));
_reuse.Put((Object)("minText"),(Object)(anywheresoftware.b4a.keywords.Common.False));
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA!= null ? ba.processBA: ba),(Object)(mostCurrent._newprogramtui.getObject()),"SetMinOrMaxLabelToVisible",(Object)(_reuse));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
// The minimum is checked only after the maximum passed, and its map has minText true. A value
// equal to a bound passes, because both comparisons are strict.
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_page.Get((Object)("Min")))) && (float)(BA.ObjectToNumber(_page.Get((Object)("Min"))))>_inputwert) {
anywheresoftware.b4a.keywords.Common.LogImpl("6188743696","min Wert nicht erreicht",0);
_reuse = new anywheresoftware.b4a.objects.collections.Map();
_reuse.Initialize();
_reuse.Put((Object)("visible"),(Object)(anywheresoftware.b4a.keywords.Common.True));
_reuse.Put((Object)("page"),(Object)(_page.getObject()));
_reuse.Put((Object)("minText"),(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA!= null ? ba.processBA: ba),(Object)(mostCurrent._newprogramtui.getObject()),"SetMinOrMaxLabelToVisible",(Object)(_reuse));
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
// Every Nachweisart 7 page that reaches here sends visible false to hide the hint label, including
// one with an empty or non-numeric Image. Pages of other types return true without any call.
if (BA.ObjectToNumber(_page.Get((Object)("Nachweisart")))==7.0) {
_reuse = new anywheresoftware.b4a.objects.collections.Map();
_reuse.Initialize();
_reuse.Put((Object)("visible"),(Object)(anywheresoftware.b4a.keywords.Common.False));
_reuse.Put((Object)("page"),(Object)(_page.getObject()));
_reuse.Put((Object)("minText"),(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA!= null ? ba.processBA: ba),(Object)(mostCurrent._newprogramtui.getObject()),"SetMinOrMaxLabelToVisible",(Object)(_reuse));
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Returns false only when ModuleAusWebservice is true, the name is not empty, and tbl_module has
 * no row whose Name equals it. With the setting off or an empty name, every feature counts as
 * enabled.
 */
public static boolean _isfeatureenabled(BA ba, String _modulbezeichnung) throws Exception{
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("ModuleAusWebservice")))==anywheresoftware.b4a.keywords.Common.True && _modulbezeichnung.length()>0) {
if (mostCurrent._starter._getdatabase()._recordexists("tbl_module","Name",_modulbezeichnung)==anywheresoftware.b4a.keywords.Common.False) {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Pages that share the same Oder value, compared ignoring case, are alternatives. The method
 * returns at the first page of that group that counts as filled, so that page alone decides.
 * Filled means a non-blank Image on a page whose Nachweisart is not 4, or Nachweisart 4 with Image
 * "1". With no filled page in the group, or an empty list, the result is false.
 */
public static boolean _checkpagesinorder(BA ba, anywheresoftware.b4a.objects.collections.List _listpages, String _oder) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
String _imeeees = "";
_m = new anywheresoftware.b4a.objects.collections.Map();
final anywheresoftware.b4a.BA.IterableList group2 = _listpages;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_m = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group2.Get(index2)));
if (BA.ObjectToString(_m.Get((Object)("Oder"))).equalsIgnoreCase(_oder)) {
_imeeees = BA.ObjectToString(_m.Get((Object)("Image")));
// Example: group pages A (Nachweisart 4, Image "0") and B (Nachweisart 2, Image "x.jpg"). A is
// passed over as unfilled, and B returns true.
if ((_imeeees.trim().length()>0 && (int) (BA.ObjectToNumber(_m.Get((Object)("Nachweisart"))))!=4) || ((int) (BA.ObjectToNumber(_m.Get((Object)("Nachweisart"))))==4 && _imeeees.equals(BA.NumberToString(1)))) {
 // With layout newLayoutModul3, Nachweisart 1 also needs an image list
if (((int) (BA.ObjectToNumber(_m.Get((Object)("Nachweisart"))))==1 && _imeeees.equals("newLayoutModul3") && anywheresoftware.b4a.keywords.Common.Not(_m.Get((Object)("ImagesList")) instanceof java.util.List))) { 
// If the first filled page is a Nachweisart 1 page holding the newLayoutModul3 marker with no
// ImagesList list, false is returned at once. Later pages of the group are not looked at.
if (true) return false;};
if (true) return true;
 };
 };
 }
;
return anywheresoftware.b4a.keywords.Common.False;
}
	/**
	 * Returns true only if every page passes, so an empty pagesList gives true. Despite the name,
	 * True means "all pages ready": _checkallpagesready returns it as such.
	 */
	public static boolean  _hasunfilledpages(BA ba, anywheresoftware.b4a.objects.collections.List pagesList) throws Exception{ 
		String image =  "";
		int nachweisart =  0;
		String oder =  "";
		anywheresoftware.b4a.objects.collections.Map pageMap =  new anywheresoftware.b4a.objects.collections.Map();
		maputilities _maputilities = new maputilities();
		//Muss alle Pages checken
		for (int _seite = 0;_seite<pagesList.getSize() ;_seite++){
					// Each entry is wrapped as a map, and its Seite and Image are logged before
					// its checks.
					pageMap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) pagesList.Get(_seite));
					Common.LogImpl("6188612611",BA.ObjectToString(pageMap.Get("Seite"))+" "+BA.ObjectToString(pageMap.Get("Image")),0);
					image=BA.ObjectToString(pageMap.Get("Image"));
					nachweisart=(int)(BA.ObjectToNumber(pageMap.Get("Nachweisart")));
					// The numeric range check runs first for every page. Besides giving its
					// result, it shows or hides the page's min/max hint in newprogramtui, so this
					// method has visible side effects.
					if (!(validateNumericInput(ba, pageMap) ) ) {
							return false;
					}
					//Bei Modul 3 (Photos/Bilder)
					if (nachweisart==1) {
						//UploadBilderModul3
						if (image.equals("newLayoutModul3") && mostCurrent._newprogramtui._multiimagemode){
							//Nur wenn eine Bildliste hinterlegt ist
							if (pageMap.Get(("ImagesList")) instanceof java.util.List){
								// This block applies only in newprogramtui's multi-image mode, on
								// a Nachweisart 1 page whose Image holds the newLayoutModul3
								// marker and whose ImagesList is a list. An empty list makes the
								// page unfilled, and the DateiGrosse values of the files are
								// summed.
								anywheresoftware.b4a.objects.collections.List photoList = new anywheresoftware.b4a.objects.collections.List();
								photoList = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) pageMap.Get(("ImagesList")));
								if (photoList.getSize()==0)
									return false;
								anywheresoftware.b4a.objects.collections.Map fileMap = new anywheresoftware.b4a.objects.collections.Map();
								int _totalsize =  0;
								for (int _j = 0;_j<photoList.getSize() ;_j++){
											fileMap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) photoList.Get(_j));
											_totalsize=(int)(_totalsize+(BA.ObjectToNumber(fileMap.Get("DateiGrosse"))));
								}
								
								
								// The sum is compared with the BonusDateiUploadMaxGrosse setting,
								// and a sum equal to the limit is allowed because the test is
								// strict. Example: files of 2,000,000 and 3,500,000 bytes sum to
								// 5,500,000 and fail a limit of 5,000,000.
								if (_totalsize>(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("BonusDateiUploadMaxGrosse")))){
									
									return false;
									
								}
									
							}
						}
						
					}
					//Wenn eine Oder und kein image ist
					oder =_maputilities._stringvaluefrommap(pageMap,"Oder") ;
					// A page without an image, or a Nachweisart 4 page set to "0", that belongs to
					// an Oder group is ready when any page of its group is filled; the Optional
					// test is then skipped for it. This test uses the untrimmed length, so a
					// whitespace-only Image goes to the required-page test, where trimming makes
					// it empty.
					if (((image.length()==0) || ((nachweisart==4) && (image.equals(BA.NumberToString(0)) ) )) && (oder.length()>0)){
							
							if (_checkpagesinorder(ba, pagesList,oder)==false)
								return false;
						
					}
					else if (0==BA.ObjectToNumber(pageMap.Get("Optional"))) {
							
							// A required page (Optional 0) outside any group is unfilled when its
							// trimmed Image is empty or, for Nachweisart 4, is "0". The first such
							// page ends the loop with false.
							if (((image.trim().length()==0) || ((nachweisart==4) && (image.equals(BA.NumberToString(0))) ))){
								Common.LogImpl("6188612637","AllPagesReady FALSE",Common.Colors.Magenta);
								return false;
							}
							
					}
			
		}
		// Reached only when every page passed every check.
		return true;
	}
	/**
	 * The check servicedatadownload makes for each downloaded record: its delete date (Unix seconds,
	 * 0 when none is set) or its deleted/inactive flag (1 counts as a date long past). False means
	 * the record is removed again.
	 */
	public static boolean  _isactive(BA ba, long _unixtime) throws Exception{ 
		//Unix-Zeit in Sekunden
		//Return False, wenn die übergebene Zeit bereits abgelaufen ist
		if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_unixtime))==false)
			return true;
		// Only a positive value is compared: it is turned into milliseconds and must not lie
		// before now. Example: 1,700,000,000 seconds become 1,700,000,000,000 ms, and once the
		// clock is past that, the result is false. A value of 0 or less gives true.
		if ((_unixtime)>0) {
			if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>((_unixtime)*1000))
				return false;
			else {
				return true;
			}
			
		}
		return true;
	}
	/**
	 * From SDK 26 on, it cancels notification id 1 through the system notification service; that
	 * is the id _updateappbadge posts the unread count under. On those versions the launcher badge
	 * is also cleared with ShortcutBadger, but only when starter._version contains the
	 * manufacturer name the code checks for. Below SDK 26, only the badge count is removed.
	 */
	public static String  _clearappbadge(BA ba) throws Exception{ 
		Common.LogImpl("6189136897","Starter Devinfos  "+mostCurrent._starter._version,Common.Colors.Red);
		    anywheresoftware.b4a.phone.Phone phone1 = new anywheresoftware.b4a.phone.Phone();
 
		    de.torviro.ShortcutBadgerwrapper shortcutBadger = new de.torviro.ShortcutBadgerwrapper();
		    // The badger is initialized with the process BA when one exists, otherwise with the
		    // given one, before either branch uses it.
		    shortcutBadger.Initialize(ba.processBA == null ? ba : ba.processBA);
		     
		    if (phone1.getSdkVersion() >= 26) {
		 
		    //Benachrichtigung mit der ID 1 entfernen
		    JavaObject nativeMe = new JavaObject();
 
		    nativeMe.InitializeContext(ba.processBA == null ? ba : ba.processBA);
		    // getSystemService("notification") returns the platform NotificationManager. Its
		    // cancel takes the same id 1 that the count notification was posted with.
		    anywheresoftware.b4j.object.JavaObject nativeMe1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), nativeMe.RunMethod("getSystemService", new Object[] {"notification"}));
		    nativeMe1.RunMethod("cancel", new Object[] {1});
		      
		    //Huawei: Badge zusätzlich entfernen
		    if (mostCurrent._starter._version.toLowerCase().contains("huawei")) {
		    shortcutBadger.removeCount(ba.processBA == null ? ba : ba.processBA);
		    }
		 
		    } else {
		     
		    shortcutBadger.removeCount(ba.processBA == null ? ba : ba.processBA);
		    }
		return "";
	}
	/**
	 * Calls WebView.clearCache(false) by reflection. False clears only the in-memory cache and
	 * keeps the cache files on disk. The text "False" is turned into a boolean by the
	 * java.lang.boolean type given with it.
	 */
	public static String  _preparewebview(BA ba, anywheresoftware.b4a.objects.WebViewWrapper wek) throws Exception{ 
		anywheresoftware.b4a.agraham.reflection.Reflection reflect =  new anywheresoftware.b4a.agraham.reflection.Reflection();
		reflect.Target = wek.getObject();
				reflect.RunMethod2("clearCache", "False", "java.lang.boolean");
		return "";
	}
	/**
	 * Turns dd.MM.yyyy text into yyyy-MM-dd; for example, day 05 of month 03 comes out with 03-05
	 * after the year. Text that does not match the digit pattern is returned unchanged.
	 */
	public static String  toIsoDate(BA ba, String dateStr) throws Exception{ 
		//Check auf Pattern xx.xx.xxxx
		if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(\\d\\d).(\\d\\d).(\\d\\d\\d\\d)",dateStr)==false) {
			return dateStr;
		}
		// DateTime's format is a single app-wide setting. It is set for parsing and then for
		// formatting, and the second one, yyyy-MM-dd, stays in effect for later DateTime.Date or
		// DateParse calls elsewhere.
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
		long ticks = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(dateStr);
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
		return anywheresoftware.b4a.keywords.Common.DateTime.Date(ticks);
	}
	/**
	 * Shifts a dd.MM.yyyy date by a period given as text, such as "14 days", "3 months" or "1
	 * year": forward when plus is true, back otherwise. The result is dd.MM.yyyy text. The unit is
	 * found by the words day, month and year, in that order. Any other text is logged and leaves
	 * the date unmoved.
	 */
	public static String  dateDifference(BA ba, boolean plus, String param, String dateStr) throws Exception{ 
		/*
		//Zum Datum wird ein Zeitraum (Tage, Monate oder Jahre) verrechnet
		//Plus: wenn True den Zeitraum dazurechnen, bei False abziehen
		*/
		int new_year =  0;
		int new_month =  0;
		long nn =  0L;
		long diff =  0L;
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
		Common.LogImpl("6186580994","DateDifference param: "+param,0);
		nn = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(dateStr);
		if (param.contains("day")) {
			// The number is the text before the unit's first letter, minus the one character just
			// before that letter, normally a space. Example: in "14 days" the d is at index 3, so
			// characters 0 and 1 give "14".
			Common.LogImpl("6186581002","Days: "+param.substring((int) (0),(int) (param.indexOf("d")-1)).trim() ,0);
			// Fractions are floored. Example: 14 days become 14 * 86,400 * 1,000 = 1,209,600,000
			// milliseconds, which are added or subtracted at the end.
			diff = (long) ((int)(anywheresoftware.b4a.keywords.Common.Floor((Double.parseDouble(param.substring((int) (0),(int) (param.indexOf("d")-1)).trim())))) ) *86400L*1000L;
					
			
		}
		else if (param.contains("month")) {
			// "month" is tested after "day", so text containing both words is read as days.
			new_month =(int)( anywheresoftware.b4a.keywords.Common.Floor((Double.parseDouble(param.substring((int) (0),(int) (param.indexOf("m")-1)).trim())))) ;
			
			try {
				// Months go through _monthsdatedifference, which moves the calendar month and
				// clamps the day. Its result is returned directly.
				return _monthsdatedifference(ba, plus,new_month ,dateStr );
			} catch (Exception e) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.LogImpl("6186581012","DateDifference Fehler in Return MonthsDateDifference(plus, months): "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()),Common.Colors.Red);
				// Only if that call throws is the date moved by 30 days per month instead.
				// Example: 2 months become 60 days, or 5,184,000,000 milliseconds.
				diff=new_month*30L*86400L*1000L;
				
			}
		}
		else if (param.contains("year")) {
			new_year=(int)( anywheresoftware.b4a.keywords.Common.Floor((Double.parseDouble(param.substring((int) (0),(int) (param.indexOf("y")-1)).trim())))) ;
			if (plus) {
				// Years keep the month and day and change only the year, through
				// dateutils._setdate. The result is formatted with the dd.MM.yyyy pattern set at
				// the start.
				return anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._dateutils._setdate(ba, ((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(nn)) +new_year),((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(nn)) ),((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(nn)))));
			}
			else {
				return anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._dateutils._setdate(ba, ((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(nn)) -new_year),((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(nn)) ),((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(nn)))));
			}
			
		}
		else {
			// An unknown unit is logged and diff stays 0, so the input comes back reformatted but
			// not moved.
			Common.LogImpl("6186581022","DateDifference Fehler, falsche Konfig Wert: "+param ,Common.Colors.Red);
			diff=0;
		}
		if (plus)
			return anywheresoftware.b4a.keywords.Common.DateTime.Date(nn+diff);
		else
			return anywheresoftware.b4a.keywords.Common.DateTime.Date(nn-diff);
	}
	/**
	 * Compares two dd.MM.yyyy dates after trimming: 1 when A is later, 2 when A is earlier, 0 for
	 * the same day. Text that fails the digit pattern gives -1 for either argument, so callers
	 * must test for -1 first; it does not tell which date failed. Example: A one day after B gives
	 * 1.
	 */
	public static int  compareDates(BA ba, String dateA, String dateB) throws Exception{ 
		dateA=dateA.trim();
		dateB=dateB.trim();
		if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d.\\d\\d.\\d\\d\\d\\d",dateA)==false)
			return -1;
		if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d.\\d\\d.\\d\\d\\d\\d",dateB)==false)
			return -1;
		
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
		long timeA = 0;
		long timeB = 0;
		timeA = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(dateA);
				timeB = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(dateB);
				if (timeA>timeB)
					return 1;
				else if (timeA<timeB)
					return 2;
				else 
					return 0;
	}
	/**
	 * Subtracts whole days, in milliseconds, from now. The result is formatted with whatever
	 * DateTime format was set last, for example yyyy-MM-dd after toIsoDate. Example: 7 days are
	 * 604,800,000 ms. The product uses 86400L, so it is computed as long and large counts do not
	 * overflow int.
	 */
	public static String  dateDaysAgo(BA ba, int days) throws Exception{ 
		long lasttime =  0L;
		lasttime=anywheresoftware.b4a.keywords.Common.DateTime.getNow()-days*86400L*1000L;
		return anywheresoftware.b4a.keywords.Common.DateTime.Date(lasttime);
	}
	/**
	 * Deletes every file in the internal folder whose lowercased name ends in .jpg, .png, .pdf or
	 * .jpeg. This includes the edit_Seite files that _validatepages looks for, so page checks that
	 * fall back on those files report false afterward.
	 */
	public static String  deleteCachedFiles(BA ba) throws Exception{ 
		BA.IterableList daten =  null;
		String file =  "";
		daten = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
		for (int _i = 0;_i<daten.getSize() ;_i++){
			file = BA.ObjectToString(daten.Get(_i));
			if (file.toLowerCase().endsWith(".jpg") || file.toLowerCase().endsWith(".png") || file.toLowerCase().endsWith(".pdf") || file.toLowerCase().endsWith(".jpeg")){
				anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),file);
				
			}
				
		}
		return "";
	}
	/**
	 * Builds two java.io.File objects and calls renameTo. A failed rename comes back as false, not
	 * as an exception.
	 */
	public static boolean  renameFile(BA ba, String FromDir, String FromFile, String ToDir, String ToFile) throws Exception{ 
		anywheresoftware.b4j.object.JavaObject FromObj = new anywheresoftware.b4j.object.JavaObject();
         //From Path
         anywheresoftware.b4j.object.JavaObject ToObj = new anywheresoftware.b4j.object.JavaObject();
         //To Path
         
		 FromObj.InitializeNewInstance("java.io.File", new Object[] {FromDir,FromFile});
		 ToObj.InitializeNewInstance("java.io.File", new Object[] {ToDir,ToFile});
         return (BA.ObjectToBoolean(FromObj.RunMethod("renameTo", new Object[] {ToObj.getObject()})));
		
		
		
	}
	/**
	 * The trimmed text must be exactly 10 characters in the digit form year-month-day; otherwise
	 * an empty string is returned. A valid input comes back as day.month.year, and the DateTime
	 * format stays set to dd.MM.yyyy for later calls.
	 */
	public static String  isoToGermanDate(BA ba, String DateStr) throws Exception{ 
		if (DateStr.trim().length()!=10)
			return "";
		//Check auf Pattern yyyy-xx-xx
		if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d",DateStr.trim())==false) {
			return "";
		}
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
		long ticks = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(DateStr.trim());
		
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
		return anywheresoftware.b4a.keywords.Common.DateTime.Date(ticks);
	}
	/**
	 * Turns yyyy-MM-dd HH:mm:ss text into dd.MM.yyyy HH:mm:ss. Text of 10 characters or fewer, or
	 * text not matching the digit pattern, gives an empty string. The German date-time format
	 * stays set in DateTime after the call.
	 */
	public static String  dateTimeToGerman(BA ba, String TimeStr) throws Exception{ 
		if (TimeStr.trim().length()<=10)
			return "";
		//Check auf Pattern yyyy-xx-xx xx:xx:xx
		if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d",TimeStr.trim())==false) {
			return "";
		}
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
		long ticks = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(TimeStr.trim());
		
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
		return anywheresoftware.b4a.keywords.Common.DateTime.Date(ticks);
	}
	/**
	 * Takes the object's string form, such as de.telnolia.kv365.main@1a2b3c, and returns the part
	 * between the last dot and the first @, here main. The string must contain an @ after its last
	 * dot, as Object.toString gives by default; otherwise substring throws.
	 */
	public static String  _getactivityname(BA ba, Object object1) throws Exception{ 
		String ClassName =  "";
		ClassName = BA.ObjectToString(object1);
        return ClassName.substring(ClassName.lastIndexOf(".")+1,ClassName.indexOf("@"));
	}



	//Format of return value:
	/*
    Street "strasse" "housenumber" "stAddition1"
    "zip" "city"
	country
	 */
public static String getAddress(BA ba,int keyId) throws Exception {
	String m = "";
	if (mostCurrent._starter._fields._readfield("Postfach", keyId, true).trim().length()>0) {
		if (mostCurrent._starter._fields._readfield("Zustellanweisung", keyId, true).trim().length() > 0) 
		{
			m = mostCurrent._starter._fields._readfield("Zustellanweisung", keyId, true)
			+ "\nPostfach "
			+ mostCurrent._starter._fields._readfield("Postfach", keyId, true)
			+ " "
			+ mostCurrent._starter._fields._readfield("Adresszusatz", keyId, true)
			+ "\n"
			+ mostCurrent._starter._fields._readfield("Plz", keyId, true)
			+ " "
			+ mostCurrent._starter._fields._readfield("Ort", keyId, true)
			+ "\n"
			+ mostCurrent._starter._fields._readfield("Land", keyId, true);
		}
		else
		{
			m = "Postfach "
			+ mostCurrent._starter._fields._readfield("Postfach", keyId, true)
			+ " "
			+ mostCurrent._starter._fields._readfield("Adresszusatz", keyId, true)
			+ "\n"
			+ mostCurrent._starter._fields._readfield("Plz", keyId, true)
			+ " "
			+ mostCurrent._starter._fields._readfield("Ort", keyId, true)
			+ "\n"
			+ mostCurrent._starter._fields._readfield("Land", keyId, true);
		}
		
	}
	else
	{
		if (mostCurrent._starter._fields._readfield("Zustellanweisung", keyId, true).trim().length() > 0) {
			m = mostCurrent._starter._fields._readfield("Zustellanweisung", keyId, true)
			+ "\n"
			+ mostCurrent._starter._fields._readfield("Strasse", keyId, true)
			+ " "
			+ mostCurrent._starter._fields._readfield("HausNr", keyId, true)
			+ " "
			+ mostCurrent._starter._fields._readfield("Adresszusatz", keyId, true)
			+ "\n"
			+ mostCurrent._starter._fields._readfield("Plz", keyId, true)
			+ " "
			+ mostCurrent._starter._fields._readfield("Ort", keyId, true)
			+ "\n"
			+ mostCurrent._starter._fields._readfield("Land", keyId, true);
		} 
		else 
		{
			m = mostCurrent._starter._fields._readfield("Strasse", keyId, true)
				+ " "
				+ mostCurrent._starter._fields._readfield("HausNr", keyId, true)
				+ " "
				+ mostCurrent._starter._fields._readfield("Adresszusatz", keyId, true)
				+ "\n"
				+ mostCurrent._starter._fields._readfield("Plz", keyId, true)
				+ " "
				+ mostCurrent._starter._fields._readfield("Ort", keyId, true)
				+ "\n"
				+ mostCurrent._starter._fields._readfield("Land", keyId, true);
		}
	}
	return m; 
}


// Reads one column of the first row a content URI resolves to. For media URIs a missing
// "_display_name" is taken from "title" plus ".pdf"; entries that are not PDFs yield "falschesformat".
public static String  getUriColumnValue(anywheresoftware.b4a.BA ba,String _columnname,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _luri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
anywheresoftware.b4a.objects.ContentResolverWrapper _cresolver = null;
String _ret = "";
int _i = 0;
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cresolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cresolver.Initialize("");
// A media address is queried with its last path segment as _id, for example 42 for an address
// ending in /42. The requested column is then looked for by name in the first row.
if (_uri.startsWith("content://media/") || _uri.toLowerCase().contains("media/")) { 
String _id = _uri.substring((int) (_uri.lastIndexOf("/")+1));
_luri.Parse(_uri);
_cur = _cresolver.Query(_luri,(String[])(anywheresoftware.b4a.keywords.Common.Null),"_id = ?",new String[]{_id},BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cur.setPosition((int) (0));
if (_cur.getRowCount()!=0) { 
{
final int step = 1;
final int limit = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals(_columnname)) { 
_ret = _cur.GetString2(_i);
anywheresoftware.b4a.keywords.Common.LogImpl("6187629613","results: "+_ret,0);
break;
 };
 }
};
if (_ret== null && _columnname.equalsIgnoreCase("_display_name")) { 
_cur.setPosition((int) (0));
{
final int step = 1;
final int limit = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals("mime_type")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6187629625","Cur.GetColumnName(i): "+_cur.GetColumnName(_i),0);
if (_cur.GetString2(_i).equalsIgnoreCase("application/pdf")==anywheresoftware.b4a.keywords.Common.False) { 
return "falschesformat";
 };
 };
 }
};
_cur.setPosition((int) (0));
if (_cur.getRowCount()!=0) { 
{
final int step = 1;
final int limit = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals("title")) { 
_ret = _cur.GetString2(_i)+".pdf";
anywheresoftware.b4a.keywords.Common.LogImpl("6187629642","results: "+_ret,0);
break;
 };
 }
};
 };
 };
 };
 }else {
// Any other address is queried without a selection, and the requested column is read from the
// first row.
_luri.Parse(_uri);
_cur = _cresolver.Query(_luri,(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
_cur.setPosition((int) (0));
if (_cur.getRowCount()!=0) { 
{
final int step = 1;
final int limit = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
if (_cur.GetColumnName(_i)!= null && _cur.GetColumnName(_i).equals(_columnname)) { 
_ret = _cur.GetString2(_i);
break;
 };
 }
};
 };
 };
_cur.Close();
// A null value becomes an empty string, and a column that was not found leaves the initial empty
// string, so callers see "" in both cases.
if (_ret== null) { 
return "";};
return _ret;
}
/**
 * Returns the MIME type that the mimetype library gives for the extension, after logging the
 * request and the answer.
 */
public static String  getMimeType(anywheresoftware.b4a.BA ba,String _extension) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6188153857","GetMimeType "+_extension,anywheresoftware.b4a.keywords.Common.Colors.Blue);
anywheresoftware.b4a.keywords.Common.LogImpl("6188153859","MimeType "+com.maximus.mimetype.MimeType.getMimeTypeFromExt(_extension),anywheresoftware.b4a.keywords.Common.Colors.Blue);
return com.maximus.mimetype.MimeType.getMimeTypeFromExt(_extension);
}
// Looks up the proof type ("Nachweisart") of the given page ("Seite"); 0 when the page is not listed.
public static int  _pagestatus(anywheresoftware.b4a.BA ba,int _page) throws Exception{
anywheresoftware.b4a.objects.collections.Map _e = null;
_e = new anywheresoftware.b4a.objects.collections.Map();
{
final anywheresoftware.b4a.BA.IterableList group = mostCurrent._starter._bankoverview;
final int groupLen = group.getSize();
for (int index = 0;index < groupLen;index++){
_e = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group.Get(index)));
// The Seite value is turned into a number and cast to int before the comparison, so 3 and 3.0 both
// match page 3. The first matching entry wins.
if ((int)(BA.ObjectToNumber(_e.Get((Object)("Seite"))))==_page) { 
return (int)(BA.ObjectToNumber(_e.Get((Object)("Nachweisart"))));
 };
 }
};
return (int) (0);
}
// Resolves a content URI to a file system path through its "_data" column; plain paths come back unchanged.
public static String  getFilePathFromUri(anywheresoftware.b4a.BA ba,String _uri) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _mcursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _muri = null;
String _columnnames = "";
anywheresoftware.b4a.objects.ContentResolverWrapper _cresolver = null;
String _result = "";
String _lastid = "";
if (_uri.startsWith("/")) { 
return _uri;
 };
_mcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_muri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_columnnames = "_data";
_cresolver = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cresolver.Initialize("");
_result = "";
// A media documents address carries the id after an encoded colon (%3A); for example, image%3A57
// gives 57. That id is looked up in the external images table only, so other media kinds are not
// found this way.
if (_uri.startsWith("content://com.android.providers.media.documents")) { 
_lastid = _uri.substring((int) (_uri.indexOf("%3A")+3));
_muri.Parse("content://media/external/images/media");
_mcursor = _cresolver.Query(_muri,new String[]{_columnnames},"_id = ?",new String[]{_lastid},"");
 }else {
_muri.Parse(_uri);
_mcursor = _cresolver.Query(_muri,new String[]{_columnnames},"",(String[])(anywheresoftware.b4a.keywords.Common.Null),"");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6187564048","UriString: "+_uri,0);
_mcursor.setPosition((int) (0));
try {
// If the _data column cannot be read, the address itself is returned when it contains a slash.
// Otherwise the result stays an empty string.
_result = _mcursor.GetString("_data");
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6187564054","Cursor1.GetString(_data) Fehler: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
if (_uri.contains("/")) { 
_result = _uri;
return _result;
 };
 };
_mcursor.Close();
return _result;
}
/**
 * A device default format ending in a means 12-hour time with an AM/PM marker. Then "hh:mm a" is
 * returned, or "hh:mm" when the caller cannot show the marker. Any other device format gives
 * 24-hour "HH:mm".
 */
public static String  getTimeFormat(anywheresoftware.b4a.BA ba,boolean _supportsampm) throws Exception{
if (anywheresoftware.b4a.keywords.Common.DateTime.getDeviceDefaultTimeFormat().endsWith("a")) { 
if (_supportsampm) { 
return "hh:mm a";
 }else {
return "hh:mm";
 }
 }else {
return "HH:mm";
 }
}
// A file counts as a readable PDF when the PDF renderer can be initialized with it.
public static boolean  openPdf(anywheresoftware.b4a.BA ba,String _dir,String _filename) throws Exception{
de.torviro.PDFRendererwrapper _p = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_filename)) { 
try {
_p = new de.torviro.PDFRendererwrapper();
// The renderer is created only as a test and is not kept. Any exception while opening means the
// file is not a readable PDF, and false is returned.
_p.Initialize(ba.processBA == null ? ba : ba.processBA, "pdfr",_dir,_filename);
 } 
       catch (Exception e) {
			(ba.processBA != null ? ba.processBA : ba).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6189530121","keine pdf oder corrupted",0);
return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6189530125","Datei existiert nicht",0);
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * True when the edited image for the given page exists in the internal folder; page 1 checks
 * edit_Seite1.jpg.
 */
public static boolean  _validatepages(anywheresoftware.b4a.BA ba,int _seitennr) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"edit_"+"Seite"+BA.NumberToString(_seitennr)+".jpg")) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  logNativeHeapUsage(anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _debug = null;
double _usage = 0;
_debug = new anywheresoftware.b4j.object.JavaObject();
_debug.InitializeStatic("android.os.Debug");
_usage = 0;
// getNativeHeapAllocatedSize gives bytes, and the log line divides them twice by 1024. Example:
// 52,428,800 bytes are logged as 50 MB.
_usage = BA.ObjectToLongNumber(_debug.RunMethod("getNativeHeapAllocatedSize",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.LogImpl("6189464580","NativeHeapAllocated: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_usage/(double)1024/(double)1024)+" MB",0);
return "";
}
public static String  logActivityViews(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
// getNumberOfViews counts the activity's direct children, while GetAllViewsRecursive below walks
// every nested view. One wrapper is reused for all views.
anywheresoftware.b4a.keywords.Common.LogImpl("6187236353","Activity.NumberOfViews: "+BA.NumberToString(_act.getNumberOfViews()),0);
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group = _act.GetAllViewsRecursive();
final int groupLen = group.getSize();
for (int index = 0;index < groupLen;index++){
_v.setObject((android.view.View)(group.Get(index)));
anywheresoftware.b4a.keywords.Common.LogImpl("6187236355","GetType(v): "+anywheresoftware.b4a.keywords.Common.GetType(_v.getObject()),0);
// The geometry reads are inside try, so a view that throws is logged in red and the loop goes on
// with the next view.
try {
anywheresoftware.b4a.keywords.Common.LogImpl("6187236357","v.Left: "+BA.NumberToString(_v.getLeft()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6187236358","v.Top: "+BA.NumberToString(_v.getTop()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6187236359","v.Width: "+BA.NumberToString(_v.getWidth()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6187236360","v.Height: "+BA.NumberToString(_v.getHeight()),0);
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("6187236362","LogViews Fehler: "+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 }
};
return "";
}
// Parses a "yyyy-MM-dd HH:mm:ss" entry of the map; otherwise returns 2100-01-01 for defaultType 1, else 0.
public static long  parseDateField(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.collections.Map _m,String _key,int _defaulttype) throws Exception{
String _s = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
// Only a String value is parsed; a number, a null or any other object falls to the default. The
// DateTime format set above stays in effect after the call.
if (_m.ContainsKey((Object)(_key)) && _m.Get((Object)(_key))!= null && !anywheresoftware.b4a.keywords.Common.GetType(_m.Get((Object)(_key))).equals("NSNull") && (_m.Get((Object)(_key)) instanceof String)) { 
_s = BA.ObjectToString(_m.Get((Object)(_key)));
_s = _s.trim();
if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d",_s)) { 
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_s);
 };
 };
if (_defaulttype==1) { 
// Default type 1 gives a far-future value, so a missing end date compares as later than any real
// one. Other types give 0.
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse("2100-01-01 00:00:00");};
return (long) (0);
}
public static String  logMemoryInfo(anywheresoftware.b4a.BA ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
long _maxmemory = 0L;
long _freemem = 0L;
long _totalmemory = 0L;
long _diffmem = 0L;
double _dmaxmem = 0;
String _smaxmem = "";
double _dmemdiff = 0;
String _smemdiff = "";
double _dtotalmem = 0;
String _stotalmem = "";
double _dmemused = 0;
String _smemused = "";
double _dmemfree = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
String _meminfo = "";
// Reads the Java runtime's heap figures by reflection. Max is the heap limit, total is the heap
// taken so far, and free is the unused part of total.
_r.Target = _r.RunStaticMethod("java.lang.Runtime","getRuntime",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_maxmemory = BA.ObjectToLongNumber(_r.RunMethod("maxMemory"));
_freemem = BA.ObjectToLongNumber(_r.RunMethod("freeMemory"));
_totalmemory = BA.ObjectToLongNumber(_r.RunMethod("totalMemory"));
// Used memory is total minus free. "Total Free" is max minus used, what the heap can still hand
// out. Example: max 256 MB, total 64 MB and free 16 MB give used 48 MB and Total Free 208 MB.
_diffmem = (long) (_totalmemory-_freemem);
_dmaxmem = (double) (_maxmemory/(double)(1024*1024));
// NumberFormat2 shows at least one integer digit, exactly two decimals and grouping separators.
_smaxmem = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmaxmem,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_dmemdiff = (double) ((_maxmemory-_diffmem)/(double)(1024*1024));
_smemdiff = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemdiff,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_dtotalmem = (double) (_totalmemory/(double)(1024*1024));
_stotalmem = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dtotalmem,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_dmemused = (double) (_diffmem/(double)(1024*1024));
_smemused = anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemused,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True);
_dmemfree = (double) (_freemem/(double)(1024*1024));
// The returned text holds the same five figures that are also logged one per line below.
_meminfo = "  Max Memory = "+_smaxmem+" MB\n"+" Total Free        = "+_smemdiff+" MB"+anywheresoftware.b4a.keywords.Common.CRLF+" Total Memory = "+_stotalmem+" MB\n"+" Used Memory = "+_smemused+" MB\n"+"  Free Memory = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemfree,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB";
anywheresoftware.b4a.keywords.Common.LogImpl("6189399065"," Max Memory   = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmaxmem,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6189399066"," Total Free   = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemdiff,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6189399067"," Total Memory = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dtotalmem,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6189399068"," Used Memory  = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemused,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6189399069"," Free Memory  = "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dmemfree,(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)+" MB",0);
return _meminfo;
}
// Moves a "dd.MM.yyyy" date back by validMonths months, then steps the day back until the date is valid.
public static String  computeValidDate(anywheresoftware.b4a.BA ba,String _inputdate,int _validmonths) throws Exception{
int _monthwithoutyear = 0;
int _possiblefullyears = 0;
int _day = 0;
int _month = 0;
int _year = 0;
String _dayout = "";
String _monthout = "";
// The months are split into whole years and a remainder. Example: 14 months give 1 year and 2
// months.
_possiblefullyears = (int) (anywheresoftware.b4a.keywords.Common.Floor(_validmonths/(double)12));
_monthwithoutyear = (int) (_validmonths%12);
// Fixed positions require a two-digit day and month: characters 0 and 1 are the day, 3 and 4 the
// month, and 6 onward the year.
_day = (int)(Double.parseDouble(_inputdate.substring((int) (0),(int) (2))));
_month = (int)(Double.parseDouble(_inputdate.substring((int) (3),(int) (5))));
_year = (int) (Double.parseDouble(_inputdate.substring((int) (6)))-_possiblefullyears);
// A remainder at least as large as the month borrows a year. Example: month 2 and 14 months first
// drop the year by 1 for the full year; then 2 >= 2 gives month 12 and one more year back. A
// remainder of 0 never borrows, since months start at 1.
if (_monthwithoutyear>=_month) { 
_month = (int) (12-(_monthwithoutyear-_month));
_year = (int) (_year-1);
 }else {
_month = (int) (_month-_monthwithoutyear);
 };
_dayout = BA.NumberToString(_day);
_monthout = BA.NumberToString(_month);
// Day and month are padded to two digits before the validity check.
if (_day<10) { 
_dayout = "0"+_dayout;
 };
if (_month<10) { 
_monthout = "0"+_monthout;
 };
// Only the day moves back, never the month or year. For "31.05.2024" and 1 month, "31.04.2024" is
// tried first, then 30, and so on, until isValidDate accepts the date.
while (mostCurrent._validation.isValidDate(ba,_dayout+"."+_monthout+"."+BA.NumberToString(_year))==anywheresoftware.b4a.keywords.Common.False) {
_day = (int) (_day-1);
_dayout = BA.NumberToString(_day);
 }
;
return _dayout+"."+_monthout+"."+BA.NumberToString(_year);
}

    /**
     * State machine that opens a spinner. State 0 clicks the spinner, sleeps 0 ms and sets state 1
     * before returning. When the sleep resumes it, state 1 ends it.
     */
    public static class ResumableSub_OpenSpinner extends BA.ResumableSub {
        public ResumableSub_OpenSpinner(functions parent, BA ba, SpinnerWrapper spinner) {
            this.parent = parent;
            this._ba = ba;
            this._s = spinner;
        }

        Reflection _r = null;
        functions parent;
        BA _ba;
        SpinnerWrapper _s;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = -1;
                        // Opens the spinner's drop-down by simulating a click on it
                        _r = new Reflection();
                        _r.Target = _s.getObject();
                        _r.RunMethod("performClick");
                        // Sleep(0) hands control back to the message loop, so the sub ends only on
                        // a later resume.
                        Common.Sleep(_ba, this, 0);
                        this.state = 1;
                        return;

                    case 1:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Moves a dd.MM.yyyy date by whole months, forward or back. Overflow is carried into the year,
     * the day is clamped to the target month, and the result is formatted with the same pattern.
     * Example: the 15th of January moved back 3 months gives month -2, which becomes 10 of the
     * year before, the 15th of October.
     */
    public static String _monthsdatedifference(BA _ba, boolean _forward, int _amount, String _date1) throws Exception {
        int _month = 0;
        int _year = 0;
        int _day = 0;
        int _monat1 = 0;
        DateTime.setDateFormat("dd.MM.yyyy");
        _month = DateTime.GetMonth(DateTime.DateParse(_date1));
        _year = DateTime.GetYear(DateTime.DateParse(_date1));
        _day = DateTime.GetDayOfMonth(DateTime.DateParse(_date1));
        if (_forward) {
            _monat1 = _month + _amount;
        } else {
            _monat1 = _month - _amount;
        }
        // Bring the month back into 1..12, carrying over into the year
        if (_monat1 < 1) {
            while (_monat1 < 1) {
                _monat1 = _monat1 + 12;
                _year = _year - 1;
            }
        } else {
            if (_monat1 > 12) {
                while (_monat1 > 12) {
                    _monat1 = _monat1 - 12;
                    _year = _year + 1;
                }
            }
        }
        // Clamp the day to the length of the target month
        if ((_monat1 == 4 || _monat1 == 6 || _monat1 == 9 || _monat1 == 11) && _day == 31) {
            _day = 30;
        }
        // February allows 29 days in a year divisible by 4 and 28 otherwise. Example: the 31st of
        // January plus one month gives the 29th of February in such a year, and the 28th
        // otherwise.
        if (_monat1 == 2) {
            if (_year % 4 == 0) {
                if (_day > 29) {
                    _day = 29;
                }
            } else {
                if (_day > 28) {
                    _day = 28;
                }
            }
        }
        DateTime.setDateFormat("dd.MM.yyyy");
        return DateTime.Date(dateutils._setdate(_ba, _year, _monat1, _day));
    }

    /**
     * Starts the spinner opener with no parent, using the process BA when there is one. The click
     * happens now, and the sub finishes after the sleep.
     */
    public static void _openspinner(BA _ba, SpinnerWrapper _spinner) throws Exception {
        ResumableSub_OpenSpinner rsub = new ResumableSub_OpenSpinner(null, _ba, _spinner);
        rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Stores an uploaded file against the page entry whose Seite equals _pagenumber and whose
     * Titel matches _title ignoring case. With a non-empty starter page list, every matching entry
     * is updated. In newprogramtui's multi-image mode, on a page that _pagestatus reports as type
     * 1, a new file map is put first in its ImagesList; otherwise Image, Key and DateiName are
     * overwritten. Without that list, newprogramtui's per-key lists are used. When neither
     * applies, newprogramtui._documentupdatepending is set true and nothing is stored.
     */
    public static String _updatedocumententry(BA _ba, int _keyvalue, int _pagenumber, String _pdfpicture,
            String _registration, String _pdfname, String _title, int _pdfsize) throws Exception {
        Map _bankbelegmap = null;
        List _pdfimageslist = null;
        Map _pdfmap = null;
        if (starter._bankoverview.IsInitialized() && starter._bankoverview.getSize() > 0) {
            final int limit3 = starter._bankoverview.getSize();
            for (int _i = 0; _i < limit3; _i++) {
                _bankbelegmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) starter._bankoverview.Get(_i));
                if (_pagenumber == BA.ObjectToNumber(_bankbelegmap.Get("Seite"))
                        && _title.equalsIgnoreCase(BA.ObjectToString(_bankbelegmap.Get("Titel")))) {
                    if (newprogramtui._multiimagemode && _pagestatus(_ba, _pagenumber) == 1) {
                        // Add the document in front of the entry's image list
                        _pdfimageslist = new List();
                        _pdfimageslist.Initialize();
                        // Only an empty Image is replaced with the newLayoutModul3 marker that
                        // _hasunfilledpages and _checkpagesinorder look for. An Image that is
                        // already set is kept.
                        if (_bankbelegmap.Get("Image").equals("")) {
                            _bankbelegmap.Put("Image", "newLayoutModul3");
                        }
                        if (_bankbelegmap.Get("ImagesList") instanceof java.util.List) {
                            _pdfimageslist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                    (java.util.List) _bankbelegmap.Get("ImagesList"));
                        }
                        _pdfmap = new Map();
                        _pdfmap.Initialize();
                        _pdfmap.Put("Image", _pdfpicture);
                        _pdfmap.Put("Key", _registration);
                        _pdfmap.Put("DateiName", _pdfname);
                        // A .pdf name is shown as it is; any other file is shown as Dokument.jpg.
                        if (_pdfname.toLowerCase().endsWith(".pdf")) {
                            _pdfmap.Put("DateiNameAnzeigen", _pdfname);
                        } else {
                            _pdfmap.Put("DateiNameAnzeigen", "Dokument.jpg");
                        }
                        // DateiGrosse is the value _hasunfilledpages sums against
                        // BonusDateiUploadMaxGrosse. The newest file goes to position 0.
                        _pdfmap.Put("DateiGrosse", _pdfsize);
                        _pdfimageslist.InsertAt(0, _pdfmap.getObject());
                        _bankbelegmap.Put("ImagesList", _pdfimageslist.getObject());
                    } else {
                        _bankbelegmap.Put("Image", _pdfpicture);
                        _bankbelegmap.Put("Key", _registration);
                        _bankbelegmap.Put("DateiName", _pdfname);
                    }
                }
            }
        } else if (newprogramtui._usepageimagelists) {
            if (newprogramtui._pageimagelists.getSize() > 0) {
                if (newprogramtui._pageimagelists.ContainsKey(_keyvalue)) {
                    _pdfimageslist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) newprogramtui._pageimagelists.Get(_keyvalue));
                    final int limit19 = _pdfimageslist.getSize();
                    for (int _i = 0; _i < limit19; _i++) {
                        _bankbelegmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                (java.util.Map) _pdfimageslist.Get(_i));
                        if (_pagenumber == BA.ObjectToNumber(_bankbelegmap.Get("Seite"))
                                && _title.equalsIgnoreCase(BA.ObjectToString(_bankbelegmap.Get("Titel")))) {
                            _bankbelegmap.Put("Image", _pdfpicture);
                            _bankbelegmap.Put("Key", _registration);
                            _bankbelegmap.Put("DateiName", _pdfname);
                        }
                    }
                } else {
                    // When the key, the lists or the mode are missing, nothing is stored; the
                    // pending flag on newprogramtui is set instead.
                    newprogramtui._documentupdatepending = true;
                }
            } else {
                newprogramtui._documentupdatepending = true;
            }
        } else {
            newprogramtui._documentupdatepending = true;
        }
        return "";
    }

    /**
     * Scales every nested view of every item panel in the list through scaleviews._scaleview,
     * skipping wrappers that are not initialized. An empty list does nothing.
     */
    public static String _scaleallviews(BA _ba, ccustomlistview _listview) throws Exception {
        int _i = 0;
        PanelWrapper _pi = null;
        ConcreteViewWrapper _cv = null;
        BA.IterableList _l1 = null;
        final int limit1 = _listview._size() - 1;
        for (_i = 0; _i <= limit1; _i++) {
            _pi = _listview._getpanel(_i);
            _cv = new ConcreteViewWrapper();
            _l1 = _pi.GetAllViewsRecursive();
            final int limit4 = _l1.getSize();
            for (int _i4 = 0; _i4 < limit4; _i4++) {
                _cv.setObject((View) (_l1.Get(_i4)));
                if (_cv.IsInitialized()) {
                    scaleviews._scaleview(_ba, _cv);
                }
            }
        }
        return "";
    }

    /**
     * Same scaling as _scaleallviews, but from item _posindex to the last item. Example: 10 items
     * with _posindex 7 scale items 7, 8 and 9; an index at or past the size scales nothing.
     */
    public static String _scaleviewsfrom(BA _ba, ccustomlistview _listview, int _posindex) throws Exception {
        int _i = 0;
        PanelWrapper _pi = null;
        ConcreteViewWrapper _cv = null;
        BA.IterableList _l1 = null;
        final int limit1 = _listview._size() - 1;
        for (_i = _posindex; _i <= limit1; _i++) {
            _pi = _listview._getpanel(_i);
            _cv = new ConcreteViewWrapper();
            _l1 = _pi.GetAllViewsRecursive();
            final int limit4 = _l1.getSize();
            for (int _i4 = 0; _i4 < limit4; _i4++) {
                _cv.setObject((View) (_l1.Get(_i4)));
                if (_cv.IsInitialized()) {
                    scaleviews._scaleview(_ba, _cv);
                }
            }
        }
        return "";
    }
	 
	/**
	 * Scales all views of one item's panel. Unlike the two methods above, it passes every view
	 * without checking that its wrapper is initialized.
	 */
	public static String  _scalepanelviews(BA ba, ccustomlistview _list, int _itemindex) throws Exception{
PanelWrapper _p = null;
BA.IterableList _views = null;
int _i = 0;
ConcreteViewWrapper _v = null;
_p = new PanelWrapper();
_p = _list._getpanel(_itemindex);
 // scale every view of the item's panel, nested views included
_views = _p.GetAllViewsRecursive();
{
final int step2 = 1;
final int limit2 = (int) (_views.getSize()-1);
// The step is the constant 1, so only the first half of the condition applies, covering indexes 0
// to size - 1.
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_v = new ConcreteViewWrapper();
_v = (ConcreteViewWrapper)AbsObjectWrapper.ConvertToWrapper(_v, (View)(_views.Get(_i)));
mostCurrent._scaleviews._scaleview(ba,_v);
 }
};
return "";
}
/**
 * Shows a nonzero unread count on the app icon only when the setting BadgetAnzeigen equals Boolean
 * true. A count of 0, or the setting off, calls _clearappbadge instead. Below SDK 26, the count
 * goes to ShortcutBadger alone.
 */
public static String  _updateappbadge(final BA ba, int _badgecount) throws Exception{
ShortcutBadgerwrapper _badger = null;
NotificationWrapper _notification = null;
if (mostCurrent._configsettings._settings.Get((Object)("BadgetAnzeigen")).equals((Object)(true))) { 
if (_badgecount!=0) { 
_badger = new ShortcutBadgerwrapper();
_badger.Initialize(ba.processBA == null ? ba : ba.processBA);
 // from SDK 26 on the count is also posted as a notification; nothing is done when the value contains "Xiaomi"
if (Phone.getSdkVersion()>=26) { 
if (mostCurrent._starter._version.replace(" ","").contains("Xiaomi")==anywheresoftware.b4a.keywords.Common.False) { 
_notification = new NotificationWrapper();
_notification.Initialize2((int) (1));
_notification.setIcon("icon");
_notification.setNumber(_badgecount);
// Notification id 1 carries the count as its number along with German text, and it points at the
// main module. _clearappbadge cancels this same id.
_notification.SetInfoNew(ba.processBA == null ? ba : ba.processBA,BA.ObjectToCharSequence("Neue Nachrichten"),BA.ObjectToCharSequence("Sie haben "+BA.NumberToString(_badgecount)+" ungelesene Nachrichten"),mostCurrent._main.getObject());
_notification.Notify((int) (1));
_badger.applyCount(ba.processBA == null ? ba : ba.processBA,_badgecount);
 };
 }else {
_badger.applyCount(ba.processBA == null ? ba : ba.processBA,_badgecount);
 };
 }else {
_clearappbadge(ba);
 };
 }else {
_clearappbadge(ba);
 };
return "";
}
/**
 * Calls View.setFocusable by reflection. The text "True" or "False" is turned into a boolean by
 * the java.lang.boolean type given with it.
 */
public static String  _setviewfocusable(final BA ba, ConcreteViewWrapper _cv, String _onoff) throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = (Object)(_cv.getObject());
_r.RunMethod2("setFocusable",_onoff,"java.lang.boolean");
return "";
}
/**
 * Starts the toast sequence and returns once the first part is shown. The remaining parts follow
 * while the caller goes on.
 */
public static void  _showlongmessage(final BA ba, String _message) throws Exception{
ResumableSub_ShowLongMessage rsub = new ResumableSub_ShowLongMessage(null,ba,_message);
rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
}
/**
 * Sorts map entries by the value under _key and returns them in a new list; the given list is
 * emptied along the way. The values are gathered and sorted, then for each value the first
 * remaining map with an equal value is moved over, so maps with equal values keep their order.
 * Example: values 3, 1, 2 sorted ascending give the maps holding 1, 2 and 3. The values must be
 * sortable together, for example all numbers or all strings.
 */
public static List  _sortmaplistbykey(final BA ba, List _maplist, String _key, boolean _ascending) throws Exception{
List _values = null;
List _sorted = null;
Map _m = null;
_values = new List();
_values.Initialize();
 // collect the key's value of every map and sort those values
final int size1 = _maplist.getSize();
for (int _i = 0; _i < size1; _i++) {
_values.Add(((Map)AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_maplist.Get(_i)))).Get(_key));
}
_values.Sort(_ascending);
_sorted = new List();
_sorted.Initialize();
 // take the maps in the order of the sorted values; each match is removed from the given list
final int limit2 = _values.getSize()-1;
for (int _i = 0; _i <= limit2; _i++) {
// The inner bound is recomputed for each value, because the list shrinks by one after every match.
final int limit3 = _maplist.getSize()-1;
for (int _j = 0; _j <= limit3; _j++) {
_m = new Map();
_m = (Map)AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_maplist.Get(_j)));
if (_m.Get(_key).equals(_values.Get(_i))) {
_sorted.Add(_m.getObject());
_maplist.RemoveAt(_j);
break;
}
}
}
return _sorted;
}
/**
 * Waits for the date picker (ccalendar) opened with its range: the day picked fills the view; 0
 * (cancelled or refused) leaves the view's text.
 */
public static void  _filldate(final BA ba, Common.ResumableSubWrapper _range, anywheresoftware.b4a.objects.TextViewWrapper _target) throws Exception{
new ResumableSub_FillDate(null,ba,_range,_target).resume(ba, null);
}
/**
 * State 0 sets state 1 and then waits for the range's complete event. State 1 reads the picked
 * value from result[0] and ends.
 */
public static class ResumableSub_FillDate extends BA.ResumableSub {
public ResumableSub_FillDate(functions parent,BA ba,Common.ResumableSubWrapper _range,anywheresoftware.b4a.objects.TextViewWrapper _target) {
this.parent = parent;
this._ba = ba;
this._range = _range;
this._target = _target;
}
functions parent;
BA _ba;
Common.ResumableSubWrapper _range;
anywheresoftware.b4a.objects.TextViewWrapper _target;
long _date = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;

case 0:
state = 1;
Common.WaitFor("complete", _ba, this, _range);
return;

case 1:
state = -1;
_date = BA.ObjectToLongNumber(result[0]);
if (_date!=0) {
// The day is written with the DateTime format set last, which other helpers here change; for
// example, it is yyyy-MM-dd after toIsoDate.
_target.setText(BA.ObjectToCharSequence(Common.DateTime.Date(_date)));}
continue;
}
}
}
}
/**
 * The fields keep the loop counters and buffers between resumes. Each Sleep returns from resume,
 * and the next resume re-enters at the saved state.
 */
public static class ResumableSub_ShowLongMessage extends BA.ResumableSub {
public ResumableSub_ShowLongMessage(functions parent,BA ba, String _message) {
this.parent = parent;
this._ba = ba;
this._message = _message;
}
BA.IterableList group24;
String[] group8;
int groupLen24;
int groupLen8;
int index24;
int index8;
List _parts = null;
String[] _words = null;
StringBuilderWrapper _currentpart = null;
int _partlength = 0;
String _word = "";
String _part = "";
functions parent;
BA _ba;
String _message;

 // splits the message at spaces into parts of up to 50 characters and shows each part as a toast, 2 seconds apart
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
_parts = new List();
_parts.Initialize();
_words = new String[0];
Arrays.fill(_words, "");
// Splitting at single spaces keeps empty words where spaces repeat, and those are joined back with
// their spaces.
_words = Regex.Split(" ", _message);
_currentpart = new StringBuilderWrapper();
_currentpart.Initialize();
_partlength = 0;
break;

case 1:
state = 11;
group8 = _words;
index8 = 0;
groupLen8 = group8.length;
// State 18 tests the word index. It leads through states 3 and 4 for each word, and to state 11
// when the words are used up.
state = 18;
break;

case 3:
state = 4;
break;

case 4:
state = 7;
// A word that would push the part past 50 characters, counting one space, first closes the current
// part. Example: a part of 45 characters and a 9-letter word give 45 + 9 + 1 = 55, so the word
// starts a new part. A single word of more than 50 characters is still kept whole.
if (_partlength + _word.length() + 1 > 50) {
state = 6;
}
break;

case 6:
state = 7;
_parts.Add(_currentpart.ToString());
_currentpart.Initialize();
_partlength = 0;
break;

case 7:
state = 10;
if (_currentpart.getLength() > 0) {
state = 9;
}
break;

case 9:
state = 10;
_currentpart.Append(" ");
_partlength++;
break;

case 10:
state = 19;
_currentpart.Append(_word);
_partlength += _word.length();
break;

case 11:
state = 14;
// After the last word, any text left in the buffer becomes the final part.
if (_currentpart.getLength() > 0) {
state = 13;
}
break;

case 13:
state = 14;
_parts.Add(_currentpart.ToString());
break;

case 14:
state = 17;
group24 = _parts;
index24 = 0;
groupLen24 = group24.getSize();
state = 20;
break;

case 16:
state = 21;
Common.ToastMessageShow(BA.ObjectToCharSequence(_part), false);
// Sleep returns from resume with state 22 set. When it wakes, states 22 and 21 advance the index,
// and state 20 shows the next part or ends in state 17. A message of 3 parts therefore takes about
// 6 seconds.
Common.Sleep(_ba,this,(int) (2000));
state = 22;
return;

case 17:
state = -1;
break;

case 18:
state = 11;
if (index8 < groupLen8) {
state = 3;
_word = group8[index8];
}
break;

case 19:
state = 18;
index8++;
break;

case 20:
state = 17;
if (index24 < groupLen24) {
state = 16;
_part = BA.ObjectToString(group24.Get(index24));
}
break;

case 21:
state = 20;
index24++;
break;

case 22:
state = 21;
break;

default:
break;

            }
        }
    }
}
}
