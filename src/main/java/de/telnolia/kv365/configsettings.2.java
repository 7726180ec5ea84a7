package de.telnolia.kv365;

/**
 * Holds one public reference per screen or service type; every field starts null, so any reader
 * must assign it or check it for null before use.
 */
public class configsettings {

    /**
     * The field shares its name with its type, so inside this class the plain name "functions"
     * refers to the field, not the type.
     */
    public functions functions = null;

    public login login = null;
    public news news = null;
    public dashboard dashboardScreen = null;

    public formsandpayment formsAndPayment = null;

    public faq faq = null;
    public messages messagesScreen = null;
    public messagethemegroup messageThemeGroupScreen = null;

    public offices offices = null;
    public newprogram newProgram = null;
    /**
     * The field name differs from its type name; the type name is the one to search for.
     */
    public newprogrambertelsmann companyProgramScreen = null;
    public newprogramtui partnerProgram = null;
    public newregister newRegister = null;

    public jsonmenulist jsonMenuListScreen = null;

    public eid eidScreen = null;
    public eidpronova eidPronovaScreen = null;
    public newthemestart newThemeStart = null;

    public newdevice newDeviceScreen = null;
    public device device = null;

    public htmlinfo htmlInfo = null;

    public newbonus newBonus = null;

    public egk egkScreen = null;
    public egkfotoupload egkFotoUploadScreen = null;
    public egkpin healthCardPin = null;
    public egkrequest egkRequest = null;
    public egktreatmentcertificate egkTreatmentCertificate = null;
    public foreignhealthcertificate foreignHealthCertificateScreen = null;

    public newbankaccount newBankAccountScreen = null;

    public contactsurvey contactSurveyScreen = null;

    public itan itanScreen = null;

    public eau eauScreen = null;
    public eaupayment eauPaymentScreen = null;

    public editimage editImageScreen = null;
    public mytakepicture myTakePictureScreen = null;

    public formmanager formManager = null;
    public externlink externLink = null;
    public inbox inbox = null;
    public internalsearch internalSearch = null;

    public onboarding onboarding = null;
    public firebasemessaging firebaseMessaging = null;

    public customersurvey customerSurveyScreen = null;
    public passback passback = null;
    public passwordforgot passwordForgot = null;
    public family familyScreen = null;

    public htmltags htmlTagsScreen = null;

    public epaident epaIdent = null;

    public patientreceipt patientReceipt = null;

    public membershipcertificate membershipCertificateScreen = null;

    public healthcalendar healthCalendarScreen = null;

    /**
     * Each field is a single shared slot; assigning a new instance replaces the old one for every
     * holder of this object.
     */
    public httputils2service httpUtils2Service = null;

    public mydata myData = null;
}
