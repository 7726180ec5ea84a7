package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Class shown only as a holder of references to other app components; no methods or logic are
 * present here, so every field stays null unless assigned from outside this class.
 */
public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 /**
  * All fields start null, so any caller reading one must assign it first or check for null to
  * avoid a NullPointerException.
  */
 public de.telnolia.kv365.servicelogerror _logerror = null;
public de.telnolia.kv365.servicelogin _login = null;
public de.telnolia.kv365.servicemembershipcertificate _membershipcertificate = null;
public de.telnolia.kv365.servicemessagedelete _messagedelete = null;
public de.telnolia.kv365.servicemessagethreaddelete _messagethreaddelete = null;
public de.telnolia.kv365.servicemobileregister _mobileregister = null;
public de.telnolia.kv365.servicepassback _passback = null;
public de.telnolia.kv365.servicepasswordconfig _passwordconfig = null;
public de.telnolia.kv365.servicepasswordforgot _passwordforgot = null;
public de.telnolia.kv365.servicepatientreceipt _patientreceipt = null;
public de.telnolia.kv365.servicepayment _payment = null;
public de.telnolia.kv365.serviceprocess _process = null;
public de.telnolia.kv365.serviceprocessback _processback = null;
public de.telnolia.kv365.serviceprocessfiledownload _processfiledownload = null;
public de.telnolia.kv365.servicepublicnews _publicnews = null;
public de.telnolia.kv365.servicerefreshpass _refreshpass = null;
public de.telnolia.kv365.serviceregister _register = null;
public de.telnolia.kv365.serviceregtan _regtan = null;
public de.telnolia.kv365.servicesearch _search = null;
public de.telnolia.kv365.servicesendegkpinappointment _sendegkpinappointment = null;
public de.telnolia.kv365.servicesendmessage _sendmessage = null;
public de.telnolia.kv365.servicesetitan _setitan = null;
public de.telnolia.kv365.servicesetloginnews _setloginnews = null;
public de.telnolia.kv365.servicesickpaycert _sickpaycert = null;
public de.telnolia.kv365.servicestudentadvertises _studentadvertises = null;
public de.telnolia.kv365.servicestudentimmatrikulation _studentimmatriculation = null;
public de.telnolia.kv365.servicestudentsignin _studentsignin = null;
public de.telnolia.kv365.servicetan _tan = null;
public de.telnolia.kv365.servicetoken _token = null;
public de.telnolia.kv365.servicetransmitdata _transmitdata = null;
public de.telnolia.kv365.serviceupdatemessagestatus _updatemessagestatus = null;
public de.telnolia.kv365.serviceusersettings _usersettings = null;
public de.telnolia.kv365.servicevaccination _vaccination = null;
public de.telnolia.kv365.servicevaccinationbook _vaccinationbook = null;
public de.telnolia.kv365.serviceweblogintoken _weblogintoken = null;
/**
 * From here the field types drop the "service" prefix, mixing plain app classes with the service
 * classes above.
 */
public de.telnolia.kv365.settings _settings = null;
public de.telnolia.kv365.sharing_service _sharing_service = null;
public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler = null;
/**
 * The field name differs from its type name, so search by type as well when tracing uses of
 * sickpaycert.
 */
public de.telnolia.kv365.sickpaycert _sickpaycertificate = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.student _student = null;
/**
 * The "page" suffix keeps this field distinct from _studentadvertises, which holds the service
 * class of a similar name.
 */
public de.telnolia.kv365.studentadvertises _studentadvertisespage = null;
}
