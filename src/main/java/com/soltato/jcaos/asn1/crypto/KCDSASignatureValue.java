package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * The KCDSASignatureValue object.
 * <pre>
 *  KCDSA-Sig-Value ::= SEQUENCE {
 *    r BIT STRING,
 *    s INTEGER
 * }
 * </pre>
 * 
 */
public class KCDSASignatureValue extends ASN1Encodable {
	/**
	 * r is a BIT STRING and s an INTEGER, so position decides type and the two are not
	 * interchangeable.
	 */
	public DERBitString R = null;
	public DERInteger S = null;

	/**
	 * Constructor
	 * 
	 * @param seq
	 * @exception IllegalArgumentException
	 */
	public KCDSASignatureValue(ASN1Sequence seq) throws IllegalArgumentException {
		// Both components are mandatory; any other count is rejected before either is read.
		if (seq.size() != 2)
			throw new IllegalArgumentException(Resource
					.getErrMsg_InvalidFormat("KCDSASignatureValue"));

		this.R = DERBitString.getInstance(seq.getObjectAt(0));
		this.S = DERInteger.getInstance(seq.getObjectAt(1));
	}

	/**
	 * Constructor
	 * 
	 * @param R_
	 * @param S_
	 */
	public KCDSASignatureValue(DERBitString R_, DERInteger S_) {
		this.R = R_;
		this.S = S_;
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @return
	 */
	public static KCDSASignatureValue getInstance(Object obj) {
		if (obj instanceof KCDSASignatureValue)
			return (KCDSASignatureValue) obj;
		if (obj instanceof ASN1Sequence)
			return new KCDSASignatureValue((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @param explicit
	 * @return
	 */
	public static KCDSASignatureValue getInstance(ASN1TaggedObject obj, boolean explicit) {
		// explicit selects ASN.1 explicit or implicit tagging; unlike getInstance(Object), a new
		// object is always built.
		return new KCDSASignatureValue(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * This method is used to get R.
	 * 
	 * @return
	 */
	public DERBitString getR() {
		return this.R;
	}

	/**
	 * This method is used to get S.
	 * 
	 * @return
	 */
	public DERInteger getS() {
		return this.S;
	}

	/**
	 * Returns a DERObject.
	 * 
	 * @return DERSquence Object.
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector vect = new ASN1EncodableVector();

		// R first, then S; the sequence constructor reads them back by these positions.
		vect.add(this.R);
		vect.add(this.S);

		return new DERSequence(vect);
	}
}
