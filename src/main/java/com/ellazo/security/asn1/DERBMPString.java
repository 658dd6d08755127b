/*
 * Holds a BMPString as a Java string and encodes it as UTF-16BE under tag 0x1E, two bytes per
 * character. getInstance accepts the value itself, raw contents from an octet string, or a tagged
 * wrapper whose inner value it unwraps recursively; null gives null and anything else throws
 * IllegalArgumentException.
 */
package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DERBMPString extends ASN1Object {

    public String string;

    public DERBMPString(String string) {
        this.string = string;
    }

    public DERBMPString(byte[] contents) {
        this.string = new String(contents, java.nio.charset.StandardCharsets.UTF_16BE);
    }

    public static DERBMPString getInstance(Object obj) {
        if (obj == null || obj instanceof DERBMPString) {
            return (DERBMPString) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERBMPString(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERBMPString getInstance(ASN1TaggedObject obj, boolean explicit) {
        // The explicit flag is not consulted; the inner value is converted either way.
        return getInstance(obj.getObject());
    }

    public String getString() {
        return string;
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        // Example: "A" writes 1E 02 00 41.
        writeObject(out, 0x1e, string.getBytes(java.nio.charset.StandardCharsets.UTF_16BE));
    }

    public String toString() {
        return string;
    }
}
