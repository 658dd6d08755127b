/*
 * Decodes a CMP response and checks it against the request that produced it. parse must run first,
 * since every other method reads pkiMsg. setRequestMessage, and setIssuerCert for signed replies,
 * must be called before verify. verify chooses MAC or signature checking from the header's
 * protection algorithm, then compares nonces, and finally throws if the body is an error message.
 * Failures are reported by exceptions, not return values.
 */
package com.sg.welleza.api.cmp;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.cmp.ErrorMsgContent;
import com.ellazo.security.asn1.cmp.PKIBody;
import com.ellazo.security.asn1.cmp.PKIHeader;
import com.ellazo.security.asn1.cmp.PKIMessage;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.common.util.ByteUtils;

import java.io.IOException;

/**
 * CMP PKIMessage를 파싱하는 클래스.
 */
public class PKIMessageParser extends PKIMessageCommon implements PKIMessageType {
	public PKIMessage pkiMsg;
	public PKIMessage requestMessage = null; /** 서버로 전송한 CMP Message */
	public SGCertificate issuerCert = null;
	
	public PKIMessageParser(UserInfo userInfo) {
		// Only the reference number and auth code are taken from the user info; the auth code
		// later keys the MAC check.
		this(userInfo.getReferNumber(), userInfo.getAuthCode());
	}
	
	public PKIMessageParser(String referenceNumber, String authCode) {
		this(referenceNumber, authCode == null ? null : authCode.getBytes());
	}
	
	public PKIMessageParser(String referenceNumber, byte[] authCode) {
		super(referenceNumber, authCode);
	}
	
	public void setRequestMessage(PKIMessage requestMessage) {
		this.requestMessage = requestMessage;
	}
	
	public void setIssuerCert(SGCertificate cert) {
		this.issuerCert = cert;
	}
	
	public void parse(byte[] msg) throws SGCryptoException, IOException {
        pkiMsg = PKIMessage.getInstance(new ASN1InputStream(msg).readObject());
	}
	
	public PKIHeader getHeader() {
		return pkiMsg.getHeader();
	}
	
	public PKIBody getBody() {
		return pkiMsg.getBody();
	}
	
	public void verify() throws SGException {
		// A reply with no algorithm and no protection is treated as unprotected, so only the nonce
		// and error checks run. A reply with no algorithm but with a protection value is still
		// checked as a MAC.
		if (pkiMsg.getHeader().getProtectionAlg() == null) {
			if (pkiMsg.getProtection() == null) {
				verifyNonce();
				checkError();
				return;
			}
			verifyMac();
		}
		else if (pkiMsg.getHeader().getProtectionAlg().getObjectId().equals(PKCSObjectIdentifiers.id_PasswordBasedMAC)) {
			verifyMac();
		}
		else if (pkiMsg.getHeader().getProtectionAlg().getObjectId().equals(PKCSObjectIdentifiers.sha1WithRSAEncryption)) {
			// SHA1withRSA is the only signature OID accepted; any other OID throws
			// IllegalArgumentException.
			verifySign();
		}
		else {
			throw new IllegalArgumentException("cannot supported protection algorithm. oid=" + pkiMsg.getHeader().getProtectionAlg().getObjectId().getId());
		}
		
		verifyNonce();
		checkError();
	}
	
	private void verifyMac() throws SGCryptoException {
		// The MAC is recomputed locally from this object's auth code over the received header and
		// body, then compared byte for byte with the protection bits.
		byte[] serverMac = generateMac(pkiMsg.getHeader(), pkiMsg.getBody());
		if (!ByteUtils.equals(serverMac, pkiMsg.getProtection().getBytes())) {
			throw new IllegalStateException("protection verify failure!");
		}
	}
	
	private void verifySign() throws SGException {
		SGSignVerifier verifier = new SGSignVerifier(OID.getAlgName(PKCSObjectIdentifiers.sha1WithRSAEncryption.getId()));
		// The verifier is initialized with issuerCert, which must be set beforehand.
		verifier.init(issuerCert);
		verifier.update(getProtectedPart(getHeader(), getBody()));
		verifier.verify(pkiMsg.getProtection().getBytes());
	}
	
	private void verifyNonce() {
		if (requestMessage == null || requestMessage.getHeader().getSenderNonce() == null) { /** 서버로 전송한 message가 없거나 서버로 전송한 메시지에 Nonce가 없으면 Verify 하지 않는다. */
			return;
		}
		// The reply's recipNonce must echo the senderNonce of the request that was sent.
		if (!ByteUtils.equals(requestMessage.getHeader().getSenderNonce().getOctets(), pkiMsg.getHeader().getRecipNonce().getOctets())) {
			throw new IllegalStateException("Nonce Verify Failure!");
		}
	}
	
	private void checkError() {
		switch (pkiMsg.getBody().getTagNo()) {
		// Only error bodies are inspected. Their status makes verity throw when it is not 0, and
		// every other body tag passes.
		case 23: // error message body
			ErrorMsgContent errMsg = ErrorMsgContent.getInstance(pkiMsg.getBody().getBody());
			PKIStatusInfoParser statusInfo = new PKIStatusInfoParser(errMsg.getPKIStatusInfo());
			statusInfo.verity();
			break;
		}
	}
}
