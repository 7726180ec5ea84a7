package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Routes in-app link targets to screens: each open method may set a flag on the target before
 * StartActivity, so the target sees the flag on its next start.
 */
public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public String openBonusMain() throws Exception{
		bonusmaintui._busy = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(bonusmaintui.getObject()));
		return "";
	}
	public String openPayment() throws Exception{
		payment._isready = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(payment.getObject()));
		return "";
	}
	public String openLink(String _linktocall) throws Exception{
		// A new handler is created and initialized on every call; _initialize must run before
		// _handlelink.
		openlinkhandler _openlinker = new openlinkhandler();
		_openlinker._initialize(ba);
		_openlinker._handlelink(_linktocall);
		return "";
	}
public String openContact() throws Exception{
		// The configuration decides how the contact entry is presented
		if (BA.ObjectToBoolean(configsettings.settings.Get((Object)("ContactNurKundenbetreuer")))) { 
			// The advisor screen is started only while IsPaused reports it paused; otherwise
			// nothing happens.
			if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,(Object)(clientadvisor.getObject()))) { 
			anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(clientadvisor.getObject()));
			 }
		}else 
{ 
			if (BA.ObjectToBoolean(configsettings.settings.Get((Object)("ContactAsLink")))) { 
			openLink(BA.ObjectToString(configtext.values.Get((Object)("ContaktLink"))));
		}else 
{ 
			if (BA.ObjectToBoolean(configsettings.settings.Get((Object)("ContactAsHTML")))) { 
			// The HTML source is handed over before the start so htmlinfo has it when it opens.
			htmlinfo._htmltext = confightml.htmlSource;
			anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(htmlinfo.getObject()));
		}else 
{ 
			// As with the advisor screen, contact is flagged and started only while IsPaused
			// reports it paused.
			if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,(Object)(contact.getObject()))) { 
			contact._contactopened = BA.ObjectToBoolean("True");
			anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(contact.getObject()));
			 }}}
}
		return "";
	}
	public String openContactSurvey() throws Exception{
		contactsurvey._surveyopened = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(contactsurvey.getObject()));
		return "";
	}
	public String openCustomerSurvey() throws Exception{
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(customersurvey.getObject()));
		return "";
	}
	public String openPhotoUpload() throws Exception{
		egkfotoupload._dialogshown = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(egkfotoupload.getObject()));
		return "";
	}
	public String openEgkStart() throws Exception{
		// Compared with equals(true), so only a stored Boolean true selects newthemestart; a
		// missing key, a string "true" or any other value opens egkrequest.
		if ((configsettings.settings.Get((Object)("eGKOnlyLink"))).equals((Object)(true))) { 
			anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(newthemestart.getObject()));
		}else {
			anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(egkrequest.getObject()));
		}
		return "";
	}
	public String openForeignHealthCertificate() throws Exception{
		foreignhealthcertificate._exithandled = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(foreignhealthcertificate.getObject()));
		return "";
	}
	public String openFormManager() throws Exception{
		functions.prepareActivity(getActivityBA());
		formmanager._initialized = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(formmanager.getObject()));
		return "";
	}
	public String openStarter() throws Exception{
		// The item list is emptied before the starter flag is set and activitymanager.manage runs.
		starter._itemlist.Clear();
		starter._configtext = BA.ObjectToBoolean("True");
		activitymanager.manage(getActivityBA(),(boolean)(BA.ObjectToBoolean("True")),(boolean)(BA.ObjectToBoolean("False")));
		return "";
	}
	public String openMembershipCertificate(int _aktscreenheight) throws Exception{
		// The caller's screen height is stored in starter before the certificate screen starts.
		starter._screenheight = _aktscreenheight;
		membershipcertificate._keyexithandled = BA.ObjectToBoolean("True");
		anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(membershipcertificate.getObject()));
		return "";
	}
	public void  startRegistry() throws Exception{
		 // Runs as a resumable sub; this method returns once the sub first pauses, not when it
		 // finishes.
		 ResumableSub_openNewRegistryModul rsub = new ResumableSub_openNewRegistryModul(this);
		rsub.resume(ba, null);
	}
}
