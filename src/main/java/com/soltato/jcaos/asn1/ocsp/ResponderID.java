/*
 * Represents the OCSP responder identity as a choice between a name under tag 1 and an
 * octet-string key under tag 2. The constructors pick the tag from the argument type, getInstance
 * parses a tagged object back into one of those forms, and toASN1Object re-wraps the held value
 * under the stored tag.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Choice;
import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.resources.Resource;

public class ResponderID extends ASN1Encodable implements ASN1Choice {
	public int tag;
	public DEREncodable responderID = null;
	
	public ResponderID(byte[] value) {
		tag = 2;
		responderID = new DEROctetString(value);
	}
	
	public ResponderID(Name value) {
		tag = 1;
		responderID = value;
	}
	
	public ResponderID(ASN1OctetString value) {
		tag = 2;
		responderID = value;
	}
	
	public static ResponderID getInstance(Object obj) {
		if(obj instanceof ResponderID)
			return (ResponderID)obj;
		else if(obj instanceof DERTaggedObject) {
			ASN1TaggedObject tagged = (ASN1TaggedObject)obj;
			
			// Any tag number other than 1 or 2 leaves the switch and reaches the exception below,
			// as does any input that is not a DERTaggedObject.
			switch(tagged.getTagNo()) {
				case 1:
					return new ResponderID(Name.getInstance(tagged, true));
				case 2:
					return new ResponderID(ASN1OctetString.getInstance(tagged, true));
			}
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	public static ResponderID getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public int getTag() {
		return this.tag;
	}
	
	/**
	 * getByName and getByKey convert the held value whatever the tag is, so callers need to check
	 * getTag first to know which form is present.
	 */
	public Name getByName() {
		return Name.getInstance(responderID);
	}
	
	public ASN1OctetString getByKey() {
		return DEROctetString.getInstance(responderID);
	}

	public DERObject toASN1Object() {
		return new DERTaggedObject(this.tag, responderID);
	}
}
