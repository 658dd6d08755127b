/*
 * Describes a link button for a meal ticket, made up of a login type, a link type, a detail URL
 * and a title, plus the analytics category, action and label inherited from GaEventData. All seven
 * strings travel through a Parcel. writeToParcel writes the four own fields first and the three
 * inherited ones after them, and the Parcel constructor reads them back in that same order, so the
 * two methods must change together.
 */
package com.milevo.payapp.model.mealticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GaEventData;

public class MealTicketLinkButton extends GaEventData implements Parcelable {

    @SerializedName("loginType")
    public String mLoginType;

    @SerializedName("linkType")
    public String mLinkType;

    @SerializedName("detailUrl")
    public String mDetailUrl;

    @SerializedName("title")
    public String mTitle;

    /**
     * Calls GaEventData's no-argument constructor implicitly, so the analytics fields keep
     * whatever that constructor sets.
     */
    public MealTicketLinkButton(String loginType, String linkType, String detailUrl, String title) {
        mLoginType = loginType;
        mLinkType = linkType;
        mDetailUrl = detailUrl;
        mTitle = title;
    }

    /**
     * Hands category, action and label to GaEventData before setting the link fields.
     */
    public MealTicketLinkButton(String category, String action, String label, String loginType, String linkType, String detailUrl, String title) {
        super(category, action, label);
        mLoginType = loginType;
        mLinkType = linkType;
        mDetailUrl = detailUrl;
        mTitle = title;
    }

    public String getLinkType() {
        return mLinkType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLoginType);
        dest.writeString(mLinkType);
        dest.writeString(mDetailUrl);
        dest.writeString(mTitle);
        dest.writeString(super.gaCategory);
        dest.writeString(super.gaAction);
        dest.writeString(super.gaLabel);
    }

    public static final Creator<MealTicketLinkButton> CREATOR = new Creator<MealTicketLinkButton>() {
        @Override
        public MealTicketLinkButton createFromParcel(Parcel in) {
            return new MealTicketLinkButton(in);
        }

        @Override
        public MealTicketLinkButton[] newArray(int size) {
            return new MealTicketLinkButton[size];
        }
    };

    /**
     * The implicit super() runs first, and the parcel values then overwrite gaCategory, gaAction
     * and gaLabel.
     */
    public MealTicketLinkButton(Parcel parcel) {
        mLoginType = parcel.readString();
        mLinkType = parcel.readString();
        mDetailUrl = parcel.readString();
        mTitle = parcel.readString();
        super.gaCategory = parcel.readString();
        super.gaAction = parcel.readString();
        super.gaLabel = parcel.readString();
    }

    /**
     * Leaves all four link fields null.
     */
    public MealTicketLinkButton() {
    }

}
