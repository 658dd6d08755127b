/*
 * Stands in for a coupon collection that has no content, keeping only an id beyond what the base
 * CouponCollection carries; it round-trips through a Parcel by letting the base class write its
 * fields first and then appending the id.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.CouponCollectionNoDataCreator;
import app.ui.CouponCollectionType;

/**
 * 컬렉션이 데이터가 없는 모델로 대체 될 때 사용되는 Collection Model.
 * CollectionId 만 갖고 있음.
 */

public class CouponCollectionNoData extends CouponCollection implements Parcelable {
    public String mCollectionId = "";

    public CouponCollectionNoData() {
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.NO_DATA;
    }

    /**
     * Unlike the no-argument constructor, this keeps the caller's collection type instead of
     * setting NO_DATA.
     */
    public CouponCollectionNoData(CouponCollectionType.COUPON_COLLECTION collectionType) {
        super(collectionType);
    }

    /**
     * Reads the base fields first and then the id, the same order writeToParcel writes them; the
     * type is set to NO_DATA after the base has read its fields.
     */
    public CouponCollectionNoData(Parcel in) {
        super(in);
        mCollectionType = CouponCollectionType.COUPON_COLLECTION.NO_DATA;
        mCollectionId = in.readString();
    }

    public String getCollectionId() {
        return mCollectionId;
    }

    public void setCollectionId(String collectionId) {
        mCollectionId = collectionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mCollectionId);
    }

    public static final Creator<CouponCollectionNoData> CREATOR = new CouponCollectionNoDataCreator();
}
