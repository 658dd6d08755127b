/*
 * Holds a credit summary, made of a name, a lookup date, two scores, a rank and several flag
 * strings, and passes it between components as a Parcelable. The data comes from Gson binding JSON
 * or from a CreditSummaryBuilder. Two flag checks decode their expected value at call time from a
 * seed given by PcgRandom or KeyTable, then compare it with the stored flag. The Parcel
 * constructor and writeToParcel share a fixed order of nine values, and the two sequence fields
 * are not part of it.
 */
package com.milevo.payapp.model.creditinfo.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AmountFormatter;
import app.ui.ByteUtils4;
import app.ui.CreditSummaryBuilder;
import app.ui.CreditSummaryCreator;
import app.ui.KeyTable;
import app.ui.PcgRandom;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

public class CreditSummary implements Parcelable {

    @SerializedName("name")
    public String mName;

    @SerializedName("creditDate")
    public String mSearchCreditDate;

    @SerializedName("creditTotalScore")
    public int mTotalCreditPoint;

    @SerializedName("creditScore")
    public int mCreditPoint;

    @SerializedName("cumulativeHighRank")
    public String mCumulativeHighRank;

    @SerializedName("possibilityOfLongTermOverdue")
    public String mPossibilityOfLongTermOverdue;

    @SerializedName("generalOverdueNewYn")
    public String mGeneralOverdueNewYn;

    @SerializedName("inquiryNewYn")
    public String mInquiryNewYn;

    @SerializedName("creditRiseNewYn")
    public String creditRiseNewYn;
    /**
     * This is a boxed Long, so it stays null when the JSON leaves out the key. It is neither
     * written to nor read from a Parcel, so a copy rebuilt from a Parcel has it null.
     */
    @SerializedName("generalOverdueSeq")
    public Long generalOverdueSeq;

    public void setInquirySeq(Long inquirySeq) {
        this.inquirySeq = inquirySeq;
    }

    public void setGeneralOverdueSeq(Long generalOverdueSeq) {
        this.generalOverdueSeq = generalOverdueSeq;
    }

    /**
     * Like generalOverdueSeq, this field is outside the parcel and is null after a Parcel round
     * trip.
     */
    @SerializedName("inquirySeq")
    public Long inquirySeq;
    public CreditSummary() {}

    public CreditSummary(CreditSummaryBuilder builder, Object unused) {
        this(builder);
    }

    /**
     * The mapping goes by position, not by name. description becomes the name, name the lookup
     * date, grade the total point, expiryDate the cumulative high rank and cardNumber the
     * long-term overdue possibility.
     */
    public CreditSummary(CreditSummaryBuilder builder) {
        mName = builder.description;
        mSearchCreditDate = builder.name;
        mTotalCreditPoint = builder.grade;
        mCreditPoint = builder.score;
        mCumulativeHighRank = builder.expiryDate;
        mPossibilityOfLongTermOverdue = builder.cardNumber;
        mGeneralOverdueNewYn = builder.status;
        mInquiryNewYn = builder.bankName;
        creditRiseNewYn = builder.code;
    }

    public String getCreditRiseNewYn() {
        return creditRiseNewYn;
    }

    public String getName() {
        return mName;
    }

    public String getSearchCreditDate() {
        return mSearchCreditDate;
    }

    public int getTotalCreditPoint() {
        return mTotalCreditPoint;
    }

    public String getTotalCreditScoreText() {
        return AmountFormatter.formatObject(mTotalCreditPoint);
    }

    public String getCreditScoreText() {
        return AmountFormatter.formatObject(mCreditPoint);
    }

    public String getInquiryNewYn() {
        return mInquiryNewYn;
    }

    public String getGeneralOverdueNewYn() {
        return mGeneralOverdueNewYn;
    }

    public boolean isGeneralOverdueNewYn() {
        // the expected flag value is kept encoded and decoded on each call
        int seed = PcgRandom.current();
        // The key is PcgRandom.current() XORed with a constant and narrowed to short. A null
        // mGeneralOverdueNewYn makes equals return false.
        return ByteUtils4.decode("%", (short) (seed ^ 25098)).equals(mGeneralOverdueNewYn);
    }

    public boolean isInquiryNewYn() {
        // the expected flag value is kept encoded and decoded on each call
        int seed = KeyTable.current();
        // offset is added to itself in the loop, so each position's key is a table entry XORed
        // with twice offset plus the index. That key is added to the character's value before the
        // value is mapped back.
        short offset = (short) (seed ^ -6164);
        String encoded = "W";
        int[] codes = new int[encoded.length()];
        StringCursor cursor = new StringCursor(encoded);
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.toValue(ch);
            // Indexes ShortTable.values modulo its length, so strings longer than the table reuse
            // its entries.
            short key = ShortTable.values[count % ShortTable.values.length];
            codes[count] = strategy.fromValue((key ^ (offset + offset + count)) + value);
            count++;
        }
        // A null mInquiryNewYn gives false, not an exception.
        return new String(codes, 0, count).equals(mInquiryNewYn);
    }
    /**
     * Reads exactly the nine values writeToParcel writes, in the same order. Adding a field on one
     * side only throws every later read out of line.
     */
    public CreditSummary(Parcel in) {
        mName = in.readString();
        mSearchCreditDate = in.readString();
        mTotalCreditPoint = in.readInt();
        mCreditPoint = in.readInt();
        mCumulativeHighRank = in.readString();
        mPossibilityOfLongTermOverdue = in.readString();
        mGeneralOverdueNewYn = in.readString();
        mInquiryNewYn = in.readString();
        creditRiseNewYn = in.readString();
    }



    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mSearchCreditDate);
        dest.writeInt(mTotalCreditPoint);
        dest.writeInt(mCreditPoint);
        dest.writeString(mCumulativeHighRank);
        dest.writeString(mPossibilityOfLongTermOverdue);
        dest.writeString(mGeneralOverdueNewYn);
        dest.writeString(mInquiryNewYn);
        dest.writeString(creditRiseNewYn);
    }

    public static final Creator<CreditSummary> CREATOR = new CreditSummaryCreator();
}
