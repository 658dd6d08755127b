/*
 * Keeps a KeyAgreeRecipientInfo as the SEQUENCE it was read from, without parsing the originator,
 * the keying material or the keys. toASN1Object returns that same sequence, so re-encoding gives
 * the structure as it was received.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;

/**
 * KeyAgreeRecipientInfo ::= SEQUENCE { version, originator [0] EXPLICIT OriginatorIdentifierOrKey, ukm [1] EXPLICIT OPTIONAL, keyEncryptionAlgorithm, recipientEncryptedKeys } (RFC 5652).
 * Kept as read; this library only passes it through.
 */
public class KeyAgreeRecipientInfo extends ASN1Encodable {

    public ASN1Sequence seq;

    public KeyAgreeRecipientInfo(ASN1Sequence seq) {
        this.seq = seq;
    }

    public static KeyAgreeRecipientInfo getInstance(Object obj) {
        if (obj == null || obj instanceof KeyAgreeRecipientInfo) {
            return (KeyAgreeRecipientInfo) obj;
        }
        if (obj instanceof DEREncodable) {
            // Any DEREncodable is reduced to its DER object, which ASN1Sequence.getInstance must
            // accept as a sequence.
            return new KeyAgreeRecipientInfo(ASN1Sequence.getInstance(((DEREncodable) obj).getDERObject()));
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static KeyAgreeRecipientInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
        // Unwraps the tag with the given explicitness and then stores the resulting sequence.
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERObject toASN1Object() {
        return seq;
    }
}
