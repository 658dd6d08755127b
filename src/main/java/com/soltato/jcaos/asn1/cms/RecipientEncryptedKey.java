package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * Pairs a key-agreement recipient identifier with the content-encryption key encrypted for that
 * recipient.
 */
public class RecipientEncryptedKey extends ASN1Encodable {
    public KeyAgreeRecipientIdentifier rid = null;

    public ASN1OctetString encryptedKey = null;

    /**
     * 생성자
     * 
     * @param s
     *            RecipientEncryptedKey 시퀀스
     */
    public RecipientEncryptedKey(ASN1Sequence s) {
        // Exactly two elements are required: the identifier first, then the encrypted key.
        if (s.size() != 2)
            throw new IllegalArgumentException(Resource
                    .getErrMsg_InvalidFormat("RecipientEncryptedKey"));

        rid = KeyAgreeRecipientIdentifier.getInstance(s.getObjectAt(0));
        encryptedKey = DEROctetString.getInstance(s.getObjectAt(1));
    }

    /**
     * 생성자
     * 
     * @param id
     *            KeyAgreeRecipientIdentifier
     * @param encKey
     *            암호화된 키
     */
    public RecipientEncryptedKey(KeyAgreeRecipientIdentifier id, byte[] encKey) {
        this.rid = id;
        // The raw bytes are wrapped as an OCTET STRING.
        this.encryptedKey = new DEROctetString(encKey);
    }

    /**
     * RecipientEncryptedKey 오브젝트를 반환하는 메소드
     * 
     * @param obj
     *            ASN.1 인코딩된 RecipientEncryptedKey 오브젝트
     * @return RecipientEncryptedKey 오브젝트
     */
    public static RecipientEncryptedKey getInstance(Object obj) {
        // A null argument or an unmatched type falls through to the exception.
        if (obj instanceof RecipientEncryptedKey) {
            return (RecipientEncryptedKey) obj;
        } else if (obj instanceof ASN1Sequence) {
            return new RecipientEncryptedKey((ASN1Sequence) obj);
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    /**
     * 태깅된 RecipientEncryptedKey 오브젝트를 반환하는 메소드
     * 
     * @param obj
     *            태깅된 ASN.1 인코딩된 RecipientEncryptedKey 오브젝트
     * @param explicit
     *            명시적 태깅 여부
     * @return RecipientEncryptedKey 오브젝트
     */
    public static RecipientEncryptedKey getInstance(ASN1TaggedObject obj,
            boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * KeyAgreeRecipientIdentifier 값을 반환하는 메소드
     * 
     * @return KeyAgreeRecipientIdentifier 값
     */
    public KeyAgreeRecipientIdentifier getRid() {
        return rid;
    }
    
    /**
     * encryptedKey 값을 반환하는 메소드
     * 
     * @return encryptedKey 값
     */
    public ASN1OctetString getEncryptedKey() {
        return encryptedKey;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
     */
    public DERObject toASN1Object() {
        // The element order must match the sequence constructor: identifier, then encrypted key.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(rid); // KeyAgreeRecipientIdentifier
        v.add(encryptedKey); // EncryptedKey
        return new DERSequence(v);
    }
}
