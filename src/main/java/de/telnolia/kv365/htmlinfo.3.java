package de.telnolia.kv365;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;

// References to the other modules of the app.
public class htmlinfo extends Activity implements B4AActivity{
	/**
	 * Every module reference here starts as null and nothing in this class assigns one, so reading
	 * a member before it is set elsewhere throws a NullPointerException.
	 */
	public newprogrambertelsmann _newprogrambertelsmann = null;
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
	public serviceadresschange _serviceadresschange = null;
	public serviceappcode _serviceappcode = null;
	public serviceattachment _serviceattachment = null;
	public serviceaubelegupload _serviceaubelegupload = null;
	public serviceausweisident _serviceausweisident = null;
	public servicebankaccount _servicebankaccount = null;
	/**
	 * Each field holds one module type, so declaring the same type twice would give two references
	 * that are not kept in step with each other.
	 */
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
	public serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
	public serviceformmanagerdoc _serviceformmanagerdoc = null;
	public servicegetegkpinoffices _servicegetegkpinoffices = null;
}
