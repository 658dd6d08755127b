/*
 * Base for values held as raw contents octets and encoded under the OCTET STRING tag 0x04;
 * getInstance unwraps tagged objects until it reaches one.
 */
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ASN1OctetString extends DERObject {

    public byte[] string;

    public ASN1OctetString(byte[] string) {
        this.string = string;
    }

    public ASN1OctetString(DEREncodable obj) {
        // Stores the DER encoding of the given object as the octets.
        this.string = obj.getDERObject().getDEREncoded();
    }

    public static ASN1OctetString getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1OctetString) {
            return (ASN1OctetString) obj;
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /**
     * The explicit flag is ignored; the inner object is unwrapped either way.
     */
    public static ASN1OctetString getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    public byte[] getOctets() {
        return string;
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        writeObject(out, 0x04, string);
    }

    public String toString() {
        // Prints the octets as # followed by lowercase hex.
        return "#" + org.bouncycastle.util.encoders.Hex.toHexString(string);
    }
}
