package com.sg.welleza.api.cmp;

import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.cmp.CertRepMessage;
import com.ellazo.security.asn1.cmp.CertResponse;
import com.ellazo.security.asn1.cmp.CertifiedKeyPair;
import com.ellazo.security.asn1.crmf.EncryptedValue;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>인증서 발급 응답데이터를 복호화 하는 클래스</p>
 * 
 */
public class CertRepMessageParser extends CertRepMessageCommon {

	public List certs = new ArrayList();
	public byte[] caPubs = null;
	public SGPrivateKey signPriKey;
	public SGPrivateKey kmPriKey;
	public byte[] kmPriKeyBytes;
	public byte[] symmKey;

	/**
	 * 인증서 추출 생성자
	 * 
	 * @param signPriKey 전자서명용 개인키
	 * @param kmPriKey 키분배용 개인키
	 */
	public CertRepMessageParser(SGPrivateKey signPriKey, SGPrivateKey kmPriKey) throws IOException {
		this.signPriKey = signPriKey;
		this.kmPriKey = kmPriKey;
	}

	public void parse(ASN1Encodable parameter) throws SGCryptoException, SGException, IOException {
		CertRepMessage certRepMessage = CertRepMessage.getInstance(parameter);
		this.caPubs = certRepMessage.getCaPubsBytes();
		
		CertResponse[] rv = certRepMessage.getResponse();

		for (int i = 0; i < rv.length; i++) {
			this.checkPKIStatusInfo(rv[i].getStatus());
			this.certs.add(this.getCertificate(rv[i].getCertifiedKeyPair()));
		}
	}

	public byte[] getCaPubs() {
		return caPubs;
	}
	
	/**
	 * 인증서 발급 응답데이터로부터 추출한 인증서 리스트를 반환한다.
	 * 
	 * @return ArrayList 추출한 인증서 리스트
	 */
	public List getCertificates() {
		return this.certs;
	}
	
	/**
	 * 인증서 발급 응답데이터로부터 추출한 키분배 개인키를 반환한다.
	 * 
	 * @return 키분배 개인키
	 */
	public byte[] getKMPrivateKey() {
		return this.kmPriKeyBytes;
	}

	/**
	 * 인증서 발급 응답데이터로부터 추출한 세션키를 가져온다.
	 * @return 세션키
	 */
	public byte[] getSessionKey(){
		return this.symmKey;
	}

	/**
	 * ASN1 데이터로부터 인증서를 추출한다.
	 * @param certifiedKeyPair 인증서 발급 응답데이터
	 * @return 인증서
	 */
	public byte[] getCertificate(CertifiedKeyPair certifiedKeyPair) throws SGCryptoException, SGException {
		// 암호화되지 않은 인증서가 있는 경우 바로 반환
		if (certifiedKeyPair.getCertOrEncCert().getCertificate() != null) {
			return certifiedKeyPair.getCertOrEncCert().getCertificate().getX509v3PKCert().getDEREncoded();
		}
		
		// 키분배 개인키 추출
		EncryptedValue symmetricKey = certifiedKeyPair.getPrivateKey();
		if(symmetricKey != null && symmetricKey.getEncSymmKey() != null){
			this.symmKey = CipherFuncs.decryptRSA(this.signPriKey, symmetricKey.getEncSymmKey().getBytes());
			this.kmPriKeyBytes = CipherFuncs.decryptDES_OFB(this.symmKey, symmetricKey.getEncValue().getBytes());
		}
		
		// 인증서 추출
		EncryptedValue encCert = certifiedKeyPair.getCertOrEncCert().getEncryptedCert();
		if(encCert == null){
			throw new IllegalStateException("Invalid CertOrEncCert data.");
		}

		if(encCert.getEncSymmKey() != null){
			this.symmKey = CipherFuncs.decryptRSA(this.kmPriKey, encCert.getEncSymmKey().getBytes());
			byte[] cert = CipherFuncs.decryptDES_OFB(this.symmKey, encCert.getEncValue().getBytes());
			return cert;
		} else {
			throw new IllegalStateException("cannot get Km Certificate!");
		}
	}
}
