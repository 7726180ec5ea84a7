package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The B4A Starter service: created before any other module of the process, it holds the process
 * globals that the services read (the server's base URL among them), then lets the activities and
 * services that waited for it go on.
 */
public class starter extends Service {
	static starter mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
    @Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.starter");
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
		// The starter itself never waits: its create event runs now, and then everything that
		// waited for it.
		ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true);
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
	}
    @Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (starter) Start **");
        if (processBA.subExists("service_start")) {
            processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        return android.app.Service.START_NOT_STICKY;
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public Common __c = null;
/** The server's base URL, ending in "/"; the setting kv365.baseurl points it elsewhere. */
public static String _baseurl = "";
public static String  _process_globals() throws Exception{
_baseurl = System.getProperty("kv365.baseurl", "http://localhost:8365/");
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static Class<?> getObject() {
    return starter.class;
}
}
