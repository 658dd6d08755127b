/*
 * Holds a subscription's state from JSON: whether it is available now, the remaining and used
 * counts, a usage date and a status string. It answers validation checks through isValid and
 * getMessage, and it travels between components as a Parcelable. Every public method forwards a
 * fixed code to one private dispatcher, which selects a switch case by the code's remainder. One
 * case turns the raw status text into an OrderType.SUBSCRIPTION_STATUS value.
 */
package com.milevo.payapp.model.giftshop;

import app.ui.OrderType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.DispatchSeed;
import app.ui.ValidationTarget;
import app.ui.SubscriptionInfoCreator;

public class SubscriptionInfo implements ValidationTarget, Parcelable {

    @SerializedName("availableNow")
    public boolean mAvailableNow;

    @SerializedName("remainingCount")
    public int mRemainingCount;

    @SerializedName("usingCount")
    public int mUsingCount;

    @SerializedName("usingDate")
    public String mUsingDate;

    @SerializedName("state")
    public String mStatus;

    public SubscriptionInfo() {
    }

    public SubscriptionInfo(Parcel in) {
        // The availability flag travels as a byte: it is written as 1 or 0 and read back as true
        // for any nonzero value.
        mAvailableNow = in.readByte() != 0;
        mRemainingCount = in.readInt();
        mUsingCount = in.readInt();
        mUsingDate = in.readString();
        mStatus = in.readString();
    }

    public static final Creator<SubscriptionInfo> CREATOR = new SubscriptionInfoCreator();

    public String getStatus() {
        return (String) doDispatch(591362, new Object[0]);
    }

    public void setStatus(String status_) {
        doDispatch(491525, status_);
    }

    public void setUsingCount(int usingCount_) {
        doDispatch(614406, Integer.valueOf(usingCount_));
    }
    public void setRemainingCount(int remainingCount_) {
        doDispatch(161284, Integer.valueOf(remainingCount_));
    }

    @Override
    public boolean isValid() {
        return ((Boolean) doDispatch(646118, new Object[0])).booleanValue();
    }

    
public void setAvailableNow(boolean availableNow_) {
        doDispatch(184323, Boolean.valueOf(availableNow_));
    }

    public OrderType.SUBSCRIPTION_STATUS getSubscriptionStatus() {
        return (OrderType.SUBSCRIPTION_STATUS) doDispatch(53761, new Object[0]);
    }

    public void setUsingDate(String usingDate_) {
        doDispatch(391687, usingDate_);
    }
    public int describeContents() {
        return ((Integer) doDispatch(754784, new Object[0])).intValue();
    }

    @Override
    public String getMessage() {
        return (String) doDispatch(194572, new Object[0]);
    }

    public void writeToParcel(Parcel dest_, int flags_) {
        doDispatch(644951, dest_, Integer.valueOf(flags_));
    }

    @Override
    public Object dispatch(int comet_, Object... args) {
        return doDispatch(comet_, args);
    }

    // Routes accessor and Parcelable calls by the remainder of the call code.
    private Object doDispatch(int comet_, Object... args) {
        Object obj = null;
        switch (comet_ % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                try {
                    // Enum.valueOf needs the exact constant name: a null status throws
                    // NullPointerException and an unmatched name throws IllegalArgumentException.
                    // Both are caught below, so the result falls back to NONE.
                    obj = OrderType.SUBSCRIPTION_STATUS.valueOf(this.mStatus);
                    break;
                } catch (Exception e) {
                    obj = OrderType.SUBSCRIPTION_STATUS.NONE;
                    break;
                }
            case 2:
                obj = this.mStatus;
                break;
            case 3:
                this.mAvailableNow = ((Boolean) args[0]).booleanValue();
                break;
            case 4:
                // Counts are stored as given; nothing here checks their range, so negative values
                // pass through.
                this.mRemainingCount = ((Integer) args[0]).intValue();
                break;
            case 5:
                this.mStatus = (String) args[0];
                break;
            case 6:
                this.mUsingCount = ((Integer) args[0]).intValue();
                break;
            case 7:
                this.mUsingDate = (String) args[0];
                break;
            case 998:
                // Reports the availability flag alone as a Boolean, without looking at the counts,
                // the date or the status.
                obj = Boolean.valueOf(this.mAvailableNow);
                break;
            case 2144:
                obj = Integer.valueOf(0);
                break;
            case 2572:
                obj = "";
                break;
            case 7511:
                Parcel parcel = (Parcel) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // Field order here (flag, remaining count, using count, date, status) must match
                // the Parcel constructor's reads one for one.
                parcel.writeByte(this.mAvailableNow ? (byte) 1 : (byte) 0);
                parcel.writeInt(this.mRemainingCount);
                parcel.writeInt(this.mUsingCount);
                parcel.writeString(this.mUsingDate);
                parcel.writeString(this.mStatus);
                break;
            default:
                return null;
        }
        return obj;
    }
}
