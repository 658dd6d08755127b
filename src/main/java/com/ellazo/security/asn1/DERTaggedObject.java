/*
 * DER form of a context-tagged value, adding an empty-tag constructor and a getInstance that
 * copies any other tagged object's explicit flag, tag number and inner value into this class.
 */
package com.ellazo.security.asn1;

public class DERTaggedObject extends ASN1TaggedObject {

    public DERTaggedObject(int tagNo, DEREncodable obj) {
        super(tagNo, obj);
    }

    public DERTaggedObject(boolean explicit, int tagNo, DEREncodable obj) {
        super(explicit, tagNo, obj);
    }

    /**
     * An empty explicit tag.
     */
    public DERTaggedObject(int tagNo) {
        // The empty flag makes encode write a constructed tag with zero length, so tag 2 gives A2
        // 00.
        super(false, tagNo, new DERSequence());
        empty = true;
    }

    public static DERTaggedObject getInstance(Object obj) {
        ASN1TaggedObject t = ASN1TaggedObject.getInstance(obj);
        if (t == null || t instanceof DERTaggedObject) {
            return (DERTaggedObject) t;
        }
        return new DERTaggedObject(t.isExplicit(), t.getTagNo(), t.obj);
    }
}
