/*
 * Holds the certificate policies extension as its parsed sequence and decodes a PolicyInformation
 * from an element only when get asks for it.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;

/**
 * CertificatePolicies ::= SEQUENCE SIZE (1..MAX) OF PolicyInformation
 */
public class CertificatePolicies extends ASN1Encodable {

	public ASN1Sequence seq;

	public CertificatePolicies(ASN1Sequence seq) {
		this.seq = seq;
	}

	public static CertificatePolicies getInstance(Object obj) {
		if (obj == null || obj instanceof CertificatePolicies) {
			return (CertificatePolicies) obj;
		}
		return new CertificatePolicies(ASN1Sequence.getInstance(obj));
	}

	public int size() {
		return seq.size();
	}

	public PolicyInformation get(int index) {
		return PolicyInformation.getInstance(seq.getObjectAt(index));
	}

	/**
	 * Returns the stored sequence, so the encoding matches what was parsed.
	 */
	public DERObject toASN1Object() {
		return seq;
	}
}
