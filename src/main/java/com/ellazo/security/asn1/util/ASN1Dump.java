package com.ellazo.security.asn1.util;

import com.ellazo.security.asn1.DEREncodable;

/**
 * Text dump of an ASN.1 structure (BouncyCastle's dump of its encoding).
 */
public class ASN1Dump {

    public static String dumpAsString(Object obj) {
        try {
            byte[] enc = ((DEREncodable) obj).getDERObject().getEncoded();
            return org.bouncycastle.asn1.util.ASN1Dump.dumpAsString(org.bouncycastle.asn1.ASN1Primitive.fromByteArray(enc));
        } catch (Exception e) {
            return "unable to dump object: " + e.getMessage();
        }
    }
}
