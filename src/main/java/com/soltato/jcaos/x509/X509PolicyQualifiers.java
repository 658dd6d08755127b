package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.x509.PolicyQualifierInfo;

import java.io.IOException;

/**
 * The policy qualifiers of one certificate policy.
 */
public class X509PolicyQualifiers {

	public ASN1Sequence _qualifiers;

	public X509PolicyQualifiers(byte[] encoded) throws IOException {
		_qualifiers = ASN1Sequence.getInstance(new ASN1InputStream(encoded).readObject());
	}

	public int size() {
		return _qualifiers.size();
	}

	public String getPolicyQualifierId(int index) {
		return PolicyQualifierInfo.getInstance(_qualifiers.getObjectAt(index)).getPolicyQualifierId().getId();
	}
}
