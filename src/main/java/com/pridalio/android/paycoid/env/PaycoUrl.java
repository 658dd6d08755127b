/*
 * Builds the HTTPS addresses for the login service. Subclasses supply only the two host names, and
 * the methods here join the server host with fixed paths and query parameters. Login and join
 * share the oauth2.0/authorize path and parameter set and differ only in viewType. ID and password
 * recovery, bridge login and the two terms pages each use their own page path. Uri.Builder
 * percent-encodes each appended query value, so callers pass raw strings.
 */
package com.pridalio.android.paycoid.env;

import android.net.Uri;

abstract public class PaycoUrl
{
    public static final String HTTPS = "https";

    /**
     * PAYCO 컨텍스트
     */
    public String getPaycoServerBaseUrl()
    {
        Uri.Builder builder = new Uri.Builder()
                .scheme(HTTPS)
                .authority(getPaycoServerHost());

        return builder.build().toString();
    }

    public abstract String getPaycoServerHost();

    /**
     * API GATEWAY 컨텍스트
     */
    public String getApiGatewayBaseUrl()
    {
        // Same pattern on the gateway host; none of the other builders in this class use that
        // host.
        Uri.Builder builder = new Uri.Builder()
                .scheme(HTTPS)
                .authority(getApiGatewayHost());

        return builder.build().toString();
    }

    public abstract String getApiGatewayHost();

    /**
     * 인증 관련 URL
     */
    public Uri getAuthLoginUrl(String serviceProviderCode, String clientId, String redirectUrl, String termsYn, String userLocale, String state)
    {
        Uri.Builder builder = new Uri.Builder()
                .scheme(HTTPS)
                .authority(getPaycoServerHost())
                .appendPath(UrlManager.BASE_PATH_OAUTH)
                .appendPath("authorize")
                .appendQueryParameter("serviceProviderCode", serviceProviderCode)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("titleYN", "N")
                .appendQueryParameter("viewType", "mobile_app")
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", redirectUrl)
                .appendQueryParameter("termsYN", termsYn)
                .appendQueryParameter("smsAuthInfoYn", "Y")
                .appendQueryParameter("userLocale", userLocale)
                .appendQueryParameter("state", state);

        return builder.build();
    }

    public Uri getAuthJoinUrl(String serviceProviderCode, String clientId, String redirectUrl, String termsYn, String userLocale, String state)
    {
        // Identical to getAuthLoginUrl except for viewType=app_join, so a change to the shared
        // parameters has to be made in both builders.
        Uri.Builder builder = new Uri.Builder()
                .scheme(HTTPS)
                .authority(getPaycoServerHost())
                .appendPath(UrlManager.BASE_PATH_OAUTH)
                .appendPath("authorize")
                .appendQueryParameter("serviceProviderCode", serviceProviderCode)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("titleYN", "N")
                .appendQueryParameter("viewType", "app_join")
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", redirectUrl)
                .appendQueryParameter("termsYN", termsYn)
                .appendQueryParameter("smsAuthInfoYn", "Y")
                .appendQueryParameter("userLocale", userLocale)
                .appendQueryParameter("state", state);

        return builder.build();
    }

    public Uri getAuthFindIdUrl(String serviceProviderCode, String loginUrl, String userLocale)
    {
        // loginUrl travels as a percent-encoded query value, so a full URL can be passed
        // unchanged.
        Uri.Builder builder = new Uri.Builder()
                .scheme(HTTPS)
                .authority(getPaycoServerHost())
                .appendPath("findid.nhn")
                .appendQueryParameter("serviceProviderCode", serviceProviderCode)
                .appendQueryParameter("loginUrl", loginUrl)
                .appendQueryParameter("smsAuthInfoYn", "Y")
                .appendQueryParameter("userLocale", userLocale);

        return builder.build();
    }

    public Uri getAuthFindPasswordUrl(String serviceProviderCode, String loginUrl, String userLocale)
    {
        // Takes the same parameters as getAuthFindIdUrl but uses the findpwd.nhn page instead of
        // findid.nhn.
        Uri.Builder builder = new Uri.Builder()
                .scheme(HTTPS)
                .authority(getPaycoServerHost())
                .appendPath("findpwd.nhn")
                .appendQueryParameter("serviceProviderCode", serviceProviderCode)
                .appendQueryParameter("loginUrl", loginUrl)
                .appendQueryParameter("smsAuthInfoYn", "Y")
                .appendQueryParameter("userLocale", userLocale);

        return builder.build();
    }

    public Uri getAuthBridgeUrl(String tokenId, String clientId, String nextUrl, String userLocale)
    {
        // tokenId is sent as access_token and nextUrl as nextURL on login.nhn with m=bridge; both
        // travel in the query string.
        Uri.Builder builder = new Uri.Builder()
                .scheme(HTTPS)
                .authority(getPaycoServerHost())
                .appendPath("login.nhn")
                .appendQueryParameter("m", "bridge")
                .appendQueryParameter("access_token", tokenId)
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("nextURL", nextUrl)
                .appendQueryParameter("smsAuthInfoYn", "Y")
                .appendQueryParameter("userLocale", userLocale);

        return builder.build();
    }

    /**
     * 약관 열람 관련 URL
     */
    public Uri getTermsUrl(String serviceProviderCode, String userLocale)
    {
        // The serviceProviderCode argument is sent under the query name token.
        Uri.Builder builder = new Uri.Builder()
                .scheme(HTTPS)
                .authority(getPaycoServerHost())
                .appendPath("viewServiceProvision.nhn")
                .appendQueryParameter("token", serviceProviderCode)
                .appendQueryParameter("titleYN", "N")
                .appendQueryParameter("userLocale", userLocale);

        return builder.build();
    }

    public Uri getTermsThirdPartyUrl(String serviceProviderCode, String userLocale)
    {
        // Same as getTermsUrl but on viewServiceOffer.nhn; UrlMakeHelper chooses between the two.
        Uri.Builder builder = new Uri.Builder()
                .scheme(HTTPS)
                .authority(getPaycoServerHost())
                .appendPath("viewServiceOffer.nhn")
                .appendQueryParameter("token", serviceProviderCode)
                .appendQueryParameter("titleYN", "N")
                .appendQueryParameter("userLocale", userLocale);

        return builder.build();
    }

    public static String getBaseUri(Uri uri)
    {
        StringBuilder builder = new StringBuilder();
        builder.append(uri.getScheme()).append("://").append(uri.getAuthority());
        return builder.toString();
    }
}
