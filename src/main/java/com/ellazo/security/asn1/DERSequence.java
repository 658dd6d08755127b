/*
 * SEQUENCE built by appending elements in the order given, from one value, a vector or an array.
 * getInstance returns a DERSequence as it is; for any other sequence it copies the element list
 * into a new DERSequence, which shares the element objects themselves.
 */
package com.ellazo.security.asn1;

public class DERSequence extends ASN1Sequence {

    public DERSequence() {
    }

    public DERSequence(DEREncodable obj) {
        addObject(obj);
    }

    public DERSequence(DEREncodableVector v) {
        for (int i = 0; i < v.size(); i++) {
            addObject(v.get(i));
        }
    }

    public DERSequence(DEREncodable[] array) {
        for (int i = 0; i < array.length; i++) {
            addObject(array[i]);
        }
    }

    public static DERSequence getInstance(Object obj) {
        ASN1Sequence seq = ASN1Sequence.getInstance(obj);
        if (seq == null || seq instanceof DERSequence) {
            return (DERSequence) seq;
        }
        DERSequence copy = new DERSequence();
        copy.seq.addAll(seq.seq);
        return copy;
    }
}
