package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Class extending B4AClass.ImplB4AClass and implementing BA.SubDelegator; it declares only module
 * reference fields and no methods or logic of its own.
 */
public class cmessagefooter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Every reference field below starts as null, so each one must be assigned before it is
 * dereferenced, or the access throws a NullPointerException.
 */
public de.telnolia.kv365.closeappinfo _closeappinfo = null;
public de.telnolia.kv365.configcolor _configcolor = null;
public de.telnolia.kv365.confightml _confightml = null;
public de.telnolia.kv365.configimage _configimage = null;
public de.telnolia.kv365.configsettings _configsettings = null;
public de.telnolia.kv365.contact _contact = null;
public de.telnolia.kv365.contactsettings _contactsettings = null;
public de.telnolia.kv365.contactsurvey _contactsurvey = null;
public de.telnolia.kv365.customersurvey _customersurvey = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.device _device = null;
public de.telnolia.kv365.eau _eau = null;
public de.telnolia.kv365.eaupayment _eaupayment = null;
public de.telnolia.kv365.editimage _editimage = null;
/**
 * This field's name does not follow its type name as the others do, so any code that finds it by
 * name must use _healthcard, not _egk.
 */
public de.telnolia.kv365.egk _healthcard = null;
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
}
