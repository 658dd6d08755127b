/*
 * Fetches remote logging settings over HTTP and turns them into a SettingsResult. The zone-based
 * getSettings builds the URL through SettingsUrls and hands it to the URL-based overload. That
 * overload sends a SettingsRequest through HttpClient and logs both the request and the response
 * through DebugLogger2. It converts every failure into a SettingsException.
 */
package com.cynovio.android.logger.api;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.http.HttpClient;
import com.pridalio.android.logger.ApiVersion;
import com.cynovio.android.util.Validate;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import org.json.JSONException;

public class SettingsApi {

    public static final String TAG = "SettingsApi";

    public static SettingsResult getSettings(ApiVersion apiVersion,
            ServiceZone zone, String appKey)
            throws SettingsException {
        try {
            URL url = SettingsUrls.getSettingsUrl(apiVersion, zone, appKey);

            return getSettings(url);
        } catch (MalformedURLException e) {
            // MalformedURLException is wrapped so that callers only need to handle
            // SettingsException.
            throw new SettingsException(e.toString(), e);
        }
    }

    public static SettingsResult getSettings(URL url) throws SettingsException {
        // HttpClient.execute returns the response synchronously, so the call blocks, and the
        // thread check runs before any request is built.
        Validate.runningNotOnUiThread(SettingsApi.class.getCanonicalName() +
                "#call() method should be called from the worker thread");

        try {
            SettingsRequest request = new SettingsRequest(url);
            DebugLogger2.debug(TAG, "Settings request: " + request);

            SettingsResponse response = requestSettings(request);
            DebugLogger2.debug(TAG, "Settings response: " + response);

            if (response.isSuccessful()) {
                return response.getResult();
            } else {
                // A failed response becomes a message built from the response message and code,
                // such as "Not Found (404)", formatted with the default locale.
                String message = String.format(Locale.getDefault(), "%s (%d)",
                        response.getMessage(), response.getCode());

                throw new SettingsException(message);
            }
        } catch (IOException | JSONException e) {
            // IOException covers transport errors, and JSONException comes from getResult parsing
            // a body that is not a JSON object.
            throw new SettingsException(e.toString(), e);
        }
    }

    public static SettingsResponse requestSettings(SettingsRequest request)
            throws IOException {
        return HttpClient.execute(request, SettingsResponse.class);
    }
}
