/*
 * Static boolean checks for decoded TLV fields, with no state. They test lengths against the
 * constants declared here, delegate membership tests to the registry types, run a strict UTF-8
 * check, and compare against a few fixed values. The array-length checks throw
 * NullPointerException on a null array.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.util;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AssertionSchemes;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AuthenticationAlgorithm;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AuthenticationMode;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AuthenticatorType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.MatcherProtection;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.PublicKeyFormat;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TagType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TcContentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.UserVerification;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.AuthenticatorCommandStatusCode;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvStatusCode;
import com.pridalio.android.fidouaf.uaf.common.util.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public class TlvValidator {

    /**
     * The only API version byte that isValidApiVersion accepts.
     */
    public static final byte TLV_API_VERSION = 1;

    /**
     * MIN_NONCE_LENGTH is a lower bound, the two 32-byte constants are exact sizes, and the MAX_
     * constants are inclusive upper bounds, all in bytes.
     */
    public static final int MIN_NONCE_LENGTH = 8;
    public static final int TC_HASH_LENGTH = 32;
    public static final int KEY_HANDLE_ACCESS_TOKEN_LENGTH = 32;

    public static final int MAX_FINAL_CHALLENGE_LENGTH = 32;
    public static final int MAX_EXTENSION_ID_LENGTH = 32;
    public static final int MAX_APPID_LENGTH = 512;
    public static final int MAX_USERNAME_LENGTH = 128;

    /**
     * The bound is inclusive, so a 512-byte value passes and an empty value passes too.
     */
    public static boolean isValidAppIdLength(final byte[] value) {
        return value.length <= MAX_APPID_LENGTH;
    }

    public static boolean isValidAuthenticationMode(final byte value) {
        return AuthenticationMode.contains(value);
    }

    /**
     * Takes a boxed Short, unlike isValidAuthenticationAlgorithm, which checks the same registry
     * with a primitive.
     */
    public static boolean isValidSignatureAlgorithm(final Short value) {
        return AuthenticationAlgorithm.contains(value);
    }

    public static boolean isValidPublicKeyAlgorithm(final short value) {
        return PublicKeyFormat.contains(value);
    }

    public static boolean isValidAttestationType(final short value) {
        return TagType.contains(value);
    }

    public static boolean isValidAuthenticatorType(final short value) {
        return AuthenticatorType.contains(value);
    }

    public static boolean isValidMatcherProtection(final short value) {
        return MatcherProtection.contains(value);
    }

    public static boolean isValidUserVerification(final int value) {
        return UserVerification.contains(value);
    }

    public static boolean isValidAuthenticationAlgorithm(final short value) {
        return AuthenticationAlgorithm.contains(value);
    }

    /**
     * Checks a lower bound only: a 7-byte nonce fails, while 8 or more bytes pass.
     */
    public static boolean isValidNonceLength(final byte[] value) {
        return value.length >= MIN_NONCE_LENGTH;
    }

    /**
     * Unlike the other maximum-length checks, this one also rejects an empty value, so valid
     * lengths run from 1 to 32.
     */
    public static boolean isValidExtensionIdLength(final byte[] value) {
        return 0 < value.length && value.length <= MAX_EXTENSION_ID_LENGTH;
    }

    /**
     * REPORT makes malformed or unmappable bytes raise CharacterCodingException, which becomes
     * false. The whole buffer is decoded in one call, so one bad sequence anywhere fails the
     * value.
     */
    public static boolean isValidExtensionIdCharset(final byte[] value) {

        boolean ret;

        final CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
        decoder.onMalformedInput(CodingErrorAction.REPORT);
        decoder.onUnmappableCharacter(CodingErrorAction.REPORT);

        final ByteBuffer buffer = ByteBuffer.wrap(value);

        try {
            decoder.decode(buffer);
            ret = true;
        } catch (final CharacterCodingException e) {
            ret = false;
        }

        return ret;
    }

    public static boolean isValidKeyHandleAccessTokenLength(final byte[] value) {
        return value.length == KEY_HANDLE_ACCESS_TOKEN_LENGTH;
    }

    public static boolean isValidScheme(final byte[] value) {

        // The bytes are turned into text with the platform default charset before the registry
        // lookup.
        final String scheme = new String(value);

        return AssertionSchemes.contains(scheme);
    }

    public static boolean isValidStatusCode(final short value) {
        return AuthenticatorCommandStatusCode.contains(value);
    }

    public static boolean isValidContentType(final byte[] value) {

        // Decoded with the platform default charset, as in isValidScheme, before the registry
        // lookup.
        final String contentType = new String(value);

        return TcContentType.contains(contentType);
    }

    public static boolean isValidUserNameLength(final byte[] value) {
        return value.length <= MAX_USERNAME_LENGTH;
    }

    /**
     * Only status value zero counts as success; every other code returns false.
     */
    public static boolean isSuccessStatusCode(final TlvStatusCode statusCode) {
        return statusCode.getValue() == 0x0000;
    }

    public static boolean isValidFinalChallengeLength(final byte[] value) {
        return value.length <= MAX_FINAL_CHALLENGE_LENGTH;
    }

    public static boolean isValidTcHashLength(final byte[] value) {
        // Requires exactly 32 bytes, so both shorter and longer hashes fail.
        return value.length == TC_HASH_LENGTH;
    }

    public static boolean isValidApiVersion(final byte value) {
        return value == TLV_API_VERSION;
    }

    public static boolean isValidKeyProtection(final short value) {

        // Accepts only these eight values, from a fixed list checked here rather than through a
        // registry.
        return (value == 0x0001 ||
                value == 0x0002 ||
                value == 0x0006 ||
                value == 0x000A ||
                value == 0x0014 ||
                value == 0x0018 ||
                value == 0x0011 ||
                value == 0x0012);
    }

    /**
     * Width and height only need to be positive; no upper bound is checked.
     */
    public static boolean isValidPngHeight(final int value) {
        return value > 0;
    }

    public static boolean isValidPngWidth(final int value) {
        return value > 0;
    }

}
