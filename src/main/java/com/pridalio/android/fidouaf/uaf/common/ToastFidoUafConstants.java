/*
 * Holds the UAF version this code supports, the authenticator API version taken from TlvValidator,
 * and a read-only map from AAID to authenticator index.
 */
package com.pridalio.android.fidouaf.uaf.common;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintAuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TlvValidator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Fixed values shared by the client, ASM and authenticator.
 */
public final class ToastFidoUafConstants {

    public static final Version SUPPORTED_UAF_VERSION = Version.newBuilder(1, 0).build();

    public static final Integer AUTHENTICATOR_API_VERSION = (int) TlvValidator.TLV_API_VERSION;

    public static final Map<String, Short> AUTHENTICATOR_INDEX_MAP;

    static {
        Map<String, Short> map = new HashMap<>();
        map.put("003E#0001", FingerprintAuthenticatorInfo.AUTHENTICATOR_INDEX);
        // Wrapped as unmodifiable, so a put by a caller throws UnsupportedOperationException; new
        // AAIDs have to be added in this block.
        AUTHENTICATOR_INDEX_MAP = Collections.unmodifiableMap(map);
    }

    private ToastFidoUafConstants() {
    }
}
