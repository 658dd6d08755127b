/*
 * Helpers for building tracking requests: URL-encodes parameter values, formats prices, and stores
 * and reads the install referrer in a private SharedPreferences file.
 */
package com.cyvirio.android.acetm.common;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;

/**
 * 이름 : AceCodec.java
 * 기능 : 파라미터 인코딩, 가격 포맷, referrer 저장을 담당하는 클래스
 */
public class AceCodec {

    public static final String PREF_NAME = "com.cyvirio.android.acetm";
    public static final String KEY_REFERRER = "referrer";

    public static String encode(String value) {
        if (value == null) {
            // Null becomes an empty value rather than an exception.
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires UTF-8 support, so this fallback to the raw value is not expected to
            // run.
            return value;
        }
    }

    public static String formatPrice(int price) {
        return String.valueOf(price);
    }

    /**
     * Whole prices lose the fraction: 1200.0 gives "1200", 12.50 gives "12.5".
     */
    public static String formatPrice(double price) {
        // Going through String.valueOf keeps the shortest decimal text of the double instead of
        // its binary expansion. toPlainString then avoids exponent form, which stripTrailingZeros
        // would otherwise give, such as 1.2E+3.
        return new BigDecimal(String.valueOf(price)).stripTrailingZeros().toPlainString();
    }

    public static void storeReferrer(Context context, String referrer) {
        // apply writes to disk in the background. Reads in the same process see the new value at
        // once.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_REFERRER, referrer)
                .apply();
    }

    public static String getReferrer(Context context) {
        // Returns null when no referrer has been stored.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_REFERRER, null);
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }
}
