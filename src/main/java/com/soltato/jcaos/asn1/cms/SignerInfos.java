package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.resources.Resource;

/**
 * The SignerInfos object.
 * <pre>
 * SignerInfos ::= SET OF SignerInfo
 * </pre>
 * 
 */
public class SignerInfos extends ASN1Encodable {
	/**
	 * Holds the SET elements as given; they become SignerInfo objects only when read through get.
	 */
	public ASN1EncodableVector signerInfos = null;

	/**
	 * Constructor
	 */
	public SignerInfos() {
		signerInfos = new ASN1EncodableVector();
	}

	/**
	 * Constructor
	 * 
	 * @param set
	 */
	public SignerInfos(ASN1Set set) {
		signerInfos = new ASN1EncodableVector();

		// Elements are copied in order without checking their type; an empty set gives an empty
		// list.
		for (int i = 0; i < set.size(); i++)
			signerInfos.add(set.getObjectAt(i));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @param explicit
	 * @return
	 */
	public static SignerInfos getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Set.getInstance(obj, explicit));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @return
	 */
	public static SignerInfos getInstance(Object obj) {
		// null fails both instanceof tests and reaches the exception. An existing instance is
		// returned as is, so its public list is shared with the caller.
		if (obj instanceof SignerInfos)
			return (SignerInfos) obj;

		if (obj instanceof ASN1Set)
			return new SignerInfos((ASN1Set) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Returns a DERObject.
	 * 
	 * @return DERSet object.
	 */
	public DERObject toASN1Object() {
		return new DERSet(signerInfos);
	}

	/**
	 * This method returns size.
	 * 
	 * @return size
	 */
	public int size() {
		return signerInfos.size();
	}

	/**
	 * This method is used to get SignerInfo object at specified index.
	 * 
	 * @param index
	 *            index
	 * @return SignerInfo
	 */
	public SignerInfo get(int index) {
		// Conversion happens on every read, not when the set is parsed.
		return SignerInfo.getInstance(signerInfos.get(index));
	}

	/**
	 * This method is used to add {@link SignerInfo} object.
	 * 
	 * @param signerInfo
	 *            {@link SignerInfo} object
	 */
	public void add(SignerInfo signerInfo) {
		signerInfos.add(signerInfo);
	}
}
