/*
 * Holds one attribute as an OID plus its value, read from a two-element sequence or built from a
 * dotted OID string, and encoded back as a DER sequence of the same two elements in the same
 * order.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * AttributeTypeAndValue ::= SEQUENCE {
 * 		type DERObjectIdentifier,
 * 		value ANY
 * }
 *  
 * OID가 나타내는 값의 형식은 다음과 같다.
 * 
 * DirectoryString ::= CHOICE {
 *         teletexString     		TeletexString (SIZE (1..MAX)),
 *         printableString   		PrintableString (SIZE (1..MAX)),
 *         universalString   		UniversalString (SIZE (1..MAX)),
 *         utf8String        			UTF8String (SIZE (1..MAX)),
 *         bmpString         				BMPString (SIZE (1..MAX)) 
 * } 
 *  
 */

public class AttributeTypeAndValue extends ASN1Encodable {

	public DERObjectIdentifier type = null;
	public DEREncodable value = null;
	
	public AttributeTypeAndValue(ASN1Sequence seq) {

		if ( seq.size() != 2 )
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("AttributeTypeAndValue"));
		
		this .type = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		// The value is kept as whatever ASN.1 object the sequence holds; nothing checks it against
		// the string choices listed above, so callers must interpret it according to the type OID.
		this.value = seq.getObjectAt(1);
		
	}
	
	/**
	 * The type string becomes a new DERObjectIdentifier, and value is stored by reference as
	 * given.
	 */
	public AttributeTypeAndValue(String type, DEREncodable value) {
		
		this.type = new DERObjectIdentifier(type);
		this.value = value;
	}
	
	/**
	 * An existing instance is returned unchanged, a sequence is parsed by the constructor, and
	 * anything else, including a tagged object, throws IllegalArgumentException.
	 */
	public static AttributeTypeAndValue getInstance(Object obj) {
		
		if ( obj instanceof AttributeTypeAndValue)
			return (AttributeTypeAndValue)obj;
		
		if( obj instanceof ASN1Sequence)
			return new AttributeTypeAndValue((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	
	}
	public DERObject toASN1Object() {
		
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.type);
		v.add(this.value);
		
		return new DERSequence(v);
		
	}
	
	public DERObjectIdentifier getType() {
		return type;
	}
	
	public DEREncodable getValue() {
		return value;
	}
}
