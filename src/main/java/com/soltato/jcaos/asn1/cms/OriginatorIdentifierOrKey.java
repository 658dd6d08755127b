package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier;
import com.soltato.jcaos.resources.Resource;

/**
 * CMS originator choice: IssuerAndSerialNumber is encoded untagged, SubjectKeyIdentifier as
 * implicit [0], and OriginatorPublicKey as implicit [1].
 */
public class OriginatorIdentifierOrKey extends ASN1Encodable {
    public DEREncodable orgIDorKey = null;

    /**
     * 생성자
     * 
     * @param value
     *            IssuerAndSerialNumber
     */
    public OriginatorIdentifierOrKey(IssuerAndSerialNumber value) {
        orgIDorKey = value;
    }

    /**
     * 생성자
     * 
     * @param value
     *            SubjectKeyIdentifier
     */
    public OriginatorIdentifierOrKey(SubjectKeyIdentifier value) {
        orgIDorKey = value;
    }

    /**
     * 생성자
     * 
     * @param value
     *            OriginatorPublicKey (ASN1TaggedObject)
     */
    public OriginatorIdentifierOrKey(OriginatorPublicKey value) {
        orgIDorKey = value;
    }

    /**
     * ASN.1 인코딩된 OriginatorIdentifierOrKey 오브젝트로부터 OriginatorIdentifierOrKey 오브젝트를
     * 생성하는 메소드
     * 
     * @param obj
     *            ASN.1 인코딩된 OriginatorIdentifierOrKey 오브젝트
     * @return OriginatorIdentifierOrKey 오브젝트
     */
    public static OriginatorIdentifierOrKey getInstance(Object obj) {
        // A null argument or an unmatched type falls through to the exception at the end.
        if (obj instanceof OriginatorIdentifierOrKey) {
            return (OriginatorIdentifierOrKey) obj;
        } else if (obj instanceof IssuerAndSerialNumber) {
            return new OriginatorIdentifierOrKey((IssuerAndSerialNumber) obj);
        } else if (obj instanceof ASN1TaggedObject) {
            ASN1TaggedObject orgId = (ASN1TaggedObject) obj;
            // Tag 0 carries a SubjectKeyIdentifier and tag 1 an implicitly tagged
            // OriginatorPublicKey. Any other tag number is rejected below.
            if (orgId.getTagNo() == 0) {
                return new OriginatorIdentifierOrKey(
                        (SubjectKeyIdentifier) orgId.getObject());
            } else if (orgId.getTagNo() == 1) {
                return new OriginatorIdentifierOrKey(OriginatorPublicKey
                        .getInstance(orgId, false));
            }
        }
        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    /**
     * 태깅된 ASN.1 인코딩된 OriginatorIdentifierOrKey 오브젝트로부터 OriginatorIdentifierOrKey
     * 오브젝트를 생성하는 메소드
     * 
     * @param obj
     *            태깅된 ASN.1 인코딩된 OriginatorIdentifierOrKey 오브젝트
     * @param explicit
     *            명시적 태깅 여부
     * @return OriginatorIdentifierOrKey 오브젝트
     */
    public static OriginatorIdentifierOrKey getInstance(ASN1TaggedObject obj,
            boolean explicit) {
        // The explicit flag is not consulted. The inner object is dispatched on its own type by
        // getInstance(Object).
        return getInstance(obj.getObject());
    }

    /**
     * OriginatorIdentifierOrKey 값을 반환하는 메소드
     * 
     * @return OriginatorIdentifierOrKey 값
     */
    public DEREncodable getOriginatorIdentifierOrKey() {
        return orgIDorKey;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
     */
    public DERObject toASN1Object() {
        // Mirrors getInstance: SubjectKeyIdentifier is tested before the fallback, so any other
        // held value is written as implicit [1].
        if (orgIDorKey instanceof IssuerAndSerialNumber)
            return ((IssuerAndSerialNumber) orgIDorKey).toASN1Object();
        else if (orgIDorKey instanceof SubjectKeyIdentifier)
            return new DERTaggedObject(false, 0, orgIDorKey);
        else
            return new DERTaggedObject(false, 1, orgIDorKey);
    }
}
