/*
 * A coupon-list header row that carries a total count, a new count and a list of
 * TargetCouponCheckBox entries, and can be written to and rebuilt from an Android Parcel. The
 * count accessors, describeContents and writeToParcel each pass a numeric code to dispatchHeader.
 * dispatchHeader reduces that code by a seed-derived modulus and picks a switch case. Codes it
 * does not handle go to TargetCouponItemBase.dispatch. The Parcel constructor must read fields in
 * the same order that the write case emits them.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.CouponCollectionType;
import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.SeedGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.TargetCouponItemHeaderCreator;

import java.util.List;

public class TargetCouponItemHeader extends TargetCouponItemBase {
    public static final String TAG;
    public static final Parcelable.Creator<TargetCouponItemHeader> CREATOR;

    public int mTotalCount;
    public int mNewCount;
    public List<TargetCouponCheckBox> mTargetCouponCheckBoxList;

    // Decodes the obfuscated tag literal at class load.
    static {
        int seed = SeedGenerator.seed();
        // (a | b) & (~a | ~b) equals a ^ b, so key is the low 16 bits of the seed xor 490 (0x1ea).
        short key = (short) ((seed | 0x1ea) & (~seed | ~490));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(code);
            int value = strategy.decode(code);
            // This loop adds carry into sum by xor and shifted and until no carry remains; with
            // both starting at key it leaves sum at 2 * key.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, so shift is 2 * key + index, and the next loop adds
            // value, giving value + 2 * key + index to encode.
            int shift = (sum & index) + (sum | index);
            while (value != 0) {
                int partial = shift ^ value;
                value = (shift & value) << 1;
                shift = partial;
            }
            chars[index] = strategy.encode(shift);
            index++;
        }
        TAG = new String(chars, 0, index);
        CREATOR = new TargetCouponItemHeaderCreator();
    }

    public TargetCouponItemHeader() {
        mType = CouponCollectionType.LIST_ITEM_TYPE.HEADER.getListItemName();
        mHeight = DensityUtil.roundPx(58);
    }

    /**
     * Reads after super(in) must keep the order of the write case in dispatchHeader, because
     * Parcel values come back by position and one shift misreads every later field.
     */
    public TargetCouponItemHeader(Parcel in) {
        super(in);
        mTotalCount = in.readInt();
        mNewCount = in.readInt();

        mTargetCouponCheckBoxList = in.createTypedArrayList(TargetCouponCheckBox.CREATOR);
        mType = in.readString();
        mImpressionTrackingUrl = in.readString();
        mClickTrackingUrl = in.readString();
        mHeight = in.readInt();
        mAppearedToScreen = in.readByte() != 0;
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    /**
     * Keeps the caller's list itself, so later edits to that list show in this header and in what
     * is written to a Parcel.
     */
    public void setTargetCouponCheckBoxList(List<TargetCouponCheckBox> targetCouponCheckBoxList) {
        mTargetCouponCheckBoxList = targetCouponCheckBoxList;
    }

    public int getTotalCount() {
        return (Integer) dispatchHeader(946152, new Object[0]);
    }

    public void setNewCount(int newCount) {
        dispatchHeader(97053, newCount);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchHeader(172285, new Object[0]);
    }

    public List<TargetCouponCheckBox> getTargetCouponCheckBoxList() {
        return mTargetCouponCheckBoxList;
    }

    public int getNewCount() {
        return (Integer) dispatchHeader(230480, new Object[0]);
    }

    public void setTotalCount(int totalCount) {
        dispatchHeader(36405, totalCount);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchHeader(909011, dest, flags);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchHeader(i, objects);
    }

    // Routes an operation code to the matching accessor; unknown codes go to the parent.
    private Object dispatchHeader(int i, Object... objects) {
        Integer result = null;
        // A remainder is smaller than the modulus, so the key forwarded to the parent stays the
        // same if the parent reduces it by this modulus again.
        int key = i % (0x586c8949 ^ MersenneRandom.seed());
        switch (key) {
            case 10:
                result = this.mNewCount;
                break;
            case 12:
                result = this.mTotalCount;
                break;
            case 13:
                this.mNewCount = (Integer) objects[0];
                break;
            case 15:
                this.mTotalCount = (Integer) objects[0];
                break;
            case 2465:
                result = 0;
                break;
            // Expects objects[0] as the Parcel and objects[1] as the Integer flags; the appeared
            // flag goes out as one byte, 1 for true and 0 for false.
            case 11391: {
                Parcel parcel = (Parcel) objects[0];
                super.writeToParcel(parcel, (Integer) objects[1]);
                parcel.writeInt(this.mTotalCount);
                parcel.writeInt(this.mNewCount);
                parcel.writeTypedList(this.mTargetCouponCheckBoxList);
                parcel.writeString(this.mType);
                parcel.writeString(this.mImpressionTrackingUrl);
                parcel.writeString(this.mClickTrackingUrl);
                parcel.writeInt(this.mHeight);
                parcel.writeByte(this.mAppearedToScreen ? (byte) 1 : (byte) 0);
                parcel.writeString(this.gaCategory);
                parcel.writeString(this.gaAction);
                parcel.writeString(this.gaLabel);
                break;
            }
            default:
                return super.dispatch(key, objects);
        }
        return result;
    }

}
