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
 * PKCS#5 v2.1 EncryptionScheme의 AlgorithmParameter를 표현한다.
 * <pre>
 *     PBES2-params ::= SEQUENCE {
 *                         keyDerivationFunc AlgorithmIdentifier {{PBES2-KDFs}},
 *                         encryptionScheme AlgorithmIdentifier {{PBES2-Encs}}
 *                     }
 * </pre>
 */
public class PBES2_params extends ASN1Encodable {
	// keyDerivationFunc
	public AlgorithmIdentifier keyDerivationFunc = null;
	// encryptionScheme
	public AlgorithmIdentifier encryptionScheme = null;

	/**
	 * Both algorithm identifiers are required, and any size other than 2 throws. Index 0 is always
	 * read as keyDerivationFunc and index 1 as encryptionScheme.
	 */
	public PBES2_params(ASN1Sequence seq) {
		if(seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("PBES2_params"));

		// keyDerivationFunc
		this.keyDerivationFunc = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		// encryptionScheme
		this.encryptionScheme = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
	}

	/**
	 * keyDerivationFunc와 encryptionScheme를 이용해 Params 객체를 생성한다.
	 * @param keyDerivationFunc keyDerivationFunc
	 * @param encryptionScheme encryptionScheme
	 */
	public PBES2_params(AlgorithmIdentifier keyDerivationFunc, AlgorithmIdentifier encryptionScheme) {
		// Both arguments are stored as given, with no null check. Whatever is passed here goes
		// straight into the sequence built by toASN1Object.
		this.keyDerivationFunc = keyDerivationFunc;
		this.encryptionScheme = encryptionScheme;
	}

	/**
	 * Object에서 Params 객체를 가져온다.
	 * @param obj 객체
	 * @return Params 객체
	 */
	public static PBES2_params getInstance(Object obj) {
		// An existing PBES2_params is returned as the same instance. Null and any other type reach
		// the exception.
		if(obj instanceof PBES2_params)
			return (PBES2_params) obj;
		else if(obj instanceof ASN1Sequence)
			return new PBES2_params((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * ASN1TaggedObject에서 Params 객체를 가져온다.
	 * @param obj ASN1TaggedObject
	 * @param isExplicit explicit 여부
	 * @return Params 객체
	 */
	public static PBES2_params getInstance(ASN1TaggedObject obj, boolean isExplicit) {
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
	 * encryptionScheme 조회
	 * @return encryptionScheme
	 */
	public AlgorithmIdentifier getEncryptionScheme() {
		return this.encryptionScheme;
	}

	@Override
	public DERObject toASN1Object() {
		// The order must match the decoding constructor, keyDerivationFunc first and
		// encryptionScheme second.
		ASN1EncodableVector v = new ASN1EncodableVector();

		// keyDerivationFunc
		v.add(this.keyDerivationFunc);
		// encryptionScheme
		v.add(this.encryptionScheme);

		return new DERSequence(v);
	}
}
