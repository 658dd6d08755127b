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
import com.soltato.jcaos.resources.Resource;

/**
 * Password recipient: version, an optional key-derivation algorithm, the key-encryption algorithm
 * and the encrypted content-encryption key.
 */
public class PasswordRecipientInfo extends ASN1Encodable {
    public DERInteger version = null;

    public AlgorithmIdentifier keyDerivationAlgorithm = null;

    public AlgorithmIdentifier keyEncryptionAlgorithm = null;

    public ASN1OctetString encryptedKeys = null;

    /**
     * 생성자
     * 
     * @param version
     *            0
     * @param keyEnc
     *            The key-encryption algorithm used to encrypt the content
     *            encryption key.
     * @param encKey
     *            The result of encrypting the content-encryption key with the
     *            key-encryption key.
     */
    public PasswordRecipientInfo(int version,
            AlgorithmIdentifier keyEnc,
            byte[] encKey) {
        // Passes null for the derivation algorithm, so none is stored or encoded.
        this(version, null, keyEnc, encKey);
    }

    /**
     * 생성자
     * 
     * @param version
     *            0
     * @param keyDerAlg
     *            The key-derivation algorithm used to derive the
     *            key-encryption key from the password.
     * @param keyEnc
     *            The key-encryption algorithm used to encrypt the content
     *            encryption key.
     * @param encKey
     *            The result of encrypting the content-encryption key with the
     *            key-encryption key.
     */
    public PasswordRecipientInfo(int version,
            AlgorithmIdentifier keyDerAlg,
            AlgorithmIdentifier keyEnc,
            byte[] encKey) {
        // Only version 0 is accepted. The check runs before any field is set.
        if(version != 0)
            throw new IllegalArgumentException(Resource.getErrMsg("err.invalid.version"));
        this.version = new DERInteger(version);
        // A null argument leaves the field null, and toASN1Object then omits it.
        if(keyDerAlg != null)
            this.keyDerivationAlgorithm = keyDerAlg;
        this.keyEncryptionAlgorithm = keyEnc;
        this.encryptedKeys = new DEROctetString(encKey);
    }

    /**
     * 생성자
     * 
     * @param s
     *            PasswordRecipientInfo 시퀀스
     */
    public PasswordRecipientInfo(ASN1Sequence s) {
        // Three elements without the optional derivation algorithm, or four with it. Any other
        // size is rejected.
        if(s.size() < 3 || s.size() > 4)
            throw new IllegalArgumentException(Resource
                    .getErrMsg_InvalidFormat("PasswordRecipientInfo"));

        // Number of optional elements present: size 3 gives 0, size 4 gives 1.
        int index = s.size() - 3;

        version = CMSVersion.getInstance(s.getObjectAt(0));
        int i = 1;
        if(index > 0) {
            // The optional element sits right after the version. It must be a tagged object and is
            // read with implicit tagging.
            keyDerivationAlgorithm = AlgorithmIdentifier.getInstance((ASN1TaggedObject) s
                    .getObjectAt(i++), false);
        }
        // i points past whatever has been read. With size 3 the key-encryption algorithm is
        // element 1 and the key is element 2; with size 4 they are elements 2 and 3.
        keyEncryptionAlgorithm = AlgorithmIdentifier.getInstance(s.getObjectAt(i++));
        encryptedKeys = DEROctetString.getInstance(s.getObjectAt(i++));
    }

    /**
     * PasswordRecipientInfo 오브젝트를 반환하는 메소드
     * 
     * @param obj
     *            ASN.1 인코딩된 PasswordRecipientInfo 오브젝트
     * @return PasswordRecipientInfo 오브젝트
     */
    public static PasswordRecipientInfo getInstance(Object obj) {
        if(obj instanceof PasswordRecipientInfo) {
            return (PasswordRecipientInfo) obj;
        } else if(obj instanceof ASN1Sequence) {
            return new PasswordRecipientInfo((ASN1Sequence) obj);
        }
        
        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    /**
     * 태깅된 PasswordRecipientInfo 오브젝트를 반환하는 메소드
     * 
     * @param obj
     *            태깅된 ASN.1 인코딩된 PasswordRecipientInfo 오브젝트
     * @param explicit
     *            명시적 태깅 여부
     * @return PasswordRecipientInfo 오브젝트
     */
    public static PasswordRecipientInfo getInstance(ASN1TaggedObject obj,
            boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * version 값을 반환하는 메소드
     * 
     * @return version 값
     */
    public DERInteger getVersion() {
        return version;
    }

    /**
     * keyDerivationAlgorithm 값을 반환하는 메소드
     * 
     * @return keyDerivationAlgorithm 값
     */
    public AlgorithmIdentifier getKeyDerivationAlgorithm() {
        return keyDerivationAlgorithm;
    }

    /**
     * keyEncryptionAlgorithm 값을 반환하는 메소드
     * 
     * @return keyEncryptionAlgorithm 값
     */
    public AlgorithmIdentifier getKeyEncryptionAlgorithm() {
        return keyEncryptionAlgorithm;
    }

    /**
     * encryptedKeys 값을 반환하는 메소드
     * 
     * @return encryptedKeys 값
     */
    public ASN1OctetString getEncryptedKeys() {
        return encryptedKeys;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
     */
    public DERObject toASN1Object() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(version);
        // Omitted when null, which yields a three-element sequence.
        if(keyDerivationAlgorithm != null)
            v.add(keyDerivationAlgorithm);
        v.add(keyEncryptionAlgorithm);
        v.add(encryptedKeys);
        return new DERSequence(v);
    }
}
