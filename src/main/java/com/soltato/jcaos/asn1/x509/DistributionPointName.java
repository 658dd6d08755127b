/*
 * Represents how a distribution point is named: a full list of general names under tag 0, or a
 * name relative to the CRL issuer under tag 1. The tag number read becomes type. It picks how the
 * content is decoded and is written back as the implicit tag on encoding.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;

/**
 * DistributionPointName ::= CHOICE { fullName [0] IMPLICIT GeneralNames,
 * nameRelativeToCRLIssuer [1] IMPLICIT RelativeDistinguishedName }
 */
public class DistributionPointName extends ASN1Encodable implements ASN1Choice {

	public static final int FULL_NAME = 0;
	public static final int NAME_RELATIVE_TO_CRL_ISSUER = 1;

	public int type;
	public DEREncodable name;

	/**
	 * type and name are not checked against each other; the pair is encoded as given.
	 */
	public DistributionPointName(int type, DEREncodable name) {
		this.type = type;
		this.name = name;
	}

	public DistributionPointName(GeneralNames name) {
		this(FULL_NAME, name);
	}

	public DistributionPointName(ASN1TaggedObject obj) {
		this.type = obj.getTagNo();
		// Only tag 0 is decoded as GeneralNames; tag 1 or any other number is read as a SET, the
		// RDN form.
		if (type == FULL_NAME) {
			this.name = GeneralNames.getInstance(obj, false);
		} else {
			this.name = ASN1Set.getInstance(obj, false);
		}
	}

	public static DistributionPointName getInstance(Object obj) {
		if (obj == null || obj instanceof DistributionPointName) {
			return (DistributionPointName) obj;
		}
		if (obj instanceof ASN1TaggedObject) {
			return new DistributionPointName((ASN1TaggedObject) obj);
		}
		throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
	}

	/**
	 * The CHOICE is tagged explicitly inside its holder's tag, whatever the flag says.
	 */
	public static DistributionPointName getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(obj.getObject());
	}

	public int getType() {
		return type;
	}

	/**
	 * GeneralNames for fullName, the RDN set for nameRelativeToCRLIssuer.
	 */
	public DEREncodable getDistributionPointName() {
		return name;
	}

	public DERObject toASN1Object() {
		// Implicit tagging with type as the tag number mirrors how the constructor reads tag 0 and
		// tag 1 content.
		return new DERTaggedObject(false, type, name);
	}
}
