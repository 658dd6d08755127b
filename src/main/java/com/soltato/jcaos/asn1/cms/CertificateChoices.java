/*
 * Wraps a single certificate as a choice value, accepting an existing wrapper, a Certificate, or a
 * sequence that is parsed into a Certificate. Encoding is passed on to the certificate's own
 * toASN1Object.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.resources.Resource;

public class CertificateChoices
		extends ASN1Encodable
		implements ASN1Choice {
	/**
	 * Declared as DEREncodable but only ever set from a Certificate, which the cast in
	 * toASN1Object relies on.
	 */
	public DEREncodable cert;
	
	public CertificateChoices(Certificate cert) {
		this.cert	= cert;
	}
	
	public static CertificateChoices getInstance(Object obj) {
		if (obj instanceof CertificateChoices) {
			return (CertificateChoices)obj;
		}
		
		if (obj instanceof Certificate) {
			return new CertificateChoices((Certificate)obj);
		}
		
		if (obj instanceof ASN1Sequence) {
			return new CertificateChoices(Certificate.getInstance((ASN1Sequence)obj));
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	public static CertificateChoices getInstance(ASN1TaggedObject obj, boolean explicit) {
		// Casts the tagged object's inner object to a sequence; the explicit argument does not
		// change the result.
		return CertificateChoices.getInstance((ASN1Sequence)obj.getObject());
	}

	public DERObject toASN1Object() {
		return ((Certificate)this.cert).toASN1Object();
	}
	
	public DEREncodable getCert() {
		return this.cert;
	}
}
