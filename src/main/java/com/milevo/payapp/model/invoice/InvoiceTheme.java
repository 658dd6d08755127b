/*
 * Carries an invoice's branding: an image URL and two color strings that Gson fills from JSON and
 * that round-trip through a Parcel in a fixed order. getBrandColor and getThemeColor turn the
 * stored strings into packed color ints with Color.parseColor. If parsing throws, each getter
 * decodes a log prefix, reports the error through ErrorLogger under a decoded tag, and falls back
 * to a decoded default color string. TAG is decoded once at class load from two seed-derived keys.
 */
package com.milevo.payapp.model.invoice;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ByteUtils2;
import app.ui.ErrorLogger;
import app.ui.InvoiceThemeCreator;
import app.ui.KeyTable;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.SecureSeed;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.CertificateUtil;

public class InvoiceTheme implements Parcelable {
    /**
     * Assigned once, in the static block, by decodePair with two keys taken from separate
     * SeedGenerator.seed() calls.
     */
    public static final String TAG;

    static {
        // the tag is stored encoded and decoded at class load
        int seed = SeedGenerator.seed();
        int seed1 = SeedGenerator.seed();
        TAG = ByteUtils2.decodePair("", (short) (seed ^ 0x4883), (short) (seed1 ^ 0x661a));
    }

    @SerializedName("biImageUrl")
    public String mBiImageUrl;

    @SerializedName("brandColor")
    public String mBrandColor;

    /**
     * Raw color text as received; nothing checks it here, and only the getters below convert it.
     */
    @SerializedName("themeColor")
    public String mThemeColor;

    public InvoiceTheme() {
        ;
    }

    /**
     * Stores the three strings as given; a bad color value only shows up when a getter parses it.
     */
    public InvoiceTheme(String pBiImageUrl, String pBrandColor, String pThemeColor) {
        mBiImageUrl = pBiImageUrl;
        mBrandColor = pBrandColor;
        mThemeColor = pThemeColor;
    }

    /**
     * Reads in the order writeToParcel writes: image URL, brand color, theme color.
     */
    public InvoiceTheme(Parcel pIn) {

        mBiImageUrl = pIn.readString();
        mBrandColor = pIn.readString();
        mThemeColor = pIn.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel pDest, int pFlags) {
        pDest.writeString(mBiImageUrl);
        pDest.writeString(mBrandColor);
        pDest.writeString(mThemeColor);
    }

    public static final Creator<InvoiceTheme> CREATOR = new InvoiceThemeCreator();

    public void setBiImageUrl(String pBiImageUrl) {
        mBiImageUrl = pBiImageUrl;
    }

    public void setBrandColor(String pBrandColor) {
        mBrandColor = pBrandColor;
    }

    public void setThemeColor(String pThemeColor) {
        mThemeColor = pThemeColor;
    }

    public String getBiImageUrl() {
        return mBiImageUrl;
    }

    /**
     * Parses on every call and caches nothing, so a bad value takes the fallback path and logs
     * again each time it is read.
     */
    public int getBrandColor() {
        int brandColor;

        try {
            // Catching Exception rather than one specific type means any failure from parseColor,
            // whatever its cause, takes the fallback path.
            brandColor = Color.parseColor(mBrandColor);
        } catch (Exception e) {
            // decode the log message prefix
            short messageKey = (short) (RandomGenerator.seed() ^ 0xffffcc1b);
            int[] messageCodePoints = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                messageCodePoints[messageLength] = strategy.fromValue(strategy.toValue(codePoint) - (messageKey ^ messageLength));
                messageLength++;
            }
            // The decoded prefix is joined with the exception message; getMessage may return null,
            // which string concatenation renders as the text null.
            String message = new String(messageCodePoints, 0, messageLength) + e.getMessage();
            int seed = SecureSeed.seed();
            // The tag needs two SecureSeed keys: seed is read first, and the second
            // SecureSeed.seed() call inside the argument list supplies the other key.
            ErrorLogger.error(PayloadParser.decodePair("", (short) (seed ^ 0x32bf), (short) (SecureSeed.seed() ^ 0x6187)), message);

            // fall back to the encoded default color
            short colorKey = (short) (PcgRandom.seed() ^ 0xfffffcad);
            int[] colorCodePoints = new int["".length()];
            StringCursor colorCursor = new StringCursor("");
            int colorLength = 0;
            while (colorCursor.hasNext()) {
                int codePoint = colorCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                // The modulo keeps the index inside the table; with a 4-entry table, position 5
                // reuses entry 1.
                short tableKey = ShortTable.values[colorLength % ShortTable.values.length];
                colorCodePoints[colorLength] = strategy.fromValue(strategy.toValue(codePoint) - (tableKey ^ (colorKey + colorLength)));
                colorLength++;
            }
            // This parseColor call sits outside any try, so the decoded default must itself be a
            // parseable color or the exception reaches the caller.
            brandColor = Color.parseColor(new String(colorCodePoints, 0, colorLength));
        }

        return brandColor;
    }

    public int getThemeColor() {
        int themeColor;

        try {
            // Failure handling mirrors getBrandColor, but with different decoders and keys for the
            // message, the tag and the default color.
            themeColor = Color.parseColor(mThemeColor);
        } catch (Exception e) {
            // decode the log message prefix
            short shift = (short) (PcgRandom.seed() ^ 0xfffffbc3);
            short offset = (short) (PcgRandom.seed() ^ 0xfffff343);
            int[] messageCodePoints = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                messageCodePoints[messageLength] = strategy.fromValue((shift + messageLength) + strategy.toValue(codePoint) - offset);
                messageLength++;
            }
            String message = new String(messageCodePoints, 0, messageLength) + e.getMessage();
            // The tag comes from a single KeyTable-derived key through decodeSingle, unlike the
            // two-key decode in getBrandColor.
            ErrorLogger.error(ReflectionHelper.decodeSingle("", (short) (KeyTable.seed() ^ 0x54d2)), message);

            // fall back to the encoded default color
            themeColor = Color.parseColor(CertificateUtil.decodeSingle("g,-./01", (short) (SecureSeed.seed() ^ 0x7293)));
        }

        // Returns either the parsed field value or the decoded fallback; a failure in the fallback
        // parse propagates instead.
        return themeColor;
    }
}
