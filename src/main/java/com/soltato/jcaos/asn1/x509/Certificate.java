/*
 * Parses an X.509 certificate sequence into its signed body, signature algorithm and signature
 * bits. The input sequence is kept, and toASN1Object returns it. Encoding therefore reproduces the
 * parsed structure and ignores any later change to the public fields.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;

/**
 * Certificate ::= SEQUENCE { tbsCertificate, signatureAlgorithm, signatureValue BIT STRING }
 */
public class Certificate extends ASN1Encodable {

	public ASN1Sequence seq;
	public TBSCertificate tbsCert;
	public AlgorithmIdentifier sigAlgId;
	public DERBitString sig;

	public Certificate(ASN1Sequence seq) {
		// A sequence with a missing or extra element is rejected before any field is assigned, so
		// no partly built certificate results.
		if (seq.size() != 3) {
			throw new IllegalArgumentException("sequence wrong size for a certificate");
		}
		this.seq = seq;
		tbsCert = TBSCertificate.getInstance(seq.getObjectAt(0));
		sigAlgId = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
		sig = DERBitString.getInstance(seq.getObjectAt(2));
	}

	public static Certificate getInstance(Object obj) {
		if (obj == null || obj instanceof Certificate) {
			return (Certificate) obj;
		}
		return new Certificate(ASN1Sequence.getInstance(obj));
	}

	public static Certificate getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public TBSCertificate getTbsCertificate() {
		return tbsCert;
	}

	public AlgorithmIdentifier getSignatureAlgorithm() {
		return sigAlgId;
	}

	public DERBitString getSignatureValue() {
		return sig;
	}

	public DERObject toASN1Object() {
		return seq;
	}
}
