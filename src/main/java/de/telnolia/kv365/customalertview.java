/*
 * Builds the modal alerts for the bonus screens: a reminder alert with accept and decline buttons,
 * and a starter alert that shows a money amount. _initialize must run before anything else,
 * because it sets up the BA context, keeps the callback object and initialises the _mbase and _bg
 * panels. Each create method stacks its views from top to bottom inside a white rounded panel,
 * using measured text heights, and then centres that panel in _mbase. The click handlers call
 * native methods through JavaObject with a context taken from another module's BA, notify the
 * callback object and remove both panels from their parents.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;
import java.util.HashMap;

public class customalertview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one reflected sub table; the first instance to initialise
     * fills it through loadHtSubs, and later instances pass the filled table straight to their new
     * BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA for this instance only once, even if called again. In shell mode it then
     * calls _class_globals by reflection; otherwise it raises the class_globals event through ba.
     * The panel wrappers that _initialize uses are created in that class-globals step.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.customalertview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", de.telnolia.kv365.customalertview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
/**
 * Receives the event name passed to _initialize.
 */
public String _initstring = "";
/**
 * Callback target for CallSubNew2. The click handlers call setReminderValue and setBGViewsEnabled
 * on it, so whatever object is passed to _initialize must provide those subs.
 */
public Object _initobject = null;
/**
 * Root overlay panel. The create methods add their alert to it, and _designercreateview can
 * replace it with a designer panel.
 */
public PanelWrapper _mbase = null;
public int _mcolor = 0;
/**
 * Second panel, made fully transparent in _initialize and removed together with _mbase when an
 * alert closes.
 */
public PanelWrapper _bg = null;
public dateutils _dateutils = null;
public scaleviews _scaleviews = null;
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
public de.telnolia.kv365.barmenia _partnermodule = null;
public de.telnolia.kv365.bkkanmeldung _bkkanmeldung = null;
public de.telnolia.kv365.bonusactivities _bonusactivities = null;
public de.telnolia.kv365.bonusbook _bonusbook = null;
public de.telnolia.kv365.bonusbookbertelsmann _bonusbookvarianta = null;
public de.telnolia.kv365.bonusdashboard _bonusdashboard = null;
public de.telnolia.kv365.bonusmain _bonusmain = null;
public de.telnolia.kv365.bonusmaintui _bonusmainvariantb = null;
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
public de.telnolia.kv365.newprogrambertelsmann _newprogramvarianta = null;
public de.telnolia.kv365.newprogramtui _newprogramvariantb = null;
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
public de.telnolia.kv365.programsbertelsmann _programsvarianta = null;
public de.telnolia.kv365.refreshpass _refreshpass = null;
public de.telnolia.kv365.returncall _returncall = null;
public de.telnolia.kv365.scanner _scanner = null;
public de.telnolia.kv365.serviceadresschange _serviceadresschange = null;
public de.telnolia.kv365.serviceappcode _serviceappcode = null;
public de.telnolia.kv365.serviceattachment _serviceattachment = null;
public de.telnolia.kv365.serviceaubelegupload _serviceaubelegupload = null;
public de.telnolia.kv365.serviceausweisident _serviceausweisident = null;
public de.telnolia.kv365.servicebankaccount _servicebankaccount = null;
public de.telnolia.kv365.servicebarmenia _servicepartnermodule = null;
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

/**
 * Resets the globals to fresh instances. _mbase and _bg are only constructed here, and _initialize
 * fills them in later, so this step has to run before _initialize touches them.
 */
public String _class_globals() throws Exception{
_initstring = "";
_initobject = new Object();
_mbase = new PanelWrapper();
_mcolor = -984833;
_bg = new PanelWrapper();
return "";
}
/**
 * Lays out the reminder alert inside _mbase: an icon, a title, body text, then accept and decline
 * buttons. Each view's top comes from the bottom of the view above plus _margin (15dip). The
 * decline button uses half that gap, and the panel ends 20dip below the last button. Only _mbase
 * is given the alert; attaching _mbase to the screen is left to the caller, which gets it from
 * _getbase.
 */
public String  _createreminderalert(ActivityWrapper _refview) throws Exception{
PanelWrapper _pnl = null;
float _margin = 0f;
float _pnlwidth = 0f;
int _cornerradius = 0;
ButtonWrapper _btn1 = null;
LabelWrapper _lblalerttitle = null;
LabelWrapper _lblalerttxt = null;
ButtonWrapper _declinebtn = null;
ImageViewWrapper _ivicon = null;
int _titleheigth = 0;
int _alerttxtheigth = 0;
_margin = (float)(__c.DipToCurrent(15));
// Semi-transparent overlay behind the alert
_mbase.setColor(__c.Colors.ARGB(153, 0, 0, 0));
_pnl = new PanelWrapper();
_pnl.Initialize(ba, "");
// Corner radius comes from configsettings._settings and is cast to int, so a fractional setting is
// truncated.
_cornerradius = (int) BA.ObjectToNumber(configsettings._settings.Get("AlertBorderCornerRadius"));
_pnl.setBackground(clayoutsettings._createroundedbackground(ba, __c.Colors.White, _cornerradius, 1, __c.Colors.White).getObject());
// Card width is the reference width minus 40dip; the inner views are a further 40dip narrower so
// that each keeps a 20dip inset on both sides. For example, at one pixel per dip a 400-pixel-wide
// view gives a 360 card and 320 content width.
_pnlwidth = (float)(_refview.getWidth() - __c.DipToCurrent(40));
_ivicon = new ImageViewWrapper();
_ivicon.Initialize(ba, "");
// Square icon, 46dip multiplied by starter._scale. Its height is reused as its width when it is
// added below.
_ivicon.setHeight((int) (__c.DipToCurrent(46) * starter._scale));
_ivicon.setBitmap(configimage._remindericon.getObject());
_ivicon.setGravity(__c.Gravity.FILL);
// Centres the icon horizontally: with a 360 card and a 46 icon, the left edge is 360/2 - 46/2 =
// 157. It sits 20dip from the top.
_pnl.AddView(_ivicon.getObject(), (int) (_pnlwidth / 2.0 - _ivicon.getHeight() / 2.0), __c.DipToCurrent(20), _ivicon.getHeight(), _ivicon.getHeight());
_lblalerttitle = new LabelWrapper();
_lblalerttitle.Initialize(ba, "");
_lblalerttitle.setTextColor(configcolor._textcolor);
_lblalerttitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT, __c.Gravity.CENTER_VERTICAL));
_lblalerttitle.setSingleLine(false);
_lblalerttitle.setTypeface(starter._typeface.getObject());
// Title size is DefaultTextSize plus 5, multiplied by starter._scale.
_lblalerttitle.setTextSize((float) (starter._scale * (BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize")) + 5.0)));
_lblalerttitle.setText(BA.ObjectToCharSequence(configtext._texts.Get("AlertReminderTitel")));
// Measures the title height for wrapping at the content width. The height is then set explicitly,
// so the following views stack under the real wrapped height instead of a fixed one.
_titleheigth = (int) clayoutsettings._measuretextheight(ba, _refview, BA.ObjectToString(configtext._texts.Get("AlertReminderTitel")), (int) (BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize")) + 5.0), _pnlwidth - __c.DipToCurrent(40), 10.0F, 10.0F, true, starter._typeface);
_lblalerttitle.setHeight(_titleheigth);
// Title top = icon top + margin + icon height. With a 20dip icon top, a 46 icon and a 15 margin
// that is 81.
_pnl.AddView(_lblalerttitle.getObject(), __c.DipToCurrent(20), (int) (_ivicon.getTop() + _margin + _ivicon.getHeight()), (int) (_pnlwidth - __c.DipToCurrent(40)), _titleheigth);
_lblalerttxt = new LabelWrapper();
_lblalerttxt.Initialize(ba, "");
_lblalerttxt.setTextColor(configcolor._textcolor);
_lblalerttxt.setGravity(__c.Bit.Or(__c.Gravity.LEFT, __c.Gravity.CENTER_VERTICAL));
_lblalerttxt.setSingleLine(false);
_lblalerttxt.setTypeface(starter._typeface.getObject());
_lblalerttxt.setTextSize((float) (BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize")) * starter._scale));
_lblalerttxt.setText(BA.ObjectToCharSequence(configtext._texts.Get("AlertReminderTxt")));
// Body text is measured with the unscaled DefaultTextSize passed as an int, while the label itself
// is drawn at that size times starter._scale.
_alerttxtheigth = (int) clayoutsettings._measuretextheight(ba, _refview, BA.ObjectToString(configtext._texts.Get("AlertReminderTxt")), (int) BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize")), _pnlwidth - __c.DipToCurrent(40), 10.0F, 10.0F, true, starter._typeface);
_lblalerttxt.setHeight(_alerttxtheigth);
_pnl.AddView(_lblalerttxt.getObject(), __c.DipToCurrent(20), (int) (_lblalerttitle.getTop() + _margin + _lblalerttitle.getHeight()), (int) (_pnlwidth - __c.DipToCurrent(40)), _alerttxtheigth);
_btn1 = new ButtonWrapper();
// The event prefix reminderAcceptBtn routes this button's clicks to _reminderacceptbtn_click
// below.
_btn1.Initialize(ba, "reminderAcceptBtn");
_btn1.setText(BA.ObjectToCharSequence(configtext._texts.Get("AlertReminderAcceptBtn")));
clayoutsettings._stylebutton(ba, _btn1);
_pnl.AddView(_btn1.getObject(), __c.DipToCurrent(20), (int) (_lblalerttxt.getTop() + _lblalerttxt.getHeight() + _margin), (int) (_pnlwidth - __c.DipToCurrent(40)), __c.DipToCurrent(50));
clayoutsettings._setbuttoncolor(ba, _btn1, configcolor._buttoncolor);
_declinebtn = new ButtonWrapper();
// The event prefix reminderDeclineBtn ties this button to _reminderdeclinebtn_click.
_declinebtn.Initialize(ba, "reminderDeclineBtn");
_declinebtn.setText(BA.ObjectToCharSequence(configtext._texts.Get("AlertReminderDeclineBtn")));
clayoutsettings._stylebutton(ba, _declinebtn);
// Placed half a margin (7.5dip) below the accept button, which is closer than the full margin used
// between the other views.
_pnl.AddView(_declinebtn.getObject(), __c.DipToCurrent(20), (int) (_btn1.getTop() + _btn1.getHeight() + _margin / 2.0), (int) (_pnlwidth - __c.DipToCurrent(40)), __c.DipToCurrent(50));
clayoutsettings._setbuttoncolor(ba, _declinebtn, __c.Colors.White);
// Panel height ends 20dip below the decline button, so the card grows with the measured title and
// body heights.
_pnl.setHeight(_declinebtn.getTop() + _declinebtn.getHeight() + __c.DipToCurrent(20));
// Centre the alert vertically in the reference view
_mbase.AddView(_pnl.getObject(), __c.DipToCurrent(20), (int) (_refview.getHeight() / 2.0 - _pnl.getHeight() / 2.0), _refview.getWidth() - __c.DipToCurrent(40), _pnl.getHeight());
return "";
}
/**
 * Lays out the starter alert: a title, a mixed-style body that includes _lblmoney, a coloured card
 * with an icon, two text lines and the amount, then an OK button. _lblone and _lbltwo fill the
 * card's two lines, and _lblmoney appears both in the body and, right-aligned, on the card, each
 * time followed by a euro sign.
 */
public String  _createstarteralert(ActivityWrapper _refview, String _lblone, String _lbltwo, String _lblmoney) throws Exception{
PanelWrapper _pnl = null;
float _margin = 0f;
float _pnlwidth = 0f;
int _cornerradius = 0;
LabelWrapper _lbl1 = null;
LabelWrapper _lbl2 = null;
LabelWrapper _lblweight = null;
ButtonWrapper _btn1 = null;
LabelWrapper _lblalerttitle = null;
float _labelheigth = 0f;
float _alerttxtheigth = 0f;
LabelWrapper _lblalerttxt = null;
int _txtsize = 0;
CSBuilder _string1 = null;
float _paddingvertical = 0f;
float _pnlimgheigth = 0f;
PanelWrapper _pnlimg = null;
PanelWrapper _pnlinneroval = null;
ImageViewWrapper _ivicon = null;
_margin = (float)(__c.DipToCurrent(15));
// Semi-transparent overlay behind the alert
_mbase.setColor(__c.Colors.ARGB(153, 0, 0, 0));
_pnl = new PanelWrapper();
_pnl.Initialize(ba, "");
_cornerradius = (int) BA.ObjectToNumber(configsettings._settings.Get("AlertBorderCornerRadius"));
_pnl.setBackground(clayoutsettings._createroundedbackground(ba, __c.Colors.White, _cornerradius, 1, __c.Colors.White).getObject());
_pnlwidth = (float)(_refview.getWidth() - __c.DipToCurrent(40));
_lblalerttitle = new LabelWrapper();
_lblalerttitle.Initialize(ba, "");
_lblalerttitle.setTextColor(configcolor._textcolor);
_lblalerttitle.setGravity(__c.Bit.Or(__c.Gravity.LEFT, __c.Gravity.CENTER_VERTICAL));
_lblalerttitle.setTypeface(starter._typeface.getObject());
_lblalerttitle.setTextSize((float) (starter._scale * (BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize")) + 5.0)));
_lblalerttitle.setText(BA.ObjectToCharSequence(configtext._texts.Get("AlertStarterTitel")));
// Title height is measured at DefaultTextSize plus 5, with the same inset width as the reminder
// title, and kept as a float for the offsets below.
_labelheigth = clayoutsettings._measuretextheight(ba, _refview, BA.ObjectToString(configtext._texts.Get("AlertStarterTitel")), (int) (BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize")) + 5.0), _pnlwidth - __c.DipToCurrent(40), 10.0F, 10.0F, true, starter._typeface);
_lblalerttitle.setHeight((int) _labelheigth);
_pnl.AddView(_lblalerttitle.getObject(), __c.DipToCurrent(20), (int) _margin, (int) (_pnlwidth - __c.DipToCurrent(40)), (int) _labelheigth);
_lblalerttxt = new LabelWrapper();
_lblalerttxt.Initialize(ba, "");
_lblalerttxt.setSingleLine(false);
// A single scaled size shared by every span of the body text, so the spans match each other and
// the measurement below.
_txtsize = (int) (float) (BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize")) * starter._scale);
// Regular intro text, bold amount, then regular closing text
_string1 = new CSBuilder();
// PopAll closes the open colour, typeface and size spans after the amount, so the closing text
// starts its own spans on the same builder.
_string1.Initialize().Color(configcolor._textcolor).Typeface(starter._typeface.getObject()).Size(_txtsize).Append(BA.ObjectToCharSequence(configtext._texts.Get("AlertStarterTxt1"))).Typeface(starter._boldfont.getObject()).Size(_txtsize).Append(BA.ObjectToCharSequence(" " + _lblmoney + " \u20ac ")).PopAll();
_string1.Typeface(starter._typeface.getObject()).Size(_txtsize).Append(BA.ObjectToCharSequence(configtext._texts.Get("AlertStarterTxt3"))).PopAll();
_lblalerttxt.setText(BA.ObjectToCharSequence(_string1.getObject()));
// The height is measured on a plain concatenation of the same three pieces, using the bold font,
// because the styled CSBuilder text cannot be passed as a String. The label gets this height
// through AddView rather than setHeight.
_alerttxtheigth = clayoutsettings._measuretextheight(ba, _refview, BA.ObjectToString(configtext._texts.Get("AlertStarterTxt1")) + " " + _lblmoney + " \u20ac " + BA.ObjectToString(configtext._texts.Get("AlertStarterTxt3")), _txtsize, _pnlwidth - __c.DipToCurrent(40), 10.0F, 10.0F, false, starter._boldfont);
// Body top = title height + 2 margins. The title itself sits one margin from the top, so this
// leaves a one-margin gap beneath it.
_pnl.AddView(_lblalerttxt.getObject(), __c.DipToCurrent(20), (int) (_labelheigth + _margin * 2.0F), (int) (_pnlwidth - __c.DipToCurrent(40)), (int) _alerttxtheigth);
_lbl1 = new LabelWrapper();
_lbl1.Initialize(ba, "");
_lbl1.setTypeface(starter._boldfont.getObject());
_lbl1.setTextSize((float) (BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize")) * starter._scale));
_lbl1.setTextColor(configcolor._textcolor);
_lbl1.setGravity(__c.Bit.Or(__c.Gravity.LEFT, __c.Gravity.CENTER_VERTICAL));
_lbl1.setText(BA.ObjectToCharSequence(_lblone));
_lbl2 = new LabelWrapper();
_lbl2.Initialize(ba, "");
_lbl2.setTypeface(starter._typeface.getObject());
// The second line and the amount are 3 points smaller than DefaultTextSize before scaling.
_lbl2.setTextSize((float) ((BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize")) - 3.0) * starter._scale));
_lbl2.setTextColor(configcolor._textcolor);
_lbl2.setGravity(__c.Bit.Or(__c.Gravity.LEFT, __c.Gravity.CENTER_VERTICAL));
_lbl2.setText(BA.ObjectToCharSequence(_lbltwo));
_lblweight = new LabelWrapper();
_lblweight.Initialize(ba, "");
_lblweight.setTypeface(starter._boldfont.getObject());
_lblweight.setTextSize((float) ((BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize")) - 3.0) * starter._scale));
_lblweight.setTextColor(configcolor._textcolor);
_lblweight.setGravity(__c.Bit.Or(__c.Gravity.LEFT, __c.Gravity.CENTER_VERTICAL));
_lblweight.setText(BA.ObjectToCharSequence(_lblmoney + " \u20ac "));
// Card height is 76dip times starter._scale. Its children are centred vertically against this
// value, not against a measured height.
_pnlimgheigth = __c.DipToCurrent(76) * starter._scale;
_pnlimg = new PanelWrapper();
_pnlimg.Initialize(ba, "");
_pnlimg.setBackground(clayoutsettings._createroundedbackground(ba, configcolor._accentcolor, __c.DipToCurrent(14), 1, configcolor._accentcolor).getObject());
_pnlinneroval = new PanelWrapper();
_pnlinneroval.Initialize(ba, "");
// Inner square is 44dip times scale. Its height is reused as its width and as the unit for
// splitting the text rows.
_pnlinneroval.setHeight((int) (__c.DipToCurrent(44) * starter._scale));
_pnlinneroval.setBackground(clayoutsettings._createroundedbackground(ba, __c.Colors.White, __c.DipToCurrent(8), 1, __c.Colors.White).getObject());
_ivicon = new ImageViewWrapper();
_ivicon.Initialize(ba, "");
_ivicon.setHeight((int) (__c.DipToCurrent(18) * starter._scale));
_ivicon.setBitmap(configimage._startericon.getObject());
_ivicon.setGravity(__c.Gravity.FILL);
// Centres the icon in the inner square: (44 - 18) / 2 = 13 on both axes when the scale is 1.
_pnlinneroval.AddView(_ivicon.getObject(), (int) ((_pnlinneroval.getHeight() - _ivicon.getHeight()) / 2.0), (int) ((_pnlinneroval.getHeight() - _ivicon.getHeight()) / 2.0), _ivicon.getHeight(), _ivicon.getHeight());
// Size the amount label to fit its text
_lblweight.setWidth((int) clayoutsettings._measuretextwidth(ba, _refview, _lblweight.getText(), _lblweight.getTextSize(), 10.0F, (float) (_pnlinneroval.getHeight() / 2.0), starter._boldfont));
// The inner square is inset one margin from the card's left edge and centred vertically: (76 - 44)
// / 2 = 16 at scale 1.
_pnlimg.AddView(_pnlinneroval.getObject(), (int) _margin, (int) ((_pnlimgheigth - _pnlinneroval.getHeight()) / 2.0), _pnlinneroval.getHeight(), _pnlinneroval.getHeight());
// Space reserved beside the text: a margin before the square, a gap after it and a right inset,
// 45dip in total.
_paddingvertical = 3.0F * _margin;
// The first line fills the upper half of the inner square's height. With a 320 card, a 44 square
// and a 15 margin it starts at 74 and is 320 - 44 - 45 = 231 wide.
_pnlimg.AddView(_lbl1.getObject(), (int) (_pnlinneroval.getHeight() + _margin * 2.0F), _pnlinneroval.getTop(), (int) (_pnlwidth - __c.DipToCurrent(40) - _pnlinneroval.getHeight() - _paddingvertical), (int) (_pnlinneroval.getHeight() / 2.0));
// The second line takes the lower half, starting at the square's vertical midpoint.
_pnlimg.AddView(_lbl2.getObject(), (int) (_margin * 2.0F + _pnlinneroval.getHeight()), (int) (_pnlinneroval.getTop() + _pnlinneroval.getHeight() / 2.0), (int) (_pnlwidth - __c.DipToCurrent(40) - _pnlinneroval.getHeight() - _paddingvertical), (int) (_pnlinneroval.getHeight() / 2.0));
// Right-aligns the amount on the second line: its left edge is card width - margin - measured
// width, so it may overlap a long second line.
_pnlimg.AddView(_lblweight.getObject(), (int) (_pnlwidth - __c.DipToCurrent(40) - _margin - _lblweight.getWidth()), (int) (_pnlinneroval.getTop() + _pnlinneroval.getHeight() / 2.0), _lblweight.getWidth(), (int) (_pnlinneroval.getHeight() / 2.0));
_pnl.AddView(_pnlimg.getObject(), __c.DipToCurrent(20), (int) (_lblalerttxt.getTop() + _lblalerttxt.getHeight() + _margin), (int) (_pnlwidth - __c.DipToCurrent(40)), (int) _pnlimgheigth);
_btn1 = new ButtonWrapper();
_btn1.Initialize(ba, "starterBonusOkBtn");
_btn1.setText(BA.ObjectToCharSequence("OK"));
clayoutsettings._stylebutton(ba, _btn1);
// The OK button sits 30dip below the card, a wider gap than the margin used elsewhere.
_pnl.AddView(_btn1.getObject(), __c.DipToCurrent(20), _pnlimg.getTop() + _pnlimg.getHeight() + __c.DipToCurrent(30), (int) (_pnlwidth - __c.DipToCurrent(40)), __c.DipToCurrent(50));
clayoutsettings._setbuttoncolor(ba, _btn1, configcolor._buttoncolor);
// Panel height ends 20dip below the OK button, the same closing inset the reminder alert uses.
_pnl.setHeight(_btn1.getTop() + _btn1.getHeight() + __c.DipToCurrent(20));
// Centre the alert vertically in the reference view
_mbase.AddView(_pnl.getObject(), __c.DipToCurrent(20), (int) (_refview.getHeight() / 2.0 - _pnl.getHeight() / 2.0), _refview.getWidth() - __c.DipToCurrent(40), _pnl.getHeight());
return "";
}
/**
 * Keeps only the designer's base panel as _mbase; the label and property map are not used.
 */
public String  _designercreateview(PanelWrapper _base, LabelWrapper _lbl, Map _props) throws Exception{
_mbase = _base;
return "";
}
/**
 * Calls the GetBA sub of bonusactivities and wraps the returned object in a JavaObject. Callers
 * read its context field to pass to the native methods.
 */
public JavaObject  _getbonusactivitiesba() throws Exception{
__c.LogImpl("6142671873", "HIER", __c.Colors.Green);
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), __c.CallSubNew(ba, bonusactivities.getObject(), "GetBA"));
}
/**
 * Same as the method above, but for the bonusdashboard module. It supplies the context for the
 * starter-alert native calls.
 */
public JavaObject  _getbonusdashboardba() throws Exception{
__c.LogImpl("6142606337", "HIER", __c.Colors.Green);
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), __c.CallSubNew(ba, bonusdashboard.getObject(), "GetBA"));
}
/**
 * Returns the overlay panel so the caller can attach it to its layout; the create methods only
 * fill it.
 */
public PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public PanelWrapper  _getbg() throws Exception{
return _bg;
}
/**
 * Must be called first. The order inside matters: innerInitialize sets ba and runs the
 * class-globals step before _mbase and _bg are initialised against this.ba. Clicks on the panels
 * themselves use the event names mBase and bg.
 */
public String  _initialize(BA ba, Object _callback, String _eventname) throws Exception{
innerInitialize(ba);
_initstring = _eventname;
_initobject = _callback;
_mbase.Initialize(this.ba, "mBase");
_bg.Initialize(this.ba, "bg");
// Alpha 0 makes _bg fully transparent.
_bg.setColor(__c.Colors.ARGB(0, 0, 0, 0));
return "";
}
/**
 * When serviceconnectionstate reports no connection, this shows a message box and leaves the alert
 * open. Otherwise it calls the native method with the bonusactivities context and passes true to
 * the callback's setReminderValue. It then re-enables the callback's background views before
 * removing both panels.
 */
public String  _reminderacceptbtn_click() throws Exception{
JavaObject _jo = null;
if (serviceconnectionstate._noconnection) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(configtext._texts.Get("MsgNoInternet")), BA.ObjectToCharSequence(configtext._texts.Get("MsgNoInternetTitle")), ba);
 }else {
_jo = new JavaObject();
_jo.InitializeContext(ba);
_jo.RunMethod("setUserDefaultsReminderAlert", new Object[]{_getbonusactivitiesba().GetField("context")});
__c.CallSubNew2(ba, _initobject, "setReminderValue", (Object)(true));
__c.CallSubNew2(ba, _initobject, "setBGViewsEnabled", (Object)(true));
_bg.RemoveView();
_mbase.RemoveView();
 }
return "";
}
/**
 * Matches the accept handler step for step, except that it passes false to setReminderValue. The
 * no-connection case likewise keeps the alert on screen.
 */
public String  _reminderdeclinebtn_click() throws Exception{
JavaObject _jo = null;
if (serviceconnectionstate._noconnection) { 
__c.MsgboxAsync(BA.ObjectToCharSequence(configtext._texts.Get("MsgNoInternet")), BA.ObjectToCharSequence(configtext._texts.Get("MsgNoInternetTitle")), ba);
 }else {
_jo = new JavaObject();
_jo.InitializeContext(ba);
_jo.RunMethod("setUserDefaultsReminderAlert", new Object[]{_getbonusactivitiesba().GetField("context")});
__c.CallSubNew2(ba, _initobject, "setReminderValue", (Object)(false));
__c.CallSubNew2(ba, _initobject, "setBGViewsEnabled", (Object)(true));
_bg.RemoveView();
_mbase.RemoveView();
 }
return "";
}
/**
 * Asks a native method on the current context whether the reminder alert was already shown,
 * passing the bonusactivities context, and converts the result to a boolean.
 */
public boolean  _reminderalertallreadyshown() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(ba);
return BA.ObjectToBoolean(_jo.RunMethod("ReminderAlertAllreadyShown", new Object[]{_getbonusactivitiesba().GetField("context")}));
}
/**
 * Same check for the starter alert, using the bonusdashboard context.
 */
public boolean  _starterbonusalertallreadyshown() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext(ba);
return BA.ObjectToBoolean(_jo.RunMethod("starterBonusAlertAllreadyShown", new Object[]{_getbonusdashboardba().GetField("context")}));
}
/**
 * Unlike the reminder handlers, it does not check for a connection. It re-enables the callback's
 * background views, calls the native method with the dashboard context, removes both panels and
 * then starts the bonusactivities activity.
 */
public String  _starterbonusokbtn_click() throws Exception{
JavaObject _jo = null;
__c.LogImpl("6142213121", "starterBonusOkBtn_click", 0);
__c.CallSubNew2(ba, _initobject, "setBGViewsEnabled", (Object)(true));
_jo = new JavaObject();
_jo.InitializeContext(ba);
_jo.RunMethod("setUserDefaultsStarterBonusAlert", new Object[]{_getbonusdashboardba().GetField("context")});
_bg.RemoveView();
_mbase.RemoveView();
__c.StartActivity(ba, bonusactivities.getObject());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
