/*
 * Holds the fields of one message in memory, filled either from a database row or from values
 * passed in. `_initialize` must be called first: it sets up the BA context, resets every field
 * through `class_globals`, then reads the `tbl_Nachrichten` row with the given ID and, when
 * attachment rows exist, asks `starter` for the attachment list. `_setmessagevalues` is the other
 * way to fill an object and overwrites all twelve message fields in one call. Most getters return
 * a field as stored; the list getters create an empty list on demand, and `_getstatusname` runs
 * its own query to turn the numeric status into a name.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Plugs into the B4A runtime as a class module; `callSub` and the `htSubs` table let the runtime
 * find and invoke the underscore-prefixed methods by name.
 */
public class cmessage extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the name-to-method table is built by reflection once, for the first instance, and
     * then handed to the BA of each later instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Runs at the start of `_initialize`, so every entry point that fills fields from the database
     * first resets them to the defaults in `_class_globals`.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance; a second `_initialize` call reuses it
        // but still reruns `class_globals` below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.cmessage");
            // Only the first instance reaches `loadHtSubs`; later ones pass the already filled
            // static table into the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run `class_globals`; the runtime check only decides whether it is invoked
        // by reflection or raised as an event through `ba`.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", de.telnolia.kv365.cmessage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
/**
 * Local row ID in `tbl_Nachrichten`; it stays 0 when `_initialize` finds no row for the requested
 * ID.
 */
public int _messageid = 0;
/**
 * Filled from column "webID" and passed along with the message ID when the attachment list is
 * fetched.
 */
public int _webid = 0;
public String _subject = "";
/**
 * Numeric key into `lst_Nachrichtenaktivitaetsstatus`, resolved to text only by `_getstatusname`.
 */
public int _status = 0;
public int _direction = 0;
public String _text = "";
public long _recordedat = 0L;
/**
 * String copy of column "Gelesen", kept separately from the boolean `_isread`; `_initialize` sets
 * this one but leaves `_isread` at false.
 */
public String _readflag = "";
public int _deleted = 0;
/**
 * Neither `_isread` nor `_isnew` is read from the database; only `_setmessagevalues` can make them
 * true.
 */
public boolean _isread = false;
public boolean _isnew = false;
/**
 * Stays null until `class_globals` runs, so calling any list getter before `_initialize` fails
 * with a NullPointerException.
 */
public List _messagelist = null;
public dateutils _dateutils = null;
public scaleviews _scaleviews = null;
/**
 * Module references, declared as null; the methods below reach other modules through static calls
 * on the `starter` class instead.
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
public de.telnolia.kv365.egk _egk = null;
public de.telnolia.kv365.egkfotoupload _egkfotoupload = null;
public de.telnolia.kv365.egkpin _egkpin = null;
public de.telnolia.kv365.egkrequest _egkrequest = null;
public de.telnolia.kv365.egktreatmentcertificate _egktreatmentcertificate = null;
public de.telnolia.kv365.eid _eid = null;
public de.telnolia.kv365.eidpronova _eidpronova = null;
public de.telnolia.kv365.epaident _epaident = null;
public de.telnolia.kv365.externlink _externlink = null;
public de.telnolia.kv365.family _family = null;
public de.telnolia.kv365.faq _faq = null;
public de.telnolia.kv365.firebasemessaging _firebasemessaging = null;
public de.telnolia.kv365.foreignhealthcertificate _foreignhealthcertificate = null;
public de.telnolia.kv365.formmanager _formmanager = null;
public de.telnolia.kv365.formsandpayment _formsandpayment = null;
public de.telnolia.kv365.functions _functions = null;
public de.telnolia.kv365.healthcalendar _healthcalendar = null;
public de.telnolia.kv365.htmlinfo _htmlinfo = null;
public de.telnolia.kv365.htmltags _htmltags = null;
public de.telnolia.kv365.httputils2service _httputils2service = null;
public de.telnolia.kv365.inbox _inbox = null;
public de.telnolia.kv365.internalsearch _internalsearch = null;
public de.telnolia.kv365.itan _itan = null;
public de.telnolia.kv365.jsonmenulist _jsonmenulist = null;
public de.telnolia.kv365.login _login = null;
public de.telnolia.kv365.membershipcertificate _membershipcertificate = null;
public de.telnolia.kv365.messages _messages = null;
public de.telnolia.kv365.messagethemegroup _messagethemegroup = null;
public de.telnolia.kv365.mydata _mydata = null;
public de.telnolia.kv365.mytakepicture _mytakepicture = null;
public de.telnolia.kv365.newbankaccount _newbankaccount = null;
public de.telnolia.kv365.newbonus _newbonus = null;
public de.telnolia.kv365.newdevice _newdevice = null;
public de.telnolia.kv365.newprogram _newprogram = null;
public de.telnolia.kv365.newprogrambertelsmann _newprogrambertelsmann = null;
public de.telnolia.kv365.newprogramtui _newprogramtui = null;
public de.telnolia.kv365.newregister _newregister = null;
public de.telnolia.kv365.news _news = null;
public de.telnolia.kv365.newthemestart _newthemestart = null;
public de.telnolia.kv365.offices _offices = null;
public de.telnolia.kv365.onboarding _onboarding = null;
public de.telnolia.kv365.passback _passback = null;
public de.telnolia.kv365.passwordforgot _passwordforgot = null;
public de.telnolia.kv365.patientreceipt _patientreceipt = null;
public de.telnolia.kv365.payment _payment = null;
public de.telnolia.kv365.phonepin _phonepin = null;
public de.telnolia.kv365.process _process = null;
public de.telnolia.kv365.programs _programs = null;
public de.telnolia.kv365.programsbertelsmann _programsbertelsmann = null;
public de.telnolia.kv365.refreshpass _refreshpass = null;
public de.telnolia.kv365.returncall _returncall = null;
public de.telnolia.kv365.scanner _scanner = null;
public de.telnolia.kv365.serviceadresschange _serviceadresschange = null;
public de.telnolia.kv365.serviceappcode _serviceappcode = null;
public de.telnolia.kv365.serviceattachment _serviceattachment = null;
public de.telnolia.kv365.serviceaubelegupload _serviceaubelegupload = null;
public de.telnolia.kv365.serviceausweisident _serviceausweisident = null;
public de.telnolia.kv365.servicebankaccount _servicebankaccount = null;
public de.telnolia.kv365.servicebarmenia _servicebarmenia = null;
public de.telnolia.kv365.servicebkkanmeldung _servicebkkanmeldung = null;
public de.telnolia.kv365.servicebonuscancel _servicebonuscancel = null;
public de.telnolia.kv365.servicebonusfavorites _servicebonusfavorites = null;
public de.telnolia.kv365.servicebonusupload _servicebonusupload = null;
public de.telnolia.kv365.servicecall _servicecall = null;
public de.telnolia.kv365.servicechangename _servicechangename = null;
public de.telnolia.kv365.servicechatbot _servicechatbot = null;
public de.telnolia.kv365.servicechecktan _servicechecktan = null;
public de.telnolia.kv365.servicechildauupload _servicechildauupload = null;
public de.telnolia.kv365.serviceconnectionstate _serviceconnectionstate = null;
public de.telnolia.kv365.servicecontact _servicecontact = null;
public de.telnolia.kv365.servicecustomersurvey _servicecustomersurvey = null;
public de.telnolia.kv365.servicedatadownload _servicedatadownload = null;
public de.telnolia.kv365.servicedataupdate _servicedataupdate = null;
public de.telnolia.kv365.servicedeletebankaccounts _servicedeletebankaccounts = null;
public de.telnolia.kv365.servicedsgvocert _servicedsgvocert = null;
public de.telnolia.kv365.serviceegkfotoupload _serviceegkfotoupload = null;
public de.telnolia.kv365.serviceegkrequest _serviceegkrequest = null;
public de.telnolia.kv365.serviceegktreatment _serviceegktreatment = null;
public de.telnolia.kv365.serviceeid _serviceeid = null;
public de.telnolia.kv365.serviceepaident _serviceepaident = null;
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
public de.telnolia.kv365.sickpaycert _sickpaycert = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.student _student = null;
public de.telnolia.kv365.studentadvertises _studentadvertises = null;
public de.telnolia.kv365.studentfaq _studentfaq = null;
public de.telnolia.kv365.studentimmatrikulation _studentimmatrikulation = null;
public de.telnolia.kv365.studentsignin _studentsignin = null;
public de.telnolia.kv365.tanentry _tanentry = null;
public de.telnolia.kv365.transition _transition = null;
public de.telnolia.kv365.vaccination _vaccination = null;
public de.telnolia.kv365.vaccinationbook _vaccinationbook = null;
public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar = null;
public de.telnolia.kv365.vaccinationoverlay _vaccinationoverlay = null;
public de.telnolia.kv365.validation _validation = null;
public de.telnolia.kv365.xuiviewsutils _xuiviewsutils = null;
public de.telnolia.kv365.b4xcollections _b4xcollections = null;
/**
 * Resets each message field to its empty value. The new `List` is left uninitialized on purpose,
 * which the list getters test to tell "no attachments loaded" apart from a loaded list.
 */
public String  _class_globals() throws Exception{
_messageid = 0;
_webid = 0;
_subject = "";
_status = 0;
_direction = 0;
_text = "";
_recordedat = 0L;
_readflag = "";
_deleted = 0;
_isread = false;
_isnew = false;
_messagelist = new List();
return "";
}
/**
 * Overwrites all twelve fields without touching the database. The list parameter comes before
 * `_isread` and `_isnew`, unlike the field order above, so callers must pass arguments in this
 * signature's order.
 */
public String  _setmessagevalues(int _messageid,int _webid,String _subject,int _status,int _direction,String _text,long _recordedat,String _readflag,int _deleted,anywheresoftware.b4a.objects.collections.List _messagelist,boolean _isread,boolean _isnew) throws Exception{
this._messageid = _messageid;
this._webid = _webid;
this._subject = _subject;
this._status = _status;
this._direction = _direction;
this._text = _text;
this._recordedat = _recordedat;
this._readflag = _readflag;
this._deleted = _deleted;
// Keeps the reference passed in, so later changes made through the caller's list are visible
// through this object.
this._messagelist = _messagelist;
this._isread = _isread;
this._isnew = _isnew;
return "";
}
/**
 * Creates an empty list on first access when none was loaded. For example, after `_initialize` on
 * a message with no attachment rows, this returns an initialized list of size 0, and later calls
 * return that same list.
 */
public anywheresoftware.b4a.objects.collections.List  _getmessagelist() throws Exception{
if (_messagelist.IsInitialized()==__c.False) { 
_messagelist.Initialize();};
return _messagelist;
}
/**
 * Uses the same lazy initialization as `_getmessagelist` and returns the stored list object.
 */
public anywheresoftware.b4a.objects.collections.List  _getmessagelistcopy() throws Exception{
if (_messagelist.IsInitialized()==__c.False) { 
_messagelist.Initialize();};
return _messagelist;
}
/**
 * Unlike the list getters, this does not initialize the list; an unloaded list simply counts as 0.
 * For example, right after `class_globals` the count is 0 and the list stays uninitialized.
 */
public int  _getmessagecount() throws Exception{
if (_messagelist.IsInitialized()==__c.False) { 
return (int) (0);};
return _messagelist.getSize();
}
public int  _getdeletedflag() throws Exception{
return _deleted;
}
public int  _getmessageidvalue() throws Exception{
return _messageid;
}
public boolean  _isreadflag() throws Exception{
return _isread;
}
public boolean  _isnewflag() throws Exception{
return _isnew;
}
public String  _getreadflag() throws Exception{
return _readflag;
}
public long  _getrecordedat() throws Exception{
return _recordedat;
}
public int  _getwebid() throws Exception{
return _webid;
}
/**
 * Resolves `_status` with a fresh query on each call rather than caching the name, so it returns
 * the current value from the lookup table.
 */
public String  _getstatusname() throws Exception{
String _returnvalue = "";
database _mydb = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbresult = null;
// The empty string is the result whenever the lookup does not return exactly one row. For example,
// a `_status` of 0 with no ID 0 in the table yields "".
_returnvalue = "";
_mydb = starter._getdatabase();
_dbresult = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The status is an int converted with `NumberToString`, so the query text holds only digits after
// `ID=`.
_dbresult = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mydb._sqlcipher.ExecQuery("SELECT StatusName FROM lst_Nachrichtenaktivitaetsstatus WHERE ID="+BA.NumberToString(_status)));
// Zero rows and more than one row are both treated as "no name", leaving the empty result.
if (_dbresult.getRowCount()==1) { 
_dbresult.setPosition((int) (0));
_returnvalue = _dbresult.GetString("StatusName");
 };
// The cursor is closed before returning, whether or not a row matched.
_dbresult.Close();
return _returnvalue;
}
public String  _getsubject() throws Exception{
return _subject;
}
public String  _gettext() throws Exception{
return _text;
}
public int  _getstatus() throws Exception{
return _status;
}
public int  _getdirection() throws Exception{
return _direction;
}
/**
 * Returns "" in every case; a missing row is not reported, so callers can only detect it through
 * `_getmessageidvalue` still being 0.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _messageid) throws Exception{
// This has to come first. It creates the BA context and resets the fields, and the loaded values
// below would be overwritten if the reset ran afterwards.
innerInitialize(_ba);
database _mydb = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbresult = null;
_mydb = starter._getdatabase();
_dbresult = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Loads all columns of the single message row and copies them into the fields by column name.
_dbresult = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _mydb._sqlcipher.ExecQuery("SELECT * FROM tbl_Nachrichten WHERE ID="+BA.NumberToString(_messageid)));
// The fields are filled only when exactly one row matches; otherwise every field keeps its
// `class_globals` default, including `_messageid` = 0.
if (_dbresult.getRowCount()==1) { 
_dbresult.setPosition((int) (0));
// `_messageid` is assigned only here, inside the match, so a failed lookup does not record the
// requested ID.
this._messageid = _messageid;
_webid = _dbresult.GetInt("webID");
_subject = _dbresult.GetString("Betreff");
_status = _dbresult.GetInt("Status");
_direction = _dbresult.GetInt("Richtung");
_text = _dbresult.GetString("Text");
_recordedat = _dbresult.GetLong("Erfassung");
_readflag = _dbresult.GetString("Gelesen");
_deleted = _dbresult.GetInt("Geloescht");
// load the attachment list only when attachment rows exist for this message
if (_mydb._recordexistsbynumber("tbl_Nachrichtenanhang","NachrichtID",_messageid)) { 
// Without attachment rows, `_messagelist` remains the uninitialized list from `class_globals`, so
// `_getmessagecount` reports 0.
_messagelist = starter._getattachmentlist(_messageid,_webid);
 };
 };
// The cursor is closed on both the matched and unmatched paths.
_dbresult.Close();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded before the lookup result is returned, as the runtime expects for every
// dispatch.
BA.senderHolder.set(sender);
// No sub is dispatched here, so the runtime always falls back to its own method table for calls by
// name.
return BA.SubDelegator.SubNotFound;
}
}
