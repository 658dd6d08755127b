/*
 * Wraps a parsed CMS EnvelopedData structure, built from raw bytes, an InputStream, a ContentInfo
 * or the ASN.1 object itself, and exposes its version, recipient list and encrypted-content
 * fields. decrypt finds the key-transport recipient entry that matches the caller's certificate,
 * unwraps the content key with the private key, and then decrypts the content. The key it recovers
 * is kept in _secretKey, so getSecretKey returns null until decrypt has succeeded.
 * _wrapContentInfo decides whether getEncoded puts a ContentInfo around the output.
 */
package com.soltato.jcaos.cms;

import com.soltato.crypto.AlgorithmException;
import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.RecipientInfo;
import com.soltato.jcaos.asn1.cms.RecipientInfos;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.SecretKey;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NoSuchModeException;
import com.soltato.jcaos.exception.NoSuchPaddingException;
import com.soltato.jcaos.exception.NotForUserException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class is the parser for EnvelopedData in PKCS#7 v1.5, CMS, RFC2630
 * See also {@link EnvelopedDataGenerator}
 * 
 */
public class EnvelopedData
{
	/**
	 * The parsed structure that every accessor reads from; each constructor sets it.
	 */
	public com.soltato.jcaos.asn1.cms.EnvelopedData _envelopedData = null;
	/**
	 * Set only as a side effect of a successful decrypt call.
	 */
	public SecretKey _secretKey = null;
	/**
	 * Only the ContentInfo constructor sets this to true, and getEncoded then re-wraps the output
	 * with the envelopedData content type.
	 */
	public boolean _wrapContentInfo = false;

	public EnvelopedData(ContentInfo ci)
	{
		// Rejects a ContentInfo whose content type is anything other than envelopedData before its
		// content is parsed.
		if (!ci.getContentType().getId().equals(OIDCms.id_envelopedData)) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EnvelopedData"));
		}

		_wrapContentInfo = true;
		_envelopedData = com.soltato.jcaos.asn1.cms.EnvelopedData.getInstance(ci.getContent());
	}

	/**
	 * No wrapping with content info
	 * 
	 * @param data ASN.1 Encoded data
	 * @exception IOException
	 */
	public EnvelopedData(byte data[]) throws IOException
	{
		// Only the first ASN.1 object in the bytes is read.
		DERObject obj = new ASN1InputStream(data).readObject();

		if (!(obj instanceof ASN1Sequence)) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EnvelopedData"));
		}

		// A two-element sequence is treated as a ContentInfo and unwrapped; any other size is
		// parsed directly as EnvelopedData. _wrapContentInfo stays false on both paths, so
		// getEncoded returns the bare EnvelopedData.
		if (((ASN1Sequence)obj).size() == 2) {
			ContentInfo ci = ContentInfo.getInstance(obj);

			if (!ci.getContentType().getId().equals(OIDCms.id_envelopedData)) {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EnvelopedData"));
			}
			_envelopedData = com.soltato.jcaos.asn1.cms.EnvelopedData.getInstance(ci.getContent());
		} else {
			_envelopedData = com.soltato.jcaos.asn1.cms.EnvelopedData.getInstance(obj);
		}
	}

	/**
	 * No wrapping with content info
	 * 
	 * @param	envelopedData EnvelopedData
	 */
	public EnvelopedData(com.soltato.jcaos.asn1.cms.EnvelopedData envelopedData)
	{
		_envelopedData = envelopedData;
	}

	/**
	 * Returns a new instance of EnvelopedData
	 * @param o EnvelopedData Object.
	 * @return New EnvelopedData Object
	 * @exception IOException
	 */
	public static EnvelopedData getInstance(Object o) throws IOException
	{
		// Picks a constructor based on the runtime type of the argument; any other type is
		// rejected with IllegalArgumentException.
		if (o instanceof byte[]) {
			return new EnvelopedData((byte[])o);
		}
		else
		if (o instanceof com.soltato.jcaos.asn1.cms.EnvelopedData) {
			return new EnvelopedData((com.soltato.jcaos.asn1.cms.EnvelopedData)o);
		}
		else
		if (o instanceof ContentInfo) {
			return new EnvelopedData((ContentInfo)o);
		}
		else
		if (o instanceof InputStream) {
			InputStream in = (InputStream)o;
			// Sizes the buffer from available() and fills it with a single read call before
			// parsing it as the byte-array form.
			byte data[] = new byte[in.available()];
			in.read(data);
			return new EnvelopedData(data);
		}
		else {
			throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
		}
	}

	/**
	 * @return	ASN.1 Encoded data
	 * @exception	IOException
	 */
	public byte[] getEncoded() throws IOException
	{
		if (_wrapContentInfo) {
			return new ContentInfo(OIDCms.id_envelopedData, _envelopedData).getEncoded();
		}
		else {
			return _envelopedData.getEncoded();
		}
	}

	/**
	 * @return	version as integer
	 */
	public int getVersion()
	{
		return _envelopedData.getVerion().getValue().intValue();
	}

	/**
	 * @return	RecipientInfos
	 * @exception	ParsingException
	 * @exception	IOException
	 */
	public ArrayList getRecipientInfos() throws ParsingException,IOException
	{
		// Each entry is re-parsed from its DER encoding into the wrapper class
		// KeyTransRecipientInfo.
		ArrayList result = new ArrayList();

		for (int i = 0; i < _envelopedData.getRecipientInfos().size(); i++) {
			DEREncodable obj =
					_envelopedData.getRecipientInfos().get(i).getRecipientInfo();

			if (obj instanceof com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo) {
				result.add(new KeyTransRecipientInfo(
							((com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo)obj).getDEREncoded()));
			} else {
				// The first entry that is not key-transport stops the whole call, so no partial
				// list is ever returned.
				throw new ParsingException(Resource.getErrMsg("err.recip.info.not.work"));
			}
		}

		return result;
	}

	/**
	 * @return	Content-Type OID String
	 */
	public String getContentType()
	{
		return _envelopedData.getEncryptedContentInfo().getContentType().getId();
	}

	/**
	 * @return	Content encryption algorithm
	 */
	public String getContentEncryptionAlgorithm()
	{
		return _envelopedData.getEncryptedContentInfo().getContentEncryptionAlgorithm().getString();
	}

	/**
	 * @return	Encrypted content data
	 */
	public byte[] getEncryptedContent()
	{
		return _envelopedData.getEncryptedContentInfo().getEncryptedContent().getOctets();
	}

	/**
	 * Decrypt encrypted content
	 * @param	cert Certificate of this entity
	 * @param	pri Private key of this entity
	 * @return	content data
	 */
	public byte[] decrypt(X509Certificate cert, PrivateKey pri) throws IOException,ParsingException,
						NoSuchAlgorithmException,NoSuchPaddingException,NoSuchModeException,
						NotForUserException,AlgorithmException
	{
		// Re-parses the certificate into its ASN.1 form so its issuer, serial number and
		// extensions can be compared with the recipient identifiers.
		ASN1InputStream in = new ASN1InputStream(cert.getEncoded());
		Certificate oCert = Certificate.getInstance(in.readObject());

		com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo ktri =
							findRecipientInfo(oCert);
		// The key-encryption algorithm comes from the matched recipient entry, used with no mode
		// and no padding, and it unwraps the raw content key.
		com.soltato.jcaos.crypto.Cipher cipher =
				com.soltato.jcaos.crypto.Cipher.getInstance(ktri.getKeyEncryptionAlgorithm().getString()+"/NONE/NoPadding");

		// 2 = decrypt mode
		cipher.init(2, pri);

		byte encryptedKey[] = ktri.getEncryptedKey().getOctets();
		byte key[] = cipher.doFinal(encryptedKey);

		String algorithm = _envelopedData.getEncryptedContentInfo().getContentEncryptionAlgorithm().getString();

		// The IV is read from the content-encryption algorithm parameters, which must be an OCTET
		// STRING.
		byte iv[] = DEROctetString.getInstance(
				_envelopedData.getEncryptedContentInfo().getContentEncryptionAlgorithm().getParameters()).getOctets();

		// Finds the first '/' so that the key algorithm name is the part before it. For example,
		// "SEED/CBC" gives pos 4 and alg "SEED".
		int pos = algorithm.length()-1;

		for (int i = 0; i < algorithm.length(); i++) {
			if (algorithm.charAt(i) == '/') {
				pos = i;
				break;
			}
		}

		String alg = algorithm.substring(0, pos);

		_secretKey = new SecretKey(alg, key, iv);

		// Appends PKCS#5 padding to the stored algorithm string, for example "SEED/CBC" becomes
		// "SEED/CBC/PKCS5Padding". This matches the generator, which removes the padding segment
		// before storing the algorithm.
		cipher = com.soltato.jcaos.crypto.Cipher.getInstance(algorithm+"/PKCS5Padding");
		cipher.init(2, _secretKey);

		byte encrypted[] = _envelopedData.getEncryptedContentInfo().getEncryptedContent().getOctets();
		byte result[] = cipher.doFinal(encrypted);

		return result;
	}

	/**
	 * @return	SecretKey used for encrypting data
	 */
	public SecretKey getSecretKey()
	{
		return _secretKey;
	}

	/**
	 * Scans the recipients in order and returns the first key-transport entry whose identifier
	 * matches the certificate. Throws ParsingException if there is no match and some entry was not
	 * key-transport, otherwise NotForUserException.
	 */
	private com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo findRecipientInfo(Certificate signer)
										throws ParsingException,NotForUserException,IOException
	{
		RecipientInfos ris = _envelopedData.getRecipientInfos();
		X500Principal issuer = X500Principal.getInstance(signer.getTbsCertificate().getIssuer());
		DERInteger serial = signer.getTbsCertificate().getSerialNumber();
		boolean hasNotSupport = false;
		Extension ext = signer.getTbsCertificate().getExtensions().get(Extensions.SubjectkeyIdentifier);

		com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier ski = null;

		// ski stays null when the certificate has no subject key identifier extension, so
		// identifiers of that kind can never match it.
		if (ext != null) {
			ski = com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier.getInstance(
						new ASN1InputStream(ext.getExtnValue().getOctets()).readObject());
		}

		for (int i = 0; i < ris.size(); i++) {
			RecipientInfo ri = ris.get(i);

			if (ri.getRecipientInfo() instanceof com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo) {
				com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo keyTrans =
							(com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo)ri.getRecipientInfo();

				DEREncodable rid = keyTrans.getRid().getRecipientIdentifier();

				if (rid instanceof IssuerAndSerialNumber) {
					IssuerAndSerialNumber inner = (IssuerAndSerialNumber)rid;
					X500Principal iIssuer = X500Principal.getInstance(inner.getIssuer());
					DERInteger iSerial = inner.getSerialNumber();

					// The issuer and the serial number must both be equal; if either differs, this
					// entry is skipped.
					if (!issuer.equals(iIssuer) ||
						!serial.equals(iSerial)) {
						continue;
					}
				} else
				if (rid instanceof com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier) {
					if (ski == null || !ski.equals(com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier.getInstance(rid))) {
						continue;
					}
				}

				// An identifier that is neither IssuerAndSerialNumber nor SubjectKeyIdentifier is
				// not checked, so such an entry is returned as a match.
				return com.soltato.jcaos.asn1.cms.KeyTransRecipientInfo.getInstance(ri.getRecipientInfo());
			} else {
				// Unsupported entries are only noted here, and a later key-transport entry can
				// still match.
				hasNotSupport = true;
			}
		}

		// An unsupported entry anywhere in the list takes precedence over the "no recipient"
		// error.
		if (hasNotSupport) {
			throw new ParsingException(Resource.getErrMsg("err.recip.info.not.work"));
		}

		throw new NotForUserException(Resource.getErrMsg("err.no.recip.info"));
	}
}
