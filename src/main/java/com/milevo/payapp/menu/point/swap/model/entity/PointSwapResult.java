/*
 * Holds the display texts returned after a point swap: the partner type name, the amount texts on
 * both sides and a guide message. Gson fills the four fields from JSON, and writeToParcel and the
 * Parcel constructor move them as four strings in the same order.
 */
package com.milevo.payapp.menu.point.swap.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.ui.PointSwapEntityResultCreator;
import app.ui.SeedProvider;

public class PointSwapResult implements Parcelable {
    @Expose
    @SerializedName("partnerPointTypeName")
    public String partnerPointTypeName;
    @Expose
    @SerializedName("paycoPointAmountText")
    public String paycoPointAmountText;
    @Expose
    @SerializedName("partnerPointAmountText")
    public String partnerPointAmountText;
    @Expose
    @SerializedName("guideMessage")
    public String guideMessage;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partnerPointTypeName);
        dest.writeString(paycoPointAmountText);
        dest.writeString(partnerPointAmountText);
        dest.writeString(guideMessage);
    }

    // Index-based access to the members above; the selector is reduced by a runtime modulus.
    public Object dispatch(int selector, Object... args) {
        // Only the parcel methods are reachable here. 2144 returns describeContents, and 7511
        // writes into the Parcel in args[0] with the Integer flags in args[1]; every other
        // remainder returns null.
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

    public PointSwapResult() {}

    /**
     * Reads the strings back in the order writeToParcel wrote them.
     */
    public PointSwapResult(Parcel src) {
        this.partnerPointTypeName = src.readString();
        this.paycoPointAmountText = src.readString();
        this.partnerPointAmountText = src.readString();
        this.guideMessage = src.readString();
    }

    public static final Creator<PointSwapResult> CREATOR = new PointSwapEntityResultCreator();
}
