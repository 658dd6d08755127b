/*
 * Models the optional signature on an OCSP request: the algorithm, the signature bits and an
 * optional certificate list. Parsing reads the first two elements by position and the certificate
 * list from a third element under explicit [0]. Encoding writes them back in that order.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

/**
 * Signature ::= SEQUENCE { signatureAlgorithm, signature BIT STRING, certs [0] EXPLICIT
 * SEQUENCE OF Certificate OPTIONAL }
 */
public class Signature extends ASN1Encodable {

	public AlgorithmIdentifier signatureAlgorithm;
	public DERBitString signature;
	/**
	 * Null means there is no certificate element. The constructor leaves it null, so certificates
	 * must be assigned to the field directly.
	 */
	public ASN1EncodableVector certs;

	public Signature(AlgorithmIdentifier signatureAlgorithm, byte[] signature) {
		this.signatureAlgorithm = signatureAlgorithm;
		this.signature = new DERBitString(signature);
	}

	public Signature(ASN1Sequence seq) {
		signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		signature = DERBitString.getInstance(seq.getObjectAt(1));
		// Certificates are read only when the sequence has exactly three elements. Their entries
		// are copied into a fresh vector without being parsed.
		if (seq.size() == 3) {
			ASN1Sequence c = ASN1Sequence.getInstance((ASN1TaggedObject) seq.getObjectAt(2), true);
			certs = new ASN1EncodableVector();
			for (int i = 0; i < c.size(); i++) {
				certs.add(c.getObjectAt(i));
			}
		}
	}

	public static Signature getInstance(Object obj) {
		if (obj == null || obj instanceof Signature) {
			return (Signature) obj;
		}
		return new Signature(ASN1Sequence.getInstance(obj));
	}

	public static Signature getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public AlgorithmIdentifier getSignatureAlgorithm() {
		return signatureAlgorithm;
	}

	public DERBitString getSignature() {
		return signature;
	}

	public ASN1EncodableVector getCerts() {
		return certs;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(signatureAlgorithm);
		v.add(signature);
		if (certs != null) {
			// The vector is wrapped in a new sequence and then in an explicit [0] tag, which
			// reverses the parse step.
			v.add(new DERTaggedObject(true, 0, new DERSequence(certs)));
		}
		return new DERSequence(v);
	}
}
