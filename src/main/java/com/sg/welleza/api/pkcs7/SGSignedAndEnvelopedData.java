/*
 * Decrypts a PKCS#7 SignedAndEnvelopedData message for one registered recipient and checks its
 * signatures while the plaintext is produced. An init method records the mode and the recipient
 * certificate and key. In detached mode (type 1), setDetachedData decodes the structure right
 * away, and ciphertext chunks then stream through update and doFinal. In attached mode (type 0),
 * update only buffers the encoded message, and doFinal decodes it and decrypts the embedded
 * content in one pass. In both modes, doDecode must run before initBlockCipher and initDigesters,
 * and the decrypted bytes go to every digester and verifier before doFinal calls verifySign.
 */
package com.sg.welleza.api.pkcs7;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.ellazo.security.asn1.ASN1Set;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSet;
import com.ellazo.security.asn1.DERUTCTime;
import com.ellazo.security.asn1.cms.ContentInfo;
import com.ellazo.security.asn1.cms.EncryptedContentInfo;
import com.ellazo.security.asn1.cms.IssuerAndSerialNumber;
import com.ellazo.security.asn1.cms.KeyTransRecipientInfo;
import com.ellazo.security.asn1.cms.RecipientInfo;
import com.ellazo.security.asn1.cms.SignedAndEnvelopedData;
import com.ellazo.security.asn1.cms.SignerInfo;
import com.ellazo.security.asn1.crmf.AttributeTypeAndValue;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGRsaCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.ByteArrayOutputStream;
import java.security.AlgorithmParameters;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

public class SGSignedAndEnvelopedData extends SignedDataCommon implements DataParser {
	public static Logger log = LoggerFactory.getInstance().getLogger(SGSignedAndEnvelopedData.class);
	
	/**
	 * The following five fields are overwritten by each doDecode call and are null until the first
	 * decode.
	 */
	public ContentInfo contentInfo;
	public SignedAndEnvelopedData saeData;
	public EncryptedContentInfo encryptedContentInfo;
	public AlgorithmIdentifier encAlg;
	public ASN1Set recipientInfos;

	// 상기 변수들은 디코딩 시에 설정된다.
	public int type = 0;
	public SGCertificate recipientCert; // 등록된 수취자의 인증서
	public SGPrivateKey recipientKey; // 등록된 수취자의 개인키
	public SGBlockCipher cipher = null;
	/**
	 * Used only in attached mode: it collects the encoded message across update calls until
	 * doFinal decodes it.
	 */
	public ByteArrayOutputStream contents = new ByteArrayOutputStream();
	public SGMessageDigest[] digesters = null;
	/**
	 * Keyed by digest algorithm name, so signers that use the same digest algorithm share one
	 * digester.
	 */
	public HashMap digestMap = null;
	/**
	 * Keyed by the signer's IssuerAndSerialNumber, and holds verifiers only for signers without
	 * authenticated attributes.
	 */
	public HashMap verifierMap = null;
	public SGSignVerifier[] signVerifiers = null;
	
	/**
	 * Detached type으로 초기화하고 setDetachedData()를 호출한다.
	 */
	public void initDetached(byte[] data, SGCertificate receiverCert, SGPrivateKey receiverKey) throws SGPkcs7Exception {
		// The type must be set before setDetachedData, which rejects any type other than 1.
		type = 1;
		this.recipientCert = receiverCert;
		this.recipientKey = receiverKey;
		this.setDetachedData(data);
	}
	
	/**
	 * 수신자의 인증서와 개인키로 초기화한다.
	 */
	public void init(int type, SGCertificate cert, SGPrivateKey prKey) {
		init(type, cert, prKey, null);
	}

	/**
	 * 수신자의 인증서와 개인키, 서명자 인증서로 초기화한다.
	 */
	public void init(int type, SGCertificate receiverCert, SGPrivateKey receiverKey, SGCertificate[] signerCerts) {
		this.type = type;
		this.recipientCert = receiverCert;
		this.recipientKey = receiverKey;
		// Goes into the inherited customSignerCerts field; the single-certificate overload passes
		// null here.
		this.customSignerCerts = signerCerts;
	}
	
	/**
	 * Detached Type Data를 디코딩한다.
	 */
	@Override
	public void setDetachedData(byte[] data) throws SGPkcs7Exception {
		if(this.type != 1) {
			throw new IllegalStateException("Not detached type!");
		}
		// The recipient key is checked because initBlockCipher needs it to decrypt the session
		// key.
		if(recipientKey == null) {
			throw new IllegalStateException("Not initialized. call the init() function");
		}
		
		doDecode(data);
		this.initBlockCipher();	// 대칭 복호 화 객체 생성 
		this.initDigesters();		// 서명자의 해쉬 알고리즘을 찾아서 해쉬 객체를 생성.
	}

	/**
	 * attached type 초기화
	 */
	public void initAttached(SGCertificate cert, SGPrivateKey prKey) {
		type = 0;
		this.recipientCert = cert;
		this.recipientKey = prKey;
	}
	
	// 상기 파라미터가 셋팅된 이 후에 호출해야 한다.
	public List getSignatureInfos() throws SGPkcs7Exception {
		// Reads saeData, so this works only after setDetachedData, or after doFinal in attached
		// mode; before that it throws a NullPointerException.
		Enumeration signerEnu = saeData.getSignerInfos().getObjects();
		List result = new ArrayList();
		
		while(signerEnu.hasMoreElements()) {
			SignerInfo sInfo = SignerInfo.getInstance(signerEnu.nextElement());
			// A tagged SID is the subjectKeyIdentifier choice, which cannot be matched against
			// certificates by issuer and serial.
			if(sInfo.getSID().isTagged()) {
				throw new SGPkcs7Exception("not supported signed message because SignerIdentifier is not IssuerAndSerialNumber!");
			}
			
			SGCertificate signerCert = null;
			try {
				signerCert = findCertificate(this.saeData.getCertificates(), sInfo);
			} catch (SGCryptoException ex) {
				throw new SGPkcs7Exception("Failed to find the certificate to have signed.", ex);
			}
			SGSignatureInfo signer = null;
			if(sInfo.getAuthenticatedAttributes() != null) {
				Enumeration attrs = sInfo.getAuthenticatedAttributes().getObjects();
				// If more than one signingTime attribute is present, the last one sets the time.
				while(attrs.hasMoreElements()) {
					AttributeTypeAndValue attrV = AttributeTypeAndValue.getInstance(attrs.nextElement());
					
					// 서명시간(pkcs9_at_signingTime) OID = 1.2.840.113549.1.9.5
					if(attrV.getType().equals(PKCSObjectIdentifiers.pkcs_9_at_signingTime)) {
						DERUTCTime sTime = DERUTCTime.getInstance(DERSet.getInstance(attrV.getValue()).getObjectAt(0));
						signer = new SGSignatureInfo(signerCert, sTime.getTime());
					}
				}
			}
			// A signer with no attributes, or with no signingTime, still gets an entry, with a
			// null time.
			if(signer == null) {
				signer = new SGSignatureInfo(signerCert, null);
			}
			result.add(signer);
		}
		return result;
	}

	
	/**
	 * 대칭 복호화한 결과를 반환하고 해쉬와 검증 객체를 업데이트한다. 
	 * Attached Type일 경우에는 데이터를 모아두기만 한다.
	 */
	@Override
	public byte[] update(byte[] data) throws SGPkcs7Exception {
		return update(data, 0, data.length);
	}
	
	
	/**
	 * 대칭 복호화한 결과를 반환하고 해쉬와 검증 객체를 업데이트한다. 
	 */
	@Override
	public byte[] update(byte[] data, int off, int len) throws SGPkcs7Exception {
		// In attached mode nothing can be decrypted until the whole message is decoded, so the
		// method returns an empty array and all plaintext comes from doFinal.
		if(this.type == 0) {
			this.contents.write(data, off, len);
			return new byte[0];
		}
		
		try {
			// The decrypted chunk goes to the digesters and verifiers in the same order it is
			// returned, so the hashes cover exactly the plaintext the caller receives.
			byte[] f = cipher.update(data, off, len);
			
			if(digesters != null) {
				for (int i = 0; i < digesters.length; ++i) {
					digesters[i].update(f);
				}
			}
			
			try {
				if(this.signVerifiers != null) {
					for (int i = 0; i < signVerifiers.length ; i++) {
						signVerifiers[i].update(f);
					}
				}
			} catch(SGCryptoException ex) {
				throw new SGPkcs7Exception(ex);
			} catch (SGException ex) {
				throw new SGPkcs7Exception(ex);
			}

			return f;
		} catch (SGCryptoException ex) {
			throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", ex);
		} catch (SGException ex) {
			throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", ex);
		}
	}
	

	/**
	 * 대칭키 복호화한 마지막 결과를 반환받고 서명 검증을 한다.
	 */
	@Override
	public byte[] doFinal() throws SGPkcs7Exception {
		byte[] contentData;
		if(this.type == 0) {
			// The buffered bytes are the full encoded ContentInfo; decoding them sets the fields
			// that initBlockCipher and initDigesters read.
			byte[] data = this.contents.toByteArray();
			doDecode(data);
			// The buffer is cleared so that a later attached message does not get appended to this
			// one.
			this.contents.reset();
			this.initBlockCipher();	// 대칭 복호 화 객체 생성 
			this.initDigesters();		// 서명자의 해쉬 알고리즘을 찾아서 해쉬 객체를 생성.

			byte[] encData = encryptedContentInfo.getEncryptedContent().getOctets();
			if (encData == null) {
				throw new IllegalArgumentException("Invalid EnvelopedData: Content is null!!");
			}
			
			try {
				// The result is stored in the inherited contentData field as well as in the local
				// variable that is returned.
				this.contentData = cipher.doFinal(encData);
				contentData = this.contentData;
			
				if(digesters != null) {
					for (int i = 0; i < digesters.length; ++i) {
						digesters[i].update(contentData);
					}
				}
					
				if(this.signVerifiers != null) {
					try {
						for (int i = 0; i < signVerifiers.length ; i++) {
							signVerifiers[i].update(contentData);
						}
					} catch(SGCryptoException e) {
						throw new SGPkcs7Exception(e);
					} catch (SGException e) {
						throw new SGPkcs7Exception(e);
					}
				}
			} catch (SGCryptoException ex) {
				throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", ex);
			} catch (SGException ex) {
				throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", ex);
			}
		} else {
			try {
				// In detached mode this flushes the last block the cipher still holds, and padding
				// removal happens here.
				contentData = cipher.doFinal();
				if(digesters != null) {
					for (int i = 0; i < digesters.length; ++i) {
						digesters[i].update(contentData);
					}
				}
				
				if(this.signVerifiers != null) {
					try {
						for (int i = 0; i < signVerifiers.length ; i++) {
							signVerifiers[i].update(contentData);
						}
					} catch(SGCryptoException e) {
						throw new SGPkcs7Exception(e);
					} catch (SGException e) {
						throw new SGPkcs7Exception(e);
					}
				}
			} catch (SGCryptoException ex) {
				throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", ex);
			} catch (SGException ex) {
				throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", ex);
			}
		}
		
		//throws SGPkcs7Exception 
		verifySign(cipher, digestMap, verifierMap, saeData.getCertificates(), saeData.getSignerInfos());
		
		return contentData;
	}
	
	

	/**
	 * data만큼 대칭키 복호화한 결과를 반환하고 해쉬와 검증 객체를 업데이트한 이 후에 
	 * 대칭키 복호화 결과를 반환받고 서명 검증을 한다. 
	 */
	@Override
	public byte[] doFinal(byte[] data) throws SGPkcs7Exception {
		return doFinal(data, 0, data.length);
	}
	
	/**
	 * data만큼 대칭키 복호화한 결과를 반환하고 해쉬와 검증 객체를 업데이트한 이 후에 
	 * 대칭키 복호화 결과를 반환받고 서명 검증을 한다. 
	 */
	@Override
	public byte[] doFinal(byte[] data, int off, int len) throws SGPkcs7Exception {
		// For example, in detached mode, if update yields 32 bytes and doFinal yields 5, the
		// result is 37 bytes with the update output first. In attached mode update yields 0 bytes,
		// so only doFinal's output remains.
		byte[] buf1 = update(data, off, len);
		byte[] buf2 = doFinal();
		byte[] result = new byte[buf1.length + buf2.length];
		System.arraycopy(buf1, 0, result, 0, buf1.length);
		System.arraycopy(buf2, 0, result, buf1.length, buf2.length);
		return result;
	}
	
	public String getEncryptionAlgOID() {
		// Valid only after decoding, because encAlg is set by doDecode.
		return encAlg.getObjectId().getId();
	}

	public EncryptedContentInfo getEncryptedContentInfo() {
		return encryptedContentInfo;
	}
	
	public AlgorithmParameters getEncryptionAlgParams() {
		try {
			// The JCA parameter object is built from the algorithm name mapped from the OID and
			// then initialised from the DER encoding of the algorithm's parameters.
			AlgorithmParameters params = 
				AlgorithmParameters.getInstance(OID.getAlgName(getEncryptionAlgOID()), "ZenveTia_advance");
			
			params.init(encAlg.getParameters().getDERObject().getDEREncoded());
			return params;
		} catch (Exception e) {
			// Every checked failure, including an unknown algorithm or provider, becomes an
			// unchecked exception whose message includes the cause.
			throw new RuntimeException("exception getting encryption parameters " + e);
		}
	}
	
	public ASN1Set getCertifiateSet() {
		return saeData.getCertificates();
	}
	
	public ASN1Set getRecipientInfos() {
		return recipientInfos;
	}
	
	@Override
	public byte[] getEncoded() {
		return contentInfo.getDEREncoded();
	}
	
	@Override
	public String toString() {
		return P7Utillities.toPEM(getEncoded());
	}

	//////////////////////////////////////////////////////////////////////////////
	private byte[] getEncryptedSessionKey(SGCertificate cert) throws SGPkcs7Exception {
		Enumeration objEnu = recipientInfos.getObjects();
		
		//1. 수신자 인증서의 issuer + sn 으로 id(IssuerAndSerialNumber)를 만든다.
		IssuerAndSerialNumber id = P7Utillities.getIssuerAndSerialNumber(cert);
		
		//2. 수신자 인증서의 id와 recipientInfos에서 태그된 id를 매칭시켜서 해당 KeTransRecipientInfo를 찾는다.
		//   이때, 매칭된 것은 위에서 만든 것과 동일해야 한다.
		while(objEnu.hasMoreElements()) {
			RecipientInfo rInfo = RecipientInfo.getInstance(objEnu.nextElement());
			IssuerAndSerialNumber src = IssuerAndSerialNumber
					.getInstance(((KeyTransRecipientInfo)rInfo.getInfo()).getRecipientIdentifier().getId());
			if(src.equals(id)) {
				return KeyTransRecipientInfo.getInstance(rInfo.getInfo()).getEncryptedKey().getOctets();
			}
		}
		// Reaching here means no RecipientInfo names the registered certificate, so no session key
		// can be recovered.
		throw new SGPkcs7Exception("sg.pkcs7.decryptedSysmetricKeyIsNull");
	}
	
	public void doDecode(byte[] data) throws SGPkcs7Exception {
		// Assumes the outer ContentInfo carries SignedAndEnvelopedData; the same encrypted content
		// info is read again by initBlockCipher for the IV.
		this.contentInfo = getContentInfo(data);
		// Envelopeddata
		this.saeData = SignedAndEnvelopedData.getInstance(contentInfo.getContent());
		this.encryptedContentInfo = this.saeData.getEncryptedContentInfo();
		this.encAlg = this.encryptedContentInfo.getContentEncryptionAlgorithm();
		this.recipientInfos = this.saeData.getRecipientInfos();
	}
	
	/**
	 * 수신자의 개인키로 세션키를 복호화하여 대칭 복호화 객체를 생성한다.
	 */
	private void initBlockCipher() throws SGPkcs7Exception {
		SGRsaCipher rsa = null;
		byte[] decryptedSysKey = null;
		
		rsa = new SGRsaCipher("RSA");
		try {
			rsa.init(recipientKey);
			// Any failure here, whether a missing recipient or an RSA error, is wrapped in the
			// same decryption-failure exception.
			decryptedSysKey = rsa.doFinal(getEncryptedSessionKey(this.recipientCert));//sessionKey
		} catch(Exception ex) {
			throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyDecryptionFail", ex);
		}
		if(decryptedSysKey == null) {
			throw new SGPkcs7Exception("sg.pkcs7.decryptedSysmetricKeyIsNull");
		}
		// The cipher name is the algorithm name for the content-encryption OID with "/PKCS5"
		// appended, so padding is removed in doFinal.
		cipher = new SGBlockCipher(OID.getAlgName(encAlg.getObjectId().getId())+"/PKCS5");
		// The IV is taken from the content-encryption algorithm's parameters, which must therefore
		// be a DER OCTET STRING.
		byte[] iv = DEROctetString.getInstance(encryptedContentInfo.getContentEncryptionAlgorithm().getParameters()).getOctets();
		try {
			// 2: 복호화 모드
			cipher.init(2, new SGSecretKey(decryptedSysKey, iv));
		} catch (SGException ex) {
			Object[] params = {"SGEnvelopedData"};
			throw new SGPkcs7Exception("sg.pkcs7.contentDecryptionFail", params, ex);
		}
	}
	

	/**
	 * 서명자A의 알고리즘과 서명자B의 알고리즘이 다를 경우가 있을 수 있으므로
	 * 서명자별로 해쉬 객체 또는 서명 검증 객체를 생성한다.
	 */   
	private void initDigesters() throws SGPkcs7Exception {
		// The maps are recreated on every call so that a second decode does not keep digesters or
		// verifiers from an earlier message.
		this.verifierMap = new HashMap();
		this.digestMap = new HashMap();
		Enumeration signerEnu = this.saeData.getSignerInfos().getObjects();
		try {
			SGCertificate signerCert = null;
			while(signerEnu.hasMoreElements()) {
				SignerInfo sInfo = SignerInfo.getInstance(signerEnu.nextElement());

				//메세지해쉬 검증
				if(sInfo.getAuthenticatedAttributes() != null) {
					SGMessageDigest digester = new SGMessageDigest(OID.getAlgName(sInfo.getDigestAlgorithm().getObjectId().getId()));
					digestMap.put(OID.getAlgName(sInfo.getDigestAlgorithm().getObjectId().getId()), digester);
				} else {
					//평문서명검증
					signerCert = findCertificate(saeData.getCertificates(), sInfo);
					if(signerCert == null) {
						throw new SGPkcs7Exception("cannot find certificate with (issuer = " + 
									IssuerAndSerialNumber.getInstance(sInfo.getSID().getId()).getName().toString() + 
									", sn = " + IssuerAndSerialNumber.getInstance(sInfo.getSID().getId()).getSerialNumber().getValue().intValue());
					}

					// The algorithm name is the digest name, then "with", then the certificate key
					// algorithm; for example, SHA256 and RSA would give SHA256withRSA.
					SGSignVerifier verifier = new SGSignVerifier( OID.getAlgName(sInfo.getDigestAlgorithm().getObjectId().getId()) + "with" + signerCert.getKeyAlgorithm());
					try {
						verifier.init(signerCert);
					} catch (SGException ex)  {
						throw new SGPkcs7Exception(ex);
					}
					// 검증 객체는 issuerAndSerial로 구분한다
					verifierMap.put(IssuerAndSerialNumber.getInstance(sInfo.getSID().getId()), verifier);
				}
			}
		} catch(SGCryptoException e) {
			throw new SGPkcs7Exception("sg.pkcs7.verifyFail", e);
		}

		// The arrays follow HashMap iteration order. That order does not matter, because update
		// and doFinal feed identical bytes to every element.
		this.digesters = new SGMessageDigest[digestMap.size()];
		digestMap.values().toArray(digesters);

		this.signVerifiers = new SGSignVerifier[verifierMap.size()];
		verifierMap.values().toArray(signVerifiers);
	}
}
