package de.telnolia.kv365;

/**
 * Holds one public field per module, each a reference that starts out null; nothing in this class
 * ever assigns them, so every field stays null until code outside it sets it.
 */
public class configsettings {
    // Code modules have no instance, so there is no object to return.
    public static Object getObject() {
		// Always throws, so no caller can obtain an object from this method; callers must use the
		// fields instead.
		throw new RuntimeException("Code module does not support this method.");
}
    /**
     * Fields have no getters or setters and no checks, so any holder of the instance can replace
     * or clear a reference at any time.
     */
    public servicepassback servicePassBack = null;
    public servicepasswordconfig servicePasswordConfig = null;
    public servicepasswordforgot servicePasswordForgot = null;
    public servicepatientreceipt servicePatientReceipt = null;
    public servicepayment servicePayment = null;
    public serviceprocess serviceProcess = null;
    public serviceprocessback serviceProcessBack = null;
    public serviceprocessfiledownload serviceProcessFileDownload = null;
    public servicepublicnews servicePublicNews = null;
    public servicerefreshpass serviceRefreshPass = null;
    public serviceregister serviceRegister = null;
    public serviceregtan serviceRegTan = null;
    public servicesearch serviceSearch = null;
    public servicesendegkpinappointment serviceSendEgkpInAppointment = null;
    public servicesendmessage serviceSendMessage = null;
    public servicesetitan serviceSetItan = null;
    public servicesetloginnews serviceSetLoginNews = null;
    public servicesickpaycert serviceSickPayCert = null;
    public servicestudentadvertises serviceStudentAdvertises = null;
    public servicestudentimmatrikulation serviceStudentImmatrikulation = null;
    public servicestudentsignin serviceStudentSignin = null;
    public servicetan serviceTan = null;
    public servicetoken serviceToken = null;
    public servicetransmitdata serviceTransmitData = null;
    public serviceupdatemessagestatus serviceUpdateMessageStatus = null;
    public serviceusersettings serviceUserSettings = null;
    public servicevaccination serviceVaccination = null;
    public servicevaccinationbook serviceVaccinationBook = null;
    public serviceweblogintoken serviceWebLoginToken = null;
    /**
     * The field shares its type's name; inside this class, a bare settings written as a value
     * means the field, not the type.
     */
    public settings settings = null;
    /**
     * The leading underscore is part of the name as written and must be kept when referring to
     * this field.
     */
    public sharing_service _sharing_service = null;
    public showmessageviewhandler showMessageViewHandler = null;
    public sickpaycert sickPayCert = null;
    public starter starter = null;
    public student student = null;
    public studentadvertises studentAdvertises = null;
    public studentfaq studentFaq = null;
    public studentimmatrikulation studentImmatrikulation = null;
    public studentsignin studentSignin = null;
    public tanentry tanEntry = null;
    public transition transition = null;
    public vaccination vaccination = null;
    public vaccinationbook vaccinationBook = null;
    public vaccinationcalendar vaccinationCalendar = null;
    public vaccinationoverlay vaccinationOverlay = null;
    public validation validation = null;
    public xuiviewsutils xuiViewsUtils = null;
    public b4xcollections b4xCollections = null;
}
