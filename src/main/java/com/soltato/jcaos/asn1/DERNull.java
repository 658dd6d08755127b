/*
 * Represents the ASN.1 NULL value. Its DER encoding is the two bytes 0x05 0x00: tag 5, then a zero
 * length with no contents.
 */
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DERNull extends DERObject {

    public static final DERNull INSTANCE = new DERNull();

    public DERNull() {
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        writeObject(out, 0x05, new byte[0]);
    }

    public String toString() {
        return "NULL";
    }
}
