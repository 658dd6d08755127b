/*
 * Static checks for UAF message fields that arrive as strings or widened integers. They cover the
 * AAID pattern, byte-length windows for key IDs and decoded server challenges, and range tests for
 * unsigned 8-, 16- and 32-bit values. Range is inclusive at both ends, and each range check turns
 * an IllegalArgumentException into false.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.util;

import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.Range;

public class TypeValidator {

    public static final String TAG = TypeValidator.class.getSimpleName();

    public static final short OCTET_MAX_VALUE = 255;
    public static final int UNSIGNED_SHORT_MAX_VALUE = 65535;
    public static final long UNSIGNED_LONG_MAX_VALUE = 4294967295L;

    /**
     * Throws, so the class cannot be instantiated; every member is static.
     */
    public TypeValidator() {
        throw new AssertionError();
    }

    public static boolean isValidAaid(final String aaid) {
        // matches needs the whole string to fit, so "1A2b#00F3" passes while "1A2B#0F3", with
        // three digits after the hash, fails.
        return aaid.matches("\\p{XDigit}{4}#\\p{XDigit}{4}");
    }

    public static boolean isValidKeyId(final String keyId) {

        boolean ret;

        try {
            // Measures the text's bytes in the platform default charset without any base64
            // decoding, so the 32 to 2048 window applies to the raw string.
            final byte[] bytes = keyId.getBytes();
            final Range<Integer> range = new Range<>(32, 2048);
            ret = range.contains(bytes.length);
        } catch (final IllegalArgumentException e) {
            ret = false;
        }

        return ret;
    }

    public static boolean isValidServerChallenge(final String serverChallenge) {

        boolean ret;

        try {
            // Bad base64url raises IllegalArgumentException, which is caught below and gives
            // false. The 8 to 64 window applies to the decoded bytes: 12 characters decode to 9
            // bytes and pass, while 8 characters decode to 6 bytes and fail.
            final byte[] bytes = Base64UrlEncoding.decode(serverChallenge);
            final Range<Integer> range = new Range<>(8, 64);
            ret = range.contains(bytes.length);
        } catch (final IllegalArgumentException e) {
            ret = false;
        }

        return ret;
    }

    public static boolean isOctet(final short value) {

        boolean ret;

        try {
            final Range<Short> range = new Range<>((short) 0, OCTET_MAX_VALUE);
            // Inclusive, so 0 and 255 pass while -1 and 256 fail.
            ret = range.contains(value);
        } catch (final IllegalArgumentException e) {
            ret = false;
        }

        return ret;
    }

    public static boolean isUnsignedShort(final int value) {

        boolean ret;

        try {
            final Range<Integer> range = new Range<>(0, UNSIGNED_SHORT_MAX_VALUE);
            // Inclusive, so 65535 passes and 65536 fails.
            ret = range.contains(value);
        } catch (final IllegalArgumentException e) {
            ret = false;
        }

        return ret;
    }

    public static boolean isUnsignedLong(final long value) {

        boolean ret;

        try {
            final Range<Long> range = new Range<>(0L, UNSIGNED_LONG_MAX_VALUE);
            // The parameter is a long, so values above 4294967295 fail, as does any negative
            // value.
            ret = range.contains(value);
        } catch (final IllegalArgumentException e) {
            ret = false;
        }

        return ret;
    }

}
