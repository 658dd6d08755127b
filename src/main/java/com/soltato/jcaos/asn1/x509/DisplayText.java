/*
 * Holds the text of a policy notice in one of its allowed string types and returns it as a Java
 * String. Built from a type code, it picks IA5, BMP or UTF8 encoding. Wrapped from a decoded
 * object, it accepts those three types plus an unknown-tag object.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.DERBMPString;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERUTF8String;

/**
 * DisplayText ::= CHOICE { ia5String IA5String, visibleString VisibleString, bmpString
 * BMPString, utf8String UTF8String } (RFC 5280). Visible strings are written as UTF8String.
 */
public class DisplayText extends ASN1Encodable implements ASN1Choice {

	public static final int CONTENT_TYPE_IA5STRING = 0;
	public static final int CONTENT_TYPE_BMPSTRING = 1;
	public static final int CONTENT_TYPE_UTF8STRING = 2;
	public static final int CONTENT_TYPE_VISIBLESTRING = 3;

	public DERObject contents;

	/**
	 * Only the IA5 and BMP codes have their own case; CONTENT_TYPE_UTF8STRING,
	 * CONTENT_TYPE_VISIBLESTRING and any other number fall to UTF8String.
	 */
	public DisplayText(int type, String text) {
		switch (type) {
		case CONTENT_TYPE_IA5STRING:
			contents = new DERIA5String(text);
			break;
		case CONTENT_TYPE_BMPSTRING:
			contents = new DERBMPString(text);
			break;
		default:
			contents = new DERUTF8String(text);
			break;
		}
	}

	public DisplayText(DERObject contents) {
		this.contents = contents;
	}

	public static DisplayText getInstance(Object obj) {
		if (obj == null || obj instanceof DisplayText) {
			return (DisplayText) obj;
		}
		if (obj instanceof DERIA5String || obj instanceof DERBMPString || obj instanceof DERUTF8String
				|| obj instanceof com.soltato.jcaos.asn1.DERUnknownTag) {
			return new DisplayText((DERObject) obj);
		}
		throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
	}

	public String getString() {
		if (contents instanceof DERIA5String) return ((DERIA5String) contents).getString();
		if (contents instanceof DERBMPString) return ((DERBMPString) contents).getString();
		if (contents instanceof DERUTF8String) return ((DERUTF8String) contents).getString();
		// Contents that match none of the three string types are cast to DERUnknownTag, and its
		// data bytes are decoded as US-ASCII, one character per byte.
		return new String(((com.soltato.jcaos.asn1.DERUnknownTag) contents).getData(), java.nio.charset.StandardCharsets.US_ASCII);
	}

	public DERObject toASN1Object() {
		return contents;
	}
}
