package com.soltato.jcaos.asn1.pkcs8;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

/** EncryptedPrivateKeyInfo

	EncryptedPrivateKeyInfo ::= SEQUENCE {
		encryptionAlgorithm  AlgorithmIdentifier,
		encryptedData        OCTET STRING }
*/
public class EncryptedPrivateKeyInfo extends ASN1Encodable {
	/**
		encryptionAlgorithm
		해시함수 및 암호화 알고리즘을 식별하는 데 사용됨.
	*/
	public AlgorithmIdentifier encryptionAlgorithm = null;
	/**
		encryptedData
		암호화된 개인키의 정보가 존재함
	*/
	public ASN1OctetString encryptedData = null;

	/**
	 * Exactly two elements are required, algorithm first and data second. Any other count is
	 * rejected before either field is read.
	 */
	public EncryptedPrivateKeyInfo(ASN1Sequence seq)	{
		if (seq.size() != 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EncryptedPrivateKeyInfo"));
		}
		encryptionAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		encryptedData = ASN1OctetString.getInstance(seq.getObjectAt(1));
	}

	/**
	 * 시퀀스 생성자.
	 * 
	 * @param encryptionAlgorithm
	 * @param encryptedData
	 */
	public EncryptedPrivateKeyInfo(AlgorithmIdentifier encryptionAlgorithm, byte[] encryptedData) {
		this.encryptionAlgorithm = encryptionAlgorithm;
		// The raw bytes are wrapped as an OCTET STRING, matching the type that the sequence
		// constructor reads back.
		this.encryptedData = new DEROctetString(encryptedData);
	}
	
	/** Return an EncryptedPrivateKeyInfo instance.
	 * Accepts an EncryptedPrivateKeyInfo instance or an object that can be converted into one.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static EncryptedPrivateKeyInfo getInstance(Object obj) 	{
		// The same instance is returned when it is already converted. Null and other types reach
		// the exception.
		if (obj instanceof EncryptedPrivateKeyInfo) return (EncryptedPrivateKeyInfo)obj;
		else if (obj instanceof ASN1Sequence) return new EncryptedPrivateKeyInfo((ASN1Sequence)obj);
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	/** Return an EncryptedPrivateKeyInfo instance from a tagged object.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static EncryptedPrivateKeyInfo getInstnace(ASN1TaggedObject obj, boolean explicit) {
		// The tagged content must itself be a SEQUENCE, which is then held to the two-element
		// rule.
		return (getInstance(ASN1Sequence.getInstance(obj, explicit)));
	}


	/**
		encryptionAlgorithm
		해시함수 및 암호화 알고리즘을 식별하는 데 사용됨
	*/
	public AlgorithmIdentifier getEncryptionAlgorithm()	{
		return encryptionAlgorithm;
	}

	/**
		encryptedData
		암호화된 개인키의 정보가 존재함
	*/
	public ASN1OctetString getEncryptedData() {
		return encryptedData;
	}
	
	public DERObject toASN1Object() {	
		ASN1EncodableVector v = new ASN1EncodableVector();
		// The encoding order must match the decoding order: algorithm at index 0, data at index 1.
		v.add(encryptionAlgorithm);
		v.add(encryptedData);
		return new DERSequence(v);
	}


}
