/*
 * Parcelable footer collection identified by a string id. Each constructor computes a default id
 * by running a code-point loop over a string literal, using keys taken from a runtime source. The
 * parcel constructor then replaces that value with the string read from the parcel. Accessors go
 * through dispatchFooter, whose write case appends the id after the base data to match the read
 * order. One case reads a boolean from the settings singleton under a key built the same way.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.CouponCollectionFooterCreator;
import app.ui.CouponCollectionType.COUPON_COLLECTION;
import app.ui.AppUtils2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PaycoSettings;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.IntMath;
import app.ui.StringCursor;

public class CouponCollectionFooter extends CouponCollection implements Parcelable {
    public static final Creator<CouponCollectionFooter> CREATOR = new CouponCollectionFooterCreator();
    public String mCollectionId;

    public CouponCollectionFooter(COUPON_COLLECTION collectionType) {
        super(collectionType);
        // Decodes the default collection id.
        short key = (short) (RegisterBank.value() ^ 0x1a5b);
        int seed = RegisterBank.value();
        short step = (short) ((seed | 0x5992) & (~seed | ~22930));
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int sum = key;
            int carry = key;
            // This is bitwise addition, and the loop ends with sum equal to key plus key. Example:
            // key 3 gives partial 0 and carry 6, then sum 6 and carry 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = index * step;
            // (a & b) + (a | b) equals a + b, and the mask form on the next line equals tableKey
            // XOR mixed.
            int mixed = (sum & offset) + (sum | offset);
            int shifted = (tableKey | mixed) & (~tableKey | ~mixed);
            // Adds value into shifted with the same carry method, so the output is value plus the
            // mixed key.
            while (value != 0) {
                int partial = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = partial;
            }
            codePoints[index] = strategy.fromValue(shifted);
            index++;
        }
        this.mCollectionId = new String(codePoints, 0, index);
    }

    public CouponCollectionFooter() {
        // Decodes the default collection id.
        int seed = MersenneRandom.nextInt();
        // Equals the complement of seed XOR 0x44cd, cut to 16 bits.
        short key = (short) (~-17614 & seed | ~seed & ~0x44cd);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffff9987);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            int mask = index * step ^ key;
            codePoints[index] = strategy.fromValue((mask & value) + (mask | value));
            // Equals index + 1; for index 4, (4 & 1) + (4 | 1) is 0 + 5.
            index = (index & 1) + (index | 1);
        }
        this.mCollectionId = new String(codePoints, 0, index);
        // Set after the loop, so this constructor ends with type FOOTER whatever the loop
        // produced.
        this.mCollectionType = COUPON_COLLECTION.FOOTER;
    }

    public CouponCollectionFooter(Parcel parcel) {
        super(parcel);
        int seed = PcgRandom.seedInt();
        int seed1 = PcgRandom.seedInt();
        // Both keys are the complement of a seed XOR a constant. The string decoded here is
        // overwritten two lines down by the parcel value.
        this.mCollectionId = IntMath.decode("", (short) (~-8420 & seed | ~seed & ~0x20e3), (short) (~-19393 & seed1 | ~seed1 & ~0x4bc0));
        this.mCollectionType = COUPON_COLLECTION.FOOTER;
        this.mCollectionId = parcel.readString();
    }

    // Routes the accessors below by operation code; unknown codes go to the parent.
    private Object dispatchFooter(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 3:
                return this.mCollectionId;
            case 4: {
                PaycoSettings settings = PaycoSettings.getInstance();
                short key = (short) (AppUtils2.value() ^ 0x6fe1);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    // Subtracts index XOR key from each value, and the carry loop below advances
                    // index by one.
                    codePoints[index] = strategy.fromValue(strategy.toValue(codePoint) - (~index & key | ~key & index));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                // Passes false as the default for the lookup.
                return settings.getBoolean(new String(codePoints, 0, index), false);
            }
            case 5:
                this.mCollectionId = (String) args[0];
                return null;
            case 2465:
                return Integer.valueOf(0);
            case 11391:
                Parcel dest = (Parcel) args[0];
                super.writeToParcel(dest, ((Integer) args[1]).intValue());
                dest.writeString(this.mCollectionId);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    public boolean hasCollectionId() {
        return ((Boolean) dispatchFooter(363904, new Object[0])).booleanValue();
    }

    public String getCollectionId() {
        // Reads the field directly instead of going through the dispatcher.
        return this.mCollectionId;
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchFooter(245065, new Object[0])).intValue();
    }

    public void setCollectionId(String collectionId) {
        dispatchFooter(1103835, collectionId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchFooter(678541, dest, Integer.valueOf(flags));
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchFooter(op, args);
    }
}
