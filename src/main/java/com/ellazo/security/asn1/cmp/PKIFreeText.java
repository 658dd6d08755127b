/*
 * Holds CMP status text as a sequence of UTF8String values. A parsed sequence is checked element
 * by element, and a single string is wrapped in a new one-element sequence. getInstance turns
 * parsed objects into this class, and toASN1Object hands back the same sequence for encoding.
 */
package com.ellazo.security.asn1.cmp;

import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.ASN1TaggedObject;
import com.ellazo.security.asn1.DERObject;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERUTF8String;

/**
 * PKIFreeText ::= SEQUENCE SIZE (1..MAX) OF UTF8String (RFC 4210)
 */
public class PKIFreeText extends ASN1Encodable {

    public ASN1Sequence strings;

    /**
     * Rejects the whole sequence if any element is not a DERUTF8String, which lets getStringAt
     * cast without a check. An empty sequence passes the loop and is kept.
     */
    public PKIFreeText(ASN1Sequence seq) {
        for (int i = 0; i < seq.size(); i++) {
            if (!(seq.getObjectAt(i) instanceof DERUTF8String)) {
                throw new IllegalArgumentException("attempt to insert non UTF8 STRING into PKIFreeText");
            }
        }
        strings = seq;
    }

    public PKIFreeText(DERUTF8String p) {
        strings = new DERSequence(p);
    }

    /**
     * null comes back as null and a PKIFreeText comes back as itself. Any type other than a
     * sequence throws IllegalArgumentException naming its class.
     */
    public static PKIFreeText getInstance(Object obj) {
        if (obj == null || obj instanceof PKIFreeText) {
            return (PKIFreeText) obj;
        }
        if (obj instanceof ASN1Sequence) {
            return new PKIFreeText((ASN1Sequence) obj);
        }
        throw new IllegalArgumentException("Unknown object in factory: " + obj.getClass().getName());
    }

    public static PKIFreeText getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public int size() {
        return strings.size();
    }

    /**
     * Valid indexes run from 0 to size() - 1.
     */
    public DERUTF8String getStringAt(int i) {
        return (DERUTF8String) strings.getObjectAt(i);
    }

    public DERObject toASN1Object() {
        return strings;
    }
}
