/*
 * Holds certificates in a vector and encodes them as a DER set. Parsed sets are copied element by
 * element, so entries may be raw sequences. get converts each entry through
 * CertificateChoices.getInstance on every read.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Set;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.resources.Resource;

public class CertificateSet
		extends ASN1Encodable {
	/**
	 * Public and mutable; entries put in directly or through add all appear in the encoded set.
	 */
	public ASN1EncodableVector certSet = null;
	
	public CertificateSet() {
		this.certSet = new ASN1EncodableVector();
	}
	
	public CertificateSet(ASN1Set certSet) {
		this.certSet = new ASN1EncodableVector();
		
		for (int i=0; i<certSet.size(); i++) {
			this.certSet.add(certSet.getObjectAt(i));
		}
	}
	
	public static CertificateSet getInstance(Object obj) {
		if (obj instanceof CertificateSet) {
			return (CertificateSet)obj;
		}
		
		if (obj instanceof ASN1Set) {
			return new CertificateSet((ASN1Set)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	public static CertificateSet getInstance(ASN1TaggedObject obj, boolean explicit) {
		return CertificateSet.getInstance(ASN1Set.getInstance(obj, explicit));
	}	
	
	public DERObject toASN1Object() {
		return new DERSet(this.certSet);
	}
	
	public void add(CertificateChoices cert) {
		this.certSet.add(cert);
	}
	
	public int size() {
		return this.certSet.size();
	}
	
	/**
	 * A raw sequence entry yields a new wrapper on each call, so two calls for the same index need
	 * not return the same object.
	 */
	public CertificateChoices get(int i) {
		return CertificateChoices.getInstance(this.certSet.get(i));
	}
}
