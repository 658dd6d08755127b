/*
 * Writes SDK messages to Logcat under the single tag AceTM at info, debug or error level. The
 * error level also prints the throwable's stack trace.
 */
package com.cyvirio.android.acetm.logging;

import android.content.Context;
import android.util.Log;

/**
 * 이름 : AceLogger.java
 * 기능 : SDK 로그를 출력하는 클래스
 */
public class AceLogger {

    public static final String TAG = "AceTM";

    public static void info(Context context, String message) {
        Log.i(TAG, message);
    }

    public static void debug(Context context, String message) {
        Log.d(TAG, message);
    }

    public static void error(Context context, String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
