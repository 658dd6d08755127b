/*
 * Holds an OBJECT IDENTIFIER as its dotted string and hands validation, parsing and encoding to
 * Bouncy Castle's ASN1ObjectIdentifier. getInstance accepts this type, the raw contents in an
 * octet string, or a tagged wrapper. Equality and hashing use only the dotted string.
 */
package com.soltato.jcaos.asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DERObjectIdentifier extends DERObject {

    public String identifier;

    public DERObjectIdentifier(String identifier) {
        // The Bouncy Castle object is built and then discarded, so that a malformed dotted string
        // fails here with that library's exception.
        new ASN1ObjectIdentifier(identifier);
        this.identifier = identifier;
    }

    /**
     * From the contents octets of an OBJECT IDENTIFIER encoding.
     */
    public DERObjectIdentifier(byte[] contents) {
        // Wraps the bare contents in tag 0x06 and a length, because Bouncy Castle's getInstance
        // parses complete encodings.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeObject(out, 0x06, contents);
        this.identifier = ASN1ObjectIdentifier.getInstance(out.toByteArray()).getId();
    }

    public static DERObjectIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof DERObjectIdentifier) {
            return (DERObjectIdentifier) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERObjectIdentifier(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            // Tagged objects are unwrapped recursively until a supported form is reached.
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERObjectIdentifier getInstance(ASN1TaggedObject obj, boolean explicit) {
        // The explicit flag is not consulted; the inner object goes through the general
        // getInstance.
        return getInstance(obj.getObject());
    }

    public String getId() {
        return identifier;
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        // Writes the complete encoding, tag 0x06 included, as produced by Bouncy Castle.
        out.write(new ASN1ObjectIdentifier(identifier).getEncoded());
    }

    public int hashCode() {
        return identifier.hashCode();
    }

    public boolean equals(Object o) {
        return o instanceof DERObjectIdentifier && identifier.equals(((DERObjectIdentifier) o).identifier);
    }

    public String toString() {
        return identifier;
    }
}
