/*
 * Wraps an X.509 certificate as an SGCertificate of type "NPKI", keeping the parsed certificate
 * and its DER encoding, which both constructors set before any accessor runs. Most getters
 * delegate straight to the held X509Certificate, while the extension wrapper and the PEM text are
 * built on demand. User validation recomputes a virtual ID: it finds an identity-data otherName in
 * the subject alternative names, takes the VID attribute from its user info, hashes the DER
 * HashContent of the identifier and random value twice with the VID's own hash algorithm, and
 * compares the result to the stored virtual ID. Policy checks and the RFC 3280 test read
 * extensions through private helpers that unwrap the OCTET STRING from getExtensionValue and throw
 * IllegalArgumentException when the extension is absent.
 */
package com.sg.welleza.api.key.impl;

import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.ASN1TaggedObject;
import com.ellazo.security.asn1.DERBitString;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERPrintableString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.crmf.AttributeTypeAndValue;
import com.ellazo.security.asn1.kisa.KISAObjectIdentifiers;
import com.ellazo.security.asn1.vid.HashContent;
import com.ellazo.security.asn1.vid.IdentityData;
import com.ellazo.security.asn1.vid.VID;
import com.ellazo.security.asn1.x509.AuthorityKeyIdentifier;
import com.ellazo.security.asn1.x509.PolicyInformation;
import com.ellazo.security.asn1.x509.X509Extensions;
import com.ellazo.security.provider.X509CertParser;
import com.ellazo.security.util.OID;
import com.ellazo.security.util.StreamParsingException;
import com.ellazo.security.x509.extension.X509ExtensionUtil;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateExtension;
import com.sg.welleza.api.stream.PEMOutputStream;
import com.sg.welleza.common.util.Base64;
import com.sg.welleza.common.util.ByteUtils;
import com.sg.welleza.common.util.TimeUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import java.security.MessageDigest;

/**
 * Every accessor dereferences x509Cert, so both constructors must leave it non-null; callers can
 * still reassign the public fields afterwards.
 */
public class NPKICertificate implements SGCertificate {
	public boolean mpki;
	public X509Certificate x509Cert;
	/**
	 * Cache filled by getExtension on its first call; it stays null until then.
	 */
	public NPKICertificateExtension sgCertExtension;
	/**
	 * Holds the encoding taken from the parsed certificate's getEncoded, so getEncoded, getDer and
	 * toString all work from these bytes rather than from the caller's input array.
	 */
	public byte[] encodedBytes;

	public X509Certificate getX509Cert() {
		return x509Cert;
	}

	/**
	 * Reads one certificate from the byte array with the library parser; a parse failure or a
	 * re-encoding failure becomes SGCertificateException with the failCertificateDecoding key.
	 */
	public NPKICertificate(byte[] bt) throws SGCertificateException {
		this.x509Cert = null;
		this.encodedBytes = null;
		this.sgCertExtension = null;
		this.mpki = false;

		X509CertParser parser = new X509CertParser();
		parser.engineInit(new ByteArrayInputStream(bt));
		
		try {
			x509Cert = (X509Certificate) parser.engineRead();
			// The stored encoding is produced again from the parsed certificate instead of being
			// copied from bt.
			encodedBytes = x509Cert.getEncoded();
		} catch (StreamParsingException e) {
			throw new SGCertificateException(
					"sg.certificate.failCertificateDecoding", e);
		} catch (CertificateEncodingException e) {
			throw new SGCertificateException(
					"sg.certificate.failCertificateDecoding", e);
		}
	}

	/**
	 * Keeps the caller's certificate by reference; a null argument fails with NullPointerException
	 * at getEncoded rather than with SGCertificateException.
	 */
	public NPKICertificate(X509Certificate x509Cert)
			throws SGCertificateException {
		this.x509Cert = null;
		this.encodedBytes = null;
		this.sgCertExtension = null;
		this.mpki = false;

		this.x509Cert = x509Cert;
		try {
			this.encodedBytes = x509Cert.getEncoded();
		} catch (CertificateEncodingException e) {
			throw new SGCertificateException(
					"sg.certificate.failCertificateDecoding", e);
		}
	}

	@Override
	public String getType() {
		return "NPKI";
	}

	@Override
	public int getVersion() {
		return this.x509Cert.getVersion();
	}

	@Override
	public String getSubjectDN() {
		return this.x509Cert.getSubjectDN().getName();
	}

	@Override
	public String getIssuerDN() {
		return this.x509Cert.getIssuerDN().getName();
	}

	@Override
	public String getSerialNumber() {
		return this.x509Cert.getSerialNumber().toString();
	}

	@Override
	public String getStartDate() {
		return TimeUtil.getTime(this.x509Cert.getNotBefore());
	}

	@Override
	public String getEndDate() {
		return TimeUtil.getTime(this.x509Cert.getNotAfter());
	}

	@Override
	public boolean[] getKeyUsage() {
		return this.x509Cert.getKeyUsage();
	}

	@Override
	public byte[] getEncoded() {
		return this.encodedBytes;
	}

	@Override
	public String getSigAlgName() {
		return this.x509Cert.getSigAlgName();
	}

	@Override
	public X509Certificate getX509Certificate() {
		return this.x509Cert;
	}

	@Override
	public String getKeyAlgorithm() {
		// Goes through getPublicKey, so it reports the algorithm of the key object the platform
		// certificate returns.
		return getPublicKey().getAlgorithm();
	}

	@Override
	public SGCertificateExtension getExtension() {
		// Built once from x509Cert and then reused by every later call.
		if (sgCertExtension == null) {
			sgCertExtension = new NPKICertificateExtension(this.x509Cert);
		}
		return sgCertExtension;
	}

	@Override
	public String toString() {
		// Returns PEM text, the Base64 of encodedBytes between BEGIN and END CERTIFICATE lines,
		// not a readable field dump.
		return generatePEM(this.encodedBytes);
	}
    public PublicKey getPublicKey(){
        return this.x509Cert.getPublicKey();
    }
	@Override
	public boolean checkValidity() {
		boolean isOK = false;
		try {
			this.x509Cert.checkValidity();
			isOK = true;
		} catch (CertificateExpiredException e) {
		} catch (CertificateNotYetValidException e) {
		}
		return isOK;
	}

	/**
	 * Returns true or throws, never false; each checked failure maps to the verifyFail key with
	 * the exception's simple class name as parameter, so a bad signature surfaces as an exception
	 * carrying "SignatureException".
	 */
	public boolean verify(PublicKey key) throws SGCertificateException {
		try {
			this.x509Cert.verify(key);
		} catch (NoSuchAlgorithmException e) {
			throw new SGCertificateException("sg.certificate.verifyFail",
					new Object[] { "NoSuchAlgorithmException" }, e);
		} catch (InvalidKeyException e) {
			throw new SGCertificateException("sg.certificate.verifyFail",
					new Object[] { "InvalidKeyException" }, e);
		} catch (NoSuchProviderException e) {
			throw new SGCertificateException("sg.certificate.verifyFail",
					new Object[] { "NoSuchProviderException" }, e);
		} catch (SignatureException e) {
			throw new SGCertificateException("sg.certificate.verifyFail",
					new Object[] { "SignatureException" }, e);
		} catch (CertificateException e) {
			throw new SGCertificateException("sg.certificate.verifyFail",
					new Object[] { "CertificateException" }, e);
		}
		return true;
	}

	/**
	 * Decodes the Base64 random value, takes the identity-data OID from the certificate's last
	 * otherName entry, and delegates with no real-name check.
	 */
	@Override
	public void validateUser(String identifer, String random)
			throws SGCertificateException {
		byte[] rand = null;
		try {
			rand = Base64.decode(random);
		} catch (Exception ex) {
			Object[] parameters = { ex.getClass().getSimpleName() };
			throw new SGCertificateException("sg.common.invalidBase64",
					parameters, ex);
		}

		DERObjectIdentifier oid = null;
	      
		try {
			// When the certificate has no otherName entry, the SGCertificateException thrown by
			// the lookup propagates as is; only IOException is rewrapped here.
			oid = getCertSubjectAltNameOid();
		} catch (IOException e) {
			throw new SGCertificateException(e.getMessage()+" Failed to get SubjectAltName oid");
		}

		validateUser(identifer, rand, null, oid);
	}

	/**
	 * A caller-supplied OID takes precedence; null falls back to the OID read from the subject
	 * alternative names.
	 */
	@Override
	public void validateUser(String identifer, String random, DERObjectIdentifier oid)
          throws SGCertificateException
    {
        byte[] rand = null;
        try {
            rand = Base64.decode(random);
        } catch (Exception ex) {
            Object[] parameters = { ex.getClass().getSimpleName() };
            throw new SGCertificateException("sg.common.invalidBase64", parameters, ex);
        }

        if(oid == null){
        	try {
				oid = getCertSubjectAltNameOid();
			} catch (IOException e) {
				throw new SGCertificateException(e.getMessage()+" Failed to get SubjectAltName oid");
			}
        }
        validateUser(identifer, rand, null, oid);
    }

	@Override
	public void validateUser(String identifer, String random, String polOid)
          throws SGCertificateException
    {
        byte[] rand = null;
        DERObjectIdentifier oid = null;
        try {
            rand = Base64.decode(random);
        } catch (Exception ex) {
            Object[] parameters = { ex.getClass().getSimpleName() };
            throw new SGCertificateException("sg.common.invalidBase64", parameters, ex);
        }

        if(polOid == null){
        	throw new SGCertificateException("Not allow oid : null");
        }
        if( polOid.equals("") || polOid.length() ==0 ){
        	try {
				oid = getCertSubjectAltNameOid();
			} catch (IOException e) {
				throw new SGCertificateException(e.getMessage()+" Failed to get SubjectAltName oid");
			}
        } else {
        	oid = new DERObjectIdentifier(polOid);
        }
        validateUser(identifer, rand, null, oid);
    }
	/**
	 * Variant that matches the identity data under the fixed id_kisa_identifyData OID; random must
	 * be the raw bytes, not Base64.
	 */
	@Override
	public void validateUser(String identifer, byte[] random, String realName)
			throws SGCertificateException {
		if (random == null) {
			throw new SGCertificateException("sg.certificate.invalidRandom");
		}

		List subjAltNamesTmp = null;
		try {
			subjAltNamesTmp = new ArrayList(
					X509ExtensionUtil.getSubjectAlternativeNames(x509Cert));
		} catch (CertificateParsingException e) {
			throw new SGCertificateException(e);
		}
		IdentityData id = null;
		// Each entry is a two-element list of an Integer GeneralName tag and a value; tag 0 is
		// otherName, whose value is a sequence of a type OID and an explicitly tagged [0] value,
		// and a later matching entry overwrites id, so the last one wins.
		for (int i = 0; i < subjAltNamesTmp.size(); i++) {
			List nameEntry = (List) subjAltNamesTmp.get(i);
			Integer type = (Integer) nameEntry.get(0);
			if (type.intValue() != 0)
				continue;
			ASN1Sequence otherName = (ASN1Sequence) nameEntry.get(1);
			DERObjectIdentifier type_oid = DERObjectIdentifier
					.getInstance(otherName.getObjectAt(0));
			if (!type_oid.equals(KISAObjectIdentifiers.id_kisa_identifyData))
				continue;
			ASN1TaggedObject taggedObject = ASN1TaggedObject
					.getInstance(otherName.getObjectAt(1));
			if (taggedObject.getTagNo() == 0)
				id = IdentityData.getInstance(taggedObject.getObject());
		}

		if (id == null)
			throw new SGCertificateException("sg.certificate.noVid");
		// A null or empty realName skips the name comparison entirely.
		if (realName != null && !realName.isEmpty()) {
			if (!realName.equals(id.getRealName().getString()))
				throw new SGCertificateException("sg.certificate.invalidName");
		}

		AttributeTypeAndValue[] aValues = id.getUserInfo();
		if (aValues == null)
			throw new SGCertificateException("sg.certificate.noVid");

		VID VID = null;
		for (int i = 0; i < aValues.length; i++) {
			if (aValues[i].getType().equals(KISAObjectIdentifiers.id_VID)) {
				VID = com.ellazo.security.asn1.vid.VID
						.getInstance(aValues[i].getValue());
			}
			if (VID == null)
				throw new SGCertificateException("sg.certificate.noVid");

			// The hash input is the DER encoding of the identifier as a PrintableString followed
			// by the random bytes as a BIT STRING, so changing either encoding type changes every
			// computed virtual ID.
			HashContent hashValue = new HashContent(new DERPrintableString(
					identifer), new DERBitString(random));
			byte[] hashValue2 = hashValue.getDEREncoded();
			byte[] hashValue3 = null;
			MessageDigest md = null;
			try {

				// The hash algorithm is taken from the VID itself, not chosen by the caller. It is
				// requested from the "ZenveTia_advance" provider, and a missing provider is
				// reported as noSuchProvider.
				md = MessageDigest.getInstance(OID.getAlgName(VID.getHashAlg()
						.getObjectId().getId()), "ZenveTia_advance");
				md.update(hashValue2);

				// the virtual ID is the digest of the digest
				byte[] digest = md.digest();
				md.reset();

				md.update(digest);
				hashValue3 = md.digest();
			} catch (NoSuchAlgorithmException e) {
				Object[] parameters = { OID.getAlgName(VID.getHashAlg()
						.getObjectId().getId()) };
				throw new SGCertificateException(
						"sg.certificate.invalidHashAlg", parameters, e);
			} catch (NoSuchProviderException e) {
				throw new SGCertificateException("sg.common.noSuchProvider", e);
			}
			// Success is signalled only by returning normally; every failure path throws.
			if (ByteUtils.equals(hashValue3, VID.getVirtualID().getOctets())) {
				return;
			}
		}
		// Reached when the loop finishes without any VID attribute hashing to its stored virtual
		// ID.
		throw new SGCertificateException("sg.certificate.failVerifyHash");
	}

	/**
	 * Core validation used by the String overloads: identity data is matched under the given OID
	 * instead of the fixed constant, and VID attributes may use either the fixed VID OID or the
	 * given OID with ".1" appended.
	 */
	public void validateUser(String identifer, byte[] random, String realName
            , DERObjectIdentifier oid)
          throws SGCertificateException
    {
        if(random == null)
            throw new SGCertificateException("sg.certificate.invalidRandom");
        List subjAltNamesTmp = null;
        try
        {
            subjAltNamesTmp = new ArrayList(X509ExtensionUtil.getSubjectAlternativeNames(x509Cert));
        }
        catch(CertificateParsingException e)
        {
            throw new SGCertificateException(e);
        }
        IdentityData id = null;
        for(int i = 0; i < subjAltNamesTmp.size(); i++)
        {
            List nameEntry = (List)subjAltNamesTmp.get(i);
            Integer type = (Integer)nameEntry.get(0);
            if(type.intValue() != 0)
                continue;
            ASN1Sequence otherName = (ASN1Sequence) nameEntry.get(1);
            DERObjectIdentifier type_oid = DERObjectIdentifier
			.getInstance(otherName.getObjectAt(0));
            
            if(!type_oid.equals(oid))
                continue;
            ASN1TaggedObject taggedObject = ASN1TaggedObject.getInstance(otherName.getObjectAt(1));
            if(taggedObject.getTagNo() == 0)
            {
                id = IdentityData.getInstance(taggedObject.getObject());
            }
        }

        if(id == null)
            throw new SGCertificateException("sg.certificate.noVid");
        if(realName != null && !realName.isEmpty() && !realName.equals(id.getRealName().getString()))
            throw new SGCertificateException("sg.certificate.invalidName");
        AttributeTypeAndValue aValues[] = id.getUserInfo();
        if(aValues == null)
            throw new SGCertificateException("sg.certificate.noVid");
        VID VID = null;
        for(int i = 0; i < aValues.length; i++)
        {
        	
        	DERObjectIdentifier verOid = new DERObjectIdentifier(oid.getId()+".1");
        	
        	if(aValues[i].getType().equals(KISAObjectIdentifiers.id_VID) || aValues[i].getType().equals(verOid) )
                VID = com.ellazo.security.asn1.vid.VID.getInstance(aValues[i].getValue());

            if(VID == null)
                throw new SGCertificateException("sg.certificate.noVid");
            HashContent hashValue = new HashContent(new DERPrintableString(identifer), new DERBitString(random));
            byte hashValue2[] = hashValue.getDEREncoded();
            byte hashValue3[] = null;

            try
            {
                // The digest algorithm comes from the VID's hash algorithm OID and is requested
                // from the same named provider as in the fixed-OID overload, then applied twice as
                // there.
                MessageDigest md = MessageDigest.getInstance(OID.getAlgName(VID.getHashAlg().getObjectId().getId()), "ZenveTia_advance");
                md.update(hashValue2);
                byte digest[] = md.digest();
                md.reset();
                md.update(digest);
                hashValue3 = md.digest();

			} catch (NoSuchAlgorithmException e) {
				Object[] parameters = { OID.getAlgName(VID.getHashAlg()
						.getObjectId().getId()) };
				throw new SGCertificateException(
						"sg.certificate.invalidHashAlg", parameters, e);
			} catch (NoSuchProviderException e) {
				throw new SGCertificateException("sg.common.noSuchProvider", e);
			}
            if(ByteUtils.equals(hashValue3, VID.getVirtualID().getOctets()))
                return;
        }

        throw new SGCertificateException("sg.certificate.failVerifyHash");
    }

	/**
	 * Returns only the first policy; a CertificatePolicies extension with no entries makes the [0]
	 * access throw ArrayIndexOutOfBoundsException.
	 */
	public String getPolicyOid() {
		String policyId[] = getPolicyIdentifier();
		return policyId[0];
	}

	public String[] getPolicyIdentifier() {
		// Without a CertificatePolicies extension this throws IllegalArgumentException from
		// getExtensionBytes; otherwise it returns the dotted OID of each PolicyInformation, in
		// certificate order.
		ASN1Sequence seq = DERSequence.getInstance(getExtensionObject(X509Extensions.CertificatePolicies));
		String ids[] = new String[seq.size()];
		for (int i = 0; i < seq.size(); i++) {
			PolicyInformation policyInfo = PolicyInformation.getInstance(seq
					.getObjectAt(i));
			DERObjectIdentifier id = policyInfo.getPolicyIdentifier();
			ids[i] = id.getId();
		}

		return ids;
	}

	@Override
	public boolean validatePolicy(String policyOid) throws SGCertificateException {
		// Compares against every policy in the certificate; a null policyOid never matches, since
		// String.equals(null) is false.
		String ids[] = getPolicyIdentifier();
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].equals(policyOid))
                return true;
        }
        return false;
	}

	@Override
	public boolean validatePolicy(String policyOids[]) throws SGCertificateException {
		// Only the certificate's first policy is compared: with certificate policies [A, B] and
		// policyOids [B] the result is false, and a null element in policyOids is skipped without
		// error.
		String policyOid = getPolicyOid();
		
		for (int i = 0; i < policyOids.length; i++) {
			if (policyOid.equals(policyOids[i])) {
				return true;
			}
		}
		
		return false;
	}


	/**
	 * True only when the authority key identifier carries both an issuer name and a serial number;
	 * a key identifier alone gives false, and a missing extension throws IllegalArgumentException.
	 */
	public boolean isRFC3280Cert() {
		AuthorityKeyIdentifier aki = AuthorityKeyIdentifier.getInstance(getExtensionObject(X509Extensions.AuthorityKeyIdentifier));
		return (aki.getAuthorityCertIssuer() != null)
				&& (aki.getAuthorityCertSerialNumber() != null);
	}

	/**
	 * Writes certBytes through a PEM stream with certificate header and footer lines; an
	 * IOException from the in-memory stream is rethrown unchecked, so toString never declares it.
	 */
	private String generatePEM(byte[] certBytes) {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		PEMOutputStream base64 = new PEMOutputStream(os,
				"-----BEGIN CERTIFICATE-----",
				"-----END CERTIFICATE-----");
		try {
			base64.write(certBytes);
			base64.flush();
		} catch (IOException e) {
			throw new IllegalStateException(e.getMessage());
		}
		return os.toString();
	}
	
	public byte[] getDer(){
		return encodedBytes;
	}


	/**
	 * Returns the full encoding of the VID attribute, or null when the identity data holds no VID
	 * attribute; a missing identity-data entry or empty user info throws instead, and with several
	 * VID attributes the last one is returned.
	 */
	@Override
	public byte[] getCertVID() throws SGCertificateException, IOException {
		
		List subjAltNamesTmp = null;
		try {
			subjAltNamesTmp = new ArrayList(
					X509ExtensionUtil.getSubjectAlternativeNames(x509Cert));
		} catch (CertificateParsingException e) {
			throw new SGCertificateException(e);
		}
		IdentityData id = null;
		for (int i = 0; i < subjAltNamesTmp.size(); i++) {
			List nameEntry = (List) subjAltNamesTmp.get(i);
			Integer type = (Integer) nameEntry.get(0);
			if (type.intValue() != 0)
				continue;
			ASN1Sequence otherName = (ASN1Sequence) nameEntry.get(1);
			DERObjectIdentifier type_oid = DERObjectIdentifier
					.getInstance(otherName.getObjectAt(0));
			if (!type_oid.equals(KISAObjectIdentifiers.id_kisa_identifyData))
				continue;
			ASN1TaggedObject taggedObject = ASN1TaggedObject
					.getInstance(otherName.getObjectAt(1));
			if (taggedObject.getTagNo() == 0)
				id = IdentityData.getInstance(taggedObject.getObject());
		}

		if (id == null)
			throw new SGCertificateException("Error_0033: 인증서에서 VID를 얻을수 없습니다.");

		AttributeTypeAndValue[] aValues = id.getUserInfo();
		if (aValues == null)
			throw new SGCertificateException("Error_0033: 인증서에서 VID를 얻을수 없습니다.");

		VID VID = null;
		for (int i = 0; i < aValues.length; i++) {
			if (aValues[i].getType().equals(KISAObjectIdentifiers.id_VID)) {
				VID = com.ellazo.security.asn1.vid.VID
						.getInstance(aValues[i].getValue());
			}
		}

		if (VID != null) {
			return VID.getEncoded();
		} else {
			return null;
		}
	}
	
	/**
	 * Same lookup as getCertVID, but it returns the virtual ID field through getEncoded, so tag
	 * and length are included, unlike the getOctets value compared in validateUser; a VID without
	 * a virtual ID throws.
	 */
	@Override
	public byte[] getCertVirtualID() throws SGCertificateException, IOException {
		List subjAltNamesTmp = null;
		try {
			subjAltNamesTmp = new ArrayList(
					X509ExtensionUtil.getSubjectAlternativeNames(x509Cert));
		} catch (CertificateParsingException e) {
			throw new SGCertificateException(e);
		}
		IdentityData id = null;
		for (int i = 0; i < subjAltNamesTmp.size(); i++) {
			List nameEntry = (List) subjAltNamesTmp.get(i);
			Integer type = (Integer) nameEntry.get(0);
			if (type.intValue() != 0)
				continue;
			ASN1Sequence otherName = (ASN1Sequence) nameEntry.get(1);
			DERObjectIdentifier type_oid = DERObjectIdentifier
					.getInstance(otherName.getObjectAt(0));
			if (!type_oid.equals(KISAObjectIdentifiers.id_kisa_identifyData))
				continue;
			ASN1TaggedObject taggedObject = ASN1TaggedObject
					.getInstance(otherName.getObjectAt(1));
			if (taggedObject.getTagNo() == 0)
				id = IdentityData.getInstance(taggedObject.getObject());
		}

		if (id == null)
			throw new SGCertificateException("Error_0033: 인증서에서 VID를 얻을수 없습니다.");

		AttributeTypeAndValue[] aValues = id.getUserInfo();
		if (aValues == null)
			throw new SGCertificateException("Error_0033: 인증서에서 VID를 얻을수 없습니다.");

		VID VID = null;
		for (int i = 0; i < aValues.length; i++) {
			if (aValues[i].getType().equals(KISAObjectIdentifiers.id_VID)) {
				VID = com.ellazo.security.asn1.vid.VID
						.getInstance(aValues[i].getValue());
			}
		}

		if (VID != null) {
			if (VID.getVirtualID() == null) {
				throw new SGCertificateException(
						"Error_0034: 인증서에 VID 내 VirtualID 가 없습니다.");
			}
			return VID.getVirtualID().getEncoded();
		} else {
			return null;
		}
	}

	/**
	 * Returns the type OID of the last otherName entry, whatever that OID is; for otherName
	 * entries with OIDs A and then B it returns B, and with no otherName entry it throws
	 * SGCertificateException.
	 */
	public DERObjectIdentifier getCertSubjectAltNameOid() throws SGCertificateException, IOException {
		List subjAltNamesTmp = null;
		try {
			subjAltNamesTmp = new ArrayList(
					X509ExtensionUtil.getSubjectAlternativeNames(x509Cert));
		
		} catch (CertificateParsingException e) {
			throw new SGCertificateException(e);
		}
		DERObjectIdentifier vidOID = null;
		for (int i = 0; i < subjAltNamesTmp.size(); i++) {
			List nameEntry = (List) subjAltNamesTmp.get(i);
			Integer type = (Integer) nameEntry.get(0);
			if (type.intValue() != 0)
				continue;
			ASN1Sequence otherName = (ASN1Sequence) nameEntry.get(1);
			DERObjectIdentifier type_oid = DERObjectIdentifier
					.getInstance(otherName.getObjectAt(0));
			
			vidOID = type_oid;
		}
		if(vidOID == null) {
			throw new SGCertificateException("The certificate does not have a SubjectAltName OID.");
		}
		return vidOID;
	}

	/**
	 * Parses the unwrapped extension value into an ASN.1 object; malformed content becomes
	 * IllegalArgumentException naming the extension OID.
	 */
	private ASN1Encodable getExtensionObject(DERObjectIdentifier oid) {
		try {
			return ASN1Object.fromByteArray(getExtensionBytes(oid.getId()));
		} catch (IOException e) {
			throw new IllegalArgumentException(
					"unknown extension data(" + oid.getId() + ") in certificate: " + e.getMessage());
		}
	}
	private byte[] getExtensionBytes(DERObjectIdentifier oid) {
		return getExtensionBytes(oid.getId());
	}
	
	/**
	 * getExtensionValue returns the extension value wrapped in a DER OCTET STRING, so it is
	 * unwrapped once here; an absent extension throws IllegalArgumentException instead of
	 * returning null.
	 */
	private byte[] getExtensionBytes(String oid) {
		byte[] oraw = x509Cert.getExtensionValue(oid);
		if (oraw == null) {
			throw new IllegalArgumentException("the extension value is not existed in certificate: " + oid);
		}
		try {
			return DEROctetString.getInstance(
					ASN1Object.fromByteArray(oraw)).getOctets();
		} catch (IOException e) {
			throw new IllegalArgumentException("unknown extension data in certificate: " + e.getMessage());
		}
	}
}
