/*
 * Holds the fields of an RSA private key and moves them between Java objects and the ASN.1
 * sequence form. Keys come in through the field-by-field constructor or by parsing a sequence
 * through getInstance. toASN1Object writes the same fields back in the same fixed order, adding
 * the optional trailing element only when it is set.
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
 * RSAPrivateKey ::= SEQUENCE { version, modulus, publicExponent, privateExponent, prime1,
 * prime2, exponent1, exponent2, coefficient, otherPrimeInfos OtherPrimeInfos OPTIONAL } (PKCS #1)
 */
public class RSAPrivateKey extends ASN1Encodable {

	public int version;
	public BigInteger modulus;
	public BigInteger publicExponent;
	public BigInteger privateExponent;
	public BigInteger prime1;
	public BigInteger prime2;
	public BigInteger exponent1;
	public BigInteger exponent2;
	public BigInteger coefficient;
	/**
	 * Extra element after the nine fixed integers, kept as an unparsed sequence. It is null when
	 * the input had only nine elements or when the key was built from numbers.
	 */
	public ASN1Sequence otherPrimeInfos;

	/**
	 * Builds a key from numbers with no trailing element, so its encoding has exactly nine
	 * integers.
	 */
	public RSAPrivateKey(int version, BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent,
			BigInteger prime1, BigInteger prime2, BigInteger exponent1, BigInteger exponent2, BigInteger coefficient) {
		this.version = version;
		this.modulus = modulus;
		this.publicExponent = publicExponent;
		this.privateExponent = privateExponent;
		this.prime1 = prime1;
		this.prime2 = prime2;
		this.exponent1 = exponent1;
		this.exponent2 = exponent2;
		this.coefficient = coefficient;
	}

	public RSAPrivateKey(ASN1Sequence seq) {
		// The nine fixed integers are required. A shorter sequence is rejected before any element
		// is read, so a partial key is never built.
		if (seq.size() < 9) {
			throw new IllegalArgumentException("Bad sequence size: " + seq.size());
		}
		version = DERInteger.getInstance(seq.getObjectAt(0)).getValue().intValue();
		modulus = DERInteger.getInstance(seq.getObjectAt(1)).getPositiveValue();
		publicExponent = DERInteger.getInstance(seq.getObjectAt(2)).getPositiveValue();
		privateExponent = DERInteger.getInstance(seq.getObjectAt(3)).getPositiveValue();
		prime1 = DERInteger.getInstance(seq.getObjectAt(4)).getPositiveValue();
		prime2 = DERInteger.getInstance(seq.getObjectAt(5)).getPositiveValue();
		exponent1 = DERInteger.getInstance(seq.getObjectAt(6)).getPositiveValue();
		exponent2 = DERInteger.getInstance(seq.getObjectAt(7)).getPositiveValue();
		coefficient = DERInteger.getInstance(seq.getObjectAt(8)).getPositiveValue();
		// Only element 9 is kept as the trailing part, and anything after it is ignored.
		if (seq.size() > 9) {
			otherPrimeInfos = ASN1Sequence.getInstance(seq.getObjectAt(9));
		}
	}

	/**
	 * Null and existing instances pass through unchanged. Any other object is read as a sequence
	 * and handed to the parsing constructor.
	 */
	public static RSAPrivateKey getInstance(Object obj) {
		if (obj == null || obj instanceof RSAPrivateKey) {
			return (RSAPrivateKey) obj;
		}
		return new RSAPrivateKey(ASN1Sequence.getInstance(obj));
	}

	public static RSAPrivateKey getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public BigInteger getModulus() { return modulus; }
	public BigInteger getPublicExponent() { return publicExponent; }
	public BigInteger getPrivateExponent() { return privateExponent; }
	public BigInteger getPrime1() { return prime1; }
	public BigInteger getPrime2() { return prime2; }
	public BigInteger getExponent1() { return exponent1; }
	public BigInteger getExponent2() { return exponent2; }
	public BigInteger getCoefficient() { return coefficient; }

	/** Key size: bit length of the modulus rounded up to whole bytes. */
	public int getBit() {
		// Example: a 2047-bit modulus gives (2047 + 7) / 8 = 256 with integer division, and 256
		// times 8 gives 2048. A 2048-bit modulus also gives 2048.
		return (modulus.bitLength() + 7) / 8 * 8;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(new DERInteger(version));
		v.add(new DERInteger(modulus));
		v.add(new DERInteger(publicExponent));
		v.add(new DERInteger(privateExponent));
		v.add(new DERInteger(prime1));
		v.add(new DERInteger(prime2));
		v.add(new DERInteger(exponent1));
		v.add(new DERInteger(exponent2));
		v.add(new DERInteger(coefficient));
		// The order matches the parse constructor, so a parsed key encodes back with every element
		// in the same position.
		if (otherPrimeInfos != null) v.add(otherPrimeInfos);
		return new DERSequence(v);
	}
}
