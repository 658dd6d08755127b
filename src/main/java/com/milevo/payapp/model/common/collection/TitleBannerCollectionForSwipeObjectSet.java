/*
 * Titled collection of swipe object set banners that can also be passed through an Android Parcel.
 * The no-arg constructor fixes the view type to the swipe object set template. The Parcel
 * constructor, reached through CREATOR, rebuilds an instance by reading back exactly what
 * writeToParcel wrote, so the two must always change together.
 */
package com.milevo.payapp.model.common.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.common.collection.banner.CollectionSwipeObjectSetV2;

import app.ui.HomeViewTypes;
import app.ui.TitleBannerCollectionCreator;

import java.util.List;

public class TitleBannerCollectionForSwipeObjectSet extends TitleCollectionBase {
    public static final Parcelable.Creator<TitleBannerCollectionForSwipeObjectSet> CREATOR = new TitleBannerCollectionCreator();
    @SerializedName("banners")
    public List<CollectionSwipeObjectSetV2> mBanners;

    public TitleBannerCollectionForSwipeObjectSet() {
        this.mViewType = HomeViewTypes.VIEW_TYPE.SWIPE_OBJECT_SET_V2.name();
    }

    public void setBanners(List<CollectionSwipeObjectSetV2> banners) {
        this.mBanners = banners;
    }

    /**
     * Builds one entry per banner, in list order, from each banner's background color value, so
     * three banners give a three-element array; a null list yields an empty array rather than
     * null.
     */
    public int[] getBannerIds() {
        if (this.mBanners == null) {
            return new int[0];
        }
        int[] ids = new int[this.mBanners.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = this.mBanners.get(i).getBgColorValue();
        }
        return ids;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, then the banner list and the title fields
        // follow; the Parcel constructor reads them back in this same sequence.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.mBanners);
        dest.writeString(this.mTitle);
        dest.writeByte((byte) (this.mTitleEnabled ? 1 : 0));
        dest.writeParcelable(this.mCollectionViewOption, flags);
        dest.writeString(this.mViewType);
        dest.writeString(this.gaCategory);
        dest.writeString(this.gaAction);
        dest.writeString(this.gaLabel);
    }

    public TitleBannerCollectionForSwipeObjectSet(Parcel in) {
        super(in);
        this.mBanners = in.createTypedArrayList(CollectionSwipeObjectSetV2.CREATOR);
        this.mTitle = in.readString();
        this.mTitleEnabled = in.readByte() != (byte) 0;
        this.mCollectionViewOption = (CollectionViewOption) in.readParcelable(CollectionViewOption.class.getClassLoader());
        this.mViewType = in.readString();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }
}
