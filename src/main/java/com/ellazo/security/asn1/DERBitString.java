/*
 * Represents a BIT STRING as data bytes plus a count of unused bits in the last byte, written as
 * that count followed by the data under tag 0x03. The static getBytes and getPadBits turn an int
 * of named bits into those two parts, and intValue reads the int back, all three treating byte 0
 * as the lowest eight bits.
 */
package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DERBitString extends ASN1Object {

    public byte[] data;
    public int padBits;

    public DERBitString(byte[] data, int padBits) {
        this.data = data;
        this.padBits = padBits;
    }

    public DERBitString(byte[] data) {
        this(data, 0);
    }

    public DERBitString(DEREncodable obj) {
        this(obj.getDERObject().getDEREncoded(), 0);
    }

    /**
     * The bytes of a named-bit value, without trailing zero bytes.
     */
    public static byte[] getBytes(int bitString) {
        // Drops high zero bytes but keeps at least one: 0x0180 gives bytes 80 01, and 0 gives the
        // single byte 00.
        int bytes = 4;
        for (int i = 3; i >= 1; i--) {
            if ((bitString & (0xFF << (i * 8))) != 0) break;
            bytes--;
        }
        byte[] result = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            result[i] = (byte) ((bitString >> (i * 8)) & 0xFF);
        }
        return result;
    }

    /**
     * The number of unused low bits in the last byte of a named-bit value.
     */
    public static int getPadBits(int bitString) {
        int val = 0;
        for (int i = 3; i >= 0; i--) {
            if (i != 0) {
                if ((bitString >> (i * 8)) != 0) {
                    val = (bitString >> (i * 8)) & 0xFF;
                    break;
                }
            } else {
                if (bitString != 0) {
                    val = bitString & 0xFF;
                    break;
                }
            }
        }
        if (val == 0) return 7;
        // Each left shift that leaves a nonzero byte adds one bit, so bits is eight minus the
        // trailing zero bits of val: 0x06 gives bits 7 and one pad bit, and 0x80 gives seven pad
        // bits.
        int bits = 1;
        while (((val <<= 1) & 0xFF) != 0) bits++;
        return 8 - bits;
    }

    public static DERBitString getInstance(Object obj) {
        if (obj == null || obj instanceof DERBitString) {
            return (DERBitString) obj;
        }
        if (obj instanceof ASN1OctetString) {
            byte[] s = ((ASN1OctetString) obj).getOctets();
            // The first contents byte is the pad count; the remaining bytes are the data.
            byte[] d = new byte[s.length - 1];
            System.arraycopy(s, 1, d, 0, d.length);
            return new DERBitString(d, s[0]);
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERBitString getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    public byte[] getBytes() {
        return data;
    }

    public int getPadBits() {
        return padBits;
    }

    /**
     * The first four bytes as named bits: byte i lands in bits 8*i to 8*i+7.
     */
    public int intValue() {
        int value = 0;
        // Stops after four bytes, so later bytes of a longer string do not appear in the result.
        for (int i = 0; i != data.length && i != 4; i++) {
            value |= (data[i] & 0xff) << (8 * i);
        }
        return value;
    }

    /**
     * The encoding as "#" followed by hex digits.
     */
    public String getString() {
        return "#" + org.bouncycastle.util.encoders.Hex.toHexString(getDEREncoded());
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        // Example: data 80 with 7 pad bits writes 03 02 07 80.
        byte[] contents = new byte[data.length + 1];
        contents[0] = (byte) padBits;
        System.arraycopy(data, 0, contents, 1, data.length);
        writeObject(out, 0x03, contents);
    }
}
