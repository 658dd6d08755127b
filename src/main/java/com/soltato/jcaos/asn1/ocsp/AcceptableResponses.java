/*
 * Keeps an ordered list of object identifiers, filled either by parsing a sequence or by calling
 * add. The list is encoded back as a sequence in insertion order.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;

/**
 * AcceptableResponses ::= SEQUENCE OF OBJECT IDENTIFIER (RFC 6960 4.4.3)
 */
public class AcceptableResponses extends ASN1Encodable {

	/**
	 * Starts empty, so a default-constructed instance encodes as an empty sequence.
	 */
	public ASN1EncodableVector types = new ASN1EncodableVector();

	public AcceptableResponses() {
	}

	public AcceptableResponses(ASN1Sequence seq) {
		for (int i = 0; i < seq.size(); i++) {
			types.add(DERObjectIdentifier.getInstance(seq.getObjectAt(i)));
		}
	}

	public static AcceptableResponses getInstance(Object obj) {
		if (obj == null || obj instanceof AcceptableResponses) {
			return (AcceptableResponses) obj;
		}
		return new AcceptableResponses(ASN1Sequence.getInstance(obj));
	}

	/**
	 * Takes the identifier in its dotted string form and wraps it. get casts each entry back to an
	 * identifier.
	 */
	public void add(String type) {
		types.add(new DERObjectIdentifier(type));
	}

	public int size() {
		return types.size();
	}

	public DERObjectIdentifier get(int index) {
		return (DERObjectIdentifier) types.get(index);
	}

	public DERObject toASN1Object() {
		return new DERSequence(types);
	}
}
