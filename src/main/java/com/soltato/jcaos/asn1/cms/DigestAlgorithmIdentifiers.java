/*
 * Keeps a list of algorithm identifiers and encodes it as a DER set. It is filled either by
 * copying the members of a parsed set or by calls to add on an empty instance. get converts the
 * stored entry through AlgorithmIdentifier.getInstance, so raw entries from a parsed set come back
 * as AlgorithmIdentifier objects.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

public class DigestAlgorithmIdentifiers
		extends ASN1Encodable {
	public ASN1EncodableVector digestAlgIds = null;
	
	public DigestAlgorithmIdentifiers() {
		this.digestAlgIds = new ASN1EncodableVector();
	}
	
	/**
	 * Copies the members into a new vector, so the given set itself is not kept; an empty set
	 * gives size 0.
	 */
	public DigestAlgorithmIdentifiers(ASN1Set digestAlgIds) {
		this.digestAlgIds = new ASN1EncodableVector();
		
		for (int i=0; i<digestAlgIds.size(); i++) {
			this.digestAlgIds.add(digestAlgIds.getObjectAt(i));
		}
	}
	
	/**
	 * Unwraps the tagged object to a set using the explicit flag, then follows the set path of the
	 * other getInstance.
	 */
	public static DigestAlgorithmIdentifiers getInstance(ASN1TaggedObject obj, boolean explicit) {
		return DigestAlgorithmIdentifiers.getInstance(ASN1Set.getInstance(obj, explicit));
	}
	
	public static DigestAlgorithmIdentifiers getInstance(Object obj) {		
		if (obj instanceof DigestAlgorithmIdentifiers) {
			return (DigestAlgorithmIdentifiers)obj;
		}
		
		if (obj instanceof ASN1Set) {
			return new DigestAlgorithmIdentifiers((ASN1Set)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	public DERObject toASN1Object() {		
		return new DERSet(this.digestAlgIds);
	}
	
	public int size() {
		return this.digestAlgIds.size();
	}
	
	public AlgorithmIdentifier get(int i) {
		return AlgorithmIdentifier.getInstance(
				this.digestAlgIds.get(i));
	}
	
	public void add(AlgorithmIdentifier digestAlgId) {
		this.digestAlgIds.add(digestAlgId);
	}
}
