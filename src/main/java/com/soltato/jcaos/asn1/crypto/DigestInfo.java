package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

/**
 * The DigestInfo object. <pre>
 * DigestInfo ::= SEQUENCE {
 *   digestAlgorithm AlgorithmIdentifier,
 *   digest OCTET STRING
 * }
 * </pre>
 * 
 */
public class DigestInfo extends ASN1Encodable {
	/**
	 * Both fields are set by either constructor, and toASN1Object writes them in this order.
	 */
	public AlgorithmIdentifier digestAlgorithm = null;
	public ASN1OctetString digest = null;

	/**
	 * Constructor
	 * 
	 * @param seq
	 * @throws IllegalArgumentException
	 */
	public DigestInfo(ASN1Sequence seq) throws IllegalArgumentException {
		// Both fields are mandatory, so exactly two elements are accepted: index 0 is the
		// algorithm, index 1 the digest.
		if (seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("DigestInfo"));

		this.digestAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		this.digest = ASN1OctetString.getInstance(seq.getObjectAt(1));
	}

	/**
	 * Constructor
	 * 
	 * @param digestAlgId
	 * @param digest
	 */
	public DigestInfo(AlgorithmIdentifier digestAlgId, byte[] digest) {
		this.digestAlgorithm = digestAlgId;
		// The digest bytes are wrapped as an OCTET STRING; the algorithm identifier is stored by
		// reference.
		this.digest = new DEROctetString(digest);
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @return
	 */
	public static DigestInfo getInstance(Object obj) {
		if (obj instanceof DigestInfo)
			return (DigestInfo) obj;
		if (obj instanceof ASN1Sequence)
			return new DigestInfo((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @param explicit
	 * @return
	 */
	public static DigestInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
		// Unlike getInstance(Object), this always builds a new object and goes through the size
		// check.
		return new DigestInfo(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * This method is used to get digest algorithm identifier.
	 * 
	 * @return AlgorithmIdentifier object.
	 */
	public AlgorithmIdentifier getDigestAlgorithm() {
		return digestAlgorithm;
	}

	/**
	 * This method is used to get digest.
	 * 
	 * @return ASN1OctetString object.
	 */
	public ASN1OctetString getDigest() {
		return digest;
	}

	/**
	 * Returns a DERObject.
	 * 
	 * @return DERSquence Object.
	 */
	public DERObject toASN1Object() {
		// Order must match the sequence constructor, which reads index 0 as the algorithm;
		// swapping them breaks a re-parse.
		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(this.digestAlgorithm);
		v.add(this.digest);

		return new DERSequence(v);
	}
}
