/*
 * Key identifier extension value as a DER octet string. Both factories build a new
 * SubjectKeyIdentifier from an OCTET STRING's octets, and the tagged form ignores explicit and
 * takes the inner object.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEROctetString;

/**
 * SubjectKeyIdentifier ::= KeyIdentifier ::= OCTET STRING
 */
public class SubjectKeyIdentifier extends DEROctetString {

	public SubjectKeyIdentifier(byte[] keyid) {
		super(keyid);
	}

	public static SubjectKeyIdentifier getInstance(Object obj) {
		if (obj == null || obj instanceof SubjectKeyIdentifier) {
			return (SubjectKeyIdentifier) obj;
		}
		return new SubjectKeyIdentifier(ASN1OctetString.getInstance(obj).getOctets());
	}

	public static SubjectKeyIdentifier getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(obj.getObject());
	}

	public byte[] getKeyIdentifier() {
		return getOctets();
	}
}
