package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Shared handler class on the B4A runtime; it implements BA.SubDelegator, so the runtime can route
 * sub calls through it, and every module reference below starts as null until something assigns
 * it.
 */
public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    // References to the app's other modules
    public editimage editImage = null;
    /**
     * Any of these fields may still be null when read, since nothing in this class ever sets them;
     * check before dereferencing.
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
     * The field name does not match the module type newprogrambertelsmann, so search by the type
     * when tracing uses.
     */
    public newprogrambertelsmann newEmployerProgram = null;
    /**
     * Likewise, this field's type is newprogramtui.
     */
    public newprogramtui newPartnerProgram = null;
    public newregister newRegister = null;
    public news news = null;
    public newthemestart newThemeStart = null;
    public offices offices = null;
    public onboarding onboarding = null;
    public passback passback = null;
    public passwordforgot passwordForgot = null;
    public patientreceipt patientReceipt = null;
}
