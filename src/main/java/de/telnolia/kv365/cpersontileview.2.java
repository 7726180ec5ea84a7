package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds one public reference per app module, so code using a tile view can reach those modules
 * through it. Implementing BA.SubDelegator lets the B4A runtime dispatch subs by name to this
 * class.
 */
public class cpersontileview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Every reference starts as null and nothing in this class assigns one, so code must not
 * dereference any of them before they are set elsewhere.
 */
public egkfotoupload _egkfotoupload = null;
public egkpin _egkpin = null;
public egkrequest _egkrequest = null;
public egktreatmentcertificate _egktreatmentcertificate = null;
public eid _eid = null;
public eidpronova _eidpronova = null;
public epaident _epaident = null;
public externlink _externlink = null;
public family _family = null;
public faq _faq = null;
public firebasemessaging _firebasemessaging = null;
public foreignhealthcertificate _foreignhealthcertificate = null;
public formmanager _formmanager = null;
public formsandpayment _formsandpayment = null;
public functions _functions = null;
public healthcalendar _healthcalendar = null;
public htmlinfo _htmlinfo = null;
public htmltags _htmltags = null;
public httputils2service _httputils2service = null;
public inbox _inbox = null;
public internalsearch _internalsearch = null;
public itan _itan = null;
public jsonmenulist _jsonmenulist = null;
public login _login = null;
public membershipcertificate _membershipcertificate = null;
public messages _messages = null;
public messagethemegroup _messagethemegroup = null;
public mydata _mydata = null;
public mytakepicture _mytakepicture = null;
public newbankaccount _newbankaccount = null;
public newbonus _newbonus = null;
public newdevice _newdevice = null;
public newprogram _newprogram = null;
/**
 * This field's name does not follow its type's name, unlike most fields here, so look it up by its
 * type rather than by its name.
 */
public newprogrambertelsmann _employernewprogram = null;
public newprogramtui _partnernewprogram = null;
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
public programsbertelsmann _employerprograms = null;
public refreshpass _refreshpass = null;
public returncall _returncall = null;
public scanner _scanner = null;
}
