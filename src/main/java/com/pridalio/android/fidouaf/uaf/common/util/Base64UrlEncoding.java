/*
 * Base64url conversion in two styles: encode and decode use Guava's padded base64Url encoding,
 * while the NoPadding pair use Android Base64 with URL_SAFE, NO_WRAP and NO_PADDING. Every method
 * rethrows any failure as IllegalArgumentException, which TypeValidator catches to treat bad input
 * as invalid.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

import android.util.Base64;

import com.google.common.io.BaseEncoding;

public class Base64UrlEncoding {

    public static final String TAG = Base64UrlEncoding.class.getSimpleName();

    public static String encode(final byte[] bytes) {
        try {
            return BaseEncoding.base64Url().encode(bytes);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static byte[] decode(String s){
        try {
            return BaseEncoding.base64Url().decode(s);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

    }

    public static String encodeByNoPadding(final byte[] bytes) {
        try {
            return Base64.encodeToString(bytes, Base64.URL_SAFE|Base64.NO_WRAP|Base64.NO_PADDING);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Decodes bytes to bytes and then builds a String in the platform default charset, so decoded
     * bytes that are not valid text in that charset are altered.
     */
    public static String decodeByNoPadding(byte[] bytes) {
        try {
            return new String(Base64.decode(bytes, Base64.URL_SAFE|Base64.NO_WRAP|Base64.NO_PADDING));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
