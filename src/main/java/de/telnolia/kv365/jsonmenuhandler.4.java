package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds one public reference per collaborator type and declares no constructor or initializer that
 * assigns any of them, so every field stays null until outside code sets it.
 */
public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Each reference starts as null, and a call through one that was never assigned throws a
 * NullPointerException. Because the fields are public and not final, any holder can replace them,
 * so a reference read twice may point to different objects.
 */
public de.telnolia.kv365.serviceforeignhealthcertificate _foreignhealthcertificateservice = null;
public de.telnolia.kv365.serviceformmanagerdoc _formmanagerdocservice = null;
public de.telnolia.kv365.servicegetegkpinoffices _egkpinofficesservice = null;
public de.telnolia.kv365.servicegetsingelprocess _getsingelprocessservice = null;
public de.telnolia.kv365.servicegettan _gettanservice = null;
public de.telnolia.kv365.servicehealthcalendar _healthcalendarservice = null;
public de.telnolia.kv365.serviceinternalsearch _internalsearchservice = null;
public de.telnolia.kv365.servicelogerror _logerrorservice = null;
public de.telnolia.kv365.servicelogin _loginservice = null;
public de.telnolia.kv365.servicemembershipcertificate _membershipcertificateservice = null;
public de.telnolia.kv365.servicemessagedelete _messagedeleteservice = null;
public de.telnolia.kv365.servicemessagethreaddelete _messagethreaddeleteservice = null;
public de.telnolia.kv365.servicemobileregister _mobileregisterservice = null;
public de.telnolia.kv365.servicepassback _passbackservice = null;
public de.telnolia.kv365.servicepasswordconfig _passwordconfigservice = null;
public de.telnolia.kv365.servicepasswordforgot _passwordforgotservice = null;
public de.telnolia.kv365.servicepatientreceipt _patientreceiptservice = null;
public de.telnolia.kv365.servicepayment _paymentservice = null;
public de.telnolia.kv365.serviceprocess _processservice = null;
public de.telnolia.kv365.serviceprocessback _processbackservice = null;
public de.telnolia.kv365.serviceprocessfiledownload _processfiledownloadservice = null;
public de.telnolia.kv365.servicepublicnews _publicnewsservice = null;
public de.telnolia.kv365.servicerefreshpass _refreshpassservice = null;
public de.telnolia.kv365.serviceregister _registerservice = null;
public de.telnolia.kv365.serviceregtan _regtanservice = null;
public de.telnolia.kv365.servicesearch _searchservice = null;
public de.telnolia.kv365.servicesendegkpinappointment _sendegkpinappointmentservice = null;
public de.telnolia.kv365.servicesendmessage _sendmessageservice = null;
public de.telnolia.kv365.servicesetitan _settanservice = null;
public de.telnolia.kv365.servicesetloginnews _setloginnewsservice = null;
public de.telnolia.kv365.servicesickpaycert _sickpaycertservice = null;
public de.telnolia.kv365.servicestudentadvertises _studentadvertisesservice = null;
public de.telnolia.kv365.servicestudentimmatrikulation _studentimmatrikulationservice = null;
public de.telnolia.kv365.servicestudentsignin _studentsigninservice = null;
public de.telnolia.kv365.servicetan _tanservice = null;
public de.telnolia.kv365.servicetoken _tokenservice = null;
public de.telnolia.kv365.servicetransmitdata _transmitdataservice = null;
public de.telnolia.kv365.serviceupdatemessagestatus _updatemessagestatusservice = null;
public de.telnolia.kv365.serviceusersettings _usersettingsservice = null;
public de.telnolia.kv365.servicevaccination _vaccinationservice = null;
public de.telnolia.kv365.servicevaccinationbook _vaccinationbookservice = null;
public de.telnolia.kv365.serviceweblogintoken _weblogintokenservice = null;
/**
 * Unlike the fields above, this one has the type settings rather than a service-prefixed class,
 * although its name ends in service.
 */
public de.telnolia.kv365.settings _settingsservice = null;
/**
 * The field name repeats the type name, sharing_service, unlike the neighbouring fields, which
 * follow the pattern _<name>service.
 */
public de.telnolia.kv365.sharing_service _sharing_service = null;
public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler = null;
}
