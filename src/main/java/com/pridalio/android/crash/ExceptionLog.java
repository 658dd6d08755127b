/*
 * Builds a crash log entry. Callers fill an ExceptionLog.Builder, and build() checks the required
 * values. The constructor then copies the shared log fields into a base LogEntry and adds the dump
 * data, style and symbol as extra fields. A session ID can be attached afterwards through
 * setSessionId.
 */
package com.pridalio.android.crash;

import com.pridalio.android.logger.LogEntry;
import com.pridalio.android.logger.LogLevel;
import com.cynovio.android.util.Validate;

import java.util.Map;

public class ExceptionLog extends LogEntry {

    public static final String TYPE_ANDROID_JAVA = "android-java";
    public static final String TYPE_PROGUARD = "proguard";

    /**
     * Passing a Builder straight to this constructor skips the checks in build(). The transaction
     * ID and user fields are forwarded even when null.
     */
    public ExceptionLog(Builder builder) {
        super(
                LogEntry.newBuilder()
                        .setLogType(builder.getLogType())
                        .setLogLevel(builder.getLogLevel())
                        .setLogMessage(builder.getLogMessage())
                        .setUserFields(builder.getUserFields())
                        .setTransactionId(builder.getTransactionId())
                        .build()
        );

        // The stored keys differ from the builder's setter names: dump data is stored as dmpData,
        // style as CrashStyle and symbol as SymMethod.
        setField("dmpData", builder.getDumpData());
        setField("CrashStyle", builder.getStyle());
        setField("SymMethod", builder.getSymbol());
    }

    /**
     * Adds SessionID after construction, so it is not one of the values build() requires.
     */
    public void setSessionId(String sessionId) {
        setField("SessionID", sessionId);
    }

    /**
     * The getters are private, but the enclosing ExceptionLog constructor can still call them
     * because Java lets an outer class reach a nested class's private members.
     */
    public static final class Builder {
        private String logType;
        private LogLevel logLevel;
        private String  logMessage;
        private Map<String, Object> userFields;
        private String transactionId;

        private String dumpData;
        private String style;
        private String symbol;

        public Builder() {
        }

        public Builder setLogType(String logType) {
            this.logType = logType;
            return this;
        }

        private String getLogType() {
            return logType;
        }

        public Builder setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        private LogLevel getLogLevel() {
            return logLevel;
        }

        public Builder setLogMessage(String logMessage) {
            this.logMessage = logMessage;
            return this;
        }

        private String getLogMessage() {
            return logMessage;
        }

        private Map<String, Object> getUserFields() {
            return userFields;
        }

        private String getTransactionId() {
            return transactionId;
        }

        public Builder setStyle(String style) {
            this.style = style;
            return this;
        }

        private String getStyle() {
            return style;
        }

        public Builder setSymbol(String symbol) {
            this.symbol = symbol;
            return this;
        }

        private String getSymbol() {
            return symbol;
        }

        public Builder setDumpData(String dumpData) {
            this.dumpData = dumpData;
            return this;
        }

        private String getDumpData() {
            return dumpData;
        }

        public Builder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        /**
         * Though named in the singular, this stores the whole map. build() does not require it, so
         * it may stay null.
         */
        public Builder setUserField(Map<String, Object> userFields) {
            this.userFields = userFields;
            return this;
        }

        /**
         * Checks the six required values in order before constructing. The user fields and
         * transaction ID are not checked.
         */
        public ExceptionLog build() {
            Validate.notNullOrEmpty(logType, "Log type cannot be null or empty.");
            Validate.notNull(logLevel, "Log level cannot be null.");
            Validate.notNullOrEmpty(logMessage, "Log message cannot be null or empty.");

            Validate.notNullOrEmpty(style, "Style cannot be null or empty.");
            Validate.notNullOrEmpty(symbol, "Symbol cannot be null or empty.");
            Validate.notNullOrEmpty(dumpData, "Dump data cannot be null or empty.");
            return new ExceptionLog(this);
        }
    }
}
