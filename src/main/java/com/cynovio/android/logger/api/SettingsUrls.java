/*
 * Maps a service zone to a settings host and appends the API version and app key to form the
 * settings URL.
 */
package com.cynovio.android.logger.api;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.logger.ApiVersion;

import java.net.MalformedURLException;
import java.net.URL;

public class SettingsUrls {

    public static final String SETTINGS_REAL_URL = "https://setting-logncrash.cloud.pridalio.com";
    public static final String SETTINGS_ALPHA_URL = "https://alpha-setting-logncrash.cloud.pridalio.com";
    public static final String SETTINGS_BETA_URL = "https://beta-setting-logncrash.cloud.pridalio.com";

    public static URL buildUrl(String host, ApiVersion apiVersion,
            String appKey) throws MalformedURLException {
        // Host, version name and app key are joined with slashes, so app key "k1" gives
        // "<host>/<version name>/k1/logsconf"; String.format writes a null key as "null".
        String path = String.format("%s/%s/%s/logsconf", host, apiVersion.name(), appKey);

        return new URL(path);
    }

    public static URL getSettingsUrl(ApiVersion apiVersion,
            ServiceZone zone, String appKey)
            throws MalformedURLException {
        if (ServiceZone.ALPHA == zone) {
            return buildUrl(SETTINGS_ALPHA_URL, apiVersion, appKey);
        } else if (ServiceZone.BETA == zone) {
            return buildUrl(SETTINGS_BETA_URL, apiVersion, appKey);
        }

        // Every zone other than ALPHA and BETA, including REAL and null, uses the real host.
        return buildUrl(SETTINGS_REAL_URL, apiVersion, appKey);
    }
}
