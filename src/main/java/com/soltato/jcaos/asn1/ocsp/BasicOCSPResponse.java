/*
 * Models a signed OCSP response made of the response data, the signing algorithm, the signature
 * bits and an optional certificate list. A sequence is parsed by position: the first three
 * elements are always read, and the fourth only when present. toASN1Object rebuilds the same
 * layout, wrapping the certificates in an explicit [0] tag.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

/**
 * BasicOCSPResponse ::= SEQUENCE { tbsResponseData ResponseData, signatureAlgorithm,
 * signature BIT STRING, certs [0] EXPLICIT SEQUENCE OF Certificate OPTIONAL } (RFC 6960)
 */
public class BasicOCSPResponse extends ASN1Encodable {

	public ResponseData tbsResponseData;
	public AlgorithmIdentifier signatureAlgorithm;
	public DERBitString signature;
	/**
	 * Null means there is no certificate element. Both parsing and encoding use this to decide
	 * whether the [0] element exists.
	 */
	public ASN1EncodableVector certs;

	public BasicOCSPResponse(ResponseData tbsResponseData, AlgorithmIdentifier signatureAlgorithm, byte[] signature, ASN1EncodableVector certs) {
		this.tbsResponseData = tbsResponseData;
		this.signatureAlgorithm = signatureAlgorithm;
		this.signature = new DERBitString(signature);
		this.certs = certs;
	}

	public BasicOCSPResponse(ASN1Sequence seq) {
		tbsResponseData = ResponseData.getInstance(seq.getObjectAt(0));
		signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
		signature = DERBitString.getInstance(seq.getObjectAt(2));
		// The fourth element is cast to a tagged object and opened as an explicit sequence. Its
		// entries are copied one by one into a fresh vector and are not parsed as certificates.
		if (seq.size() > 3) {
			ASN1Sequence c = ASN1Sequence.getInstance((ASN1TaggedObject) seq.getObjectAt(3), true);
			certs = new ASN1EncodableVector();
			for (int i = 0; i < c.size(); i++) {
				certs.add(c.getObjectAt(i));
			}
		}
	}

	public static BasicOCSPResponse getInstance(Object obj) {
		if (obj == null || obj instanceof BasicOCSPResponse) {
			return (BasicOCSPResponse) obj;
		}
		return new BasicOCSPResponse(ASN1Sequence.getInstance(obj));
	}

	public ResponseData getTbsResponseData() {
		return tbsResponseData;
	}

	public AlgorithmIdentifier getSignatureAlgorithm() {
		return signatureAlgorithm;
	}

	public DERBitString getSignature() {
		return signature;
	}

	public ASN1EncodableVector getCerts() {
		return certs;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(tbsResponseData);
		v.add(signatureAlgorithm);
		v.add(signature);
		if (certs != null) {
			// The vector is wrapped in a new sequence and then in an explicit [0] tag, which
			// reverses the parse step.
			v.add(new DERTaggedObject(true, 0, new DERSequence(certs)));
		}
		return new DERSequence(v);
	}
}
