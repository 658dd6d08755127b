/*
 * Adds nothing to DEREncodableVector; only gives it this name.
 */
package com.ellazo.security.asn1;

public class ASN1EncodableVector extends DEREncodableVector {

    public ASN1EncodableVector() {
    }
}
