package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * AuthorityInfoAccessSyntax ::= Sequence SIZE {1..MAX)} of AccessDescription
 * @see com.soltato.jcaos.asn1.ASN1Encodable
 *
 */
public class AuthorityInfoAccessSyntax extends ASN1Encodable {

	public ASN1EncodableVector aia = new ASN1EncodableVector();
	
	/**
	 * AuthorityInfoAccessSyntax constructor
	 */
	public AuthorityInfoAccessSyntax() {
		
	}
	
	/**
	 * AuthorityInfoAccessSyntax constructor
	 * @param seq ASN1Sequence
	 */
	public AuthorityInfoAccessSyntax(ASN1Sequence seq) {
		
		// Elements are stored unconverted, and each is checked as an AccessDescription only when
		// get() reads it. An empty sequence is accepted and gives size 0.
		for (int i = 0; i < seq.size(); i++) {
			this.aia.add(seq.getObjectAt(i));
		}

	}

	 /**
	  * ASN1Sequence to AuthorityInfoAccessSyntax object
	  * @param obj Object
	  * @return AuthorityInfoAccessSyntax object
	  */
	 public static AuthorityInfoAccessSyntax getInstance(Object obj) {
		 
		 if (obj instanceof AuthorityInfoAccessSyntax) {
			 return (AuthorityInfoAccessSyntax)obj;
		 }
		 
		 if (obj instanceof ASN1Sequence) {
			 return new AuthorityInfoAccessSyntax((ASN1Sequence)obj);
		 }
		 
		 throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
		 
	 }
	 
	 /**
	  * Convert AuthorityInfoAccessSyntax to DERSequence object
	  * @return DERSequence object
	  */
	 public DERObject toASN1Object() {
		 // Encodes the stored elements in insertion order, so an instance built with the empty
		 // constructor encodes as an empty sequence.
		 return new DERSequence(this.aia);
	 }

	 /**
	  * Add an accessDescription object 
	  * @param obj Accesdescription object
	  */
	 public void add(AccessDescription obj) {
		 this.aia.add(obj);
	 }
	 
	 /**
	  * Return size of accessDesription vector 
	  * @return size
	  */
	 public int size() {
		 return this.aia.size();
	 }
	 
	 /**
	  * Get an accessDescription object 
	  * @param index int
	  * @return AccessDescription object
	  */
	 public AccessDescription get(int index) {
		 // Converts on every call, so a malformed element throws here rather than at construction.
		 return AccessDescription.getInstance(this.aia.get(index));
	 }
}
