/*
 * Pairs an OCSP request body with an optional signature. It parses from and encodes to a sequence
 * in which the signature, when present, sits second under an explicit [0] tag.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

/**
 * OCSPRequest ::= SEQUENCE { tbsRequest TBSRequest, optionalSignature [0] EXPLICIT Signature
 * OPTIONAL } (RFC 6960)
 */
public class OCSPRequest extends ASN1Encodable {

	public TBSRequest tbsRequest;
	/**
	 * Null when the request is unsigned, which is how the one-argument constructor leaves it.
	 */
	public Signature optionalSignature;

	public OCSPRequest(TBSRequest tbsRequest) {
		this.tbsRequest = tbsRequest;
	}

	public OCSPRequest(TBSRequest tbsRequest, Signature optionalSignature) {
		this.tbsRequest = tbsRequest;
		this.optionalSignature = optionalSignature;
	}

	public OCSPRequest(ASN1Sequence seq) {
		tbsRequest = TBSRequest.getInstance(seq.getObjectAt(0));
		// The signature is read only when the sequence has exactly two elements, with the second
		// taken as an explicitly tagged object.
		if (seq.size() == 2) {
			optionalSignature = Signature.getInstance((ASN1TaggedObject) seq.getObjectAt(1), true);
		}
	}

	public static OCSPRequest getInstance(Object obj) {
		if (obj == null || obj instanceof OCSPRequest) {
			return (OCSPRequest) obj;
		}
		return new OCSPRequest(ASN1Sequence.getInstance(obj));
	}

	public TBSRequest getTbsRequest() {
		return tbsRequest;
	}

	public Signature getOptionalSignature() {
		return optionalSignature;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(tbsRequest);
		if (optionalSignature != null) {
			// A null signature skips this element entirely, so an unsigned request encodes as a
			// one-element sequence.
			v.add(new DERTaggedObject(true, 0, optionalSignature));
		}
		return new DERSequence(v);
	}
}
