/*
 * Null-safe emptiness checks on character sequences, used here to choose the time zone fallback.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

/**
 * FIDO UAF String 관련 유틸
 */
public class StringUtils {
    public static final String TAG = "StringUtils";

    public static final String EMPTY = "";

    public static boolean isBlank(CharSequence str) {
        // Only null or zero length counts as blank, so a whitespace-only string such as " " is not
        // blank.
        return str == null || str.length() == 0;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }
}
