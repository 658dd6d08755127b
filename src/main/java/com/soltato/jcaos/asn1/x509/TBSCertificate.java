package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;

/**
 * TBSCertificate ::= SEQUENCE { version [0] EXPLICIT DEFAULT v1, serialNumber, signature,
 * issuer, validity, subject, subjectPublicKeyInfo, issuerUniqueID [1] IMPLICIT OPTIONAL,
 * subjectUniqueID [2] IMPLICIT OPTIONAL, extensions [3] EXPLICIT OPTIONAL }
 */
public class TBSCertificate extends ASN1Encodable {

	public ASN1Sequence seq;
	public DERInteger version;
	public DERInteger serialNumber;
	public AlgorithmIdentifier signature;
	public Name issuer;
	public Validity validity;
	public Name subject;
	public SubjectPublicKeyInfo subjectPublicKeyInfo;
	public DERBitString issuerUniqueId;
	public DERBitString subjectUniqueId;
	public Extensions extensions;

	public TBSCertificate(ASN1Sequence seq) {
		this.seq = seq;
		int seqStart = 0;
		if (seq.getObjectAt(0) instanceof ASN1TaggedObject) {
			version = DERInteger.getInstance((ASN1TaggedObject) seq.getObjectAt(0), true);
		} else {
			seqStart = -1;
			version = new DERInteger(0);
		}
		serialNumber = DERInteger.getInstance(seq.getObjectAt(seqStart + 1));
		signature = AlgorithmIdentifier.getInstance(seq.getObjectAt(seqStart + 2));
		issuer = Name.getInstance(seq.getObjectAt(seqStart + 3));
		validity = Validity.getInstance(seq.getObjectAt(seqStart + 4));
		subject = Name.getInstance(seq.getObjectAt(seqStart + 5));
		subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(seq.getObjectAt(seqStart + 6));
		for (int extras = seq.size() - (seqStart + 6) - 1; extras > 0; extras--) {
			ASN1TaggedObject extra = (ASN1TaggedObject) seq.getObjectAt(seqStart + 6 + extras);
			switch (extra.getTagNo()) {
			case 1:
				issuerUniqueId = DERBitString.getInstance(extra, false);
				break;
			case 2:
				subjectUniqueId = DERBitString.getInstance(extra, false);
				break;
			case 3:
				extensions = Extensions.getInstance(extra.getObject());
				break;
			}
		}
	}

	public static TBSCertificate getInstance(Object obj) {
		if (obj == null || obj instanceof TBSCertificate) {
			return (TBSCertificate) obj;
		}
		return new TBSCertificate(ASN1Sequence.getInstance(obj));
	}

	public static TBSCertificate getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public DERInteger getVersion() {
		return version;
	}

	public DERInteger getSerialNumber() {
		return serialNumber;
	}

	public AlgorithmIdentifier getSignature() {
		return signature;
	}

	public Name getIssuer() {
		return issuer;
	}

	public Validity getValidity() {
		return validity;
	}

	public Name getSubject() {
		return subject;
	}

	public SubjectPublicKeyInfo getSubjectPublicKeyInfo() {
		return subjectPublicKeyInfo;
	}

	public DERBitString getIssuerUniqueId() {
		return issuerUniqueId;
	}

	public DERBitString getSubjectUniqueId() {
		return subjectUniqueId;
	}

	public Extensions getExtensions() {
		return extensions;
	}

	public DERObject toASN1Object() {
		return seq;
	}
}
