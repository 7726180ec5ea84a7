package de.telnolia.kv365;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

/**
 * Holds the settings screen's state in static fields, so every value lives once per process and is
 * shared by all callers rather than per instance.
 */
public class configsettings {

	
	/**
	 * A single instance is created when the class loads; the instance fields below start null and
	 * are not assigned anywhere in this class.
	 */
	private static configsettings mostCurrent = new configsettings();
	/**
	 * Starts null, so code reading it before assignment must expect null.
	 */
	public static Map _settingsmap = null;
	/**
	 * Starts at zero, which is also a valid first position if this indexes the lists below.
	 */
	public static int _settingsindex = 0;
	public static boolean _showoptions = false;
	public static boolean _editmode = false;
	public static boolean _loadpending = false;
	public static boolean _owl_egkrequest = false;
	public static boolean _savepending = false;
	/**
	 * All these lists start null; code that treats them as parallel must keep their sizes equal,
	 * since an index taken in one is reused in the others.
	 */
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
}
