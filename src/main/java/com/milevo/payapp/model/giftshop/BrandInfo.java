/*
 * Wraps a page of brands: a total count and the list of Brand objects, mapped by Gson from
 * totalCount and brandList. It parcels the count first, then the list via writeTypedList, which
 * calls each Brand's writeToParcel. The Parcel constructor rebuilds the list with Brand.CREATOR,
 * so the Brand parcel layout must stay in step for this to read back.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.BrandInfoCreator;

import java.util.List;

public class BrandInfo implements Parcelable {

    /**
     * Taken from the JSON as given, not computed from the list, so it can differ from the list's
     * size.
     */
    @SerializedName("totalCount")
    public int mTotalCount = 0;

    @SerializedName("brandList")
    public List<Brand> mBrandList = null;

    public BrandInfo() {
    }

    public BrandInfo(int totalCount, List<Brand> brandList) {
        mTotalCount = totalCount;
        mBrandList = brandList;
    }

    public BrandInfo(Parcel src) {
        mTotalCount = src.readInt();
        mBrandList = src.createTypedArrayList(Brand.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mTotalCount);
        dest.writeTypedList(mBrandList);
    }

    public static final Parcelable.Creator<BrandInfo> CREATOR = new BrandInfoCreator();

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    public void setBrandList(List<Brand> brandList) {
        mBrandList = brandList;
    }
}
