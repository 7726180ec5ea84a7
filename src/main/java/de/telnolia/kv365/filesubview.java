/*
 * A panel-based view shows one attachment file from the app's internal directory in a WebView,
 * with a close button and a save button underneath. Initialize must run first: it builds the base
 * panel, the WebView holder and the buttons from the given sizes, and it stores the callback
 * target. ShowAttachement then loads the file. A name ending in "pdf" is rendered page by page
 * into PNG files, and those images are joined into one HTML page; any other file is shown as a
 * single image. The two buttons only forward to subs on the callback object. Loading runs as a
 * resumable state machine that pauses with Sleep(0) so the UI can update while pages render.
 */
package de.telnolia.kv365;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import de.torviro.PDFRendererwrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

/**
 * Ties this view into the B4A class runtime: the BA object made in innerInitialize routes events
 * and sub lookups for the instance.
 */
public class filesubview extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static table of subs, so every instance shares it; it is filled only by the first instance
	 * that initializes.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Runs at the start of Initialize. It makes the BA object only once per instance, then runs
	 * class_globals, which resets all fields to fresh wrappers.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.filesubview");


		    // The first BA is built while htSubs may still be null, so the table is loaded here
		    // and cached for later instances.
		    if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
			htSubs = ba.htSubs;
		    }

		}
	    // In shell mode, class_globals is looked up and called by reflection. Otherwise it is
	    // raised as the "class_globals" event through BA.
	    if (BA.isShellModeRuntimeCheck(ba)) {
		   this.getClass().getMethod("_class_globals", de.telnolia.kv365.filesubview.class).invoke(this, new Object[] {null});
	    }
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
	
	/**
	 * Stores the sender for the runtime and reports SubNotFound for every sub name, so nothing is
	 * dispatched through this delegator.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Name of the sub on _callback that the save button calls. Initialize sets it from its name
 * argument.
 */
public String _eventname = "";
/**
 * Name of the sub on _callback that the close button calls. It is also called when PDF loading
 * fails.
 */
public String _module = "";
/**
 * Object whose subs the buttons call, through CallSubNew with _module or _eventname.
 */
public Object _callback = null;
public anywheresoftware.b4a.objects.PanelWrapper _base = null;
public anywheresoftware.b4a.objects.PanelWrapper _webviewpanel = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wvattachement = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bcloseattachement = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsaveattachement = null;
/**
 * Copy of the footer height passed to Initialize. The base height is already reduced by it there.
 */
public float _footerheight = 0f;
/**
 * References to other modules of the app; none is assigned in the shown code.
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
public b4a.example.b4xcollections _b4xcollections = null;
/**
 * Calls the sub named by _module on the callback object. The PDF error branch in ShowAttachement
 * also calls this to close the view after a failure.
 */
public String  _bcloseattachement_click() throws Exception{
__c.CallSubNew(ba,_callback,_module);
return "";
}
/**
 * Calls the sub named by _eventname on the callback object. No file handling happens here.
 */
public String  _bsaveattachement_click() throws Exception{
__c.CallSubNew(ba,_callback,_eventname);
return "";
}
/**
 * Resets the state to empty strings and new, uninitialized wrappers. Because innerInitialize runs
 * this before Initialize assigns its arguments, those assignments must come after innerInitialize
 * or they would be wiped.
 */
public String  _class_globals() throws Exception{
_eventname = "";
_module = "";
_callback = new Object();
_base = new anywheresoftware.b4a.objects.PanelWrapper();
_webviewpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_wvattachement = new anywheresoftware.b4a.objects.WebViewWrapper();
_bcloseattachement = new anywheresoftware.b4a.objects.ButtonWrapper();
_bsaveattachement = new anywheresoftware.b4a.objects.ButtonWrapper();
_footerheight = 0f;
return "";
}
/**
 * Only adopts the panel supplied by the designer as the base. The WebView and buttons are created
 * only in Initialize.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
this._base = _base;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _base;
}
/**
 * Lays out in absolute pixels from width and height. Example: width 1000, height 2000, header 200,
 * footer 100 gives a base of 1000x1700. The WebView panel is at (50,100) with size 900x1100. Both
 * buttons are at top 1220 with size 430x160; close starts at left 50 and save at left 520. The
 * save button's right edge, 950, lines up with the panel's right edge.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,String _name,String _module1,float _width,float _height,float _footerheight1,float _headerheight) throws Exception{
innerInitialize(_ba);
_eventname = _name;
_module = _module1;
_callback = _callback1;
_base.Initialize(ba,"mBase");
_base.setWidth((int) (_width));
// The base fills the height between the header and the footer.
_base.setHeight((int) (_height-_headerheight-_footerheight1));
// Base and WebView panel take the shared background colour from the configcolor module.
_base.setColor(de.telnolia.kv365.configcolor._bgcolor);
_footerheight = _footerheight1;
_webviewpanel.Initialize(ba,"webViewPanel");
_webviewpanel.setColor(de.telnolia.kv365.configcolor._bgcolor);
_wvattachement.Initialize(ba,"wvAttachement");
// Zoom controls are hidden. File access is enabled because the generated HTML points img src at
// absolute paths in the internal directory.
WebViewSettings.setDisplayZoomControls(_wvattachement.getObject(),__c.False);
WebViewSettings.setAllowFileAccess(_wvattachement.getObject(),__c.True);
// Starts transparent; ShowAttachement switches it to white once content is loaded.
_wvattachement.setColor(__c.Colors.Transparent);
// The panel is inset 5% from the left and top and spans 90% of the width, so it is centred
// horizontally. Its height is 55% of the full height, not of the reduced base height.
_webviewpanel.setLeft((int) (0.05*_width));
_webviewpanel.setTop((int) (0.05*_height));
_webviewpanel.setWidth((int) (0.9*_width));
_webviewpanel.setHeight((int) (0.55*_height));
// The panel is added using the position and size just set on it, read back through its getters.
_base.AddView((android.view.View)(_webviewpanel.getObject()),_webviewpanel.getLeft(),_webviewpanel.getTop(),_webviewpanel.getWidth(),_webviewpanel.getHeight());
// The WebView fills the whole panel at offset 0,0.
_webviewpanel.AddView((android.view.View)(_wvattachement.getObject()),(int) (0),(int) (0),_webviewpanel.getWidth(),_webviewpanel.getHeight());
_bcloseattachement.Initialize(ba,"bCloseAttachement");
_bsaveattachement.Initialize(ba,"bSaveAttachement");
_bcloseattachement.setTextColor(de.telnolia.kv365.configcolor._attachmenttextcolor);
_bsaveattachement.setTextColor(de.telnolia.kv365.configcolor._attachmenttextcolor);
// Each button is 43% wide and 8% high and sits 1% of the height below the panel. Close is aligned
// with the panel's left edge; save starts at 52% of the width, leaving a 9% gap between the
// buttons.
_base.AddView((android.view.View)(_bcloseattachement.getObject()),_webviewpanel.getLeft(),(int) (_webviewpanel.getTop()+_webviewpanel.getHeight()+(0.01*_height)),(int) (0.43*_width),(int) (0.08*_height));
_base.AddView((android.view.View)(_bsaveattachement.getObject()),(int) (_width*0.52),(int) (_webviewpanel.getTop()+_webviewpanel.getHeight()+(0.01*_height)),(int) (0.43*_width),(int) (0.08*_height));
// Captions come from the shared text map by key.
_bcloseattachement.setText(BA.ObjectToCharSequence(de.telnolia.kv365.configtext._texts.Get("ButtonCloseAttachement")));
_bsaveattachement.setText(BA.ObjectToCharSequence(de.telnolia.kv365.configtext._texts.Get("ButtonSaveAttachement")));
// Shared button styling runs first. Text size 14 is set afterwards, so it is the final size.
de.telnolia.kv365.clayoutsettings._stylebutton(ba,_bcloseattachement);
de.telnolia.kv365.clayoutsettings._stylebutton(ba,_bsaveattachement);
_bcloseattachement.setTextSize((float) (14));
_bsaveattachement.setTextSize((float) (14));
_layoutviews();
return "";
}
public String  _layoutviews() throws Exception{
return "";
}
/**
 * Starts the resumable loader and returns to the caller at its first Sleep. The rest of the
 * loading continues later on the same thread.
 */
public void  _showattachement(String _filename) throws Exception{
ResumableSub_ShowAttachement rsub = new ResumableSub_ShowAttachement(this,_filename);
rsub.resume(ba, null);
}
// ShowAttachement as a resumable sub, so that it can pause at each Sleep call
public static class ResumableSub_ShowAttachement extends BA.ResumableSub {
/**
 * Holds the parent view and the requested file name. All work happens in resume.
 */
public ResumableSub_ShowAttachement(de.telnolia.kv365.filesubview parent,String _filename) {
this.parent = parent;
this._filename = _filename;
}
de.telnolia.kv365.filesubview parent;
String _filename;
/**
 * Locals kept as fields so their values survive each pause between resume calls.
 */
PDFRendererwrapper _pdfr = null;
int _pagecount = 0;
String _htmlstring = "";
int _i = 0;
CanvasWrapper.BitmapWrapper _image = null;
File.OutputStreamWrapper _out = null;
/**
 * Loop increment and upper bound for the page loop, set in state 7.
 */
int step;
int limit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            // Finished; later resumes do nothing.
            case -1:
return;

case 0:
this.state = 1;
// The cleaned name is used to open the PDF, to name the PNGs and in the img src. A '#' in a URL
// would start a fragment.
_filename = _filename.replace("#","");
// Prepares the shared WebView through the functions module, then gives it a white background
// before content arrives.
de.telnolia.kv365.functions._preparewebview(ba,parent._wvattachement);
parent._wvattachement.setColor(parent.__c.Colors.White);
break;

case 1:
this.state = 16;
// Case-insensitive suffix test without a dot. "Scan.PDF" goes to the PDF branch, and so would a
// name such as "notapdf".
if (_filename.toLowerCase().endsWith("pdf")) { 
this.state = 3;
}else {
this.state = 15;
}break;

case 3:
this.state = 4;
break;

// Opens the protected block: from here until state 13, any exception jumps to state 12.
case 4:
this.state = 13;
this.catchState = 12;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 12;
// The dialog cannot be cancelled. Sleep(0) hands control back so the dialog is drawn before
// rendering blocks the thread; it resumes at state 17.
parent.__c.ProgressDialogShow2(ba,BA.ObjectToCharSequence("PDF wird geladen"),parent.__c.False);
parent.__c.Sleep(ba,this,(int) (0));
this.state = 17;
return;

case 17:
this.state = 7;
_pdfr = new PDFRendererwrapper();
// Opens the cleaned file name from the internal directory and reads its page count.
_pdfr.Initialize(ba,"pdfr",parent.__c.File.getDirInternal(),_filename);
_pagecount = _pdfr.getPageCount();
// HTML head with a viewport meta tag and a relative stylesheet link. Image tags are appended to
// this string for each page.
_htmlstring = "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body>";
break;

case 7:
this.state = 10;
step = 1;
// Pages are indexed 0 to pagecount-1. With 0 pages the limit is -1, the loop is skipped, and an
// empty body is loaded.
limit = (int) (_pagecount-1);
_i = (int) (0);
this.state = 18;
break;

case 18:
this.state = 10;
// Generic bound check for either step sign; step is always 1 here.
if ((step > 0 && _i <= limit) || (step < 0 && _i >= limit)) this.state = 9;
break;

case 19:
this.state = 18;
// Moves to the next page, then re-checks the bound in state 18.
_i = ((int)(0 + _i + step));
break;

case 9:
this.state = 19;
_image = new CanvasWrapper.BitmapWrapper();
// Renders page _i to a bitmap and wraps it so it can be written to a stream.
_image = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _pdfr.renderPageforDisplay(_i));
_out = new File.OutputStreamWrapper();
// The output name puts the page index in front of the cleaned file name, so page 2 of "a.pdf"
// becomes "2a.pdf.png". Append is false, so an existing file of that name is replaced.
_out = parent.__c.File.OpenOutput(parent.__c.File.getDirInternal(),BA.NumberToString(_i)+_filename+".png",parent.__c.False);
_image.WriteToStream(_out.getObject(),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,"PNG"));
// The stream is closed before the image tag is added, so the file is complete before the WebView
// reads it.
_out.Close();
// src is the absolute path built by File.Combine. It loads because file access was enabled on the
// WebView.
_htmlstring = _htmlstring+"<img class='images_attachement' src='"+parent.__c.File.Combine(parent.__c.File.getDirInternal(),BA.NumberToString(_i)+_filename+".png")+"'/> ";
// Yields after each page so the UI stays responsive. It resumes at state 20, which goes to state
// 19 to increment the page index.
parent.__c.Sleep(ba,this,(int) (0));
this.state = 20;
return;

case 20:
this.state = 19;
break;

case 10:
this.state = 13;
// Closes the document and loads all page images at once.
parent._wvattachement.LoadHtml(_htmlstring+"</body></html>");
// The dialog is hidden here on the success path; the error branch at state 12 hides it as well.
parent.__c.ProgressDialogHide();
break;

// Error branch. catchState is reset so later exceptions propagate. It hides the dialog, logs the
// exception message in red and closes the view through the close handler.
case 12:
this.state = 13;
this.catchState = 0;
parent.__c.ProgressDialogHide();
parent.__c.LogImpl("6180027423","ShowAttachement PDF-Fehler: "+parent.__c.LastException(ba).getMessage(),parent.__c.Colors.Red);
parent._bcloseattachement_click();
break;

// End of the protected block; exceptions from here on propagate.
case 13:
this.state = 16;
this.catchState = 0;
break;

// Non-PDF files are shown as one img pointing straight at the file in the internal directory.
case 15:
this.state = 16;
parent._wvattachement.LoadHtml("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body><img class='images_attachement' src='"+parent.__c.File.Combine(parent.__c.File.getDirInternal(),_filename)+"'/> </body></html>");
break;

case 16:
this.state = -1;
break;
            }
        }
        catch (Exception e0) {
            
// Outside a protected block the exception is rethrown. Inside one, control jumps to the catch
// state, and the exception is stored so LastException can report it.
if (this.catchState == 0)
    throw e0;
else {
    this.state = this.catchState;
ba.setLastException(e0);}
        }
    }
}
}
}
