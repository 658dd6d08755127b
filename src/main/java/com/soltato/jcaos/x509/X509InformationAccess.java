package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.x509.AuthorityInfoAccessSyntax;

import java.io.IOException;

/**
 * The authorityInfoAccess extension of a certificate.
 */
public class X509InformationAccess {

	public AuthorityInfoAccessSyntax _aia;

	public X509InformationAccess(byte[] encoded) throws IOException {
		_aia = AuthorityInfoAccessSyntax.getInstance(new ASN1InputStream(encoded).readObject());
	}

	public int size() {
		return _aia.size();
	}

	public String getAccessMethod(int index) {
		return _aia.get(index).getAccessMethod().getId();
	}

	public X509GeneralName getAccessLocation(int index) {
		return new X509GeneralName(_aia.get(index).getAccessLocation());
	}
}
