/*
 * Fixed baseline settings, used by ConsoleSettings when neither the service nor the cache provides
 * values.
 */
package com.pridalio.android.logger.settings;

import android.content.Context;

import com.cynovio.android.ServiceZone;
import com.cynovio.android.logger.settings.BaseSettings;
import com.pridalio.android.logger.ApiVersion;

public class DefaultSettings extends BaseSettings {

    public static final String NAME = "Default";

    public DefaultSettings() {
        super(NAME);

        // All three log kinds are on, all three filters are off, and network insights is off, with
        // the inherited default level, types and URL list.
        this.apiVersion = "0.0.0";
        this.enabledNormalLog = true;
        this.enabledSessionLog = true;
        this.enabledCrashLog = true;
        this.enabledLogLevelFilter = false;
        this.enabledLogTypeFilter = false;
        this.enabledDuplicateLogFilter = false;
        this.filterLogLevel = DEFAULT_FILTER_LOG_LEVEL;
        this.filterLogTypes = DEFAULT_FILTER_LOG_TYPES;
        // 2 is also the lowest value UserSettings.Builder allows.
        this.duplicateLogExpireTime = 2;
        this.enabledNetworkInsights = false;
        this.networkInsightsUrls = DEFAULT_NETWORK_INSIGHTS_URLS;
    }

    /**
     * Nothing to refresh, since the values never change after construction.
     */
    @Override
    public void update(Context context, ApiVersion version, ServiceZone serviceZone, String appKey) {
        // Do nothing
    }

}
