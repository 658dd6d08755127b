/*
 * Unordered collection of elements, encoded under tag 0x31 with the element encodings sorted as
 * DER requires. Elements are stored in insertion order. Only encode sorts, and it sorts copies of
 * the encodings, so getObjectAt still sees insertion order. getInstance accepts a set, any
 * encodable whose DER object is a set, or a tagged object; for an implicit tag it also accepts
 * sequence content.
 */
package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public abstract class ASN1Set extends ASN1Object {

    public Vector set = new Vector();

    public static ASN1Set getInstance(Object obj) {
        // Null is passed through as null instead of being rejected.
        if (obj == null || obj instanceof ASN1Set) {
            return (ASN1Set) obj;
        }
        if (obj instanceof DEREncodable && ((DEREncodable) obj).getDERObject() instanceof ASN1Set) {
            return (ASN1Set) ((DEREncodable) obj).getDERObject();
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /**
     * For an implicit tag the content may also have been read as a sequence; its elements are
     * taken as the set.
     */
    public static ASN1Set getInstance(ASN1TaggedObject obj, boolean explicit) {
        DERObject inner = obj.getObject();
        if (explicit) {
            // Asking for explicit on an object read as implicit throws.
            if (!obj.isExplicit()) {
                throw new IllegalArgumentException("object implicit - explicit expected.");
            }
            return getInstance(inner);
        }
        // ASN1InputStream reads a constructed tag holding one element as explicit; here the set is
        // rebuilt from that element with new DERSet(inner).
        if (obj.isExplicit()) {
            return new DERSet(inner);
        }
        if (inner instanceof ASN1Set) {
            return (ASN1Set) inner;
        }
        // ASN1InputStream turns other implicit constructed content into a sequence, so its
        // elements are copied into a new set; duplicates are kept.
        if (inner instanceof ASN1Sequence) {
            DERSet s = new DERSet();
            s.set.addAll(((ASN1Sequence) inner).seq);
            return s;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + inner.getClass().getName());
    }

    public Enumeration getObjects() {
        return set.elements();
    }

    public DEREncodable getObjectAt(int index) {
        return (DEREncodable) set.elementAt(index);
    }

    public int size() {
        return set.size();
    }

    public void addObject(DEREncodable obj) {
        set.addElement(obj);
    }

    /**
     * DER orders the elements of a SET OF by their encodings.
     */
    public void encode(ByteArrayOutputStream out) throws IOException {
        // Each element is encoded on its own first so the encodings can be compared.
        byte[][] encs = new byte[set.size()][];
        for (int i = 0; i < encs.length; i++) {
            ByteArrayOutputStream e = new ByteArrayOutputStream();
            ((DEREncodable) set.elementAt(i)).getDERObject().encode(e);
            encs[i] = e.toByteArray();
        }
        // Bytes compare as unsigned. 01 01 FF sorts before 02 01 05 because 01 < 02, and 0x80
        // sorts after 0x7F. When one encoding is a prefix of the other, the shorter comes first,
        // and equal encodings both stay.
        java.util.Arrays.sort(encs, (a, b) -> {
            int n = Math.min(a.length, b.length);
            for (int i = 0; i < n; i++) {
                int d = (a[i] & 0xff) - (b[i] & 0xff);
                if (d != 0) return d;
            }
            return a.length - b.length;
        });
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        for (byte[] e : encs) contents.write(e, 0, e.length);
        // The sorted encodings are joined in that order as the contents.
        writeObject(out, 0x31, contents.toByteArray());
    }

    public String toString() {
        return set.toString();
    }
}
