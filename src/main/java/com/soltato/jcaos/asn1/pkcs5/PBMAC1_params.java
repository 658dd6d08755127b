package com.soltato.jcaos.asn1.pkcs5;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

/**
 * PKCS#5 v2.1 PBMAC1의 AlgorithmParameter를 표현한다.
 * <pre>
 *     PBMAC1-params ::= SEQUENCE {
 *                          keyDerivationFunc AlgorithmIdentifier {{PBMAC1-KDFs}},
 *                          messageAuthScheme AlgorithmIdentifier {{PBMAC1-MACs}}
 *                       }
 * </pre>
 */
public class PBMAC1_params extends ASN1Encodable {
	// keyDerivationFunc
	public AlgorithmIdentifier keyDerivationFunc = null;
	// messageAuthScheme
	public AlgorithmIdentifier messageAuthScheme = null;

	/**
	 * Exactly two elements are required, and any other size throws. Index 0 is read as
	 * keyDerivationFunc and index 1 as messageAuthScheme.
	 */
	public PBMAC1_params(ASN1Sequence seq) {
		if(seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("PBMAC1_params"));

		// keyDerivationFunc
		this.keyDerivationFunc = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		// messageAuthScheme
		this.messageAuthScheme = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
	}

	/**
	 * keyDerivationFunc와 messageAuthScheme를 이용해 Params 객체를 생성한다.
	 * @param keyDerivationFunc keyDerivationFunc
	 * @param messageAuthScheme messageAuthScheme
	 */
	public PBMAC1_params(AlgorithmIdentifier keyDerivationFunc, AlgorithmIdentifier messageAuthScheme) {
		// Both arguments are stored as given, with no null check. toASN1Object adds them to the
		// sequence exactly as passed.
		this.keyDerivationFunc = keyDerivationFunc;
		this.messageAuthScheme = messageAuthScheme;
	}

	/**
	 * Object에서 Params 객체를 가져온다.
	 * @param obj 객체
	 * @return Params 객체
	 */
	public static PBMAC1_params getInstance(Object obj) {
		// An existing PBMAC1_params is returned as the same instance. Null and any other type
		// reach the exception.
		if(obj instanceof PBMAC1_params)
			return (PBMAC1_params) obj;
		else if(obj instanceof ASN1Sequence)
			return new PBMAC1_params((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * ASN1TaggedObject에서 Params 객체를 가져온다.
	 * @param obj ASN1TaggedObject
	 * @param isExplicit explicit 여부
	 * @return Params 객체
	 */
	public static PBMAC1_params getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	/**
	 * keyDerivationFunc 조회
	 * @return keyDerivationFunc
	 */
	public AlgorithmIdentifier getKeyDerivationFunc() {
		return this.keyDerivationFunc;
	}

	/**
	 * messageAuthScheme 조회
	 * @return messageAuthScheme
	 */
	public AlgorithmIdentifier getMessageAuthScheme() {
		return this.messageAuthScheme;
	}

	@Override
	public DERObject toASN1Object() {
		// The order must match the decoding constructor, keyDerivationFunc first and then
		// messageAuthScheme, or a re-decode swaps them.
		ASN1EncodableVector v = new ASN1EncodableVector();

		// keyDerivationFunc
		v.add(this.keyDerivationFunc);
		// messageAuthScheme
		v.add(this.messageAuthScheme);

		return new DERSequence(v);
	}
}
