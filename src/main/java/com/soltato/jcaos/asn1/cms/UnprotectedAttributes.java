package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * The UnprotectedAttributes object.
 * <pre>
 * UnprotectedAttributes ::= SEQUENCE OF RecipientEncryptedKey
 * </pre>
 * 
 */
public class UnprotectedAttributes extends ASN1Encodable {
	/**
	 * Elements read from a sequence are kept unconverted; get converts one on every call.
	 */
	public ASN1EncodableVector unprotectedAttrs = null;

	/**
	 * Constructor
	 */
	public UnprotectedAttributes() {
		unprotectedAttrs = new ASN1EncodableVector();
	}

	/**
	 * Constructor
	 * 
	 * @param seq
	 */
	public UnprotectedAttributes(ASN1Sequence seq) {
		unprotectedAttrs = new ASN1EncodableVector();

		// An empty sequence gives an empty list; element order is kept, and DERSequence writes
		// them back in that same order.
		for (int i = 0; i < seq.size(); i++)
			unprotectedAttrs.add(seq.getObjectAt(i));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @param explict
	 * @return
	 */
	public static UnprotectedAttributes getInstance(ASN1TaggedObject obj, boolean explict) {
		// explict selects whether the tag wraps the SEQUENCE or replaces its own tag, as in ASN.1
		// explicit and implicit tagging.
		return getInstance(ASN1Sequence.getInstance(obj, explict));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @return
	 */
	public static UnprotectedAttributes getInstance(Object obj) {
		// null fails both instanceof tests and reaches the exception; an existing instance comes
		// back unchanged, sharing its list.
		if (obj instanceof UnprotectedAttributes)
			return (UnprotectedAttributes) obj;

		if (obj instanceof ASN1Sequence)
			return new UnprotectedAttributes((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Returns a DERObject.
	 * 
	 * @return DERSequene object.
	 */
	public DERObject toASN1Object() {
		return new DERSequence(unprotectedAttrs);
	}

	/**
	 * This method returns size.
	 * 
	 * @return size
	 */
	public int size() {
		return unprotectedAttrs.size();
	}

	/**
	 * This method returns a {@link RecipientEncryptedKey} object at specified
	 * index.
	 * 
	 * @param index
	 * @return {@link RecipientEncryptedKey} object
	 */
	public RecipientEncryptedKey get(int index) {
		return RecipientEncryptedKey.getInstance(unprotectedAttrs.get(index));
	}

	/**
	 * This method is used to add {@link Attribute} object.
	 * 
	 * @param attribute
	 *            Attribute object
	 */
	public void add(Attribute attribute) {
		unprotectedAttrs.add(attribute);
	}
}
