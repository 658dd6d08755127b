/*
 * Declares the parsed extensions of one certificate: distribution points, policies, key
 * identifiers and alternative names. They are given as text, byte arrays or Hashtables, and the
 * interface can also reach the issuer's certificate.
 */
package com.sg.welleza.api.key;

import com.ellazo.security.asn1.DERObjectIdentifier;
import com.sg.welleza.api.exception.SGCertificateException;

import java.util.Hashtable;

/**
 * The extensions of a certificate, read into text and bytes.
 */
public interface SGCertificateExtension {

	String getCrlDP();

	String getPolicyOid();

	String[] getPolicyIdentifier();

	byte[] getAuthorityKeyIdentifier();

	String getAuthorityInfoAccess();

	String getExtKeyUsage() throws SGCertificateException;

	Hashtable getSubjectAltName();

	/**
	 * Overload that is given the OID defining which alternative-name type to read.
	 */
	Hashtable getSubjectAltName(DERObjectIdentifier extTypeDefine);

	String[] getNotice();

	String[] getCPS();

	String[] getQualifier(DERObjectIdentifier oid);

	byte[] getExtensionValue(String oid);

	byte[] getSubjectKeyIdentifier();

	/**
	 * Returns the issuer as another SGCertificate and may fail with SGCertificateException.
	 */
	SGCertificate getIssuerCert() throws SGCertificateException;
}
