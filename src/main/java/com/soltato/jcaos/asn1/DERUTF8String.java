/*
 * Holds a UTF8String value and converts between Java strings and UTF-8 contents under universal
 * tag 0x0c.
 */
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DERUTF8String extends DERObject {

    public String string;

    public DERUTF8String(String string) {
        this.string = string;
    }

    public DERUTF8String(byte[] contents) {
        // Invalid UTF-8 byte sequences decode as U+FFFD instead of throwing.
        this.string = new String(contents, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static DERUTF8String getInstance(Object obj) {
        if (obj == null || obj instanceof DERUTF8String) {
            return (DERUTF8String) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERUTF8String(((ASN1OctetString) obj).getOctets());
        }
        // Tagged wrappers are unwrapped recursively. The overload below does not use its explicit
        // flag.
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERUTF8String getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    public String getString() {
        return string;
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        // The length counts bytes, not characters. For example, "é" encodes as two bytes, so the
        // length byte is 0x02.
        writeObject(out, 0x0c, string.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public String toString() {
        return string;
    }
}
