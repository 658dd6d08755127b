/*
 * Settings whose values come from the remote settings service, with a fallback. update first asks
 * the service. On success it stores the fetched values in the preferences cache for the app key.
 * On failure it copies the cached settings, or DefaultSettings when there is no cache or the cache
 * cannot be parsed.
 */
package com.pridalio.android.logger.settings;

import android.content.Context;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.logger.ApiVersion;
import com.cynovio.android.logger.api.SettingsApi;
import com.cynovio.android.logger.api.SettingsException;
import com.cynovio.android.logger.api.SettingsResult;
import com.cynovio.android.logger.settings.BaseSettings;
import com.cynovio.android.logger.settings.LoggerSettings;
import com.cynovio.android.logger.settings.PreferencesSettings;
import com.cynovio.android.util.Validate;

import org.json.JSONException;

public class ConsoleSettings extends BaseSettings {

    public static final String NAME = "Console";

    public ConsoleSettings() {
        super(NAME);
    }

    /**
     * Blocks on a network call and must be called from a worker thread, because loadFromConsole
     * validates that it is not on the UI thread.
     */
    @Override
    public void update(Context context, ApiVersion version, ServiceZone serviceZone, String appKey) {
        if (loadFromConsole(version, serviceZone, appKey)) {
            try {
                // A save failure is only printed. The fetched values stay in this object even
                // though the cache was not updated.
                PreferencesSettings.saveSettings(context, appKey, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return;
        }

        LoggerSettings cachedSettings = null;
        try {
            cachedSettings = PreferencesSettings.loadSettings(context, appKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This overwrites every field loadFromConsole may have set before it failed, so a
        // half-applied response never stays in effect.
        copyFrom(cachedSettings != null ? cachedSettings : new DefaultSettings());
    }

    /**
     * Copies each part of the response into the inherited fields in turn. If a getter throws
     * partway, earlier fields are already changed and the method returns false, leaving update to
     * replace them.
     */
    private boolean loadFromConsole(ApiVersion version, ServiceZone serviceZone, String appKey) {
        Validate.runningNotOnUiThread(ConsoleSettings.class.getCanonicalName()
                + "#getSettingsFromConsole() method should be called from the worker thread");

        try {
            SettingsResult response = SettingsApi.getSettings(version, serviceZone, appKey);
            this.apiVersion = response.getApiVersion();
            this.enabledNormalLog = response.isLogEnabled();
            this.enabledSessionLog = response.isSessionEnabled();
            this.enabledCrashLog = response.isCrashEnabled();

            // The response is split into three nested filter configs (log level, log type and
            // duplicate log), each with its own enabled flag and parameter.
            SettingsResult.LogLevelFilterConfig logLevelConfig = response.getLogLevelFilter();
            this.enabledLogLevelFilter = logLevelConfig.isEnabled();
            this.filterLogLevel = logLevelConfig.getLogLevel();

            SettingsResult.LogTypeFilterConfig logTypeConfig = response.getLogTypeFilter();
            this.enabledLogTypeFilter = logTypeConfig.isEnabled();
            this.filterLogTypes = logTypeConfig.getLogTypes();

            SettingsResult.DuplicateLogFilterConfig duplicateLogConfig = response.getDuplicateFilter();
            this.enabledDuplicateLogFilter = duplicateLogConfig.isEnabled();
            this.duplicateLogExpireTime = duplicateLogConfig.getExpiredTime();

            this.enabledNetworkInsights = response.isNetworkInsightsEnabled();
            this.networkInsightsUrls = response.getUrls();

            // True only when every field above was read without a SettingsException or
            // JSONException.
            return true;
        } catch (SettingsException | JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

}
