/*
 * Provides a subject key identifier either decoded from an extension's encoded value or derived
 * from a public key, whose encoding is parsed as SubjectPublicKeyInfo and passed to
 * SubjectKeyIdentifier.
 */
package com.ellazo.security.x509.extension;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1OctetString;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.x509.AuthorityKeyIdentifier;
import com.ellazo.security.asn1.x509.SubjectKeyIdentifier;
import com.ellazo.security.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;

public class SubjectKeyIdentifierStructure extends SubjectKeyIdentifier
{
	public AuthorityKeyIdentifier authKeyID;

	public static ASN1OctetString fromPublicKey(
		PublicKey pubKey)
		throws CertificateParsingException
	{
		try
		{
			SubjectPublicKeyInfo info = new SubjectPublicKeyInfo(
				(ASN1Sequence)new ASN1InputStream(
					pubKey.getEncoded()).readObject());

			return (ASN1OctetString)new SubjectKeyIdentifier(info).toASN1Object();
		}
		catch (Exception e)
		{
			// Any failure, such as a key encoding that is not a sequence, surfaces as
			// CertificateParsingException carrying only the cause's text.
			throw new CertificateParsingException("Exception extracting certificate details: " + e.toString());
		}
	}

	public SubjectKeyIdentifierStructure(byte[] encodedValue)
		throws IOException
	{
		// The decoded value must be an octet string, or the cast throws.
		super((ASN1OctetString)X509ExtensionUtil.fromExtensionValue(encodedValue));
	}

	public SubjectKeyIdentifierStructure(
		PublicKey    pubKey)
		throws CertificateParsingException
	{
		super(fromPublicKey(pubKey));
	}
}
