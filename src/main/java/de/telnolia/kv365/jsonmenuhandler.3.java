package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Runs as a B4A class instance, and as a SubDelegator it can be handed sub calls by name. The
 * module references below are plain public fields that start as null, and nothing in this file
 * assigns them.
 */
public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	// References to the app's screen and service modules
	public newprogrambertelsmann _newprogrambertelsmann = null;

	/**
	 * Every reference here stays null until something outside this class sets it, so code that
	 * uses one must not assume it has been filled.
	 */
	public newprogramtui _newprogramtui = null;

	public newregister _newregister = null;

	public news _news = null;

	public newthemestart _newthemestart = null;

	public offices _offices = null;

	public onboarding _onboarding = null;

	public passback _passback = null;

	public passwordforgot _passwordforgot = null;

	public patientreceipt _patientreceipt = null;

	public payment _payment = null;

	public phonepin _phonepin = null;

	public process _process = null;

	public programs _programs = null;

	public programsbertelsmann _programsbertelsmann = null;

	public refreshpass _refreshpass = null;

	public returncall _returncall = null;

	public scanner _scanner = null;

	/**
	 * The field is spelled _serviceadreschange while its type is serviceadresschange. Code that
	 * refers to this field must use the field's own spelling.
	 */
	public serviceadresschange _serviceadreschange = null;

	public serviceappcode _serviceappcode = null;

	public serviceattachment _serviceattachment = null;

	public serviceaubelegupload _serviceaubelegupload = null;

	public serviceausweisident _serviceausweisident = null;

	public servicebankaccount _servicebankaccount = null;

	public servicebarmenia _servicebarmenia = null;

	public servicebkkanmeldung _servicebkkanmeldung = null;

	public servicebonuscancel _servicebonuscancel = null;

	public servicebonusfavorites _servicebonusfavorites = null;

	public servicebonusupload _servicebonusupload = null;

	public servicecall _servicecall = null;

	public servicechangename _servicechangename = null;

	public servicechatbot _servicechatbot = null;

	public servicechecktan _servicechecktan = null;

	public servicechildauupload _servicechildauupload = null;

	public serviceconnectionstate _serviceconnectionstate = null;

	public servicecontact _servicecontact = null;

	public servicecustomersurvey _servicecustomersurvey = null;

	public servicedatadownload _servicedatadownload = null;

	public servicedataupdate _servicedataupdate = null;

	public servicedeletebankaccounts _servicedeletebankaccounts = null;

	public servicedsgvocert _servicedsgvocert = null;

	public serviceegkfotoupload _serviceegkfotoupload = null;

	public serviceegkrequest _serviceegkrequest = null;

	public serviceegktreatment _serviceegktreatment = null;

	public serviceeid _serviceeid = null;

	public serviceepaident _serviceepaident = null;
}
