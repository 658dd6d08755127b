/*
 * Holds gift card main screen data: an image URL and two lists of guide messages, filled by Gson
 * from JSON. As a Parcelable it writes the URL and then both lists, and the Parcel constructor
 * reads them back in that same order.
 */
package com.milevo.payapp.menu.point.charge.giftcard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.GiftCardMainInfoCreator;

import java.util.List;

public class GiftCardMainInfoResult implements Parcelable {
    @SerializedName("imageUrl")
    @Expose
    public String imageUrl;
    @SerializedName("loginGuideMessages")
    @Expose
    public List<String> loginGuideMessages = null;
    @SerializedName("pinNumberGuideMessages")
    @Expose
    public List<String> pinNumberGuideMessages = null;

    public static final Creator<GiftCardMainInfoResult> CREATOR = new GiftCardMainInfoCreator();

    public GiftCardMainInfoResult() {
    }

    public GiftCardMainInfoResult(Parcel in) {

        this.imageUrl = in.readString();

        // createStringArrayList returns null when writeStringList was given null, so a null list
        // keeps its null value across the Parcel.
        this.loginGuideMessages = in.createStringArrayList();

        this.pinNumberGuideMessages = in.createStringArrayList();

    }

    /**
     * Stores the caller's list reference as given, so later changes made to that list by the
     * caller show up here.
     */
    public void setPinNumberGuideMessages(List<String> pinNumberGuideMessages) {
        this.pinNumberGuideMessages = pinNumberGuideMessages;
    }

    public String getImageUrl() {

        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {

        this.imageUrl = imageUrl;
    }

    public List<String> getLoginGuideMessages() {
        return loginGuideMessages;
    }

    public void setLoginGuideMessages(List<String> loginGuideMessages) {
        this.loginGuideMessages = loginGuideMessages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {

        dest.writeString(imageUrl);

        // The login list is written before the PIN list, matching the two createStringArrayList
        // calls in the Parcel constructor.
        dest.writeStringList(loginGuideMessages);

        dest.writeStringList(pinNumberGuideMessages);

    }
}
