/*
 * Connects a Logger for one app key to optional crash reporting. The constructor gets or creates
 * the logger and installs CrashAwareListener on it. When crash reporting is enabled, it also
 * starts a session tracker, wraps the logger and session in a CrashLogHandler, and enables every
 * crash reporter. Entries passed to log() or logException() go to the logger. The logger's outcome
 * callbacks return through CrashAwareListener, which sends crash-typed entries to the crash
 * handler and all other entries to the listener given to setListener. When crash reporting is off,
 * session, crashHandler and crashReporters stay null.
 */
package com.cynovio.android.logger;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.CynoVioLog;
import com.cynovio.android.ServiceZone;
import com.cynovio.android.crash.CaughtExceptionLog;
import com.cynovio.android.crash.CrashDataAdapter;
import com.cynovio.android.crash.CrashLogHandler;
import com.pridalio.android.crash.ExceptionLog;
import com.cynovio.android.crash.JavaCrashReporter;
import com.cynovio.android.crash.ndk.NativeCrashReporter;
import com.pridalio.android.logger.filter.LogFilter;
import com.cynovio.android.logger.settings.ConsoleSettings;

import java.util.Map;

/**
 * Logger service
 */
public class LoggerService {
    public final static String LOG_TAG = "CynoVioLoggerService";
    public static final String NDK_ENABLED_META_KEY = "cynovio_crash_reporter_ndk_enabled";

    @NonNull
    public final Logger logger;
    @NonNull
    public final com.cynovio.android.crash.DefaultCrashReportCreator crashReporter;
    @Nullable
    public CrashLogHandler crashHandler;
    @Nullable
    public com.cynovio.android.crash.CrashReporter[] crashReporters;
    @Nullable
    public com.cynovio.android.crash.session.SessionTracker session;
    @Nullable
    public CynoVioLoggerListener listener;

    public LoggerService(@NonNull Context context, @NonNull String appKey, @NonNull ServiceZone serviceZone, boolean enableCrashReporting) {
        // If LoggerManager already holds a logger for appKey, that logger is reused, and the
        // listener set on the next line is applied to it.
        logger = createLogger(context, appKey, serviceZone);
        // The listener reads listener and crashHandler at each callback rather than capturing
        // them, so it can be installed before those fields are assigned.
        logger.setListener(new CrashAwareListener());
        // Built even when crash reporting is off, because logException needs it to turn caught
        // throwables into report bytes.
        crashReporter = new com.cynovio.android.crash.DefaultCrashReportCreator(new com.cynovio.android.crash.CrashDataCollector(context));

        if (enableCrashReporting) {
            // CrashSessionHandler logs a SessionLog through this service for each new session id
            // it receives.
            session = new CrashSessionHandler();
            session.start();
            crashHandler = new CrashLogHandler(logger, session);
            // Reporters get the application context, not the context passed in.
            crashReporters = createCrashReporters(context.getApplicationContext(), crashReporter, crashHandler);
            // 크래시 리포팅 시작
            for (com.cynovio.android.crash.CrashReporter crashReporter : crashReporters) {
                crashReporter.enable();
            }
        }
    }

    /**
     * Always returns the Java reporter first, followed by a native reporter only when the manifest
     * meta-data flag is true and native construction succeeds. For example, flag true with
     * successful construction gives an array of length 2. A missing meta-data bundle, a failed
     * package lookup, or any Throwable from native construction each give an array holding only
     * the Java reporter.
     */
    @NonNull
    public static com.cynovio.android.crash.CrashReporter[] createCrashReporters(@NonNull Context context, @NonNull com.cynovio.android.crash.CrashReportCreator crashListener, @NonNull com.cynovio.android.crash.CrashCallback crashCallback) {
        boolean ndkEnabled = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                ndkEnabled = bundle.getBoolean(NDK_ENABLED_META_KEY, false);
            }
        } catch (PackageManager.NameNotFoundException e) {
            CynoVioLog.d(LOG_TAG, "Unable to get PackageManager while determining if Crash reporter NDK should be initialized.");
        }

        JavaCrashReporter crashReporter = JavaCrashReporter.create(crashListener, crashCallback);
        if (ndkEnabled) {
            // The audit is reported before native construction, so it is recorded even when that
            // construction then fails.
            com.cynovio.android.audit.FeatureAudit.report(context, "crash-reporter-ndk");
            try {
                // Catching Throwable rather than Exception means Errors raised while creating the
                // native reporter also fall back to the Java-only array.
                return new com.cynovio.android.crash.CrashReporter[]{crashReporter, NativeCrashReporter.newDefaultReporter(context, crashCallback)};
            } catch (Throwable throwable) {
                CynoVioLog.e(LOG_TAG, "Failed to initialize NDK crash reporting.");
            }
        }

        return new com.cynovio.android.crash.CrashReporter[]{crashReporter};
    }

    /**
     * CrashAwareListener calls this on every callback, so a listener changed through setListener
     * applies to later results.
     */
    @Nullable
    public static CynoVioLoggerListener getListener(@NonNull LoggerService service) {
        return service.listener;
    }

    @Nullable
    public static CrashLogHandler getCrashHandler(@NonNull LoggerService service) {
        return service.crashHandler;
    }

    /**
     * For a new key, it builds a configuration with ConsoleSettings and the given zone. For a
     * reused logger, context and serviceZone are not applied.
     */
    @NonNull
    public static Logger createLogger(@NonNull Context context, @NonNull String appKey, @NonNull ServiceZone serviceZone) {
        if (LoggerManager.getInstance().hasLogger(appKey)) {
            return LoggerManager.getInstance().getLogger(appKey);
        }

        LoggerConfiguration configuration = new LoggerConfiguration.Builder()
                .setAppKey(appKey)
                .setSettings(new ConsoleSettings())
                .setServiceZone(serviceZone)
                .build();
        return LoggerManager.getInstance().newLogger(context, configuration);
    }

    /**
     * The session id is attached only while a session exists and is active, and is null otherwise
     * (for example, with crash reporting off). The report bytes are Base64-encoded with NO_WRAP,
     * so the stored string contains no line breaks.
     */
    public void logException(@NonNull String type, @NonNull Throwable throwable, @Nullable Map<String, Object> metadata) {
        String sessionId = null;

        if (session != null && session.isActive()) {
            sessionId = session.getSessionId();
        }

        byte[] report = crashReporter.createReport(throwable);
        ExceptionLog entry = new CaughtExceptionLog.Builder()
                .setExceptionType(type)
                .setReport(Base64.encodeToString(report, Base64.NO_WRAP))
                .setSessionId(sessionId)
                .setUserFields(metadata)
                .build();
        log(entry);
    }

    /**
     * The cast selects the LogEntry overload. Without it, this call would resolve to this same
     * method and recurse without end.
     */
    public void log(@NonNull ExceptionLog entry) {
        log((LogEntry) entry);
    }

    public void log(@NonNull LogEntry entry) {
        logger.log(entry);
    }

    public void setUserField(@NonNull String name, @NonNull Object value) {
        logger.setUserField(name, value);
    }

    public void setListener(@Nullable CynoVioLoggerListener listener) {
        this.listener = listener;
    }

    /**
     * Has no effect when crash reporting is off. The adapter is not kept for later use.
     */
    public void setCrashDataAdapter(@Nullable CrashDataAdapter adapter) {
        if (crashHandler != null) {
            crashHandler.setCrashDataAdapter(adapter);
        }
    }

    /**
     * All four callbacks route the same way: crash entries go only to the crash handler and never
     * reach the user listener, and every other entry goes to the user listener if one is set.
     */
    public class CrashAwareListener implements Logger.LoggerListener {
        @Override
        public void onSuccess(@NonNull Logger logger, @NonNull LogEntry entry) {
            if (isCrashEntry(entry)) {
                forwardCrashEntry(entry);
            } else {
                if (getListener(LoggerService.this) != null) {
                    getListener(LoggerService.this).onSuccess(entry);
                }
            }
        }

        @Override
        public void onFilter(@NonNull Logger logger, @NonNull LogEntry entry, @NonNull LogFilter filter) {
            if (isCrashEntry(entry)) {
                forwardCrashEntry(entry);
            } else {
                if (getListener(LoggerService.this) != null) {
                    getListener(LoggerService.this).onFilter(entry, filter);
                }
            }
        }

        @Override
        public void onSave(@NonNull Logger logger, @NonNull LogEntry entry) {
            if (isCrashEntry(entry)) {
                forwardCrashEntry(entry);
            } else {
                if (getListener(LoggerService.this) != null) {
                    getListener(LoggerService.this).onSave(entry);
                }
            }
        }

        @Override
        public void onError(@NonNull Logger logger, @NonNull LogEntry entry, @NonNull Exception e) {
            if (isCrashEntry(entry)) {
                forwardCrashEntry(entry);
            } else {
                if (getListener(LoggerService.this) != null) {
                    getListener(LoggerService.this).onError(entry, e);
                }
            }
        }

        /**
         * The match ignores case, so "crash" counts as a crash entry. A null log type matches
         * neither constant.
         */
        private boolean isCrashEntry(@NonNull LogEntry entry) {
            String logType = entry.getLogType();
            return "CRASH".equalsIgnoreCase(logType) || "CRASH_FROM_INACTIVATED_STATE".equalsIgnoreCase(logType);
        }

        private void forwardCrashEntry(@NonNull LogEntry entry) {
            // With crash reporting off, this is null and crash entries are dropped without notice.
            if (getCrashHandler(LoggerService.this) != null) {
                getCrashHandler(LoggerService.this).onCrashLogResult(entry);
            }
        }
    }

    public class CrashSessionHandler extends com.cynovio.android.crash.session.SessionTracker {
        @Override
        public void onNewSession(String sessionId) {
            com.cynovio.android.crash.session.SessionLog log = new com.cynovio.android.crash.session.SessionLog.Builder()
                    .setSessionId(sessionId)
                    .build();

            LoggerService.this.log(log);
        }
    }
}
