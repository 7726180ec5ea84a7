package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance because it is static, and null until assigned. It maps a String key
     * to a reflected Method.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

 /**
  * This starts null, so any call through it before it is assigned throws a NullPointerException.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _textvalue = "";
public Object _tag = null;
/**
 * The panel and view wrappers below all start null and must be set before use.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
/**
 * Starts at 0 together with _ischecked false, so a new instance begins unchecked.
 */
public int _checkedindex = 0;
public boolean _ischecked = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _checkimage = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltext = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
/**
 * A size of 0 means the box has no extent until a real value is set.
 */
public int _size = 0;
/**
 * Both _enabled and _visible default to false, so each must be set to true explicitly.
 */
public boolean _enabled = false;
public String _label = "";
public boolean _visible = false;
/**
 * These module references are per instance and stay null until assigned.
 */
public b4a.example.dateutils _dateutils = null;
public b4a.example.scaleviews _scaleviews = null;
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
}
