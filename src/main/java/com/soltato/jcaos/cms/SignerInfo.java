/*
 * Read-only view of a DER-encoded CMS SignerInfo that parses the bytes once in the constructor.
 * Getters read the version, sid, algorithm names and signature, plus three signed attributes. The
 * attribute getters return null when the signer info has no signed attributes or lacks that
 * attribute. They read only the first value of each attribute.
 */
package com.soltato.jcaos.cms;

import java.text.ParseException;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.cms.SignedAttributes;
import com.soltato.jcaos.asn1.x509.Time;

import java.io.IOException;
import java.util.Date;

public class SignerInfo {
    public com.soltato.jcaos.asn1.cms.SignerInfo _signerInfo = null;

    public SignerInfo(byte[] data) throws IOException {
        _signerInfo = com.soltato.jcaos.asn1.cms.SignerInfo.getInstance(
                (new ASN1InputStream(data)).readObject());
    }

    public int getVersion() {
        return _signerInfo.getVersion().getValue().intValue();
    }

    /**
     * Re-encodes the sid and parses it into a new wrapper on every call.
     */
    public SignerIdentifier getSid() throws IOException {
        return (new SignerIdentifier(_signerInfo.getSid().getDEREncoded()));
    }

    public String getDigestAlgorithm() {
        return _signerInfo.getDigestAlgorithm().getString();
    }

    public String getContentType() {
        if (_signerInfo.getSignedAttrs() == null) {
            return null;
        }

        Attribute attribute = _signerInfo.getSignedAttrs().get(SignedAttributes.ContentType);

        if (attribute == null) {
            return null;
        }

        // The content type is returned as a dotted OID string, matching the id_* constants the
        // generator writes.
        return DERObjectIdentifier.getInstance(attribute.getAttrValues().get(0)).getId();
    }

    public byte[] getMessageDigest() {
        if (_signerInfo.getSignedAttrs() == null) {
            return null;
        }

        Attribute attribute = _signerInfo.getSignedAttrs().get(SignedAttributes.MessageDigest);

        if (attribute == null) {
            return null;
        }

        return DEROctetString.getInstance(attribute.getAttrValues().get(0)).getOctets();
    }

    public Date getSigningTime() throws ParseException {
        if (_signerInfo.getSignedAttrs() == null) {
            return null;
        }

        Attribute attribute = _signerInfo.getSignedAttrs().get(SignedAttributes.SigningTime);

        if (attribute == null) {
            return null;
        }

        // The signing time may be encoded as UTCTime or GeneralizedTime; each encoding is
        // converted by its own class.
        DEREncodable value = Time.getInstance(attribute.getAttrValues().get(0)).getTime();

        if (value instanceof DERUTCTime) {
            return DERUTCTime.getInstance(value).getAdjustedDate();
        } else {
            return DERGeneralizedTime.getInstance(value).getDate();
        }
    }

    public String getSignatureAlgorithm() {
        return _signerInfo.getSignatureAlgorithm().getString();
    }

    /**
     * Returns the raw signature octets, which cover the signed attributes when present, otherwise
     * the content.
     */
    public byte[] getSignature() {
        return _signerInfo.getSignature().getOctets();
    }
}
