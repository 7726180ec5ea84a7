package de.telnolia.kv365;

import android.app.Service;

import android.os.Build;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.scaleviews;

/**
 * The B4A Starter service: created before any other module of the process, it holds the process
 * globals that the services read (the server's base URL among them), then lets the activities and
 * services that waited for it go on.
 */
public class starter extends Service {
	static starter mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
    @Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.starter");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
		// The starter itself never waits: its create event runs now, and then everything that
		// waited for it.
		ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true);
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // As B4A does: an uncaught error of any thread goes to Application_Error first; only when
        // that returns true does the platform's handler end the app.
        final Thread.UncaughtExceptionHandler platform = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            java.io.StringWriter trace = new java.io.StringWriter();
            error.printStackTrace(new java.io.PrintWriter(trace));
            if (Boolean.TRUE.equals(processBA.raiseEvent(null, "application_error", error, trace.toString())) && platform != null) {
                platform.uncaughtException(thread, error);
            }
        });
        ServiceHelper.StarterHelper.runWaitForLayouts();
	}
    @Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (starter) Start **");
        if (processBA.subExists("service_start")) {
            processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public Common __c = null;
/** The server's base URL, ending in "/"; the setting kv365.baseurl points it elsewhere. */
public static String _baseurl = "";
/**
 * The basic-auth user and password every request job carries. The code holds no plain value for
 * them, so they are settings (kv365.username, kv365.password), read like the base URL.
 */
public static String _username = "";
public static String _password = "";
/**
 * The device infos (maker and model) that follow the app version in each request's "version"
 * value ("A " + version name + " : " + this); the badge code checks it for Huawei and Xiaomi
 * devices.
 */
public static String _version = "";
/** This installation's device id, as the device module makes it; sent as "deviceid". */
public static String _deviceid = "";
// Flags that the services and screens set and read.
public static boolean _busy = false;
public static boolean _publicnewsbusy = false;
public static boolean _downloadfailed = false;
/** Set when a push message has started the app. */
public static boolean _started = false;
/** Set on logout (together with clearing _itemlist): open pages close when they come back. */
public static boolean _configtext = false;
public static boolean _officeoption = false;
/** True while no user is logged in; servicedataupdate leaves its timers alone then. */
public static boolean _loggedout = true;
public static int _screenheight = 0;
/** The activity object of the page that started the app. */
public static Object _startupobject = null;
public static List _itemlist = null;
/** The proof pages of the bonus upload (Maps with Seite, Nachweisart, Image, Optional). */
public static List _bankoverview = null;
/** The app's regular and bold typefaces, and the text scale factor of this device. */
public static TypefaceWrapper _typeface = null;
public static TypefaceWrapper _boldfont = null;
public static float _scale = 0f;
/**
 * Close timer: runs while no activity of the app is in front (servicedataupdate restarts it when an
 * activity pauses and stops it when one resumes) and closes the app when it fires.
 */
public static Timer _closebutton = null;
/** Logout timer: when it fires the app closes and opens its start screen again, logged out. */
public static Timer _logoutbutton = null;
/** The JSON menu of the logged-in user; the screen that shows the menu initializes it. */
public static jsonmenuhandler _jsonmenuhandler = null;
/** The public (pre-login) data that servicepublicnews loads: news, offices and settings. */
public static NewsData _newsdata = null;
/** The app's encrypted database (file kv365.db in the internal folder); _getdatabase opens it. */
public static database _db = null;
/** The message counts of that database, for the footer's badge. */
public static cdatabasebkk _bkkdatabase = null;
/** The sick-note (AU) upload that serviceaubelegupload sends. */
public static UploadState _uploadstate = null;
/** The child sick-note process that servicechildauupload sends. */
public static ProcessState _processstate = null;
/** The state kept with the app's database; a new database resets it. */
public static AppState _appstate = null;
/** The login kept from the last session. */
public static CredentialStore _credentialstore = null;
/** The ciphertexts and IVs of keystoreprovider. */
public static SecureStorage _securestorage = null;
/** How a login name is shown. */
public static LoginFormatter _loginformatter = null;
/** The bonus activities recorded on this device that servicebonusupload sends. */
public static StarterData _starterdata = null;
/** The fields of the persons' addresses. */
public static Fields _fields = null;

/**
 * The sick-note certificates of an AU upload: per certificate its photo and the OCR and QR fields
 * read from it (JSON texts), numbered from 0, and the status of the server's last accepting answer
 * (1, 14 or 16).
 */
public static class UploadState {
    private final java.util.ArrayList<anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper> images = new java.util.ArrayList<>();
    private final java.util.ArrayList<String> ocrTexts = new java.util.ArrayList<>();
    private final java.util.ArrayList<String> qrTexts = new java.util.ArrayList<>();
    private int status = 0;

    /** A certificate the user has scanned: its photo and the OCR and QR fields read from it. */
    public void addUpload(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper image, String ocr, String qr) {
        images.add(image);
        ocrTexts.add(ocr);
        qrTexts.add(qr);
    }
    public void setStatus(int s) { status = s; }
    /** The photo of a certificate as the server takes it: a JPEG in Base64. */
    public anywheresoftware.b4a.ObjectWrapper<String> getImage(int n) {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        images.get(n).WriteToStream(jpeg, 90, android.graphics.Bitmap.CompressFormat.JPEG);
        return anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.AbsObjectWrapper<String>() { },
                android.util.Base64.encodeToString(jpeg.toByteArray(), android.util.Base64.NO_WRAP));
    }
    public String getOcrText(int n) { return ocrTexts.get(n); }
    public String getQrText(int n) { return qrTexts.get(n); }
    /** How many certificates the upload holds. */
    public int getUploadCount() { return images.size(); }
}

/**
 * The child sick-note process an upload is for (its id, 0 while there is none) and the ids of the
 * processes whose upload the server accepted.
 */
public static class ProcessState {
    private int aktid = 0;
    private final java.util.ArrayList<Integer> accepted = new java.util.ArrayList<>();

    public int _getaktid() { return aktid; }
    /** Marks the process as accepted by the server. */
    public void updateStatus(int id) {
        if (!accepted.contains(id)) {
            accepted.add(id);
        }
    }
}

/** The state the app keeps with its database: a flag and a value, false and 0 for a new database. */
public static class AppState {
    private boolean state = false;
    private int value = 0;

    public void _setstate(boolean s) { state = s; }
    public void _setstatewithvalue(boolean s, int v) {
        state = s;
        value = v;
    }
}

/**
 * The login kept from the last session: functions._savecredentials writes it into the row ID 1 of
 * tbl_LetzteSession, which functions.isSessionValid checks.
 */
public static class CredentialStore {
    /** With false the kept login is no longer valid: its password is cleared, so no check passes. */
    public void _setvalid(boolean valid) throws Exception {
        if (!valid) {
            _getdatabase()._sqlcipher.ExecNonQuery2("UPDATE tbl_LetzteSession SET Passwort = ? WHERE ID = ?",
                    Common.ArrayToList(new Object[]{"", 1}));
        }
    }
    /** The kept login ("" when none is kept): the fingerprint login keeps its password under this name. */
    public String _getlogin() throws Exception {
        return _getdatabase()._sqlcipher.ExecQuerySingleResult("SELECT ifnull((SELECT Login FROM tbl_LetzteSession WHERE ID = 1), '')");
    }
}

/**
 * Keeps keystoreprovider's ciphertext ("Passwort") and IV ("iv") of each alias in the secure
 * container (cencode), as Base64 under "alias.name".
 */
public static class SecureStorage {
    public byte[] _readvalue(String alias, String name) throws Exception {
        return android.util.Base64.decode(cencode._sc_query(processBA, alias + "." + name), android.util.Base64.NO_WRAP);
    }
    public void _savevalues(String alias, byte[] value, byte[] iv) throws Exception {
        cencode._sc_makesc(processBA);
        cencode._sc_add(processBA, alias + ".Passwort", android.util.Base64.encodeToString(value, android.util.Base64.NO_WRAP));
        cencode._sc_add(processBA, alias + ".iv", android.util.Base64.encodeToString(iv, android.util.Base64.NO_WRAP));
    }
}

/** Shows a login name the way logins are kept and compared (functions.isSessionValid): in upper case. */
public static class LoginFormatter {
    public String _formatlogin(String login) {
        return login.trim().toUpperCase(BA.cul);
    }
}

/**
 * The bonus activities recorded on this device and not sent yet: rows of tbl_Bonusaktivitaet with
 * BonusaktivitaetStatusID 0 under a local ID. servicebonusupload sends the oldest one, with the
 * proof pages of _bankoverview; once the server has taken it, it is kept under the server's ID.
 */
public static class StarterData {
    /** The oldest pending activity, keyed as servicebonusupload reads it; an empty Map when none is pending. */
    public Map _getprefsmap() throws Exception {
        Map _bonus = new Map();
        _bonus.Initialize();
        anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _getdatabase()._sqlcipher.ExecQuery2("SELECT ID,BenutzerID,HauptID,BonusartID,BonusNachweisArtID,ErfassungDatum,AktivitaetDatum,zeitraumid,Zusatzinfos FROM tbl_Bonusaktivitaet WHERE BonusaktivitaetStatusID = ? ORDER BY ID LIMIT 1", new String[]{"0"}));
        if (_cur.getRowCount() > 0) {
            _cur.setPosition(0);
            _bonus.Put("ID", _cur.GetInt("ID"));
            _bonus.Put("BenutzerId", _cur.GetInt("BenutzerID"));
            _bonus.Put("HauptID", _cur.GetInt("HauptID"));
            _bonus.Put("BonusartId", _cur.GetInt("BonusartID"));
            _bonus.Put("BonusNachweisArtID", _cur.GetInt("BonusNachweisArtID"));
            _bonus.Put("ErfassungDatum", _cur.GetString("ErfassungDatum"));
            _bonus.Put("AktivitaetDatum", _cur.GetString("AktivitaetDatum"));
            _bonus.Put("zeitraumid", _cur.GetInt("zeitraumid"));
            _bonus.Put("zusatzinfos", _cur.GetString("Zusatzinfos"));
            _bonus.Put("Nachweis", _bankoverview.getObject());
        }
        _cur.Close();
        return _bonus;
    }
    /** The name of the bonus type with this ID; "" for an unknown type. */
    public String _getbonustext(int _bonusartid) throws Exception {
        String _name = "";
        anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _getdatabase()._sqlcipher.ExecQuery2("SELECT BonusName FROM tbl_Bonusart WHERE ID = ?", new String[]{BA.NumberToString(_bonusartid)}));
        if (_cur.getRowCount() > 0) {
            _cur.setPosition(0);
            _name = _cur.GetString("BonusName");
        }
        _cur.Close();
        return _name == null ? "" : _name;
    }
    /** An activity that no bonus period takes stays on this device only: it counts as stored (16) and is no longer sent. */
    public void _storebonus(int _id) throws Exception {
        _getdatabase()._sqlcipher.ExecNonQuery2("UPDATE tbl_Bonusaktivitaet SET BonusaktivitaetStatusID = ? WHERE ID = ?", Common.ArrayToList(new Object[]{16, _id}));
    }
    /** The server took the activity with the local ID under its own ID: a copy is kept under that ID. */
    public void _setbonusactivityid(int _id, int _activityid) throws Exception {
        _getdatabase()._sqlcipher.ExecNonQuery2("INSERT OR REPLACE INTO tbl_Bonusaktivitaet (ID,BenutzerID,HauptID,BonusartID,AktivitaetDatum,ErfassungDatum,BonusaktivitaetStatusID,BonusNachweisArtID,zeitraumid,AuszahlungID,Zusatzinfos,StatusDatum) SELECT ?,BenutzerID,HauptID,BonusartID,AktivitaetDatum,ErfassungDatum,1,BonusNachweisArtID,zeitraumid,AuszahlungID,Zusatzinfos,StatusDatum FROM tbl_Bonusaktivitaet WHERE ID = ?", Common.ArrayToList(new Object[]{_activityid, _id}));
    }
    /** The pending activity with the local ID is settled (or dropped): its local row goes. */
    public void _resetbonusactivityid(int _id) throws Exception {
        _getdatabase()._sqlcipher.ExecNonQuery2("DELETE FROM tbl_Bonusaktivitaet WHERE ID = ? AND BonusaktivitaetStatusID = ?", Common.ArrayToList(new Object[]{_id, 0}));
    }
    /** Whether the bonus type with this ID is one the download delivered (a row of tbl_Bonusart). */
    public boolean _isbonusenabled(int _bonusartid) throws Exception {
        return _getdatabase()._recordexistsbynumber("tbl_Bonusart", "ID", _bonusartid);
    }
}

/** The fields of the persons' addresses (tbl_Adressen, written by servicedatadownload). */
public static class Fields {
    private static final java.util.List<String> COLUMNS = java.util.Arrays.asList("Strasse", "HausNr", "Postfach", "Plz", "Ort", "Zustellanweisung", "Adresszusatz", "GueltigAb", "Land");

    /**
     * One field of the address of the person with this ID: of the address in force (current True)
     * or of the one that is to replace it (Status 3). "" when there is none or it is empty.
     */
    public String _readfield(String _column, int _personid, boolean _current) throws Exception {
        if (!COLUMNS.contains(_column)) {
            return "";
        }
        String _value = "";
        anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _getdatabase()._sqlcipher.ExecQuery2("SELECT " + _column + " FROM tbl_Adressen WHERE BenutzerID = ? AND " + (_current ? "Status <> 3" : "Status = 3") + " ORDER BY ID DESC LIMIT 1", new String[]{BA.NumberToString(_personid)}));
        if (_cur.getRowCount() > 0) {
            _cur.setPosition(0);
            _value = _cur.GetString(_column);
        }
        _cur.Close();
        return _value == null ? "" : _value;
    }
}

/** The public data of the last publicdata answer; each part keeps its value until a new one arrives. */
public static class NewsData {
    private List kategorien = new List();
    private List gruppen = new List();
    private List news = new List();
    private List bilder = new List();
    private List geschaeftstellen = new List();
    private Map settings = new Map();
    private int newsCount = 0;

    public void setKategorien(List l) { kategorien = l; }
    public void setGruppen(List l) { gruppen = l; }
    public void setNews(List l) { news = l; }
    public void setBilder(List l) { bilder = l; }
    public void setGeschaeftstellen(List l) { geschaeftstellen = l; }
    public void setSettings(Map m) { settings = m; }
    /** How many news entries the start screen shows. */
    public void setNewsCount(int n) { newsCount = n; }
    public List getKategorien() { return kategorien; }
    public List getGruppen() { return gruppen; }
    public List getNews() { return news; }
    public List getBilder() { return bilder; }
    public List getGeschaeftstellen() { return geschaeftstellen; }
    public Map getSettings() { return settings; }
    public int getNewsCount() { return newsCount; }
}

public static String  _process_globals() throws Exception{
_baseurl = System.getProperty("kv365.baseurl", "http://localhost:8365/");
_username = System.getProperty("kv365.username", "");
_password = System.getProperty("kv365.password", "");
_version = "";
_deviceid = "";
_busy = false;
_publicnewsbusy = false;
_downloadfailed = false;
_started = false;
_configtext = false;
_officeoption = false;
_loggedout = true;
_screenheight = 0;
_startupobject = null;
_itemlist = new List();
_bankoverview = new List();
_typeface = new TypefaceWrapper();
_boldfont = new TypefaceWrapper();
_scale = 0f;
_closebutton = new Timer();
_logoutbutton = new Timer();
_jsonmenuhandler = new jsonmenuhandler();
_newsdata = new NewsData();
_db = new database();
_bkkdatabase = new cdatabasebkk();
_uploadstate = new UploadState();
_processstate = new ProcessState();
_appstate = new AppState();
_credentialstore = new CredentialStore();
_securestorage = new SecureStorage();
_loginformatter = new LoginFormatter();
_starterdata = new StarterData();
_fields = new Fields();
return "";
}
public static String  _service_create() throws Exception{
// The fonts come first: the settings keep the regular one for process questions.
_typeface.setObject(TypefaceWrapper.DEFAULT);
_boldfont.setObject(TypefaceWrapper.DEFAULT_BOLD);
// The settings, colors and texts of all config modules come first: everything after reads them.
configsettings.loadAllSettings(processBA);
_itemlist.Initialize();
_version = Build.MANUFACTURER + " " + Build.MODEL;
_deviceid = device._get_uid(processBA);
// Text sizes and fonts scale with the screen: phones keep 1, tablets get a larger factor.
scaleviews._investigatingscalefaktor(processBA);
_scale = scaleviews._getscale(processBA);
scaleviews._setfont(processBA, _typeface);
scaleviews._setboldfont(processBA, _boldfont);
_bkkdatabase._initialize(processBA);
// The JSON menu: from the settings the server stored, else from the assets' menu.json.
_jsonmenuhandler._initialize(processBA);
// The same spans as servicedataupdate's inactivity (9 minutes) and close prompt (1 minute).
_closebutton.Initialize(processBA, "CloseTimer", 540000L);
_closebutton.setEnabled(false);
_logoutbutton.Initialize(processBA, "LogoutTimer", 60000L);
_logoutbutton.setEnabled(false);
// The public news, offices and settings for the start screen; servicepublicnews clears the flag.
if (!_publicnewsbusy) {
_publicnewsbusy = true;
Common.StartService(processBA, (Object)(servicepublicnews.getObject()));
}
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * An uncaught error: its text is handed to servicelogerror for the server. The main thread cannot go
 * on, so its error is then ended by the platform; another thread's error leaves the app running so
 * that the report is sent.
 */
public static boolean  _application_error(Throwable _error,String _stacktrace) throws Exception{
servicelogerror._errormsg = _stacktrace;
Common.StartService(processBA, (Object)(servicelogerror.getObject()));
return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
}
public static String  _service_destroy() throws Exception{
return "";
}
/** The app's database, opened first when no one has opened it yet. */
public static database  _getdatabase() throws Exception{
_opendatabase();
return _db;
}
/** Opens the app's database once per process; later calls find it open. */
public static String  _opendatabase() throws Exception{
if (_db.getBA() == null) {
_db._initialize(processBA, "kv365.db");
}
return "";
}
/** Marks the user as logged out (true) or in (false). */
public static String  _setloggedout(boolean _value) throws Exception{
_loggedout = _value;
return "";
}
/** No activity of the app came back in time: the app closes. */
public static String  _closetimer_tick() throws Exception{
_closebutton.setEnabled(false);
Common.LogImpl("6100100001", "CloseTimer: App im Hintergrund, App schliessen", 0);
activitymanager._closeapp(processBA, false, false);
return "";
}
/** The logout span is over: the app closes and opens its start screen again, logged out. */
public static String  _logouttimer_tick() throws Exception{
_logoutbutton.setEnabled(false);
Common.LogImpl("6100100002", "LogoutTimer: Logout", 0);
_loggedout = true;
activitymanager._closeapp(processBA, true, false);
return "";
}
/**
 * The news page with this ID (the row of tbl_news: Titel, Content, Data, ...) as a Map of its
 * columns, its Data as a Map when it holds a JSON object; an empty Map when there is no such page.
 */
public static Map  _getpagemap(int _id) throws Exception{
Map _page = new Map();
_page.Initialize();
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _getdatabase()._sqlcipher.ExecQuery2("SELECT * FROM tbl_news WHERE ID = ?", new String[]{BA.NumberToString(_id)}));
if (_cur.getRowCount()>0) {
_cur.setPosition(0);
for (int _c = 0; _c < _cur.getColumnCount(); _c++) {
_page.Put(_cur.GetColumnName(_c), _cur.GetString2(_c));
}
String _data = BA.ObjectToString(_page.Get("Data"));
if (_data.trim().startsWith("{")) {
anywheresoftware.b4a.objects.collections.JSONParser _p = new anywheresoftware.b4a.objects.collections.JSONParser();
_p.Initialize(_data);
_page.Put("Data", _p.NextObject().getObject());
}
}
_cur.Close();
return _page;
}
/** The pictures of the news page with this ID (rows of tbl_news_bilder: PlaceholderKey, Filepath, ...) as Maps. */
public static List  _getpagelist(int _id) throws Exception{
List _pictures = new List();
_pictures.Initialize();
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _getdatabase()._sqlcipher.ExecQuery2("SELECT * FROM tbl_news_bilder WHERE NewsID = ?", new String[]{BA.NumberToString(_id)}));
for (int _r = 0; _r < _cur.getRowCount(); _r++) {
_cur.setPosition(_r);
Map _picture = new Map();
_picture.Initialize();
for (int _c = 0; _c < _cur.getColumnCount(); _c++) {
_picture.Put(_cur.GetColumnName(_c), _cur.GetString2(_c));
}
_pictures.Add(_picture.getObject());
}
_cur.Close();
return _pictures;
}
/**
 * The attachments of a message (rows of tbl_Nachrichtenanhang whose NachrichtID is the message's
 * local ID or whose NachrichtWebID is its web ID), each as a cmessageattachment.
 */
public static List  _getattachmentlist(int _messageid, int _webid) throws Exception{
List _attachments = new List();
_attachments.Initialize();
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _getdatabase()._sqlcipher.ExecQuery2("SELECT ID FROM tbl_Nachrichtenanhang WHERE NachrichtID = ? OR NachrichtWebID = ?", new String[]{BA.NumberToString(_messageid), BA.NumberToString(_webid)}));
for (int _r = 0; _r < _cur.getRowCount(); _r++) {
_cur.setPosition(_r);
cmessageattachment _attachment = new cmessageattachment();
_attachment._initialize(processBA, _cur.GetInt("ID"));
_attachments.Add(_attachment);
}
_cur.Close();
return _attachments;
}
/** The persons of the account (tbl_Benutzer), each as a cperson with its age from the birth date. */
public static List  _getpersonslist() throws Exception{
List _persons = new List();
_persons.Initialize();
try {
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _getdatabase()._sqlcipher.ExecQuery("SELECT ID,HauptID,KVNR,FamiArtID,Vorname,Name,Geschlecht,Geburtsdatum FROM tbl_Benutzer ORDER BY ID"));
long _now = anywheresoftware.b4a.keywords.DateTime.getNow();
for (int _r = 0; _r < _cur.getRowCount(); _r++) {
_cur.setPosition(_r);
String _birth = _cur.GetString("Geburtsdatum");
int _ageasmonth = 0;
// The birth date is kept as yyyy-MM-dd (a time may follow); a month only counts once its day is reached.
if (_birth != null && anywheresoftware.b4a.keywords.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d.*", _birth)) {
_ageasmonth = (anywheresoftware.b4a.keywords.DateTime.GetYear(_now) - Integer.parseInt(_birth.substring(0, 4))) * 12 + anywheresoftware.b4a.keywords.DateTime.GetMonth(_now) - Integer.parseInt(_birth.substring(5, 7));
if (anywheresoftware.b4a.keywords.DateTime.GetDayOfMonth(_now) < Integer.parseInt(_birth.substring(8, 10))) {
_ageasmonth = _ageasmonth - 1;
}
}
b4a.example.cperson _person = new b4a.example.cperson();
_person._initialize(processBA, _cur.GetInt("ID"), _cur.GetString("Vorname"), _cur.GetString("Name"), "", _ageasmonth / 12, "", _cur.GetString("KVNR"), _ageasmonth);
_person._initialize2(_cur.GetInt("ID"), _cur.GetInt("HauptID"), _cur.GetString("KVNR"), _cur.GetInt("FamiArtID"), "", _cur.GetString("Vorname"), _cur.GetString("Name"), _cur.GetInt("Geschlecht"), _ageasmonth / 12, _ageasmonth);
_persons.Add(_person);
}
_cur.Close();
} catch (Exception e) {
processBA.setLastException(e);
Common.LogImpl("6100100003", "Datenbank GetPersonsList Fehler: " + BA.ObjectToString(Common.LastException(processBA)), Common.Colors.Red);
}
return _persons;
}
/** Shows the number of unread messages on the app icon (True), or clears it (False). */
public static String  _setbadgevisible(boolean _visible) throws Exception{
if (_visible) {
functions._updateappbadge(processBA, _bkkdatabase._getcount(false));
} else {
functions._clearappbadge(processBA);
}
return "";
}
/** A full vaccination update: the stored vaccinations and their types go, the download stores them anew. */
public static String  _refreshimpfungen() throws Exception{
_getdatabase()._sqlcipher.ExecNonQuery("DELETE FROM tbl_impfart");
_getdatabase()._sqlcipher.ExecNonQuery("DELETE FROM tbl_impfungen");
return "";
}
/** The bonus types of the list (their IDs) become favorites. */
public static String  _addfavorites(List _ids) throws Exception{
for (int _i = 0; _i < _ids.getSize(); _i++) {
_getdatabase()._sqlcipher.ExecNonQuery2("INSERT OR REPLACE INTO tbl_Bonusfavoriten (BonusartID) VALUES (?)", Common.ArrayToList(new Object[]{(int) BA.ObjectToNumber(_ids.Get(_i))}));
}
return "";
}
/** The bonus types of the list (their IDs) are no longer favorites. */
public static String  _removefavorites(List _ids) throws Exception{
for (int _i = 0; _i < _ids.getSize(); _i++) {
_getdatabase()._sqlcipher.ExecNonQuery2("DELETE FROM tbl_Bonusfavoriten WHERE BonusartID = ?", Common.ArrayToList(new Object[]{(int) BA.ObjectToNumber(_ids.Get(_i))}));
}
return "";
}
public static Class<?> getObject() {
    return starter.class;
}
}
