/*
 * Converts a PKCS #12 certificate bag between its parsed ASN.1 form and a Java object holding the
 * bag's type identifier and the decoded certificate value. Parsing removes the [0] tag and the
 * octet string and decodes the octets. Encoding wraps the value back into an octet string under an
 * explicit [0] tag, so certValue never holds the octet-string layer.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

import java.io.IOException;

/**
 * CertBag ::= SEQUENCE { certId OBJECT IDENTIFIER, certValue [0] EXPLICIT OCTET STRING }
 * (PKCS #12). The octet string holds the DER certificate; certValue is kept decoded.
 */
public class CertBag extends ASN1Encodable {

	public DERObjectIdentifier certId;
	public DEREncodable certValue;

	public CertBag(String certId, DEREncodable certValue) {
		this.certId = new DERObjectIdentifier(certId);
		this.certValue = certValue;
	}

	public CertBag(ASN1Sequence seq) {
		certId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		// Element 1 is cast to a tagged object without checking its tag number, and the octet
		// string inside it is reduced to raw bytes.
		byte[] octets = ASN1OctetString.getInstance(((ASN1TaggedObject) seq.getObjectAt(1)).getObject()).getOctets();
		try {
			// Only the first object in the octets is read; a decoding failure is rethrown as
			// IllegalArgumentException carrying the I/O message.
			certValue = new ASN1InputStream(octets).readObject();
		} catch (IOException e) {
			throw new IllegalArgumentException("bad certValue in CertBag: " + e.getMessage());
		}
	}

	public static CertBag getInstance(Object obj) {
		if (obj == null || obj instanceof CertBag) {
			return (CertBag) obj;
		}
		return new CertBag(ASN1Sequence.getInstance(obj));
	}

	public DERObjectIdentifier getCertId() {
		return certId;
	}

	public DEREncodable getCertValue() {
		return certValue;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(certId);
		v.add(new DERTaggedObject(true, 0, new DEROctetString(certValue)));
		return new DERSequence(v);
	}
}
