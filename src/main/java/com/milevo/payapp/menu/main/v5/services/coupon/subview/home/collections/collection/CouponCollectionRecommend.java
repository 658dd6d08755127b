/*
 * Models a recommended-brand coupon collection that holds only a nullable banner list, filled by
 * Gson from "bannerList" and carried as a Parcelable. Public methods pass numeric codes to one
 * private dispatcher, which switches on a reduced key and defers unknown keys to the parent's
 * onDispatch. Parcel writes put the parent state first and the typed banner list after it, which
 * is the order the Parcel constructor reads them.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic;

import app.ui.CouponCollectionRecommendCreator;
import app.ui.CouponCollectionType;
import app.ui.MersenneRandom;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class CouponCollectionRecommend extends TitleCouponCollectionBase implements Parcelable {

    @SerializedName("bannerList")
    @Nullable
    public List<CouponCollectionBannerBasic> mBannerList = new ArrayList<>();

    public static final Parcelable.Creator<CouponCollectionRecommend> CREATOR =
            new CouponCollectionRecommendCreator();

    public CouponCollectionRecommend() {
        super();
        // New instances created without a parcel are tagged PERSONAL_RELATED_BRAND.
        this.mCollectionType = CouponCollectionType.COUPON_COLLECTION.PERSONAL_RELATED_BRAND;
    }

    public CouponCollectionRecommend(Parcel in) {
        super(in);
        // The banner list follows the parent state, matching the order of the parcel-write case.
        this.mBannerList = in.createTypedArrayList(CouponCollectionBannerBasic.CREATOR);
    }

    // The operation is selected by the key reduced with a runtime modulus.
    private Object dispatchRecommend(int what, Object... args) {
        Object result = null;
        int key = what % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 36: {
                List<CouponCollectionBannerBasic> bannerList = this.mBannerList;
                result = bannerList != null && !bannerList.isEmpty();
                break;
            }
            case 37: {
                // Replaces the banner list with one read from the given parcel, so the parcel must
                // be positioned at a typed list of CouponCollectionBannerBasic.
                this.mBannerList = ((Parcel)args[0]).createTypedArrayList(CouponCollectionBannerBasic.CREATOR);
                break;
            }
            case 2465: {
                // describeContents casts this zero to Integer, meaning no special contents such as
                // file descriptors are flagged.
                result = 0;
                break;
            }
            case 11391: {
                Parcel dest = (Parcel)args[0];
                // Parent state goes first so that super(in) in the Parcel constructor consumes it
                // before the banner list.
                super.writeToParcel(dest, (Integer)args[1]);
                dest.writeTypedList(this.mBannerList);
                break;
            }
            default:
                return super.onDispatch(key, args);
        }
        return result;
    }

    @Override
    public Object onDispatch(int what, Object... args) {
        return this.dispatchRecommend(what, args);
    }

    public boolean hasBanners() {
        return (Boolean)this.dispatchRecommend(351806);
    }

    public void readBanners(Parcel parcel) {
        this.dispatchRecommend(254767, parcel);
    }

    @Override
    public int describeContents() {
        return (Integer)this.dispatchRecommend(1057775);
    }

    public void setBannerList(@Nullable List<CouponCollectionBannerBasic> bannerList) {
        this.mBannerList = bannerList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.dispatchRecommend(484461, dest, flags);
    }
}
