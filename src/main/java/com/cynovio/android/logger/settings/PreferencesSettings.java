package com.cynovio.android.logger.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.logger.ApiVersion;
import com.pridalio.android.logger.LogLevel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link LoggerSettings} implementation for Preferences Log.
 */
public class PreferencesSettings extends BaseSettings {
    public static final String NAME = "Preferences";

    /**
     * One shared preferences file holds the settings of all app keys, and each appKey maps to one
     * JSON string.
     */
    public static final String SHARED_PREFERENCES_NAME = "com.pridalio.logger.LoggerSettings.Preferences";

    public static final String API_VERSION_KEY = "apiVersion";

    public static final String ENABLED_NORMAL_LOG_KEY = "enabledNormalLog";
    public static final String ENABLED_SESSION_LOG_KEY = "enabledSessionLog";
    public static final String ENABLED_CRASH_LOG_KEY = "enabledCrashLog";

    public static final String ENABLED_LOG_LEVEL_FILTER_KEY = "enabledLogLevelFilter";
    public static final String ENABLED_LOG_TYPE_FILTER_KEY = "enabledLogTypeFilter";
    public static final String ENABLED_DUPLICATE_LOG_FILTER_KEY = "enabledDuplicateLogFilter";

    public static final String FILTER_LOG_LEVEL_KEY = "filterLogLevel";
    public static final String FILTER_LOG_TYPES_KEY = "filterLogTypes";
    public static final String DUPLICATE_LOG_EXPIRE_TIME_KEY = "duplicateLogExpireTime";

    public static final String ENABLED_NETWORK_INSIGHTS_KEY = "enabledNetworkInsights";
    public static final String NETWORK_INSIGHTS_URLS_KEY = "networkInsightsUrls";

    /**
     * Loads settings from Preferences.
     *
     * @param context The {@link Context} for Android
     * @param appKey  The appKey for identifying the log source
     *
     * @return The Preferences Settings
     */
    public static LoggerSettings loadSettings(Context context, String appKey) throws JSONException {
        // Returns null when nothing is stored for appKey or the stored string is empty. A stored
        // string that is not valid JSON throws JSONException instead.
        final String settingsString = getSettingsString(context, appKey);
        if (TextUtils.isEmpty(settingsString)) {
            return null;
        } else {
            return new PreferencesSettings(settingsString);
        }
    }

    /**
     * Saves the given {@link LoggerSettings} to Preferences.
     *
     * @param context  The {@link Context} for Android
     * @param appKey   The appKey for identifying the log source
     * @param settings The {@link LoggerSettings} to save
     */
    public static void saveSettings(Context context, String appKey, LoggerSettings settings) throws JSONException {
        final JSONObject object = new JSONObject();
        // putOpt ignores null values, so a null apiVersion or level is left out and reads back as
        // the constructor's default.
        object.putOpt(API_VERSION_KEY, settings.getApiVersion());

        object.putOpt(ENABLED_NORMAL_LOG_KEY, settings.isEnabledNormalLog());
        object.putOpt(ENABLED_SESSION_LOG_KEY, settings.isEnabledSessionLog());
        object.putOpt(ENABLED_CRASH_LOG_KEY, settings.isEnabledCrashLog());

        object.putOpt(ENABLED_LOG_LEVEL_FILTER_KEY, settings.isEnabledLogLevelFilter());
        object.putOpt(ENABLED_LOG_TYPE_FILTER_KEY, settings.isEnabledLogTypeFilter());
        object.putOpt(ENABLED_DUPLICATE_LOG_FILTER_KEY, settings.isEnabledDuplicateLogFilter());

        object.putOpt(FILTER_LOG_LEVEL_KEY, settings.getFilterLogLevel());
        object.putOpt(DUPLICATE_LOG_EXPIRE_TIME_KEY, settings.getDuplicateLogExpireTime());

        final List<String> filterLogTypes = settings.getFilterLogTypes();
        // A null list writes no key, and loading then leaves the field null rather than using a
        // default list.
        if (filterLogTypes != null) {
            final JSONArray array = new JSONArray();
            for (String logType : filterLogTypes) {
                array.put(logType);
            }
            object.putOpt(FILTER_LOG_TYPES_KEY, array);
        }

        object.putOpt(ENABLED_NETWORK_INSIGHTS_KEY, settings.isEnabledNetworkInsights());

        final List<String> networkInsightsUrls = settings.getNetworkInsightsUrls();
        if (networkInsightsUrls != null) {
            final JSONArray array = new JSONArray();
            for (String url : networkInsightsUrls) {
                array.put(url);
            }
            object.putOpt(NETWORK_INSIGHTS_URLS_KEY, array);
        }

        // Written as one whole JSON string, replacing whatever was stored for this appKey.
        putSettingsString(context, appKey, object.toString());
    }

    /**
     * Gets the string of settings.
     *
     * @param context The {@link Context} for Android
     * @param appKey  The appKey for identifying the log source
     *
     * @return The string of settings
     */
    public static String getSettingsString(Context context, String appKey) {
        final SharedPreferences preferences = getPreferences(context);
        return preferences.getString(appKey, null);
    }

    /**
     * Puts the string of settings.
     *
     * @param context  The {@link Context} for Android
     * @param appKey   The appKey for identifying the log source
     * @param settings The string of settings
     */
    public static void putSettingsString(Context context, String appKey, String settings) {
        final SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString(appKey, settings);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getSettingsString already sees the new value.
        editor.apply();
    }

    /**
     * Gets the {@link SharedPreferences}.
     *
     * @param context The {@link Context} for Android
     *
     * @return The {@link SharedPreferences}
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Constructor
     *
     * @param data The JSON string to deserialize
     */
    public PreferencesSettings(String data) throws JSONException {
        this(new JSONObject(data));
    }

    /**
     * Constructor
     *
     * @param object The JSON object to deserialize
     */
    public PreferencesSettings(JSONObject object) {
        super(NAME);
        // Each missing key falls back to the value DefaultSettings uses, so a partial or older
        // JSON still loads. The two lists are the exception, as noted below.
        apiVersion = object.optString(API_VERSION_KEY, "0.0.0");

        enabledNormalLog = object.optBoolean(ENABLED_NORMAL_LOG_KEY, true);
        enabledSessionLog = object.optBoolean(ENABLED_SESSION_LOG_KEY, true);
        enabledCrashLog = object.optBoolean(ENABLED_CRASH_LOG_KEY, true);

        enabledLogLevelFilter = object.optBoolean(ENABLED_LOG_LEVEL_FILTER_KEY, false);
        enabledLogTypeFilter = object.optBoolean(ENABLED_LOG_TYPE_FILTER_KEY, false);
        enabledDuplicateLogFilter = object.optBoolean(ENABLED_DUPLICATE_LOG_FILTER_KEY, false);

        filterLogLevel = LogLevel.toLevel(object.optString(FILTER_LOG_LEVEL_KEY, DEFAULT_FILTER_LOG_LEVEL.name()), DEFAULT_FILTER_LOG_LEVEL);
        // Unlike UserSettings.Builder, this keeps a stored value below 2 as it is.
        duplicateLogExpireTime = object.optLong(DUPLICATE_LOG_EXPIRE_TIME_KEY, 2);

        // Without this key, filterLogTypes stays null. optString never throws, so the list holds
        // one entry per array element.
        final JSONArray logTypesArray = object.optJSONArray(FILTER_LOG_TYPES_KEY);
        if (logTypesArray != null) {
            final List<String> list = new ArrayList<>();
            for (int index = 0; index < logTypesArray.length(); index++) {
                list.add(logTypesArray.optString(index));
            }
            filterLogTypes = list;
        }

        enabledNetworkInsights = object.optBoolean(ENABLED_NETWORK_INSIGHTS_KEY, false);

        final JSONArray urlsArray = object.optJSONArray(NETWORK_INSIGHTS_URLS_KEY);
        if (urlsArray != null) {
            final List<String> list = new ArrayList<>();
            // getString can fail on an entry. That entry is printed and skipped, so the list may
            // be shorter than the array, while the rest keep their order.
            for (int index = 0; index < urlsArray.length(); index++) {
                try {
                    list.add(urlsArray.getString(index));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            networkInsightsUrls = list;
        }
    }

    /**
     * update does not reread the preferences; fresh values need a new loadSettings call.
     */
    @Override
    public void update(Context context, ApiVersion apiVersion, ServiceZone serviceZone, String appKey) {
        // It does nothing.
    }
}
