package com.sg.welleza.api.pkcs7;

import com.sg.welleza.api.key.SGCertificate;

/**
 * 전자서명에 대한 정보를 표현한다.
 */
public class SGSignatureInfo {
	
	/** 서명 시간 */
	public String signTime;
	
	/** 서명에 사용된 인증서 */
	public SGCertificate sgCertificate;
	
	/**
	 * Both fields stay null until assigned; signTime is stored as given and never parsed.
	 */
	public SGSignatureInfo() {
		signTime = null;
		sgCertificate = null;
	}
	
	/**
	 * @param sgCertificate the sgCertificate to set
	 * @param signTime
	 */
	public SGSignatureInfo(SGCertificate sgCertificate, String signTime) {
		this.signTime = signTime;	
		this.sgCertificate = sgCertificate;
	}
	
	/**
	 * @return the sgCertificate
	 */
	public SGCertificate getSignCertificate() {
		return sgCertificate;
	}	
	
	/**
	 * @return the signingTime
	 */
	public String getSignTime() {
		return signTime;
	}	
}
