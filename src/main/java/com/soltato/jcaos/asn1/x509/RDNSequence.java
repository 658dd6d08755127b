package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * <p>RDN을 담고 있는 Sequence</p>
 * 
 * <pre>
 * RDNSequence ::= SEQUENCE OF RelativeDistinguishedName
 * RelativeDistinguishedName ::= SET SIZE (1..MAX) OF AttributeTypeAndValue
 * 
 * AttributeTypeAndValue ::= SEQUENCE {
 * 		  type  AttributeType,
 * 		  value AttributeValue
 * }
 * </pre>
 * 
 *
 */
public class RDNSequence
extends ASN1Encodable {

	/**
	 * 생성자
	 * 
	 */
	public RDNSequence() {
		// The sequence starts empty, and an empty RDNSequence encodes as an empty SEQUENCE.
		this.rdnSeq = new ASN1EncodableVector();
	}

	/**
	 * 생성자
	 * 
	 * @param seq - RDN Sequence
	 */
	public RDNSequence(ASN1Sequence seq) {
		this.rdnSeq = new ASN1EncodableVector();

		// The RDNs are copied undecoded and in input order. Their order is part of the name, and
		// toASN1Object writes them back in the same order.
		for (int i=0;i<seq.size();i++) {
			this.rdnSeq.add(seq.getObjectAt(i));
		}
	}

	/**
	 * RDN Sequence의 레퍼런스를 가져온다.
	 * 
	 * @param obj - component obj
	 * @return RDNSequence
	 */
	public static RDNSequence getInstance(Object obj) {
		if (obj instanceof RDNSequence) {
			return (RDNSequence)obj;
		}

		if (obj instanceof ASN1Sequence) {
			return new RDNSequence((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg("err.unknown.object"));

	}

	/* (non-Javadoc)
	 * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
	 */
	public DERObject toASN1Object() {
		return new DERSequence(this.rdnSeq);
	}

	/**
	 * RDN Sequence 개수를 가져온다.
	 *  
	 * @return RDN Sequence 개수
	 */
	public int size() {
		return this.rdnSeq.size();
	}

	/**
	 * index번째의 RelativeDistinguishedName을 가져온다.
	 * 
	 * @param index - index
	 * @return index번째의 RelativeDistinguishedName
	 */
	public RelativeDistinguishedName get(int index) {
		// The element is converted on access. One that is neither an ASN1Set nor a
		// RelativeDistinguishedName throws IllegalArgumentException here, not when it was parsed.
		return RelativeDistinguishedName.getInstance(this.rdnSeq.get(index));
	}

	/**
	 * RelativeDistinguishedName을 추가한다.
	 * 
	 * @param rdn - RelativeDistinguishedName
	 */
	public void add(RelativeDistinguishedName rdn) {
		// The RDN is appended at the end, so the order of add calls becomes the order of RDNs in
		// the encoded name.
		this.rdnSeq.add(rdn);
	}

	/** vector of RelativeDistinguishedName */
	public ASN1EncodableVector rdnSeq = null;
}
