package com.pridalio.android.logger.settings;

import android.content.Context;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.logger.ApiVersion;
import com.cynovio.android.logger.api.SettingsApi;
import com.pridalio.android.logger.api.SettingsException;
import com.cynovio.android.logger.api.SettingsResponse;
import com.cynovio.android.util.Validate;

import org.json.JSONException;

public class ConsoleSettings extends BaseSettings {

    public static final String NAME = "Console";

    public ConsoleSettings() {
        super(NAME);
    }

    @Override
    public void update(Context context, ApiVersion version, ServiceZone serviceZone, String appKey) {
        // Fetch succeeded, so the fields already hold console values before SettingsLoader gets
        // this; a JSONException there is only printed.
        if (loadFromConsole(version, serviceZone, appKey)) {
            try {
                SettingsLoader.load(context, appKey, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return;
        }

        // Fetch failed: use settings cached for this appKey, or defaults when nothing loads or
        // parsing throws.
        LoggerSettings cachedSettings = null;
        try {
            cachedSettings = SettingsLoader.load(context, appKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        applySettings(cachedSettings != null ? cachedSettings : new DefaultSettings());
    }

    private boolean loadFromConsole(ApiVersion version, ServiceZone serviceZone, String appKey) {
        // Called first in update(), so update() must also run on a worker thread.
        Validate.runningNotOnUiThread(ConsoleSettings.class.getCanonicalName()
                + "#getSettingsFromConsole() method should be called from the worker thread");

        try {
            SettingsResponse response = SettingsApi.fetch(version, serviceZone, appKey);
            // Fields are set one by one; if a later call throws, earlier fields keep console
            // values, false is returned, and update() applies cached or default settings.
            this.version = response.getVersion();
            this.enabledNormalLog = response.isEnabledNormalLog();
            this.enabledSessionLog = response.isEnabledSessionLog();
            this.enabledCrashLog = response.isEnabledCrashLog();

            SettingsResponse.LogLevelConfig logLevelConfig = response.getLogLevelConfig();
            this.enabledLogLevelFilter = logLevelConfig.isEnabled();
            this.filterLogLevel = logLevelConfig.getLevel();

            SettingsResponse.LogTypeConfig logTypeConfig = response.getLogTypeConfig();
            this.enabledLogTypeFilter = logTypeConfig.isEnabled();
            this.filterLogTypes = logTypeConfig.getTypes();

            SettingsResponse.DuplicateLogConfig duplicateLogConfig = response.getDuplicateLogConfig();
            this.enabledDuplicateLogFilter = duplicateLogConfig.isEnabled();
            this.duplicateLogExpireTime = duplicateLogConfig.getExpireTime();

            this.enabledNetworkInsights = response.isEnabledNetworkInsights();
            this.networkInsightsUrls = response.getNetworkInsightsUrls();

            return true;
        } catch (SettingsException | JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

}
