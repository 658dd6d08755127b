/*
 * Holds an auth URL, auth type and auth message parsed from JSON by Gson and carried between
 * components as a Parcelable. The Parcel constructor reads the three strings in the same order
 * writeToParcel writes them, and CREATOR rebuilds instances from a parcel; dispatch maps numeric
 * call codes onto the accessors and the Parcelable methods.
 */
package com.milevo.payapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.AuthCertiUrlResponseCreator;
import app.ui.MersenneRandom;

public class BaseAuthCertiUrlResponse implements Parcelable {
    @Expose
    @SerializedName("paycoAuthUrl")
    public String paycoAuthUrl;
    @Expose
    @SerializedName("paycoAuthType")
    public String paycoAuthType;
    @Expose
    @SerializedName("paycoAuthMessage")
    public String paycoAuthMessage;

    public BaseAuthCertiUrlResponse() {
    }

    public BaseAuthCertiUrlResponse(Parcel parcel) {
        // Order must match writeToParcel: URL, type, message; reordering either side swaps fields
        // on read.
        paycoAuthUrl = parcel.readString();
        paycoAuthType = parcel.readString();
        paycoAuthMessage = parcel.readString();
    }

    //region Getter
    public String getPaycoAuthType() {
        return paycoAuthType;
    }

    public String getPaycoAuthMessage() {
        return paycoAuthMessage;
    }
    //endregion

    //region Setter
    public void setPaycoAuthUrl(String paycoAuthUrl) {
        this.paycoAuthUrl = paycoAuthUrl;
    }

    public void setPaycoAuthType(String paycoAuthType) {
        this.paycoAuthType = paycoAuthType;
    }

    public void setPaycoAuthMessage(String paycoAuthMessage) {
        this.paycoAuthMessage = paycoAuthMessage;
    }
    //endregion

    public static final Creator<BaseAuthCertiUrlResponse> CREATOR = new AuthCertiUrlResponseCreator();

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(paycoAuthUrl);
        parcel.writeString(paycoAuthType);
        parcel.writeString(paycoAuthMessage);
    }

    // Routes call codes to the accessors above.
    public Object dispatch(int i, Object... objects) {
        // Codes are reduced modulo a seed-derived number before matching; unmatched codes and
        // setters return null. Case 11391 unboxes its second argument, so it must be a non-null
        // Integer.
        switch (i % (0x586c8949 ^ MersenneRandom.seed())) {
            case 1: 
                return getPaycoAuthMessage();
            case 2: 
                return getPaycoAuthType();
            case 3: 
                setPaycoAuthMessage((String) objects[0]);
                return null;
            case 4: 
                setPaycoAuthType((String) objects[0]);
                return null;
            case 5: 
                setPaycoAuthUrl((String) objects[0]);
                return null;
            case 2465: 
                return describeContents();
            case 11391: 
                writeToParcel((Parcel) objects[0], (Integer) objects[1]);
                return null;
            default: 
                return null;
        }
    }

}
