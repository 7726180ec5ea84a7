package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Class for a B4A app: it extends B4AClass.ImplB4AClass and implements BA.SubDelegator, so its
 * subs are looked up and called by name through the BA runtime. No subs are defined in this file.
 */
public class ccalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Each field below holds a reference to another module of the same package. Every one starts as
 * null, and nothing in this class assigns them, so reading one before it has been set gives a
 * NullPointerException.
 */
public de.telnolia.kv365.transition _transition = null;
public de.telnolia.kv365.student _student = null;
public de.telnolia.kv365.studentsignin _studentsignin = null;
public de.telnolia.kv365.studentimmatrikulation _studentimmatrikulation = null;
public de.telnolia.kv365.sickpaycert _sickpaycert = null;
public de.telnolia.kv365.studentadvertises _studentadvertises = null;
public de.telnolia.kv365.tanentry _tanentry = null;
public de.telnolia.kv365.settings _settings = null;
public de.telnolia.kv365.vaccination _vaccination = null;
public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar = null;
public de.telnolia.kv365.vaccinationbook _vaccinationbook = null;
public de.telnolia.kv365.studentfaq _studentfaq = null;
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
/**
 * The field names are the lowercased type names with a leading underscore. Keep that pattern when
 * adding or renaming a module reference, so the two stay matched.
 */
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
public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler = null;
/**
 * This field holds the starter module alongside the feature and service modules. Like the others,
 * it is not set here.
 */
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.sharing_service _sharing_service = null;
}
