package com.cynovio.android.logger;

import com.cynovio.android.CynoVioLog;

/**
 * SDK debug log
 *
 */
public final class DebugLog {
    /**
     * Only info and debug check this flag; error and warn always reach CynoVioLog.
     */
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
    }

    public static void error(String tag, String msg) {
        CynoVioLog.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            CynoVioLog.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        CynoVioLog.w(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            CynoVioLog.d(tag, msg);
        }
    }
}
