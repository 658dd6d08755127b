/*
 * Holds a PrintableString value as a Java string. It decodes the contents and encodes them with
 * US-ASCII under universal tag 0x13.
 */
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DERPrintableString extends DERObject {

    public String string;

    public DERPrintableString(String string) {
        this.string = string;
    }

    public DERPrintableString(byte[] contents) {
        // Bytes above 0x7F have no ASCII meaning and decode as the replacement character U+FFFD.
        this.string = new String(contents, java.nio.charset.StandardCharsets.US_ASCII);
    }

    public static DERPrintableString getInstance(Object obj) {
        if (obj == null || obj instanceof DERPrintableString) {
            return (DERPrintableString) obj;
        }
        // An octet string here is taken as the raw contents of the value.
        if (obj instanceof ASN1OctetString) {
            return new DERPrintableString(((ASN1OctetString) obj).getOctets());
        }
        // Tagged objects are unwrapped recursively. The overload below does not use its explicit
        // flag.
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERPrintableString getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    public String getString() {
        return string;
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        // Characters outside ASCII are written as '?', so such strings do not survive a round
        // trip.
        writeObject(out, 0x13, string.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    public String toString() {
        return string;
    }
}
