package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.resources.Resource;

/**
 * <p>하나의 Relative Distinguished Name을 담고 있는 구조</p>
 * 
 * <pre>
 * RDNSequence ::= SEQUENCE OF RelativeDistinguishedName
 * RelativeDistinguishedName ::= SET SIZE (1..MAX) OF AttributeTypeAndValue
 * </pre>
 * 
 * @see com.soltato.jcaos.asn1.x509.RDNSequence
 */
public class RelativeDistinguishedName
extends ASN1Encodable {

	/**
	 * 생성자
	 * 
	 */
	public RelativeDistinguishedName() {
		// The instance starts empty, but the definition requires at least one
		// AttributeTypeAndValue, so add one before encoding.
		this.rdn = new ASN1EncodableVector();
	}

	/**
	 * 생성자
	 * 
	 * @param set ASN1Set
	 */
	public RelativeDistinguishedName(ASN1Set set) {
		this.rdn = new ASN1EncodableVector();

		// The attributes are copied undecoded. get() converts each one on access and fails there
		// if an element is not an AttributeTypeAndValue.
		for (int i=0;i<set.size();i++) {
			this.rdn.add(set.getObjectAt(i));
		}
	}

	/**
	 * RelativeDistinguishedName의 레퍼런스를 가져온다.
	 * 
	 * @param obj component obj
	 * @return RelativeDistinguishedName
	 */
	public static RelativeDistinguishedName getInstance(Object obj) {
		if (obj instanceof RelativeDistinguishedName) {
			return (RelativeDistinguishedName)obj;
		}

		if (obj instanceof ASN1Set) {
			return new RelativeDistinguishedName((ASN1Set)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * ASN1TaggedObject에서 레퍼런스를 가져온다.
	 * 
	 * @param obj tagged Obj
	 * @param isExplicit Explicit여부
	 * @return RelativeDistinguishedName
	 */
	public static RelativeDistinguishedName getInstance(ASN1TaggedObject obj,
		boolean isExplicit) {
		// isExplicit is passed to ASN1Set.getInstance, which unwraps the tagged content into the
		// SET.
		return getInstance(
				ASN1Set.getInstance(obj, isExplicit));
	}

	/* (non-Javadoc)
	 * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
	 */
	public DERObject toASN1Object() {
		// The value is encoded as a SET, as the definition requires. Encoding it as a SEQUENCE
		// would change the encoded name.
		return new DERSet(rdn);
	}

	/**
	 * number of RDN의 갯수를 가져온다.
	 * 
	 * @return number of rdn
	 */
	public int size() {
		return this.rdn.size();
	}

	/**
	 * index번째의 AttributeTypeAndValue를 가져온다.
	 *
	 * @param index index
	 * @return index번째의 AttributeTypeAndValue
	 */
	public AttributeTypeAndValue get(int index) {
		return AttributeTypeAndValue.getInstance(this.rdn.get(index));
	}

	/**
	 * Attribute Type Value를 추가한다.
	 * 
	 * @param typeAndValue AttributeTypeAndValue
	 */
	public void add(AttributeTypeAndValue typeAndValue) {
		// There is no duplicate check, so the same attribute can appear twice in one RDN.
		this.rdn.add(typeAndValue);
	}

	/** vector of AttributeTypeAndValue */
	public ASN1EncodableVector rdn = null;
}
