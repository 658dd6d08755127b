/*
 * Carries only the GaEventData category, action and label strings through a Parcel, with a TAG
 * string decoded when the class loads. writeToParcel writes the three strings in the order the
 * Parcel constructor reads them back, so changing either side alone misaligns the read. dispatch
 * handles the two Parcelable codes and sends any other reduced code up to GaEventData.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.GaEventData;
import app.ui.MersenneRandom;
import app.ui.PcgRandom;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;
import app.ui.TargetCouponBaseCreator;

public class TargetCouponBase extends GaEventData implements Parcelable {
    public static final String TAG;

    // The tag is stored encoded and decoded when the class loads.
    static {
        int keySeed = PcgRandom.seed();
        // The key is the seed XOR 0x7676 (30326) in (s | c) & (~s | ~c) form; the step two lines
        // down is the seed XOR 0x2c1e built the same way.
        short key = (short) ((keySeed | 0x7676) & (~keySeed | ~30326));
        int stepSeed = PcgRandom.seed();
        short step = (short) ((stepSeed | 0x2c1e) & (~stepSeed | ~11294));
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(ch);
            int value = strategy.toValue(ch);
            // The table is indexed by position modulo its length, so the entries wrap for long
            // input.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            // The mask is 2 * key + position * step; for key 1, step 2 and position 3 it is 1 + 1
            // + 6 = 8. The next line XORs it with the table entry.
            int mask = key + key + index * step;
            int shifted = ~mask & tableValue | ~tableValue & mask;
            // This carry loop adds the character value to the XORed mask, and the result is mapped
            // back to a character.
            while (value != 0) {
                int sum = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = sum;
            }
            codes[index] = strategy.fromValue(shifted);
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    public TargetCouponBase() {
    }

    public TargetCouponBase(Parcel parcel) {
        gaCategory = parcel.readString();
        gaAction = parcel.readString();
        gaLabel = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in TargetCouponBase(Parcel).
        dest.writeString(gaCategory);
        dest.writeString(gaAction);
        dest.writeString(gaLabel);
    }

    // Routes an encoded operation code to the matching member; unknown codes go to the parent.
    @Override
    public Object dispatch(int code, Object... args) {
        // The reduced value, not the raw code, is what reaches super.dispatch for unmatched cases.
        int reduced = code % (0x586c8949 ^ MersenneRandom.seed());
        switch (reduced) {
            case 2465:
                return describeContents();
            case 11391:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public static final Parcelable.Creator<TargetCouponBase> CREATOR = new TargetCouponBaseCreator();
}
