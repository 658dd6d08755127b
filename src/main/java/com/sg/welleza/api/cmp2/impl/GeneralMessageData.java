/*
 * Holds the CA certificate, the length and algorithm OID of a key pair to be generated, and a
 * symmetric algorithm OID, as a plain bean. The fields are public, so both setters and direct
 * writes change them, and keyLength stays 0 until it is set.
 */
package com.sg.welleza.api.cmp2.impl;

import com.sg.welleza.api.key.SGCertificate;

public class GeneralMessageData {
	/* CA 인증서 */
	public SGCertificate caProtEncCert;

	/* 생성될 키 쌍의 길이 */
	public int keyLength = 0;

	/* 생성될 키 쌍의 알고리즘 */
	public String keyAlgorithmOid;

	/* 대칭키 알고리즘 */
	public String symmAlgorithmOid;

	public SGCertificate getCaProtEncCert() {
		return caProtEncCert;
	}

	public void setCaProtEncCert(SGCertificate caProtEncCert) {
		this.caProtEncCert = caProtEncCert;
	}

	public int getKeyLength() {
		return keyLength;
	}

	public void setKeyLength(int keyLength) {
		this.keyLength = keyLength;
	}

	public String getKeyAlgorithmOid() {
		return keyAlgorithmOid;
	}
	
	public void setKeyAlgorithmOid(String keyAlgorithmOid) {
		this.keyAlgorithmOid = keyAlgorithmOid;
	}

	public String getSymmAlgorithmOid() {
		return symmAlgorithmOid;
	}

	public void setSymmAlgorithmOid(String symmAlgorithmOid) {
		this.symmAlgorithmOid = symmAlgorithmOid;
	}
}
