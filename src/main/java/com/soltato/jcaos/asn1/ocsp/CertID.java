/*
 * Identifies a certificate for OCSP by a hash algorithm, two hashes of the issuer and the serial
 * number. It is either built from raw values, which are wrapped into their ASN.1 types, or parsed
 * from a four-element sequence. toASN1Object writes the four fields back in the same order.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

import java.math.BigInteger;

/**
 * CertID ::= SEQUENCE { hashAlgorithm, issuerNameHash OCTET STRING, issuerKeyHash OCTET STRING,
 * serialNumber CertificateSerialNumber } (RFC 6960)
 */
public class CertID extends ASN1Encodable {

	public AlgorithmIdentifier hashAlgorithm;
	public ASN1OctetString issuerNameHash;
	public ASN1OctetString issuerKeyHash;
	public DERInteger serialNumber;

	/**
	 * The byte arrays and the serial number are wrapped as given and no hashing happens here.
	 * Callers therefore pass hashes they have already computed with the named algorithm.
	 */
	public CertID(AlgorithmIdentifier hashAlgorithm, byte[] issuerNameHash, byte[] issuerKeyHash, BigInteger serialNumber) {
		this.hashAlgorithm = hashAlgorithm;
		this.issuerNameHash = new DEROctetString(issuerNameHash);
		this.issuerKeyHash = new DEROctetString(issuerKeyHash);
		this.serialNumber = new DERInteger(serialNumber);
	}

	/**
	 * Elements are read strictly by position, from 0 to 3, with no size check. Any extra elements
	 * are ignored.
	 */
	public CertID(ASN1Sequence seq) {
		hashAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		issuerNameHash = ASN1OctetString.getInstance(seq.getObjectAt(1));
		issuerKeyHash = ASN1OctetString.getInstance(seq.getObjectAt(2));
		serialNumber = DERInteger.getInstance(seq.getObjectAt(3));
	}

	public static CertID getInstance(Object obj) {
		if (obj == null || obj instanceof CertID) {
			return (CertID) obj;
		}
		return new CertID(ASN1Sequence.getInstance(obj));
	}

	public static CertID getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public AlgorithmIdentifier getHashAlgorithm() {
		return hashAlgorithm;
	}

	public ASN1OctetString getIssuerNameHash() {
		return issuerNameHash;
	}

	public ASN1OctetString getIssuerKeyHash() {
		return issuerKeyHash;
	}

	public DERInteger getSerialNumber() {
		return serialNumber;
	}

	/**
	 * The order must stay algorithm, name hash, key hash, serial, to match the parse constructor.
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(hashAlgorithm);
		v.add(issuerNameHash);
		v.add(issuerKeyHash);
		v.add(serialNumber);
		return new DERSequence(v);
	}
}
