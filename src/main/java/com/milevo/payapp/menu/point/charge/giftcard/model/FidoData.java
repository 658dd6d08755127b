/*
 * Carries three string fields for a gift card charge, filled by Gson from JSON and passed between
 * Android components as a Parcelable. The Parcel constructor reads the strings in the same order
 * writeToParcel writes them.
 */
package com.milevo.payapp.menu.point.charge.giftcard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.FidoDataCreator;

public class FidoData implements Parcelable {
    @SerializedName("extensionData")
    @Expose
    public String extensionData;

    @SerializedName("encFidoOperationUuid")
    @Expose
    public String encFidoOperationUuid;

    @SerializedName("encSignData")
    @Expose
    public String encSignData;

    public static final Creator<FidoData> CREATOR = new FidoDataCreator();

    public FidoData() {
    }

    /**
     * Reads extensionData, encFidoOperationUuid, then encSignData; changing this order without
     * changing writeToParcel would swap values between fields.
     */
    public FidoData(Parcel in) {

        this.extensionData = in.readString();

        this.encFidoOperationUuid = in.readString();

        this.encSignData = in.readString();

    }

    public String getExtensionData() {

        return extensionData;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * A field that is null is written as null and comes back null on the read side.
     */
    public void writeToParcel(Parcel dest, int i) {

        dest.writeString(extensionData);

        dest.writeString(encFidoOperationUuid);

        dest.writeString(encSignData);

    }
}
