package de.telnolia.kv365;


import android.app.Service;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IntentWrapper;
import b4a.example.maputilities;

public class servicebonusupload extends Service {
	public static class servicebonusupload_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicebonusupload) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicebonusupload.class);
			// The original intent travels as an extra so the service can read what started it; it
			// is left out when the receiver got none.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}


	}
    static servicebonusupload mostCurrent;

    public static String _process_globals() throws Exception {
        // Starting with the flag false means only Service_Create turns it on, so an upload runs
        // only after the service has been created.
        _uploadpending = false;
        _bonuscounter = 0;
        _mapu = new maputilities();
        _lastmessage = "";
        _uploadindex = 0;
        return "";
    }

    public static String _service_create() throws Exception {
        // The service is ready to run an upload once it has been created
        _uploadpending = true;
        return "";
    }

    public static String _service_destroy() throws Exception {
        return "";
    }

    public static String _service_start(IntentWrapper wrapper) throws Exception {
        _bonuscounter = 0;
        _uploadindex = 0;
        DateTime dateTime = Common.DateTime;
        // This sets the date format for the whole app, not just this log line, so later
        // DateTime.Date calls elsewhere use it too.
        DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
        DateTime dateTimeLog = Common.DateTime;
        DateTime dateTimeNow = Common.DateTime;
        Common.LogImpl("6293273604", "Service Bonus Upload Start: " + DateTime.Date(DateTime.getNow()), 0);
        // Only one upload may run at a time; the flag is cleared while it runs
        if (_uploadpending) {
            // The flag is only set back to true by Service_Create, so a second start without a new
            // create logs the error below.
            _uploadpending = false;
            _uploadbonusdata();
        } else {
            Colors colors = Common.Colors;
            // -65536 is 0xFFFF0000, the colour red, so this log line stands out.
            Common.LogImpl("6293273610",
                    "Fehler: ServiceBonusUpload wurde versucht zu Starten, l\u00e4uft aber bereits! Sollte aber nie auftreten",
                    -65536);
        }
        DateTime dateTimeRuntime = Common.DateTime;
        long now = DateTime.getNow();
        newprogramtui programModule = mostCurrent._newprogramtui;
        // The runtime is in milliseconds since newprogramtui._starttime, not since this service
        // started.
        Common.LogImpl("6293273612",
                "[BONUS] ServiceBonusUpload Service_Start - Laufzeit: " + BA.NumberToString(now
                - newprogramtui._starttime)
                + "ms", 0);
        return "";
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means the service can only be started, not bound.
		return null;
	}
}
