package com.cynovio.android.logger.settings;

import android.content.Context;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.logger.ApiVersion;
import com.pridalio.android.logger.LogLevel;

import java.util.Collections;
import java.util.List;

/**
 * Logger settings: which log kinds are sent and which filters apply. update() refreshes them
 * from their source (defaults, the app, saved preferences or the console).
 */
public interface LoggerSettings {

    LogLevel DEFAULT_FILTER_LOG_LEVEL = LogLevel.DEBUG;

    List<String> DEFAULT_FILTER_LOG_TYPES = Collections.emptyList();

    List<String> DEFAULT_NETWORK_INSIGHTS_URLS = Collections.emptyList();

    void update(Context context, ApiVersion apiVersion, ServiceZone serviceZone, String appKey);

    String getName();

    String getApiVersion();

    boolean isEnabledNormalLog();

    boolean isEnabledSessionLog();

    boolean isEnabledCrashLog();

    boolean isEnabledLogLevelFilter();

    boolean isEnabledLogTypeFilter();

    boolean isEnabledDuplicateLogFilter();

    LogLevel getFilterLogLevel();

    List<String> getFilterLogTypes();

    long getDuplicateLogExpireTime();

    boolean isEnabledNetworkInsights();

    List<String> getNetworkInsightsUrls();
}
