package com.milevo.payapp.model.common.collection.banner;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.CardCreator;

/**
 * Image and text card of a card collection: shown as a full image card or as a card on a tinted background.
 */
public class CollectionImageTextCardV2 extends CollectionBanner {

    @SerializedName("fullImage")
    public boolean mFullImage;

    @SerializedName("borderVisible")
    public boolean mBorderVisible;

    @SerializedName("backgroundColor")
    public String mBackgroundColor;

    public static final Parcelable.Creator CREATOR = new CardCreator();

    public CollectionImageTextCardV2() {
        super();
    }

    public CollectionImageTextCardV2(Parcel in) {
        super(in);
        this.mFullImage = in.readByte() != 0;
        this.mBorderVisible = in.readByte() != 0;
        this.mBackgroundColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.mFullImage ? (byte) 0x01 : (byte) 0x00);
        dest.writeByte(this.mBorderVisible ? (byte) 0x01 : (byte) 0x00);
        dest.writeString(this.mBackgroundColor);
    }

    public boolean isFullImage() {
        return mFullImage;
    }

    public boolean isBorderVisible() {
        return mBorderVisible;
    }

    // A missing or malformed colour falls back to white, as in CollectionImageText3GridV2.
    public int getBackgroundColor() {
        try {
            return Color.parseColor(mBackgroundColor);
        } catch (Exception e) {
            return Color.WHITE;
        }
    }
}
