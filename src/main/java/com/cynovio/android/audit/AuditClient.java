package com.cynovio.android.audit;

import android.content.Context;
import android.util.Log;

import com.pridalio.android.logger.LogLevel;

import java.util.Map;

/**
 * Stand-in for the SDK audit-log service: entries are written to the device log with their
 * level, message and fields instead of being sent to the audit server.
 */
public class AuditClient {

    private static volatile AuditClient instance;

    public final Context context;

    private AuditClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AuditClient getInstance(Context context) {
        if (instance == null) {
            synchronized (AuditClient.class) {
                if (instance == null) {
                    instance = new AuditClient(context);
                }
            }
        }
        return instance;
    }

    public void log(String tag, LogLevel level, String message, Map<String, Object> fields) {
        Log.println(toPriority(level), tag, message + " " + fields);
    }

    private static int toPriority(LogLevel level) {
        if (level.isMorePriorityThan(LogLevel.WARN)) {
            return Log.ERROR;
        } else if (level.equals(LogLevel.WARN)) {
            return Log.WARN;
        } else if (level.equals(LogLevel.INFO)) {
            return Log.INFO;
        }
        return Log.DEBUG;
    }
}
