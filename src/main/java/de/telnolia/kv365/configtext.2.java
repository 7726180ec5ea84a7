package de.telnolia.kv365;

// References to the app's screen and service modules.
public class configtext
{
	/**
	 * Every reference starts as null and is set elsewhere, so code reading one must handle null
	 * until it has been set.
	 */
	public contactsurvey contactSurvey = null;
	public customersurvey customerSurvey = null;
	/**
	 * Many fields share their type's exact name. Inside this class a bare name such as dashboard
	 * means the field, not the type, so static members need the package-qualified type name.
	 */
	public dashboard dashboard = null;
	public device device = null;
	public eau eau = null;
	public eaupayment eauPayment = null;
	public editimage editImage = null;
	public egk egk = null;
	public egkfotoupload egkFotoUpload = null;
	public egkpin egkPin = null;
	public egkrequest egkRequest = null;
	public egktreatmentcertificate egkTreatmentCertificate = null;
	public eid eid = null;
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
	/**
	 * Unlike the other fields, this one is named messages2 rather than after its type.
	 */
	public messages messages2 = null;
	public messagethemegroup messageThemeGroup = null;
	public mydata myData = null;
	public mytakepicture myTakePicture = null;
	public newbankaccount newBankAccount = null;
	public newbonus newBonus = null;
	public newdevice newDevice = null;
	public newprogram newProgram = null;
	public newprogrambertelsmann newProgramBertelsmann = null;
	public newprogramtui newProgramTui = null;
	public newregister newRegister = null;
	public news news = null;
	public newthemestart newThemeStart = null;
	public offices offices = null;
	public onboarding onboarding = null;
	public passback passback = null;
}
