package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.resources.Resource;

/**
 * <p>인증서의 SubjectName이나 IssuerName등의 Name필드를 나타낸다.</p>
 * 
 * <pre>
 * Name ::= CHOICE {
 * 		  rdnSequence RDNSequence
 * }
 * </pre>
 * 
 */
public class Name
extends ASN1Encodable
implements ASN1Choice {

	/**
	 * 생성자
	 * 
	 * @param name - Name
	 */
	public Name(RDNSequence name) {
		this.name = name;
	}

	/**
	 * Name의 레퍼런스를 가져온다.
	 * 
	 * @param obj - component obj
	 * @return Name
	 */
	public static Name getInstance(Object obj) {
		if (obj instanceof Name) {
			return (Name)obj;
		}

		// A bare SEQUENCE is taken as the rdnSequence arm, the only CHOICE alternative this class
		// handles. Anything else, including null, throws IllegalArgumentException.
		if (obj instanceof ASN1Sequence) {
			return new Name(RDNSequence.getInstance(obj));
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * ASN1TaggedObject에서 레퍼런스를 가져온다.
	 * 
	 * @param obj - tagged obj
	 * @param isExplicit - explicit 여부
	 * @return Name
	 */
	public static Name getInstance(ASN1TaggedObject obj, boolean isExplicit) {
		// The tagged content must already be a SEQUENCE (or a Name), or the cast throws
		// ClassCastException.
		return getInstance((ASN1Sequence)obj.getObject());
	}

	/* (non-Javadoc)
	 * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
	 */
	public DERObject toASN1Object() {
		// This cast relies on name holding an RDNSequence. The constructor always stores one, but
		// the field is public and can be reassigned.
		return ((RDNSequence)this.name).toASN1Object();
	}

	/**
	 * name 참조값을 가져온다.
	 * 
	 * @return DEREncodable
	 */
	public DEREncodable getName() {
		return this.name;
	}

	/** name */
	public DEREncodable name = null;
}
