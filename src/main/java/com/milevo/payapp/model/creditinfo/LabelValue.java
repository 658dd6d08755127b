/*
 * A label and value pair, read from JSON under the keys key and value or restored from a Parcel in
 * label-then-value order. toString builds a display string by wrapping the pair with a prefix, a
 * separator and a suffix, each produced at call time from encoded text and keys.
 */
package com.milevo.payapp.model.creditinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AppUtils2;
import app.ui.KeyTable;
import app.ui.LabelValueCreator;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class LabelValue implements Parcelable {
    @SerializedName("key") public String mLabel;
    @SerializedName("value") public String mValue;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLabel);
        dest.writeString(mValue);
    }

    public static final Parcelable.Creator<LabelValue> CREATOR = new LabelValueCreator();

    public LabelValue() { }

    public LabelValue(Parcel parcel) {
        mLabel = parcel.readString();
        mValue = parcel.readString();
    }

    public LabelValue(String label, String value) {
        mLabel = label;
        mValue = value;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setValue(String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        // The two prefix keys come from PcgRandom and are XORed with constants before AppUtils2
        // turns them into the prefix; the suffix below uses KeyTable keys with the key-based
        // decoder instead.
        int prefixKey = PcgRandom.nextInt();
        int prefixKey1 = PcgRandom.nextInt();
        String prefix = AppUtils2.decodeWithOffset("", (short) (prefixKey ^ -25026), (short) (prefixKey1 ^ -10343));

        // the separator between label and value is decoded in place
        short separatorOffset = (short) (MersenneRandom.nextInt() ^ -28010);
        short separatorStep = (short) (MersenneRandom.nextInt() ^ -16388);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(c);
            int value = strategy.toValue(c);
            // The shift depends on position: with separatorStep 3 and separatorOffset 5, index 2
            // gives (2 * 3) ^ 5 = 3.
            int shift = (index * separatorStep) ^ separatorOffset;
            codePoints[index] = strategy.fromValue(shift + value);
            index++;
        }
        String separator = new String(codePoints, 0, index);

        int suffixKey = KeyTable.value();
        int suffixKey1 = KeyTable.value();
        String suffix = AppUtils2.decodeWithKey("", (short) (suffixKey ^ 12672), (short) (suffixKey1 ^ 19273));

        // A null label or value is concatenated as the text null rather than throwing.
        return prefix + mLabel + separator + mValue + suffix;
    }

}
