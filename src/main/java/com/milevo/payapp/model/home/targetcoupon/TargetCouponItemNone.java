/*
 * An empty-state row holding one message, with its type set to NONE. Its describeContents, height
 * accessors and writeToParcel go through dispatchNone, where a code reduced by a seed-derived
 * modulus picks a case. Codes it does not handle go to TargetCouponItemBase.dispatch.
 */
package com.milevo.payapp.model.home.targetcoupon;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.CouponCollectionType;
import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.PayloadCodec;
import app.ui.TargetCouponItemNoneCreator;

public class TargetCouponItemNone extends TargetCouponItemBase {
    public static final String TAG;
    public static final int MIN_HEIGHT;
    public static final Parcelable.Creator<TargetCouponItemNone> CREATOR;

    public String mMainMessage;

    static {
        TAG = PayloadCodec.decrypt("", (short) (MersenneRandom.seed() ^ 0xffffed12));
        MIN_HEIGHT = DensityUtil.roundPx(264F);
        CREATOR = new TargetCouponItemNoneCreator();
    }

    /**
     * Leaves mMainMessage null and does not set mHeight.
     */
    public TargetCouponItemNone(){
        mType = CouponCollectionType.LIST_ITEM_TYPE.NONE.getListItemName();
    }

    /**
     * Reads after super(in) must follow the order the write case emits, since Parcel values come
     * back by position and any reorder misreads every later field.
     */
    public TargetCouponItemNone(Parcel in) {
        super(in);
        mMainMessage = in.readString();
        mHeight = in.readInt();
        mAppearedToScreen = in.readByte() != 0;
        mType = in.readString();
        mImpressionTrackingUrl = in.readString();
        mClickTrackingUrl = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchNone(584705, new Object[0]);
    }

    @Override
    public void setHeight(int height) {
        dispatchNone(994669, height);
    }

    @Override
    public int getHeight() {
        return (Integer) dispatchNone(970403, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchNone(690671, dest, flags);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchNone(i, objects);
    }

    // Routes an operation code to the matching accessor; unknown codes go to the parent.
    private Object dispatchNone(int i, Object... objects) {
        Integer valueOf = null;
        int key = i % (0x586c8949 ^ MersenneRandom.seed());
        switch (key) {
            // Yields the MIN_HEIGHT constant rather than mHeight, so a height stored through case
            // 9 is not what this case returns.
            case 3:
                valueOf = MIN_HEIGHT;
                break;
            case 9:
                // Stores the boxed height from objects[0]; an argument that is not an Integer
                // throws ClassCastException.
                this.mHeight = (Integer) objects[0];
                break;
            case 2465:
                valueOf = 0;
                break;
            // Expects objects[0] as the Parcel and objects[1] as the Integer flags; the appeared
            // flag is written as one byte, 1 for true and 0 for false.
            case 11391: {
                Parcel parcel2 = (Parcel) objects[0];
                super.writeToParcel(parcel2, (Integer) objects[1]);
                parcel2.writeString(this.mMainMessage);
                parcel2.writeInt(this.mHeight);
                parcel2.writeByte(this.mAppearedToScreen ? (byte) 1 : (byte) 0);
                parcel2.writeString(this.mType);
                parcel2.writeString(this.mImpressionTrackingUrl);
                parcel2.writeString(this.mClickTrackingUrl);
                parcel2.writeString(this.gaCategory);
                parcel2.writeString(this.gaAction);
                parcel2.writeString(this.gaLabel);
                break;
            }
            default:
                return super.dispatch(key, objects);
        }
        return valueOf;
    }

}
