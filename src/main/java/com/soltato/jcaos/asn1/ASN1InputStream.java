/*
 * Wraps a BouncyCastle ASN.1 reader over the same input stream and maps each parsed primitive into
 * this package's DER classes through the recursive convert, which rebuilds sequences and sets
 * element by element. Tagged values are sorted out by the constructed bit of their encoding, and
 * times and unrecognised types are rebuilt from their raw contents octets through stripHeader.
 * readObject returns null once the input has no more objects.
 */
package com.soltato.jcaos.asn1;

import org.bouncycastle.asn1.ASN1BMPString;
import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Boolean;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1IA5String;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Null;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1PrintableString;
import org.bouncycastle.asn1.ASN1T61String;
import org.bouncycastle.asn1.ASN1UTCTime;
import org.bouncycastle.asn1.ASN1UTF8String;
import org.bouncycastle.asn1.BERTags;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads BER/DER encoded objects one after another (BouncyCastle does the parsing) and returns
 * them as this package's types. A constructed context tag holding one object is read as an
 * explicit tag; other context tags are read as implicit ones whose content is a sequence
 * (constructed) or an octet string (primitive).
 */
public class ASN1InputStream extends FilterInputStream {

    /**
     * Given the same underlying stream as the superclass, so readObject consumes bytes from it
     * directly.
     */
    public org.bouncycastle.asn1.ASN1InputStream in;

    public ASN1InputStream(InputStream is) {
        super(is);
        in = new org.bouncycastle.asn1.ASN1InputStream(is);
    }

    public ASN1InputStream(byte[] input) {
        this(new ByteArrayInputStream(input));
    }

    public DERObject readObject() throws IOException {
        ASN1Primitive p = in.readObject();
        // A null from the parser, at end of input, is passed on instead of converted.
        return p == null ? null : convert(p);
    }

    public static DERObject convert(ASN1Primitive p) throws IOException {
        if (p instanceof org.bouncycastle.asn1.ASN1Sequence) {
            DERSequence seq = new DERSequence();
            // Converts each element recursively and keeps the parsed order.
            for (org.bouncycastle.asn1.ASN1Encodable e : (org.bouncycastle.asn1.ASN1Sequence) p) {
                seq.addObject(convert(e.toASN1Primitive()));
            }
            return seq;
        }
        if (p instanceof org.bouncycastle.asn1.ASN1Set) {
            DERSet set = new DERSet();
            // Elements keep their parsed order here; DER sorting happens only when ASN1Set encodes
            // them again.
            for (org.bouncycastle.asn1.ASN1Encodable e : (org.bouncycastle.asn1.ASN1Set) p) {
                set.addObject(convert(e.toASN1Primitive()));
            }
            return set;
        }
        if (p instanceof org.bouncycastle.asn1.ASN1TaggedObject) {
            org.bouncycastle.asn1.ASN1TaggedObject t = (org.bouncycastle.asn1.ASN1TaggedObject) p;
            byte[] enc = t.getEncoded();
            // Bit 0x20 of the first identifier byte is the constructed flag: 0xA1 is constructed
            // context tag 1, 0x81 is primitive context tag 1.
            boolean constructed = (enc[0] & 0x20) != 0;
            if (t.getTagClass() == BERTags.APPLICATION) {
                byte[] contents = constructed
                        ? org.bouncycastle.asn1.ASN1Sequence.getInstance(t, false).getEncoded()
                        : org.bouncycastle.asn1.ASN1OctetString.getInstance(t, false).getOctets();
                // Re-encoding the implicit sequence adds its own 0x30 header, so stripHeader drops
                // it to leave only the contents octets.
                if (constructed) {
                    contents = stripHeader(contents);
                }
                return new DERApplicationSpecific(constructed, t.getTagNo(), contents);
            }
            // A primitive context tag becomes an implicit tag over an octet string holding its raw
            // contents, for the caller's getInstance to reinterpret.
            if (!constructed) {
                return new DERTaggedObject(false, t.getTagNo(),
                        new DEROctetString(org.bouncycastle.asn1.ASN1OctetString.getInstance(t, false).getOctets()));
            }
            org.bouncycastle.asn1.ASN1Sequence content = org.bouncycastle.asn1.ASN1Sequence.getInstance(t, false);
            if (content.size() == 1) {
                return new DERTaggedObject(true, t.getTagNo(), convert(content.getObjectAt(0).toASN1Primitive()));
            }
            // Zero or several inner objects become an implicit tag over a sequence of them.
            DERSequence seq = new DERSequence();
            for (org.bouncycastle.asn1.ASN1Encodable e : content) {
                seq.addObject(convert(e.toASN1Primitive()));
            }
            return new DERTaggedObject(false, t.getTagNo(), seq);
        }
        if (p instanceof ASN1Integer) {
            return new DERInteger(((ASN1Integer) p).getValue());
        }
        if (p instanceof ASN1Enumerated) {
            return new DEREnumerated(((ASN1Enumerated) p).getValue());
        }
        if (p instanceof ASN1ObjectIdentifier) {
            return new DERObjectIdentifier(((ASN1ObjectIdentifier) p).getId());
        }
        if (p instanceof org.bouncycastle.asn1.ASN1OctetString) {
            return new DEROctetString(((org.bouncycastle.asn1.ASN1OctetString) p).getOctets());
        }
        if (p instanceof ASN1BitString) {
            ASN1BitString b = (ASN1BitString) p;
            return new DERBitString(b.getBytes(), b.getPadBits());
        }
        if (p instanceof ASN1Boolean) {
            // Returns the shared constants, so no new DERBoolean is created.
            return ((ASN1Boolean) p).isTrue() ? DERBoolean.TRUE : DERBoolean.FALSE;
        }
        if (p instanceof ASN1Null) {
            return new DERNull();
        }
        if (p instanceof ASN1PrintableString) {
            return new DERPrintableString(((ASN1PrintableString) p).getString());
        }
        if (p instanceof ASN1IA5String) {
            return new DERIA5String(((ASN1IA5String) p).getString());
        }
        if (p instanceof ASN1UTF8String) {
            return new DERUTF8String(((ASN1UTF8String) p).getString());
        }
        if (p instanceof ASN1BMPString) {
            return new DERBMPString(((ASN1BMPString) p).getString());
        }
        if (p instanceof ASN1T61String) {
            return new DERT61String(((ASN1T61String) p).getOctets());
        }
        if (p instanceof ASN1UTCTime) {
            // The text comes from the raw contents octets, so it re-encodes exactly as read.
            return new DERUTCTime(((ASN1UTCTime) p).getTime().length() == 0 ? "" : new String(stripHeader(p.getEncoded()), "US-ASCII"));
        }
        if (p instanceof ASN1GeneralizedTime) {
            // The raw contents octets become the time text unchanged.
            return new DERGeneralizedTime(new String(stripHeader(p.getEncoded()), "US-ASCII"));
        }
        byte[] enc = p.getEncoded();
        // Any other type keeps its first identifier byte as an int from 0 to 255 plus its contents
        // octets.
        return new DERUnknownTag(enc[0] & 0xff, stripHeader(enc));
    }

    /**
     * The contents octets of a single-byte-tag, definite-length encoding.
     */
    public static byte[] stripHeader(byte[] enc) {
        // Starts after the single tag byte; 30 03 02 01 05 gives length 3 and contents 02 01 05.
        int pos = 1;
        int len = enc[pos++] & 0xff;
        // Long form: the low seven bits count the big-endian length bytes that follow, so 82 01 00
        // means 256 contents octets.
        if (len > 127) {
            int n = len & 0x7f;
            len = 0;
            for (int i = 0; i < n; i++) len = (len << 8) | (enc[pos++] & 0xff);
        }
        byte[] out = new byte[len];
        System.arraycopy(enc, pos, out, 0, len);
        return out;
    }
}
