package com.ellazo.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A universal type that this package has no class for, kept as tag and contents.
 */
public class DERUnknownTag extends ASN1Object {

    public int tag;
    public byte[] data;

    public DERUnknownTag(int tag, byte[] data) {
        this.tag = tag;
        this.data = data;
    }

    public int getTag() {
        return tag;
    }

    public byte[] getData() {
        return data;
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        writeObject(out, tag, data);
    }
}
