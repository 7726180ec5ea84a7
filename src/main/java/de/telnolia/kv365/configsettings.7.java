package de.telnolia.kv365;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Holds process-wide state as static fields, shared by every caller in the process; the fields
 * stay null until _process_globals runs.
 */
public class configsettings {
	public static Map settingsMap = null;
	public static int retryCount = 0;
	public static boolean pinsLoaded = false;
	public static boolean isConnected = false;
	public static boolean _owl_egkrequest = false;
	public static boolean isOffline = false;
	public static List endpoints = null;
	public static List headers = null;
	public static List tokens = null;
	public static List cookies = null;
	public static List sessions = null;
	public static List certificatePins = null;
	public static List aliases = null;
	public static List routes = null;
	public static List queries = null;
	public static List buffers = null;

	/**
	 * Resets every field to its starting value, so calling it again discards any collected
	 * settings and list contents. It always returns an empty string.
	 */
	public static String _process_globals() throws Exception {
		settingsMap = new Map();
		// Retry count starts at 2, not 0.
		retryCount = (int) (2);
		isPending = false;
		pinsLoaded = false;
		isConnected = false;
		_owl_egkrequest = false;
		isOffline = false;
		// Each list gets a fresh empty instance, so callers may add to them without a null check
		// once this has run.
		endpoints = new List();
		headers = new List();
		tokens = new List();
		cookies = new List();
		sessions = new List();
		certificatePins = new List();
		aliases = new List();
		routes = new List();
		queries = new List();
		buffers = new List();
		entries = new List();
		records = new List();
		items = new List();
		results = new List();
		values = new List();
		return "";
	}
}
