/*
 * Fetches settings from a remote settings API and keeps them in the inherited fields. update is
 * the entry point: a successful fetch is saved to SharedPreferences under the appKey. A failed
 * fetch replaces every field with the last saved copy, or with DefaultSettings when nothing usable
 * is stored. update always runs the fetch first, so every call goes through the worker-thread
 * check.
 */
package com.cynovio.android.logger.settings;

import android.content.Context;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.logger.ApiVersion;
import com.cynovio.android.logger.api.SettingsApi;
import com.cynovio.android.logger.api.SettingsException;
import com.cynovio.android.logger.api.SettingsResult;
import com.cynovio.android.util.Validate;

import org.json.JSONException;

/**
 * {@link LoggerSettings} implementation for Console Log.
 */
public class ConsoleSettings extends BaseSettings {
    public static final String NAME = "Console";

    /**
     * Constructor
     */
    public ConsoleSettings() {
        super(NAME);
    }

    /**
     * Fetches Logger Settings from Console.
     *
     * @param apiVersion   The API version
     * @param serviceZone  The service zone
     * @param appKey       The appKey for identifying the log source
     */
    private boolean fetchFromConsole(ApiVersion apiVersion, ServiceZone serviceZone, String appKey) {
        final String message = ConsoleSettings.class.getCanonicalName()
                + "#getSettingsFromConsole() method should be called from the worker thread";
        // The thread check runs before any request is made.
        Validate.runningNotOnUiThread(message);

        try {
            final SettingsResult response = SettingsApi.getSettings(apiVersion, serviceZone, appKey);

            // Fields are assigned one at a time, so a JSONException from a later getter leaves the
            // earlier fields already changed. The false result then sends update into its
            // fallback, whose copyFrom overwrites all of them.
            this.apiVersion = response.getApiVersion();

            this.enabledNormalLog = response.isLogEnabled();
            this.enabledSessionLog = response.isSessionEnabled();
            this.enabledCrashLog = response.isCrashEnabled();

            final SettingsResult.LogLevelFilterConfig logLevelFilterConfig = response.getLogLevelFilter();
            this.enabledLogLevelFilter = logLevelFilterConfig.isEnabled();
            this.filterLogLevel = logLevelFilterConfig.getLogLevel();

            final SettingsResult.LogTypeFilterConfig logTypeFilterConfig = response.getLogTypeFilter();
            this.enabledLogTypeFilter = logTypeFilterConfig.isEnabled();
            this.filterLogTypes = logTypeFilterConfig.getLogTypes();

            final SettingsResult.DuplicateLogFilterConfig duplicateFilterConfig = response.getDuplicateFilter();
            this.enabledDuplicateLogFilter = duplicateFilterConfig.isEnabled();
            this.duplicateLogExpireTime = duplicateFilterConfig.getExpiredTime();

            this.enabledNetworkInsights = response.isNetworkInsightsEnabled();
            this.networkInsightsUrls = response.getUrls();

            return true;
        } catch (SettingsException | JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void update(Context context, ApiVersion apiVersion, ServiceZone serviceZone, String appKey) {
        // On success only this object's values are persisted. A save failure is just printed, and
        // the fetched values stay in use.
        boolean fetchResult = fetchFromConsole(apiVersion, serviceZone, appKey);
        if (fetchResult) {
            try {
                PreferencesSettings.saveSettings(context, appKey, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            LoggerSettings loggerSettings = null;
            try {
                // Returns null when no string is stored for appKey. A stored string that is not
                // valid JSON throws here, which also leaves loggerSettings null.
                loggerSettings = PreferencesSettings.loadSettings(context, appKey);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (loggerSettings == null) {
                // Example: a first launch with no network and nothing stored gives all three logs
                // on, every filter off, an expire time of 2 and the name "Default".
                loggerSettings = new DefaultSettings();
            }
            copyFrom(loggerSettings);
        }
    }
}
