package de.telnolia.kv365;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.phone.Phone;

/**
 * Activity: htmlinfo
 * Zeigt HTML-Inhalte in eingebettetem WebView.
 */
public class htmlinfo extends Activity implements B4AActivity
{
	/**
	 * Static, so it holds one instance at a time and _globals writes into whichever instance it
	 * holds.
	 */
	public static htmlinfo mostCurrent;
	public Phone phone = null;
	public LabelWrapper _lheadernologin = null;
	public WebViewWrapper _wvinfotext = null;
	public LabelWrapper _lhtml = null;
	public header _cvheader = null;
	public PanelWrapper _pfooter = null;
	public PanelWrapper _pheader = null;
	public LabelWrapper _lslogan = null;
	public LabelWrapper _lblauelinie = null;
	public LabelWrapper _lgelbelinie = null;
	public ButtonWrapper _bnext = null;
	public ImageViewWrapper _ivlogo = null;
	public ImageViewWrapper _ivnext = null;
	public ImageViewWrapper _ivlogoname = null;
	public footer _cvfooter = null;
	public PanelWrapper _pnext = null;
	public customcheckbox _chconsent = null;
	public LabelWrapper _lqrcode = null;
	public B4XViewWrapper.XUI xuiHelper = null;

/**
 * Initialisiert alle globalen Variablen und Views der htmlinfo-Activity.
 */
	public static String _globals() throws Exception{
// Every field is reached through mostCurrent, so this must run only after mostCurrent points at
// the live instance; on null the first assignment throws before any view exists.
mostCurrent.runtimePermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent.phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._lheadernologin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.phoneCalls = new anywheresoftware.b4a.phone.Phone.PhoneCalls();
mostCurrent._wvinfotext = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lhtml = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.alternativeButton = new de.telnolia.kv365.calternativebutton();
mostCurrent._cvheader = new de.telnolia.kv365.header();
mostCurrent._pfooter = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pheader = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lslogan = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblauelinie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lgelbelinie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bnext = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent.webViewClient = new uk.co.martinpearman.b4a.webkit.DefaultWebViewClient();
mostCurrent.webViewExtras = new uk.co.martinpearman.b4a.webkit.WebViewExtras();
mostCurrent._ivlogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivnext = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivlogoname = new anywheresoftware.b4a.objects.ImageViewWrapper();
// strHtml starts empty and is not null, so code that reads it before content is assigned gets an
// empty string rather than an exception.
strHtml = "";
mostCurrent._cvfooter = new de.telnolia.kv365.footer();
mostCurrent._pnext = new anywheresoftware.b4a.objects.PanelWrapper();
// btnStatus and btnProcess are reset to false on every call, so button state held in these fields
// does not carry over from an earlier run.
btnStatus = false;
btnProcess = false;
// debugMode is reset to 0 on each call, so any other value lasts only until _globals runs again.
debugMode = (int) (0);
mostCurrent._chconsent = new de.telnolia.kv365.customcheckbox();
mostCurrent._lqrcode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent.xuiHelper = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
// The return value is always an empty string; callers get nothing from it but completion.
return "";
}
}
