/*
 * Describes the status of one certificate inside an OCSP response: its identifier, its status, the
 * time of this update, and optional next-update time and extensions. Parsing takes the first three
 * elements by position and then sorts any later tagged elements by tag number. Encoding writes the
 * optional parts under explicit [0] and [1] tags only when they are set.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;

import java.util.Date;

/**
 * SingleResponse ::= SEQUENCE { certID CertID, certStatus CertStatus, thisUpdate
 * GeneralizedTime, nextUpdate [0] EXPLICIT GeneralizedTime OPTIONAL, singleExtensions [1]
 * EXPLICIT Extensions OPTIONAL } (RFC 6960)
 */
public class SingleResponse extends ASN1Encodable {

	public CertID certID;
	public CertStatus certStatus;
	public DERGeneralizedTime thisUpdate;
	public DERGeneralizedTime nextUpdate;
	public Extensions singleExtensions;

	public SingleResponse(CertID certID, CertStatus certStatus, Date thisUpdate, Date nextUpdate, Extensions singleExtensions) {
		this.certID = certID;
		this.certStatus = certStatus;
		this.thisUpdate = new DERGeneralizedTime(thisUpdate);
		// A null next-update date stays null, so the [0] element is left out on encoding.
		this.nextUpdate = nextUpdate == null ? null : new DERGeneralizedTime(nextUpdate);
		this.singleExtensions = singleExtensions;
	}

	public SingleResponse(ASN1Sequence seq) {
		certID = CertID.getInstance(seq.getObjectAt(0));
		certStatus = CertStatus.getInstance(seq.getObjectAt(1));
		thisUpdate = DERGeneralizedTime.getInstance(seq.getObjectAt(2));
		// Optional elements are matched by tag rather than by position, so they may appear in
		// either order. A tag other than 0 or 1 is skipped, and if a tag repeats, the last one
		// wins.
		for (int i = 3; i < seq.size(); i++) {
			// Every element after the third is cast to a tagged object.
			ASN1TaggedObject t = (ASN1TaggedObject) seq.getObjectAt(i);
			if (t.getTagNo() == 0) {
				nextUpdate = DERGeneralizedTime.getInstance(t, true);
			} else if (t.getTagNo() == 1) {
				singleExtensions = Extensions.getInstance(t, true);
			}
		}
	}

	public static SingleResponse getInstance(Object obj) {
		if (obj == null || obj instanceof SingleResponse) {
			return (SingleResponse) obj;
		}
		return new SingleResponse(ASN1Sequence.getInstance(obj));
	}

	public CertID getCertID() {
		return certID;
	}

	public CertStatus getCertStatus() {
		return certStatus;
	}

	public DERGeneralizedTime getThisUpdate() {
		return thisUpdate;
	}

	public DERGeneralizedTime getNextUpdate() {
		return nextUpdate;
	}

	public Extensions getSingleExtensions() {
		return singleExtensions;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(certID);
		v.add(certStatus);
		v.add(thisUpdate);
		if (nextUpdate != null) {
			v.add(new DERTaggedObject(true, 0, nextUpdate));
		}
		if (singleExtensions != null) {
			v.add(new DERTaggedObject(true, 1, singleExtensions));
		}
		return new DERSequence(v);
	}
}
