package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *
 * - KEY_PROTECTION_SOFTWARE         : This bit is set if the key data is stored in KeyHandle or encrypted
 *                                     with a symmetric wrapping key that is only protected by software.
 * - KEY_PROTECTION_HARDWARE         : This bit is set if the private key data is stored in KeyHandle or encrypted
 *                                     with a symmetric wrapping key that is stored in hardware.
 * - KEY_PROTECTION_TEE              : This bit is set if the private key data are stored in the TEE (Secure World).
 *                                     The TEE will release private key handles to server specific Trusted Applications
 *                                     only, which should be realized by encryption with a symmetric wrapping key
 *                                     that is only available in the TEE.
 * - KEY_PROTECTION_SECURE_ELEMENT   : This bit is set if the private key data are exclusively stored on the
 *                                     Secure Element. Secure Elements will release private key handles to server
 *                                     specific applets only, which should be realized by encryption with a symmetric
 *                                     wrapping key that is only available in the Secure Element (e.g. fused or
 *                                     generated inside the SE) or dynamically wrapped using asymmetric keys.
 * - KEY_PROTECTION_REMOTE_HANDLE    : This bit is set if private key data is only stored remotely.
 *                                     The KeyHandle will be used to refer to those remote keys.
 *                                     The remote Endpoint will act as a proxy by listening for incoming
 *                                     requests from FIDO Server. These requests will be redirected to the
 *                                     registered devices, and the results will be sent back to the
 *                                     requesting FIDO Server.</pre>
 *
 */
public final class KeyProtection {

    public static final short KEY_PROTECTION_SOFTWARE = 0x0001;
    public static final short KEY_PROTECTION_HARDWARE = 0x0002;
    public static final short KEY_PROTECTION_TEE = 0x0004;
    public static final short KEY_PROTECTION_SECURE_ELEMENT = 0x0008;
    public static final short KEY_PROTECTION_REMOTE_HANDLE = 0x0010;

    /**
     * Name table for single bits. Neither contains nor stringValueOf reads it.
     */
    public static Map<Short, String> sKeyProtection;

    static {
        sKeyProtection = new HashMap<Short, String>();
        sKeyProtection.put(KEY_PROTECTION_SOFTWARE, "KEY_PROTECTION_SOFTWARE");
        sKeyProtection.put(KEY_PROTECTION_HARDWARE, "KEY_PROTECTION_HARDWARE");
        sKeyProtection.put(KEY_PROTECTION_TEE, "KEY_PROTECTION_TEE");
        sKeyProtection.put(KEY_PROTECTION_SECURE_ELEMENT, "KEY_PROTECTION_SECURE_ELEMENT");
        sKeyProtection.put(KEY_PROTECTION_REMOTE_HANDLE, "KEY_PROTECTION_REMOTE_HANDLE");
    }

    public KeyProtection() {
        throw new AssertionError();
    }

    /**
     * This is a range check, not a lookup. REMOTE_HANDLE * 2 is 0x0020, computed as int, so any
     * value from 0x0001 to 0x001F passes. A combination such as SOFTWARE|TEE (0x0005) is accepted,
     * while 0, negatives and 0x0020 upward are not.
     */
    public static boolean contains(Short keyProtection) {
        return keyProtection != null && KEY_PROTECTION_SOFTWARE <= keyProtection && keyProtection < KEY_PROTECTION_REMOTE_HANDLE * 2;
    }

    /**
     * Returns the decimal number, not a name: 0x0004 gives "4", and null gives "null".
     */
    public static String stringValueOf(Short keyProtection) {
        return String.valueOf(keyProtection);
    }
}
