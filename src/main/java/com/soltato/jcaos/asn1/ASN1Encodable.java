/*
 * Base for objects that build their DER value on demand. getEncoded encodes toASN1Object into
 * bytes, and hashCode and equals both compare those DER bytes, so objects with the same encoding
 * are equal whatever their classes.
 */
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class ASN1Encodable implements DEREncodable {

    public abstract DERObject toASN1Object();

    public DERObject getDERObject() {
        return toASN1Object();
    }

    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        toASN1Object().encode(out);
        return out.toByteArray();
    }

    /**
     * The DER encoding, or null if the object cannot be encoded.
     */
    public byte[] getDEREncoded() {
        try {
            return getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    public int hashCode() {
        byte[] enc = getDEREncoded();
        // An object that cannot be encoded hashes to 0.
        return enc == null ? 0 : Arrays.hashCode(enc);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DEREncodable)) return false;
        byte[] a = getDEREncoded();
        byte[] b = ((DEREncodable) o).getDERObject().getDEREncoded();
        // An object that cannot be encoded is equal only to itself.
        return a != null && Arrays.equals(a, b);
    }
}
