/*
 * Sends the credentials the login screen left in login._logindata as JSON to the server's "login"
 * path, with the app version added. The reply comes back to _jobdone, which reads status and
 * message and branches on the status. Status 1 and 3 store the session and ids in login, mark the
 * user logged in and start servicetransmitdata. Status 1 then saves the credentials and opens
 * either the password renewal or the data download; 3 opens the TAN entry. Every other status ends
 * in a message.
 */
package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The servicelogin service.
 */
public class servicelogin extends Service {
	static servicelogin mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
    @Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicelogin");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicelogin) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, () -> handleStart(intent))) {
			ServiceHelper.StarterHelper.addWaitForLayout(() -> {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (servicelogin) Create **");
                processBA.raiseEvent(null, "service_create");
				handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			});
		}
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicelogin) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
            } else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicelogin) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

public Common __c = null;
/** Whether a login of this process succeeded (a data download or device registration with status 1). */
public static boolean _loggedin = false;
/** When the last login or device registration was accepted (DateTime ticks; 0 before that). */
public static long _lastlogintime = 0L;
/**
 * Puts both login globals back to their start values: not logged in, and no login time.
 */
public static String  _process_globals() throws Exception{
_loggedin = false;
_lastlogintime = 0L;
return "";
}
public static String  _service_create() throws Exception{
return "";
}
/** Posts the login that the login screen put into login._logindata (login, passwort, geraeteid). */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.objects.collections.Map _request = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
httpjob _job = new httpjob();
_request.Initialize();
// The three keys are copied from login._logindata under the same names the server receives.
_request.Put((Object)("login"),login._logindata.Get((Object)("login")));
_request.Put((Object)("passwort"),login._logindata.Get((Object)("passwort")));
_request.Put((Object)("geraeteid"),login._logindata.Get((Object)("geraeteid")));
// With version name "3.0" and starter._version 12, this gives "A 3.0 : 12".
_request.Put((Object)("version"),(Object)("A "+Common.Application.getVersionName()+" : "+starter._version));
_generator.Initialize(_request);
// The job is named "http" and targets this service, so its reply comes back to _jobdone here.
_job._initialize(processBA,"http",servicelogin.getObject());
_job._username = starter._username;
_job._password = starter._password;
_job._poststring(starter._baseurl+"login",_generator.ToString());
_job._getrequest().SetContentType("application/json");
return "";
}
/**
 * The login's answer. 1: the session goes into login._logindata and the data download runs (the
 * password renewal first when the password has run out); 3: a new device, the registration TAN is
 * asked for; 2: the server's message, the login screen stays; 98/99: login's messages.
 */
public static String  _jobdone(httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
anywheresoftware.b4a.objects.collections.Map _root = null;
int _status = 0;
String _message = "";
Common.LogImpl("6100300001","login: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
// A failed request shows the no-connection text, frees the job and stops without reading any
// status.
if (!_job._success) {
functions._showlongmessage(processBA,BA.ObjectToString(configtext._offlinemessages.Get((Object)("MsgNoConnection"))));
_job._release();
return "";
}
try {
_parser.Initialize(_job._getstring());
_root = _parser.NextObject();
} catch (Exception _e) {
// A reply that is no JSON object is told as the failed request is.
Common.LogImpl("6100300002","login: reply is no JSON object",0);
// Example: a reply that is not JSON gets status 0 here, matches none of the cases below and falls
// to the last else, which shows the no-connection text.
_root = new anywheresoftware.b4a.objects.collections.Map();
_root.Initialize();
_root.Put((Object)("status"),(Object)(0));
_root.Put((Object)("message"),configtext._offlinemessages.Get((Object)("MsgNoConnection")));
}
// The job is released once its body has been read, before any branch can start another service or
// screen.
_job._release();
_status = (int) BA.ObjectToNumber(_root.Get((Object)("status")));
// A missing message becomes "", so the messages at 99 and in the last else never receive null.
_message = _root.Get((Object)("message")) == null ? "" : BA.ObjectToString(_root.Get((Object)("message")));
// A new device (3) gets its session, ids and logged-in state before the TAN is asked for, just as
// a full login (1) does.
if (_status == 1 || _status == 3) {
login._logindata.Put((Object)("sessionid"),_root.Get((Object)("sessionid")));
login._benutzerid = (int) BA.ObjectToNumber(_root.Get((Object)("id")));
login._mainid = (int) BA.ObjectToNumber(_root.Get((Object)("hauptid")));
starter._setloggedout(false);
Common.StartService(processBA,(Object)(servicetransmitdata.getObject()));
}
if (_status == 1) {
_lastlogintime = anywheresoftware.b4a.keywords.DateTime.getNow();
// The login is kept as the last session's, as serviceregtan keeps a new device's.
functions._savecredentials(processBA,BA.ObjectToString(login._logindata.Get((Object)("passwort"))),BA.ObjectToString(login._logindata.Get((Object)("login"))));
// The renewal opens only when passwdExpire is present and at most 0. For example, 0 or -2 opens
// refreshpass, while 5 or a missing key starts the download.
if (_root.ContainsKey((Object)("passwdExpire")) && BA.ObjectToNumber(_root.Get((Object)("passwdExpire"))) <= 0) {
Common.StartActivity(processBA,(Object)(refreshpass.getObject()));
} else {
Common.StartService(processBA,(Object)(servicedatadownload.getObject()));
}
} else if (_status == 3) {
Common.StartActivity(processBA,(Object)(tanentry.getObject()));
} else if (_status == 98) {
// Calls are delayed so that login's handlers run on the login screen itself, once it can take
// them.
Common.CallSubDelayed(processBA,(Object)(login.getObject()),"AppVersionOutdatedMessage");
} else if (_status == 99) {
Common.CallSubDelayed2(processBA,(Object)(login.getObject()),"UserIsLockedMessage",(Object)(_message));
} else {
functions._showlongmessage(processBA,_message);
}
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static Class<?> getObject() {
    return servicelogin.class;
}
}
