/*
 * Wraps JSONObject accessors so that a JSON null is handled like an absent key: get methods throw
 * JSONException for both, and opt methods return null or the given default.
 */
package com.cynovio.android.ocr.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static Object get(JSONObject json, String key) throws JSONException {
        // isNull is true for a missing key as well as for JSONObject.NULL, so both cases report
        // "key is null"; type mismatches still throw from the JSONObject getter.
        if (json.isNull(key)) {
            throw new JSONException(key + " is null");
        }

        return json.get(key);
    }

    public static boolean getBoolean(JSONObject json, String key) throws JSONException {
        if (json.isNull(key)) {
            throw new JSONException(key + " is null");
        }

        return json.getBoolean(key);
    }

    public static double getDouble(JSONObject json, String key) throws JSONException {
        if (json.isNull(key)) {
            throw new JSONException(key + " is null");
        }

        return json.getDouble(key);
    }

    public static int getInt(JSONObject json, String key) throws JSONException {
        if (json.isNull(key)) {
            throw new JSONException(key + " is null");
        }

        return json.getInt(key);
    }

    public static String getString(JSONObject json, String key) throws JSONException {
        if (json.isNull(key)) {
            throw new JSONException(key + " is null");
        }

        return json.getString(key);
    }

    public static Object opt(JSONObject json, String key) {
        if (!json.has(key)) {
            return null;
        }

        // Returns null rather than JSONObject.NULL for an explicit JSON null.
        return json.isNull(key) ? null : json.opt(key);
    }

    public static boolean optBoolean(JSONObject json, String key, boolean defaultValue) {
        if (!json.has(key)) {
            return defaultValue;
        }

        // A value that cannot be read as the requested type also falls back to the default through
        // JSONObject.
        return json.isNull(key) ? defaultValue : json.optBoolean(key, defaultValue);
    }

    public static double optDouble(JSONObject json, String key, double defaultValue) {
        if (!json.has(key)) {
            return defaultValue;
        }

        return json.isNull(key) ? defaultValue : json.optDouble(key, defaultValue);
    }

    public static int optInt(JSONObject json, String key, int defaultValue) {
        if (!json.has(key)) {
            return defaultValue;
        }

        return json.isNull(key) ? defaultValue : json.optInt(key, defaultValue);
    }

    public static String optString(JSONObject json, String key) {
        if (!json.has(key)) {
            return null;
        }

        // JSONObject.optString gives an empty string for a missing key, but here a missing or null
        // key yields null.
        return json.isNull(key) ? null : json.optString(key);
    }
}
