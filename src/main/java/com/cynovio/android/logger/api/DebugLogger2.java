/*
 * Gates debug output behind the static debugEnabled flag, which setDebug sets; debug forwards to
 * CynoVioLog.d only while it is true.
 */
package com.cynovio.android.logger.api;

import com.cynovio.android.CynoVioLog;

public class DebugLogger2 {

    public static boolean debugEnabled;

    public static void setDebug(boolean debug) {
        debugEnabled = debug;
    }

    public static void debug(String tag, String message) {
        if (debugEnabled) {
            CynoVioLog.d(tag, message);
        }
    }
}
