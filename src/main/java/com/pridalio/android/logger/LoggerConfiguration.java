package com.pridalio.android.logger;

import android.text.TextUtils;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.logger.settings.DefaultSettings;
import com.cynovio.android.logger.settings.LoggerSettings;
import com.cynovio.android.util.Validate;

/**
 * Immutable result of LoggerConfigurationBuilder. getProjectKey and getAppKey return the same
 * field.
 */
public class LoggerConfiguration {

    public final String appKey;

    public final LoggerSettings settings;

    public final ServiceZone serviceZone;

    private LoggerConfiguration(LoggerConfigurationBuilder builder) {
        this.appKey = builder.appKey;
        this.settings = builder.settings;
        this.serviceZone = builder.serviceZone;
    }

    /**
     * The key being used.
     *
     * @return project key
     * @deprecated Use {@link #getAppKey()} instead.
     */
    @Deprecated
    public String getProjectKey() {
        return this.appKey;
    }

    /**
     * The appkey being used.
     *
     * @return app key
     */
    public String getAppKey() {
        return this.appKey;
    }

    /**
     * The settings being used.
     *
     * @return LoggerSettings
     */
    public LoggerSettings getSettings() {
        return this.settings;
    }

    /**
     * The service zone being used.
     *
     * @return Service Zone
     */
    public ServiceZone getServiceZone() {
        return this.serviceZone;
    }

    /**
     * LoggerConfiguration Builder class.
     *
     * <p>The LoggerConfigurationBuilder is a LoggerConfiguration creation helper class that allows you to set individual values when creating a new LoggerConfiguration object.</p>
     */
    public static class LoggerConfigurationBuilder {

        public String appKey;

        public LoggerSettings settings;

        public ServiceZone serviceZone;

        /**
         * The defaults are DefaultSettings and the REAL zone. appKey has no default, so build()
         * fails until a key is set.
         */
        public LoggerConfigurationBuilder() {
            this.settings = new DefaultSettings();
            this.serviceZone = ServiceZone.REAL;
        }

        /**
         * Set the Key.
         *
         * @param appKey ToastAppKey
         * @return LoggerConfigurationBuilder
         * @deprecated Use {@link #setAppKey(String)} instead.
         */
        @Deprecated
        public LoggerConfigurationBuilder setProjectKey(String appKey) {
            // A null or empty key is ignored and the previous key is kept. setProjectKey and
            // setAppKey write the same field, so the last non-empty call wins.
            if (!TextUtils.isEmpty(appKey)) {
                this.appKey = appKey;
            }
            return this;
        }

        /**
         * Set the App Key.
         *
         * @param appKey ToastAppKey
         * @return LoggerConfigurationBuilder
         */
        public LoggerConfigurationBuilder setAppKey(String appKey) {
            if (!TextUtils.isEmpty(appKey)) {
                this.appKey = appKey;
            }
            return this;
        }

        /**
         * Set the settings.
         *
         * <p>By default, the DefaultSettings class object is set.</p>
         *
         * @param settings LoggerSettings
         * @return LoggerConfigurationBuilder
         */
        public LoggerConfigurationBuilder setSettings(LoggerSettings settings) {
            // A null argument is ignored, keeping the current settings.
            if (settings != null) {
                this.settings = settings;
            }
            return this;
        }

        /**
         * Set the service zone.
         *
         * <p>By default, the real serviceZone is set.</p>
         *
         * @param serviceZone service zone
         * @return LoggerConfigurationBuilder
         */
        public LoggerConfigurationBuilder setServiceZone(ServiceZone serviceZone) {
            if (serviceZone != null) {
                this.serviceZone = serviceZone;
            }
            return this;
        }

        /**
         * Returns a LoggerConfiguration initialized with the values set to the LoggerConfigurationBuilder.
         *
         * @return LoggerConfiguration
         */
        public LoggerConfiguration build() {
            // The settings and zone checks can only fail if the public builder fields were set to
            // null directly, because the setters refuse null.
            Validate.notNullOrEmpty(this.appKey, "AppKey cannot be null or empty.");
            Validate.notNull(this.settings, "Logger settings cannot be null.");
            Validate.notNull(this.serviceZone, "Logger service zone cannot be null.");
            return new LoggerConfiguration(this);
        }
    }
}
