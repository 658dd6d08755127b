/*
 * Wraps the single inquiry-history item that Gson reads from the "inquiry" key, so it can be
 * carried through an Android Parcel as a nested Parcelable.
 */
package com.milevo.payapp.model.creditinfo.detail.inquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 신용정보 조회내역을 담는 값 객체
 */
public class CreditInfoInquiryHistory implements Parcelable {
    @SerializedName("inquiry")
    public CreditInfoInquiryHistoryItem mInquiryHistoryItem;

    public CreditInfoInquiryHistory() {
    }

    public CreditInfoInquiryHistory(CreditInfoInquiryHistoryItem inquiryHistoryItem) {
        mInquiryHistoryItem = inquiryHistoryItem;
    }

    public CreditInfoInquiryHistory(Parcel in) {
        // The item's own CREATOR rebuilds it, reading its fields in the order its writeToParcel
        // wrote them. An item that was null when written comes back as null.
        mInquiryHistoryItem = in.readParcelable(CreditInfoInquiryHistoryItem.class.getClassLoader());
    }

    public static final Creator<CreditInfoInquiryHistory> CREATOR = new Creator<CreditInfoInquiryHistory>() {
        @Override
        public CreditInfoInquiryHistory createFromParcel(Parcel in) {
            return new CreditInfoInquiryHistory(in);
        }

        @Override
        public CreditInfoInquiryHistory[] newArray(int size) {
            return new CreditInfoInquiryHistory[size];
        }
    };

    public void setInquiryHistoryItem(CreditInfoInquiryHistoryItem inquiryHistoryItem) {
        mInquiryHistoryItem = inquiryHistoryItem;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mInquiryHistoryItem, flags);
    }
}
