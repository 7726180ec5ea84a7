package de.telnolia.kv365;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

public class htmlinfo extends Activity implements B4AActivity{
	public static String _htmlpage = "";
	// Identifies the activity that opened this page; the Back key returns to it.
	public static int _callerid;
	public static htmlinfo mostCurrent;
	public static BA processBA;
    ActivityWrapper _activity;
	public header _cvheader = null;

	/**
	 * Handles only the Back key, returning true so the system does not also close the activity;
	 * every other key returns false and keeps its default handling.
	 */
	public static boolean _activity_keypress(int i) throws Exception {
		Common.LogImpl("6200212481", "Activity_KeyPress", 0);
		if (i == KeyCodes.KEYCODE_BACK) {
			// Back first closes an open header menu, then an open popup, and only when neither is
			// showing does it leave the page.
			if (mostCurrent._cvheader._ismenuopen()) {
				mostCurrent._cvheader._closemenu();
			} else if (mostCurrent._cvheader._getpopupvisible()) {
				mostCurrent._cvheader._closepopup();
			} else {
				String s = mostCurrent._cvheader._headertitle();
				// Member and insurance certificates and news pages always just close, whatever
				// _callerid holds.
				if (s.equals(BA.ObjectToString(configtext._headings.Get("HeadingMemberCertificate")))) {
					mostCurrent._activity.Finish();
				} else if (_htmlpage.startsWith("News:")) {
					mostCurrent._activity.Finish();
				} else {
					String s1 = mostCurrent._cvheader._headertitle();
					if (s1.equals(BA.ObjectToString(configtext._headings.Get("HeadingInsuranceCertificate")))) {
						mostCurrent._activity.Finish();
					} else {
						// With the JSON menu enabled, navigation goes through the shared menu
						// instead of restarting a caller activity.
						if (configsettings._settings.Get("JSONMenu").equals(true)) {
							if ((int) BA.ObjectToNumber(configsettings._settings.Get("Barmenia")) == 4
									&& _htmlpage.equalsIgnoreCase("barmenia.html")) {
								starter._menu._handleaction("back");
							}
							starter._menu._back_click();
						} else {
							mostCurrent._activity.Finish();
							// Caller IDs other than 2, 4, 11 and 10 start nothing, so Back only
							// closes this page.
							int i1 = _callerid;
							if (i1 == 2) {
								Common.StartActivity(processBA, bonusmain.getObject());
							} else if (i1 == 4) {
								Common.StartActivity(processBA, login.getObject());
							} else if (i1 == 11) {
								Common.StartActivity(processBA, student.getObject());
							} else if (i1 == 10) {
								// For the dashboard caller, a _pendingtarget of 1 opens student, 3
								// opens mydata, and 2 or any larger value opens dashboard; zero or
								// less starts nothing.
								if (dashboard._pendingtarget > 0) {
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
									// Cleared so the same target is not opened again on a later
									// Back.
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
		if (s.equals("android.permission.CALL_PHONE")) {
			Common.LogImpl("6200146948", "rp Result: " + BA.ObjectToString(z), 0);
			if (z) {
				// Dials _phonenumber only after the CALL_PHONE request is granted; a refusal shows
				// a toast instead.
				Common.StartActivity(processBA, Phone.PhoneCalls.Call(_phonenumber));
			} else {
				Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._messages.Get("MsgNoPhonePermission")), true);
			}
		}
		return "";
	}
}
