/*
 * Turns each level-specific call into a LogEntry, then in log() copies it into a LogData, adds the
 * current user ID and the merged logger-wide and per-call user fields under "_userFields", and
 * hands the record to LogSender. initialize() fetches settings on a background thread, installs
 * six filters, starts the sender and, if enabled, starts network probes whose results become
 * NETWORKINSIGHTS records. While sending, LogSender calls back into MetadataProvider to attach
 * device data and into ListenerForwarder, which rebuilds a LogEntry for the registered listener.
 * The userFields map and listener field are shared by every call that logs.
 */
package com.cynovio.android.logger;

import app.ui.LogSender;

import android.content.Context;
import android.text.TextUtils;

import com.cynovio.android.CynoVioSdk;
import com.cynovio.android.SdkState;
import com.cynovio.android.ServiceZone;
import com.cynovio.android.application.ApplicationInfo;
import com.cynovio.android.device.DeviceInfo;
import com.cynovio.android.logger.filter.CrashLogFilter;
import com.cynovio.android.logger.filter.DuplicateLogFilter;
import com.pridalio.android.logger.filter.LogFilter;
import com.cynovio.android.logger.filter.LogLevelFilter;
import com.cynovio.android.logger.filter.LogTypeFilter;
import com.cynovio.android.logger.filter.NormalLogFilter;
import com.cynovio.android.logger.filter.SessionLogFilter;
import com.cynovio.android.logger.settings.LoggerSettings;
import com.cynovio.android.network.NetworkManager;
import com.cynovio.android.networkinsights.NetworkInsights;
import com.cynovio.android.telephony.TelephonyInfo;
import com.cynovio.android.util.LocaleUtil;
import com.cynovio.android.util.TextUtil;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * NHN Cloud Logger default implementation.
 *
 */
public class DefaultLogger implements Logger {
    /**
     * The same version goes to LogSender and to settings.update in initialize(), so sending and
     * the settings fetch use one API version.
     */
    public static final ApiVersion API_VERSION = ApiVersion.V2;
    /**
     * log() stores the renamed user fields under this key, and toLogEntry removes it again to
     * rebuild the entry's user fields.
     */
    public static final String USER_FIELDS_KEY = "_userFields";
    public final Context context;
    public final ServiceZone serviceZone;
    public final String appKey;
    public final LoggerSettings settings;
    public final LogSender logSender;
    /**
     * Logger-wide fields from setUserField; log() copies them into every record, and a per-call
     * field with the same key overrides them.
     */
    public final Map<String, Object> userFields;

    /**
     * May be null; every ListenerForwarder callback checks it before forwarding.
     */
    public LoggerListener listener;

    /**
     * Created only in initialize() when settings enable network insights, so it stays null
     * otherwise.
     */
    public NetworkInsights networkInsights;
    public NetworkInsights.OnProbeListener networkInsightsListener = new NetworkInsights.OnProbeListener() {
        @Override
        public void onProbeFinished(NetworkInsights.ProbeResult result) {
            // Results with code -1 are dropped; any other code becomes a record such as
            // "NETWORKINSIGHTS [url, 200, 35ms]" with level NONE.
            if (result.getCode() != -1) {
                LogData networkInsightsLog = new LogData();
                StringBuilder sb = new StringBuilder();
                sb.append("NETWORKINSIGHTS").append(" ").append("[");
                sb.append(result.getUrl()).append(", ");
                sb.append(result.getCode()).append(", ");
                sb.append(result.getElapsedTime()).append("ms").append("]");

                networkInsightsLog.setLogType("NETWORKINSIGHTS");
                networkInsightsLog.setLogLevel(LogLevel.NONE);
                networkInsightsLog.setLogMessage(sb.toString());
                // The version recorded here comes from the settings object, not from API_VERSION.
                networkInsightsLog.put(LogFields.NI_VERSION, settings.getApiVersion());
                networkInsightsLog.put(LogFields.URL, result.getUrl());
                networkInsightsLog.put(LogFields.LATENCY, result.getElapsedTime());
                networkInsightsLog.put(LogFields.STATUS, result.getCode());
                networkInsightsLog.put(LogFields.STATUS_MESSAGE, result.getMessage());

                String userId = SdkState.getInstance().getUserId();
                if (userId != null) {
                    networkInsightsLog.put(LogFields.USER_ID, userId);
                }

                // Sent directly instead of through log(), so this record carries no _userFields
                // map.
                logSender.send(networkInsightsLog);
            }
        }
    };

    /**
     * Log listener forwarder.
     */
    public class ListenerForwarder implements LogSender.SendListener {
        /**
         * Each callback converts the LogData with toLogEntry, so the listener sees only type,
         * level, message, transaction ID and user fields.
         */
        @Override
        public void onFilter(LogData logData, LogFilter filter) {
            if (listener != null) {
                listener.onFilter(DefaultLogger.this, toLogEntry(logData), filter);
            }
        }

        @Override
        public void onSuccess(LogData logData) {
            if (listener != null) {
                listener.onSuccess(DefaultLogger.this, toLogEntry(logData));
            }
        }

        @Override
        public void onSave(LogData logData) {
            if (listener != null) {
                listener.onSave(DefaultLogger.this, toLogEntry(logData));
            }
        }

        @Override
        public void onError(LogData logData, Exception exception) {
            if (listener != null) {
                listener.onError(DefaultLogger.this, toLogEntry(logData), exception);
            }
        }
    }

    /**
     * Log metadata extractor.
     */
    public class MetadataProvider implements LogFilterSupport.MetadataProvider {
        @Override
        public Map<String, Object> getMetadata(LogData logData) {
            // The four fields put below are added for every log type.
            String platform = DeviceInfo.getOsName() + " " + DeviceInfo.getOsVersion();
            String logType = logData.getLogType();
            Map<String, Object> metadata = new HashMap<>();

            metadata.put(LogFields.DEVICE_ID, SdkState.getInstance().getDeviceId(context));
            metadata.put(LogFields.PLATFORM, platform);
            metadata.put(LogFields.LAUNCHED_ID, SdkState.getInstance().getLaunchedId());
            metadata.put(LogFields.SDK_VERSION, CynoVioSdk.getSdkVersion());

            // Compared case-insensitively; any other type, such as those written through debug()
            // or info(), gets only the four common fields.
            if ("SESSION".equalsIgnoreCase(logType) ||
                    "NETWORKINSIGHTS".equalsIgnoreCase(logType) ||
                    "CRASH".equalsIgnoreCase(logType) ||
                    "HANDLED".equalsIgnoreCase(logType) ||
                    "CRASH_FROM_INACTIVATED_STATE".equalsIgnoreCase(logType) ||
                    "CRASH_FROM_UNITY".equalsIgnoreCase(logType)) {

                String carrier = TelephonyInfo.getNetworkOperatorName(context);
                String countryCode = TelephonyInfo.getSimCountryIso(context);
                // Falls back to the locale's country when the SIM reports none.
                if (TextUtils.isEmpty(countryCode)) {
                    countryCode = LocaleUtil.getCountry();
                }

                // network type 1 is Wi-Fi, 0 is cellular
                String network;
                switch (NetworkManager.getType(context)) {
                    case 1:
                        network = "Wi-Fi";
                        break;
                    case 0:
                        network = "Cellular";
                        break;
                    default:
                        network = null;
                        break;
                }

                metadata.put(LogFields.DEVICE_MODEL, DeviceInfo.getDeviceModel());
                // Empty or null values are stored as "unknown", and the country code is
                // upper-cased, so "kr" becomes "KR".
                metadata.put(LogFields.CARRIER, TextUtils.isEmpty(carrier) ? "unknown" : carrier);
                metadata.put(LogFields.COUNTRY_CODE, TextUtils.isEmpty(countryCode) ? "unknown" : countryCode.toUpperCase());
                metadata.put(LogFields.NETWORK_TYPE, TextUtils.isEmpty(network) ? "unknown" : network);
            }

            return metadata;
        }
    }

    /**
     * Constructor
     *
     * @param context application context
     * @param config  logger configuration
     * @throws MalformedURLException if URL is not valid.
     */
    public DefaultLogger(Context context, LoggerConfiguration config) throws MalformedURLException {
        // An empty app version name is replaced by "0.0.0" before it is passed to LogSender.
        String environment = config.getCloudEnvironment();
        ServiceZone zone = config.getServiceZone();
        String appKey = config.getAppKey();
        String projectVersion = ApplicationInfo.getVersionName(context);
        if (TextUtil.isEmpty(projectVersion)) {
            projectVersion = "0.0.0";
        }

        this.context = context;
        this.appKey = appKey;
        this.serviceZone = zone;
        this.logSender = new LogSender(context, environment, serviceZone, API_VERSION, this.appKey, projectVersion);
        // The forwarder and metadata provider are attached here; filters are added and the sender
        // is started only in initialize().
        this.logSender.addSendListener(new ListenerForwarder());
        this.logSender.setMetadataProvider(new MetadataProvider());
        this.settings = config.getSettings();
        this.userFields = new HashMap<>();
    }

    @Override
    public void debug(String logType, String msg) {
        logMessage(logType, LogLevel.DEBUG, msg, null);
    }

    @Override
    public void debug(String logType, String msgFormat, Object... args) {
        // String.format throws IllegalFormatException when the arguments do not fit the format;
        // ("Load %d ms", 12) gives "Load 12 ms".
        String msg = String.format(msgFormat, args);
        logMessage(logType, LogLevel.DEBUG, msg, null);
    }

    @Override
    public void debug(String logType, String msg, Map<String, Object> userFields) {
        logMessage(logType, LogLevel.DEBUG, msg, userFields);
    }

    @Override
    public void error(String logType, String msg) {
        logMessage(logType, LogLevel.ERROR, msg, null);
    }

    @Override
    public void error(String logType, String msgFormat, Object... args) {
        String msg = String.format(msgFormat, args);
        logMessage(logType, LogLevel.ERROR, msg, null);
    }

    @Override
    public void error(String logType, String msg, Map<String, Object> userFields) {
        logMessage(logType, LogLevel.ERROR, msg, userFields);
    }

    @Override
    public void fatal(String logType, String msg) {
        logMessage(logType, LogLevel.FATAL, msg, null);
    }

    @Override
    public void fatal(String logType, String msgFormat, Object... args) {
        String msg = String.format(msgFormat, args);
        logMessage(logType, LogLevel.FATAL, msg, null);
    }

    @Override
    public void fatal(String logType, String msg, Map<String, Object> userFields) {
        logMessage(logType, LogLevel.FATAL, msg, userFields);
    }

    @Override
    public void info(String logType, String msg) {
        logMessage(logType, LogLevel.INFO, msg, null);
    }

    @Override
    public void info(String logType, String msgFormat, Object... args) {
        String msg = String.format(msgFormat, args);
        logMessage(logType, LogLevel.INFO, msg, null);
    }

    @Override
    public void info(String logType, String msg, Map<String, Object> userFields) {
        logMessage(logType, LogLevel.INFO, msg, userFields);
    }

    @Override
    public void warn(String logType, String msg) {
        logMessage(logType, LogLevel.WARN, msg, null);
    }

    @Override
    public void warn(String logType, String msgFormat, Object... args) {
        String msg = String.format(msgFormat, args);
        logMessage(logType, LogLevel.WARN, msg, null);
    }

    @Override
    public void warn(String logType, String msg, Map<String, Object> userFields) {
        logMessage(logType, LogLevel.WARN, msg, userFields);
    }

    @Override
    public void log(LogEntry logEntry) {
        // A null entry is ignored without notice.
        if (logEntry == null) {
            return;
        }

        LogData logData = new LogData(logEntry.getAllData());

        String userId = SdkState.getInstance().getUserId();
        if (userId != null) {
            logData.put(LogFields.USER_ID, userId);
        }

        // Per-call fields are applied after the logger-wide ones: logger {"level": 1} and call
        // {"level": 2} give 2.
        Map<String, Object> fields = new HashMap<>(userFields);
        if (logEntry.getUserFields() != null) {
            fields.putAll(logEntry.getUserFields());
        }

        // Names go through toFieldName with this record's type: "my key" becomes "my_key",
        // "DeviceID" becomes "reserved_DeviceID", and "Status" is renamed only when the type is
        // NETWORKINSIGHTS.
        Map<String, Object> userFields = new HashMap<>();
        String logType = logData.getLogType();
        for (String key : fields.keySet()) {
            userFields.put(LogFields.toFieldName(key, logType), fields.get(key));
        }

        // The map is stored even when it is empty.
        logData.put(USER_FIELDS_KEY, userFields);

        logSender.send(logData);
    }

    @Override
    public void setListener(LoggerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setUserField(String key, Object value) {
        // Null keys are skipped because toFieldName would trim them; null values are kept.
        if (key != null) {
            userFields.put(key, value);
        }
    }

    /**
     * Each call starts a new thread and adds a new set of filters to the sender.
     */
    public void initialize() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Must run first, since every flag and filter value read below comes from the
                // updated settings.
                settings.update(context, API_VERSION, serviceZone, appKey);

                // The normal, crash and session filters take an "ignore" flag, the negated enable
                // setting, while the other three take an "enable" flag directly.
                boolean ignoreNormalFilter = !settings.isEnabledNormalLog();
                boolean ignoreCrashFilter = !settings.isEnabledCrashLog();
                boolean ignoreSession = !settings.isEnabledSessionLog();
                boolean enableLogLevelFilter = settings.isEnabledLogLevelFilter();
                boolean enableLogTypeFilter = settings.isEnabledLogTypeFilter();
                boolean enableDuplicateLogFilter = settings.isEnabledDuplicateLogFilter();

                NormalLogFilter normalFilter = new NormalLogFilter(ignoreNormalFilter);
                CrashLogFilter crashFilter = new CrashLogFilter(ignoreCrashFilter);
                SessionLogFilter sessionFilter = new SessionLogFilter(ignoreSession);
                LogLevelFilter logLevelFilter = new LogLevelFilter(enableLogLevelFilter);
                LogTypeFilter logTypeFilter = new LogTypeFilter(enableLogTypeFilter);
                DuplicateLogFilter duplicateLogFilter = new DuplicateLogFilter(enableDuplicateLogFilter);
                logLevelFilter.setLogLevel(settings.getFilterLogLevel());
                logTypeFilter.setLogTypes(settings.getFilterLogTypes());
                // The setting is in seconds and the filter expects milliseconds: 5 becomes 5000.
                duplicateLogFilter.setExpireMillis(TimeUnit.SECONDS.toMillis(settings.getDuplicateLogExpireTime()));

                // The filters are added in this order, and the sender is started only after all
                // six are in place.
                logSender.addFilter(normalFilter);
                logSender.addFilter(crashFilter);
                logSender.addFilter(sessionFilter);
                logSender.addFilter(logLevelFilter);
                logSender.addFilter(logTypeFilter);
                logSender.addFilter(duplicateLogFilter);
                logSender.start();

                // Probe results reach networkInsightsListener, which sends them as NETWORKINSIGHTS
                // records.
                if (settings.isEnabledNetworkInsights()) {
                    networkInsights = new NetworkInsights(context, networkInsightsListener);

                    List<String> urls = settings.getNetworkInsightsUrls();
                    networkInsights.start(urls);
                }
            }
        }).start();
    }

    private void logMessage(String logType, LogLevel logLevel, String msg,
                            Map<String, Object> userFields) {
        // Every level-specific method ends here, so all of them share the merging and renaming
        // done in log().
        LogEntry logEntry = LogEntry.newBuilder()
                .setLogType(logType)
                .setLogLevel(logLevel)
                .setLogMessage(msg)
                .setUserFields(userFields)
                .build();

        log(logEntry);
    }

    public static LogEntry toLogEntry(LogData logData) {
        // Works on a copy, so removing _userFields leaves the original LogData unchanged.
        Map<String, Object> data = new HashMap<>(logData);
        Map<String, Object> userFields = null;
        if (data.containsKey(USER_FIELDS_KEY)) {
            Object value = data.remove(USER_FIELDS_KEY);
            // A value that is not a Map is discarded and the entry gets null user fields.
            if (value instanceof Map) {
                userFields = new HashMap<>((Map<String, Object>) value);
            }
        }

        // Any other key in the LogData, such as UserID or the metadata, is dropped from the
        // rebuilt entry.
        return LogEntry.newBuilder()
                .setLogType(logData.getLogType())
                .setLogLevel(logData.getLogLevel())
                .setLogMessage(logData.getLogMessage())
                .setTransactionId(logData.getTransactionId())
                .setUserFields(userFields)
                .build();
    }
}
