/*
 * Represents one sort choice for a gift shop search, a display label and a value string, filled by
 * Gson from "label" and "value" and passed as a Parcelable inside search options. getValue, the
 * setters, toString, describeContents and writeToParcel go through one private dispatcher chosen
 * by the remainder of a numeric id. toString joins text built at run time with the label and
 * value. writeToParcel and the Parcel constructor share a label-then-value order.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.ApkCertLoader;
import app.ui.GiftShopSortTypeCreator;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class GiftShopSortType implements Parcelable {

    @SerializedName("label")
    public String mLabel;

    @SerializedName("value")
    public String mValue;

    public GiftShopSortType() {

    }

    public GiftShopSortType(String label, String value) {
        this.mLabel = label;
        this.mValue = value;
    }

    public String getValue() {
        return (String) dispatchSortType(909751);
    }

    public void setValue(String code) {
        dispatchSortType(812713, code);
    }

    public void setLabel(String label) {
        // Passes the small id 2 directly; the case it reaches still depends on the seeded divisor,
        // as with every other id.
        dispatchSortType(2, label);
    }

    @Override
    public String toString() {
        return (String) dispatchSortType(605138);
    }



    /** internal **/
    @Override
    public int describeContents() {
        return (Integer) dispatchSortType(1021385);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchSortType(314641, dest, flags);
    }

    public static final Creator<GiftShopSortType> CREATOR = new GiftShopSortTypeCreator();

    public GiftShopSortType(Parcel in) {
        this.mLabel = in.readString();
        this.mValue = in.readString();
    }

    // Selects the accessor, toString, describeContents or parcel write by the remainder of the id
    private Object dispatchSortType(int id, Object... args) {
        Object result = null;
        // The divisor is a constant XORed with a run-time seed; ids that match no case return
        // null.
        switch (id % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1:
                result = mValue;
                break;
            case 2:
                mLabel = (String) args[0];
                break;
            case 3:
                mValue = (String) args[0];
                break;
            case 2465:
                result = 0;
                break;
            case 10768:
                {
                    // Text around the fields is decoded at run time
                    short key = (short) (PcgRandom.seed() ^ 0xffffe0dc);
                    int[] codes = new int[""
                            .length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codeUnit = cursor.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codeUnit);
                        // (key & key) + (key | key) is 2 * key, so each code unit is lowered by 3
                        // * key + index.
                        codes[index] = strategy.fromValue(strategy.toValue(codeUnit) - ((key & key) + (key | key) + key + index));
                        // Adds 1 to index by carry propagation, so index ends as the count of
                        // filled slots.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    String prefix = new String(codes, 0, index);
                    StringBuilder builder = new StringBuilder(prefix).append(mLabel);
                    int seed = MersenneRandom.seed();
                    short base = (short) ((seed | 0xffffd5ad) & (~seed | ~-10835));
                    int[] codes2 = new int["".length()];
                    StringCursor cursor2 = new StringCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int codeUnit = cursor2.next();
                        ShiftStrategy strategy = ShiftStrategy.of(codeUnit);
                        int value = strategy.toValue(codeUnit);
                        // offset is 2 * base + index2, and the next line adds it to the code unit,
                        // since (a & b) + (a | b) equals a + b.
                        int doubled = base + base;
                        int offset = (doubled & index2) + (doubled | index2);
                        codes2[index2] = strategy.fromValue((offset & value) + (offset | value));
                        index2++;
                    }
                    // The parts are joined in order: prefix, label, middle text, value, then a
                    // closing part from ApkCertLoader.decode.
                    StringBuilder builder1 = builder.append(new String(codes2, 0, index2)).append(mValue);
                    int seed2 = RandomGenerator.seed();
                    result = builder1.append(ApkCertLoader.decode("", (short) ((seed2 | 0xfffff57a) & (~seed2 | ~-2694)),
                            (short) (RandomGenerator.seed() ^ 0xffff9ee3))).toString();
                    break;
                }
            case 11391:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    // Label before value, the same order the Parcel constructor reads.
                    parcel.writeString(mLabel);
                    parcel.writeString(mValue);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Forwards any id and arguments to the dispatcher, so outside code can reach every case.
     */
    public Object invoke(int id, Object... args) {
        return dispatchSortType(id, args);
    }
}
