package de.telnolia.kv365;

/**
 * Holds one public reference per service and screen type so code can reach them through a single
 * object; nothing in this class sets them, so each stays null until assigned elsewhere.
 */
public class validation {

		//Service
		public servicepasswordconfig		servicePasswordConfig				= null;
		/**
		 * Every field starts null, so callers must check for null or make sure the field was
		 * assigned before the first use.
		 */
		public servicepasswordforgot		servicePasswordForgot				= null;
		public servicepatientreceipt		servicePatientReceipt				= null;
		public servicepayment				servicePayment						= null;
		public serviceprocess				serviceProcess						= null;
		public serviceprocessback			serviceProcessBack					= null;
		public serviceprocessfiledownload	serviceProcessFileDownload			= null;
		public servicepublicnews			servicePublicNews					= null;
		public servicerefreshpass			serviceRefreshPass					= null;
		public serviceregister				serviceRegister						= null;
		public serviceregtan				serviceRegTan						= null;
		public servicesearch				serviceSearch						= null;
		public servicesendegkpinappointment	serviceSendEgkpInAppointment		= null;
		public servicesendmessage			serviceSendMessage					= null;
		public servicesetitan				serviceSetItan						= null;
		public servicesetloginnews			serviceSetLoginNews					= null;
		public servicesickpaycert			serviceSickPayCert					= null;
		public servicestudentadvertises		serviceStudentAdvertises			= null;
		public servicestudentimmatrikulation	serviceStudentImmatrikulation	= null;
		public servicestudentsignin			serviceStudentSignin				= null;
		public servicetan					serviceTan							= null;
		public servicetoken					serviceToken						= null;
		public servicetransmitdata			serviceTransmitData					= null;
		public serviceupdatemessagestatus	serviceUpdateMessageStatus			= null;
		public serviceusersettings			serviceUserSettings					= null;
		public servicevaccination			serviceVaccination					= null;
		public servicevaccinationbook		serviceVaccinationBook				= null;
		public serviceweblogintoken			serviceWebLoginToken				= null;

		/**
		 * Screen and helper references follow the service block; like the services, they are plain
		 * public fields with no synchronisation, so writes from other threads are not guaranteed
		 * to be seen.
		 */
		public settings						settings							= null;
		/**
		 * The leading underscore keeps the field name apart from its type name sharing_service.
		 */
		public sharing_service				_sharing_service					= null;
		public showmessageviewhandler		showMessageViewHandler				= null;
		public sickpaycert					sickPayCert							= null;
		public starter						starter								= null;
		public student						student								= null;
		public studentadvertises			studentAdvertises					= null;
		public studentfaq					studentFaq							= null;
		public studentimmatrikulation		studentImmatrikulation				= null;
		public studentsignin				studentSignin						= null;
		public tanentry						tanEntry							= null;
		public transition					transition							= null;
		public vaccination					vaccination							= null;
		public vaccinationbook				vaccinationBook						= null;
		public vaccinationcalendar			vaccinationCalendar					= null;
		public vaccinationoverlay			vaccinationOverlay					= null;
		public xuiviewsutils				xuiViewsUtils						= null;

}
