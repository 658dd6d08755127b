/*
 * Holds one issued PIN with its corporation and product codes. Gson fills it through the
 * serialized names, or it is rebuilt from a Parcel so it can pass between Android components.
 * Parcel reading and writing use one fixed field order. toString places a decoded segment before
 * each field value and one more at the end.
 */
package com.milevo.payapp.menu.allianceproduct.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CertificateUtil;
import app.ui.KeyTable;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.PinNumberCreator;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;
import app.ui.SeedGenerator;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

public class PinNumber implements Parcelable {
    public static final String TAG;

    @SerializedName("issuedPinNo")
    public String issuedPinNo;
    @SerializedName("corporationCode")
    public String corporationCode;
    @SerializedName("productCode")
    public String productCode;

    static {
        int seed = SeedGenerator.value();
        // (seed | X) & (~seed | ~X) equals seed ^ X, and 0xffff9434 has the same bits as -27596,
        // so key is seed XOR that constant, cut to 16 bits.
        short key = (short) ((seed | 0xffff9434) & (~seed | ~-27596));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            // (~index & key | ~key & index) is index ^ key, so the amount taken off each code
            // point changes with its position.
            codes[index] = strategy.fromOffset(strategy.toOffset(c) - (~index & key | ~key & index));
            // (index & 1) + (index | 1) equals index + 1; for index 4 it gives 0 + 5 = 5. index
            // ends as the number of codes written, which is the length new String takes.
            index = (index & 1) + (index | 1);
        }
        TAG = new String(codes, 0, index);
    }

    public PinNumber(Parcel parcel) {
        // These reads must keep the exact order used in writeToParcel; swapping two of them would
        // put the values into the wrong fields.
        this.issuedPinNo = parcel.readString();
        this.corporationCode = parcel.readString();
        this.productCode = parcel.readString();
    }

    @Override
    public String toString() {
        int seed;
        // StringBuilder appends a null field as the text null, so toString does not fail on unset
        // fields.
        StringBuilder builder = new StringBuilder(PayloadParser.decode("",
                (short) (((seed = SeedProviderT.value()) | 0xfffff81a) & (~seed | ~-2022)),
                (short) (SeedProviderT.value() ^ 0xffffd659)))
                .append(issuedPinNo);
        int seed1 = PcgRandom.value();
        builder.append(ReflectionHelper.decode("",
                (short) (~-18827 & seed1 | ~seed1 & ~0x498a))).append(corporationCode);
        short key = (short) (KeyTable.value() ^ 0x138e);
        int seed2 = KeyTable.value();
        builder.append(StringDecoder2.unscramble("", key,
                (short) ((seed2 | 0x2a7a) & (~seed2 | ~10874)))).append(productCode);
        int seed3 = RandomGenerator.value();
        return builder.append(CertificateUtil.decode("", (short) ((seed3 | 0x64e5) & (~seed3 | ~25829)))).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.issuedPinNo);
        parcel.writeString(this.corporationCode);
        parcel.writeString(this.productCode);
    }

    public static final Creator<PinNumber> CREATOR = new PinNumberCreator();

    public void setIssuedPinNo(String issuedPinNo) {
        this.issuedPinNo = issuedPinNo;
    }

    public void setCorporationCode(String corporationCode) {
        this.corporationCode = corporationCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
