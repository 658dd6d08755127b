package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *
 * - UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW :
 *                        The ASCII encoding of strings SHOULD be used.
 * - UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER :
 *                        The ASN.1 DER encoding [ISO.8825.1] of the above ASCII encoded strings SHOULD be used.
 * - UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW      :
 *                        RSAPSS is usually encoded using ASN1 representations (See "-DER" suffix
 *                        below), but may be found raw as well. The ASCII encoding of strings SHOULD be used.
 * - UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER      :
 *                        "RSASSA-PSS" represented as an ASN1 Object Identifier (with dotted decimal
 *                        ASCII representation) "1.2.840.113549.1.1.10", and "SHA-256" is represented as
 *                        an ASN1 Object Identifier "2.16.840.1.101.3.4.2.1".
 *                        The ASN.1 DER encoding [ISO.8825.1] of the above ASCII encoded strings SHOULD be used.</pre>
 *
 */
public final class AuthenticationAlgorithm {

    /**
     * Values 1 to 6 are contiguous. A new value also needs an entry in the map below, because
     * contains and stringValueOf only look there.
     */
    public static final short UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW = 0x0001;
    public static final short UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER = 0x0002;
    public static final short UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW = 0x0003;
    public static final short UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER = 0x0004;
    public static final short UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW = 0x0005;
    public static final short UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER = 0x0006;

    public static Map<Short, String> sAuthenticationAlgorithm;

    static {
        sAuthenticationAlgorithm = new HashMap<Short, String>();
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW,
                "UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_RAW");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER,
                "UAF_ALG_SIGN_SECP256R1_ECDSA_SHA256_DER");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW,
                "UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER,
                "UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW,
                "UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_RAW");
        sAuthenticationAlgorithm.put(UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER,
                "UAF_ALG_SIGN_SECP256K1_ECDSA_SHA256_DER");
    }

    public AuthenticationAlgorithm() {
        throw new AssertionError();
    }

    /**
     * Exact lookup, so only a single listed algorithm value passes. Null gives false.
     */
    public static boolean contains(Short authenticationAlgorithm) {
        return authenticationAlgorithm != null && sAuthenticationAlgorithm.containsKey(authenticationAlgorithm);
    }

    /**
     * Unknown or null values give an empty string rather than null, e.g. 0x0007 gives "".
     */
    public static String stringValueOf(Short authenticationAlgorithm) {
        return authenticationAlgorithm != null && contains(authenticationAlgorithm) ?
                sAuthenticationAlgorithm.get(authenticationAlgorithm) : "";
    }
}
