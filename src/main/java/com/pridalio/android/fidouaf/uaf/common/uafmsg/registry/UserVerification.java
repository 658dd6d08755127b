package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * This class includes the "AuthenticationFactor" values. <br>- Data Type: UINT32
 */
public final class UserVerification {
    /**
     * Each factor is a single bit, so a UINT32 value can combine several factors with bitwise OR.
     */
    public static final int USER_VERIFY_PRESENCE    = 1 << 0;       // "Presence (user wants to perform the operation)"
    public static final int USER_VERIFY_FINGERPRINT = 1 << 1;       // "Fingerprint"
    public static final int USER_VERIFY_PASSCODE    = 1 << 2;       // "Passcode (device specific passcode)"
    public static final int USER_VERIFY_VOICEPRINT  = 1 << 3;       // "Voiceprint"
    public static final int USER_VERIFY_FACEPRINT   = 1 << 4;       // "Faceprint"
    public static final int USER_VERIFY_LOCATION    = 1 << 5;       // "Location"
    public static final int USER_VERIFY_EYEPRINT    = 1 << 6;       // "Eyeprint"
    public static final int USER_VERIFY_PATTERN     = 1 << 7;       // "Pattern (Pattern similar to the one used on Android to unlock the device)"
    public static final int USER_VERIFY_HANDPRINT   = 1 << 8;       // "Handprint (includes palm print)"
    /**
     * NONE and ALL are bits of their own, not 0 and all-ones.
     */
    public static final int USER_VERIFY_NONE        = 1 << 9;       // "None"
    public static final int USER_VERIFY_ALL         = 1 << 10;      // "All"

    public static Map<Integer, String> sAuthenticationFactor;

    static {
        // Keys are the single-bit constants only. A combined mask has no entry and looks up as
        // null.
        sAuthenticationFactor = new HashMap<Integer, String>();
        sAuthenticationFactor.put(USER_VERIFY_PRESENCE   , "USER_VERIFY_PRESENCE" );
        sAuthenticationFactor.put(USER_VERIFY_FINGERPRINT, "USER_VERIFY_FINGERPRINT" );
        sAuthenticationFactor.put(USER_VERIFY_PASSCODE   , "USER_VERIFY_PASSCODE" );
        sAuthenticationFactor.put(USER_VERIFY_VOICEPRINT , "USER_VERIFY_VOICEPRINT" );
        sAuthenticationFactor.put(USER_VERIFY_FACEPRINT  , "USER_VERIFY_FACEPRINT" );
        sAuthenticationFactor.put(USER_VERIFY_LOCATION   , "USER_VERIFY_LOCATION" );
        sAuthenticationFactor.put(USER_VERIFY_EYEPRINT   , "USER_VERIFY_EYEPRINT" );
        sAuthenticationFactor.put(USER_VERIFY_PATTERN    , "USER_VERIFY_PATTERN" );
        sAuthenticationFactor.put(USER_VERIFY_HANDPRINT  , "USER_VERIFY_HANDPRINT" );
        sAuthenticationFactor.put(USER_VERIFY_NONE       , "USER_VERIFY_NONE" );
        sAuthenticationFactor.put(USER_VERIFY_ALL        , "USER_VERIFY_ALL" );
    }

    /**
     * Any call throws, so the class is used only through its static members.
     */
    public UserVerification() {
        throw new AssertionError();
    }

    /**
     * Returns whether or not the value of variable is defined.
     *
     * @param value  value of type of Integer
     * @return Returns {@code true} if and only if this value is defined, {@code false} otherwise.
     */
    public static boolean contains(Integer value) {
        // Zero is rejected here, unlike TcDisplay.contains. ALL << 1 is 2048, so 1 through 2047
        // pass, which is any non-empty combination of the eleven bits.
        return value != null && 1 <= value && value < (USER_VERIFY_ALL << 1);
    }

    /**
     * Returns the string representation of given value.
     *
     * @param value  value of type of Integer
     * @return Returns a string representation of the specified integer.
     */
    public static String stringValueOf(Integer value) {
        // Returns the decimal number, not the factor name; for example 2 becomes "2".
        return String.valueOf(value);
    }
}
