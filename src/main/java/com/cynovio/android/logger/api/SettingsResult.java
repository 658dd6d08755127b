/*
 * Wraps the parsed settings JSON and reads feature switches and filter settings from its "result"
 * object. Every getter walks the tree again on each call, so nothing is cached. A missing required
 * key therefore surfaces as JSONException when it is read, not at construction. Enable flags live
 * at result.<feature>.enable. Filter settings live at result.filter.<filterKey> and are wrapped in
 * FilterConfig subclasses that read their own fields only when asked.
 */
package com.cynovio.android.logger.api;

import android.text.TextUtils;

import com.pridalio.android.logger.LogLevel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsResult {

    public static final String STATUS_KEY = "status";

    public static final String RESULT_KEY = "result";

    public static final String API_VERSION_KEY = "api-version";

    public static final String LOG_KEY = "log";

    public static final String SESSION_KEY = "session";

    public static final String CRASH_KEY = "crash";

    public static final String ENABLE_KEY = "enable";

    public static final String FILTER_KEY = "filter";

    public static final String LOG_LEVEL_FILTER_KEY = "logLevelFilter";

    public static final String LOG_TYPE_FILTER_KEY = "logTypeFilter";

    public static final String LOG_DUPLICATE_FILTER_KEY = "logDuplicateFilter";

    public static final String LOG_LEVEL_KEY = "logLevel";

    public static final String LOG_TYPE_KEY = "logType";

    public static final String EXPIRED_TIME_KEY = "expiredTime";

    public static final String NETWORK_INSIGHTS_KEY = "networkinsights";

    public static final String URLS_KEY = "urls";

    /**
     * Root of the response body; all getters start from it.
     */
    public final JSONObject json;

    /**
     * Input that is not a JSON object throws JSONException here.
     */
    public SettingsResult(String rawString) throws JSONException {
        this.json = new JSONObject(rawString);
    }

    public int getStatus() throws JSONException {
        // Reads the "status" field of the body, which is separate from the HTTP status code; a
        // missing or non-numeric value throws.
        return json.getInt(STATUS_KEY);
    }

    public boolean isOk() throws JSONException {
        // Only exactly 200 counts as OK.
        return getStatus() == 200;
    }

    public String getApiVersion() throws JSONException {
        // optString returns an empty string when the key is absent, whereas the other getters
        // throw.
        return getResult().optString(API_VERSION_KEY);
    }

    public LogLevelFilterConfig getLogLevelFilter() throws JSONException {
        JSONObject filterJson = getFilter(getResult(), LOG_LEVEL_FILTER_KEY);

        return new LogLevelFilterConfig(filterJson);
    }

    public LogTypeFilterConfig getLogTypeFilter() throws JSONException {
        JSONObject filterJson = getFilter(getResult(), LOG_TYPE_FILTER_KEY);

        return new LogTypeFilterConfig(filterJson);
    }

    public DuplicateLogFilterConfig getDuplicateFilter() throws JSONException {
        JSONObject filterJson = getFilter(getResult(), LOG_DUPLICATE_FILTER_KEY);

        return new DuplicateLogFilterConfig(filterJson);
    }

    public boolean isLogEnabled() throws JSONException {
        return isEnabledFor(LOG_KEY);
    }

    public boolean isSessionEnabled() throws JSONException {
        return isEnabledFor(SESSION_KEY);
    }

    public boolean isCrashEnabled() throws JSONException {
        return isEnabledFor(CRASH_KEY);
    }

    public boolean isNetworkInsightsEnabled() throws JSONException {
        return isEnabledFor(NETWORK_INSIGHTS_KEY);
    }

    /**
     * A missing networkinsights object throws, but a missing "urls" array yields an empty list.
     */
    public List<String> getUrls() throws JSONException {
        JSONArray urlsArray = getNetworkInsights().optJSONArray(URLS_KEY);

        List<String> urls = new ArrayList<>();

        if (urlsArray != null) {
            for (int i = 0; i < urlsArray.length(); i++) {
                String url = urlsArray.optString(i);

                // Empty entries are skipped, so ["a", "", "b"] gives ["a", "b"].
                if (!TextUtils.isEmpty(url)) {
                    urls.add(url);
                }
            }
        }

        return urls;
    }

    private boolean isEnabledFor(String target) throws JSONException {
        // Throws if the feature object is missing, and readEnable then throws if its "enable" flag
        // is missing.
        JSONObject targetJson = getResult().getJSONObject(target);

        return isEnabled(targetJson);
    }

    public static boolean isEnabled(JSONObject from) throws JSONException {
        return readEnable(from);
    }

    public static boolean readEnable(JSONObject from) throws JSONException {
        return from.getBoolean(ENABLE_KEY);
    }

    public static JSONObject getFilter(JSONObject json, String logLevelFilterKey)
            throws JSONException {
        // Despite the parameter name, this serves all three filter keys; for example,
        // LOG_TYPE_FILTER_KEY reads result.filter.logTypeFilter.
        return json.getJSONObject(FILTER_KEY)
                .getJSONObject(logLevelFilterKey);
    }

    private JSONObject getNetworkInsights() throws JSONException {
        return getResult().getJSONObject(NETWORK_INSIGHTS_KEY);
    }

    private JSONObject getResult() throws JSONException {
        return json.getJSONObject(RESULT_KEY);
    }

    public static class DuplicateLogFilterConfig extends FilterConfig {

        public DuplicateLogFilterConfig(JSONObject json) {
            super(json);
        }

        public long getExpiredTime() throws JSONException {
            // Throws if "expiredTime" is missing or not numeric.
            return getJson().getLong(EXPIRED_TIME_KEY);
        }
    }

    public static class LogLevelFilterConfig extends FilterConfig {

        public LogLevelFilterConfig(JSONObject json) {
            super(json);
        }

        public LogLevel getLogLevel() throws JSONException {
            // A missing "logLevel" throws; the read string is passed to LogLevel.toLevel with
            // DEBUG as the second argument.
            return LogLevel.toLevel(getJson().getString(LOG_LEVEL_KEY), LogLevel.DEBUG);
        }
    }

    public static class LogTypeFilterConfig extends FilterConfig {

        public LogTypeFilterConfig(JSONObject json) {
            super(json);
        }

        public List<String> getLogTypes() throws JSONException {
            // Unlike getUrls, a missing "logType" array throws here; empty entries are dropped, so
            // ["NORMAL", ""] gives ["NORMAL"].
            JSONArray logTypesArray = getJson().getJSONArray(LOG_TYPE_KEY);

            List<String> logTypes = new ArrayList<>();

            for (int i = 0; i < logTypesArray.length(); i++) {
                String logType = logTypesArray.optString(i);

                if (!TextUtils.isEmpty(logType)) {
                    logTypes.add(logType);
                }
            }

            return logTypes;
        }
    }

    /**
     * Base for the three filter configs: it holds one filter object and reads its "enable" flag
     * through SettingsResult.isEnabled.
     */
    public static class FilterConfig {

        public final JSONObject json;

        public FilterConfig(JSONObject json) {
            this.json = json;
        }

        public JSONObject getJson() {
            return json;
        }

        public boolean isEnabled() throws JSONException {
            return SettingsResult.isEnabled(json);
        }
    }
}
