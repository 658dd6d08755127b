/*
 * Builds HTTPS URLs for the log endpoint in one of two ways: by resolving a version-specific path
 * against a base URL the caller supplies, or by picking a host from a cloud environment and a
 * service zone. getHost dispatches on the environment string to getPublicHost or
 * getGovernmentHost. Each of those maps the REAL, ALPHA and BETA zones to a host constant.
 * getLogPath supplies the path for both routes. An unknown environment or zone raises
 * IllegalArgumentException instead of falling back to a default host.
 */
package com.cynovio.android.logger.api;

import com.cynovio.android.ServiceZone;
import com.pridalio.android.logger.ApiVersion;
import com.cynovio.android.util.StringMerger;

import java.net.MalformedURLException;
import java.net.URL;

public class LogApiUrls {

    public static final String SCHEME = "https";

    /**
     * Each host is assembled at class load by StringMerger.mergeStrings from two fragments, and
     * the constants below follow the same pattern for the other zones and environments.
     */
    public static final String PUBLIC_REAL_HOST = StringMerger.mergeStrings("ailgcahcodtatcm", "p-onrs.lu.os.o");
    public static final String PUBLIC_ALPHA_HOST = StringMerger.mergeStrings("apaailgcahcodtatcm", "lh-p-onrs.lu.os.o");
    public static final String PUBLIC_BETA_HOST = StringMerger.mergeStrings("bt-p-onrs.lu.os.o", "eaailgcahcodtatcm");

    public static final String GOVERNMENT_REAL_HOST = StringMerger.mergeStrings("ailgcahgvnnlusriecm", "p-onrs.o-hcodevc.o");
    public static final String GOVERNMENT_ALPHA_HOST = StringMerger.mergeStrings("ailgcahapagvnnlusriecm", "p-onrs.lh-o-hcodevc.o");
    public static final String GOVERNMENT_BETA_HOST = StringMerger.mergeStrings("ailgcahbt-o-hcodevc.o", "p-onrs.eagvnnlusriecm");

    public static URL buildUrl(String path, ApiVersion apiVersion)
            throws MalformedURLException {
        URL baseUrl = new URL(path);
        return resolveUrl(baseUrl, apiVersion);
    }

    public static URL buildZoneUrl(String cloudEnvironment,
            ServiceZone zone, ApiVersion apiVersion)
            throws MalformedURLException {

        String host = getHost(cloudEnvironment, zone);
        String path = getLogPath(apiVersion);

        // The three-argument URL constructor uses the scheme's default port, so no port appears in
        // the result.
        return new URL(SCHEME, host, path);
    }

    public static URL resolveUrl(URL baseUrl, ApiVersion apiVersion)
            throws MalformedURLException {
        String path = getLogPath(apiVersion);
        // Because getLogPath starts with a slash, resolving it replaces any path on the base URL
        // and keeps only its scheme, host and port.
        return new URL(baseUrl, path);
    }

    public static String getHost(String cloudEnvironment, ServiceZone zone) {
        // Matching is exact and case-sensitive, and a null environment makes the string switch
        // throw NullPointerException before any case is tried.
        switch (cloudEnvironment) {
            case "PUBLIC":
                return getPublicHost(zone);

            case "GOVERNMENT":
                return getGovernmentHost(zone);

            default:
                throw new IllegalArgumentException("Invalid cloud environment ["
                        + cloudEnvironment + "].");
        }
    }

    public static String getPublicHost(ServiceZone zone) {
        if (ServiceZone.REAL == zone) {
            return PUBLIC_REAL_HOST;
        } else if (ServiceZone.ALPHA == zone) {
            return PUBLIC_ALPHA_HOST;
        } else if (ServiceZone.BETA == zone) {
            return PUBLIC_BETA_HOST;
        } else {
            // A null zone also ends here, since none of the identity checks match it.
            throw new IllegalArgumentException("Invalid service zone [" + zone + "].");
        }
    }

    public static String getGovernmentHost(ServiceZone zone) {
        if (ServiceZone.REAL == zone) {
            return GOVERNMENT_REAL_HOST;
        } else if (ServiceZone.ALPHA == zone) {
            return GOVERNMENT_ALPHA_HOST;
        } else if (ServiceZone.BETA == zone) {
            return GOVERNMENT_BETA_HOST;
        } else {
            throw new IllegalArgumentException("Invalid service zone [" + zone + "].");
        }
    }

    public static String getLogPath(ApiVersion apiVersion) {
        // The version's enum constant name becomes the first path segment, giving "/<name>/log".
        return String.format("/%s/log", apiVersion.name());
    }
}
