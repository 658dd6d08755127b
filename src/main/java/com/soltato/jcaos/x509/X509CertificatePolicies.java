/*
 * Exposes the policy entries of a Certificate Policies extension by index, parsed once from the
 * extension's inner DER. Each entry yields its policy OID string and, when present, its qualifiers
 * wrapped as X509PolicyQualifiers.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.x509.CertificatePolicies;

import java.io.IOException;

/**
 * X509 Certificate Policies Information
 * <p/>   
 * 
 */
public class X509CertificatePolicies {
    public CertificatePolicies _certPolicies = null;

    public X509CertificatePolicies(byte[] oct) throws IOException {
        // The top-level object must be a SEQUENCE; any other DER type fails the cast with
        // ClassCastException.
        _certPolicies = new CertificatePolicies((ASN1Sequence) new ASN1InputStream(oct).readObject());
    }

    public int size() {
        return _certPolicies.size();
    }

    /**
     * nIndex runs from 0 to size() - 1, and the value returned is the policy's dotted OID string.
     */
    public String getPolicyIdentifier(int nIndex) {
        return _certPolicies.get(nIndex).getPolicyIdentifier().getId();
    }

    public X509PolicyQualifiers getPolicyQualifiers(int nIndex)
            throws IOException {
        // Returns null for a policy with no qualifiers; otherwise the qualifiers are re-encoded to
        // DER and parsed by X509PolicyQualifiers.
        if (_certPolicies.get(nIndex).getPolicyQualifiers() != null) {
            return new X509PolicyQualifiers(_certPolicies.get(nIndex).getPolicyQualifiers().getDEREncoded());
        }
        return null;
    }
}
