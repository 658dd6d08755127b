package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * <p>공개키자체를 담고 있는 RSAPublicKey를 클래스로 나타낸다.</p>
 * 
 * <pre>
 * RSAPublicKey ::= SEQUENCE {
 * 		  modulus           INTEGER,    -- n
 * 		  publicExponent    INTEGER     -- e
 * }
 * </pre>
 * 
 */
public class RSAPublicKey
extends ASN1Encodable {

	/**
	 * 생성자
	 * 
	 * @param seq - SEQUENCE
	 */
	public RSAPublicKey(ASN1Sequence seq) {
		// Exactly two elements are accepted: modulus n, then publicExponent e.
		if (seq.size() != 2) {
			throw new IllegalArgumentException(
				Resource.getErrMsg_InvalidFormat("RSAPublicKey"));
		}

		// The positions are fixed by the definition: index 0 is n and index 1 is e.
		this.modulus = DERInteger.getInstance(seq.getObjectAt(0));
		this.publicExponent = DERInteger.getInstance(seq.getObjectAt(1));
	}

	/**
	 * 생성자
	 * 
	 * @param modulus - modulus
	 * @param publicExponent - publicExponent
	 */
	public RSAPublicKey(byte[] modulus, int publicExponent) {
		this.modulus = new DERInteger(modulus);
		// An int exponent covers only values up to Integer.MAX_VALUE. Larger exponents go through
		// the byte[] constructor.
		this.publicExponent = new DERInteger(publicExponent);
	}

	/**
	 * 생성자
	 * 
	 * @param modulus - modulus
	 * @param publicExponent - publicExponent
	 */
	public RSAPublicKey(byte[] modulus, byte[] publicExponent) {
		this.modulus = new DERInteger(modulus);
		this.publicExponent = new DERInteger(publicExponent);
	}

	/**
	 * RSAPublicKey의 레퍼런스를 가져온다.
	 * 
	 * @param obj - 공개키자체
	 * @return RSAPublicKey
	 */
	public static RSAPublicKey getInstance(Object obj) {
		if (obj instanceof RSAPublicKey) {
			return (RSAPublicKey)obj;
		}

		if (obj instanceof ASN1Sequence) {
			 return new RSAPublicKey((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg("err.unknown.object"));
	}

	/* (non-Javadoc)
	 * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector vec = new ASN1EncodableVector();

		// Modulus comes first, in the same order the sequence constructor reads it back.
		vec.add(this.modulus);
		vec.add(this.publicExponent);

		return new DERSequence(vec);
	}

	/**
	 * modulus n을 가져온다.
	 * 
	 * @return n
	 */
	public DERInteger getModulus() {
		 return this.modulus;
	}

	/**
	 * publicExponent e를 가져온다.
	 * 
	 * @return e
	 */
	public DERInteger getPublicExponent() {
		 return this.publicExponent;
	}

	/** modulus (n) */
	public DERInteger modulus = null;

	/** publicExponent (e) */
	public DERInteger publicExponent = null;
}
