/*
 * Holds the credit-info inquiry history: two inquiry counts for different periods, the detail rows
 * from the "list" key, and a detail type that defaults to the recent-inquiry type. Instances come
 * from Gson or the constructors. They pass through writeToParcel and the Parcel constructor, which
 * share one field order. hasHistoryList lets callers skip a list that is absent or empty.
 */
package com.milevo.payapp.model.creditinfo.detail.inquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.creditinfo.detail.CreditInfoDetailListItem;

import app.ui.CreditTypes.DETAIL_TYPE;

import java.util.List;

/**
 * 신용정보 조회내역 리스트의 데이터 모델 객체
 */
public class CreditInfoInquiryHistoryItem implements Parcelable{
    @SerializedName("pastYearInquiryCount")
    public int mPastYearInquiryCount;
    @SerializedName("lastOneToThreeYearInquiryCount")
    public int mLastOneToThreeYearInquiryCount;
    @SerializedName("list")
    public List<CreditInfoDetailListItem> mHistoryList;
    //detail type 정보, 기본값은 최근 조회내역
    public DETAIL_TYPE mDetailType = DETAIL_TYPE.CREDIT_INFO_INQUIRY_RECENT;

    public CreditInfoInquiryHistoryItem() {
    }

    /**
     * The second argument fills mLastOneToThreeYearInquiryCount. Neither count is checked against
     * the list.
     */
    public CreditInfoInquiryHistoryItem(int pastYearCount, int aYearOfHistoryCount, List<CreditInfoDetailListItem> historyList) {
        mPastYearInquiryCount = pastYearCount;
        mLastOneToThreeYearInquiryCount = aYearOfHistoryCount;
        mHistoryList = historyList;
    }

    /**
     * Reads in write order: past-year count, one-to-three-year count, list, then detail-type
     * ordinal. Swapping the two int reads would quietly exchange the counts, since both are plain
     * ints. -1 restores null, and any other value indexes DETAIL_TYPE.values() using the enum
     * order in effect when the parcel was written.
     */
    public CreditInfoInquiryHistoryItem(Parcel in) {
        mPastYearInquiryCount = in.readInt();
        mLastOneToThreeYearInquiryCount = in.readInt();
        mHistoryList = in.createTypedArrayList(CreditInfoDetailListItem.CREATOR);
        int detailTypeOrdinal = in.readInt();
        mDetailType = detailTypeOrdinal == -1 ? null : DETAIL_TYPE.values()[detailTypeOrdinal];
    }

    public static final Creator<CreditInfoInquiryHistoryItem> CREATOR = new Creator<CreditInfoInquiryHistoryItem>() {
        @Override
        public CreditInfoInquiryHistoryItem createFromParcel(Parcel in) {
            return new CreditInfoInquiryHistoryItem(in);
        }

        @Override
        public CreditInfoInquiryHistoryItem[] newArray(int size) {
            return new CreditInfoInquiryHistoryItem[size];
        }
    };

    /**
     * Null is accepted and is parcelled as -1.
     */
    public void setDetailType(DETAIL_TYPE detailTypeCreditInfoInquiryRecent) {
        mDetailType = detailTypeCreditInfoInquiryRecent;
    }
    public int getPastYearInquiryCount() {
        return mPastYearInquiryCount;
    }
    public void setPastYearInquiryCount(int pastYearInquiryCount) {
        mPastYearInquiryCount = pastYearInquiryCount;
    }
    public void setLastOneToThreeYearInquiryCount(int lastOneToThreeYearInquiryCount) {
        mLastOneToThreeYearInquiryCount = lastOneToThreeYearInquiryCount;
    }
    public int getLastOneToThreeYearInquiryCount() {
        return mLastOneToThreeYearInquiryCount;
    }

    public void setHistoryList(List<CreditInfoDetailListItem> historyList) {
        mHistoryList = historyList;
    }
    public List<CreditInfoDetailListItem> getHistoryList() {
        return mHistoryList;
    }

    public boolean hasHistoryList() {
        // Returns false for both a null and an empty list, so callers need only this one check.
        return (mHistoryList != null && mHistoryList.size() > 0);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPastYearInquiryCount);
        dest.writeInt(mLastOneToThreeYearInquiryCount);
        dest.writeTypedList(mHistoryList);
        dest.writeInt(mDetailType == null ? -1 : mDetailType.ordinal());
    }
}
