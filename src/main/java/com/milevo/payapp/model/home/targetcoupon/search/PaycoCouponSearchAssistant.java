/*
 * Groups two keyword lists for the coupon search assistant, one read from "searchList" and one
 * from "popularList"; each holds PaycoCouponAssistantKeyword items that are parceled with that
 * type's creator.
 */
package com.milevo.payapp.model.home.targetcoupon.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.PaycoCouponSearchAssistantCreator;

import java.util.List;

public class PaycoCouponSearchAssistant implements Parcelable {
    public static final Parcelable.Creator<PaycoCouponSearchAssistant> CREATOR = new PaycoCouponSearchAssistantCreator();

    @SerializedName("searchList")
    public List<PaycoCouponAssistantKeyword> mSearchList;

    @SerializedName("popularList")
    public List<PaycoCouponAssistantKeyword> mPopularList;

    public PaycoCouponSearchAssistant() {
    }

    /**
     * Reads searchList first and popularList second, matching writeToParcel; both use the same
     * creator, so changing the order on only one side would not fail but would quietly put each
     * list in the other's field.
     */
    public PaycoCouponSearchAssistant(Parcel in) {
        mSearchList = in.createTypedArrayList(PaycoCouponAssistantKeyword.CREATOR);
        mPopularList = in.createTypedArrayList(PaycoCouponAssistantKeyword.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mSearchList);
        dest.writeTypedList(mPopularList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSearchList(List<PaycoCouponAssistantKeyword> searchList) {
        mSearchList = searchList;
    }

    /**
     * Returns the stored list as it is, including null when the JSON or parcel had no list.
     */
    public List<PaycoCouponAssistantKeyword> getSearchList() {
        return mSearchList;
    }

    public List<PaycoCouponAssistantKeyword> getPopularList() {
        return mPopularList;
    }

    public void setPopularList(List<PaycoCouponAssistantKeyword> popularList) {
        mPopularList = popularList;
    }


}
