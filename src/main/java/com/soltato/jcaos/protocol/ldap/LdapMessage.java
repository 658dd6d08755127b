/*
 * Wraps a bind or search operation in the LDAPMessage SEQUENCE of a message ID followed by the
 * operation. The IDs are fixed, 1 for bind and 2 for search, and LdapSocket rejects responses
 * whose ID differs from these numbers, so a change here needs the matching change there.
 */
package com.soltato.jcaos.protocol.ldap;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERSequence;

import java.io.IOException;

public class LdapMessage
{
    
    public static DERObject getBindRequest(int version, String name,
                                           String authentication) throws IOException
    {
        DERInteger msgID;
        DERObject protocolOp;
        ASN1EncodableVector v = new ASN1EncodableVector();
    
        msgID = new DERInteger(1);
        // The operation arrives as a finished DER object, so the application identifier
        // BindRequest gave it is kept inside the sequence.
        protocolOp = BindRequest.encode(version, name, authentication);
        
        v.add(msgID);
        v.add(protocolOp);
        
        return new DERSequence(v);        
    }


    public static DERObject getSearchRequest(String baseObject,
                               int scope, int derefAliases,
                               int sizeLimit, int timeLimit, 
                               boolean typesOnly,
                               String filter, String attribute) throws 
                               Exception, IOException
    {
        DERInteger msgID;
    
        DERObject protocolOp;
        ASN1EncodableVector v = new ASN1EncodableVector();

        msgID = new DERInteger(2);
        protocolOp = SearchRequest.encode(baseObject, scope,
                           derefAliases, sizeLimit,
                           timeLimit, typesOnly,
                           filter, attribute);
        
        v.add(msgID);
        v.add(protocolOp);
        
        return new DERSequence(v);          
    }
}
