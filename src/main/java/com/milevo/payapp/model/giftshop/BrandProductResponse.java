/*
 * Wraps one brand product listing: a total count, the brand info and the product list. Gson reads
 * it through its SerializedName keys, or it moves between components as a Parcel. writeToParcel
 * and the Parcel constructor handle the three fields in the same order: count, then brand, then
 * list.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AppUtils2;
import app.ui.BrandProductResponseCreator;
import app.ui.RandomGenerator;

import java.util.List;

public class BrandProductResponse implements Parcelable
{
    public static final Parcelable.Creator<BrandProductResponse> CREATOR = new BrandProductResponseCreator();

    @SerializedName("totalCount")
    public int mTotalCount;

    @SerializedName("brandInfo")
    public Brand mBrandInfo;

    @SerializedName("productList")
    public List<BrandProduct> mProductList;

    public BrandProductResponse()
    {
    }

    public BrandProductResponse(int totalCount, Brand brandInfo, List<BrandProduct> productList)
    {
        mTotalCount = totalCount;
        mBrandInfo = brandInfo;
        mProductList = productList;
    }

    public BrandProductResponse(Parcel parcel)
    {
        mTotalCount = parcel.readInt();
        // Brand's class loader is passed so the nested Parcelable can be found and rebuilt.
        mBrandInfo = parcel.readParcelable(Brand.class.getClassLoader());
        // Products are rebuilt through BrandProduct.CREATOR, and a list written as null comes back
        // as null.
        mProductList = parcel.createTypedArrayList(BrandProduct.CREATOR);
    }

    public void setBrandInfo(Brand brandInfo)
    {
        mBrandInfo = brandInfo;
    }

    public void setTotalCount(int totalCount)
    {
        mTotalCount = totalCount;
    }

    public void setProductList(List<BrandProduct> productList)
    {
        mProductList = productList;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Needs mBrandInfo to be set, because its toString is called directly. The label comes
        // from AppUtils2.decodeWithKey with two generated keys, and the result is closed with a
        // brace.
        sb.append(AppUtils2.decodeWithKey("", (short) (RandomGenerator.getSeedInt() ^ 0xffffe92b), (short) (RandomGenerator.getSeedInt() ^ 0xffffeeb1))).append(mBrandInfo.toString()).append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeInt(mTotalCount);
        out.writeParcelable(mBrandInfo, flags);
        // Each product is written through its own writeToParcel, which createTypedArrayList
        // mirrors on the read side.
        out.writeTypedList(mProductList);
    }
}
