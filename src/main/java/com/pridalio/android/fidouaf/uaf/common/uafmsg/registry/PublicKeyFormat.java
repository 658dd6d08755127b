package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *
 * - UAF_ALG_KEY_ECC_X962_RAW       : The ASCII encoding of strings SHOULD be used.
 * - UAF_ALG_KEY_ECC_X962_DER       : The ASN.1 DER encoding [ISO.8825.1] of the above ASCII encoded strings SHOULD be used.
 * - UAF_ALG_KEY_RSA_2048_PSS_RAW   : RSAPSS is usually encoded using ASN1 representations (See "-DER" suffix below),
 *                                    but may be found raw as well.  The ASCII encoding of strings SHOULD be used.
 * - UAF_ALG_KEY_RSA_2048_PSS_DER   :  "RSASSA-PSS" represented as an ASN1 Object Identifier
 *                                     (with dotted decimal ASCII representation) "1.2.840.113549.1.1.10",
 *                                     and "SHA-256" is represented as an ASN1 Object Identifier "2.16.840.1.101.3.4.2.1".
 *                                     The ASN.1 DER encoding [ISO.8825.1] of the above ASCII encoded strings SHOULD be used.</pre>
 *
 */
public class PublicKeyFormat {

    /**
     * These start at 0x0100, unlike the signature algorithm values that start at 0x0001. contains
     * needs the exact value from this table.
     */
    public static final short UAF_ALG_KEY_ECC_X962_RAW = 0x0100;
    public static final short UAF_ALG_KEY_ECC_X962_DER = 0x0101;
    public static final short UAF_ALG_KEY_RSA_2048_PSS_RAW = 0x0102;
    public static final short UAF_ALG_KEY_RSA_2048_PSS_DER = 0x0103;

    public static Map<Short, String> sPublicKeyAlgorithm;

    static {
        sPublicKeyAlgorithm = new HashMap<Short, String>();
        sPublicKeyAlgorithm.put(UAF_ALG_KEY_ECC_X962_RAW, "UAF_ALG_KEY_ECC_X962_RAW");
        sPublicKeyAlgorithm.put(UAF_ALG_KEY_ECC_X962_DER, "UAF_ALG_KEY_ECC_X962_DER");
        sPublicKeyAlgorithm.put(UAF_ALG_KEY_RSA_2048_PSS_RAW, "UAF_ALG_KEY_RSA_2048_PSS_RAW");
        sPublicKeyAlgorithm.put(UAF_ALG_KEY_RSA_2048_PSS_DER, "UAF_ALG_KEY_RSA_2048_PSS_DER");
    }

    public PublicKeyFormat() {
        throw new AssertionError();
    }

    /**
     * Primitive short, so there is no null case. Anything outside 0x0100 to 0x0103 gives false.
     */
    public static boolean contains(short publicKeyFormat) {
        return sPublicKeyAlgorithm.containsKey(publicKeyFormat);
    }

    /**
     * Unknown values give an empty string rather than null.
     */
    public static String stringValueOf(short publicKeyFormat) {
        return (contains(publicKeyFormat)) ? sPublicKeyAlgorithm.get(publicKeyFormat) : "";
    }
}
