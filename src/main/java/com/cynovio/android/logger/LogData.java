package com.cynovio.android.logger;

import com.pridalio.android.logger.LogLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * One log as stored and sent: a map of {@link LogFields} keys to values, with typed access to the
 * common fields. The level is kept by name so the map stays serializable.
 */
public class LogData extends HashMap<String, Object> {

    private static final long serialVersionUID = 1L;

    public LogData() {
        super();
    }

    public LogData(Map<String, Object> data) {
        super(data);
    }

    public String getLogType() {
        return (String) get(LogFields.LOG_TYPE);
    }

    public void setLogType(String logType) {
        put(LogFields.LOG_TYPE, logType);
    }

    public LogLevel getLogLevel() {
        Object level = get(LogFields.LOG_LEVEL);
        if (level instanceof LogLevel) {
            return (LogLevel) level;
        }
        return level == null ? LogLevel.NONE : LogLevel.toLevel(String.valueOf(level), LogLevel.NONE);
    }

    public void setLogLevel(LogLevel logLevel) {
        put(LogFields.LOG_LEVEL, logLevel.name());
    }

    public String getLogMessage() {
        return (String) get(LogFields.BODY);
    }

    public void setLogMessage(String logMessage) {
        put(LogFields.BODY, logMessage);
    }

    /**
     * Creation time in milliseconds, or 0 when the log has none.
     */
    public long getTime() {
        Object time = get(LogFields.CREATE_TIME);
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }

    public String getTransactionId() {
        return (String) get(LogFields.TRANSACTION_ID);
    }
}
