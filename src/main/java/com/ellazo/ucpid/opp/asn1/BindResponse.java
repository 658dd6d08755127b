/*
 * Encodes and decodes the reply to a bind, made of a status integer, an operator string, an
 * encrypted symmetric key and optional symmetric and asymmetric algorithm names. construct writes
 * the fields in that order and appends each algorithm as a bare object identifier only when its
 * name is non-null. doDecode reads the first three elements by position and treats each later
 * element as a context-tagged sequence: tag 0 carries the symmetric algorithm and tag 1 the
 * asymmetric one. It then re-encodes the decoded fields into this object. Algorithm names pass
 * through OID in both directions.
 */
package com.ellazo.ucpid.opp.asn1;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DERBitString;
import com.ellazo.security.asn1.DERInteger;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.security.asn1.DERUTF8String;
import com.ellazo.security.util.OID;
import com.ellazo.ucpid.exception.ASN1Exception;

import java.io.ByteArrayInputStream;

public final class BindResponse extends DERSequence {

    /**
     * Decoding narrows the DER integer with BigInteger.intValue, so a value beyond the int range
     * keeps only its low 32 bits.
     */
    public int status;
    public String operator;
    /**
     * Carried as a DER bit string; the getter hands out this same array.
     */
    public byte[] encSymmKey;
    public String symmAlg;
    public String asymmAlg;

    public String className;
    
    public BindResponse(int _status, String _operator, byte[] _encSymmKey, 
            String _symmAlg, String _asymmALg) throws ASN1Exception {

        operator = null;
        encSymmKey = null;
        symmAlg = null;
        asymmAlg = null;
        className = null;
        
        className = getClass().getName();
        
        status = _status;
        operator = _operator;
        encSymmKey = _encSymmKey;
        symmAlg = _symmAlg;
        asymmAlg = _asymmALg;
        construct();
    
    }
    
    public BindResponse(byte[] _bindResponse) throws ASN1Exception {
        
        operator = null;
        encSymmKey = null;
        symmAlg = null;
        asymmAlg = null;
        className = null;
        
        className = getClass().getName();
        
        doDecode(_bindResponse);
    
    }
    
    public void construct() {

        addObject(new DERInteger(status));
        addObject(new DERUTF8String(operator));
        addObject(new DERBitString(encSymmKey));
        
        // A null name is simply left out, so the sequence has three, four or five elements. For
        // example, with only asymmAlg set, its OID sits at index 3.
        if (symmAlg != null) addObject(new DERObjectIdentifier(OID.getAlgOid(symmAlg)));
        if (asymmAlg != null) addObject(new DERObjectIdentifier(OID.getAlgOid(asymmAlg)));    
    
    }
    
    public void doDecode(byte[] _bindResponse) throws ASN1Exception {

        ASN1InputStream ds = null;
        
        try {
            
            ds = new ASN1InputStream(new ByteArrayInputStream(_bindResponse));
            ASN1Sequence s = (ASN1Sequence)ds.readObject();
            if (s == null) throw new ASN1Exception(20, new Object[] { className });
            if (s.size() < 2) throw new ASN1Exception(20, new Object[] { className, 2 });
            
            // The first three elements are cast to their expected types; a mismatch throws
            // ClassCastException, which the catch turns into code 22.
            status = ((DERInteger)s.getObjectAt(0).getDERObject()).getValue().intValue();
            operator = ((DERUTF8String)s.getObjectAt(1).getDERObject()).getString();
            encSymmKey = ((DERBitString)s.getObjectAt(2).getDERObject()).getBytes();
            
            int sequenceSize = s.size();
            
            // Elements from index 3 on are optional. For example, a five-element sequence tagged 0
            // then 1 sets both names, while a four-element sequence sets one of them.
            for(int i = 3; i < sequenceSize; i++) {
                // a missing element ends decoding without rebuilding the sequence
                if (s.getObjectAt(i) == null) 
                    return;
                
                DERTaggedObject info = (DERTaggedObject)s.getObjectAt(i);
                
                if (info.getTagNo() == 0) { 
                    // The tagged content must be a sequence whose first element is the algorithm
                    // OID; anything after that first element is ignored.
                    DERSequence derSalg = ((DERSequence)info.getObject().getDERObject());
                    symmAlg = OID.getAlgName(((DERObjectIdentifier)derSalg.getObjectAt(0)).getId());
                }
                else if (info.getTagNo() == 1) { 
                    DERSequence derAalg = ((DERSequence)info.getObject().getDERObject());
                    asymmAlg = OID.getAlgName(((DERObjectIdentifier)derAalg.getObjectAt(0)).getId());
                }
                else {
                    // Any tag other than 0 or 1 stops decoding with code 1006 and the tag number,
                    // and the catch below then rewraps it as code 22.
                    throw new ASN1Exception(1006,
                            new Object[] { className, info.getTagNo() });
                }
    
            }    
            
            // Rebuilds this sequence from the decoded fields, so the tagged algorithm elements
            // come out as bare OIDs.
            construct();
    
        }
        catch(Exception _e) {
            throw new ASN1Exception(22, new Object[] { className }, _e);
        }
        finally  {
            if (ds != null) {
                try { ds.close(); } 
                catch (Exception _e) {
                    _e.printStackTrace();
                }
            }
        }
        
    }
    
    public int getStatus() {

        return status;
    
    }
    
    public String getOperator() {

        return operator;
    
    }
    
    public byte[] getEncSymmKey() {

        return encSymmKey;
    
    }
    
    public String getSymmAlgorithm() {     

        return symmAlg;
    
    }
    
    public String getAsymmAlgorithm() {    

        return asymmAlg;
    
    }

}
