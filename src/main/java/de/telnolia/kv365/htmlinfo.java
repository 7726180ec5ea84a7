package de.telnolia.kv365;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import uk.co.martinpearman.b4a.webkit.DefaultWebViewClient;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;

/**
 * Activity backed by the B4A runtime; static fields hold process-wide state that survives activity
 * recreation, while instance fields are rebuilt per instance.
 */
public class htmlinfo extends Activity implements B4AActivity{
	/**
	 * Points to the live instance so static code can reach the current views; it can be null or
	 * stale between destroy and the next create.
	 */
	public static htmlinfo mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first instance has been set up, so one-time process initialisation runs
	 * once only.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared across all instances for the process lifetime, unlike activityBA, which belongs to
	 * this instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Compile-time constants: the activity always runs full screen without a title bar.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so a finished previous activity can still be garbage-collected.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean isLoading;
    public static boolean isReady;
    public static String htmlTitle = "";
    public static int pageIndex;
    public static String nextPageUrl = "";
    public static int retryCount;
    public static String footerText = "";
    /**
     * Null means not yet checked; after the first lookup it caches whether a key handler exists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
        
/**
 * All view and module fields start null and are only usable after initialisation on this instance.
 */
public Common __c = null;
public RuntimePermissions permissions = null;
public Phone phone = null;
public LabelWrapper _lheadernologin = null;
public Phone.PhoneCalls phoneCalls = null;
public WebViewWrapper _wvinfotext = null;
public LabelWrapper _lhtml = null;
public calternativebutton alternativeButton = null;
public header _cvheader = null;
public PanelWrapper _pfooter = null;
public PanelWrapper _pheader = null;
public LabelWrapper _lslogan = null;
public LabelWrapper _lblauelinie = null;
public LabelWrapper _lgelbelinie = null;
public ButtonWrapper _bnext = null;
public DefaultWebViewClient webViewClient = null;
public WebViewExtras webViewExtras = null;
public ImageViewWrapper _ivlogo = null;
public ImageViewWrapper _ivnext = null;
public ImageViewWrapper _ivlogoname = null;
public footer _cvfooter = null;
public PanelWrapper _pnext = null;
public customcheckbox _chconsent = null;
public LabelWrapper _lqrcode = null;
public B4XViewWrapper.XUI xui = null;
public dateutils dateUtils = null;
public scaleviews scaleViews = null;
public main mainModule = null;
public configtext configText = null;
public activitymanager activityManager = null;
public address address = null;
public allconversations allConversations = null;
public aservice service = null;
public aubelegupload auBeLegUpload = null;
public aucam cam = null;
public auchildsick childSick = null;
public aupruefung pruefung = null;
public bankaccountoverview bankAccountOverview = null;
public bankaccounts bankAccounts = null;
public barmenia insurerModule = null;
public bkkanmeldung bkkAnmeldung = null;
public bonusactivities bonusActivities = null;
public bonusbook bonusBook = null;
public bonusbookbertelsmann partnerBonusBook = null;
public bonusdashboard bonusDashboard = null;
public bonusmain bonusMain = null;
public bonusmaintui bonusMainTui = null;
public bonuspayment bonusPayment = null;
public calculatepoints calculatePoints = null;
    
}
