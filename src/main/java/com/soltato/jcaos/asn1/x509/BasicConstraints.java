/*
 * Models the basic constraints certificate extension: whether the subject is a CA and an optional
 * limit on the path length below it. Parsing accepts either field being absent. Encoding omits cA
 * when false and pathLenConstraint when null, as DER requires for defaults and absent optionals.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

/**
 * BasicConstraints ::= SEQUENCE { cA BOOLEAN DEFAULT FALSE, pathLenConstraint INTEGER OPTIONAL }
 */
public class BasicConstraints extends ASN1Encodable {

	public DERBoolean cA = DERBoolean.FALSE;
	public DERInteger pathLenConstraint = null;

	public BasicConstraints(ASN1Sequence seq) {
		// i moves past the boolean only when one is present, so the path length is read from index
		// 0 or 1: {} gives cA false and no limit, {TRUE, 2} gives cA true and 2, {3} gives cA
		// false and 3.
		int i = 0;
		if (seq.size() > i && seq.getObjectAt(i) instanceof DERBoolean) {
			cA = DERBoolean.getInstance(seq.getObjectAt(i++));
		}
		if (seq.size() > i) {
			pathLenConstraint = DERInteger.getInstance(seq.getObjectAt(i));
		}
	}

	public BasicConstraints(boolean cA) {
		this.cA = DERBoolean.getInstance(cA);
	}

	/**
	 * A path length implies a CA, so cA is set to TRUE.
	 */
	public BasicConstraints(int pathLenConstraint) {
		this.cA = DERBoolean.TRUE;
		this.pathLenConstraint = new DERInteger(pathLenConstraint);
	}

	public static BasicConstraints getInstance(Object obj) {
		if (obj == null || obj instanceof BasicConstraints) {
			return (BasicConstraints) obj;
		}
		return new BasicConstraints(ASN1Sequence.getInstance(obj));
	}

	public static BasicConstraints getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public DERBoolean getCA() {
		return cA;
	}

	public DERInteger getPathLenConstraint() {
		return pathLenConstraint;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		if (cA.isTrue()) v.add(cA);
		if (pathLenConstraint != null) v.add(pathLenConstraint);
		return new DERSequence(v);
	}
}
