/*
 * Builds a text menu banner model that adds a sequence id, a badge image URL and a new-flag string
 * to the inherited banner fields, loaded by Gson and parcelled by hand. Its getters and Parcelable
 * methods send operation codes to one private dispatcher, which reduces them against a
 * MersenneRandom value. Any result the dispatcher does not handle goes to the superclass
 * dispatcher. The Parcel layout is superclass state, then seqId, the badge URL and the new flag,
 * then the inherited banner fields, and the Parcel constructor follows that order.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.CollectionImage;

import app.ui.MersenneRandom;
import app.ui.TextMenuV2Creator;

public class CollectionTextMenuV2 extends CollectionBanner {

    // Routes accessor calls by their operation code
    private Object dispatchTextMenuV2(int whatCode, Object... params) {
        int base = MersenneRandom.nextInt();
        int what = whatCode % (0x586c8949 ^ base);
        switch (what) {
            case 2465:
                return 0;
            case 11391:
                Parcel dest = (Parcel) params[0];
                int flags = (int) params[1];
                // Superclass state goes first because the Parcel constructor begins with
                // super(in).
                super.writeToParcel(dest, flags);
                // The id is written as a plain int, so it never carries a null; when JSON omits
                // "seqId" it is 0.
                dest.writeInt(mSeqId);
                dest.writeString(mBadgeImgUrl);
                dest.writeString(mNewYn);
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
                // The flag string is returned exactly as stored, with no conversion to a boolean,
                // and may be null.
                return mNewYn;
            case 19:
                return mSeqId;
            default:
                return super.dispatch(what, params);
        }
    }

    @SerializedName("seqId")
    public int mSeqId;

    @SerializedName("badgeImgUrl")
    public String mBadgeImgUrl;

    @SerializedName("newYn")
    public String mNewYn;

    public CollectionTextMenuV2() {
    }

    /**
     * Each read mirrors the write case position for position; the badge URL and new flag sit
     * between seqId and the image.
     */
    public CollectionTextMenuV2(Parcel in) {
        super(in);
        mSeqId = in.readInt();
        mBadgeImgUrl = in.readString();
        mNewYn = in.readString();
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

    public int getSeqId(){return (int)dispatchTextMenuV2(606519);}

    @Override
    public int describeContents() {
        return (int)dispatchTextMenuV2(172285);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchTextMenuV2(144821, dest, flags);
    }

    @Override
    public Object dispatch(int whatCode, Object... params) {
        return dispatchTextMenuV2(whatCode, params);
    }

    public String getNewYn(){return (String)dispatchTextMenuV2(800598);}

    /**
     * Android uses this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CollectionTextMenuV2> CREATOR = new TextMenuV2Creator();
}
