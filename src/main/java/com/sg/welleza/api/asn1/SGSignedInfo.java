package com.sg.welleza.api.asn1;

import com.sg.welleza.api.key.SGCertificate;

public class SGSignedInfo {
	public SGCertificate signCertificate;
	public String signedTime;
	
	public SGSignedInfo(SGCertificate signCert, String signedTime) {
		this.signCertificate = signCert;
		this.signedTime = signedTime;
	}
	
	/**
	 * 서명용기에 포함된 서명생성 인증서를 가져온다.
	 * @return 서명용기에 포함된 서명생성 인증서 객체
	 */
	public SGCertificate getSignCertificate() {
		return signCertificate;
	}

	public void setSignCertificate(SGCertificate signCertificate) {
		this.signCertificate = signCertificate;
	}

	/**
	 * 서명용기에 포함된 서명시간을 가져온다.
	 * @return 서명용기에 포함된 서명시간
	 */
	public String getSignedTime() {
		return signedTime;
	}

	public void setSignedTime(String signedTime) {
		this.signedTime = signedTime;
	}
}
