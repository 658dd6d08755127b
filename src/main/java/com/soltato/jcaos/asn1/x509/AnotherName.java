/*
 * Holds an OID naming a type together with a value of that type, decoded from a two-element
 * sequence whose second element is a tagged wrapper. Parsing strips the wrapper and keeps only its
 * content in value; toASN1Object puts the value back under context tag 0 after the OID.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

/**
 * type-id    OBJECT IDENTIFIER,
 * value      [0] EXPLICIT ANY DEFINED BY type-id }
 * 
 *
 */
public class AnotherName extends ASN1Encodable {

	public DERObjectIdentifier typeId = null;
	public DEREncodable value = null;
	
	public AnotherName(ASN1Sequence seq) {
		
		if ( seq.size() != 2)
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("AnotherName"));
		
		this.typeId = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		// The second element must convert to a DERTaggedObject; getObject returns its content, so
		// value holds the inner object, never the tag.
		this.value = DERTaggedObject.getInstance(seq.getObjectAt(1)).getObject();
		
	}
	
	/**
	 * The OID string becomes a new DERObjectIdentifier, and value should be the bare inner object,
	 * since toASN1Object adds the tag itself.
	 */
	public AnotherName(String oid, DEREncodable value) {
		
		this.typeId = new DERObjectIdentifier(oid);
		this.value = value;
		
	}

	public static AnotherName getInstance(Object obj) {
		
		if ( obj instanceof AnotherName )
			return (AnotherName)obj;
		
		if ( obj instanceof ASN1Sequence )
			return new AnotherName((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
		
	}
	
	/**
	 * Unwraps the tagged object according to explicit, then parses the resulting sequence through
	 * getInstance(Object).
	 */
	public static AnotherName getInstance(ASN1TaggedObject obj, boolean explicit) {
		
		return AnotherName.getInstance(ASN1Sequence.getInstance(obj, explicit));
		
	}
	
	public DERObjectIdentifier getTypeId() {
		return this.typeId;
	}
	
	public DEREncodable getValue() { 
		return this.value;
	}
	
	public DERObject toASN1Object() {
		
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(this.typeId);
		v.add(new DERTaggedObject(0, this.value));
		
		return new DERSequence(v);
	}
}
