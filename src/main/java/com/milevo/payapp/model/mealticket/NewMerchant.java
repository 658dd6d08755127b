/*
 * A merchant record of category, detail scheme, name and two link URLs. It is built either empty
 * or from all five values, and it is parceled as five strings.
 */
package com.milevo.payapp.model.mealticket;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.NewMerchantCreator;

public class NewMerchant implements Parcelable {
    public String categoryName;
    public String detailScheme;
    public String name;
    public String outLinkUrl;
    public String paycoOrderUrl;

    public NewMerchant() {
    }

    public NewMerchant(String categoryName, String detailScheme, String name, String outLinkUrl, String paycoOrderUrl) {
        this.categoryName = categoryName;
        this.detailScheme = detailScheme;
        this.name = name;
        this.outLinkUrl = outLinkUrl;
        this.paycoOrderUrl = paycoOrderUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is category, scheme, name, out link, then order URL. The reader in
        // NewMerchantCreator has to follow this order, or the values land in the wrong fields.
        dest.writeString(categoryName);
        dest.writeString(detailScheme);
        dest.writeString(name);
        dest.writeString(outLinkUrl);
        dest.writeString(paycoOrderUrl);
    }

    public static final Parcelable.Creator<NewMerchant> CREATOR = new NewMerchantCreator();
}
