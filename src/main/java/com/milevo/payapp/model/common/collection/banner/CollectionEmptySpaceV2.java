/*
 * Builds a spacer banner model with a height and a background colour, filled by Gson through the
 * serialized names and moved between Android components as a Parcel. Every public accessor and
 * every Parcelable method passes an operation code to one private dispatcher. The dispatcher
 * reduces that code against a value taken from MersenneRandom and switches on the result, and any
 * result it does not handle goes to the superclass dispatcher. The Parcel constructor must read
 * fields in exactly the order the write case writes them, starting with the superclass state.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.CollectionImage;

import app.ui.CollectionEmptySpaceCreator;
import app.ui.MersenneRandom;

public class CollectionEmptySpaceV2 extends CollectionBanner {

    @SerializedName("height")
    public int mHeight;

    @SerializedName("bgColor")
    public String mBackgroundColor;

    // Routes accessor calls by their operation code
    private Object dispatchEmptySpaceV2(int whatCode, Object... params) {
        // The divisor mixes a constant with the current MersenneRandom output, so which case a
        // given code reaches depends on that helper as well as on the literal passed in.
        int base = MersenneRandom.nextInt();
        int what = whatCode % (0x586c8949 ^ base);
        switch (what) {
            case 2465:
                return 0;
            case 11391:
                // Superclass state goes first, then height and colour, then the inherited banner
                // fields; the Parcel constructor reads in this same order, so any field added here
                // must be added there at the same position.
                Parcel dest = (Parcel) params[0];
                int flags = (int) params[1];
                super.writeToParcel(dest, flags);
                dest.writeInt(mHeight);
                dest.writeString(mBackgroundColor);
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
            case 18:
                // A null or unparseable colour string falls back to white instead of throwing; for
                // example "#FF0000" gives 0xFFFF0000, while "xyz" gives Color.WHITE.
                int color;
                try {
                    color = Color.parseColor(mBackgroundColor);
                } catch (Exception e) {
                    color = Color.WHITE;
                }
                return color;
            case 19:
                return mHeight;
            case 20:
                mBackgroundColor = (String) params[0];
                return null;
            case 21:
                mHeight = (int) params[0];
                return null;
            // The reduced code, not the original, is handed to the superclass, so these cases add
            // to the inherited operations rather than replace them.
            default:
                return super.dispatch(what, params);
        }
    }

    public CollectionEmptySpaceV2() {
    }

    /**
     * Each read must match the write case position for position, because a single mismatch would
     * shift every later value into the wrong field.
     */
    public CollectionEmptySpaceV2(Parcel in) {
        super(in);
        mHeight = in.readInt();
        mBackgroundColor = in.readString();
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

    public void setHeight(int height){dispatchEmptySpaceV2(121321, height);}
    public int getHeight(){return (int)dispatchEmptySpaceV2(764209);}
    public void setBackgroundColor(String color){dispatchEmptySpaceV2(630780, color);}
    public int getBackgroundColorValue(){return (int)dispatchEmptySpaceV2(1200888);}

    @Override
    public int describeContents() {
        return (int)dispatchEmptySpaceV2(208675);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchEmptySpaceV2(642151, dest, flags);
    }

    @Override
    public Object dispatch(int whatCode, Object... params) {
        return dispatchEmptySpaceV2(whatCode, params);
    }

    /**
     * Android uses this creator to rebuild instances when the object is read back from a Parcel.
     */
    public static final Parcelable.Creator<CollectionEmptySpaceV2> CREATOR = new CollectionEmptySpaceCreator();
}
