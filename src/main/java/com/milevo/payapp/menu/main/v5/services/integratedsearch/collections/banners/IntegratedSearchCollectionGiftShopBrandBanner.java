/*
 * Carries a single brand name for a gift-shop brand banner, filled by Gson and sent through
 * Parcels after the base class's fields. Its accessors, describeContents and writeToParcel all go
 * through dispatchGiftShopBrandBanner. That method reduces the message number to a key and then
 * either reads or sets the brand name, returns 0, writes the parcel, or defers to the base class's
 * dispatchPublic.
 */
package com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GiftShopBrandBannerCreator;
import app.ui.MersenneRandom;

public class IntegratedSearchCollectionGiftShopBrandBanner extends IntegratedSearchCollectionBannerBase implements Parcelable {

    public static final Parcelable.Creator<IntegratedSearchCollectionGiftShopBrandBanner> CREATOR = new GiftShopBrandBannerCreator();

    @SerializedName("brandName")
    public String mBrandName = "";

    public IntegratedSearchCollectionGiftShopBrandBanner(){}

    /**
     * Reads mBrandName after the base fields, matching the order in which the write case emits it.
     */
    public IntegratedSearchCollectionGiftShopBrandBanner(Parcel in) {
        super(in);
        mBrandName = in.readString();
    }

    public String getBrandName(){
        return (String) dispatchGiftShopBrandBanner(157710);
    }
    public void setBrandName(String mBrandName){
        dispatchGiftShopBrandBanner(327531, mBrandName);
    }

    @Override
    public int describeContents(){ return (Integer)dispatchGiftShopBrandBanner(148025); }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        dispatchGiftShopBrandBanner(993921, dest, flags);
    }

    @Override
    public Object dispatchPublic(int message, Object... args) {
        return dispatchGiftShopBrandBanner(message, args);
    }

    // Routes a call by its key to the matching member; unknown keys go to the base class.
    private Object dispatchGiftShopBrandBanner(final int message, final Object... args) {
        // The remainder against a divisor derived from MersenneRandom selects the case, and
        // unmatched keys are passed up to the base class.
        int key = message % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (key) {
            default:
                return super.dispatchPublic(key, args);
            case 2465:
                return 0;
            case 21:
                mBrandName = (String) args[0];
                break;
            case 20:
                return mBrandName;
            case 11391:
                // The base fields go first, so the single string here lines up with the
                // constructor's read after super(in).
                super.writeToParcel((Parcel) args[0], (java.lang.Integer) args[1]);
                ((Parcel) args[0]).writeString(mBrandName);
                break;
        }
        // The setter case and the write case end here and return null.
        return null;
    }
}
