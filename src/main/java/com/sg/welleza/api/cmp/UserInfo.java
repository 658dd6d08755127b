/*
 * Holds one user's CMP data. This covers the reference number and auth code that
 * PKIMessageParser(UserInfo) reads, the sign and key-management key pairs, certificates and
 * private keys, and the issuer and root certificates. It also holds extra values such as idn,
 * password, random and free text. Plain setters store the given object as is. The byte[] overloads
 * first decode the bytes through the certificate or key factories, then call the plain setter.
 * setCaPubs fills both the root and issuer certificates from one encoded sequence.
 */
package com.sg.welleza.api.cmp;

import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1Sequence;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGKeyPair;
import com.sg.welleza.api.key.SGKeySpecFactory;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.IOException;

/**
 * CMP 전문 유저 전송에 필요한 정보를 정의
 */
public class UserInfo {
	public String referNumber;
	public String authCode;
	public SGKeyPair signKeyPair;
	public SGKeyPair kmKeyPair;
	public SGCertificate signCert;
	public SGCertificate kmCert;
	public SGPrivateKey signPriKey;
	public SGPrivateKey kmPriKey;
	public SGCertificate issuerCert;
	public SGCertificate rootCert;
	public String idn;
	public String password;
	public byte[] random;
	public String freeText;
	public String getReferNumber() {
		return referNumber;
	}
	public void setReferNumber(String referNumber) {
		this.referNumber = referNumber;
	}
	public String getAuthCode() {
		return authCode;
	}
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	public SGKeyPair getSignKeyPair() {
		return signKeyPair;
	}
	public void setSignKeyPair(SGKeyPair signKeyPair) {
		this.signKeyPair = signKeyPair;
	}
	public SGKeyPair getKmKeyPair() {
		return kmKeyPair;
	}
	public void setKmKeyPair(SGKeyPair kmKeyPair) {
		this.kmKeyPair = kmKeyPair;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getIdn() {
		return idn;
	}
	public void setIdn(String idn) {
		this.idn = idn;
	}
	public SGCertificate getSignCert() {
		return signCert;
	}
	public void setSignCert(SGCertificate signCert) {
		this.signCert = signCert;
	}
	public void setSignCert(byte[] cert) throws SGCryptoException {
		// A decoding error from the factory propagates as SGCryptoException and leaves the field
		// unchanged.
		setSignCert(SGCertificateFactory.getInstance().generateCertificate(cert));
	}
	public SGCertificate getKmCert() {
		return kmCert;
	}
	public void setKmCert(SGCertificate kmCert) {
		this.kmCert = kmCert;
	}
	public void setKmCert(byte[] cert) throws SGCryptoException {
		setKmCert(SGCertificateFactory.getInstance().generateCertificate(cert));
	}
	public SGPrivateKey getSignPriKey() {
		return signPriKey;
	}
	public void setSignPriKey(SGPrivateKey signPriKey) {
		this.signPriKey = signPriKey;
	}
	public void setSignPriKey(byte[] signPriKey, String pwd) throws SGCryptoException, SGException {
		// Builds the private key from NPKI-format bytes and pwd through a key spec. The km
		// overload differs only in passing 1 instead of 0 as the spec's first argument.
		setSignPriKey(SGKeyFactory.getInstance("NPKI").generatePrivate(
					SGKeySpecFactory.getInstance().getNPKIPrivateKeySpec(0, signPriKey, pwd)));
	}
	public SGPrivateKey getKmPriKey() {
		return kmPriKey;
	}
	public void setKmPriKey(SGPrivateKey kmPriKey) {
		this.kmPriKey = kmPriKey;
	}
	public void setKmPriKey(byte[] kmPriKey, String pwd) throws SGCryptoException, SGException {
		 setKmPriKey(SGKeyFactory.getInstance("NPKI").generatePrivate(
				 SGKeySpecFactory.getInstance().getNPKIPrivateKeySpec(1, kmPriKey, pwd)));
	}
	public void setCaPubs(byte[] caPuds) throws SGCryptoException {
		try {
			// The input must be a SEQUENCE whose first element is the root certificate and whose
			// second is the issuer certificate; any later elements are ignored.
			ASN1Sequence caPubsSeq = ASN1Sequence.getInstance(((ASN1Object.fromByteArray(caPuds))));
			// This uses the NPKI factory instance, unlike the byte[] certificate setters, which
			// use the default instance.
			SGCertificateFactory factory = SGCertificateFactory.getInstance("NPKI");
			rootCert = factory.generateCertificate(caPubsSeq.getObjectAt(0).getDERObject().getDEREncoded());
			issuerCert = factory.generateCertificate(caPubsSeq.getObjectAt(1).getDERObject().getDEREncoded());
		} catch (IOException e) {
			// Only IOException is converted here, keeping just its message. A factory failure on
			// the second element propagates after rootCert has already been replaced.
			throw new IllegalArgumentException(e.getMessage());
		}
	}
	public void setIssuerCert(SGCertificate issuerCert) {
		this.issuerCert = issuerCert;
	}
	public SGCertificate getIssuerCert() {
		return issuerCert;
	}
	public SGCertificate getRootCert() {
		return rootCert;
	}
	public byte[] getRandom() {
		return random;
	}
	public void setRandom(byte[] random) {
		this.random = random;
	}
	public String getFreeText() {
		return freeText;
	}
	public void setFreeText(String freeText) {
		this.freeText = freeText;
	}
}
