/*
 * Builds a checkbox from an outer panel (_panel), an inner panel (_pbase), a check image and a
 * label, and reports state changes to a callback module. Call _initialize first to create the BA
 * context and store the event prefix and callback. Then _layout, called directly or through
 * _designercreateview, creates or reuses the views and places them. A tap on the inner panel, or
 * on plain label text, flips _checked, swaps the bitmap through _updateimage and calls
 * <eventname>_CheckedChange if that sub exists. Label text built by _bytecharsequence or
 * _buildtext routes taps to _word_click, which resolves consent and privacy links from configtext
 * and configsettings and opens them.
 */
package de.telnolia.kv365;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Checkbox control made of a box, background, image view and label; a tap toggles the checked
 * state and reports it to the callback module.
 */
// Setters that forward layout, text, colour and typeface values to the label and panel,
// plus the click handler for the consent and privacy links.
public class customcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one sub table is shared by every instance; the first instance to initialize fills
     * it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Written only by _setCaption; nothing shown here copies it to the label.
 */
public String _textvalue = "";
public Object _tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
/**
 * Starts at 0 together with _checked false, so a new instance begins unchecked.
 */
public int _checkedindex = 0;
/**
 * Changed by _pbase_click, which raises the event, and silently by _setchecked and _layout.
 * _updateimage must follow every change, or the bitmap shows the old state.
 */
public boolean _checked = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _checkimage = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltext = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public int _size = 0;
public boolean _enabled = false;
public String _label = "";
public boolean _visible = false;
/**
 * Event prefix and the module that receives <eventname>_CheckedChange, set by _initialize.
 */
public String _eventname = "";
public Object _callback = null;
/**
 * Inner panel that holds the check image and the label inside _panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pbase = null;
public int _backcolor = 0;
public int _textcolor = 0;
public int _count = 0;
/**
 * True once the label text has been set through _buildtext or _settext.
 */
public boolean _initialized = false;
/**
 * Written by _setflag; _initialize and _class_globals reset it to false.
 */
public boolean _flag = false;
/**
 * _currentvalue and _ready are reset by _initialize every time it runs.
 */
public String _currentvalue = "";
public boolean _ready = false;
/**
 * Word mode: the label text was built from clickable words (_bytecharsequence) without click
 * events enabled, so a tap on the label opens _word. Link mode: the text carries a link span
 * that handles its own taps (_buildtext), so a tap on the label does not toggle the box.
 */
public String _word = "";
public boolean _wordmode = false;
public boolean _link = false;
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
/**
 * Custom checkbox class built on the B4A class base; as a BA.SubDelegator it takes part in B4A's
 * dispatch of subs by name.
 * Each field below holds a reference to another module of the package and starts as null, so
 * dereferencing one before it is assigned throws a NullPointerException.
 */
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
    public serviceusersettings _serviceusersettings = null;
    public servicevaccination _servicevaccination = null;
    public servicevaccinationbook _servicevaccinationbook = null;
    public serviceweblogintoken _serviceweblogintoken = null;
    public settings _settings = null;
    public sharing_service _sharing_service = null;
    public showmessageviewhandler _showmessageviewhandler = null;
    public sickpaycert _sickpaycert = null;
    public starter _starter = null;
    public student _student = null;
    public studentadvertises _studentadvertises = null;
    public studentfaq _studentfaq = null;
    public studentimmatrikulation _studentimmatrikulation = null;
    public studentsignin _studentsignin = null;
    public tanentry _tanentry = null;
    public transition _transition = null;
    public vaccination _vaccination = null;
    public vaccinationbook _vaccinationbook = null;
    public vaccinationcalendar _vaccinationcalendar = null;
    public vaccinationoverlay _vaccinationoverlay = null;
    public validation _validation = null;
    public xuiviewsutils _xuiviewsutils = null;
    public b4xcollections _b4xcollections = null;

	// Creates the BA context once, loads the sub table and runs the class globals.
	private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created once per instance, so a second initialize keeps the first
        // context and its parent.
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.customcheckbox");
            // The sub table is filled by reflection over this class only when the shared static
            // copy is still empty.
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals are set by invoking _class_globals reflectively, and the event
        // path below is skipped.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", customcheckbox.class).invoke(this, new Object[] {null});
            return;
        }
        // Raising class_globals runs _class_globals, which resets _eventname and _callback.
        // _initialize therefore assigns them only after this call returns.
        this.ba.raiseEvent2(null, true, "class_globals", false);
	}

// Appends the text as a clickable span that raises the given event.
public CSBuilder _bytecharsequence(String text, String clickevent, CSBuilder csb) throws Exception{
// The click tag is kept in _word so that a tap on the label outside the span can open the same
// target through _ltext_click.
_word = clickevent;
_wordmode = true;
// The span raises event "word" with clickevent as its tag, so a span tap arrives at
// _word_click(clickevent). PopAll closes every open style before the builder is returned.
return csb.Clickable(ba,"word",clickevent).Append(BA.ObjectToCharSequence(text)).PopAll();
}


    // Grows the panel to fit the text and centers the image vertically.
    public String _layoutlabel(anywheresoftware.b4a.objects.ActivityWrapper _activity,String _text) throws Exception{
// Height is measured for the width left beside the image, with 5% padding on both sides, plus 1%
// of screen height as slack. Example: panel 300 wide with a 40-wide image gives 260 of text width.
float _l = (float) (clayoutsettings._measuretextheight(ba,_activity,_text,(int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("DefaultTextSize")))),_panel.getWidth()-_checkimage.getWidth(),Common.PerYToCurrent((float) (5),ba),Common.PerYToCurrent((float) (5),ba),true,starter._typeface)+Common.PerYToCurrent((float) (1),ba));
// The control only grows: text shorter than the current panel height leaves every size unchanged.
if (_l>_panel.getHeight()) { 
_setheight((int) (_l));
// Re-centres the image in the new height. Example: _l = 120 and image height 30 give top (120 -
// 30) / 2 = 45.
_checkimage.setTop((int) ((_l-_checkimage.getHeight())/(double)2));
 };
return "";
}
/**
 * Default state before _initialize and _layout. _tag is set to "" here, but _gettag reads the
 * panel's view tag, not this field.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_callback = new Object();
_panel = new PanelWrapper();
_backcolor = -984833;
_checked = false;
_checkimage = new ImageViewWrapper();
_ltext = new LabelWrapper();
_pbase = new PanelWrapper();
_count = 0;
_initialized = false;
_tag = "";
_flag = false;
return "";
}
public anywheresoftware.b4a.objects.CSBuilder  _clickabletext(String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The span's tag is the displayed text itself, so _word_click can match it against the configured
// EinwilligungLinkText.
if (true) return _cs.Initialize().Color(configcolor._linkcolor).Underline().Clickable(ba,"word",(Object)(_txt)).Append(BA.ObjectToCharSequence(_txt)).PopAll();
return null;
}
/**
 * Only the base panel is used; lbl and props are not read. The row height passed on is 5% of the
 * screen height from PerYToCurrent, not a share of the base panel.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_panel = _base;
_layout(_base.getWidth(),_base.getHeight(),Common.PerYToCurrent((float) (5),ba));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
if (true) return _panel;
return null;
}
public boolean  _getchecked() throws Exception{
if (true) return _checked;
return false;
}
public boolean  _getenabled() throws Exception{
// Reads the inner panel's enabled state, which _setenabled sets; the _enabled field is not
// consulted.
if (true) return _pbase.getEnabled();
return false;
}
public int  _getpanelheight() throws Exception{
if (true) return _panel.getHeight();
return 0;
}
public float  _getimageheight() throws Exception{
if (true) return (float) (_checkimage.getHeight());
return 0f;
}
public anywheresoftware.b4a.objects.LabelWrapper  _getlabel() throws Exception{
if (true) return _ltext;
return null;
}
public float  _getlabelheight() throws Exception{
if (true) return (float) (_ltext.getHeight());
return 0f;
}
public float  _getlabelwidth() throws Exception{
if (true) return (float) (_ltext.getWidth());
return 0f;
}


    public int _getleft()
            throws Exception {
        return _panel.getLeft();
    }

    public ConcreteViewWrapper _getparent()
            throws Exception {
        // The parent view is only reachable through reflection on the native view.
        Reflection reflection = new Reflection();
        // Reflection calls the native View.getParent() on the outer panel, and the result is
        // wrapped as a generic view.
        reflection.Target = _panel.getObject();
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) reflection.RunMethod("getParent"));
    }

    public Object _gettag()
            throws Exception {
        // Returns the outer panel's view tag, set by _setPanelTag. _getboxtag below returns the
        // inner panel's tag, set by _setContainerTag.
        return _panel.getTag();
    }

    public Object _getboxtag()
            throws Exception {
        return _pbase.getTag();
    }

    public String _gettext()
            throws Exception {
        return _ltext.getText();
    }

    public int _gettextsize()
            throws Exception {
        // The cast to int truncates a fractional text size.
        return (int) _ltext.getTextSize();
    }

    public float _gettextwidth()
            throws Exception {
        // Width of the label text in its current typeface and scaled size, plus a small margin.
        CanvasWrapper wrapper = new CanvasWrapper();
        wrapper.Initialize(_ltext.getObject());
        // The label's raw size is multiplied by starter._scale so the measurement matches the
        // scaled text actually drawn; the 4% width margin from PerXToCurrent keeps the last glyph
        // from being clipped when this value sizes the label.
        return wrapper.MeasureStringWidth(_ltext.getText(), _ltext.getTypeface(),
                _ltext.getTextSize()
                * starter._scale)
                + Common.PerXToCurrent(4.0F, ba);
    }

    public int _gettop()
            throws Exception {
        return _panel.getTop();
    }

    public TypefaceWrapper _gettypeface()
            throws Exception {
        return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), _ltext.getTypeface());
    }

    public boolean _getvisible()
            throws Exception {
        return _panel.getVisible();
    }

    public int _getwidth()
            throws Exception {
        return _panel.getWidth();
    }

    public String _setflag(boolean value)
            throws Exception {
        _flag = value;
        return "";
    }

    public String _initialize(BA ba, Object o, String s) throws Exception {
        // The BA context must exist before the views are created in _layout, and _class_globals
        // runs inside this call. Event name and callback are therefore stored afterwards.
        innerInitialize(ba);
        _eventname = s;
        // The callback is the module searched for <eventname>_CheckedChange in _pbase_click.
        _callback = o;
        _flag = false;
        _currentvalue = "";
        _ready = false;
        return "";
    }

    public String _updateimage()
            throws Exception {
        // The login screen uses its own set of checkbox images.
        if (_checked) {
            Reflection reflection = new Reflection();
            // The activity name comes from the activity found through Reflection. A
            // case-insensitive match with "login" picks the login bitmaps, and any other name
            // picks the default ones.
            if (functions._getactivityname(ba,
                    reflection.GetActivity(ba)).equalsIgnoreCase("login")) {
                _checkimage.setBitmap(configimage._checkedloginbitmap.getObject());
            } else {
                _checkimage.setBitmap(configimage._checkedbitmap.getObject());
            }
        } else {
            Reflection reflection = new Reflection();
            if (functions._getactivityname(ba,
                    reflection.GetActivity(ba)).equalsIgnoreCase("login")) {
                _checkimage.setBitmap(configimage._uncheckedloginbitmap.getObject());
            } else {
                _checkimage.setBitmap(configimage._uncheckedbitmap.getObject());
            }
        }
        return "";
    }

public String  _layout(int width,int height,int rowheight) throws Exception{
		if (!_panel.IsInitialized()) {
			// Event name "mBase" applies only when _layout creates the panel itself. A designer
			// base panel keeps whatever it already had.
			_panel.Initialize(ba,"mBase");
		}
		// Removing all children first lets _layout run more than once without stacking duplicate
		// inner panels.
		_panel.RemoveAllViews();
		
		_panel.setHeight(height);
		_panel.setWidth(width);
		_panel.setColor(Colors.Transparent);
		
		// icon size follows the row height, scaled by the configured factor
		int pow = (int) (rowheight*BA.ObjectToNumber(configsettings._settings.Get("DropdownImageScaleFaktor")));
		
		if (!_pbase.IsInitialized()) {
			// With event prefix "pBase", taps on the inner panel reach _pbase_click, the sub that
			// toggles the state.
			_pbase.Initialize(ba,"pBase");
		}
		_pbase.setColor(Colors.Transparent);
		_pbase.RemoveAllViews();
		
		if (!_checkimage.IsInitialized()) {
			_checkimage.Initialize(ba,"iv");
		}
		_checkimage.setGravity(Gravity.FILL);
		// Every layout pass resets the box to unchecked without raising CheckedChange, so callers
		// must call _setchecked again after re-layout.
		_checked = false;
		_updateimage();
		_textcolor = configcolor._textcolor;
		if (!_ltext.IsInitialized()) {
			// With prefix "lText", label taps reach _ltext_click, which decides between toggling
			// and opening a link.
			_ltext.Initialize(ba,"lText");
		}
		_ltext.setTextColor(configcolor._textcolor);
		_ltext.setColor(Colors.Transparent);
		_ltext.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
		_ltext.setPadding(new int[] {anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),ba),0});
		// The default text size comes from configsettings. The same key is used by _layoutlabel
		// when it measures text height.
		_ltext.setTextSize((float) (BA.ObjectToNumber(configsettings._settings.Get("DefaultTextSize"))));
		// enable normal hyphenation on the label
		JavaObject jo = new JavaObject();
		jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ltext.getObject());
		jo.RunMethod("setHyphenationFrequency", new Object[]{1}); 
		
		// The icon never exceeds the control height. Example: rowheight 60 with factor 2 gives
		// 120, which is capped to a height of 100.
		if (pow > height) {
			pow = height;
		}
		// The square icon is vertically centred. Example: height 100 and pow 30 give top (100 -
		// 30) / 2 = 35.
		_pbase.AddView((android.view.View)(_checkimage.getObject()),0,(int) ((height-pow)/2),pow,pow);
		// The label starts at the image's right edge and fills the remaining width at full height.
		_pbase.AddView((android.view.View)(_ltext.getObject()),_checkimage.getWidth(),0,width-_checkimage.getWidth(),height);
		
		// The inner panel covers the whole outer panel, so taps anywhere outside the label reach
		// _pbase_click.
		_panel.AddView((android.view.View)(_pbase.getObject()),0,0,width,height);
		return "";
		}
public String  _ltext_click() throws Exception{
		// Word mode needs a non-empty stored tag. The label tap then opens that tag's target
		// instead of toggling, and the enabled state is not checked on this path.
		if (_wordmode == true && _word.equalsIgnoreCase("") == false) {
			Common.LogImpl("6143261698","word klick",0);
			_word_click(_word);
		}
		else {
			// In link mode the label only logs: span taps are handled by the enabled click events,
			// and a tap elsewhere on the label leaves the box unchanged.
			if (_link == true) {
				Common.LogImpl("6143261704","lText_Click linkClick: "+BA.ObjectToString(_link),0);
			}
			else {
				// Plain text behaves like the box itself, so a tap on the label toggles the state.
				_pbase_click();
			}
		}
		return "";
		}
public String  _setpadding(int left,int top,int right,int bottom) throws Exception{
		_ltext.setPadding(new int[] {left,top,right,bottom});
		return "";
		}


    public String _pbase_click() throws Exception{
        // A disabled inner panel ignores the tap completely: no state change and no event.
        if (_pbase.getEnabled()) {
            _checked = Common.Not(_checked);
            _updateimage();
            // The event sub is optional and is looked up by name. Example: prefix "cbTerms" calls
            // cbTerms_CheckedChange with the new state, and nothing is called if the callback
            // lacks that sub.
            if (Common.SubExists(ba, _callback, _eventname + "_CheckedChange")) {
                Common.CallSubNew2(ba, _callback, _eventname + "_CheckedChange", _checked);
            }
        }
        return "";
    }

    public String _setactivity(ActivityWrapper _parentpage) throws Exception{
        BA.ObjectToString(_parentpage);
        return "";
    }

    /**
     * Changes the state and the image silently; no CheckedChange event is raised.
     */
    public String _setchecked(boolean _b) throws Exception{
        _checked = _b;
        _updateimage();
        return "";
    }

    public String _setcolor(int _c) throws Exception{
        _panel.setColor(_c);
        return "";
    }

    public String _buildtext() throws Exception{
        CSBuilder _cb = new CSBuilder();
        // Scales the label's text size by starter._scale and joins three configtext entries,
        // with the middle entry turned into a link text.
        _cb.Initialize().Size((int) (_ltext.getTextSize() * starter._scale)).Append(BA.ObjectToCharSequence(configtext._contacttexts.Get("EinwilligungErsteTeil"))).Append(BA.ObjectToCharSequence(_clickabletext(BA.ObjectToString(configtext._contacttexts.Get("EinwilligungLinkText"))).getObject())).Append(BA.ObjectToCharSequence(configtext._contacttexts.Get("EinwilligungEnde"))).PopAll();
        _ltext.setText(BA.ObjectToCharSequence(_cb.getObject()));
        // EnableClickEvents makes span taps raise word_click with the link text as tag, which
        // _word_click maps to EinwilligungLink. Setting _link stops plain label taps from
        // toggling.
        _cb.EnableClickEvents(_ltext.getObject());
        _link = true;
        _initialized = Common.True;
        return "";
    }

    public String _settext(CSBuilder _cb) throws Exception{
        // Replaces the text but leaves _link and _wordmode as they were, so the click routing from
        // an earlier text stays in effect.
        _ltext.setText(BA.ObjectToCharSequence(_cb.getObject()));
        _initialized = Common.True;
        return "";
    }

    public String _setenabled(boolean _enabled) throws Exception{
        // Disabling the inner panel is what blocks toggling; _pbase_click checks this flag.
        _pbase.setEnabled(_enabled);
        // Disabled controls are drawn semi-transparent
        float _alpha;
        if (!_enabled) {
            _alpha = 0.3F;
        } else {
            _alpha = 1.0F;
        }
        Reflection _r = new Reflection();
        _r.Target = _checkimage.getObject();
        // Alpha is applied to the image and the label only, not to the panels. The label's click
        // routing in word or link mode still runs when disabled.
        _r.RunMethod2("setAlpha", BA.NumberToString(_alpha), "java.lang.float");
        _r.Target = _ltext.getObject();
        _r.RunMethod2("setAlpha", BA.NumberToString(_alpha), "java.lang.float");
        return "";
    }

    public String _setheight(int _height) throws Exception{
        // Resizes the panels and the label but not the image, which keeps its size and top;
        // _settop can re-centre it.
        _pbase.setHeight(_height);
        _panel.setHeight(_height);
        _ltext.setHeight(_height);
        return "";
    }

    public String _setimagesize(float _size) throws Exception{
        _checkimage.setHeight((int) (_size));
        _checkimage.setWidth((int) (_size));
        return "";
    }

    public String _settop(float _top1) throws Exception{
        // Moves only the check image inside the inner panel. _setTop, which differs only in case,
        // moves the whole control.
        _checkimage.setTop((int) (_top1));
        return "";
    }

    public String _setgravity(int _i) throws Exception{
        // Only 1 (top) and 2 (centred vertically) are handled; any other value leaves the gravity
        // unchanged.
        if (_i == 1) {
            _ltext.setGravity(Bit.Or(Gravity.LEFT, Gravity.TOP));
        } else if (_i == 2) {
            _ltext.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
        }
        return "";
    }

	
	public String  _setLabelWidth(float _w) throws Exception{
_ltext.setWidth((int) (_w));
return "";
}
public String  _setLabelHeight(float _h) throws Exception{
_ltext.setHeight((int) (_h));
return "";
}
public String  _setLeft(int _l) throws Exception{
_panel.setLeft(_l);
return "";
}
public String  _setCaption(String _str) throws Exception{
// Stores the caption only; the label text changes through _setLabelText, _settext or _buildtext.
_textvalue = _str;
return "";
}
public String  _setSingleLine(boolean _b) throws Exception{
_ltext.setSingleLine(_b);
return "";
}
public String  _setPanelTag(Object _tag) throws Exception{
_panel.setTag((Object)(_tag));
return "";
}
public String  _setContainerTag(Object _tag) throws Exception{
_pbase.setTag((Object)(_tag));
return "";
}
public String  _setLabelText(String _str) throws Exception{
_ltext.setText(BA.ObjectToCharSequence(_str));
return "";
}
public String  _setLabelColor(int _c) throws Exception{
// Keeps _textcolor in step with the label; other setters that touch colour do not update it.
_textcolor = _c;
_ltext.setTextColor(_c);
return "";
}
public String  _setLabelTextSize(int _size) throws Exception{
_ltext.setTextSize(_size);
return "";
}
public String  _setTop(int _t) throws Exception{
// Moves the outer panel, so the image and label move with it.
_panel.setTop(_t);
return "";
}
public String  _setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
_ltext.setTypeface((android.graphics.Typeface)(_tf.getObject()));
return "";
}
public String  _setVisible(boolean _b) throws Exception{
_panel.setVisible(_b);
return "";
}
public String  _setWidth(int _w) throws Exception{
_panel.setWidth(_w);
// The image width is unchanged; only the panels and the label follow the new width.
_pbase.setWidth(_w);
// the label takes the remaining width next to the wrapper
_ltext.setWidth((int) (_w-_checkimage.getWidth()));
return "";
}
public String  _word_click(Object _tag) throws Exception{
// This local _link shadows the field of the same name, so assignments in this method never change
// link mode.
String _link = "";
internlinkhandler _linkhandler = null;
anywheresoftware.b4a.keywords.Common.LogImpl("6143327233","Tag: "+BA.ObjectToString(_tag),0);
// an unmatched tag is opened as the link itself
_link = BA.ObjectToString(_tag);
// switchObjectToInt gives the index of the first equal value: 0 for the configured consent link
// text, 1 for "Datenschutzbedingungen", otherwise the default branch. If both texts were equal,
// case 0 would win.
switch (BA.switchObjectToInt(_link,(Object)(BA.ObjectToString(configtext._contacttexts.Get((Object)("EinwilligungLinkText")))),(Object)("Datenschutzbedingungen"))) {
case 0: {
_link = BA.ObjectToString(configtext._contacttexts.Get((Object)("EinwilligungLink")));
 break; }
case 1: {
// without an external policy link, the built-in HTML page is shown instead
if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToBoolean(configsettings._settings.Get((Object)("PrivacyPolicyLink"))))) { 
htmlinfo._htmlpage = confightml._privacypolicy;
// htmlinfo's static page, type and ready flag are set before the activity starts, so they are in
// place when it reads them.
htmlinfo._htmltype = 7;
htmlinfo._pageready = true;
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(htmlinfo.getObject()));
// Returns before the link handler, since the page is shown in-app.
if (true) return "";
 }else {
_link = BA.ObjectToString(configtext._cfg.Get((Object)("PrivacyPolicyLink")));
 };
 break; }
default: {
 break; }
}
;
// A new link handler is created for every click and receives either the resolved URL or the raw
// tag.
_linkhandler = new internlinkhandler();
_linkhandler._initialize(ba);
_linkhandler.handleLink(_link);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored for the sub that runs; this delegator returns SubNotFound for every sub
// name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
