/*
 * Lays out person tiles on one container panel, _panel, whose width, height and _margin drive
 * every size. _buildtiles places one white rounded tile per person from a list in a two-column
 * grid, each with a styled label, an avatar and optionally an address change button.
 * buildAddressTile instead adds a single tile with name, address and customer number. Call
 * _initialize, or pass a base panel through _designercreateview, before building. Settings from
 * configsettings decide what each label shows, and the button's tag travels through
 * _ivchangeaddress_click to family's startActivityAddress.
 */
package de.telnolia.kv365;
import android.view.View;
import android.widget.ImageView;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import b4a.example.cperson;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A B4A class instance that also implements BA.SubDelegator, so BA can hand sub calls to callSub
 * below.
 */
public class cpersontileview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Lookup table from sub name to reflected Method, shared by every instance because it is
     * static.
	 * Null until the first instance initializes; then it holds the method table for every
	 * instance.
	 */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the event name passed to _initialize; it is only logged in this class.
 */
public String _text = "";
/**
 * Holds the callback object passed to _initialize; it is only logged in this class.
 */
public Object _tag = null;
/**
 * The container that every tile, avatar and button is added to. Its height is rewritten by both
 * tile builders to fit the content.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
/**
 * Base font size in points, set to 16 by _initialize. Labels use it scaled by _starter._scale,
 * mostly minus one.
 */
public int _fontsize = 0;
/**
 * Spacing in pixels, 10 dip after _initialize, used for tile gaps and label insets.
 */
public float _margin = 0f;
public int _count = 0;
/**
 * Module references; each starts as null and nothing in this class assigns it.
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
public phonepin _phonepin = null;
public process _process = null;
public programs _programs = null;
public programsbertelsmann _programsbertelsmann = null;
public refreshpass _refreshpass = null;
public returncall _returncall = null;
public scanner _scanner = null;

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
	private void innerInitialize(BA _ba) throws Exception {
		// Creates the BA context only once per instance. The sub table is loaded from the class by
		// the first instance and reused by later ones through the static htSubs.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.cpersontileview");
			if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
			htSubs = ba.htSubs;
			}
			
		}
		// Runs the field defaults of _class_globals, by reflection in shell mode and otherwise as
		// the class_globals event. This must come before _initialize assigns its fields, because
		// _class_globals replaces _panel with a fresh wrapper.
		if (BA.isShellModeRuntimeCheck(ba)) 
			 {getClass().getMethod("_class_globals", de.telnolia.kv365.cpersontileview.class).invoke(this, new Object[] {null});}
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}


    // Adds the address tile (text panel plus tile image) to the content panel and,
    // if requested, the address change button below the image.
    public String buildAddressTile(CanvasWrapper.BitmapWrapper ca,
            String name,
            String address,
            String customerNo,
            boolean showButtonAddressChange,
            int index) throws Exception {
        // Sizes come from the container. For example, width 400 and _margin 10 give an 80-pixel
        // image, and the tile is inset by 5% of screen width minus the margin on each side, so
        // PerX(5)=20 gives a 380-wide tile.
        float imageSize = (float) (_panel.getWidth() / 4.0 - _margin * 2.0F);
        float panelWidth = _panel.getWidth() - (Common.PerXToCurrent(5.0F, ba) - _margin) * 2.0F;
        float hPanel = (float) (_panel.getHeight() - imageSize / 4.0);
        PanelWrapper p = _createtilepanel(panelWidth, hPanel);
        // The tile sits _margin from the left and ends at the container's bottom. Its top is
        // therefore imageSize/4, 20 pixels in the example.
        _panel.AddView(p.getObject(),
                (int) _margin, (int) (_panel.getHeight() - hPanel),
                (int) panelWidth,
                (int) hPanel);

        // The name goes in the regular typeface. Address, the configured KVNummer text and the
        // customer number follow in bold with the line color, both at _fontsize scaled by
        // _starter._scale.
        CSBuilder cs = new CSBuilder();
        cs.Initialize()
                .Typeface(_starter._typeface.getObject())
                .Size((int) (_fontsize * _starter._scale))
                .Append(BA.ObjectToCharSequence(name)).Pop().Pop();
        cs.Typeface(_starter._boldfont.getObject())
                .Size((int) (_fontsize * _starter._scale))
                .Color(configcolor._linecolor)
                .Append(BA.ObjectToCharSequence("\n" + address + " \n\n" + BA.ObjectToString(configtext._texts.Get("KVNummer")) + " " + customerNo)).PopAll();

        // The label leaves room on its right for the image, since its width is the tile width
        // minus _margin and imageSize.
        final LabelWrapper l = _createlabel(BA.ObjectToString(cs), Common.PerXToCurrent(5.0F, ba) - _margin, 0.00f,
                     panelWidth - _margin - imageSize,
                     hPanel - _margin * 3.0F);
        // _createlabel got only the string form, so the styled CharSequence is set here to keep
        // the fonts and color.
        l.setText(BA.ObjectToCharSequence(cs.getObject()));
        l.setTextSize(_fontsize * _starter._scale);
        l.setTextColor( configcolor._linecolor );
        StringUtils su = new StringUtils();
        // The height is measured from the same text in plain form, plus 4% of screen height as
        // padding.
        l.setHeight( su.MeasureMultilineTextHeight( l.getObject(), BA . ObjectToCharSequence ( name + "\n" + address + " \n\n" + BA.ObjectToString(configtext._texts.Get("KVNummer")) + " " + customerNo ) ) + Common.PerYToCurrent( 4.0F, ba ) );

        p.AddView(l.getObject(),
                (int) (Common.PerXToCurrent(5.0F, ba) - _margin),
                Common.PerYToCurrent(1.0F, ba),
                l.getWidth(),
                l.getHeight());
        // The tile is resized to end exactly at the label's bottom, whatever hPanel was.
        p.setHeight(l.getTop() + l.getHeight());

        final ImageViewWrapper tileImg = _createavatarview(ca);
        // The image is right-aligned, with a further 5% of the tile width kept free on its right.
        // Its top is the label top plus 1% of screen height.
        _panel.AddView(tileImg.getObject(),
                (int) (_panel.getWidth() - _margin - imageSize - p.getWidth() * 0.05),
                p.getTop() + l.getTop() + Common.PerYToCurrent(1.0F, ba),
                (int) imageSize,
                (int) imageSize);

        // The container is cut to end at the tile bottom. The button position below depends on
        // this new height.
        _panel.setHeight( p.getTop() + p.getHeight() );

        if ( showButtonAddressChange ) {

			Colors colors = Common.Colors;
			Common.LogImpl("6140705828", "************** showButtonAddressChange Alternative", Colors.Red);

            // The index becomes the button's tag, and the click handler passes it on.
            ImageViewWrapper b = createAddressChangeButton(index);
            p.setTag(index);
            // The button is 70% of the image, centered under it and vertically centered in the gap
            // below. For example, an 80-pixel image at left 300 gives a 56-pixel button at left
            // 312.
            float buttonSize = (float)(imageSize * 0.7);
			_panel.AddView(b.getObject(),
                    (int) (tileImg.getLeft() + (tileImg.getWidth() - buttonSize) / 2.0),
                    (int) (tileImg.getTop() + tileImg.getHeight() + (_panel.getHeight() - (tileImg.getTop() + tileImg.getHeight()) - buttonSize) / 2.0),
                    (int) buttonSize, (int) buttonSize);

        }

        // Always returns an empty string; results are only the views added to _panel.
        return "";
    }

    /**
     * Builds the address change icon. The event name ivChangeAddress routes its clicks to
     * _ivchangeaddress_click, which reads the tag set here.
     */
    public ImageViewWrapper createAddressChangeButton(int index) throws Exception {
		Colors colors = Common.Colors;
		Common.LogImpl("6141099009", "************** ButtonAddressChange id " + BA.NumberToString( index ), Colors.Red);
        ImageViewWrapper ivAddressChange = new ImageViewWrapper();
		ivAddressChange.Initialize(ba, "ivChangeAddress");
		Gravity gravity = Common.Gravity;
		ivAddressChange.setGravity(Gravity.FILL);
		ivAddressChange.setBitmap(configimage._changeicon.getObject());
		ivAddressChange.setTag(index);
		return ivAddressChange;
	}

    // Shrinks the label text by one point and rebuilds it when it is taller than the allowed height,
    // then grows the label if the text still does not fit.
    public CSBuilder fitLabelText(float _maxheight, LabelWrapper _lbl, cperson _currentperson, CSBuilder _stringbuilder, boolean _regardAddressSettings) throws Exception {
        // The caller's builder is applied first, so the measurement reflects the text at the
        // label's current size.
        _lbl.setText(BA.ObjectToCharSequence(_stringbuilder.getObject()));
        StringUtils _su = new StringUtils();
        Common.LogImpl("6140836868", "lblmaxh " + BA.NumberToString(_maxheight) + " su.MeasureMultilineTextHeight(lbl, lbl.Text) " + BA.NumberToString(_su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()))), Colors.Blue);
        // Shrinks by one point only once per call, with no loop. The rebuilt builder is returned
        // for the caller to apply.
        if (_su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText())) > _maxheight) {
            _lbl.setTextSize((float) (_lbl.getTextSize()-1));
            _stringbuilder = new CSBuilder();
            // The name now uses the label's reduced size, so it stays in step with the shrink.
            _stringbuilder.Initialize().Typeface(_starter._typeface.getObject()).Size((int) (_lbl.getTextSize())).Append(BA.ObjectToCharSequence(_currentperson._getfristname() + "\n" + _currentperson._getlastname())).PopAll();
            if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("FamilyFamiAdresseInUebersichtAnzeigen"))) && (_regardAddressSettings || BA.ObjectToBoolean(configsettings._settings.Get((Object)("AnzeigeNichtEditierbarerAdressen"))))) {
                // The address detail size comes from _fontsize minus one, scaled by
                // _starter._scale, not from the label's current size, so it does not shrink
                // with the name.
                _stringbuilder.Typeface(_starter._boldfont.getObject()).Size((int) ((_fontsize-1)*_starter._scale)).Color(configcolor._linecolor).Append(BA.ObjectToCharSequence("\n\n" + functions.getAddress(ba,_currentperson._getid()))).PopAll();
            }
            else {
                // Unlike the address branch, the age uses the label's reduced size.
                _stringbuilder.Typeface(_starter._boldfont.getObject()).Size((int) (_lbl.getTextSize())).Color(configcolor._linecolor).Append(BA.ObjectToCharSequence("\n" + BA.NumberToString(_currentperson._getage()) + " Jahre")).PopAll();
            }
            if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("FamilyKVNRfurFamis")))) {
                _stringbuilder.Typeface(_starter._boldfont.getObject()).Size((int) ((_fontsize-1)*_starter._scale)).Color(configcolor._linecolor).Append(BA.ObjectToCharSequence("\n" + BA.ObjectToString(configtext._texts.Get((Object)("KVNummer"))) + " " + _currentperson._getkvnr())).PopAll();
            }
        }
        // When the label's current text is still taller than allowed, the label grows to the
        // measured height plus 1% of screen height instead of shrinking further.
        if (_su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText())) > _maxheight) {
            _lbl.setHeight(_su.MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()))+Common.PerYToCurrent((float) (1),ba));
        }
        return _stringbuilder;
    }
    /**
     * Exposes the container so a caller can place the whole tile view.
     */
    public PanelWrapper getBase() throws Exception{
        return _panel;
    }
    /**
     * Resets fields to defaults; innerInitialize runs this before _initialize sets the real
     * values.
     */
    public String _class_globals() throws Exception{
        _text = "";
        _tag = new Object();
        _panel = new PanelWrapper();
        _fontsize = 0;
        _margin = 0f;
        _count = 0xFFF0F8FF;
        return "";
    }
    /**
     * Adopts a base panel as the container. The label and properties are ignored, and font size
     * and margin keep their current values.
     */
    public String  _designercreateview(PanelWrapper _base,LabelWrapper _lbl,Map _props) throws Exception{
        _panel = _base;
        return "";
    }
    /**
     * Order matters: innerInitialize builds the BA context that _panel.Initialize needs. The panel
     * is then created with event name mBase and sized to the given width and height.
     */
    public String  _initialize(BA ba,Object _callback,String _eventname,float _width,float _height) throws Exception{
innerInitialize(ba);
        _text = _eventname;
        _tag = _callback;
        _fontsize = (int) (16);
        _margin = (float) (Common.DipToCurrent((int) (10)));
        _panel.Initialize(this.ba,"mBase");
        _panel.setWidth((int) (_width));
        _panel.setHeight((int) (_height));
        return "";
    }
    public String  _ivchangeaddress_click() throws Exception{
        ImageViewWrapper _imgtitlepicture = null;
        _imgtitlepicture = new ImageViewWrapper();
        // Sender is the clicked view, so its tag is the person id or index set when the button was
        // created.
        _imgtitlepicture.setObject((ImageView)(Common.Sender(ba)));
        Common.LogImpl("6141295618","************** ButtonAddressChange click "+BA.ObjectToString(_imgtitlepicture.getTag()),Common.Colors.Red);
        Common.LogImpl("6141295619","************** mEventName "+_text,Common.Colors.Red);
        Common.LogImpl("6141295620","************** mCallBack "+BA.ObjectToString(_tag),Common.Colors.Red);
        // Forwards that tag to family's startActivityAddress sub.
        Common.CallSubNew2(ba,(Object)(family.getObject()),"startActivityAddress",_imgtitlepicture.getTag());
        return "";
    }
    /**
     * Wraps a bitmap in a FILL-gravity image view.
     */
    public ImageViewWrapper  _createavatarview(CanvasWrapper.BitmapWrapper _iconimage) throws Exception{
        ImageViewWrapper _imgtitlepicture = null;
        _imgtitlepicture = new ImageViewWrapper();
        _imgtitlepicture.Initialize(ba,"");
        _imgtitlepicture.setGravity(Common.Gravity.FILL);
        _imgtitlepicture.setBitmap(_iconimage.getObject());
        // The FamilyMitAvatarIcons setting only hides the view. It is still added and positioned,
        // and the address change button is placed relative to it.
        _imgtitlepicture.setVisible(BA.ObjectToBoolean(configsettings._settings.Get((Object)("FamilyMitAvatarIcons"))));
        return _imgtitlepicture;
    }
	public String  _buildtiles(List _cpersonsource) throws Exception{
PanelWrapper _pnl = null;
int _i = 0;
int _int1 = 0;
cperson _currentperson = null;
String _address = "";
float _tilewidth = 0f;
float _avatarsize = 0f;
float _topmargin = 0f;
double _vmargin_quarter = 0;
float _tileheight = 0f;
String _str = "";
float _startpos_x = 0f;
float _maxtileheight = 0f;
float _labelmaxheight = 0f;
String _kvnrtext = "";
// Two tiles side by side, with a margin before, between and after them.
_tilewidth = (float) ((_panel.getWidth()-_margin*3f)/2.0);
// Worked example: a _panel 430 wide with _margin 10 gives tiles 200 wide, avatars 50 square and
// a vertical offset quarter of 12.5.
_avatarsize = (float) (_tilewidth/4.0);
// Rows start below a top margin of 2% of screen height.
_topmargin = Common.PerYToCurrent((2f),ba);
_vmargin_quarter = _avatarsize/4.0;
// The first row fills the container height minus both top offsets. Later rows extend below, and
// the container height is reset after the loop.
_tileheight = (float) (_panel.getHeight()-_vmargin_quarter-_topmargin);
// For an empty list this is -1, so the loop is skipped and _pnl stays null.
_int1 = _cpersonsource.getSize()-1;
_startpos_x = 0f;
_maxtileheight = _tileheight;
for (_i = 0; _i<= _int1; _i++){
_currentperson = (cperson)(_cpersonsource.Get(_i));
_pnl = new PanelWrapper();
_pnl = _createtilepanel(_tilewidth,_tileheight);
// Integer division _i/2 gives the row, and the row pitch uses the tallest tile seen so far. In the
// worked example with a top margin of 16 and a max height of 300, the person at index 3 lands at y
// = 12.5 + 16 + 1 × 310, truncated to 338.
_panel.AddView((View)(_pnl.getObject()),(int) (_margin+_startpos_x),(int) (_vmargin_quarter+_topmargin+(_i/2)*(_maxtileheight+_margin)),(int) (_tilewidth),(int) (_tileheight));
// Every second tile goes into the right-hand column (x = 2 * _margin + _tilewidth); the one after
// it starts a new row below.
_startpos_x = _i%2==0 ? _margin+_tilewidth : 0f;
// Read as a number; 1, 2 and 3 are the values the next rule checks.
int _hauptbenutzerdarfadressewechselnfuer = (int) BA.ObjectToNumber(configsettings._settings.Get("HauptbenutzerDarfAdresseWechselnFuer"));
// Asks _validation whether the logged-in user's address and this person's address match.
boolean _hauptbenutzerdarfnichtverwaltetehinzufuegen = _validation._addressesmatch(ba,_login._benutzerid,_currentperson._getid());
// The button needs FamilyFamiUmzugswagenInUebersicht plus one of: the person is the logged-in
// user, mode 1, mode 2 with matching addresses, or mode 3 with matching addresses or age under 16.
// For example, mode 3 with a 12-year-old at another address gives true.
boolean _showbuttonaddresschange = BA.ObjectToBoolean(configsettings._settings.Get("FamilyFamiUmzugswagenInUebersicht"))&& (_currentperson._getid() == _login._benutzerid || _hauptbenutzerdarfadressewechselnfuer == 1 || (_hauptbenutzerdarfadressewechselnfuer == 2 && _hauptbenutzerdarfnichtverwaltetehinzufuegen) || ((_hauptbenutzerdarfadressewechselnfuer == 3) && (_hauptbenutzerdarfnichtverwaltetehinzufuegen || _currentperson._getage() < 16)));
_str = _currentperson._getfristname()+"\n"+_currentperson._getlastname();
CSBuilder _txtbld = new CSBuilder();
// The name is set at (_fontsize-1) × scale; 16 and 1.5 give 22.
_txtbld.Initialize().Typeface(_starter._typeface.getObject()).Size((int) ((_fontsize-1)*_starter._scale)).Append(BA.ObjectToCharSequence(_str)).PopAll();
// The address is shown only when the address overview is enabled and the person's address is
// either editable or non-editable addresses are configured to show. Otherwise the age is shown.
if (BA.ObjectToBoolean(configsettings._settings.Get("FamilyFamiAdresseInUebersichtAnzeigen")) && (_showbuttonaddresschange|| BA.ObjectToBoolean(configsettings._settings.Get("AnzeigeNichtEditierbarerAdressen")))) {
_txtbld.Typeface(_starter._boldfont.getObject()).Size((int) ((_fontsize-1)*_starter._scale)).Color(configcolor._linecolor).Append(BA.ObjectToCharSequence("\n\n\n\n"+functions.getAddress(ba,_currentperson._getid()))).PopAll();
// Mirrors the appended text in plain form, with the same line breaks.
_address = _str+"\n\n\n\n"+functions.getAddress(ba,_currentperson._getid());
}
else {
_address = _str+"\n\n"+BA.NumberToString(_currentperson._getage())+" Jahre";
_txtbld.Typeface(_starter._boldfont.getObject()).Size((int) ((_fontsize-1)*_starter._scale)).Color(configcolor._linecolor).Append(BA.ObjectToCharSequence("\n\n"+BA.NumberToString(_currentperson._getage())+" Jahre")).PopAll();
};
if (BA.ObjectToBoolean(configsettings._settings.Get("FamilyKVNRfurFamis"))) {
_kvnrtext = BA.ObjectToString(configtext._texts.Get("KVNummer"));
_currentperson._getkvnr();
_txtbld.Typeface(_starter._boldfont.getObject()).Size((int) ((_fontsize-1)*_starter._scale)).Color(configcolor._linecolor).Append(BA.ObjectToCharSequence("\n"+_kvnrtext+" "+_currentperson._getkvnr())).PopAll();
};
// The label width is the tile width minus twice (PerX(5) minus _margin).
float _lblwidth = _pnl.getWidth()-(Common.PerXToCurrent((5f),ba)-_margin)*2f;
if (_showbuttonaddresschange) {
// The two PerY(5) terms cancel, so the net cut is the avatar size plus (PerX(5) minus _margin).
// With avatar 50, PerX(5)=20 and margin 10, the label is 60 narrower.
_lblwidth = _lblwidth-Common.PerYToCurrent((5f),ba)-(_avatarsize-Common.PerYToCurrent((5f),ba))-(Common.PerXToCurrent((5f),ba)-_margin);
};
LabelWrapper _lbl = new LabelWrapper();
// The requested height is the tile height minus three margins. The label is then added vertically
// centered, so its top is 1.5 × _margin.
_lbl = _createlabel(BA.ObjectToString(_txtbld),Common.PerXToCurrent((5f),ba)-_margin,_margin*2f,_lblwidth,_pnl.getHeight()-_margin*3f);
// Replaces the LEFT|CENTER_VERTICAL gravity from _createlabel with TOP.
_lbl.setGravity(Gravity.TOP);
_pnl.AddView((View)(_lbl.getObject()),(int) (Common.PerXToCurrent((5f),ba)-_margin),(int) ((_tileheight-_lbl.getHeight())/2.0),_lbl.getWidth(),_lbl.getHeight());
// Text may use the tile height minus four margins; 300 and 10 leave 260.
_labelmaxheight = _pnl.getHeight()-_margin*4f;
// fitLabelText shrinks from this size, so it must be set before the call.
_lbl.setTextSize((_fontsize-1)*_starter._scale);
// Returns either the same builder or one rebuilt one point smaller, which the next line applies.
_txtbld = fitLabelText(_labelmaxheight,_lbl,_currentperson,_txtbld,_showbuttonaddresschange);
_lbl.setText(BA.ObjectToCharSequence(_txtbld.getObject()));
_lbl.setTextColor(configcolor._linecolor);
StringUtils _su = new StringUtils();
// The label height is set to the measured text height with no padding.
_lbl.setHeight(_su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_txtbld.getObject())));
if (_lbl.getHeight()>_labelmaxheight) {
Common.LogImpl("6140771398","txtLbl.Height > labelMaxHeight",0);
// The tile grows by the overflow. For example, a 290-pixel label against a 260 limit adds 30.
_pnl.setHeight((int) (_pnl.getHeight()+(_lbl.getHeight()-_labelmaxheight)));
// Later rows use this maximum for their pitch, so they clear the tallest tile.
_maxtileheight = (float) Common.Max(_pnl.getHeight(),_maxtileheight);
};
ImageViewWrapper _pic = new ImageViewWrapper();
// The person chooses one of the four configured avatar bitmaps.
_pic = _createavatarview(_currentperson._getavatarbitmap(configimage._avatarhusband,configimage._avatarwife,configimage._avatarson,configimage._avatardaughter));
// The avatar is added to the container, not the tile, so tile coordinates are added. A tile at x
// 10 and 200 wide puts a 50-pixel avatar at 10 + 200 − 50 − 10 = 150.
_panel.AddView((View)(_pic.getObject()),(int) (_pnl.getLeft()+_pnl.getWidth()-_avatarsize-_pnl.getWidth()*0.05),_pnl.getTop()+_lbl.getTop()+Common.PerYToCurrent((2f),ba),(int) (_avatarsize),(int) (_avatarsize));
if (_showbuttonaddresschange) {
Common.LogImpl("6140771412","************** showButtonAddressChange",Colors.Red);
ImageViewWrapper _btn = new ImageViewWrapper();
// Tags the button with the person id, which the click handler passes to family.
_btn = createAddressChangeButton(_currentperson._getid());
_pnl.setTag(_currentperson._getid());
// The button is square at 5% of screen height, centered under the avatar, with its top at the
// tile's vertical middle.
_panel.AddView((View)(_btn.getObject()),(int) (_pic.getLeft()+(_pic.getWidth()-Common.PerYToCurrent((5f),ba))/2.0),(int) (_pnl.getTop()+_pnl.getHeight()/2.0),Common.PerYToCurrent((5f),ba),Common.PerYToCurrent((5f),ba));
};
}
;
if (_pnl != null) {
// The container ends at the last tile's top plus the tallest tile height. Skipped for an empty
// list.
_panel.setHeight((int) (_maxtileheight+_pnl.getTop()));
}
return "";
}

	/**
	 * Builds a label with event name txtLbl, placed and sized by SetLayout before text is set.
	 * Callers may change its gravity and size afterward.
	 */
	public anywheresoftware.b4a.objects.LabelWrapper _createlabel(
			String _text, float _left, float _top, float _width, float _height)
			throws Exception {
		anywheresoftware.b4a.objects.LabelWrapper _label = null;
		_label = new anywheresoftware.b4a.objects.LabelWrapper();
		_label.Initialize(ba,"txtLbl");
		// left aligned, vertically centered
		_label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
		_label.SetLayout((int) (_left),(int) (_top),(int) (_width),(int) (_height));
		_label.setText(BA.ObjectToCharSequence(_text));
		return _label;
	}

	/**
	 * The local _panel hides the field, so each call returns a new tile panel and leaves the
	 * container untouched.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _createtilepanel(
			float _w, float _h) throws Exception {
		anywheresoftware.b4a.objects.PanelWrapper _panel = null;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
		_panel = new anywheresoftware.b4a.objects.PanelWrapper();
		_panel.Initialize(ba,"pnlTile");
		_panel.setWidth((int) (_w));
		_panel.setHeight((int) (_h));
		// The tile's tag holds the white color value.
		_panel.setTag((Object)(anywheresoftware.b4a.keywords.Common.Colors.White));
		// white background with configured corner radius, border size and border color
		_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		// The corner radius comes from the EditTextBorderCornerRadius setting and the border width
		// from StandardSubmitButtonBorderSize, with configcolor's border color.
		_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.White,(int) (BA.ObjectToNumber(configsettings._settings.Get("EditTextBorderCornerRadius"))),(int) (BA.ObjectToNumber(configsettings._settings.Get("StandardSubmitButtonBorderSize"))),configcolor._bordercolor);
		_panel.setBackground(_cd.getObject());
		return _panel;
	}

	/**
	 * Touches on tiles, named pnlTile at creation, arrive here and are not acted on.
	 */
	public String _pnltile_touch(int _action, float _x, float _y)
			throws Exception {
		return "";
	}

	/**
	 * Records the sender for BA and returns the SubNotFound marker for every sub name.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args)
			throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
