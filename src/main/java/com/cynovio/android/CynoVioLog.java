package com.cynovio.android;

import android.util.Log;

/**
 * SDK log output, written to the device log under the caller's tag.
 */
public final class CynoVioLog {

    private CynoVioLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
