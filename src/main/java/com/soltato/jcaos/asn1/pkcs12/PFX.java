/*
 * Top-level PKCS #12 structure: a version, the authenticated content and an optional MAC. A null
 * macData stands for no MAC. A two-element sequence parses to null, and encoding leaves the
 * element out when it is null, so the optional part round-trips.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.ContentInfo;

/**
 * PFX ::= SEQUENCE { version INTEGER {v3(3)}, authSafe ContentInfo, macData MacData OPTIONAL }
 */
public class PFX extends ASN1Encodable {

	public DERInteger version;
	public ContentInfo authSafe;
	public MacData macData;

	/**
	 * macData may be null to build a PFX that carries no MAC.
	 */
	public PFX(int version, ContentInfo authSafe, MacData macData) {
		this.version = new DERInteger(version);
		this.authSafe = authSafe;
		this.macData = macData;
	}

	public PFX(ASN1Sequence seq) {
		version = DERInteger.getInstance(seq.getObjectAt(0));
		authSafe = ContentInfo.getInstance(seq.getObjectAt(1));
		// Any size other than 3 leaves macData null.
		if (seq.size() == 3) {
			macData = MacData.getInstance(seq.getObjectAt(2));
		}
	}

	public static PFX getInstance(Object obj) {
		if (obj == null || obj instanceof PFX) {
			return (PFX) obj;
		}
		return new PFX(ASN1Sequence.getInstance(obj));
	}

	public DERInteger getVersion() {
		return version;
	}

	public ContentInfo getAuthSafe() {
		return authSafe;
	}

	public MacData getMacData() {
		return macData;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(version);
		v.add(authSafe);
		if (macData != null) {
			v.add(macData);
		}
		return new DERSequence(v);
	}
}
