/*
 * Static logging helpers that turn each tag into the form [PaycoIdSDK:tag]. Before every message
 * they write a separator line, and they put the level name in front of the message text.
 */
package com.pridalio.android.paycoid.log;

import android.util.Log;

import com.pridalio.android.paycoid.auth.PaycoIdConfig;

public class Logger
{
    public static String TAG = "PaycoIdSDK";
    /**
     * Read once when the class loads, so later changes to the config are not seen unless DEBUG is
     * assigned directly. Only d() checks this flag.
     */
    public static boolean DEBUG = PaycoIdConfig.isDebugEnable();
    
    public enum LogType {
        DEBUG, INFO, WARNING, ERROR;
    }

    public static String getTagName(String tag) {
        // Example: with TAG "PaycoIdSDK" and tag "Http", the Android log tag becomes
        // "[PaycoIdSDK:Http]".
        final String tagName = String.format("[%s:%s]", TAG, tag);
        return tagName;
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(getTagName(tag), "-------------------");
            Log.d(getTagName(tag), LogType.DEBUG + ":" + msg);
        }
    }

    /**
     * The info, warning and error methods ignore DEBUG and always write both lines.
     */
    public static void i(String tag, String msg) {
        Log.i(getTagName(tag), "-------------------");
        Log.i(getTagName(tag), LogType.INFO + ":" + msg);
    }

    public static void w(String tag, String msg) {
        Log.w(getTagName(tag), "-------------------");
        Log.w(getTagName(tag), LogType.WARNING + ":" + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(getTagName(tag), "-------------------");
        Log.e(getTagName(tag), LogType.ERROR + ":" + msg);
    }
    
    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(getTagName(tag), "-------------------");
        Log.e(getTagName(tag), LogType.ERROR + ":" + msg, throwable);
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }
}
