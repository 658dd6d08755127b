/*
 * Pairs a policy qualifier's object identifier with its qualifier value. The value is kept as
 * whatever ASN.1 object appeared and is not decoded further. Encoding writes the two back as a
 * sequence in the same order.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;

/**
 * PolicyQualifierInfo ::= SEQUENCE { policyQualifierId OBJECT IDENTIFIER, qualifier ANY }
 */
public class PolicyQualifierInfo extends ASN1Encodable {

	public DERObjectIdentifier policyQualifierId;
	public DEREncodable qualifier;

	public PolicyQualifierInfo(DERObjectIdentifier policyQualifierId, DEREncodable qualifier) {
		this.policyQualifierId = policyQualifierId;
		this.qualifier = qualifier;
	}

	public PolicyQualifierInfo(ASN1Sequence seq) {
		// Exactly two elements are required; the error reports the size found.
		if (seq.size() != 2) {
			throw new IllegalArgumentException("Bad sequence size: " + seq.size());
		}
		policyQualifierId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		// The qualifier's ASN.1 type is left to the caller, who can pick a decoder from
		// policyQualifierId.
		qualifier = seq.getObjectAt(1);
	}

	public static PolicyQualifierInfo getInstance(Object obj) {
		if (obj == null || obj instanceof PolicyQualifierInfo) {
			return (PolicyQualifierInfo) obj;
		}
		return new PolicyQualifierInfo(ASN1Sequence.getInstance(obj));
	}

	public DERObjectIdentifier getPolicyQualifierId() {
		return policyQualifierId;
	}

	public DEREncodable getQualifier() {
		return qualifier;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(policyQualifierId);
		v.add(qualifier);
		return new DERSequence(v);
	}
}
