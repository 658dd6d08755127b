package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * Originator information that holds only a CertificateSet.
 */
public class OriginatorInfo extends ASN1Encodable {
    public CertificateSet certs = null;

    /**
     * 생성자
     * 
     * @param s
     *            OriginatorInfo 시퀀스
     */
    public OriginatorInfo(ASN1Sequence s) {
        // Anything other than a two-element sequence is rejected before any element is read.
        if (s.size() != 2)
            throw new IllegalArgumentException(Resource
                    .getErrMsg_InvalidFormat("OriginatorInfo"));

        int index = s.size();
        // Element 0 must be a tagged object, or the cast throws ClassCastException. Tag 0 is read
        // as an implicitly tagged CertificateSet.
        if(((ASN1TaggedObject) s.getObjectAt(0)).getTagNo() == 0) {
            certs = CertificateSet.getInstance((ASN1TaggedObject) s.getObjectAt(0), false);
            index--;
        }
        
        if(index != 0)
            throw new IllegalArgumentException(Resource
                    .getErrMsg_InvalidFormat("OriginatorInfo"));
    }

    /**
     * 생성자
     * 
     * @param certSet
     *            CertificateSet 값
     */
    public OriginatorInfo(CertificateSet certSet) {
        // The set is stored as given. A null set leaves certs null.
        certs = certSet;
    }

    /**
     * OriginatorInfo 오브젝트를 반환하는 메소드
     * 
     * @param obj
     *            ASN.1 인코딩된 OriginatorInfo 오브젝트
     * @return OriginatorInfo 오브젝트
     */
    public static OriginatorInfo getInstance(Object obj) {
        if (obj instanceof OriginatorInfo) {
            return (OriginatorInfo) obj;
        } else if (obj instanceof ASN1Sequence) {
            return new OriginatorInfo((ASN1Sequence) obj);
        }
        
        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    /**
     * 태깅된 OriginatorInfo 오브젝트를 반환하는 메소드
     * 
     * @param obj
     *            태깅된 ASN.1 인코딩된 OriginatorInfo 오브잭트
     * @param explicit
     *            명시적 태깅 여부
     * @return OriginatorInfo 오브젝트
     */
    public static OriginatorInfo getInstance(ASN1TaggedObject obj,
            boolean explicit) {
        // The explicit flag is passed on to ASN1Sequence.getInstance.
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * CertificateSet 값을 반환하는 메소드
     * 
     * @return CertificateSet 값
     */
    public CertificateSet getCerts() {
        return certs;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
     */
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        
        v.add(certs);
        
        return new DERSequence(v);
    }
}
