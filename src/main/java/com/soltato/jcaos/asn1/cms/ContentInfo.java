/*
 * Represents a content type identifier with optional content carried under context tag 0. Parsing
 * accepts one or two elements and keeps the inner object of the tag as the content. The string
 * constructor stores the given content object directly. toASN1Object writes the identifier
 * followed by the content under tag 0.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

public class ContentInfo
		extends ASN1Encodable {
	public DERObjectIdentifier contentType = null;
	public DEREncodable content = null;
	
	public ContentInfo(ASN1Sequence seq) {
		// Only the identifier is required, so sizes 1 and 2 pass while 0 or 3 throw.
		if (seq.size() < 1 || seq.size() > 2) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("ContentInfo"));
		}
		
		this.contentType = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		
		if (seq.size() == 2) {
			// The second element must be a tagged object numbered 0; any other number, such as 1,
			// throws with the field name "content".
			if (((DERTaggedObject)seq.getObjectAt(1)).getTagNo() != 0) {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidTagNo("content", 0));
			}
			
			// The inner object is taken as is, without converting it to a specific type.
			this.content = ((ASN1TaggedObject)seq.getObjectAt(1)).getObject();
		}
	}
	
	public ContentInfo(String contentType, DEREncodable content) {
		this.contentType = new DERObjectIdentifier(contentType);
		this.content	= content;
	}
	
	public static ContentInfo getInstance(Object obj) {
		if (obj instanceof ContentInfo) {
			return (ContentInfo)obj;
		}
		
		if (obj instanceof ASN1Sequence) {
			return new ContentInfo((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	public static ContentInfo getInstance(ASN1TaggedObject obj, boolean explicit) {
		return ContentInfo.getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public DERObjectIdentifier getContentType() {
		return this.contentType;
	}
	
	public DEREncodable getContent() {
		return this.content;
	}
	
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.contentType);
		v.add(new DERTaggedObject(0, this.content));
		
		return new DERSequence(v);
	}
}
