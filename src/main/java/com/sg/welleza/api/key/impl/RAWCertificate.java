/*
 * Presents a bare public key as an SGCertificate. Only getEncoded, getKeyAlgorithm and
 * getPublicKey read the key. The certificate fields return null or 0, the policy checks and
 * checkValidity return false, and every validateUser overload accepts any input without throwing.
 */
package com.sg.welleza.api.key.impl;

import com.ellazo.security.asn1.DERObjectIdentifier;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateExtension;

import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

/**
 * 공개키만 저장하는 인증서 처리
 */
public class RAWCertificate implements SGCertificate {

	public PublicKey pubKey;

	/**
	 * Raw 처리용 생성자
	 * @param pubKey 공개키
	 */
	public RAWCertificate(PublicKey pubKey) {
		this.pubKey = pubKey;
	}

	public String getType() {
		return "RAW";
	}

	public byte[] getEncoded() {
		// Returns the public key's own encoding, not a certificate encoding.
		return pubKey.getEncoded();
	}

	public String getKeyAlgorithm() {
		return pubKey.getAlgorithm();
	}

	public PublicKey getPublicKey() {
		return pubKey;
	}

	public SGCertificateExtension getExtension() {
		// No extensions exist, so callers must handle null here.
		return null;
	}

	public boolean[] getKeyUsage() {
		return null;
	}

	public String getSerialNumber() {
		return null;
	}

	public int getVersion() {
		return 0;
	}

	public String getEndDate() {
		return null;
	}

	public String getIssuerDN() {
		return null;
	}

	public String getSigAlgName() {
		return null;
	}

	public String getStartDate() {
		return null;
	}

	public String getSubjectDN() {
		return null;
	}


	/**
	 * 정책OID 확인은 지원하지 않는다.
	 * @param policyOid 정책OID
	 * @return 항상 false
	 */
	public boolean validatePolicy(String policyOid)
			throws SGCertificateException {
	  return false;
	}

	/**
	 * Like the single-OID version, it never inspects the array.
	 */
	public boolean validatePolicy(String[] policyOids)
			throws SGCertificateException {
	  return false;
	}

	/**
	 * 공개키만 있으므로 아무 검사도 하지 않는다.
	 */
	public void validateUser(String rdn, String number)
			throws SGCertificateException {
	}

	/**
	 * 공개키만 있으므로 아무 검사도 하지 않는다.
	 */
	public void validateUser(String rdn, String number,
                             DERObjectIdentifier nationalOid) throws SGCertificateException {
	}

	/**
	 * 공개키만 있으므로 아무 검사도 하지 않는다.
	 */
	public void validateUser(String rdn, String number, String country)
			throws SGCertificateException {
	}

	/**
	 * 공개키만 있으므로 아무 검사도 하지 않는다.
	 */
	public void validateUser(String rdn, byte[] number, String country)	throws SGCertificateException {
	}

	public boolean checkValidity() {
		// There is no validity period to check, so this always reports false.
		return false;
	}

	@Deprecated
	public byte[] getCertVID() throws SGCertificateException, IOException {
		return null;
	}

	@Deprecated
	public byte[] getCertVirtualID() throws SGCertificateException, IOException {
		return null;
	}

	public X509Certificate getX509Certificate(){
		// No X.509 structure exists behind a bare public key.
		return null ;
	}
}
