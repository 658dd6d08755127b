/*
 * Models a text banner item holding one text string, tagged TEXT_BANNER and parcelled after the
 * base class's own fields.
 */
package com.milevo.payapp.model.mealticket;

import app.ui.ItemTypes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MealTicketTextBannerCreator;
import app.ui.StringUtils2;

/**
 * 텍스트 배너 아이템
 */
public class MealTicketTextBanner extends MealTicketItemBase {

    @SerializedName("text")
    public String text;

    public MealTicketTextBanner() {
        super(ItemTypes.ITEM_TYPE.TEXT_BANNER);
    }

    public MealTicketTextBanner(Parcel in) {
        // Base fields are read first to mirror writeToParcel, which writes them before text.
        super(in);
        text = in.readString();
    }

    /**
     * True when StringUtils2.isEmpty reports the text as not empty.
     */
    public boolean hasText() {
        return !StringUtils2.isEmpty(text);
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }

    public static final Parcelable.Creator<MealTicketTextBanner> CREATOR = new MealTicketTextBannerCreator();
}
