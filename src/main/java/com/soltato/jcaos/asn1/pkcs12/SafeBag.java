/*
 * Represents one PKCS #12 safe bag: an object identifier naming the bag type, the bag's content
 * and an optional list of attributes. The content is kept as whatever ASN.1 object sat inside the
 * [0] tag. Attributes stay null unless given or parsed; when set, encoding adds them as a SET
 * after the tagged value.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.asn1.DERTaggedObject;

/**
 * SafeBag ::= SEQUENCE { bagId OBJECT IDENTIFIER, bagValue [0] EXPLICIT ANY,
 * bagAttributes SET OF PKCS12Attribute OPTIONAL } (PKCS #12)
 */
public class SafeBag extends ASN1Encodable {

	public DERObjectIdentifier bagId;
	public DEREncodable bagValue;
	/**
	 * Null means no attribute set is written; an empty vector still writes an empty SET.
	 */
	public ASN1EncodableVector attributes;

	public SafeBag(String bagId, DEREncodable bagValue) {
		this.bagId = new DERObjectIdentifier(bagId);
		this.bagValue = bagValue;
	}

	public SafeBag(String bagId, DEREncodable bagValue, ASN1EncodableVector attributes) {
		this(bagId, bagValue);
		this.attributes = attributes;
	}

	public SafeBag(ASN1Sequence seq) {
		bagId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		// The second element is cast to a tagged object and its inner object taken as is; neither
		// the tag number nor the explicitness is checked.
		bagValue = ((ASN1TaggedObject) seq.getObjectAt(1)).getObject();
		if (seq.size() == 3) {
			ASN1Set set = ASN1Set.getInstance(seq.getObjectAt(2));
			// The set's members are placed in a new vector in their order in the set.
			attributes = new ASN1EncodableVector();
			for (int i = 0; i < set.size(); i++) {
				attributes.add(set.getObjectAt(i));
			}
		}
	}

	public static SafeBag getInstance(Object obj) {
		if (obj == null || obj instanceof SafeBag) {
			return (SafeBag) obj;
		}
		return new SafeBag(ASN1Sequence.getInstance(obj));
	}

	public DERObjectIdentifier getBagId() {
		return bagId;
	}

	public DEREncodable getBagValue() {
		return bagValue;
	}

	public ASN1EncodableVector getAttributes() {
		return attributes;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(bagId);
		v.add(new DERTaggedObject(true, 0, bagValue));
		if (attributes != null) {
			v.add(new DERSet(attributes));
		}
		return new DERSequence(v);
	}
}
