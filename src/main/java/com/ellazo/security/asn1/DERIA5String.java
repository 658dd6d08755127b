/*
 * Holds an IA5String as a Java string, decoding contents and encoding output as US-ASCII under tag
 * 0x16. getInstance takes the value itself, an octet string's contents, or a tagged wrapper, which
 * it unwraps recursively.
 */
package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DERIA5String extends ASN1Object {

    public String string;

    public DERIA5String(String string) {
        this.string = string;
    }

    public DERIA5String(byte[] contents) {
        // Bytes above 0x7F decode to the replacement character U+FFFD.
        this.string = new String(contents, java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static DERIA5String getInstance(Object obj) {
        if (obj == null || obj instanceof DERIA5String) {
            return (DERIA5String) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERIA5String(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERIA5String getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    public String getString() {
        return string;
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        // Characters outside ASCII are written as '?', so they do not survive a round trip.
        writeObject(out, 0x16, string.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    public String toString() {
        return string;
    }
}
