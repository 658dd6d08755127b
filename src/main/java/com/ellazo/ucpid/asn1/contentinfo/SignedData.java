/*
 * Creates and checks attached signed-data messages through the SG library. The creating
 * constructors take a signer certificate and private key, either as objects or as bytes plus a
 * password parsed by setSGPKIObject. They then sign data at once with the named hash algorithm and
 * keep the result in encoded. The parsing constructor only stores encoded bytes; the instance
 * verify then checks them and records the first signer's certificate. Failures are printed and
 * become null results rather than exceptions, except in getDERObject, which raises ASN1Exception
 * code 1005.
 */
package com.ellazo.ucpid.asn1.contentinfo;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DEREncodable;
import com.ellazo.security.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGCertificateSet;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.pkcs7.SGSignatureInfo;
import com.sg.welleza.api.pkcs7.SGSignedData;
import com.sg.welleza.api.pkcs7.SGSignedDataGenerator;
import com.sg.welleza.api.util.Hex;

import java.io.ByteArrayInputStream;

/**
 * PKCS#7 level의 CMS 데이터 구조인 SignedData에 대한 클래스
 */

public class SignedData {

	/**
	 * Stays null until the instance verify succeeds far enough to read the first signature info.
	 */
	public SGCertificate signCert = null;

	public SGCertificate cert = null;
	public SGPrivateKey key = null;

	public String hashAlgorithm = null;

	public byte[] data = null;
	public byte[] encoded = null;

	public String oid = "1.2.840.113549.1.7.3";

	// SignedData를 해석 할때
	public SignedData(byte[] encodedField) {
		// Nothing is parsed here; the bytes are only checked when verify or getDERObject runs.
		this.encoded = encodedField;
	}

	// SignedData를 생성 할때
	public SignedData(byte[] data, SGCertificate cert, SGPrivateKey key, String hashAlgorithm) {
		this.data = data;
		this.cert = cert;
		this.key = key;
		this.hashAlgorithm = hashAlgorithm;

		construct();
	}

	// SignedData를 생성 할때
	public SignedData(byte[] cert, byte[] privateKey, String pwd, byte[] data, String hashAlgorithm) {
		this.data = data;
		this.hashAlgorithm = hashAlgorithm;
		
		// Must run before construct, which reads cert and key.
		setSGPKIObject (cert, privateKey, pwd);

		construct();

	}
	
	private void setSGPKIObject (byte[] cert, byte[] privateKey, String pwd) {
		try {
			SGCertificateFactory certFac = SGCertificateFactory.getInstance();
			this.cert = certFac.generateCertificate(cert);
			SGKeyFactory kf = SGKeyFactory.getInstance();
			this.key = kf.generatePrivate(privateKey, pwd);
		} catch (Exception ex) {
			ex.printStackTrace();

			// Both are cleared together, even when only the key could not be built.
			this.cert = null;
			this.key = null;
		}
	}
	
	/**
	 * [Encoding]SignedData 의 ContentInfo의 Content를 만들어 낸다.
	 */
	private void construct() {
		// The set only carries the certificate and key back into addSignerCertificate below.
		SGCertificateSet sgCertSet = new SGCertificateSet();
		sgCertSet.setSignCertificate(cert);
		sgCertSet.setSignPrivateKey(key);

		try {
			SGSignedDataGenerator sgen = new SGSignedDataGenerator(hashAlgorithm);
			sgen.init(2);
			sgen.addSignerCertificate(sgCertSet.getSignCertificate(), sgCertSet.getSignPrivateKey());
			sgen.update(data);

			// Any exception, checked or runtime, leaves encoded null, and the constructor still
			// returns normally.
			encoded = sgen.getEncoded();
		} catch (SGException ex) {
			encoded = null;

			ex.printStackTrace();
		} catch (IllegalArgumentException ex) {
			encoded = null;

			ex.printStackTrace();
		} catch (Exception ex) {
			encoded = null;

			ex.printStackTrace();
		}
	}

	/**
	 * [Verification] Request Message를 검증한다.
	 */
	public byte[] verify() {
		byte[] ret = null;

		try {
			SGSignedData sd = new SGSignedData();
			sd.initAttached();
			// Uses the bytes stored by the parsing constructor or produced by construct.
			sd.update(encoded);

			byte[] verified = sd.verify();

			// Takes the first signer only; an empty list throws, so ret stays null and signCert
			// keeps its earlier value.
			signCert = ((SGSignatureInfo) sd.getSignatureInfos().get(0)).getSignCertificate();

			// Assigned only after the signer certificate is read, so a failure there still yields
			// null.
			ret = verified;
		} catch (SGException ex) {
			ex.printStackTrace();
			System.out.println(ex.getMessage());
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
			System.out.println(ex.getMessage());
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex.getMessage());
		}
		
		return ret;
	}

	public byte[] getEncoded() {
		return encoded;
	}

	public SGCertificate getSignCert() {
		return signCert;
	}

	public byte[] getData() {
		return data;
	}
	
	public String getHashAlgorithm() {
		return hashAlgorithm;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(Utils.getDecoration(this.getClass().getName(), ASN1Dump.dumpAsString(this)));

		sb.append(String.format(" Structure\n" + "\t1.Content Type: SignedData\n" + "\t2.data: %s\n", Hex.encode(data)));

		String ret = sb.toString();
		sb.setLength(0);

		return ret;
	}


	/**
	 * SignedData를 DEREncodable객체로 반환한다.
	 */
	public DEREncodable getDERObject() throws ASN1Exception {
		ASN1InputStream ais = null;

		try {
			// A null encoded, left by a failed construct, throws NullPointerException here and
			// becomes code 1005.
			ais = new ASN1InputStream(new ByteArrayInputStream(encoded));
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

	/**
	 * Does the same check as the instance verify, but keeps no signer certificate and needs no
	 * instance.
	 */
	public static byte[] verify(byte[] encSignedData) {
		byte[] ret = null;
		
		try {
			SGSignedData sd = new SGSignedData();
			sd.initAttached();
			sd.update(encSignedData);

			ret = sd.verify();
		} catch (SGException ex) {
			ex.printStackTrace();
			System.out.println(ex.getMessage());
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
			System.out.println(ex.getMessage());
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(ex.getMessage());
		}
		
		return ret;
	}
}
