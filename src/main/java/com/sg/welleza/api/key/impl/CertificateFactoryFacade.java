/*
 * Accepts a certificate as PEM text or DER bytes, converts PEM to DER, and then hands the DER to a
 * newly created NPKI or GPKI factory. The type is found by reading the raw ASN.1 structure. A
 * certificate is GPKI if its public key algorithm OID is 1.2.410.200004.1.21, or if its issuer
 * name contains OU=GPKI or O=GOVERNMENT OF KOREA. Any other certificate is NPKI.
 */
package com.sg.welleza.api.key.impl;

import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.security.asn1.x509.SubjectPublicKeyInfo;
import com.ellazo.security.asn1.x509.X509Name;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.CertificateFactorySPI;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.common.util.Base64;
import com.sg.welleza.common.util.StringUtils;

import java.io.IOException;
import java.security.cert.X509Certificate;

/**
 * Facade pattern으로 구성된 {@link CertificateFactorySPI}의 구현클래스<br>
 * 생성대상 Certificate에 따라서 타입을 구분하여 실제 구현 비즈니스 로직이
 * 실행되도록 한다.
 * 
 */
public class CertificateFactoryFacade implements CertificateFactorySPI {
	
	@Override
	public SGCertificate engineGenerateCertificate(byte[] bytes)
			throws SGCryptoException {
		byte[] der;
		
		// For PEM input, line breaks are removed and only the text between the BEGIN and END
		// markers is Base64-decoded.
		if (!isDER(bytes)) {
			String temp = StringUtils.delCRLF(new String(bytes));
			temp = StringUtils.substring(temp, "-----BEGIN CERTIFICATE-----", "-----END CERTIFICATE-----");
			
			der = Base64.decode(temp);
		}
		else {
			der = bytes;
		}

		try {
			return getCertificateFactorySPI(getCertificateType(der)).engineGenerateCertificate(der);
		} catch (IOException e) {
			throw new SGCryptoException(e);
		}
	}
	
	/**
	 * Copies the first 27 bytes, the length of the PEM header, so input shorter than that makes
	 * arraycopy throw IndexOutOfBoundsException.
	 */
	private boolean isDER(byte[] bytes) {
		int len = "-----BEGIN CERTIFICATE-----".length();
		byte[] temp = new byte[len];
		System.arraycopy(bytes, 0, temp, 0, len);
		if (StringUtils.equalsBinData(temp, "-----BEGIN CERTIFICATE-----".getBytes())) {
			return false;
		}
		else {
			return true;
		}
	}
	
	/**
	 * Creates a new factory on every call; any other type raises IllegalArgumentException.
	 */
	private  CertificateFactorySPI getCertificateFactorySPI(String certType) {
		if (certType.equals("NPKI")) {
			return new NPKICertificateFactory();
		} else if (certType.equals("GPKI")) {
			return new GPKICertificateFactory();
		} else {
			throw new IllegalArgumentException(certType + " KeyFactory not available");
		}
	}
	
	/**
	 * Case-insensitive substring match on the issuer name; anything that does not match falls back
	 * to NPKI.
	 */
	private String getType(String issueDN) {
		if (issueDN.toUpperCase().indexOf("OU=GPKI") != -1 
				|| issueDN.toUpperCase().indexOf("O=GOVERNMENT OF KOREA") != -1)
			return "GPKI";
		else
			return "NPKI";
	}
	
	private String getType(X509Certificate certificate) {
		String algo = certificate.getPublicKey().getAlgorithm();
		if (algo.equals("1.2.410.200004.1.21")) {
			return "GPKI";
		} else if (algo.equals("1.2.840.113549.1.1.1")) {
			return "NPKI"; 
		}else {
			return getType(certificate.getIssuerDN().getName());
		}
	}

	public String getCertificateType(byte[] encoding) throws IOException {
        ASN1Sequence seq = ASN1Sequence.getInstance(ASN1Object.fromByteArray(encoding));

        // An X.509 certificate is a three-element sequence: the to-be-signed body, the signature
        // algorithm and the signature.
        if (seq.size() != 3) {
           throw new IllegalArgumentException("sequence wrong size for a certificate");
        }
        int version = 0;
        ASN1Sequence s1 = (ASN1Sequence) seq.getObjectAt(0);

        // 명시적 버전 태그가 없으면 이후 필드의 위치가 하나 앞당겨진다.
        version = (s1.getObjectAt(0) instanceof DERTaggedObject) ? 0 : -1;

        // With the explicit version tag (version 0), the key info is at index 6 and the issuer at
        // index 3. Without the tag (version -1), they are at indices 5 and 2.
        SubjectPublicKeyInfo pkinfo = 
        	SubjectPublicKeyInfo.getInstance(s1.getObjectAt(version + 6));
        
        DERObjectIdentifier algOid = pkinfo.getAlgorithmId().getObjectId();
        String algo = algOid.getId();
        	
    	// The GPKI algorithm OID decides the type at once; the issuer is only parsed when it does
    	// not match.
    	if (algo.equals("1.2.410.200004.1.21")) {
			return "GPKI";
		}
        
        X509Name issuerDN = X509Name.getInstance(s1.getObjectAt(version + 3));
        
        return  getType(issuerDN.toString(true, X509Name.DefaultSymbols));
	}
}
