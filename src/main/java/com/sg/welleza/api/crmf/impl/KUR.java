package com.sg.welleza.api.crmf.impl;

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
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.CertTemplateBuilder;
import com.sg.welleza.api.crmf.ControlsBuilder;
import com.sg.welleza.api.crmf.RegInfoBuilder;
import com.sg.welleza.api.crmf.RequestBuilder;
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

/**
 * This class defines methods to generate Key Update Request message.
 * 
 * <pre>
 * The KUR follows steps:
 * {@link com.sg.welleza.api.crmf.impl.KUR#getRequest(Map)}
 * </pre>
 */
public class KUR extends RequestBuilder {

	public SGCertificate issuerCert;

	/**
	 * Constructor
	 * 
	 * @param userInfo user's information
	 */
	public KUR(UserInfo userInfo) {
		super(userInfo);
	}

	/* (non-Javadoc)
	 * @see com.sg.welleza.api.crmf.RequestBuilder#getRequest(java.util.Map)
	 */
	@Override
	public PKIMessage getRequest(Map req) throws CMPException {
		
		issuerCert = (SGCertificate) req.get("issuerCert");

		// 인증서 발급을 요청하면 요청하는 쪽에서 nonce를 생성하여 인증서를 요청한 경우 nonce 필드를 채워 보낸다. 
		byte[] nonce = new byte[128];
		SecureRandom rnd = new SecureRandom();
		rnd.nextBytes(nonce);

		// 클라이언트가 nonce를 생성하여 요청보내는 PKIMessage 생성
		PKIMessageBuilder messageBuilder = new PKIMessageBuilder(userInfo.getReferNumber(), userInfo.getAuthCode());
		try {
			messageBuilder.setRecipient(" "); 
			messageBuilder.setMessageTime(new Date());
			// Unlike IR, the message names the current signature certificate as sender and is
			// signed with the current signature private key, so an existing certificate is
			// required.
			messageBuilder.setSender(userInfo.getSignCert());
			messageBuilder.setProtectionAlg(PKCSObjectIdentifiers.sha1WithRSAEncryption);

			messageBuilder.setSenderNonce(nonce);

			// Tag [7] selects the kur choice of PKIBody.
			messageBuilder.setBody(PKIBody.getInstance(new DERTaggedObject(7, generateCertReqMessages())));
			
			return messageBuilder.generate(userInfo.getSignPriKey());
		} catch (IOException e) {
			throw new CMPException(e);
		} catch (SGException e) {
			throw new CMPException(e);
		} catch (InvalidKeyException e) {
			throw new CMPException(e);
		}
	}

	/**
	 * Generates a CertReqMessages.
	 * 
	 * @return a generated CertReqMessages
	 * @throws IOException
	 *             if compose asn.1 error occurred
	 * @throws SGException
	 *             if make or encrypt params error occurred
	 */
	public CertReqMessages generateCertReqMessages() throws IOException, SGException {

		// Unchecked and thrown outside the try, so getRequest lets it through unwrapped.
		if (userInfo.getSignKeyPair() == null) {
			throw new IllegalArgumentException("Signature Key Pair is NULL.");
		}

		ASN1EncodableVector certMessagesVector = new ASN1EncodableVector();

		// Each new key pair is paired with the certificate it replaces. The signature pair uses
		// certReqId 0; the KM pair, if present, uses certReqId 1.
		certMessagesVector.add(
				generateCertReqMsg(0, userInfo.getSignKeyPair(), userInfo.getSignCert(), userInfo.getIdn()));

		if (userInfo.getKmKeyPair() != null) {
			certMessagesVector.add(generateCertReqMsg(1, userInfo.getKmKeyPair(), userInfo.getKmCert(), null));
		}

		return CertReqMessages.getInstance(new DERSequence(certMessagesVector));
	}

	/**
	 * Generates CertRequest
	 * 
	 * @param certReqId
	 *            certificate request id
	 * @param keyPair
	 *            new key pair
	 * @param oldCert
	 *            old certificate
	 * @param vid
	 *            value used to add the VID registration info, or null
	 * @return a generated CertReqMsg
	 * @throws IOException
	 *             if compose asn.1 error occurred
	 * @throws SGException
	 *             if make or encrypt params error occurred
	 */
	public CertReqMsg generateCertReqMsg(int certReqId, SGKeyPair keyPair, SGCertificate oldCert, String vid)
			throws IOException, SGException {

		CertRequest certReq = new CertRequest();
		certReq.setCertReqId(new DERInteger(certReqId));

		certReq.setCertTemplate(generateCertTemplate(keyPair.getPublic()));
		// Every request, signature and KM alike, carries the oldCertId control naming the
		// certificate being updated.
		certReq.setControls(generateControls(oldCert));

		ASN1EncodableVector certMessageVector = new ASN1EncodableVector();

		certMessageVector.add(certReq);

		certMessageVector.add(RequestFactoryUtils.generateProofOfPossession(keyPair).getDERObject());

		// Registration info goes only on the signature request. The KM request never carries VID
		// or HSM entries.
		if (certReqId == 0) {
			RegInfoBuilder regInfoBuilder = new RegInfoBuilder();
			if (vid != null)
				regInfoBuilder.addVID(userInfo, issuerCert, vid);
			
			// Same exact, case-sensitive key type list as in IR.
			if (keyPair.getPrivate().getKeyType().equals("HSM") || keyPair.getPrivate().getKeyType().equals("TZ")
					|| keyPair.getPrivate().getKeyType().equals("NFC") 
					|| keyPair.getPrivate().getKeyType().equals("SS_TEE")
					|| keyPair.getPrivate().getKeyType().equals("LUNA_HSM"))
				regInfoBuilder.addHSM();
			// Left out when empty, since regInfo is optional.
			if (regInfoBuilder.size() > 0) {
				certMessageVector.add(regInfoBuilder.generate());
			}
		}

		return CertReqMsg.getInstance(new DERSequence(certMessageVector));
	}

	/**
	 * Generates a CertTemplate.
	 * 
	 * @param key
	 *            a new public key
	 * @return a generated CertTemplate
	 */
	public CertTemplate generateCertTemplate(PublicKey key) {
		CertTemplateBuilder certTemplateBuilder = new CertTemplateBuilder();
		certTemplateBuilder.setPublicKey(key);
		return certTemplateBuilder.generate();
	}

	/**
	 * Generates a Control.
	 * 
	 * @param oldCert
	 *            old certificate
	 * @return a generated Controls
	 * @throws SGCryptoException
	 */
	public Controls generateControls(SGCertificate oldCert) throws SGCryptoException {
		ControlsBuilder controlsBuilder = new ControlsBuilder();
		controlsBuilder.addOldCertId(oldCert);
		return controlsBuilder.generate();
	}
}
