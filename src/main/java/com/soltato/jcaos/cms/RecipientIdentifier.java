package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.x509.X500Principal;
import java.math.BigInteger;

import java.io.IOException;

/**
 * RecipientIdentifier in CMS, RFC2630
 * <pre>
 *
 * RecipientIdentifier ::= CHOICE {
 *   issuerAndSerialNumber IssuerAndSerialNumber,
 *   subjectKeyIdentifier [0] SubjectKeyIdentifier }
 *   
 *   SubjectKeyIdentifier ::= OCTET STRING
 * </pre>
 * 
 */
public class RecipientIdentifier
{
	public com.soltato.jcaos.asn1.cms.RecipientIdentifier _recipientIdentifier = null;
	public byte _encodedRi[];

	/**
	 * @param	encodedRi ASN.1 encoded data
	 * @exception	IOException
	 */
	public RecipientIdentifier(byte encodedRi[]) throws IOException
	{
		// The caller's array is stored as given and returned as-is by getEncoded.
		_encodedRi = encodedRi;
		_recipientIdentifier = com.soltato.jcaos.asn1.cms.RecipientIdentifier.getInstance(
										new ASN1InputStream(encodedRi).readObject());
	}

	/**
	 * @return ASN.1 Encoded data
	 */
	public byte[] getEncoded()
	{
		return _encodedRi;
	}

	/**
	 * @return Issuer name
	 * @exception	ParsingException
	 * @exception	IOException
	 */
	public X500Principal getIssuer() throws ParsingException,IOException
	{
		// RecipientIdentifier is a CHOICE. The issuer and serial accessors return null when it
		// holds the subject key identifier form.
		if (_recipientIdentifier.getRecipientIdentifier() instanceof IssuerAndSerialNumber) {
			return X500Principal.getInstance(
						((IssuerAndSerialNumber)_recipientIdentifier.getRecipientIdentifier()).getIssuer());
		}

		return null;
	}

	/**
	 * @return Certificate Serial Number
	 */
	public BigInteger getSerialNum()
	{
		if (_recipientIdentifier.getRecipientIdentifier() instanceof IssuerAndSerialNumber) {
			return ((IssuerAndSerialNumber)_recipientIdentifier.getRecipientIdentifier()).getSerialNumber().getValue();
		}

		return null;
	}

	/**
	 * @return Subject Key Identifier
	 */
	public byte[] getSubjectKeyIdentifier()
	{
		// The subject key identifier arm appears here as a DEROctetString. The result is null when
		// the identifier holds the issuer-and-serial form.
		if (_recipientIdentifier.getRecipientIdentifier() instanceof DEROctetString) {
			return ((DEROctetString)_recipientIdentifier.getRecipientIdentifier()).getOctets();
		}

		return null;
	}
}
