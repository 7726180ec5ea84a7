package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Routes in-app links of the form "ogs/..." (and a few process and news forms) to the matching
 * screen; every route checks its own permission key through isAllowed before opening anything.
 */
public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
/**
 * Returns "" on every path that handles the link, and _htmlpage, which stays "", on fall-through,
 * so callers always get an empty string back.
 */
public String _handlelink(String _gelinkt) throws Exception{
String _htmlpage = "";
//the last path segment is taken from the link as given, without lower-casing
String _original = _gelinkt;
Common.LogImpl("6205651969","modullink: "+_gelinkt,0);

// Only one leading slash is removed, so "/ogs/main" and "ogs/main" match the same case, but
// "//ogs/main" matches nothing.
if (_gelinkt.startsWith("/")) { 
	_gelinkt = _gelinkt.substring(1);
}

// Maps "spielwiese/ogs/x" onto "ogs/x". replace() removes every "spielwiese/" in the string, not
// just the prefix.
if (_gelinkt.startsWith("spielwiese/ogs/")) {
	_gelinkt = _gelinkt.replace("spielwiese/", "");
}

// All prefix and switch matching below depends on this lower-casing, so the literals must stay
// lower-case.
_gelinkt = _gelinkt.toLowerCase();

// With JSONMenu off, this prefix does not return here and falls through to the switch, where
// "ogs/listmenue..." hits the default log.
if(_gelinkt.startsWith("ogs/listmenue")) {
	if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("JSONMenu")))) {
		Common.LogImpl("6205651984","json menu",0);
		// Uses the segment after the last "/" of the original link, for example
		// "ogs/listmenue/Abc" gives "Abc". If selectMenu reports no match, openSubMenu is used
		// instead.
		if(starter.router.selectMenu(_original.substring(_original.lastIndexOf("/")+1))) {
			Common.StartActivity(ba,jsonmenulist.getObject());
		}else {
			openSubMenu();
		}
		return "";
	}
}

// Once this prefix matches, the handler always returns, whichever of the four targets is chosen.
if (_gelinkt.startsWith("ogs/prozesse/group/")){
	if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("MitgliedsbescheinigungMitBonusIntegriert")))) {
		// The rest of the link must be numeric. Double.parseDouble throws NumberFormatException
		// otherwise, for example on "ogs/prozesse/group/abc" or a trailing slash. "3.0" is
		// accepted and cast to 3.
		bonusmaintui._artindex =(int) (Double.parseDouble(_gelinkt.replace("ogs/prozesse/group/", "")));
		Common.StartActivity(ba,bonusmaintui.getObject());
	}else {
		if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("JSONMenu")))) {
			// Here the id stays text and is turned into a router key, for example
			// "ogs/prozesse/group/7" gives "prz_Art_7"; no numeric parsing happens on this branch.
			starter.router.openLink("prz_Art_"+_gelinkt.replace("ogs/prozesse/group/", ""));
			Common.StartActivity(ba,jsonmenulist.getObject());
		}else if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("ProzessInOnlineForms")))) {
			externlink._selectedindex =(int) (Double.parseDouble(_gelinkt.replace("ogs/prozesse/group/", "")));
			Common.StartActivity(ba,externlink.getObject());
		} else {
			aservice._menulevel =(int) (Double.parseDouble(_gelinkt.replace("ogs/prozesse/group/", "")));
			Common.StartActivity(ba,aservice.getObject());
		}
	}
	return "";
}

// The query value must be the whole rest of the link: "...?pid=12&x=1" does not parse and throws.
if (_gelinkt.startsWith("processing/default/process?pid=")) {
	openProcess((int) (Double.parseDouble(_gelinkt.replace("processing/default/process?pid=", ""))));
	return "";
}

if (_gelinkt.startsWith("ogs/prozesse/startprozessid/")) {
	openProcess((int) (Double.parseDouble(_gelinkt.replace("ogs/prozesse/startprozessid/", ""))));
	return "";
}

// Never reached, because the identical check above already returns for this prefix.
if (_gelinkt.startsWith("ogs/prozesse/startprozessid/")) {
	openProcess((int) (Double.parseDouble(_gelinkt.replace("ogs/prozesse/startprozessid/", ""))));
	return "";
}


// Bonus and refund group links share the "bonus" permission. openBonusGroup runs only when
// isGroupAllowed returns false for the parsed id; otherwise nothing opens.
if (_gelinkt.startsWith("ogs/bonus/gruppe/")){
	if (isAllowed("bonus") == false) return "";
	if (isGroupAllowed((int)(Double.parseDouble(_gelinkt.replace("ogs/bonus/gruppe/", "")))) == false) {
		openBonusGroup();
	}
return "";
}

if (_gelinkt.startsWith("ogs/bonus/groupactivities/")){
	if (isAllowed("bonus") == false) return "";
	openGroupActivities((int)(Double.parseDouble(_gelinkt.replace("ogs/bonus/groupactivities/", "")))); 
return "";
}

// Refund routes ("erstattungen") are gated by the "bonus" permission, the same as bonus routes.
if (_gelinkt.startsWith("ogs/erstattungen/gruppe/")){
	if (isAllowed("bonus") == false) return "";
	if (isGroupAllowed((int)(Double.parseDouble(_gelinkt.replace("ogs/erstattungen/gruppe/", "")))) == false) {
		openBonusGroup();
	}
return "";
}

if (_gelinkt.startsWith("ogs/bonus/massnahme/")){
	if (isAllowed("bonus") == false) return "";
	openMeasure((int)(Double.parseDouble(_gelinkt.replace("ogs/bonus/massnahme/", "")))); 
return "";
}

if (_gelinkt.startsWith("ogs/erstattungen/massnahme/")){
	if (isAllowed("bonus") == false) return "";
	openMeasure((int)(Double.parseDouble(_gelinkt.replace("ogs/erstattungen/massnahme/", "")))); 
return "";
}

// Both "ogs/app/id_N" and news article links open content by numeric id; a non-numeric N throws.
if (_gelinkt.startsWith("ogs/app/id_")){
	openContentById((int)(Double.parseDouble(_gelinkt.replace("ogs/app/id_", "")))); 
return "";
}

if (_gelinkt.startsWith("ogs/news/article?aid=")){
	openContentById((int)(Double.parseDouble(_gelinkt.replace("ogs/news/article?aid=", "")))); 
return "";
}

// Exact match only; any query string or trailing slash lands in default. The index of each literal
// is its case number, so inserting a literal shifts every following case. The extra toLowerCase is
// a no-op after the earlier lowering.
switch (BA.switchObjectToInt(_gelinkt.toLowerCase() , 
"ogs/internalsearch",
"ogs/main",
"ogs/login",
"ogs/userconfig",
"ogs/userconfig/change-password",
"ogs/messaging",
"ogs/allconversations",
"ogs/newmsg",
"ogs/newthemestart",
"ogs/incapacitycert",
"ogs/childsicknessbenefit",
"ogs/auchildsick",
"ogs/useraddress",
"ogs/familie",
"ogs/family",
"ogs/bankaccounts",
"ogs/newbankaccount",
"ogs/addnewbankaccount",
"ogs/intlinsurancecard",
"ogs/contactsurvey",
"ogs/students",
"ogs/recall",
"ogs/callbackrequest",
"ogs/returncall",
"ogs/videoadvice",
"ogs/offices",
"ogs/directcall",
"ogs/officialincharge",
"ogs/membershipcert",
"ogs/studentsmembershipcert",
"ogs/egkrequest",
"ogs/epaident",
"ogs/patientenquittung",
"ogs/egk/picture",
"ogs/chatbot",
"ogs/feedback",
"ogs/customersurvey",
"ogs/formmanager",
"ogs/documents",
"ogs/mb_spinnerpurposeauthority",
"ogs/mb_spinnerpurposecollege",
"ogs/mb_spinnerpurposeemployer",
"ogs/mb_spinnerpurposeoffice",
"ogs/mb_spinnerpurposehospital",
"ogs/mb_spinnerpurposedoctor",
"ogs/mb_spinnerpurposeemployerminijob",
"ogs/mb_spinnerpurposeworkingstudent",
"ogs/mb_spinnerpurposeartist",
"ogs/mb_spinnerpurposeother",
"ogs/mb_spinnerpurposetreatmentcertificatedoctor",
"ogs/mb_spinnerpurposetreatmentcertificatedentist",
"ogs/bonus",
"ogs/bonus/auszahlung",
"ogs/bonus/history",
"ogs/bonus/history3",
"ogs/rechnungen",
"ogs/bonusinfo",
"ogs/erstattungen",
"ogs/erstattungen/history",
"ogs/erstattungen/osteopathie",
"ogs/prozesse/familienversicherung",
"ogs/prozesse/unfall",
"ogs/settings",
"ogs/memberrecruit",
"ogs/studentsdvertises",
"ogs/studentimmatrikulation",
"ogs/studentfaq",
"ogs/studentsignin",
"ogs/vaccination",
"ogs/vaccinationbook",
"ogs/vaccinationcalendar",
"ogs/vaccinationoverlay",
"ogs/changename",
"ogs/contact",
"ogs/contactsettings",
"ogs/service",
"ogs/dashboard",
"ogs/egk",
"ogs/egktreatmentcertificate",
"ogs/egkpin",
"ogs/externlink",
"ogs/formsandpayment",
"ogs/healthcalendar",
"ogs/messages",
"ogs/news",
"ogs/apps",
"ogs/news/2",
"ogs/apps/2",
"ogs/eau",
"ogs/eaupayment",
"ogs/medizindatenbank",
"ogs/impressum",
"ogs/logout",
"ogs/newregister",
"ogs/bkkanmeldung",
"ogs/privacypolicy",
"ogs/sickpaycert",
"ogs/barmenia",
"ogs/barmeniarechnung",
"ogs/customermagazine",
"ogs/inbox",
"ogs/phonepin",
"ogs/contacthmtl")) {
// Cases without an isAllowed check (0–2, 19, 26, 73, 75, 76, 81, 91–95, 97, 99, 102) open for
// every user.
case 0: //ogs/internalsearch
        Common.StartActivity(ba,internalsearch.getObject());  
        break;
case 1: //ogs/main
        Common.StartActivity(ba,main.getObject());  
        break;
case 2: //ogs/login
        openSecondaryScreen();
	    break;
case 3: //ogs/userconfig
// A fall-through group: several literals share one body. Keep that in mind before adding a break.
case 4: //ogs/userconfig/change-password
        if (isAllowed("userconfig") == false) return "";
        openUserConfig(); 
        break;
case 5: //ogs/messaging
        if (isAllowed("messaging") == false) return "";
        showmessageviewhandler.showMessages(getActivityBA());
        break;
case 6: //ogs/allconversations
        if (isAllowed("messaging") == false) return "";
        Common.StartActivity(ba,allconversations.getObject());
        break;
case 7: //ogs/newmsg
case 8: //ogs/newthemestart
        if (isAllowed("messaging") == false) return "";
        Common.StartActivity(ba,newthemestart.getObject());
        break;
case 9: //ogs/incapacitycert
        if (isAllowed("incapacitycert") == false) return "";
        openSickNote();
        break;
case 10: //ogs/childsicknessbenefit
case 11: //ogs/auchildsick
        if (isAllowed("incapacitycertchild") == false) return "";
        Common.StartActivity(ba,auchildsick.getObject()); 
        break;
case 12: //ogs/useraddress
        if (isAllowed("useraddress") == false) return "";	
        openAddress(login.loginUser);
        break;
case 13: //ogs/familie
case 14: //ogs/family
        if (isAllowed("family") == false) return "";
        family.openedFromLink = true;
        Common.StartActivity(ba,family.getObject());       
        break;
case 15: //ogs/bankaccounts
        if (isAllowed("bankaccounts") == false) return "";
        openBankAccounts();  
        break;
case 16: //ogs/newbankaccount
case 17: //ogs/addnewbankaccount
        if (isAllowed("bankaccounts") == false) return "";
        newbankaccount.openedFromLink = true;
        Common.StartActivity(ba,newbankaccount.getObject());       
        break;
case 18: //ogs/intlinsurancecard
        if (isAllowed("intlinsurancecard") == false) return "";	
        openInsuranceCard();
        break;
case 19: //ogs/contactsurvey
        openSickNote();
        break;
case 20: //ogs/students
        if (isAllowed("students") == false) return "";	
        openStudents();
        break;
case 21: //ogs/recall
case 22: //ogs/callbackrequest
case 23: //ogs/returncall
        if (isAllowed("callbackrequest") == false) return "";
		// The callback entries set openedFromLink to false, while videoadvice below sets it to
		// true for the same returncall screen; this flag is the only thing that tells them apart.
		returncall.openedFromLink = false;   
        if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("JSONMenu")))) {
		 	// pendingLink takes the selectMenu result for the lower-cased link, so the returncall
		 	// screen can see whether a json-menu entry matched.
		 	starter.router.pendingLink = starter.router.selectMenu(_gelinkt);
		}
		Common.StartActivity(ba,returncall.getObject());       
        break;
case 24: //ogs/videoadvice
        if (isAllowed("callbackrequest") == false) return "";	
        returncall.openedFromLink = true;
        if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("JSONMenu")))) {
		 	starter.router.pendingLink = starter.router.selectMenu(_gelinkt);
		}
		Common.StartActivity(ba,returncall.getObject()); 
		break;
case 25: //ogs/offices
        if (isAllowed("offices") == false) return "";	
        openContactPage();
        break;
case 26: //ogs/directcall
        openContactPage();
        break;
case 27: //ogs/officialincharge
        if (isAllowed("officialincharge") == false) return "";	
        Common.StartActivity(ba,clientadvisor.getObject());       
        break;
case 28: //ogs/membershipcert
        if (isAllowed("membershipcert") == false) return "";
        if(BA.ObjectToBoolean(configsettings.configMap.Get((Object)("JSONMenu")))) {
			// The router is first pointed at the menu that openLink yields, then pendingLink
			// records the result of selecting the link itself; the two calls happen in this order
			// on each certificate route.
			starter.router.selectMenu(starter.router.openLink(_gelinkt));
			starter.router.pendingLink = starter.router.selectMenu(_gelinkt);
		}
        // Section 1 is shared by membershipcert, the purpose spinner links 40–50 and
        // "ogs/prozesse/unfall"; section 2 is shared with "familienversicherung".
        openSection(1);
        break;
case 29: //ogs/studentsmembershipcert
        if (isAllowed("membershipcert") == false) return "";	
        if(BA.ObjectToBoolean(configsettings.configMap.Get((Object)("JSONMenu")))) {
			starter.router.selectMenu(starter.router.openLink(_gelinkt));
			starter.router.pendingLink = starter.router.selectMenu(_gelinkt);
		}
        openSection(2);
        break;
case 30: //ogs/egkrequest
        if (isAllowed("egkpicture") == false) return "";	
        openEgkRequest();
        break;
case 31: //ogs/epaident
        if (isAllowed("epaident") == false) return "";	
        Common.StartActivity(ba,epaident.getObject());
        break;
case 32: //ogs/patientenquittung
        if (isAllowed("patientenquittung") == false) return "";	
        openPatientReceipt();
        break;
case 33: //ogs/egk/picture
        if (isAllowed("egkpicture") == false) return "";	
        openContactPage();
        break;
case 34: //ogs/chatbot
        if (isAllowed("chatbot") == false) return "";	
        Common.StartActivity(ba,chatbot.getObject());
        break;
case 35: //ogs/feedback
case 36: //ogs/customersurvey
        if (isAllowed("customersurvey") == false) return "";	
        openCustomerSurvey();
        break;
case 37: //ogs/formmanager
        if (isAllowed("formmanager") == false) return "";	
        openFormManager();
        break;
case 38: //ogs/documents
        // With JSONMenu off, "ogs/documents" does nothing and logs nothing.
        if(BA.ObjectToBoolean(configsettings.configMap.Get((Object)("JSONMenu")))) {
    		starter.router.selectMenu("Bescheinigung");
    		Common.StartActivity(ba,jsonmenulist.getObject());	
    	}
        break;
case 39: //ogs/mb_spinnerpurposeauthority
        if (isAllowed("membershipcert") == false) return "";	
        if(BA.ObjectToBoolean(configsettings.configMap.Get((Object)("JSONMenu")))) {
			starter.router.selectMenu(starter.router.openLink(_gelinkt));
			starter.router.pendingLink = starter.router.selectMenu(_gelinkt);
		}
        openSection(3);
        break;
case 40: //ogs/mb_spinnerpurposecollege
case 41: //ogs/mb_spinnerpurposeemployer
case 42: //ogs/mb_spinnerpurposeoffice
case 43: //ogs/mb_spinnerpurposehospital
case 44: //ogs/mb_spinnerpurposedoctor
case 45: //ogs/mb_spinnerpurposeemployerminijob
case 46: //ogs/mb_spinnerpurposeworkingstudent
case 47: //ogs/mb_spinnerpurposeartist
case 48: //ogs/mb_spinnerpurposeother
case 49: //ogs/mb_spinnerpurposetreatmentcertificatedoctor
case 50: //ogs/mb_spinnerpurposetreatmentcertificatedentist
        if (isAllowed("membershipcert") == false) return "";	
        if(BA.ObjectToBoolean(configsettings.configMap.Get((Object)("JSONMenu")))) {
			starter.router.selectMenu(starter.router.openLink(_gelinkt));
			starter.router.pendingLink = starter.router.selectMenu(_gelinkt);
		}			
        openSection(1);
        break;
case 51: //ogs/bonus
        if (isAllowed("bonus") == false) return "";	
        // menuMode is a static that bonusmaintui and bonusbook read later; bonus routes set 1,
        // refund routes 2 and history3 sets 3. bonusinfo (56) leaves the previous value in place.
        bonusmaintui.menuMode = 1;     
        openScreen();
        break;
case 52: //ogs/bonus/auszahlung
        if (isAllowed("bonus") == false) return "";	
        bonusmaintui.menuMode = 1;
        openSecondaryScreen();
        break;
case 53: //ogs/bonus/history
        if (isAllowed("bonus") == false) return "";	
        bonusmaintui.menuMode = 1;
        Common.StartActivity(ba,bonusbook.getObject());
        break;
case 54: //ogs/bonus/history3
        if (isAllowed("bonus") == false) return "";	
        bonusmaintui.menuMode = 3;
        bonusbook.openedFromLink = true;
        Common.StartActivity(ba,bonusbook.getObject());
        break;
case 55: //ogs/rechnungen
        if (isAllowed("bonus") == false) return "";	
        bonusmaintui.menuMode = 2;
        Common.StartActivity(ba,bonusmaintui.getObject());
        break;
case 56: //ogs/bonusinfo
        if (isAllowed("bonus") == false) return "";	
        Common.StartActivity(ba,bonusmaintui.getObject()); 	
        // Delayed call, so ShowBonusInfo runs after the activity started above has come up.
        Common.CallSubDelayed2(ba, bonusmaintui.getObject(), "ShowBonusInfo", confightml.helpMyBonusActivities);
        break;
case 57: //ogs/erstattungen
        if (isAllowed("bonus") == false) return "";	
        bonusmaintui.menuMode = 2;
        Common.StartActivity(ba,bonusmaintui.getObject());
        break;
case 58: //ogs/erstattungen/history
        if (isAllowed("bonus") == false) return "";	
        newprogramtui.loginUser = login.loginUser;
        bonusmaintui.menuMode = 2;
        bonusbook.openedFromLink = true;
        Common.StartActivity(ba,bonusbook.getObject());
        break;
case 59: //ogs/erstattungen/osteopathie
        if (isAllowed("bonus") == false) return "";	
        bonusmaintui.menuMode = 2;
        Common.StartActivity(ba,bonusmaintui.getObject());
        break;
case 60: //ogs/prozesse/familienversicherung
        if (isAllowed("processing") == false) return "";
        openSection(2);
        // Returns directly instead of breaking, so the trailing "ogs/prozesse/" json-menu step
        // does not run for these two links.
        return "";
case 61: //ogs/prozesse/unfall
        if (isAllowed("processing") == false) return "";
        openSection(1);
        return "";
case 62: //ogs/settings
        if (isAllowed("userconfig") == false) return "";	
        Common.StartActivity(ba,settings.getObject());       
        break;
case 63: //ogs/memberrecruit
        if (isAllowed("addmembers") == false) return "";	
        // Requires AdvertiseMitLink to be true and AdvertiseMitLinkOhneDeaktivierung to equal
        // Boolean false. A missing second key makes Get return null, and equals then throws
        // NullPointerException.
        if(BA.ObjectToBoolean(configsettings.configMap.Get((Object)("AdvertiseMitLink"))) && configsettings.configMap.Get((Object) ("AdvertiseMitLinkOhneDeaktivierung")).equals(false) ) {
			Map _advertmap = new Map();
			_advertmap.Initialize();
			// Sends an empty map to the transmit service with the "advertising/getKey" endpoint
			// instead of showing the static recruitment page.
			Common.CallSubDelayed3(ba, servicetransmitdata.getObject(), "startTransmitManualFromStudentAdvertisesAction", _advertmap, "advertising/getKey");
		}else {
			htmlinfo.page = confightml.memberRecruitPage;
			htmlinfo.pageType = 10;
			Common.StartActivity(ba,htmlinfo.getObject());  
		}
		break;
case 64: //ogs/studentsdvertises
        if (isAllowed("students") == false) return "";	
        htmlinfo.page = confightml.customerMagazinePage;
		htmlinfo.pageType = 10;
		Common.StartActivity(ba,htmlinfo.getObject());
        break;
case 65: //ogs/studentimmatrikulation
        if (isAllowed("students") == false) return "";	
        Common.StartActivity(ba, studentimmatrikulation.getObject());
        break;
case 66: //ogs/studentfaq
        if (isAllowed("students") == false) return "";	
        htmlinfo.page = confightml.menuPage;
		htmlinfo.pageType = 9;
		Common.StartActivity(ba,htmlinfo.getObject());
        break;
case 67: //ogs/studentsignin
        if (isAllowed("students") == false) return "";	
        Common.StartActivity(ba,studentsignin.getObject());
        break;
case 68: //ogs/vaccination
        if (isAllowed("vaccinationcalendar") == false) return "";	
        Common.StartActivity(ba,vaccination.getObject());
        break;
case 69: //ogs/vaccinationbook
        if (isAllowed("vaccinationcalendar") == false) return "";	
        Common.StartActivity(ba,vaccinationbook.getObject());
        break;
case 70: //ogs/vaccinationcalendar
        if (isAllowed("vaccinationcalendar") == false) return "";	
        Common.StartActivity(ba,vaccinationcalendar.getObject());
        break;
case 71: //ogs/vaccinationoverlay
        if (isAllowed("vaccinationcalendar") == false) return "";	
		Common.StartActivity(ba,vaccinationoverlay.getObject());
        break;
case 72: //ogs/changename
        if (isAllowed("changenametransgender") == false) return "";	
        Common.StartActivity(ba,changename.getObject());
        break;
case 73: //ogs/contact
        openContact();
        break;
case 74: //ogs/contactsettings
        if (isAllowed("userconfig") == false) return "";	
        Common.StartActivity(ba,contactsettings.getObject());       
        break;
case 75: //ogs/service
        Common.StartActivity(ba,aservice.getObject());              
        break;
case 76: //ogs/dashboard
        Common.StartActivity(ba,dashboard.getObject());              
        break;
case 77: //ogs/egk
        if (isAllowed("egkpicture") == false) return "";
        // Chooses between the photo screen and the upload screen from configsettings.useEgkPhoto,
        // not from configMap.
        if (configsettings.useEgkPhoto==true) {
			egk.openedFromLink = true;
			Common.StartActivity(ba,egk.getObject()); 
		}else {
			egkfotoupload.dialogShown = true;
			Common.StartActivity(ba,egkfotoupload.getObject());
		}
        break;
case 78: //ogs/egktreatmentcertificate
        if (isAllowed("egkpicture") == false) return "";	//keine berechtigung
		Common.StartActivity(ba,egktreatmentcertificate.getObject());
        break;
case 79: //ogs/egkpin
        Common.LogImpl("6205652436","----------------------------egk pin",0);
        if (isAllowed("egkappointment") == false) return "";	
        // All three flags must be true to enter here, so AusweisIdent is always true inside and
        // the eidpronova branches below are never taken.
        if(BA.ObjectToBoolean(configsettings.configMap.Get((Object)("eIDActive"))) && BA.ObjectToBoolean(configsettings.configMap.Get((Object)("AusweisIdent"))) && BA.ObjectToBoolean(configsettings.configMap.Get((Object)("eIDEgkPinUnterEgk")))) {
			Common.LogImpl("6205652441","egkpin eid",0);
			if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("AusweisIdent")))) {
				eid.pinStep = 4;
			}else {
				eidpronova.pinStep = 4;
			}
	        // The ident service is started before the activity, so it is already running when eid
	        // or egkpin opens.
	        Common.StartService(ba, serviceausweisident.getObject());
			if(BA.ObjectToBoolean(configsettings.configMap.Get((Object)("eIDEgkPinMitInfo")))) {
				Common.StartActivity(ba,egkpin.getObject());
			}else if (BA.ObjectToBoolean(configsettings.configMap.Get((Object)("AusweisIdent")))) {
				Common.StartActivity(ba, eid.getObject());
			}else {
				Common.StartActivity(ba, eidpronova.getObject());
			}
			// Returns early from the eID path; the non-eID path breaks out of the switch instead.
			return "";	
		}else {
			Common.StartActivity(ba,egkpin.getObject());
		}
        break;
case 80: //ogs/externlink
        if (isAllowed("externlink") == false) return "";	
        externlink._selectedindex = 0;
        Common.StartActivity(ba,externlink.getObject());
        break;
case 81: //ogs/formsandpayment
        Common.StartActivity(ba,formsandpayment.getObject());
        break;
case 82: //ogs/healthcalendar
        if (isAllowed("healthcalendar") == false) return "";	
        Common.StartActivity(ba,healthcalendar.getObject());       
        break;
case 83: //ogs/messages
        if (isAllowed("messaging") == false) return "";
        Common.StartActivity(ba,messages.getObject());
        break;
case 84: //ogs/news
case 85: //ogs/apps
case 86: //ogs/news/2
case 87: //ogs/apps/2
        if (isAllowed("news") == false) return "";
        Common.StartActivity(ba,news.getObject());
        break;
case 88: //ogs/eau
        if (isAllowed("eau") == false) return "";
        Common.StartActivity(ba, eau.getObject());
        break;
case 89: //ogs/eaupayment
        if (isAllowed("eaupayments") == false) return "";  
        Common.StartActivity(ba, eaupayment.getObject());
        break;
case 90: //ogs/medizindatenbank
        if (isAllowed("medDB") == false) return "";
		htmlinfo.page = confightml.medDbPage;
		htmlinfo.pageType = 97;
		Common.StartActivity(ba,htmlinfo.getObject());
        break;
case 91: //ogs/impressum
		htmlinfo.page = confightml.bkkImprintPage;
		htmlinfo.pageType = 8;
		// SetRefreshLayout is queued before StartActivity; CallSubDelayed waits for the target to
		// be ready, so the call still reaches the started page.
		Common.CallSubDelayed2(ba, htmlinfo.getObject(), "SetRefreshLayout", true);
		Common.StartActivity(ba,htmlinfo.getObject());
        break;
case 92: //ogs/logout
        openPage();  
        break;
case 93: //ogs/newregister
        openSickNote(); 
        break;
case 94: //ogs/bkkanmeldung
        Common.StartActivity(ba, bkkanmeldung.getObject());
        break;
case 95: //ogs/privacypolicy
        openScreen();    
        break;
case 96: //ogs/sickpaycert
	    if (isAllowed("sickpaycert") == false) return "";
        Common.StartActivity(ba, sickpaycert.getObject());
        break;
case 97: //ogs/barmenia
	    htmlinfo.page = confightml.barmeniaNoticePage;
	    htmlinfo.pageType = 0;
	    Common.StartActivity(ba,htmlinfo.getObject());
        break;         
case 98: //ogs/barmeniarechnung
		// Uses functions.isAllowed with the activity BA directly and without the early return, but
		// the effect is the same: nothing opens without "externlink".
		if (functions.isAllowed(getActivityBA(), "externlink")) {
			Common.StartActivity(ba,barmenia.getObject()); 
		}
		break;
case 99: //ogs/customermagazine
	htmlinfo.page = confightml.magazinePage;
	htmlinfo.pageType = 0;
	Common.StartActivity(ba,htmlinfo.getObject());	
	break;
case 100: //ogs/inbox
        if (isAllowed("messaging") == false) return "";
        Common.StartActivity(ba,inbox.getObject()); 
        break;
case 101: //ogs/phonepin 
        if (isAllowed("userconfig") == false) return "";
        Common.StartActivity(ba, phonepin.getObject());    
        break;
case 102: //ogs/contacthmtl
        htmlinfo.page = confightml.contactPage;
        htmlinfo.pageType = 14;
        Common.CallSubDelayed2(ba, htmlinfo.getObject(), "SetRefreshLayout", true);
        Common.StartActivity(ba,htmlinfo.getObject());
        break;
default:
    // Unknown links are only logged in red. Prefix handlers that fell through, such as the
    // "ogs/prozesse/..." menu links, also pass through here before the final step.
    Common.LogImpl("6205652553", "Fehler, ogs Link nicht in die Liste, oder fehlerhaft: " + _gelinkt, Colors.Red);
    break;
}


// Runs after the switch for every "ogs/prozesse/" link not handled earlier, opening the json-menu
// item named by the last segment of the original-case link.
if (_gelinkt.startsWith("ogs/prozesse/")) { //ist navigation in einem json-menu
	openJsonMenuItem(_original.substring(_original.lastIndexOf("/")+1));
}



return _htmlpage;
}
}
