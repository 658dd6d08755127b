/*
 * Describes a link button: login type, link type, detail URL and title, plus three analytics
 * fields inherited from GaEventData. Its own four strings go into the parcel first and the
 * inherited three after them. The dispatcher handles the Parcelable branches itself and hands
 * every other remainder to the superclass dispatcher.
 */
package com.ixdatro.payco.entity.mealticket.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.GaEventData;
import app.ui.MealTicketLinkButtonCreator;
import app.ui.MersenneRandom;

public class MealTicketLinkButton extends GaEventData implements Parcelable {
    @SerializedName("loginType")
    public String mLoginType;
    @SerializedName("linkType")
    public String mLinkType;
    @SerializedName("detailUrl")
    public String mDetailUrl;
    @SerializedName("title")
    public String mTitle;

    public MealTicketLinkButton() {}

    /**
     * Reads seven strings in the order the write branch writes them, and the inherited gaCategory,
     * gaAction and gaLabel fields are assigned directly after the four fields of this class.
     */
    public MealTicketLinkButton(Parcel in) {
        mLoginType = in.readString();
        mLinkType = in.readString();
        mDetailUrl = in.readString();
        mTitle = in.readString();

        gaCategory = in.readString();
        gaAction = in.readString();
        gaLabel = in.readString();
    }

    /**
     * This constructor leaves the inherited analytics fields to whatever the superclass
     * no-argument constructor sets.
     */
    public MealTicketLinkButton(String loginType, String linkType, String detailUrl, String title) {
        mLoginType = loginType;
        mLinkType = linkType;
        mDetailUrl = detailUrl;
        mTitle = title;
    }

    public MealTicketLinkButton(String gaCategory, String gaAction, String gaLabel, String loginType, String linkType, String detailUrl, String title) {
        super(gaCategory, gaAction, gaLabel);

        mLoginType = loginType;
        mLinkType = linkType;
        mDetailUrl = detailUrl;
        mTitle = title;
    }

    private Object linkButtonDispatch(int id, Object...param) {
        Parcel dest = null;
        int flags = 0;
        // The remainder is computed once and kept, because the default branch forwards this
        // reduced index, not the raw id, along with the original arguments.
        int index = id % (0x586c8949 ^ MersenneRandom.getKey());

        switch (index) {
            case 2465: // describeContent
                return 0;
            case 11391:
                dest = (Parcel) param[0];
                flags = (int) param[1];

                dest.writeString(mLoginType);
                dest.writeString(mLinkType);
                dest.writeString(mDetailUrl);
                dest.writeString(mTitle);

                dest.writeString(gaCategory);
                dest.writeString(gaAction);
                dest.writeString(gaLabel);
                break;
            default:
                return super.dispatch(index, param);
        }
        return null;
    }
    public static final Creator<MealTicketLinkButton> CREATOR = new MealTicketLinkButtonCreator();
    @Override
    public int describeContents() {
        return (int) linkButtonDispatch(730265);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        linkButtonDispatch(945401, dest, flags);
    }
    @Override
    public Object dispatch(int i, Object... params) {
        return linkButtonDispatch(i,params);
    }
}
