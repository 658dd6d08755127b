/*
 * Holds one complete set of logger settings in public mutable fields, which each subclass fills in
 * from its constructor or its update path. The getters return those fields unchanged through
 * LoggerSettings, with no defaulting or copying. copyFrom overwrites every field from another
 * LoggerSettings; ConsoleSettings uses it to fall back to stored or default values. toString
 * renders the same fields as a sectioned text dump.
 */
package com.cynovio.android.logger.settings;

import com.pridalio.android.logger.LogLevel;

import java.util.List;

/**
 * Base {@link LoggerSettings} implementation.
 */
public abstract class BaseSettings implements LoggerSettings {
    /**
     * Starts as the subclass NAME, but copyFrom replaces it, so after a fallback a ConsoleSettings
     * reports the source's name, for example "Default".
     */
    public String name;
    /**
     * Stays null unless a subclass or copyFrom sets it. DefaultSettings and UserSettings start it
     * at "0.0.0", and toString prints a null value as "null".
     */
    public String apiVersion = null;

    public boolean enabledNormalLog;
    public boolean enabledSessionLog;
    public boolean enabledCrashLog;

    public boolean enabledLogLevelFilter;
    public boolean enabledLogTypeFilter;
    public boolean enabledDuplicateLogFilter;

    public LogLevel filterLogLevel;
    public List<String> filterLogTypes;
    /**
     * Defaults to 0 here. DefaultSettings, UserSettings and a stored entry without this key all
     * use 2, and UserSettings.Builder.build raises any value below 2, such as 0 or -5, to 2.
     */
    public long duplicateLogExpireTime;

    public boolean enabledNetworkInsights;
    /**
     * Can be null. PreferencesSettings.saveSettings then omits the key, and reading the entry back
     * leaves the list null again.
     */
    public List<String> networkInsightsUrls;

    /**
     * Constructor
     *
     * @param name name of settings (e.g., Default, User, Console, Preferences)
     */
    public BaseSettings(String name) {
        this.name = name;
    }

    @Override
    public String getApiVersion() {
        return apiVersion;
    }

    @Override
    public long getDuplicateLogExpireTime() {
        return duplicateLogExpireTime;
    }

    @Override
    public LogLevel getFilterLogLevel() {
        return filterLogLevel;
    }

    @Override
    public List<String> getFilterLogTypes() {
        return filterLogTypes;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<String> getNetworkInsightsUrls() {
        return networkInsightsUrls;
    }

    @Override
    public boolean isEnabledCrashLog() {
        return enabledCrashLog;
    }

    @Override
    public boolean isEnabledDuplicateLogFilter() {
        return enabledDuplicateLogFilter;
    }

    @Override
    public boolean isEnabledLogLevelFilter() {
        return enabledLogLevelFilter;
    }

    @Override
    public boolean isEnabledLogTypeFilter() {
        return enabledLogTypeFilter;
    }

    @Override
    public boolean isEnabledNetworkInsights() {
        return enabledNetworkInsights;
    }

    @Override
    public boolean isEnabledNormalLog() {
        return enabledNormalLog;
    }

    @Override
    public boolean isEnabledSessionLog() {
        return enabledSessionLog;
    }

    /**
     * Copies the data from the logger setting.
     *
     * @param settings The {@link LoggerSettings}
     */
    public void copyFrom(LoggerSettings settings) {
        // Copies every field, name included. The two lists are assigned by reference, so when the
        // source is a BaseSettings both objects share the same list instances, and later changes
        // to one list show in both.
        this.name = settings.getName();
        this.apiVersion = settings.getApiVersion();

        this.enabledNormalLog = settings.isEnabledNormalLog();
        this.enabledSessionLog = settings.isEnabledSessionLog();
        this.enabledCrashLog = settings.isEnabledCrashLog();

        this.enabledLogLevelFilter = settings.isEnabledLogLevelFilter();
        this.enabledLogTypeFilter = settings.isEnabledLogTypeFilter();
        this.enabledDuplicateLogFilter = settings.isEnabledDuplicateLogFilter();

        this.filterLogLevel = settings.getFilterLogLevel();
        this.filterLogTypes = settings.getFilterLogTypes();
        this.duplicateLogExpireTime = settings.getDuplicateLogExpireTime();

        this.enabledNetworkInsights = settings.isEnabledNetworkInsights();
        this.networkInsightsUrls = settings.getNetworkInsightsUrls();
    }

    @Override
    public String toString() {
        // Concatenation turns null fields into "null" and prints lists through their own toString,
        // for example "[a, b]" for an ArrayList.
        return "========================= Logger Settings =========================" + "\nName: " + name +
                "\n-------------------------------------------------------------------" +
                "\nApiVersion: " + apiVersion +
                "\n-------------------------------------------------------------------" +
                "\nEnabled Normal Log: " + enabledNormalLog +
                "\nEnabled Session Log: " + enabledSessionLog +
                "\nEnabled Crash Log: " + enabledCrashLog +
                "\n-------------------------------------------------------------------" +
                "\nEnabled Log Level Filter: " + enabledLogLevelFilter +
                "\nFilter Log Level: " + filterLogLevel +
                "\n-------------------------------------------------------------------" +
                "\nEnabled Log Type Filter: " + enabledLogTypeFilter +
                "\nFilter Log Types: " + filterLogTypes +
                "\n-------------------------------------------------------------------" +
                "\nEnabled Duplicate Log Filter: " + enabledDuplicateLogFilter +
                "\nDuplicated Log Expired Time: " + duplicateLogExpireTime +
                "\n-------------------------------------------------------------------" +
                "\nEnabled Network Insights: " + enabledNetworkInsights +
                "\nNetworkInsights Urls: " + networkInsightsUrls +
                "\n===================================================================\n";
    }
}
