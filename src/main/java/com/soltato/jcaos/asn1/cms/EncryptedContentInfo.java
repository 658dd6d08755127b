/*
 * Models CMS EncryptedContentInfo, built either from values or from a parsed SEQUENCE, and
 * toASN1Object turns it back into a DERSequence. Parsing and encoding use the same order: the
 * content type, the algorithm, then the optional [0] implicit encrypted bytes.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

/**
 * EncryptedContentInfo ::= SEQUENCE { contentType ContentType, contentEncryptionAlgorithm,
 * encryptedContent [0] IMPLICIT OCTET STRING OPTIONAL }
 */
public class EncryptedContentInfo extends ASN1Encodable {

	public DERObjectIdentifier contentType;
	public AlgorithmIdentifier contentEncryptionAlgorithm;
	public ASN1OctetString encryptedContent;

	public EncryptedContentInfo(DERObjectIdentifier contentType, AlgorithmIdentifier algorithm, ASN1OctetString encryptedContent) {
		this.contentType = contentType;
		this.contentEncryptionAlgorithm = algorithm;
		this.encryptedContent = encryptedContent;
	}

	public EncryptedContentInfo(String contentType, AlgorithmIdentifier algorithm, byte[] encryptedContent) {
		// A null byte array leaves encryptedContent null, so toASN1Object leaves out the optional
		// field.
		this(new DERObjectIdentifier(contentType), algorithm, encryptedContent == null ? null : new DEROctetString(encryptedContent));
	}

	public EncryptedContentInfo(ASN1Sequence seq) {
		contentType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		contentEncryptionAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(1));
		// A third element is read as the implicit [0] content. It must be a tagged object, or the
		// cast throws ClassCastException, and its tag number is not checked.
		if (seq.size() > 2) {
			encryptedContent = ASN1OctetString.getInstance((ASN1TaggedObject) seq.getObjectAt(2), false);
		}
	}

	public static EncryptedContentInfo getInstance(Object obj) {
		if (obj == null || obj instanceof EncryptedContentInfo) {
			return (EncryptedContentInfo) obj;
		}
		return new EncryptedContentInfo(ASN1Sequence.getInstance(obj));
	}

	public static EncryptedContentInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
		// Unwraps the tagged SEQUENCE with the given explicitness before the fields are parsed.
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public DERObjectIdentifier getContentType() {
		return contentType;
	}

	public AlgorithmIdentifier getContentEncryptionAlgorithm() {
		return contentEncryptionAlgorithm;
	}

	public ASN1OctetString getEncryptedContent() {
		return encryptedContent;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(contentType);
		v.add(contentEncryptionAlgorithm);
		if (encryptedContent != null) {
			// Implicit tagging replaces the octet string's own tag with [0]. This matches the
			// false flag that the parsing constructor passes, so the output parses back into the
			// same fields.
			v.add(new DERTaggedObject(false, 0, encryptedContent));
		}
		return new DERSequence(v);
	}
}
