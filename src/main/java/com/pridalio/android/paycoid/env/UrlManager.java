/*
 * Static entry point for all URLs. The first getPaycoUrl call picks a PaycoUrl subclass from
 * PaycoIdConfig's environment type and caches it in sPaycoUrl. Every other method delegates to
 * that cached instance. Because the choice is cached, a later change of environment has no effect
 * unless sPaycoUrl is set back to null.
 */
package com.pridalio.android.paycoid.env;

import android.net.Uri;

import com.pridalio.android.paycoid.auth.PaycoIdConfig;

public class UrlManager
{
    public static final String BASE_PATH_OAUTH = "oauth2.0";
    public static final String BASE_PATH_PAYCO = "payco";
    public static final String PATH_FRIENDS = "friends";
    public static final String PATH_MEMBER = "member";

    /**
     * Synchronized so that concurrent first calls create only one instance. DEMO and ALPHA get
     * their own subclasses; any other environment value falls through to RealPaycoUrl.
     */
    public static synchronized PaycoUrl getPaycoUrl()
    {
        if (sPaycoUrl == null) {
            switch (PaycoIdConfig.getEnvType()) {
                case DEMO:
                    sPaycoUrl = new DemoPaycoUrl();
                    break;

                case ALPHA:
                    sPaycoUrl = new AlphaPaycoUrl();
                    break;

                default:
                    sPaycoUrl = new RealPaycoUrl();
                    break;
            }
        }

        return sPaycoUrl;
    }

    public static String getPaycoServerBaseUrl()
    {
        return getPaycoUrl().getPaycoServerBaseUrl();
    }

    public static String getApiGatewayBaseUrl()
    {
        return getPaycoUrl().getApiGatewayBaseUrl();
    }

    public static Uri getAuthLoginUrl(String serviceProviderCode, String clientId, String redirectUrl, String termsYn, String userLocale, String state)
    {
        return getPaycoUrl().getAuthLoginUrl(serviceProviderCode, clientId, redirectUrl, termsYn, userLocale, state);
    }

    public static Uri getAuthJoinUrl(String serviceProviderCode, String clientId, String redirectUrl, String termsYn, String userLocale, String state)
    {
        return getPaycoUrl().getAuthJoinUrl(serviceProviderCode, clientId, redirectUrl, termsYn, userLocale, state);
    }

    public static Uri getAuthFindIdUrl(String serviceProviderCode, String loginUrl, String userLocale)
    {
        return getPaycoUrl().getAuthFindIdUrl(serviceProviderCode, loginUrl, userLocale);
    }

    public static Uri getAuthFindPasswordUrl(String serviceProviderCode, String loginUrl, String userLocale)
    {
        return getPaycoUrl().getAuthFindPasswordUrl(serviceProviderCode, loginUrl, userLocale);
    }

    public static Uri getAuthBridgeUrl(String tokenId, String clientId, String nextUrl, String userLocale)
    {
        return getPaycoUrl().getAuthBridgeUrl(tokenId, clientId, nextUrl, userLocale);
    }

    public static Uri getTermsUrl(String serviceProviderCode, String userLocale)
    {
        return getPaycoUrl().getTermsUrl(serviceProviderCode, userLocale);
    }

    public static Uri getTermsThirdPartyUrl(String serviceProviderCode, String userLocale)
    {
        return getPaycoUrl().getTermsThirdPartyUrl(serviceProviderCode, userLocale);
    }

    public static String getBaseUri(Uri uri)
    {
        return PaycoUrl.getBaseUri(uri);
    }

    /**
     * Each argument becomes one encoded segment. Example: buildPath("oauth2.0", "authorize")
     * returns "/oauth2.0/authorize". A '/' inside a segment is percent-encoded rather than
     * splitting it into two segments.
     */
    public static String buildPath(String ... paths)
    {
        Uri.Builder builder = new Uri.Builder();
        for (String p : paths) {
            builder.appendPath(p);
        }

        return builder.build().getPath();
    }

    /**
     * Only getPaycoUrl writes this field in this class. Assigning null makes the next getPaycoUrl
     * call pick an instance again from the environment type.
     */
    public static PaycoUrl sPaycoUrl;
}
