/*
 * Models CMS EnvelopedData. One constructor sets the mandatory fields from values, and the other
 * walks a SEQUENCE with a moving index. toASN1Object writes the fields back in the same order and
 * adds the two optional fields only when they are set. The recipients and the encrypted content
 * are handled by RecipientInfos and EncryptedContentInfo.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

/**
 * EnvelopedData ::= SEQUENCE { version CMSVersion, originatorInfo [0] IMPLICIT OPTIONAL,
 * recipientInfos RecipientInfos, encryptedContentInfo, unprotectedAttrs [1] IMPLICIT OPTIONAL }
 * (RFC 5652).
 */
public class EnvelopedData extends ASN1Encodable {

    public DERInteger version;
    public OriginatorInfo originatorInfo;
    public RecipientInfos recipientInfos;
    public EncryptedContentInfo encryptedContentInfo;
    public ASN1Set unprotectedAttrs;

    /**
     * originatorInfo and unprotectedAttrs stay null here, so the encoding holds only the version,
     * the recipients and the content.
     */
    public EnvelopedData(int version, RecipientInfos recipientInfos, EncryptedContentInfo encryptedContentInfo) {
        this.version = new DERInteger(version);
        this.recipientInfos = recipientInfos;
        this.encryptedContentInfo = encryptedContentInfo;
    }

    public EnvelopedData(ASN1Sequence seq) {
        // index always points at the next unread element. The optional fields move it only when
        // they are present.
        int index = 0;
        version = DERInteger.getInstance(seq.getObjectAt(index++));
        Object tmp = seq.getObjectAt(index++);
        // A tagged element right after the version is taken as originatorInfo. When it is present,
        // the element after it is read as recipientInfos.
        if (tmp instanceof ASN1TaggedObject) {
            originatorInfo = OriginatorInfo.getInstance((ASN1TaggedObject) tmp, false);
            tmp = seq.getObjectAt(index++);
        }
        recipientInfos = RecipientInfos.getInstance(tmp);
        encryptedContentInfo = EncryptedContentInfo.getInstance(seq.getObjectAt(index++));
        // Anything left after encryptedContentInfo is taken as the [1] implicit attribute set. For
        // example, with four elements and no originator, index is 3 here, so element 3 becomes
        // unprotectedAttrs. With three elements, nothing more is read.
        if (seq.size() > index) {
            unprotectedAttrs = ASN1Set.getInstance((ASN1TaggedObject) seq.getObjectAt(index), false);
        }
    }

    public static EnvelopedData getInstance(Object obj) {
        if (obj == null || obj instanceof EnvelopedData) {
            return (EnvelopedData) obj;
        }
        return new EnvelopedData(ASN1Sequence.getInstance(obj));
    }

    public static EnvelopedData getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    public DERInteger getVerion() {
        return version;
    }

    public OriginatorInfo getOriginatorInfo() {
        return originatorInfo;
    }

    public RecipientInfos getRecipientInfos() {
        return recipientInfos;
    }

    public EncryptedContentInfo getEncryptedContentInfo() {
        return encryptedContentInfo;
    }

    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        if (originatorInfo != null) {
            // Implicit tags [0] and [1] match the false flag that the parser passes, so the output
            // parses back into the same fields.
            v.add(new DERTaggedObject(false, 0, originatorInfo));
        }
        v.add(recipientInfos);
        v.add(encryptedContentInfo);
        if (unprotectedAttrs != null) {
            v.add(new DERTaggedObject(false, 1, unprotectedAttrs));
        }
        return new DERSequence(v);
    }
}
