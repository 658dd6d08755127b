/*
 * Holds the finance MyData block of the home screen: Gson fills the annotated fields from JSON,
 * and the Parcelable methods let the object pass between Android components. Every accessor and
 * Parcelable method sends an int code and its arguments to handleOp. handleOp takes the remainder
 * of that code by a divisor built from SwitchSeedProvider.templates() and runs the matching case,
 * so which case runs depends on that runtime value. The Parcel constructor and case 7511 must
 * handle the seven fields in the same order. Nested objects are read with their own class loader
 * or CREATOR.
 */
package com.milevo.payapp.model.home.financemydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.MyDataBuddyTypes;
import app.ui.MyDataCreator;
import app.ui.SwitchSeedProvider;

public class PaycoMainFinanceMyData implements Parcelable {
    public static final Creator<PaycoMainFinanceMyData> CREATOR = new MyDataCreator();

    @SerializedName("status")
    public String mStatus = "";

    @SerializedName("mydataUsageStatus")
    public String mMyDataUsageStatus = "";

    @SerializedName("lastUpdateTime")
    public String mLastUpdateTime;

    @SerializedName("totalAssetCondition")
    public PaycoMainFinanceMyDataTotalAssetCondition mTotalAssetCondition;

    @SerializedName("usageReport")
    public PaycoMainFinanceMyDataUsageReport mUsageReport;

    @SerializedName("assetSections")
    public List<PaycoMainFinanceMyDataAssetSection> mAssetSections = new ArrayList();

    @SerializedName("manageAssetLink")
    public PaycoMainFinanceMyDataManageAssetLink mManageAssetLink;

    /**
     * Reads in the exact order case 7511 writes: status, last update time, usage status, total
     * asset condition, usage report, asset sections, manage-asset link. Reordering either side
     * shifts every later value into the wrong field. createTypedArrayList builds a fresh list
     * through the section CREATOR.
     */
    public PaycoMainFinanceMyData(Parcel parcel) {
        this.mStatus = parcel.readString();
        this.mLastUpdateTime = parcel.readString();
        this.mMyDataUsageStatus = parcel.readString();
        this.mTotalAssetCondition = (PaycoMainFinanceMyDataTotalAssetCondition) parcel.readParcelable(PaycoMainFinanceMyDataTotalAssetCondition.class.getClassLoader());
        this.mUsageReport = (PaycoMainFinanceMyDataUsageReport) parcel.readParcelable(PaycoMainFinanceMyDataUsageReport.class.getClassLoader());
        this.mAssetSections = parcel.createTypedArrayList(PaycoMainFinanceMyDataAssetSection.CREATOR);
        this.mManageAssetLink = (PaycoMainFinanceMyDataManageAssetLink) parcel.readParcelable(PaycoMainFinanceMyDataManageAssetLink.class.getClassLoader());
    }

    /**
     * Setter cases cast objArr[0] to the field's type, store it and return null. Case 2144 returns
     * Integer 0, case 1 returns the parsed enum and case 7511 writes the parcel. A remainder that
     * matches no label also returns null. A zero divisor would make % throw ArithmeticException.
     */
    private Object handleOp(int op, Object... objArr) {
        // the operation code is reduced by a runtime seed to select the action
        switch(op % (0xa00ffc5f ^ SwitchSeedProvider.templates())) {
        case 8:
            this.mUsageReport=(PaycoMainFinanceMyDataUsageReport)objArr[0];
            break;

        case 6:
            this.mStatus=(String)objArr[0];
            break;

        case 3:
            this.mLastUpdateTime=(String)objArr[0];
            break;

        case 4:
            this.mManageAssetLink=(PaycoMainFinanceMyDataManageAssetLink)objArr[0];
            break;

        case 2:
            this.mAssetSections=(List)objArr[0];
            break;

        case 7:
            this.mTotalAssetCondition=(PaycoMainFinanceMyDataTotalAssetCondition)objArr[0];
            break;

        case 5:
            this.mMyDataUsageStatus=(String)objArr[0];
            break;

        case 2144:
            return Integer.valueOf(0);

        case 1:
            try {
                // Enum.valueOf needs the exact constant name. A null status throws
                // NullPointerException and a name that matches no constant throws
                // IllegalArgumentException. The catch turns both into NONE, so callers never get
                // null from this case.
                MyDataBuddyTypes.MY_DATA_USAGE_STATUS myDataUsageStatus = MyDataBuddyTypes.MY_DATA_USAGE_STATUS.valueOf(this.mMyDataUsageStatus);
                return myDataUsageStatus;
            } catch (Exception e) {
                return MyDataBuddyTypes.MY_DATA_USAGE_STATUS.NONE;
            }

        case 7511:
            // objArr[1] is the flags int. It is passed to each writeParcelable call;
            // writeTypedList takes no flags and writes each section through its own writeToParcel.
            Parcel parcel = (Parcel)objArr[0];
            int i = (Integer)objArr[1];
            parcel.writeString(this.mStatus);
            parcel.writeString(this.mLastUpdateTime);
            parcel.writeString(this.mMyDataUsageStatus);
            parcel.writeParcelable(this.mTotalAssetCondition, i);
            parcel.writeParcelable(this.mUsageReport, i);
            parcel.writeTypedList(this.mAssetSections);
            parcel.writeParcelable(this.mManageAssetLink, i);
            break;

        }
        return null;
    }

    @Override
    public int describeContents() {
        // The unboxing cast needs a case that returns an Integer. Only case 2144 does; any case
        // that returns null would throw NullPointerException here.
        return (Integer)this.handleOp(25184);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Varargs boxes flags to Integer, which matches the Integer cast in the write case.
        this.handleOp(721751, dest, flags);
    }

    public void setStatus(String status) {
        this.handleOp(92166, status);
    }

    public void setMyDataUsageStatus(String myDataUsageStatus) {
        this.handleOp(583685, myDataUsageStatus);
    }

    public MyDataBuddyTypes.MY_DATA_USAGE_STATUS getMyDataUsageStatus() {
        // Of the cases shown, only case 1 returns a MY_DATA_USAGE_STATUS, so the cast relies on
        // the code reaching it.
        return (MyDataBuddyTypes.MY_DATA_USAGE_STATUS)this.handleOp(422401);
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.handleOp(706563, lastUpdateTime);
    }

    public void setTotalAssetCondition(PaycoMainFinanceMyDataTotalAssetCondition totalAssetCondition) {
        this.handleOp(84487, totalAssetCondition);
    }

    public void setUsageReport(PaycoMainFinanceMyDataUsageReport usageReport) {
        this.handleOp(291848, usageReport);
    }

    public void setAssetSections(List<PaycoMainFinanceMyDataAssetSection> assetSections) {
        this.handleOp(184322, assetSections);
    }

    public void setManageAssetLink(PaycoMainFinanceMyDataManageAssetLink manageAssetLink) {
        this.handleOp(476164, manageAssetLink);
    }

    /**
     * Lets other classes call handleOp with any code. The arguments must match the cast of the
     * case reached, or a ClassCastException follows. An empty array makes every setter case throw
     * ArrayIndexOutOfBoundsException.
     */
    public Object dispatch(int op, Object... objArr) {
        return this.handleOp(op, objArr);
    }
}
