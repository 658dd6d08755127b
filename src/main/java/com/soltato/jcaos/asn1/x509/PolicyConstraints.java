package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

/**
 * <p>인증서에 여러단계의 정책을 두어 인증서 Chain을 진행할 때 정책제약을 주기 위한
 * PolicyConstraints Extension값을 생성한다.</p>
 * 
 * <pre>
 * PolicyConstraints ::= SEQUENCE {
 * 		  requireExplicitPolicy           [0] SkipCerts OPTIONAL,
 * 		  inhibitPolicyMapping            [1] SkipCerts OPTIONAL
 * }
 * 
 * SkipCerts ::= INTEGER (0..MAX)
 * </pre>
 * 
 */
public class PolicyConstraints
extends ASN1Encodable {

	/**
	 * 생성자
	 * 
	 * @param required - required explicit policy 값
	 * @param inhibit - inhibit policy mapping 값
	 */
	public PolicyConstraints(int required, int inhibit) {
		 this.requireExplicitPolicy = new DERInteger(required);
		 this.inhibitPolicyMapping = new DERInteger(inhibit);
	}

	/**
	 * 생성자
	 * 
	 * @param n - integer constraint 값
	 */
	public PolicyConstraints(int n) {
		 // Only requireExplicitPolicy is set. inhibitPolicyMapping stays null and is left out of
		 // the encoding.
		 this.requireExplicitPolicy = new DERInteger(n);
	}

	/**
	 * 생성자
	 * 
	 * @param seq - ASN1Sequence
	 */
	public PolicyConstraints(ASN1Sequence seq) {
		// size counts the elements not yet consumed, and each recognised field decrements it.
		// Anything left at the end, such as an unknown tag, [1] before [0] or an extra element, is
		// rejected. For example, with [1] followed by [0], only [1] is consumed, 1 element
		// remains, and the constructor throws.
		int size = seq.size();
		int index = 0;
		if (size > 0) {
			// Every element must be a DERTaggedObject, otherwise the cast throws
			// ClassCastException.
			DERTaggedObject obj = (DERTaggedObject)seq.getObjectAt(0);
			if (obj.getTagNo() == 0) {
				// The tag is implicit (false), so the context tag replaces the INTEGER tag.
				this.requireExplicitPolicy =
					DERInteger.getInstance(
						(DERTaggedObject)seq.getObjectAt(0), false);
				size--;
				// index moves past the [0] field so that the [1] check looks at the next element.
				index = 1;
			}
		}
		
		if (size > 0) {
			DERTaggedObject obj = (DERTaggedObject)seq.getObjectAt(index);
			if (obj.getTagNo() == 1) {
				this.inhibitPolicyMapping =
					DERInteger.getInstance(
						(DERTaggedObject)seq.getObjectAt(index), false);
				size--;
			}
		}
		
		// An empty sequence passes and leaves both fields null.
		if (size != 0) {
			throw new IllegalArgumentException(
				Resource.getErrMsg_InvalidFormat("PolicyConstraints"));
		}
	}

	/**
	 * PolicyConstraints의 레퍼런스를 가져온다.
	 * 
	 * @param obj - item obj
	 * @return PolicyConstraints
	 */
	public static PolicyConstraints getInstance(Object obj) {
		if (obj instanceof PolicyConstraints) {
			return (PolicyConstraints)obj;
		}

		if (obj instanceof ASN1Sequence) {
			return new PolicyConstraints((ASN1Sequence)obj);
		}

		throw new IllegalArgumentException(
				Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * requireExplicity Policy 값을 가져온다.
	 * 	
	 * @return requireExplicity Policy
	 */
	public DERInteger getRequireExplicitPolicy() {
		return this.requireExplicitPolicy;
	}

	/**
	 * inhibitPolicyMapping값을 가져온다.
	 * 
	 * @return inhibitPolicyMapping
	 */
	public DERInteger getInhibitPolicyMapping() {
		return this.inhibitPolicyMapping;
	}

	/* (non-Javadoc)
	 * @see com.soltato.jcaos.asn1.ASN1Encodable#toASN1Object()
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector vec = new ASN1EncodableVector();
		if (this.requireExplicitPolicy != null) {
			// Tags [0] and [1] are written implicitly and in this order, which is exactly what the
			// sequence constructor accepts.
			vec.add(new DERTaggedObject(false, 0, this.requireExplicitPolicy));
		}

		if (this.inhibitPolicyMapping != null) {
			vec.add(new DERTaggedObject(false, 1, this.inhibitPolicyMapping));
		}

		return new DERSequence(vec);
	}

	/** requireExplicitPolicy */
	public DERInteger requireExplicitPolicy = null;

	/** inhibitPolicyMapping */
	public DERInteger inhibitPolicyMapping = null;
}
