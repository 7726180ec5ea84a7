package de.telnolia.kv365;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;

public class servicedatadownload extends Service {
	static servicedatadownload mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
		// Process-wide setup runs only for the first service instance in the process; later
		// instances reuse the shared processBA and its loaded subs.
		if (servicedatadownload.processBA == null) {
			if (BA.isShellModeRuntimeCheck(servicedatadownload.processBA = new BA(this, null, null,
					"de.telnolia.kv365", "de.telnolia.kv365.servicedatadownload"))) {
				servicedatadownload.processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
				// Process globals of the main module must be initialized before any event of this
				// service is raised; a failure here aborts creation.
				Class.forName(BA.applicationContext.getPackageName() + ".main")
						.getMethod("initializeProcessGlobals", null).invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			servicedatadownload.processBA.loadHtSubs(getClass());
			ServiceHelper.init();
		}
		_service = new ServiceHelper(this);
		servicedatadownload.processBA.service = this;
		if (BA.isShellModeRuntimeCheck(servicedatadownload.processBA)) {
			BA processBA = servicedatadownload.processBA;
			processBA.raiseEvent2(null, true, "CREATE", true, "de.telnolia.kv365.servicedatadownload", processBA,
					_service, Common.Density);
		}
		// The Create event is raised here only when the starter helper allows it; otherwise it is
		// raised later from the wait-for-layout runnable.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(servicedatadownload.processBA, false)) {
			servicedatadownload.processBA.setActivityPaused(false);
			BA.LogInfo("*** Service (servicedatadownload) Create ***");
			servicedatadownload.processBA.raiseEvent(null, "service_create");
		}
		servicedatadownload.processBA.runHook("oncreate", this, null);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Legacy start calls are routed through onStartCommand so both paths share one start
		// sequence.
		onStartCommand(intent, 0, 0);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// When the starter helper cannot run the start now, creation and start are deferred
		// together, so service_create always precedes service_start.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			@Override
			public void run() {
				servicedatadownload.this.handleStart(intent);
			}
		})) {
			// The starter service is not ready yet: create and start once the layout is available
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				@Override
				public void run() {
					servicedatadownload.processBA.setActivityPaused(false);
					BA.LogInfo("** Service (servicedatadownload) Create **");
					servicedatadownload.processBA.raiseEvent(null, "service_create");
					servicedatadownload.this.handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
		processBA.runHook("onstartcommand", this, new Object[]{intent, flags, startId});
		// 2 is START_NOT_STICKY, so Android does not recreate the service after killing it unless
		// a new start intent arrives.
		return 2;
	}

	@Override
	public void onTaskRemoved(Intent intent) {
		super.onTaskRemoved(intent);
	}

	private void handleStart(Intent intent) {
		BA.LogInfo("** Service (servicedatadownload) Start **");
		Method method = processBA.htSubs.get("service_start");
		if (method != null) {
			// service_start is raised with the start intent only when the handler declares a
			// parameter, and without arguments otherwise.
			if (method.getParameterTypes().length > 0) {
				IntentWrapper wrapper = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", wrapper);
				return;
			}
			processBA.raiseEvent(null, "service_start");
		}
	}

	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (servicedatadownload) Timeout **");
		// The timeout handler receives the start id in a map under the key "StartId".
		Map map = new Map();
		map.Initialize();
		map.Put("StartId", startId);
		processBA.raiseEvent(null, "service_timeout", map);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BA.LogInfo("** Service (servicedatadownload) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
		// The service reference is cleared after the destroy event, so the handler can still use
		// it.
		processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
		processBA.runHook("ondestroy", this, null);
	}

	// Queues the statements that replace the user's stored addresses with the downloaded ones
	public static List _saveaddresses(List addresses,
			int userId, List statements) throws Exception {
		// An empty address list gives lastIndex -1, so the loop is skipped and the statement list
		// is returned unchanged.
		int lastIndex = addresses.getSize() - 1;
		List result = statements;
		for (int index = 0; index <= lastIndex; index++) {
			new Map().Initialize();
			Map address = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) addresses.Get(index));
			int id = maphelper._intvaluefrommap(address,
					"id");
			String strasse = maphelper._stringvaluefrommap(address,
					"strasse");
			String hausnr = maphelper._stringvaluefrommap(address,
					"hausnr");
			String postfach = maphelper._stringvaluefrommap(address,
					"postfach");
			String plz = maphelper._stringvaluefrommap(address,
					"plz");
			String land = maphelper._stringvaluefrommap(address,
					"land");
			String ort = maphelper._stringvaluefrommap(address,
					"ort");
			String zustellanweisung = maphelper._stringvaluefrommap(address,
					"zustellanweisung");
			String adresszusatz = maphelper._stringvaluefrommap(address,
					"adresszusatz");
			String gueltigab = maphelper._stringvaluefrommap(address,
					"gueltigab");
			int status = maphelper._intvaluefrommap(address,
					"status");
			// Status 3 and all other statuses are kept apart: each address deletes only the user's
			// rows of its own group before its insert is queued.
			List afterDelete = _executenonquery(result,
					status == 3 ? "DELETE FROM tbl_Adressen WHERE Status=3 And BenutzerID=?"
					: "DELETE FROM tbl_Adressen WHERE Status<>3 And BenutzerID=?",
					Common.ArrayToList(new Object[]{Integer.valueOf(userId)}));
			new List().Initialize();
			// Numbers are passed as strings, and the column order here differs from the map key
			// order above, so both must change together.
			result = _executenonquery(afterDelete,
					"INSERT OR REPLACE INTO tbl_Adressen(BenutzerID,Strasse,HausNr,Postfach,Plz,Ort,Status,ID,Zustellanweisung,Adresszusatz,GueltigAb,Land) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
					Common.ArrayToList(new String[]{BA.NumberToString(userId), strasse, hausnr, postfach, plz, ort, BA.NumberToString(status),
					BA.NumberToString(id), zustellanweisung, adresszusatz, gueltigab, land}));
		}
		return result;
	}

	public static Common.ResumableSubWrapper _addbonusgroups(List bonusGroups)
			throws Exception {
		// The resumable sub starts running immediately; the wrapper lets the caller wait for its
		// completion.
		ResumableSub_addBonusGroupsStatements statements = new ResumableSub_addBonusGroupsStatements(null, bonusGroups);
		statements.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
				statements);
	}
}
