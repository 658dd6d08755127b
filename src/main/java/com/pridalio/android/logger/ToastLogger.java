package com.pridalio.android.logger;

import android.content.Context;

import com.pridalio.android.ToastLog;
import com.pridalio.android.ToastSdk;
import com.pridalio.android.crash.CrashDataAdapter;
import com.pridalio.android.crash.ExceptionLog;
import com.pridalio.android.logger.api.ApiDebugSettings;
import com.pridalio.android.onboarding.OnBoardingHelper;

import java.util.Map;

/**
 * Static facade over a single ToastLoggerCore. Every call except initialize goes through
 * getLogger, which throws until initialize has completed.
 */
public final class ToastLogger {

    public static final String TAG = "ToastLogger";

    public static boolean initialized;

    public static ToastLoggerCore logger;

    /**
     * The Toast SDK must be initialized first. A repeated call only logs a warning and keeps the
     * first configuration.
     */
    public static synchronized void initialize(ToastLoggerConfiguration configuration) {
        if (!ToastSdk.isInitialized()) {
            throw new IllegalStateException("You must initialize the Toast SDK by calling ToastSdk.initialize(Context).");
        }

        if (initialized) {
            ToastLog.w(TAG, "ToastLogger has already been initialized.");
            return;
        }

        if (ToastSdk.isDebugMode()) {
            // Switched on before createLogger runs.
            ApiDebugSettings.setDebugMode(true);
        }

        // initialized is set only after createLogger returns. If creation throws, the flag stays
        // false and initialize can be called again.
        logger = createLogger(configuration);
        initialized = true;

        // onboarding
        OnBoardingHelper.onInitialized(ToastSdk.getApplicationContext(), "l&c");
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /**
     * Builds a new core on every call and does not store it. Only initialize keeps the instance.
     */
    public static ToastLoggerCore createLogger(ToastLoggerConfiguration configuration) {
        Context context = ToastSdk.getApplicationContext();
        return new ToastLoggerCore(context,
                configuration.getProjectKey(),
                configuration.getServiceZone(),
                configuration.isEnabledCrashReporter());
    }

    /************************* log shorthand *****************************/

    /**
     * Sends a debug log message.
     *
     * @param format format
     * @param args   value to format
     */
    @SuppressWarnings(value = "unchecked")
    public static void debug(String format, Object... args) {
        // String.format runs before anything is logged. A null format or mismatched arguments
        // throws here. The single-argument overloads below do not format, so a '%' in a plain
        // message is left as is.
        logMessage(LogLevel.DEBUG, String.format(format, args), null);
    }

    /**
     * Sends a info log message.
     *
     * @param format format
     * @param args   value to format
     */
    @SuppressWarnings(value = "unchecked")
    public static void info(String format, Object... args) {
        logMessage(LogLevel.INFO, String.format(format, args), null);
    }

    /**
     * Sends a warn log message.
     *
     * @param format format
     * @param args   value to format
     */
    @SuppressWarnings(value = "unchecked")
    public static void warn(String format, Object... args) {
        logMessage(LogLevel.WARN, String.format(format, args), null);
    }

    /**
     * Sends a error log message.
     *
     * @param format format
     * @param args   value to format
     */
    @SuppressWarnings(value = "unchecked")
    public static void error(String format, Object... args) {
        logMessage(LogLevel.ERROR, String.format(format, args), null);
    }

    /**
     * Sends a fatal log message.
     *
     * @param format format
     * @param args   value to format
     */
    @SuppressWarnings(value = "unchecked")
    public static void fatal(String format, Object... args) {
        logMessage(LogLevel.FATAL, String.format(format, args), null);
    }

    /**
     * Sends a debug log message.
     *
     * @param message log message
     */
    public static void debug(String message) {
        logMessage(LogLevel.DEBUG, message, null);
    }

    /**
     * Sends a info log message.
     *
     * @param message log message
     */
    public static void info(String message) {
        logMessage(LogLevel.INFO, message, null);
    }

    /**
     * Sends a warn log message.
     *
     * @param message log message
     */
    public static void warn(String message) {
        logMessage(LogLevel.WARN, message, null);
    }

    /**
     * Sends a error log message.
     *
     * @param message log message
     */
    public static void error(String message) {
        logMessage(LogLevel.ERROR, message, null);
    }

    /**
     * Sends a fatal log message.
     *
     * @param message log message
     */
    public static void fatal(String message) {
        logMessage(LogLevel.FATAL, message, null);
    }

    /**
     * Sends a debug log message.
     *
     * @param message log message
     * @param fields  user field map
     */
    public static void debug(String message, Map<String, Object> fields) {
        // The caller's map is copied into the entry, so later changes to it are not sent.
        logMessage(LogLevel.DEBUG, message, fields);
    }

    /**
     * Sends a info log message.
     *
     * @param message log message
     * @param fields  user field map
     */
    public static void info(String message, Map<String, Object> fields) {
        logMessage(LogLevel.INFO, message, fields);
    }

    /**
     * Sends a warn log message.
     *
     * @param message log message
     * @param fields  user field map
     */
    public static void warn(String message, Map<String, Object> fields) {
        logMessage(LogLevel.WARN, message, fields);
    }

    /**
     * Sends a error log message.
     *
     * @param message log message
     * @param fields  user field map
     */
    public static void error(String message, Map<String, Object> fields) {
        logMessage(LogLevel.ERROR, message, fields);
    }

    /**
     * Sends a fatal log message.
     *
     * @param message log message
     * @param fields  user field map
     */
    public static void fatal(String message, Map<String, Object> fields) {
        logMessage(LogLevel.FATAL, message, fields);
    }

    /**
     * A null message becomes "" and null fields are dropped, because the builder ignores null. The
     * log type is always NORMAL.
     */
    public static void logMessage(LogLevel level, String message, Map<String, Object> fields) {
        log(LogEntry.newBuilder()
                .setLogLevel(level)
                .setLogType("NORMAL")
                .setLogMessage(message)
                .setUserFields(fields)
                .build());
    }

    /************************* SDK API *****************************/

    /**
     * Sends a log to ToastLogger.
     *
     * <p>You can send certain values to the log using the LogEntryBuilder class.</p>
     *
     * @param logEntry LogEntry
     */
    public static void log(LogEntry logEntry) {
        getLogger().log(logEntry);
    }

    /**
     * Sends a report to ToastLogger.
     *
     * @param message                       error message
     * @param errorTraceThrowableOrNullable error throwable or nullable
     */
    public static void report(String message, Throwable errorTraceThrowableOrNullable) {
        // Passes null user fields.
        report(message, errorTraceThrowableOrNullable, null);
    }

    /**
     * Sends a report to ToastLogger.
     *
     * @param message                       error message
     * @param errorTraceThrowableOrNullable error throwable or nullable
     * @param userFields                    user field map
     */
    public static void report(String message, Throwable errorTraceThrowableOrNullable, final Map<String, Object> userFields) {
        getLogger().report(message, errorTraceThrowableOrNullable, userFields);
    }

    /**
     * Sends a crash report to ToastLogger.
     *
     * @param exceptionLog error log
     */
    public static void report(ExceptionLog exceptionLog) {
        getLogger().report(exceptionLog);
    }

    /**
     * Adds a user field.
     *
     * @param key   field key
     * @param value field value
     */
    public static void setUserField(String key, Object value) {
        getLogger().setUserField(key, value);
    }

    /**
     * Sets the logger listener.
     *
     * @param listener listener
     */
    public static void setLoggerListener(ToastLoggerListener listener) {
        getLogger().setLoggerListener(listener);
    }

    /**
     * Sets this CrashDataAdapter.
     *
     * @param crashDataAdapter physical crash data
     */
    public static void setCrashDataAdapter(CrashDataAdapter crashDataAdapter) {
        getLogger().setCrashDataAdapter(crashDataAdapter);
    }

    /**
     * Locks the same class monitor as initialize, so a caller sees the logger assigned there. It
     * throws IllegalStateException before initialization.
     */
    public synchronized static ToastLoggerCore getLogger() {
        if (logger == null) {
            throw new IllegalStateException("You must initialize the Toast Logger by calling ToastLogger.initialize(ToastLoggerConfiguration).");
        }
        return logger;
    }
}
