/*
 * Reads X.509 extensions from a JDK certificate and turns them into plain values: policy OIDs, key
 * identifiers, an access location, subject alternative name entries, policy qualifier texts and
 * the issuer certificate. Most getters go through getExtensionBytes, which fetches the raw
 * extension and strips its outer OCTET STRING. getExtensionObject then parses those octets as
 * ASN.1 for the typed getInstance calls. A missing extension or unparsable data raises
 * IllegalArgumentException rather than returning null, so callers that ask for an optional
 * extension must expect that exception.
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
import com.ellazo.security.asn1.x509.KeyPurposeId;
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
 * GPKI 인증서의 확장 필드 정보를 조회하는 구현 클래스
 */
public class GPKICertificateExtension implements SGCertificateExtension 
{
	/**
	 * Set once by the constructor and only read afterwards; getExtensionBytes dereferences it
	 * without a null check.
	 */
	public X509Certificate x509Cert = null;

	public GPKICertificateExtension(X509Certificate x509Cert)
	{
		this.x509Cert = x509Cert;
	}
	
	/**
	 * Downloads the issuer certificate through CertPathCollector, then re-parses its encoding with
	 * the factory registered under "NPKI", so the returned object's class is whatever that factory
	 * builds. Any failure is wrapped in SGCertificateException with the attrGetting key and
	 * "IssuerCert" as its argument.
	 */
	@Override
	public com.sg.welleza.api.key.SGCertificate getIssuerCert()
			throws SGCertificateException 
	{
        try 
        {
            CertPathCollector certPathCollector = new CertPathCollector();

            SGCertificateFactory certFactory =
            		SGCertificateFactory.getInstance("NPKI"); 
            
        	return certFactory.generateCertificate(
                    certPathCollector.downloadIssuerCert(x509Cert).getEncoded()        				
            		);
        }
        catch (Exception e) {
            throw new SGCertificateException("sg.certificate.attrGetting", new Object[] {"IssuerCert"}, e);
        }		
	}

	@Override
	public String getCrlDP()  
	{
		try {
			return new CRLDistPointUtillities(x509Cert).getLdapLocation();
		} catch (CertPathBuilderException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}	
		
	/**
	 * Returns just the first policy OID; an empty CertificatePolicies sequence makes index 0 fail
	 * with ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getPolicyOid() {

		return getPolicyIdentifier()[0];
	}
	
	/**
	 * One entry per PolicyInformation, kept in certificate order; a certificate with two policies
	 * yields a two-element array.
	 */
	public String[] getPolicyIdentifier()
	{
		String[] policyIdentifierArr;
		
		ASN1Sequence derSequence =
				DERSequence.getInstance(
						getExtensionObject(X509Extensions.CertificatePolicies)
							);
		policyIdentifierArr = new String[derSequence.size()];
		
		for (int i = 0; i < derSequence.size(); i++) 
		{

			policyIdentifierArr[i] =
					PolicyInformation.getInstance(
							derSequence.getObjectAt(i)
								).getPolicyIdentifier().getId();
		}

		return policyIdentifierArr;
	}

	@Override
	public byte[] getAuthorityKeyIdentifier() 
	{
		return AuthorityKeyIdentifier.getInstance(
							getExtensionObject(
									X509Extensions.AuthorityKeyIdentifier
										)
								).getKeyIdentifier();
	}

	@Override
	public String getAuthorityInfoAccess() 
	{
		AccessDescription[] accessDescriptions =
			AuthorityInformationAccess.getInstance(
					getExtensionObject(X509Extensions.AuthorityInfoAccess)
						).getAccessDescriptions();
		// Only the first AccessDescription is used, whatever its access method; the result is null
		// when the list is empty.
		if (accessDescriptions.length > 0)
		{
			return accessDescriptions[0]
			                          .getAccessLocation()
			                          .getStringName();
		}
		
		return null;
	}

	@Override
	public String getExtKeyUsage() throws SGCertificateException
	{
		Vector extKeyUsage =
			ExtendedKeyUsage.getInstance(
					getExtensionObject(X509Extensions.ExtendedKeyUsage)
						).getUsages();
		// Returns only the first key purpose OID, or null when the usage list is empty.
		if (extKeyUsage.size() > 0)
		{
			return ((KeyPurposeId)extKeyUsage.get(0)).getId();
		}
		
		return null;
	}

	/**
	 * Maps SubjectAlternativeName entries by tag: 0 (otherName with the KISA identifyData type)
	 * gives "name" and possibly "hashAlgo" and "VID", 1 gives "email", 4 gives "rname", and other
	 * tags are ignored. Hashtable.put replaces, so a later entry with the same key overwrites an
	 * earlier one.
	 */
	@Override
	public Hashtable getSubjectAltName() 
	{
		
		Hashtable subjectAltName = new Hashtable();
		
		GeneralName[] generalNames = GeneralNames.getInstance(getExtensionObject(X509Extensions.SubjectAlternativeName)).getNames();
		AttributeTypeAndValue attr;
		for (int i= 0; i < generalNames.length; i++)
		{
			switch (generalNames[i].getTagNo()) 
			{
			case 0:			// identifyData가 있는 경우
				attr = AttributeTypeAndValue.getInstance(generalNames[i].getName());
				if (attr.getType().equals(KISAObjectIdentifiers.id_kisa_identifyData))
				{
					ASN1TaggedObject taggedObject = DERTaggedObject.getInstance(attr.getValue());
					// Only an inner tag of 0 is read as IdentityData; any other tag leaves the
					// table without "name".
					if (taggedObject.getTagNo() == 0) {
						IdentityData identityData = IdentityData.getInstance(taggedObject.getObject());
						subjectAltName.put("name", identityData.getRealName().getString());
						if (identityData.getUserInfo() != null) 
						{
							ASN1Encodable[] userInfo = identityData.getUserInfo();
							for (int j = 0; j < userInfo.length; j++)  
							{
								// Only the VID attribute is picked out of the user info; with
								// several VID attributes the last one wins.
								if (((AttributeTypeAndValue)userInfo[j]).getType().equals(KISAObjectIdentifiers.id_VID)) 
								{
									VID vid = VID.getInstance(((AttributeTypeAndValue)userInfo[j]).getValue());
									
									subjectAltName.put("hashAlgo", vid.getHashAlg().getObjectId().getId());
									// The VID is stored as a byte array, so callers must cast
									// values per key: "VID" is byte[], the rest are String.
									subjectAltName.put("VID", vid.getVirtualID().getOctets());
								}
							}
						}
					}
				}
				break;
				
			case 1: subjectAltName.put("email", generalNames[i].getStringName()); break;
				
			case 4: subjectAltName.put("rname", generalNames[i].getStringName()); break;
				
			default : // not support
						break;
			}
		}		

		return subjectAltName;		
	}
	
	/**
	 * 지정한 식별 OID의 identifyData를 포함하는 subjectAltName 값 반환
	 */
	@Override
		public Hashtable getSubjectAltName(DERObjectIdentifier IdentifyID)
		{
		// Same walk as getSubjectAltName(), except that the otherName type must equal the given
		// OID instead of the fixed KISA identifyData OID.
		Hashtable subjectAltName = new Hashtable();
		
		GeneralName[] generalNames = GeneralNames.getInstance(getExtensionObject(X509Extensions.SubjectAlternativeName)).getNames();
		AttributeTypeAndValue attr;
		for (int i= 0; i < generalNames.length; i++)
		{
			switch (generalNames[i].getTagNo()) 
			{
			case 0:			// identifyData가 있는 경우
				attr = AttributeTypeAndValue.getInstance(generalNames[i].getName());
				if (attr.getType().equals(IdentifyID))
				{
					ASN1TaggedObject taggedObject = DERTaggedObject.getInstance(attr.getValue());
					if (taggedObject.getTagNo() == 0) {
						IdentityData identityData = IdentityData.getInstance(taggedObject.getObject());
						subjectAltName.put("name", identityData.getRealName().getString());
						if (identityData.getUserInfo() != null) 
						{
							ASN1Encodable[] userInfo = identityData.getUserInfo();
							for (int j = 0; j < userInfo.length; j++)  
							{
								if (((AttributeTypeAndValue)userInfo[j]).getType().equals(KISAObjectIdentifiers.id_VID)) 
								{
									VID vid = VID.getInstance(((AttributeTypeAndValue)userInfo[j]).getValue());
									subjectAltName.put("hashAlgo", vid.getHashAlg().getObjectId().getId());
									subjectAltName.put("VID", vid.getVirtualID().getOctets());
								}
							}
						}
					}
				}
				break;
				
			case 1: subjectAltName.put("email", generalNames[i].getStringName()); break;
				
			case 4: subjectAltName.put("rname", generalNames[i].getStringName()); break;
				
			default : // not support
						break;
			}
		}

		
		return subjectAltName;		
	}
	

	@Override
	public String[] getNotice() {
		return getQualifier(PolicyQualifierId.id_qt_unotice);
	}

	@Override
	public String[] getCPS() {
		return getQualifier(PolicyQualifierId.id_qt_cps);
	}
	
	/**
	 * Collects every qualifier whose id matches, across all policies and in order, into one flat
	 * list.
	 */
	public String[] getQualifier(DERObjectIdentifier qualifierId) {
		ASN1Sequence seq = DERSequence.getInstance(getExtensionObject(X509Extensions.CertificatePolicies));
		ArrayList noticeList = new ArrayList();
		
		for (int i= 0; i < seq.size(); i++) 
		{
		
			ASN1Sequence qualifier = PolicyInformation.getInstance(seq.getObjectAt(i)).getPolicyQualifiers();
		
			if (qualifier != null)
			{
				for (int j = 0; j < qualifier.size(); j++)
				{
					PolicyQualifierInfo info = 
						PolicyQualifierInfo.getInstance(ASN1Sequence.getInstance(qualifier.getObjectAt(j)));
					if (info.getPolicyQualifierId().equals(qualifierId))
					{
						// A sequence-shaped qualifier has each of its elements read as a
						// BMPString; any other qualifier is read as a single IA5String.
						if (info.getQualifier() instanceof ASN1Sequence)
						{
							Enumeration noticeQ = ASN1Sequence.getInstance(info.getQualifier()).getObjects();
							while (noticeQ.hasMoreElements()) 
							{
								noticeList.add(DERBMPString.getInstance(noticeQ.nextElement()).getString());
							}
						} 
						else 
						{
							noticeList.add(DERIA5String.getInstance(info.getQualifier()).getString());
						}
					}
				}
			}		
		}
		
		// With no matching qualifier the result is an empty array, not null.
		String[] qualifierStr = new String[noticeList.size()];
		noticeList.toArray(qualifierStr);
		
		return qualifierStr;		
	}

	/**
	 * Unlike the JDK getExtensionValue, this returns the inner octets with the OCTET STRING
	 * wrapper removed, and it throws instead of returning null when the extension is absent.
	 */
	@Override
	public byte[] getExtensionValue(String oid) {
		return getExtensionBytes(oid);
	}	
	
	@Override
	public byte[] getSubjectKeyIdentifier() 
	{
        return SubjectKeyIdentifier.getInstance(
				getExtensionObject(
						X509Extensions.SubjectKeyIdentifier
						)
					).getKeyIdentifier();
	}	
	
	public ASN1Encodable getExtensionObject(DERObjectIdentifier oid)
    {
		return getExtensionObject(oid.getId());
    }
	
	/**
	 * Parses the unwrapped extension octets into one ASN.1 object, so the typed getInstance calls
	 * receive the extension structure itself.
	 */
	public ASN1Encodable getExtensionObject(String oid)
	{
		try {
			return ASN1Object.fromByteArray(
						getExtensionBytes(oid)
							);
		} catch (IOException e) {
			throw new IllegalArgumentException(
							"unknown extension data("
							+ oid
							+ ") in certificate: "
							+ e.getMessage()
							);
		}
	}

	public byte[] getExtensionBytes(DERObjectIdentifier oid)
	{
		return getExtensionBytes(oid.getId());
	}
	
	/**
	 * The JDK returns the extnValue still wrapped in a DER OCTET STRING; for example, the bytes 04
	 * 02 30 00 unwrap to 30 00, an empty SEQUENCE.
	 */
	public byte[] getExtensionBytes(String oid)
	{
		byte[] bytes = 
			x509Cert.getExtensionValue(oid);
	    
		// An absent extension is reported as IllegalArgumentException naming the OID, so every
		// getter above fails the same way for a certificate without that extension.
		if (bytes == null)
        {
        	throw new IllegalArgumentException(
        					"the extension value is not existed in certificate: "
        					+ oid	
        					);
        }
		
		try {
			return DEROctetString.getInstance(
										ASN1Object.fromByteArray(bytes)
										).getOctets();
		} 
		catch (IOException ex) {
			throw new IllegalArgumentException(
							"unknown extension data in certificate: "
							+ ex.getMessage()
							);
		}
	}
}
