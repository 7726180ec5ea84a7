package de.telnolia.kv365;

/**
 * Holds one public field for each screen or service module, all null at construction; the shown
 * code never assigns them, so any caller must set a field before reading through it.
 */
public class validation
{
	/**
	 * The field names differ from their type names, so a search by type name alone will not find
	 * these fields.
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
	/**
	 * Starts null like the others; any member reached through it throws a NullPointerException
	 * until something assigns it.
	 */
	public formsandpayment formsAndPayment= null;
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
	public newprogrambertelsmann newProgramBertelsmann = null;
	public newprogramtui newProgramTui = null;
	public newregister newRegister = null;
	public news news = null;
	public newthemestart newThemeStart = null;
	public offices offices = null;
	public onboarding onboarding = null;
	public passback passback = null;
	public passwordforgot passwordForgot = null;
	public patientreceipt patientReceipt = null;
	public payment payment = null;
	public phonepin phonePin = null;
	public process process = null;
	public programs programs = null;
}
