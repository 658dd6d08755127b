/*
 * Builds a CMP revocation request for the user's certificates. getRequest fills the header with a
 * fresh 128-byte random nonce, the signature certificate as sender and SHA-1 with RSA as
 * protection algorithm. It then wraps the RevReqContent from generateRevReqContent as the body and
 * signs the message with the user's signature private key. generateRevReqContent calls
 * generateRevDetails once for the signature certificate, and again for the KM certificate when one
 * is set.
 */
package com.sg.welleza.api.crmf.impl;

import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.security.asn1.cmp.PKIBody;
import com.ellazo.security.asn1.cmp.PKIMessage;
import com.ellazo.security.asn1.cmp.RevDetails;
import com.ellazo.security.asn1.cmp.RevReqContent;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.asn1.x509.ReasonFlags;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.PKIMessageBuilder;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.crmf.CertTemplateBuilder;
import com.sg.welleza.api.crmf.RequestBuilder;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Map;

public class RR extends RequestBuilder {

	public RR(UserInfo userInfo) {
		super(userInfo);
	}

	@Override
	public PKIMessage getRequest(Map args) throws CMPException {
		// 인증서 발급을 요청하면 요청하는 쪽에서 nonce를 생성하여 인증서를 요청한 경우 nonce 필드를 채워 보낸다. 
		byte[] nonce = new byte[128];
		SecureRandom rnd = new SecureRandom();
		rnd.nextBytes(nonce);
		
		// The value under "ReasonFlag" must be an Integer or the cast fails; when absent, 64 is
		// used and passed to ReasonFlags unchanged.
		Integer reasonflag = (Integer) args.get("ReasonFlag");
		if(reasonflag == null)
			reasonflag = new Integer(64);

		// 클라이언트가 nonce를 생성하여 요청보내는 PKIMessage 생성
		PKIMessageBuilder messageBuilder = new PKIMessageBuilder();
		try {
			messageBuilder.setSender(userInfo.getSignCert());
			messageBuilder.setRecipient(" ");
			
			messageBuilder.setProtectionAlg(PKCSObjectIdentifiers.sha1WithRSAEncryption);
	
			messageBuilder.setSenderNonce(nonce);
			
			// Explicit tag 11 selects the revocation request choice of PKIBody.
			messageBuilder.setBody(PKIBody.getInstance(new DERTaggedObject(true, 11, generateRevReqContent(reasonflag.intValue()))));
			
			// Any IOException, SGException or InvalidKeyException raised while building or signing
			// is rethrown as CMPException.
			return messageBuilder.generate(userInfo.getSignPriKey());
		} catch (IOException e) {
			throw new CMPException(e);
		} catch (SGException e) {
			throw new CMPException(e);
		} catch (InvalidKeyException e) {
			throw new CMPException(e);
		}
	}

	public RevReqContent generateRevReqContent(int reasonflag) throws IOException, SGException {
		// The signature certificate is required; the KM certificate is optional and only adds a
		// second entry.
		if (userInfo.getSignCert() == null) {
			throw new IllegalArgumentException("Signature Certificate is not setted.");
		}

		ASN1EncodableVector revReqVector = new ASN1EncodableVector();
		revReqVector.add(generateRevDetails(0, userInfo.getSignCert(), reasonflag));

		if (userInfo.getKmCert() != null) {
			revReqVector.add(generateRevDetails(1, userInfo.getKmCert(), reasonflag));
		}

		return RevReqContent.getInstance(new DERSequence(revReqVector));
	}

	public RevDetails generateRevDetails(int certReqId, SGCertificate cert, int reasonflag) throws IOException, SGException {

		CertTemplateBuilder certTemplateBulder = new CertTemplateBuilder();

		// The serial number string is parsed as a decimal int, so a serial with non-digit
		// characters or beyond the int range throws NumberFormatException.
		certTemplateBulder.setSerialNumber(Integer.parseInt(cert.getSerialNumber()));
		certTemplateBulder.generate();

		// Each entry holds a template with only the serial number set, plus the same reason flag
		// for every certificate.
		return new RevDetails(certTemplateBulder.generate(), new ReasonFlags(reasonflag), null);
	}

}
