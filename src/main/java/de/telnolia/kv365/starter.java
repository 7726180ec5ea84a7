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
 * value ("A " + version name + " : " + this); many jobs also send it as their user name, and the
 * badge code checks it for Huawei and Xiaomi devices.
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
public static Class<?> getObject() {
    return starter.class;
}
}
