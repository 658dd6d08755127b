/*
 * Carries an RSA public key as a modulus and a public exponent, converting between these two
 * numbers and a two-element ASN.1 sequence. Parsing and encoding use the same order, with the
 * modulus first.
 */
package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

import java.math.BigInteger;

/**
 * RSAPublicKey ::= SEQUENCE { modulus INTEGER, publicExponent INTEGER } (PKCS #1)
 */
public class RSAPublicKey extends ASN1Encodable {

	public BigInteger modulus;
	public BigInteger publicExponent;

	public RSAPublicKey(BigInteger modulus, BigInteger publicExponent) {
		this.modulus = modulus;
		this.publicExponent = publicExponent;
	}

	public RSAPublicKey(ASN1Sequence seq) {
		// Exactly two elements are accepted, and both fewer and more are rejected. The private key
		// parser, by contrast, allows a trailing element.
		if (seq.size() != 2) {
			throw new IllegalArgumentException("Bad sequence size: " + seq.size());
		}
		modulus = DERInteger.getInstance(seq.getObjectAt(0)).getPositiveValue();
		publicExponent = DERInteger.getInstance(seq.getObjectAt(1)).getPositiveValue();
	}

	/**
	 * Null and existing instances pass through unchanged. Anything else goes through
	 * ASN1Sequence.getInstance and then the size check.
	 */
	public static RSAPublicKey getInstance(Object obj) {
		if (obj == null || obj instanceof RSAPublicKey) {
			return (RSAPublicKey) obj;
		}
		return new RSAPublicKey(ASN1Sequence.getInstance(obj));
	}

	public static RSAPublicKey getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public BigInteger getModulus() {
		return modulus;
	}

	public BigInteger getPublicExponent() {
		return publicExponent;
	}

	/** Key size: bit length of the modulus rounded up to whole bytes. */
	public int getBit() {
		// Example: a 1023-bit modulus gives (1023 + 7) / 8 = 128, and 128 times 8 gives 1024.
		return (modulus.bitLength() + 7) / 8 * 8;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(new DERInteger(modulus));
		v.add(new DERInteger(publicExponent));
		return new DERSequence(v);
	}
}
