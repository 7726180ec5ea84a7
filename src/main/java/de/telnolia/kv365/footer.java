package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Instances are B4A class objects; as a BA.SubDelegator they expose their subs to the runtime by
 * name, and htSubs is the shared name-to-Method lookup used for that dispatch.
 */
public class footer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one table serves every footer instance.
     */
    private static HashMap<String, Method> htSubs;
/**
 * Holds the B4A Common keywords object; it stays null until assigned and must be set before any
 * sub that uses it runs.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public String htmlConfig = "";
public Object bkkRegistration = null;
public anywheresoftware.b4a.objects.PanelWrapper customerSurvey = null;
public int eid = 0;
public anywheresoftware.b4a.objects.PanelWrapper panel = null;
/**
 * Separate from panel, so code must keep the two references apart rather than treating them as the
 * same view.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pfooter = null;
public anywheresoftware.b4a.objects.ButtonWrapper button = null;
public b4a.example.badger _badgemodule = null;
public int position = 0;
public String text = "";
/**
 * Width, height and offset start at zero; any layout computed from them before assignment places
 * or sizes views at zero.
 */
public float width = 0f;
public float height = 0f;
public float offset = 0f;
public b4a.example.dateutils _dateutils = null;
public b4a.example.scaleviews _scaleviews = null;
/**
 * References to the app's other modules start null and must be filled in before use.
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
}
