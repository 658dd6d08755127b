/*
 * Reads a certificate response message, checks the status of each response, and collects each
 * certificate as DER-encoded bytes, decrypting the encrypted ones. For each response, parse calls
 * getCertificate, which first runs setEncPrivateKey to decrypt any included private key with
 * signPriKey into kmPriKeyBytes. getCertificate then returns a plain certificate as it is, or
 * decrypts an encrypted one with kmPriKey. decrypt recovers the symmetric key with RSA and then
 * picks the symmetric cipher from the algorithm identifier. getCaPubs, getCertificates and
 * getKMPrivateKey only return state left by parse, so until it runs they give null or an empty
 * list.
 */
package com.sg.welleza.api.cmp2.impl;

import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.ASN1OctetString;
import com.ellazo.security.asn1.cmp.CertRepMessage;
import com.ellazo.security.asn1.cmp.CertResponse;
import com.ellazo.security.asn1.cmp.CertifiedKeyPair;
import com.ellazo.security.asn1.crmf.EncryptedValue;
import com.ellazo.security.asn1.kisa.KISAObjectIdentifiers;
import com.ellazo.security.asn1.oid.NISTObjectIdentifiers;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CertRepMessageParser extends CertRepMessageCommon {
	// CA 공개키(signCert)
	public byte[] caPubs;

	public SGPrivateKey signPriKey;

	/**
	 * Each response that carries a private key overwrites this, so after parse it holds the key
	 * from the last such response.
	 */
	public byte[] kmPriKeyBytes;

	public byte[] symmKey;

	// KM 개인키
	public SGPrivateKey kmPriKey;

	/**
	 * parse never clears this list, so certificates from repeated parse calls accumulate in
	 * response order.
	 */
	public List certs = new ArrayList();

	public CertRepMessageParser(SGPrivateKey signPriKey, SGPrivateKey kmPriKey)
			throws IOException {
		this.caPubs = null;
		this.signPriKey = signPriKey;
		this.kmPriKey = kmPriKey;
	}

	public void parse(ASN1Encodable data) throws SGCryptoException, SGException,
			IOException {
		CertRepMessage rep = CertRepMessage.getInstance(data);

		caPubs = rep.getCaPubsBytes();

		CertResponse[] cresp = rep.getResponse();

		for (int i = 0; i < cresp.length; i++) {
			CertResponse resp = cresp[i];
			// A status other than granted throws here, so certificates from earlier responses stay
			// in certs while later responses are never read.
			checkPKIStatusInfo(resp.getStatus());
			certs.add(getCertificate(resp.getCertifiedKeyPair()));
		}
	}

	public byte[] getCaPubs() {
		return this.caPubs;
	}

	public List getCertificates() {
		return certs;
	}

	public byte[] getKMPrivateKey() {
		return kmPriKeyBytes;
	}

	public byte[] getSessionKey() {
		return symmKey;
	}

	public void setEncPrivateKey(CertifiedKeyPair certifiedKeyPair)
			throws SGException {
		if (certifiedKeyPair.getPrivateKey() != null) {
			kmPriKeyBytes = this.decrypt(certifiedKeyPair.getPrivateKey(),
					signPriKey);
		}
	}

	public byte[] getCertificate(CertifiedKeyPair certifiedKeyPair)
			throws SGCryptoException, SGException {
		// Runs before the certificate branch, so a response's private key is decrypted even when
		// its certificate arrives unencrypted.
		setEncPrivateKey(certifiedKeyPair);

		if (certifiedKeyPair.getCertOrEncCert().getCertificate() != null) {
			return certifiedKeyPair.getCertOrEncCert().getCertificate()
					.getX509v3PKCert().getDEREncoded();
		}

		EncryptedValue encCert = certifiedKeyPair.getCertOrEncCert()
				.getEncryptedCert();

		if (encCert == null) {
			throw new IllegalStateException("Invalid CertOrEncCert data.");
		}

		// The encrypted certificate is decrypted with kmPriKey, while setEncPrivateKey decrypts
		// the private key with signPriKey.
		return decrypt(encCert, kmPriKey);
	}

	public byte[] decrypt(EncryptedValue encryptedValue, SGPrivateKey key)
			throws SGException {
		byte[] symmKeyBytes = null;
		byte[] iv = null;
		byte[] enced = null;

		if (encryptedValue.getEncValue() == null)
			throw new IllegalStateException("cannot get Km Certificate!");

		if (encryptedValue.getKeyAlg() != null) {
			if (encryptedValue.getKeyAlg().getObjectId().equals(
					PKCSObjectIdentifiers.rsaEncryption)) {

				symmKeyBytes = CipherFuncs.decryptRSA(key, encryptedValue
						.getEncSymmKey().getBytes());
			} else {
				// TODO there must support other algorithm. 
			}
		} else {
			// When no key algorithm is given, the symmetric key is still decrypted with RSA, so
			// RSA acts as the default.
			symmKeyBytes = CipherFuncs.decryptRSA(key, encryptedValue
					.getEncSymmKey().getBytes());
		}
		if (encryptedValue.getSymmAlg() != null) {
			// The IV comes from the symmetric algorithm's parameters when they parse as an octet
			// string; otherwise the bytes of a fixed string are used.
			ASN1OctetString oct = ASN1OctetString.getInstance(encryptedValue
					.getSymmAlg().getParameters());

			if (oct != null)
				iv = oct.getOctets();
			else
				iv = "012345678901245".getBytes();

			// SEED-CBC and the three AES-CBC key sizes are accepted; any other OID raises
			// SGCryptoException naming its dotted id.
			if (encryptedValue.getSymmAlg().getObjectId().equals(
					KISAObjectIdentifiers.id_seedCBC)) {
				enced = CipherFuncs.decryptSEED_CBC(symmKeyBytes, iv,
						encryptedValue.getEncValue().getBytes());
			} else if (encryptedValue.getSymmAlg().getObjectId().equals(
					NISTObjectIdentifiers.id_aes128_CBC)
					|| encryptedValue.getSymmAlg().getObjectId().equals(
							NISTObjectIdentifiers.id_aes192_CBC)
					|| encryptedValue.getSymmAlg().getObjectId().equals(
							NISTObjectIdentifiers.id_aes256_CBC)) {
				enced = CipherFuncs.decryptAES_CBC(symmKeyBytes, iv,
						encryptedValue.getEncValue().getBytes());
			} else {
				throw new SGCryptoException("Not Supported Algorithm OID: "
						+ encryptedValue.getSymmAlg().getObjectId().getId());
			}
		} else {
			// When there is no symmetric algorithm identifier, DES in OFB mode is used with the
			// same fixed IV string.
			enced = CipherFuncs.decryptDES_OFB(symmKeyBytes,
					"012345678901245".getBytes(), encryptedValue.getEncValue()
							.getBytes());
		}

		return enced;
	}

}
