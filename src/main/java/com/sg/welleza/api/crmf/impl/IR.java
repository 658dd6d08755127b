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
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.CertTemplateBuilder;
import com.sg.welleza.api.crmf.ControlsBuilder;
import com.sg.welleza.api.crmf.RegInfoBuilder;
import com.sg.welleza.api.crmf.RequestBuilder;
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
 * This class defines methods to generate Initialization Request message.
 * <pre>
 * The IR follows steps:
 * {@link com.sg.welleza.api.crmf.impl.IR#getRequest(Map)}
 * </pre>
 */
public class IR extends RequestBuilder {

	/**
	 * Flag of key generation position
	 */
	public int keyGenPosition = 0;
	/**
	 * Flag of key backup
	 */
	public boolean keyBackup = false;

	/**
	 * Issuer certificate, read from the request map on every getRequest call. Both the VID
	 * registration info and the key archive control use it, so it must be set before
	 * generateCertReqMessages runs.
	 */
	public SGCertificate issuerCert;

	/**
	 * Constructor
	 * 
	 * @param userInfo
	 *            user's information
	 */
	public IR(UserInfo userInfo) {
		super(userInfo);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.sg.welleza.api.crmf.RequestBuilder#getRequest(java.util.Map)
	 */
	@Override
	public PKIMessage getRequest(Map req) throws CMPException {

		issuerCert = (SGCertificate) req.get("issuerCert");
		// Map values are read as Strings. Any other type throws ClassCastException, and a
		// non-numeric string throws NumberFormatException; neither is wrapped in CMPException. An
		// absent key resets the field to 0, so nothing carries over from an earlier call.
		keyGenPosition = req.get("keyGenPosition") == null ? 0 : Integer.parseInt((String) req.get("keyGenPosition"));
		// Only a case-insensitive "true" turns backup on. Any other string, or an absent key,
		// gives false.
		keyBackup = req.get("keyBackup") == null ? false : Boolean.valueOf((String) req.get("keyBackup"));
		// 인증서 발급을 요청하면 요청하는 쪽에서 nonce를 생성하여 인증서를 요청한 경우 nonce 필드를 채워 보낸다.  
		byte[] nonce = new byte[128];
		// A fresh 128-byte sender nonce is drawn for every request.
		SecureRandom rnd = new SecureRandom();
		rnd.nextBytes(nonce);
		// 클라이언트가 nonce를 생성하여 요청보내는 PKIMessage 생성
		PKIMessageBuilder messageBuilder = new PKIMessageBuilder(userInfo.getReferNumber(), userInfo.getAuthCode());
		try {
			messageBuilder.setSender(" "); // header Field
			messageBuilder.setRecipient(" "); // header Field
			messageBuilder.setMessageTime(new Date()); // header Field

			// Password-based MAC protection, keyed by the reference number and authorization code
			// given to the builder. The sender KID carries the reference number so the recipient
			// can find the shared secret. Its bytes use the platform default charset.
			messageBuilder.setProtectionAlg(PKCSObjectIdentifiers.id_PasswordBasedMAC);
			messageBuilder.setSenderKID(userInfo.getReferNumber().getBytes());
			messageBuilder.setSenderNonce(nonce);

			// Explicit tag [0] selects the ir choice of PKIBody.
			messageBuilder.setBody(PKIBody.getInstance(new DERTaggedObject(true, 0, generateCertReqMessages()))); // [0]
			return messageBuilder.generate(true);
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

		// Unchecked and thrown outside the try, so it reaches callers of getRequest unwrapped.
		if (userInfo.getSignKeyPair() == null) {
			throw new IllegalArgumentException("Signature Key Pair is NULL.");
		}

		ASN1EncodableVector crmfVector = new ASN1EncodableVector();

		// The signature request always comes first, with certReqId 0. The KM request follows only
		// when a KM key pair is set.
		crmfVector.add(generateSignCertReqMsg(userInfo.getSignKeyPair(), userInfo.getIdn()));

		if (userInfo.getKmKeyPair() != null) {
			crmfVector.add(generateKmCertReqMsg(userInfo.getKmKeyPair(), null));
		}

		return CertReqMessages.getInstance(new DERSequence(crmfVector));
	}

	/**
	 * Generates a CertReqMsg for signature certificate.
	 * 
	 * @param signKeyPair
	 *            user's signature key pair
	 * @param idn
	 *            idn number
	 * @return a generated CertReqMsg
	 * @throws IOException
	 *             if compose asn.1 error occurred
	 * @throws SGException
	 *             if make or encrypt params error occurred
	 */
	public CertReqMsg generateSignCertReqMsg(SGKeyPair signKeyPair, String idn) throws IOException, SGException {

		CertRequest certReq = new CertRequest();
		// Fixed id 0 marks the signature request; the KM request uses 1, so responses can be
		// matched to each key.
		certReq.setCertReqId(new DERInteger(0));

		certReq.setCertTemplate(generateCertTemplate(signKeyPair.getPublic()));

		ASN1EncodableVector crmfVector = new ASN1EncodableVector();

		crmfVector.add(certReq);

		// Proof of possession is made with the same key pair whose public key goes into the
		// template.
		crmfVector.add(RequestFactoryUtils.generateProofOfPossession(signKeyPair).getDERObject());

		RegInfoBuilder regInfoBuilder = new RegInfoBuilder();

		// VID registration info is added only when an idn is given.
		if (idn != null)
			regInfoBuilder.addVID(userInfo, issuerCert, idn);

		// Private keys of these types get the HSM registration entry. The match is exact and
		// case-sensitive.
		if (signKeyPair.getPrivate().getKeyType().equals("HSM") || signKeyPair.getPrivate().getKeyType().equals("TZ")
				|| signKeyPair.getPrivate().getKeyType().equals("NFC") 
				|| signKeyPair.getPrivate().getKeyType().equals("SS_TEE")
				|| signKeyPair.getPrivate().getKeyType().equals("LUNA_HSM"))
			regInfoBuilder.addHSM();
		// regInfo is optional, so it is left out when neither VID nor HSM was added.
		if (regInfoBuilder.size() > 0) {
			crmfVector.add(regInfoBuilder.generate());
		}
		return CertReqMsg.getInstance(new DERSequence(crmfVector));
	}

	/**
	 * Generates a CertReqMsg for KM certificate.
	 * 
	 * @param kmKeyPair
	 *            user's KM key pair
	 * @param signcert
	 *            user's signature certificate
	 * @return a generated CertReqMsg
	 * @throws IOException
	 *             if compose asn.1 error occurred
	 * @throws SGException
	 *             if make or encrypt params error occurred
	 */
	public CertReqMsg generateKmCertReqMsg(SGKeyPair kmKeyPair, SGCertificate signcert) throws IOException, SGException {

		CertRequest certReq = new CertRequest();
		certReq.setCertReqId(new DERInteger(1));

		certReq.setCertTemplate(generateCertTemplate(kmKeyPair.getPublic()));

		// With key backup on, only the KM request carries archive options for its private key,
		// built with issuerCert. The signature request never does.
		if (keyBackup) {
			ControlsBuilder controlsBuilder = new ControlsBuilder();
			controlsBuilder.addPkiArchiveOptions(issuerCert, kmKeyPair.getPrivate());
			certReq.setControls(controlsBuilder.generate());
		}

		ASN1EncodableVector crmfVector = new ASN1EncodableVector();

		crmfVector.add(certReq);

		crmfVector.add(RequestFactoryUtils.generateProofOfPossession(kmKeyPair).getDERObject());

		return CertReqMsg.getInstance(new DERSequence(crmfVector));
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
}
