/*
 * Collects registration-info attributes as OID/value pairs in insertion order and encodes them as
 * one DER sequence. KUR creates one builder per signing request, optionally adds an encrypted VID
 * and an HSM marker, checks size() and calls generate(). The accumulated vector is public and
 * persists across generate() calls until reset() replaces it.
 */
package com.sg.welleza.api.cmp2.crmf;

import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.DERBitString;
import com.ellazo.security.asn1.DERNull;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERPrintableString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.crmf.AttributeTypeAndValue;
import com.ellazo.security.asn1.oid.NISTObjectIdentifiers;
import com.ellazo.security.asn1.pkcs.IssuerAndSerialNumber;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.asn1.vid.EncryptContent;
import com.ellazo.security.asn1.vid.EncryptedVID;
import com.ellazo.security.asn1.vid.HashContent;
import com.ellazo.security.asn1.vid.VID;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.asn1.x509.X509Name;
import com.sg.welleza.api.cmp2.impl.UserInfo;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGRsaCipher;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;

import java.security.SecureRandom;

public class RegInfoBuilder
{
	public static final String id_pkip = "1.3.6.1.5.5.7.5";
	public static final String id_pkix = "1.3.6.1.5.5.7";
	/**
	 * Built by concatenation as "1.3.6.1.5.5.7.5.2", so id_asciiPairs is "1.3.6.1.5.5.7.5.2.1" and
	 * id_certReq is "1.3.6.1.5.5.7.5.2.2".
	 */
	public static final String id_regInfo = id_pkip + ".2";


	public static final DERObjectIdentifier id_asciiPairs = new DERObjectIdentifier(id_regInfo + ".1");
	public static final DERObjectIdentifier id_certReq = new DERObjectIdentifier(id_regInfo + ".2");
	public static final DERObjectIdentifier id_EncryptedVID = new DERObjectIdentifier("1.2.410.200004.10.1.1.2");
	public static final DERObjectIdentifier id_kisa_HSM = new DERObjectIdentifier("1.2.410.200004.10.1.2");

	public ASN1EncodableVector v;

	public RegInfoBuilder()
	{
		v = new ASN1EncodableVector();
	}


	/**
	 * As a side effect, the 20 random bytes are stored in userInfo through setRandom, overwriting
	 * any earlier value. korCert supplies both the RSA encryption key and the issuer name and
	 * serial recorded in the result.
	 */
	public void addVID(UserInfo userInfo,SGCertificate korCert,String idn) throws SGCryptoException
	{
		SecureRandom random = new SecureRandom();

		byte[] cRandom = new byte[20];
		random.nextBytes(cRandom);
		
		userInfo.setRandom(cRandom);
		
		HashContent hashContent = new HashContent(new DERPrintableString(idn), new DERBitString(cRandom));

		// vid is SHA-256 of the DER-encoded HashContent(idn, random). hashedVID is SHA-256 of that
		// 32-byte digest again, and only hashedVID goes into the VID structure.
		SGMessageDigest hash = new SGMessageDigest("SHA-256");

		hash.update(hashContent.getDEREncoded());
		byte[] vid = hash.digest();

		// The reset ensures the second digest covers only vid.
		hash.reset();
		hash.update(vid);

		byte[] hashedVID = hash.digest();

		VID id = new VID(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256),
		                 new DEROctetString(hashedVID));

		// The plain random travels inside the encrypted content together with the VID, so
		// recovering it requires the private key matching korCert.
		EncryptContent content = new EncryptContent(id,new DERBitString(cRandom));

		SGRsaCipher rsa = new SGRsaCipher();
		rsa.init(korCert);

		byte[] encedContent = rsa.doFinal(content.getDEREncoded());

		// The first argument is null, leaving that field absent; the two algorithm identifiers
		// name the SHA-256 hash and the RSA encryption applied above.
		EncryptedVID	encryptedVID = new EncryptedVID(null, 
				new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256),
				new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption),
				new IssuerAndSerialNumber(new X509Name(true, korCert.getSubjectDN()), 
						korCert.getX509Certificate().getSerialNumber()), 
				new DEROctetString(encedContent));
		
		this.addAttribute(id_EncryptedVID,encryptedVID);
	}
	
	/**
	 * The value is an ASN.1 NULL, so the OID alone marks the request.
	 */
	public void addHSM() throws SGCryptoException
	{
		this.addAttribute(id_kisa_HSM,new DERNull());
	}

	public void addAttribute(DERObjectIdentifier oid,ASN1Encodable value)
	{
		v.add(new AttributeTypeAndValue(oid,value));
	}

	public DERSequence generate()
	{
		return new DERSequence(v);
	}

	public int size()
	{
		return v.size();		
	}

	/**
	 * Swaps in a new vector, so size() returns zero afterwards.
	 */
	public void reset()
	{
		v = new ASN1EncodableVector();
	}
}
