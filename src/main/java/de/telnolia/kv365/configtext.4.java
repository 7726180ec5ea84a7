package de.telnolia.kv365;

// References to the app's service and module objects, all initialised to null.
public class configtext
{
    /**
     * Every field here is public, mutable and without checks. Nothing in this class assigns a
     * value after the null initialiser, so a reader must handle null until something outside has
     * set the field.
     */
    public servicemembershipcertificate membershipCertificateService = null;
    public servicemessagedelete messageDeleteService = null;
    public servicemessagethreaddelete messageThreadDeleteService = null;
    public servicemobileregister mobileRegisterService = null;
    public servicepassback passBackService = null;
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
    public servicesendegkpinappointment sendEgkPinAppointmentService = null;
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
     * The same null rule applies to these module references as to the services above.
     */
    public settings settings = null;
    /**
     * Unlike its neighbours, this field name keeps a leading underscore, so references to it must
     * use that exact spelling.
     */
    public sharing_service _sharing_service = null;
    public showmessageviewhandler showMessageViewHandler = null;

    public sickpaycert sickPayCert = null;
    public starter starter = null;
    public student student = null;
    public studentadvertises studentAdvertises = null;
    public studentfaq studentFaq = null;
    public studentimmatrikulation studentImmatrikulation = null;
    public studentsignin studentSignIn = null;
    public tanentry tanEntry = null;
    public transition transition = null;
    public vaccination vaccination = null;
    public vaccinationbook vaccinationBook = null;

}
