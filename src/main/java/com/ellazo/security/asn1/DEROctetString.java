/*
 * Narrows any octet string to this DER class: getInstance returns a DEROctetString as it is and
 * copies the octets of any other ASN1OctetString kind into a new one, while the tagged overload
 * ignores its explicit flag and converts the inner value.
 */
package com.ellazo.security.asn1;

public class DEROctetString extends ASN1OctetString {

    public DEROctetString(byte[] string) {
        super(string);
    }

    public DEROctetString(DEREncodable obj) {
        super(obj);
    }

    public static DEROctetString getInstance(Object obj) {
        ASN1OctetString s = ASN1OctetString.getInstance(obj);
        if (s == null || s instanceof DEROctetString) {
            return (DEROctetString) s;
        }
        return new DEROctetString(s.getOctets());
    }

    public static DEROctetString getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }
}
