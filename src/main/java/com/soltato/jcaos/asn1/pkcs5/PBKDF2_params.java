package com.soltato.jcaos.asn1.pkcs5;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.oid.OIDAlgorithm;
import com.soltato.jcaos.resources.Resource;

/**
 * PKCS#5 v2.1 keyDerivationFunc(PBKDF2)의 AlgorithmParameter를 표현한다.
 * <pre>
 *     SaltSources ::= CHOICE {
 *          specified OCTET STRING,
 *          otherSource AlgorithmIdentifier {{PBKDF2-SaltSources}}
 *     }
 *
 *     PBKDF2-params ::= SEQUENCE {
 *                          salt SaltSources,
 *                          iterationCount INTEGER(1..MAX),
 *                          keyLength INTEGER(1..MAX) OPTIONAL,
 *                          prf AlgorithmIdentifier {{PBKDF2-PRFs}} OPTIONAL
 *                       }
 * </pre>
 */
public class PBKDF2_params extends ASN1Encodable {
	// salt(specified|otherSource)
	public ASN1OctetString salt_specified = null;
	/**
	 * The decoding constructor sets only one of the two salt fields. If both are non-null,
	 * toASN1Object writes salt_specified and drops salt_otherSource.
	 */
	public AlgorithmIdentifier salt_otherSource = null;
	// iterationCount(INTEGER)
	public DERInteger iterationCount = null;
	// keyLength(INTEGER)
	public DERInteger keyLength = null;
	// prf(AlgorithmIdentifier)
	public AlgorithmIdentifier prf = null;

	/**
	 * Accepts 2 to 4 elements in this order: salt, iterationCount, then the optional keyLength and
	 * prf.
	 */
	public PBKDF2_params(ASN1Sequence seq) {
		if(seq.size() < 2 || seq.size() > 4)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("PBKDF2_params"));

		// nSeqCount counts the elements not yet consumed. Each field read lowers it, and it must
		// end at zero.
		int nSeqCount = seq.size();
		int nSeqIndex = 0;

		// salt(specified|otherSource)
		DEREncodable dobjSalt = seq.getObjectAt(nSeqIndex++);
		nSeqCount--;

		// The salt CHOICE is resolved by type. An OCTET STRING becomes the specified salt, and
		// anything else is parsed as an AlgorithmIdentifier.
		if(dobjSalt instanceof ASN1OctetString)
			this.salt_specified = ASN1OctetString.getInstance(dobjSalt);
		else
			this.salt_otherSource = AlgorithmIdentifier.getInstance(dobjSalt);

		// iterationCount
		this.iterationCount = DERInteger.getInstance(seq.getObjectAt(nSeqIndex++));
		nSeqCount--;

		// keyLength
		if(nSeqCount > 0 && seq.getObjectAt(nSeqIndex) instanceof DERInteger) {
			// keyLength is told apart from prf by type. With three elements whose third is a
			// SEQUENCE, keyLength stays null and that element is taken as prf.
			this.keyLength = DERInteger.getInstance(seq.getObjectAt(nSeqIndex++));
			nSeqCount--;
		}

		// prf
		if(nSeqCount > 0 && seq.getObjectAt(nSeqIndex) instanceof ASN1Sequence) {
			// prf is recognised as an ASN1Sequence. For example, salt, count, keyLength and prf
			// make four elements, and nSeqCount ends at 0.
			this.prf = AlgorithmIdentifier.getInstance(seq.getObjectAt(nSeqIndex++));
			nSeqCount--;
		}

		// An element that matches neither optional field leaves nSeqCount above zero and is
		// rejected. An example is prf placed before keyLength.
		if(nSeqCount != 0)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("PBKDF2_params"));
	}

	/**
	 * salt와 iterationCount 이용해 객체를 생성한다.
	 * @param salt salt값
	 * @param iterationCount iterationCount값
	 */
	public PBKDF2_params(byte[] salt, int iterationCount) {
		// salt(specified)
		this.salt_specified = new DEROctetString(salt);
		// iterationCount
		this.iterationCount = new DERInteger(iterationCount);
	}

	/**
	 * Object에서 PBKDF2 객체를 가져온다.
	 * @param obj 객체
	 * @return PBKDF2 객체
	 */
	public static PBKDF2_params getInstance(Object obj) {
		if(obj instanceof PBKDF2_params)
			return (PBKDF2_params) obj;
		else if(obj instanceof ASN1Sequence)
			return new PBKDF2_params((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * ASN1TaggedObject에서 PBKDF2 객체를 가져온다.
	 * @param obj ASN1TaggedObject
	 * @param isExplicit explicit 여부
	 * @return PBKDF2 객체
	 */
	public static PBKDF2_params getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	/**
	 * salt(specified) 조회
	 * @return salt(specified)
	 */
	public ASN1OctetString getSalt_specified() {
		return this.salt_specified;
	}

	/**
	 * salt(otherSource) 조회
	 * @return salt(otherSource)
	 */
	public AlgorithmIdentifier getSalt_otherSource() {
		return this.salt_otherSource;
	}

	/**
	 * iteration count 조회
	 * @return iteration count
	 */
	public DERInteger getIterationCount() {
		return this.iterationCount;
	}

	/**
	 * key length 조회
	 * @return key length
	 */
	public DERInteger geKeyLength() {
		return this.keyLength;
	}

	/**
	 * prf 조회
	 * @return prf
	 */
	public AlgorithmIdentifier getPrf() {
		// When prf is absent, a new hmacWithSHA1 identifier with NULL parameters is returned on
		// each call. The field stays null, so toASN1Object still omits prf.
		if(this.prf == null) {
			return new AlgorithmIdentifier(OIDAlgorithm.id_hmacWithSHA1, new DERNull());
		}
		return this.prf;
	}

	@Override
	public DERObject toASN1Object() {
		// Optional fields are written only when non-null. This keeps the order salt,
		// iterationCount, keyLength, prf that the decoding constructor expects.
		ASN1EncodableVector v = new ASN1EncodableVector();

		// salt(specified|otherSource)
		if(this.salt_specified != null) {
			v.add(this.salt_specified);
		} else {
			v.add(this.salt_otherSource);
		}

		// iterationCount
		v.add(this.iterationCount);

		// keyLength
		if(this.keyLength != null)
			v.add(this.keyLength);

		// prf
		if(this.prf != null)
			v.add(this.prf);

		return new DERSequence(v);
	}
}
