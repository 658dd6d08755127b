/*
 * Base of the objects this package reads back. fromByteArray returns only the first object in the
 * bytes and ignores anything after it; for empty input it returns null.
 */
package com.ellazo.security.asn1;

import java.io.IOException;

public abstract class ASN1Object extends DERObject {

    /**
     * The first object encoded in the bytes.
     */
    public static ASN1Object fromByteArray(byte[] data) throws IOException {
        ASN1InputStream in = new ASN1InputStream(data);
        try {
            return (ASN1Object) in.readObject();
        } catch (ClassCastException e) {
            // A parsed object that is not an ASN1Object is reported as an IOException.
            throw new IOException("cannot recognise object in stream");
        }
    }
}
