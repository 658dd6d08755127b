package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants and name lookup for UAF transport status codes. The 12xx codes are success, 14xx
 * client errors, 148x–149x FIDO-specific errors and 15xx server errors.
 */
public final class UafStatusCode {

    /**
     * Status code, request successes
     */
    public static final int OK = 1200;
    /**
     * Status code, request successes asynchronously
     */
    public static final int ACCEPTED = 1202;

    // Client error

    /**
     * Status code, request failed, invalid request data
     */
    public static final int BAD_REQUEST = 1400;
    /**
     * Status code, request failed, unauthorized request
     */
    public static final int UNAUTHORIZED = 1401;
    /**
     * Status code, request failed, forbidden request
     */
    public static final int FORBIDDEN = 1403;
    /**
     * Status code, request failed, requested data not found
     */
    public static final int NOT_FOUND = 1404;
    /**
     * Status code, request failed, request timed out
     */
    public static final int REQUEST_TIMEOUT = 1408;

    // FIDO error code

    /**
     * Status code, request failed, unknown AAID
     */
    public static final int UNKNOWN_AAID = 1480;
    /**
     * Status code, request failed, unknown key ID
     */
    public static final int UNKNOWN_KEYID = 1481;
    /**
     * Status code, request failed, refused channel binding
     */
    public static final int CHANNEL_BINDING_REFUSED = 1490;
    /**
     * Status code, request failed, invalid request
     */
    public static final int REQUEST_INVALID = 1491;
    /**
     * Status code, request failed, not supported authenticator
     */
    public static final int UNACCEPTABLE_AUTHENTICATOR = 1492;
    /**
     * Status code, request failed, revoked authenticator
     */
    public static final int REVOKED_AUTHENTICATOR = 1493;
    /**
     * Status code, request failed, not supported key
     */
    public static final int UNACCEPTABLE_KEY = 1494;
    /**
     * Status code, request failed, not supported algorithm
     */
    public static final int UNACCEPTABLE_ALGORITHM = 1495;
    /**
     * Status code, request failed, not supported attestation
     */
    public static final int UNACCEPTABLE_ATTESTATION = 1496;
    /**
     * Status code, request failed, not supported client
     */
    public static final int UNACCEPTABLE_CLIENT_CAPABILITIES = 1497;
    /**
     * Status code, request failed, unacceptable content
     */
    public static final int UNACCEPTABLE_CONTENT = 1498;

    // Server error

    /**
     * Status code, request failed, internal server error
     */
    public static final int INTERNAL_SERVER_ERROR = 1500;

    /**
     * A Map which contains UAF status codes and its string values
     */
    public static Map<Integer, String> sUafStatusCode = new HashMap<Integer, String>();

    static {
        // Only codes registered here count for contains() and stringValueOf(). A new constant
        // needs its own put, or it reports false and "".
        sUafStatusCode.put(OK, "OK");
        sUafStatusCode.put(ACCEPTED, "ACCEPTED");
        sUafStatusCode.put(BAD_REQUEST, "BAD_REQUEST");
        sUafStatusCode.put(UNAUTHORIZED, "UNAUTHORIZED");
        sUafStatusCode.put(FORBIDDEN, "FORBIDDEN");
        sUafStatusCode.put(NOT_FOUND, "NOT_FOUND");
        sUafStatusCode.put(REQUEST_TIMEOUT, "REQUEST_TIMEOUT");
        sUafStatusCode.put(UNKNOWN_AAID, "UNKNOWN_AAID");
        sUafStatusCode.put(UNKNOWN_KEYID, "UNKNOWN_KEYID");
        sUafStatusCode.put(CHANNEL_BINDING_REFUSED, "CHANNEL_BINDING_REFUSED");
        sUafStatusCode.put(REQUEST_INVALID, "REQUEST_INVALID");
        sUafStatusCode.put(UNACCEPTABLE_AUTHENTICATOR, "UNACCEPTABLE_AUTHENTICATOR");
        sUafStatusCode.put(REVOKED_AUTHENTICATOR, "REVOKED_AUTHENTICATOR");
        sUafStatusCode.put(UNACCEPTABLE_KEY, "UNACCEPTABLE_KEY");
        sUafStatusCode.put(UNACCEPTABLE_ALGORITHM, "UNACCEPTABLE_ALGORITHM");
        sUafStatusCode.put(UNACCEPTABLE_ATTESTATION, "UNACCEPTABLE_ATTESTATION");
        sUafStatusCode.put(UNACCEPTABLE_CLIENT_CAPABILITIES, "UNACCEPTABLE_CLIENT_CAPABILITIES");
        sUafStatusCode.put(UNACCEPTABLE_CONTENT, "UNACCEPTABLE_CONTENT");
        sUafStatusCode.put(INTERNAL_SERVER_ERROR, "INTERNAL_SERVER_ERROR");
    }

    /**
     * Default Constructor, always throws since this class is not meant to be instantiated
     */
    public UafStatusCode() {
        // Throws, so the class is used only through its static members.
        throw new AssertionError();
    }

    /**
     * Check if contains UAF Status Code
     *
     * @param uafStatusCode The status code to be checked.
     * @return If contains return {@code true}, if not return {@code false}.
     */
    public static boolean contains(Integer uafStatusCode) {
        // Null gives false without touching the map.
        return ((uafStatusCode != null) && sUafStatusCode.containsKey(uafStatusCode));
    }

    /**
     * Returns a string of UAF status code
     *
     * @param uafStatusCode The status code to be checked.
     * @return The name of the status code, or an empty string if it is unknown.
     */
    public static String stringValueOf(Integer uafStatusCode) {
        // Never returns null. For example, 1481 gives "UNKNOWN_KEYID", while null or an
        // unregistered value such as 200 gives "".
        return ((uafStatusCode != null) && contains(uafStatusCode)) ? sUafStatusCode.get(uafStatusCode) : "";
    }
}
