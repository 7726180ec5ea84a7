package de.telnolia.kv365;

import android.app.Service;

/**
 * Android service that only holds references to other components; it declares no lifecycle
 * methods, so every Service callback keeps its default behaviour.
 */
public class servicebonusupload extends Service {

	/**
	 * Every reference starts as null and nothing in this class assigns it, so code reading any of
	 * these fields must handle null until something outside sets it.
	 */
	public servicelogin loginService = null;
	public servicemembershipcertificate membershipCertificateService = null;
	public servicemessagedelete messageDeleteService = null;
	public servicemessagethreaddelete messageThreadDeleteService = null;
	public servicemobileregister mobileRegisterService = null;
	public servicepassback passbackService = null;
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
	public servicesendegkpinappointment sendEgkpInAppointmentService = null;
	public servicesendmessage sendMessageService = null;
	public servicesetitan setItanService = null;
	public servicesetloginnews setLoginNewsService = null;
	public servicesickpaycert sickPayCertService = null;
	public servicestudentadvertises studentAdvertisesService = null;
	public servicestudentimmatrikulation studentImmatriculationService = null;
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
	 * These fields are public and mutable, so any caller can replace or clear them at any time;
	 * this class keeps no invariant over them.
	 */
	public settings settings = null;
	public sharing_service _sharing_service = null;
	public showmessageviewhandler showMessageViewHandler = null;

	/**
	 * Field names use mixed spellings, so look them up by their exact names.
	 */
	public sickpaycert sickPayCert = null;
	public starter starter = null;
	public student student = null;
	public studentadvertises studentAdvertises = null;
	public studentfaq studentFaq = null;
	public studentimmatrikulation studentImmatrikulation = null;
	public studentsignin studentSignIn = null;
	public tanentry tanEntry = null;

}
