/*
 * Picks the terms page URL according to whether the stored service provider is third-party, and
 * returns it as a string.
 */
package com.pridalio.android.paycoid.env;

import android.net.Uri;

import com.pridalio.android.paycoid.preference.ServiceProviderPreference;

public class UrlMakeHelper {

    public static final String TAG = "UrlMakeHelper";

    public static String getTermsUrl(String token, String locale) {

        Uri.Builder builder;
        if (ServiceProviderPreference.get().isThirdParty()) {
            // The Uri is turned into a string, parsed and rebuilt, so the result matches
            // UrlManager's URL as text.
            builder = Uri.parse(UrlManager.getTermsThirdPartyUrl(token, locale).toString()).buildUpon();

        } else {
            builder = Uri.parse(UrlManager.getTermsUrl(token, locale).toString()).buildUpon();
        }
        return builder.build().toString();
    }
}
