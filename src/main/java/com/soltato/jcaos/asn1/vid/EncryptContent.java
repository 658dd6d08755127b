package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
	EncryptContent 
	
	EncryptContent     ::= SEQUENCE {
			vid   VID,
			randomNum  BIT STRING }
	
*/
public class EncryptContent extends ASN1Encodable {
	public VID vid = null;
	public DERBitString randomNum = null;

//	----------------------------constructor 1 -----------------------------------
	/**
	 * EncryptContent 생성자 1 
	 * 
	 * @param vid VID
	 * @param randomNum 난수
	 */
	public EncryptContent(VID vid, byte[] randomNum) {
		this.vid = vid;
		// The random bytes are encoded as a BIT STRING, the type that the sequence constructor
		// reads back.
		this.randomNum = new DERBitString(randomNum);
	}
	

//	----------------------------constructor 2 -----------------------------------
	public EncryptContent(ASN1Sequence seq) {
		// Exactly two elements are required, vid then randomNum. Any other count is rejected.
		if (seq.size() != 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EncryptContent"));
		}
		this.vid = VID.getInstance(seq.getObjectAt(0));
		this.randomNum = DERBitString.getInstance(seq.getObjectAt(1));
	}

	/** Return an EncryptContent instance.
	 * Accepts an EncryptContent instance or an object that can be converted into one.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static EncryptContent getInstance(Object obj) {
		if (obj instanceof EncryptContent) return (EncryptContent)obj;
		else if (obj instanceof ASN1Sequence) return new EncryptContent((ASN1Sequence)obj);
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/** Return an EncryptContent instance from a tagged object.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static EncryptContent getInstance(ASN1TaggedObject obj, boolean explicit) {
		// Unlike getInstance(Object), this always builds a new instance from the sequence inside
		// the tag.
		return new EncryptContent(ASN1Sequence.getInstance(obj, explicit));
	}
	
//	----------------------------get Method -----------------------------------
	/**
	 * VID
	 */
	public VID getVid() {
		return vid;
	}
	/**
	 * randomNum 난수
	 */
	public DERBitString getRandomNum() {
		return randomNum;
	}

	public DERObject toASN1Object() {	
		ASN1EncodableVector v = new ASN1EncodableVector();
		// The order must match constructor 2: vid at index 0, randomNum at index 1.
		v.add(vid);
		v.add(randomNum);
		
		return new DERSequence(v);
	}
}
