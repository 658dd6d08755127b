/*
 * Presents a RevokedCertificate decoded from DER bytes through the standard X509CRLEntry API, with
 * each method delegating to that entry.
 */
package zenvetia.core.crypto.x509;

import java.math.BigInteger;
import java.security.cert.CRLException;
import java.security.cert.X509CRLEntry;
import java.util.Date;
import java.util.Set;

import zenvetia.core.crypto.asn1.Asn1Exception;

public class X509CRLEntryImpl extends X509CRLEntry {

	public RevokedCertificate revCert;

	/**
	 * Malformed bytes surface as IllegalArgumentException from RevokedCertificate, not as
	 * Asn1Exception.
	 */
	public X509CRLEntryImpl(byte[] revokedCert) throws Asn1Exception {
		revCert = new RevokedCertificate(revokedCert);
	}
	public byte[] getEncoded() throws CRLException {
		return revCert.encode();
	}
	public BigInteger getSerialNumber() {
		return revCert.getSerialNumber();
	}
	public Date getRevocationDate() {
		// The UTCTime string is parsed by Validity.getDate, which returns null unless the string
		// ends in Z.
		return Validity.getDate(revCert.getRevocationDate().getTime());
	}

	public boolean hasExtensions() {
		return (revCert.getCrlExtns() != null);
	}


	public String toString() {
		return "Not yet implemented";
	}

	public Set getCriticalExtensionOIDs() {
		// Without entry extensions, this method and the two below return null rather than an empty
		// result.
		if (revCert.getCrlExtns() == null)
			return null;
		return  revCert.getCrlExtns().getCriticalOIDs();
	}
	public Set getNonCriticalExtensionOIDs() {
		if (revCert.getCrlExtns() == null)
			return null;
		return  revCert.getCrlExtns().getNonCriticalOIDs();
	}
	public byte[] getExtensionValue(String oid) {
		if (revCert.getCrlExtns() == null)
			return null;
		return revCert.getCrlExtns().getValue(oid);
	}
	public boolean hasUnsupportedCriticalExtension() {
		/* Not supported */
		return false;
	}
}
