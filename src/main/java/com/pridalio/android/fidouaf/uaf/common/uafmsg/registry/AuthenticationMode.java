/*
 * Registry of the two authentication mode byte codes, 0x01 and 0x02, checked with contains. The
 * constructor throws, so the class is used only through its statics.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashSet;
import java.util.Set;

public class AuthenticationMode {

	public static final byte AUTHENTICATION_MODE_AUTH = 0x01;
	public static final byte AUTHENTICATION_MODE_TRANSACTION = 0x02;

    public static Set<Byte> sAuthenticationMode;

    static {
        sAuthenticationMode = new HashSet<Byte>();

        sAuthenticationMode.add(AUTHENTICATION_MODE_AUTH);
        sAuthenticationMode.add(AUTHENTICATION_MODE_TRANSACTION);

    }

    public AuthenticationMode() {
        throw new AssertionError();
    }

    /**
     * The byte is boxed to Byte for the lookup; (byte) 0x03 returns false.
     */
    public static boolean contains(byte authenticationMode) {
        return sAuthenticationMode.contains(authenticationMode);
    }
}
