/*
 * One process-wide static flag gates debug(): messages reach CynoVioLog.d only after
 * setDebug(true).
 */
package com.cynovio.android.logger.api;

import androidx.annotation.NonNull;

import com.cynovio.android.CynoVioLog;

public class LoggingDebug {
    public static boolean debugEnabled;

    public static void setDebug(boolean flag) {
        LoggingDebug.debugEnabled = flag;
    }

    public static void debug(@NonNull String tag, @NonNull String message) {
        if (debugEnabled) {
            CynoVioLog.d(tag, message);
        }
    }
}
