/*
 * An Android service posts a mobile-registration request and reports the server's numeric status
 * to servicetransmitdata. On start, _service_start builds a JSON body from the login session, the
 * user id and the newregister fields that registerType selects, then posts it to the starter's
 * base URL plus "regsmsnum". _jobdone reads "status" from the reply or from the error message and
 * passes it on as ReceiveMobileRegisterFinish. On status -6 it instead shows a message, stops
 * servicetransmitdata and opens login. The static methods reach other modules through mostCurrent,
 * which is set only between onCreate and onDestroy, and registerType is read at start, so it has
 * to hold the wanted type before the service is started.
 */
package de.telnolia.kv365;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;
import b4a.example.scaleviews;

import java.lang.reflect.Method;

/**
 * Service whose instance methods connect the Android lifecycle to events raised on the shared
 * processBA, while the static underscore methods hold the registration logic.
 */
public class servicemobileregister extends Service {
    /**
     * Returns the class literal, which _service_start passes to the job's _initialize as its
     * target.
     */
    public static Class<?> getObject() {
        return servicemobileregister.class;
    }

    /**
     * Created anew in each onCreate, then handed to the CREATE shell event and to
     * handleStartIntent when start arguments are built.
     */
    private ServiceHelper _service;
    /**
     * Set in onCreate and cleared in onDestroy, it is the only path by which the static methods
     * reach the module fields below.
     */
    static servicemobileregister mostCurrent;
    // Registration type; selects which contact fields are sent
    public static int registerType = 0;
    /**
     * Shared by all instances in the process, it is built once under the null check in onCreate
     * and is not cleared in onDestroy; only its service field changes with each instance.
     */
    public static BA processBA;
    /**
     * Module-typed fields; the static code reads login, newregister, starter, configtext and
     * servicetransmitdata through mostCurrent.
     */
    public sharing_service _sharing_service;
    public activitymanager activitymanager;
    public address address;
    public allconversations allconversations;
    public aservice aservice;
    public aubelegupload aubelegupload;
    public aucam aucam;
    public auchildsick auchildsick;
    public aupruefung aupruefung;
    public Common __c = null;
    public b4xcollections b4xcollections;
    public bankaccountoverview bankaccountoverview;
    public bankaccounts bankaccounts;
    public barmenia barmenia;
    public bkkanmeldung bkkanmeldung;
    public bonusactivities bonusactivities;
    public bonusbook bonusbook;
    public bonusbookbertelsmann bonusbookbertelsmann;
    public bonusdashboard bonusdashboard;
    public bonusmain bonusmain;
    public bonusmaintui bonusmaintui;
    public bonuspayment bonuspayment;
    public calculatepoints calculatepoints;
    public cencode cencode;
    public changename changename;
    public chatbot chatbot;
    public clayoutsettings clayoutsettings;
    public clientadvisor clientadvisor;
    public closeappinfo closeappinfo;
    public configcolor configcolor;
    public confightml confightml;
    public configimage configimage;
    public configsettings configsettings;
    public configtext configtext;
    public contact contact;
    public contactsettings contactsettings;
    public contactsurvey contactsurvey;
    public customersurvey customersurvey;
    public dashboard dashboard;
    public dateutils dateutils;
    public device device;
    public eau eau;
    public eaupayment eaupayment;
    public editimage editimage;
    public egk egk;
    public egkfotoupload egkfotoupload;
    public egkpin egkpin;
    public egkrequest egkrequest;
    public egktreatmentcertificate egktreatmentcertificate;
    public eid eid;
    public eidpronova eidpronova;
    public epaident epaident;
    public externlink externlink;
    public family family;
    public faq faq;
    public firebasemessaging firebasemessaging;
    public foreignhealthcertificate foreignhealthcertificate;
    public formmanager formmanager;
    public formsandpayment formsandpayment;
    public functions functions;
    public healthcalendar healthcalendar;
    public htmlinfo htmlinfo;
    public htmltags htmltags;
    public httputils2service httputils2service;
    public inbox inbox;
    public internalsearch internalsearch;
    public itan itan;
    public jsonmenulist jsonmenulist;
    public login login;
    public main main;
    public membershipcertificate membershipcertificate;
    public messages messages;
    public messagethemegroup messagethemegroup;
    public mydata mydata;
    public mytakepicture mytakepicture;
    public newbankaccount newbankaccount;
    public newbonus newbonus;
    public newdevice newdevice;
    public newprogram newprogram;
    public newprogrambertelsmann newprogrambertelsmann;
    public newprogramtui newprogramtui;
    public newregister newregister;
    public news news;
    public newthemestart newthemestart;
    public offices offices;
    public onboarding onboarding;
    public passback passback;
    public passwordforgot passwordforgot;
    public patientreceipt patientreceipt;
    public payment payment;
    public phonepin phonepin;
    public process process;
    public programs programs;
    public programsbertelsmann programsbertelsmann;
    public refreshpass refreshpass;
    public returncall returncall;

    /**
     * Turns any broadcast into a start of this service, so the same start path handles it.
     */
    public static class servicemobileregister_BR extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (servicemobileregister) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, servicemobileregister.class);
            // The received intent is kept as the "b4a_internal_intent" extra only when one exists,
            // so a null intent starts the service with no extra.
            if (intent != null) {
                in.putExtra("b4a_internal_intent", intent);
            }
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }
    }

    public scaleviews scaleviews;
    public scanner scanner;
    public serviceadresschange serviceadresschange;
    public serviceappcode serviceappcode;
    public serviceattachment serviceattachment;
    public serviceaubelegupload serviceaubelegupload;
    public serviceausweisident serviceausweisident;
    public servicebankaccount servicebankaccount;
    public servicebarmenia servicebarmenia;
    public servicebkkanmeldung servicebkkanmeldung;
    public servicebonuscancel servicebonuscancel;
    public servicebonusfavorites servicebonusfavorites;
    public servicebonusupload servicebonusupload;
    public servicecall servicecall;
    public servicechangename servicechangename;
    public servicechatbot servicechatbot;
    public servicechecktan servicechecktan;
    public servicechildauupload servicechildauupload;
    public serviceconnectionstate serviceconnectionstate;
    public servicecontact servicecontact;
    public servicecustomersurvey servicecustomersurvey;
    public servicedatadownload servicedatadownload;
    public servicedataupdate servicedataupdate;
    public servicedeletebankaccounts servicedeletebankaccounts;
    public servicedsgvocert servicedsgvocert;
    public serviceegkfotoupload serviceegkfotoupload;
    public serviceegkrequest serviceegkrequest;
    public serviceegktreatment serviceegktreatment;
    public serviceeid serviceeid;
    public serviceepaident serviceepaident;
    public serviceforeignhealthcertificate serviceforeignhealthcertificate;
    public serviceformmanagerdoc serviceformmanagerdoc;
    public servicegetegkpinoffices servicegetegkpinoffices;
    public servicegetsingelprocess servicegetsingelprocess;
    public servicegettan servicegettan;
    public servicehealthcalendar servicehealthcalendar;
    public serviceinternalsearch serviceinternalsearch;
    public servicelogerror servicelogerror;
    public servicelogin servicelogin;
    public servicemembershipcertificate servicemembershipcertificate;
    public servicemessagedelete servicemessagedelete;
    public servicemessagethreaddelete servicemessagethreaddelete;
    public servicepassback servicepassback;
    public servicepasswordconfig servicepasswordconfig;
    public servicepasswordforgot servicepasswordforgot;
    public servicepatientreceipt servicepatientreceipt;
    public servicepayment servicepayment;
    public serviceprocess serviceprocess;
    public serviceprocessback serviceprocessback;
    public serviceprocessfiledownload serviceprocessfiledownload;
    public servicepublicnews servicepublicnews;
    public servicerefreshpass servicerefreshpass;
    public serviceregister serviceregister;
    public serviceregtan serviceregtan;
    public servicesearch servicesearch;
    public servicesendegkpinappointment servicesendegkpinappointment;
    public servicesendmessage servicesendmessage;
    public servicesetitan servicesetitan;
    public servicesetloginnews servicesetloginnews;
    public servicesickpaycert servicesickpaycert;
    public servicestudentadvertises servicestudentadvertises;
    public servicestudentimmatrikulation servicestudentimmatrikulation;
    public servicestudentsignin servicestudentsignin;
    public servicetan servicetan;
    public servicetoken servicetoken;
    public servicetransmitdata servicetransmitdata;
    public serviceupdatemessagestatus serviceupdatemessagestatus;
    public serviceusersettings serviceusersettings;
    public servicevaccination servicevaccination;
    public servicevaccinationbook servicevaccinationbook;
    public serviceweblogintoken serviceweblogintoken;
    public settings settings;
    public showmessageviewhandler showmessageviewhandler;
    public sickpaycert sickpaycert;
    public starter starter;
    public student student;
    public studentadvertises studentadvertises;
    public studentfaq studentfaq;
    public studentimmatrikulation studentimmatrikulation;
    public studentsignin studentsignin;
    public tanentry tanentry;
    public transition transition;
    public vaccination vaccination;
    public vaccinationbook vaccinationbook;
    public vaccinationcalendar vaccinationcalendar;
    public vaccinationoverlay vaccinationoverlay;
    public validation validation;
    public xuiviewsutils xuiviewsutils;

    /**
     * Returning null means clients cannot bind, so the service runs only through start commands.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-wide setup runs only for the first instance; later creations reuse the existing
        // processBA and its loaded subs.
        if (processBA == null) {
            processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicemobileregister");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2((Object) null, true, "SHELL", false);
            }
            try {
                // Calls main.initializeProcessGlobals by reflection, with the class name built
                // from the package name; any failure is rethrown unchecked, so creation stops
                // instead of running with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[0]).invoke((Object) null, new Object[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Loads this class's methods into htSubs, which is where handleStart later looks up
            // "service_start".
            processBA.loadHtSubs(getClass());
            ServiceHelper.init();
        }
        this._service = new ServiceHelper(this);
        // Points processBA at the current instance, replacing any earlier one, and onDestroy sets
        // it back to null.
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2((Object) null, true, "CREATE", true, "de.telnolia.kv365.servicemobileregister", processBA, this._service, Common.Density);
        }
        // service_create is raised here only when the starter check allows it; otherwise
        // onStartCommand raises it later in its deferred runnable, before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicemobileregister) Create ***");
            processBA.raiseEvent((Object) null, "service_create", new Object[0]);
        }
        processBA.runHook("oncreate", this, (Object[]) null);
    }

    /**
     * The legacy start callback delegates to onStartCommand with zero flags and start id, so both
     * entry points share one path.
     */
    public void onStart(Intent intent, int i) {
        onStartCommand(intent, 0, 0);
    }

    public int onStartCommand(final Intent intent, int i, int i2) {
        // When the starter helper accepts the start, it runs handleStart through this runnable;
        // when it refuses, the branch below defers creation and start.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                servicemobileregister.this.handleStart(intent);
            }
        })) {
            // The deferred runnable unpauses processBA, raises service_create, handles the start
            // and then removes itself from the wait list, keeping create before start.
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    servicemobileregister.processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (servicemobileregister) Create **");
                    servicemobileregister.processBA.raiseEvent((Object) null, "service_create", new Object[0]);
                    servicemobileregister.this.handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[]{intent, Integer.valueOf(i), Integer.valueOf(i2)});
        // 2 is Android's START_NOT_STICKY, so the system does not recreate the service with a null
        // intent after killing it.
        return 2;
    }

    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
    }

    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (servicemobileregister) Start **");
        // The Method comes from the htSubs loaded in onCreate; if no "service_start" entry exists,
        // no start event is raised.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // A handler that takes parameters, such as _service_start with its IntentWrapper, gets
            // arguments built from the intent; a parameterless one gets an empty array.
            if (startEvent.getParameterTypes().length > 0) {
                processBA.raiseEvent((Object) null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, this._service, processBA));
            } else {
                processBA.raiseEvent((Object) null, "service_start", new Object[0]);
            }
        }
    }

    /**
     * Passes the start id to a "service_timeout" handler as a Map under the key "StartId".
     */
    public void onTimeout(int i) {
        BA.LogInfo("** Service (servicemobileregister) Timeout **");
        Map m = new Map();
        m.Initialize();
        m.Put("StartId", Integer.valueOf(i));
        processBA.raiseEvent((Object) null, "service_timeout", m);
    }

    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicemobileregister) Destroy **");
        // The destroy event is raised before processBA.service and mostCurrent are cleared, so its
        // handler can still reach this instance.
        processBA.raiseEvent((Object) null, "service_destroy", new Object[0]);
        processBA.service = null;
        mostCurrent = null;
        // Marks processBA paused after the instance is released, the reverse of the unpausing done
        // on create.
        processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, (Object[]) null);
    }

    /**
     * Handles the regsmsnum response. It reads the numeric "status" field from the JSON body on
     * success, or from the error message on failure, and reports it to servicetransmitdata as
     * ReceiveMobileRegisterFinish. The response must be a JSON object containing "status"; a
     * response or error message that cannot be parsed is reported with rc left at 0. This static handler depends on
     * mostCurrent being set, which holds only while the service is alive.
     */
    public static String _jobdone(httpjob _job) throws Exception {
        Common.LogImpl("6309788673", "Mobileregister: JobName = " + _job._jobname + ", Success = " + BA.ObjectToString(Boolean.valueOf(_job._success)), 0);
        // Stays 0 unless a "status" is read, so 0 is what servicetransmitdata receives whenever no
        // status could be read.
        int rc = 0;
        if (_job._success) {
            Common.LogImpl("6309788676", "MobileRegister Antwort: " + _job._getstring(), 0);
            JSONParser parser = new JSONParser();
            try {
                parser.Initialize(_job._getstring());
                Map response = parser.NextObject();
                // The cast to int truncates toward zero, so a status of 2.7 would be passed on as
                // 2.
                rc = (int) BA.ObjectToNumber(response.Get("status"));
            } catch (Exception e) {
                Common.LogImpl("6309788680", "MobileRegister: reply is no JSON object", 0);
                rc = 0;
            }
        } else {
            // On failure the server's JSON is expected in the error message, so it is logged and
            // parsed the same way as a success body.
            Common.LogImpl("6309788684", "Job.ErrorMessage: " + _job._errormessage, 0);
            JSONParser parser2 = new JSONParser();
            Map response2;
            try {
                parser2.Initialize(_job._errormessage);
                response2 = parser2.NextObject();
            } catch (Exception e) {
                _job._release();
                Common.CallSubDelayed2(processBA, mostCurrent.servicetransmitdata.getObject(), "ReceiveMobileRegisterFinish", Integer.valueOf(rc));
                return "";
            }
            // rc is set before the -6 check, but on -6 it is not reported, because that branch
            // returns before the final call.
            rc = (int) BA.ObjectToNumber(response2.Get("status"));
            // Status -6: the phone number is already registered
            if (-6.0d == BA.ObjectToNumber(response2.Get("status"))) {
                // The toast text comes from configtext._texts under "MsgPhoneAlreadyExists", and
                // passing true requests the long toast duration.
                Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent.configtext._texts.Get("MsgPhoneAlreadyExists")), true);
                // servicetransmitdata is stopped and login opened instead of calling
                // ReceiveMobileRegisterFinish, so the transmit flow ends here.
                Common.StopService(processBA, mostCurrent.servicetransmitdata.getObject());
                Common.StartActivity(processBA, (Object) mostCurrent.login.getObject());
                return "";
            }
        }
        // The job is released before the result is queued, and the delayed call passes rc as the
        // single argument to ReceiveMobileRegisterFinish.
        _job._release();
        Common.CallSubDelayed2(processBA, mostCurrent.servicetransmitdata.getObject(), "ReceiveMobileRegisterFinish", Integer.valueOf(rc));
        return "";
    }

    public static String _process_globals() throws Exception {
        // Resets the registration type to 0 when process globals are initialized.
        registerType = 0;
        return "";
    }

    public static String _service_create() throws Exception {
        return "";
    }

    public static String _service_destroy() throws Exception {
        return "";
    }

    /**
     * Builds the request map; for example registerType 12 adds both telnr and email, 4 adds only
     * telnr, 11 only email, 13 briefPerPost and 15 datenschutz = 1, while any other type sends
     * only sessionid, id, type and version.
     */
    public static String _service_start(IntentWrapper startingIntent) throws Exception {
        Map in = new Map();
        in.Initialize();
        // Session id and user id come from the login module and are sent for every type.
        in.Put("sessionid", mostCurrent.login._logindata.Get("sessionid"));
        in.Put("id", mostCurrent.login._benutzerid);
        if (registerType == 4 || registerType == 12) {
            in.Put("telnr", mostCurrent.newregister._phonenumber);
        }
        if (registerType == 11 || registerType == 12) {
            in.Put("email", mostCurrent.newregister._email);
        }
        // The consent value is logged for every type, even though only type 13 sends it.
        Common.LogImpl("6309723148", "NewRegister.mailboxConsent: " + BA.NumberToString(mostCurrent.newregister._mailboxconsent), 0);
        if (registerType == 13) {
            in.Put("briefPerPost", mostCurrent.newregister._mailboxconsent);
        }
        if (registerType == 15) {
            in.Put("datenschutz", 1);
        }
        // The numeric type is always sent, so the server can tell which of the optional fields to
        // expect.
        in.Put("type", Integer.valueOf(registerType));
        B4AApplication b4AApplication = Common.Application;
        // Combines the app version name and the starter's version, so a version name of 2.4 and a
        // starter version of 17 give "A 2.4 : 17".
        in.Put("version", "A " + B4AApplication.getVersionName() + " : " + mostCurrent.starter._version);
        JSONParser.JSONGenerator jsonG = new JSONParser.JSONGenerator();
        // The generator is built from the finished map, so every Put has to come before this line
        // to appear in the JSON body.
        jsonG.Initialize(in);
        httpjob _wg = new httpjob();
        _wg._initialize(processBA, "http", getObject());
        // The starter's user name and password are copied onto the job before the post, so
        // the request carries them.
        _wg._username = mostCurrent.starter._username;
        _wg._password = mostCurrent.starter._password;
        // Posts the JSON text to the base URL plus "regsmsnum"; the reply comes back through
        // _jobdone.
        _wg._poststring(mostCurrent.starter._baseurl + "regsmsnum", jsonG.ToString());
        // The JSON content type is set on the request object that the job returns after the post
        // call.
        _wg._getrequest().SetContentType("application/json");
        return "";
    }
}
