package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds one public reference per service module so B4A-generated code can reach them through this
 * class instance; every field starts as null, and the shown code never assigns them, so reads here
 * yield null until something else sets them.
 */
public class cmessagefooter extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Field names follow the service type with a leading underscore, except a few like _login,
     * _register and _regtan that drop the "service" suffix; callers must use the names exactly as
     * declared.
     */
    public serviceegkrequest _egkrequestservice = null;
    public serviceegktreatment _egktreatment = null;
    public serviceeid _eidservice = null;
    public serviceepaident _epaidentservice = null;
    public serviceforeignhealthcertificate _foreignhealthcertificateservice = null;
    public serviceformmanagerdoc _formmanagerdocservice = null;
    public servicegetegkpinoffices _getegkpinofficesservice = null;
    /**
     * The spelling "singel" matches the type name servicegetsingelprocess, so renaming one without
     * the other breaks compilation.
     */
    public servicegetsingelprocess _getsingelprocessservice = null;
    public servicegettan _gettanservice = null;
    public servicehealthcalendar _healthcalendarservice = null;
    public serviceinternalsearch _internalsearchservice = null;
    public servicelogerror _logerrorservice = null;
    public servicelogin _login = null;
    public servicemembershipcertificate _membershipcertificateservice = null;
    public servicemessagedelete _messagedelete = null;
    public servicemessagethreaddelete _messagethreaddeleteservice = null;
    public servicemobileregister _mobileregisterservice = null;
    public servicepassback _passbackservice = null;
    public servicepasswordconfig _passwordconfigservice = null;
    public servicepasswordforgot _passwordforgotservice = null;
    public servicepatientreceipt _patientreceiptservice = null;
    public servicepayment _paymentservice = null;
    public serviceprocess _processservice = null;
    public serviceprocessback _processbackservice = null;
    public serviceprocessfiledownload _processfiledownloadservice = null;
    public servicepublicnews _publicnewsservice = null;
    public servicerefreshpass _refreshpassservice = null;
    public serviceregister _register = null;
    public serviceregtan _regtan = null;
    public servicesearch _searchservice = null;
    public servicesendegkpinappointment _sendegkpinappointment = null;
    public servicesendmessage _sendmessageservice = null;
    public servicesetitan _setitanservice = null;
    public servicesetloginnews _setloginnewsservice = null;
    public servicesickpaycert _sickpaycertservice = null;
    public servicestudentadvertises _studentadvertisesservice = null;
    public servicestudentimmatrikulation _studentimmatrikulationservice = null;
    public servicestudentsignin _studentsigninservice = null;
    public servicetan _tanservice = null;
    public servicetoken _tokenservice = null;
    public servicetransmitdata _transmitdata = null;
    public serviceupdatemessagestatus _updatemessagestatus = null;

}
