/*
 * Represents one recipient entry as a choice among five alternatives, and keeps the chosen one in
 * a single field whose runtime type drives both parsing and encoding. getInstance maps an untagged
 * sequence to the key transport form. It maps context tags 1 to 4 to the key agreement, KEK,
 * password and other forms, reading each with implicit tagging. toASN1Object writes the same tags
 * back, so a parsed value re-encodes in the form it arrived in.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

public class RecipientInfo extends ASN1Encodable implements ASN1Choice {

    /**
     * Holds the alternative passed to the constructor or chosen by getInstance; it is the object's
     * only state, and toASN1Object picks the tag from its class.
     */
    public DEREncodable ri = null;

    /**
     *
     * Constrcutor
     *
     * @param ri key transport recipient info
     */
    public RecipientInfo(KeyTransRecipientInfo ri) {
        this.ri = ri;
    }

    /**
     *
     * Constrcutor
     *
     * @param ri key agreement recipient info
     */
    public RecipientInfo(KeyAgreeRecipientInfo ri) {
        this.ri = ri;
    }

    /**
     *
     * Constrcutor
     *
     * @param ri KEKRecipientInfo
     */
    public RecipientInfo(KEKRecipientInfo ri) {
        this.ri = ri;
    }

    /**
     *
     * Constrcutor
     *
     * @param ri PasswordRecipientInfo
     */
    public RecipientInfo(PasswordRecipientInfo ri) {
        this.ri = ri;
    }

    /**
     *
     * Constrcutor
     *
     * @param ri OtherRecipientInfo
     */
    public RecipientInfo(OtherRecipientInfo ri) {
        this.ri = ri;
    }

    /**
     *
     * Returns an instance.
     *
     * @param obj     RecipientInfo object
     */
    public static RecipientInfo getInstance(Object obj) {
        // Any input not matched by the tests below, including null, falls through to the exception
        // at the end; a tagged object with tag 0 or a tag above 4 ends there too.
        if (obj instanceof RecipientInfo)
            return (RecipientInfo) obj;

        if (obj instanceof KeyTransRecipientInfo) {
            return new RecipientInfo((KeyTransRecipientInfo)obj);
        } else if (obj instanceof ASN1Sequence) {
            return new RecipientInfo(KeyTransRecipientInfo.getInstance((ASN1Sequence)obj));
        } else if (obj instanceof ASN1TaggedObject) {
            ASN1TaggedObject taggedObj = (ASN1TaggedObject) obj;

            if (taggedObj.getTagNo() == 1) {
                return new RecipientInfo(KeyAgreeRecipientInfo.getInstance(taggedObj, false));
            } else if (taggedObj.getTagNo() == 2) {
                return new RecipientInfo(KEKRecipientInfo.getInstance(taggedObj, false));
            } else if (taggedObj.getTagNo() == 3) {
                return new RecipientInfo(PasswordRecipientInfo.getInstance(taggedObj, false));
            } else if (taggedObj.getTagNo() == 4) {
                return new RecipientInfo(OtherRecipientInfo.getInstance(taggedObj, false));
            }
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    /**
     *
     * Returns an instance.
     *
     * @param obj           RecipientInfo tagged type object
     * @param explicitFlag  ASN1 explicit tagging flag
     */
    public static RecipientInfo getInstance(ASN1TaggedObject obj, boolean explicitFlag) {
        // The outer tag is stripped here and the inner object is dispatched again, so the inner
        // object must itself be an untagged sequence or a tagged object carrying a tag from 1 to
        // 4.
        return getInstance(obj.getObject());
    }

    /**
     *
     * Returns RecipientInfo field of the object.
     *
     *
     */
    public DEREncodable getRecipientInfo() {
        return ri;
    }

    public DERObject toASN1Object() {
        // Key transport is the only untagged alternative. Every other class, including any class
        // not listed here, reaches the final branch and is wrapped as implicit tag 4.
        if (ri instanceof KeyTransRecipientInfo) {
            return ((KeyTransRecipientInfo)ri).toASN1Object();
        } else if (ri instanceof KeyAgreeRecipientInfo) {
            return new DERTaggedObject(false, 1, ri);
        } else if (ri instanceof KEKRecipientInfo) {
            return new DERTaggedObject(false, 2, ri);
        } else if (ri instanceof PasswordRecipientInfo) {
            return new DERTaggedObject(false, 3, ri);
        } else {
            return new DERTaggedObject(false, 4, ri);
        }
    }

}
