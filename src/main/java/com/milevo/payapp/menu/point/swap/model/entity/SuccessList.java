/*
 * Represents one partner whose points were imported in a bulk request, holding the partner type
 * name and the swapped amount as text; PointImportAllReqeustStatusResult keeps a list of these.
 * Gson fills both fields from JSON, and the pair is parceled as two strings in a fixed order.
 */
package com.milevo.payapp.menu.point.swap.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.SeedProvider;
import app.ui.SuccessListCreator;

public class SuccessList implements Parcelable {
    /**
     * Gson matches this exact key spelling, partenerPointTypeName, so changing it changes which
     * JSON key fills the field.
     */
    @Expose
    @SerializedName("partenerPointTypeName")
    public String partenerPointTypeName;
    @Expose
    @SerializedName("pointSwapAmountText")
    public String pointSwapAmountText;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partenerPointTypeName);
        dest.writeString(pointSwapAmountText);
    }

    // Index-based access to the members above; the selector is reduced by a runtime modulus.
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xa00ffc5f ^ SeedProvider.seed())) {
            case 2144:
                return describeContents();
            case 7511:
                writeToParcel((Parcel) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    public SuccessList() {}

    public SuccessList(Parcel src) {
        this.partenerPointTypeName = src.readString();
        this.pointSwapAmountText = src.readString();
    }

    public static final Creator<SuccessList> CREATOR = new SuccessListCreator();

}
