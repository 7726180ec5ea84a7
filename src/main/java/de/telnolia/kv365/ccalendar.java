package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds the state of a date picker dialog: the chosen date and time are kept as separate tick
 * values, alongside display strings and references to the dialog and template that show it.
 */
public class ccalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance, so all calendars resolve their subs by name through one static
     * table.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Map _map = null;
    public ActivityWrapper _activity = null;
    public b4xdialog _dialog = null;
    public b4xdatetemplate _datetemplate = null;
    public String _text = "";
    public String _subtext = "";
    /**
     * Date and time are stored apart; a caller combining them must add the time part to the date
     * part itself.
     */
    public long _dateticks = 0L;
    public B4XViewWrapper.XUI _xui = null;
    public long _timeticks = 0L;
    public dateutils _dateutils = null;
    public scaleviews _scaleviews = null;
    /**
     * Each of these references starts as null and stays so until initialisation assigns it, so
     * reading one earlier yields null.
     */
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
}
