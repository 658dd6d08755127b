/*
 * Wraps the list of popular search words that Gson reads from the "popularSearchWords" key and
 * carries it across components as a Parcelable.
 */
package com.milevo.payapp.model.home.targetcoupon.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.PaycoCouponPopularSearchWordCreator;

import java.util.List;

public class PaycoCouponPopularSearchWord implements Parcelable {
    public static final Parcelable.Creator<PaycoCouponPopularSearchWord> CREATOR = new PaycoCouponPopularSearchWordCreator();

    @SerializedName("popularSearchWords")
    public List<String> mPopularSearchWords;

    public PaycoCouponPopularSearchWord() {
    }

    public PaycoCouponPopularSearchWord(Parcel in) {
        // createStringArrayList gives null when writeStringList was handed a null list, so a
        // missing list comes back null rather than empty.
        mPopularSearchWords = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(mPopularSearchWords);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPopularSearchWords(List<String> popularSearchWords) {
        mPopularSearchWords = popularSearchWords;
    }

    public List<String> getPopularSearchWords() {
        return mPopularSearchWords;
    }
}
