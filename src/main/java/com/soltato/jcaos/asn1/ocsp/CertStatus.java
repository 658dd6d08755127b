/*
 * Represents the three-way certificate status choice as a tag number plus a value, where only tag
 * 1 carries data. Parsing reads the tag, and toASN1Object writes the value back under the same tag
 * using implicit tagging.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERTaggedObject;

/**
 * CertStatus ::= CHOICE { good [0] IMPLICIT NULL, revoked [1] IMPLICIT RevokedInfo,
 * unknown [2] IMPLICIT NULL }
 */
public class CertStatus extends ASN1Encodable implements ASN1Choice {

	/**
	 * The tag number written back on encoding. For every tag except 1, the value is a DERNull.
	 */
	public int tagNo;
	public DEREncodable value;

	/** good (0) or unknown (2). */
	public CertStatus(int tagNo) {
		this.tagNo = tagNo;
		this.value = new DERNull();
	}

	public CertStatus(RevokedInfo info) {
		this.tagNo = 1;
		this.value = info;
	}

	/**
	 * Tag 1 is read as an implicitly tagged RevokedInfo sequence. Any other tag, including numbers
	 * above 2, becomes a DERNull.
	 */
	public CertStatus(ASN1TaggedObject choice) {
		this.tagNo = choice.getTagNo();
		if (tagNo == 1) {
			value = RevokedInfo.getInstance(ASN1Sequence.getInstance(choice, false));
		} else {
			value = new DERNull();
		}
	}

	public static CertStatus getInstance(Object obj) {
		if (obj == null || obj instanceof CertStatus) {
			return (CertStatus) obj;
		}
		if (obj instanceof ASN1TaggedObject) {
			return new CertStatus((ASN1TaggedObject) obj);
		}
		throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
	}

	/**
	 * Unwraps the inner object and hands it to getInstance. The explicit flag is not consulted.
	 */
	public static CertStatus getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(obj.getObject());
	}

	public int getTag() {
		return tagNo;
	}

	public DEREncodable getStatus() {
		return value;
	}

	public DERObject toASN1Object() {
		return new DERTaggedObject(false, tagNo, value);
	}
}
