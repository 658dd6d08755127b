/*
 * Turns a LoggingRequest into a JSON POST. The body is a JSON array with one object per data map,
 * serialized once in the constructor. Connect and read timeouts are fixed at 5 seconds, and a JSON
 * Content-Type header is added. Keys are trimmed and spaces become underscores. Map values stored
 * under keys starting with '_' are merged into the top level, with a "reserved_" prefix on any
 * clashing key.
 */
package com.cynovio.android.logger.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.android.http.HttpRequest;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoggingHttpRequest implements HttpRequest {
    public static final int CONNECT_TIMEOUT_MILLIS = 5000;
    public static final int READ_TIMEOUT_MILLIS = 5000;

    @Nullable
    public final String body;
    @NonNull
    public final URL url;

    public LoggingHttpRequest(@NonNull LoggingRequest request) throws JSONException {
        url = request.getUrl();
        // Serializing here means malformed data fails at construction, and DefaultLoggingClient
        // reports that as a developer error.
        body = serializeData(request.getData());
    }

    @Override
    public int getConnectTimeout() {
        return CONNECT_TIMEOUT_MILLIS;
    }

    @Nullable
    @Override
    public String getBody() {
        return body;
    }

    @Nullable
    @Override
    public Map<String, String> getHeaders() {
        // A new map is returned on every call.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    @NonNull
    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public int getReadTimeout() {
        return READ_TIMEOUT_MILLIS;
    }

    @NonNull
    @Override
    public URL getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // Re-parses the stored body into an array for display. If that fails, Object's default
        // toString is used.
        try {
            return new JSONObject()
                    .putOpt("url", url)
                    .putOpt("body", new JSONArray(body))
                    .toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.toString();
    }

    private String serializeData(final List<Map<String, Object>> data) throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Map<String, Object> item : data) {
            JSONObject json = toJsonObject(item);
            jsonArray.put(json);
        }
        return jsonArray.toString();
    }

    /**
     * Example: {"a b":1, "_extra":{"a_b":2,"c":3}} becomes {"a_b":1,"reserved_a_b":2,"c":3}.
     * Direct fields are all written before any merged ones, so a merged key loses a clash no
     * matter how the map is ordered. The prefix is added only once; if the prefixed key already
     * exists, it is overwritten.
     */
    private JSONObject toJsonObject(Map<String, Object> item) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        List<Map<String, Object>> flattenList = new ArrayList<>();

        for (String key : item.keySet()) {
            Object value = item.get(key);
            // A '_' key whose value is not a Map is kept as an ordinary field. The '_' key itself
            // is never emitted for merged maps.
            if (value instanceof Map && key.length() > 0 && key.charAt(0) == '_') {
                // Add values of fields beginning with a '_' to the top level
                //noinspection unchecked
                flattenList.add((Map<String, Object>) value);
            } else {
                // Two keys that sanitize to the same name collide, and the one written later
                // replaces the earlier value.
                jsonObject.put(sanitizeKey(key.trim()), value);
            }
        }

        for (Map<String, Object> map : flattenList) {
            for (String key : map.keySet()) {
                String sanitizedKey = sanitizeKey(key.trim());
                if (jsonObject.has(sanitizedKey)) {
                    sanitizedKey = "reserved_" + sanitizedKey;
                }
                jsonObject.put(sanitizedKey, map.get(key));
            }
        }

        return jsonObject;
    }

    /**
     * Replaces only the ASCII space character. For example, " user id " trimmed by the caller
     * becomes "user_id".
     */
    public static String sanitizeKey(@NonNull String key) {
        return key.replace(' ', '_');
    }
}
