/*
 * Settings fixed by the app in code rather than fetched. The private constructor sets the same
 * baseline as DefaultSettings, and the nested Builder overwrites single fields on that one
 * instance. build repairs two values and returns the instance, and update does nothing, so the
 * values stay as built.
 */
package com.pridalio.android.logger.settings;

import android.content.Context;

import com.cynovio.android.ServiceZone;
import com.cynovio.android.logger.settings.BaseSettings;
import com.pridalio.android.logger.ApiVersion;
import com.pridalio.android.logger.LogLevel;

import java.util.List;

public class UserSettings extends BaseSettings {

    public static final String NAME = "User";

    /**
     * Private, so instances are created only through Builder.
     */
    private UserSettings() {
        super(NAME);

        this.apiVersion = "0.0.0";
        this.enabledNormalLog = true;
        this.enabledSessionLog = true;
        this.enabledCrashLog = true;
        this.enabledLogLevelFilter = false;
        this.enabledLogTypeFilter = false;
        this.enabledDuplicateLogFilter = false;
        this.filterLogLevel = DEFAULT_FILTER_LOG_LEVEL;
        this.filterLogTypes = DEFAULT_FILTER_LOG_TYPES;
        this.duplicateLogExpireTime = 2;
        this.enabledNetworkInsights = false;
        this.networkInsightsUrls = DEFAULT_NETWORK_INSIGHTS_URLS;
    }

    @Override
    public void update(Context context, ApiVersion version, ServiceZone serviceZone, String appKey) {
        // Do nothing
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * The builder mutates this single instance directly. build returns it without copying, so
         * setters called after build still change the returned object, and every call to build
         * returns the same object.
         */
        public UserSettings settings;

        public Builder() {
            settings = new UserSettings();
        }

        public Builder setEnabledNormalLog(boolean enabled) {
            settings.enabledNormalLog = enabled;
            return this;
        }

        public Builder setEnabledSessionLog(boolean enabled) {
            settings.enabledSessionLog = enabled;
            return this;
        }

        public Builder setEnabledCrashLog(boolean enabled) {
            settings.enabledCrashLog = enabled;
            return this;
        }

        public Builder setEnabledLogLevelFilter(boolean enabled) {
            settings.enabledLogLevelFilter = enabled;
            return this;
        }

        public Builder setEnabledLogTypeFilter(boolean enabled) {
            settings.enabledLogTypeFilter = enabled;
            return this;
        }

        public Builder setEnabledDuplicateLogFilter(boolean enabled) {
            settings.enabledDuplicateLogFilter = enabled;
            return this;
        }

        public Builder setFilterLogLevel(LogLevel logLevel) {
            settings.filterLogLevel = logLevel;
            return this;
        }

        /**
         * The list is stored as passed, and null is not replaced by build.
         */
        public Builder setFilterLogTypes(List<String> logTypes) {
            settings.filterLogTypes = logTypes;
            return this;
        }

        public Builder setDuplicateLogExpireTime(long expireTime) {
            settings.duplicateLogExpireTime = expireTime;
            return this;
        }

        public Builder setEnabledNetworkInsights(boolean enabled) {
            settings.enabledNetworkInsights = enabled;
            return this;
        }

        /**
         * Stored as passed, like the log-type list.
         */
        public Builder setNetworkInsightsUrls(List<String> urls) {
            settings.networkInsightsUrls = urls;
            return this;
        }

        public UserSettings build() {
            // A null level falls back to the inherited default instead of staying null.
            if (settings.filterLogLevel == null) {
                settings.filterLogLevel = DEFAULT_FILTER_LOG_LEVEL;
            }

            // Expire times below 2 are raised to 2. For example, 0 or -5 becomes 2, while 5 stays
            // 5.
            if (settings.duplicateLogExpireTime < 2) {
                settings.duplicateLogExpireTime = 2;
            }

            return settings;
        }

    }

}
