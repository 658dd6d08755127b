/*
 * Groups a version, encrypted content information and optional unprotected attributes. An instance
 * is built from parts, where the two-argument constructor leaves the attributes null, or parsed
 * from a two- or three-element sequence. toASN1Object always emits the version and the content
 * info. It adds the attributes under implicit context tag 1 only when they are present, so a null
 * field matches an absent element.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

public class EncryptedData
		extends ASN1Encodable {
	public DERInteger version;
	public EncryptedContentInfo encryptedContentInfo;
	public UnprotectedAttributes unprotectedAttrs;
	
	public EncryptedData(CMSVersion version,
			EncryptedContentInfo encryptedContentInfo,
			UnprotectedAttributes unprotectedAttrs) {
		this.version		= version;
		this.encryptedContentInfo = encryptedContentInfo;
		this.unprotectedAttrs	= unprotectedAttrs;
	}
	
	public EncryptedData(CMSVersion version,
			EncryptedContentInfo encryptedContentInfo) {
		this(version, encryptedContentInfo, null);
	}
	
	public EncryptedData(ASN1Sequence seq) {
		// The version and the content info are required, and a third element, if present, is the
		// attributes; sizes 2 and 3 pass.
		if (seq.size() < 2 || seq.size() > 3) {
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("EncryptedData"));
		}

		this.version = CMSVersion.getInstance(seq.getObjectAt(0));
		this.encryptedContentInfo = EncryptedContentInfo.getInstance(seq.getObjectAt(1));
		
		if (seq.size() == 3) {
			// Read with explicit false, the implicit form that toASN1Object writes with tag 1.
			this.unprotectedAttrs = UnprotectedAttributes.getInstance(
					(ASN1TaggedObject)seq.getObjectAt(2), false);
		}
	}
	
	public static EncryptedData getInstance(Object obj) {
		if (obj instanceof EncryptedData) {
			return (EncryptedData)obj;
		}
		
		if (obj instanceof ASN1Sequence) {
			return new EncryptedData((ASN1Sequence)obj);
		}
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	public static EncryptedData getInstance(ASN1TaggedObject obj, boolean explicit) {
		return EncryptedData.getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	public DERInteger getVersion() {
		return this.version;
	}
	
	public EncryptedContentInfo getEncryptedContentInfo() {
		return this.encryptedContentInfo;
	}
	
	public UnprotectedAttributes getIunprotectedAttrs() {
		return this.unprotectedAttrs;
	}
	
	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.version);
		v.add(this.encryptedContentInfo);
		
		if (this.unprotectedAttrs != null) {
			// Implicit tag 1 replaces the attributes' own tag, and skipping this step when the
			// field is null keeps the output at two elements.
			v.add(new DERTaggedObject(false, 1, this.unprotectedAttrs));
		}
		
		return new DERSequence(v);
	}
}
