/*
 * Keeps a SEQUENCE OF OtherPrimeInfo in one vector shared by parsing, add, get and encoding.
 * Parsed elements are stored as given and turned into OtherPrimeInfo only when get reads them.
 */
package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * The OtherPrimeInfo objects.
 * <pre>
 * OtherPrimeInfos ::= SEQUENCE of OtherPrimeInfo
 * </pre>
 * 
 */
public class OtherPrimeInfos extends ASN1Encodable {
	/**
	 * Set at declaration, so the no-argument constructor also starts with an empty vector.
	 */
	public ASN1EncodableVector otherPrimeInfos = new ASN1EncodableVector();

	/**
	 * Constructor
	 */
	public OtherPrimeInfos() {

	}

	/**
	 * Constructor
	 * 
	 * @param seq
	 */
	public OtherPrimeInfos(ASN1Sequence seq) {
		// Elements are copied unchecked; a malformed entry fails only later, in get.
		for (int i = 0; i < seq.size(); i++)
			otherPrimeInfos.add(seq.getObjectAt(i));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @return
	 */
	public static OtherPrimeInfos getInstance(Object obj) {
		if (obj instanceof OtherPrimeInfos)
			return (OtherPrimeInfos) obj;
		if (obj instanceof ASN1Sequence)
			return new OtherPrimeInfos((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Returns a DERObject.
	 * 
	 * @return DERSquence object.
	 */
	public DERObject toASN1Object() {
		return new DERSequence(otherPrimeInfos);
	}

	public void add(OtherPrimeInfo obj) {
		otherPrimeInfos.add(obj);
	}

	public int size() {
		return otherPrimeInfos.size();
	}

	public OtherPrimeInfo get(int index) {
		// A stored ASN1Sequence is parsed again on each call, giving a new object each time; any
		// other element type throws IllegalArgumentException.
		return OtherPrimeInfo.getInstance(otherPrimeInfos.get(index));
	}
}
