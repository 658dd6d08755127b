/*
 * Wraps a parsed CMS or PKCS#7 SignedData, built from DER bytes, a stream, a ContentInfo or an
 * already parsed ASN.1 object, and exposes its version, digest algorithms, content, certificates
 * and signer infos. Each constructor records whether the input came inside a ContentInfo, so
 * getEncoded can emit the same outer shape. It then calls setSignedDataType, which tags the data
 * "CMS" or "PKCS7". verify checks each signer's contentType and messageDigest signed attributes
 * against the content and finds the signer certificate in the embedded set by issuer and serial or
 * by subject key identifier. It then checks the signature with that certificate's public key, and
 * the "PKCS7" tag decides how getTBHData shapes the hashed bytes.
 */
package com.soltato.jcaos.cms;

import com.soltato.crypto.AlgorithmException;
import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.SignedAttributes;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.LogUtil;
import com.soltato.jcaos.util.encoders.Hex;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.io.InputStream;

/**
 * SignedData class
 *   CMS SignedData의 구조를 갖는다.
 */
public class SignedData 
{
	/**
	 * Parsed ASN.1 structure that every getter and verify read; each constructor sets it before
	 * calling setSignedDataType.
	 */
	public com.soltato.jcaos.asn1.cms.SignedData _signedData = null;
	public byte[] _encodedSignedData = null;
	/**
	 * Holds "CMS" or "PKCS7" once a constructor has run; getTBHData compares against the literal
	 * "PKCS7", so both strings must stay in step with setSignedDataType.
	 */
	public String _signedDataType = "";
	/**
	 * True when the input was a ContentInfo envelope; getEncoded re-wraps only in that case.
	 */
	public boolean _wrapContentInfo;

	public SignedData(com.soltato.jcaos.asn1.cms.SignedData signedData)
	{
		_wrapContentInfo = false;		
	
		_signedData = signedData;
		setSignedDataType();
	}

	public SignedData(ContentInfo contentInfo) throws IOException
	{
		// Only the signedData content type is accepted; any other ContentInfo is rejected before
		// its content is parsed.
		if(!contentInfo.getContentType().getId().equals(OIDCms.id_signedData))
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("SignedData"));
		_wrapContentInfo = true;
		_signedData = com.soltato.jcaos.asn1.cms.SignedData.getInstance(contentInfo.getContent());

		setSignedDataType();
	}

	public SignedData(byte[] encodedSignedData) throws IOException
	{			
		// SignedData parsing
		DERObject object = new ASN1InputStream(encodedSignedData).readObject();
		if(!(object instanceof ASN1Sequence))
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("SignedData"));

		ContentInfo contentInfo;
		// A ContentInfo has exactly two elements (contentType and the tagged content), while a
		// bare SignedData always has more, so the size alone picks the parse path.
		if(((ASN1Sequence) object).size() == 2)	// content info wrapped
		{		
			contentInfo = ContentInfo.getInstance(object);
			if(!contentInfo.getContentType().getId().equals(OIDCms.id_signedData))
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("SignedData"));
			_wrapContentInfo = true;
			_signedData = com.soltato.jcaos.asn1.cms.SignedData.getInstance(contentInfo.getContent());
		}
		else
		{
			_wrapContentInfo = false;
			_signedData = com.soltato.jcaos.asn1.cms.SignedData.getInstance(object);
		}

		setSignedDataType();
	}

	/**
	 * The type is decided only by whether an encapsulated content info exists; without one the
	 * structure carries the PKCS#7 contentInfo field instead.
	 */
	public void setSignedDataType()
	{
		if(_signedData.getEncapContentInfo() != null)
			_signedDataType = "CMS";
		else
			_signedDataType = "PKCS7";
	}

	/**
	 * Dispatches on the runtime type; an InputStream is read in one call, sized by available(),
	 * and the bytes are parsed as a byte array.
	 */
	public static SignedData getInstance(Object obj) throws IOException
	{
		if(obj instanceof byte[])
			return new SignedData((byte[]) obj);
		else if(obj instanceof com.soltato.jcaos.asn1.cms.SignedData)
			return new SignedData((com.soltato.jcaos.asn1.cms.SignedData) obj);
		else if(obj instanceof ContentInfo)
			return new SignedData((ContentInfo) obj);
		else if(!(obj instanceof InputStream)) 
			throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
		else
		{
			InputStream in = (InputStream) obj;
			byte[] reqBuf = new byte[in.available()];
			in.read(reqBuf);

			return new SignedData(reqBuf);
		}
	}

	public byte[] getEncoded() throws IOException
	{
		if(_wrapContentInfo)
			return new ContentInfo(OIDCms.id_signedData, _signedData).getEncoded();
		else
			return _signedData.getEncoded();
	}

	public String getType()
	{
		return _signedDataType;
	}

	public int getVersion()
	{
		return( _signedData.getVersion().getValue().intValue() );
	}

	/**
	 * Returns the algorithm names as strings in the order they appear in the structure.
	 */
	public ArrayList getDigestAlgorithms()
	{
		ArrayList digestAlgorithms = new ArrayList();
		for(int i=0;i<_signedData.getDigestAlgorithms().size();i++)
			digestAlgorithms.add(_signedData.getDigestAlgorithms().get(i).getString());
		return(digestAlgorithms);
	}

	public String getContentType()
	{
		if(_signedData.getEncapContentInfo() != null)
			return( _signedData.getEncapContentInfo().getEContentType().getId() );
		else
			return( _signedData.getContentInfo().getContentType().getId() );
	}

	/**
	 * For CMS, returns the eContent octets, or null when the content is detached. For PKCS#7,
	 * id-data content is unwrapped from its OCTET STRING, while any other type is returned as the
	 * full DER encoding of the content object, with its tag and length, which getTBHData later
	 * strips.
	 */
	public byte[] getContent()
	{
		if(_signedData.getEncapContentInfo() != null)
		{
			if(_signedData.getEncapContentInfo().getEContent() != null)
				return( _signedData.getEncapContentInfo().getEContent().getOctets() );
		}
		else
		{
			if(_signedData.getContentInfo().getContent() != null)
				if(_signedData.getContentInfo().getContentType().getId().equals(OIDCms.id_data))
					return( DEROctetString.getInstance(_signedData.getContentInfo().getContent()).getOctets() );
				else
					return( _signedData.getContentInfo().getContent().getDERObject().getDEREncoded() );
		}
		return null;
	}

	/**
	 * Each certificate is re-encoded and parsed into a new X509Certificate, in set order.
	 */
	public ArrayList getCertificates() throws IOException
	{
		ArrayList result = new ArrayList();
		for(int i=0;i<_signedData.getCertificates().size();i++)
			result.add(X509Certificate.getInstance(_signedData.getCertificates().get(i).getCert().getDERObject().getEncoded()));
		return result;
	}

	public ArrayList getSignerInfos() throws IOException
	{
		ArrayList result = new ArrayList();
		for(int i=0;i<_signedData.getSignerInfos().size();i++)
			result.add(new SignerInfo(_signedData.getSignerInfos().get(i).getDEREncoded()));
		return result;
	}

	/**
	 * Round-trips the public SignerIdentifier through its DER encoding to obtain the ASN.1 form
	 * that findSignerCert matches on.
	 */
	public X509Certificate getSignerCert(SignerIdentifier si) throws NotExistSignerCertException, ParsingException, IOException
	{
		byte[] signerIdentifier = si.getEncoded();
		com.soltato.jcaos.asn1.cms.SignerIdentifier asn1SignerId = com.soltato.jcaos.asn1.cms.SignerIdentifier.getInstance(new ASN1InputStream(signerIdentifier).readObject());
		return findSignerCert(asn1SignerId);
	}

	public void verify(byte[] data) throws ParsingException, NoSuchAlgorithmException, NotExistSignerCertException, AlgorithmException, IOException
	{
		// get tbh data
		DERObjectIdentifier contentType;
		if(_signedData.getEncapContentInfo() != null)
			contentType = _signedData.getEncapContentInfo().getEContentType();
		else
			contentType = _signedData.getContentInfo().getContentType();
		// The to-be-hashed bytes are computed once and shared by every signer in the loop below.
		byte[] tbhData = getTBHData(contentType.getId(), data);

		// verify digest and signature algorithm
		int count = _signedData.getSignerInfos().size();
		for(int i=0;i<count;i++)
		{
			LogUtil.append(" +- "+i+" 번째 서명자  정보 ");

			com.soltato.jcaos.asn1.cms.SignerInfo signerInfo = _signedData.getSignerInfos().get(i);

			// verify signed attributes
			byte[] attachedData;
			// With signed attributes, the signature covers the DER encoding of the attributes, not
			// the content; the content is bound only through the messageDigest attribute. If
			// either attribute is absent, its check is skipped rather than failed.
			if(signerInfo.getSignedAttrs() != null)
			{
				LogUtil.append("  +- 서명 속성 검증 ");
				Attribute signedAttribute;

				// contentType
				signedAttribute = signerInfo.getSignedAttrs().get(SignedAttributes.ContentType);
				if(signedAttribute != null)
				{
					// Only the first attribute value is compared.
					DERObjectIdentifier myContentType = DERObjectIdentifier.getInstance(signedAttribute.getAttrValues().get(0));
					LogUtil.append("   +- contentType : "+myContentType.getId());
					if(!myContentType.equals(contentType))
						throw new ParsingException(Resource.getErrMsg_VeifySignAttr(i, "contentType"));
				}

				// messageDigest
				signedAttribute = signerInfo.getSignedAttrs().get(SignedAttributes.MessageDigest);
				if(signedAttribute != null)
				{
					byte[] attachedDigest = DEROctetString.getInstance(signedAttribute.getAttrValues().get(0)).getOctets();

					// Each signer hashes with its own digest algorithm, so signers may use
					// different digests over the same tbhData.
					MessageDigest digestEngine = MessageDigest.getInstance(signerInfo.getDigestAlgorithm().getString());
					byte[] messageDigest = digestEngine.digest(tbhData);

					LogUtil.append("   +- messageDigest : "+new String(Hex.encode(attachedDigest)));
					if(MessageDigest.isEqual(attachedDigest, messageDigest) == false)
						throw new ParsingException(Resource.getErrMsg_VeifySignAttr(i, "messageDigest"));
				}

				attachedData = signerInfo.getSignedAttrs().getDEREncoded();
			}
			else
				attachedData = tbhData;

			// get signer cert
			X509Certificate signerCert = findSignerCert(signerInfo.getSid());

			// signtaure algorithm
			String signatureAlgorithm = signerInfo.getSignatureAlgorithm().getString();
			// For example, digest name "SHA256" and signature name "RSA" combine to
			// "SHA256withRSA"; names that already contain "with" are used unchanged.
			if(signatureAlgorithm.indexOf("with") == -1) // PKCS7의 경우 서명 알고리즘은 RSA로만 표시할 수 있다. 따라서 digest 알고리즘을 사용하도록 한다.
				signatureAlgorithm = signerInfo.getDigestAlgorithm().getString()+"with"+signatureAlgorithm;

			// verify
			try
			{
				LogUtil.append("  +- 서명값 검증");
				LogUtil.append("    +- 서명 알고리즘 : "+signatureAlgorithm);
				LogUtil.append("    +- 원본 (길이 : "+attachedData.length+")");
				LogUtil.append("       ", attachedData);
				LogUtil.append("    +- 서명값 (길이 : "+signerInfo.getSignature().getOctets().length+")");
				LogUtil.append("       ", signerInfo.getSignature().getOctets());

				Signature signatureEngine = Signature.getInstance(signatureAlgorithm);
				signatureEngine.initVerify(signerCert.getPublicKey());
				signatureEngine.verify(attachedData, signerInfo.getSignature().getOctets());
			}
			catch(Exception e)
			{
				throw new AlgorithmException(Resource.getErrMsg_VeifySignWithDN(signerCert.getSubjectDN().getName(), e.getMessage()));
			}
		}
	}

	/**
	 * Verifies against the embedded content; detached signatures have no content here and must use
	 * verify(byte[]).
	 */
	public void verify() throws ParsingException, NoSuchAlgorithmException, NotExistSignerCertException, AlgorithmException, IOException
	{
		byte[] data = getContent();
		if(data == null)
			throw new ParsingException(Resource.getErrMsg("err.empty.content.use.other"));
		verify(data);
	}

	/**
	 * Any signer id that is not an IssuerAndSerialNumber is treated as a subject key identifier.
	 * The first matching certificate in set order is returned.
	 */
	private X509Certificate findSignerCert(com.soltato.jcaos.asn1.cms.SignerIdentifier asn1SignerId) throws IOException, ParsingException, NotExistSignerCertException
	{
		X500Principal issuer = null;
		DERInteger serialNumber = null;
		ASN1OctetString subjectKeyIdentifier = null;
		if(asn1SignerId.getSignerId() instanceof IssuerAndSerialNumber)
		{
			IssuerAndSerialNumber issuerAndSernum = IssuerAndSerialNumber.getInstance(asn1SignerId.getSignerId());
			issuer = X500Principal.getInstance(issuerAndSernum.getIssuer());
			serialNumber = issuerAndSernum.getSerialNumber();
		}
		else
			subjectKeyIdentifier = SubjectKeyIdentifier.getInstance(asn1SignerId.getSignerId());

		// find signer certificate
		Certificate cert;
		// The same exception is thrown whether the certificate set is absent or holds no match.
		if(_signedData.getCertificates() == null)
			throw new NotExistSignerCertException(Resource.getErrMsg("err.signer.cert.not.exist"));
		for(int i=0;i<_signedData.getCertificates().size();i++)
		{
			cert = Certificate.getInstance(_signedData.getCertificates().get(i).getCert());
			if(issuer != null)
			{
				X500Principal certIssuer = X500Principal.getInstance(cert.getTbsCertificate().getIssuer());
				// The issuer matches by object equality or by equal string names, and the serial
				// number must also be equal.
				if((certIssuer.equals(issuer) || certIssuer.getName().equals(issuer.getName())) && serialNumber.equals(cert.getTbsCertificate().getSerialNumber()))
					return( X509Certificate.getInstance(cert.getDEREncoded()) );
			}
			else
			{
				// Certificates without a subject key identifier extension are skipped. The
				// extension value octets hold another DER object, which is parsed before it is
				// compared.
				Extension ext = cert.getTbsCertificate().getExtensions().get(Extensions.SubjectkeyIdentifier);
				if(ext != null && SubjectKeyIdentifier.getInstance(new ASN1InputStream(ext.getExtnValue().getOctets()).readObject()).equals(subjectKeyIdentifier))
					return( X509Certificate.getInstance(cert.getDEREncoded()) );
			}
		}
		throw new NotExistSignerCertException(Resource.getErrMsg("err.signer.cert.not.exist"));
	}

	/**
	 * For PKCS#7 data whose content type is not id-data, getContent returned the content's full
	 * DER encoding. Overwriting the first byte with the OCTET STRING tag 0x04 lets the parser read
	 * the same length and return only the value bytes. For example, 30 03 02 01 05 becomes 04 03
	 * 02 01 05 and yields 02 01 05. The caller's array is changed in place, and other inputs are
	 * returned unchanged.
	 */
	private byte[] getTBHData(String contentType, byte[] data) throws IOException
	{
		if(_signedDataType.equals("PKCS7") && !contentType.equals(OIDCms.id_data)) // PKCS#7과 CMS의 차이점
		{
			data[0] = 0x04;
			return( DEROctetString.getInstance(new ASN1InputStream(data).readObject()).getOctets() );
		}
		else
			return data;            
	}
}
