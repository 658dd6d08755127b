/*
 * Describes one refund of a gift-shop ticket: its state, method, amount, masked target account,
 * apply and completion timestamps, and a nested GiftShopRefundDetailInfo. It is filled by Gson
 * from the keys on each field, or through the all-fields constructor, and is parcelled with the
 * nested detail written last. The typed and formatted getters do no parsing themselves; they pass
 * the raw values to OrderType enums, AmountFormatter and StringUtils2. isManualProgress looks into
 * the nested detail.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AmountFormatter;
import app.ui.OrderType;
import app.ui.RefundAccountInfoCreator;
import app.ui.StringUtils2;

public class RefundAccountInfo implements Parcelable {
    @SerializedName("ticketId")
    public String mTicketId;

    @SerializedName("refundType")
    public String mRefundType;

    @SerializedName("refundStat")
    public String mRefundState;

    /**
     * Stays 0 when the JSON has no refundAmount key, because Gson keeps the value set by the
     * no-argument constructor.
     */
    @SerializedName("refundAmount")
    public int mRefundAmount = 0;

    @SerializedName("accountRefundBankName")
    public String mAccountRefundBankName;

    @SerializedName("accountRefundDepositorName")
    public String mAccountRefundDepositorName;

    @SerializedName("accountRefundAccountNoMasking")
    public String mAccountRefundAccountNoMasking;

    @SerializedName("refundApplyYmdt")
    public String mRefundApplyYmdt;

    @SerializedName("refundCompleteYmdt")
    public String mRefundCompleteYmdt;

    @SerializedName("refundDetailInfo")
    public GiftShopRefundDetailInfo mRefundDetailInfo;


    public RefundAccountInfo() {
    }

    /**
     * Reads in writeToParcel's order. The int amount sits between string fields, so moving it or
     * reading it as a string would misalign every later field.
     */
    public RefundAccountInfo(Parcel parcel) {
        mTicketId = parcel.readString();
        mRefundType = parcel.readString();
        mRefundState = parcel.readString();
        mRefundAmount = parcel.readInt();
        mAccountRefundBankName = parcel.readString();
        mAccountRefundDepositorName = parcel.readString();
        mAccountRefundAccountNoMasking = parcel.readString();
        mRefundApplyYmdt = parcel.readString();
        mRefundCompleteYmdt = parcel.readString();
        // The detail class's class loader lets Android instantiate the nested type. readParcelable
        // returns null when null was written.
        mRefundDetailInfo = parcel.readParcelable(GiftShopRefundDetailInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTicketId);
        dest.writeString(mRefundType);
        dest.writeString(mRefundState);
        dest.writeInt(mRefundAmount);
        dest.writeString(mAccountRefundBankName);
        dest.writeString(mAccountRefundDepositorName);
        dest.writeString(mAccountRefundAccountNoMasking);
        dest.writeString(mRefundApplyYmdt);
        dest.writeString(mRefundCompleteYmdt);
        // writeParcelable accepts null and writes a marker that the Parcel constructor reads back
        // as null, so a refund without detail still round-trips.
        dest.writeParcelable(mRefundDetailInfo, flags);
    }

    public static final Creator<RefundAccountInfo> CREATOR = new RefundAccountInfoCreator();

    /**
     * No check is made here; the result for a null or unknown mRefundState is whatever
     * REFUND_STATE.fromString returns.
     */
    public OrderType.REFUND_STATE getRefundState() {
        return OrderType.REFUND_STATE.fromString(mRefundState);
    }

    public OrderType.REFUND_METHOD getRefundMethod() {
        return OrderType.REFUND_METHOD.fromString(mRefundType);
    }

    public RefundAccountInfo(String mTicketId,
                             String mRefundType,
                             String mRefundState,
                             int mRefundAmount,
                             String mAccountRefundBankName,
                             String mAccountRefundDepositorName,
                             String mAccountRefundAccountNoMasking,
                             String mRefundApplyYmdt,
                             String mRefundCompleteYmdt,
                             GiftShopRefundDetailInfo mRefundDetailInfo) {
        this.mTicketId = mTicketId;
        this.mRefundType = mRefundType;
        this.mRefundState = mRefundState;
        this.mRefundAmount = mRefundAmount;
        this.mAccountRefundBankName = mAccountRefundBankName;
        this.mAccountRefundDepositorName = mAccountRefundDepositorName;
        this.mAccountRefundAccountNoMasking = mAccountRefundAccountNoMasking;
        this.mRefundApplyYmdt = mRefundApplyYmdt;
        this.mRefundCompleteYmdt = mRefundCompleteYmdt;
        this.mRefundDetailInfo = mRefundDetailInfo;
    }

    /**
     * Passes the int amount as an object and leaves all formatting to
     * AmountFormatter.formatObject.
     */
    public String getFormattedRefundAmount() {
        return AmountFormatter.formatObject(mRefundAmount);
    }

    /**
     * Parsing and output pattern both live in StringUtils2. A null or malformed timestamp is
     * passed on unchecked, as in getFormattedCompleteDate.
     */
    public String getFormattedApplyDate() {
        return StringUtils2.formatApplyYmdt(mRefundApplyYmdt);
    }

    public String getFormattedCompleteDate() {
        return StringUtils2.formatCompleteYmdt(mRefundCompleteYmdt);
    }

    /**
     * Checks for null detail first, so a refund with no detail info counts as not manual.
     * Otherwise the detail's mRefundProgressType text is mapped through
     * REFUND_PROGRESS_TYPE.fromString and compared with MANUAL by identity, which is exact for
     * enum constants.
     */
    public boolean isManualProgress() {
        return mRefundDetailInfo != null && OrderType.REFUND_PROGRESS_TYPE.fromString(mRefundDetailInfo.mRefundProgressType) == OrderType.REFUND_PROGRESS_TYPE.MANUAL;
    }

    public void setRefundApplyYmdt(String param) {
        mRefundApplyYmdt = param;
    }

    public void setRefundCompleteYmdt(String param) {
        mRefundCompleteYmdt = param;
    }

    public void setRefundDetailInfo(GiftShopRefundDetailInfo info) {
        mRefundDetailInfo = info;
    }

}
