package de.telnolia.kv365;

/**
 * Holds one public reference per service type and has no constructor or methods of its own. The
 * fields are public and not final, so any code holding this object can replace a service reference
 * at any time.
 */
public class functions {

	/**
	 * Every field starts as null and nothing in this class assigns them. A caller must store a
	 * service here before reading it back, or check for null; otherwise the dereference throws a
	 * NullPointerException.
	 */
	public servicebonuscancel bonusCancelService = null;
	public servicebonusfavorites bonusFavoritesService = null;
	public servicebonusupload bonusUploadService = null;
	public servicecall callService = null;
	public servicechangename changeNameService = null;
	public servicechatbot chatbotService = null;
	public servicechecktan checkTanService = null;
	public servicechildauupload childAuUploadService = null;
	public serviceconnectionstate connectionStateService = null;
	public servicecontact contactService = null;
	public servicecustomersurvey customerSurveyService = null;
	public servicedatadownload dataDownloadService = null;
	public servicedataupdate dataUpdateService = null;
	public servicedeletebankaccounts deleteBankAccountsService = null;
	public servicedsgvocert dsgvoCertService = null;
	public serviceegkfotoupload egkFotoUploadService = null;
	public serviceegkrequest egkRequestService = null;
	public serviceegktreatment egkTreatmentService = null;
	public serviceeid eidService = null;
	public serviceepaident epaIdentService = null;
	public serviceforeignhealthcertificate foreignHealthCertificateService = null;
	public serviceformmanagerdoc formManagerDocService = null;
	public servicegetegkpinoffices getEgkPinOfficesService = null;
	public servicegetsingelprocess getSingelProcessService = null;
	public servicegettan getTanService = null;
	public servicehealthcalendar healthCalendarService = null;
	public serviceinternalsearch internalSearchService = null;
	public servicelogerror logErrorService = null;
	public servicelogin loginService = null;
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

}
