/*
 * Describes one certificate query in an OCSP request: the certificate identifier plus optional
 * per-request extensions. It is parsed by position and encoded back with the extensions under an
 * explicit [0] tag when they are set.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;

/**
 * Request ::= SEQUENCE { reqCert CertID, singleRequestExtensions [0] EXPLICIT OPTIONAL }
 */
public class Request extends ASN1Encodable {

	public CertID reqCert;
	/**
	 * Null unless parsed from a two-element sequence or assigned directly, because the constructor
	 * never sets it.
	 */
	public Extensions singleRequestExtensions;

	public Request(CertID reqCert) {
		this.reqCert = reqCert;
	}

	public Request(ASN1Sequence seq) {
		reqCert = CertID.getInstance(seq.getObjectAt(0));
		if (seq.size() == 2) {
			singleRequestExtensions = Extensions.getInstance((ASN1TaggedObject) seq.getObjectAt(1), true);
		}
	}

	public static Request getInstance(Object obj) {
		if (obj == null || obj instanceof Request) {
			return (Request) obj;
		}
		return new Request(ASN1Sequence.getInstance(obj));
	}

	public CertID getReqCert() {
		return reqCert;
	}

	public Extensions getSingleRequestExtensions() {
		return singleRequestExtensions;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(reqCert);
		if (singleRequestExtensions != null) {
			// Left out of the encoding when null, so the output then holds only the certificate
			// identifier.
			v.add(new DERTaggedObject(true, 0, singleRequestExtensions));
		}
		return new DERSequence(v);
	}
}
