/*
 * Represents the CHOICE between an issuer-and-serial identifier and a [0] implicit recipient key
 * identifier, and each constructor sets one of the two fields. getInstance picks the branch from
 * the encoded form, and toASN1Object writes back whichever branch is set.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;

/**
 * KeyAgreeRecipientIdentifier ::= CHOICE { issuerAndSerialNumber IssuerAndSerialNumber,
 * rKeyId [0] IMPLICIT RecipientKeyIdentifier } (RFC 5652).
 */
public class KeyAgreeRecipientIdentifier extends ASN1Encodable implements ASN1Choice {

    public IssuerAndSerialNumber issuerSerial;
    public ASN1Sequence rKeyId;

    public KeyAgreeRecipientIdentifier(IssuerAndSerialNumber issuerSerial) {
        this.issuerSerial = issuerSerial;
    }

    public KeyAgreeRecipientIdentifier(ASN1Sequence rKeyId) {
        this.rKeyId = rKeyId;
    }

    public static KeyAgreeRecipientIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof KeyAgreeRecipientIdentifier) {
            return (KeyAgreeRecipientIdentifier) obj;
        }
        // An untagged SEQUENCE is the issuerAndSerialNumber branch.
        if (obj instanceof ASN1Sequence) {
            return new KeyAgreeRecipientIdentifier(IssuerAndSerialNumber.getInstance(obj));
        }
        // Only tag number 0 is accepted. Its content is read as an implicit SEQUENCE and kept
        // unparsed.
        if (obj instanceof ASN1TaggedObject && ((ASN1TaggedObject) obj).getTagNo() == 0) {
            return new KeyAgreeRecipientIdentifier(ASN1Sequence.getInstance((ASN1TaggedObject) obj, false));
        }
        throw new IllegalArgumentException("Invalid KeyAgreeRecipientIdentifier: " + obj.getClass().getName());
    }

    /**
     * rKeyId has no getter and is read through the public field.
     */
    public IssuerAndSerialNumber getIssuerAndSerialNumber() {
        return issuerSerial;
    }

    public DERObject toASN1Object() {
        // issuerSerial is used when it is set. Otherwise rKeyId is written under implicit [0],
        // which mirrors what getInstance reads.
        if (issuerSerial != null) {
            return issuerSerial.toASN1Object();
        }
        return new DERTaggedObject(false, 0, rKeyId);
    }
}
