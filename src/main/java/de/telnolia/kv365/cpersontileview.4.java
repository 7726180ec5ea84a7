package de.telnolia.kv365;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cpersontileview extends 
		anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	/**
	 * Null until the first instance initializes; then it holds the method table for every
	 * instance.
	 */
	private static HashMap<String, Method> htSubs;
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
	public servicestudentimmatrikulation studentImmatrikulationService = null;
	public servicestudentsignin studentSignInService = null;
	public servicetan tanService = null;
	public servicetoken tokenService = null;
	public servicetransmitdata transmitDataService = null;
	public serviceupdatemessagestatus updateMessageStatusService = null;
	public serviceusersettings userSettingsService = null;
	public servicevaccination vaccinationService = null;
	public servicevaccinationbook vaccinationBookService = null;
	public serviceweblogintoken webLoginTokenService = null;
	public settings settings = null;
	public sharing_service _sharing_service = null;
	public showmessageviewhandler showMessageViewHandler = null;
	public sickpaycert sickPayCert = null;
	public starter starter = null;
	public student student = null;
	public studentadvertises studentAdvertises = null;
	public studentfaq studentFaq = null;
	public studentimmatrikulation studentImmatrikulation = null;
	public studentsignin studentSignIn = null;
	public tanentry tanEntry = null;
	public transition transition = null;
	public vaccination vaccination = null;
	public vaccinationbook vaccinationBook = null;
	public vaccinationcalendar vaccinationCalendar = null;
	public vaccinationoverlay vaccinationOverlay = null;
	public validation validation = null;
	public xuiviewsutils xuiViewsUtils = null;
	public b4xcollections b4xCollections = null;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			// The BA is built once per instance; a second call reuses it and only reruns the
			// globals step below.
			ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.cpersontileview");
			// The sub table is shared by all instances through the static field, so reflection
			// over this class runs only on the first initialization; later instances pass the
			// cached table to the BA constructor.
			if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
			htSubs = ba.htSubs;
			}
			
		}
		// The globals step runs by reflection when the shell-mode check holds and as a raised
		// event otherwise; either path must come after the BA exists.
		if (BA.isShellModeRuntimeCheck(ba)) 
			 {getClass().getMethod("_class_globals", de.telnolia.kv365.cpersontileview.class).invoke(this, new Object[] {null});}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

}
