/*
 * Wraps a DER-encoded CMS SignerIdentifier, keeping both the given bytes and a parsed form. The
 * issuer and serial accessors answer only for the IssuerAndSerialNumber form, and the key
 * identifier accessor only for the OCTET STRING form; each returns null otherwise.
 */
package com.soltato.jcaos.cms;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.x509.X500Principal;
import java.math.BigInteger;

import java.io.IOException;

public class SignerIdentifier {
    public byte[] _encodedSignerIdentifier;
    public com.soltato.jcaos.asn1.cms.SignerIdentifier _signerIdentifier = null;

    /**
     * Parsing happens once here; malformed input surfaces as an exception from the constructor.
     */
    public SignerIdentifier(byte[] encodedSignerIdentifier) throws IOException {
        _encodedSignerIdentifier = encodedSignerIdentifier;

        _signerIdentifier = com.soltato.jcaos.asn1.cms.SignerIdentifier.getInstance(
                (new ASN1InputStream(encodedSignerIdentifier)).readObject());
    }

    /**
     * Returns the array given to the constructor, not a fresh encoding of the parsed form.
     */
    public byte[] getEncoded() {
        return _encodedSignerIdentifier;
    }

    public X500Principal getIssuer() throws ParsingException, IOException {
        if (_signerIdentifier.getSignerId() instanceof IssuerAndSerialNumber){
            return X500Principal.getInstance(((IssuerAndSerialNumber)_signerIdentifier.getSignerId()).getIssuer());
        } else {
            return null;
        }
    }

    public BigInteger getSerialNum() {
        if (_signerIdentifier.getSignerId() instanceof IssuerAndSerialNumber){
            return ((IssuerAndSerialNumber)_signerIdentifier.getSignerId()).getSerialNumber().getValue();
        } else {
            return null;
        }
    }

    public byte[] getSubjectKeyIdentifier() {
        if (_signerIdentifier.getSignerId() instanceof DEROctetString){
            return ((DEROctetString)_signerIdentifier.getSignerId()).getOctets();
        } else {
            return null;
        }
    }
}
