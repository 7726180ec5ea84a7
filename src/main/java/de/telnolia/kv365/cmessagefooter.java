package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Instances are bound to an activity context through B4AClass.ImplB4AClass, and BA.SubDelegator
 * lets the runtime dispatch subs to this object by name.
 */
public class cmessagefooter  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance because it is static, so its map of sub names to reflected methods
     * is held once for the whole class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

 /**
  * Stays null until it is assigned, so nothing in this class may call through it before then.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public String _headertext = "";
public String _footertext = "";
/**
 * Typed as Object, so a caller must cast it before use and must allow for null.
 */
public Object _sender = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelfooter = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etmessage = null;
/**
 * The three margins are floats, so fractional values can be stored and are never rounded to whole
 * pixels here.
 */
public float _marginleft = 0f;
public float _margintop = 0f;
public float _marginright = 0f;
public anywheresoftware.b4a.objects.LabelWrapper _labeltimestamp = null;
/**
 * Both flags start false.
 */
public boolean _isediting = false;
public anywheresoftware.b4a.objects.IME _ime1 = null;
public boolean _isvisible = false;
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
}
