/*
 * Models the products of one gift-shop category: a total count, the category itself and a list of
 * BrandProduct items, read by Gson and sent across Parcels. The setters, the category getter,
 * describeContents and writeToParcel pass fixed codes to a private dispatcher that picks a switch
 * case by the code's remainder. Reading and writing the parcel must follow one order: count,
 * category, then product list.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.DispatchSeed;
import app.ui.ShopCategoryProductCreator;

public class ShopCategoryProductResponse implements Parcelable {

    @SerializedName("totalCount")
    public int mTotalCount;

    @SerializedName("shopCategoryInfo")
    public ShopCategoryInfo mShopCategoryInfo;

    @SerializedName("productList")
    public List<BrandProduct> mProductList;

    public ShopCategoryProductResponse() {
    }

    public ShopCategoryProductResponse(int totalCount, ShopCategoryInfo shopCategoryInfo, List<BrandProduct> productList) {
        this.mTotalCount = totalCount;
        this.mShopCategoryInfo = shopCategoryInfo;
        this.mProductList = productList;
    }

    public ShopCategoryProductResponse(Parcel in) {
        this.mTotalCount = in.readInt();
        // Uses ShopCategoryInfo's class loader so the nested category can be resolved when the
        // parcel is read in another component.
        mShopCategoryInfo = (ShopCategoryInfo) in.readParcelable(ShopCategoryInfo.class.getClassLoader());
        // Elements are rebuilt through BrandProduct.CREATOR, so every element written by the
        // matching writeTypedList must be a BrandProduct.
        mProductList = in.createTypedArrayList(BrandProduct.CREATOR);
    }

    public static final Creator<ShopCategoryProductResponse> CREATOR = new ShopCategoryProductCreator();

    public ShopCategoryInfo getShopCategoryInfo() {
        return (ShopCategoryInfo) doDispatch(752641, new Object[0]);
    }
    public void setShopCategoryInfo(ShopCategoryInfo shopCategoryInfo_) {
        doDispatch(92163, shopCategoryInfo_);
    }
    public int describeContents() {
        return ((Integer) doDispatch(693344, new Object[0])).intValue();
    }

    public void setProductList(List<BrandProduct> productList_) {
        doDispatch(545282, productList_);
    }
    public void setTotalCount(int totalCount_) {
        doDispatch(291844, Integer.valueOf(totalCount_));
    }

    public Object dispatch(int comet_, Object... args) {
        return doDispatch(comet_, args);
    }

    
public void writeToParcel(Parcel dest_, int flags_) {
        doDispatch(652631, dest_, Integer.valueOf(flags_));
    }

    // Routes accessor and Parcelable calls by the remainder of the call code.
    private Object doDispatch(int comet_, Object... args) {
        Object obj = null;
        switch (comet_ % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                obj = this.mShopCategoryInfo;
                break;
            case 2:
                this.mProductList = (List) args[0];
                break;
            case 3:
                this.mShopCategoryInfo = (ShopCategoryInfo) args[0];
                break;
            case 4:
                // Unboxes args[0]; setTotalCount boxes its int first, so a raw dispatch call must
                // also pass an Integer.
                this.mTotalCount = ((Integer) args[0]).intValue();
                break;
            case 2144:
                obj = Integer.valueOf(0);
                break;
            case 7511:
                Parcel parcel = (Parcel) args[0];
                int intValue = ((Integer) args[1]).intValue();
                parcel.writeInt(this.mTotalCount);
                // Passes the caller's flags on to the nested category's own write; readParcelable
                // in the Parcel constructor reverses this step.
                parcel.writeParcelable(this.mShopCategoryInfo, intValue);
                parcel.writeTypedList(this.mProductList);
                break;
            default:
                return null;
        }
        return obj;
    }
}
