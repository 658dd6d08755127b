/*
 * Keeps an APPLICATION-class value as raw contents octets and writes them under class bits 0x40,
 * adding 0x20 when marked constructed; getObject parses the contents back into one object only
 * when asked.
 */
package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An APPLICATION tagged value, kept as tag number and contents octets.
 */
public class DERApplicationSpecific extends ASN1Object {

    public int tag;
    public boolean constructed;
    public byte[] octets;

    public DERApplicationSpecific(int tag, byte[] octets) {
        this(false, tag, octets);
    }

    public DERApplicationSpecific(boolean constructed, int tag, byte[] octets) {
        this.constructed = constructed;
        this.tag = tag;
        this.octets = octets;
    }

    public DERApplicationSpecific(int tag, DEREncodable obj) {
        // Wrapping an object marks the value constructed and stores the object's getDEREncoded()
        // bytes as the contents.
        this(true, tag, obj.getDERObject().getDEREncoded());
    }

    public int getApplicationTag() {
        return tag;
    }

    public boolean isConstructed() {
        return constructed;
    }

    public byte[] getContents() {
        return octets;
    }

    /**
     * The contents read as one encoded object.
     */
    public DERObject getObject() throws IOException {
        return new ASN1InputStream(octets).readObject();
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        // Example: primitive tag 1 with contents 05 writes 41 01 05; tag numbers from 31 up use
        // the multi-byte tag form.
        writeObject(out, 0x40 | (constructed ? 0x20 : 0), tag, octets);
    }
}
