/*
 * Encodes the body of an LDAP SearchRequest by DER-encoding each field on its own, concatenating
 * them in the order of the SEQUENCE shown below and wrapping the result in identifier 99. Only
 * presence filters of the form attr=* are accepted, and exactly one attribute is requested.
 */
package com.soltato.jcaos.protocol.ldap;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.DERBoolean;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUnknownTag;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.encoders.UTF8;

public class SearchRequest
{
    public static DERObject encode(String mObject,
                               int scope, int derefAliases,
                               int sizeLimit, 
                               int timeLimit,
                               boolean typesOnly,
                               String filter, String attribute) throws Exception
    {
        /*
        * LDAP Search Request
         SearchRequest ::= [APPLICATION 3] SEQUENCE {
            baseObject      LDAPDN,
            scope           ENUMERATED {
                 baseObject              (0),
                 singleLevel             (1),
                 wholeSubtree            (2)
                 },
            derefAliases    ENUMERATED {
                 neverDerefAliases       (0),
                 derefInSearching        (1),
                 derefFindingBaseObj     (2),
                 derefAlways             (3)
                 },
            sizeLimit       INTEGER (0 ..  maxInt),
            timeLimit       INTEGER (0 ..  maxInt),
            typesOnly       BOOLEAN,
            filter          Filter,
            attributes      AttributeDescriptionList
         }
        */

        byte[] soBaseObject    = new DEROctetString(UTF8.encode(mObject)).getEncoded();
        byte[] soScope         = new DEREnumerated(scope).getEncoded();
        byte[] soDerefAliases  = new DEREnumerated(derefAliases).getEncoded();
        // A limit of 0, as LDAP.search passes for both limits, sets no client-side limit.
        byte[] soSizeLimit     = new DERInteger(sizeLimit).getEncoded();
        byte[] soTimeLimit     = new DERInteger(timeLimit).getEncoded();
        byte[] soTypesOnly     = new DERBoolean(typesOnly).getEncoded();
        byte[] soFilter        = null;
        byte[] soAttributes    = null;

        // Filter (only "attr=*" presence filters are supported)
        if (!filter.endsWith("=*")) throw new Exception(Resource.getErrMsg("err.not.support.filter"));

        // Strips the trailing "=*", e.g. "objectclass=*" becomes "objectclass", which is then sent
        // as the attribute type of a present filter.
        filter = filter.substring(0, filter.length()-2);
        // Context tag 7 is the Filter choice for presence; it is applied to these bytes when the
        // fields are joined below.
        soFilter = UTF8.encode(filter);

        // Attribute
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The single requested attribute uses the platform default charset, unlike the UTF-8 base
        // object; a null attribute fails here.
        v.add(new DEROctetString(attribute.getBytes()));
        // The nested concatenations below must keep the schema's field order, since a SEQUENCE is
        // read by position.
        soAttributes = new DERSequence(v).getEncoded();

        //RequestData
        byte[] soRequestData =
            ByteUtil.concat(soBaseObject,
                        ByteUtil.concat(soScope,
                            ByteUtil.concat(soDerefAliases,
                                 ByteUtil.concat(soSizeLimit,
                                     ByteUtil.concat(soTimeLimit,
                                         ByteUtil.concat(soTypesOnly,
                                             ByteUtil.concat(
                                                new DERTaggedObject(false, 7,
                                                    new DEROctetString(soFilter)).getEncoded(),
                                                soAttributes
                                                 )))))));
        
        
        // [APPLICATION 3] constructed
        return new DERUnknownTag(99, soRequestData);
    }
    
}
