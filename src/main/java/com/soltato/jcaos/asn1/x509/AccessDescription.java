package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * AccessDescription ::= Sequence {
 * 		accessMethod DERObjectIdentifier
 * 		accessLocation GeneralName
 * } 
 * @see com.soltato.jcaos.asn1.ASN1Encodable
 */
public class AccessDescription extends ASN1Encodable {

	public DERObjectIdentifier accessMethod = null;
	public GeneralName accessLocation = null;
	  
	/**
	 * AccessDescription constructor
	 * @param seq ASN1Sequence
	 */
	public AccessDescription(ASN1Sequence seq) {
		
		// Exactly two elements are required, so a missing or extra element throws instead of
		// leaving a field null.
		if (seq.size() != 2) 
	    	throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("AccessDescription"));
		
	    // The order is fixed: the method OID comes first and the location second, the same order
	    // toASN1Object writes.
	    this.accessMethod = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
	    this.accessLocation = GeneralName.getInstance(seq.getObjectAt(1));
	    
	}
	
	/**
	 * AccessDescription constructor
	 * @param accessMethod DERObjectIdentifier
	 * @param accessLocation GeneralName
	 */
	public AccessDescription(DERObjectIdentifier accessMethod, GeneralName accessLocation){
	    // Arguments are stored without checks, and toASN1Object adds both fields in this order.
	    this.accessMethod = accessMethod;
	    this.accessLocation = accessLocation;
	}
	
	/**
	 * ASN1Sequence to AccessDescription object
	 * @param obj Object
	 * @return AccessDescription object
	 */
	public static AccessDescription getInstance(Object obj) {
		
	    if (obj instanceof AccessDescription)
	    	return (AccessDescription)obj;
	    
	    if (obj instanceof ASN1Sequence)
	    	return new AccessDescription((ASN1Sequence)obj);
	    
	    throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));

	}
	
	/**
	 * DERTaggedObject to AccessDescription object
	 * @param obj DERTaggedObject
	 * @param explicit boolean 
	 * @return AccessDescription object
	 */
	public static AccessDescription getInstance(ASN1TaggedObject obj, boolean explicit) {
		
	    // The tagged content is unwrapped to a sequence and then passed through
	    // getInstance(Object), so the sequence constructor parses it.
	    return getInstance(ASN1Sequence.getInstance(obj, explicit));
	   
	}
	
	/**
	 * Get accessMethod
	 * @return DERObjectIdentifier
	 */
	public DERObjectIdentifier getAccessMethod(){
	    return this.accessMethod;
	}
	
	/**
	 * Get accessLocation
	 * @return GeneralName
	 */
	public GeneralName getAccessLocation(){
	    return this.accessLocation;
	}

	/**
	 * Convert AccessDescription to DERObject object.
	 * @return DERSequence object
	 */
	public DERObject toASN1Object() {
		
	    ASN1EncodableVector v = new ASN1EncodableVector();
	    
	    v.add(accessMethod);
	    v.add(accessLocation);
	    
	    return new DERSequence(v);

	}
}
