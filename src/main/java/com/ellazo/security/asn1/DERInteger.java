/*
 * Holds an INTEGER as two's-complement big-endian bytes and writes them unchanged under tag 0x02.
 * The int and BigInteger constructors fill the bytes from BigInteger.toByteArray, while the byte
 * constructor keeps them as read.
 */
package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public class DERInteger extends ASN1Object {

    public byte[] bytes;

    public DERInteger(int value) {
        bytes = BigInteger.valueOf(value).toByteArray();
    }

    public DERInteger(BigInteger value) {
        bytes = value.toByteArray();
    }

    public DERInteger(byte[] bytes) {
        this.bytes = bytes;
    }

    public static DERInteger getInstance(Object obj) {
        if (obj == null || obj instanceof DERInteger) {
            return (DERInteger) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERInteger(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERInteger getInstance(ASN1TaggedObject obj, boolean explicit) {
        // The explicit flag is not consulted.
        return getInstance(obj.getObject());
    }

    public BigInteger getValue() {
        // Signed reading: FF gives -1.
        return new BigInteger(bytes);
    }

    public BigInteger getPositiveValue() {
        // Reads the same bytes as unsigned: FF gives 255 here but -1 from getValue.
        return new BigInteger(1, bytes);
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        writeObject(out, 0x02, bytes);
    }

    public String toString() {
        // Prints the signed decimal value.
        return getValue().toString();
    }
}
