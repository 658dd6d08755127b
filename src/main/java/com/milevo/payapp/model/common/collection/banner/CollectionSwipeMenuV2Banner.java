/*
 * Builds a four-column swipe menu banner model with an optional badge image URL, loaded by Gson
 * and parcelled as that single string. Accessors pass operation codes to one private dispatcher,
 * which reduces them against a MersenneRandom value; any result it does not handle goes to the
 * superclass dispatcher. A static block builds TAG once at class load through CertificateUtil.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.ui.CertificateUtil;
import app.ui.MersenneRandom;
import app.ui.SeedGenerator;
import app.ui.SwipeMenuV2BannerCreator;

public class CollectionSwipeMenuV2Banner extends CollectionBanner implements Parcelable {

    public static final String TAG;

    // Decodes the tag at class load
    static {
        int seed = SeedGenerator.getSeed();
        // The short argument equals seed XOR 0x6e2f (28207 is 0x6e2f), truncated to 16 bits.
        TAG = CertificateUtil.decode("", (short) ((seed | 0x6e2f) & (~seed | ~28207)));
    }

    // Routes accessor calls by their operation code
    private Object dispatchSwipeMenuV2Banner(int whatCode, Object... params) {
        int base = MersenneRandom.nextInt();
        int what = whatCode % (0x586c8949 ^ base);
        switch (what) {
            case 2465:
                return 0;
            case 11391:
                Parcel dest = (Parcel) params[0];
                int flags = (int) params[1];
                // The badge URL is the whole Parcel payload, and the Parcel constructor reads back
                // exactly one string.
                dest.writeString(mBadgeImageUrl);
                return null;
            case 18:
                // A badge counts as present only when the URL is neither null nor empty, so both
                // null and "" give false.
                return !TextUtils.isEmpty(mBadgeImageUrl);
            case 19:
                // This case calls the public hasBadgeImage, so it goes back into the dispatcher
                // with that method's own code.
                return hasBadgeImage();
            case 20:
                mBadgeImageUrl = (String) params[0];
                return null;
            default:
                return super.dispatch(what, params);
        }
    }

    public static final int COLUMN_COUNT = 4;
    @SerializedName("badgeImgUrl")
    public String mBadgeImageUrl;

    public CollectionSwipeMenuV2Banner() {
    }

    /**
     * Reads the single string the write case emits.
     */
    public CollectionSwipeMenuV2Banner(Parcel in) {
        mBadgeImageUrl = in.readString();
    }

    public void setBadgeImageUrl(String url){dispatchSwipeMenuV2Banner(133450, url);}
    public boolean hasBadgeImage(){return (boolean)dispatchSwipeMenuV2Banner(909768);}
    public boolean isBadgeVisible() {
        return (boolean)dispatchSwipeMenuV2Banner(958289);
    }

    @Override
    public int describeContents() {
        return (int)dispatchSwipeMenuV2Banner(184415);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchSwipeMenuV2Banner(593631, dest, flags);
    }

    @Override
    public Object dispatch(int whatCode, Object... params) {
        return dispatchSwipeMenuV2Banner(whatCode, params);
    }

    public static final Parcelable.Creator<CollectionSwipeMenuV2Banner> CREATOR = new SwipeMenuV2BannerCreator();
}
