/*
 * Supplies fixed baseline settings: all three log kinds on, every filter and network insights off,
 * API version "0.0.0" and a duplicate expire time of 2. The level, types and URLs come from
 * inherited DEFAULT_ constants. update does nothing, so these values change only through direct
 * field writes or copyFrom.
 */
package com.cynovio.android.logger.settings;

import android.content.Context;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.logger.ApiVersion;

/**
 * {@link LoggerSettings} implementation for default.
 */
public class DefaultSettings extends BaseSettings {
    public static final String NAME = "Default";

    /**
     * Constructor
     */
    public DefaultSettings() {
        super(NAME);

        apiVersion = "0.0.0";

        enabledNormalLog = true;
        enabledSessionLog = true;
        enabledCrashLog = true;

        enabledLogLevelFilter = false;
        enabledLogTypeFilter = false;
        enabledDuplicateLogFilter = false;

        filterLogLevel = DEFAULT_FILTER_LOG_LEVEL;
        filterLogTypes = DEFAULT_FILTER_LOG_TYPES;
        duplicateLogExpireTime = 2;

        enabledNetworkInsights = false;
        networkInsightsUrls = DEFAULT_NETWORK_INSIGHTS_URLS;
    }

    @Override
    public void update(Context context, ApiVersion apiVersion, ServiceZone serviceZone, String appKey) {
        // It does nothing.
    }
}
