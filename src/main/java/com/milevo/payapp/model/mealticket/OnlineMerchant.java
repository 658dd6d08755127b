/*
 * Holds one online merchant entry as five public strings and passes it between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and the reader behind CREATOR
 * must read them back in that same order.
 */
package com.milevo.payapp.model.mealticket;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.OnlineMerchantCreator;

public class OnlineMerchant implements Parcelable {
    public String biUrl;
    public String categoryName;
    public String imageUrl;
    public String name;
    public String outLinkUrl;

    public OnlineMerchant() {
    }

    public OnlineMerchant(String biUrl, String categoryName, String imageUrl, String name, String outLinkUrl) {
        this.biUrl = biUrl;
        this.categoryName = categoryName;
        this.imageUrl = imageUrl;
        this.name = name;
        this.outLinkUrl = outLinkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOutLinkUrl() {
        return outLinkUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is biUrl, categoryName, imageUrl, name, outLinkUrl. Changing it on one side
        // only shifts every field on reconstruction.
        dest.writeString(biUrl);
        dest.writeString(categoryName);
        dest.writeString(imageUrl);
        dest.writeString(name);
        dest.writeString(outLinkUrl);
    }

    public static final Parcelable.Creator<OnlineMerchant> CREATOR = new OnlineMerchantCreator();
}
