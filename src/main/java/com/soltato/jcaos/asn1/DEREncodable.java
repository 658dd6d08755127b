/*
 * Anything that can produce its DER object for encoding or comparison.
 */
package com.soltato.jcaos.asn1;

public interface DEREncodable {

    DERObject getDERObject();
}
