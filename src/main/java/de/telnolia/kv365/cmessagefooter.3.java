package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Every module reference below starts as null, and nothing in this class assigns one, so code
 * reading any of them must expect null until it has been set from outside.
 */
public class cmessagefooter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The fields are public and not final, so any holder of this instance can replace or clear
     * them at any time.
     */
    public newdevice _ma_newdevice = null;
public newprogram _ma_newprogram = null;
public newprogrambertelsmann _ma_newprogrambertelsmann = null;
public newprogramtui _ma_newprogramtui = null;
/**
 * This field alone has no _ma_ prefix, so a search or rename that matches on _ma_ will skip it.
 */
public newregister _newregister = null;
public news _ma_news = null;
public newthemestart _ma_newthemestart = null;
public offices _ma_offices = null;
public onboarding _ma_onboarding = null;
public passback _ma_passback = null;
public passwordforgot _ma_passwordforgot = null;
public patientreceipt _ma_patientreceipt = null;
public payment _ma_payment = null;
public phonepin _ma_phonepin = null;
public process _ma_process = null;
public programs _ma_programs = null;
public programsbertelsmann _ma_programsbertelsmann = null;
public refreshpass _ma_refreshpass = null;
public returncall _ma_returncall = null;
public scanner _ma_scanner = null;
public serviceadresschange _ma_serviceadresschange = null;
public serviceappcode _ma_serviceappcode = null;
public serviceattachment _ma_serviceattachment = null;
public serviceaubelegupload _ma_serviceaubelegupload = null;
public serviceausweisident _ma_serviceausweisident = null;
public servicebankaccount _ma_servicebankaccount = null;
public servicebarmenia _ma_servicebarmenia = null;
public servicebkkanmeldung _ma_servicebkkanmeldung = null;
public servicebonuscancel _ma_servicebonuscancel = null;
public servicebonusfavorites _ma_servicebonusfavorites = null;
public servicebonusupload _ma_servicebonusupload = null;
public servicecall _ma_servicecall = null;
public servicechangename _ma_servicechangename = null;
public servicechatbot _ma_servicechatbot = null;
public servicechecktan _ma_servicechecktan = null;
public servicechildauupload _ma_servicechildauupload = null;
public serviceconnectionstate _ma_serviceconnectionstate = null;
public servicecontact _ma_servicecontact = null;
public servicecustomersurvey _ma_servicecustomersurvey = null;
public servicedatadownload _ma_servicedatadownload = null;
public servicedataupdate _ma_servicedataupdate = null;
public servicedeletebankaccounts _ma_servicedeletebankaccounts = null;
public servicedsgvocert _ma_servicedsgvocert = null;
public serviceegkfotoupload _ma_serviceegkfotoupload = null;
}
