/*
 * Wraps the sequence of CRL distribution points and decodes an element only when get is called.
 * toASN1Object returns the stored sequence unchanged.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;

/**
 * CRLDistributionPoints ::= SEQUENCE SIZE (1..MAX) OF DistributionPoint
 */
public class CRLDistributionPoints extends ASN1Encodable {

	public ASN1Sequence seq;

	public CRLDistributionPoints(ASN1Sequence seq) {
		this.seq = seq;
	}

	public static CRLDistributionPoints getInstance(Object obj) {
		if (obj == null || obj instanceof CRLDistributionPoints) {
			return (CRLDistributionPoints) obj;
		}
		return new CRLDistributionPoints(ASN1Sequence.getInstance(obj));
	}

	public int size() {
		return seq.size();
	}

	/**
	 * Each call builds the DistributionPoint again from the stored element; index must be below
	 * size().
	 */
	public DistributionPoint get(int index) {
		return DistributionPoint.getInstance(seq.getObjectAt(index));
	}

	public DERObject toASN1Object() {
		return seq;
	}
}
