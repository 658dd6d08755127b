/*
 * Carries a credit score, a minor-flag string, a loan condition and a link, filled from the JSON
 * keys "creditPoint", "minorYn", "loanCondition" and "link". Each accessor calls
 * dispatchCreditInfo with a code, and the switch runs on that code's remainder modulo a value
 * built from MersenneRandom.value(). Unknown remainders return null. The minor check decodes a
 * short string at call time and compares it with mMinorYn. The parcel form is the minor flag, the
 * score, then the two nested Parcelables, in that order on both read and write.
 */
package com.milevo.payapp.model.home.finance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.model.home.financev2.loancondition.LoanCondition;
import com.milevo.payapp.model.home.financev2.loancondition.LoanConditionLink;

import app.ui.CreditInfoCreator;
import app.ui.MersenneRandom;
import app.ui.ShiftStrategy;
import app.ui.ShortTable;
import app.ui.StringCursor;

public class PaycoMainFinanceCreditInfo implements Parcelable {
    public static final Parcelable.Creator<PaycoMainFinanceCreditInfo> CREATOR = new CreditInfoCreator();

    @SerializedName("minorYn")
    public String mMinorYn;

    @SerializedName("creditPoint")
    public int mCreditPoint;

    @SerializedName("loanCondition")
    public LoanCondition mLoanCondition;

    @SerializedName("link")
    public LoanConditionLink mLink;

    public PaycoMainFinanceCreditInfo() {
    }

    /**
     * Builds an instance with only the score set; the other fields stay null.
     */
    public PaycoMainFinanceCreditInfo(int creditPoint) {
        this.mCreditPoint = creditPoint;
    }

    public PaycoMainFinanceCreditInfo(Parcel in) {
        this.mMinorYn = in.readString();
        this.mCreditPoint = in.readInt();
        // Nested Parcelables are read with their own class loaders in write order; a null written
        // by the write branch reads back as null.
        this.mLoanCondition = (LoanCondition) in.readParcelable(LoanCondition.class.getClassLoader());
        this.mLink = (LoanConditionLink) in.readParcelable(LoanConditionLink.class.getClassLoader());
    }

    public int getCreditPoint() {
        return (Integer) dispatchCreditInfo(812711);
    }

    public boolean isMinor() {
        return (Boolean) dispatchCreditInfo(133434);
    }

    public void setLink(LoanConditionLink link) {
        dispatchCreditInfo(60659, link);
    }

    public boolean hasLoanCondition() {
        return (Boolean) dispatchCreditInfo(727807);
    }

    public void setLoanCondition(LoanCondition loanCondition) {
        dispatchCreditInfo(1164490, loanCondition);
    }

    public boolean hasLink() {
        return (Boolean) dispatchCreditInfo(72786);
    }

    public LoanConditionLink getLink() {
        return (LoanConditionLink) dispatchCreditInfo(485202);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchCreditInfo(1057775);
    }

    public boolean hasCreditPoint() {
        return (Boolean) dispatchCreditInfo(291125);
    }

    public void setCreditPoint(int creditPoint) {
        dispatchCreditInfo(218348, creditPoint);
    }

    public LoanCondition getLoanCondition() {
        return (LoanCondition) dispatchCreditInfo(570113);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dispatchCreditInfo(435941, dest, flags);
    }

    public Object dispatch(int method, Object... params) {
        return dispatchCreditInfo(method, params);
    }

    private Object dispatchCreditInfo(int obfuscation, Object... params) {
        Object result;
        switch (obfuscation % (0x586c8949 ^ MersenneRandom.value())) {
            case 1:
                result = this.mCreditPoint;
                break;
            case 2:
                result = this.mLink;
                break;
            case 3:
                result = this.mLoanCondition;
                break;
            case 4: {
                // Decodes the flag value that marks a minor
                int key = MersenneRandom.value();
                // (key | C) & (~key | ~C) is key XOR C, so s and s1 are two 16-bit keys taken from
                // MersenneRandom.value() with different constants.
                short s = (short) ((key | 0xffff8620) & (~key | ~-31200));
                int key1 = MersenneRandom.value();
                short s1 = (short) ((key1 | 0xffffd882) & (~key1 | ~-10110));
                int[] is = new int["%".length()];
                StringCursor cursor = new StringCursor("%");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    ShiftStrategy strategy = ShiftStrategy.of(codePoint);
                    int value = strategy.toValue(codePoint);
                    // The table is indexed by position, wrapping with the modulo once the index
                    // passes its length.
                    short tableValue = ShortTable.values[i % ShortTable.values.length];
                    int scaled = i * s1;
                    // (scaled & s) + (scaled | s) equals scaled + s, giving an offset of i·s1 + s.
                    int offset = (scaled & s) + (scaled | s);
                    // (t | o) & (~t | ~o) is t XOR o, so the table entry XOR the offset is
                    // subtracted from the code point's value.
                    is[i] = strategy.fromValue(value - ((tableValue | offset) & (~tableValue | ~offset)));
                    // (i & 1) + (i | 1) equals i + 1, which advances the position.
                    i = (i & 1) + (i | 1);
                }
                // equals returns false for a null mMinorYn, so an unset flag means not a minor.
                result = new String(is, 0, i).equals(this.mMinorYn);
                break;
            }
            case 5:
                // Zero and negative scores both count as absent.
                result = this.mCreditPoint > 0;
                break;
            case 6:
                result = this.mLink != null;
                break;
            case 7:
                result = this.mLoanCondition != null;
                break;
            case 8:
                // Unboxes params[0]; a null argument throws NullPointerException.
                this.mCreditPoint = (Integer) params[0];
                result = null;
                break;
            case 9:
                this.mLink = (LoanConditionLink) params[0];
                result = null;
                break;
            case 10:
                this.mLoanCondition = (LoanCondition) params[0];
                result = null;
                break;
            case 2465:
                result = 0;
                break;
            case 11391:
                Parcel dest = (Parcel) params[0];
                int flags = (Integer) params[1];
                // The order here must match the Parcel constructor exactly.
                dest.writeString(this.mMinorYn);
                dest.writeInt(this.mCreditPoint);
                dest.writeParcelable(this.mLoanCondition, flags);
                dest.writeParcelable(this.mLink, flags);
                result = null;
                break;
            // Unrecognised remainders return null rather than throwing.
            default:
                result = null;
                break;
        }
        return result;
    }
}
