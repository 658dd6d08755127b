/*
 * Encodes and decodes the Data content type: a sequence of the Data identifier followed by a
 * [0]-tagged octet string holding the raw bytes. The encoding constructor always sets the Data
 * identifier, so construct always adds both elements. The decoding constructor only fills oid and
 * data from the parsed input and adds nothing to this sequence.
 */
package com.ellazo.ucpid.asn1.contentinfo;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.ucpid.exception.ASN1Exception;

import java.io.ByteArrayInputStream;

/**
 * PKCS#7 level의 CMS 데이터 구조인 Data에 대한 클래스
 */
public class Data extends DERSequence {
	public String oid = "1.2.840.113549.1.7.1";// Data(1.2.840.113549.1.7.1)
	public byte[] data = null;

	public String className = this.getClass().getName();

	// Data를 생성 할때 (oid 인자와 무관하게 Data OID를 사용한다)
	public Data(String oid, byte[] data) {
		// The oid argument is discarded, so construct always takes its Data branch.
		this.oid = "1.2.840.113549.1.7.1";
		this.data = data;

		construct();
	}

	// Data를 해석 할때
	public Data(byte[] encoded) throws ASN1Exception {
		doDecode(encoded);
	}

	private void doDecode(byte[] encoded) throws ASN1Exception {
		ASN1InputStream ais = null;
		try {
			ais = new ASN1InputStream(new ByteArrayInputStream(encoded));

			ASN1Sequence seq = (ASN1Sequence) ais.readObject();
			if (seq == null) {
				throw new ASN1Exception(20, new Object[] { className });
			}
			if (seq.size() != 2) {
				throw new ASN1Exception(20, new Object[] { className, 2 });
			}

			// The decoded identifier is stored as read; it is not compared with the Data
			// identifier.
			oid = ((DERObjectIdentifier) seq.getObjectAt(0)).getId();
			DERTaggedObject contentData = (DERTaggedObject) seq.getObjectAt(1);

			// Unwraps the [0] tag; content that is not an octet string throws ClassCastException.
			data = ((DEROctetString) contentData.getObject()).getOctets();
		} catch (Exception e) {
			// Covers the null and size ASN1Exceptions above too, so callers always see code 22
			// with the first failure as cause.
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
		if (oid.equals("1.2.840.113549.1.7.1") == true) { // DATA
			DERTaggedObject contentData = new DERTaggedObject(0, new DEROctetString(data));
			addObject(contentData);
		}
	}

	public String getContentType() {
		return oid;
	}

	public String getOid() {
		return oid;
	}

	public byte[] getData() {
		return data;
	}
}
