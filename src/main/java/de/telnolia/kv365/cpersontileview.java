package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Generated B4A class wrapper: as a BA.SubDelegator the runtime can dispatch calls to its subs by
 * name rather than through direct Java calls.
 */
public class cpersontileview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Lookup table from sub name to reflected Method, shared by every instance because it is
     * static.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

 /**
  * Holds the B4A core keywords object; it stays null until something assigns it.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _text = "";
public Object _tag = null;
/**
 * The panel this tile draws into; null until assigned, so members that use it must run only after
 * it is set.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public int _index = 0;
/**
 * Starts at 0, so any size multiplied by it comes out as 0 until a real factor is assigned.
 */
public float _scale = 0f;
public int _count = 0;
public b4a.example.dateutils _dateutils = null;
public b4a.example.scaleviews _scaleviews = null;
/**
 * References to the app's other modules start null; they are not set anywhere in this class.
 */
public de.telnolia.kv365.main _main = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.activitymanager _activitymanager = null;
public de.telnolia.kv365.address _address = null;
public de.telnolia.kv365.allconversations _allconversations = null;
public de.telnolia.kv365.aservice _aservice = null;
public de.telnolia.kv365.aubelegupload _aubelegupload = null;
public de.telnolia.kv365.aucam _aucam = null;
public de.telnolia.kv365.auchildsick _auchildsick = null;
public de.telnolia.kv365.aupruefung _aupruefung = null;
public de.telnolia.kv365.bankaccountoverview _bankaccountoverview = null;
public de.telnolia.kv365.bankaccounts _bankaccounts = null;
public de.telnolia.kv365.barmenia _barmenia = null;
public de.telnolia.kv365.bkkanmeldung _bkkanmeldung = null;
public de.telnolia.kv365.bonusactivities _bonusactivities = null;
public de.telnolia.kv365.bonusbook _bonusbook = null;
public de.telnolia.kv365.bonusbookbertelsmann _bonusbookbertelsmann = null;
public de.telnolia.kv365.bonusdashboard _bonusdashboard = null;
public de.telnolia.kv365.bonusmain _bonusmain = null;
public de.telnolia.kv365.bonusmaintui _bonusmaintui = null;
public de.telnolia.kv365.bonuspayment _bonuspayment = null;
public de.telnolia.kv365.calculatepoints _calculatepoints = null;
public de.telnolia.kv365.cencode _cencode = null;
public de.telnolia.kv365.changename _changename = null;
public de.telnolia.kv365.chatbot _chatbot = null;
public de.telnolia.kv365.clayoutsettings _clayoutsettings = null;
public de.telnolia.kv365.clientadvisor _clientadvisor = null;
public de.telnolia.kv365.closeappinfo _closeappinfo = null;
public de.telnolia.kv365.configcolor _configcolor = null;
public de.telnolia.kv365.confightml _confightml = null;
public de.telnolia.kv365.configimage _configimage = null;
public de.telnolia.kv365.configsettings _configsettings = null;
public de.telnolia.kv365.contact _contact = null;
public de.telnolia.kv365.contactsettings _contactsettings = null;
public de.telnolia.kv365.contactsurvey _contactsurvey = null;
public de.telnolia.kv365.customersurvey _customersurvey = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.device _device = null;
public de.telnolia.kv365.eau _eau = null;
public de.telnolia.kv365.eaupayment _eaupayment = null;
public de.telnolia.kv365.editimage _editimage = null;
/**
 * The egk type is held under the name _healthcard rather than a name that matches the type.
 */
public de.telnolia.kv365.egk _healthcard = null;
}
