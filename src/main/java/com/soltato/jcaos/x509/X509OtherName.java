package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.x509.AnotherName;

import java.io.IOException;

/**
 * An otherName general name: its type OID and the encoding of its value.
 */
public class X509OtherName {

	public AnotherName _otherName;

	public X509OtherName(byte[] encoded) throws IOException {
		_otherName = AnotherName.getInstance(new ASN1InputStream(encoded).readObject());
	}

	public String getTypeId() {
		return _otherName.getTypeId().getId();
	}

	public byte[] getValue() {
		DEREncodable value = _otherName.getValue();
		return value == null ? null : value.getDERObject().getDEREncoded();
	}
}
