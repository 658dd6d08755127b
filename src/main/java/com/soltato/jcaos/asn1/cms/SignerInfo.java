/*
 * Holds one signer's entry: version, signer identifier, digest algorithm, optional signed
 * attributes, signature algorithm, signature value and optional unsigned attributes. The
 * ASN1Sequence constructor walks these in order with a moving position and a count of optional
 * elements still unconsumed. It accepts an implicit [0] before the signature algorithm and an
 * implicit [1] after the signature. Setters let a caller build an entry field by field, and
 * toASN1Object writes the fields back in the same order and tags, skipping optional parts that are
 * null.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.resources.Resource;

public class SignerInfo extends ASN1Encodable {

    public DERInteger version = null;

    public SignerIdentifier sid = null;

    public AlgorithmIdentifier digestAlgorithm = null;

    /**
     * Null when absent. When set, toASN1Object encodes it as implicit [0], the tag the constructor
     * looks for.
     */
    public SignedAttributes signedAttrs = null;

    public AlgorithmIdentifier signatureAlgorithm = null;

    /**
     * setSignature wraps raw bytes in a DEROctetString, while parsing accepts any ASN1OctetString.
     */
    public ASN1OctetString signature = null;

    public UnsignedAttributes unsignedAttrs = null;


    /**
     *
     * Constructor
     *
     *
     */
    public SignerInfo() {

    }

    /**
     *
     * Constructor
     *
     * @param seq ASN1Sequence
     */
    public SignerInfo(ASN1Sequence seq) {

        // Five mandatory elements plus the two optional attribute sets give the range of 5 to 7.
        // max starts as the number of optional elements present.
        if (seq.size() < 5 || seq.size() > 7)
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("SignerInfo"));

        int max = seq.size() - 5;
        int pos = 1;
        version = CMSVersion.getInstance(seq.getObjectAt(0));
        sid = SignerIdentifier.getInstance(seq.getObjectAt(pos++));
        digestAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(pos++));

        // Index 3 is tested for tag 0. For example, with six elements including signed attributes,
        // max drops to 0 and pos becomes 4, so the signature algorithm and signature are read from
        // indexes 4 and 5.
        if (max > 0) {
            ASN1TaggedObject tagObj = (ASN1TaggedObject) seq.getObjectAt(pos);
            if (tagObj.getTagNo() == 0) {
                signedAttrs = SignedAttributes.getInstance((ASN1TaggedObject) seq.getObjectAt(pos++), false);
                max--;
            }
        }

        signatureAlgorithm = AlgorithmIdentifier.getInstance(seq.getObjectAt(pos++));

        signature = ASN1OctetString.getInstance(seq.getObjectAt(pos++));

        // For seven elements, the signed attributes leave max at 1 and pos at 6, so index 6 must
        // carry tag 1 to bring max to 0.
        if (max > 0) {
            ASN1TaggedObject tagObj = (ASN1TaggedObject) seq.getObjectAt(pos);
            if (tagObj.getTagNo() == 1) {
                unsignedAttrs = UnsignedAttributes.getInstance((ASN1TaggedObject) seq.getObjectAt(pos++), false);
                max--;
            }

        }

        // An optional element whose tag did not match leaves max above zero, and the whole
        // sequence is rejected.
        if (max != 0)
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("SignerInfo"));
    }

    /**
     *
     * Returns an instance
     *
     * @param seq ASN1Sequence
     */
    public static SignerInfo getInstance(Object seq) {
        if (seq instanceof SignerInfo) {
            return (SignerInfo) seq;
        } else if (seq instanceof ASN1Sequence) {
            return new SignerInfo((ASN1Sequence) seq);
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    /**
     *
     * Returns an instance
     *
     *
     * @param obj           SignerInfo tagged type object
     * @param explicitFlag  ASN1 explicit tagging flag
     */
    public static SignerInfo getInstance(ASN1TaggedObject obj, boolean explicitFlag) {
        return getInstance(ASN1Sequence.getInstance(obj, explicitFlag));
    }

    /**
     *
     * set version
     *
     * @param version version number
     */
    public void setVersion(int version) {
        this.version = new CMSVersion(version);
    }

    /**
     *
     * set sid
     *
     * @param sid SignerIdentifier object
     */
    public void setSid(SignerIdentifier sid) {
        this.sid = sid;
    }

    /**
     *
     * set digestAlgorithm
     *
     * @param digestAlgorithm AlgorithmIdentifier object
     */
    public void setDigestAlgorithm(AlgorithmIdentifier digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
    }

    /**
     *
     * set signedAttrs
     *
     * @param signedAttrs SignedAttributes object
     */
    public void setSignedAttrs(SignedAttributes signedAttrs) {
        this.signedAttrs = signedAttrs;
    }

    /**
     *
     * set signatureAlgorithm
     *
     * @param signatureAlgorithm AlgorithmIdentifier object
     */
    public void setSignatureAlgorithm(AlgorithmIdentifier signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    /**
     *
     * set signature
     *
     * @param signature signed value
     */
    public void setSignature(byte[] signature) {
        this.signature = new DEROctetString(signature);
    }

    /**
     *
     * set unsignedAttrs
     *
     * @param unsignedAttrs UnsignedAttributes object
     */
    public void setUnsignedAttrs(UnsignedAttributes unsignedAttrs) {
        this.unsignedAttrs = unsignedAttrs;
    }


    /**
     *
     * get version
     *
     *
     * @return version number
     */
    public DERInteger getVersion() {
        return version;
    }

    /**
     *
     * get sid
     *
     *
     * @return sid SignerIdentifier object
     */
    public SignerIdentifier getSid() {
        return sid;
    }

    /**
     *
     * get digestAlgorithm
     *
     *
     * @return digestAlgorithm AlgorithmIdentifier object
     */
    public AlgorithmIdentifier getDigestAlgorithm() {
        return digestAlgorithm;
    }

    /**
     *
     * get signedAttrs
     *
     *
     * @return signedAttrs SignedAttributes object
     */
    public SignedAttributes getSignedAttrs() {
        return signedAttrs;
    }

    /**
     *
     * get signatureAlgorithm
     *
     *
     * @return signatureAlgorithm AlgorithmIdentifier object
     */
    public AlgorithmIdentifier getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    /**
     *
     * get signature
     *
     *
     * @return signature
     */
    public ASN1OctetString getSignature() {
        return signature;
    }

    /**
     *
     * get unsignedAttrs
     *
     *
     * @return unsignedAttrs UnsignedAttributes object
     */
    public UnsignedAttributes getUnsignedAttrs() {
        return unsignedAttrs;
    }

    /**
     * Signature algorithm and signature sit between the two optional sets, so this order must
     * follow the constructor's for the output to be parsed back.
     */
    public DERObject toASN1Object() {
        ASN1EncodableVector data = new ASN1EncodableVector();

        data.add(version);
        data.add(sid);
        data.add(digestAlgorithm);

        if (signedAttrs != null)
            data.add(new DERTaggedObject(false, 0, signedAttrs));

        data.add(signatureAlgorithm);
        data.add(signature);

        if (unsignedAttrs != null)
           data.add(new DERTaggedObject(false, 1, unsignedAttrs));

        return new DERSequence(data);
    }

}
