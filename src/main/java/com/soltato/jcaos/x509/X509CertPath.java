/*
 * Holds an ordered list of X509Certificate objects, built by parsing a DER SEQUENCE of
 * certificates or taken from a caller's list, and can re-encode that list as a DER SEQUENCE. Order
 * is kept as given in both directions.
 */
package com.soltato.jcaos.x509;

import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.Certificate;

import java.io.IOException;

public class X509CertPath {
	/**
	 * Untyped list; the list constructor stores the caller's list itself and getCertificates
	 * returns that same list, so changes made through either are seen by both.
	 */
	public ArrayList _certPath = null;

	public X509CertPath(byte[] encoding) throws IOException {
		_certPath = new ArrayList();
		ASN1Sequence seq = ASN1Sequence.getInstance(new ASN1InputStream(encoding)
				.readObject());

		for (int i = 0; i < seq.size(); i++) {
			_certPath.add(new X509Certificate(Certificate
					.getInstance(seq.getObjectAt(i))));
		}
	}

	public X509CertPath(ArrayList certPath) {
		_certPath = certPath;
	}

	public ArrayList getCertificates() {
		return _certPath;
	}

	/**
	 * Each certificate's encoding is parsed back into an ASN1Sequence before it is added, so every
	 * element must be an X509Certificate or the cast fails; an empty list encodes as an empty
	 * SEQUENCE.
	 */
	public byte[] getEncoded() throws IOException {
		ASN1EncodableVector v = new ASN1EncodableVector();
		for (int i = 0; i < _certPath.size(); i++) {
			v
					.add(ASN1Sequence.getInstance(new ASN1InputStream(
							((X509Certificate) _certPath.get(i)).getEncoded())
							.readObject()));
		}

		return new DERSequence(v).getEncoded();
	}
}
