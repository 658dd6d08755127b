/*
 * Models the top-banner collection: a collection id plus a list of top banners, filled by Gson and
 * carried as a Parcelable. Unlike the titled collections, it extends CouponCollection directly and
 * overrides dispatch rather than onDispatch. Its private dispatcher forwards unhandled keys to
 * super.dispatch. The parcel layout is parent state, then the collection id string, then the typed
 * banner list, and the Parcel constructor reads them in that order.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerTopBanner;

import app.ui.CouponCollectionTopBannerCreator;
import app.ui.CouponCollectionType;
import app.ui.MersenneRandom;

import java.util.ArrayList;
import java.util.List;

public class CouponCollectionTopBanner extends CouponCollection implements Parcelable {

    @SerializedName("bannerList")
    public List<CouponCollectionBannerTopBanner> mBannerList = new ArrayList<>();
    @SerializedName("collectionId")
    public String mCollectionId = "";

    public static final Parcelable.Creator<CouponCollectionTopBanner> CREATOR =
            new CouponCollectionTopBannerCreator();

    public CouponCollectionTopBanner() {
        super();
        this.mCollectionType = CouponCollectionType.COUPON_COLLECTION.TOP_BANNER;
    }

    public CouponCollectionTopBanner(Parcel in) {
        super(in);
        // The id is read before the banner list because the parcel case writes it first.
        this.mCollectionId = in.readString();
        this.mBannerList = in.createTypedArrayList(CouponCollectionBannerTopBanner.CREATOR);
    }

    public CouponCollectionTopBanner(CouponCollectionType.COUPON_COLLECTION collectionType) {
        super(collectionType);
        // The passed type goes to the parent constructor and is then overwritten, so this
        // constructor yields TOP_BANNER whatever type is passed.
        this.mCollectionType = CouponCollectionType.COUPON_COLLECTION.TOP_BANNER;
    }

    // The operation is selected by the key reduced with a runtime modulus.
    private Object dispatchTopBanner(int what, Object... args) {
        Object result = null;
        int key = what % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 4: {
                result = this.mCollectionId;
                break;
            }
            case 5: {
                // The presence check runs first, so a null or empty list yields null instead of an
                // exception from get(0).
                result = this.hasBanners() ? this.mBannerList.get(0) : null;
                break;
            }
            case 6: {
                List<CouponCollectionBannerTopBanner> bannerList = this.mBannerList;
                // A null list and an empty list both read as having no banners.
                result = bannerList != null && !bannerList.isEmpty();
                break;
            }
            case 8: {
                this.mCollectionId = (String)args[0];
                break;
            }
            case 2465: {
                result = 0;
                break;
            }
            case 11391: {
                Parcel dest = (Parcel)args[0];
                // Parent state is written first so the Parcel constructor's super(in) consumes it
                // before the id and banners.
                super.writeToParcel(dest, (Integer)args[1]);
                dest.writeString(this.mCollectionId);
                dest.writeTypedList(this.mBannerList);
                break;
            }
            default:
                // Unhandled keys reach the parent's dispatch already reduced, not as the original
                // code.
                return super.dispatch(key, args);
        }
        return result;
    }

    public List<CouponCollectionBannerTopBanner> getBannerList() {
        // Returns the live list, so changes made by the caller affect this collection.
        return this.mBannerList;
    }

    public void setBannerList(List<CouponCollectionBannerTopBanner> bannerList) {
        this.mBannerList = bannerList;
    }

    public boolean hasBanners() {
        return (Boolean)this.dispatchTopBanner(1128096);
    }

    public void setCollectionId(String collectionId) {
        this.dispatchTopBanner(667158, collectionId);
    }

    @Override
    public int describeContents() {
        return (Integer)this.dispatchTopBanner(99505);
    }

    public CouponCollectionBannerTopBanner getFirstBanner() {
        return (CouponCollectionBannerTopBanner)this.dispatchTopBanner(24265);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.dispatchTopBanner(666411, dest, flags);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        // Calls to dispatch on this object are served by this class's switch first and fall back
        // to the parent's dispatch for other keys.
        return this.dispatchTopBanner(what, args);
    }

    public String getCollectionId() {
        return (String)this.dispatchTopBanner(1006794);
    }

}
