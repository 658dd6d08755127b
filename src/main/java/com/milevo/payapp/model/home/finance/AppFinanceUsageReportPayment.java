/*
 * A payment total with a long amount and an int count, filled from the JSON keys "amount" and
 * "count". Getters, describeContents and writeToParcel pass a code to dispatchPayment, which
 * switches on its remainder modulo a value built from MersenneRandom.value(). Subclasses reach the
 * same switch through dispatch. The count is parcelled before the amount.
 */
package com.milevo.payapp.model.home.finance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MersenneRandom;
import app.ui.UsageReportPaymentCreator;

public class AppFinanceUsageReportPayment implements Parcelable {
    public static final Parcelable.Creator<AppFinanceUsageReportPayment> CREATOR;

    @SerializedName("amount")
    public long mAmount;

    @SerializedName("count")
    public int mCount;

    public AppFinanceUsageReportPayment() {
    }

    /**
     * Reads count then amount, mirroring the write branch; swapping either breaks decoding of
     * every later field, including those a subclass appends.
     */
    public AppFinanceUsageReportPayment(Parcel in) {
        this.mCount = in.readInt();
        this.mAmount = in.readLong();
    }

    public int getCount() {
        return (Integer) dispatchPayment(836972);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchPayment(936475);
    }

    public long getAmount() {
        return (Long) dispatchPayment(1200871);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchPayment(775581, dest, flags);
    }

    public Object dispatch(int method, Object... params) {
        return dispatchPayment(method, params);
    }

    private Object dispatchPayment(int obfuscation, Object... params) {
        Object result;
        switch (obfuscation % (0x586c8949 ^ MersenneRandom.value())) {
            case 1:
                // Boxed as a Long, so the getter's Long cast works.
                result = this.mAmount;
                break;
            case 2:
                result = this.mCount;
                break;
            case 2465:
                result = 0;
                break;
            case 11391:
                Parcel dest = (Parcel) params[0];
                int flags = ((Integer) params[1]).intValue();
                // The order here must match the Parcel constructor.
                dest.writeInt(this.mCount);
                dest.writeLong(this.mAmount);
                result = null;
                break;
            // Unhandled remainders return null, and a primitive getter that unboxes it throws
            // NullPointerException.
            default:
                result = null;
                break;
        }
        return result;
    }

    static {
        CREATOR = new UsageReportPaymentCreator();
    }
}
