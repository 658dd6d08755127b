/*
 * Base of values that write their own encoding, with static helpers for tag, length and contents
 * octets; writeObject chains writeTag, writeLength and the contents.
 */
package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An ASN.1 value that writes its own DER encoding (tag, length, contents).
 */
public abstract class DERObject extends ASN1Encodable {

    public DERObject toASN1Object() {
        return this;
    }

    public abstract void encode(ByteArrayOutputStream out) throws IOException;

    public static void writeLength(ByteArrayOutputStream out, int length) {
        // Short form below 128; otherwise 0x80 plus the byte count, then the length big-endian, so
        // 300 gives 82 01 2C.
        if (length < 128) {
            out.write(length);
            return;
        }
        int size = 1;
        for (int v = length; (v >>>= 8) != 0;) size++;
        out.write(0x80 | size);
        for (int i = (size - 1) * 8; i >= 0; i -= 8) out.write(length >> i);
    }

    public static void writeTag(ByteArrayOutputStream out, int tag, int tagNo) {
        // Numbers 0 to 30 fit in the first octet; larger ones set its low five bits and follow in
        // base 128, with 0x80 on every byte but the last, so tag 0xA0 with 200 gives BF 81 48.
        if (tagNo < 31) {
            out.write(tag | tagNo);
            return;
        }
        out.write(tag | 0x1f);
        int size = 1;
        for (int v = tagNo; (v >>>= 7) != 0;) size++;
        for (int i = size - 1; i >= 0; i--) out.write(((tagNo >> (7 * i)) & 0x7f) | (i > 0 ? 0x80 : 0));
    }

    public static void writeObject(ByteArrayOutputStream out, int tag, int tagNo, byte[] contents) {
        writeTag(out, tag, tagNo);
        writeLength(out, contents.length);
        out.write(contents, 0, contents.length);
    }

    public static void writeObject(ByteArrayOutputStream out, int tag, byte[] contents) {
        // Splits a one-byte tag into its class and constructed bits and its number, so 0x30
        // becomes 0x20 and 16.
        writeObject(out, tag & 0xe0, tag & 0x1f, contents);
    }
}
