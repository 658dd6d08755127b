/*
 * Pairs a certificate's issuer name and serial number as a two-element ASN.1 sequence. It is
 * filled from a certificate or decoded from bytes, and instances compare by both values.
 */
package zenvetia.core.crypto.pkcs7;

import java.math.BigInteger;
import java.security.cert.X509Certificate;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.x509.X500Name;
import zenvetia.core.crypto.x509.X509CertImpl;

public final class IssuerAndSerialNumber extends Sequence {

	public IssuerAndSerialNumber(X509Certificate cert) {
		super();
		X509CertImpl xcert = null;
		try {
			// The certificate is re-parsed from its encoding to get the issuer as an X500Name. On
			// failure the trace is printed and issuer stays null.
			xcert = new X509CertImpl(cert.getEncoded());
			this.issuer = (X500Name)xcert.getIssuerDN();
		} catch (Exception e) {
			e.printStackTrace();
		}

		addComponent(issuer);

		serialNumber = cert.getSerialNumber();
		addComponent(new zenvetia.core.crypto.asn1.Integer(serialNumber));
	}

	public IssuerAndSerialNumber(byte[] encoded) throws Asn1Exception {
		super();
		doDecode(encoded);
		this.issuer = new X500Name(((Asn1)components.elementAt(0)).encode());
		this.serialNumber = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(1)).getBigInteger();
	}

	public BigInteger getSerialNumber() {
		return this.serialNumber;
	}

	public X500Name getIssuer() {
		return this.issuer;
	}

	public boolean equals(Object obj) {
		if(obj == null) return false;

		IssuerAndSerialNumber temp = (IssuerAndSerialNumber) obj;
		BigInteger serialNumber = temp.getSerialNumber();

		if(!this.serialNumber.equals(serialNumber)) return false;
		if(!this.issuer.equals(temp.getIssuer())) return false;

		return true;
	}

	public int hashCode() {
		// Every instance returns the same value, so any two objects that equals matches share a
		// hash code.
		return 42;
	}

	public X500Name issuer;
	public BigInteger serialNumber;

}
