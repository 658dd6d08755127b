package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * <p>인증서 정책 매핑(Policy Mappings) Extension 값을 생성하기 위한 클래스이다.</p>
 * 
 * <pre>
 * PolicyMappings ::= SEQUENCE SIZE (1..MAX) OF SEQUENCE {
 * 		  issuerDomainPolicy      CertPolicyId,
 * 		  subjectDomainPolicy     CertPolicyId
 * }
 * </pre>
 * 
 */
public class PolicyMappings
extends ASN1Encodable {

	/**
	 * 생성자
	 * 
	 */
	public PolicyMappings() {

	}

	/**
	 * 생성자
	 * 
	 * @param mappings - ASN1Sequence
	 */
	public PolicyMappings(ASN1Sequence mappings) {
		// Each element must be a (issuerDomainPolicy, subjectDomainPolicy) pair. The pair is split
		// into two parallel vectors that share one index.
		for (int i=0;i<mappings.size();i++) {
			ASN1Sequence pm
				= ASN1Sequence.getInstance(mappings.getObjectAt(i));
			// A mapping with other than exactly two elements is rejected before anything is added,
			// so the two vectors never get out of step.
			if (pm.size() != 2) {
				throw new IllegalArgumentException(
						Resource.getErrMsg_InvalidFormat("PolicyMappings"));
			}

			// The OIDs are stored undecoded. The getters convert them to DERObjectIdentifier on
			// access and fail there if an element is not an OID.
			this.issuerDomainPolicies.add(pm.getObjectAt(0));
			this.subjectDomainPolicies.add(pm.getObjectAt(1));
		}
	}

	/**
	 * 생성자
	 * 
	 * @param issuerDomainPolicy 확장기관 정책
	 * @param subjectDomainPolicy 가입기관 정책
	 */
	public PolicyMappings(String issuerDomainPolicy,
		String subjectDomainPolicy) {
		// The issuer and subject policies are always appended together, keeping both vectors the
		// same length.
		this.issuerDomainPolicies.add(new DERObjectIdentifier(
				issuerDomainPolicy));

		this.subjectDomainPolicies.add(new DERObjectIdentifier(
				subjectDomainPolicy));
	}

	/**
	 * PolicyMapping 값을 가져온다.
	 * 
	 * @param obj - PolicyMapping 값
	 * @return PolicyMapping
	 */
	public static PolicyMappings getInstance(Object obj) {
		if (obj instanceof PolicyMappings) {
			return (PolicyMappings)obj;
		}

		if (obj instanceof ASN1Sequence) {
			return new PolicyMappings((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Domain Policy 개수를 가져온다.
	 * 
	 * @return Domain Policy 개수
	 */
	public int size() {
		// The count is taken from the issuer vector alone. This is correct only while both public
		// vectors have equal length.
		return this.issuerDomainPolicies.size();
	}

	/**
	 * index번째의 확장기관 정책을 가져온다.
	 * 
	 * @param index - index
	 * @return index번째의 확장기관 정책
	 */
	public DERObjectIdentifier
	getIssuerDomainPolicy(int index) {
		return DERObjectIdentifier.getInstance(
				this.issuerDomainPolicies.get(index));
	}

	/**
	 * index번째의 가입기관 정책을 가져온다.
	 * 
	 * @param index - index
	 * @return index번째의 가입기관 정책
	 */
	public DERObjectIdentifier
	getSubjectDomainPolicy(int index) {
		return DERObjectIdentifier.getInstance(
				this.subjectDomainPolicies.get(index));
	}

	/**
	 * Domain Policy를 추가한다.
	 * 
	 * @param issuerDomainPolicy 확장기관 정책
	 * @param subjectDomainPolicy 가입기관 정책
	 */
	public void add(String issuerDomainPolicy,
		String subjectDomainPolicy) {
		// Both vectors must grow together. toASN1Object and the index getters pair the entries by
		// position.
		this.issuerDomainPolicies.add(new DERObjectIdentifier(
				issuerDomainPolicy));

		this.subjectDomainPolicies.add(new DERObjectIdentifier(
				subjectDomainPolicy));
	}

	/* (non-Javadoc)
	 * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector vec = new ASN1EncodableVector();
		// Each stored pair is rebuilt as its own two-element SEQUENCE. With no mappings added, the
		// result is an empty SEQUENCE.
		for (int i=0;i<this.issuerDomainPolicies.size();i++) {
			ASN1EncodableVector seq = new ASN1EncodableVector();

			seq.add(this.issuerDomainPolicies.get(i));
			seq.add(this.subjectDomainPolicies.get(i));

			vec.add(new DERSequence(seq));
		}

		return new DERSequence(vec);
	}

	/** issuer domain policies */
	public ASN1EncodableVector issuerDomainPolicies
		= new ASN1EncodableVector();

	/** subject domain policies */
	public ASN1EncodableVector subjectDomainPolicies
		= new ASN1EncodableVector();
}
