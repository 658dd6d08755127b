/*
 * Holds one loan recommendation category: a code and a name with a list of products, built from
 * arguments or from a Parcel. Its setters, getCategoryName and the Parcelable methods all call
 * dispatchState with fixed keys. Those keys are reduced modulo a seeded divisor, and keys that
 * reach no case return null. The parcel layout is the code, then the name, then the products as a
 * typed list.
 */
package com.milevo.payapp.model.creditmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.DispatchSeed;
import app.ui.LoanRecommendCategoryCreator;

public class LoanRecommendCategory implements Parcelable{
    @SerializedName("categoryCode")
    public String mCategoryCode;
    @SerializedName("categoryName")
    public String mCategoryName;
    @SerializedName("products")
    public List<LoanRecommendProduct> mProducts;

    public LoanRecommendCategory(Parcel in) {
        mCategoryCode = in.readString();
        mCategoryName = in.readString();
        // Reads in the writing case's order; a product list written as null is read back as null.
        mProducts = in.createTypedArrayList(LoanRecommendProduct.CREATOR);
    }

    public LoanRecommendCategory(String categoryCode, String categoryName, List<LoanRecommendProduct> products) {
        mCategoryCode = categoryCode;
        mCategoryName = categoryName;
        // Keeps the given list object itself, so later changes to it by the caller show here.
        mProducts = products;
    }

    // Runs the member selected by the key
    private Object dispatchState(int key, Object... args) {
        switch (key % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                return this.mCategoryName;
            case 2:
                this.mCategoryCode = (String) args[0];
                return null;
            case 3:
                this.mCategoryName = (String) args[0];
                return null;
            case 4:
                // Raw List cast: the element types are not checked at this point.
                this.mProducts = (List) args[0];
                return null;
            case 2144:
                return 0;
            case 7511:
                Parcel parcel = (Parcel) args[0];
                // the flags are read but not used
                ((Integer) args[1]).intValue();
                parcel.writeString(this.mCategoryCode);
                parcel.writeString(this.mCategoryName);
                // writeTypedList writes a marker for a null list, and createTypedArrayList turns
                // that marker back into null.
                parcel.writeTypedList(this.mProducts);
                return null;
            default:
                return null;
        }
    }

    public void setCategoryCode(String categoryCode) {
        dispatchState(53762, categoryCode);
    }

    public String getCategoryName(){
        return (String) dispatchState(238081);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchState(key, args);
    }

    public void setCategoryName(String categoryName) {
        dispatchState(414723, categoryName);
    }

    @Override
    public int describeContents() {
        // Casts the result to Integer, so the key must reach a case that returns a boxed int.
        return ((Integer) dispatchState(555104)).intValue();
    }

    public void setProducts(List<LoanRecommendProduct> products) {
        dispatchState(307204, products);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the parcel and the boxed flags in the argument order the parcel-writing case
        // reads them.
        dispatchState(468311, dest, Integer.valueOf(flags));
    }

    public static final Parcelable.Creator<LoanRecommendCategory> CREATOR = new LoanRecommendCategoryCreator();
}
