/*
 * Sends debug and error messages with their tag to android.util.Log.d and Log.e.
 */
package cn.calritro.aframework.util;

import android.util.Log;

public final class Logger {

	public static int ERROR_LEVEL = 3;

	public static int DEBUG_LEVEL = 1;

	public static void debug(String tag, String msg) {

		Log.d(tag, msg);
	}

	public static void error(String tag, String msg) {

		Log.e(tag, msg);
	}
}
