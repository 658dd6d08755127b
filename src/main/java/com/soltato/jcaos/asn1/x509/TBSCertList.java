/*
 * Parses the signed body of a CRL by walking its sequence with an index, since the version, the
 * next update time, the revoked list and the extensions may each be absent. Each optional element
 * is recognized by its runtime type. The input sequence is kept for toASN1Object, so encoding
 * returns it unchanged. Revoked-list entries are decoded only when the getRevCert accessors ask
 * for one by index.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERUTCTime;

/**
 * TBSCertList ::= SEQUENCE { version INTEGER OPTIONAL, signature, issuer Name, thisUpdate Time,
 * nextUpdate Time OPTIONAL, revokedCertificates SEQUENCE OF SEQUENCE { userCertificate,
 * revocationDate, crlEntryExtensions OPTIONAL } OPTIONAL, crlExtensions [0] EXPLICIT OPTIONAL }
 */
public class TBSCertList extends ASN1Encodable {

	public ASN1Sequence seq;
	public DERInteger version;
	public AlgorithmIdentifier signature;
	public Name issuer;
	public Time thisUpdate;
	public Time nextUpdate;
	public ASN1Sequence revokedCertificates;
	public Extensions crlExtensions;

	public TBSCertList(ASN1Sequence seq) {
		this.seq = seq;
		int i = 0;
		// When the first element is not an integer, the version is absent and 0 is stored in its
		// place.
		if (seq.getObjectAt(i) instanceof DERInteger) {
			version = DERInteger.getInstance(seq.getObjectAt(i++));
		} else {
			version = new DERInteger(0);
		}
		signature = AlgorithmIdentifier.getInstance(seq.getObjectAt(i++));
		issuer = Name.getInstance(seq.getObjectAt(i++));
		thisUpdate = Time.getInstance(seq.getObjectAt(i++));
		// nextUpdate is present only if the next element is a time: { sig, issuer, thisUpdate, [0]
		// exts } leaves nextUpdate and revokedCertificates null and sets crlExtensions.
		if (i < seq.size() && (seq.getObjectAt(i) instanceof DERUTCTime || seq.getObjectAt(i) instanceof DERGeneralizedTime)) {
			nextUpdate = Time.getInstance(seq.getObjectAt(i++));
		}
		if (i < seq.size() && !(seq.getObjectAt(i) instanceof ASN1TaggedObject)) {
			revokedCertificates = ASN1Sequence.getInstance(seq.getObjectAt(i++));
		}
		if (i < seq.size() && seq.getObjectAt(i) instanceof ASN1TaggedObject) {
			// The tag number is not checked; the tagged object's inner object is decoded as
			// extensions.
			crlExtensions = Extensions.getInstance(((ASN1TaggedObject) seq.getObjectAt(i)).getObject());
		}
	}

	public static TBSCertList getInstance(Object obj) {
		if (obj == null || obj instanceof TBSCertList) {
			return (TBSCertList) obj;
		}
		return new TBSCertList(ASN1Sequence.getInstance(obj));
	}

	public static TBSCertList getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public DERInteger getVersion() {
		return version;
	}

	public AlgorithmIdentifier getSignature() {
		return signature;
	}

	public Name getIssuer() {
		return issuer;
	}

	public Time getThisUpdate() {
		return thisUpdate;
	}

	public Time getNextUpdate() {
		return nextUpdate;
	}

	public int getRevokedCertificatesCnt() {
		return revokedCertificates == null ? 0 : revokedCertificates.size();
	}

	/**
	 * revokedCertificates must be non-null and i below getRevokedCertificatesCnt(); each call
	 * decodes the entry again.
	 */
	public ASN1Sequence getRevokedCertificate(int i) {
		return ASN1Sequence.getInstance(revokedCertificates.getObjectAt(i));
	}

	public DERInteger getRevCert_UserCertificate(int i) {
		return DERInteger.getInstance(getRevokedCertificate(i).getObjectAt(0));
	}

	public Time getRevCert_RevocationDate(int i) {
		return Time.getInstance(getRevokedCertificate(i).getObjectAt(1));
	}

	public Extensions getRevCert_CrlEntryExtensions(int i) {
		ASN1Sequence entry = getRevokedCertificate(i);
		// Entries holding only the serial number and revocation date give null.
		return entry.size() > 2 ? Extensions.getInstance(entry.getObjectAt(2)) : null;
	}

	public Extensions getCrlExtensions() {
		return crlExtensions;
	}

	public DERObject toASN1Object() {
		return seq;
	}
}
