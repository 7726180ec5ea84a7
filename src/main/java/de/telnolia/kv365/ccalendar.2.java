package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each field is declared with a module's own name as its type and starts as null; nothing in this
 * class assigns them, so code that reads one before it is set elsewhere gets a
 * NullPointerException.
 */
public class ccalendar extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Names of the form _<module> hold references to other app modules; keep each type name and
     * field name identical, lowercase, with the leading underscore, because these public fields
     * are reached by that exact name.
     */
    public device _device = null;
    public eau _eau = null;
    public eaupayment _eaupayment = null;
    public editimage _editimage = null;
    public egk _egk = null;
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
}
