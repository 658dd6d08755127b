/*
 * Wraps one certificate as a DER sequence whose single element is the certificate's own encoding,
 * parsed back into an ASN1Sequence. The certificate constructor encodes at once. The byte-array
 * constructor runs doDecode, which rebuilds the certificate object from the first element through
 * the certificate factory and then calls construct, so both paths end with the cert field set and
 * the same content appended. BindRequest embeds this object as its first element and decodes it
 * from that element's DER encoding.
 */
package com.ellazo.ucpid.opp.asn1;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;

import java.io.ByteArrayInputStream;

public final class BindRequestInput extends DERSequence {
        
    public SGCertificate cert;
    public String className;


    /**
     *  BindRequestInput ::= {bindCertificate}
     *
     * @param _cert
     */
    public BindRequestInput(SGCertificate _cert) throws Exception {
        
        cert = null;
        className = null;
        
        className = getClass().getName();
        cert = _cert;
        
        construct();
    
    }
    
    public BindRequestInput(byte[] _bindRequestInput) throws ASN1Exception {
        
        cert = null;
        className = null;

        className = getClass().getName();
        
        doDecode(_bindRequestInput);
    
    }
    
    /**
     * Reads the cert field, so cert must be assigned first; a null cert fails inside
     * getASN1Certificate when getEncoded is called on it.
     */
    public void construct() throws Exception {
        
        addObject(getASN1Certificate(cert));
    
    }
    
    /**
     * Returns the stored certificate object itself, either the one passed in or the one rebuilt by
     * doDecode.
     */
    public SGCertificate getCertificate() {
    
        return cert;
    
    }
    
    public void doDecode(byte[] _bindRequestInput) throws ASN1Exception {

        ASN1InputStream ai = null;
        
        try {
            
            ai = new ASN1InputStream(new ByteArrayInputStream(_bindRequestInput));
            
            ASN1Sequence s = (ASN1Sequence)ai.readObject();
            if (s == null) throw new ASN1Exception(20, new Object[] { className });
            if (s.size() != 2) throw new ASN1Exception(20, new Object[] { className, 2 });
            
            // Element 0 must be a DER sequence; its encoding goes to the certificate factory, and
            // any cast or parse error ends in the catch below.
            cert = SGCertificateFactory.getInstance().generateCertificate(
                        ((DERSequence)s.getObjectAt(0)).getEncoded());
            // Re-encodes from the rebuilt certificate rather than reusing the input bytes.
            construct();
    
        }
        catch(Exception _e) {
            // Any failure, including the size checks, surfaces as code 22 with the original
            // exception as cause.
            throw new ASN1Exception(22, new Object[] { className }, _e);
        }
        finally {
            if (ai != null) {
                try { ai.close(); } 
                catch (Exception _e) {
                    _e.printStackTrace();
                }
            }
        }
        
    }
    
    private ASN1Sequence getASN1Certificate(SGCertificate _cert) throws ASN1Exception {
        
        // Round trip: certificate to DER bytes, then bytes to a generic ASN1Sequence that
        // addObject can take.
        return getASN1Certificate(_cert.getEncoded());
    
    }
    
    private ASN1Sequence getASN1Certificate(byte[] _cert) throws ASN1Exception {

        ASN1Sequence seq = null;
        ASN1InputStream ai = null;
        try {
            ai = new ASN1InputStream(new ByteArrayInputStream(_cert));
            seq = (ASN1Sequence)ai.readObject();
        }
        catch(Exception _e) {
            // The original exception is not chained here, so only this message reaches the caller.
            throw new ASN1Exception("decode error");
        }
        finally {
            if (ai != null) {
                try { ai.close(); } 
                catch (Exception _e) {
                    _e.printStackTrace();
                }
            }
        }
        
        // If readObject yields null, null is returned and handed to addObject as is.
        return seq;
    }
    

}
