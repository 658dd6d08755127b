/*
 * Defines the field names used in log records and marks with ReservedField those a caller may not
 * use as custom field names, either for all log types or only for the listed ones.
 * matchesReservedName finds the marks by reflection, and toFieldName, which DefaultLogger.log
 * applies to every user field, trims the name, turns spaces into underscores and prefixes a
 * reserved name with "reserved_".
 */
package com.cynovio.android.logger;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/**
 * Log field and reserved field definition.
 */
public class LogFields {
    /**
     * Tag for the warning printed when a name matches a type-specific reserved field.
     */
    public static final String LOG_TAG = "LogField";
    /*************************************************************************
     * Reserved fields
     *************************************************************************/
    @ReservedField
    public static final String PROJECT_NAME = "projectName";
    @ReservedField
    public static final String PROJECT_VERSION = "projectVersion";
    @ReservedField
    public static final String LOG_VERSION = "logVersion";
    @ReservedField
    public static final String LOG_TYPE = "logType";
    @ReservedField
    public static final String LOG_SOURCE = "logSource";
    @ReservedField
    public static final String LOG_LEVEL = "logLevel";
    @ReservedField
    public static final String BODY = "body";
    @ReservedField
    public static final String SEND_TIME = "sendTime";
    @ReservedField
    public static final String CREATE_TIME = "createTime";
    @ReservedField
    public static final String LNC_BULK_INDEX = "lncBulkIndex";
    @ReservedField
    public static final String TRANSACTION_ID = "transactionID";
    /**
     * Names are compared case-insensitively, so a user field "deviceid" also matches this one.
     */
    @ReservedField
    public static final String DEVICE_MODEL = "DeviceModel";
    @ReservedField
    public static final String CARRIER = "Carrier";
    @ReservedField
    public static final String COUNTRY_CODE = "CountryCode";
    @ReservedField
    public static final String PLATFORM = "Platform";
    @ReservedField
    public static final String NETWORK_TYPE = "NetworkType";
    @ReservedField
    public static final String DEVICE_ID = "DeviceID";
    @ReservedField
    public static final String SESSION_ID = "SessionID";
    @ReservedField
    public static final String LAUNCHED_ID = "launchedID";
    @ReservedField
    public static final String USER_ID = "UserID";
    @ReservedField
    public static final String SDK_VERSION = "SdkVersion";
    /********** crash log **********/
    @ReservedField(logTypes = {"CRASH", "CRASH_FROM_INACTIVATED_STATE", "HANDLED"})
    public static final String ERROR_CODE = "errorCode";
    /**
     * These names are reserved only for the three listed types, so under "CRASH_FROM_UNITY" or any
     * other type they pass unchanged.
     */
    @ReservedField(logTypes = {"CRASH", "CRASH_FROM_INACTIVATED_STATE", "HANDLED"})
    public static final String CRASH_META = "crashMeta";
    @ReservedField(logTypes = {"CRASH", "CRASH_FROM_INACTIVATED_STATE", "HANDLED"})
    public static final String SYM_RESULT = "SymResult";
    @ReservedField(logTypes = {"CRASH", "CRASH_FROM_INACTIVATED_STATE", "HANDLED"})
    public static final String EXCEPTION_TYPE = "ExceptionType";
    @ReservedField(logTypes = {"CRASH", "CRASH_FROM_INACTIVATED_STATE", "HANDLED"})
    public static final String LOCATION = "Location";
    @ReservedField(logTypes = {"CRASH", "CRASH_FROM_INACTIVATED_STATE", "HANDLED"})
    public static final String CRASH_STYLE = "CrashStyle";
    @ReservedField(logTypes = {"CRASH", "CRASH_FROM_INACTIVATED_STATE", "HANDLED"})
    public static final String SYM_METHOD = "SymMethod";
    @ReservedField(logTypes = {"CRASH", "CRASH_FROM_INACTIVATED_STATE", "HANDLED"})
    public static final String LNC_ISSUE_ID = "lncIssueID";
    @ReservedField(logTypes = {"CRASH", "CRASH_FROM_INACTIVATED_STATE", "HANDLED"})
    public static final String DMP_DATA = "dmpData";
    /********** network insights **********/
    @ReservedField(logTypes = "NETWORKINSIGHTS")
    public static final String STATUS = "Status";
    /**
     * Reserved only for NETWORKINSIGHTS; the probe listener in DefaultLogger writes these keys.
     */
    @ReservedField(logTypes = "NETWORKINSIGHTS")
    public static final String LATENCY = "Latency";
    @ReservedField(logTypes = "NETWORKINSIGHTS")
    public static final String URL = "Url";
    @ReservedField(logTypes = "NETWORKINSIGHTS")
    public static final String NI_VERSION = "NIVersion";
    @ReservedField(logTypes = "NETWORKINSIGHTS")
    public static final String STATUS_MESSAGE = "StatusMessage";
    /**
     * These two carry no annotation, so a user field with either name is not renamed.
     */
    public static final String FREE_DISK_SPACE = "FreeDiskSpace";
    public static final String FREE_MEMORY = "FreeMemory";
    @ReservedField
    public static final String SINK_VERSION = "SinkVersion";

    /**
     * Reserved field annotation.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ReservedField {
        /**
         * Retrieves all log types.
         *
         * @return log types
         */
        String[] logTypes() default {};
    }

    /**
     * Checks whether it matches reserved name.
     *
     * @param cls class
     * @param name field name
     * @param logType Log type (null for common)
     * @return {@code true} if matches reserved field name, otherwise {@code false}
     */
    public static boolean matchesReservedName(Class cls, String name, String logType) {
        // Scans every declared field; unannotated ones such as LOG_TAG are skipped.
        for (Field field : cls.getDeclaredFields()) {
            ReservedField annotation = field.getAnnotation(ReservedField.class);
            if (annotation == null) {
                continue;
            }

            try {
                // Passing null works because every annotated field here is static.
                String fieldName = (String) field.get(null);
                if (name.equalsIgnoreCase(fieldName)) {
                    // An empty logTypes list means the name is reserved for all types, and it
                    // returns true without a warning.
                    if (annotation.logTypes().length == 0) {
                        return true;
                    }
                    // With a null logType, only fields reserved for all types can match.
                    if (logType != null) {
                        for (String logTypeItem : annotation.logTypes()) {
                            if (logTypeItem.equalsIgnoreCase(logType)) {
                                DebugLog.warn(LOG_TAG, "\"" + name + "\" is a reserved field.");
                                return true;
                            }
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                // The error is printed and the scan goes on with the next field.
                e.printStackTrace();
            }
        }

        // Reached when no annotated field matches for this name and log type.
        return false;
    }

    /**
     * Checks whether it is reserved name.
     *
     * @param name field name
     * @param logType Log type (null for common)
     * @return {@code true} if matches reserved field name, otherwise {@code false}
     */
    public static boolean isReservedName(String name, String logType) {
        // Always checks the fields of this class.
        return matchesReservedName(LogFields.class, name, logType);
    }

    /**
     * Retrieves actual field name.
     *
     * @param fieldName field name to convert
     * @param logType Log type (null for common)
     * @return converted field name, prefixed with "reserved_" if it is a reserved name
     */
    public static String toFieldName(String fieldName, String logType) {
        // Trims first, then replaces inner spaces: " Device ID " becomes "Device_ID", which does
        // not match "DeviceID" and is kept.
        String replacedName = replaceSpaces(fieldName.trim());

        if (!isReservedName(replacedName, logType)) {
            return replacedName;
        } else {
            // "userId" matches "UserID" case-insensitively and becomes "reserved_userId", keeping
            // the caller's casing.
            return "reserved_" + replacedName;
        }
    }

    /**
     * Replaces spaces to '_'.
     *
     * @param name field name
     * @return replaced name
     */
    public static String replaceSpaces(String name) {
        // Only the space character is replaced; tabs and other whitespace stay.
        return name.replace(' ', '_');
    }
}
