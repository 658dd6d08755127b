package com.cynovio.android.logger.settings;

import android.content.Context;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.logger.ApiVersion;
import com.pridalio.android.logger.LogLevel;

import java.util.List;

/**
 * {@link LoggerSettings} implementation for user setting.
 */
public class UserSettings extends BaseSettings {
    public static final String NAME = "User";

    /**
     * {@link UserSettings} Builder
     */
    public static class Builder {
        /**
         * The builder writes into this single instance, and build returns it without copying.
         * Setter calls made after build change the object already returned, and calling build
         * twice yields the same object.
         */
        public UserSettings settings;

        /**
         * Constructor
         */
        public Builder() {
            this.settings = new UserSettings();
        }

        /**
         * Sets duplicate log expire time
         */
        public Builder setDuplicateLogExpireTime(long duplicateLogExpireTime) {
            // Values below 2 are raised to 2 by build, not here.
            settings.duplicateLogExpireTime = duplicateLogExpireTime;
            return this;
        }

        /**
         * Sets whether Crash logging is enabled
         */
        public Builder setEnabledCrashLog(boolean enabledCrashLog) {
            settings.enabledCrashLog = enabledCrashLog;
            return this;
        }

        /**
         * Sets whether Duplicate logging filter is enabled
         */
        public Builder setEnabledDuplicateLogFilter(boolean enabledDuplicateLogFilter) {
            settings.enabledDuplicateLogFilter = enabledDuplicateLogFilter;
            return this;
        }

        /**
         * Sets whether {@link LogLevel} filter is enabled
         */
        public Builder setEnabledLogLevelFilter(boolean enabledLogLevelFilter) {
            settings.enabledLogLevelFilter = enabledLogLevelFilter;
            return this;
        }

        /**
         * Sets whether log type filter is enabled
         */
        public Builder setEnabledLogTypeFilter(boolean enabledLogTypeFilter) {
            settings.enabledLogTypeFilter = enabledLogTypeFilter;
            return this;
        }

        /**
         * Sets whether NetworkInsight is enabled
         */
        public Builder setEnabledNetworkInsights(boolean enabledNetworkInsights) {
            settings.enabledNetworkInsights = enabledNetworkInsights;
            return this;
        }

        /**
         * Sets whether normal logging is enabled
         */
        public Builder setEnabledNormalLog(boolean enabledNormalLog) {
            settings.enabledNormalLog = enabledNormalLog;
            return this;
        }

        /**
         * Sets whether Session logging is enabled
         */
        public Builder setEnabledSessionLog(boolean enabledSessionLog) {
            settings.enabledSessionLog = enabledSessionLog;
            return this;
        }

        /**
         * Sets {@link LogLevel} to filter
         */
        public Builder setFilterLogLevel(LogLevel filterLogLevel) {
            settings.filterLogLevel = filterLogLevel;
            return this;
        }

        /**
         * Sets log types to filter
         */
        public Builder setFilterLogTypes(List<String> filterLogTypes) {
            // The list is stored as given, and null is kept, since build replaces only a null
            // level and a short expire time.
            settings.filterLogTypes = filterLogTypes;
            return this;
        }

        /**
         * Sets NetworkInsights target urls
         */
        public Builder setNetworkInsightsUrls(List<String> networkInsightsUrls) {
            settings.networkInsightsUrls = networkInsightsUrls;
            return this;
        }

        /**
         * Creates a {@link UserSettings} object with the arguments supplied to this builder.
         *
         * @return User Settings
         */
        public UserSettings build() {
            // A null level falls back to DEFAULT_FILTER_LOG_LEVEL, and any expire time under 2 is
            // raised to 2. For example, 0 or -5 becomes 2, while 10 stays 10.
            if (settings.filterLogLevel == null) {
                settings.filterLogLevel = DEFAULT_FILTER_LOG_LEVEL;
            }
            if (settings.duplicateLogExpireTime < 2) {
                settings.duplicateLogExpireTime = 2;
            }
            return settings;
        }
    }

    /**
     * Returns a new {@link UserSettings.Builder} to construct a {@link UserSettings}.
     *
     * @return a new {@link UserSettings.Builder} to construct an {@link UserSettings} object.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Constructor
     */
    public UserSettings() {
        // Starts from the same values as DefaultSettings, so any setting the builder does not
        // touch keeps the default.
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

    /**
     * User-supplied settings have no remote source, so update leaves them unchanged.
     */
    @Override
    public void update(Context context, ApiVersion apiVersion, ServiceZone serviceZone, String appKey) {
        // It does nothing.
    }
}
