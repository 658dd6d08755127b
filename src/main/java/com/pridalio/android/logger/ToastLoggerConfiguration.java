package com.pridalio.android.logger;

import com.cynovio.android.ServiceZone;
import com.cynovio.android.util.Validate;

/**
 * Immutable configuration for ToastLogger: app key, service zone, and whether crash reporting is
 * on.
 */
public class ToastLoggerConfiguration {

    public final String appKey;

    public final ServiceZone serviceZone;

    public final boolean crashReporterEnabled;

    private ToastLoggerConfiguration(ToastLoggerConfigurationBuilder builder) {
        this.appKey = builder.appKey;
        this.serviceZone = builder.serviceZone;
        this.crashReporterEnabled = builder.crashReporterEnabled;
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
     * The service zone being used.
     *
     * @return Service Zone
     */
    public ServiceZone getServiceZone() {
        return this.serviceZone;
    }

    /**
     * CrashReporter enabled check method.
     *
     * @return whether CrashReporter is enable
     */
    public boolean isEnabledCrashReporter() {
        return this.crashReporterEnabled;
    }

    /**
     * Returns a new ToastLoggerConfigurationBuilder with the given app key and default values otherwise.
     *
     * @param appKey app key
     * @return ToastLoggerConfigurationBuilder
     */
    public static ToastLoggerConfigurationBuilder newBuilder(String appKey) {
        // Uses the deprecated setter. It writes the same field as setAppKey.
        return new ToastLoggerConfigurationBuilder()
                .setProjectKey(appKey);
    }

    /**
     * Returns a new ToastLoggerConfigurationBuilder containing the default values.
     *
     * @return ToastLoggerConfigurationBuilder
     */
    public static ToastLoggerConfigurationBuilder newBuilder() {
        return new ToastLoggerConfigurationBuilder();
    }

    /**
     * ToastLoggerConfiguration Builder class.
     *
     * <p>The ToastLoggerConfigurationBuilder is a ToastLoggerConfiguration creation helper class that allows you to set individual values when creating a new ToastLoggerConfiguration object.</p>
     */
    public static class ToastLoggerConfigurationBuilder {

        public String appKey;

        public ServiceZone serviceZone;

        public boolean crashReporterEnabled;

        /**
         * The defaults are the REAL zone and crash reporting enabled. appKey stays null, so
         * build() fails unless a key is set.
         */
        private ToastLoggerConfigurationBuilder() {
            this.serviceZone = ServiceZone.REAL;
            this.crashReporterEnabled = true;
        }

        /**
         * Set the Key.
         *
         * @param appKey ToastAppKey
         * @return ToastLoggerConfigurationBuilder
         * @deprecated Use {@link #setAppKey(String)} instead.
         */
        @Deprecated
        public ToastLoggerConfigurationBuilder setProjectKey(String appKey) {
            // Unlike LoggerConfigurationBuilder, these setters store null or empty values as
            // given. This replaces the previous value, and build() then rejects it instead of
            // falling back.
            this.appKey = appKey;
            return this;
        }

        /**
         * Set the App Key.
         *
         * @param appKey ToastAppKey
         * @return ToastLoggerConfigurationBuilder
         */
        public ToastLoggerConfigurationBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Set the service zone.
         *
         * <p>By default, the real serviceZone is set.</p>
         *
         * @param serviceZone service zone
         * @return ToastLoggerConfigurationBuilder
         */
        public ToastLoggerConfigurationBuilder setServiceZone(ServiceZone serviceZone) {
            // Null is accepted here and only rejected in build().
            this.serviceZone = serviceZone;
            return this;
        }

        /**
         * Set enable CrashReporter.
         *
         * <p>By default, enable CrashReporter.</p>
         *
         * @param enabled whether CrashReporter is enable
         * @return ToastLoggerConfigurationBuilder
         */
        public ToastLoggerConfigurationBuilder setEnabledCrashReporter(boolean enabled) {
            this.crashReporterEnabled = enabled;
            return this;
        }

        /**
         * Returns a ToastLoggerConfiguration initialized with the values  set to the ToastLoggerConfigurationBuilder.
         *
         * @return ToastLoggerConfiguration
         */
        public ToastLoggerConfiguration build() {
            // Only the key and zone are checked. The crash reporter flag is a primitive and always
            // has a value.
            Validate.notNullOrEmpty(this.appKey, "AppKey cannot be null or empty.");
            Validate.notNull(this.serviceZone, "Logger service zone cannot be null.");
            return new ToastLoggerConfiguration(this);
        }
    }
}
