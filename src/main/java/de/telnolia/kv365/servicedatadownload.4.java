package de.telnolia.kv365;

import android.app.Service;

/**
 * Android service class; as a Service subclass it must be declared in the app manifest for the
 * system to start it.
 */
public class servicedatadownload extends Service {
    // References to the app's other modules
    public servicepasswordconfig passwordConfigService = null;
    /**
     * Every reference below starts as null and nothing in this class assigns it, so code reading
     * one must expect null until some other code sets it.
     */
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
    public settings settingsModule = null;
    /**
     * Unlike its neighbours, this field keeps the type's own name with a leading underscore.
     */
    public sharing_service _sharing_service = null;
    public showmessageviewhandler showMessageViewHandlerModule = null;
    public sickpaycert sickPayCertModule = null;
    public starter starterModule = null;
    public student studentModule = null;
    public studentadvertises studentAdvertisesModule = null;
    public studentfaq studentFaqModule = null;
    public studentimmatrikulation studentImmatrikulationModule = null;
    public studentsignin studentSignInModule = null;
    public tanentry tanEntryModule = null;
    public transition transitionModule = null;
    public vaccination vaccinationModule = null;
    public vaccinationbook vaccinationBookModule = null;
    public vaccinationcalendar vaccinationCalendarModule = null;
    public vaccinationoverlay vaccinationOverlayModule = null;
    public validation validationModule = null;
    public xuiviewsutils xuiViewsUtils = null;
    public b4xcollections b4xCollectionsModule = null;

    /**
     * Returns the class literal rather than an instance, so callers can name this service, for
     * example in an Intent, without creating it.
     */
    public static Class<?> getObject() {
        return servicedatadownload.class;
    }
}
