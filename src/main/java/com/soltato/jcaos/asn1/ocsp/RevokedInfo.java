/*
 * Records when a certificate was revoked and, optionally, why. The time is always present as a
 * generalized time. The reason is read from and written to an explicit [0] tag only when set, and
 * CertStatus uses this type for its revoked case.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.CRLReason;

import java.util.Date;

/**
 * RevokedInfo ::= SEQUENCE { revocationTime GeneralizedTime, revocationReason [0] EXPLICIT
 * CRLReason OPTIONAL }
 */
public class RevokedInfo extends ASN1Encodable {

	public DERGeneralizedTime revocationTime;
	public DEREnumerated revocationReason;

	/**
	 * A null reason leaves the field null, which drops the [0] element on encoding. The date is
	 * converted to a generalized time.
	 */
	public RevokedInfo(Date revocationTime, CRLReason revocationReason) {
		this.revocationTime = new DERGeneralizedTime(revocationTime);
		this.revocationReason = revocationReason;
	}

	public RevokedInfo(ASN1Sequence seq) {
		revocationTime = DERGeneralizedTime.getInstance(seq.getObjectAt(0));
		// Any second element is taken as the reason and cast to a tagged object. Elements after it
		// are ignored.
		if (seq.size() > 1) {
			revocationReason = DEREnumerated.getInstance((ASN1TaggedObject) seq.getObjectAt(1), true);
		}
	}

	public static RevokedInfo getInstance(Object obj) {
		if (obj == null || obj instanceof RevokedInfo) {
			return (RevokedInfo) obj;
		}
		return new RevokedInfo(ASN1Sequence.getInstance(obj));
	}

	public static RevokedInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public DERGeneralizedTime getRevocationTime() {
		return revocationTime;
	}

	public DEREnumerated getRevocationReason() {
		return revocationReason;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(revocationTime);
		if (revocationReason != null) {
			v.add(new DERTaggedObject(true, 0, revocationReason));
		}
		return new DERSequence(v);
	}
}
