/*
 * Builds a swipe object-set model that groups a title, a background colour, content text, an image
 * and a list of rolling banners, filled by Gson and passed as a Parcel. Most accessors send an
 * operation code to one private dispatcher, which reduces it against a MersenneRandom value. This
 * class has no superclass dispatcher, so any code that matches no case returns null. The Parcel
 * order is title, colour, content, image, then the typed banner list, and the Parcel constructor
 * reads in that order.
 */
package com.milevo.payapp.model.common.collection.banner;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.CollectionImage;

import app.ui.CollectionSwipeObjectSetV2Creator;
import app.ui.MersenneRandom;

import java.util.List;

public class CollectionSwipeObjectSetV2 implements Parcelable {

    // Routes accessor calls by their operation code
    private Object dispatchSwipeObjectSetV2(int whatCode, Object... params) {
        int base = MersenneRandom.nextInt();
        int what = whatCode % (0x586c8949 ^ base);
        switch (what) {
            case 2465:
                return 0;
            case 11391:
                Parcel dest = (Parcel) params[0];
                int flags = (int) params[1];
                dest.writeString(mTitle);
                dest.writeString(mBgColor);
                dest.writeString(mContent);
                dest.writeParcelable(mCollectionImage, flags);
                // Pairs with createTypedArrayList and the element CREATOR on the read side; a null
                // list is written as a marker and read back as null.
                dest.writeTypedList(mBanners);
                return null;
            case 1:
                // A null or malformed colour string falls back to white rather than throwing.
                int color;
                try {
                    color = Color.parseColor(mBgColor);
                } catch(Exception e) {
                    color = Color.WHITE;
                }
                return color;
            case 2:
                // Returns the raw string, which can be null when JSON omitted "bgColor".
                return mBgColor;
            case 4:
                mBgColor = (String) params[0];
                return null;
            case 5:
                mCollectionImage = (CollectionImage) params[0];
                return null;
            case 6:
                mContent = (String) params[0];
                return null;
            case 7:
                mTitle = (String) params[0];
                return null;
            // Codes that match no case yield null, because there is no superclass dispatcher to
            // hand them to.
            default:
                return null;
        }
    }

    @SerializedName("title")
    public String mTitle;
    @SerializedName("bgColor")
    public String mBgColor;
    @SerializedName("content")
    public String mContent;
    @SerializedName("objectImage")
    public CollectionImage mCollectionImage;
    @SerializedName("banners")
    public List<CollectionRollingImageText2MoreFixed> mBanners;

    public CollectionSwipeObjectSetV2() {
    }

    public CollectionSwipeObjectSetV2(Parcel in) {
        mTitle = in.readString();
        mBgColor = in.readString();
        mContent = in.readString();
        // The class loader lets the Parcel recreate the nested CollectionImage.
        mCollectionImage = in.readParcelable(CollectionImage.class.getClassLoader());
        // Each element is rebuilt through CollectionRollingImageText2MoreFixed.CREATOR, matching
        // the writeTypedList call in the write case.
        mBanners = in.createTypedArrayList(CollectionRollingImageText2MoreFixed.CREATOR);
    }

    public void setContent(String content){dispatchSwipeObjectSetV2(376036, content);}

    public void setCollectionImage(CollectionImage collectionImage){dispatchSwipeObjectSetV2(1018925, collectionImage);}

    public void setTitle(String title){dispatchSwipeObjectSetV2(946147, title);}

    public void setBgColor(String bgColor){dispatchSwipeObjectSetV2(788454, bgColor);}

    public String getBgColor(){return (String)dispatchSwipeObjectSetV2(764192);}

    public int getBgColorValue(){return (int)dispatchSwipeObjectSetV2(1176611);}

    /**
     * Stores the caller's list reference directly instead of going through the dispatcher, so
     * later changes to that list are seen here.
     */
    public void setBanners(List<CollectionRollingImageText2MoreFixed> banners) {
        mBanners = banners;
    }

    @Override
    public int describeContents() {
        return (int)dispatchSwipeObjectSetV2(1082035);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchSwipeObjectSetV2(569371, dest, flags);
    }

    public Object dispatch(int whatCode, Object... params) {
        return dispatchSwipeObjectSetV2(whatCode, params);
    }

    public static final Parcelable.Creator<CollectionSwipeObjectSetV2> CREATOR = new CollectionSwipeObjectSetV2Creator();
}
