package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

/**
 * Recipient choice: IssuerAndSerialNumber is encoded untagged, and a subject key identifier is
 * encoded as implicit [0] around an OCTET STRING.
 */
public class RecipientIdentifier extends ASN1Encodable implements ASN1Choice {
    public DEREncodable rid = null;

    /**
     * 생성자
     * 
     * @param value
     *            IssuerAndSerialNumber 오브젝트
     */
    public RecipientIdentifier(IssuerAndSerialNumber value) {
        this.rid = value;
    }

    /**
     * 생성자
     * 
     * @param id
     *            SubjectKeyIdentifier 값
     */
    public RecipientIdentifier(byte[] id) {
        // The bytes are wrapped as an OCTET STRING and taken as a subject key identifier.
        this.rid = new DEROctetString(id);
    }

    /**
     * RecipientIdentifier 오브젝트를 반환하는 메소드
     * 
     * @param obj
     *            ASN.1 인코딩된 RecipientIdentifier 오브젝트
     * @return RecipientIdentifier 오브젝트
     */
    public static RecipientIdentifier getInstance(Object obj) {
        if (obj instanceof RecipientIdentifier) {
            return (RecipientIdentifier) obj;
        } else if (obj instanceof IssuerAndSerialNumber) {
            return new RecipientIdentifier((IssuerAndSerialNumber) obj);
        } else if (obj instanceof ASN1Sequence) {
            // Any untagged sequence is parsed as IssuerAndSerialNumber.
            return new RecipientIdentifier(IssuerAndSerialNumber.getInstance(obj));
        } else if (obj instanceof DEROctetString) {
            return new RecipientIdentifier(((DEROctetString) obj).getOctets());
        } else if (obj instanceof ASN1TaggedObject) {
            // Any tagged object is read as an implicitly tagged OCTET STRING. The tag number is
            // not checked.
            return new RecipientIdentifier(DEROctetString.getInstance((ASN1TaggedObject) obj, false).getOctets());
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    /**
     * 태깅된 RecipientIdentifier 오브젝트를 반환하는 메소드
     * 
     * @param obj
     *            태깅된 ASN.1 인코딩된 RecipientIdentifier 오브젝트
     * @param explicit
     *            명시적 태깅 여부
     * @return RecipientIdentifier 오브젝트
     */
    public static RecipientIdentifier getInstance(ASN1TaggedObject obj,
            boolean explicit) {
        // The explicit flag is ignored. The tagged content must be a sequence, or the cast throws
        // ClassCastException.
        return getInstance((ASN1Sequence) obj.getObject());
    }
    /**
     * RecipientIdentifier 값을 반환하는 메소드
     * 
     * @return RecipientIdentifier 값
     */
    public DEREncodable getRecipientIdentifier() {
        return rid;
    }

    /**
     * RecipientIdentifier 값을 ASN.1 오브젝트로 반환하는 메소드
     * 
     * @return ASN.1 오브젝트
     */
    public DERObject toASN1Object() {
        // Anything other than IssuerAndSerialNumber is written as implicit [0].
        if (rid instanceof IssuerAndSerialNumber) {
            return ((IssuerAndSerialNumber)rid).toASN1Object();
        } else
            return new DERTaggedObject(false, 0, rid);
    }
}
