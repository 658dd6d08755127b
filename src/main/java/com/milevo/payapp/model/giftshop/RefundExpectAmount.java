/*
 * Wraps the single refundable amount of a gift-shop refund. Gson reads it from the
 * "refundableAmount" JSON key, and it is parcelled as one int.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.RefundExpectAmountCreator;

public class RefundExpectAmount implements Parcelable {
    @SerializedName("refundableAmount")
    public int mRefundableAmount;

    public RefundExpectAmount() {
    }

    public RefundExpectAmount(int mRefundableAmount) {
        this.mRefundableAmount = mRefundableAmount;
    }

    /**
     * The Parcel holds only this one int, so the read simply mirrors the single writeInt in
     * writeToParcel.
     */
    public RefundExpectAmount(Parcel parcel) {
        mRefundableAmount = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRefundableAmount);
    }

    public static final Parcelable.Creator<RefundExpectAmount> CREATOR = new RefundExpectAmountCreator();

    public void setRefundableAmount(int mRefundableAmount) {
        this.mRefundableAmount = mRefundableAmount;
    }
}
