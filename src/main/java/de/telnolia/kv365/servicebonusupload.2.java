package de.telnolia.kv365;

import android.app.Service;

// References to the app's other modules, all starting empty.
public class servicebonusupload extends Service {
    /**
     * Each field starts as null, so code that reads one before it is assigned gets null and must
     * check for it before calling through it.
     */
    public contactsurvey contactSurvey = null;
    public customersurvey customerSurvey = null;
    public dashboard dashboard = null;
    public device device = null;
    public eau eau = null;
    public eaupayment eauPayment = null;
    public editimage editImage = null;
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
     * The type name ends in "service", yet it is held here as a plain field reference; nothing in
     * this class creates it, so it stays null until assigned from outside.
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
     * The field name differs from the type name, so a search for the type name finds this
     * declaration under a different field name.
     */
    public newprogrambertelsmann newProgramPartner = null;
    public newprogramtui newProgramTravelPartner = null;
    public newregister newRegister = null;
    public news news = null;
    public newthemestart newThemeStart = null;
    public offices offices = null;
    public onboarding onboarding = null;
}
