// Stand-in for the quariro m-IDReader OCR library's com.quariro.mobile.util.CommonUtils: only the logging
// helper its callers use so far (level "v", "d", "i", "w" or "e", as android.util.Log).
package com.quariro.mobile.util;

import android.util.Log;

public final class CommonUtils {

    private static final String TAG = "m-IDReader";

    private CommonUtils() {
    }

    public static void log(String level, String message) {
        if (message == null) {
            return;
        }
        if ("e".equals(level)) {
            Log.e(TAG, message);
        } else if ("w".equals(level)) {
            Log.w(TAG, message);
        } else if ("i".equals(level)) {
            Log.i(TAG, message);
        } else if ("v".equals(level)) {
            Log.v(TAG, message);
        } else {
            Log.d(TAG, message);
        }
    }
}
