/*
 * Models CMS KeyTransRecipientInfo with four fields: version, recipient identifier, key-encryption
 * algorithm and encrypted key. It is built from values or parsed from a four-element SEQUENCE, and
 * toASN1Object writes the fields back in the same order.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

/**
 * KeyTransRecipientInfo ::= SEQUENCE { version CMSVersion, rid RecipientIdentifier,
 * keyEncryptionAlgorithm, encryptedKey OCTET STRING } (RFC 5652).
 */
public class KeyTransRecipientInfo extends ASN1Encodable {

    public DERInteger version;
    public RecipientIdentifier rid;
    public AlgorithmIdentifier keyEncryptionAlgorithm;
    public ASN1OctetString encryptedKey;

    public KeyTransRecipientInfo(int version, RecipientIdentifier rid, AlgorithmIdentifier keyEncryptionAlgorithm, byte[] encryptedKey) {
        // The caller picks the version number, and it is wrapped as given with no check against
        // the rid form.
        this.version = new DERInteger(version);
        this.rid = rid;
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
        this.encryptedKey = new DEROctetString(encryptedKey);
    }

    public KeyTransRecipientInfo(ASN1Sequence seq) {
        // Exactly four elements are required. Any other count, such as one trailing extra field,
        // is rejected with the actual size in the message.
        if (seq.size() != 4) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        version = DERInteger.getInstance(seq.getObjectAt(0));
        rid = RecipientIdentifier.getInstance(seq.getObjectAt(1));
        keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(2));
        // encryptedKey is a plain untagged OCTET STRING, unlike the implicit [0] content in
        // EncryptedContentInfo.
        encryptedKey = ASN1OctetString.getInstance(seq.getObjectAt(3));
    }

    public static KeyTransRecipientInfo getInstance(Object obj) {
        if (obj == null || obj instanceof KeyTransRecipientInfo) {
            return (KeyTransRecipientInfo) obj;
        }
        return new KeyTransRecipientInfo(ASN1Sequence.getInstance(obj));
    }

    public static KeyTransRecipientInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
        // Unwraps the tag with the given explicitness before the four-element parse.
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERInteger getVersion() {
        return version;
    }

    public RecipientIdentifier getRid() {
        return rid;
    }

    public AlgorithmIdentifier getKeyEncryptionAlgorithm() {
        return keyEncryptionAlgorithm;
    }

    public ASN1OctetString getEncryptedKey() {
        return encryptedKey;
    }

    public DERObject toASN1Object() {
        // The order must match the parsing constructor: version, rid, algorithm, then key.
        // Otherwise the encoded form would not parse back.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        v.add(rid);
        v.add(keyEncryptionAlgorithm);
        v.add(encryptedKey);
        return new DERSequence(v);
    }
}
