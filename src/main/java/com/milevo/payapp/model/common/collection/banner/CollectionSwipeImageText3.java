/*
 * Builds a three-item swipe banner model that adds a subtitle to the inherited banner fields,
 * loaded by Gson and parcelled by hand. Its setter and its Parcelable methods pass operation codes
 * to one private dispatcher, which reduces each code against a MersenneRandom-derived modulus. Any
 * result the dispatcher does not handle is passed to the superclass dispatcher. The Parcel layout
 * is superclass state, then the subtitle, then the inherited banner fields, and the Parcel
 * constructor must read them in that order.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.CollectionImage;

import app.ui.MersenneRandom;
import app.ui.SwipeImageText3Creator;

public class CollectionSwipeImageText3 extends CollectionBanner {

    // Routes accessor calls by their operation code
    private Object dispatchSwipeImageText3(int whatCode, Object... params) {
        int base = MersenneRandom.nextInt();
        int what = whatCode % (0x586c8949 ^ base);
        switch (what) {
            case 2465:
                return 0;
            case 11391:
                Parcel dest = (Parcel) params[0];
                int flags = (int) params[1];
                // Superclass state must be written first because the Parcel constructor calls
                // super(in) before reading anything else.
                super.writeToParcel(dest, flags);
                dest.writeString(mSubTitle);
                // The image is written as a nested Parcelable, and the constructor reads it back
                // with CollectionImage's class loader so it can be recreated.
                dest.writeParcelable(mImage, flags);
                dest.writeString(mContent);
                dest.writeString(mContentTitle);
                dest.writeString(mImgUrl);
                dest.writeString(mUrl);
                dest.writeString(mLinkType);
                dest.writeString(mLoginType);
                dest.writeString(mTitle);
                dest.writeString(gaCategory);
                dest.writeString(gaAction);
                dest.writeString(gaLabel);
                return null;
            // Stores the subtitle exactly as given; a null value is kept and is written to the
            // Parcel as a null string.
            case 18:
                mSubTitle = (String) params[0];
                return null;
            // The reduced code is handed on, so operations defined in CollectionBanner stay
            // reachable through this class's dispatch.
            default:
                return super.dispatch(what, params);
        }
    }

    @SerializedName("subTitle")
    public String mSubTitle;

    public CollectionSwipeImageText3() {
    }

    /**
     * Reads in the exact order of the write case; reordering either side would put each later
     * value into the wrong field.
     */
    public CollectionSwipeImageText3(Parcel in) {
        super(in);
        mSubTitle = in.readString();
        mImage = in.readParcelable(CollectionImage.class.getClassLoader());
        mContent = in.readString();
        mContentTitle = in.readString();
        mImgUrl = in.readString();
        mUrl = in.readString();
        mLinkType = in.readString();
        mLoginType = in.readString();
        mTitle = in.readString();
        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    public void setSubTitle(String subTitle){dispatchSwipeImageText3(351788, subTitle);}

    @Override
    public int describeContents() {
        return (int)dispatchSwipeImageText3(621095);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchSwipeImageText3(763451, dest, flags);
    }

    @Override
    public Object dispatch(int whatCode, Object... params) {
        return dispatchSwipeImageText3(whatCode, params);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CollectionSwipeImageText3> CREATOR = new SwipeImageText3Creator();
}
