package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class functions {
    private static functions mostCurrent = new functions();
    public servicesetitan setItanService = null;
    public servicesetloginnews setLoginNewsService = null;
    public servicesickpaycert sickPayCertService = null;
    public servicestudentadvertises studentAdvertisesService = null;
    public servicestudentimmatrikulation studentImmatrikulationService = null;
    public servicestudentsignin studentSigninService = null;
    public servicetan tanService = null;
    public servicetoken tokenService = null;
    public servicetransmitdata transmitDataService = null;
    public serviceupdatemessagestatus updateMessageStatusService = null;
    public serviceusersettings userSettingsService = null;
    public servicevaccination vaccinationService = null;
    public servicevaccinationbook vaccinationBookService = null;
    public serviceweblogintoken webLoginTokenService = null;
    public settings settings = null;
    public sharing_service _sharing_service = null;
    public showmessageviewhandler showMessageViewHandler = null;
    public sickpaycert sickPayCert = null;
    public starter starterModule = null;
    public student student = null;
    public studentadvertises studentAdvertises = null;
    public studentfaq studentFaq = null;
    public studentimmatrikulation studentImmatrikulation = null;
    public studentsignin studentSigninPage = null;
    public tanentry tanEntry = null;
    public transition transition = null;
    public vaccination vaccinationPage = null;
    public vaccinationbook vaccinationBook = null;
    public vaccinationcalendar vaccinationCalendar = null;
    public vaccinationoverlay vaccinationOverlay = null;
    public validation validation = null;
    public xuiviewsutils xuiViewsUtils = null;
    public b4xcollections _b4xcollections = null;

    /**
     * This module is used only through its static methods, so it never hands out an instance.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Returns false at the first required bonus page without an image and true once every required
     * page has one; an uninitialized or empty list falls through to the call at the end.
     */
    public static boolean  studentImmatrikulationPage(BA ba) throws Exception{
        Common.LogImpl("6188809217", "Starter.bonusPagesList.IsInitialized: "+BA.ObjectToString(starter._bonuspageslist.IsInitialized()), 0);
        // IsInitialized is checked first, so the size of an uninitialized list is never read.
        if (starter._bonuspageslist.IsInitialized() && starter._bonuspageslist.getSize()>0) {
            Common.LogImpl("6188809219", "Bonuspageslist: "+BA.ObjectToString(starter._bonuspageslist ), 0);
            int limit2 = starter._bonuspageslist.getSize() - 1;
            for (int i2 = 0; i2 <= limit2; i2++) {
                Map listmap = new Map();
                // Each list element must be a java.util.Map, or the cast throws.
                listmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) starter._bonuspageslist.Get(i2));
                String image = BA.ObjectToString(listmap.Get("Image"));
                // Entries whose Optional value is non-zero are skipped entirely.
                if (0 == BA.ObjectToNumber(listmap.Get("Optional"))) {// is required
                    // An Image of only whitespace counts as missing.
                    if (image.trim().length() == 0) {
                        return false;
                    }
                    if (4 == BA.ObjectToNumber(listmap.Get("Nachweisart"))) {
                        if (image.equalsIgnoreCase("")) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        // Only an uninitialized or empty bonus page list reaches here, and the result is passed
        // through unchanged.
        return studentImmatrikulationService(ba, 1);
    }
}
