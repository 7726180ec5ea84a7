package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One public field per module of the app, all starting as null; this class declares none of its
 * own methods, so anything else it does comes from ImplB4AClass and the SubDelegator contract.
 */
public class footer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public configimage _configimage = null;
    public configsettings _configsettings = null;
    public contact _contact = null;
    public contactsettings _contactsettings = null;
    public contactsurvey _contactsurvey = null;
    public customersurvey _customersurvey = null;
    public dashboard _dashboard = null;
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
    /**
     * The field name and its type differ here: callers reach the eidpronova module through
     * _eidpartner, so renaming either side breaks those references.
     */
    public eidpronova _eidpartner = null;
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
     * Typed newprogrambertelsmann but reached by callers as _partnernewprogram.
     */
    public newprogrambertelsmann _partnernewprogram = null;
    /**
     * Typed newprogramtui but reached by callers as _secondpartnernewprogram.
     */
    public newprogramtui _secondpartnernewprogram = null;
    public newregister _newregister = null;
    public news _news = null;
}
