/*
 * Parcelable hot-coupon collection with a basic banner list and optional extra data, built on
 * TitleCouponCollectionBase. Both constructors and the write case set the type to HOT_COUPON, so
 * the type itself is never written to the parcel. The parcel holds the parent's data, then extra
 * data, then banners, and they are read back in that order.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionExtra;

import app.ui.CouponCollectionHotCouponCreator;
import app.ui.CouponCollectionType.COUPON_COLLECTION;
import app.ui.MersenneRandom;

import java.util.List;

public class CouponCollectionHotCoupon extends TitleCouponCollectionBase implements Parcelable {
    public static final Creator<CouponCollectionHotCoupon> CREATOR = new CouponCollectionHotCouponCreator();
    @SerializedName("bannerList")
    public List<CouponCollectionBannerBasic> mBannerList;
    @SerializedName("extraData")
    public CouponCollectionExtra mExtraData;

    public CouponCollectionHotCoupon() {
        this.mCollectionType = COUPON_COLLECTION.HOT_COUPON;
    }

    public CouponCollectionHotCoupon(Parcel parcel) {
        super(parcel);
        this.mCollectionType = COUPON_COLLECTION.HOT_COUPON;
        // Must come after super(parcel) and before the banner list, mirroring the write case.
        this.mExtraData = (CouponCollectionExtra) parcel.readParcelable(CouponCollectionExtra.class.getClassLoader());
        this.mBannerList = parcel.createTypedArrayList(CouponCollectionBannerBasic.CREATOR);
    }

    // Routes the accessors below by operation code; unknown codes go to the parent.
    private Object dispatchHotCoupon(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 36:
                // Checks presence only; the extra data's contents are not inspected.
                if (this.mExtraData != null) {
                    return Boolean.valueOf(true);
                }
                return Boolean.valueOf(false);
            case 37:
                if (this.mBannerList == null || this.mBannerList.isEmpty()) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            case 39:
                // Replaces the extra data, and passing null makes the presence check false.
                this.mExtraData = (CouponCollectionExtra) args[0];
                return null;
            case 2465:
                return Integer.valueOf(0);
            case 11391:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                super.writeToParcel(dest, flags);
                // Reasserts the type after the parent has written, without adding it to the
                // parcel.
                this.mCollectionType = COUPON_COLLECTION.HOT_COUPON;
                dest.writeParcelable(this.mExtraData, flags);
                dest.writeTypedList(this.mBannerList);
                return null;
            default:
                // Any remainder not matched above goes to the parent's dispatcher, which reduces
                // it again.
                return super.dispatch(code, args);
        }
    }

    public void setExtraData(CouponCollectionExtra extraData) {
        dispatchHotCoupon(97079, extraData);
    }

    public void setBannerList(List<CouponCollectionBannerBasic> bannerList) {
        // Assigned directly, bypassing the dispatcher; null is accepted and reads as no banners.
        this.mBannerList = bannerList;
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchHotCoupon(572575, new Object[0])).intValue();
    }

    public boolean hasExtraData() {
        return ((Boolean) dispatchHotCoupon(909786, new Object[0])).booleanValue();
    }

    public boolean hasBanners() {
        return ((Boolean) dispatchHotCoupon(909787, new Object[0])).booleanValue();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchHotCoupon(763451, dest, Integer.valueOf(flags));
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchHotCoupon(op, args);
    }
}
