package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * The OtherPrime information object.
 * <pre>
 * OtherPrimeInfo ::= SEQUENCE {
 *   prime INTEGER,  -- ri
 *   exponent INTEGER,  -- di
 *   coefficient INTEGER  -- ti
 * }
 * </pre>
 * 
 */
public class OtherPrimeInfo extends ASN1Encodable {
	/**
	 * All three components are mandatory and kept in definition order: prime, exponent,
	 * coefficient.
	 */
	public DERInteger prime = null;
	public DERInteger exponent = null;
	public DERInteger coefficient = null;

	/**
	 * Constructor
	 * 
	 * @param seq
	 * @exception IllegalArgumentException
	 */
	public OtherPrimeInfo(ASN1Sequence seq) throws IllegalArgumentException {
		// Exactly three elements; with no optional fields, any other count is rejected.
		if (seq.size() != 3)
			throw new IllegalArgumentException(Resource
					.getErrMsg_InvalidFormat("OtherPrimeInfo"));

		this.prime = DERInteger.getInstance(seq.getObjectAt(0));
		this.exponent = DERInteger.getInstance(seq.getObjectAt(1));
		this.coefficient = DERInteger.getInstance(seq.getObjectAt(2));
	}

	/**
	 * Constructor
	 * 
	 * @param prime
	 * @param exponent
	 * @param coefficient
	 */
	public OtherPrimeInfo(byte[] prime, byte[] exponent, byte[] coefficient) {
		// Each byte array becomes a DERInteger, passed straight through with no length or null
		// check here.
		this.prime = new DERInteger(prime);
		this.exponent = new DERInteger(exponent);
		this.coefficient = new DERInteger(coefficient);
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @return
	 */
	public static OtherPrimeInfo getInstance(Object obj) {
		// null fails both tests and reaches the exception; an existing instance is returned
		// unchanged.
		if (obj instanceof OtherPrimeInfo)
			return (OtherPrimeInfo) obj;
		if (obj instanceof ASN1Sequence)
			return new OtherPrimeInfo((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @param explicit
	 * @return
	 */
	public static OtherPrimeInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
		return new OtherPrimeInfo(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * This method is used to get the prime.
	 * 
	 * @return
	 */
	public DERInteger getPrime() {
		return this.prime;
	}

	/**
	 * This method is used to get the exponent.
	 * 
	 * @return
	 */
	public DERInteger getExponent() {
		return this.exponent;
	}

	/**
	 * This method is used to get the coefficient.
	 * 
	 * @return
	 */
	public DERInteger getCoefficient() {
		return this.coefficient;
	}

	/**
	 * Returns a DERObject.
	 * 
	 * @return DERSquence object.
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector vect = new ASN1EncodableVector();

		// Order must match the sequence constructor, which reads prime, exponent and coefficient
		// at indices 0, 1 and 2.
		vect.add(this.prime);
		vect.add(this.exponent);
		vect.add(this.coefficient);

		return new DERSequence(vect);
	}
}
