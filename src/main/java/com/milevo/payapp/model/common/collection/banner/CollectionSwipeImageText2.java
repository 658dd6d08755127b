/*
 * Carries a swipe banner item that adds a price and a price flag to the CollectionBanner fields,
 * and moves it through an Android Parcel. The Parcel constructor and writeToParcel must stay in
 * step. The superclass part comes first, then the flag as one byte, the price, the image and nine
 * strings in a fixed order. dispatch hands an integer key to dispatchState. That method reduces
 * the key modulo a seeded divisor, then either runs a local case or passes the reduced index up.
 * setPrice uses the same key path, while setPriceEnabled writes its field directly.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.CollectionImage;

import app.ui.CollectionSwipeImageText2Creator;
import app.ui.DispatchSeed;

public class CollectionSwipeImageText2 extends CollectionBanner {

    @SerializedName("price")
    public int mPrice;
    @SerializedName("priceEnabled")
    public boolean mPriceEnabled;

    public CollectionSwipeImageText2() {
        super();
    }

    public CollectionSwipeImageText2(Parcel in) {
        super(in);
        // Reads must match writeToParcel one for one. The flag is a single byte where any non-zero
        // value means true, and the image is read with CollectionImage's class loader.
        this.mPriceEnabled = in.readByte() != 0;
        this.mPrice = in.readInt();
        this.mImage = in.readParcelable(CollectionImage.class.getClassLoader());
        this.mContent = in.readString();
        this.mImgUrl = in.readString();
        this.mUrl = in.readString();
        this.mLinkType = in.readString();
        this.mLoginType = in.readString();
        this.mTitle = in.readString();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written as 1 or 0, so the constructor's non-zero test gets it back.
        dest.writeByte(this.mPriceEnabled ? (byte) 0x01 : (byte) 0x00);
        dest.writeInt(this.mPrice);
        dest.writeParcelable(this.mImage, flags);
        dest.writeString(this.mContent);
        dest.writeString(this.mImgUrl);
        dest.writeString(this.mUrl);
        dest.writeString(this.mLinkType);
        dest.writeString(this.mLoginType);
        dest.writeString(this.mTitle);
        dest.writeString(this.gaCategory);
        dest.writeString(this.gaAction);
        dest.writeString(this.gaLabel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        mPriceEnabled = priceEnabled;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchState(key, args);
    }

    // Runs the member selected by the key; unknown members go to the superclass
    private Object dispatchState(int key, Object... args) {
        // The divisor is 0xa00ffc5f XORed with the runtime seed, so the case a key reaches depends
        // on DispatchSeed. Java's % keeps the sign of key, so a negative key gives a negative
        // index that no local case matches.
        int index = key % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (index) {
            case 18:
                this.mPrice = ((Integer) args[0]).intValue();
                return null;
            case 19:
                this.mPriceEnabled = ((Boolean) args[0]).booleanValue();
                return null;
            case 2144:
                return 0;
            case 7511:
                // Writes the same sequence as writeToParcel, superclass part first, so a parcel
                // written here can be read back by the Parcel constructor.
                Parcel parcel = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                CollectionSwipeImageText2 collectionSwipeImageText2 = this;
                super.writeToParcel(parcel, flags);
                parcel.writeByte(collectionSwipeImageText2.mPriceEnabled ? (byte) 1 : (byte) 0);
                parcel.writeInt(collectionSwipeImageText2.mPrice);
                parcel.writeParcelable(collectionSwipeImageText2.mImage, flags);
                parcel.writeString(collectionSwipeImageText2.mContent);
                parcel.writeString(collectionSwipeImageText2.mImgUrl);
                parcel.writeString(collectionSwipeImageText2.mUrl);
                parcel.writeString(collectionSwipeImageText2.mLinkType);
                parcel.writeString(collectionSwipeImageText2.mLoginType);
                parcel.writeString(collectionSwipeImageText2.mTitle);
                parcel.writeString(collectionSwipeImageText2.gaCategory);
                parcel.writeString(collectionSwipeImageText2.gaAction);
                parcel.writeString(collectionSwipeImageText2.gaLabel);
                return null;
            default:
                // Passes the reduced index, not the raw key, to the superclass.
                return super.dispatch(index, args);
        }
    }

    public void setPrice(int price) {
        // Boxes the price and routes it through dispatchState; the field changes only if the key
        // reduces to the price case.
        dispatchState(483858, Integer.valueOf(price));
    }

    public static final Parcelable.Creator<CollectionSwipeImageText2> CREATOR = new CollectionSwipeImageText2Creator();
}
