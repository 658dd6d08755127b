/*
 * Ordered list of PKCS #12 safe bags. Each parsed sequence element becomes a SafeBag, and encoding
 * writes the list back as a sequence in insertion order.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

/**
 * SafeContents ::= SEQUENCE OF SafeBag (PKCS #12)
 */
public class SafeContents extends ASN1Encodable {

	/**
	 * get casts each entry to SafeBag, so anything else put directly into this public vector makes
	 * get throw ClassCastException.
	 */
	public ASN1EncodableVector items = new ASN1EncodableVector();

	public SafeContents() {
	}

	public SafeContents(ASN1Sequence seq) {
		for (int i = 0; i < seq.size(); i++) {
			items.add(SafeBag.getInstance(seq.getObjectAt(i)));
		}
	}

	public static SafeContents getInstance(Object obj) {
		if (obj == null || obj instanceof SafeContents) {
			return (SafeContents) obj;
		}
		return new SafeContents(ASN1Sequence.getInstance(obj));
	}

	public void add(SafeBag item) {
		items.add(item);
	}

	public int size() {
		return items.size();
	}

	public SafeBag get(int index) {
		return (SafeBag) items.get(index);
	}

	public DERObject toASN1Object() {
		return new DERSequence(items);
	}
}
