/*
 * Builds and parses a two-element DER sequence: a content-type object identifier followed by
 * [0]-tagged content. It also offers static helpers that return Data, SignedData and EnvelopedData
 * structures as DER objects. The encoding constructor stores oid and data and then construct
 * appends elements to this sequence, while the decoding constructor only fills the fields from the
 * parsed bytes. For the identifier "1.2.840.113549.1.7.1" the content is an octet string whose
 * bytes end up in data. When decoding any other identifier, the content is kept as a nested
 * sequence in contentSeq. getType classifies raw input by comparing a fixed byte window, without
 * parsing it.
 */
package com.ellazo.ucpid.asn1.contentinfo;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DEREncodable;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.ucpid.constants.Conts;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * PKCS#7 level의 CMS 데이터 구조인 ContentInfo 에 대한 클래스
 */

public class ContentInfo extends DERSequence {

	/**
	 * Content-type identifier in dotted form; getContent calls equals on it, so it must be
	 * non-null before that method runs.
	 */
	public String oid = null;
	/**
	 * Set only when decoding input whose identifier is the Data one; stays null on the encoding
	 * path.
	 */
	public DEROctetString content = null;
	/**
	 * Set only when decoding input with any other identifier; stays null on the encoding path.
	 */
	public DERSequence contentSeq = null;

	public String className = this.getClass().getName();

	public byte[] data = null;

	// ContentInfo(SignedData, EnvedData ..)를 생성 할때
	public ContentInfo(String oid, byte[] data) {
		this.oid = oid;
		this.data = data;

		construct();
	}

	// ContentInfo(SignedData, EnvedData ..)를 해석 할때
	public ContentInfo(byte[] encoded) throws ASN1Exception {
		// Decoding fills oid, content, contentSeq and data but adds no elements to this sequence
		// itself.
		doDecode(encoded);
	}

	private void doDecode(byte[] encoded) throws ASN1Exception {
		ASN1InputStream ais = null;
		try {
			ais = new ASN1InputStream(new ByteArrayInputStream(encoded));

			// A top-level object that is not a sequence throws ClassCastException here, which the
			// catch below rewraps.
			ASN1Sequence seq = (ASN1Sequence) ais.readObject();
			if (seq == null) {
				throw new ASN1Exception(20, new Object[] { className });
			}
			if (seq.size() != 2) {
				throw new ASN1Exception(20, new Object[] { className, 2 });
			}

			// The first element must be an object identifier and the second a tagged object,
			// otherwise the casts fail.
			this.oid = ((DERObjectIdentifier) seq.getObjectAt(0)).getId();
			DERTaggedObject tagged = (DERTaggedObject) seq.getObjectAt(1);

			if (oid.equals("1.2.840.113549.1.7.1") == true) {
				this.content = (DEROctetString) tagged.getDERObject();
				data = this.content.getOctets();
			} else {
				contentSeq = (DERSequence) tagged.getDERObject();
			}
		} catch (Exception e) {
			// Every failure in the try block, including the two ASN1Exceptions thrown above,
			// leaves as code 22 with the original exception as cause.
			throw new ASN1Exception(22, new Object[] { className }, e);
		} finally {
			if (ais != null) {
				try {
					ais.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * [Encoding]ASN.1 명세에 따라 Encoding 수행
	 */
	private void construct() {
		/*
		 * ContentType
		 */
		DERObjectIdentifier contentType = new DERObjectIdentifier(oid);
		addObject(contentType);

		/*
		 * Content
		 */
		if (oid.equals("1.2.840.113549.1.7.1") == true) {
			// Only the Data identifier gets a content element; any other identifier yields a
			// sequence holding just the identifier.
			DERTaggedObject contentData = new DERTaggedObject(0, new DEROctetString(data));
			addObject(contentData);
		}
	}

	public String getContentType() {
		return oid;
	}

	public DEREncodable getContent() {
		if (oid.equals("1.2.840.113549.1.7.1") == true) {
			return content;
		} else {
			return contentSeq;
		}
	}

	/**
	 * encoded 된 값을 DER로 변환한다
	 */
	public static DEREncodable getDEREncodable(byte[] encoded) throws ASN1Exception {
		ASN1InputStream ais = null;
		DEREncodable der = null;

		try {
			ais = new ASN1InputStream(new ByteArrayInputStream(encoded));

			// A null from readObject is returned as is; a non-sequence object fails the cast and
			// is wrapped as code 22.
			der = (ASN1Sequence) ais.readObject();
		} catch (Exception e) {
			throw new ASN1Exception(22, new Object[] { "ContentInfo" }, e);
		} finally {
			if (ais != null) {
				try {
					ais.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		return der;
	}

	/**
	 * ContentInfo를 DER 객체로 변환한다
	 */
	public static DEREncodable getContentInfo(byte[] encoded) throws ASN1Exception {
		return (DEREncodable) new ContentInfo(encoded);
	}

	/**
	 * Data를 DER 객체로 변환한다.
	 */
	public static DEREncodable getData(byte[] encoded) throws ASN1Exception, IOException {
		// The identifier passed here is ignored, because the Data constructor always uses the Data
		// identifier.
		return (DEREncodable) new Data("1.2.840.113549.1.7.1", encoded);
	}

	/**
	 * SignedData를 DER 객체로 변환한다.
	 */
	public static DEREncodable getSignedData(byte[] cert, byte[] privateKey, String keyPass, byte[] data, String hashAlgorithm) throws ASN1Exception {
		SignedData signedData = new SignedData(cert, privateKey, keyPass, data, hashAlgorithm);

		return (DEREncodable) signedData.getDERObject();
	}

	/**
	 * SignedData를 DER 객체로 변환한다.
	 */
	public static DEREncodable getSignedData(byte[] data, SGCertificate signerCert, SGPrivateKey signPrivateKey, String hashAlgorithm) throws ASN1Exception {
		SignedData signedData = new SignedData(data, signerCert, signPrivateKey, hashAlgorithm);

		return (DEREncodable) signedData.getDERObject();
	}

	/**
	 * EnvelopedData를 DER 객체로 변환한다.
	 */
	public static DEREncodable getEnvelopedData(byte[] cert, byte[] data, String opt) throws ASN1Exception {
		EnvelopedData envelopedData = new EnvelopedData(cert, data, opt);

		return (DEREncodable) envelopedData.getDERObject();
	}

	/**
	 * EnvelopedData를 DER 객체로 변환한다.
	 */
	public static DEREncodable getEnvelopedData(SGCertificate recipientCert, byte[] data, String opt) throws ASN1Exception {
		EnvelopedData envelopedData = new EnvelopedData(recipientCert, data, opt);

		return (DEREncodable) envelopedData.getDERObject();
	}

	/**
	 * EnvelopedData를 DER 객체로 변환한다. (SignedData OID 사용)
	 */
	public static DEREncodable getEnvelopedDataWithSignedOID(SGCertificate recipientCert, byte[] data, String opt) throws ASN1Exception {
		EnvelopedData envelopedData = new EnvelopedData(recipientCert, data, opt, true);

		return (DEREncodable) envelopedData.getDERObject();
	}

	public static String getType(byte[] request) {
		String requestType = null;

		try {
			if (request[0] != 0x30) {
				return null;
			}

			// The low nibble of the length byte is added to skip the header. For a long-form
			// length byte 0x82, 0x82 & 0x0F is 2, so index is 4: past the tag, the length-count
			// byte and two length bytes.
			int index = (request[1] & 0x0F) + 2;

			byte[] oid = new byte[11];
			// Input too short for an 11-byte window throws, and the catch below turns that into
			// null; a null request ends the same way.
			System.arraycopy(request, index, oid, 0, 11);

			if (Arrays.equals(oid, Conts.SIGNED) == true) {
				requestType = "SignedMessage";
			} else if (Arrays.equals(oid, Conts.ENVELOPED) == true) {
				requestType = "EnvelopedMessage";
			} else if (Arrays.equals(oid, Conts.SIGNENV) == true) {
				requestType = "SignedAndEnvelopedMessage";
			} else {
				requestType = null;
			}
		} catch (Exception ex) {
			requestType = null;
		}

		return requestType;
	}

	public String getOid() {
		return oid;
	}

	public byte[] getData() {
		return data;
	}
}
