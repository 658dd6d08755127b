/*
 * Holds a content type identifier and optional content bytes, carried as an octet string under
 * explicit context tag 0. Parsing accepts one or two elements and unwraps the tagged octet string.
 * toASN1Object writes the identifier and then the content under tag 0.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

public class EncapsulatedContentInfo
		extends ASN1Encodable {
	public DERObjectIdentifier eContentType = null;
	public ASN1OctetString eContent = null;
	
	public EncapsulatedContentInfo(ASN1Sequence seq) {
		// A one-element sequence leaves eContent null, while 0 or 3 elements throw.
		if (seq.size() < 1 || seq.size() > 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EncapsulatedContentInfo"));
		}
		
		this.eContentType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		
		if (seq.size() == 2) {
			// A tag number other than 0 throws with the field name "eContent"; a second element
			// that is not a DERTaggedObject fails at this cast with a ClassCastException.
			if (((DERTaggedObject)seq.getObjectAt(1)).getTagNo() != 0) {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidTagNo("eContent", 0));
			}
			
			// true selects explicit tagging, so the octet string sits inside the tag rather than
			// taking its place.
			this.eContent = ASN1OctetString.getInstance(
					(ASN1TaggedObject)seq.getObjectAt(1), true);
		}
	}
	
	/**
	 * Both fields are set here, so content is always present when an instance is built this way.
	 */
	public EncapsulatedContentInfo(String contentType, byte[] content) {
		this.eContentType = new DERObjectIdentifier(contentType);
		this.eContent = new DEROctetString(content);
	}
	
	public static EncapsulatedContentInfo getInstance(Object obj) {
		if (obj instanceof EncapsulatedContentInfo) {
			return (EncapsulatedContentInfo)obj;
		}
		
		if (obj instanceof ASN1Sequence) {
			return new EncapsulatedContentInfo((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	public static EncapsulatedContentInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
		return EncapsulatedContentInfo.getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public DERObjectIdentifier getEContentType() {
		return this.eContentType;
	}
	
	public ASN1OctetString getEContent() {
		return this.eContent;
	}
	
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.eContentType);
		v.add(new DERTaggedObject(0, this.eContent));
		
		return new DERSequence(v);
	}
}
