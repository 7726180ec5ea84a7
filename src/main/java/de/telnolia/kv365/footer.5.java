package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class footer extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public studentsignin studentSignin = null;
    public tanentry tanEntry = null;
    public transition transition = null;
    public vaccination vaccination = null;
    public vaccinationbook vaccinationBook = null;
    public vaccinationcalendar vaccinationCalendar = null;
    public vaccinationoverlay vaccinationOverlay = null;
    public validation validation = null;
    public xuiviewsutils xuiViewsUtils  = null;
    public b4xcollections b4xCollections = null;


	/**
	 * Creates the BA only once per instance; the method table is loaded reflectively on first use
	 * and then shared by all instances through the static htSubs.
	 */
	private void  innerInitialize(BA _ba) throws Exception  {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.footer");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = (HashMap<String, Method>)ba.htSubs;
            }

        }
        // In shell mode _class_globals is invoked by reflection; otherwise it is raised as the
        // class_globals event, so field setup runs either way.
        if (BA.isShellModeRuntimeCheck(ba)) {
			 getClass().getMethod("_class_globals", footer.class).
			 		            invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
	}

public String  _bau_click() throws Exception{
// Every footer action stops here and does nothing when the licence check fails.
if (_checklicence() ==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// The JSON menu setting takes precedence over the AU menu setting; when neither applies, the
// upload form opens.
if ((configsettings._settings.Get((Object)("JSONMenu"))).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
// A Krankmeldungen module with a count of zero falls through to the incapacitycert feature check,
// and may open nothing.
if (starter._menumodules._hasmodule("Krankmeldungen") && starter._menumodules._getmodulecount("Krankmeldungen") > 0) { 
if (starter._menumodules._ismoduleactive("Krankmeldungen")) { 
starter._menumodules._openmodule("Krankmeldungen");
_showform(jsonmenulist.getObject(),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._texts.Get((Object)("MsgModulInactive"))),BA.ObjectToCharSequence(""),ba);
 };
 }else if(functions._isfeatureenabled(ba,"incapacitycert")) { 
_showform(aubelegupload.getObject(),anywheresoftware.b4a.keywords.Common.False);
 };
 }else if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("AUMenu")))) { 
 // 2 selects the AU menu mode of the AU service
aservice._aumenumode = 2;
_showform(aservice.getObject(),anywheresoftware.b4a.keywords.Common.False);
 }else {
_showform(aubelegupload.getObject(),anywheresoftware.b4a.keywords.Common.False);
 };
// Opening a form from the footer leaves internal search when modules come from the webservice and
// search is enabled.
if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("ModuleAusWebservice"))) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._internalsearchactive = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _bbonus_click() throws Exception{
if (_checklicence() ==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// A menu mode of 0 means unset and is filled from the bonus handler, but is overwritten below
// whenever the bonus feature is enabled.
if (bonusmaintui._menumode==0) { 
bonusmaintui._menumode = starter._bonushandler._getbonusmenumode();
 };
// With the feature enabled the footer setting FooterBonusModulID decides the menu mode.
if (functions._isfeatureenabled(ba,"bonus")) { 
bonusmaintui._menumode = (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("FooterBonusModulID"))));
 // bonus module 3 with layout 1 opens the dashboard instead of the main form
if ((int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("FooterBonusModulID"))))==3 && (int) (BA.ObjectToNumber(configsettings._settings.Get((Object)("BonusLayout"))))==1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,bonusdashboard.getObject());
 }else {
_showform(bonusmaintui.getObject(),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(configtext._texts.Get((Object)("MsgModulInactive"))),BA.ObjectToCharSequence(""),ba);
 };
if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("ModuleAusWebservice"))) && functions._isfeatureenabled(ba,"search")) { 
internalsearch._internalsearchactive = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
}
