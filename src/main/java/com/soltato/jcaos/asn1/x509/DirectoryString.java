/*
 * Wraps one of the string types allowed for directory attribute values and reads its text back.
 * getInstance accepts T61, Printable, UTF8 and BMP strings, or a non-empty sequence whose first
 * element is one of them. getString picks the matching accessor by runtime type, and text given as
 * a Java String is stored as a UTF8String.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBMPString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERT61String;
import com.soltato.jcaos.asn1.DERUTF8String;

/**
 * DirectoryString ::= CHOICE { teletexString, printableString, universalString, utf8String,
 * bmpString } (RFC 5280).
 */
public class DirectoryString extends ASN1Encodable implements ASN1Choice {

	public DERObject string;

	public DirectoryString(DERObject string) {
		this.string = string;
	}

	public DirectoryString(String string) {
		this.string = new DERUTF8String(string);
	}

	public static DirectoryString getInstance(Object obj) {
		if (obj == null || obj instanceof DirectoryString) {
			return (DirectoryString) obj;
		}
		if (obj instanceof DERT61String || obj instanceof DERPrintableString || obj instanceof DERUTF8String
				|| obj instanceof DERBMPString) {
			return new DirectoryString((DERObject) obj);
		}
		// A sequence is unwrapped to its first element and tried again, so SEQUENCE {
		// PrintableString } yields the PrintableString; an empty sequence falls through to the
		// exception.
		if (obj instanceof com.soltato.jcaos.asn1.ASN1Sequence && ((com.soltato.jcaos.asn1.ASN1Sequence) obj).size() > 0) {
			return getInstance(((com.soltato.jcaos.asn1.ASN1Sequence) obj).getObjectAt(0).getDERObject());
		}
		throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
	}

	/**
	 * The explicit flag is ignored; the tagged object's inner object is used.
	 */
	public static DirectoryString getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(obj.getObject());
	}

	public String getString() {
		if (string instanceof DERT61String) return ((DERT61String) string).getString();
		if (string instanceof DERPrintableString) return ((DERPrintableString) string).getString();
		if (string instanceof DERBMPString) return ((DERBMPString) string).getString();
		// Anything not matched above is cast to DERUTF8String.
		return ((DERUTF8String) string).getString();
	}

	public DERObject toASN1Object() {
		return string;
	}
}
