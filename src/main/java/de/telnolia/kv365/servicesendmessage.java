/*
 * Sends one message for servicetransmitdata. _service_start serializes that service's shared _data
 * map as JSON and posts it. The reply arrives in _jobdone, which reduces it to a status and a
 * message: status 0 and an empty message when the request fails or the body is not JSON. It always
 * passes both values back to servicetransmitdata through ReceiveSendMessageFinish, so that service
 * hears back after every post, whatever the outcome. The lifecycle code around it maps Android
 * service calls onto BA events.
 */
package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The servicesendmessage service.
 */
public class servicesendmessage extends Service {
	static servicesendmessage mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
    @Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// The shared BA is built only on the first creation in the process.
		if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicesendmessage");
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
            BA.LogInfo("*** Service (servicesendmessage) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, () -> handleStart(intent))) {
			ServiceHelper.StarterHelper.addWaitForLayout(() -> {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (servicesendmessage) Create **");
                processBA.raiseEvent(null, "service_create");
				handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			});
		}
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicesendmessage) Start **");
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
        BA.LogInfo("** Service (servicesendmessage) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

public Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
// The message the screen put into the hub's request, with the session of the login, is posted to
// "sendMessage"; the server's status and message go back to the hub.
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Both the session and the version are added only when the map has no sessionid yet. A map that
// already carries one keeps it, and no version is added.
if (servicetransmitdata._data.ContainsKey((Object)("sessionid"))==anywheresoftware.b4a.keywords.Common.False) { 
servicetransmitdata._data.Put((Object)("sessionid"),login._logindata.Get((Object)("sessionid")));
// With version name "3.0" and starter._version 12, this gives "A 3.0 : 12".
servicetransmitdata._data.Put((Object)("version"),(Object)("A "+anywheresoftware.b4a.keywords.Common.Application.getVersionName()+" : "+starter._version));
 };
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsong = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
// Every key in _data is sent, not only the message fields, so anything the caller left there goes
// out too.
_jsong.Initialize(servicetransmitdata._data);
httpjob _job = new httpjob();
// Targeting this class routes the job's reply to _jobdone below.
_job._initialize(processBA,"http",servicesendmessage.getObject());
_job._username = starter._username;
_job._password = starter._password;
_job._poststring(starter._baseurl+"sendMessage",_jsong.ToString());
_job._getrequest().SetContentType("application/json");
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
// These start values, 0 and "", are what reach servicetransmitdata when the request fails.
int _status = 0;
String _message = "";
Common.LogImpl("6309133401","send message: JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.objects.collections.JSONParser _jp = new anywheresoftware.b4a.objects.collections.JSONParser();
try {
_jp.Initialize(_job._getstring());
anywheresoftware.b4a.objects.collections.Map _m = _jp.NextObject();
_status = (int)(BA.ObjectToNumber(_m.Get((Object)("status"))));
// A reply without a message keeps "" rather than null.
if (_m.Get((Object)("message"))!= null) _message = BA.ObjectToString(_m.Get((Object)("message")));
} catch (Exception _e) {
Common.LogImpl("6309133403","send message: reply is no JSON object",0);
// Both are reset so that a partly read reply is reported the same way as a failed one.
_status = 0;
_message = "";
}
 }else {
// The error text is only logged; servicetransmitdata still gets status 0 and "".
Common.LogImpl("6309133402","send message Job.ErrorMessage: "+_job._errormessage,0);
 };
// Releasing the job here covers both the successful and the failed path, after the body has been
// read.
_job._release();
// Status and message are handed to servicetransmitdata's ReceiveSendMessageFinish as a delayed
// call on every path.
Common.CallSubDelayed3(processBA,(Object)(servicetransmitdata.getObject()),"ReceiveSendMessageFinish",(Object)(_status),(Object)(_message));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static Class<?> getObject() {
    return servicesendmessage.class;
}
}
