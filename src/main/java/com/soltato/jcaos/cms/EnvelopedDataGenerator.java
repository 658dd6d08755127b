package com.soltato.jcaos.cms;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.asn1.cms.EncryptedContentInfo;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.RecipientInfo;
import com.soltato.jcaos.asn1.cms.RecipientInfos;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.crypto.SecretKey;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;

/**
 * This class generate enveloped data.
 * See also {@link EnvelopedData}
 * 
 */
public class EnvelopedDataGenerator
{
	/**
	 *  RecipientIdentifier as IssuerAndSerialNumber
	 */
	public static final int RECIPIENT_IDENTIFIER_ISSUER_AND_SERIALNUM = 0x01;
	/**
	 *  RecipientIdentifier as SubjectKeyIdentifier
	 */
	public static final int RECIPIENT_IDENTIFIER_SUBJECT_KEY_IDENTIFIER = 0x02;

	/**
	 *  Option Constant : with CMS ContentInfo
	 */
	public static final int ENVELOPED_WITH_CONTENTINFO = 0x00;
	/**
	 *  Option Constant : without CMS ContentInfo
	 */
	public static final int ENVELOPED_NO_CONTENTINFO = 0x01;

	/**
	 * _cipherAlg always has the "<cipher>/<mode>/<padding>" form that generate and
	 * generateSecretKey split on '/'.
	 */
	public String _cipherAlg, _contentType;
	public int _recipientIdentifier, _option;
	public RecipientInfos _ris;
	public SecretKey _secretKey;
	public byte _content[];

	/**
	 * Defaults are SEED/CBC/PKCS5Padding, issuer-and-serial recipient identifiers, content type
	 * id-data, and output wrapped in a ContentInfo.
	 */
	public void init()
	{
		_cipherAlg = "SEED/CBC/PKCS5Padding";
		_recipientIdentifier = RECIPIENT_IDENTIFIER_ISSUER_AND_SERIALNUM;
		_ris = new RecipientInfos();
		_secretKey = null;
		_content = null;
		_contentType = OIDCms.id_data;
		_option = ENVELOPED_WITH_CONTENTINFO;
	}

	/**
	 * @see	{@link #EnvelopedDataGenerator(String)}
	 */
	public EnvelopedDataGenerator()
	{
		init();
	}

	/**
	 * Using given algorithm for content encryption.
	 * Using CBC mode and PKCS#5 padding.
	 * @param algorithm Content Encryption algorithm
	 */
	public EnvelopedDataGenerator(String algorithm)
	{
		init();
		// For example, "SEED" gives "SEED/CBC/PKCS5Padding".
		_cipherAlg = algorithm+"/CBC/PKCS5Padding";
	}

	/**
	 * Set data to be enveloped.
	 * Content-Type of this data is 'id_data'
	 * @param content data
	 */
	public void setContent(byte content[])
	{
		_content = content;
	}

	/**
	 * Set data to be enveloped.
	 * @param	content Data to be enveloped
	 * @param	contentType Content-Type includes in the EnvelopedData object
	 */
	public void setContent(byte content[], String contentType)
	{
		_contentType = contentType;
		_content = content;
	}

	/**
	 * Set how to identify Recipient
	 * @see	#RECIPIENT_IDENTIFIER_ISSUER_AND_SERIALNUM
	 * @see	#RECIPIENT_IDENTIFIER_SUBJECT_KEY_IDENTIFIER
	 */
	public void setRecipientIdentifier(int identifier)
	{
		// Read by each addRecipient call and again by generate for the EnvelopedData version, so
		// it should be set before adding recipients.
		_recipientIdentifier = identifier;
	}

	/**
	 * Set recipient certificate for encrypting secret key.
	 * @param	cert Recipient certificate
	 * @exception	IOException
	 * @exception	NoSuchAlgorithmException
	 * @exception	NoSuchPaddingException
	 * @exception	NoSuchModeException
	 * @exception	AlgorithmException
	 */
	public void addRecipient(X509Certificate cert)
			throws IOException,NoSuchAlgorithmException,NoSuchPaddingException,
						NoSuchModeException,AlgorithmException
	{
		Certificate oCert = Certificate.getInstance(
					new ASN1InputStream(cert.getEncoded()).readObject());

		int version = 0;
		com.soltato.jcaos.asn1.cms.RecipientIdentifier rid = null;

		// The KeyTransRecipientInfo version is 2 for a subject key identifier and 0 for issuer and
		// serial number.
		version = (_recipientIdentifier == RECIPIENT_IDENTIFIER_SUBJECT_KEY_IDENTIFIER)?2:0;
		if (_recipientIdentifier == RECIPIENT_IDENTIFIER_ISSUER_AND_SERIALNUM) {
			rid = com.soltato.jcaos.asn1.cms.RecipientIdentifier.getInstance(
						new IssuerAndSerialNumber(oCert.getTbsCertificate().getIssuer(),
													oCert.getTbsCertificate().getSerialNumber().getValue()));
		} else {
			Extension ext = oCert.getTbsCertificate().getExtensions().get(Extensions.SubjectkeyIdentifier);
			rid = com.soltato.jcaos.asn1.cms.RecipientIdentifier.getInstance(
					DEROctetString.getInstance(new ASN1InputStream(ext.getExtnValue().getOctets()).readObject()));
		}

		AlgorithmIdentifier ktAlg =
				AlgorithmIdentifier.getInstance(oCert.getTbsCertificate().getSubjectPublicKeyInfo().getAlgorithm());

		// The key is generated only on the first call and reused, so every recipient wraps the
		// same content key. setSecretKey and the algorithm choice must come before the first
		// addRecipient.
		generateSecretKey();

		com.soltato.jcaos.crypto.Cipher cipher =
				com.soltato.jcaos.crypto.Cipher.getInstance(
							ktAlg.getString()+"/NONE/NoPadding");

		// 1 = encrypt mode
		cipher.init(1,
					cert.getPublicKey());

		byte encryptedKey[] = cipher.doFinal(_secretKey.getKey());
		com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo ktri = new com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo(
									version, rid, ktAlg, encryptedKey);

		RecipientInfo ri = new RecipientInfo(ktri);
		_ris.add(ri);
	}

	/**
	 * Set option for generating enveloped data
	 * @see	#ENVELOPED_NO_CONTENTINFO
	 * @see	#ENVELOPED_WITH_CONTENTINFO
	 */
	public void addOption(int option)
	{
		_option = option;
	}

	/**
	 * Generate EnvelopedData
	 * @return ASN.1 Encoded
	 * @exception	UseOrderException
	 * @exception	NoSuchPaddingException
	 * @exception	NoSuchAlgorithmException
	 * @exception	NoSuchModeException
	 * @exception	AlgorithmException
	 * @exception	IOException
	 */
	public byte[] generate() throws UseOrderException,NoSuchPaddingException,NoSuchAlgorithmException,
										NoSuchModeException,AlgorithmException,IOException
	{
		// Computed from the identifier setting at generate time.
		int version = setVersion();

		// Both checks enforce call order: at least one addRecipient and one setContent must come
		// before generate.
		if (_ris.size() == 0) {
			throw new UseOrderException(Resource.getErrMsg("err.must.add.recip"));
		}

		if (_content == null) {
			throw new UseOrderException(Resource.getErrMsg("err.must.set.content"));
		}

		// Drops the last '/' segment, so "SEED/CBC/PKCS5Padding" is recorded as "SEED/CBC" with
		// the IV as its OCTET STRING parameters. EnvelopedData.decrypt reads both back.
		int pos = _cipherAlg.length()-1;

		for (; pos >= 0; pos--) {
			if (_cipherAlg.charAt(pos) == '/') {
				break;
			}
		}

		if (pos < 0) pos = 0;

		AlgorithmIdentifier encAlg = AlgorithmIdentifier.getInstance(_cipherAlg.substring(0, pos),
																		new DEROctetString(_secretKey.getIV()));

		com.soltato.jcaos.crypto.Cipher cipher =
				com.soltato.jcaos.crypto.Cipher.getInstance(_cipherAlg);

		cipher.init(1, _secretKey);

		byte encrypted[] = cipher.doFinal(_content);

		EncryptedContentInfo eci = new EncryptedContentInfo(_contentType, encAlg, encrypted);

		com.soltato.jcaos.asn1.cms.EnvelopedData ed =
				new com.soltato.jcaos.asn1.cms.EnvelopedData(
									version, _ris, eci);

		// Any option value other than ENVELOPED_WITH_CONTENTINFO gives the bare EnvelopedData.
		if (_option == ENVELOPED_WITH_CONTENTINFO) {
			return new ContentInfo(OIDCms.id_envelopedData, ed).getDEREncoded();
		} else {
			return ed.getDEREncoded();
		}
	}

	/**
	 * @return SecretKey used for encrypting data
	 */
	public SecretKey getSecretKey()
	{
		return _secretKey;
	}

	/**
	 * Set secret key
	 * @param key SecretKey
	 */
	public void setSecretKey(SecretKey key)
	{
		_secretKey = key;
		// Replaces any algorithm given to the constructor with the key's algorithm in CBC mode
		// with PKCS5 padding.
		_cipherAlg = _secretKey.getAlgorithm()+"/CBC/PKCS5Padding";
	}

	/* set version */
	private int setVersion()
	{
		return (_recipientIdentifier == RECIPIENT_IDENTIFIER_SUBJECT_KEY_IDENTIFIER)?2:0;
	}

	/* generate random secret key */
	private void generateSecretKey() throws NoSuchAlgorithmException
	{
		// A key set through setSecretKey or an earlier addRecipient is kept.
		if (_secretKey != null) {
			return;
		}

		// The key generator takes the name before the first '/', so "SEED/CBC/PKCS5Padding" gives
		// "SEED".
		int pos = _cipherAlg.length()-1;

		for (int i = 0; i < _cipherAlg.length(); i++) {
			if (_cipherAlg.charAt(i) == '/') {
				pos = i;
				break;
			}
		}

		_secretKey = com.soltato.jcaos.crypto.KeyGenerator.getInstance(_cipherAlg.substring(0, pos)).generate();
	}
}
