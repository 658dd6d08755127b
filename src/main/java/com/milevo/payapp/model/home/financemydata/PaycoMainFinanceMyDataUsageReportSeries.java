/*
 * Holds one labelled amount in a usage report series, mapped by Gson from "label" and "amount" and
 * passed between Android components as a Parcelable. Setters, describeContents and writeToParcel
 * all send fixed codes to a dispatch switch keyed by the code modulo a SeedProvider-derived value.
 */
package com.milevo.payapp.model.home.financemydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.SeedProvider;
import app.ui.UsageReportSeriesCreator;

public class PaycoMainFinanceMyDataUsageReportSeries implements Parcelable {
    public static final Parcelable.Creator<PaycoMainFinanceMyDataUsageReportSeries> CREATOR = new UsageReportSeriesCreator();
    @SerializedName("label")
    public String mLabel = "";
    @SerializedName("amount")
    public long mAmount = 0L;

    /**
     * Leaves the field defaults in place: an empty label and a zero amount.
     */
    public PaycoMainFinanceMyDataUsageReportSeries() {}

    /**
     * Reads label then amount, the order in which the parcel case writes them.
     */
    public PaycoMainFinanceMyDataUsageReportSeries(Parcel parcel) {
        mLabel = parcel.readString();
        mAmount = parcel.readLong();
    }

    public PaycoMainFinanceMyDataUsageReportSeries(String mLabel, long mAmount) {
        this.mLabel = mLabel;
        this.mAmount = mAmount;
    }

    // Dispatches accessor calls by code
    private Object dispatch(int code, Object... args) {
        // Typed as Integer because only the 2144 case produces a value; the setter and parcel
        // cases leave it null.
        Integer result = null;
        switch (code % (0xa00ffc5f ^ SeedProvider.key())) {
            case 1:
                // The cast needs a boxed Long, which setAmount provides by autoboxing its long
                // argument.
                mAmount = (Long) args[0];
                break;
            case 2:
                mLabel = (String) args[0];
                break;
            case 2144:
                result = 0;
                break;
            case 7511:
                {
                    Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    parcel.writeString(mLabel);
                    parcel.writeLong(mAmount);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public void setLabel(String label) {
        dispatch(576002, label);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatch(693344);
    }

    public void setAmount(long amount) {
        dispatch(15361, amount);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dispatch(475991, parcel, flags);
    }
}
