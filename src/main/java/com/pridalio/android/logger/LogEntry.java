package com.pridalio.android.logger;

import com.cynovio.android.util.Json;
import com.cynovio.android.util.Validate;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the built-in fields in fields and the caller-supplied fields separately in userFields.
 * toString nests userFields under the "userFields" key.
 */
public class LogEntry {

    public final Map<String, Object> fields;

    public Map<String, Object> userFields;

    @SuppressWarnings(value = "unchecked")
    private LogEntry(LogEntryBuilder builder) {
        // The getters read back these keys with casts. Overwriting one of them with setField using
        // a value of another type makes that getter throw ClassCastException.
        this.fields = new HashMap<String, Object>();
        this.fields.put("logType", builder.logType);
        this.fields.put("logLevel", builder.logLevel.name());
        this.fields.put("body", builder.logMessage);
        // The create time is taken when build() runs, not when the builder was created.
        this.fields.put("createTime", System.currentTimeMillis());
        this.fields.put("transactionID", builder.transactionId);
        // The builder's map is shared, not copied. Adding user fields through the same builder
        // after build() also changes this entry.
        this.userFields = builder.userFields;
    }

    /**
     * Copy constructor.
     *
     * @param other log entry to copy
     */
    @SuppressWarnings(value = "unchecked")
    public LogEntry(LogEntry other) {
        // This is a shallow copy: the maps are new, but their values are shared with the other
        // entry.
        this.fields = new HashMap<String, Object>(other.fields);
        if (other.userFields != null) {
            this.userFields = new HashMap<String, Object>(other.userFields);
        }
    }

    /**
     * The log type constant used when creating a log.
     *
     * @return log type
     */
    public String getLogType() {
        return (String) this.fields.get("logType");
    }

    /**
     * Returns the log level constant used when creating a log.
     *
     * @return log level
     */
    public LogLevel getLogLevel() {
        // Resolves the stored name through the LogLevel registry. It throws
        // IllegalArgumentException if the name is not registered.
        return LogLevel.valueOf((String) this.fields.get("logLevel"));
    }

    /**
     * The log message used when creating a log.
     *
     * @return log message
     */
    public String getLogMessage() {
        return (String) this.fields.get("body");
    }

    /**
     * The create time set when creating a log.
     *
     * @return create time
     */
    public long getCreateTime() {
        // Unboxing throws NullPointerException if createTime was removed or set to null through
        // setField.
        return (Long) this.fields.get("createTime");
    }

    /**
     * Returns a unique identification value for the log.
     *
     * @return transaction id
     */
    public String getTransactionId() {
        return (String) this.fields.get("transactionID");
    }

    /**
     * Set the value of the field to the log.
     *
     * @param key   field key
     * @param value field value
     */
    public void setField(String key, Object value) {
        // Nothing stops reserved keys such as "logLevel" or "createTime" from being replaced here.
        // See the casts in the getters.
        this.fields.put(key, value);
    }

    /**
     * Returns the field value with the specified key.
     *
     * @param key field key
     * @return field value
     */
    public Object getField(String key) {
        return this.fields.get(key);
    }

    /**
     * Returns the field map that is encapsulated by the object.
     *
     * @return field map
     */
    public Map<String, Object> getFields() {
        // Returns the live map, so changes made by the caller change this entry.
        return this.fields;
    }

    /**
     * Returns the field value with key set by the user when creating a log.
     *
     * @param key user field key
     * @return field value
     */
    public Object getUserField(String key) {
        return this.userFields != null && key != null ? this.userFields.get(key) : null;
    }

    /**
     * Returns the field map set by the user.
     *
     * @return user field map
     */
    public Map<String, Object> getUserFields() {
        return this.userFields;
    }

    /**
     * Adds a user field to the log.
     *
     * @param key   field key
     * @param value field value
     */
    @SuppressWarnings(value = "unchecked")
    public void setUserField(String key, Object value) {
        // A null key or value is silently ignored. The map is created lazily, so userFields stays
        // null until the first accepted put.
        if (key != null && value != null) {
            if (this.userFields == null) {
                this.userFields = new HashMap<String, Object>();
            }
            this.userFields.put(key, value);
        }
    }

    /**
     * Adds all user fields to the log.
     *
     * @param fields user field map
     */
    @SuppressWarnings(value = "unchecked")
    public void setUserFields(Map<String, Object> fields) {
        // A null or empty map is ignored, leaving userFields null rather than empty.
        if (fields != null && !fields.isEmpty()) {
            if (this.userFields == null) {
                this.userFields = new HashMap<String, Object>();
            }
            this.userFields.putAll(fields);
        }
    }

    @SuppressWarnings(value = "unchecked")
    @Override
    public String toString() {
        JSONObject userFieldsJson = null;

        try {
            // putOpt skips a null value, so the "userFields" key appears only when user fields
            // exist.
            userFieldsJson = this.userFields != null
                    ? (new Json(this.userFields)).toJsonObject()
                    : null;
            return (new JSONObject(this.fields))
                    .putOpt("userFields", userFieldsJson)
                    .toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when JSON conversion fails. It falls back to Object.toString.
        return super.toString();
    }

    /**
     * Returns a new LogEntryBuilder containing the default values.
     *
     * @return LogEntryBuilder
     */
    public static LogEntryBuilder newBuilder() {
        return new LogEntryBuilder();
    }

    /**
     * LogEntry Builder class.
     *
     * <p>The LogEntryBuilder is a LogEntry creation helper class that allows you to set individual values when creating a new LogEntry object.</p>
     */
    public static final class LogEntryBuilder {
        /**
         * These are the defaults: type NORMAL, level NONE, empty message, no user fields.
         */
        public String logType = "NORMAL";
        public LogLevel logLevel = LogLevel.NONE;
        public String logMessage = "";
        public Map<String, Object> userFields = null;
        /**
         * One UUID is drawn per builder, so every entry built from the same builder shares this
         * transaction id unless it is overridden.
         */
        public String transactionId = UUID.randomUUID().toString();

        private LogEntryBuilder() {
            // block access
        }

        /**
         * Set the log type on the log to be generated.
         *
         * @param logType log type
         * @return LogEntryBuilder
         */
        public LogEntryBuilder setLogType(String logType) {
            // The setters ignore null or empty input and keep the current value. The checks in
            // build() can therefore only fail when these public fields are assigned directly.
            if (logType != null && !logType.isEmpty()) {
                this.logType = logType;
            }
            return this;
        }

        /**
         * Set the log level on the log to be generated.
         *
         * @param logLevel log level
         * @return LogEntryBuilder
         */
        public LogEntryBuilder setLogLevel(LogLevel logLevel) {
            if (logLevel != null) {
                this.logLevel = logLevel;
            }
            return this;
        }

        /**
         * Set the log message on the log to be generated.
         *
         * @param logMessage log message
         * @return LogEntryBuilder
         */
        public LogEntryBuilder setLogMessage(String logMessage) {
            if (logMessage != null) {
                this.logMessage = logMessage;
            }
            return this;
        }

        /**
         * Add a user field on the log to be generated.
         *
         * <p>If null for the value of the field, it is ignored.</p>
         *
         * @param key   field key
         * @param value field value
         * @return LogEntryBuilder
         */
        @SuppressWarnings(value = "unchecked")
        public LogEntryBuilder setUserField(String key, Object value) {
            if (key != null && value != null) {
                if (this.userFields == null) {
                    this.userFields = new HashMap<String, Object>();
                }
                this.userFields.put(key, value);
            }
            return this;
        }

        /**
         * Add all user fields on the log to be created.
         *
         * @param userFields field map
         * @return LogEntryBuilder
         */
        @SuppressWarnings(value = "unchecked")
        public LogEntryBuilder setUserFields(Map<String, Object> userFields) {
            // putAll copies the entries into a fresh map, so later changes to the caller's map do
            // not reach the entry.
            if (userFields != null && !userFields.isEmpty()) {
                if (this.userFields == null) {
                    this.userFields = new HashMap<String, Object>();
                }
                this.userFields.putAll(userFields);
            }
            return this;
        }

        /**
         * Set the transaction id on the log to be generated.
         *
         * @param transactionId transaction id
         * @return LogEntryBuilder
         */
        public LogEntryBuilder setTransactionId(String transactionId) {
            if (transactionId != null && !transactionId.isEmpty()) {
                this.transactionId = transactionId;
            }
            return this;
        }

        /**
         * Returns a LogEntry initialized with the values set to the LogEntryBuilder.
         *
         * @return LogEntry
         */
        public LogEntry build() {
            Validate.notNullOrEmpty(this.logType, "Log type cannot be null or empty.");
            Validate.notNull(this.logLevel, "Log level cannot be null.");
            Validate.notNull(this.logMessage, "Log message cannot be null.");
            Validate.notNullOrEmpty(this.transactionId, "Log transaction id cannot be null or empty.");
            return new LogEntry(this);
        }
    }
}
