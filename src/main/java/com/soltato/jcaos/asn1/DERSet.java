/*
 * Builds a SET for DER output by adding the elements in the given order through the inherited
 * addObject.
 */
package com.soltato.jcaos.asn1;

public class DERSet extends ASN1Set {

    public DERSet() {
    }

    public DERSet(DEREncodable obj) {
        addObject(obj);
    }

    public DERSet(ASN1EncodableVector v) {
        for (int i = 0; i < v.size(); i++) {
            addObject(v.get(i));
        }
    }

    public DERSet(DEREncodable[] array) {
        for (int i = 0; i < array.length; i++) {
            addObject(array[i]);
        }
    }

    public static DERSet getInstance(Object obj) {
        ASN1Set set = ASN1Set.getInstance(obj);
        if (set == null || set instanceof DERSet) {
            return (DERSet) set;
        }
        // Any other ASN1Set is converted by adding its elements, in their stored order, to a new
        // DERSet. The element objects are shared with the source.
        DERSet copy = new DERSet();
        copy.set.addAll(set.set);
        return copy;
    }
}
