package de.telnolia.kv365;

import android.app.Service;

/**
 * Android service that only holds one public reference per screen or helper type. Every field
 * starts as null and nothing in this class assigns one, so callers must null-check before use.
 */
public class servicedatadownload extends Service {
    // Objekte
    public contactsettings contactSettings = null;
    public contactsurvey contactSurvey = null;
    public customersurvey customerSurvey = null;
    public dashboard dashboard = null;
    public device device = null;
    public eau eau = null;
    public eaupayment eauPayment = null;
    public editimage editImage = null;
    /**
     * From here on, several field names differ from their type names, so search by the type when
     * tracing uses.
     */
    public egk healthCard = null;
    public egkfotoupload egkFotoUpload = null;
    public egkpin healthCardPin = null;
    public egkrequest egkRequest = null;
    public egktreatmentcertificate egkTreatmentCertificate = null;
    public eid electronicId = null;
    public eidpronova eidPronova = null;
    public epaident epaIdent = null;
    public externlink externLink = null;
    public family family = null;
    public faq faq = null;
    public firebasemessaging firebaseMessaging = null;
    public foreignhealthcertificate foreignHealthCertificate = null;
    public formmanager formManager = null;
    public formsandpayment formsAndPayment = null;
    public functions functions = null;
    public healthcalendar healthCalendar = null;
    public htmlinfo htmlInfo = null;
    public htmltags htmlTags = null;
    /**
     * This field holds another service type. It stays null unless code elsewhere sets it.
     */
    public httputils2service httpUtils2Service = null;
    public inbox inbox = null;
    public internalsearch internalSearch = null;
    public itan itan = null;
    public jsonmenulist jsonMenuList = null;
    public login login = null;
    public membershipcertificate membershipCertificate = null;
    public messages messages = null;
    public messagethemegroup messageThemeGroup = null;
    public mydata myData = null;
    public mytakepicture myTakePicture = null;
    public newbankaccount newBankAccount = null;
    public newbonus newBonus = null;
    public newdevice newDevice = null;
    public newprogram newProgram = null;
    /**
     * The field name is more generic than its type name, so look this one up by type.
     */
    public newprogrambertelsmann newProgramPartner = null;
    public newprogramtui newProgramTravelPartner = null;
    public newregister newRegister = null;
    public news news = null;
    public newthemestart newThemeStart = null;
    public offices offices = null;
    public onboarding onboarding = null;
    public passback passback = null;
    public passwordforgot passwordForgot = null;
    public patientreceipt patientReceipt = null;
}
