package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Generated B4A class module: runs through BA.SubDelegator, so its fields are reached by name at
 * runtime and must keep their exact names.
 */
public class ccalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Every module reference starts as null and is set by the runtime before use; reading one earlier
 * yields null.
 */
public phonepin _phonepinmodule = null;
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
/**
 * Field names here do not always match the type name (this one, the contact and chatbot fields
 * among them), so look up a module by its type, not by the field name.
 */
public servicebkkanmeldung _bkkanmeldungservice = null;
public servicebonuscancel _bonuscancelservice = null;
public servicebonusfavorites _servicebonusfavorites = null;
public servicebonusupload _bonusuploadservice = null;
public servicecall _servicecall = null;
public servicechangename _servicechangename = null;
public servicechatbot _chatbotservice = null;
public servicechecktan _servicechecktan = null;
public servicechildauupload _servicechildauupload = null;
public serviceconnectionstate _serviceconnectionstate = null;
public servicecontact _contactservice = null;
public servicecustomersurvey _customersurveyservice = null;
public servicedatadownload _datadownloadservice = null;
public servicedataupdate _servicedataupdate = null;
public servicedeletebankaccounts _servicedeletebankaccounts = null;
public servicedsgvocert _dsgvocertservice = null;
public serviceegkfotoupload _egkfotouploadservice = null;
public serviceegkrequest _egkrequestservice = null;
public serviceegktreatment _serviceegktreatment = null;
public serviceeid _serviceeid = null;
public serviceepaident _serviceepaident = null;
public serviceforeignhealthcertificate _foreignhealthcertificateservice = null;
public serviceformmanagerdoc _serviceformmanagerdoc = null;
public servicegetegkpinoffices _getegkpinofficesservice = null;
/**
 * The spelling "singel" is part of the type and field names and must stay as written.
 */
public servicegetsingelprocess _servicegetsingelprocess = null;
public servicegettan _servicegettan = null;
public servicehealthcalendar _servicehealthcalendar = null;
public serviceinternalsearch _internalsearchservice = null;
public servicelogerror _servicelogerror = null;
public servicelogin _servicelogin = null;
public servicemembershipcertificate _servicemembershipcertificate = null;
public servicemessagedelete _servicemessagedelete = null;
}
