package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CSBuilder;

import java.lang.reflect.Method;
import java.util.HashMap;

public class customcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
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
        if (this.ba == null) {
            // The BA is built only on the first call; later calls reuse it, so the class globals
            // can run again without creating a second context.
            this.ba = new BA(_ba, this, htSubs, "de.telnolia.kv365.customcheckbox");
            // The sub table is static and shared by every instance, so it is loaded by reflection
            // only once; later instances hand the cached table to the BA constructor.
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode the globals method is invoked directly by reflection and the event path
        // below is skipped.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", customcheckbox.class).invoke(this, new Object[] {null});
            return;
        }
        // Runs class_globals through the event mechanism, which resets every field above to its
        // declared default on each initialize.
        this.ba.raiseEvent2(null, true, "class_globals", false);
	}

// Appends the text as a clickable span that raises the given event.
public CSBuilder _bytecharsequence(String text, String clickevent, CSBuilder csb) throws Exception{
// The "word" argument is passed to the clickable span together with the event name, so every span
// built here carries the same value. PopAll closes every open span on the builder, not just this
// one, so nothing appended later stays clickable.
return csb.Clickable(ba,"word",clickevent).Append(BA.ObjectToCharSequence(text)).PopAll();
}
}
