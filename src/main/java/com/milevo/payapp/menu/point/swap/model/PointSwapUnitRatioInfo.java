/*
 * Immutable pair of unit ratios, parsed by Gson from "partnerPointUnitRatio" and
 * "paycoPointUnitRatio" and exposed through plain getters. writeToParcel writes them as two longs,
 * partner ratio first, the order PointSwapUnitRatioInfoCreator must read them in. For example,
 * ratios 10 and 1 are written as 10 then 1.
 */
package com.milevo.payapp.menu.point.swap.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.PointSwapUnitRatioInfoCreator;

public final class PointSwapUnitRatioInfo implements Parcelable {
    public static final Parcelable.Creator<PointSwapUnitRatioInfo> CREATOR = new PointSwapUnitRatioInfoCreator();

    @SerializedName("partnerPointUnitRatio")
    public final long partnerPointUnitRatio;

    @SerializedName("paycoPointUnitRatio")
    public final long paycoPointUnitRatio;

    /**
     * Values are stored as given, with no range check, so zero or negative ratios pass through.
     */
    public PointSwapUnitRatioInfo(long partnerPointUnitRatio, long paycoPointUnitRatio) {
        this.partnerPointUnitRatio = partnerPointUnitRatio;
        this.paycoPointUnitRatio = paycoPointUnitRatio;
    }

    public long getPartnerPointUnitRatio() {
        return partnerPointUnitRatio;
    }

    public long getPaycoPointUnitRatio() {
        return paycoPointUnitRatio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(partnerPointUnitRatio);
        parcel.writeLong(paycoPointUnitRatio);
    }
}
