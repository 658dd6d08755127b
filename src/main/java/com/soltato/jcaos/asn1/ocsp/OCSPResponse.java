/*
 * Holds an OCSP response status and, optionally, the response bytes. It converts to and from a
 * sequence whose second element holds the bytes under an explicit [0] tag.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

/**
 * OCSPResponse ::= SEQUENCE { responseStatus OCSPResponseStatus, responseBytes [0] EXPLICIT
 * ResponseBytes OPTIONAL } (RFC 6960)
 */
public class OCSPResponse extends ASN1Encodable {

	/**
	 * Declared as the general enumerated type so that parsing can store what it reads, while the
	 * constructor accepts an OCSPResponseStatus.
	 */
	public DEREnumerated responseStatus;
	public ResponseBytes responseBytes;

	public OCSPResponse(OCSPResponseStatus responseStatus, ResponseBytes responseBytes) {
		this.responseStatus = responseStatus;
		this.responseBytes = responseBytes;
	}

	public OCSPResponse(ASN1Sequence seq) {
		responseStatus = DEREnumerated.getInstance(seq.getObjectAt(0));
		// Response bytes are read only when exactly two elements are present. Otherwise the field
		// stays null.
		if (seq.size() == 2) {
			responseBytes = ResponseBytes.getInstance((ASN1TaggedObject) seq.getObjectAt(1), true);
		}
	}

	public static OCSPResponse getInstance(Object obj) {
		if (obj == null || obj instanceof OCSPResponse) {
			return (OCSPResponse) obj;
		}
		return new OCSPResponse(ASN1Sequence.getInstance(obj));
	}

	public DEREnumerated getResponseStatus() {
		return responseStatus;
	}

	public ResponseBytes getResponseBytes() {
		return responseBytes;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(responseStatus);
		if (responseBytes != null) {
			// A response without bytes, such as a bare status, encodes as a single-element
			// sequence.
			v.add(new DERTaggedObject(true, 0, responseBytes));
		}
		return new DERSequence(v);
	}
}
