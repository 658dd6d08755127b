package com.soltato.jcaos.asn1.pkcs8;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.resources.Resource;

/**
 * Additional attributes of a private key.
 * <p>
 * <pre>
 * Attributes ::= SEQUENCE OF Attribute
 * </pre>
 *
 */

public class Attributes extends ASN1Encodable {

	/**
	 * 1.2.410.200004.10.1.1.3
	 */
    public static final DERObjectIdentifier RandomNum =
            new DERObjectIdentifier("1.2.410.200004.10.1.1.3");

    /**
     * Holds the attribute elements in order. Every constructor sets it to a non-null vector, and
     * toASN1Object encodes it as it stands.
     */
    public ASN1EncodableVector attributes = null;

    /**
	 * Creates an empty attribute list.
	 */
	public Attributes() {
        attributes = new ASN1EncodableVector();
    }

    /**
     * Creates the attribute list from the elements of an ASN1Sequence.
     * 
	 * @param seq  the ASN1Sequence holding the attributes
	 */
	public Attributes(ASN1Sequence seq) {
        attributes = new ASN1EncodableVector();

        // Elements are copied as they are, without being converted to Attribute here. get(int)
        // converts each one when it is read.
        for (int i = 0; i != seq.size(); i++)
        {
            attributes.add(seq.getObjectAt(i));
        }
    }

    /**
	 * Return an Attributes instance from a ASN1TaggedObject.
	 * 
     * @param obj the tagged object holding the object we want.
     * @param explicit true if the object is meant to be explicitly tagged false otherwise.
     *
     * @return an Attributes instance
     * @throws IllegalArgumentException if the object held by the tagged object cannot
     * be converted.
     */
    public static Attributes getInstance(
            ASN1TaggedObject		obj,
            boolean					explicit)
    {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    /**
	 * Return an Attributes instance if the object is
     * already an Attributes instance, or how it can be coerced into one.
	 * 
     * @param obj the object we want converted.
     * @return an Attributes instance.
     * @throws IllegalArgumentException if the object cannot be converted.
	 */
	public static Attributes getInstance(Object obj) {
    	 // An existing instance is returned itself, not copied, so later add() calls are seen by
    	 // every holder. Null and other types fall through to the exception.
    	 if (obj instanceof Attributes) {
             return (Attributes)obj;
         }
         else if (obj instanceof ASN1Sequence) {
             return new Attributes((ASN1Sequence)obj);
         }
         throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    public DERObject toASN1Object() {
        return new DERSequence(attributes);
    }

    /**
	 * @return the number of attributes in the list.
	 */
	public int size() {
        return attributes.size();
    }
	
	/**
	 * Returns the attribute at the given position.
	 * 
	 * @param i  the index
	 * @return   the attribute at that position
	 */
	public Attribute get(int i) {
        // The stored element is converted on each read, because the sequence constructor keeps raw
        // elements.
        return Attribute.getInstance(attributes.get(i));
    }
	
	/**
	 * Returns the attribute whose type matches the given OID.
	 * 
     * @param OID the attribute type to look for
     * @return the matching attribute, or <code>null</code> if there is none
	 */
	public Attribute get(DERObjectIdentifier OID) {
		// The scan runs in insertion order. When several attributes share one type, the first one
		// is returned.
		for (int i=0; i<this.size(); i++) {
			Attribute attr = this.get(i);
			if (attr.getAttrType().equals(OID)) {
				return attr;
			}
		}
		
		// No match, including an empty list, gives null rather than an exception.
		return null;
	}
	
	/**
	 * Appends a new attribute to the list.
	 */
	public void add(Attribute attr) {
		// There is no duplicate check. A second attribute of the same type is kept, but get(OID)
		// still returns the earlier one.
		attributes.add(attr);
	}

}
