/*
 * Ordered list of DEREncodable elements, encoded as tag 0x30 around the element encodings joined
 * in insertion order. getInstance accepts a sequence or anything whose DER object is one, and the
 * tagged variant checks the tag's explicit flag to decide where the sequence is.
 */
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public abstract class ASN1Sequence extends DERObject {

    public Vector seq = new Vector();

    public static ASN1Sequence getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1Sequence) {
            return (ASN1Sequence) obj;
        }
        // Covers wrappers such as ASN1Encodable subclasses whose toASN1Object yields a sequence.
        if (obj instanceof DEREncodable && ((DEREncodable) obj).getDERObject() instanceof ASN1Sequence) {
            return (ASN1Sequence) ((DEREncodable) obj).getDERObject();
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    /**
     * For an implicit tag the tagged object holds the sequence itself; for an explicit tag it holds
     * the single element, which is the sequence.
     */
    public static ASN1Sequence getInstance(ASN1TaggedObject obj, boolean explicit) {
        DERObject inner = obj.getObject();
        if (explicit) {
            // Asking for explicit content from an implicitly stored tag is rejected instead of
            // guessed.
            if (!obj.isExplicit()) {
                throw new IllegalArgumentException("object implicit - explicit expected.");
            }
            return getInstance(inner);
        }
        if (obj.isExplicit()) {
            // Asked for implicit but stored explicit, as ASN1InputStream stores a constructed tag
            // holding one object: that object is wrapped in a new DERSequence.
            return new DERSequence(inner);
        }
        if (inner instanceof ASN1Sequence) {
            return (ASN1Sequence) inner;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + inner.getClass().getName());
    }

    public Enumeration getObjects() {
        return seq.elements();
    }

    public DEREncodable getObjectAt(int index) {
        return (DEREncodable) seq.elementAt(index);
    }

    public int size() {
        return seq.size();
    }

    public void addObject(DEREncodable obj) {
        seq.addElement(obj);
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        // Each element is encoded through its DER object in stored order, so wrappers are written
        // in their DER form.
        for (int i = 0; i < seq.size(); i++) {
            ((DEREncodable) seq.elementAt(i)).getDERObject().encode(contents);
        }
        writeObject(out, 0x30, contents.toByteArray());
    }

    public String toString() {
        return seq.toString();
    }
}
