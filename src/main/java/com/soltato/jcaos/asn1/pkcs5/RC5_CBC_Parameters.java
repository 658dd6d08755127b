package com.soltato.jcaos.asn1.pkcs5;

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
 * PKCS#5 EncryptionScheme(RC5)의 AlgorithmParameter를 표현한다.
 * <pre>
 *     RC5-CBC-Parameters ::= SEQUENCE {
 *                         version INTEGER {V1-0(16)},
 *                         rounds INTEGER(8..127),
 *                         blockSizeInBits INTEGER(64 | 128),
 *                         iv OCTET STRING OPTIONAL
 *                     }
 * </pre>
 */
public class RC5_CBC_Parameters {
	// version(INTEGER)
	public DERInteger version = null;
	// rounds(INTEGER)
	public DERInteger rounds = null;
	// blockSizeInBits(INTEGER)
	public DERInteger blockSizeInBits = null;
	// iv(OCTET STRING)
	public ASN1OctetString iv = null;

	/**
	 * IV를 미포함한 RC5 CBC 관련 정보를 이용해 객체를 생성한다.
	 * @param version RC5 버전
	 * @param rounds rounds
	 * @param blockSizeInBits block size(bits)
	 */
	public RC5_CBC_Parameters(int version, int rounds, int blockSizeInBits) {
		// Delegates with a null IV, so the iv field stays null and is left out of the encoding. An
		// empty array passed to the four-argument constructor has the same effect.
		this(version, rounds, blockSizeInBits, null);
	}

	/**
	 * IV를 포함한 RC5 CBC 관련 정보를 이용해 객체를 생성한다.
	 * @param version RC5 버전
	 * @param rounds rounds
	 * @param blockSizeInBits block size(bits)
	 * @param iv IV
	 */
	public RC5_CBC_Parameters(int version, int rounds, int blockSizeInBits, byte[] iv) {
		// 0x10 is 16, the V1-0 value in the definition above. Any other version throws.
		if(version != 0x10)
			throw new IllegalArgumentException(Resource.getErrMsg("err.invalid.version"));
		// rounds must lie in 8..127 inclusive, so 7 and 128 throw. blockSizeInBits must be exactly
		// 64 or 128.
		if(rounds < 8 || rounds > 127)
			throw new IllegalArgumentException(Resource.getErrMsg("err.invalid.rounds"));
		if(blockSizeInBits != 64 && blockSizeInBits != 128)
			throw new IllegalArgumentException(Resource.getErrMsg("err.invalid.block.size"));

		// version(INTEGER)
		this.version = new DERInteger(version);
		// rounds(INTEGER)
		this.rounds = new DERInteger(rounds);
		// blockSizeInBits(INTEGER)
		this.blockSizeInBits = new DERInteger(blockSizeInBits);

		// iv(OCTET STRING)
		if(iv != null && iv.length != 0)
			this.iv = new DEROctetString(iv);
	}

	/**
	 * Three elements mean no IV, and four mean the IV comes last. Unlike the int constructor,
	 * version, rounds and block size are not range-checked here.
	 */
	public RC5_CBC_Parameters(ASN1Sequence v) {
		if(v.size() < 3 || v.size() > 4)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("RC5_CBC_Parameters"));

		int nVecIndex = 0;

		// version(INTEGER)
		this.version = DERInteger.getInstance(v.getObjectAt(nVecIndex++));
		// rounds(INTEGER)
		this.rounds = DERInteger.getInstance(v.getObjectAt(nVecIndex++));
		// blockSizeInBits(INTEGER)
		this.blockSizeInBits = DERInteger.getInstance(v.getObjectAt(nVecIndex++));

		// iv(OCTET STRING)
		if(v.size() == 4)
			this.iv = DEROctetString.getInstance(v.getObjectAt(nVecIndex));
	}

	/**
	 * Object에서 RC5-CBC Params 객체를 가져온다.
	 * @param obj 객체
	 * @return RC5-CBC Params 객체
	 */
	public static RC5_CBC_Parameters getInstance(Object obj) {
		if(obj instanceof RC5_CBC_Parameters)
			return (RC5_CBC_Parameters) obj;
		else if(obj instanceof ASN1Sequence)
			return new RC5_CBC_Parameters((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * ASN1TaggedObject에서 RC5-CBC Params 객체를 가져온다.
	 * @param obj ASN1TaggedObject
	 * @param isExplicit explicit 여부
	 * @return RC5-CBC Params 객체
	 */
	public static RC5_CBC_Parameters getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	/**
	 * RC5 버전 조회
	 * @return RC5 버전
	 */
	public DERInteger getVersion() {
		return this.version;
	}

	/**
	 * rounds 조회
	 * @return rounds
	 */
	public DERInteger getRounds() {
		return this.rounds;
	}

	/**
	 * blockSizeInBits 조회
	 * @return blockSizeInBits
	 */
	public DERInteger getBlockSizeInBits() {
		return this.blockSizeInBits;
	}

	/**
	 * IV 조회
	 * @return IV
	 */
	public ASN1OctetString getIV() {
		return this.iv;
	}

	/**
	 * ASN.1 객체를 DERObject 형태로 변환
	 * @return DERObject
	 */
	public DERObject toASN1Object() {
		// The IV is written only when present. The output then has three or four elements, which
		// is what the decoding constructor accepts.
		ASN1EncodableVector v = new ASN1EncodableVector();

		// version(INTEGER)
		v.add(this.version);
		// rounds(INTEGER)
		v.add(this.rounds);
		// blockSizeInBits(INTEGER)
		v.add(this.blockSizeInBits);
		// iv(OCTET STRING)
		if(this.iv != null)
			v.add(this.iv);

		return new DERSequence(v);
	}
}
