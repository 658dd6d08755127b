package com.pridalio.android.paycoid.util;

/**
 * Provides common functions for String.
 */
public class StringUtils {

    @SuppressWarnings("unused")
    public static final String TAG = StringUtils.class.getSimpleName();

    /**
     * 문자열이 비어 있는지 확인한다.
     * Returns true when the sequence is null or empty ("").
     *
     * @param s source string
     * @return boolean
     */
    public static boolean isBlank(final CharSequence s) {
        if (s == null || s.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * NULL이 아니고 비어 있지 않은지 확인한다.
     *
     * @param s source string
     * @return boolean
     */
    public static boolean isNotBlank(final CharSequence s) {
        return !isBlank(s);
    }

    /**
     * 빈문자열
     */
    public static final String EMPTY = "";
}
