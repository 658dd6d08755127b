package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.resources.Resource;

/**
 * The UnsignedAttributes object. <pre>
 * UnsignedAttributes ::= SET OF Attribute
 * </pre>
 * 
 */
public class UnsignedAttributes extends ASN1Encodable {
	/**
	 * Stores the SET elements in input order; each is converted to Attribute only when read
	 * through get.
	 */
	public ASN1EncodableVector unsignedAttrs = null;

	/**
	 * Constructor
	 */
	public UnsignedAttributes() {
		unsignedAttrs = new ASN1EncodableVector();
	}

	/**
	 * Constructor
	 * 
	 * @param set
	 */
	public UnsignedAttributes(ASN1Set set) {
		unsignedAttrs = new ASN1EncodableVector();

		// Elements are copied without checking their type; an empty set gives an empty list.
		for (int i = 0; i < set.size(); i++)
			unsignedAttrs.add(set.getObjectAt(i));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @param explicit
	 * @return
	 */
	public static UnsignedAttributes getInstance(ASN1TaggedObject obj, boolean explicit) {
		// explicit chooses whether the tag wraps the SET or replaces its tag, as in ASN.1 explicit
		// versus implicit tagging.
		return getInstance(ASN1Set.getInstance(obj, explicit));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @return
	 */
	public static UnsignedAttributes getInstance(Object obj) {
		// null reaches the exception; an existing instance is returned as is, so its public list
		// is shared.
		if (obj instanceof UnsignedAttributes)
			return (UnsignedAttributes) obj;

		if (obj instanceof ASN1Set)
			return new UnsignedAttributes((ASN1Set) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Returns a DERObject.
	 * 
	 * @return DERSet object.
	 */
	public DERObject toASN1Object() {
		return new DERSet(unsignedAttrs);
	}

	/**
	 * This method returns size.
	 * 
	 * @return int size
	 */
	public int size() {
		return unsignedAttrs.size();
	}

	/**
	 * Returns {@link Attribute} object at index.
	 * 
	 * @param index
	 *            index
	 * @return Attribute
	 */
	public Attribute get(int index) {
		return Attribute.getInstance(unsignedAttrs.get(index));
	}

	/**
	 * This method is used to add a {@link Attribute} object to vector.
	 * 
	 * @param attribute
	 *            {@link Attribute} object.
	 */
	public void add(Attribute attribute) {
		unsignedAttrs.add(attribute);
	}
}
