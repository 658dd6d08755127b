package com.ellazo.security.asn1.oiw;

import com.ellazo.security.asn1.DERObjectIdentifier;

/**
 * Object identifiers of the OIW security algorithms (1.3.14.3.2).
 */
public interface OIWObjectIdentifiers {

    /** DES in CBC mode, 1.3.14.3.2.7 */
    DERObjectIdentifier desCBC = new DERObjectIdentifier("1.3.14.3.2.7");

    /** SHA-1, 1.3.14.3.2.26 */
    DERObjectIdentifier idSHA1 = new DERObjectIdentifier("1.3.14.3.2.26");
}
