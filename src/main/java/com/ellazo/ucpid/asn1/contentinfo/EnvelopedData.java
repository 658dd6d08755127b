/*
 * Wraps the SG library's enveloped-data generator and parser. The constructors store the recipient
 * certificate, plaintext and algorithm name, then run the generator at once and keep the result in
 * encoded. A certificate given as bytes is first parsed by setSGPKIObject, which leaves cert null
 * on failure. When the generator throws SGPkcs7Exception, encoded is null and getDERObject then
 * fails with code 1005. The static verify methods go the other way: they hand encrypted bytes with
 * a certificate and private key to SGEnvelopedData and return its output, or null on failure.
 */
package com.ellazo.ucpid.asn1.contentinfo;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DEREncodable;
import com.ellazo.security.asn1.cms.CMSObjectIdentifiers;
import com.ellazo.security.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.pkcs7.SGEnvelopedData;
import com.sg.welleza.api.pkcs7.SGEnvelopedDataGenerator;
import com.sg.welleza.api.util.Hex;

import java.io.ByteArrayInputStream;

/**
 * PKCS#7 level의 CMS 데이터 구조인 EnvelopedData에 대한 클래스
 */

public class EnvelopedData {

	public SGCertificate cert = null;
	public byte[] data = null;
	/**
	 * Passed unchanged to the generator constructor as its algorithm name.
	 */
	public String algorithm = null;
	/**
	 * Produced only by construct; setCert and setCertBytes change cert afterwards without
	 * regenerating this.
	 */
	public byte[] encoded = null;

	public String oid = "1.2.840.113549.1.7.2";// SignedData(1.2.840.113549.1.7.2)

	// EnvelopedData를 생성 할때
	public EnvelopedData(byte[] cert, byte[] data, String opt) {
		this.data = data;
		this.algorithm = opt;
		// Must run before construct, which reads cert when adding the recipient.
		setSGPKIObject(cert);

		construct();
	}

	// EnvelopedData를 생성 할때
	public EnvelopedData(SGCertificate recipientCert, byte[] data, String opt) {
		this.cert = recipientCert;
		this.data = data;
		this.algorithm = opt;

		construct();
	}

	// EnvelopedData를 생성 할때
	public EnvelopedData(SGCertificate recipientCert, byte[] data, String opt, boolean signedOID) {
		this.cert = recipientCert;
		this.data = data;
		this.algorithm = opt;

		construct(signedOID);
	}

	private void setSGPKIObject(byte[] cert) {
		try {
			SGCertificateFactory certFac = SGCertificateFactory.getInstance();
			this.cert = certFac.generateCertificate(cert);
		} catch (Exception ex) {
			ex.printStackTrace();

			// Construction goes on with a null cert; what the generator does with it is left to
			// the library.
			this.cert = null;
		}
	}

	/**
	 * [Encoding]EnvelopedData 의 ContentInfo의 Content를 만들어 낸다.
	 */
	private void construct() {
		try {
			SGEnvelopedDataGenerator egen = new SGEnvelopedDataGenerator(algorithm);
			// The generator is driven in a fixed order: addRecipient, init, doFinal with the
			// plaintext, then getEncoded.
			egen.addRecipient(cert);
			egen.init();
			egen.doFinal(data);
		
			encoded = egen.getEncoded();
		} catch (SGPkcs7Exception ex) {
			// Only SGPkcs7Exception is caught; other exceptions from the generator propagate out
			// of the constructor.
			encoded = null;

			ex.printStackTrace();
		}
	}
	
	/**
	 * [Encoding]EnvelopedData 의 ContentInfo의 Content를 만들어 낸다.
	 */
	private void construct(boolean signedOID) {
		try {
			SGEnvelopedDataGenerator egen = new SGEnvelopedDataGenerator(algorithm);
			egen.addRecipient(cert);
			egen.init();
			egen.doFinal(data);
			
			if(signedOID) {
				// Passes the signedData identifier to getEncoded for the output's content type
				// instead of the generator's default.
				encoded = egen.getEncoded(CMSObjectIdentifiers.signedData);
			}
			else {
				encoded = egen.getEncoded();
			}
		} catch (SGPkcs7Exception ex) {
			encoded = null;

			ex.printStackTrace();
		}
	}

	public byte[] getEncoded() {
		return encoded;
	}
	
	public SGCertificate getCert() {
		return cert;
	}

	
	public byte[] getData() {
		return data;
	}
	
	public String getAlgorithm() {
		return algorithm;
	}

	public void setCertBytes(byte[] cert) {
		setSGPKIObject (cert);
	}
	
	public void setCert(SGCertificate cert) {
		this.cert = cert;
	}

	/**
	 * EnvelopedData를 DEREncodable객체로 반환한다.
	 */
	public DEREncodable getDERObject() throws ASN1Exception {
		ASN1InputStream ais = null;

		try {
			// A null encoded makes ByteArrayInputStream throw NullPointerException, which the
			// catch reports as code 1005.
			ais = new ASN1InputStream(new ByteArrayInputStream(encoded));
			// A top-level object that is not a sequence fails this cast and is likewise reported
			// as code 1005.
			DEREncodable der = (ASN1Sequence) ais.readObject();
			if (der == null) {
				throw new ASN1Exception(1005, new Object[] { this.getClass().getName() });
			}

			return der;
		} catch (Exception ex) {
			throw new ASN1Exception(1005, new Object[] { this.getClass().getName() }, ex);
		} finally {
			if (ais != null) {
				try {
					ais.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(Utils.getDecoration(this.getClass().getName(), ASN1Dump.dumpAsString(this)));

		sb.append(String.format(" Structure\n"
				+ "\t1.Content Type: EnvelopedData\n"
				+ "\t2.data: %s\n", Hex.encode(data)));
		
		String ret = sb.toString();
		sb.setLength(0);

		return ret;
	}
	
	public static byte[] verify(byte[] encEnvelopedData, byte[] cert, byte[] privKey, String privKeyPw) {
		SGCertificateFactory certFac;
		SGCertificate signCert = null;
		SGPrivateKey privateKey = null;
		
		try {
			certFac = SGCertificateFactory.getInstance();
			signCert = certFac.generateCertificate(cert);
			
			SGKeyFactory kf = SGKeyFactory.getInstance();
			privateKey = kf.generatePrivate(privKey, privKeyPw);
			
		} catch (SGCryptoException e) {
			// If either the certificate or the key cannot be built, null is returned and the
			// second verify is never called.
			return null;
		}
		
		return verify (encEnvelopedData, signCert, privateKey);
	}
	
	public static byte[] verify(byte[] encEnvelopedData, SGCertificate signCert, SGPrivateKey privateKey) {
		byte[] ret = null;
		
		try {
			SGEnvelopedData sd = new SGEnvelopedData();
			// The library is given the certificate and private key before doFinal processes the
			// encrypted bytes.
			sd.initAttached(signCert, privateKey);
			
			ret = sd.doFinal(encEnvelopedData);
		} catch (SGPkcs7Exception ex) {
			// A library exception prints only its message; in every failure case ret stays null.
			System.out.println(ex.getMessage());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return ret;
	}
}
