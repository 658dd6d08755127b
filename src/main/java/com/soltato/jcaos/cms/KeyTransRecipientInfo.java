package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1InputStream;

import java.io.IOException;

/**
 * This class is the parser for KeyTransRecipientInfo in CMS, RFC2630
 * See also {@link EnvelopedData}
 * 
 */
public class KeyTransRecipientInfo
{
	public com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo _ktri = null;
	public byte _encodedKtri[];

	/**
	 * @param	encodedKtri ASN.1 Encoded data
	 * @exception	IOException
	 */
	public KeyTransRecipientInfo(byte encodedKtri[]) throws IOException
	{
		// The caller's array is stored as given and returned as-is by getEncoded.
		_encodedKtri = encodedKtri;
		_ktri = com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo.getInstance(
						new ASN1InputStream(encodedKtri).readObject());
	}

	/**
	 * @return ASN.1 Encoded data
	 */
	public byte[] getEncoded()
	{
		return _encodedKtri;
	}

	/**
	 * @return version of KeyTransRecipientInfo
	 */
	public int getVersion()
	{
		return _ktri.getVersion().getValue().intValue();
	}

	/**
	 * @return RecipientIdentifier
	 * @exception	IOException
	 */
	public RecipientIdentifier getRid() throws IOException
	{
		// Re-encoded and parsed into a new wrapper on every call.
		return new RecipientIdentifier(_ktri.getRid().getDEREncoded());
	}

	/**
	 * @return KeyEncryptionAlgorithm
	 */
	public String getKeyEncryptionAlgorithm()
	{
		return _ktri.getKeyEncryptionAlgorithm().getString();
	}

	/**
	 * @return Encrypted Key
	 */
	public byte[] getEncryptedKey()
	{
		return _ktri.getEncryptedKey().getOctets();
	}
}
