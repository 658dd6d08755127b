/*
 * Models a signed-data structure as public fields, filled either by the ASN1Sequence constructor
 * or one by one through setters before toASN1Object encodes them. Parsing reads version, digest
 * algorithms and content at fixed positions, then consumes an optional implicit [0] certificate
 * set, rejects a [1] revocation element, and reads the signer infos. A counter of unconsumed
 * optional elements must end at zero or the input is refused. The parser sets only one of
 * encapContentInfo and contentInfo, and encoding prefers the first.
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

public class SignedData extends ASN1Encodable {

    /**
     * Both the parsing constructor and setVersion store a CMSVersion here, although the field is
     * declared as DERInteger.
     */
    public DERInteger                      version = null;

    public DigestAlgorithmIdentifiers      digestAlgorithms = null;

    public EncapsulatedContentInfo         encapContentInfo = null;

    /**
     * Alternative to encapContentInfo that the constructor fills only when that parse throws;
     * toASN1Object writes it only when encapContentInfo is null.
     */
    public ContentInfo                     contentInfo = null;


    public CertificateSet                  certificates = null;

    public SignerInfos                    signerInfos = null;

    /**
     *
     * Constructor
     *
     *
     */
    public SignedData() {

    }

    /**
     *
     * Constructor
     *
     * @param seq ASN1Sequence
     */
    public SignedData(ASN1Sequence seq) {

        // Four mandatory elements plus at most two optional tagged ones give the range of 4 to 6.
        // max counts the optional elements not yet accounted for.
        if (seq.size() < 4 || seq.size() > 6)
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("SignedData"));

        int max = seq.size() - 4;

        version = CMSVersion.getInstance(seq.getObjectAt(0));
        digestAlgorithms = DigestAlgorithmIdentifiers.getInstance(seq.getObjectAt(1));

        // Any exception from the encapsulated form triggers a second attempt as ContentInfo. If
        // that also fails, its exception propagates, so a successful parse sets exactly one of the
        // two content fields.
        try {
            encapContentInfo = EncapsulatedContentInfo.getInstance(seq.getObjectAt(2));
        } catch(Exception e) {
            contentInfo = ContentInfo.getInstance(seq.getObjectAt(2));
        }

        int pos = 3;
        if (max > 0) {
            // For example, a five-element input with [0] at index 3 sets certificates, moves pos
            // to 4 and drops max to 0. The revocation check is then skipped and signer infos come
            // from index 4.
            ASN1TaggedObject tagObj = (ASN1TaggedObject) seq.getObjectAt(3);
            if (tagObj.getTagNo() == 0) {
                certificates = CertificateSet.getInstance((ASN1TaggedObject) seq.getObjectAt(3), false);
                pos++;
                max--;
            }
        }
        
        // A [1] element is refused rather than skipped: no field holds revocation information, and
        // toASN1Object never writes it.
        if (max > 0) {
            ASN1TaggedObject tagObj = (ASN1TaggedObject) seq.getObjectAt(pos);
            if (tagObj.getTagNo() == 1) {
                // revocation information (crls) is not supported
                throw new IllegalArgumentException(Resource.getErrMsg_NotSupported("crls"));
            }
        }
        
        signerInfos = SignerInfos.getInstance(seq.getObjectAt(pos));

        // Any optional element left unconsumed keeps max above zero. For example, five elements
        // with tag 2 at index 3 leave max at 1, so signer infos are read from index 3 and the
        // input is then rejected.
        if (max != 0)
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("SignedData"));
    }

    /**
     *
     * Returns an instance
     *
     * @param seq ASN1Sequence
     */
    public static SignedData getInstance(Object seq) {
        if (seq instanceof SignedData) {
            return (SignedData) seq;
        } else if (seq instanceof ASN1Sequence) {
            return new SignedData((ASN1Sequence) seq);
        }

        throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
    }

    /**
     *
     * Returns an instance
     *
     *
     * @param obj           SignedData tagged type object
     * @param explicitFlag  ASN1 explicit tagging flag
     */
    public static SignedData getInstance(ASN1TaggedObject obj, boolean explicitFlag) {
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
     * set digestAlgorithms
     *
     * @param digestAlgorithms DigestAlgorithmIdentifiers object
     */
    public void setDigestAlgorithms(DigestAlgorithmIdentifiers digestAlgorithms) {
        this.digestAlgorithms = digestAlgorithms;
    }
    
    /**
     *
     * set encapContentInfo
     *
     * @param encapContentInfo EncapsulatedContentInfo object
     */
    public void setEncapContentInfo(EncapsulatedContentInfo encapContentInfo) {
        this.encapContentInfo = encapContentInfo;
    }

    /**
     *
     * set contentInfo
     *
     * @param contentInfo ContentInfo object
     */
    public void setContentInfo(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }
    
    /**
     *
     * set certificates
     *
     * @param certificates CertificateSet object
     */
    public void setCertificates(CertificateSet certificates) {
        this.certificates = certificates;
    }

    /**
     *
     * set signerInfos
     *
     * @param signerInfos SignerInfos object
     */
    public void setSignerInfos(SignerInfos signerInfos) {
        this.signerInfos = signerInfos;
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
     * get digestAlgorithms
     *
     *
     * @return DigestAlgorithmIdentifiers object
     */
    public DigestAlgorithmIdentifiers getDigestAlgorithms() {
        return digestAlgorithms;
    }
    
    /**
     *
     * get encapContentInfo
     *
     *
     * @return EncapsulatedContentInfo object
     */
    public EncapsulatedContentInfo getEncapContentInfo() {
        return encapContentInfo;
    }
    
    /**
     *
     * get contentInfo
     *
     *
     * @return ContentInfo object
     */
    public ContentInfo getContentInfo() {
        return contentInfo;
    }
    
    /**
     *
     * get certificates
     *
     *
     * @return CertificateSet object
     */
    public CertificateSet getCertificates() {
        return certificates;
    }
    
    /**
     *
     * get signerInfos
     *
     *
     * @return signerInfos SignerInfos object
     */
    public SignerInfos getSignerInfos() {
        return signerInfos;
    }
    
    /**
     * Elements are written in parse order. Certificates are wrapped again as implicit [0],
     * matching how the constructor reads them, and no revocation element is emitted.
     */
    public DERObject toASN1Object() {
        ASN1EncodableVector data = new ASN1EncodableVector();

        data.add(version);
        data.add(digestAlgorithms);
        if (encapContentInfo != null) {
            data.add(encapContentInfo);
        } else {
            data.add(contentInfo);
        }

        if (certificates != null)
            data.add(new DERTaggedObject(false, 0, certificates));

        data.add(signerInfos);
        
        return new DERSequence(data);
    }
}
