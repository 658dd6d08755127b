/*
 * BOOLEAN value stored as its single contents byte, 0xFF for true and 0 for false when built from
 * a boolean. getInstance returns the shared TRUE or FALSE for a native boolean and reads the first
 * octet of an implicitly tagged octet string.
 */
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DERBoolean extends DERObject {

    public static final DERBoolean FALSE = new DERBoolean(false);
    public static final DERBoolean TRUE = new DERBoolean(true);

    public byte value;

    public DERBoolean(boolean value) {
        this.value = value ? (byte) 0xff : 0;
    }

    public DERBoolean(byte[] value) {
        // Keeps the first byte as read, so any nonzero byte such as 01 counts as true and is
        // written back unchanged; an empty array throws.
        this.value = value[0];
    }

    public static DERBoolean getInstance(Object obj) {
        if (obj == null || obj instanceof DERBoolean) {
            return (DERBoolean) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERBoolean(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERBoolean getInstance(boolean value) {
        return value ? TRUE : FALSE;
    }

    public static DERBoolean getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    public boolean isTrue() {
        return value != 0;
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        // Always exactly one contents byte.
        writeObject(out, 0x01, new byte[] { value });
    }

    public String toString() {
        return isTrue() ? "TRUE" : "FALSE";
    }
}
