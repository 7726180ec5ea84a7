package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import b4a.example.maputilities;

public class servicedatadownload extends Service {
	public static boolean _isrunning;
	public static long _lastdownloadtime;
	public static int _intretrycount;
	public static String _statustext = "";
	public static List _itemstopost;
	public static long _laststarttime;
	public static long _lastchecktime;
	public static List _sessionlevellist;
	public static Map _settingsmap;
	public static BA processBA;

	// Starts the resumable sub and hands back its wrapper so callers can wait for it.
	public static Common.ResumableSubWrapper _persons(List list) throws Exception {
		// The null first argument means the sub has no parent to resume; the caller waits on the
		// returned wrapper instead.
		ResumableSub_Persons persons = new ResumableSub_Persons(null, list);
		persons.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), persons);
	}

	public static void _post() throws Exception {
		// Post returns no wrapper, so callers cannot wait for it to finish. It runs until its
		// first wait and continues on its own.
		new ResumableSub_Post(null).resume(processBA, null);
	}

	public static String _process_globals() throws Exception {
		// All download state resets here, once per process. _isrunning starts false and the
		// timestamps start at 0, so no earlier download or check is assumed.
		_lastdownloadtime = 0L;
		_dhdatenbank = new database();
		_downloadtext = "";
		_timer1 = new Timer();
		_intretrycount = 0;
		_statustext = "";
		_itemstopost = new List();
		_maputilities1 = new maputilities();
		_laststarttime = 0L;
		_lastchecktime = 0L;
		_isrunning = false;
		_sessionlevellist = new List();
		_settingsmap = new Map();
		return "";
	}

	public static String _service_create() throws Exception {
		// The timer is created disabled so it fires only after a service start. Each tick is
		// raised as the "delayTimer" event every 1000 ms.
		_timer1.Initialize(processBA, "delayTimer", 1000L);
		_timer1.setEnabled(false);
		return "";
	}

	public static String _service_destroy() throws Exception {
		return "";
	}

	public static String _service_start(IntentWrapper _startingintent) throws Exception {
		// Every start re-enables the timer and restamps _laststarttime, so repeated starts keep
		// one timer and only move the start time forward.
		_timer1.setEnabled(true);
		_laststarttime = DateTime.getNow();
		return "";
	}

	public static Common.ResumableSubWrapper _sessionlevels(List list) throws Exception {
		ResumableSub_SessionLevels levels = new ResumableSub_SessionLevels(null, list);
		levels.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), levels);
	}

	public static Common.ResumableSubWrapper _updatebonuscalclist(List list) throws Exception {
		ResumableSub_UpdateBonusCalcList list1 = new ResumableSub_UpdateBonusCalcList(null, list);
		list1.resume(processBA, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), list1);
	}
}
