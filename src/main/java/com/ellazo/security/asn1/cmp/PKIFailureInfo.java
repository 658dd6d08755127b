/*
 * Builds the CMP failure-information bit string either from an int of flag masks or from the bytes
 * and pad bits of an existing DERBitString. toString prints its value as hex.
 */
package com.ellazo.security.asn1.cmp;

import com.ellazo.security.asn1.DERBitString;

/**
 * PKIFailureInfo ::= BIT STRING (RFC 4210): badAlg (0) ... duplicateCertReq (26).
 */
public class PKIFailureInfo extends DERBitString {

    /**
     * Each flag is one bit, so flags combine with |. For example, badAlg | badTime is 0x80 | 0x10
     * = 0x90.
     */
    public static final int badAlg = (1 << 7);
    public static final int badMessageCheck = (1 << 6);
    public static final int badRequest = (1 << 5);
    public static final int badTime = (1 << 4);
    public static final int badCertId = (1 << 3);
    public static final int badDataFormat = (1 << 2);
    public static final int wrongAuthority = (1 << 1);
    public static final int incorrectData = 1;
    public static final int missingTimeStamp = (1 << 15);
    public static final int badPOP = (1 << 14);

    public PKIFailureInfo(int info) {
        super(getBytes(info), getPadBits(info));
    }

    public PKIFailureInfo(DERBitString info) {
        super(info.getBytes(), info.getPadBits());
    }

    public String toString() {
        return "PKIFailureInfo: 0x" + Integer.toHexString(intValue());
    }
}
