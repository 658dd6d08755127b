/*
 * Extends RelativeProduct with a brand name, read from the brandName key and written after the
 * parent's data when parcelled. Its private dispatcher handles only the brand-name setter,
 * describeContents and the parcel write. It hands every other remainder to
 * RelativeProduct.dispatch, so the parent's accessors keep working under the same code scheme.
 */
package com.milevo.payapp.model.giftshop;

import app.ui.GaTracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

import app.ui.DispatchSeed;
import app.ui.ThemeProductCreator;

public class ThemeProduct extends RelativeProduct {

    @SerializedName("brandName")
    public String mBrandName;

    public ThemeProduct() {
    }

    /**
     * Reads only the parent's part from the parcel and takes the brand name from the argument
     * instead of the stream.
     */
    public ThemeProduct(Parcel in, String brandName) {
        super(in);
        this.mBrandName = brandName;
    }

    public ThemeProduct(Parcel in) {
        super(in);
        mBrandName = in.readString();
    }

    public ThemeProduct(String productCode, String displayName, String description) {
        super(productCode, displayName, description, null);
        mBrandName = "";
    }

    public ThemeProduct(String productCode, String displayName, String description, String brandName) {
        super(productCode, displayName, description, null);
        this.mBrandName = brandName;
    }

    public ThemeProduct(String productCode, String displayName, String description, String brandName, GiftShopExtraFeature giftShopExtra) {
        super(productCode, displayName, description, giftShopExtra);
        this.mBrandName = brandName;
    }

    public static final Parcelable.Creator<ThemeProduct> CREATOR = new ThemeProductCreator();

    public int describeContents() {
        return ((Integer) doDispatch(562784, new Object[0])).intValue();
    }

    public void setBrandName(String brandName_) {
        doDispatch(652810, brandName_);
    }

    
public void writeToParcel(Parcel dest_, int flags_) {
        doDispatch(161111, dest_, Integer.valueOf(flags_));
    }

    @Override
    public Object dispatch(int comet_, Object... args) {
        return doDispatch(comet_, args);
    }

    // Routes calls by the remainder of the call code; unknown ones go to the parent.
    private Object doDispatch(int comet_, Object... args) {
        // The default branch passes this remainder, not the original comet_, on to the parent.
        int code = comet_ % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (code) {
            case 10:
                this.mBrandName = (String) args[0];
                return null;
            case 2144:
                return Integer.valueOf(0);
            case 7511:
                Parcel parcel = (Parcel) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // Parent fields go first and the brand name last, mirroring super(in) followed by
                // readString in the Parcel constructor.
                super.writeToParcel(parcel,intValue);
                parcel.writeString(this.mBrandName);
                return null;
            default:
                return super.dispatch(code, args);
        }
    }
}
