/*
 * Holds an ENUMERATED value as two's-complement big-endian bytes and writes them unchanged under
 * tag 0x0A. The int and BigInteger constructors produce the minimal form from
 * BigInteger.toByteArray, so 1 gives 01 and 128 gives 00 80; the byte constructor keeps whatever
 * it is given.
 */
package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public class DEREnumerated extends ASN1Object {

    public byte[] bytes;

    public DEREnumerated(int value) {
        bytes = BigInteger.valueOf(value).toByteArray();
    }

    public DEREnumerated(BigInteger value) {
        bytes = value.toByteArray();
    }

    public DEREnumerated(byte[] bytes) {
        this.bytes = bytes;
    }

    public static DEREnumerated getInstance(Object obj) {
        if (obj == null || obj instanceof DEREnumerated) {
            return (DEREnumerated) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DEREnumerated(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DEREnumerated getInstance(ASN1TaggedObject obj, boolean explicit) {
        // Ignores the explicit flag and converts the inner value.
        return getInstance(obj.getObject());
    }

    public BigInteger getValue() {
        // Reads the bytes as signed, so FF gives -1.
        return new BigInteger(bytes);
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        writeObject(out, 0x0a, bytes);
    }
}
