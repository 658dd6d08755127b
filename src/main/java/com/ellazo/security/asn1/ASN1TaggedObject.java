/*
 * Holds one inner value under a context tag number and writes it explicitly, nesting the inner
 * encoding in a constructed [n] tag, or implicitly, putting [n] in place of the inner tag. encode
 * reads the public fields tagNo, empty, explicit and obj each time it runs, so changing them after
 * construction changes the output.
 */
package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ASN1TaggedObject extends ASN1Object {

    public int tagNo;
    /**
     * Set by subclasses; when true, encode writes only a zero-length constructed tag and ignores
     * obj, so tagNo 2 gives A2 00.
     */
    public boolean empty = false;
    public boolean explicit = true;
    public DEREncodable obj = null;

    public ASN1TaggedObject(int tagNo, DEREncodable obj) {
        this(true, tagNo, obj);
    }

    /**
     * A CHOICE is always tagged explicitly, since its own tag tells the alternatives apart.
     */
    public ASN1TaggedObject(boolean explicit, int tagNo, DEREncodable obj) {
        this.explicit = explicit || obj instanceof ASN1Choice;
        this.tagNo = tagNo;
        this.obj = obj;
    }

    public static ASN1TaggedObject getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1TaggedObject) {
            return (ASN1TaggedObject) obj;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static ASN1TaggedObject getInstance(ASN1TaggedObject obj, boolean explicit) {
        if (explicit) {
            // Unwraps one level; the inner value must itself be a tagged object, or the cast
            // throws ClassCastException.
            return (ASN1TaggedObject) obj.getObject();
        }
        throw new IllegalArgumentException("implicitly tagged tagged object");
    }

    public int getTagNo() {
        return tagNo;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public boolean isEmpty() {
        return empty;
    }

    public DERObject getObject() {
        return obj == null ? null : obj.getDERObject();
    }

    /**
     * Explicit: the inner encoding is wrapped in a constructed context tag. Implicit: the inner
     * tag is replaced by the context tag, keeping its constructed bit.
     */
    public void encode(ByteArrayOutputStream out) throws IOException {
        if (empty || obj == null) {
            writeObject(out, 0xa0, tagNo, new byte[0]);
            return;
        }
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        obj.getDERObject().encode(inner);
        byte[] enc = inner.toByteArray();
        if (explicit) {
            // Example: explicit [0] around INTEGER 02 01 05 writes A0 03 02 01 05.
            writeObject(out, 0xa0, tagNo, enc);
            return;
        }
        // Skip the inner tag octets: one byte, or, when its low five bits are all set, further
        // base-128 bytes ending at the first one without bit 0x80.
        int pos = 1;
        if ((enc[0] & 0x1f) == 0x1f) {
            while ((enc[pos] & 0x80) != 0) pos++;
            pos++;
        }
        // Keeps the inner constructed bit, so implicit [3] over 02 01 05 gives 83 01 05.
        writeTag(out, 0x80 | (enc[0] & 0x20), tagNo);
        out.write(enc, pos, enc.length - pos);
    }

    public String toString() {
        return "[" + tagNo + "]" + obj;
    }
}
