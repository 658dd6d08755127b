/*
 * Holds a T61String as a Java string, mapping each byte to one character through ISO-8859-1 when
 * read, and back again when written under tag 0x14. getInstance takes the value itself, an octet
 * string's contents, or a tagged wrapper that it unwraps recursively.
 */
package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DERT61String extends ASN1Object {

    public String string;

    public DERT61String(String string) {
        this.string = string;
    }

    public DERT61String(byte[] contents) {
        // Every byte value maps to a character, so any contents decode without replacement.
        this.string = new String(contents, java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    public static DERT61String getInstance(Object obj) {
        if (obj == null || obj instanceof DERT61String) {
            return (DERT61String) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERT61String(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERT61String getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    public String getString() {
        return string;
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        // Characters above U+00FF are written as '?'.
        writeObject(out, 0x14, string.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
    }

    public String toString() {
        return string;
    }
}
