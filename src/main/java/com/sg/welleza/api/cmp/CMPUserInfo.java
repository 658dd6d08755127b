package com.sg.welleza.api.cmp;

import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;

import java.security.KeyPair;

/**
 * <p>전자서명인증서비스 타입과 사용자의 정보를 관리하기 위한 클래스</p>
 * 
 */
public class CMPUserInfo {

	public static final int IR            = 0;
	public static final int IP            = 1;
	public static final int CR            = 2;
	public static final int CP            = 3;
	public static final int P10CR         = 4;
	public static final int POPDECC       = 5;
	public static final int POPDECR       = 6;
	public static final int KUR           = 7;
	public static final int KUP           = 8;
	public static final int KRR           = 9;
	public static final int KRP           = 10;
	public static final int RR            = 11;
	public static final int RP            = 12;
	public static final int CCR           = 13;
	public static final int CCP           = 14;
	public static final int CKUANN        = 15;
	public static final int CANN          = 16;
	public static final int RANN          = 17;
	public static final int CRLANN        = 18;
	public static final int PKICONF       = 19;
	public static final int NESTED        = 20;
	public static final int GENM          = 21;
	public static final int GENP          = 22;
	public static final int ERROR         = 23;
	public static final int CERTCONF      = 24;
	public static final int POLLREQ       = 25;
	public static final int POLLREP       = 26;

	public int requestType;
	public SGCertificate userCert;
	public String referNumber;
	public String authCode;
	public KeyPair signKeyPair;
	public KeyPair kmKeyPair;
	public String password;
	public String idn;

	/**
	 * 생성자
	 * 
	 * @param requestType CMP요청 타입<br>
	 * (신규발급:CMPUserInfo.IR, 재발급:CMPUserInfo.CR, 갱신:CMPUserInfo.KUR, 폐지:CMPUserInfo.RR)
	 */
	public CMPUserInfo(int requestType) {
		this.requestType = requestType;
	}

	/**
	 * 사용자의 공인인증서를 설정한다.
	 * 
	 * @param userCert 사용자의 공인인증서
	 * @see setUserCert(SGCertificate userCert)
	 */
	public void setUserCert(byte[] userCert) throws SGCryptoException {
		setUserCert(SGCertificateFactory.getInstance().generateCertificate(userCert));
	}

	/**
	 * 사용자의 공인인증서를 설정한다.
	 * 
	 * @param userCert 사용자의 공인인증서
	 */
	public void setUserCert(SGCertificate userCert) {
		this.userCert = userCert;
	}

	/**
	 * 사용자의 공인인증서를 반환한다.
	 * 
	 * @return userCert 사용자의 공인인증서
	 */
	public SGCertificate getUserCert() {
		return userCert;
	}

	/**
	 * 신원확인안호(비밀번호)를 반환한다.
	 * 
	 * @return referNumber 신원확인안호
	 */
	public String getReferNumber() {
		return referNumber;
	}

	/**
	 * 신원확인안호(비밀번호)를 설정한다.
	 * 
	 * @param referNumber 신원확인번호
	 */
	public void setReferNumber(String referNumber) {
		this.referNumber = referNumber;
	}

	/**
	 * 임시번호(인증번호)를 반환한다.
	 * 
	 * @return authCode 임시번호
	 */
	public String getAuthCode() {
		return authCode;
	}

	/**
	 * 임시번호(인증번호)를 설정한다.
	 * 
	 * @param authCode 임시번호
	 */
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	/**
	 * 서명용 키쌍을 반환한다.
	 * 
	 * @return signKeyPair 서명용 키쌍
	 */
	public KeyPair getSignKeyPair() {
		return signKeyPair;
	}

	/**
	 * 서명용 키쌍을 설정한다.
	 * 
	 * @param signKeyPair 서명용 키쌍
	 */
	public void setSignKeyPair(KeyPair signKeyPair) {
		this.signKeyPair = signKeyPair;
	}

	/**
	 * 키분배용 키쌍을 반환한다.
	 * 
	 * @return kmKeyPair 키분배용 키쌍
	 */
	public KeyPair getKmKeyPair() {
		return kmKeyPair;
	}

	/**
	 * 키분배용 키쌍을 설정한다.
	 * 
	 * @param kmKeyPair 키분배용 키쌍
	 */
	public void setKmKeyPair(KeyPair kmKeyPair) {
		this.kmKeyPair = kmKeyPair;
	}

	/**
	 * 생성된 키쌍의 비밀번호(PIN)을 반환한다.
	 * 
	 * @return password 생성된 키쌍의 비밀번호(PIN)
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * 생성된 키쌍의 비밀번호(PIN)을 설정한다.
	 * 
	 * @param password 생성된 키쌍의 비밀번호(PIN)
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * 사용자 식별번호(IDN)를 반환한다.
	 * 
	 * @return idn 사용자 식별번호
	 */
	public String getIdn() {
		return idn;
	}

	/**
	 * 사용자 식별번호(IDN)를 설정한다.
	 * 
	 * @param idn 사용자 식별번호
	 */
	public void setIdn(String idn) {
		this.idn = idn;
	}
}
