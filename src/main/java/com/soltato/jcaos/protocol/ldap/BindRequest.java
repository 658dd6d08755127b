/*
 * Encodes the body of an LDAP BindRequest: the version INTEGER, the name as a UTF-8 OCTET STRING
 * and the simple password under context tag 0, concatenated and wrapped in identifier 96. A null
 * name or authentication becomes an empty octet string.
 */
package com.soltato.jcaos.protocol.ldap;

import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.asn1.DERUnknownTag;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.encoders.UTF8;

import java.io.IOException;

public class BindRequest
{
    public static DERObject encode(int version,
                            String name,
                            String authentication
                            ) throws IOException
    {
        byte[] versionSet, nameSet, authenticationSet;
        byte[] objectNameSet, tempSet;

        // Making a version set
        versionSet = new DERInteger(version).getEncoded();

        // Making a object name set
        byte[] nameTmp = new byte[0];
        if (name != null) nameTmp = UTF8.encode(name);
        nameSet = new DEROctetString(nameTmp).getDEREncoded();
        objectNameSet = ByteUtil.concat(versionSet, nameSet);

        // Making a authentication set
        byte[] tmpAuth = new byte[0];
        // Unlike the name, the password bytes use the platform default charset.
        if (authentication != null) tmpAuth = authentication.getBytes();
        // Context tag 0 is the simple authentication choice.
        authenticationSet = new DERTaggedObject(false, 0,
            new DEROctetString(tmpAuth)).getEncoded();

        // Combination of version, name and authentication
        tempSet = ByteUtil.concat(objectNameSet, authenticationSet);

        // [APPLICATION 0] constructed
        return new DERUnknownTag(96, tempSet);
    }
}
