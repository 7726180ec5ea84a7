package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds one public field per module the other code reaches through this class; every field starts
 * null and nothing in this class assigns one, so a caller reading a field before it is set gets
 * null.
 */
public class footer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Each field holds one instance per footer object, since none is static; a reference set on
     * one footer is not seen by another.
     */
    public servicehealthcalendar healthCalendarService = null;
    public serviceinternalsearch internalSearchService = null;
    public servicelogerror logErrorService = null;
    public servicelogin loginService = null;
    public servicemembershipcertificate membershipCertificateService = null;
    public servicemessagedelete messageDeleteService = null;
    public servicemessagethreaddelete messageThreadDeleteService = null;
    public servicemobileregister mobileRegisterService = null;
    public servicepassback passbackService = null;
    public servicepasswordconfig passwordConfigService = null;
    public servicepasswordforgot passwordForgotService = null;
    public servicepatientreceipt patientReceiptService = null;
    public servicepayment paymentService = null;
    public serviceprocess processService = null;
    public serviceprocessback processBackService = null;
    public serviceprocessfiledownload processFileDownloadService = null;
    public servicepublicnews publicNewsService = null;
    public servicerefreshpass refreshPassService = null;
    public serviceregister registerService = null;
    public serviceregtan regTanService = null;
    public servicesearch searchService = null;
    public servicesendegkpinappointment sendEgkpInAppointmentService = null;
    public servicesendmessage sendMessageService = null;
    public servicesetitan setItanService = null;
    public servicesetloginnews setLoginNewsService = null;
    public servicesickpaycert sickPayCertService = null;
    public servicestudentadvertises studentAdvertisesService = null;
    public servicestudentimmatrikulation studentImmatrikulationService = null;
    public servicestudentsignin studentSignInService = null;
    public servicetan tanService = null;
    public servicetoken tokenService = null;
    public servicetransmitdata transmitDataService = null;
    public serviceupdatemessagestatus updateMessageStatusService = null;
    public serviceusersettings userSettingsService = null;
    public servicevaccination vaccinationService = null;
    public servicevaccinationbook vaccinationBookService = null;
    public serviceweblogintoken webLoginTokenService = null;
    /**
     * The fields from here on are named after their types rather than with a Service suffix;
     * settings and starter reuse their type name exactly.
     */
    public settings settings = null;
    /**
     * This field alone keeps the leading underscore of its type name, so code reaching it must
     * spell it _sharing_service.
     */
    public sharing_service _sharing_service = null;
    public showmessageviewhandler showMessageViewHandler = null;
    public sickpaycert sickPayCert = null;
    public starter starter = null;
    public student student = null;
    public studentadvertises studentAdvertises = null;
    public studentfaq studentFaq = null;
    public studentimmatrikulation studentImmatrikulation = null;
}
