package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * SEQUENCE OF RecipientEncryptedKey. Elements are kept in the form they were given and are
 * converted only in get.
 */
public class RecipientEncryptedKeys extends ASN1Encodable {
    public ASN1EncodableVector recipientEncryptedKeys = null;

    /**
     * 생성자
     */
    public RecipientEncryptedKeys() {
        // Starts empty. An empty collection encodes as an empty SEQUENCE.
        recipientEncryptedKeys = new ASN1EncodableVector();
    }

    /**
     * 생성자
     * 
     * @param s
     *            RecipientEncryptedKeys의 컬렉션(시퀀스 형태)
     */
    public RecipientEncryptedKeys(ASN1Sequence s) {
        int txsCount = 0;
        recipientEncryptedKeys = new ASN1EncodableVector();
        // Copies every element in order without checking its type. A malformed element only fails
        // later, when get converts it.
        while(txsCount < s.size()) {
            recipientEncryptedKeys.add(s.getObjectAt(txsCount++));
        }
    }

    /**
     * 태깅된 RecipientEncryptedKeys 오브젝트를 반환하는 메소드
     * 
     * @param obj
     *            태깅된 ASN.1 인코딩된 RecipientEncryptedKeys 오브젝트
     * @param explicit
     *            명시적 태깅 여부
     * @return RecipientEncryptedKeys 오브젝트
     */
    public static RecipientEncryptedKeys getInstance(ASN1TaggedObject obj,
            boolean explicit) {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * RecipientEncryptedKeys 객체를 생성하는 메소드
     * 
     * @param obj
     *            ASN.1 인코딩된 RecipientEncryptedKeys 시퀀스
     * @return RecipientEncryptedKeys 객체
     */
    public static RecipientEncryptedKeys getInstance(Object obj) {
        if(obj instanceof RecipientEncryptedKeys) {
            return (RecipientEncryptedKeys) obj;
        } else if(obj instanceof ASN1Sequence) {
            return new RecipientEncryptedKeys((ASN1Sequence) obj);
        }
        
        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
     */
    public DERObject toASN1Object() {
        // Elements are encoded in insertion order.
        return new DERSequence(recipientEncryptedKeys);
    }

    /**
     * 컬렉션 크기를 반환하는 메소드
     * 
     * @return 컬렉션 크기
     */
    public int size() {
        return recipientEncryptedKeys.size();
    }

    /**
     * 지정된 인덱스에 저장된 오브젝트를 반환하는 메소드
     * 
     * @param i
     *            인덱스
     * @return 지정된 인덱스에 저장된 오브젝트
     */
    public RecipientEncryptedKey get(int i) {
        // Converts on each call. Stored sequences are parsed into a new object every time, while
        // objects added through add are returned as they are.
        return RecipientEncryptedKey.getInstance(recipientEncryptedKeys.get(i));
    }

    /**
     * RecipientEncryptedKeys 컬렉션에 RecipientEncryptedKey 오브젝트를 추가하는 메소드
     * 
     * @param encryptedKeys
     *            RecipientEncryptedKeys 컬렉션에 추가될 RecipientEncryptedKey 오브젝트
     */
    public void add(RecipientEncryptedKey encryptedKeys) {
        recipientEncryptedKeys.add(encryptedKeys);
    }
}
