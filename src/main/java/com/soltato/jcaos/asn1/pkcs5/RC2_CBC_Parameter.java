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
 * PKCS#5 EncryptionScheme(RC2)의 AlgorithmParameter를 표현한다.
 * <pre>
 *     RC2_CBC_Parameter ::= SEQUENCE {
 *                         rc2ParameterVersion INTEGER OPTIONAL,
 *                         iv OCTET STRING(SIZE(8))
 *                     }
 * </pre>
 */
public class RC2_CBC_Parameter extends ASN1Encodable {
	// rc2ParameterVersion(INTEGER)
	public DERInteger rc2ParameterVersion = null;
	// iv(OCTET STRING)
	public ASN1OctetString iv = null;

	/**
	 * RC2 Version과 IV를 이용해 객체를 생성한다.
	 * @param rc2ParameterVersion RC2 Version
	 * @param iv IV
	 */
	public RC2_CBC_Parameter(int rc2ParameterVersion, byte[] iv) {
		// The IV must be exactly 8 bytes, one RC2 block. The version number is stored as given,
		// with no range check.
		if(iv.length != 8)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidLength("iv", 8));

		// rc2ParameterVersion
		this.rc2ParameterVersion = new DERInteger(rc2ParameterVersion);
		// iv
		this.iv = new DEROctetString(iv);
	}

	/**
	 * One element means iv only, and two mean rc2ParameterVersion then iv. The IV length is not
	 * checked when decoding, unlike the array constructors.
	 */
	public RC2_CBC_Parameter(ASN1Sequence seq) {
		if(seq.size() < 1 || seq.size() > 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("RC2_CBC_Parameter"));

		int nSeqIndex = 0;

		// rc2ParameterVersion
		if(seq.size() == 2)
			this.rc2ParameterVersion = DERInteger.getInstance(seq.getObjectAt(nSeqIndex++));

		// iv
		this.iv = ASN1OctetString.getInstance(seq.getObjectAt(nSeqIndex));
	}

	/**
	 * IV를 이용해 객체를 생성한다.
	 * @param iv IV
	 */
	public RC2_CBC_Parameter(byte[] iv) {
		// This form leaves rc2ParameterVersion null, so toASN1Object emits a one-element sequence
		// holding only the IV.
		if(iv.length != 8)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidLength("iv", 8));

		// iv
		this.iv = new DEROctetString(iv);
	}

	/**
	 * Object에서 RC2-CBC Params 객체를 가져온다.
	 * @param obj 객체
	 * @return RC2-CBC Params 객체
	 */
	public static RC2_CBC_Parameter getInstance(Object obj) {
		// An existing RC2_CBC_Parameter is returned as the same instance. Null and any other type
		// reach the exception.
		if(obj instanceof RC2_CBC_Parameter)
			return (RC2_CBC_Parameter) obj;
		else if(obj instanceof ASN1Sequence)
			return new RC2_CBC_Parameter((ASN1Sequence)obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * ASN1TaggedObject에서 RC2-CBC Params 객체를 가져온다.
	 * @param obj ASN1TaggedObject
	 * @param isExplicit explicit 여부
	 * @return RC2-CBC Params 객체
	 */
	public static RC2_CBC_Parameter getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		return getInstance(ASN1Sequence.getInstance(obj, isExplicit));
	}

	/**
	 * RC2 Version 조회
	 * @return RC2 Version
	 */
	public DERInteger getRc2ParameterVersion() {
		return this.rc2ParameterVersion;
	}

	/**
	 * IV 조회
	 * @return IV
	 */
	public ASN1OctetString getIV() {
		return this.iv;
	}

	@Override
	public DERObject toASN1Object() {
		// The version is omitted when null. That gives the one-element form the decoding
		// constructor reads as iv only.
		ASN1EncodableVector v = new ASN1EncodableVector();

		// rc2ParameterVersion
		if(this.rc2ParameterVersion != null)
			v.add(this.rc2ParameterVersion);

		// iv
		v.add(this.iv);

		return new DERSequence(v);
	}
}
