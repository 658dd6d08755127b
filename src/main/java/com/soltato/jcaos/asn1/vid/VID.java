/*
 * Holds a hash algorithm identifier paired with an octet-string virtual ID. Instances come from a
 * two-element ASN.1 sequence, from an AlgorithmIdentifier plus raw bytes, or from a tagged object,
 * and toASN1Object writes them back as a DER sequence.
 */
package com.soltato.jcaos.asn1.vid;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

public class VID extends ASN1Encodable {

	public AlgorithmIdentifier hashAlg = null;
	public ASN1OctetString virtualID = null;
		
	public VID(ASN1Sequence seq) {
		
		// Exactly two elements are required: element 0 must convert to an AlgorithmIdentifier and
		// element 1 to an octet string, or the getInstance calls below throw.
		if( seq.size() != 2 )
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("VID"));
				
		this.hashAlg = AlgorithmIdentifier.getInstance(seq.getObjectAt(0));
		this.virtualID = ASN1OctetString.getInstance(seq.getObjectAt(1));

	}
	
	public VID(AlgorithmIdentifier hashAlg, byte[] virtualID) {

		this.hashAlg = hashAlg;
		// The raw bytes are wrapped as a DER octet string, while hashAlg is stored by reference as
		// given.
		this.virtualID = new DEROctetString(virtualID);
		
	}
	
	public static VID getInstance(Object obj) {
		
		if( obj instanceof VID )
			return (VID)obj;
		
		if ( obj instanceof ASN1Sequence)
			return new VID((ASN1Sequence)obj);
		
        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	  /**
	   * Unwraps the tagged object according to explicit and always builds a new VID, unlike
	   * getInstance(Object), which returns an existing VID unchanged.
	   */
	  public static VID getInstance(ASN1TaggedObject obj, boolean explicit)
	  {
	    return new VID(ASN1Sequence.getInstance(obj, explicit));
	  }
	  
	  public AlgorithmIdentifier getHashAlg() {
		  return this.hashAlg;
	  }
	  
	  public ASN1OctetString getVirtualID() {
		  return this.virtualID;
	  }
	  
	@Override
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.hashAlg);
		// The virtual ID is written inside a context tag 0 wrapper, not as a bare octet string.
		v.add(new DERTaggedObject(0, this.virtualID));
		
		return new DERSequence(v);
	}

}
