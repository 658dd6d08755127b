/*
 * Holds a UTCTime as text and writes that text as ASCII under universal tag 0x17. The Date
 * constructor formats the text, and getDate and getAdjustedDate parse it back through Bouncy
 * Castle's ASN1UTCTime.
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

public class DERUTCTime extends DERObject {

    public String time;

    public DERUTCTime(String time) {
        this.time = time;
    }

    public DERUTCTime(Date time) {
        // The pattern gives 13 characters: two digits each for year, month, day, hour, minute and
        // second, then Z. Locale.US keeps the digits ASCII.
        SimpleDateFormat f = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US);
        // A zero-offset zone makes the digits UTC whatever the JVM's default zone is, which
        // matches the trailing Z.
        f.setTimeZone(new SimpleTimeZone(0, "Z"));
        this.time = f.format(time);
    }

    public DERUTCTime(byte[] contents) {
        this.time = new String(contents, StandardCharsets.US_ASCII);
    }

    public static DERUTCTime getInstance(Object obj) {
        if (obj == null || obj instanceof DERUTCTime) {
            return (DERUTCTime) obj;
        }
        if (obj instanceof ASN1OctetString) {
            return new DERUTCTime(((ASN1OctetString) obj).getOctets());
        }
        if (obj instanceof ASN1TaggedObject) {
            return getInstance(((ASN1TaggedObject) obj).getObject());
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static DERUTCTime getInstance(ASN1TaggedObject obj, boolean explicit) {
        return getInstance(obj.getObject());
    }

    public String getTime() {
        return time;
    }

    public Date getDate() throws ParseException {
        // Both getters return the same result. Bouncy Castle's adjusted date widens the two-digit
        // year to a full year.
        return new org.bouncycastle.asn1.ASN1UTCTime(time).getAdjustedDate();
    }

    public Date getAdjustedDate() throws ParseException {
        return new org.bouncycastle.asn1.ASN1UTCTime(time).getAdjustedDate();
    }

    public void encode(ByteArrayOutputStream out) throws IOException {
        // The stored text is written unchanged, so text given to the String constructor is never
        // checked against the format.
        writeObject(out, 0x17, time.getBytes(StandardCharsets.US_ASCII));
    }

    public String toString() {
        return time;
    }
}
