/*
 * Holds the body of an OCSP request: the version, an optional requestor name, the list of single
 * requests and optional extensions. Parsing walks the sequence with a moving index, because the
 * leading optional elements shift the positions of everything after them. Encoding omits the
 * version when it is 0.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralName;

/**
 * TBSRequest ::= SEQUENCE { version [0] EXPLICIT DEFAULT v1, requestorName [1] EXPLICIT
 * GeneralName OPTIONAL, requestList SEQUENCE OF Request, requestExtensions [2] EXPLICIT OPTIONAL }
 */
public class TBSRequest extends ASN1Encodable {

	/**
	 * The default of 0 holds when the parsed sequence has no [0] element.
	 */
	public DERInteger version = new DERInteger(0);
	public GeneralName requestorName;
	public ASN1EncodableVector requestList = new ASN1EncodableVector();
	public Extensions requestExtensions;

	public TBSRequest(int version, GeneralName requestorName, ASN1EncodableVector requestList, Extensions requestExtensions) {
		this.version = new DERInteger(version);
		this.requestorName = requestorName;
		this.requestList = requestList;
		this.requestExtensions = requestExtensions;
	}

	public TBSRequest(ASN1Sequence seq) {
		int index = 0;
		// Only a tagged element with tag 0 counts as the version, and the index then moves past
		// it.
		if (seq.getObjectAt(0) instanceof ASN1TaggedObject && ((ASN1TaggedObject) seq.getObjectAt(0)).getTagNo() == 0) {
			version = DERInteger.getInstance((ASN1TaggedObject) seq.getObjectAt(index++), true);
		}
		// Any tagged element in this position is taken as the requestor name, whatever its tag
		// number.
		if (seq.getObjectAt(index) instanceof ASN1TaggedObject) {
			requestorName = GeneralName.getInstance((ASN1TaggedObject) seq.getObjectAt(index++), true);
		}
		ASN1Sequence list = ASN1Sequence.getInstance(seq.getObjectAt(index++));
		for (int i = 0; i < list.size(); i++) {
			requestList.add(list.getObjectAt(i));
		}
		// Extensions are read only when exactly one element follows the list. Example: for [1]
		// name, list, [2] extensions, the name takes index 0 and the list takes index 1, leaving
		// index 2, and the size of 3 equals 2 + 1.
		if (seq.size() == index + 1) {
			requestExtensions = Extensions.getInstance((ASN1TaggedObject) seq.getObjectAt(index), true);
		}
	}

	public static TBSRequest getInstance(Object obj) {
		if (obj == null || obj instanceof TBSRequest) {
			return (TBSRequest) obj;
		}
		return new TBSRequest(ASN1Sequence.getInstance(obj));
	}

	public static TBSRequest getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}

	public DERInteger getVersion() {
		return version;
	}

	public GeneralName getRequestorName() {
		return requestorName;
	}

	public ASN1EncodableVector getRequestList() {
		return requestList;
	}

	public Extensions getRequestExtensions() {
		return requestExtensions;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		// A version of 0 is left out, matching the DEFAULT v1 in the structure, so a parsed
		// request with no [0] element encodes the same way.
		if (version.getValue().intValue() != 0) {
			v.add(new DERTaggedObject(true, 0, version));
		}
		if (requestorName != null) {
			v.add(new DERTaggedObject(true, 1, requestorName));
		}
		v.add(new DERSequence(requestList));
		if (requestExtensions != null) {
			v.add(new DERTaggedObject(true, 2, requestExtensions));
		}
		return new DERSequence(v);
	}
}
