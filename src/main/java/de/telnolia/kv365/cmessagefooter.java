/*
 * Builds and runs a message-entry footer. _initialize creates a base panel with two children: a
 * bordered container that holds the text field, and a square send button. Their sizes come from
 * settings and from a measured one-line text height. As the user types, _etmessage_textchanged
 * validates the text and cuts it to a configured length, then resizes the base, container and
 * field between that one-line height and _maxmessageheight. It then records whether any text is
 * present and asks the callback to run changeLayoutTop. Button clicks go to the callback by sub
 * name, so _initialize must run before the event handlers or setters are used.
 */
package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

/**
 * Instances are bound to an activity context through B4AClass.ImplB4AClass, and BA.SubDelegator
 * lets the runtime dispatch subs to this object by name.
 * Footer bar for composing a message: a text field inside a bordered container, a square send
 * button on the right and, when _islonely is true, an attachment button with a count label on the
 * left.
 * Footer for a message input: the send click is forwarded to the sub named by _meventname
 * on _callback; Enter counts as a send only when _sendonenter is set.
 */
public class cmessagefooter  extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of this class's subs, shared by every instance; it is filled by reflection only
     * when the first instance initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Called from _initialize. The BA is created only on the first call. A later call keeps the BA
	 * but runs class_globals again, which replaces the view wrappers with new, uninitialized ones.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.cmessagefooter");
            // Only the first instance loads the sub map; later instances get it through the static
            // field when their BA is built.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals method is invoked directly through reflection; otherwise it is
        // raised as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", cmessagefooter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }


 public anywheresoftware.b4a.keywords.Common __c = null;
public String _headertext = "";
public String _footertext = "";
public Object _sender = null;
public anywheresoftware.b4a.objects.PanelWrapper _mcontainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etmessage = null;
public float _marginleft = 0f;
public float _margintop = 0f;
public float _marginright = 0f;
public anywheresoftware.b4a.objects.LabelWrapper _labeltimestamp = null;
public boolean _isediting = false;
/**
 * Keyboard helper. It is initialized with the event prefix IME, so its height events reach
 * _ime_heightchanged. It also hides the keyboard when typed text is cut to the length limit.
 */
public anywheresoftware.b4a.objects.IME _mime = null;
public boolean _isvisible = false;
/**
 * Set by _initialize: the module that receives the sends and layout changes, the sub name raised
 * by the send button, and the caller's tag.
 */
public Object _callback = null;
public String _meventname = "";
public String _mtag = "";
/**
 * Name of the sub on _callback that the attachment button calls.
 */
public String _parentpanelname = "";
public anywheresoftware.b4a.objects.LabelWrapper _mattachmentcountlabel = null;
/**
 * Layout sizes from _initialize: the padding around and between the parts, and the measured
 * one-line height of the text field, which is also its minimum visible height.
 */
public float _mpadding = 0f;
public float _mautoheight = 0f;
/**
 * Height cap of the text field (seven lines by default, see _setmaxheightlinecount); set true
 * while the current text is cut to it.
 */
public float _maxmessageheight = 0f;
public boolean _isheightlimited = false;
/**
 * Chatbot mode: a typed line break sends the message and the chatbot length limit applies.
 * Send on enter: Enter on the send button sends.
 */
public boolean _ischatbot = false;
public boolean _sendonenter = false;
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
    public servicegetsingelprocess _servicegetsingelprocess = null;
    public servicegettan _servicegettan = null;
    public servicehealthcalendar _servicehealthcalendar = null;
    public serviceinternalsearch _serviceinternalsearch = null;
    public servicelogerror _servicelogerror = null;
    public servicelogin _servicelogin = null;
    public servicemembershipcertificate _servicemembershipcertificate = null;
    public servicemessagedelete _servicemessagedelete = null;
    public servicemessagethreaddelete _servicemessagethreaddelete = null;
    public servicemobileregister _servicemobileregister = null;
    public servicepassback _servicepassback = null;
    public servicepasswordconfig _servicepasswordconfig = null;
    public servicepasswordforgot _servicepasswordforgot = null;
    public servicepatientreceipt _servicepatientreceipt = null;
    public servicepayment _servicepayment = null;
    public serviceprocess _serviceprocess = null;
    public serviceprocessback _serviceprocessback = null;
    public serviceprocessfiledownload _serviceprocessfiledownload = null;
    public servicepublicnews _servicepublicnews = null;
    public servicerefreshpass _servicerefreshpass = null;
    public serviceregister _serviceregister = null;
    public serviceregtan _serviceregtan = null;
    public servicesearch _servicesearch = null;
    public servicesendegkpinappointment _servicesendegkpinappointment = null;
    public servicesendmessage _servicesendmessage = null;
    public servicesetitan _servicesetitan = null;
    public servicesetloginnews _servicesetloginnews = null;
    public servicesickpaycert _servicesickpaycert = null;
    public servicestudentadvertises _servicestudentadvertises = null;
    public servicestudentimmatrikulation _servicestudentimmatrikulation = null;
    public servicestudentsignin _servicestudentsignin = null;
    public servicetan _servicetan = null;
    public servicetoken _servicetoken = null;
    public servicetransmitdata _servicetransmitdata = null;
    public serviceupdatemessagestatus _serviceupdatemessagestatus = null;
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
 * Raised by the button created with the event name addAttachmentBtn. That button is only added to
 * the layout when _initialize gets _islonely true.
 */
public String  _addattachmentbtn_click() throws Exception{
 // Calls the sub named by _parentpanelname on the callback object
Common.CallSubNew(ba,_callback,_parentpanelname);
return "";
}
/**
 * Runs inside innerInitialize before the rest of _initialize. The view wrappers it creates stay
 * uninitialized until _initialize calls Initialize on them.
 */
public String  _class_globals() throws Exception{
_parentpanelname = "";
_footertext = "";
// _callback and _parentpanelname start as a placeholder object and an empty string, so a click before
// they are set calls a sub with an empty name on that placeholder.
_callback = new Object();
_mcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_etmessage = new anywheresoftware.b4a.objects.EditTextWrapper();
_marginleft = (float) 0;
_margintop = (float) 0;
_marginright = (float) 0;
_labeltimestamp = new anywheresoftware.b4a.objects.LabelWrapper();
_mattachmentcountlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_isediting = false;
_mime = new anywheresoftware.b4a.objects.IME();
_isvisible = false;
return "";
}

/**
 * _lbl and _props are ignored. The bar is added at its current width and height, so it must
 * already be sized by _initialize.
 */
public String _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _f,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
// The bar that _initialize built goes onto the panel the designer placed.
_f.AddView((android.view.View)(_mbase.getObject()),0,0,_mbase.getWidth(),_mbase.getHeight());
return "";
}
/**
 * Deliberately empty: Enter in the text field sends nothing here. In chatbot mode sending is
 * caught instead by the line-break check in _etmessage_textchanged.
 */
public String _etmessage_enterpressed() throws Exception{
return "";
}
public String _etmessage_focuschanged(boolean _hasfocus) throws Exception{
// put the cursor behind the last character
if (_hasfocus) { 
_etmessage.setSelectionStart(_etmessage.getText().length());
 }
return "";
}
/**
 * Runs on each edit, and can also run when the code itself sets the field's text. The validated
 * and cut text, not the raw new text, is what gets measured for the height.
 */
public String _etmessage_textchanged(String _oldtext,String _newtext) throws Exception{
String _text = "";
int _maxlength = 0;
int _panelheight = 0;
// Queued rather than called directly, so the service's ActivityResumed sub runs after this handler
// returns, once per edit.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,servicedataupdate.getObject(),"ActivityResumed");
// in chatbot mode a line break sends the message instead of being inserted
if (_ischatbot==anywheresoftware.b4a.keywords.Common.True && _newtext.contains(anywheresoftware.b4a.keywords.Common.CRLF)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6131596291","CRLF found",anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.LogImpl("6131596292","OLD "+_oldtext,anywheresoftware.b4a.keywords.Common.Colors.Red);
// Restoring the previous text removes the line break before the send, so the callback reads the
// text without it.
_etmessage.setText(BA.ObjectToCharSequence(_oldtext));
// The send sub returns an empty string; nothing else in this branch reads _text, and no resize
// happens on this path.
_text = _sendmsgbutton_click();
 }else {
// The validation module gets both the text and the field, so the returned text can differ from
// _newtext; the length check below works on the returned value.
_text = validation._validatetext(ba,_newtext,_etmessage);
// Both limits come from the settings map; the chatbot limit replaces the message limit when
// _ischatbot is set.
_maxlength = (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("NachrichtenTextMaxLaenge"))));
if (_ischatbot) { 
_maxlength = (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("chatbotTextMaxLaenge"))));
 };
// cut the text to the allowed length and tell the user
if (_text.length()>_maxlength) { 
// Example: with a limit of 500 and 510 validated characters, the first 500 are kept, the cursor is
// put after character 500 and the keyboard closes.
_text = _text.substring((int) (0),_maxlength);
_etmessage.setText(BA.ObjectToCharSequence(_text));
_etmessage.setSelectionStart(_maxlength);
_mime.HideKeyboard(ba);
if (_ischatbot) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._messagetexts.Get((Object)("ChatbotMsgTextLongLimit"))),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._texts.Get((Object)("MsgTextLongLimit"))),anywheresoftware.b4a.keywords.Common.False);
 };
 };
// grow the footer with the text, up to the maximum message height
_panelheight = new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(_etmessage.getObject()),(java.lang.CharSequence)(BA.ObjectToCharSequence(_text)));
_isheightlimited = anywheresoftware.b4a.keywords.Common.False;
// Example: a measured 300 px against a 250 px cap gives 250 px and marks the text as height
// limited.
if (_panelheight>_maxmessageheight) { 
_panelheight = (int) (_maxmessageheight);
_isheightlimited = anywheresoftware.b4a.keywords.Common.True;
 };
// Growth uses 4 paddings for the base and 2 for the container; the one-line case uses 5 and 3.
// With padding 10 and a one-line height of 40, a short text gives base 90, container 70, field 40.
// A 60 px text gives base 100, container 80, field 60.
if (_panelheight>_mautoheight) { 
_mbase.setHeight((int) (_panelheight+4*_mpadding));
_mcontainer.setHeight((int) (_panelheight+2*_mpadding));
_etmessage.setHeight(_panelheight);
 }else {
_mbase.setHeight((int) (_mautoheight+5*_mpadding));
_mcontainer.setHeight((int) (_mautoheight+3*_mpadding));
_etmessage.setHeight((int) (_mautoheight));
 };
// Whitespace-only text counts as empty. The flag is written to a static field of newthemestart,
// which other code reads.
if (_etmessage.getText().trim().length()==0) { 
newthemestart._hasmessagetext = anywheresoftware.b4a.keywords.Common.False;
 }else {
newthemestart._hasmessagetext = anywheresoftware.b4a.keywords.Common.True;
 };
// Called after every resize on this path, so the callback module must provide a changeLayoutTop
// sub to reposition itself.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,"changeLayoutTop");
 };
return "";
}
/**
 * The caller adds this panel to its own layout; it holds the container, the send button and, when
 * requested, the attachment parts.
 */
public anywheresoftware.b4a.objects.PanelWrapper _getmessagepanel() throws Exception{
return _mbase;
}
/**
 * Only logs, and only when the current activity name contains messagethemegroup and the
 * AlternativeMessageFooter setting is true. A shrinking visible height is logged as the keyboard
 * opening; no layout changes here.
 */
public String _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6131661825","******************* ime_HeightChanged ******************** ",anywheresoftware.b4a.keywords.Common.Colors.Red);
if (BA.ObjectToString(activitymanager._getactivityname(ba,this)).contains("messagethemegroup") && BA.ObjectToBoolean(configsettings._settings.Get((Object)("AlternativeMessageFooter")))) { 
// the visible height shrinks while the keyboard is shown
if (_oldheight>_newheight) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6131661834","keyboard open",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6131661837","keyboard closed",0);
 };
 };
return "";
}
    /**
     * _unit receives the click and layout subs, _width and _height give the starting bar size, and
     * _contentactivity is used only for measuring. _islonely adds the attachment button and count
     * label.
     */
    public String _initialize(BA ba,Object _unit,String _eventname,String _tag,float _width,float _height,ActivityWrapper _contentactivity,boolean _islonely) throws Exception {
innerInitialize(ba);
_mbase.Initialize(this.ba,"mBase");
_mbase.setWidth((int) (_width));
_mbase.setHeight((int) (_height));
_mbase.setColor(configcolor._panelcolor);
_etmessage.Initialize(this.ba,"etMessage");
_etmessage.setColor(Common.Colors.Transparent);
_etmessage.setTextSize(starter._scale*16.0F);
_etmessage.setTypeface(starter._typeface.getObject());
_etmessage.setTextColor(configcolor._linecolor);
_mcontainer.Initialize(this.ba,"");
_meventname = _eventname;
_mtag = _tag;
_callback = _unit;
// The send button is square. Example: a height of 200 and a factor of 0.3 give 60 px; this uses
// the height passed in, before any shrinking below.
float _buttonpanelwidth = (float) (_height*BA.ObjectToNumber(configsettings._settings.Get("AlternativeMessageFooterSendeIconFaktor")));
_mpadding = Common.DipToCurrent(10);
// One-line text height for the space left after five paddings and the send button width, measured
// in the given activity.
_mautoheight = clayoutsettings._measurelayoutheight(this.ba,_contentactivity,"C5S",16,_width,_height-_mpadding*5.0F,_buttonpanelwidth,true,starter._typeface);
// Shrink the footer when the measured text needs less room
if (_mautoheight<_height-_mpadding*5.0F) { 
_height = _mautoheight+_mpadding*5.0F;
_mbase.setHeight((int) (_height));
 }
ButtonWrapper _addattachmentbtn = new ButtonWrapper();
ButtonWrapper _sendmsgbutton = new ButtonWrapper();
_addattachmentbtn.Initialize(this.ba,"addAttachmentBtn");
_mattachmentcountlabel.Initialize(this.ba,"lblAttachmentCount");
_sendmsgbutton.Initialize(this.ba,"sendMsgButton");
_mattachmentcountlabel.setTextColor(configcolor._buttontextcolor);
_mattachmentcountlabel.setTextSize(starter._scale*15.0F);
_sendmsgbutton.setWidth((int) (_buttonpanelwidth));
_sendmsgbutton.setHeight((int) (_buttonpanelwidth));
_sendmsgbutton.setGravity(Common.Gravity.FILL);
_sendmsgbutton.SetBackgroundImageNew(configimage._sendicon.getObject());
// Example: width 1080, padding 10 and button 60 give a container width of 990 (one padding left,
// one before the button, one after it).
_mcontainer.setWidth((int) (_width-(_mpadding*3.0F)-_buttonpanelwidth));
// Container height is the bar height minus top and bottom padding, for example 90 - 20 = 70.
_mcontainer.setHeight((int) (_height-(_mpadding*2.0F)));
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(Common.Colors.White,(int) (BA.ObjectToNumber(configsettings._settings.Get("EditTextBorderCornerRadius"))),(int) (BA.ObjectToNumber(configsettings._settings.Get("cMessageBordersize"))),configcolor._bordercolor);
_mcontainer.setBackground(_cd.getObject());
_mbase.AddView(_mcontainer.getObject(),(int) (_mpadding),(int) (_mpadding),_mcontainer.getWidth(),_mcontainer.getHeight());
// The button sits one padding from the right edge and is centred vertically within the base's
// current height.
_mbase.AddView(_sendmsgbutton.getObject(),(int) (_mbase.getWidth()-_mpadding-_buttonpanelwidth),(int) ((_mbase.getHeight()-_buttonpanelwidth)/2.0),(int) (_buttonpanelwidth),(int) (_buttonpanelwidth));
_etmessage.setPadding(new int[]{0,0,0,0});
// Continuing the example: 990 - 30 - 60 = 900, leaving space inside the container for the
// attachment button when it is present.
_etmessage.setWidth((int) (_mcontainer.getWidth()-(_mpadding*3.0F)-_buttonpanelwidth));
_etmessage.setHeight((int) (_mautoheight));
// Must come before the filter and AddHeightChangedEvent below, because they use the initialized
// IME object.
_mime.Initialize("IME");
// Restrict input to the allowed character set
_mime.SetCustomFilter(_etmessage.getObject(),_etmessage.getInputType()," \u00c4\u00d6\u00dcABCDEFGHIJKLMNOPQRSTUVWXYZ\u00e4\u00f6\u00fc\u00dfabcdefghijklmnopqrstuvwxyz0123456789!@#$%&*()-+=,.;:?/\\\u20ac\u00b4_+~`^\u00e9\u00c9\u00e8\u00c8\u00e2\u00c2\u00ea\u00ca|<>[]{}\u00b2\u00b3\u201e\u201c\u201d'\""+BA.ObjectToString(Common.Chr(10)));
// Without this registration _ime_heightchanged would not be raised.
_mime.AddHeightChangedEvent(this.ba);
if (_islonely) { 
// The attachment button is square too, sized from the bar height with its own settings factor.
float _btnattachment = (float) (_height*BA.ObjectToNumber(configsettings._settings.Get("NachrichtenAnhangIconFaktor")));
_addattachmentbtn.setWidth((int) (_btnattachment));
_addattachmentbtn.setHeight((int) (_btnattachment));
_addattachmentbtn.setGravity(Common.Gravity.FILL);
_addattachmentbtn.SetBackgroundImageNew(configimage._attachmenticon.getObject());
// The field starts two paddings plus the attachment width from the left, leaving room for the
// button and its count label.
_mcontainer.AddView(_etmessage.getObject(),(int) (_mpadding*2.0F+_btnattachment),(int) ((_mcontainer.getHeight()-_etmessage.getHeight())/2.0),_etmessage.getWidth(),_etmessage.getHeight());
_mcontainer.AddView(_addattachmentbtn.getObject(),(int) (_mpadding),(int) ((_mcontainer.getHeight()-_btnattachment)/2.0),(int) (_btnattachment),(int) (_btnattachment));
// The count label sits right after the attachment button at the top of the container. It is half
// the button's width and reaches the field's top plus one percent of the screen height.
_mcontainer.AddView(_mattachmentcountlabel.getObject(),_addattachmentbtn.getLeft()+_addattachmentbtn.getWidth(),0,(int) (_btnattachment*0.5),_etmessage.getTop()+Common.PerYToCurrent(1.0F,this.ba));
 }else {
// Without attachments the field is widened by 2 paddings plus the button width. With the numbers
// above, 900 + 80 = 980 from a left of 10, which ends at the container's right edge of 990.
_mcontainer.AddView(_etmessage.getObject(),(int) (_mpadding),(int) ((_mcontainer.getHeight()-_etmessage.getHeight())/2.0),(int) (_etmessage.getWidth()+(_mpadding*2.0F+_buttonpanelwidth)),_etmessage.getHeight());
 }
// Computed last, after the field's text size and typeface are set, so the cap uses the same font
// as the live text; _setmaxheightlinecount can replace it later.
_maxmessageheight = new StringUtils().MeasureMultilineTextHeight(_etmessage.getObject(),BA.ObjectToCharSequence("\n\n\n\n\n\n"));
return "";
}
	/**
	 * Also called from the chatbot line-break branch and from _sendmsgbutton_enterpressed, so each
	 * of them sends through the same callback sub.
	 */
	public String _sendmsgbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_callback,_meventname);
return "";
}
public String _sendmsgbutton_enterpressed() throws Exception{
// _sendonenter starts false, so a caller has to set it before Enter sends anything.
if (_sendonenter) { 
_sendmsgbutton_click();};
return "";
}
public String  _settext(String Text1) throws Exception{
// Setting text goes through the field's change event, so it can trigger the same validation,
// length cut and resizing as typing.
_etmessage.setText(BA.ObjectToCharSequence(Text1));
return "";
}
public String _sethint(String Text2) throws Exception{
_etmessage.setHint(Text2);
return "";
}
/**
 * Zero or negative counts skip the loop and measure an empty text. The new cap applies from the
 * next text change onward; the current height is not recomputed here.
 */
public String _setmaxheightlinecount(int _linecount) throws Exception{
String _text = "";
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("6131334145","SETMAXHEIGHTLINECOUNT "+BA.NumberToString(_linecount),0);
_text = "";
// Build a text of lineCount line breaks to measure its height
{
final int step4 = 1;
final int limit4 = _linecount;
_i = 1 ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_text = _text+anywheresoftware.b4a.keywords.Common.CRLF;
 }
};
// For example, 3 gives three CRLFs, so _maxmessageheight is measured with the edit text's own font.
_maxmessageheight = new StringUtils().MeasureMultilineTextHeight(_etmessage.getObject(),BA.ObjectToCharSequence(_text));
return "";
}

/**
 * Stores the sender for the runtime and reports every sub name as not handled here, leaving
 * dispatch to the method map loaded in innerInitialize.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
