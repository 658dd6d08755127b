/*
 * Holds a loan recommendation page made of a banner list and a category list, and parcels both as
 * typed lists with the banners first. writeToParcel and hasBanners go through dispatchState, which
 * reduces the key modulo a seeded divisor. Keys that reach no case return null.
 */
package com.milevo.payapp.model.creditmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.DispatchSeed;
import app.ui.LoanRecommendCreator;

public class LoanRecommend implements Parcelable {

    @SerializedName("topBanner")
    public List<LoanRecommendBanner> mBanners;

    @SerializedName("contents")
    public List<LoanRecommendCategory> mLoanRecommendCategories;

    public LoanRecommend() {
        mBanners = new ArrayList<>();
        mLoanRecommendCategories = new ArrayList<>();
    }

    public LoanRecommend(List<LoanRecommendBanner> loanRecommendBanners, List<LoanRecommendCategory> loanRecommendCategories) {
        mBanners = new ArrayList<>();
        mLoanRecommendCategories = new ArrayList<>();
        // The arguments replace the empty lists, so a null argument leaves the field null.
        mBanners = loanRecommendBanners;
        mLoanRecommendCategories = loanRecommendCategories;
    }

    public LoanRecommend(Parcel in) {
        mBanners = new ArrayList<>();
        mLoanRecommendCategories = new ArrayList<>();
        // Reads in the order the writing case puts them, banners then categories. A list written
        // as null comes back as null.
        mBanners = in.createTypedArrayList(LoanRecommendBanner.CREATOR);
        mLoanRecommendCategories = in.createTypedArrayList(LoanRecommendCategory.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Runs the member selected by the key
    private Object dispatchState(int key, Object... args) {
        switch (key % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                // True only for a non-null list with at least one element; both null and empty
                // give false.
                return Boolean.valueOf(this.mBanners != null && this.mBanners.size() > 0);
            case 2144:
                return 0;
            case 7511:
                Parcel parcel = (Parcel) args[0];
                // the flags are read but not used
                ((Integer) args[1]).intValue();
                parcel.writeTypedList(this.mBanners);
                parcel.writeTypedList(this.mLoanRecommendCategories);
                return null;
            default:
                return null;
        }
    }

    public boolean hasBanners() {
        return ((Boolean) dispatchState(760321)).booleanValue();
    }

    public Object dispatch(int key, Object... args) {
        return dispatchState(key, args);
    }

    public static final Parcelable.Creator<LoanRecommend> CREATOR = new LoanRecommendCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the parcel and the boxed flags in the argument order the parcel-writing case
        // reads them.
        dispatchState(314711, dest, Integer.valueOf(flags));
    }
}
