/*
 * Holds an issued one-time code result: issue id, validity in seconds and a barcode string. Gson,
 * the convenience constructor or a Parcel can fill it. writeToParcel and the Parcel constructor
 * share the long, int, string order, and restoration runs through OtcResultCreator. toString pairs
 * each field with a label derived at runtime from seed-based keys, then appends a derived suffix.
 */
package com.milevo.payapp.model.mealticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ByteUtils2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OtcResultCreator;
import app.ui.PayloadParser;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class MergeMealTicketOtcResult implements Parcelable {

    @SerializedName("issueId")
    public long mIssueId;

    @SerializedName("validSecond")
    public int mValidSecond;

    @SerializedName("barcode")
    public String mBarcode;

    public MergeMealTicketOtcResult() {

    }

    /**
     * issueId arrives as an int and is widened into the long field, so ids beyond the int range
     * cannot be passed through this constructor.
     */
    public MergeMealTicketOtcResult(int issueId, int validSecond, String barcodeString) {
        mIssueId = issueId;
        mValidSecond = validSecond;
        mBarcode = barcodeString;
    }

    public MergeMealTicketOtcResult(Parcel in) {
        // Reads must match writeToParcel's order: the long id, the int seconds, then the barcode.
        mIssueId = in.readLong();
        mValidSecond = in.readInt();
        mBarcode = in.readString();
    }

    public long getIssueId() {
        return mIssueId;
    }

    public void setIssueId(long issueId) {
        this.mIssueId = issueId;
    }

    public void setValidSecond(int validSecond) {
        this.mValidSecond = validSecond;
    }

    public String getBarcode() {
        return mBarcode;
    }

    public void setBarcode(String barcode) {
        this.mBarcode = barcode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mIssueId);
        dest.writeInt(mValidSecond);
        dest.writeString(mBarcode);
    }

    public static final Parcelable.Creator<MergeMealTicketOtcResult> CREATOR = new OtcResultCreator();

    @Override
    public String toString() {
        // labels are decoded at runtime
        int mersenneSeed;
        String issueIdLabel = ByteUtils2.decode("", (short) (MersenneRandom.seed() ^ 0xffff95d5),
                (short) (((mersenneSeed = MersenneRandom.seed()) | 0xffff971a) & (~mersenneSeed | ~-26854)));
        int randomSeed = RandomGenerator.seed();
        // This uses the same pattern as elsewhere: (s | K) & (~s | ~K) equals s XOR 0x3d0b
        // (15627), cut to 16 bits.
        short key = (short) ((randomSeed | 0x3d0b) & (~randomSeed | ~15627));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            // (~length & key | ~key & length) is length XOR key, so each position subtracts a
            // different amount, e.g. index 1 with key 0x3d0b subtracts 0x3d0a.
            codePoints[length] = strategy.fromValue(strategy.toValue(codePoint) - (~length & key | ~key & length));
            length++;
        }
        String validSecondLabel = new String(codePoints, 0, length);
        short barcodeKey = (short) (SeedProviderT.seed() ^ 0xffffe477);
        int providerSeed = SeedProviderT.seed();
        String barcodeLabel = PayloadParser.decode("", barcodeKey,
                (short) (~-4316 & providerSeed | ~providerSeed & ~0x10db));
        String suffix = KeyTable.decode("", (short) (ReflectionHelper.seed() ^ 0xffff8534));
        // Each label comes directly before its value, in declaration order, with the suffix
        // closing the string.
        return issueIdLabel + mIssueId

               + validSecondLabel + mValidSecond

               + barcodeLabel + mBarcode

               + suffix;
    }
}
