/*
 * Holds DEREncodable items in insertion order; get casts each element back on the way out.
 */
package com.soltato.jcaos.asn1;

import java.util.Vector;

public class ASN1EncodableVector {

    public Vector v = new Vector();

    public ASN1EncodableVector() {
    }

    public void add(DEREncodable obj) {
        v.addElement(obj);
    }

    public DEREncodable get(int i) {
        return (DEREncodable) v.elementAt(i);
    }

    public int size() {
        return v.size();
    }
}
