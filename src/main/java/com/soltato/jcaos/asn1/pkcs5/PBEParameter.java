package com.soltato.jcaos.asn1.pkcs5;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * PKCS#5 v1.5 EncryptionScheme의 AlgorithmParameter를 표현한다.
 * <pre>
 *     PBEParameter ::= SEQUENCE {
 *                         salt OCTET STRING(SIZE(8)),
 *                         iterationCount INTEGER
 *                     }
 * </pre>
 */
public class PBEParameter extends ASN1Encodable {
	// salt(OCTET STRING)
	public ASN1OctetString salt = null;
	// iterationCount(INTEGER)
	public DERInteger iterationCount = null;

	/**
	 * Decoding constructor. The sequence must hold exactly two elements, salt and then
	 * iterationCount, or it throws. Unlike the byte-array constructor, it does not check the salt
	 * length.
	 */
	public PBEParameter(ASN1Sequence seq) {
		if(seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("PBEParameter"));

		// salt
		this.salt = ASN1OctetString.getInstance(seq.getObjectAt(0));
		// iterationCount
		this.iterationCount = DERInteger.getInstance(seq.getObjectAt(1));
	}

	/**
	 * salt와 iterationCount를 이용해 객체를 생성한다. salt길이는 8바이트여야 한다. (1.5 기준)
	 * @param salt salt값
	 * @param iterationCount iterationCount값
	 */
	public PBEParameter(byte[] salt, int iterationCount) {
		// Only the 8-byte salt of PKCS#5 v1.5 is accepted, so a 16-byte salt throws here. A null
		// array fails on the length read before any message is built.
		if(salt.length != 8)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidLength("salt", 8));

		// salt
		this.salt = new DEROctetString(salt);
		// iterationCount
		this.iterationCount = new DERInteger(iterationCount);
	}

	/**
	 * Object에서 PBEParameter 객체를 가져온다.
	 * @param obj 객체
	 * @return PBEParameter 객체
	 */
	public static PBEParameter getInstance(Object obj) {
		// An existing PBEParameter is returned as the same instance. Null and any type other than
		// ASN1Sequence fall through to the exception.
		if(obj instanceof PBEParameter)
			return (PBEParameter) obj;
		else if(obj instanceof ASN1Sequence)
			return new PBEParameter((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * ASN1TaggedObject에서 PBEParameter 객체를 가져온다.
	 * @param obj ASN1TaggedObject
	 * @param isExplicit explicit 여부
	 * @return PBEParameter 객체
	 */
	public static PBEParameter getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	/**
	 * salt 조회
	 * @return salt
	 */
	public ASN1OctetString getSalt() {
		return this.salt;
	}

	/**
	 * iteration count 조회
	 * @return iteration count
	 */
	public DERInteger getIterationCount() {
		return this.iterationCount;
	}

	@Override
	public DERObject toASN1Object() {
		// The element order must stay salt, then iterationCount, because the decoding constructor
		// reads index 0 as salt and index 1 as the count.
		ASN1EncodableVector v = new ASN1EncodableVector();

		// salt
		v.add(this.salt);
		// iterationCount
		v.add(this.iterationCount);

		return new DERSequence(v);
	}
}
