/*
 * Holds one named group of credit-info change records: a count, a display name and the detail rows
 * from the "list" key. It also carries a detail type that has no serialized name. Its fields are
 * parcelled one by one in a fixed order, which the Parcel constructor reads back in the same
 * order. getOverdueStateLabel formats the name and count into a label through an app string
 * resource.
 */
package com.milevo.payapp.model.creditinfo.detail.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.creditinfo.detail.CreditInfoDetailListItem;

import app.AppResources5;
import app.ui.CreditTypes.DETAIL_TYPE;

import java.util.List;

/**
 * 신용정보 변경내역의 1:N 구조 데이터 모델 객체
 */
public class CreditInfoChangeHistoryItem implements Parcelable{
    @SerializedName("changeHistoryCount")
    public int mChangeHistoryCount;
    @SerializedName("changeHistoryName")
    public String mChangeHistoryName;
    @SerializedName("list")
    public List<CreditInfoDetailListItem> mChangeHistoryList;
    //detail type 정보
    public DETAIL_TYPE mDetailType;

    public CreditInfoChangeHistoryItem() {
    }

    /**
     * The count is stored as given and is not checked against the list size, so the two can
     * differ.
     */
    public CreditInfoChangeHistoryItem(int count, String name, List<CreditInfoDetailListItem> changeHistoryList) {
        mChangeHistoryCount = count;
        mChangeHistoryName = name;
        mChangeHistoryList = changeHistoryList;
    }

    /**
     * Order matches writeToParcel: count, name, list, then the detail-type ordinal. A null list
     * written by writeTypedList comes back null from createTypedArrayList. An ordinal of -1
     * restores a null type. Any other value indexes DETAIL_TYPE.values(), so both sides need the
     * same enum constant order.
     */
    public CreditInfoChangeHistoryItem(Parcel in) {
        mChangeHistoryCount = in.readInt();
        mChangeHistoryName = in.readString();
        mChangeHistoryList = in.createTypedArrayList(CreditInfoDetailListItem.CREATOR);
        int detailTypeOrdinal = in.readInt();
        mDetailType = detailTypeOrdinal == -1 ? null : DETAIL_TYPE.values()[detailTypeOrdinal];
    }

    public static final Creator<CreditInfoChangeHistoryItem> CREATOR = new Creator<CreditInfoChangeHistoryItem>() {
        @Override
        public CreditInfoChangeHistoryItem createFromParcel(Parcel in) {
            return new CreditInfoChangeHistoryItem(in);
        }

        @Override
        public CreditInfoChangeHistoryItem[] newArray(int size) {
            return new CreditInfoChangeHistoryItem[size];
        }
    };

    public int getChangeHistoryCount() {
        return mChangeHistoryCount;
    }
    public void setChangeHistoryCount(int changeHistoryCount) {
        mChangeHistoryCount = changeHistoryCount;
    }
    public String getChangeHistoryName() {
        return mChangeHistoryName;
    }
    public void setChangeHistoryName(String changeHistoryName) {
        mChangeHistoryName = changeHistoryName;
    }
    public void setChangeHistoryList(List<CreditInfoDetailListItem> changeHistoryList) {
        mChangeHistoryList = changeHistoryList;
    }

    //변경내역 이름과 건수로 만든 label 값 제공.
    public String getOverdueStateLabel() {
        // Needs PaycoApplication.instance to be set. The name is passed as the first format
        // argument and the count as the second.
        return PaycoApplication.instance.getString(AppResources5.string.credit_info_overdue_state_tab_label, mChangeHistoryName, mChangeHistoryCount);
    }

    public boolean hasChangeHistoryList() {
        // False for a null list and for an empty one: null gives false, [] gives false, and one
        // row gives true.
        return (mChangeHistoryList != null && mChangeHistoryList.size() > 0);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mChangeHistoryCount);
        dest.writeString(mChangeHistoryName);
        dest.writeTypedList(mChangeHistoryList);
        // -1 marks a null type because a real ordinal is never negative.
        dest.writeInt(mDetailType == null ? -1 : mDetailType.ordinal());
    }
}
