/*
 * Parcelable large-image collection holding a collection id and a list of large banners, with its
 * type fixed to BANNER_LARGE. Accessors send codes to dispatchImageLarge, which returns the id,
 * the first banner or a non-empty check and passes other remainders to the base dispatcher. The
 * parcel stores the base data, the id and the banner list in that order.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerImageLarge;

import app.ui.CouponCollectionImageLargeCreator;
import app.ui.CouponCollectionType.COUPON_COLLECTION;
import app.ui.MersenneRandom;

import java.util.ArrayList;
import java.util.List;

public class CouponCollectionImageLarge extends CouponCollection implements Parcelable {
    public static final Creator<CouponCollectionImageLarge> CREATOR = new CouponCollectionImageLargeCreator();
    @SerializedName("bannerList")
    public List<CouponCollectionBannerImageLarge> mBannerList = new ArrayList();
    @SerializedName("collectionId")
    public String mCollectionId = "";

    public CouponCollectionImageLarge() {
        this.mCollectionType = COUPON_COLLECTION.BANNER_LARGE;
    }

    public CouponCollectionImageLarge(Parcel parcel) {
        super(parcel);
        this.mCollectionType = COUPON_COLLECTION.BANNER_LARGE;
        this.mCollectionId = parcel.readString();
        this.mBannerList = parcel.createTypedArrayList(CouponCollectionBannerImageLarge.CREATOR);
    }

    public CouponCollectionImageLarge(COUPON_COLLECTION collectionType) {
        super(collectionType);
        // Overrides the value just passed to super, so the argument has no lasting effect.
        this.mCollectionType = COUPON_COLLECTION.BANNER_LARGE;
    }

    // Routes the accessors below by operation code; unknown codes go to the parent.
    private Object dispatchImageLarge(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 4:
                return this.mCollectionId;
            case 5:
                // Calls hasBanners, which goes through the dispatcher again. It returns null
                // rather than throwing when there is no banner.
                if (hasBanners()) {
                    return (CouponCollectionBannerImageLarge) this.mBannerList.get(0);
                }
                return null;
            case 6:
                // A null list and an empty list both count as having no banners.
                if (this.mBannerList == null || this.mBannerList.isEmpty()) {
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            case 8:
                this.mCollectionId = (String) args[0];
                return null;
            case 2465:
                return Integer.valueOf(0);
            case 11391:
                Parcel dest = (Parcel) args[0];
                super.writeToParcel(dest, ((Integer) args[1]).intValue());
                dest.writeString(this.mCollectionId);
                // Written after the id so the constructor can read the id first.
                dest.writeTypedList(this.mBannerList);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    public List<CouponCollectionBannerImageLarge> getBannerList() {
        // Returns the stored list itself, which may be null after setBannerList(null) or an empty
        // parcel list.
        return this.mBannerList;
    }

    public void setCollectionId(String object) {
        dispatchImageLarge(582248, object);
    }

    public void setBannerList(List<CouponCollectionBannerImageLarge> bannerList) {
        this.mBannerList = bannerList;
    }

    public String getCollectionId() {
        return (String) dispatchImageLarge(303254, new Object[0]);
    }

    public boolean hasBanners() {
        return ((Boolean) dispatchImageLarge(1079576, new Object[0])).booleanValue();
    }

    @Override
    public int describeContents() {
        return ((Integer) dispatchImageLarge(693875, new Object[0])).intValue();
    }

    public CouponCollectionBannerImageLarge getFirstBanner() {
        return (CouponCollectionBannerImageLarge) dispatchImageLarge(388165, new Object[0]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchImageLarge(909011, dest, Integer.valueOf(flags));
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchImageLarge(op, args);
    }
}
