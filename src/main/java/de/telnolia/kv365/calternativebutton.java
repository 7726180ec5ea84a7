/*
 * Builds a tappable button: a rounded, coloured panel plus a caption label and an optional icon,
 * all placed as siblings in a container the caller supplies, and reports a release to its owner by
 * calling a sub by name. _initialize must be called first. It runs innerInitialize, which resets
 * the view fields through class_globals. It then styles the panel from configcolor and
 * configsettings values, adds the panel to the container and calls _layoutviews to measure, centre
 * and attach the label and icon. Touch events reach _pnlclass_touch through the "pnlClass" event
 * prefix. _settext, _settop and _setvisible keep the three views in step afterwards, because the
 * label and icon are not children of the panel and do not follow it on their own.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class calternativebutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share one sub table. The first instance fills it through
     * loadHtSubs, and later instances pass the already filled map into their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, even if _initialize is called again. It then always
     * re-runs the class globals, so every call to _initialize starts from fresh, uninitialized
     * view wrappers.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.calternativebutton");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
              
        }
        // In shell mode the globals sub is invoked by reflection. Otherwise it is raised as the
        // "class_globals" event through the same BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", de.telnolia.kv365.calternativebutton.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The visible button surface. It is placed in _pnlcontainer, and its left and top are also the
 * reference point for positioning the label and icon in that same container.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlclass = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcaption = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
/**
 * The name of the sub called on _parent when the button is released, not the caption shown.
 * _settext leaves it unchanged.
 */
public String _text = "";
/**
 * Receives the release callback. _initialize fills it from its _eventname argument.
 */
public Object _parent = null;
public int _counter = 0;
/**
 * Owned by the caller. All three views are added to it, so their coordinates are container
 * coordinates.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
/**
 * Read only by _layoutviews. It must be set before that method runs, which is why _initialize
 * assigns it just before the call.
 */
public boolean _showicon = false;
/**
 * These module references are never assigned in this class. The methods reach members such as
 * configcolor._brandprimary through the class names instead.
 */
public b4a.example.dateutils _dateutils = null;
public b4a.example.scaleviews _scaleviews = null;
public de.telnolia.kv365.main _main = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.activitymanager _activitymanager = null;
public de.telnolia.kv365.address _address = null;
public de.telnolia.kv365.allconversations _allconversations = null;
public de.telnolia.kv365.aservice _aservice = null;
public de.telnolia.kv365.aubelegupload _aubelegupload = null;
public de.telnolia.kv365.aucam _aucam = null;
public de.telnolia.kv365.auchildsick _auchildsick = null;
public de.telnolia.kv365.aupruefung _aupruefung = null;
public de.telnolia.kv365.bankaccountoverview _bankaccountoverview = null;
public de.telnolia.kv365.bankaccounts _bankaccounts = null;
public de.telnolia.kv365.barmenia _barmenia = null;
public de.telnolia.kv365.bkkanmeldung _bkkanmeldung = null;
public de.telnolia.kv365.bonusactivities _bonusactivities = null;
public de.telnolia.kv365.bonusbook _bonusbook = null;
public de.telnolia.kv365.bonusbookbertelsmann _bonusbookbertelsmann = null;
public de.telnolia.kv365.bonusdashboard _bonusdashboard = null;
public de.telnolia.kv365.bonusmain _bonusmain = null;
public de.telnolia.kv365.bonusmaintui _bonusmaintui = null;
public de.telnolia.kv365.bonuspayment _bonuspayment = null;
public de.telnolia.kv365.calculatepoints _calculatepoints = null;
public de.telnolia.kv365.cencode _cencode = null;
public de.telnolia.kv365.changename _changename = null;
public de.telnolia.kv365.chatbot _chatbot = null;
public de.telnolia.kv365.clayoutsettings _clayoutsettings = null;
public de.telnolia.kv365.clientadvisor _clientadvisor = null;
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
public de.telnolia.kv365.process _process = null;
public de.telnolia.kv365.programs _programs = null;
public de.telnolia.kv365.programsbertelsmann _programsbertelsmann = null;
public de.telnolia.kv365.refreshpass _refreshpass = null;
public de.telnolia.kv365.returncall _returncall = null;
public de.telnolia.kv365.scanner _scanner = null;
public de.telnolia.kv365.serviceadresschange _serviceadresschange = null;
public de.telnolia.kv365.serviceappcode _serviceappcode = null;
public de.telnolia.kv365.serviceattachment _serviceattachment = null;
public de.telnolia.kv365.serviceaubelegupload _serviceaubelegupload = null;
public de.telnolia.kv365.serviceausweisident _serviceausweisident = null;
public de.telnolia.kv365.servicebankaccount _servicebankaccount = null;
public de.telnolia.kv365.servicebarmenia _servicebarmenia = null;
public de.telnolia.kv365.servicebkkanmeldung _servicebkkanmeldung = null;
public de.telnolia.kv365.servicebonuscancel _servicebonuscancel = null;
public de.telnolia.kv365.servicebonusfavorites _servicebonusfavorites = null;
public de.telnolia.kv365.servicebonusupload _servicebonusupload = null;
public de.telnolia.kv365.servicecall _servicecall = null;
public de.telnolia.kv365.servicechangename _servicechangename = null;
public de.telnolia.kv365.servicechatbot _servicechatbot = null;
public de.telnolia.kv365.servicechecktan _servicechecktan = null;
public de.telnolia.kv365.servicechildauupload _servicechildauupload = null;
public de.telnolia.kv365.serviceconnectionstate _serviceconnectionstate = null;
public de.telnolia.kv365.servicecontact _servicecontact = null;
public de.telnolia.kv365.servicecustomersurvey _servicecustomersurvey = null;
public de.telnolia.kv365.servicedatadownload _servicedatadownload = null;
public de.telnolia.kv365.servicedataupdate _servicedataupdate = null;
public de.telnolia.kv365.servicedeletebankaccounts _servicedeletebankaccounts = null;
public de.telnolia.kv365.servicedsgvocert _servicedsgvocert = null;
public de.telnolia.kv365.serviceegkfotoupload _serviceegkfotoupload = null;
public de.telnolia.kv365.serviceegkrequest _serviceegkrequest = null;
public de.telnolia.kv365.serviceegktreatment _serviceegktreatment = null;
public de.telnolia.kv365.serviceeid _serviceeid = null;
public de.telnolia.kv365.serviceepaident _serviceepaident = null;
public de.telnolia.kv365.serviceforeignhealthcertificate _serviceforeignhealthcertificate = null;
public de.telnolia.kv365.serviceformmanagerdoc _serviceformmanagerdoc = null;
public de.telnolia.kv365.servicegetegkpinoffices _servicegetegkpinoffices = null;
public de.telnolia.kv365.servicegetsingelprocess _servicegetsingelprocess = null;
public de.telnolia.kv365.servicegettan _servicegettan = null;
public de.telnolia.kv365.servicehealthcalendar _servicehealthcalendar = null;
public de.telnolia.kv365.serviceinternalsearch _serviceinternalsearch = null;
public de.telnolia.kv365.servicelogerror _servicelogerror = null;
public de.telnolia.kv365.servicelogin _servicelogin = null;
public de.telnolia.kv365.servicemembershipcertificate _servicemembershipcertificate = null;
public de.telnolia.kv365.servicemessagedelete _servicemessagedelete = null;
public de.telnolia.kv365.servicemessagethreaddelete _servicemessagethreaddelete = null;
public de.telnolia.kv365.servicemobileregister _servicemobileregister = null;
public de.telnolia.kv365.servicepassback _servicepassback = null;
public de.telnolia.kv365.servicepasswordconfig _servicepasswordconfig = null;
public de.telnolia.kv365.servicepasswordforgot _servicepasswordforgot = null;
public de.telnolia.kv365.servicepatientreceipt _servicepatientreceipt = null;
public de.telnolia.kv365.servicepayment _servicepayment = null;
public de.telnolia.kv365.serviceprocess _serviceprocess = null;
public de.telnolia.kv365.serviceprocessback _serviceprocessback = null;
public de.telnolia.kv365.serviceprocessfiledownload _serviceprocessfiledownload = null;
public de.telnolia.kv365.servicepublicnews _servicepublicnews = null;
public de.telnolia.kv365.servicerefreshpass _servicerefreshpass = null;
public de.telnolia.kv365.serviceregister _serviceregister = null;
public de.telnolia.kv365.serviceregtan _serviceregtan = null;
public de.telnolia.kv365.servicesearch _servicesearch = null;
public de.telnolia.kv365.servicesendegkpinappointment _servicesendegkpinappointment = null;
public de.telnolia.kv365.servicesendmessage _servicesendmessage = null;
public de.telnolia.kv365.servicesetitan _servicesetitan = null;
public de.telnolia.kv365.servicesetloginnews _servicesetloginnews = null;
public de.telnolia.kv365.servicesickpaycert _servicesickpaycert = null;
public de.telnolia.kv365.servicestudentadvertises _servicestudentadvertises = null;
public de.telnolia.kv365.servicestudentimmatrikulation _servicestudentimmatrikulation = null;
public de.telnolia.kv365.servicestudentsignin _servicestudentsignin = null;
public de.telnolia.kv365.servicetan _servicetan = null;
public de.telnolia.kv365.servicetoken _servicetoken = null;
public de.telnolia.kv365.servicetransmitdata _servicetransmitdata = null;
public de.telnolia.kv365.serviceupdatemessagestatus _serviceupdatemessagestatus = null;
public de.telnolia.kv365.serviceusersettings _serviceusersettings = null;
public de.telnolia.kv365.servicevaccination _servicevaccination = null;
public de.telnolia.kv365.servicevaccinationbook _servicevaccinationbook = null;
public de.telnolia.kv365.serviceweblogintoken _serviceweblogintoken = null;
public de.telnolia.kv365.settings _settings = null;
public de.telnolia.kv365.sharing_service _sharing_service = null;
public de.telnolia.kv365.showmessageviewhandler _showmessageviewhandler = null;
public de.telnolia.kv365.sickpaycert _sickpaycert = null;
public de.telnolia.kv365.starter _starter = null;
public de.telnolia.kv365.student _student = null;
public de.telnolia.kv365.studentadvertises _studentadvertises = null;
public de.telnolia.kv365.studentfaq _studentfaq = null;
public de.telnolia.kv365.studentimmatrikulation _studentimmatrikulation = null;
public de.telnolia.kv365.studentsignin _studentsignin = null;
public de.telnolia.kv365.tanentry _tanentry = null;
public de.telnolia.kv365.transition _transition = null;
public de.telnolia.kv365.vaccination _vaccination = null;
public de.telnolia.kv365.vaccinationbook _vaccinationbook = null;
public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar = null;
public de.telnolia.kv365.vaccinationoverlay _vaccinationoverlay = null;
public de.telnolia.kv365.validation _validation = null;
public de.telnolia.kv365.xuiviewsutils _xuiviewsutils = null;
public de.telnolia.kv365.b4xcollections _b4xcollections = null;
public String  _base_resize(double _width,double _height) throws Exception{
return "";
}
/**
 * Gives each view field a new, uninitialized wrapper. The views become usable only after
 * _initialize calls Initialize on them.
 */
public String  _class_globals() throws Exception{
_pnlclass = new anywheresoftware.b4a.objects.PanelWrapper();
_lblcaption = new anywheresoftware.b4a.objects.LabelWrapper();
_imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_text = "";
_parent = new Object();
_counter = (int) (-984833);
_pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
_showicon = false;
return "";
}
/**
 * Returns the live panel wrapper, so changes made through it bypass the label and icon syncing
 * done by _settop and _setvisible.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _pnlclass;
}
public float  _getpanelleft() throws Exception{
return (float) (_pnlclass.getLeft());
}
public String  _getlabeltext() throws Exception{
return _lblcaption.getText();
}
public float  _getpaneltop() throws Exception{
return (float) (_pnlclass.getTop());
}
/**
 * Called after any change to the caption. Each call re-measures the text, re-centres the label and
 * re-attaches the label (and, with _showicon, the icon) to the container.
 */
public String  _layoutviews() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _tmpcanvas = null;
float _totalwidth = 0f;
_tmpcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The canvas is created only to measure text with the label's typeface and size. Nothing is drawn
// on it.
_tmpcanvas.Initialize((android.view.View)(_lblcaption.getObject()));
// fit the label width to its text
_lblcaption.setWidth((int) (_tmpcanvas.MeasureStringWidth(_lblcaption.getText(),_lblcaption.getTypeface(),_lblcaption.getTextSize())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba)));
// center the label on the panel
_lblcaption.setTop((int) ((float) (_pnlclass.getTop()+_pnlclass.getHeight()/(double)2)-_lblcaption.getHeight()/(double)2));
// Example: a panel at left 20 with width 300 and a measured label width of 120 gives 20 + 150 − 60
// = 110. Top is worked out the same way from the panel height.
_lblcaption.setLeft((int) ((float) (_pnlclass.getLeft()+_pnlclass.getWidth()/(double)2)-_lblcaption.getWidth()/(double)2));
// Detaching first is needed because Android refuses to add a view that already has a parent.
// Without it, the second call (from _settext) would fail. Adding the label after the panel also
// draws it above the panel.
_lblcaption.RemoveView();
_pnlcontainer.AddView((android.view.View)(_lblcaption.getObject()),_lblcaption.getLeft(),_lblcaption.getTop(),_lblcaption.getWidth(),_lblcaption.getHeight());
if (_showicon) { 
// Sizes and places the icon relative to the label, passing half the panel height.
clayoutsettings._alternativebuttoniconlayout(ba,_imgicon,_lblcaption,(float) (_pnlclass.getHeight()*0.5));
_imgicon.RemoveView();
_pnlcontainer.AddView((android.view.View)(_imgicon.getObject()),_imgicon.getLeft(),_imgicon.getTop(),_imgicon.getWidth(),_imgicon.getHeight());
// center label and icon together, icon to the right of the label
_totalwidth = (float) (_lblcaption.getWidth()+_imgicon.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// Continuing the example with panel left 20 and width 300: 20 + (300 − 160) / 2 = 90 for the
// label, then 90 + 120 + 10 = 220 for the icon.
_lblcaption.setLeft((int) ((float) _pnlclass.getLeft()+(float) ((_pnlclass.getWidth()-_totalwidth)/(double)2)));
_imgicon.setLeft((int) (_lblcaption.getLeft()+_lblcaption.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
 }else {
// Without an icon, the measured width is replaced: the label spans the full panel width, and
// centre gravity keeps the text centred. Top and height are kept from the centring step above.
_lblcaption.SetLayout(_pnlclass.getLeft(),_lblcaption.getTop(),_pnlclass.getWidth(),_lblcaption.getHeight());
 };
return "";
}
/**
 * _text_input is the callback sub name, _eventname is the object that receives it, and _caption is
 * the visible text. _container must already be a valid parent, because the panel and label are
 * added to it here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _eventname,String _text_input,float _top,float _left,float _pheight,float _pwidth,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _defaulttypeface,String _caption,boolean _icon,anywheresoftware.b4a.objects.PanelWrapper _container) throws Exception{
// Must run before anything else, because it creates ba, which the Initialize calls below require,
// and resets the view fields.
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_text = _text_input;
_parent = _eventname;
_pnlcontainer = _container;
// The "pnlClass" prefix routes the panel's touch events to _pnlclass_touch.
_pnlclass.Initialize(ba,"pnlClass");
_pnlclass.setTop((int) (_top));
_pnlclass.setLeft((int) (_left));
_pnlclass.setWidth((int) (_pwidth));
_pnlclass.setHeight((int) (_pheight));
_pnlclass.setColor(configcolor._brandprimary);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// -1 means fully rounded ends
if ((int) (BA.ObjectToNumber(configsettings._settings.Get("ButtonBorderCornerRadius")))==-1) { 
// Example: a height of 48 gives a corner radius of 24 with a 1-pixel border. Both branches use
// _backgroundwhite as the border colour.
_cd.Initialize2(configcolor._brandprimary,(int) (_pheight/(double)2),1,configcolor._backgroundwhite);
 }else {
// Any other value is ignored here. The radius is instead read from a separate key, with a 2-pixel
// border.
_cd.Initialize2(configcolor._brandprimary,(int) (BA.ObjectToNumber(configsettings._settings.Get("cAlternativeBorderButtonCornerRadius"))),2,configcolor._backgroundwhite);
 };
_pnlclass.setBackground(_cd.getObject());
_lblcaption.Initialize(ba,"");
_lblcaption.setTypeface(_defaulttypeface.getObject());
// The configured size is multiplied by the app-wide text scale; _layoutviews measures with the
// label's own text size, which already includes this factor.
_lblcaption.setTextSize((float) (BA.ObjectToNumber(configsettings._settings.Get("AlternativeButtonTextSize"))*starter._scale));
// The label starts at the full panel size. _layoutviews then narrows or widens it to the measured
// text.
_lblcaption.setHeight((int) (_pheight));
_lblcaption.setWidth((int) (_pwidth));
_lblcaption.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblcaption.setTextColor(configcolor._brandsecond);
// Layout value 4 selects an uppercase caption. _settext applies no such conversion.
if ((int) (BA.ObjectToNumber(configsettings._settings.Get("AlternativeLayout")))==4) { 
_lblcaption.setText(BA.ObjectToCharSequence(_caption.toUpperCase()));
 }else {
_lblcaption.setText(BA.ObjectToCharSequence(_caption));
 };
_lblcaption.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The panel is added before _layoutviews runs, so the label lands above it.
_pnlcontainer.AddView((android.view.View)(_pnlclass.getObject()),_pnlclass.getLeft(),_pnlclass.getTop(),_pnlclass.getWidth(),_pnlclass.getHeight());
// The icon is only initialized here and gets no image in this class. It enters the container only
// when _showicon is true.
_imgicon.Initialize(ba,"");
_showicon = _icon;
_layoutviews();
return "";
}
/**
 * Actions other than 0 and 1, such as move events, fall through the switch and change nothing.
 */
public String  _pnlclass_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _bddev = null;
_bddev = new anywheresoftware.b4a.objects.PanelWrapper();
_bddev = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// action 0: pressed, action 1: released
switch (BA.switchObjectToInt(_action,0,1)) {
// While pressed, the icon is hidden and the caption colour depends on a different setting key from
// the one _initialize checks.
case 0: {
_imgicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((int) (BA.ObjectToNumber(configsettings._settings.Get("AlternativeLoginLayout")))==4) { 
_lblcaption.setTextColor(configcolor._darksecondarybrandcolor);
 }else {
_lblcaption.setTextColor(configcolor._brandthird);
 };
 break; }
// Release restores the icon and sets the caption to _buttontextcolor, which is not the
// _brandsecond colour _initialize applied.
case 1: {
_imgicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lblcaption.setTextColor(configcolor._buttontextcolor);
// Calls the sub named by _text on _parent. Example: with _text "btnNext_Click", that sub of
// _parent runs.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_parent,_text);
 break; }
}
;
return "";
}
/**
 * Updates only the visible caption and then re-runs layout so that width and centring match the
 * new text. The callback name in _text stays the same.
 */
public String  _settext(String _value) throws Exception{
_lblcaption.setText(BA.ObjectToCharSequence(_value));
_layoutviews();
return "";
}
/**
 * Moves all three views by the same amount, because the label and icon are siblings in the
 * container and would otherwise stay behind. Example: panel top 100 moved to 140 gives a delta of
 * 40, so a label at 112 moves to 152. Left positions are not touched.
 */
public String  _settop(float _top) throws Exception{
float _delta = 0f;
_delta = (float) (_top-_pnlclass.getTop());
_pnlclass.setTop((int) (_top));
_lblcaption.setTop((int) (_lblcaption.getTop()+_delta));
_imgicon.setTop((int) (_imgicon.getTop()+_delta));
return "";
}
/**
 * Applies the same visibility to the panel, label and icon, since hiding the panel alone would
 * leave the sibling views showing.
 */
public String  _setvisible(boolean _b) throws Exception{
_pnlclass.setVisible(_b);
_lblcaption.setVisible(_b);
_imgicon.setVisible(_b);
return "";
}
/**
 * Records the sender and reports that no sub is handled directly here, leaving the lookup to BA
 * through the sub table loaded in innerInitialize.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
