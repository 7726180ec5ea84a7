package com.fenrorel.b4a.system.superuser;

import android.util.Log;

/**
 * Base of the superuser wrappers: their shared log.
 */
public class Base {
	/**
	 * The shared logcat tag for every superuser wrapper's messages.
	 */
	static final String TAG = "Su";

	public static void log(String message) {
		Log.d(TAG, message);
	}
}
