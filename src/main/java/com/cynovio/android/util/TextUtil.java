/*
 * Small string helpers that treat null like an empty value instead of throwing.
 */
package com.cynovio.android.util;

/**
 * Null-safe string helpers.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String emptyStringIfNull(String text) {
        return text == null ? "" : text;
    }
}
