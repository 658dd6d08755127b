/*
 * Anything that can hand back its DER object form for encoding.
 */
package com.ellazo.security.asn1;

public interface DEREncodable {

    DERObject getDERObject();
}
