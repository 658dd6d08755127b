package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * <p>인증서 정책 확장(Certificate Policy Extension) 값 내부의 PolicyInformation을
 * 생성하기 위한 클래스이다.</p>
 * 
 * <pre>
 * PolicyInformation ::= SEQUENCE {
 * 		  policyIdentifier   CertPolicyId,
 * 		  policyQualifiers   SEQUENCE SIZE (1..MAX) OF PolicyQualifierInfo OPTIONAL
 * }
 * </pre>
 * 
 */
public class PolicyInformation
extends ASN1Encodable {

	/**
	 * 생성자
	 * 
	 * @param policyIdentifier - certPolicyId
	 */
	public PolicyInformation(String policyIdentifier) {
		// No qualifiers are set here. policyQualifiers stays null until addPolicyQualifierInfo is
		// called.
		this.policyIdentifier = new DERObjectIdentifier(policyIdentifier);
	}

	/**
	 * 생성자
	 * 
	 * @param policyIdentifier - certPolicyId
	 * @param policyQualifiers - policyQualifier sequence
	 */
	public PolicyInformation(DERObjectIdentifier policyIdentifier,
		ASN1Sequence policyQualifiers) {
		this.policyIdentifier = policyIdentifier;

		// The vector is created only for non-empty input. An empty sequence therefore leaves
		// policyQualifiers null and the optional field is omitted, since SIZE (1..MAX) allows no
		// empty list. A null argument throws NullPointerException.
		if (policyQualifiers.size() > 0) {
			this.policyQualifiers = new ASN1EncodableVector();
		}

		for (int i=0;i<policyQualifiers.size();i++) {
			this.policyQualifiers.add(policyQualifiers.getObjectAt(i));
		}
	}

	/**
	 * 생성자
	 * 
	 * @param policy - ASN1Sequence
	 */
	public PolicyInformation(ASN1Sequence policy) {
		// The sequence holds the identifier, then an optional qualifier list, so it must have one
		// or two elements.
		if (policy.size() < 1 || policy.size() > 2) {
			throw new IllegalArgumentException(
					Resource.getErrMsg_InvalidFormat("PolicyInformation"));
		}
		this.policyIdentifier = DERObjectIdentifier.getInstance(
			policy.getObjectAt(0));

		// Here a present but empty qualifier list still yields a non-null, empty vector, and
		// toASN1Object writes it back as an empty SEQUENCE.
		if (policy.size() == 2) {
			this.policyQualifiers = new ASN1EncodableVector();

			ASN1Sequence pqis = ASN1Sequence.getInstance(
					policy.getObjectAt(1));
			for (int i=0;i<pqis.size();i++) {
				// Qualifiers are kept undecoded. getPolicyQualifierInfo converts each one on
				// access.
				this.policyQualifiers.add(pqis.getObjectAt(i));
			}
		}
	}

	/**
	 * PolicyInformation의 레퍼런스를 가져온다.
	 * 
	 * @param policy - item obj
	 * @return PolicyInformation
	 */
	public static PolicyInformation getInstance(Object policy) {
		if (policy instanceof PolicyInformation) {
			return (PolicyInformation)policy;
		}

		if (policy instanceof ASN1Sequence) {
			return new PolicyInformation((ASN1Sequence)policy);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg("err.unknown.object"));

	}

	/* (non-Javadoc)
	 * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector vec = new ASN1EncodableVector();

		vec.add(this.policyIdentifier);

		if (this.policyQualifiers != null) {
			vec.add(new DERSequence(this.policyQualifiers));
		}

		return new DERSequence(vec);
	}

	/**
	 * PolicyQualifier를 추가한다.
	 * 
	 * @param policyQualifierInfo - PolicyQualifier 값
	 */
	public void addPolicyQualifierInfo(PolicyQualifierInfo policyQualifierInfo) {
		// The vector is created lazily, so an instance that never gets a qualifier encodes without
		// the optional field.
		if (this.policyQualifiers == null) {
			this.policyQualifiers = new ASN1EncodableVector();
		}

		this.policyQualifiers.add(policyQualifierInfo);
	}

	/**
	 * certPolicyId를 가져온다.
	 * 	
	 * @return certPolicyId
	 */
	public DERObjectIdentifier getPolicyIdentifier() {
		return this.policyIdentifier;
	}

	/**
	 * policyQualifier sequence를 가져온다.
	 * 
	 * @return policyQualifier sequence
	 */
	public ASN1Sequence getPolicyQualifiers() {
		if (this.policyQualifiers != null) {
			// A new DERSequence is built from the vector on every call. Null means no qualifiers.
			return new DERSequence(this.policyQualifiers);
		}

		return null;
	}

	/**
	 * policyQualifier size를 가져온다.
	 * 
	 * @return policyQualifier size
	 */
	public int getPolicyQualifiersSize() {
		if (this.policyQualifiers == null) {
			return 0;
		} else {
			return this.policyQualifiers.size();
		}
	}

	/**
	 * policyQualifier 정보를 가져온다.
	 * 
	 * @param index - policyQualifier index
	 * @return policyQualifier 정보
	 */
	public PolicyQualifierInfo getPolicyQualifierInfo(int index) {
		// With no qualifiers, policyQualifiers is null and this throws NullPointerException. Check
		// getPolicyQualifiersSize first.
		return PolicyQualifierInfo.getInstance(
				this.policyQualifiers.get(index));
	}

	/** certPolicyId */
	public DERObjectIdentifier policyIdentifier = null;

	/** policyQualifier sequence */
	public ASN1EncodableVector policyQualifiers = null;
}
