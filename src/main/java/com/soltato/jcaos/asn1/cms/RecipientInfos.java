package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.resources.Resource;

/**
 * SET OF RecipientInfo. Elements are kept as they were decoded and converted only when get is
 * called.
 */
public class RecipientInfos extends ASN1Encodable {

    public ASN1EncodableVector recipInfos = new ASN1EncodableVector();

    /**
     *
     * Constructor
     *
     *
     */
    public RecipientInfos() {
        recipInfos = new ASN1EncodableVector();
    }

    /**
     *
     * Constructor
     *
     * @param seq ASN1Set
     */
    public RecipientInfos(ASN1Set seq) {
        recipInfos = new ASN1EncodableVector();

        recipInfos = new ASN1EncodableVector();
        for (int i = 0; i < seq.size(); i++) {
            // Elements are copied without checking their type. A malformed element fails only when
            // get reaches it.
            recipInfos.add(seq.getObjectAt(i));
        }
    }

    /**
     *
     * Constructor
     *
     * @param recipInfo recipient info
     */
    public RecipientInfos(RecipientInfo recipInfo) {
        this.recipInfos = new ASN1EncodableVector();

        recipInfos.add(recipInfo);
    }

    /**
     *
     * Returns an instance
     *
     *
     * @param obj           RecipientInfos tagged type object
     * @param explicitFlag  ASN1 explicit tagging flag
     */
    public static RecipientInfos getInstance(ASN1TaggedObject obj, boolean explicitFlag) {
        // explicitFlag is passed on, so both explicit and implicit tagging of the set are handled.
        return getInstance(ASN1Set.getInstance(obj, explicitFlag));
    }

    /**
     *
     * Returns an instance
     *
     * @param seq ASN1Set
     */
    public static RecipientInfos getInstance(Object seq) {
        if (seq instanceof RecipientInfos) {
            return (RecipientInfos) seq;
        } else if (seq instanceof ASN1Set) {
            return new RecipientInfos((ASN1Set) seq);
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    public DERObject toASN1Object() {
        return new DERSet(recipInfos);
    }

    /**
     *
     * get number of objects in RecipientInfos
     *
     */
    public int size() {
        return recipInfos.size();
    }

    /**
     *
     * get elements in RecipientInfos
     *
     * @param index index of objects
     *
     * @return RecipientInfo object
     */
    public RecipientInfo get(int index) {
        // A new RecipientInfo is built on each call for raw elements. An out-of-range index fails
        // in the vector.
        return RecipientInfo.getInstance(recipInfos.get(index));
    }

    /**
     *
     * add RecipientInfo
     *
     * @param recipInfo RecipientInfo object
     */
    public void add(RecipientInfo recipInfo) {
        recipInfos.add(recipInfo);
    }

}
