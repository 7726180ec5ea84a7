package de.telnolia.kv365;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;

/**
 * Holds public references to service and module objects. All start as null and nothing in this
 * class assigns them, so they only hold values if code outside the class sets them.
 */
public class htmlinfo extends Activity implements B4AActivity{
    /**
     * Dereferencing any of these fields before it has been assigned throws a NullPointerException.
     * Callers need to check for null or make sure assignment happens first.
     */
    public servicegetsingelprocess 
        _getsingelprocessservice = null;
public servicegettan 
        _gettanservice = null;
public servicehealthcalendar 
        _healthcalendarservice = null;
public serviceinternalsearch 
        _internalsearchservice = null;
public servicelogerror 
        _logerrorservice = null;
public servicelogin 
        _loginservice = null;
public servicemembershipcertificate 
        _membershipcertificateservice = null;
public servicemessagedelete 
        _messagedeleteservice = null;
public servicemessagethreaddelete 
        _messagethreaddeleteservice = null;
public servicemobileregister 
        _mobileregisterservice = null;
public servicepassback 
        _passbackservice = null;
public servicepasswordconfig 
        _passwordconfigservice = null;
public servicepasswordforgot 
        _passwordforgotservice = null;
public servicepatientreceipt 
        _patientreceiptservice = null;
public servicepayment 
        _paymentservice = null;
public serviceprocess 
        _processservice = null;
public serviceprocessback 
        _processbackservice = null;
public serviceprocessfiledownload 
        _processfiledownloadservice = null;
public servicepublicnews 
        _publicnewsservice = null;
public servicerefreshpass 
        _refreshpassservice = null;
public serviceregister 
        _registerservice = null;
public serviceregtan 
        _regtanservice = null;
public servicesearch 
        _searchservice = null;
public servicesendegkpinappointment 
        _sendegkpinappointmentservice = null;
public servicesendmessage 
        _sendmessageservice = null;
public servicesetitan 
        _setitanservice = null;
public servicesetloginnews 
        _setloginnewsservice = null;
public servicesickpaycert 
        _sickpaycertservice = null;
public servicestudentadvertises 
        _studentadvertisesservice = null;
public servicestudentimmatrikulation 
        _studentimmatrikulationservice = null;
public servicestudentsignin 
        _studentsigninservice = null;
public servicetan 
        _tanservice = null;
public servicetoken 
        _tokenservice = null;
public servicetransmitdata 
        _transmitdataservice = null;
public serviceupdatemessagestatus 
        _updatemessagestatusservice = null;
public serviceusersettings 
        _usersettingsservice = null;
public servicevaccination 
        _vaccinationservice = null;
public servicevaccinationbook 
        _vaccinationbookservice = null;
public serviceweblogintoken 
        _weblogintokenservice = null;
/**
 * The field name does not follow the type name here, so searching for uses of the settings type
 * will not find this field by name.
 */
public settings 
        _appsettings = null;
/**
 * The field and its type share one name. Java keeps variables and types apart, so this compiles,
 * but where a bare name could mean either, it resolves to the field.
 */
public sharing_service 
        _sharing_service = null;
public showmessageviewhandler 
        _showmessageviewhandler = null;
public sickpaycert 
        _sickpaycert = null;
public starter 
        _starter = null;
public student 
        _student = null;
public studentadvertises 
        _studentadvertises = null;
public studentfaq 
        _studentfaq = null;
public studentimmatrikulation 
        _studentimmatrikulation = null;
public studentsignin 
        _studentsignin = null;

}
