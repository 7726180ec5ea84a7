package de.telnolia.kv365;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;
import b4a.example.scaleviews;

/**
 * Static holder for one B4A module. Only the default initial values of its fields are shown here,
 * and no code in this class ever assigns them.
 */
public class validation {
    /**
     * Created eagerly when the class loads, so mostCurrent is never null, but each reference field
     * on it stays null until assigned.
     */
    private static validation mostCurrent = new validation();
    /**
     * Starts false and state starts at 0; nothing in this class changes either value.
     */
    public static boolean isActive = false;
    public static int state = 0;
    /**
     * Every module reference below defaults to null, so each must be assigned before it is
     * dereferenced.
     */
    public Common __c = null;
    public dateutils dateUtils = null;
    public scaleviews scaleViews = null;
    public main main = null;
    public configtext configText = null;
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
    public contactsurvey contactSurvey = null;
    public customersurvey customerSurvey = null;
    public dashboard dashboard = null;
    public device device = null;
    public eau eau = null;
    public eaupayment eauPayment = null;
    public editimage editImage = null;
}
