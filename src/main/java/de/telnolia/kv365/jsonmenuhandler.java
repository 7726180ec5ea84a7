package de.telnolia.kv365;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Declares the B4A sub-delegation interface, so subs are resolved by name through the static
 * method table rather than called directly; a renamed sub must keep its lookup key.
 */
public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One table for the class, shared by all instances; it stays null until filled.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Map _jsonroot =null;
    public Map linkIndex =null;
    public CanvasWrapper.BitmapWrapper menuImage =null;	
	public String currentLink = "";
    public String _menutitle = "";
    public List _menulist = null;
    public Map state=null;
	public String lastKey = "";
	public String _currentmenukey = "";
	public String pendingLink = "";
	public String pendingTitle = "";
	/** The data of the menu shown last (Titel, Entries, Backlink, ...) and its back link. */
	public Map _jsonmenudata = null;
	public String _backlink = "";
	/**
	 * SQL filter parts built from the links the JSON menu already holds, so that the entries read
	 * from the database leave those out.
	 */
	public String _groupfilter = "";
	public String _namefilter = "";
	public String _processfilter = "";
	/**
	 * The queries for the entries the database adds: the bonus groups and the process types and
	 * processes that fill the "unsorted" placeholders, and the processes of a process-type menu.
	 */
	public String _bonusgroupquery = "";
	public String _processtypequery = "";
	public String _processquery = "";
	/** The menu JSON text last read from the database. */
	public String _jsontext = "";

	public dateutils _dateutils = null;
	public scaleviews _scaleviews = null;
	/**
	 * Every module reference starts null and is only usable after being assigned, so code running
	 * before that must not touch them.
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
/**
 * Extends the B4A class base and implements BA.SubDelegator, so the B4A runtime can reach this
 * class's subs by name.
 */
    // References to the app's other modules
    public closeappinfo _closeappinfo = null;
    /**
     * Every module reference starts as null, and nothing shown here assigns one. Dereferencing a
     * field before it is set throws a NullPointerException, so keep any use of these fields after
     * the point where they are filled in.
     */
    public configcolor _configcolor = null;
    public confightml _confightml = null;
    public configimage _configimage = null;
    public configsettings _configsettings = null;
    public contact _contact = null;
    public contactsettings _contactsettings = null;
    public contactsurvey _contactsurvey = null;
    public customersurvey _customersurvey = null;
    public dashboard _dashboard = null;
    public device _device = null;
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
    public family _family = null;
    public faq _faq = null;
    public firebasemessaging _firebasemessaging = null;
    public foreignhealthcertificate _foreignhealthcertificate = null;
    public formmanager _formmanager = null;
    public formsandpayment _formsandpayment = null;
    public functions _functions = null;
    public healthcalendar _healthcalendar = null;
    public htmlinfo _htmlinfo = null;
    public htmltags _htmltags = null;
    public httputils2service _httputils2service = null;
    public inbox _inbox = null;
    public internalsearch _internalsearch = null;
    public itan _itan = null;
    public jsonmenulist _jsonmenulist = null;
    public login _login = null;
    public membershipcertificate _membershipcertificate = null;
    public messages _messages = null;
    public messagethemegroup _messagethemegroup = null;
    public mydata _mydata = null;
    public mytakepicture _mytakepicture = null;
    public newbankaccount _newbankaccount = null;
    public newbonus _newbonus = null;
    public newdevice _newdevice = null;
    public newprogram _newprogram = null;

/**
 * Runs as a B4A class instance, and as a SubDelegator it can be handed sub calls by name. The
 * module references below are plain public fields that start as null, and nothing in this file
 * assigns them.
 */

	// References to the app's screen and service modules
	public newprogrambertelsmann _newprogrambertelsmann = null;

	/**
	 * Every reference here stays null until something outside this class sets it, so code that
	 * uses one must not assume it has been filled.
	 */
	public newprogramtui _newprogramtui = null;

	public newregister _newregister = null;

	public news _news = null;

	public newthemestart _newthemestart = null;

	public offices _offices = null;

	public onboarding _onboarding = null;

	public passback _passback = null;

	public passwordforgot _passwordforgot = null;

	public patientreceipt _patientreceipt = null;

	public payment _payment = null;

	public phonepin _phonepin = null;

	public process _process = null;

	public programs _programs = null;

	public programsbertelsmann _programsbertelsmann = null;

	public refreshpass _refreshpass = null;

	public returncall _returncall = null;

	public scanner _scanner = null;

	public serviceadresschange _serviceadresschange = null;

	public serviceappcode _serviceappcode = null;

	public serviceattachment _serviceattachment = null;

	public serviceaubelegupload _serviceaubelegupload = null;

	public serviceausweisident _serviceausweisident = null;

	public servicebankaccount _servicebankaccount = null;

	public servicebarmenia _servicebarmenia = null;

	public servicebkkanmeldung _servicebkkanmeldung = null;

	public servicebonuscancel _servicebonuscancel = null;

	public servicebonusfavorites _servicebonusfavorites = null;

	public servicebonusupload _servicebonusupload = null;

	public servicecall _servicecall = null;

	public servicechangename _servicechangename = null;

	public servicechatbot _servicechatbot = null;

	public servicechecktan _servicechecktan = null;

	public servicechildauupload _servicechildauupload = null;

	public serviceconnectionstate _serviceconnectionstate = null;

	public servicecontact _servicecontact = null;

	public servicecustomersurvey _servicecustomersurvey = null;

	public servicedatadownload _servicedatadownload = null;

	public servicedataupdate _servicedataupdate = null;

	public servicedeletebankaccounts _servicedeletebankaccounts = null;

	public servicedsgvocert _servicedsgvocert = null;

	public serviceegkfotoupload _serviceegkfotoupload = null;

	public serviceegkrequest _serviceegkrequest = null;

	public serviceegktreatment _serviceegktreatment = null;

	public serviceeid _serviceeid = null;

	public serviceepaident _serviceepaident = null;

/**
 * Holds one public reference per collaborator type and declares no constructor or initializer that
 * assigns any of them, so every field stays null until outside code sets it.
 */
/**
 * Each reference starts as null, and a call through one that was never assigned throws a
 * NullPointerException. Because the fields are public and not final, any holder can replace them,
 * so a reference read twice may point to different objects.
 */
public de.telnolia.kv365.serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
public de.telnolia.kv365.serviceformmanagerdoc _serviceformmanagerdoc = null;
public de.telnolia.kv365.servicegetegkpinoffices _servicegetegkpinoffices = null;
public de.telnolia.kv365.servicegetsingelprocess _servicegetsingelprocess = null;
public de.telnolia.kv365.servicegettan _servicegettan = null;
public de.telnolia.kv365.servicehealthcalendar _servicehealthcalendar = null;
public de.telnolia.kv365.serviceinternalsearch _serviceinternalsearch = null;
public de.telnolia.kv365.servicelogerror _servicelogerror = null;
public de.telnolia.kv365.servicelogin _servicelogin = null;
public de.telnolia.kv365.servicemembershipcertificate _servicemembershipcertificate = null;
public de.telnolia.kv365.servicemessagedelete _servicemessagedelete = null;
public de.telnolia.kv365.servicemessagethreaddelete _servicemessagethreaddelete = null;
public de.telnolia.kv365.servicemobileregister _servicemobileregister = null;
public de.telnolia.kv365.servicepassback _servicepassback = null;
public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig = null;
public de.telnolia.kv365.servicepasswordforgot _servicepasswordforgot = null;
public de.telnolia.kv365.servicepatientreceipt _servicepatientreceipt = null;
public de.telnolia.kv365.servicepayment _servicepayment = null;
public de.telnolia.kv365.serviceprocess _serviceprocess = null;
public de.telnolia.kv365.serviceprocessback _serviceprocessback = null;
public de.telnolia.kv365.serviceprocessfiledownload _serviceprocessfiledownload = null;
public de.telnolia.kv365.servicepublicnews _servicepublicnews = null;
public de.telnolia.kv365.servicerefreshpass _servicerefreshpass = null;
public de.telnolia.kv365.serviceregister _serviceregister = null;
public de.telnolia.kv365.serviceregtan _serviceregtan = null;
public de.telnolia.kv365.servicesearch _servicesearch = null;
public de.telnolia.kv365.servicesendegkpinappointment _servicesendegkpinappointment = null;
public de.telnolia.kv365.servicesendmessage _servicesendmessage = null;
public de.telnolia.kv365.servicesetitan _servicesetitan = null;
public de.telnolia.kv365.servicesetloginnews _servicesetloginnews = null;
public de.telnolia.kv365.servicesickpaycert _servicesickpaycert = null;
public de.telnolia.kv365.servicestudentadvertises _servicestudentadvertises = null;
public de.telnolia.kv365.servicestudentimmatrikulation _servicestudentimmatrikulation = null;
public de.telnolia.kv365.servicestudentsignin _servicestudentsignin = null;
public de.telnolia.kv365.servicetan _servicetan = null;
public de.telnolia.kv365.servicetoken _servicetoken = null;
public de.telnolia.kv365.servicetransmitdata _servicetransmitdata = null;
public de.telnolia.kv365.serviceupdatemessagestatus _serviceupdatemessagestatus = null;
public de.telnolia.kv365.serviceusersettings _serviceusersettings = null;
public de.telnolia.kv365.servicevaccination _servicevaccination = null;
public de.telnolia.kv365.servicevaccinationbook _servicevaccinationbook = null;
public de.telnolia.kv365.serviceweblogintoken _serviceweblogintoken = null;
public de.telnolia.kv365.settings _settings = null;
public de.telnolia.kv365.sharing_service _sharing_service = null;
public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler = null;
    public sickpaycert _sickpaycert = null;
    public starter _starter = null;
    public student _student = null;
    public studentadvertises _studentadvertises = null;
    public studentfaq _studentfaq = null;
    public studentimmatrikulation _studentimmatrikulation = null;
    public studentsignin _studentsignin = null;
    public tanentry _tanentry = null;
    public transition _transition = null;
    public vaccination _vaccination = null;
    public vaccinationbook _vaccinationbook = null;
    public vaccinationcalendar _vaccinationcalendar = null;
    public vaccinationoverlay _vaccinationoverlay = null;
    public validation _validation = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xcollections _b4xcollections = null;

    /**
     * The sub table is loaded once per class and shared by every later instance through the static
     * field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.jsonmenuhandler");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }  
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", jsonmenuhandler.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _findbonusgrouplink() throws Exception{
anywheresoftware.b4a.objects.collections.Map _currentquery = null;
anywheresoftware.b4a.BA.IterableList group2 = null;
int i = 0;
_currentquery = new anywheresoftware.b4a.objects.collections.Map();
group2 = _menulist;
{
final int step6 = 1;
// The bound is read once, before the loop. On an empty list it is -1, so the body never runs and
// nothing changes.
final int limit6 = (int) (group2.getSize()-1);
for (i = (int) (0); (step6 > 0 && i <= limit6) || (step6 < 0 && i >= limit6); i = ((int)(0 + i + step6))) {
_currentquery.setObject((java.util.Map)(group2.Get(i)));
// the unsorted bonus group entry is replaced in place by the entries of the bonus group query
if (BA.ObjectToString(_currentquery.Get((Object)("Link"))).equalsIgnoreCase("OGS/bonus/gruppe/unsorted")) { 
_menulist.RemoveAt(i);
_menulist.AddAllAt(i,_buildquery(_bonusgroupquery));
// Returning right after the splice matters: the loop limit was fixed before the list changed, so
// carrying on would walk the spliced-in entries against a stale bound. Only the first matching
// entry is replaced.
if (true) return "";
 };
 }
};
return "";
}
public String  _findprocesslink() throws Exception{
anywheresoftware.b4a.objects.collections.Map _currentquery = null;
anywheresoftware.b4a.BA.IterableList group2 = null;
int i = 0;
_currentquery = new anywheresoftware.b4a.objects.collections.Map();
group2 = _menulist;
{
final int step8 = 1;
final int limit8 = (int) (group2.getSize()-1);
for (i = (int) (0); (step8 > 0 && i <= limit8) || (step8 < 0 && i >= limit8); i = ((int)(0 + i + step8))) {
_currentquery.setObject((java.util.Map)(group2.Get(i)));
// the unsorted process entry is replaced in place by the process type entries and the process entries
if (BA.ObjectToString(_currentquery.Get((Object)("Link"))).equalsIgnoreCase("OGS/process/unsorted")) { 
_menulist.RemoveAt(i);
// Process entries follow the grouped process types (both inserted at i, the processes first), and
// only those with ProzessArt below 2 are added.
_menulist.AddAllAt(i,_buildquery(_processquery+" AND ProzessArt < 2"));
_menulist.AddAllAt(i,_buildquery(_processtypequery+" GROUP BY tbl_prz_Art.ID ORDER BY tbl_prz_Art.Sortierung"));
// The early return ends the scan after the first match. The inserted entries are never looked at,
// and the stale limit never comes into play.
if (true) return "";
 };
 }
};
return "";
}
// Back-link navigation of the JSON menu and the lists of process names.
// Members used here, from other parts of this class:
//   String _backlink
//   Map _jsonmenudata
//   Map _jsonroot
//   boolean openMenu(String)

public String  _back_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6210632705","******************** Dashboard.activityName: "+(dashboard._activityname)+", backlink: "+_backlink,0);
anywheresoftware.b4a.keywords.Common.LogImpl("6210632706","internal search back: "+BA.ObjectToString(internalsearch._searchflag),0);
// Search flag takes priority over the current activity: when set, only the internal search screen
// is started and the back link is ignored.
if (internalsearch._searchflag==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,internalsearch.getObject());
 }else 
if (dashboard._activityname.equalsIgnoreCase("JSONMenuList")) { 
// The back link is re-read from the menu data on every press, so the stored value follows the
// currently shown menu level.
_backlink = BA.ObjectToString(_jsonmenudata.Get((Object)("Backlink")));
anywheresoftware.b4a.keywords.Common.LogImpl("6210632713","Backlink "+_backlink,0);
// last path segment of the back link
String _sbackname = _backlink.substring(_backlink.lastIndexOf("/")+1);
// Only the last path segment is compared, case-insensitively, so any link ending in "/Dashboard"
// returns to the dashboard.
if (_sbackname.equalsIgnoreCase("Dashboard")) { 
// The current activity is finished before the dashboard starts, so the back press does not stack a
// second dashboard.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,dashboard._activityname,"finishActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,dashboard.getObject());
 }else {
openMenu(_sbackname);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,jsonmenulist.getObject(),"InitMenuList");
 };
 }else {
// the result of this check is not used
dashboard._activityname.equalsIgnoreCase("bonusbook");
anywheresoftware.b4a.keywords.Common.LogImpl("6210632727","Hier",0);
if (dashboard._activityname.equalsIgnoreCase("JSONMenuList")==anywheresoftware.b4a.keywords.Common.False) { 
// With logged-in users, an empty back link or one containing "Dashboard" returns to the dashboard,
// but only when the dashboard is paused.
if (login._loginstate>0 && (_backlink.length()==0 || _backlink.contains("Dashboard"))  && anywheresoftware.b4a.keywords.Common.IsPaused(ba,dashboard.getObject())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6210632732","Hier",0);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,dashboard._activityname,"finishActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,dashboard.getObject());
anywheresoftware.b4a.keywords.Common.LogImpl("6210632736","Hier",0);
 }else 
if (dashboard._activityname.equalsIgnoreCase("aubelegupload") && configsettings._settings.Get("AUUnterService").equals(anywheresoftware.b4a.keywords.Common.False) && anywheresoftware.b4a.keywords.Common.IsPaused(ba,dashboard.getObject())) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6210632739","Hier",0);
anywheresoftware.b4a.keywords.Common.LogImpl("6210632742","Backlink "+_backlink,0);
String _sbackname = _backlink.substring(_backlink.lastIndexOf("/")+1);
if (_sbackname.equalsIgnoreCase("Dashboard")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,dashboard._activityname,"finishActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(ba,dashboard.getObject());
return "";
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,dashboard._activityname,"finishActivity");
openMenu(_sbackname);
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,jsonmenulist.getObject(),"InitMenuList");
return "";
 }
 }else {
// Fallback: finishing the current activity uncovers whatever screen lies below it.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,dashboard._activityname,"finishActivity");
 };
 };
 };
return "";
}
/**
 * Appends quoted, comma-terminated names; the caller must close the list, since a trailing comma
 * always remains after any addition.
 */
public String  _addprocessnames(String _sqlstatement) throws Exception{
// selected panels map to fixed form names
if (configtext._panelselection.IsInitialized() && configtext._panelselection.getSize()>0) { 
final anywheresoftware.b4a.BA.IterableList panels = configtext._panelselection;
final int panelCount = panels.getSize()
;int index = 0;
;
for (; index < panelCount;index++){
String _prozess = BA.ObjectToString(panels.Get(index));
// Panel names not in this list give -1 and add nothing.
final int panelIndex = BA.switchObjectToInt(_prozess,"PanelProzessEPAwiderspruch","ProzessFamibestandspflege","ProzessUnfall");
switch (panelIndex) {
case 0: {
_sqlstatement = _sqlstatement+"'wiederSpruchEpa2',";
 break; }
case 1: {
_sqlstatement = _sqlstatement+"'Famifragebogen',";
 break; }
case 2: {
_sqlstatement = _sqlstatement+"'Unfallfragebogen',";
 break; }
}
;
 }
};
// items prefixed with "prozess_" are added without the prefix
final anywheresoftware.b4a.BA.IterableList items = configtext._allitems;
final int itemCount = items.getSize()
;int itemIndex = 0;
;
for (; itemIndex < itemCount;itemIndex++){
String _prozess = BA.ObjectToString(items.Get(itemIndex));
// Example: "prozess_Antrag" adds 'Antrag',.
if (_prozess.startsWith("prozess_")) { 
_prozess = _prozess.replace("prozess_","");
_sqlstatement = _sqlstatement+"'"+_prozess+"',";
 };
 }
;
return _sqlstatement;
}
public boolean  _containsmenukey(String _key) throws Exception{
return _jsonroot.ContainsKey((Object)(_key));
}

public boolean hasPendingMenu (String MenuID) throws Exception {
 if (configsettings._settings.Get((Object)("ModuleAusWebservice")).equals(false)) {
 return true;
 };
 Map _mymenu = new Map();
 if (_jsonroot.ContainsKey(MenuID)) {
 _mymenu = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_jsonroot.Get(MenuID))));
 } else {
 return false;
 }
 if (_mymenu.ContainsKey((Object)("Entries")) == false) {
 return true;
 }
 if (_mymenu.ContainsKey((Object)("ProzessArt")) && (functions._isfeatureenabled(getActivityBA(),"processing")) && (!(_buildquery(_processquery + " AND ProzessArt = " + BA.ObjectToString(_mymenu.Get((Object)("ProzessArt")))).getSize()<=0))) {
 return true;
 }
 List _menuitems = new List();
 _menuitems = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mymenu.Get((Object)("Entries")))));
 Map _menuitem = new Map();
 int _i = 0;
 for (_i = 0;_i<_menuitems.getSize();_i++){
 _menuitem = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_menuitems.Get(_i))));
 String _linktarget = BA.ObjectToString(_menuitem.Get((Object)("Link")));
 //Get TargetID from TargetString
 if (_linktarget.toLowerCase().contains("ogs/listmenue/")) {
 if (hasPendingMenu(_linktarget.substring((int)(_linktarget.lastIndexOf("/")+1)))) {
 return true;
 }
 } else {
 if (_menuitem.ContainsKey((Object)("ModulName"))) {
 //Einzelner Einstiegspunkt
 String _modulname = BA.ObjectToString(_menuitem.Get((Object)("ModulName")));
 if ((_modulname.equalsIgnoreCase("processing")) && (_islinkqueued(_linktarget.substring((int)(_linktarget.lastIndexOf("/")+1))))) {
 return true;
 }
 if (!(_modulname.equalsIgnoreCase("processing")) && (functions._isfeatureenabled(getActivityBA(),BA.ObjectToString(_menuitem.Get((Object)("ModulName")))))) {
 return true;
 }
 if (_modulname.equalsIgnoreCase("processing") && _linktarget.toLowerCase().equalsIgnoreCase("ogs/process/unsorted") && (functions._isfeatureenabled(getActivityBA(),"processing")) && (!(_buildquery(_processquery).getSize()<=0))) {
 return true;
 }
 } else {
 return true;
 }
 }
 }//for
 return false;
}
public boolean hasPendingCachedMenu (String MenuID) throws Exception {
 if (configsettings._settings.Get((Object)("ModuleAusWebservice")).equals(false)) {
 return true;
 };
 Map _mymenu = new Map();
 if (_jsonroot.ContainsKey(MenuID)) {
 _mymenu = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_jsonroot.Get(MenuID))));
 } else {
 return false;
 }
 if (_mymenu.ContainsKey((Object)("Entries")) == false) {
 return true;
 }
 if (_mymenu.ContainsKey((Object)("ProzessArt")) && (functions._isfeatureenabled(getActivityBA(),"processing"))) {
 return true;
 }
 List _menuitems = new List();
 _menuitems = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mymenu.Get((Object)("Entries")))));
 Map _menuitem = new Map();
 int _i = 0;
 for (_i = 0;_i<_menuitems.getSize();_i++){
 _menuitem = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_menuitems.Get(_i))));
 String _linktarget = BA.ObjectToString(_menuitem.Get((Object)("Link")));
 //Get TargetID from TargetString
 if (_linktarget.toLowerCase().contains("ogs/listmenue/")) {
 if (hasPendingCachedMenu(_linktarget.substring((int)(_linktarget.lastIndexOf("/")+1)))) {
 return true;
 }
 } else {
 if (_menuitem.ContainsKey((Object)("ModulName"))) {
 //Einzelner Einstiegspunkt
 if ((functions._isfeatureenabled(getActivityBA(),BA.ObjectToString(_menuitem.Get((Object)("ModulName")))))) {
 return true;
 }
 } else {
 return true;
 }
 }
 }//for
 return false;
}

public String _class_globals() throws Exception{
_jsonroot = new Map();
linkIndex = new Map();
menuImage = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
currentLink = "";
_menutitle = "";
_menulist = new List();
// empty until a menu is opened
_menulist.Initialize();
state = new Map();
lastKey = "";
_currentmenukey = "";
pendingLink = "";
pendingTitle = "";
_jsonmenudata = new Map();
_backlink = "";
_groupfilter = "";
_namefilter = "";
_processfilter = "";
_bonusgroupquery = "";
_processtypequery = "";
_processquery = "";
_jsontext = "";
return "";
}
public int  getEntryCount(String menukey) throws Exception{
// Unknown menu keys give 0 instead of failing on a missing Entries list.
if (_jsonroot.ContainsKey((Object)(menukey))) { 
final Map _menu = new Map();
_menu.setObject((java.util.Map)(_jsonroot.Get((Object)(menukey))));
final List _e = new List();
_e.setObject((java.util.List)(_menu.Get((Object)("Entries"))));
anywheresoftware.b4a.keywords.Common.LogImpl("6210370564","ENTRYSIEZE "+BA.NumberToString(_e.getSize()),0);
return _e.getSize();
 }
return 0;
}
public Map  findEntryByLink(String _targetlink) throws Exception{
final Map _entry = new Map();
_entry.Initialize();
final BA.IterableList _keys = _jsonroot.Keys();
{
final int step3 = 1;
final int limit3 = (int) (_keys.getSize()-1);
for (int _i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
final String _key = BA.ObjectToString(_keys.Get(_i));
final Map _menu = new Map();
_menu.setObject((java.util.Map)(_jsonroot.Get((Object)(_key))));
final List _p = new List();
_p.setObject((java.util.List)(_menu.Get((Object)("Entries"))));
final Map _e = new Map();
{
final int step8 = 1;
final int limit8 = (int) (_p.getSize()-1);
for (int _ii = (int) (0); (step8 > 0 && _ii <= limit8) || (step8 < 0 && _ii >= limit8); _ii = ((int)(0 + _ii + step8)) ) {
// The same wrapper object is re-pointed at each entry, so the returned map is the matching entry
// itself, not a copy.
_e.setObject((java.util.Map)(_p.Get(_ii)));
final String _menukey = BA.ObjectToString(_e.Get((Object)("Link")));
// The target is compared case-insensitively, so links differing only in case match; the first
// match in key order wins.
if ((_targetlink.toLowerCase()).equalsIgnoreCase(_menukey.toLowerCase())) { 
return _e;
 };
 }
};
 }
};
// With no match this returns an initialized but empty map rather than null.
return _entry;
}
public String  findKeyByLink(String _targetlink) throws Exception{
final BA.IterableList _keys = _jsonroot.Keys();
{
final int step3 = 1;
final int limit3 = (int) (_keys.getSize()-1);
for (int _i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
final String _key = BA.ObjectToString(_keys.Get(_i));
final Map _menu = new Map();
_menu.setObject((java.util.Map)(_jsonroot.Get((Object)(_key))));
final List _p = new List();
_p.setObject((java.util.List)(_menu.Get((Object)("Entries"))));
final Map _e = new Map();
{
final int step8 = 1;
final int limit8 = (int) (_p.getSize()-1);
for (int _ii = (int) (0); (step8 > 0 && _ii <= limit8) || (step8 < 0 && _ii >= limit8); _ii = ((int)(0 + _ii + step8)) ) {
_e.setObject((java.util.Map)(_p.Get(_ii)));
final String _menukey = BA.ObjectToString(_e.Get((Object)("Link")));
if ((_targetlink.toLowerCase()).equalsIgnoreCase(_menukey.toLowerCase())) { 
return _key;
 };
 }
};
 }
};
// An empty string means no menu holds an entry with this link.
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The menu is refreshed as part of initialization, so lookups work right after it.
_loadmenu();
return "";
}
// Replaces the titles of process entries with the title derived from their link.
public String  fixTitles() throws Exception{
{
final int step2 = 1;
final int limit2 = (int) (_menulist.getSize()-1);
for (int _m = (int) (0); (step2 > 0 && _m <= limit2) || (step2 < 0 && _m >= limit2); _m = ((int)(0 + _m + step2)) ) {
final Map _entry = new Map();
_entry.setObject((java.util.Map)(_menulist.Get(_m)));
final String _link = BA.ObjectToString(_entry.Get((Object)("Link")));
// Only links starting with ogs/prozess, in any case, are retitled.
if ((_link.toLowerCase().startsWith("ogs/prozess"))) { 
// The title is derived from the last path segment only, e.g. "ogs/prozess/a/b" passes "b".
final String _name = _lookupprocesstitle(_link.substring((int) (_link.lastIndexOf("/")+1)));
// An empty derived title leaves the existing Titel untouched.
if ((_name.length()>0)) { 
if (!(_name.equalsIgnoreCase(BA.ObjectToString(_entry.Get((Object)("Titel")))))) { 
_entry.Put((Object)("Titel"),(Object)(_name));
 };
 };
 };
 }
};
return "";
}
public java.lang.String  _buildgroupfilter() throws Exception{
// Reset first so that repeated calls rebuild the filter instead of appending to the old one. The
// result is left in the field and the return value is always empty.
_groupfilter = "";
final BA.IterableList pageNames = _jsonroot.Keys();
final int pageCount = pageNames.getSize();
for (int pageIndex = 0; pageIndex < pageCount; pageIndex++){
String pageName = BA.ObjectToString(pageNames.Get(pageIndex));
Map page = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), ((java.util.Map)(_jsonroot.Get((Object)(pageName))))));
BA.IterableList mainentries = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), ((java.util.List)(page.Get((Object)("Entries"))))));
final int entryCount = mainentries.getSize();
for (int entryIndex = 0; entryIndex < entryCount; entryIndex++){
String link = BA.ObjectToString(((Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), ((java.util.Map)(mainentries.Get(entryIndex)))))).Get((Object)("Link")));
 // collect the last path segment of every group link as a quoted id
if ((link.toLowerCase().startsWith("ogs/bonus/gruppe/") && (link.equalsIgnoreCase("ogs/bonus/gruppe/unsorted") == false))) { 
// Doubling single quotes keeps an id that contains ' inside its SQL string literal.
_groupfilter = _groupfilter+"'"+link.substring(link.lastIndexOf("/")+1).replace("'", "''")+"',";
 }else if(link.toLowerCase().startsWith("ogs/bonus/groupactivities/")) { 
_groupfilter = _groupfilter+"'"+link.substring(link.lastIndexOf("/")+1).replace("'", "''")+"',";
 }
 }
 }
if ((_groupfilter.length()>0)) { 
String ids = _groupfilter;
// Drops the trailing comma, so "'a','b'," becomes "WHERE id not in ('a','b')". With no ids the
// filter stays an empty string and no WHERE clause is added.
_groupfilter = "WHERE id not in ("+ids.substring((int) (0),(int) (ids.length()-1))+")";
 };
return "";
}
public java.lang.String  _buildnamefilter() throws Exception{
// Reset first so that repeated calls start from nothing.
_namefilter = "";
final BA.IterableList pageNames = _jsonroot.Keys();
final int pageCount = pageNames.getSize();
for (int pageIndex = 0; pageIndex < pageCount; pageIndex++){
String pageName = BA.ObjectToString(pageNames.Get(pageIndex));
Map page = (Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), ((java.util.Map)(_jsonroot.Get((Object)(pageName))))));
BA.IterableList mainentries = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), ((java.util.List)(page.Get((Object)("Entries"))))));
final int entryCount = mainentries.getSize();
for (int entryIndex = 0; entryIndex < entryCount; entryIndex++){
String link = BA.ObjectToString(((Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), ((java.util.Map)(mainentries.Get(entryIndex)))))).Get((Object)("Link")));
 // collect the last path segment of every process link as a quoted name
if ((link.toLowerCase().startsWith("ogs/prozess"))) { 
_namefilter = _namefilter+"'"+link.substring(link.lastIndexOf("/")+1).replace("'", "''")+"',";
 }
 }
 }
if (((_namefilter = _addprocessnames(_namefilter)).length()==0)) { 
// An empty list would give "not in ()", which SQL rejects, so an empty literal stands in and the
// clause still parses.
_namefilter = "Name not in (''"+")";
 }else {
String names = _namefilter;
// Cuts the last character, taken to be the trailing comma. A trailing space is kept so that text
// can follow.
_namefilter = "Name not in ("+names.substring((int) (0),(int) (names.length()-1))+") ";
 };
return "";
}
// Builds the SQL filter for process types from the parsed JSON menu and loads the
// menu JSON from the database or from the configured fallback.
public String  _buildprocessfilter() throws Exception{
BA.IterableList _keys = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _sub = null;
String _sqlstring = "";
// Seeding with '1' keeps the IN list non-empty and makes every item end in a comma, so the
// trailing-comma cut below always has one to remove.
_processfilter = "'1',";
_keys = _jsonroot.Keys();
{
final int step3 = 1;
final int limit3 = (int) (_keys.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_sub = new anywheresoftware.b4a.objects.collections.Map();
// Every top-level value of the menu JSON is cast to a map, so each entry must be a JSON object.
_sub = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_jsonroot.Get(BA.ObjectToString(_keys.Get(_i)))));
// collect every process type referenced by a menu entry
if (_sub.ContainsKey((Object)("ProzessArt"))) { 
// Single quotes are doubled so the value stays one SQL string literal, e.g. O'Neil becomes
// 'O''Neil'.
_processfilter = _processfilter+"'"+BA.ObjectToString(_sub.Get((Object)("ProzessArt"))).replace("'", "''")+"',";
 };
 }
};
_sqlstring = "";
// drop the trailing comma
_sqlstring = _processfilter.substring((int) (0),(int) (_processfilter.length()-1));
// With entries A and B this gives tbl_prz_Art.ID not in ('1','A','B'); with none it gives not in
// ('1').
_processfilter = "tbl_prz_Art.ID not in ("+_sqlstring+")";
return "";
}
public String  _setjsontext(String _t) throws Exception{
_jsontext = _t;
return "";
}
public String  _loadmenu() throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _p = null;
_p = new anywheresoftware.b4a.objects.collections.JSONParser();
// Any non-empty database text wins; only empty text uses the file menu.json of the assets.
if (_getjsontext().length()>0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6209453059","JSON FROM DB ",anywheresoftware.b4a.keywords.Common.Colors.Red);
_p.Initialize(_getjsontext());
 }else {
_p.Initialize(File.ReadString(File.getDirAssets(),"menu.json"));
 };
try {
_jsonroot = _p.NextObject();
 } 
       catch (Exception e) {
			ba.setLastException(e);
// invalid JSON from the database: fall back to the menu file
anywheresoftware.b4a.keywords.Common.LogImpl("6209453068","Fehler in JSON Menu von DB. Fallback auf Datei menu.json",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("6209453069",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),anywheresoftware.b4a.keywords.Common.Colors.Red);
_p.Initialize(File.ReadString(File.getDirAssets(),"menu.json"));
_jsonroot = _p.NextObject();
 };
_preparemenu();
// The filter is rebuilt from the menu JSON just parsed.
_buildprocessfilter();
_showmenu();
return "";
}
/**
 * Loads JSON-defined menus. This method opens a menu by its id, reads its image,
 * title, entries and back link, and refreshes the view.
 */

    /** Opens the menu with the given id; returns false if no such menu is defined. */
    public boolean openMenu(String id) throws Exception {
        Common.LogImpl("6209911809", "Menuid " + id, -65281);
        _currentmenukey = id;
        // A missing id yields a wrapper around null, so IsInitialized is false and the method
        // returns false without touching the view.
        if ((_jsonmenudata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                (java.util.Map) _jsonroot.Get(id))).IsInitialized()) {
            Map entry = _jsonmenudata;
            if (entry != null) {
                String image = BA.ObjectToString(entry.Get("Menuimage"));
                // An image name that is set but absent from the assets keeps the previous menu's
                // bitmap; only an empty or null name clears it to a null bitmap.
                if (image != null && image.length() > 0) {
                    if (File.Exists(File.getDirAssets(), image)) {
                        menuImage = Common.LoadBitmap(File.getDirAssets(), image);
                    }
                } else {
                    menuImage = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                            (Bitmap) Common.Null);
                }
                _menutitle = BA.ObjectToString(_jsonmenudata.Get("Titel"));
                _menulist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                        (java.util.List) _jsonmenudata.Get("Entries"));
                _backlink = BA.ObjectToString(_jsonmenudata.Get("Backlink"));
                // Sorting runs before the process-type entries are appended, so those appended
                // entries keep query order after the sorted ones.
                _menulist = _sortentries(_menulist, "Sortierung", true);
                _refreshmenu();
                if (_jsonmenudata.ContainsKey("ProzessArt")) {
                    // append the entries belonging to this menu's process type
                    _menulist.AddAll(_buildquery(_processquery
                            + " AND ProzessArt = "
                            + BA.ObjectToString(_jsonmenudata.Get("ProzessArt"))));
                }
                // The view is refreshed a second time so the appended process-type entries are
                // included.
                _refreshmenu();
                _updateview();
                return true;
            }
        }
        return false;
    }

public String  _buildmenu(String _menukey) throws Exception{
Map _returnobject = null;
_currentmenukey = _menukey;
_returnobject = new Map();
_returnobject.Initialize();
_returnobject.Put((Object)("Menuimage"),(Object)(""));
// The menu shown before hands on its back link; without one the menu links back to the dashboard.
if (_jsonmenudata.IsInitialized()) { 
_returnobject.Put((Object)("Backlink"),_jsonmenudata.Get((Object)("Backlink")));
 }else {
_returnobject.Put((Object)("Backlink"),(Object)("OGS/Dashboard"));
 };
// the number after "prz_Art_" selects the menu title and its entries
_returnobject.Put((Object)("Titel"),(Object)(_getprocesstypetitle((int)(Double.parseDouble(_menukey.replace("prz_Art_",""))))));
_returnobject.Put((Object)("Entries"),(Object)(_buildquery(_processquery+" AND ProzessArt = "+_menukey.replace("prz_Art_","")).getObject()));
// Title, entries and backlink are kept in fields so they can be read after the call; the string
// result is always empty.
_menutitle = BA.ObjectToString(_returnobject.Get((Object)("Titel")));
_menulist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_returnobject.Get((Object)("Entries"))));
_backlink = BA.ObjectToString(_returnobject.Get((Object)("Backlink")));
_jsonmenudata = _returnobject;
return "";
}
public List  _sortentries(List _entriesunsorted,String _sortvalue,boolean _ascending) throws Exception{
List _entrylist = null;
Map _currentmap = null;
List _alistv = null;
List _sortedlist = null;
_entrylist = new List();
_entrylist.Initialize();
{
// Entries are copied first because the picking loop below removes matched ones and must not change
// the caller's list.
final int limit2 = (int) (_entriesunsorted.getSize()-1);
for (int _i = 0;_i <= limit2 ;_i++ ) {
_entrylist.Add(_entriesunsorted.Get(_i));
 }
};
_alistv = new List();
_alistv.Initialize();
{
final int size12 = _entrylist.getSize();
for (int _i = 0;_i < size12 ;_i++ ) {
// Every entry must be a map holding the sort key; a missing key gives null, which the equals check
// below cannot call.
_alistv.Add(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_entrylist.Get(_i)))).Get((Object)(_sortvalue)));
 }
};
_alistv.Sort(_ascending);
_sortedlist = new List();
_sortedlist.Initialize();
// pick the entries in the order of their sorted values
{
final int limit18 = (int) (_alistv.getSize()-1);
for (int _i = 0;_i <= limit18 ;_i++ ) {
{
final int limit20 = (int) (_entrylist.getSize()-1);
for (int _j = 0;_j <= limit20 ;_j++ ) {
_currentmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_entrylist.Get(_j)));
// The matching entry is removed so entries with equal sort values each get added once, in their
// original order, instead of the first match being added repeatedly.
if ((_currentmap.Get((Object)(_sortvalue))).equals(_alistv.Get(_i))) { 
_sortedlist.Add((Object)(_currentmap.getObject()));
_entrylist.RemoveAt(_j);
break;
 };
 }
};
 }
};
return _sortedlist;
}
/**
 * After the menu JSON is parsed: the filters of the links it already holds, and the queries of the
 * bonus groups and processes that the database adds to the menus.
 */
public String  _preparemenu() throws Exception{
_buildgroupfilter();
_buildnamefilter();
_bonusgroupquery = "SELECT BonusgruppenName AS Titel, 'OGS/bonus/gruppe/' || ID AS Link FROM tbl_Bonusgruppe "+_groupfilter+" ORDER BY Sortierung";
// Only the stored process definitions (no running execution) are offered; callers append
// " AND ..." conditions.
_processquery = "SELECT Titel, 'OGS/prozesse/' || Name AS Link FROM tbl_prz_prozess WHERE ProzessAusfuehrID = 0 AND "+_namefilter;
return "";
}
/**
 * Ends loading: the query of the process types (it needs the process filter, built after
 * _preparemenu), then the menu shown last is opened again so that it shows the new data.
 */
public String  _showmenu() throws Exception{
// One entry per process type that has offered processes; the caller adds GROUP BY and ORDER BY.
_processtypequery = "SELECT tbl_prz_Art.Bezeichnung AS Titel, 'OGS/prozesse/group/' || tbl_prz_Art.ID AS Link FROM tbl_prz_Art INNER JOIN tbl_prz_prozess ON tbl_prz_prozess.ProzessArt = tbl_prz_Art.ID WHERE tbl_prz_prozess.ProzessAusfuehrID = 0 AND "+_namefilter+" AND "+_processfilter;
if (_currentmenukey.startsWith("prz_Art_")) { 
_buildmenu(_currentmenukey);
_updateview();
 }else if(_currentmenukey.length()>0 && _containsmenukey(_currentmenukey)) { 
openMenu(_currentmenukey);
 };
return "";
}
/**
 * Fills in the entries of the shown menu that come from the database: the "unsorted" bonus group
 * and process placeholders are replaced, and process entries get their stored titles.
 */
public String  _refreshmenu() throws Exception{
_findbonusgrouplink();
_findprocesslink();
fixTitles();
return "";
}
/** Shows the opened menu on the menu screen, when that screen is running. */
public String  _updateview() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,jsonmenulist.getObject(),"InitMenuList");
return "";
}
/**
 * Prepares the menu a link belongs to and gives its key: a "prz_Art_<n>" key builds the menu of
 * process type n; any other link gives the key of the JSON menu that holds it ("" when none does).
 */
public String  _openlink(String _link) throws Exception{
if (_link.startsWith("prz_Art_")) { 
_buildmenu(_link);
return _link;
 };
return findKeyByLink(_link);
}
/** The entries of the menu shown last. */
public List  _getmenuitems() throws Exception{
return _menulist;
}
/**
 * How many entries of the menu shown last lead somewhere: an entry that opens another JSON menu
 * counts only when that menu has something to show, checked on the menu data alone (_cached) or
 * also on the stored processes (hasPendingMenu).
 */
public int  _getmenucount(boolean _cached) throws Exception{
int _count = 0;
Map _entry = null;
String _link = "";
String _submenu = "";
for (int _i = 0;_i < _menulist.getSize();_i++) {
_entry = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_menulist.Get(_i)));
_link = BA.ObjectToString(_entry.Get((Object)("Link")));
if (_link.toLowerCase().contains("ogs/listmenue/")) { 
_submenu = _link.substring((int)(_link.lastIndexOf("/")+1));
if ((_cached && hasPendingCachedMenu(_submenu)) || (!_cached && hasPendingMenu(_submenu))) { 
_count = _count+1;
 };
 }else {
_count = _count+1;
 };
 }
return _count;
}
/** Runs a menu action that a page asks for: "back" goes back as the back button does. */
public String  _handleaction(String _action) throws Exception{
if (_action.equalsIgnoreCase("back")) { 
_back_click();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6210763777","JSON Menu: unbekannte Aktion "+_action,anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
return "";
}
/** Runs a menu query and gives its rows as menu entries (Maps keyed by the selected columns). */
public List  _buildquery(String _query) throws Exception{
return starter._getdatabase()._queryrows(_query,(String[])(anywheresoftware.b4a.keywords.Common.Null));
}
/**
 * The menu JSON that the server's settings brought, as stored in tbl_Settings (row 1, column
 * JSONMenu); "" when none is stored. It is kept in _jsontext.
 */
public String  _getjsontext() throws Exception{
List _rows = starter._getdatabase()._queryrows("SELECT JSONMenu FROM tbl_Settings WHERE ID = CAST(? AS INTEGER)",new String[]{"1"});
String _text = "";
if (_rows.getSize()>0) { 
Object _value = ((java.util.Map)(_rows.Get(0))).get("JSONMenu");
if (_value!= null) { 
_text = BA.ObjectToString(_value);
 };
 };
_setjsontext(_text);
return _jsontext;
}
/** The name (Bezeichnung) of a process type; "" when the type is not stored. */
public String  _getprocesstypetitle(int _processtype) throws Exception{
return _readprocessvalue("SELECT Bezeichnung FROM tbl_prz_Art WHERE ID = CAST(? AS INTEGER)",BA.NumberToString(_processtype),"Bezeichnung");
}
/** The title of the process with this name; "" when no such process is stored. */
public String  _lookupprocesstitle(String _processname) throws Exception{
return _readprocessvalue("SELECT Titel FROM tbl_prz_prozess WHERE Name = ? ORDER BY ProzessAusfuehrID",_processname,"Titel");
}
/** The id of the process with this name, as text; "" when no such process is stored. */
public String  _getprocessidforname(String _processname) throws Exception{
return _readprocessvalue("SELECT ID FROM tbl_prz_prozess WHERE Name = ? ORDER BY ProzessAusfuehrID",_processname,"ID");
}
/** Whether a process with this name is stored, so that its menu entry can be started. */
public boolean  _islinkqueued(String _processname) throws Exception{
return _getprocessidforname(_processname).length()>0;
}
/** One column of the first row of a process query with one value; "" when there is none. */
public String  _readprocessvalue(String _query,String _value,String _column) throws Exception{
List _rows = starter._getdatabase()._queryrows(_query,new String[]{_value});
if (_rows.getSize()>0 && ((java.util.Map)(_rows.Get(0))).get(_column)!= null) { 
return BA.ObjectToString(((java.util.Map)(_rows.Get(0))).get(_column));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
