package de.telnolia.kv365;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

/**
 * Info screen that shows an HTML text in a web view; its header, footer, button and consent/QR
 * elements are arranged on each resume according to _titleNr, the login state and the settings
 * map.
 */
public class htmlinfo extends Activity implements B4AActivity{
	public static htmlinfo mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    
    public  LabelWrapper _lheadernologin =  null ;
public  WebViewWrapper _wvinfotext =  null ;
public  LabelWrapper _lhtml =  null ;
public  header _cvheader =  null ;
public  PanelWrapper _pfooter =  null ;
public  PanelWrapper _pheader =  null ;
public  LabelWrapper _lslogan =  null ;
public  ButtonWrapper _bnext =  null ;
public  ImageViewWrapper _ivnext =  null ;
public  footer _cvfooter =  null ;
public  customcheckbox _chconsent =  null ;
public  LabelWrapper _lqrcode =  null ;
 
	/**
	 * Set before the activity is shown; it is loaded into the web view only when _contentChanged
	 * is true, so changing it alone does not refresh the page.
	 */
	public static String _htmlText = "";
	/**
	 * Selects the variant of the page; the values 3, 4, 7, 10, 13, 14, 15, 16, 26 and 27 get
	 * special handling below, and any other value gets the default layout.
	 */
	public static int _titleNr;

/**
 * Layout steps run in a fixed order: later steps read tops and heights set by earlier ones, so
 * moving a block changes the result even when it sets the same values.
 */
public static String  _activity_resume() throws Exception{
Common.LogImpl("6199163905","Activity_Resume",0);
 
_activityResumed = true;
 
// Close the page when the config is loaded, no header with user menu is used and the title is not one shown while logged out
if ((mostCurrent.starterScreen.configLoaded)) {
// Titles 3, 13 and 14 stay open only while accountState is 0; with any other account state they
// fall through to the user menu check like every other title.
if (anywheresoftware.b4a.keywords.Common.Not(
(_titleNr==3 && mostCurrent.loginScreen.accountState==0) ||
(_titleNr==13 && mostCurrent.loginScreen.accountState==0) ||
(_titleNr==14 && mostCurrent.loginScreen.accountState==0))) { 
// equals against false means a missing key throws a NullPointerException here, so the settings map
// must always contain HeaderWithUserMenu once the config is loaded.
if (mostCurrent.settingsScreen.settingsMap.Get("HeaderWithUserMenu").equals((Object)(false))) { 
// Returning right away skips the rest of the setup, including the reset of _contentChanged, so the
// content is still marked as changed on the next resume.
mostCurrent._activity.Finish();
return "";
};
};
};
 
if (BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("FooterVisible"))) { 
mostCurrent._cvfooter.show();
};
 
Reflection reflection = new Reflection();
// The dashboard name returned here is reused as the header text below, so this call has to come
// before setHeader.
mostCurrent.dashboardScreen.activityName = mostCurrent.functionsScreen.createDashboard(mostCurrent.activityBA,reflection.GetActivity(processBA));
 
mostCurrent._cvheader.setUserMenuVisible(anywheresoftware.b4a.keywords.Common.False);
 
// Layout 4 always gets the same header configuration, whatever the login state.
if ((int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLayout")))==4) { 
mostCurrent._cvheader.configure(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
}else if(mostCurrent.loginScreen.loginState==0) { 
mostCurrent._cvheader.configure(anywheresoftware.b4a.keywords.Common.True,BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("HeaderLogoBeforeLogin")),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
}else {
mostCurrent._cvheader.configure(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
};
 
Common.LogImpl("6199163941","Dashboard.activityName "+mostCurrent.dashboardScreen.activityName,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 
// The header text is replaced only when new content was set, which keeps a title set earlier on a
// plain resume.
if (_contentChanged) { 
mostCurrent._cvheader.setHeader(mostCurrent.dashboardScreen.activityName,"","");
};
 
mostCurrent._pheader.setVisible(anywheresoftware.b4a.keywords.Common.False);
 
mostCurrent._lhtml.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 
mostCurrent._lhtml.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 
// The extras and the client are set up again on every resume so the web view always has the
// WebViewClient1 client attached before any HTML is loaded at the end.
mostCurrent.webViewExtras.Initialize(mostCurrent._wvinfotext.getObject());
 
Common.LogImpl("6199163961","WebViewExtraInit",0);
 
mostCurrent.webViewClient.Initialize(mostCurrent.activityBA,"WebViewClient1");
 
Common.LogImpl("6199163963","ClientInit",0);
 
mostCurrent.webViewExtras.SetWebViewClient(mostCurrent.webViewClient.getObject());
 
// The size is read only after IsInitialized, because an uninitialized list may not be queried; the
// service is then notified after this sub has finished, not in the middle of the layout.
if (mostCurrent.loginScreen.pendingItems.IsInitialized()) { 
if (mostCurrent.loginScreen.pendingItems.getSize()>0) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent.serviceDataUpdate.getObject(),"ActivityResumed");
};
};
 
new WebViewSettings();
WebViewSettings.setDisplayZoomControls(mostCurrent._wvinfotext.getObject(),anywheresoftware.b4a.keywords.Common.False);
 
mostCurrent._wvinfotext.setColor(mostCurrent.colorScreen.accentColor);
 
mostCurrent._lhtml.BringToFront();
 
// Default label frame in percent of the screen: 15% from the left, 13.5% from the top, 85% wide
// and 6% high; titles 3 and 7 move it to 5% from the left.
mostCurrent._lhtml.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
 
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
 
// 78% is the full text height with the footer hidden; the branches below cut it to 63% or less
// when a footer or button strip is shown.
mostCurrent._wvinfotext.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
 
if (mostCurrent.settingsScreen.settingsMap.Get("MenuButtonsWieSendeButtons").equals((Object)(false))) { 
Common.LogImpl("6199163987","HIER",0);
 
mostCurrent._bnext.SetBackgroundImageNew(mostCurrent.imageScreen.nextImage.getObject());
 
mostCurrent._ivnext.setBitmap(mostCurrent.imageScreen.arrowImage.getObject());
 
}else {
Common.LogImpl("6199163991","HIER",0);
 
mostCurrent.layoutSettings.formatButton(mostCurrent.activityBA,mostCurrent._bnext);
 
mostCurrent._ivnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
};
 
Common.LogImpl("6199163995","titlenr "+BA.NumberToString(_titleNr),0);
 
if (_titleNr==3) { 
mostCurrent._lhtml.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
 
};
 
if (_titleNr==7) { 
mostCurrent._lhtml.SetLayout(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
 
};
 
// The consent box and QR label are hidden and cleared first, and only title 10 turns them on
// again, so no state carries over from an earlier title.
mostCurrent._chconsent.setConsentVisible(anywheresoftware.b4a.keywords.Common.False);
 
mostCurrent._chconsent.setConsentChecked(anywheresoftware.b4a.keywords.Common.False);
 
mostCurrent._lqrcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
 
// Title 10 shows the footer with the advertising button, and its caption is chosen by page state
// and the advertise settings.
if (_titleNr==10) { 
mostCurrent._wvinfotext.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),mostCurrent.activityBA));
 
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.True);
 
if (mostCurrent.dashboardScreen.pageState==2 && (int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("StudentAdvertisesEinschalten")))==5) { 
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent.textsScreen.buttonTexts.Get("ButtonMemberToAdvertiseFirstView")));
 
}else if(BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("AdvertiseMitLinkOhneDeaktivierung"))) { 
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent.textsScreen.buttonTexts.Get("ButtonMemberToAdvertiseWithLink")));
 
if ((int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLayout")))==4) { 
mostCurrent.altButtonScreen.setCaption(BA.ObjectToString(mostCurrent.textsScreen.buttonTexts.Get("ButtonMemberToAdvertiseWithLink")));
 
// The alternative button caption is set and then upper-cased in place, so the text key is only
// looked up once.
mostCurrent.altButtonScreen.setCaption(mostCurrent.altButtonScreen.getCaption().toUpperCase());
 
};
}else {
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent.textsScreen.buttonTexts.Get("ButtonStudentToAdvertiseFirstView")));
 
if ((int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLayout")))==4) { 
mostCurrent.altButtonScreen.setCaption(BA.ObjectToString(mostCurrent.textsScreen.buttonTexts.Get("ButtonStudentToAdvertiseFirstView")));
 
mostCurrent.altButtonScreen.setCaption(mostCurrent.altButtonScreen.getCaption().toUpperCase());
 
};
};
 
if (BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("UpperCaseBtnWithArrow"))) { 
// This runs after every caption choice above, so any caption set in this block is upper-cased when
// the setting is on.
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent._bnext.getText().toUpperCase()));
};
 
if ((int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLoginLayout")))!=3 && (int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLoginLayout")))!=5) { 
if ((int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLayout")))==4) { 
if (BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("FooterVisible"))) { 
// With a visible footer the button strip sits directly above it: top = 100% of the screen height −
// footer panel height − strip height.
mostCurrent._pfooter.setHeight(mostCurrent._bnext.getHeight());
mostCurrent._pfooter.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._cvfooter.getPanel().getHeight()-mostCurrent._pfooter.getHeight()));
 }else {
mostCurrent._pfooter.setTop((int) (mostCurrent.altButtonScreen.getTop()));
mostCurrent._pfooter.setHeight(mostCurrent.altButtonScreen.getPanel().getHeight());
 };
 };
 }else if (BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("FooterVisible"))) { 
mostCurrent._pfooter.setHeight(mostCurrent._bnext.getHeight());
mostCurrent._pfooter.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._cvfooter.getPanel().getHeight()-mostCurrent._pfooter.getHeight()));
// 15% of the button height is passed as the offset here, while the branch without a footer passes
// the button top.
_setFooterTop((float) (mostCurrent._bnext.getHeight()*0.15));
 }else {
_setFooterTop((float) (mostCurrent._bnext.getTop()));
mostCurrent._wvinfotext.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (63),mostCurrent.activityBA));
 };
 };
 
if (_titleNr==14) { 
mostCurrent._cvheader.setTitleText(BA.ObjectToString(mostCurrent.textsScreen.contactTexts.Get("ButtonContact")));
 };
 
if (_titleNr==15) { 
Common.LogImpl("6199164116","TITLE = 15",0);
 
mostCurrent._cvheader.setTitleText(BA.ObjectToString(mostCurrent.textsScreen.insuranceTexts.Get("AUChildSick")));
 };
 
if (_titleNr==16) { 
Common.LogImpl("6199164120","TITLE = 16",0);
 
mostCurrent._cvheader.setTitleText(BA.ObjectToString(mostCurrent.textsScreen.headingTexts.Get("Heading")));
 };
 
if (_titleNr==26) { 
Common.LogImpl("6199164124","TITLE = 26",0);
 
mostCurrent._cvheader.setTitleText(BA.ObjectToString(mostCurrent.textsScreen.certificateTexts.Get("HeadingInsuranceCertificate")));
 };
 
if (_titleNr==27) { 
Common.LogImpl("6199164128","TITLE = 27",0);
 
mostCurrent._cvheader.setTitleText(BA.ObjectToString(mostCurrent.textsScreen.sectionTexts.Get("Heading")));
 };
 
// While logged out, only title 4 keeps the footer; every other title hides it and gives the text
// the full 78% height.
if (mostCurrent.loginScreen.loginState==0) { 
mostCurrent._lheadernologin.BringToFront();
if (_titleNr==4) { 
mostCurrent._lheadernologin.setVisible(anywheresoftware.b4a.keywords.Common.False);
_applyColor(mostCurrent.colorScreen.textColor);
if ((int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLayout")))!=4) { 
mostCurrent._pheader.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pheader.BringToFront();
 };
// The text starts 1 dip below 17% of the screen height, and its height is cut by the same 1 dip,
// so the bottom edge stays at 85%.
mostCurrent._wvinfotext.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._wvinfotext.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bnext.setText(BA.ObjectToCharSequence(mostCurrent.textsScreen.buttonTexts.Get("ButtonToRegister")));
mostCurrent._lslogan.setText(BA.ObjectToCharSequence(mostCurrent.textsScreen.registerTexts.Get("HtmlHeadingRegister")));
if ((int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLayout")))==4) { 
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The panel is touched only when it exists, wraps a ViewGroup and is initialized, because the
// alternative button may never have been created.
if (mostCurrent.altButtonScreen.getPanel()!= null && mostCurrent.altButtonScreen.getPanel().getObjectOrNull() instanceof ViewGroup && mostCurrent.altButtonScreen.getPanel().IsInitialized()) { 
mostCurrent.altButtonScreen.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wvinfotext.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (78),mostCurrent.activityBA));
 };
mostCurrent._wvinfotext.BringToFront();
if ((int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLoginLayout")))==3 || 
(int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLoginLayout")))==5) { 
_setFooterTop((float) (mostCurrent._bnext.getTop()));
 };
 }else if (_titleNr!=10 && mostCurrent.altButtonScreen.IsInitialized() && mostCurrent.altButtonScreen.getPanel()!= null && mostCurrent.altButtonScreen.getPanel().getObjectOrNull() instanceof ViewGroup && mostCurrent.altButtonScreen.getPanel().IsInitialized()) { 
mostCurrent.altButtonScreen.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 
if (_contentChanged) { 
// The HTML is loaded after all size changes above, so the web view already has its final frame
// when the page is drawn.
_loadHtml(_htmlText);
 };
 
// Fit the info text between header and footer
if (_titleNr==10 && ((int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLoginLayout")))==3 || (int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLoginLayout")))==5) && BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("FooterVisible"))) { 
mostCurrent._wvinfotext.setTop(mostCurrent._cvheader.getPanel().getHeight());
mostCurrent._wvinfotext.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._wvinfotext.getTop()-mostCurrent._cvfooter.getPanel().getHeight()-mostCurrent._pfooter.getHeight()));
 }else if((_titleNr==4 || _titleNr==10) && BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("SmallHeader"))) { 
mostCurrent._wvinfotext.setTop(mostCurrent._cvheader.getPanel().getHeight());
mostCurrent._wvinfotext.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._wvinfotext.getTop()-mostCurrent._pfooter.getHeight()));
 }else if (BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("SmallHeader"))) { 
mostCurrent._cvheader.applyHeaderLayout((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._wvinfotext.getObject()),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
 };
 
if (_titleNr==10) { 
if (BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("AdvertiseMitLink"))) { 
// The consent or QR layout is used only when the header shows the members heading, compared
// without case.
if (mostCurrent._cvheader.getHeaderText().equalsIgnoreCase(BA.ObjectToString(mostCurrent.textsScreen.memberTexts.Get("HeadingMitglieder")))) { 
if (BA.ObjectToBoolean(mostCurrent.settingsScreen.settingsMap.Get("StudentAdvertisesLinkMitCheckboxEinwilligung"))) { 
mostCurrent._chconsent.setConsentHeight((int) (mostCurrent.layoutSettings.measureTextHeight(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._chconsent.getConsentText(),mostCurrent._chconsent.getConsentTextSize(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True,mostCurrent.starterScreen.appTypeface)));
// The consent box is stacked right on top of the footer strip, and the web view is shortened so
// that it ends where the box begins.
mostCurrent._chconsent.setConsentTop((int) (mostCurrent._pfooter.getTop()-mostCurrent._chconsent.getConsentHeight()));
mostCurrent._wvinfotext.setHeight((int) (mostCurrent._chconsent.getConsentTop()-mostCurrent._wvinfotext.getTop()));
mostCurrent._chconsent.setConsentVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._chconsent.setConsentChecked(anywheresoftware.b4a.keywords.Common.False);
// The footer button is hidden while the consent box is shown.
mostCurrent._pfooter.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// The label is removed first so that AddView does not fail when the view already has a parent; it
// is then placed 10% of the screen height above the footer.
mostCurrent._lqrcode.RemoveView();
mostCurrent._lqrcode.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView(mostCurrent._lqrcode.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (mostCurrent._pfooter.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// The height is the measured text height plus 1% of the screen height, and it is measured 20 px
// narrower than the label.
mostCurrent._lqrcode.setHeight((int) (mostCurrent.layoutSettings.measureTextHeight(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._lqrcode.getText(),(int) (mostCurrent._lqrcode.getTextSize()),mostCurrent._lqrcode.getWidth()-20,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._lqrcode.getTypeface()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._lqrcode.setTop((int) (mostCurrent._pfooter.getTop()-mostCurrent._lqrcode.getHeight()));
mostCurrent._wvinfotext.setHeight((int) (mostCurrent._lqrcode.getTop()-mostCurrent._wvinfotext.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
 };
 };
 };
 };
 
// This hides the header whenever SmallHeader is anything but false, including when the key is
// missing.
if (!mostCurrent.settingsScreen.settingsMap.Get("SmallHeader").equals((Object)(false))) { 
mostCurrent._pheader.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cvheader.hideHeader();
 };
 
// Cleared only at the end, so an early return above leaves the content marked for reloading on the
// next resume.
_contentChanged = false;
 
if ((int)(BA.ObjectToNumber(mostCurrent.settingsScreen.settingsMap.Get("AlternativeLayout")))==4) { 
// Keep the bottom edge of the info text where it was before the header layout is applied
int bottom = mostCurrent._wvinfotext.getTop()+mostCurrent._wvinfotext.getHeight();
mostCurrent._cvheader.applyHeaderLayout((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._wvinfotext.getObject()),(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wvinfotext.setHeight(bottom-mostCurrent._wvinfotext.getTop());
mostCurrent._cvheader.hideHeader();
 };
 
Common.LogImpl("6199164237","----------------->HTML INFO Activity_Resume",0);
return "";
}
}
