/*
 * Decodes one CRL distribution point, whose three fields are all optional and identified only by
 * their context tag numbers. Parsing takes whatever tagged elements are present, in any order.
 * Encoding writes back only the non-null fields in tag order 0, 1, 2, so an all-null instance
 * encodes as an empty sequence.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

/**
 * DistributionPoint ::= SEQUENCE { distributionPoint [0] DistributionPointName OPTIONAL,
 * reasons [1] IMPLICIT ReasonFlags OPTIONAL, cRLIssuer [2] IMPLICIT GeneralNames OPTIONAL }
 */
public class DistributionPoint extends ASN1Encodable {

	public DistributionPointName distributionPoint;
	public ReasonFlags reasons;
	public GeneralNames cRLIssuer;

	public DistributionPoint(ASN1Sequence seq) {
		for (int i = 0; i != seq.size(); i++) {
			// Every element must be a tagged object; tag numbers other than 0 to 2 are skipped,
			// and a repeated tag overwrites the earlier value.
			ASN1TaggedObject t = ASN1TaggedObject.getInstance(seq.getObjectAt(i));
			switch (t.getTagNo()) {
			case 0:
				// Tag 0 is explicit, so its inner object is itself the tagged
				// DistributionPointName choice.
				distributionPoint = DistributionPointName.getInstance(t, true);
				break;
			case 1:
				reasons = new ReasonFlags(DERBitString.getInstance(t, false));
				break;
			case 2:
				cRLIssuer = GeneralNames.getInstance(t, false);
				break;
			}
		}
	}

	public static DistributionPoint getInstance(Object obj) {
		if (obj == null || obj instanceof DistributionPoint) {
			return (DistributionPoint) obj;
		}
		return new DistributionPoint(ASN1Sequence.getInstance(obj));
	}

	public DistributionPointName getDistributionPoint() {
		return distributionPoint;
	}

	public ReasonFlags getReasons() {
		return reasons;
	}

	public GeneralNames getCRLIssuer() {
		return cRLIssuer;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		if (distributionPoint != null) v.add(new DERTaggedObject(0, distributionPoint));
		// reasons and cRLIssuer are written with implicit tags, matching the false flag used when
		// reading them.
		if (reasons != null) v.add(new DERTaggedObject(false, 1, reasons));
		if (cRLIssuer != null) v.add(new DERTaggedObject(false, 2, cRLIssuer));
		return new DERSequence(v);
	}
}
