/*
 * Pairs a digest algorithm identifier with the digest bytes held as an octet string. The byte
 * constructor wraps the array in a DER octet string. Parsing converts the two sequence elements,
 * and toASN1Object writes them back in the same order.
 */
package com.soltato.jcaos.asn1.cms;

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

public class DigestInfo
		extends ASN1Encodable {
	public AlgorithmIdentifier digestAlgorithm;
	public ASN1OctetString digest;
	
	public DigestInfo(AlgorithmIdentifier digestAlgorithm,
			byte[] digest) {
		this.digestAlgorithm = digestAlgorithm;
		// The digest length is not compared with the algorithm, so any array, including an empty
		// one, is accepted.
		this.digest = new DEROctetString(digest);
	}
	
	public DigestInfo(ASN1Sequence seq) {
		// Exactly two elements are required, with the algorithm first and the digest second.
		if (seq.size() != 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("DigestInfo"));
		}
		
		this.digestAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		this.digest = DEROctetString.getInstance(seq.getObjectAt(1));
	}
	
	public static DigestInfo getInstance(Object obj) {
		if (obj instanceof DigestInfo) {
			return (DigestInfo)obj;
		}
		
		if (obj instanceof ASN1Sequence) {
			return new DigestInfo((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	public static DigestInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
		return DigestInfo.getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public AlgorithmIdentifier getDigestAlgorithm() {
		return this.digestAlgorithm;
	}
	
	public ASN1OctetString getDigest() {
		return this.digest;
	}
	
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		// Algorithm goes before digest, matching the order the sequence constructor reads back.
		v.add(this.digestAlgorithm);
		v.add(this.digest);
		
		return new DERSequence(v);
	}
}
