/*
 * Wraps one GeneralName and turns it into a type code and a readable string. getType returns the
 * choice tag, and getStringName switches on it to pick a decoder. One specific other-name type id
 * is decoded as identify data; other other-names are shown as their type id followed by the hex
 * value. The X.400, EDI party and IP address forms, and any unknown tag, are rejected.
 */
package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERIA5String;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.encoders.Hex;
import com.soltato.jcaos.vid.VIDIdentifyData;

import java.io.IOException;

/**
 * X509 GeneralName Object
 * <p/>   
 * 
 */
public class X509GeneralName {
    public GeneralName _generalName;
    /**
     * Constants equal the GeneralName CHOICE tags 0 to 8 in their standard order, so they can be
     * compared directly with getType().
     */
    public static final int TYPE_OTHER_NAME = 0;
    public static final int TYPE_RFC822_NAME = 1;
    public static final int TYPE_DNS_NAME = 2;
    public static final int TYPE_X400_ADDRESS = 3;
    public static final int TYPE_DIRECTORY_NAME = 4;
    public static final int TYPE_EDI_PARTY_NAME = 5;
    public static final int TYPE_UNIFORM_RESOURCE_IDENTIFIER = 6;
    public static final int TYPE_IP_ADDRESS = 7;
    public static final int TYPE_REGISTERED_ID = 8;

    public X509GeneralName(GeneralName gn) {
        _generalName = gn;
    }

    public static X509GeneralName getInstance(byte[] oct) throws IOException {
        return new X509GeneralName(GeneralName
                .getInstance(new ASN1InputStream(oct).readObject()));
    }

    public int getType() {
        return _generalName.getTag();
    }

    public String getStringName() throws ParsingException, IOException {
        String name = null;
        // The three IA5String forms share one branch. Every case not listed, including tags above
        // 8, falls to default and throws.
        switch (getType()) {
            case TYPE_RFC822_NAME:
            case TYPE_DNS_NAME:
            case TYPE_UNIFORM_RESOURCE_IDENTIFIER:
                name = DERIA5String.getInstance(_generalName.getName())
                        .getString();
                break;
            case TYPE_OTHER_NAME:
                // The name is re-encoded to DER and parsed as an X509OtherName so that its type id
                // and value can be read.
                X509OtherName n = new X509OtherName(_generalName.getName().getDERObject().getDEREncoded());

                if (n.getTypeId().equals("1.2.410.200004.10.1.1")) {
                    VIDIdentifyData idd = VIDIdentifyData.getInstance(n.getValue());
                    // For example, identify data without a hash algorithm yields just
                    // "identifyData : realName=" plus the name. When a hash algorithm is present,
                    // ", vid(alg)=" and the hex virtual ID are appended.
                    name = "identifyData : realName=" + idd.getRealName();

                    if (idd.getHashAlg() != null) {
                        name += ", vid(" + idd.getHashAlg() + ")="
                                + new String(Hex.encode(idd.getVirtualID()));
                    }
                } else {
                    // Any other other-name is shown as its type id, ": ", and the value bytes in
                    // hex.
                    name = n.getTypeId() + ": ";
                    name += new String(Hex.encode(n.getValue()));
                }
                break;
            case TYPE_DIRECTORY_NAME:
                name = getDirectoryName().getName();
                break;
            case TYPE_REGISTERED_ID:
                name = DERObjectIdentifier.getInstance(
                        _generalName.getName()).getId();
                break;
            case TYPE_X400_ADDRESS:
            case TYPE_EDI_PARTY_NAME:
            case TYPE_IP_ADDRESS:
            default:
                throw new ParsingException(
                        Resource
                                .getErrMsg_NotSupported("X400Address, EDIPartyName, IPAddress"));
        }

        return name;
    }

    public X509OtherName getOtherName() throws IllegalArgumentException,
            IOException {
        // Only an other-name can be converted; every other type raises IllegalArgumentException.
        if (getType() == TYPE_OTHER_NAME) {
            return new X509OtherName(_generalName.getName().getDERObject().getDEREncoded());
        }
        throw new IllegalArgumentException(Resource
                .getErrMsg("err.not.other.name"));
    }

    public X500Principal getDirectoryName() throws ParsingException,
            IOException {
        // Only meaningful when getType() is TYPE_DIRECTORY_NAME, since the name object is cast to
        // Name.
        return X500Principal
                .getInstance((Name) _generalName.getName());
    }

    public String getUniformResourceIdentifier() {
        // Only meaningful for the IA5String forms (URI, DNS, RFC 822). The type is not checked
        // here.
        return DERIA5String.getInstance(_generalName.getName()).getString();
    }

    public byte[] getEncoded() throws IOException {
        return _generalName.getEncoded();
    }
}
