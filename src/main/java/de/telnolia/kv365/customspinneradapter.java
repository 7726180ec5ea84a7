/*
 * Builds a custom adapter for an Android Spinner and attaches it, so that the closed spinner and
 * its drop-down list can each have their own font, text size, colours and line wrapping. The outer
 * class keeps the styling values set by _initialize and the setters. _setadapter then creates a
 * CustomAdapter through reflection, passes it every value in one setParameter call, and installs
 * it with addAdapter, which also sets the drop-down width and popup background. CustomAdapter
 * creates a new TextView for each row, wraps the text word by word with itemtext, and lowers the
 * text size with textSizeForLbl until the measured height fits the item height. Its left and width
 * fields persist between calls, so geometry read while building drop-down rows also shapes later
 * closed-view rows.
 */
package de.telnolia.kv365;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Besides its own instance state, the class serves as the reflection target for setAdapter: the
 * JavaObjects built there wrap this instance, so they can create the inner CustomAdapter and call
 * addAdapter on it.
 */
public class customspinneradapter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static final String TAG = "CustomSpinnerAdapter";
    /**
     * Static cache of the class's sub methods, shared by every instance once the first instance
     * has loaded it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public List _itemlist = null;
    public SpinnerWrapper _spinner = null;
    /**
     * Must wrap an Android Context, because setadapter passes its object as the Context argument
     * of setParameter.
     */
    public JavaObject _jo = null;
    /**
     * The main* fields style the closed spinner view and the list* fields style the drop-down
     * rows; _initialize gives both groups the same values.
     */
    public boolean _maintxtmultiline = false;
    public boolean _listtxtmultiline = false;
    public TypefaceWrapper _mainfont = null;
    public TypefaceWrapper _listfont = null;
    public int _maintextsize = 0;
    public int _listtextsize = 0;
    public int _maintxtcolor = 0;
    public int _listtxtcolor = 0;
    public int _mainbgcolor = 0;
    public int _listbgcolor = 0;
    public int _spinnerframecolor = 0;
    /**
     * Item height and width go straight into LinearLayout.LayoutParams, so they are pixel values.
     */
    public int _itemheight = 0;
    public int _itemwidth = 0;
    public dateutils _dateutils = null;
    public scaleviews _scaleviews = null;
    public main _main = null;
    public configtext _configtext = null;
    public activitymanager _activitymanager = null;
    public address _address = null;
    public allconversations _allconversations = null;
    public aservice _aservice = null;
    public aubelegupload _aubelegupload = null;
    public aucam _aucam = null;
    public auchildsick _auchildsick = null;
    public aupruefung _aupruefung = null;
    public bankaccountoverview _bankaccountoverview = null;
    public bankaccounts _bankaccounts = null;
    public barmenia _barmenia = null;
    public bkkanmeldung _bkkanmeldung = null;
    public bonusactivities _bonusactivities = null;
    public bonusbook _bonusbook = null;
    public bonusbookbertelsmann _bonusbookbertelsmann = null;
    public bonusdashboard _bonusdashboard = null;
    public bonusmain _bonusmain = null;
    public bonusmaintui _bonusmaintui = null;
    public bonuspayment _bonuspayment = null;
    public calculatepoints _calculatepoints = null;
    public cencode _cencode = null;
    public changename _changename = null;
    public chatbot _chatbot = null;
    public clayoutsettings _clayoutsettings = null;
    public clientadvisor _clientadvisor = null;
    public closeappinfo _closeappinfo = null;
    public configcolor _configcolor = null;
    public confightml _confightml = null;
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

    /**
     * Creates the BA runtime object only on the first call, so later calls on the same instance
     * reuse it and do not reset the fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.customspinneradapter");
            // Only the first instance loads the sub table; later instances get the cached static
            // map through the BA constructor above.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked by reflection and the method returns early;
        // otherwise the class_globals event runs the same field reset.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", customspinneradapter.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

	/**
	 * Resets every styling field to a fresh wrapper, false or zero, which is the state _initialize
	 * then overwrites.
	 */
	public String _class_globals() throws Exception{
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
_jo = new anywheresoftware.b4j.object.JavaObject();
_maintxtmultiline = false;
_listtxtmultiline = false;
_mainfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_listfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_maintextsize = 0;
_listtextsize = 0;
_maintxtcolor = 0;
_listtxtcolor = 0;
_mainbgcolor = 0;
_listbgcolor = 0;
_spinnerframecolor = 0;
_itemheight = 0;
_itemwidth = 0;
return "";
}
/**
 * Must run before setadapter. The single multiline flag, font, text size, text colour and
 * background colour are copied into both the main and the list fields, and the list setters can
 * change only the list side afterwards.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _itemlist_in,anywheresoftware.b4a.objects.SpinnerWrapper _spinner_in,anywheresoftware.b4j.object.JavaObject _jo_in,boolean _isml,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _textsize,int _txtcolor,int _bgcolor,int _spinnerframecolor,int _itemwidth,int _itemheight) throws Exception{
innerInitialize(_ba);
_itemlist = _itemlist_in;
_spinner = _spinner_in;
_jo = _jo_in;
_maintxtmultiline = _isml;
_listtxtmultiline = _isml;
_mainfont = _font;
_listfont = _font;
_maintextsize = _textsize;
_listtextsize = _textsize;
_maintxtcolor = _txtcolor;
_listtxtcolor = _txtcolor;
_mainbgcolor = _bgcolor;
_listbgcolor = _bgcolor;
// The parameter names shadow the fields here, so the explicit this is what stores the arguments.
this._spinnerframecolor = _spinnerframecolor;
this._itemheight = _itemheight;
this._itemwidth = _itemwidth;
return "";
}
/**
 * Reads the fields at call time and hands copies of the primitives to the adapter. Setter calls
 * made after this point therefore do not reach the adapter that is already installed.
 */
public String  _setadapter() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6148439041","setAdapter",-65281);
// Builds the class name of the inner adapter from the app's package name, which is read from the
// static BA.packageName field.
String _prefix = BA.ObjectToString(new anywheresoftware.b4a.agraham.reflection.Reflection().GetStaticField("anywheresoftware.b4a.BA","packageName"))+".customspinneradapter"+".CustomAdapter";
anywheresoftware.b4a.keywords.Common.LogImpl("6148439045","PACKAGE "+_prefix,-65281);
// wraps this instance first; InitializeNewInstance then replaces it with a new CustomAdapter
anywheresoftware.b4j.object.JavaObject _adapter = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
// Passes one Null argument, which matches the enclosing-instance parameter that a non-static inner
// class constructor takes.
_adapter.InitializeNewInstance(_prefix,new Object[]{anywheresoftware.b4a.keywords.Common.Null});
anywheresoftware.b4a.keywords.Common.LogImpl("6148439048","Item Height: "+BA.NumberToString(_itemheight),0);
// Image width reserved beside the text, equal to 60 percent of the item height scaled by the
// DropdownImageScaleFaktor setting; for example, an item height of 100 and a factor of 1 give 60.
float _iw = (float) (_itemheight*0.6*BA.ObjectToNumber(configsettings._settings.Get((Object)("DropdownImageScaleFaktor"))));
anywheresoftware.b4a.keywords.Common.LogImpl("6148439050","iw: "+BA.NumberToString(_iw)+" || item Width: "+BA.NumberToString(_itemwidth),0);
// The order of the arguments must match setParameter exactly. The item list object must be an
// ArrayList of strings, transparent is fixed at 0, and defLeft is 5 percent of the screen width
// (54 px on a 1080 px wide screen).
_adapter.RunMethod("setParameter",new Object[]{_jo.getObject(),_itemlist.getObject(),(Object)(_maintxtmultiline),_mainfont.getObject(),(Object)(_maintextsize),(Object)(_maintxtcolor),(Object)(_mainbgcolor),(Object)(_itemwidth),(Object)(_itemheight),(Object)(_listtxtmultiline),_listfont.getObject(),(Object)(_listtextsize),(Object)(_listtxtcolor),(Object)(_listbgcolor),(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba)),(Object)(_iw),(Object)(_spinnerframecolor)});
anywheresoftware.b4a.keywords.Common.LogImpl("6148439052","SET ADAPTER ITEMS "+BA.ObjectToString(_itemlist),0);
anywheresoftware.b4j.object.JavaObject _jo2 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), this);
// The drop-down width is the item width minus the same 5 percent of the screen width; an item
// width of 900 on a 1080 px screen gives 846.
_jo2.RunMethod("addAdapter",new Object[]{_spinner.getObject(),_adapter.getObject(),(Object)((_itemwidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba))),(Object)(_spinnerframecolor)});
return "";
}
/**
 * The list setters change only the list-side value; they take effect only if called before
 * setadapter.
 */
public String  _setlistbgcolor(int _i) throws Exception{
_listbgcolor = _i;
return "";
}
public String  _setlistfont(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
_listfont = _typeface;
return "";
}
public String  _setlisttextsize(int _f) throws Exception{
_listtextsize = _f;
return "";
}
/**
 * Changes only the closed-view text colour, leaving the list colour set by _initialize.
 */
public String  _setmaintxtcolor(int _color) throws Exception{
_maintxtcolor = _color;
return "";
}
public String  _setlisttxtmultiline(boolean _b) throws Exception{
_listtxtmultiline = _b;
return "";
}

    /**
     * Stores the sender for the runtime and then reports every sub name as not found, so nothing
     * is dispatched through this path.
     */
    @Override
    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

/**
 * Android adapter whose getView draws the closed spinner and whose getDropDownView draws each list
 * row. It relies on setParameter having been called, because the context and all styling fields
 * come only from there.
 */
public class CustomAdapter extends BaseAdapter implements SpinnerAdapter{
        /**
         * Starts as an empty list so that getCount returns 0 before setParameter replaces it with
         * the caller's list.
         */
        ArrayList<String> items = new ArrayList<>();
        Typeface mainFont, listFont;
		/**
		 * The left and width fields carry values between calls and between the two view methods,
		 * and they start at zero.
		 */
		int mainTextSize, listTextSize, mainTxtColor, listTxtColor, mainBGColor, listBGColor, transparent, itemHeigth, itemWidth, width, defLeft, spinnerFrameColor;
		float left, imageWidth;
		Boolean maintxtMultiline, listtxtMultiline, mainviewsettext;
		LayoutInflater inflater;
        Context context;



		/**
		 * Copies all values into fields and resets left to zero and mainviewsettext to false. The
		 * list reference itself is kept, so later changes to that list show up in getCount and
		 * getItem.
		 */
		public void setParameter(Context _context, ArrayList<String> _items, Boolean isMainTxtMultiline, 
				Typeface _mainFont, int _MainTextSize, int _mainTxtColor, int _mainBGColor, 
				int _itemwidth, int _itemHeigth, Boolean isListTxtMultiline, Typeface _listFont,  
				int _ListTextSize, int _listTxtColor, int _listBgColor, int _transparent, int _defLeft, float imgWidth, int spinnerFrameColor) {
			
			context = _context;
            items = _items;
            maintxtMultiline = isMainTxtMultiline;
            listtxtMultiline = isListTxtMultiline;
			mainFont = _mainFont;
			listFont =  _listFont;
			mainTextSize = _MainTextSize;
			listTextSize = _ListTextSize;
			mainTxtColor = _mainTxtColor;
			listTxtColor = _listTxtColor;
			mainBGColor = _mainBGColor;
			listBGColor = _listBgColor;
			transparent = _transparent;
			itemHeigth = _itemHeigth;
			itemWidth	= _itemwidth;
			left = 0;
			defLeft = _defLeft;
			imageWidth = imgWidth;
			mainviewsettext = false;
			this.spinnerFrameColor = spinnerFrameColor;
			
        }
		
        /**
         * getItem reads from the same list, so a position outside the list makes ArrayList throw.
         */
        @Override
        public int getCount() {
                return items.size();
        }

        @Override
        public Object getItem(int arg0) {
                return items.get(arg0);
        }

        /**
         * Returns 0 for every position, so item IDs do not distinguish rows.
         */
        @Override
        public long getItemId(int arg0) {
                return 0;
        }
		
		/**
		 * convertView is ignored, so each call builds a new TextView.
		 */
		@Override
        public View getView(int position, View convertView, ViewGroup parent) {
			
                // The size set here is later replaced by the value from textSizeForLbl further
                // down.
                TextView tv = new TextView(context);        
                tv.setTextColor(mainTxtColor);
                tv.setText(items.get(position));
				tv.setTextSize(mainTextSize);
				tv.setTypeface(mainFont);
				tv.setSingleLine(! maintxtMultiline);
				
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeigth);
				
				// A TextView created just above has not been laid out, so its x and width are
				// zero. The left and width fields then keep the values stored earlier, including
				// those taken from the drop-down parent.
				if (tv.getX() > 0) {
					left = tv.getX();
				}
				if (defLeft > 0 && left > defLeft) {
					left = defLeft;
				}
			
				if (tv.getWidth() > 0) {
					width = tv.getWidth();
				}
				// With width 846 and left 0 this is 846. The layout width below then subtracts the
				// image width, for example 846 - 60 = 786.
				int newWidth = (int)(width - left);
			
				// Only for multiline text: wraps the item to the item width minus the image width
				// and defLeft, for example 900 - 60 - 54 = 786.
				if (maintxtMultiline) {						
					tv.setText(itemtext(String.valueOf(items.get(position)),(int)(itemWidth-imageWidth-defLeft), mainTextSize));
					mainviewsettext = true;
				}
				
				lp.height = itemHeigth;
				lp.width = (int)(newWidth-imageWidth);	

				tv.setLayoutParams(lp);	
				tv.setGravity(Gravity.CENTER_VERTICAL);
				tv.requestLayout();					
				// The fitted size is computed from the original, unwrapped item string, at width
				// itemWidth - imageWidth - 2 and the item height.
				tv.setTextSize(textSizeForLbl(String.valueOf(items.get(position)), mainTextSize, (int)(itemWidth-imageWidth-2), itemHeigth));

				return tv;
        }
		 
				
		/**
		 * Sets a view's current background drawable on it again and logs; a null view or a null
		 * background leaves it untouched.
		 */
		private void setDropdownBackground(View v) {
            if (v != null) {
                Drawable b = v.getBackground();
                if (b != null) {
                    BA.Log("***************setDropdownBackground****");
                    v.setBackground(b);
                }
            }
        }

		
        /**
         * Builds a new row for each position, takes the available width from the drop-down parent,
         * and draws a 1 px frame around each row.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
		
                TextView tv = new TextView(context);        			

				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, itemHeigth);
			
				// Parent x is stored only when positive and is capped at defLeft when defLeft is
				// positive; for example, x 80 with defLeft 54 gives left 54.
				if (parent.getX() > 0) {		
					left = parent.getX();
				}
				if (defLeft > 0 && left > defLeft) {
					left = defLeft;
				}
			
				if (parent.getWidth() > 0) {
					width = parent.getWidth();
				}
				
				// Two pixels are kept for the frame. If the result is negative, the full parent
				// width is used and the text view is not shifted.
				int newWidth = (int)(width-left-2);
				
				if (newWidth >= 0) {
					tv.setX(1);
				} else {
					newWidth = width;
				}
				
				lp.width = newWidth;			
				tv.setLayoutParams(lp);	
				tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			
				tv.setPadding(10,0,0,0);
				tv.requestLayout();					
				tv.setTextColor(listTxtColor);
				tv.setTextSize(listTextSize);
				tv.setTypeface(listFont);	
				tv.setSingleLine(! listtxtMultiline);

				
				
				// The rectangle is filled with the list background colour and stroked 1 px in the
				// frame colour, so each row is outlined individually.
				GradientDrawable sd = new GradientDrawable();
				sd.setShape(GradientDrawable.RECTANGLE);
				sd.setStroke(1, spinnerFrameColor);	
				sd.setColor(listBGColor);
			
				sd.setSize(itemWidth, itemHeigth);
				tv.setBackground(sd);
				
								
				// The text is wrapped at the list size, then its size is fitted to the item
				// height, then it is wrapped again at the fitted size so the line breaks match the
				// final size.
				String tvText = itemtext(String.valueOf(items.get(position)),newWidth,listTextSize);
				tv.setText(tvText);	
				// Fitting uses the full item width minus 2, not the narrower newWidth used for
				// wrapping.
				int lblFontsize = textSizeForLbl(tvText, listTextSize, (int)(itemWidth-2), itemHeigth);
				tv.setTextSize(lblFontsize);
				tvText = itemtext(String.valueOf(items.get(position)), newWidth, lblFontsize);
				// For this one exact item text a line break is forced before its last word,
				// whatever the width measurement gives.
				if (tvText.equals("Bei einer anderen gesetzlichen Krankenkasse")) {
					tvText = tvText.replace("Krankenkasse", "\nKrankenkasse");					
				}
				tv.setText(tvText);	
			

				tv.requestLayout();					
							
                return tv;
        }
		
		// wraps the text word by word so that each line fits into tvwidth
		public String itemtext(String str, int tvwidth, int textsize) {
			
				String tvText = "";
				int wordWidth;
				int negFakt = 0;
				
				// The text is returned unchanged when list multiline is off, when it is empty,
				// when it has no space, or when the whole string already fits at the list text
				// size.
				if (!listtxtMultiline || str.length() == 0 || str.contains(" ") == false || widthForText(str, listTextSize) <= tvwidth) {
					return str; 
				}
			
				String tvtxtOld = "";
				// Greedy wrap: each word is measured together with the words already on the
				// current line. If that exceeds tvwidth, the word starts a new line; otherwise it
				// is appended to the current line.
				String[] strCount = str.split(" ");
				
				for ( int i = 0; i < strCount.length; i++) {					
					// tvtxtOld starts empty, so the first measurement includes a leading space.
					// For example, with tvwidth 300, " Bei einer anderen" at 260 fits, and adding
					// " gesetzlichen" at 420 moves that word to a new line.
					wordWidth = widthForText(tvtxtOld+" "+strCount[i], textsize)+negFakt;
					if (wordWidth > tvwidth) {
						tvText = tvText + "\n" + strCount[i];
						tvtxtOld = strCount[i];
					}
					else {
						// The first word placed on an empty result gets no leading space.
						if (tvText.length() == 0) {
							tvText = strCount[i];					
						} else {
							tvText = tvText + " " + strCount[i];
						}
						tvtxtOld = tvtxtOld+ " "+ strCount[i];
					}	
					System.out.print(strCount[i]);
				}
				
			return tvText;
		}
		
		/**
		 * Measures with the list font on a temporary TextView so that the size is applied exactly
		 * as setTextSize scales it for the device.
		 */
		public int widthForText(String itemtxt, int textsize) {
			TextView tv = new TextView(context);
			tv.setTextSize(textsize);
			tv.setTypeface(listFont);

				Rect bounds = new Rect();
				Paint textPaint = tv.getPaint();
				// getTextBounds returns the ink bounding box of the glyphs, so the width is the
				// drawn extent in pixels rather than the advance width.
				textPaint.getTextBounds(itemtxt, 0, itemtxt.length(), bounds);
				int twidth = bounds.width();

				
			return twidth; 
		}
		
		/**
		 * Measures the height the text would need with the main font, up to the given width and
		 * with no height limit, so wrapped lines add to the height.
		 */
		public int getTVHeight(String text, int textSize, int Width){
			TextView tv = new TextView(context);
			tv.setText(text);
			tv.setTypeface(mainFont);			
			tv.setTextSize(textSize);
			int widthSpec = android.view.View.MeasureSpec.makeMeasureSpec(Width, android.view.View.MeasureSpec.AT_MOST);
			int heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
			tv.measure(widthSpec, heightSpec);
			int textViewHeight = tv.getMeasuredHeight();    	
			return textViewHeight;
		}		
		

		// shrinks the text size until the measured text fits into the given height
		public int textSizeForLbl(String text, int textSize, int Width, int Height) { 
			// Lowers the size in steps of 1 until the measured height is no more than Height. For
			// example, 16 at 120 px tall against a height of 100 goes to 15, 14 and so on; text
			// that already fits keeps its size.
			while (getTVHeight(text,textSize,Width) > Height) { 
			textSize = textSize-1;
			} 
			return textSize;
		}
    }
	 
    public void getAdapterView(Spinner spinner) {
	
    }           
	/**
	 * Installs the adapter and sets the drop-down width in pixels. The popup background is a solid
	 * rectangle filled with the colour passed as spinnerFrameColor.
	 */
	public void addAdapter(Spinner spinner, SpinnerAdapter adapt, int w_total, int spinnerFrameColor) 
	{                
		spinner.setAdapter(adapt);                
		spinner.setDropDownWidth(w_total);                 
		GradientDrawable sd = new GradientDrawable();
		sd.setShape(GradientDrawable.RECTANGLE);
		sd.setColor(spinnerFrameColor);
		spinner.setPopupBackgroundDrawable(sd);
	}     
	
}
