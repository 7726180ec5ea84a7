package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Declares the B4A sub-delegation interface, so subs are resolved by name through the static
 * method table rather than called directly; a renamed sub must keep its lookup key.
 */
public class jsonmenuhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One table for the class, shared by all instances; it stays null until filled.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Map contactSurvey =null;
    public Map optionsMap =null;
    /**
     * Typed as a bitmap wrapper despite the name, so color values are not read from it as a map.
     */
    public CanvasWrapper.BitmapWrapper colorConfig =null;	
	public String htmlConfig = "";
    public String eid = "";
    public List pages = null;
    public Map functions=null;
	public String titleText = "";
	public String subtitleText = "";
	public String footerText = "";
	public String captionText = "";

	public dateutils dateUtils = null;
	public scaleviews scaleViews = null;
	/**
	 * Every module reference starts null and is only usable after being assigned, so code running
	 * before that must not touch them.
	 */
	public main mainModule = null;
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
	public barmenia insurancePage = null;
	public bkkanmeldung bkKanmeldung = null;
	public bonusactivities bonusActivities = null;
	public bonusbook bonusBook = null;
	public bonusbookbertelsmann partnerBonusBook = null;
	public bonusdashboard bonusDashboard = null;
	public bonusmain bonusMain = null;
	public bonusmaintui partnerBonusMain = null;
	public bonuspayment bonusPayment = null;
	public calculatepoints calculatePoints = null;
	public cencode cEncode = null;
	public changename changeName = null;
	public chatbot chatBot = null;
	public clayoutsettings layoutSettings = null;
	public clientadvisor clientAdvisor = null;
}
