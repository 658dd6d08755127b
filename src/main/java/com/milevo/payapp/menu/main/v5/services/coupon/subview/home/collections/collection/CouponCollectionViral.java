/*
 * Models a viral coupon collection with optional more-data and a list of viral banners, filled by
 * Gson and carried as a Parcelable. Public methods pass numeric codes to a private dispatcher that
 * switches on a reduced key and forwards unknown keys to the parent's onDispatch. Besides presence
 * checks and setters, one case decides whether the banners left over beyond the exposed count
 * justify a popup as the more action. Parcels hold parent state, then more-data, then banners,
 * which is the order the Parcel constructor reads them.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerViral;
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.extra.CouponCollectionMore;

import app.ui.CouponCollectionType;
import app.ui.CouponCollectionViralCreator;
import app.ui.MersenneRandom;

import java.util.ArrayList;
import java.util.List;

public class CouponCollectionViral extends TitleCouponCollectionBase implements Parcelable {

    public static final Parcelable.Creator<CouponCollectionViral> CREATOR =
            new CouponCollectionViralCreator();

    @SerializedName("more") public CouponCollectionMore mMoreData;
    @SerializedName("bannerList") public List<CouponCollectionBannerViral> mBannerList = new ArrayList<>();

    public CouponCollectionViral() {
        super();
        // DB_VIRAL is set in both constructors and again after each parcel write.
        this.mCollectionType = CouponCollectionType.COUPON_COLLECTION.DB_VIRAL;
    }

    public CouponCollectionViral(Parcel in) {
        super(in);
        this.mCollectionType = CouponCollectionType.COUPON_COLLECTION.DB_VIRAL;
        this.mMoreData = (CouponCollectionMore) in.readParcelable(CouponCollectionMore.class.getClassLoader());
        // The banners are read after more-data to mirror the order of the parcel-write case.
        this.mBannerList = in.createTypedArrayList(CouponCollectionBannerViral.CREATOR);
    }

    // The operation is selected by the key reduced with a runtime modulus.
    private Object dispatchViral(int what, Object... args) {
        Object result = null;
        int key = what % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            case 14: {
                // A hidden arrow icon forces NONE; otherwise the parent's title-arrow value is
                // used.
                result = !this.isArrowIconVisible() ? TitleArrowIconVisible.NONE : super.getTitleArrowIconVisible();
                break;
            }
            case 36: {
                // This case returns the action enum directly instead of storing it in result.
                if (this.mBannerList == null) return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
                if (this.mBannerList.isEmpty()) return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
                // mBannerExposeCount is inherited from the parent. With 3 exposed, 8 banners leave
                // 5 hidden and give POPUP, while 7 banners leave 4 hidden and give NONE.
                if (this.mBannerList.size() <= mBannerExposeCount) return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
                // Fewer than five hidden banners never produce a popup.
                if (this.mBannerList.size() - mBannerExposeCount < 5) return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.NONE;
                return CouponCollectionType.COUPON_COLLECTION_MORE_ACTION.POPUP;
            }
            case 37: {
                result = this.mMoreData;
                break;
            }
            case 38: {
                List<CouponCollectionBannerViral> bannerList = this.mBannerList;
                result = bannerList != null && !bannerList.isEmpty();
                break;
            }
            case 39: {
                CouponCollectionMore moreData = this.mMoreData;
                // Without more-data, the arrow check reads false.
                result = moreData != null && moreData.isArrowEnabled();
                break;
            }
            case 40: {
                // Checks presence only; a more-data object with its arrow disabled still counts as
                // present.
                result = this.mMoreData != null;
                break;
            }
            case 42: {
                this.mMoreData = (CouponCollectionMore)args[0];
                break;
            }
            case 2465: {
                result = 0;
                break;
            }
            case 11391: {
                Parcel dest = (Parcel)args[0];
                int flags = (Integer)args[1];
                super.writeToParcel(dest, flags);
                // DB_VIRAL is restored after the parent write.
                this.mCollectionType = CouponCollectionType.COUPON_COLLECTION.DB_VIRAL;
                dest.writeParcelable(this.mMoreData, flags);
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
        return this.dispatchViral(what, args);
    }

    public boolean hasBanners() {
        return (Boolean)this.dispatchViral(145598);
    }

    public void setBannerList(List<CouponCollectionBannerViral> bannerList) {
        // Stored as given. A null or empty list reads as having no banners in the presence check
        // and as NONE in the more-action check.
        this.mBannerList = bannerList;
    }

    public boolean hasMoreData() {
        return (Boolean)this.dispatchViral(1006830);
    }

    @Override
    public int describeContents() {
        return (Integer)this.dispatchViral(184415);
    }

    public void setMoreData(CouponCollectionMore moreData) {
        this.dispatchViral(533762, moreData);
    }

    public CouponCollectionType.COUPON_COLLECTION_MORE_ACTION getMoreAction() {
        // The cast expects the enum, which this case returns directly.
        return (CouponCollectionType.COUPON_COLLECTION_MORE_ACTION)this.dispatchViral(436716);
    }

    public CouponCollectionMore getMoreData() {
        return (CouponCollectionMore)this.dispatchViral(606537);
    }

    public boolean isArrowIconVisible() {
        return (Boolean)this.dispatchViral(473109);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.dispatchViral(739191, dest, flags);
    }

    @Override
    public TitleArrowIconVisible getTitleArrowIconVisible() {
        return (TitleArrowIconVisible)this.dispatchViral(521604);
    }

}
