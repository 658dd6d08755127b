/*
 * Holds a collection banner's image, content text and content title on top of the Banner fields.
 * Gson fills these fields from the serialized names, or they are rebuilt from a Parcel. The Parcel
 * constructor and writeToParcel must keep the same field order, and each handles Banner's part
 * first. dispatch reaches the same reads, writes and parceling through integer codes. It reduces
 * each code by a divisor taken from MersenneRandom and passes any code it does not handle to
 * Banner.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.common.collection.CollectionImage;

import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.SeedGenerator;

public class CollectionBanner extends Banner {

    /**
     * Set once by the static block below, from a key built out of three runtime key sources.
     */
    public static final String TAG;
    @SerializedName("image")
    public CollectionImage mImage;

    @SerializedName("content")
    public String mContent;

    @SerializedName("contentTitle")
    public String mContentTitle;

    static {
        int seed = PayloadParser.key();
        // The (~mask & seed | ~seed & mask) form below equals mask XOR seed. That result is XORed
        // with KeyTable.key(), and the short cast keeps only the low 16 bits as the decode key.
        int mask = 0x49dcb212 ^ 0x6f30b864;
        // Decodes the tag when the class is loaded
        TAG = SeedGenerator.decode("", (short) (KeyTable.key() ^ (~mask & seed | ~seed & mask)));
    }

    public CollectionBanner() {
        super();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after Banner's own part.
     * Reordering either side shifts every later value into the wrong field.
     */
    public CollectionBanner(Parcel parcel) {
        super(parcel);

        // The CollectionImage class loader lets the nested Parcelable be rebuilt. A null written
        // by writeParcelable comes back as null.
        mImage = parcel.readParcelable(CollectionImage.class.getClassLoader());
        mContent = parcel.readString();
        mContentTitle = parcel.readString();
        mImgUrl = parcel.readString();
        mUrl = parcel.readString();
        mLinkType = parcel.readString();
        mLoginType = parcel.readString();
        mTitle = parcel.readString();
        gaCategory = parcel.readString();
        gaAction = parcel.readString();
        gaLabel = parcel.readString();
    }

    public void setImage(CollectionImage image) {
        mImage = image;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setContentTitle(String contentTitle) {
        mContentTitle = contentTitle;
    }

    public CollectionImage getImage() {
        return mImage;
    }

    public String getContent() {
        return mContent;
    }

    public String getContentTitle() {
        return mContentTitle;
    }

    /**
     * True only when an image is set and its URL is neither null nor empty, since
     * TextUtils.isEmpty counts both as empty.
     */
    public boolean hasImageUrl() {
        return mImage != null && !TextUtils.isEmpty(mImage.mImageUrl);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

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
    }

    // Routes accessor calls by code; the code is reduced by a runtime key, unknown codes go to the parent
    private Object dispatchCollectionBanner(int type, Object... params) {
        // Java % keeps the sign of type, so a negative type gives a negative code that falls to
        // the default. A zero divisor throws ArithmeticException. For example, with any divisor
        // above 17, type 12 stays 12 and returns mContentTitle.
        int code = type % (0x586c8949 ^ MersenneRandom.key());
        switch(code) {
            default:
                // Banner receives the already reduced code, not the original type.
                return super.dispatch(code, params);
            case 11:
                return mContent;
            case 12:
                return mContentTitle;
            case 13:
                return mImage;
            case 14:
                return mImage != null && !TextUtils.isEmpty(mImage.mImageUrl);
            case 15:
                // Setter cases read params[0], so they need at least one argument, and a value of
                // the wrong type throws ClassCastException.
                mContent = (String) params[0];
                return null;
            case 16:
                mContentTitle = (String) params[0];
                return null;
            case  17:
                mImage = (CollectionImage)params[0];
                return null;
            // Mirrors describeContents.
            case  2465:
                return 0;
            case 11391:
                // Uses the same order as writeToParcel. params must hold a Parcel and an Integer
                // flags value, which is unboxed, so a null flags value throws
                // NullPointerException.
                Parcel arg0 = (Parcel)params[0];
                int arg1 = (Integer)params[1];
                super.writeToParcel(arg0, arg1);
                arg0.writeParcelable(mImage, arg1);
                arg0.writeString(mContent);
                arg0.writeString(mContentTitle);
                arg0.writeString(mImgUrl);
                arg0.writeString(mUrl);
                arg0.writeString(mLinkType);
                arg0.writeString(mLoginType);
                arg0.writeString(mTitle);
                arg0.writeString(gaCategory);
                arg0.writeString(gaAction);
                arg0.writeString(gaLabel);
                return null;
        }
    }
    /**
     * Every dispatch call on this object runs through this class's cases first.
     */
    @Override
    public Object dispatch(int type, Object... params){
        return dispatchCollectionBanner(type, params);
    }
}
