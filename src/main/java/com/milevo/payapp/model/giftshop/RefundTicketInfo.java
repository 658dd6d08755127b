/*
 * Carries the ticket details used while refunding a gift-shop item: place, name, validity text,
 * call-center text, count, product type, balance, refund process type, serial and PIN numbers,
 * plus nested extra-feature and reservation objects. Unlike the other models here, no field has a
 * @SerializedName key. It is built through one of two constructors or from a Parcel, and the
 * Parcel form stores the product type enum as an ordinal. isAmountProduct and isManualRefund
 * derive booleans from the product type and the refund process type.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import app.ui.OrderType;
import app.ui.RefundTicketInfoCreator;

public class RefundTicketInfo implements Parcelable {
    public String mTicketId;

    public String mUsePlace;

    public String mProductName;

    public String mValidateRange;

    public String mCallCenter;

    /**
     * Starts at 1, and the no-argument and shorter constructors leave it there. Only the long
     * constructor, setProductCount and the Parcel read change it.
     */
    public int mProductCount = 1;

    public OrderType.PRODUCT_TYPE mProductType;
    public int mBalanceAmount;
    public String mRefundProcessType;
    public String mSerialNo;
    public String mPinNo;
    public GiftShopExtraFeature mExtraFeature;
    public ReservationInfo mReservationInfo;


    public RefundTicketInfo() {
    }

    public RefundTicketInfo(Parcel parcel) {
        mTicketId = parcel.readString();
        mUsePlace = parcel.readString();
        mProductName = parcel.readString();
        mValidateRange = parcel.readString();
        mCallCenter = parcel.readString();
        mProductCount = parcel.readInt();
        // The enum is stored as its ordinal, with -1 standing for null. For example, a null
        // mProductType is written as -1 and read back as null, while ordinal 2 maps to
        // values()[2]. Both sides must share the same constant order in PRODUCT_TYPE, and an index
        // outside values() throws ArrayIndexOutOfBoundsException.
        int index = parcel.readInt();
        mProductType = index == -1 ? null : OrderType.PRODUCT_TYPE.values()[index];
        mBalanceAmount = parcel.readInt();
        mRefundProcessType = parcel.readString();
        mSerialNo = parcel.readString();
        mPinNo = parcel.readString();
        // The two nested objects come last and in this order, matching writeToParcel; either may
        // be null.
        mExtraFeature = parcel.readParcelable(GiftShopExtraFeature.class.getClassLoader());
        mReservationInfo = parcel.readParcelable(ReservationInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTicketId);
        dest.writeString(mUsePlace);
        dest.writeString(mProductName);
        dest.writeString(mValidateRange);
        dest.writeString(mCallCenter);
        dest.writeInt(mProductCount);
        // Writes -1 for a null type, since calling ordinal() on null would throw
        // NullPointerException.
        dest.writeInt(mProductType == null ? -1 : mProductType.ordinal());
        dest.writeInt(mBalanceAmount);
        dest.writeString(mRefundProcessType);
        dest.writeString(mSerialNo);
        dest.writeString(mPinNo);
        dest.writeParcelable(mExtraFeature, flags);
        dest.writeParcelable(mReservationInfo, flags);
    }

    public static final Creator<RefundTicketInfo> CREATOR = new RefundTicketInfoCreator();

    public OrderType.PRODUCT_TYPE getProductType() {
        return mProductType;
    }

    public ReservationInfo getReservationInfo() {
        return mReservationInfo;
    }

    public RefundTicketInfo(String mTicketId,
                            String mUsePlace,
                            String mProductName,
                            String mValidateRange,
                            String mCallCenter,
                            int mProductCount,
                            OrderType.PRODUCT_TYPE mProductType,
                            int mBalanceAmount,
                            String mRefundProcessType,
                            String mSerialNo,
                            String mPinNo,
                            GiftShopExtraFeature mExtraFeature,
                            ReservationInfo mReservationInfo) {
        this.mTicketId = mTicketId;
        this.mUsePlace = mUsePlace;
        this.mProductName = mProductName;
        this.mValidateRange = mValidateRange;
        this.mCallCenter = mCallCenter;
        this.mProductCount = mProductCount;
        this.mProductType = mProductType;
        this.mBalanceAmount = mBalanceAmount;
        this.mRefundProcessType = mRefundProcessType;
        this.mSerialNo = mSerialNo;
        this.mPinNo = mPinNo;
        this.mExtraFeature = mExtraFeature;
        this.mReservationInfo = mReservationInfo;
    }

    public GiftShopExtraFeature getExtraFeature() {
        return mExtraFeature;
    }

    public String getCallCenter() {
        return mCallCenter;
    }

    public void setProductCount(int productCount) {
        this.mProductCount = productCount;
    }

    public String getRefundProcessType() {
        return mRefundProcessType;
    }

    /**
     * Only AMOUNT and AMOUNT_PIN count as amount products; a null type gives false.
     */
    public boolean isAmountProduct() {
        return mProductType == OrderType.PRODUCT_TYPE.AMOUNT || mProductType == OrderType.PRODUCT_TYPE.AMOUNT_PIN;
    }

    /**
     * Maps mRefundProcessType through REFUND_PROGRESS_TYPE.fromString and compares the result with
     * MANUAL. RefundAccountInfo makes the same check on its nested detail.
     */
    public boolean isManualRefund() {
        return OrderType.REFUND_PROGRESS_TYPE.fromString(mRefundProcessType) == OrderType.REFUND_PROGRESS_TYPE.MANUAL;
    }

    /**
     * Leaves mProductCount at 1 and mExtraFeature and mReservationInfo null, since this
     * constructor has no parameters for them.
     */
    public RefundTicketInfo(String mTicketId,
                            String mUsePlace,
                            String mProductName,
                            String mValidateRange,
                            String mCallCenter,
                            OrderType.PRODUCT_TYPE mProductType,
                            int mBalanceAmount,
                            String mRefundProcessType,
                            String mSerialNo,
                            String mPinNo) {
        this.mTicketId = mTicketId;
        this.mUsePlace = mUsePlace;
        this.mProductName = mProductName;
        this.mValidateRange = mValidateRange;
        this.mCallCenter = mCallCenter;
        this.mProductType = mProductType;
        this.mBalanceAmount = mBalanceAmount;
        this.mRefundProcessType = mRefundProcessType;
        this.mSerialNo = mSerialNo;
        this.mPinNo = mPinNo;
    }

    public String getPinNo() {
        return mPinNo;
    }
}
