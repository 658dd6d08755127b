package com.ellazo.security.asn1;

/**
 * A SET read from or written to a BER stream; encoded here in DER form.
 */
public class BERSet extends DERSet {

    public BERSet() {
    }

    public BERSet(DEREncodable obj) {
        super(obj);
    }

    public BERSet(DEREncodableVector v) {
        super(v);
    }
}
