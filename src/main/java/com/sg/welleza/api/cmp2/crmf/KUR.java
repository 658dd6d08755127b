/*
 * Builds a signed CMP key update request. getRequest fills a PKIMessageBuilder header with the
 * signing certificate and a fresh nonce, then adds a body from generateCertReqMessages. That
 * method calls generateCertReqMsg for the signing key pair, and again for the key-management pair
 * when one is present. Each request combines a public-key template, an old-certificate control, a
 * proof of possession and, for the signing entry, optional registration info. All key material
 * comes from the shared UserInfo.
 */
package com.sg.welleza.api.cmp2.crmf;

import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.DERInteger;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.security.asn1.cmp.PKIBody;
import com.ellazo.security.asn1.cmp.PKIMessage;
import com.ellazo.security.asn1.crmf.CertReqMessages;
import com.ellazo.security.asn1.crmf.CertReqMsg;
import com.ellazo.security.asn1.crmf.CertRequest;
import com.ellazo.security.asn1.crmf.CertTemplate;
import com.ellazo.security.asn1.crmf.Controls;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.sg.welleza.api.cmp2.impl.CMPException;
import com.sg.welleza.api.cmp2.impl.PKIMessageBuilder;
import com.sg.welleza.api.cmp2.impl.UserInfo;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGKeyPair;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Map;
import java.util.Random;

/**
 * CMP 프로토콜에서 Key Update Request 메시지를 생성하는 클래스
 */
public class KUR extends RequestBuilder
{

	public KUR(UserInfo userInfo)
	{
		super(userInfo);
	}

	/**
	 * Expects a non-null map whose "issuerCert" entry is an SGCertificate. That certificate
	 * becomes the old-certificate control of every request and the encryption certificate for the
	 * VID. IOException, SGException and InvalidKeyException are rethrown wrapped in CMPException,
	 * while the IllegalArgumentException from generateCertReqMessages passes through unwrapped.
	 */
	public PKIMessage getRequest(Map parameter) throws CMPException
	{
		SGCertificate issuerCert = (SGCertificate)parameter.get("issuerCert");

		// The nonce is 128 random bytes from a new SecureRandom; the 20-byte newNonce of the base
		// class is not used here.
		byte[] senderNonce = new byte[128];
		Random random = new SecureRandom();
		random.nextBytes(senderNonce);

		// Unlike RR, this builder is created with the reference number and authorization code
		// taken from UserInfo.
		PKIMessageBuilder kur = new PKIMessageBuilder(userInfo.getReferNumber(), userInfo.getAuthCode());
		try
		{
			kur.setRecipient(" ");
			kur.setMessageTime(new Date());
			kur.setSender(userInfo.getSignCert());
			kur.setSenderNonce(senderNonce);
			// KUR here resolves to the inherited int constant 7, not the class, so the body is
			// tagged as a key update request.
			kur.setBody(PKIBody.getInstance(new DERTaggedObject(KUR, generateCertReqMessages(issuerCert))));

			// Signs with sha1WithRSAEncryption and the signing private key; a key the signer
			// cannot use surfaces as InvalidKeyException and is rethrown as CMPException.
			return kur.generate(PKCSObjectIdentifiers.sha1WithRSAEncryption,
			                    userInfo.getSignPriKey());
		}
		catch (IOException ioe)
		{
			throw new CMPException(ioe);
		}
		catch (SGException se)
		{
			throw new CMPException(se);
		}
		catch (InvalidKeyException ie)
		{
			throw new CMPException(ie);
		}
	}



	/**
	 * The signing pair is mandatory and always yields certReqId 0. certReqId 1 is added only when
	 * both the KM certificate and the KM key pair are set, so the sequence holds one or two
	 * CertReqMsg entries. The KM entry gets a null idn.
	 */
	public CertReqMessages generateCertReqMessages(SGCertificate oldCert) throws IOException, SGException
	{
		if(userInfo.getSignKeyPair() == null)
			throw new IllegalArgumentException("Signature Key Pair is NULL.");
		
		ASN1EncodableVector certReqMessages = new ASN1EncodableVector();
		
		// certReqId 0: 서명용 인증서, 1: 키분배용 인증서
		certReqMessages.add(generateCertReqMsg(0,
				                                             userInfo.getSignKeyPair(),
				                                             userInfo.getSignCert(),
				                                             userInfo.getIdn(),
				                                             oldCert));
		if(userInfo.getKmCert()!=null && userInfo.getKmKeyPair()!=null)
		{
			certReqMessages.add(generateCertReqMsg(1,
					                                             userInfo.getKmKeyPair(),
					                                             userInfo.getKmCert(),
					                                             null,
					                                             oldCert));
		}

		return CertReqMessages.getInstance(new DERSequence(certReqMessages));
	}


	/**
	 * The CertReqMsg is built as certRequest, then proof of possession, then, only for certReqId 0
	 * with something to register, a RegInfo sequence. The order of the adds fixes the encoded
	 * field order.
	 */
	public CertReqMsg generateCertReqMsg(int certReqId,
			SGKeyPair keyPair,
			SGCertificate cert,
			String idn,
			SGCertificate oldCert) throws IOException, SGException
	{
		CertRequest certRequest = new CertRequest();
		certRequest.setCertReqId(new DERInteger(certReqId));
		certRequest.setCertTemplate(generateCertTemplate(keyPair.getPublic()));
		certRequest.setControls(generateControls(oldCert));

		ASN1EncodableVector certReqMsg = new ASN1EncodableVector();
		certReqMsg.add(certRequest);

		/*
		 * Key Update Request PKIMessage의 Proof of Possesion에는 SGKeyPair만 들어간다.
		 */
		certReqMsg.add(RequestFactoryUtils.generateProofOfPossession(keyPair).getDERObject());

		// 서명용 요청에만 RegInfo(VID, 보안토큰 여부)를 추가한다.
		if(certReqId == 0)
		{
			RegInfoBuilder regInfo = new RegInfoBuilder();
			if(idn != null)
			{
				regInfo.addVID(userInfo, oldCert, idn);
			}
			// A private key whose type is one of these five strings adds the HSM marker attribute;
			// any other type adds nothing.
			if(keyPair.getPrivate().getKeyType().equals("HSM")
					|| keyPair.getPrivate().getKeyType().equals("TZ")
					|| keyPair.getPrivate().getKeyType().equals("NFC")
					|| keyPair.getPrivate().getKeyType().equals("SS_TEE")
					|| keyPair.getPrivate().getKeyType().equals("LUNA_HSM"))
			{
				regInfo.addHSM();
			}
			// With a null idn and an unlisted key type the builder stays empty, and the optional
			// RegInfo field is omitted rather than encoded as an empty sequence.
			if(regInfo.size() > 0)
			{
				certReqMsg.add(regInfo.generate());
			}
		}
		return CertReqMsg.getInstance(new DERSequence(certReqMsg));
	}


	/**
	 * Only the public key is set in the template.
	 */
	public CertTemplate generateCertTemplate(PublicKey key)
	{
		CertTemplateBuilder builder = new CertTemplateBuilder();

		builder.setPublicKey(key);

		return builder.generate();
	}

	/*
	 * Control Control은 자신의 OldCertID 값을 전달한다.
	 */
	public Controls generateControls(SGCertificate revCert) throws SGCryptoException
	{
		// revCert is the certificate from the "issuerCert" parameter, so the signing and KM
		// requests both name the same old certificate.
		ControlsBuilder controls = new ControlsBuilder();
		controls.addOldCertId(revCert);

		return controls.generate();
	}
}
