/*
 * Debug logger that formats its arguments with String.format and writes only while the static
 * DEBUG flag is true. The flag defaults to false.
 */
package com.pridalio.android.paycoid.log;

import android.util.Log;

public class InLogger
{
    public static boolean DEBUG;

    public static void d(String tag, String format, Object... args) {
        if (DEBUG) {
            String message = String.format(format, args);
            Log.d(tag, message);
        }
    }
}
