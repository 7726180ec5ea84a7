package de.telnolia.kv365;

import anywheresoftware.b4a.agraham.encryption.Base64;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

public class configtext {
    /**
     * Created when the class loads, so this reference is never null, but the instance fields below
     * on it still start null because no constructor sets them.
     */
    private static configtext mostCurrent = new configtext();
    /**
     * Every static Map and List here starts null and is shared by the whole process. A reader must
     * test for null or rely on an earlier step having assigned the field, and a reassignment is
     * seen by every caller at once.
     */
    public static Map offlineMessages = null;
    public static Map messages = null;
    public static Map cacheMap3 = null;
    public static Map buttonTexts = null;
    public static Map cacheMap5 = null;
    public static Map cacheMap6 = null;
    public static Map addressTexts = null;
    public static Map cacheMap8 = null;
    public static Map cacheMap9 = null;
    public static Map advisorTexts = null;
    public static Map cacheMap11 = null;
    public static Map messageTexts = null;
    /**
     * attachmentTypes and attachmentTypeList are separate fields, so assigning one never changes
     * the other.
     */
    public static List attachmentTypes = null;
    public static Map cacheMap13 = null;
    public static List cacheList2 = null;
    public static List attachmentTypeList = null;
    public static List cacheList4 = null;
    public static List cacheList5 = null;
    public static Map cacheMap14 = null;
    public static Map cacheMap15 = null;
    public static Map cacheMap16 = null;
    public static Map cacheMap17 = null;
    public static Map cacheMap18 = null;
    public static Map cacheMap19 = null;
    public static Map cacheMap20 = null;
    public static Map cacheMap21 = null;
    public static List cacheList1 = null;
    public static Map cacheMap22 = null;
    public static Map cacheMap23 = null;
    public static Map cacheMap24 = null;
    public static List cacheList6 = null;
    public static List cacheList7 = null;
    public static Map cacheMap25 = null;
    public static List cacheList8 = null;
    public static Map cacheMap26 = null;
    public static Map cacheMap27 = null;
    public static List cacheList9 = null;
    public static List cacheList10 = null;
    public static List cacheList11 = null;
    public static List cacheList12 = null;
    public static List cacheList13 = null;
    public static List cacheList14 = null;
    public static List cacheList15 = null;
    public static List cacheList16 = null;
    public static List cacheList17 = null;
    public static Map cacheMap28 = null;
    public static Map cacheMap29 = null;
    public static Map bonusHeadingTexts = null;
    public static Map cacheMap31 = null;
    public static List cacheList18 = null;
    public static Map cacheMap32 = null;
    public static Map bonusLabels = null;
    public static Map cacheMap34 = null;
    public static Map bonusActivityTexts = null;
    public static Map activityTexts = null;
    public static Map bonusBookTexts = null;
    public static Map bonusSendTexts = null;
    public static Map cacheMap39 = null;
    public static Map cacheMap40 = null;
    public static Map cacheMap41 = null;
    public static Map cacheMap42 = null;
    public static Map cacheMap43 = null;
    public static Map cacheMap44 = null;
    public static List cacheList19 = null;
    public static Map cacheMap45 = null;
    public static Map cacheMap46 = null;
    public static List cacheList20 = null;
    public static Map cacheMap47 = null;
    public static List cacheList21 = null;
    public static Map cacheMap48 = null;
    public static Map authTexts = null;
    public static Map cacheMap50 = null;
    public static Map cacheMap51 = null;
    public static Map cacheMap52 = null;
    public static Map cacheMap53 = null;
    public static Map registrationTexts = null;
    public static Map cacheMap55 = null;
    public static Map cacheMap56 = null;
    public static Map cacheMap57 = null;
    public static List cacheList22 = null;
    public static Map cacheMap58 = null;
    public static Map cacheMap59 = null;
    public static Map cacheMap60 = null;
    public static List cacheList23 = null;
    public static Map cacheMap61 = null;
    public static Map cacheMap62 = null;
    public static List cacheList24 = null;
    public static Map cacheMap63 = null;
    public static Map cacheMap64 = null;
    public static Map cacheMap65 = null;
    public static List cacheList25 = null;
    public static List cacheList26 = null;
    public static List cacheList27 = null;
    public static Map cacheMap66 = null;
    public static Map bonusTexts = null;
    public static Map cacheMap68 = null;
    public static Map cacheMap69 = null;
    public static Map cacheMap70 = null;
    public static Map cacheMap71 = null;
    public static Map cacheMap72 = null;
    public static Map cacheMap73 = null;
    public static Map cacheMap74 = null;
    public static Map cacheMap75 = null;
    public static List cacheList28 = null;
    public static Map cacheMap76 = null;
    public static List cacheList29 = null;
    public static Map cacheMap77 = null;
    public static Map cacheMap78 = null;
    public static Map cacheMap79 = null;
    public static Map cacheMap80 = null;
    /**
     * Static like the tables above and null until assigned, so any encode or decode through it
     * before then throws a NullPointerException.
     */
    public static Base64 base64Codec = null;
    /**
     * From here on the fields belong to each instance, not the class, so every instance,
     * mostCurrent included, holds its own references, all null at construction.
     */
    public Common __c = null;
    public dateutils dateUtils = null;
    public scaleviews scaleViews = null;
    /**
     * These fields refer to other classes of the program. Nothing in this class assigns them, so
     * they stay null unless set from outside.
     */
    public main mainPage = null;
    public activitymanager activityManager = null;
    public address address = null;
    public allconversations allConversations = null;
    public aservice aService = null;
    public aubelegupload auBelegUpload = null;
    public aucam auCam = null;
    public auchildsick auChildSick = null;
    public aupruefung auPruefung = null;
    public bankaccountoverview bankAccountOverview = null;
    public bankaccounts bankAccounts = null;
    public barmenia barmenia = null;
    public bkkanmeldung bkkAnmeldung = null;
    public bonusactivities bonusActivities = null;
    public bonusbook bonusBook = null;
    public bonusbookbertelsmann bonusBookBertelsmann = null;
    public bonusdashboard bonusDashboard = null;
    public bonusmain bonusMain = null;
    public bonusmaintui bonusMainTui = null;
    public bonuspayment bonusPayment = null;
    public calculatepoints calculatePoints = null;
    public cencode cencode = null;
    public changename changeName = null;
    public chatbot chatBot = null;
    public clayoutsettings cLayoutSettings = null;
    public clientadvisor clientAdvisor = null;
    public closeappinfo closeAppInfo = null;
    public configcolor configColor = null;
    public confightml configHtml = null;
    public configimage configImage = null;
    public configsettings configSettings = null;
    public contact contact = null;
    public contactsettings contactSettings = null;
}
