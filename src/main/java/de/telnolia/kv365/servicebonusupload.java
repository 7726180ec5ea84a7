package de.telnolia.kv365;

import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;
import b4a.example.maputilities;
import b4a.example.scaleviews;

/**
 * Android service class whose state lives in static fields, so every reader sees one shared copy
 * per process rather than one per instance.
 */
public class servicebonusupload extends  Service {

	public static boolean IsRunning = false;
	/**
	 * Starts at 0 and stays 0 until code outside this class changes it.
	 */
	public static int ServiceState = 0;
	/**
	 * Starts at 0 and is never reset in this class.
	 */
	public static int uploadCounter = 0;
	public static String StatusText = "";
	/**
	 * Holds the live service object in a static field; it stays null until something assigns it
	 * here, so readers must check for null.
	 */
	static servicebonusupload mostCurrent;
	/**
	 * Process-wide BA context shared by all readers of this class.
	 */
	public static BA processBA;
    public static maputilities mapUtilities;
    private ServiceHelper _service;
/**
 * The fields from here down all start null; each must be assigned before use or dereferencing it
 * throws.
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
public configsettings _configsettings = null;
public contact _contact = null;
public contactsettings _contactsettings = null;
}
