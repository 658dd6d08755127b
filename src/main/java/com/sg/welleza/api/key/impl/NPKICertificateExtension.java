/*
 * Reads the X.509 extensions of the wrapped certificate and turns them into strings, byte arrays
 * or tables. Most accessors go through getExtensionObject. That method calls getExtensionBytes,
 * which takes the extension from x509Cert and strips its outer DER OCTET STRING;
 * getExtensionObject then parses the inner bytes as ASN.1, and each accessor reads them as its
 * specific structure. A missing extension or unparsable bytes surface as IllegalArgumentException
 * rather than a checked exception. The issuer certificate and the CRL location are handed off to
 * CertPathCollector and CRLDistPointUtillities.
 */
package com.sg.welleza.api.key.impl;

import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.ASN1TaggedObject;
import com.ellazo.security.asn1.DERBMPString;
import com.ellazo.security.asn1.DERIA5String;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.security.asn1.crmf.AttributeTypeAndValue;
import com.ellazo.security.asn1.kisa.KISAObjectIdentifiers;
import com.ellazo.security.asn1.vid.IdentityData;
import com.ellazo.security.asn1.vid.VID;
import com.ellazo.security.asn1.x509.AccessDescription;
import com.ellazo.security.asn1.x509.AuthorityInformationAccess;
import com.ellazo.security.asn1.x509.AuthorityKeyIdentifier;
import com.ellazo.security.asn1.x509.ExtendedKeyUsage;
import com.ellazo.security.asn1.x509.GeneralName;
import com.ellazo.security.asn1.x509.GeneralNames;
import com.ellazo.security.asn1.x509.PolicyInformation;
import com.ellazo.security.asn1.x509.PolicyQualifierId;
import com.ellazo.security.asn1.x509.PolicyQualifierInfo;
import com.ellazo.security.asn1.x509.SubjectKeyIdentifier;
import com.ellazo.security.asn1.x509.X509Extensions;
import com.ellazo.security.certpath.CRLDistPointUtillities;
import com.ellazo.security.certpath.CertPathCollector;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateExtension;
import com.sg.welleza.api.key.SGCertificateFactory;

import java.io.IOException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * NPKI용 Extension ASN1
 */
public class NPKICertificateExtension implements SGCertificateExtension {

	/**
	 * The only state of the class; every accessor reads extensions from this certificate.
	 */
	public X509Certificate x509Cert = null;

	/**
	 * 클래스 생성자
     * @param x509Cert 으로 접근관리 변수 초기화
	 */
	public NPKICertificateExtension(X509Certificate x509Cert) {
		this.x509Cert = x509Cert;
	}

	public SGCertificate getIssuerCert() throws SGCertificateException {
		try {
			// CertPathCollector fetches the issuer; its DER encoding is rebuilt as an
			// SGCertificate through the "NPKI" factory.
			CertPathCollector cpc = new CertPathCollector();
			byte[] issuerCert = cpc.downloadIssuerCert(x509Cert).getEncoded();

			return SGCertificateFactory.getInstance("NPKI").generateCertificate(issuerCert);
		} catch (Exception e) {
			// Any failure, including a download or parse error, is reported under
			// sg.certificate.attrGetting with "IssuerCert" as its argument, keeping the cause.
			Object[] arg = { "IssuerCert" };
			throw new SGCertificateException("sg.certificate.attrGetting", arg, e);
		}
	}

	public String getCrlDP() {
		try {
			return new CRLDistPointUtillities(x509Cert).getLdapLocation();
		} catch (CertPathBuilderException e) {
			// The checked exception becomes unchecked, keeping only its message and not the cause.
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	public String getPolicyOid() {
		// Takes the first entry of getPolicyIdentifier, so an empty policy sequence raises
		// ArrayIndexOutOfBoundsException.
		return getPolicyIdentifier()[0];
	}

	public String[] getPolicyIdentifier() {
		// CertificatePolicies is a SEQUENCE of PolicyInformation, and the array keeps the
		// certificate's order, e.g. two policies give two dotted OID strings.
		ASN1Sequence seq = DERSequence.getInstance(getExtensionObject(X509Extensions.CertificatePolicies));
		String[] policy = new String[seq.size()];
		for (int i = 0; i < seq.size(); i++) {
			policy[i] = PolicyInformation.getInstance(seq.getObjectAt(i)).getPolicyIdentifier().getId();
		}
		return policy;
	}

	public byte[] getAuthorityKeyIdentifier() {
		AuthorityKeyIdentifier authKeyIdentifier = AuthorityKeyIdentifier.getInstance(getExtensionObject(X509Extensions.AuthorityKeyIdentifier));
		// Only the keyIdentifier field is returned; the issuer and serial fields of the structure
		// are ignored.
		return authKeyIdentifier.getKeyIdentifier();
	}

	public String getAuthorityInfoAccess() {

		String result = null;
		AuthorityInformationAccess aia = AuthorityInformationAccess.getInstance(getExtensionObject(X509Extensions.AuthorityInfoAccess));
		AccessDescription[] ad = aia.getAccessDescriptions();

		// Only the first AccessDescription's location is returned, whatever its access method;
		// null means the list was empty.
		if (ad.length > 0) {
			result = ad[0].getAccessLocation().getStringName() ;
		}
		return result ;
	}

	public String getExtKeyUsage() throws SGCertificateException {

		ExtendedKeyUsage ekeyUsage = ExtendedKeyUsage.getInstance(getExtensionObject(X509Extensions.ExtendedKeyUsage));
		Vector<DERObjectIdentifier> keyUsage = ekeyUsage.getUsages();
		// Returns the first extended key usage OID in certificate order, or null when the sequence
		// is empty.
		if (keyUsage.size() > 0) {
			return ((DERObjectIdentifier) keyUsage.get(0)).getId();
		} else {
			return null;
		}
	}

	public Hashtable getSubjectAltName() {

		Hashtable<String, Object> result = new Hashtable<String, Object>();

		// The switch uses GeneralName tag numbers: 0 is otherName, 1 is rfc822Name and 4 is
		// directoryName. Repeated names with the same tag overwrite earlier table entries, so the
		// last one wins.
		GeneralName[] gns = GeneralNames.getInstance(getExtensionObject(X509Extensions.SubjectAlternativeName)).getNames();
		for ( int i = 0; i < gns.length; i++) {

			int tagNo = gns[i].getTagNo();
			switch (tagNo) {
				case 0:

					AttributeTypeAndValue attr = AttributeTypeAndValue.getInstance(gns[i].getName());
					DERObjectIdentifier oidType = attr.getType();
					// Only otherName entries of the KISA identify-data type that carry an explicit
					// [0] tag are parsed as IdentityData; others are skipped silently.
					if (! oidType.equals(KISAObjectIdentifiers.id_kisa_identifyData))
						break;

					ASN1TaggedObject idTag = DERTaggedObject.getInstance(attr.getValue());
					if (idTag.getTagNo() != 0)
						break;

					IdentityData idData = IdentityData.getInstance(idTag.getObject());
					result.put("name", idData.getRealName().getString());
					if (idData.getUserInfo() == null)
						break;

					AttributeTypeAndValue[] userInfo = idData.getUserInfo();
					for (int k = 0; k < userInfo.length; k++) {

						AttributeTypeAndValue ud = userInfo[k];
						// Only VID entries in userInfo add "hashAlgo" (the hash OID string) and
						// "VID" (the raw virtual ID bytes).
						if (ud.getType().equals(KISAObjectIdentifiers.id_VID)) {

							VID vid = VID.getInstance(ud.getValue());
							result.put("hashAlgo", vid.getHashAlg().getObjectId().getId());
							result.put("VID", vid.getVirtualID().getOctets());
						}
					}
					break;

				case 1:
					result.put("email", gns[i].getStringName());
					break;

				case 4:
					result.put("rname", gns[i].getStringName());
					break;

				default:
					break;
			}
		}
		return result;
	}

	/**
	 * Same walk as the no-argument version, except that the otherName type is compared with
	 * extTypeDefine instead of the fixed KISA OID. The VID lookup inside still uses id_VID.
	 */
	public Hashtable getSubjectAltName(DERObjectIdentifier extTypeDefine) {

		Hashtable<String, Object> result = new Hashtable<String, Object>();

		GeneralName[] gns = GeneralNames.getInstance(getExtensionObject(X509Extensions.SubjectAlternativeName)).getNames();
		for ( int i = 0; i < gns.length; i++) {

			int tagNo = gns[i].getTagNo();
			switch (tagNo) {
				case 0:

					AttributeTypeAndValue attr = AttributeTypeAndValue.getInstance(gns[i].getName());
					DERObjectIdentifier oidType = attr.getType();
					if (! oidType.equals(extTypeDefine))
						break;

					ASN1TaggedObject idTag = DERTaggedObject.getInstance(attr.getValue());
					if (idTag.getTagNo() != 0)
						break;

					IdentityData idData = IdentityData.getInstance(idTag.getObject());
					result.put("name", idData.getRealName().getString());
					if (idData.getUserInfo() == null)
						break;

					AttributeTypeAndValue[] userInfo = idData.getUserInfo();
					for (int k = 0; k < userInfo.length; k++) {

						AttributeTypeAndValue ud = userInfo[k];
						if (ud.getType().equals(KISAObjectIdentifiers.id_VID)) {

							VID vid = VID.getInstance(ud.getValue());
							result.put("hashAlgo", vid.getHashAlg().getObjectId().getId());
							result.put("VID", vid.getVirtualID().getOctets());
						}
					}

					break;

				case 1:
					result.put("email", gns[i].getStringName());
					break;

				case 4:
					result.put("rname", gns[i].getStringName());
					break;

				default:
					break;
			}
		}
		return result;
	}

	public String[] getNotice() {
		return getQualifier(PolicyQualifierId.id_qt_unotice);
	}

	public String[] getCPS() {
		return getQualifier(PolicyQualifierId.id_qt_cps);
	}

	/**
	 * Gathers, across all policies, every qualifier whose id equals oid; policies without
	 * qualifiers are skipped. If nothing matches, the result is an empty array, not null.
	 */
	public String[] getQualifier(DERObjectIdentifier oid) {

		ArrayList<String> result = new ArrayList<String>();

		ASN1Sequence seq = DERSequence.getInstance(getExtensionObject(X509Extensions.CertificatePolicies));
		for (int random = 0; random < seq.size(); random++) {

			PolicyInformation policyInfo = PolicyInformation.getInstance(seq.getObjectAt(random));
			ASN1Sequence policyQualifiers = policyInfo.getPolicyQualifiers();
			if (policyQualifiers == null)
				continue;

			for (int j = 0; j < policyQualifiers.size(); j++) {

				PolicyQualifierInfo qualifierInfo = PolicyQualifierInfo.getInstance(ASN1Sequence.getInstance(policyQualifiers.getObjectAt(j)));
				if (! qualifierInfo.getPolicyQualifierId().equals(oid))
					continue;

				// A SEQUENCE qualifier has each element read as a BMPString and added in order;
				// any other qualifier is read as a single IA5String.
				if (qualifierInfo.getQualifier() instanceof ASN1Sequence) {

					ASN1Sequence notices = ASN1Sequence.getInstance(qualifierInfo.getQualifier());
					Enumeration<?> enu = notices.getObjects();
					while (enu.hasMoreElements()) {
						DERBMPString nt = DERBMPString.getInstance(enu.nextElement());
						result.add(nt.getString());
					}
				} else {
					DERIA5String notice = DERIA5String.getInstance(qualifierInfo.getQualifier());
					result.add(notice.getString());
				}
			}
		}

		String[] out = new String[result.size()];
		result.toArray(out);
		return out;
	}

	public byte[] getExtensionValue(String oid) {
		// Unlike X509Certificate.getExtensionValue, this returns the inner extnValue bytes with
		// the OCTET STRING wrapper removed.
		return getExtensionBytes(oid);
	}

	public byte[] getSubjectKeyIdentifier() {
		SubjectKeyIdentifier subjKeyIdentifier = SubjectKeyIdentifier.getInstance(getExtensionObject(X509Extensions.SubjectKeyIdentifier));
		return subjKeyIdentifier.getKeyIdentifier();
	}

	private ASN1Encodable getExtensionObject(DERObjectIdentifier oid) {
		return getExtensionObject(oid.getId());
	}

	private ASN1Encodable getExtensionObject(String oid) {
		try {
			return ASN1Object.fromByteArray(getExtensionBytes(oid));
		} catch (IOException e) {
			// The OID is added to the message so that a parse failure names the extension.
			throw new IllegalArgumentException("unknown extension data(" + oid + ") in certificate: " + e.getMessage());
		}
	}

	private byte[] getExtensionBytes(DERObjectIdentifier oid) {
		return getExtensionBytes(oid.getId());
	}

	private byte[] getExtensionBytes(String oid) {
		// The JDK returns the extension as a DER OCTET STRING wrapping extnValue, or null when
		// absent, hence the null check and the unwrap below.
		byte[] octets = x509Cert.getExtensionValue(oid);
		if (octets == null)
			throw new IllegalArgumentException("the extension value is not existed in certificate: " + oid);
		try {
			DEROctetString str = DEROctetString.getInstance(ASN1Object.fromByteArray(octets));
			return str.getOctets();
		} catch (IOException e) {
			throw new IllegalArgumentException("unknown extension data in certificate: " + e.getMessage());
		}
	}

}
