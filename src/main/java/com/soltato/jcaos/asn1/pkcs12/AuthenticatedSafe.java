/*
 * Keeps an ordered list of ContentInfo items, filled by parsing a sequence or by calling add. The
 * items are encoded back as a sequence in the same order.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

import com.soltato.jcaos.asn1.cms.ContentInfo;
/**
 * AuthenticatedSafe ::= SEQUENCE OF ContentInfo (PKCS #12)
 */
public class AuthenticatedSafe extends ASN1Encodable {

	/**
	 * Starts empty, so a default-constructed instance encodes as an empty sequence.
	 */
	public ASN1EncodableVector items = new ASN1EncodableVector();

	public AuthenticatedSafe() {
	}

	public AuthenticatedSafe(ASN1Sequence seq) {
		for (int i = 0; i < seq.size(); i++) {
			// Each element is turned into a ContentInfo as it is read, which lets get cast entries
			// without checking.
			items.add(ContentInfo.getInstance(seq.getObjectAt(i)));
		}
	}

	public static AuthenticatedSafe getInstance(Object obj) {
		if (obj == null || obj instanceof AuthenticatedSafe) {
			return (AuthenticatedSafe) obj;
		}
		return new AuthenticatedSafe(ASN1Sequence.getInstance(obj));
	}

	public void add(ContentInfo item) {
		items.add(item);
	}

	public int size() {
		return items.size();
	}

	public ContentInfo get(int index) {
		return (ContentInfo) items.get(index);
	}

	public DERObject toASN1Object() {
		return new DERSequence(items);
	}
}
