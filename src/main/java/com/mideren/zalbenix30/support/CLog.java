/*
 * One-argument forms log under TAG, and two-argument forms log under the given tag. String.valueOf
 * turns a null message into the text null before it reaches Log.
 */
package com.mideren.zalbenix30.support;

import android.util.Log;

/**
 * Library log: written only while Common.IS_LOG is on, except errors.
 */
public class CLog {

	public static final String TAG = "Zalbenix";

	/**
	 * The flag is checked on every call, so changing Common.IS_LOG takes effect from the next
	 * message.
	 */
	public static void d(String msg) {
		if (Common.IS_LOG) Log.d(TAG, String.valueOf(msg));
	}

	public static void d(String tag, String msg) {
		if (Common.IS_LOG) Log.d(tag, String.valueOf(msg));
	}

	public static void i(String msg) {
		if (Common.IS_LOG) Log.i(TAG, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		if (Common.IS_LOG) Log.i(tag, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
