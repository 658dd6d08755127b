/*
 * Adds a title, a title switch and an optional view option to the view template base, and extends
 * its Parcel round trip with those fields. Subclasses call this writer and the Parcel constructor
 * first, so the bytes written here must stay ahead of anything a subclass appends.
 */
package com.milevo.payapp.model.common.collection;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class TitleCollectionBase extends ViewTemplateBase {

    @SerializedName("title")
    public String mTitle;
    @SerializedName("titleEnabled")
    public boolean mTitleEnabled = false;
    @SerializedName("option")
    public CollectionViewOption mCollectionViewOption;

    /**
     * True when the title switch is on, or when an option exists and its own enabled flag is set;
     * with the switch off and no option, the title stays hidden.
     */
    public boolean isTitleVisible() {
        return mTitleEnabled || (mCollectionViewOption != null && mCollectionViewOption.mEnabled);
    }

    public boolean isTitleEnabled() {
        return mTitleEnabled;
    }

    public boolean hasCollectionViewOption() {
        return mCollectionViewOption != null;
    }

    public CollectionViewOption getCollectionViewOption() {
        return mCollectionViewOption;
    }

    public void setCollectionViewOption(CollectionViewOption option) {
        mCollectionViewOption = option;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setTitleEnabled(boolean enabled) {
        mTitleEnabled = enabled;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in exactly this order, starting with the fields the
        // base class writes.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mTitle);
        dest.writeByte((byte) (this.mTitleEnabled ? 1 : 0));
        dest.writeParcelable(this.mCollectionViewOption, flags);
        dest.writeString(this.mViewType);
        dest.writeString(this.gaCategory);
        dest.writeString(this.gaAction);
        dest.writeString(this.gaLabel);
    }

    public TitleCollectionBase() {
    }

    public TitleCollectionBase(Parcel in) {
        super(in);
        this.mTitle = in.readString();
        this.mTitleEnabled = in.readByte() != (byte) 0;
        this.mCollectionViewOption = (CollectionViewOption) in.readParcelable(CollectionViewOption.class.getClassLoader());
        this.mViewType = in.readString();
        this.gaCategory = in.readString();
        this.gaAction = in.readString();
        this.gaLabel = in.readString();
    }
}
