package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERPrintableString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
	HashContent 
	해시할 컨텐츠입니다. VID값을 사용하는 것이 아니고, 실명번호에 난수를 붙여 해시를 합니다.
	
	HashContent        ::= SEQUENCE {
			idn        PrintableString,
			randomNum  BIT STRING }
	
*/
public class HashContent extends ASN1Encodable {
	public DERPrintableString idn = null;
	public DERBitString randomNum = null;

//	----------------------------constructor 1 -----------------------------------
/**
 * HashContent 생성자 1 
 * 
 * @param idn 실명번호(VID가 아니다.)
 * @param randomNum 난수
 */
	public HashContent(String idn, byte[] randomNum) {
		// idn is encoded as a PrintableString, so it should hold only characters allowed in that
		// ASN.1 type.
		this.idn = new DERPrintableString(idn);
		// The random value is a BIT STRING, the type that constructor 2 reads back.
		this.randomNum = new DERBitString(randomNum);
	}
//	----------------------------constructor 2 -----------------------------------
/**
 * HashContent 생성자 2
 * 
 * @param seq 실명번호와 난수를 담은 시퀀스
*/
	public HashContent(ASN1Sequence seq) {
		// Exactly two elements are required, idn then randomNum. Any other count is rejected.
		if (seq.size() != 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("HashContent"));
		}
		this.idn = DERPrintableString.getInstance(seq.getObjectAt(0));
		this.randomNum = DERBitString.getInstance(seq.getObjectAt(1));
	}

	/** Return a HashContent instance.
	 * Accepts a HashContent instance or an object that can be converted into one.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static HashContent getInstance(Object obj) {
		if (obj instanceof HashContent) return (HashContent)obj;
		else if (obj instanceof ASN1Sequence) return new HashContent((ASN1Sequence)obj);
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/** Return a HashContent instance from a tagged object.
	 *
	 * @exception IllegalArgumentException if the object cannot be converted.
	 */
	public static HashContent getInstance(ASN1TaggedObject obj, boolean explicit) {
		// This always builds a new instance from the sequence inside the tag.
		return new HashContent(ASN1Sequence.getInstance(obj, explicit));
	}
//	----------------------------get Method -----------------------------------
	/**
	 * 실명번호(VID가 아니다.)
	 */
	public DERPrintableString getIdn() {
		return idn;
	}
	/**
	 * randomNum
	 * 난수
	 */
	public DERBitString getRandomNum() {
		return randomNum;
	}


	public DERObject toASN1Object() {	
		ASN1EncodableVector v = new ASN1EncodableVector();
		// This encoding is the hashed content described above. Keep the order idn then randomNum
		// and these types so that the same inputs give the same digest.
		v.add(idn);
		v.add(randomNum);
		
		return new DERSequence(v);
	}
}
