package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;
import java.math.BigInteger;

import java.util.Vector;

/**
 * <p>PolicyQualifierInfo의 qualifier부분의 Necessary Parameter인
 * NoticeReference를 생성한다.</p>
 * 
 * <pre>
 * NoticeReference ::= SEQUENCE {
 * 		  organization     DisplayText,
 * 		  noticeNumbers    SEQUENCE OF INTEGER
 * }
 * </pre>
 * 
 */
public class NoticeReference
extends ASN1Encodable {

	/**
	 * 생성자
	 * 
	 * @param encoding - DisplayText encoding
	 * @param organization - organization
	 * @param numbers - number vector
	 */
	public NoticeReference(int encoding, String organization, Vector numbers) {
		this.organization = new DisplayText(encoding, organization);

		// Only the first element is type-checked. An empty vector makes firstElement throw
		// NoSuchElementException. A later non-Integer element fails with ClassCastException in the
		// loop below.
		if (!(numbers.firstElement() instanceof Integer)) {
			throw new IllegalArgumentException(
					Resource.getErrMsg("err.elment.not.integer"));
		}

		ASN1EncodableVector vec = new ASN1EncodableVector();

        // Numbers are encoded in the caller's vector order, and that order is kept in
        // noticeNumbers.
        for (int i=0;i<numbers.size();i++) {
        	Integer noticeNumber = (Integer)numbers.elementAt(i);
        	vec.add(new DERInteger(noticeNumber.intValue()));
        }
        
        this.noticeNumbers = new DERSequence(vec);
	}

	/**
	 * 생성자
	 * 
	 * @param seq - ASN1Sequence
	 */
	public NoticeReference(ASN1Sequence seq) {
		// Both fields are mandatory, so exactly two elements are accepted: organization at index 0
		// and noticeNumbers at index 1.
		if (seq.size() != 2) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat("NoticeReference"));
		}

		this.organization = DisplayText.getInstance(seq.getObjectAt(0));
		this.noticeNumbers = ASN1Sequence.getInstance(seq.getObjectAt(1));
	}

	/**
	 * 생성자
	 * 
	 * @param organization - organization
	 * @param numbers - number sequence
	 */
	public NoticeReference(DisplayText organization, ASN1Sequence numbers) {
		// Both values are stored as given. If an element of numbers is not an INTEGER, the error
		// shows up only later, in getNoticeNumber.
		this.organization = organization;
		this.noticeNumbers = numbers;
	}

	/**
	 * 생성자
	 * 
	 * @param organization - organization
	 * @param numbers - number vector
	 */
	public NoticeReference(String organization, Vector numbers) {
		this(3, organization, numbers);
	}

	/**
	 * NoticeReference의 레퍼런스를 가져온다.
	 * 
	 * @param obj - item obj
	 * @return NoticeReference
	 */
	public static NoticeReference getInstance(Object obj) {
		if (obj instanceof NoticeReference) {
			return (NoticeReference)obj;
		}

		if (obj instanceof ASN1Sequence) {
			return new NoticeReference((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
			Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * organization을 가져온다.
	 * 
	 * @return DisplayText
	 */
	public DisplayText getOrganization() {
		return this.organization;
	}

	/**
	 * number sequence를 가져온다.
	 * 
	 * @return ASN1Sequence
	 */
	public ASN1Sequence getNoticeNumbers() {
		return this.noticeNumbers;
	}

	/**
	 * number sequence 사이즈를 가져온다.
	 * 
	 * @return number sequence size
	 */
	public int getNoticeNumbersSize() {
		return this.noticeNumbers.size();
	}

	/**
	 * noticeNumbers의 index위치의 정수를 가져온다.
	 * 
	 * @param index - noticeNumbers의 index위치
	 * @return noticeNumbers의 index위치의 BigInteger
	 */
	public BigInteger getNoticeNumber(int index) {

		// The value is returned as BigInteger, so decoded numbers outside the int range are kept
		// intact. The Vector constructor can only produce int values.
		return DERInteger.getInstance(this.noticeNumbers.getObjectAt(index)).getValue();

	}

	/* (non-Javadoc)
	 * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector vec = new ASN1EncodableVector();
		// The order must match the definition, organization first, because the sequence
		// constructor reads the fields by position.
		vec.add(organization);
		vec.add(noticeNumbers);

		return new DERSequence(vec);
	}

	/** organization */
	public DisplayText organization = null;

	/** notice number */
	public ASN1Sequence noticeNumbers = null;
}
