/*
 * Pairs a public key's algorithm identifier with the key itself, held as a bit string. The key can
 * be given as an ASN.1 object or as raw bytes, both wrapped in a DERBitString, or parsed from a
 * two-element sequence. Encoding rebuilds the sequence from the two fields, so changes to them
 * appear in the output.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

/**
 * SubjectPublicKeyInfo ::= SEQUENCE { algorithm AlgorithmIdentifier, subjectPublicKey BIT STRING }
 */
public class SubjectPublicKeyInfo extends ASN1Encodable {

	public AlgorithmIdentifier algId;
	public DERBitString keyData;

	public SubjectPublicKeyInfo(AlgorithmIdentifier algId, DEREncodable publicKey) {
		this.algId = algId;
		this.keyData = new DERBitString(publicKey);
	}

	public SubjectPublicKeyInfo(AlgorithmIdentifier algId, byte[] publicKey) {
		this.algId = algId;
		this.keyData = new DERBitString(publicKey);
	}

	public SubjectPublicKeyInfo(ASN1Sequence seq) {
		if (seq.size() != 2) {
			// Any size but two throws, naming the size found.
			throw new IllegalArgumentException("Bad sequence size: " + seq.size());
		}
		algId = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		keyData = DERBitString.getInstance(seq.getObjectAt(1));
	}

	public static SubjectPublicKeyInfo getInstance(Object obj) {
		if (obj == null || obj instanceof SubjectPublicKeyInfo) {
			return (SubjectPublicKeyInfo) obj;
		}
		return new SubjectPublicKeyInfo(ASN1Sequence.getInstance(obj));
	}

	public static SubjectPublicKeyInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public AlgorithmIdentifier getAlgorithm() {
		return algId;
	}

	public DERBitString getSubjectPublicKey() {
		return keyData;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(algId);
		v.add(keyData);
		return new DERSequence(v);
	}
}
