/*
 * Tells whether a URL string uses the payco scheme; null or empty input gives false without
 * parsing.
 */
package com.pridalio.android.paycoid.util;

import android.net.Uri;

public class UriUtils {

    public static final String PAYCO_SCHEME = "payco";

    public static boolean isPaycoScheme(String url) {
        if (StringUtils.isBlank(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return PAYCO_SCHEME.equals(scheme);
    }
}
