/*
 * Pairs a response type identifier with the response content as an octet string. The content bytes
 * are carried as they are and not parsed here, and encoding writes the type and then the content.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;

/**
 * ResponseBytes ::= SEQUENCE { responseType OBJECT IDENTIFIER, response OCTET STRING }
 */
public class ResponseBytes extends ASN1Encodable {

	public DERObjectIdentifier responseType;
	public ASN1OctetString response;

	/**
	 * The type is given in dotted string form and the content as raw bytes, and both are wrapped
	 * into their ASN.1 types.
	 */
	public ResponseBytes(String responseType, byte[] response) {
		this.responseType = new DERObjectIdentifier(responseType);
		this.response = new DEROctetString(response);
	}

	/**
	 * Reads positions 0 and 1 only, with no size check, so extra elements are ignored.
	 */
	public ResponseBytes(ASN1Sequence seq) {
		responseType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		response = ASN1OctetString.getInstance(seq.getObjectAt(1));
	}

	public static ResponseBytes getInstance(Object obj) {
		if (obj == null || obj instanceof ResponseBytes) {
			return (ResponseBytes) obj;
		}
		return new ResponseBytes(ASN1Sequence.getInstance(obj));
	}

	public static ResponseBytes getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public DERObjectIdentifier getResponseType() {
		return responseType;
	}

	/**
	 * Returns the octet string wrapper, not the raw bytes.
	 */
	public ASN1OctetString getResonse() {
		return response;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(responseType);
		v.add(response);
		return new DERSequence(v);
	}
}
