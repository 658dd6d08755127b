/*
 * Ordered, growable list of encodable values that passes several elements, in order, to the
 * SEQUENCE and SET constructors.
 */
package com.ellazo.security.asn1;

import java.util.Vector;

public class DEREncodableVector {

    public Vector v = new Vector();

    public DEREncodableVector() {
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
