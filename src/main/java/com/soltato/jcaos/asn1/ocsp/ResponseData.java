/*
 * Models the OCSP ResponseData sequence: an optional version tagged 0, the responder identity, the
 * production time, a sequence of single responses and optional extensions tagged 1. One
 * constructor builds it from values, and the other parses a decoded sequence by walking an index
 * and counting down the optional slots it consumes. toASN1Object rebuilds the sequence and leaves
 * out a zero version.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.resources.Resource;

import java.util.Date;

public class ResponseData extends ASN1Encodable {
	/**
	 * Null stands for the default version 0, which is left out of the encoding.
	 */
	public DERInteger version = null;
	public ResponderID responderID = null;
	public DERGeneralizedTime producedAt = null;
	public ASN1EncodableVector responses = null;
	public Extensions responseExtensions = null;
	
	public ResponseData(int version, ResponderID responderID, Date producedAt, ASN1EncodableVector responses, Extensions responseExtensions) {
		// Version 0 stays null so it is not encoded, matching the parser's default.
		if(version != 0) {
			this.version = new DERInteger(version);
		}
		
		this.responderID = responderID;
		this.producedAt = new DERGeneralizedTime(producedAt);
		this.responses = responses;
		this.responseExtensions = responseExtensions;
	}
	
	public ResponseData(ASN1Sequence seq) {
		int index = 0;
		int tmpSize = 0;
		ASN1Sequence responses = null;
		
		DERTaggedObject tagged = null;
		
		// Three mandatory elements plus at most the two optional ones give sizes 3 to 5.
		if(seq.size() < 3 || seq.size() > 5) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("ResponseData"));
		}
		
		// number of optional elements beyond the three mandatory ones
		tmpSize = seq.size() - 3;
		
		if(tmpSize > 0 && seq.getObjectAt(index) instanceof DERTaggedObject) {
			tagged = DERTaggedObject.getInstance(seq.getObjectAt(index));
			
			// Checking the tag number matters because the responder identity is itself tagged 1 or
			// 2, so a first element tagged 1 is left for ResponderID.
			if(tagged.getTagNo() == 0) {
				this.version = DERInteger.getInstance(DERTaggedObject.getInstance(seq.getObjectAt(index)), true);
				index++;
				tmpSize--;
			}
		}
		
		this.responderID = ResponderID.getInstance(seq.getObjectAt(index));
		index++;
		
		this.producedAt = DERGeneralizedTime.getInstance(seq.getObjectAt(index));
		index++;
		
		responses = DERSequence.getInstance(seq.getObjectAt(index));
		index++;
		
		// The decoded responses sequence is unpacked into a vector, the same form that the value
		// constructor takes.
		this.responses = new ASN1EncodableVector();
		
		for(int i=0; i<responses.size(); i++) {
			this.responses.add(responses.getObjectAt(i));
		}
		
		// The tmpSize test comes first, so nothing is read past the end when no optional element
		// remains.
		if(tmpSize > 0 && seq.getObjectAt(index) instanceof DERTaggedObject) {
			tagged = DERTaggedObject.getInstance(seq.getObjectAt(index));
			
			if(tagged.getTagNo() == 1) {
				this.responseExtensions = Extensions.getInstance(DERTaggedObject.getInstance(seq.getObjectAt(index)), true);
				tmpSize--;
			}
		}
		
		// A leftover count means an optional slot held something unrecognised; for example, size 5
		// with a version and an untagged fifth element leaves tmpSize 2-1=1.
		if(tmpSize != 0) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("ResponseData"));
		}
	}
	
	public ResponseData(ResponderID responderID, Date producedAt, ASN1EncodableVector responses, Extensions responseExtensions) {
		this(0, responderID, producedAt, responses, responseExtensions);
	}
	
	public static ResponseData getInstance(Object obj) {
		if(obj instanceof ResponseData) {
			return (ResponseData)obj;
		} else if(obj instanceof ASN1Sequence) {
			return new ResponseData((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	public static ResponseData getInstance(ASN1TaggedObject obj, boolean explicit) {
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public DERInteger getVersion() {
		// A missing version reads as 0, the default.
		return (this.version == null) ? new DERInteger(0) : this.version;
	}
	
	public ResponderID getResponderID() {
		return this.responderID;
	}
	
	public DERGeneralizedTime getProducedAt() {
		return this.producedAt;
	}
	
	public ASN1EncodableVector getResponses() {
		return this.responses;
	}
	
	public Extensions getResponseExtensions() {
		return this.responseExtensions;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		if(this.version != null && this.version.getValue().intValue() != 0) {
			v.add(this.version);
		}
		
		v.add(this.responderID);
		v.add(this.producedAt);
		v.add(new DERSequence(this.responses));
		
		if(this.responseExtensions != null) {
			// Extensions are wrapped under tag 1, which is the tag the parser looks for.
			v.add(new DERTaggedObject(1, responseExtensions));
		}
		
		return new DERSequence(v);
	}
}
