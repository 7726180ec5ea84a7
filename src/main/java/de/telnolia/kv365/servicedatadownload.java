package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.maputilities;
import b4a.example.scaleviews;

/**
 * Android service whose download state lives in static fields, so it outlives any single instance
 * and is shared by all callers in the process.
 */
public class servicedatadownload extends android.app.Service{
	/**
	 * Static flag meant to keep a second download from starting while one runs; nothing here sets
	 * it, so it starts false.
	 */
	public static boolean _downloadrunning;
	public static long _starttime;
	public static int _currentindex;
	/**
	 * Initialised to an empty string rather than null, so reading it before any item is assigned
	 * never yields null; the same holds for _lastmessage.
	 */
	public static String _currentitem = "";
	public static List _downloadlist;
	public static long _lastdownloadtime;
	public static long _lastchecktime;
	public static List _pendinglist;
	public static Map _datamap;
	public static database _db;
	public static maputilities _maputilities;
	public static Timer _downloadtimer;
	public static String _lastmessage = "";
	/**
	 * Holds a single instance reference; it is never assigned here, so it stays null.
	 */
	static servicedatadownload mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
	/**
	 * These module references all start as null; any use before assignment would fail.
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
	public barmenia _insurancepartner = null;
	public bkkanmeldung _bkkanmeldung = null;
	public bonusactivities _bonusactivities = null;
	public bonusbook _bonusbook = null;
	public bonusbookbertelsmann _bonusbookcompany = null;
	public bonusdashboard _bonusdashboard = null;
	public bonusmain _bonusmain = null;
	public bonusmaintui _bonusmainvariant = null;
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
}
