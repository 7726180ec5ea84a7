/*
 * Runs an Android service that hands each lifecycle step to a sub of this class by name, through a
 * BA shared in a static field. The first onCreate in the process builds the BA, runs the main
 * class's process globals and loads the sub table; start requests then raise service_start, and
 * destruction raises service_destroy. All four subs at the end only return "".
 */
package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The servicestudentsignin service.
 */
public class servicestudentsignin extends Service {
	static servicestudentsignin mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;
    @Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this, null, null, "de.telnolia.kv365", "de.telnolia.kv365.servicestudentsignin");
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's subs in htSubs, the table handleStart reads to find
            // service_start.
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
		}
        _service = new ServiceHelper(this);
        processBA.service = this;
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicestudentsignin) Create ***");
            processBA.raiseEvent(null, "service_create");
		}
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When onStartCommand declines, the queued runnable raises service_create and then
    	// service_start, in that order, and removes itself from the wait list; the lambda captures
    	// the intent for that later call.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, () -> handleStart(intent))) {
			ServiceHelper.StarterHelper.addWaitForLayout(() -> {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Service (servicestudentsignin) Create **");
                processBA.raiseEvent(null, "service_create");
				handleStart(intent);
                ServiceHelper.StarterHelper.removeWaitForLayout();
			});
		}
        // START_NOT_STICKY: a service killed by the system is not recreated until it is started
        // again.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicestudentsignin) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	// With no service_start sub in htSubs, the start is only logged.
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
        BA.LogInfo("** Service (servicestudentsignin) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		// mostCurrent and processBA.service are cleared, but processBA itself stays for the next
		// instance.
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
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Returns the class, the form in which this app names services to Common.StartService.
 */
public static Class<?> getObject() {
    return servicestudentsignin.class;
}
}
