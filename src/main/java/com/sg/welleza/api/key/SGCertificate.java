/*
 * Declares what each certificate implementation offers: its encoding and fields, mostly as text,
 * its public key and extension view, and the standard JCA certificate. It also declares checks
 * against policy OIDs and a user identity. The policy checks answer with a boolean, while every
 * validateUser overload returns nothing and can only report a mismatch by throwing
 * SGCertificateException.
 */
package com.sg.welleza.api.key;

import com.ellazo.security.asn1.DERObjectIdentifier;
import com.sg.welleza.api.exception.SGCertificateException;

import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;

/**
 * A certificate of the library (NPKI, GPKI or a bare public key): its fields as text, its key
 * and extensions, and the identity and policy checks.
 */
public interface SGCertificate {

	String getType();

	byte[] getEncoded();

	String getKeyAlgorithm();

	PublicKey getPublicKey();

	SGCertificateExtension getExtension();

	boolean[] getKeyUsage();

	String getSerialNumber();

	int getVersion();

	String getEndDate();

	String getIssuerDN();

	String getSigAlgName();

	String getStartDate();

	String getSubjectDN();

	boolean validatePolicy(String policyOid) throws SGCertificateException;

	/**
	 * Takes several OIDs at once; the signature leaves open whether one or all must match.
	 */
	boolean validatePolicy(String[] policyOids) throws SGCertificateException;

	void validateUser(String rdn, String number) throws SGCertificateException;

	void validateUser(String rdn, String number, DERObjectIdentifier nationalOid) throws SGCertificateException;

	void validateUser(String rdn, String number, String country) throws SGCertificateException;

	/**
	 * Overload that takes the number as raw bytes instead of text, together with a country string.
	 */
	void validateUser(String rdn, byte[] number, String country) throws SGCertificateException;

	boolean checkValidity();

	byte[] getCertVID() throws SGCertificateException, IOException;

	byte[] getCertVirtualID() throws SGCertificateException, IOException;

	/**
	 * Access to the JCA certificate for callers that need more than this interface exposes.
	 */
	X509Certificate getX509Certificate();
}
