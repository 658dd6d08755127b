/*
 * Describes a settings fetch for HttpClient: a GET to one URL with no headers or body, and
 * five-second connect and read timeouts. toString renders the URL as indented JSON for the debug
 * log.
 */
package com.cynovio.android.logger.api;

import com.pridalio.android.http.HttpRequest;

import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsRequest implements HttpRequest {

    /**
     * Both timeouts are in milliseconds, so 5 * 1000 gives 5000 ms each.
     */
    public static final int CONNECT_TIMEOUT_MS = 5 * 1000;
    public static final int READ_TIMEOUT_MS = 5 * 1000;

    public final URL url;

    public SettingsRequest(URL url) {
        this.url = url;
    }

    @Override
    public int getConnectTimeout() {
        return CONNECT_TIMEOUT_MS;
    }

    @Override
    public int getReadTimeout() {
        return READ_TIMEOUT_MS;
    }

    @Override
    public URL getUrl() {
        return url;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String toString() {
        try {
            JSONObject jsonObject = new JSONObject();
            // putOpt skips null values, so a null URL yields "{}".
            jsonObject.putOpt("url", url);

            return jsonObject.toString(2);
        } catch (JSONException e) {
            e.printStackTrace();

            // Falls back to the default Object form if building the JSON fails.
            return super.toString();
        }
    }
}
