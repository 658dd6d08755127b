/*
 * One revoked-certificate entry of a CRL: serial number, revocation time and optional entry
 * extensions, as handed in by X509CRL. It can re-encode itself as DER and reads the reason-code
 * and certificate-issuer entry extensions on request, returning -1 or null when they are absent.
 */
package com.soltato.jcaos.x509;

import java.text.ParseException;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.asn1.x509.Time;
import com.soltato.jcaos.exception.ParsingException;
import java.math.BigInteger;

import java.io.IOException;
import java.util.Date;

public class X509CRLEntry {
	public DERInteger _userCertificate = null;
	public Time _revocationDate = null;
	public Extensions _entryExtensions = null;

	public X509CRLEntry(DERInteger userCert, Time time, Extensions extns) {
		_userCertificate = userCert;
		_revocationDate = time;
		_entryExtensions = extns;
	}

	public byte[] getEncoded() {
		// Rebuilds the entry SEQUENCE in the order serial, revocation date, extensions, leaving
		// extensions out when there are none.
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(_userCertificate);
		v.add(_revocationDate);
		if (_entryExtensions != null)
			v.add(_entryExtensions);

		return new DERSequence(v).getDEREncoded();
	}

	public Date getRevocationDate() throws ParseException {
		// UTCTime goes through getAdjustedDate; any other time is read as GeneralizedTime.
		DEREncodable data = _revocationDate.getTime();
		if (data instanceof DERUTCTime) {
			return DERUTCTime.getInstance(data).getAdjustedDate();
		}
		return DERGeneralizedTime.getInstance(data).getDate();
	}

	public BigInteger getSerialNumber() {
		return _userCertificate.getValue();
	}

	/**
	 * -1 means no reason is given, either because the entry has no extensions or because it lacks
	 * a reasonCode extension; otherwise the ENUMERATED value is returned, for example 1 for
	 * keyCompromise.
	 */
	public int getReasonCode() throws IOException {
		if (_entryExtensions == null)
			return -1;

		Extension extn = _entryExtensions.get(Extensions.CRLReasons);
		if (extn == null)
			return -1;

		return DEREnumerated.getInstance(new ASN1InputStream(extn.getExtnValue().getOctets())
				.readObject()).getValue().intValue();
	}

	/**
	 * Returns the first directoryName among the certificate-issuer GeneralNames; other name forms
	 * are skipped, and null means no extension or no directoryName.
	 */
	public X500Principal getCertificateIssuer() throws IOException, ParsingException {
		if (_entryExtensions == null)
			return null;

		Extension extn = _entryExtensions
				.get(Extensions.CertificateIssuer);
		if (extn == null)
			return null;

		GeneralNames ans = GeneralNames
				.getInstance(new ASN1InputStream(extn.getExtnValue().getOctets())
						.readObject());
		for (int i = 0; i < ans.size(); i++) {
			// tag 4: directoryName
			if (ans.get(i).getTag() == 4)
				return X500Principal.getInstance((Name) ans.get(i).getName());
		}

		return null;
	}
}
