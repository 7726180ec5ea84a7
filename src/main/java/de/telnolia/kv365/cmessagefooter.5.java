package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cmessagefooter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance; repeat calls skip this block and only rerun
        // class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.cmessagefooter");
            // The sub table is static and filled on the first instance only, then shared by all
            // later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called directly by reflection, otherwise it is raised as
        // an event through ba; either way the globals are reset on every initialize.
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", cmessagefooter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.objects.EditTextWrapper _etmessage = null;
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
 * Returns an empty string in every case, whatever the called sub does.
 */
public String  _addattachmentbtn_click() throws Exception{
 // Calls the sub named by _parentpanelname on the callback object
Common.CallSubNew(ba,_vb,_parentpanelname);
return "";
}
public String  _class_globals() throws Exception{
_parentpanelname = "";
_footertext = "";
// _vb and _parentpanelname start as a placeholder object and an empty string, so a click before
// they are set calls a sub with an empty name on that placeholder.
_vb = new Object();
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
_etmessage = new anywheresoftware.b4a.objects.EditTextWrapper();
_cap = (float) 0;
_cm = (float) 0;
_pnl = (float) 0;
_imageview = new anywheresoftware.b4a.objects.LabelWrapper();
_attachwatcher = false;
_ime = new anywheresoftware.b4a.objects.IME();
_stop = false;
return "";
}
}
