/*
 * Parses a signed CRL into its unsigned list, signature algorithm and signature bits, keeping the
 * input sequence. toASN1Object returns that stored sequence, so re-encoding gives back the parsed
 * structure and does not reflect later changes to the public fields.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;

/**
 * CertificateList ::= SEQUENCE { tbsCertList, signatureAlgorithm, signatureValue BIT STRING }
 */
public class CertificateList extends ASN1Encodable {

	public ASN1Sequence seq;
	public TBSCertList tbsCertList;
	public AlgorithmIdentifier sigAlgId;
	public DERBitString sig;

	public CertificateList(ASN1Sequence seq) {
		// Exactly three elements are required; any other count throws before a field is assigned.
		if (seq.size() != 3) {
			throw new IllegalArgumentException("sequence wrong size for CertificateList");
		}
		this.seq = seq;
		tbsCertList = TBSCertList.getInstance(seq.getObjectAt(0));
		sigAlgId = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
		sig = DERBitString.getInstance(seq.getObjectAt(2));
	}

	/**
	 * Null returns null and an existing CertificateList is returned as is; anything else must
	 * convert to a sequence.
	 */
	public static CertificateList getInstance(Object obj) {
		if (obj == null || obj instanceof CertificateList) {
			return (CertificateList) obj;
		}
		return new CertificateList(ASN1Sequence.getInstance(obj));
	}

	public static CertificateList getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public TBSCertList getTbsCertList() {
		return tbsCertList;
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
