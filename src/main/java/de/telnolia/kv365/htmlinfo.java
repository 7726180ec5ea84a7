/*
 * Shows one HTML page in a web view on an Android screen run by the B4A runtime, and handles the
 * links tapped in it. The lifecycle methods wait until the root layout is measured, build fresh
 * wrappers through the globals event, then raise activity_create and activity_resume into the
 * static subs. Other modules choose the content through the static fields _htmltype, _htmlpage,
 * _htmltext and _pageready, and _activity_resume arranges header, footer, button and consent or QR
 * label before loading the content via _loadhtml and _showpage. _webviewclient1_overrideurl routes
 * taps to other screens, an in-place page switch, a checked phone call or a confirmed browser
 * launch.
 */
package de.telnolia.kv365;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import uk.co.martinpearman.b4a.net.http.SslError;
import uk.co.martinpearman.b4a.webkit.DefaultWebViewClient;
import uk.co.martinpearman.b4a.webkit.SslErrorHandler;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;
import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

/**
 * Activity backed by the B4A runtime; static fields hold process-wide state that survives activity
 * recreation, while instance fields are rebuilt per instance.
 * Info screen that shows an HTML text in a web view; its header, footer, button and consent/QR
 * elements are arranged on each resume according to _htmltype, the login state and the settings
 * map.
 * Activity: htmlinfo
 * Zeigt HTML-Inhalte in eingebettetem WebView.
 */
@SuppressWarnings("ALL")
public class htmlinfo extends Activity implements B4AActivity{
	/**
	 * Points to the live instance so static code can reach the current views; it can be null or
	 * stale between destroy and the next create.
	 * Static, so it holds one instance at a time and _globals writes into whichever instance it
	 * holds.
	 */
	public static htmlinfo mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the root layout has a
	 * width, so afterFirstLayout runs once per created instance even if several layout polls are
	 * queued.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static, so it stays false for the rest of the process after the first creation;
	 * afterFirstLayout passes it to activity_create as the first-run flag and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as content in onCreate; WaitForLayout polls its width and then pins its
	 * measured size.
	 */
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance; all events,
	 * hooks and sub calls of this screen are raised through it, so it must exist before any
	 * lifecycle method other than onCreate runs.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout; it stays null until the layout has been
	 * measured, which is why onResume posts a ResumeMessage only when it is already set.
	 */
	BA activityBA;
    /**
     * Wrapper of this activity for B4A subs; null until afterFirstLayout, and onPause returns
     * early while it is null.
     */
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; when nothing was added it stays null and onCreateOptionsMenu
     * returns false, so no options menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * These constants match the window setup in onCreate, which requests no title bar and the
	 * full-screen flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the paused instance is not finishing; the next onCreate finishes that
     * instance if it is still alive and is not the new one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    public static boolean isLoading;
    public static boolean isReady;
    public static String htmlTitle = "";
    public static int pageIndex;
    public static String nextPageUrl = "";
    public static int retryCount;
    public static String footerText = "";
    /**
     * Cached result of the check for an activity_keypress sub; null means the check has not run
     * yet, so it runs on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
        
public Common __c = null;
public RuntimePermissions _runtimepermissions = null;
public Phone _phone = null;
public LabelWrapper _lheadernologin = null;
public Phone.PhoneCalls phoneCalls = null;
/**
 * Web view that shows the page; _globals gives each new instance a fresh wrapper, and most layout
 * steps in _activity_resume resize or move it.
 */
public WebViewWrapper _wvinfotext = null;
public LabelWrapper _lhtml = null;
/**
 * Replacement next button built in activity_create for AlternativeLayout 4 and by
 * _setalternativenextbtn; both pass bNext_Click as the sub to call, so it behaves like the
 * original button.
 */
public calternativebutton _alternativebutton = null;
public header _cvheader = null;
public PanelWrapper _pfooter = null;
public PanelWrapper _pheader = null;
public LabelWrapper _lslogan = null;
public LabelWrapper _lblauelinie = null;
public LabelWrapper _lgelbelinie = null;
public ButtonWrapper _bnext = null;
/**
 * Initialized on every resume with the event prefix WebViewClient1, which matches the names of the
 * two handler subs _webviewclient1_overrideurl and _webviewclient1_receivedsslerror.
 */
public DefaultWebViewClient webViewClient = null;
/**
 * Wraps the web view so the client can be attached and the initial scale set; it is re-initialized
 * on each resume before SetWebViewClient is called.
 */
public WebViewExtras _wvextras = null;
public ImageViewWrapper _ivlogo = null;
public ImageViewWrapper _ivnext = null;
public ImageViewWrapper _ivlogoname = null;
public footer _cvfooter = null;
public PanelWrapper _pnext = null;
/**
 * Consent checkbox that _activity_resume shows only for page type 10 with the link and consent
 * settings on; its change event decides whether the footer with the next button can be seen.
 */
public customcheckbox _chconsent = null;
/**
 * QR hint label created in code rather than taken from the layout; the type 10 path removes it and
 * adds it again above the footer each time it is shown.
 */
public LabelWrapper _lqrcode = null;
public B4XViewWrapper.XUI _xui = null;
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
/**
 * Activity that also implements B4AActivity, so the B4A runtime can drive it. Each public field
 * below holds a reference to another module of the app, one field per module, named after that
 * module with a leading underscore.
 * These module references all start null, and no line of this class assigns them. They stay null
 * unless code outside this class sets them, so any use before then will throw a
 * NullPointerException.
 */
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
// References to the other modules of the app.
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
/**
 * Holds public references to service and module objects. All start as null and nothing in this
 * class assigns them, so they only hold values if code outside the class sets them.
     * Dereferencing any of these fields before it has been assigned throws a NullPointerException.
     * Callers need to check for null or make sure assignment happens first.
     */
    public servicegetsingelprocess 
        _servicegetsingelprocess = null;
public servicegettan 
        _servicegettan = null;
public servicehealthcalendar 
        _servicehealthcalendar = null;
public serviceinternalsearch 
        _serviceinternalsearch = null;
public servicelogerror 
        _servicelogerror = null;
public servicelogin 
        _servicelogin = null;
public servicemembershipcertificate 
        _servicemembershipcertificate = null;
public servicemessagedelete 
        _servicemessagedelete = null;
public servicemessagethreaddelete 
        _servicemessagethreaddelete = null;
public servicemobileregister 
        _servicemobileregister = null;
public servicepassback 
        _servicepassback = null;
public servicepasswordconfig 
        _servicepasswordconfig = null;
public servicepasswordforgot 
        _servicepasswordforgot = null;
public servicepatientreceipt 
        _servicepatientreceipt = null;
public servicepayment 
        _servicepayment = null;
public serviceprocess 
        _serviceprocess = null;
public serviceprocessback 
        _serviceprocessback = null;
public serviceprocessfiledownload 
        _serviceprocessfiledownload = null;
public servicepublicnews 
        _servicepublicnews = null;
public servicerefreshpass 
        _servicerefreshpass = null;
public serviceregister 
        _serviceregister = null;
public serviceregtan 
        _serviceregtan = null;
public servicesearch 
        _servicesearch = null;
public servicesendegkpinappointment 
        _servicesendegkpinappointment = null;
public servicesendmessage 
        _servicesendmessage = null;
public servicesetitan 
        _servicesetitan = null;
public servicesetloginnews 
        _servicesetloginnews = null;
public servicesickpaycert 
        _servicesickpaycert = null;
public servicestudentadvertises 
        _servicestudentadvertises = null;
public servicestudentimmatrikulation 
        _servicestudentimmatrikulation = null;
public servicestudentsignin 
        _servicestudentsignin = null;
public servicetan 
        _servicetan = null;
public servicetoken 
        _servicetoken = null;
public servicetransmitdata 
        _servicetransmitdata = null;
public serviceupdatemessagestatus 
        _serviceupdatemessagestatus = null;
public serviceusersettings 
        _serviceusersettings = null;
public servicevaccination 
        _servicevaccination = null;
public servicevaccinationbook 
        _servicevaccinationbook = null;
public serviceweblogintoken 
        _serviceweblogintoken = null;
/**
 * The field name follows the type name here, like the others, so searching for uses of the settings type
 * finds this field by name.
 */
public settings 
        _settings = null;
public sharing_service 
        _sharing_service = null;
public showmessageviewhandler 
        _showmessageviewhandler = null;
public sickpaycert 
        _sickpaycert = null;
public starter 
        _starter = null;
public student 
        _student = null;
public studentadvertises 
        _studentadvertises = null;
public studentfaq 
        _studentfaq = null;
public studentimmatrikulation 
        _studentimmatrikulation = null;
public studentsignin 
        _studentsignin = null;

public de.telnolia.kv365.tanentry _tanentry = null;
public de.telnolia.kv365.transition _transition = null;
public de.telnolia.kv365.vaccination _vaccination = null;
public de.telnolia.kv365.vaccinationbook _vaccinationbook = null;
public de.telnolia.kv365.vaccinationcalendar _vaccinationcalendar = null;
public de.telnolia.kv365.vaccinationoverlay _vaccinationoverlay = null;
public de.telnolia.kv365.validation _validation = null;
public de.telnolia.kv365.xuiviewsutils _xuiviewsutils = null;
public de.telnolia.kv365.b4xcollections _b4xcollections = null;

    // Polls until the layout has been measured, then fixes its size and finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when creation already finished or no live instance exists, for example when
            // the activity was destroyed before being measured, so a stale poll never reaches into
            // a null mostCurrent.
            if (htmlinfo.afterFirstLayout || htmlinfo.mostCurrent == null) {
                return;
            }
            // A width of 0 means Android has not measured the layout yet; the runnable re-posts
            // itself every 5 ms until a width appears.
            if (htmlinfo.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured pixel size into the layout params as fixed values, so later
            // layout passes keep the root at this size.
            htmlinfo.mostCurrent.layout.getLayoutParams().height = htmlinfo.mostCurrent.layout.getHeight();
            htmlinfo.mostCurrent.layout.getLayoutParams().width = htmlinfo.mostCurrent.layout.getWidth();
            // The flag is set before afterFirstLayout runs, so any second poll already in the
            // queue returns at the first check.
            htmlinfo.afterFirstLayout = true;
            htmlinfo.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Forwards a menu item tap to the B4A sub named after the item's event name with _click
     * appended; the name was lowercased when the listener was created.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender; returning true tells Android the tap
            // was handled.
            htmlinfo.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Passes a key code to the activity_keypress sub; onKeyDown posts it for the back key on newer
     * Android versions and calls runDirectly for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // The sub's Boolean result decides the outcome: null or true counts as handled, false
            // as not handled. For example a volume key that _activity_keypress answers with false
            // makes this return false, and onKeyDown falls back to the default behaviour.
            Boolean b = (Boolean) htmlinfo.processBA.raiseEvent2(htmlinfo.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (b != null && !b) {
                // An unhandled back key closes the activity.
                if (keyCode == 4) {
                    htmlinfo.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Posted by onResume; it holds the activity weakly so a pending message does not keep a
     * destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            htmlinfo mostCurrent = htmlinfo.mostCurrent;
            // The resume is dropped when another instance became current after the message was
            // posted, or the posting instance was collected.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                htmlinfo.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (htmlinfo) Resume **");
                // mostCurrent is read again after the pause flag and the log line, so an instance
                // replaced in between does not receive activity_resume.
                if (mostCurrent == htmlinfo.mostCurrent) {
                    htmlinfo.processBA.raiseEvent(mostCurrent._activity, "activity_resume", null);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set first so that WaitForLayout and the static subs reach this instance from the start
        // of creation.
        mostCurrent = this;
        // The first creation in the process builds processBA, loads its subs and records the
        // display density; later creations instead finish an earlier instance that is still alive.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.htmlinfo")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = htmlinfo.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (htmlinfo).");
                    activity.finish();
                }
            }
        }
        // The runtime treats the screen as paused until afterFirstLayout or a ResumeMessage marks
        // it resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window feature 1 and flag 1024 are Android's no-title feature and full-screen flag; the
        // feature must be requested before setContentView adds content, or Android throws.
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // Clears the shared reference to the old activity context; afterFirstLayout stores a weak
        // reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so the poll below waits for this instance's layout, not the flag left by an
        // earlier instance.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // Only a true result posts the first layout poll after 5 ms here; the same runnable is
        // handed to the starter helper as well.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Another onCreate may have replaced mostCurrent while this instance waited for its
        // layout; only the current instance builds its activity context.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, htmlinfo.processBA, "de.telnolia.kv365", "de.telnolia.kv365.htmlinfo");
            // Stored as a weak reference so the shared process context does not keep a finished
            // activity alive.
            htmlinfo.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts the counter used for view ids, so the views created for this layout are
            // numbered from zero again.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the runtime gets the new context, wrapper and density through SHELL
            // and CREATE events before the normal events run.
            if (BA.isShellModeRuntimeCheck(htmlinfo.processBA)) {
                if (isFirst) {
                    htmlinfo.processBA.raiseEvent2(null, true, "SHELL", false);
                }
                BA processBA = htmlinfo.processBA;
                processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.htmlinfo", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals come first and then the globals event, which runs _globals to give
            // this instance fresh wrappers; activity_create below relies on those wrappers
            // existing.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo(new StringBuilder("** Activity (htmlinfo) Create ").append(isFirst ? "(first time)" : "")
                    .append(" **").toString());
            // Raised with isFirst, which is cleared right after, so only the first creation in the
            // process sees true.
            htmlinfo.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create runs app code that can replace the current
            // instance.
            if (this == mostCurrent) {
                htmlinfo.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (htmlinfo) Resume **");
                // Raised here directly because onResume ran before activityBA existed and
                // therefore posted no ResumeMessage.
                htmlinfo.processBA.raiseEvent(null, "activity_resume");
                // Called through reflection, and the method returns on both success and failure,
                // so an exception is only printed.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu", null).invoke(this, null);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created on first use; items are kept in the order added and shown in that order by
        // onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists; a
            // failure in the reflective call is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar", null).invoke(this, null), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // The value 1 is Android's show-if-room action flag; only items marked
                        // addToBar get it.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's locale so it matches the lowercased
            // sub names.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button maps to the activity_actionbarhomeclick sub; any other id goes to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's result is ignored and the method returns true, so the menu is shown whatever
        // the hook does.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a matching sub exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class, which StartActivity and the activity manager use to refer to this screen.
     */
    public static Class<?> getObject() {
        return htmlinfo.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // A hook returning true consumes the key before the B4A sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and newer the back key is posted and reported as handled at once, so the
            // sub runs after the key event has finished; other keys run the sub directly and reach
            // the default handling when declined.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        // Cached on the first key release, like the key-press check.
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean b = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result consumes the key; only false hands it to the default handling.
            if (b == null || b) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later calls to getIntent return the new one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Instances that never finished creation or are no longer current skip the pause logic.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (htmlinfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (htmlinfo) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The sub receives whether the activity is finishing, the value the log line reports
            // as UserClosed.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Unless dontPause is set, mostCurrent becomes null here, so static subs that use
        // mostCurrent must not run again until the next onResume sets it.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused instance that is not finishing is remembered so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared whichever instance is being destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is set even before creation finished; the resume event is only posted once
        // activityBA exists, because afterFirstLayout raises the first resume itself.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The hook receives the request and result codes but not the returned intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Runs the globals event, which calls _globals to create the wrappers for the current
        // instance.
        processBA.raiseEvent2(null, true, "globals", false, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission is reported separately with a granted flag; a result of 0 is Android's
        // granted value.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Runs initializeProcessGlobals of the package's main class by reflection; any failure
            // is rethrown as a RuntimeException and aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", null)
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

// Activity that shows the HTML info page.

public static String  _activity_create(boolean _firstrun) throws Exception{
JavaObject _jo = null;
// settings values are compared against the Boolean object false
Boolean _falsevalue = false;
int _textsize = 0;
internlinkhandler _inl = null;
_jo = new JavaObject();
// Both conditions must hold: environment 2 and a setting equal to the Boolean object false, so a
// setting stored as the text "false" does not match.
if (mostCurrent._configsettings._environment ==2 && mostCurrent._configsettings._settings.Get("ivVersionSpielwieseVisible").equals(_falsevalue)) { 
_jo.InitializeContext(processBA);
_jo.RunMethod("NoShot",new Object[0]);
 };
// Tells the activity manager this page appeared, passing the first-run flag.
mostCurrent._activitymanager._pagefirstappear(mostCurrent.activityBA,mostCurrent._activitymanager._getpage(mostCurrent.activityBA,htmlinfo.getObject()),_firstrun);
// Loads the layout named htmlinfo; the styling that follows works on the views it provides.
mostCurrent._activity.LoadLayout("htmlinfo",mostCurrent.activityBA);
mostCurrent._phone.SetScreenOrientation(processBA,(int) (1));
// The starter keeps this activity object.
mostCurrent._starter._startupobject = mostCurrent._activity.getObject();
mostCurrent._activity.setColor(mostCurrent._configcolor._backgroundcolor);
// The number is truncated to an int, so a setting of 15.7 becomes 15; it sizes the consent text
// and the QR label.
_textsize = (int) (BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("DefaultTextSize")));
// The logo is resized to 8% of the screen height.
mostCurrent._clayoutsettings._resizelogo(mostCurrent.activityBA,mostCurrent._ivlogo,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
// _layoutready is set before _setheadercolor, which may depend on the layout being loaded.
_layoutready = anywheresoftware.b4a.keywords.Common.True;
_setheadercolor(mostCurrent._configcolor._pagecolor);
mostCurrent._lslogan.setTextColor(mostCurrent._configcolor._textcolor);
mostCurrent._lblauelinie.setColor(mostCurrent._configcolor._bluelinecolor);
mostCurrent._lgelbelinie.setColor(mostCurrent._configcolor._yellowlinecolor);
mostCurrent._lblauelinie.setVisible(BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("lFirstLowerLineVisible")));
mostCurrent._clayoutsettings._positionsecondlowerline(mostCurrent.activityBA,mostCurrent._lgelbelinie);
mostCurrent._lgelbelinie.setVisible(BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("lSecondLowerLineVisible")));
// The consent checkbox gets its text, activity and size here although it stays hidden until a type
// 10 resume shows it.
mostCurrent._chconsent._setLabelText(BA.ObjectToString(mostCurrent._configtext._contacttexts.Get("LabelEinwilligung")));
mostCurrent._chconsent._setactivity(mostCurrent._activity);
mostCurrent._chconsent._setLabelTextSize(_textsize);
// Initialized with an empty event name, so the label raises no events; it is created in code and
// added to the screen later by _activity_resume.
mostCurrent._lqrcode.Initialize(mostCurrent.activityBA,"");
mostCurrent._lqrcode.setText(BA.ObjectToCharSequence(mostCurrent._configtext._texts.Get("LabelQRCode")));
mostCurrent._lqrcode.setTextSize(_textsize);
mostCurrent._lqrcode.setTextColor(mostCurrent._configcolor._labeltextcolor);
mostCurrent._lqrcode.setTypeface(mostCurrent._starter._boldfont.getObject());
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent._configtext._texts.Get("ButtonToRegister")));
mostCurrent._bnext.setTextColor(mostCurrent._configcolor._buttontextcolor);
// The setting is cast straight to a Typeface, so it must hold a font object, not a font name.
mostCurrent._bnext.setTypeface((android.graphics.Typeface)(mostCurrent._configsettings._settings.Get("HtmlInfoNextButtonFont")));
mostCurrent._ivlogo.setBitmap(mostCurrent._configimage._logo.getObject());
mostCurrent._cvheader._setheaderlogo(mostCurrent._ivlogo);
// With LogoRechts set the logo gets the right-aligned header layout.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("LogoRechts"))) { 
mostCurrent._clayoutsettings._layoutheaderlogo(mostCurrent.activityBA,mostCurrent._ivlogo);
 };
// Two button styles: image backgrounds for button and arrow, or a styled button with the arrow
// image hidden; _activity_resume repeats the same choice.
if (mostCurrent._configsettings._settings.Get("MenuButtonsWieSendeButtons").equals(_falsevalue)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6199032898","HIER",0);
mostCurrent._bnext.SetBackgroundImageNew(mostCurrent._configimage._nextbuttonimage.getObject());
mostCurrent._ivnext.setBitmap(mostCurrent._configimage._nextimage.getObject());
 }else { 
anywheresoftware.b4a.keywords.Common.LogImpl("6199032903","HIER",0);
mostCurrent._clayoutsettings._stylebutton(mostCurrent.activityBA,mostCurrent._bnext);
mostCurrent._ivnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The replacement button is 70% of the screen width and centred, since its left edge is 50% minus
// half that width; it sits 5% of the width above the bottom. On a 1080 by 1920 screen with a 100
// px next button: width 756, left 540 minus 378 is 162, top 1920 minus 70 minus 54 is 1796, height
// 80.
if ((int) (BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLayout"))) == 4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("6199032911","HIER",0);
float _panelbreite = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA);
mostCurrent._alternativebutton._initialize(mostCurrent.activityBA,htmlinfo.getObject(),"bNext_Click",(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._bnext.getHeight()*0.7-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-_panelbreite/(double)2),(float) (mostCurrent._bnext.getHeight()*0.8),_panelbreite,mostCurrent._starter._typeface,BA.ObjectToString(mostCurrent._configtext._texts.Get("ButtonToRegister")),BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("LoginButtonMitIcon")),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
// The original next views and the footer are hidden because the replacement button takes their
// place.
mostCurrent._bnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The slogan gets the bold font when LabelHeadingBoldFont equals the Boolean object false.
if (mostCurrent._configsettings._settings.Get("LabelHeadingBoldFont").equals(_falsevalue)) { 
mostCurrent._lslogan.setTypeface(mostCurrent._starter._boldfont.getObject());
 };
ConcreteViewWrapper _cv = new ConcreteViewWrapper();
// scale every view of the loaded layout
BA.IterableList _views = mostCurrent._activity.GetAllViewsRecursive();
final int _count = _views.getSize();
for (int _i = 0; _i < _count; _i++) {
_cv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _views.Get(_i));
mostCurrent._scaleviews._scaleview(mostCurrent.activityBA,_cv);
}
// With the JSON menu on and nobody logged in, the link handler is sent to ogs/login right away.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("JSONMenu"))) { 
if (mostCurrent._login._loginstate ==0) { 
_inl = new internlinkhandler();
_inl._initialize(processBA);
_inl._handlelink("ogs/login");
 };
 };
anywheresoftware.b4a.keywords.Common.LogImpl("6199032936","-------->HTMLINFO CREATE",0);
return "";
}

	/**
	 * Names the page to show: "News:" followed by an id, an http address, an asset file name, or
	 * for types 16 and 27 the HTML itself; the link handler sets it when it switches pages in
	 * place.
	 */
	public static String _htmlpage = "";
	// Identifies the activity that opened this page; the Back key returns to it.
	public static int _callerid;

	public static boolean _activity_keypress(int i) throws Exception {
		Common.LogImpl("6200212481", "Activity_KeyPress", 0);
		// The back key always returns true here, so Android never handles it itself; any other key
		// returns false.
		if (i == KeyCodes.KEYCODE_BACK) {
			// An open menu, and then an open popup, are closed first; only when neither is open
			// does back leave the page.
			if (mostCurrent._cvheader._ismenuopen()) {
				mostCurrent._cvheader._closemenu();
			} else if (mostCurrent._cvheader._getpopupvisible()) {
				mostCurrent._cvheader._closepopup();
			} else {
				String s = mostCurrent._cvheader._headertitle();
				// The membership and insurance certificate pages and news pages just close.
				if (s.equals(BA.ObjectToString(configtext.membershipCertificateTexts.Get("HeadingMemberCertificate")))) {
					mostCurrent._activity.Finish();
				} else if (_htmlpage.startsWith("News:")) {
					mostCurrent._activity.Finish();
				} else {
					String s1 = mostCurrent._cvheader._headertitle();
					if (s1.equals(BA.ObjectToString(configtext.membershipCertificateTexts.Get("HeadingInsuranceCertificate")))) {
						mostCurrent._activity.Finish();
					} else {
						// The comparison uses equals with true, so only a Boolean true setting
						// takes this branch; the starter's menu handler then performs the back
						// step, and on one specific asset page with a settings value of 4 it is
						// called twice.
						if (configsettings._settings.Get("JSONMenu").equals(true)) {
							if ((int) BA.ObjectToNumber(configsettings._settings.Get("Barmenia")) == 4
									&& _htmlpage.equalsIgnoreCase("barmenia.html")) {
								starter._jsonmenuhandler._back_click();
							}
							starter._jsonmenuhandler._back_click();
						} else {
							// Without the JSON menu the page closes and the caller stored in
							// _callerid is started again: 2 bonusmain, 4 login, 11 student, 10 a
							// target chosen from the dashboard's pending target; any other id only
							// closes.
							mostCurrent._activity.Finish();
							int i1 = _callerid;
							if (i1 == 2) {
								Common.StartActivity(processBA, bonusmain.getObject());
							} else if (i1 == 4) {
								Common.StartActivity(processBA, login.getObject());
							} else if (i1 == 11) {
								Common.StartActivity(processBA, student.getObject());
							} else if (i1 == 10) {
								if (dashboard._pendingtarget > 0) {
									// switchObjectToInt gives the index of the matching value, or
									// -1 for none. A pending target of 1 gives index 0 and starts
									// student, 2 gives 1 and starts dashboard, 3 gives 2 and
									// starts mydata, and any other positive value starts
									// dashboard.
									int switchObjectToInt = BA.switchObjectToInt(dashboard._pendingtarget, 1, 2, 3);
									if (switchObjectToInt != 0) {
										if (switchObjectToInt != 1) {
											if (switchObjectToInt != 2) {
												Common.StartActivity(processBA, dashboard.getObject());
											} else {
												Common.StartActivity(processBA, mydata.getObject());
											}
										} else {
											Common.StartActivity(processBA, dashboard.getObject());
										}
									} else {
										Common.StartActivity(processBA, student.getObject());
									}
									// Reset so a later back press does not reuse the same target;
									// a target of 0 or less starts nothing.
									dashboard._pendingtarget = 0;
								}
							}
						}
					}
				}
			}
			return true;
		}
		return false;
	}

	public static String _activity_pause(boolean z) throws Exception {
		return "";
	}

	public static String _activity_permissionresult(String s, boolean z) throws Exception {
		// Only the phone call permission is handled; results for any other permission are ignored.
		if (s.equals("android.permission.CALL_PHONE")) {
			Common.LogImpl("6200146948", "rp Result: " + BA.ObjectToString(z), 0);
			if (z) {
				// Dials _telnr only after the CALL_PHONE request is granted; a refusal shows
				// a toast instead.
				Common.StartActivity(processBA, Phone.PhoneCalls.Call(_telnr));
			} else {
				Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get("MsgNoPhonePermission")), true);
			}
		}
		return "";
	}

	/**
	 * Set before the activity is shown; it is loaded into the web view only when _pageready
	 * is true, so changing it alone does not refresh the page.
	 */
	public static String _htmltext = "";
	/**
	 * Kind of page shown; it selects the layout, the title source and how links behave. The code
	 * checks the values 0, 3, 4, 7, 8, 10, 13, 14, 15, 16, 26 and 27.
	 */
	public static int _htmltype;
	// Set once activity_create has loaded the layout, and once a resume has run.
	public static boolean _layoutready;
	public static boolean _activityresumed;
	// Set when new content was handed over: the next resume loads it and clears the flag.
	public static boolean _pageready;
	// Whether the shown page has finished loading; until then http links go to the browser question.
	public static boolean _pageloaded;
	// Set when the page shown is a web address loaded into the web view.
	public static boolean _iswebview;
	// The flag SetRefreshLayout stores.
	public static boolean _refreshenabled;
	// The number of the tapped tel: link, dialled once the call permission is granted.
	public static String _telnr = "";
	// Activity globals that _globals resets.
	public static String _strhtml = "";
	public static boolean _btnstatus;
	public static boolean _btnprocess;
	public static int _debugmode;

/**
 * Rebuilds the screen on every resume and also when link handling or the certificate handler call
 * it directly. The order is: finish check, header setup, base layout, button style, per-type
 * adjustments, content load when _pageready is set, fitting the web view, then clearing
 * _pageready.
 */
public static String  _activity_resume() throws Exception{
Common.LogImpl("6199163905","Activity_Resume",0);
 
_activityresumed = true;
 
// Close the page when the config is loaded, no header with user menu is used and the title is not one shown while logged out
if ((mostCurrent._starter._configtext)) {
// Only types 3, 13 and 14 while logged out skip the finish check. For example a type 4 page while
// logged out, with HeaderWithUserMenu false and the config loaded, closes straight away.
if (anywheresoftware.b4a.keywords.Common.Not(
(_htmltype==3 && mostCurrent._login._loginstate==0) ||
(_htmltype==13 && mostCurrent._login._loginstate==0) ||
(_htmltype==14 && mostCurrent._login._loginstate==0))) { 
if (mostCurrent._configsettings._settings.Get("HeaderWithUserMenu").equals((Object)(false))) { 
// Returning right away skips the rest of the setup, including the reset of _pageready, so the
// content is still marked as changed on the next resume.
mostCurrent._activity.Finish();
return "";
};
};
};
 
// The footer badge is refreshed only when the footer setting is on.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("FooterVisible"))) { 
mostCurrent._cvfooter._updatebadge();
};
 
Reflection reflection = new Reflection();
// The current activity's name is stored in the dashboard; it becomes the header title below when
// new content arrives.
mostCurrent._dashboard._activityname = mostCurrent._functions._getactivityname(mostCurrent.activityBA,reflection.GetActivity(processBA));
 
// The user menu is hidden, then the header is configured one of three ways: alternative layout 4,
// logged out (logo as HeaderLogoBeforeLogin says), or logged in.
mostCurrent._cvheader._setusermenuvisible(anywheresoftware.b4a.keywords.Common.False);
 
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLayout")))==4) { 
mostCurrent._cvheader._configure(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
}else if(mostCurrent._login._loginstate==0) { 
mostCurrent._cvheader._configure(anywheresoftware.b4a.keywords.Common.True,BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("HeaderLogoBeforeLogin")),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
}else {
mostCurrent._cvheader._configure(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
};
 
Common.LogImpl("6199163941","Dashboard.activityName "+mostCurrent._dashboard._activityname,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 
// The title is set to the activity name only for new content; _showpage may replace it while
// loading.
if (_pageready) { 
mostCurrent._cvheader._setheader(mostCurrent._dashboard._activityname,"","");
};
 
// Hidden by default; the logged-out type 4 path shows it again.
mostCurrent._pheader.setVisible(anywheresoftware.b4a.keywords.Common.False);
 
mostCurrent._lhtml.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 
mostCurrent._lhtml.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 
// Extras and client are re-initialized on every resume and the client is attached again, so link
// and certificate events keep reaching the handlers below.
mostCurrent._wvextras.Initialize(mostCurrent._wvinfotext.getObject());
 
Common.LogImpl("6199163961","WebViewExtraInit",0);
 
mostCurrent.webViewClient.Initialize(mostCurrent.activityBA,"WebViewClient1");
 
Common.LogImpl("6199163963","ClientInit",0);
 
mostCurrent._wvextras.SetWebViewClient(mostCurrent.webViewClient.getObject());
 
// When the login holds at least one person, the data update service is told about the resume
// through a delayed call.
if (mostCurrent._login._personslist.IsInitialized()) { 
if (mostCurrent._login._personslist.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._servicedataupdate.getObject(),"ActivityResumed");
};
};
 
// The zoom buttons are switched off.
WebViewSettings.setDisplayZoomControls(mostCurrent._wvinfotext.getObject(),anywheresoftware.b4a.keywords.Common.False);
 
mostCurrent._wvinfotext.setColor(mostCurrent._configcolor._accentcolor);
 
mostCurrent._lhtml.BringToFront();
 
// The arguments are left, top, width and height: 15% from the left, 13.5% down, 85% wide, 6% high.
// Types 3 and 7 move it to 5%, so on a 1080 px wide screen the left edge goes from 162 to 54.
mostCurrent._lhtml.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
 
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
 
// Default height of 78% of the screen; type 10 and some footer layouts shrink it to 63%.
mostCurrent._wvinfotext.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
 
// Same button style choice as in activity_create, applied again on each resume.
if (mostCurrent._configsettings._settings.Get("MenuButtonsWieSendeButtons").equals((Object)(false))) { 
Common.LogImpl("6199163987","HIER",0);
 
mostCurrent._bnext.SetBackgroundImageNew(mostCurrent._configimage._nextbuttonimage.getObject());
 
mostCurrent._ivnext.setBitmap(mostCurrent._configimage._nextimage.getObject());
 
}else {
Common.LogImpl("6199163991","HIER",0);
 
mostCurrent._clayoutsettings._stylebutton(mostCurrent.activityBA,mostCurrent._bnext);
 
mostCurrent._ivnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
};
 
Common.LogImpl("6199163995","titlenr "+BA.NumberToString(_htmltype),0);
 
if (_htmltype==3) { 
mostCurrent._lhtml.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
 
};
 
if (_htmltype==7) { 
mostCurrent._lhtml.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
 
};
 
// Consent checkbox and QR label start hidden and unchecked; only the type 10 advertising path
// shows one of them.
mostCurrent._chconsent._setVisible(anywheresoftware.b4a.keywords.Common.False);
 
mostCurrent._chconsent._setchecked(anywheresoftware.b4a.keywords.Common.False);
 
mostCurrent._lqrcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
 
// The next button leads to advertising from a page of type 10 (see bNext_Click).
_nextstep = _htmltype;
// Type 10 pages keep a footer with the next button and a shorter web view; the button text depends
// on dashboard state and settings.
if (_htmltype==10) { 
mostCurrent._wvinfotext.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),mostCurrent.activityBA));
 
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.True);
 
// Three text choices: page state 2 with StudentAdvertisesEinschalten 5 gives the member first-view
// text; otherwise AdvertiseMitLinkOhneDeaktivierung gives the with-link text; otherwise the
// student first-view text. bNext_Click later compares the button text to decide where to go.
if (mostCurrent._dashboard._pagestate==2 && (int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("StudentAdvertisesEinschalten")))==5) { 
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent._configtext._buttontexts.Get("ButtonMemberToAdvertiseFirstView")));
 
}else if(BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("AdvertiseMitLinkOhneDeaktivierung"))) { 
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent._configtext._buttontexts.Get("ButtonMemberToAdvertiseWithLink")));
 
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLayout")))==4) { 
mostCurrent._alternativebutton._settext(BA.ObjectToString(mostCurrent._configtext._buttontexts.Get("ButtonMemberToAdvertiseWithLink")));
 
// The replacement button's text is set twice: first as configured, then as an upper-case copy of
// its own label.
mostCurrent._alternativebutton._settext(mostCurrent._alternativebutton._getlabeltext().toUpperCase());
 
};
}else {
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent._configtext._buttontexts.Get("ButtonStudentToAdvertiseFirstView")));
 
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLayout")))==4) { 
mostCurrent._alternativebutton._settext(BA.ObjectToString(mostCurrent._configtext._buttontexts.Get("ButtonStudentToAdvertiseFirstView")));
 
mostCurrent._alternativebutton._settext(mostCurrent._alternativebutton._getlabeltext().toUpperCase());
 
};
};
 
// Applied after all text choices so whatever text is set ends in upper case.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("UpperCaseBtnWithArrow"))) { 
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent._bnext.getText().toUpperCase()));
};
 
// Login layouts other than 3 and 5 only adjust the footer for alternative layout 4; layouts 3 and
// 5 rebuild the next button inside the footer.
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLoginLayout")))!=3 && (int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLoginLayout")))!=5) { 
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLayout")))==4) { 
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("FooterVisible"))) { 
mostCurrent._pfooter.setHeight(mostCurrent._bnext.getHeight());
// The footer sits directly above the footer bar. With a 1920 px screen, a 150 px footer bar and a
// 100 px next button, its top is 1920 minus 150 minus 100, which is 1670.
mostCurrent._pfooter.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._cvfooter._getpanel().getHeight()-mostCurrent._pfooter.getHeight()));
 }else {
// Without the footer bar the footer takes the replacement button's top and panel height.
mostCurrent._pfooter.setTop((int) (mostCurrent._alternativebutton._getpaneltop()));
mostCurrent._pfooter.setHeight(mostCurrent._alternativebutton._getpanel().getHeight());
 };
 };
 }else if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("FooterVisible"))) { 
mostCurrent._pfooter.setHeight(mostCurrent._bnext.getHeight());
mostCurrent._pfooter.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._cvfooter._getpanel().getHeight()-mostCurrent._pfooter.getHeight()));
// The custom top is relative to the footer the button is placed in; a 100 px next button puts the
// replacement 15 px below the footer's top.
_setalternativenextbtn((float) (mostCurrent._bnext.getHeight()*0.15));
 }else {
// Without a visible footer the replacement uses the next button's own top and the web view shrinks
// to 63%.
_setalternativenextbtn((float) (mostCurrent._bnext.getTop()));
mostCurrent._wvinfotext.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),mostCurrent.activityBA));
 };
 };
 
// Types 14, 15, 16, 26 and 27 take fixed titles from the configured texts; _showpage may set the
// title again when it loads the page.
if (_htmltype==14) { 
mostCurrent._cvheader._settitle(BA.ObjectToString(mostCurrent._configtext._contacttexts.Get("ButtonContact")));
 };
 
if (_htmltype==15) { 
Common.LogImpl("6199164116","TITLE = 15",0);
 
mostCurrent._cvheader._settitle(BA.ObjectToString(mostCurrent._configtext._offlinemessages.Get("AUChildSick")));
 };
 
if (_htmltype==16) { 
Common.LogImpl("6199164120","TITLE = 16",0);
 
mostCurrent._cvheader._settitle(BA.ObjectToString(mostCurrent._configtext._headingtexts.Get("Heading")));
 };
 
if (_htmltype==26) { 
Common.LogImpl("6199164124","TITLE = 26",0);
 
mostCurrent._cvheader._settitle(BA.ObjectToString(mostCurrent._configtext.membershipCertificateTexts.Get("HeadingInsuranceCertificate")));
 };
 
if (_htmltype==27) { 
Common.LogImpl("6199164128","TITLE = 27",0);
 
mostCurrent._cvheader._settitle(BA.ObjectToString(mostCurrent._configtext._headingtexts.Get("Heading")));
 };
 
// Logged out, the no-login header label is brought forward; a type 4 page becomes the registration
// page with its own header, footer and texts.
if (mostCurrent._login._loginstate==0) { 
mostCurrent._lheadernologin.BringToFront();
if (_htmltype==4) { 
mostCurrent._lheadernologin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_setheadercolor(mostCurrent._configcolor._textcolor);
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLayout")))!=4) { 
mostCurrent._pheader.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pheader.BringToFront();
 };
// The web view starts 1 dip below 17% and is 1 dip shorter than 68%, so its bottom stays at 85%.
// On a 1920 px screen that is 326.4 plus 1 dip down to 1632.
mostCurrent._wvinfotext.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._wvinfotext.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent._configtext._buttontexts.Get("ButtonToRegister")));
mostCurrent._lslogan.setText(BA.ObjectToCharSequence(mostCurrent._configtext._texts.Get("HtmlHeadingRegister")));
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLayout")))==4) { 
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The replacement panel is enabled only when it exists, wraps a view group and is initialized.
if (mostCurrent._alternativebutton._getpanel()!= null && mostCurrent._alternativebutton._getpanel().getObjectOrNull() instanceof ViewGroup && mostCurrent._alternativebutton._getpanel().IsInitialized()) { 
mostCurrent._alternativebutton._getpanel().setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
// Other logged-out pages hide the footer and use the default 78% height.
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wvinfotext.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
 };
mostCurrent._wvinfotext.BringToFront();
// Login layouts 3 and 5 rebuild the replacement button at the next button's top.
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLoginLayout")))==3 || 
(int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLoginLayout")))==5) { 
_setalternativenextbtn((float) (mostCurrent._bnext.getTop()));
 };
 }else if (_htmltype!=10 && mostCurrent._alternativebutton.IsInitialized() && mostCurrent._alternativebutton._getpanel()!= null && mostCurrent._alternativebutton._getpanel().getObjectOrNull() instanceof ViewGroup && mostCurrent._alternativebutton._getpanel().IsInitialized()) { 
mostCurrent._alternativebutton._getpanel().setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 
// Content loads only when new content was handed over; otherwise the web view keeps what it shows.
if (_pageready) { 
_loadhtml(_htmltext);
 };
 
// Fit the info text between header and footer
if (_htmltype==10 && ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLoginLayout")))==3 || (int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLoginLayout")))==5) && BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("FooterVisible"))) { 
// The web view fills the gap between header and footers. With a 200 px header, a 150 px footer bar
// and a 100 px footer on a 1920 px screen, it starts at 200 and is 1920 minus 200 minus 150 minus
// 100, which is 1470 high.
mostCurrent._wvinfotext.setTop(mostCurrent._cvheader._getpanel().getHeight());
mostCurrent._wvinfotext.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._wvinfotext.getTop()-mostCurrent._cvfooter._getpanel().getHeight()-mostCurrent._pfooter.getHeight()));
 }else if((_htmltype==4 || _htmltype==10) && BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("SmallHeader"))) { 
mostCurrent._wvinfotext.setTop(mostCurrent._cvheader._getpanel().getHeight());
mostCurrent._wvinfotext.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._wvinfotext.getTop()-mostCurrent._pfooter.getHeight()));
 }else if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("SmallHeader"))) { 
// Any other page with a small header lets the header helper place the web view.
mostCurrent._cvheader._applyheaderlayout((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._wvinfotext.getObject()),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
 };
 
if (_htmltype==10) { 
// Only type 10 pages with AdvertiseMitLink under the members heading get either the consent
// checkbox or the QR label.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("AdvertiseMitLink"))) { 
if (mostCurrent._cvheader._headertitle().equalsIgnoreCase(BA.ObjectToString(mostCurrent._configtext._texts.Get("HeadingMitglieder")))) { 
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get("StudentAdvertisesLinkMitCheckboxEinwilligung"))) { 
// The checkbox height comes from measuring its text in the screen width minus 13% of the width and
// 4% of the height, so long consent texts get a taller box.
mostCurrent._chconsent._setheight((int) (mostCurrent._clayoutsettings._measuretextheight(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._chconsent._gettext(),mostCurrent._chconsent._gettextsize(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,mostCurrent._starter._typeface)));
// The checkbox sits right on the footer, the web view ends at its top, and the footer stays hidden
// until the box is checked.
mostCurrent._chconsent._setTop((int) (mostCurrent._pfooter.getTop()-mostCurrent._chconsent._getpanelheight()));
mostCurrent._wvinfotext.setHeight((int) (mostCurrent._chconsent._gettop()-mostCurrent._wvinfotext.getTop()));
mostCurrent._chconsent._setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chconsent._setchecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Removed first because Android throws when a view that already has a parent is added again.
mostCurrent._lqrcode.RemoveView();
mostCurrent._lqrcode.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Added at 5% from the left, 10% above the footer, 90% wide and 10% high; its height is then
// replaced by the measured text height plus 1% of the screen height.
mostCurrent._activity.AddView(mostCurrent._lqrcode.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._pfooter.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._lqrcode.setHeight((int) (mostCurrent._clayoutsettings._measuretextheight(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._lqrcode.getText(),(int) (mostCurrent._lqrcode.getTextSize()),mostCurrent._lqrcode.getWidth()-20,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._lqrcode.getTypeface()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
// The label is moved to end at the footer and the web view ends 2% of the height above it. With
// the footer at 1670 and a label of 139 px, the label starts at 1531; a web view starting at 300
// on a 1920 px screen gets 1531 minus 300 minus 38.4, truncated to 1192.
mostCurrent._lqrcode.setTop((int) (mostCurrent._pfooter.getTop()-mostCurrent._lqrcode.getHeight()));
mostCurrent._wvinfotext.setHeight((int) (mostCurrent._lqrcode.getTop()-mostCurrent._wvinfotext.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
 };
 };
 };
 };
 
// Any SmallHeader value other than the Boolean object false hides both header panels.
if (!mostCurrent._configsettings._settings.Get("SmallHeader").equals((Object)(false))) { 
mostCurrent._pheader.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cvheader._hideheader();
 };
 
// Cleared so later resumes do not load the content again; the early finish above returns before
// reaching this.
_pageready = false;
 
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get("AlternativeLayout")))==4) { 
// Keep the bottom edge of the info text where it was before the header layout is applied
int bottom = mostCurrent._wvinfotext.getTop()+mostCurrent._wvinfotext.getHeight();
// The header layout may move the web view's top; the height is then set so the bottom stays put. A
// top of 200 and height 1400 end at 1600, so if the top moves to 250 the height becomes 1350.
mostCurrent._cvheader._applyheaderlayout((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._wvinfotext.getObject()),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wvinfotext.setHeight(bottom-mostCurrent._wvinfotext.getTop());
mostCurrent._cvheader._hideheader();
 };
 
Common.LogImpl("6199164237","----------------->HTML INFO Activity_Resume",0);
return "";
}

// Info screen of the htmlinfo activity: the next button, the consent checkbox,
// the phone permission request and the reachability check that loads the HTML text.
public static int _nextstep;
public static String _htmlfilename = "";

	
public static String _bnext_click() throws Exception{
// The page closes before the next screen starts, whichever branch follows.
mostCurrent._activity.Finish();
// Type 10 with the with-link text asks the transmit service for a key; type 10 with any other text
// opens the advertising screen without a link; every other type opens registration at step 0.
if (_nextstep==10) { 
if (mostCurrent._bnext.getText().equalsIgnoreCase(BA.ObjectToString(mostCurrent._configtext._texts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("ButtonMemberToAdvertiseWithLink"))))) { 
mostCurrent._studentadvertises._advertisewithlink /*boolean*/ = true;
Map _params = new Map();
_params.Initialize();
// The setting picks the key call: advertising/getKey when set, advertising/createKey otherwise;
// the parameter map is empty in both cases.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("AdvertiseMitLinkOhneDeaktivierung")))) { 
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"startTransmitManualFromStudentAdvertisesAction",(Object)(_params),(Object)("advertising/getKey"));
 }else {
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"startTransmitManualFromStudentAdvertisesAction",(Object)(_params),(Object)("advertising/createKey"));
 };
 }else {
mostCurrent._studentadvertises._advertisewithlink /*boolean*/ = false;
Common.StartActivity(processBA,(Object)(mostCurrent._studentadvertises.getObject()));
 };
 }else {
mostCurrent._newregister._registerstep /*int*/  = (int) (0);
Common.StartActivity(processBA,(Object)(mostCurrent._newregister.getObject()));
 };
return "";
}
public static String  _chconsent_checkedchange(boolean _checked) throws Exception{
// Checking sets the with-link text and shows the footer, so a tap on the next button takes the
// link branch of bNext_Click; unchecking clears the text and hides the footer with the button.
if (_checked) { 
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent._configtext._texts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("ButtonMemberToAdvertiseWithLink"))));
mostCurrent._pfooter.setVisible(true);
 }else {
mostCurrent._bnext.setText(BA.ObjectToCharSequence(""));
mostCurrent._pfooter.setVisible(false);
 };
return "";
}
/**
 * The hub hands the web-login token here (serviceweblogintoken, for a forms link of this page): on
 * success the web form ("destination") opens in the browser with the token.
 */
public static String  _receiveweblogintoken(Map _result) throws Exception{
de.telnolia.kv365.openlinkhandler _linkhandler = null;
String _destination = "";
// Only status 1 opens the form; any other result is dropped without a message.
if ((int)(BA.ObjectToNumber(_result.Get((Object)("status"))))==1) { 
_destination = BA.ObjectToString(_result.Get((Object)("destination")));
_linkhandler = new de.telnolia.kv365.openlinkhandler();
_linkhandler._initialize(processBA);
// The token is appended with a question mark when the destination has no query yet and with an
// ampersand when it does, so a destination ending in form gets form?token= and one ending in
// form?x=1 gets form?x=1&token= followed by the token.
_linkhandler._openurl(_destination+(_destination.contains("?") ? "&" : "?")+"token="+BA.ObjectToString(_result.Get((Object)("token"))),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/** The hub hands the app code's result here (the code came as a message): the page is loaded again. */
public static String  _receiveappcodefinish(int _status,String _message) throws Exception{
// Status and message are ignored and the page is loaded again in every case.
_loadhtml(_htmltext);
return "";
}
public static String  _requestcallpermission() throws Exception{
// Runtime permissions exist from API 23 on; older versions are granted at install time
if (mostCurrent._phone.getSdkVersion()>22) { 
mostCurrent._runtimepermissions.CheckAndRequest(processBA,"android.permission.CALL_PHONE");
 }else {
// The result handler is called as if the permission was granted, so the call starts right away.
_activity_permissionresult("android.permission.CALL_PHONE",true);
 };
return "";
}
public static String  _checkreachability(double _result,double _code) throws Exception{
// A result above the code shows the reachability message and then loads the page content again;
// otherwise the call permission is requested.
if (_result>_code) { 
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("UseMsgbox")))) { 
Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._configtext._texts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("MsgReachability"))),BA.ObjectToCharSequence(""),processBA);
 }else {
mostCurrent._clayoutsettings._createdialog(mostCurrent.activityBA,"")._show(mostCurrent._configtext._texts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("MsgReachability")),"OK","","");
 };
// The content is loaded again because the link handler emptied the web view before this check.
_loadhtml(_htmltext);
 }else {
_requestcallpermission();
 };
return "";
}
public static String  _finishactivity() throws Exception{
mostCurrent._activity.Finish();
return "";
}


/**
 * Initialisiert alle globalen Variablen und Views der htmlinfo-Activity.
 */
	public static String _globals() throws Exception{
// Runs on every creation through the globals event, before activity_create, and gives the current
// instance fresh wrappers; module fields not listed here keep their values.
mostCurrent._runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._lheadernologin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.phoneCalls = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
mostCurrent._wvinfotext = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lhtml = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._alternativebutton = new de.telnolia.kv365.calternativebutton();
mostCurrent._cvheader = new de.telnolia.kv365.header();
mostCurrent._pfooter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lslogan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblauelinie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lgelbelinie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.webViewClient = new uk.co.martinpearman.b4a.webkit.DefaultWebViewClient();
mostCurrent._wvextras = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
mostCurrent._ivlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivnext = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivlogoname = new anywheresoftware.b4a.objects.ImageViewWrapper();
// _strhtml starts empty and is not null, so code that reads it before content is assigned gets an
// empty string rather than an exception.
_strhtml = "";
mostCurrent._cvfooter = new de.telnolia.kv365.footer();
mostCurrent._pnext = new anywheresoftware.b4a.objects.PanelWrapper();
// _btnstatus and _btnprocess are reset to false on every call, so button state held in these fields
// does not carry over from an earlier run.
_btnstatus = false;
_btnprocess = false;
// _debugmode is reset to 0 on each call, so any other value lasts only until _globals runs again.
_debugmode = (int) (0);
mostCurrent._chconsent = new de.telnolia.kv365.customcheckbox();
mostCurrent._lqrcode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}

	/**
	 * Set by the imprint link; only the news branch of _showpage reads it, uses it once as the
	 * title and clears it.
	 */
	public static String _pagetitle = "";

/**
 * Loads the page content into the web view: HTML source handed over in _htmltext as it is, and
 * without one the page named by _htmlpage (a news page, a web address or an asset file) through
 * _showpage.
 */
public static String  _loadhtml(String _html) throws Exception{
// An empty argument falls back to _showpage with _htmlpage, so the stored page name is used only
// when no HTML text was handed over.
if (_html.length()>0) { 
mostCurrent._wvinfotext.LoadHtml(_html);
 }else {
_showpage(_htmlpage);
 };
return "";
}

public static String  _showpage(String _page) throws Exception{
int _i = 0;
String _title = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.collections.List _lma = null;
String _mystyle = "";
anywheresoftware.b4a.objects.collections.Map _map2 = null;
String _key = "";
String _s = "";
Regex.MatcherWrapper _m = null;
 // "News:<id>" pages are built from the stored page data of that id
if ((_htmlpage.startsWith("News:"))) { 
// The id after the first colon is parsed as a number and truncated, so News:12 and News:12.0 both
// give 12; text that is not a number throws a NumberFormatException.
_i = (int) (Double.parseDouble(_htmlpage.substring((int) (_htmlpage.indexOf(":")+1))));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = mostCurrent._starter._getpagemap(_i);
// A pending title from _pagetitle wins once; otherwise the stored Titel is used.
if ((_pagetitle.length()>0)) { 
mostCurrent._cvheader._settitle /*String*/ (_pagetitle);
_pagetitle = "";
 }else {
mostCurrent._cvheader._settitle /*String*/ (BA.ObjectToString(_map1.Get((Object)("Titel"))));
 };
// The stored Content is a template: each Data key is replaced literally by its value wherever it
// appears, in the order the keys come from the map. A content of Price: AMOUNT with AMOUNT mapped
// to 5 becomes Price: 5.
_mystyle = BA.ObjectToString(_map1.Get((Object)("Content")));
if ((_map1.Get((Object)("Data")) instanceof java.util.Map)) { 
_map2 = new anywheresoftware.b4a.objects.collections.Map();
_map2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_map1.Get((Object)("Data"))));
{
final anywheresoftware.b4a.BA.IterableList group7 = _map2.Keys();
final int groupLen7 = group7.getSize()
;int index7 = 0;
;
for (; index7 < groupLen7;index7++){
_key = BA.ObjectToString(group7.Get(index7));
_mystyle = _mystyle.replace(_key,BA.ObjectToString(_map2.Get((Object)(_key))));
 }
};
 };
_lma = new anywheresoftware.b4a.objects.collections.List();
// Each entry of the page list replaces its PlaceholderKey with its Filepath, for example to point
// to stored files.
_lma = mostCurrent._starter._getpagelist(_i);
if ((_lma.getSize()>0)) { 
_map2 = new anywheresoftware.b4a.objects.collections.Map();
{
final anywheresoftware.b4a.BA.IterableList group10 = _lma;
final int groupLen10 = group10.getSize()
;int index10 = 0;
;
for (; index10 < groupLen10;index10++){
_map2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group10.Get(index10)));
_mystyle = _mystyle.replace(BA.ObjectToString(_map2.Get((Object)("PlaceholderKey"))),BA.ObjectToString(_map2.Get((Object)("Filepath"))));
 }
};
 };
// The content is wrapped in a full document with UTF-8, a device-width viewport and the stylesheet
// from the assets.
mostCurrent._wvinfotext.LoadHtml("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width, initial-scale=1.0'><link rel='stylesheet' href='android_asset/stylesheet.css'></head><body>"+_mystyle+"</body></html>");
// With SetInitialscale on, the page starts at a scale of 250 percent.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("SetInitialscale")))) { 
mostCurrent._wvextras.SetInitialScale((int) (250));
 };
 }else {
// Addresses starting with http load as web pages, _iswebview is set, and the address itself
// becomes the title.
if ((_page.startsWith("http"))) { 
_iswebview = true;
mostCurrent._wvinfotext.LoadUrl(_page);
mostCurrent._cvheader._settitle /*String*/ (_page);
 }else {
Common.LogImpl("6199884845","htmlSeite: "+_page,0);
 // page types 16 and 27 carry the HTML itself, all others name an asset file
if ((_htmltype!=16 && _htmltype!=27)) { 
Common.LogImpl("6199884848","check file "+_page,0);
if (!Common.File.Exists(Common.File.getDirAssets(),_page)) { 
Common.LogImpl("6199884858","Datei nicht vorhanden: "+_page,Common.Colors.Red);
mostCurrent._activity.Finish();
if (true) return "";
 };
// A read error is stored as the last exception, logged, and the page closes.
try { 
_s = Common.File.GetText(Common.File.getDirAssets(),_page);
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
Common.LogImpl("6199884853","Fehler bei File.GetText: "+Common.LastException(mostCurrent.activityBA).getMessage(),Common.Colors.Red);
mostCurrent._activity.Finish();
if (true) return "";
 };
 }else {
// For types 16 and 27 the page value itself is the HTML.
_s = _page;
 };
_title = "";
 // page types 14, 26 and 27 take their title from the configured texts
if ((_htmltype==14 || _htmltype==26 || _htmltype==27)) { 
if ((_htmltype==14)) { 
_title = BA.ObjectToString(mostCurrent._configtext._contacttexts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("HeadingContact")));
 }else if((_htmltype==27)) { 
_title = BA.ObjectToString(mostCurrent._configtext._headingtexts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("Heading")));
 }else {
_title = BA.ObjectToString(mostCurrent._configtext.membershipCertificateTexts /*anywheresoftware.b4a.objects.collections.Map*/ .Get((Object)("HeadingInsuranceCertificate")));
 };
 }else {
_m = new Regex.MatcherWrapper();
// Finds every title element and keeps the last one; only the exact tags <title> and </title> are
// stripped, so <title>Info</title> gives Info, and a page without a title gets an empty header
// title.
_m = Common.Regex.Matcher("<\\s*title[^>]*>(.*?)<\\s*/\\s*title>",_s);
_title = "";
while (_m.Find()) {
_title = _m.getMatch().replace("<title>","").replace("</title>","");
 }
;
 };
Common.LogImpl("6199884882","titel: "+_title,0);
mostCurrent._cvheader._settitle /*String*/ (_title);
mostCurrent._wvinfotext.LoadHtml(_s);
 };
 };
return "";
}
public static void  _openbrowseralert(String _page) throws Exception{
 // Starts the question with no parent and returns at once; the browser opens later, after the user
 // answers.
 new ResumableSub_openBroswerAlert(null,_page).resume(processBA, null);
}
public static void  _openbrowseralertmedicine(String _page) throws Exception{
 // Same as the general question, but for medicine database links.
 new ResumableSub_openBroswerAlertMedicine(null,_page).resume(processBA, null);
}

	/**
	 * Asks before a link leaves the app (the OpenBrowserInfo notice with the link, by message box or
	 * B4X dialog as UseMsgbox says) and opens it in the browser when the user goes on.
	 */
	public static class ResumableSub_openBroswerAlert extends BA.ResumableSub {
		public ResumableSub_openBroswerAlert(de.telnolia.kv365.htmlinfo parent, String _page) {
			this.parent = parent;
			this._page = _page;
		}
		de.telnolia.kv365.htmlinfo parent;
		String _page;
		int _result = 0;
		b4xdialog _dialog = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// State 0 chooses the message box path (1, 2) or the dialog path (3, 4); each path
			// returns after WaitFor, and the runtime calls resume again with the answer, which
			// state 5 acts on.
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 3;
						if (BA.ObjectToBoolean(configsettings._settings.Get("UseMsgbox"))) {
							state = 1;
						}
						continue;
					case 1:
						state = 2;
						Common.Msgbox2Async(BA.ObjectToCharSequence(BA.ObjectToString(configtext._texts.Get("OpenBrowserInfo"))+Common.CRLF+_page),BA.ObjectToCharSequence(""),"Weiter","","Abbrechen",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),htmlinfo.processBA, true);
						Common.WaitFor("msgbox_result", htmlinfo.processBA, this, null);
						return;
					case 2:
						state = 5;
						// The first element of the result is the button the user pressed.
						_result = (Integer) result[0];
						continue;
					case 3:
						state = 4;
						_dialog = clayoutsettings._createdialog(htmlinfo.mostCurrent.activityBA, "");
						Common.WaitFor("complete", htmlinfo.processBA, this, _dialog._show(BA.ObjectToString(configtext._texts.Get("OpenBrowserInfo"))+Common.CRLF+_page, "Weiter", "Abbrechen", ""));
						return;
					case 4:
						state = 5;
						_result = (Integer) result[0];
						continue;
					case 5:
						state = -1;
						// Only the positive answer opens the browser; cancelling or closing the
						// box does nothing.
						if (_result == DialogResponse.POSITIVE) {
							Phone.PhoneIntents _i = new Phone.PhoneIntents();
							Common.StartActivity(htmlinfo.processBA, (_i.OpenBrowser(_page)));
						}
						continue;
					default:
						continue;
				}
			}
		}
	}

	/**
	 * The same question for a link into the medicine database; going on opens it through _open_url,
	 * which fills in the time stamp and keys.
	 */
	public static class ResumableSub_openBroswerAlertMedicine extends BA.ResumableSub {
		public ResumableSub_openBroswerAlertMedicine(de.telnolia.kv365.htmlinfo parent, String _page) {
			this.parent = parent;
			this._page = _page;
		}
		de.telnolia.kv365.htmlinfo parent;
		String _page;
		String _shown = "";
		int _result = 0;
		b4xdialog _dialog = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 3;
						// The notice shows the address without its query, whose placeholders are only
						// filled in by _open_url.
						_shown = _page.replace("medizindatenbank:", "https://");
						if (_shown.contains("?")) {
							_shown = _shown.substring(0, _shown.indexOf("?"));
						}
						if (BA.ObjectToBoolean(configsettings._settings.Get("UseMsgbox"))) {
							state = 1;
						}
						continue;
					case 1:
						state = 2;
						Common.Msgbox2Async(BA.ObjectToCharSequence(BA.ObjectToString(configtext._texts.Get("OpenBrowserInfo"))+Common.CRLF+_shown),BA.ObjectToCharSequence(""),"Weiter","","Abbrechen",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),htmlinfo.processBA, true);
						Common.WaitFor("msgbox_result", htmlinfo.processBA, this, null);
						return;
					case 2:
						state = 5;
						_result = (Integer) result[0];
						continue;
					case 3:
						state = 4;
						_dialog = clayoutsettings._createdialog(htmlinfo.mostCurrent.activityBA, "");
						Common.WaitFor("complete", htmlinfo.processBA, this, _dialog._show(BA.ObjectToString(configtext._texts.Get("OpenBrowserInfo"))+Common.CRLF+_shown, "Weiter", "Abbrechen", ""));
						return;
					case 4:
						state = 5;
						_result = (Integer) result[0];
						continue;
					case 5:
						state = -1;
						if (_result == DialogResponse.POSITIVE) {
							// The full link, query included, goes to _open_url, which fills in the
							// placeholders.
							htmlinfo._open_url(_page);
						}
						continue;
					default:
						continue;
				}
			}
		}
	}

	public static String _lasturl = "";
     public static int _counter;

public static String _open_url(String _url) throws Exception{
String _zeit = "";
_url = _url.replace("medizindatenbank:","https://");
String _secretkey = "";
String _companykey = "";

// time offset to the server in seconds, taken from the settings db
long _tbl_uactive = 0L;
// The server time offset in seconds is read from the settings table and turned into milliseconds,
// so 3600 adds 3,600,000 ms to the current time; text that is not a number throws a
// NumberFormatException.
_tbl_uactive = ((long)Double.parseDouble(mostCurrent._starter._getdatabase()._sqlcipher.ExecQuerySingleResult("select ZeitUnterschied from tbl_Settings")))*1000L;
// DateTime formats are shared by the whole process, so later date output anywhere uses this format
// until another sub changes it; the tel: branch of the link handler sets its own.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd.HH:mm:ss");
_zeit = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_tbl_uactive);
// The single dot of the format becomes T, turning yyyy-MM-dd.HH:mm:ss into yyyy-MM-ddTHH:mm:ss.
_zeit = _zeit.replace(".", "T");

// Each literal occurrence of the word timestamp anywhere in the link is replaced, not only in the
// query.
_url = _url.replace("timestamp", _zeit);

// Without a CompanyKey setting the placeholder stays in the link and the hash is built with an
// empty company key.
if (mostCurrent._configsettings._settings.ContainsKey("CompanyKey")==anywheresoftware.b4a.keywords.Common.True) {
_companykey = BA.ObjectToString(mostCurrent._configsettings._settings.Get((Object)("CompanyKey")));
_url = _url.replace("companykey", _companykey);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6199688206","CampanyKey was empty",anywheresoftware.b4a.keywords.Common.Colors.Red);
_companykey = "";
};
if (mostCurrent._configsettings._settings.ContainsKey("SecretKey")==anywheresoftware.b4a.keywords.Common.True) {
_secretkey = BA.ObjectToString(mostCurrent._configsettings._settings.Get((Object)("SecretKey")));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("6199688212","SecretKey was empty",anywheresoftware.b4a.keywords.Common.Colors.Red);
_secretkey = "";
};

// MD5 over company key, timestamp and secret key, without dashes
_url = _url.replace("hashkey", mostCurrent._cencode._hash(htmlinfo.mostCurrent.activityBA,_companykey+_zeit+_secretkey,"MD5").replace("-",""));

anywheresoftware.b4a.phone.Phone.PhoneIntents _i = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// The finished link opens in the browser.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_i.OpenBrowser(_url)));
return "";
}

public static String  _pnext_touch(int _actioncode,float _x,float _y) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("6199491585","HIER",0);
// 0 = finger down, 1 = finger up
switch (BA.switchObjectToInt((Integer)(_actioncode),(Object)(0),(Object)(1))) {
case 0: {
// With alternative layout 4 the pressed look is skipped, but lifting the finger still runs the
// click.
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get((Object)("AlternativeLayout"))))!=4) { 
mostCurrent._bnext.setTextColor(mostCurrent._configcolor._textcolordisabled);
if ((mostCurrent._configsettings._settings.Get((Object)("MenuButtonsWieSendeButtons"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._ivnext.SetBackgroundImageNew(mostCurrent._configimage._imageiconnextpressed.getObject());
mostCurrent._bnext.SetBackgroundImageNew(mostCurrent._configimage._imagealtnext.getObject());
 };
 };
 break; }
case 1: {
if ((int)(BA.ObjectToNumber(mostCurrent._configsettings._settings.Get((Object)("AlternativeLayout"))))!=4) { 
mostCurrent._bnext.setTextColor(mostCurrent._configcolor._textcolor);
if ((mostCurrent._configsettings._settings.Get((Object)("MenuButtonsWieSendeButtons"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._ivnext.SetBackgroundImageNew(mostCurrent._configimage._nextimage.getObject());
mostCurrent._bnext.SetBackgroundImageNew(mostCurrent._configimage._nextbuttonimage.getObject());
 };
 };
// The click runs on finger up, after the normal look has been restored.
_bnext_click();
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
// Process globals are reset here, including the page name, so a page left over from an earlier
// screen is cleared.
_lasturl = "";
_counter = 0;
_htmlpage = "";
return "";
}

public static String _setalternativenextbtn(float _customtop) throws Exception{
Common.LogImpl("6199294984", "setAlternativeNextBtn", 0);
// The replacement takes the next button's left edge, width, 70% of its height, font and current
// text, and is placed inside the footer with the given top; text set on the next button afterwards
// does not reach it and has to go through its own _settext.
htmlinfo.mostCurrent._alternativebutton._initialize(htmlinfo.mostCurrent.activityBA,(Class<?>)(htmlinfo.getObject()),"bNext_Click",_customtop,htmlinfo.mostCurrent._bnext.getLeft(),(float) (htmlinfo.mostCurrent._bnext.getHeight()*0.7),htmlinfo.mostCurrent._bnext.getWidth(),(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), htmlinfo.mostCurrent._bnext.getTypeface())),htmlinfo.mostCurrent._bnext.getText(),anywheresoftware.b4a.keywords.Common.False,htmlinfo.mostCurrent._pfooter);
// The original views are hidden and the footer is brought to the front so the replacement can be
// seen and tapped.
htmlinfo.mostCurrent._pnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
htmlinfo.mostCurrent._bnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
htmlinfo.mostCurrent._ivnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
htmlinfo.mostCurrent._pfooter.BringToFront();
return "";
}
public static String _setconnetcionlblvisible(boolean _visible) throws Exception{
// The header sub is called by name, so the name must match the sub in the header class exactly.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,htmlinfo.mostCurrent._cvheader,"setConnnectionStateLblVisible",(Object)(_visible));
return "";
}
public static String _setheadercolor(int _color) throws Exception{
 // Header background: plain color, or a left-to-right gradient when the setting is enabled
if ((htmlinfo.mostCurrent._configsettings._settings.Get("HeaderBGCGradient")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) {
htmlinfo.mostCurrent._pheader.setColor(_color);
 }else {
GradientDrawable _gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{htmlinfo.mostCurrent._configcolor._gradientstart /*int*/ ,htmlinfo.mostCurrent._configcolor._gradientend /*int*/ });
htmlinfo.mostCurrent._pheader.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 };
return "";
}
public static String  _setrefreshlayout(boolean _enabled) throws Exception{
// Only stored; this sub does nothing else with the flag.
_refreshenabled = _enabled;
return "";
}



/**
 * Returning true means the app handled the link and the web view does not load it; false lets the
 * web view load it. The checks run in order and the first match wins.
 */
public static boolean _webviewclient1_overrideurl(String _url) throws Exception{
Phone.Email _email = null;
Regex.MatcherWrapper _matcher1 = null;
String _appid = "";
Map _opts = null;
internlinkhandler _inl = null;
int _dayofweek = 0;
double _endtime = 0;
double _endtimetuesday = 0;
double _endtimethursday = 0;
double _endtimefriday = 0;
double _currenttime = 0;

Common.LogImpl("6199557121","_OverrideUrl Url:*"+_url+"*",0);
Common.LogImpl("6199557122","titelnummer: "+BA.NumberToString(_htmltype),0);
// In page mode 0 every https link goes to _openbrowseralert before any of the keyword checks below
// are tried.
if ((_htmltype==0) && (_url.startsWith("https"))) { 
_openbrowseralert(_url);
if (true) return true;
 };
 // Imprint page: external links only when the privacy policy link setting is on
if ((_htmltype==8)) { 
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("PrivacyPolicyLink")))) { 
Common.LogImpl("6199557135","LOG1 ",0);
if (_url.startsWith("http")) { 
Common.LogImpl("6199557137","LOG2 ",0);
_openbrowseralert(_url);
if (true) return true;
 };
 };
 };
// While the page is not loaded yet, any http(s) link goes to _openbrowseralert and never reaches the
// keyword branches.
if (_url.startsWith("http") && (_pageloaded==anywheresoftware.b4a.keywords.Common.False)) { 
Common.LogImpl("6199557144","LOG3 ",0);
_openbrowseralert(_url);
if (true) return true;
 };
// Keywords are matched case-sensitively anywhere in the link; a link containing both Impressum and
// Datenschutz takes the imprint branch because it comes first.
if (_url.contains("HIER")) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._dashboard.getObject()));
if (true) return true;
 }else 
if (_url.contains("Kundenservice")) { 
// With ContactNurKundenbetreuer the client advisor screen opens on top of this page; otherwise the
// page closes and the contact screen opens.
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("ContactNurKundenbetreuer")))) { 
Common.StartActivity(processBA,(Object)(mostCurrent._clientadvisor.getObject()));
 }else {
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._contact.getObject()));
 };
if (true) return true;
 }else 
if (_url.contains("Impressum")) { 
_pagetitle = mostCurrent._confightml._imprint;
// Switches the page in place: type, page name and _pageready are set and the resume sub runs
// again, which loads the new page through _showpage only when _htmltext is empty.
_htmltype = (int) (8);
_htmlpage = mostCurrent._confightml._bkkimprintpage;
_pageready = anywheresoftware.b4a.keywords.Common.True;
_activity_resume();
if (true) return true;
 }else 
if (_url.contains("Nachricht")) { 
Common.StartActivity(processBA,(Object)(mostCurrent._newthemestart.getObject()));
if (true) return true;
 }else 
if (_url.contains("Datenschutz")) { 
_htmltype = (int) (13);
_htmlpage = mostCurrent._confightml._privacypolicy;
_pageready = anywheresoftware.b4a.keywords.Common.True;
_activity_resume();
if (true) return true;
 }else 
if (_url.contains("Contact")) { 
_htmltype = (int) (14);
_htmlpage = mostCurrent._confightml._contactpage;
_pageready = anywheresoftware.b4a.keywords.Common.True;
_activity_resume();
if (true) return true;
 }else 
if (_url.contains("ogs/codes?aid=")) { 
// Only logged-in users get the app code request; logged out, the link is swallowed and nothing
// happens.
if (mostCurrent._login._loginstate!=0) { 
 // the last number in the link is the app id
_matcher1 = new Regex.MatcherWrapper();
// The last run of digits in the link is taken as the app id, so a link ending in ogs/codes?aid=42
// gives 42.
_matcher1 = Regex.Matcher("\\d+",_url);
_appid = "";
while (_matcher1.Find()) {
Common.LogImpl("6199557197","Found: "+_matcher1.getMatch(),0);
_appid = _matcher1.getMatch();
 }
;
_opts = new Map();
_opts.Initialize();
_opts.Put((Object)("appid"),(Object)(_appid));
// _pageready is set so the next resume reloads the page after the code request.
_pageready = anywheresoftware.b4a.keywords.Common.True;
Common.CallSubDelayed2(processBA,(Object)(mostCurrent._servicetransmitdata.getObject()),"startTransmitManualFromAppcodeAction",(Object)(_opts));
 };
if (true) return true;
 }else 
if (_url.startsWith("browser:")) { 
// When the login holds people, the data update service is told before the browser question
// appears.
if ((mostCurrent._login._personslist.IsInitialized()!=anywheresoftware.b4a.keywords.Common.False) && (mostCurrent._login._personslist.getSize()>0)) { 
Common.CallSubDelayed(processBA,(Object)(mostCurrent._servicedataupdate.getObject()),"ActivityResumed");
 };
Common.LogImpl("6199557230","URL "+_url,Colors.Green);
_openbrowseralert(_url.replace("browser:",""));
if (true) return true;
 }else 
if (_htmltype==4) { 
if (_url.startsWith("https")) { 
_openbrowseralert(_url);
if (true) return true;
 }else 
if (_url.contains("/ogs/login")) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._login.getObject()));
 };
if (true) return false;
 }else 
if (_url.contains("tel:")) { 
// The number is what follows tel:, trimmed; it must be longer than 3 characters, so tel:123 is
// skipped while tel:0123 goes on.
_telnr = _url.replace("tel:","");
_telnr = _telnr.trim();
if (_telnr.length()>3) { 
// The web view is emptied before the check; _checkreachability loads the content again or asks for
// the call permission, and the web view is reloaded afterwards either way.
mostCurrent._wvinfotext.LoadHtml("");
 // compare the current time (as H.mm) with the configured end of phone reachability for today
_dayofweek = DateTime.GetDayOfWeek(DateTime.getNow());
_endtime = BA.ObjectToNumber(mostCurrent._configsettings._settings.Get((Object)("CallReachabilityEnd")));
_endtimetuesday = BA.ObjectToNumber(mostCurrent._configsettings._settings.Get((Object)("CallReachabilityEndTuesday")));
_endtimethursday = BA.ObjectToNumber(mostCurrent._configsettings._settings.Get((Object)("CallReachabilityEndThursday")));
_endtimefriday = BA.ObjectToNumber(mostCurrent._configsettings._settings.Get((Object)("CallReachabilityEndFriday")));
DateTime.setDateFormat("dd MMM yyyy");
DateTime.setTimeFormat("HH:mm");
// The time is written as HH:mm and its colon becomes a dot, so 18:30 becomes 18.3; two-digit
// minutes keep the order right, as 18:05 gives 18.05, which is less than 18.3.
_currenttime = Double.parseDouble(DateTime.Time(DateTime.getNow()).replace(":","."));
// Weekend days use the general end time only when CallWeekend is on, otherwise an end of 0.0;
// Monday and Wednesday use the general end; Tuesday, Thursday and Friday have their own.
switch (_dayofweek) {
case 1: case 7:
if (BA.ObjectToBoolean(mostCurrent._configsettings._settings.Get((Object)("CallWeekend")))) { 
_checkreachability(_currenttime,_endtime);
 }else {
_checkreachability(_currenttime,0.0);
 };
 break;
case 2: case 4:
_checkreachability(_currenttime,_endtime);
 break;
case 3:
_checkreachability(_currenttime,_endtimetuesday);
 break;
case 5:
_checkreachability(_currenttime,_endtimethursday);
 break;
case 6:
_checkreachability(_currenttime,_endtimefriday);
 break;
default:
 break;
}
;
 };
mostCurrent._wvinfotext.Reload();
if (true) return true;
 }else 
if (_url.contains("openbrowser")) { 
// A link containing openbrowser goes to the question whole, prefix included.
_openbrowseralert(_url);
if (true) return true;
 }else 
if (_url.contains("mailto:")) { 
_email = new Phone.Email();
// The address after mailto: becomes the only recipient of a new mail.
_email.To.Add((Object)(_url.replace("mailto:","")));
Common.StartActivity(processBA,(Object)(_email.GetIntent()));
if (true) return true;
 }else 
if (_url.contains("medizindatenbank")) { 
// Medicine database links go to their own question, which fills in time stamp and keys before
// opening the browser.
_openbrowseralertmedicine(_url);
if (true) return true;
 }else 
if (_url.toLowerCase().contains("ogs/")) { 
 // internal app link: pass the part from "ogs/" on to the link handler
_inl = new internlinkhandler();
_inl._initialize(processBA);
_inl._handlelink(_url.toLowerCase().substring(_url.toLowerCase().indexOf("ogs/")));
if (true) return true;
 }else 
if (_url.startsWith("http")) { 
_openbrowseralert(_url);
if (true) return true;
 };
// Links that match nothing are loaded by the web view itself.
return false;
}


/**
 * The web view client reports a certificate error: ResumableSub_WebViewClient1_ReceivedSslError
 * logs it and cancels on the handler, so the page does not load over that connection.
 */
public static void  _webviewclient1_receivedsslerror(SslErrorHandler _sslerrorhandler1,SslError _sslerror1) throws Exception{
// Started with no parent and run straight away; it logs the error, cancels, and redraws the
// screen.
ResumableSub_WebViewClient1_ReceivedSslError rsub = new ResumableSub_WebViewClient1_ReceivedSslError(null,_sslerrorhandler1,_sslerror1);
rsub.resume(processBA, null);
}

	/**
	 * Runs as a state machine: state 0 logs the failing address, state 1 maps the primary error to
	 * one log line, and state 16 moves on to cancelling the load and running the resume sub again
	 * before the sub ends.
	 */
	public static class ResumableSub_WebViewClient1_ReceivedSslError extends BA.ResumableSub{
		public ResumableSub_WebViewClient1_ReceivedSslError(de.telnolia.kv365.htmlinfo parent, SslErrorHandler sslerrorhandler1, SslError sslerror1) {
			this.parent = parent;
			this._sslerrorhandler1 = sslerrorhandler1;
			this._sslerror1 = sslerror1;
		}
		de.telnolia.kv365.htmlinfo parent;
		SslErrorHandler _sslerrorhandler1;
		SslError _sslerror1;
		int _result = 0;
        b4xdialog _dialog = null;
        int _res = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("6199098369", "WebViewClient1_ReceivedSslError: " + _sslerror1.GetUrl(), 0);
                        continue;
                    case 1:
                        state = 16;
                        // Primary error codes as defined by android.net.http.SslError
                        switch (BA.switchObjectToInt(_sslerror1.GetPrimaryError(), 4, 1, 2, 5, 6, 0, 3)) {
                            case 0:
                                state = 3;
                                continue;
                            case 1:
                                state = 5;
                                continue;
                            case 2:
                                state = 7;
                                continue;
                            case 3:
                                state = 9;
                                continue;
                            case 4:
                                state = 11;
                                continue;
                            case 5:
                                state = 13;
                                continue;
                            case 6:
                                state = 15;
                                continue;
                            default:
                                continue;
                        }
                    case 3:
                        state = 16;
                        Common.LogImpl("6199098374", "SSL_DATE_INVALID", 0);
                        continue;
                    case 5:
                        state = 16;
                        Common.LogImpl("6199098376", "SSL_EXPIRED", 0);
                        continue;
                    case 7:
                        state = 16;
                        Common.LogImpl("6199098378", "SSL_IDMISMATCH", 0);
                        continue;
                    case 9:
                        state = 16;
                        Common.LogImpl("6199098380", "SSL_INVALID", 0);
                        continue;
                    case 11:
                        state = 16;
                        Common.LogImpl("6199098382", "SSL_MAX_ERROR", 0);
                        continue;
                    case 13:
                        state = 16;
                        Common.LogImpl("6199098384", "SSL_NOTYETVALID", 0);
                        continue;
                    case 15:
                        state = 16;
                        Common.LogImpl("6199098386", "SSL_UNTRUSTED", 0);
                        continue;
                    case 16:
                        // The page does not load over a connection whose certificate failed.
                        state = 23;
                        continue;
                    case 18:
                        // Use Msgbox
                        state = 19;
                        Common.Msgbox2Async(BA.ObjectToCharSequence(configtext._offlinemessages.Get("MsgConnectionNotSecure")),BA.ObjectToCharSequence(""),"Ja","","Nein",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),htmlinfo.processBA, true);
                        Common.WaitFor("msgbox_result", htmlinfo.processBA, this, null);
                        state = 34;
                        return;
                    case 19:
                        state = 24;
                        if (_result == DialogResponse.POSITIVE) {
                            state = 21;
                            continue;
                        }
                        state = 23;
                        continue;
                    case 21:
                        state = 24;
                        _sslerrorhandler1.Proceed();
                        continue;
                    case 23:
                        state = 24;
                        // parent is null here, but _activity_resume is static, so Java calls it
                        // without reading parent; the resume reloads content only if _pageready is
                        // set.
                        _sslerrorhandler1.Cancel();
                        parent._activity_resume();
                        continue;
                    case 24:
                        state = 33;
                        continue;
                    case 26:
                        // Use B4XDialog
                        state = 27;
                        _dialog = clayoutsettings._createdialog(htmlinfo.mostCurrent.activityBA, "");
                        Common.WaitFor("complete", htmlinfo.processBA, this, _dialog._show(configtext._offlinemessages.Get("MsgConnectionNotSecure"), "Ja", "Nein", ""));
                        state = 35;
                        return;
                    case 27:
                        state = 32;
                        if (_res == DialogResponse.POSITIVE) {
                            state = 29;
                            continue;
                        }
                        state = 31;
                        continue;
                    case 29:
                        state = 32;
                        _sslerrorhandler1.Proceed();
                        continue;
                    case 31:
                        state = 32;
                        _sslerrorhandler1.Cancel();
                        parent._activity_resume();
                        continue;
                    case 32:
                        state = 33;
                        continue;
                    case 33:
                        state = -1;
                        continue;
                    case 34:
                        state = 19;
                        _result = (Integer) result[0];
                        continue;
                    case 35:
                        state = 27;
                        _res = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
