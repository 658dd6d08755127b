/*
 * Pairs two change-history items, general and overdue, which Gson fills from the "generalChange"
 * and "overdueChange" keys, and lets the pair travel through an Android Parcel. writeToParcel and
 * the Parcel constructor handle the two items in the same order, general first. Each item is
 * written as a nested Parcelable that its own class rebuilds. getAllHistoryItems hands both items
 * back as one list.
 */
package com.milevo.payapp.model.creditinfo.detail.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 신용정보 변경내역(일반 변경, 연체 변경)을 담는 값 객체
 */
public class CreditInfoChangeHistory implements Parcelable {
    @SerializedName("generalChange")
    public CreditInfoChangeHistoryItem mGeneralChangeHistoryItem;
    @SerializedName("overdueChange")
    public CreditInfoChangeHistoryItem mOverdueChangeHistoryItem;

    public CreditInfoChangeHistory() {
    }

    public CreditInfoChangeHistory(CreditInfoChangeHistoryItem generalChangeHistoryItem, CreditInfoChangeHistoryItem overdueHistoryItem) {
        mGeneralChangeHistoryItem = generalChangeHistoryItem;
        mOverdueChangeHistoryItem = overdueHistoryItem;
    }

    /**
     * Reads must follow the write order in writeToParcel, or the overdue item would land in the
     * general field. A null item written by writeParcelable comes back as null.
     */
    public CreditInfoChangeHistory(Parcel in) {
        mGeneralChangeHistoryItem = in.readParcelable(CreditInfoChangeHistoryItem.class.getClassLoader());
        mOverdueChangeHistoryItem = in.readParcelable(CreditInfoChangeHistoryItem.class.getClassLoader());
    }

    public static final Creator<CreditInfoChangeHistory> CREATOR = new Creator<CreditInfoChangeHistory>() {
        @Override
        public CreditInfoChangeHistory createFromParcel(Parcel in) {
            return new CreditInfoChangeHistory(in);
        }

        @Override
        public CreditInfoChangeHistory[] newArray(int size) {
            return new CreditInfoChangeHistory[size];
        }
    };

    public CreditInfoChangeHistoryItem getGeneralChangeHistoryItem() {
        return mGeneralChangeHistoryItem;
    }
    public void setGeneralChangeHistoryItem(CreditInfoChangeHistoryItem generalChangeHistoryItem) {
        mGeneralChangeHistoryItem = generalChangeHistoryItem;
    }
    public void setOverdueChangeHistoryItem(CreditInfoChangeHistoryItem overdueChangeHistoryItem) {
        mOverdueChangeHistoryItem = overdueChangeHistoryItem;
    }
    /**
     * Both fields are added even when null, so the list always has exactly two entries: general at
     * index 0 and overdue at index 1. Each call builds a new list.
     */
    public List<CreditInfoChangeHistoryItem> getAllHistoryItems() {
        List<CreditInfoChangeHistoryItem> allListItems = new ArrayList<>();
        allListItems.add(mGeneralChangeHistoryItem);
        allListItems.add(mOverdueChangeHistoryItem);
        return allListItems;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mGeneralChangeHistoryItem, flags);
        dest.writeParcelable(mOverdueChangeHistoryItem, flags);
    }
}
