/*
 * Wraps android.util.Log with the fixed tag EnBannerSDK, dropping every message unless the static
 * debug flag is on.
 */
package com.pridabex.banner.common;

import android.util.Log;

public class LogPrint {
    /**
     * Process-wide and off by default, so nothing is logged until setDebugLogWriteFlag(true) is
     * called.
     */
    public static boolean _isDebugLogWrite = false;
    public static final String TAG = "EnBannerSDK";

    public static void setDebugLogWriteFlag(boolean isDebug){
        _isDebugLogWrite = isDebug;
    }

    public static void e(String msg) {
        if( _isDebugLogWrite )
            Log.e(TAG, msg);
    }

    public static void d(String msg) {
        if( _isDebugLogWrite )
            Log.d(TAG, msg);
    }

    public static void i(String msg) {
        if( _isDebugLogWrite )
            Log.i(TAG, msg);
    }

    public static void w(String msg) {
        if( _isDebugLogWrite )
            Log.w(TAG, msg);
    }
}
