package com.soltato.jcaos.asn1.pkcs8;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

/** PrivateKeyInfo
	
	PrivateKeyInfo ::= SEQUENCE {
		version              INTEGER,
		privateKeyAlgorithm  AlgorithmIdentifier,
		privateKey           OCTET STRING,
		attributes           [0] IMPLICIT Attributes OPTIONAL }
*/
public class PrivateKeyInfo extends ASN1Encodable {
	/**
	 * PrivateKeyInfo의 버전(PrivateKeyInfo가 현재 가지는 데이터의 형식을 구분
	 */ 
	public DERInteger version = new DERInteger(0);
	/**
	 * 이 PrivateKeyInfo의 암호화 알고리즘(privateKey)의 알고리즘과 파라미터를 정의
	 */
	public AlgorithmIdentifier privateKeyAlgorithm = null;
	/**
	 * 개인키의 정보
	 * 
	 * 실제적으로 쓰이는 부분은 octet string
	 */
	public ASN1OctetString privateKey = null;
	/**
	 * 추가속성정보 
	 */
	public Attributes attributes	= null; 
/*
 *---------------------------------------------------------------------------------------------
 *						Constructor 
 *---------------------------------------------------------------------------------------------
 */
	/** 생성자 1
	 * 
	 * @param privateKeyAlgorithm
	 * @param privateKey
	 */
	public PrivateKeyInfo(AlgorithmIdentifier privateKeyAlgorithm, DEREncodable privateKey) {
		this.privateKeyAlgorithm = privateKeyAlgorithm;
		// The key structure is stored as the contents of an OCTET STRING, not as a separate
		// element, so the sequence constructor reads it back as octets.
		this.privateKey = new DEROctetString(privateKey);
	}
	

	/** 생성자 1
	 * 
	 * @param privateKeyAlgorithm
	 * @param privateKey
	 */
	public PrivateKeyInfo(AlgorithmIdentifier privateKeyAlgorithm, byte[] privateKey) {
		this.privateKeyAlgorithm = privateKeyAlgorithm;
		this.privateKey = new DEROctetString(privateKey);
	}
	
	/** 생성자 1
	 * 
	 * @param privateKeyAlgorithm
	 * @param privateKey
     * @param attributes 추가속성정보 
	 */
	public PrivateKeyInfo(AlgorithmIdentifier privateKeyAlgorithm, byte[] privateKey, Attributes attributes) {
		this.privateKeyAlgorithm = privateKeyAlgorithm;
		this.privateKey = new DEROctetString(privateKey);
        // Attributes may be null. In that case toASN1Object leaves out the optional [0] field and
        // writes three elements.
        this.attributes = attributes;
	}
	/** 생성자 2
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public PrivateKeyInfo(ASN1Sequence seq)	{
		// Three elements means no attributes and four means attributes are present. Any other
		// count is rejected.
		if ((seq.size() < 3) || (seq.size() > 4)) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("PrivateKeyInfo"));
		}
		// Fields are read by position, so version, algorithm and key must appear in that order.
		version = DERInteger.getInstance(seq.getObjectAt(0));
		privateKeyAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
		privateKey = DEROctetString.getInstance(seq.getObjectAt(2));
		if (seq.size() == 4) {
			// The fourth element must be a tagged object; a different type fails the cast with
			// ClassCastException. The false flag reads it as implicitly tagged, so the tag stands
			// in place of the attribute list's SEQUENCE tag.
			attributes = Attributes.getInstance((DERTaggedObject)seq.getObjectAt(3), false);
		}
	}
	
	/** Return a PrivateKeyInfo instance.
	 * Accepts a PrivateKeyInfo instance or an object that can be converted into one.
	 *
	 * @return PrivateKeyInfo instance
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static PrivateKeyInfo getInstance(Object obj) 	{
		if (obj instanceof PrivateKeyInfo) return (PrivateKeyInfo)obj;
		else if (obj instanceof ASN1Sequence) return new PrivateKeyInfo((ASN1Sequence)obj);
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	/** Return a PrivateKeyInfo instance from a tagged object.
	 *
	 * @return PrivateKeyInfo instance
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static PrivateKeyInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
		return (getInstance(ASN1Sequence.getInstance(obj, explicit)));
	}
	
	public DERInteger getVersion() {
		return version;
	}
	public AlgorithmIdentifier getPrivateKeyAlgorithm()	{
		return privateKeyAlgorithm;
	}
	
	public ASN1OctetString getPrivateKey() {
		return privateKey;
	}
	
    public Attributes getAttributes() {
        return attributes;
    }
	
	public DERObject toASN1Object()	{	
		ASN1EncodableVector v = new ASN1EncodableVector();
		// Unless parsed, version keeps its initial value of 0, so objects built from an algorithm
		// and key always encode version 0.
		v.add(version);
		v.add(privateKeyAlgorithm);
		v.add(privateKey);
        if (attributes != null) {
            // The false flag gives implicit [0], matching the way the sequence constructor decodes
            // the field.
            v.add(new DERTaggedObject(false, 0, attributes));
        }
       
		
		return new DERSequence(v);
	}
	
	

}
