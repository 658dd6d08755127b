/*
 * Builds and parses a DER sequence of three elements: a bind-request input, an algorithm
 * identifier and a signature bit string. Both constructors end in construct, which appends those
 * elements to this sequence from the public fields. The byte-array constructor first fills the
 * fields through doDecode. Algorithm names become object identifiers through OID.getAlgOid when
 * encoding and are turned back into names through OID.getAlgName when decoding, so only names
 * known to that mapping round-trip.
 */
package com.ellazo.ucpid.opp.asn1;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DERBitString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.ellazo.ucpid.exception.ASN1Exception;

import java.io.ByteArrayInputStream;

public final class BindRequest extends DERSequence {
    
    /**
     * Held as an algorithm name rather than an OID string; it is converted in both directions
     * through OID.
     */
    public String algorithm = null;
    public byte[] signature = null;
    
    public BindRequestInput bindRequestInput;
    
    /**
     * Runtime class name, used as the message argument of every ASN1Exception raised here.
     */
    public String className = null;

    /**
     * BindRequest (= { bindRequestInput, algorithm, signature })
     *   BindRequestInput ::= {bindCertificate}
     */
    public BindRequest(BindRequestInput _bindRequestInput, String _algorithm, byte[] _signature) {
        
        className = this.getClass().getName();
        
        bindRequestInput = _bindRequestInput;
        algorithm = _algorithm;
        signature = _signature;
        // construct reads the three fields, so they must all be assigned before it runs.
        construct();
    
    }
    
    /**
     * byte[] 데이타를 복원하는 용도로 사용할 때 사용한다.
     * 
     * @param _bindRequest   BindRequest 실제 데이타 
     * @throws ASN1Exception
     */
    public BindRequest(byte[] _bindRequest) throws ASN1Exception { 
        
        className = this.getClass().getName();
        
        doDecode(_bindRequest);
    
    }
    
    private void construct() { 
        
        // The order of these addObject calls fixes the positions that doDecode reads back by
        // index.
        addObject(bindRequestInput);
        
        addObject(new AlgorithmIdentifier(OID.getAlgOid(algorithm)));
        addObject(new DERBitString(signature));
    
    }
    
    /**
     * ASN1 객체에 내용을 Setting 한다.
     * @param _bindRequest
     * @throws ASN1Exception
     */
    public void doDecode(byte[] _bindRequest) throws ASN1Exception {

        ASN1InputStream ds = null;
    
        try {
            
            ds = new ASN1InputStream(new ByteArrayInputStream(_bindRequest));
            
            ASN1Sequence s = (ASN1Sequence)ds.readObject();
            // A null result means the input held no object at all.
            if (s == null) throw new ASN1Exception(20, new Object[] { className });
            if (s.size() != 2) throw new ASN1Exception(20, new Object[] { className, 2 });
            
            bindRequestInput = new BindRequestInput(s.getObjectAt(0).getDERObject().getEncoded());
            algorithm = OID.getAlgName(((AlgorithmIdentifier)(s.getObjectAt(1))).getObjectId().getId());
            signature = ((DERBitString)s.getObjectAt(2)).getBytes();

            // Re-encodes the decoded fields into this object, so it serializes the same way as one
            // built from fields.
            construct();    
        }
        catch (Exception _e) {
            // Every failure is rewrapped as code 22 with the cause attached, including the
            // ASN1Exceptions thrown just above and any ClassCastException.
            throw new ASN1Exception(22, new Object[] { className }, _e);
        }
        finally {
            // Close failures are only printed, so they never replace the result or the exception
            // already in flight.
            if (ds != null) {
                try { ds.close(); } 
                catch (Exception _e) {
                    _e.printStackTrace();
                }
            }
        }
        
    }

}
