/*
 * Carries one month's credit state figures, which are counts and long amounts, and passes them
 * between components as a Parcelable. They come from Gson binding JSON or are copied from a
 * CreditStateDetailBuilder. isNewYn compares the stored flag with a value decoded at call time.
 * getUseLoanAmount and getBaseMonthAsNumber turn raw fields into display text. The Parcel
 * constructor must read the ten fields in exactly the order writeToParcel writes them.
 */
package com.milevo.payapp.model.creditinfo.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AmountFormatter;
import app.ui.CreditStateDetailBuilder;
import app.ui.CreditStateDetailCreator;
import app.ui.RegisterBank;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class CreditStateDetail implements Parcelable {

    @SerializedName("baseMonth")
    public String mBaseMonth;

    @SerializedName("ownCount")
    public int mOwnCount;

    @SerializedName("totalTradeAmt")
    public long mTotalTradeAmount;

    @SerializedName("newYn")
    public String mNewYn;

    @SerializedName("changedCount")
    public int mChangedCount;

    @SerializedName("changedAmt")
    public long mChangedAmount;

    @SerializedName("totalLimitAmt")
    public long mTotalLimitAmount;

    @SerializedName("useLimitAmt")
    public long mUseLimitAmount;

    @SerializedName("shortTermLoanAmt")
    public long mShortTermLoanAmt;

    @SerializedName("changedShortTermLoanAmt")
    public long mChangedShortTermLoanAmt;

    public CreditStateDetail(){}

    /**
     * The second argument is ignored, so this builds the same object as the one-argument form.
     */
    public CreditStateDetail(CreditStateDetailBuilder builder, Object unused) {
        this(builder);
    }

    /**
     * Builder fields are copied by this fixed mapping, not by matching names. status becomes the
     * own count, title the base month, endTime the short-term loan amount and startTime its
     * change.
     */
    public CreditStateDetail(CreditStateDetailBuilder builder) {
        mOwnCount = builder.status;
        mTotalTradeAmount = builder.usedAmount;
        mNewYn = builder.code;
        mChangedCount = builder.type;
        mChangedAmount = builder.amount;
        mBaseMonth = builder.title;
        mTotalLimitAmount = builder.balance;
        mUseLimitAmount = builder.limit;
        mShortTermLoanAmt = builder.endTime;
        mChangedShortTermLoanAmt = builder.startTime;

    }

    public boolean isNewYn() {
        // the expected flag value is kept encoded and decoded on each call
        int seed = RegisterBank.current();
        // Both offset and shift come from RegisterBank.current() XORed with a constant. The
        // decoded text, and so the result, depends on what that call returns at this moment.
        short offset = (short) (seed ^ 14084);
        int seed2 = RegisterBank.current();
        short shift = (short) (seed2 ^ 25653);
        String encoded = "q";
        int[] codes = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            // Each code point is mapped by its ShiftStrategy to a value and lowered by offset plus
            // its index and by shift, then mapped back. Because of the index term, the same
            // character decodes differently at different positions.
            codes[count] = strategy.fromValue(strategy.toValue(ch) - (offset + count) - shift);
            count++;
        }
        // A null mNewYn never equals the decoded string, so the method returns false instead of
        // throwing.
        return new String(codes, 0, count).equals(mNewYn);
    }

    public String getNewYn() {
        return mNewYn;
    }

    /** The short-term card loan amount, formatted for the card state's loan line. */
    public String getUseLoanAmount() {
        return AmountFormatter.formatObject(mShortTermLoanAmt);
    }

    public String getBaseMonth() {
        return mBaseMonth;
    }

    public String getBaseMonthAsNumber() {
        // Parsing and reprinting drops leading zeros, so "03" gives "3". A null or non-numeric
        // base month throws NumberFormatException.
        return String.valueOf(Integer.parseInt(mBaseMonth));
    }

    public CreditStateDetail(Parcel in) {
        mOwnCount = in.readInt();
        mTotalTradeAmount = in.readLong();
        mNewYn = in.readString();
        mChangedCount = in.readInt();
        mChangedAmount = in.readLong();
        mBaseMonth = in.readString();
        mTotalLimitAmount = in.readLong();
        mUseLimitAmount = in.readLong();
        mShortTermLoanAmt = in.readLong();
        mChangedShortTermLoanAmt = in.readLong();
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mOwnCount);
        dest.writeLong(mTotalTradeAmount);
        dest.writeString(mNewYn);
        dest.writeInt(mChangedCount);
        dest.writeLong(mChangedAmount);
        dest.writeString(mBaseMonth);
        dest.writeLong(mTotalLimitAmount);
        dest.writeLong(mUseLimitAmount);
        dest.writeLong(mShortTermLoanAmt);
        dest.writeLong(mChangedShortTermLoanAmt);
    }

    public static final Creator<CreditStateDetail> CREATOR = new CreditStateDetailCreator();
}
