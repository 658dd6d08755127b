package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *
 * - MATCHER_PROTECTION_SOFTWARE : This flag MUST be set if the Matcher is running inside the
 *                                 untrusted operating environment (e.g. Windows or Linux).
 * - MATCHER_PROTECTION_TEE      : This flag MUST be set if the Matcher is running inside the
 *                                 Secure Execution Environment (e.g. TEE, Secure World).
 * - MATCHER_PROTECTION_ON_CHIP  : This flag MUST be set if the authenticator implements on-chip
 *                                 matching</pre>
 *
 */
public class MatcherProtection {

    public static final short MATCHER_PROTECTION_SOFTWARE = 0x0001;
    public static final short MATCHER_PROTECTION_TEE = 0x0002;
    public static final short MATCHER_PROTECTION_ON_CHIP = 0x0004;

    public static Map<Short, String> sMatcherProtection;

    static {
        sMatcherProtection = new HashMap<Short, String>();
        sMatcherProtection.put(MATCHER_PROTECTION_SOFTWARE, "MATCHER_PROTECTION_SOFTWARE");
        sMatcherProtection.put(MATCHER_PROTECTION_TEE, "MATCHER_PROTECTION_TEE");
        sMatcherProtection.put(MATCHER_PROTECTION_ON_CHIP, "MATCHER_PROTECTION_ON_CHIP");
    }

    public MatcherProtection() {
        throw new AssertionError();
    }

    /**
     * Range check: 1 to 7 passes, since ON_CHIP * 2 is 8, so any mix of the three bits is
     * accepted. 0 and 8 upward are not.
     */
    public static boolean contains(Short matcherProtection) {
        return matcherProtection != null && MATCHER_PROTECTION_SOFTWARE <= matcherProtection && matcherProtection < MATCHER_PROTECTION_ON_CHIP * 2;
    }

    /**
     * Decimal text, not the name: 0x0002 gives "2".
     */
    public static String stringValueOf(Short matcherProtection) {
        return String.valueOf(matcherProtection);
    }
}
