package de.telnolia.kv365;

public class functions {
    /**
     * Created once when the class loads, so mostCurrent is never null. Being private, it is
     * reachable only from inside this class.
     */
    private static functions mostCurrent = new functions();
    /**
     * Starts null, and nothing in this class assigns it, so using it before it is set throws
     * NullPointerException.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;

    /**
     * Every field from here down holds one module of the app, typed by that module's class. All
     * start null and this class sets none of them.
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
    /**
     * The field name _cenc differs from its type, cencode, so search by type when tracing uses.
     */
    public cencode _cenc = null;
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
    /**
     * These two types come from the b4a.example package rather than this app's package.
     */
    public b4a.example.dateutils _dateutils = null;
    public b4a.example.scaleviews _scaleviews = null;
    public de.telnolia.kv365.main _main = null;
    public de.telnolia.kv365.configtext _configtext = null;
}
