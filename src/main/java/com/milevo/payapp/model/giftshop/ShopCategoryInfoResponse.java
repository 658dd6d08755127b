/*
 * Wraps the list of gift-shop categories that Gson reads from the shopCategoryList key and carries
 * it across Parcels. Its getter, setter, describeContents and writeToParcel route through a
 * private dispatcher keyed by the code's remainder, as in ShopCategoryInfo. The list elements are
 * parcelled with ShopCategoryInfo's own CREATOR and write case.
 */
package com.milevo.payapp.model.giftshop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.DispatchSeed;
import app.ui.ShopCategoryInfoCreator2;

public class ShopCategoryInfoResponse implements Parcelable {

    @SerializedName("shopCategoryList")
    public List<ShopCategoryInfo> mShopCategoryList;

    public ShopCategoryInfoResponse() {
    }

    public ShopCategoryInfoResponse(List<ShopCategoryInfo> shopCategoryList) {
        this.mShopCategoryList = shopCategoryList;
    }

    public ShopCategoryInfoResponse(Parcel in) {
        // Rebuilds each element with ShopCategoryInfo.CREATOR; a list written as null by
        // writeTypedList is read back as null rather than as an empty list.
        mShopCategoryList = in.createTypedArrayList(ShopCategoryInfo.CREATOR);
    }

    public static final Creator<ShopCategoryInfoResponse> CREATOR = new ShopCategoryInfoCreator2();

    public List<ShopCategoryInfo> getShopCategoryList() {
        return (List) doDispatch(69121, new Object[0]);
    }
    public void setShopCategoryList(List<ShopCategoryInfo> shopCategoryList_) {
        doDispatch(491522, shopCategoryList_);
    }

    public int describeContents() {
        return ((Integer) doDispatch(286304, new Object[0])).intValue();
    }

    
public void writeToParcel(Parcel dest_, int flags_) {
        doDispatch(15191, dest_, Integer.valueOf(flags_));
    }

    public Object dispatch(int comet_, Object... args) {
        return doDispatch(comet_, args);
    }

    // Routes accessor and Parcelable calls by the remainder of the call code.
    private Object doDispatch(int comet_, Object... args) {
        Object obj = null;
        switch (comet_ % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                obj = this.mShopCategoryList;
                break;
            case 2:
                // Keeps the caller's list reference without copying it, so later changes to that
                // list show through the getter.
                this.mShopCategoryList = (List) args[0];
                break;
            case 2144:
                obj = Integer.valueOf(0);
                break;
            case 7511:
                Parcel parcel = (Parcel) args[0];
                int intValue = ((Integer) args[1]).intValue();
                parcel.writeTypedList(this.mShopCategoryList);
                break;
            default:
                return null;
        }
        return obj;
    }
}
