/*
 * Mutable holder that pairs a user's signing certificate and key with the key-management
 * certificate and key. The setters store the references as given, and nothing here checks that a
 * certificate matches its key.
 */
package com.sg.welleza.api.key;

/**
 * The certificates and private keys of one user: the signing pair and the key-management pair.
 */
public class SGCertificateSet {

	/**
	 * Public like the accessors, so code can bypass the setters; each of the four fields is null
	 * until set.
	 */
	public SGCertificate signCertificate;
	public SGPrivateKey signPrivateKey;
	public SGCertificate kmCertificate;
	public SGPrivateKey kmPrivateKey;

	public SGCertificateSet() {
	}

	public SGCertificate getSignCertificate() {
		return signCertificate;
	}

	public void setSignCertificate(SGCertificate signCertificate) {
		this.signCertificate = signCertificate;
	}

	public SGPrivateKey getSignPrivateKey() {
		return signPrivateKey;
	}

	public void setSignPrivateKey(SGPrivateKey signPrivateKey) {
		this.signPrivateKey = signPrivateKey;
	}

	public SGCertificate getKmCertificate() {
		return kmCertificate;
	}

	public void setKmCertificate(SGCertificate kmCertificate) {
		this.kmCertificate = kmCertificate;
	}

	public SGPrivateKey getKmPrivateKey() {
		return kmPrivateKey;
	}

	public void setKmPrivateKey(SGPrivateKey kmPrivateKey) {
		this.kmPrivateKey = kmPrivateKey;
	}
}
