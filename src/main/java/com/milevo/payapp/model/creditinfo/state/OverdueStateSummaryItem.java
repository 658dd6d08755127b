/*
 * One overdue category with its display name, category code, count and traded amount, mapped by
 * Gson from summaryName, summaryCode, totalCount and tradeAmt. It parcels name, code, int count
 * and long amount, and the Parcel constructor must read them in that exact order. getCreditType
 * turns the code into an enum constant, and getTabLabel formats a tab caption from a string
 * resource using the name and count.
 */
package com.milevo.payapp.model.creditinfo.state;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.PaycoApplication;

import app.ui.CreditTypes;
import app.ui.OverdueStateSummaryItemCreator;
import app.ui.ResourceIds6;

public class OverdueStateSummaryItem implements Parcelable {
    @SerializedName("summaryName")
    public String mName = null;

    @SerializedName("summaryCode")
    public String mCode = null;

    @SerializedName("totalCount")
    public int mCount = 0;

    /**
     * Held as a long, so amounts beyond the int range are kept whole through both JSON and the
     * Parcel.
     */
    @SerializedName("tradeAmt")
    public long mAmount = 0;

    public OverdueStateSummaryItem() {
    }

    public OverdueStateSummaryItem(String name, String code, int count, long amount) {
        mName = name;
        mCode = code;
        mCount = count;
        mAmount = amount;
    }

    /**
     * Reads two strings, then an int, then a long; swapping any of these would misread every later
     * field.
     */
    public OverdueStateSummaryItem(Parcel src) {
        mName = src.readString();
        mCode = src.readString();
        mCount = src.readInt();
        mAmount = src.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mCode);
        dest.writeInt(mCount);
        dest.writeLong(mAmount);
    }

    public static final Parcelable.Creator<OverdueStateSummaryItem> CREATOR = new OverdueStateSummaryItemCreator();

    public void setName(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public void setCode(String code) {
        mCode = code;
    }

    /**
     * Enum.valueOf needs mCode to match a constant name exactly, case included; a null code throws
     * NullPointerException and an unknown code throws IllegalArgumentException.
     */
    public CreditTypes.CREDIT_TYPE getCreditType() {
        CreditTypes.CREDIT_TYPE type = CreditTypes.CREDIT_TYPE.valueOf(mCode);
        return type;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setAmount(long amount) {
        mAmount = amount;
    }

    public String getTabLabel() {
        // Passes mName and then the boxed mCount as format arguments to the tab-label string
        // resource, read through the static application instance, which must already be set when
        // this runs.
        String name = PaycoApplication.instance.getString(ResourceIds6.string.credit_info_overdue_state_tab_label, mName, Integer.valueOf(mCount));
        return name;
    }
}
