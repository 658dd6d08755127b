package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashSet;
import java.util.Set;

/**
 * <pre>
 *
 * - AUTHENTICATOR_TYPE_SECOND_FACTOR                        : Second Factor Authenticator
 * - AUTHENTICATOR_TYPE_ROAMING                              : Roaming (cross-platform) Authenticator
 * - AUTHENTICATOR_TYPE_PRIVATE_KEYHANDLE                    : Private KeyHandle is used
 *                                                             Private KeyHandle enhances the user privacy (untraceability
 *                                                             and unlinkability) across sites and FIDO Clients. The Authenticator
 *                                                             is responsible for creating the KeyHandle in a way that
 *                                                             Authenticator can recognize the linked KeyHandle but nobody
 *                                                             else can make such a correlation.
 * - AUTHENTICATOR_TYPE_BUILT_IN_UI_ENROLLMENT_VERIFICATION  : Authenticator supports
 *                                                             [UAF_DEREGISTER_CMD_VERIFY_ENROLLMENT].
 * - AUTHENTICATOR_TYPE_BUILT_IN_UI_OPENSETTINGS             : Authenticator supports
 *                                                             [UAF_DEREGISTER_CMD_OPEN_SETTINGS].
 * - AUTHENTICATOR_TYPE_NEED_APPID                           : If set, then this Authenticator want to receive the
 *                                                             AppID from FIDO Client in every request. If not set, then
 *                                                             the Authenticator don't like receiving the AppID.
 * - AUTHENTICATOR_TYPE_NOT_SUPPORT_ENROLLMENT               : If set, then this Authenticator doesn't support
 *                                                             enrollment from FIDO Client. (command UAF_CMD_REGISTER)</pre>
 *
 */
public final class AuthenticatorType {

    public static final short AUTHENTICATOR_TYPE_SECOND_FACTOR = 0x0001;
    public static final short AUTHENTICATOR_TYPE_ROAMING = 0x0002;
    public static final short AUTHENTICATOR_TYPE_PRIVATE_KEYHANDLE = 0x0004;
    public static final short AUTHENTICATOR_TYPE_BUILT_IN_UI_ENROLLMENT_VERIFICATION = 0x0008;
    public static final short AUTHENTICATOR_TYPE_BUILT_IN_UI_OPENSETTINGS = 0x0010;
    public static final short AUTHENTICATOR_TYPE_NEED_APPID = 0x0020;
    public static final short AUTHENTICATOR_TYPE_NOT_SUPPORT_ENROLLMENT = 0x0040;

    /**
     * Public and non-final. contains reads whatever the set holds at call time.
     */
    public static Set<Short> sAuthenticatorType;

    static {
        sAuthenticatorType = new HashSet<Short>();
        sAuthenticatorType.add(AUTHENTICATOR_TYPE_SECOND_FACTOR);
        sAuthenticatorType.add(AUTHENTICATOR_TYPE_ROAMING);
        sAuthenticatorType.add(AUTHENTICATOR_TYPE_PRIVATE_KEYHANDLE);
        sAuthenticatorType.add(AUTHENTICATOR_TYPE_BUILT_IN_UI_ENROLLMENT_VERIFICATION);
        sAuthenticatorType.add(AUTHENTICATOR_TYPE_BUILT_IN_UI_OPENSETTINGS);
        sAuthenticatorType.add(AUTHENTICATOR_TYPE_NEED_APPID);
        sAuthenticatorType.add(AUTHENTICATOR_TYPE_NOT_SUPPORT_ENROLLMENT);
    }

    /**
     * Holds constants only. The constructor throws, so no instance is ever made.
     */
    public AuthenticatorType() {
        throw new AssertionError();
    }

    /**
     * Exact match on single flags only: 0x0001 passes, but a combination such as
     * SECOND_FACTOR|ROAMING (0x0003) fails, as does 0. This differs from the range checks in
     * AttachmentHint and KeyProtection.
     */
    public static boolean contains(short authenticatorType) {
        return sAuthenticatorType.contains(authenticatorType);
    }
}
