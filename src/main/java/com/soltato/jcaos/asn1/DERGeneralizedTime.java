/*
 * GeneralizedTime value kept as its ASCII text and encoded under tag 0x18. The Date constructor
 * formats whole seconds in UTC with a trailing Z, and getDate parses the text through BouncyCastle
 * on every call.
 */
package com.soltato.jcaos.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class DERGeneralizedTime extends DERObject {

    public String time;

    public DERGeneralizedTime(String time) {
        this.time = time;
    }

    public DERGeneralizedTime(Date time) {
        // Yields fourteen digits from year down to second, then Z; milliseconds are dropped.
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss'Z'", Locale.US);
        // A zero-offset zone, so the local time zone never shifts the text.
        f.setTimeZone(new SimpleTimeZone(0, "Z"));
        this.time = f.format(time);
    }

    public DERGeneralizedTime(byte[] contents) {
        // Contents octets become the text as ASCII, with no format check until getDate.
        this.time = new String(contents, StandardCharsets.US_ASCII);
    }

    public static DERGeneralizedTime getInstance(Object obj) {
        if (obj == null || obj instanceof DERGeneralizedTime) {
            return (DERGeneralizedTime) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERGeneralizedTime(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERGeneralizedTime getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    public String getTime() {
        return time;
    }

    public Date getDate() throws ParseException {
        // The text is reparsed on each call, so format errors appear here and not at construction.
        return new org.bouncycastle.asn1.ASN1GeneralizedTime(time).getDate();
    }

    public Date getAdjustedDate() throws ParseException {
        return new org.bouncycastle.asn1.ASN1GeneralizedTime(time).getDate();
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        writeObject(out, 0x18, time.getBytes(StandardCharsets.US_ASCII));
    }

    public String toString() {
        return time;
    }
}
