/*
 * Reads and writes the CMP status block: a required integer status, then optional free text and
 * failure bits. The sequence constructor tells the optional parts apart by ASN.1 type, not by
 * position. toASN1Object writes them back in the fixed order status, text, failure bits, and
 * leaves out any that are null.
 */
package com.ellazo.security.asn1.cmp;

import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.ASN1TaggedObject;
import com.ellazo.security.asn1.DERBitString;
import com.ellazo.security.asn1.DERInteger;
import com.ellazo.security.asn1.DERObject;
import com.ellazo.security.asn1.DERSequence;

import java.math.BigInteger;

/**
 * PKIStatusInfo ::= SEQUENCE { status PKIStatus, statusString PKIFreeText OPTIONAL,
 * failInfo PKIFailureInfo OPTIONAL } (RFC 4210)
 */
public class PKIStatusInfo extends ASN1Encodable {

    public DERInteger status;
    public PKIFreeText statusString;
    public DERBitString failInfo;

    /**
     * Element 0 must be the status integer. Later elements are matched by type: a sequence becomes
     * statusString, a bit string becomes failInfo, and anything else is skipped. If a type
     * repeats, the later element overwrites the earlier one.
     */
    public PKIStatusInfo(ASN1Sequence seq) {
        status = DERInteger.getInstance(seq.getObjectAt(0));
        for (int i = 1; i < seq.size(); i++) {
            Object o = seq.getObjectAt(i);
            if (o instanceof ASN1Sequence) {
                statusString = PKIFreeText.getInstance(o);
            } else if (o instanceof DERBitString) {
                failInfo = (DERBitString) o;
            }
        }
    }

    /**
     * Leaves statusString and failInfo null, so this encodes as a one-element sequence.
     */
    public PKIStatusInfo(int status) {
        this.status = new DERInteger(status);
    }

    public PKIStatusInfo(int status, PKIFreeText statusString, PKIFailureInfo failInfo) {
        this.status = new DERInteger(status);
        this.statusString = statusString;
        this.failInfo = failInfo;
    }

    public static PKIStatusInfo getInstance(Object obj) {
        if (obj == null || obj instanceof PKIStatusInfo) {
            return (PKIStatusInfo) obj;
        }
        if (obj instanceof ASN1Sequence) {
            return new PKIStatusInfo((ASN1Sequence) obj);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public static PKIStatusInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public BigInteger getStatus() {
        return status.getValue();
    }

    public PKIFreeText getStatusString() {
        return statusString;
    }

    public DERBitString getFailInfo() {
        return failInfo;
    }

    /**
     * Example: status 2 with only failInfo set encodes as SEQUENCE { INTEGER 2, BIT STRING }, with
     * no placeholder for the missing text.
     */
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(status);
        if (statusString != null) v.add(statusString);
        if (failInfo != null) v.add(failInfo);
        return new DERSequence(v);
    }
}
