package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A B4A class wrapper: it extends B4AClass.ImplB4AClass and implements BA.SubDelegator. The shown
 * body holds only reference fields, with no constructor or methods.
 */
public class customcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	  /**
	   * One public field for each sibling module in this package, each typed by that module's
	   * class. Every field starts as null and nothing in this class assigns it, so code reading
	   * one sees null until some other code sets it. Keep the field names and types in step with
	   * the module classes: a renamed or removed module leaves a field whose type no longer
	   * resolves.
	   */
	  public customersurvey _customersurvey = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.device _device = null;
public de.telnolia.kv365.eau _eau = null;
public de.telnolia.kv365.eaupayment _eaupayment = null;
public de.telnolia.kv365.editimage _editimage = null;
public de.telnolia.kv365.egk _egk = null;
public de.telnolia.kv365.egkfotoupload _egkfotoupload = null;
public de.telnolia.kv365.egkpin _egkpin = null;
public de.telnolia.kv365.egkrequest _egkrequest = null;
public de.telnolia.kv365.egktreatmentcertificate _egktreatmentcertificate = null;
public de.telnolia.kv365.eid _eid = null;
public de.telnolia.kv365.eidpronova _eidpronova = null;
public de.telnolia.kv365.epaident _epaident = null;
public de.telnolia.kv365.externlink _externlink = null;
public de.telnolia.kv365.family _family = null;
public de.telnolia.kv365.faq _faq = null;
public de.telnolia.kv365.firebasemessaging _firebasemessaging = null;
public de.telnolia.kv365.foreignhealthcertificate _foreignhealthcertificate = null;
public de.telnolia.kv365.formmanager _formmanager = null;
public de.telnolia.kv365.formsandpayment _formsandpayment = null;
public de.telnolia.kv365.functions _functions = null;
public de.telnolia.kv365.healthcalendar _healthcalendar = null;
public de.telnolia.kv365.htmlinfo _htmlinfo = null;
public de.telnolia.kv365.htmltags _htmltags = null;
/**
 * The same null default holds here; this field is not set anywhere in the shown class.
 */
public de.telnolia.kv365.httputils2service _httputils2service = null;
public de.telnolia.kv365.inbox _inbox = null;
public de.telnolia.kv365.internalsearch _internalsearch = null;
public de.telnolia.kv365.itan _itan = null;
public de.telnolia.kv365.jsonmenulist _jsonmenulist = null;
public de.telnolia.kv365.login _login = null;
public de.telnolia.kv365.membershipcertificate _membershipcertificate = null;
public de.telnolia.kv365.messages _messages = null;
public de.telnolia.kv365.messagethemegroup _messagethemegroup = null;
public de.telnolia.kv365.mydata _mydata = null;
public de.telnolia.kv365.mytakepicture _mytakepicture = null;
public de.telnolia.kv365.newbankaccount _newbankaccount = null;
public de.telnolia.kv365.newbonus _newbonus = null;
public de.telnolia.kv365.newdevice _newdevice = null;
public de.telnolia.kv365.newprogram _newprogram = null;
public de.telnolia.kv365.newprogrambertelsmann _newprogrambertelsmann = null;
public de.telnolia.kv365.newprogramtui _newprogramtui = null;
public de.telnolia.kv365.newregister _newregister = null;
public de.telnolia.kv365.news _news = null;
public de.telnolia.kv365.newthemestart _newthemestart = null;
public de.telnolia.kv365.offices _offices = null;
public de.telnolia.kv365.onboarding _onboarding = null;
public de.telnolia.kv365.passback _passback = null;
public de.telnolia.kv365.passwordforgot _passwordforgot = null;
public de.telnolia.kv365.patientreceipt _patientreceipt = null;
public de.telnolia.kv365.payment _payment = null;
public de.telnolia.kv365.phonepin _phonepin = null;
}
