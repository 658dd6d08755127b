package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSet;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.resources.Resource;

/**
 * Signed attributes of a SignerInfo. They are read from a SEQUENCE view of the implicit [0] and
 * written back as a SET.
 */
public class SignedAttributes extends ASN1Encodable {

    /**
     * OIDs of common signed attributes, for use with get(DERObjectIdentifier).
     */
    public final static DERObjectIdentifier ContentType = new DERObjectIdentifier(OIDCms.id_contentType);
    public final static DERObjectIdentifier MessageDigest = new DERObjectIdentifier(OIDCms.id_messageDigest);
    public final static DERObjectIdentifier SigningTime = new DERObjectIdentifier(OIDCms.id_signingTime);

    public ASN1EncodableVector signedAttrs = null;

    /**
     *
     * Constructor
     *
     *
     */
    public SignedAttributes() {
        signedAttrs = new ASN1EncodableVector();
    }

    /**
     *
     * Constructor
     *
     * @param seq ASN1Sequence
     */
    public SignedAttributes(ASN1Sequence seq) {
        // The input is a SEQUENCE because the implicit [0] content is decoded that way. Elements
        // are stored unchecked and converted in get.
        signedAttrs = new ASN1EncodableVector();

        for (int i = 0; i < seq.size(); i++) {
            signedAttrs.add(seq.getObjectAt(i));
        }
    }

    /**
     *
     * Returns an instance
     *
     *
     * @param obj           SignedAttributes tagged type object
     * @param explicitFlag  ASN1 explicit tagging flag
     */
    public static SignedAttributes getInstance(ASN1TaggedObject obj, boolean explicitFlag) {
        return getInstance(ASN1Sequence.getInstance(obj, explicitFlag));
    }

    /**
     *
     * Returns an instance
     *
     * @param seq ASN1Sequence
     */
    public static SignedAttributes getInstance(Object seq) {
        if (seq instanceof SignedAttributes) {
            return (SignedAttributes) seq;
        } else if (seq instanceof ASN1Sequence) {
            return new SignedAttributes((ASN1Sequence) seq);
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    public DERObject toASN1Object() {
        // Encoded as a SET, so re-encoding matches the SET OF form that SignerInfo tags with [0].
        return new DERSet(signedAttrs);
    }

    /**
     *
     * get number of objects in SignedAttributes
     *
     */
    public int size() {
        return signedAttrs.size();
    }

    /**
     *
     * get elements in SignedAttributes
     *
     * @param index index of objects
     *
     * @return Attribute object
     */
    public Attribute get(int index) {
        return Attribute.getInstance(signedAttrs.get(index));
    }
    
    /**
     *
     * Returns attribute instance found by attribute description(OID)
     *
     * @param attrDes attribute description(OID)
     * 
     * @return found attribute
     */
    public Attribute get(DERObjectIdentifier attrDes) {
    	// Linear search that re-decodes each element. If the type appears more than once, the
    	// first match wins. Returns null when no attribute has the type.
    	for(int i=0;i<size();i++) {
    		Attribute attr = get(i);
    		if(attr.getAttrType().equals(attrDes)) {    			
    			return attr;
    		}
    	}
    	
    	return null;
    }

    /**
     *
     * Add Attribute
     *
     * @param attr Attribute object
     */
    public void add(Attribute attr) {
        signedAttrs.add(attr);
    }

}
