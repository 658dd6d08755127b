/*
 * Models an attribute as a pair of an object identifier and a set of values. It is built either
 * from a parsed two-element sequence or from a dotted identifier string and a caller-supplied
 * vector. Parsing copies the set's members into a fresh vector. The string constructor keeps the
 * caller's vector itself, so later changes to that vector show up in the encoding. toASN1Object
 * rebuilds the sequence and wraps the values in a DER set.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.resources.Resource;

public class Attribute
		extends ASN1Encodable {
	public DERObjectIdentifier attrType = null;
	public ASN1EncodableVector attrValues = null;
	
	public Attribute(ASN1Sequence seq) {
		// Exactly two elements are required, and any other count throws before either field is
		// set.
		if (seq.size() != 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("Attribute"));
		}
		
		ASN1Set valueSet = null;
		
		this.attrType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		this.attrValues = new ASN1EncodableVector();
		
		// The second element must convert to a set. Its members are copied one by one, so an empty
		// set yields an empty vector.
		valueSet = ASN1Set.getInstance(seq.getObjectAt(1));
		
		for (int i=0; i<valueSet.size(); i++) {
			this.attrValues.add(valueSet.getObjectAt(i));
		}
	}
	
	public Attribute(String attrType, ASN1EncodableVector attrValues) {
		this.attrType = new DERObjectIdentifier(attrType);
		this.attrValues = attrValues;
	}
	
	public static Attribute getInstance(Object obj) {
		if (obj instanceof Attribute) {
			return (Attribute)obj;
		}
		
		if (obj instanceof ASN1Sequence) {
			return new Attribute((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	public static Attribute getInstance(ASN1TaggedObject obj, boolean explicit) {
		return Attribute.getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public DERObjectIdentifier getAttrType() {
		return this.attrType;		
	}
	
	public ASN1EncodableVector getAttrValues() {
		return this.attrValues;
	}	
	
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.attrType);
		v.add(new DERSet(this.attrValues));
		
		return new DERSequence(v);
	}
}
