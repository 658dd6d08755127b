/*
 * Models one transaction row of a finance inquiry: name, date, amount, date-time, company code and
 * currency from JSON, with equality and ordering defined over some of those values. Every public
 * accessor, equals, compareTo and the parcel write pass a fixed key into one private dispatcher
 * that picks a switch branch from the key modulo a DispatchSeed-derived divisor. There is no
 * parent dispatcher, so unmatched remainders simply return null. Only name, date and amount are
 * written to and read from a Parcel. After a round trip the other fields are null, and the
 * currency branch then reports KRW.
 */
package com.milevo.payapp.model.home.finance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.scraping.card.CurrencyType;

import app.ui.AppFinanceInquiryTransactionCreator;
import app.ui.DispatchSeed;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.StringDecoder;

public class AppFinanceInquiryTransaction implements Parcelable, Comparable {

    @SerializedName("name")
    public String mName;

    @SerializedName("date")
    public String mDate;

    public String getName() {
        return (String) dispatchTransaction(314885);
    }

    public void setName(String name) {
        dispatchTransaction(752651, name);
    }

    public String getDate() {
        return (String) dispatchTransaction(668164);
    }

    public void setDate(String date) {
        dispatchTransaction(537609, date);
    }

    public double getAmount() {
        return (double) dispatchTransaction(145921);
    }

    public void setAmount(double amount) {
        dispatchTransaction(384006, amount);
    }

    @SerializedName("amount")
    public double mAmount;

    @SerializedName("dateTime")
    public String mDateTime;

    public void setDateTime(String dateTime) {
        dispatchTransaction(422410, dateTime);
    }

    public String getCorpCode() {
        return (String) dispatchTransaction(422402);
    }

    public void setCorpCode(String corpCode) {
        dispatchTransaction(683527, corpCode);
    }

    @SerializedName("corpCode")
    public String corpCode;

    public CurrencyType getCurrencyType() {
        return (CurrencyType) dispatchTransaction(652803);
    }

    public void setCurrencyType(CurrencyType currencyType) {
        dispatchTransaction(230408, currencyType);
    }

    /**
     * A null currency is reported as CurrencyType.KRW by the accessor branch; the field itself
     * stays null.
     */
    @SerializedName("currencyType")
    public CurrencyType currencyType;
    public static final String TAG;

    /*
     * Default Constructor
     */
    public AppFinanceInquiryTransaction() {
    }

    /*
     * Parcel constructor
     */
    public AppFinanceInquiryTransaction(Parcel in) {
        // Reads exactly the three values the write branch writes, in the same order: name, date,
        // then amount.
        mName = in.readString();
        mDate = in.readString();
        mAmount = in.readDouble();
    }

    @Override
    public boolean equals(Object other) {
        return (boolean) dispatchTransaction(539945, other);
    }

    @Override
    public int compareTo(Object other) {
        return (int) dispatchTransaction(439675, other);
    }

    @Override
    public int describeContents() {
        return (int) dispatchTransaction(232544);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatchTransaction(184151, parcel, i);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchTransaction(key, args);
    }

    /**
     * Unknown remainders hit the empty default and return null, so a caller that casts that null
     * to a primitive gets a NullPointerException.
     */
    private Object dispatchTransaction(int key, Object... args) {
        Object result = null;

        int function = key % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (function) {
            case 2144:
                result = 0;
                break;
            case 2345:
                Object other = args[0];
                // Any other type, and null, makes the result false.
                if ((other instanceof AppFinanceInquiryTransaction)) {
                    AppFinanceInquiryTransaction otherTransaction = (AppFinanceInquiryTransaction) other;
                    // Equality uses name, corpCode, mDateTime and amount, but not mDate or
                    // currencyType. The amount is compared with ==, so two transactions must hold
                    // the identical double.
                    result = (this.mName.equals(otherTransaction.mName))
                            && (this.corpCode.equals(otherTransaction.corpCode))
                            && (this.mDateTime.equals(otherTransaction.mDateTime))
                            && (this.mAmount == otherTransaction.mAmount);
                    break;
                }
                result = false;
                break;
            case 1915:
                // The operands are reversed (other against this), giving descending string order.
                // If this.mDateTime is "0930" and the other's is "1015", the result is positive,
                // so this sorts after the other. That order follows time only when the strings
                // share one fixed-width format.
                result = ((AppFinanceInquiryTransaction) args[0]).mDateTime.compareTo(this.mDateTime);
                break;
            case 7511:
                Parcel parcel = (Parcel) args[0];
                int i = (int) args[1];

                parcel.writeString(mName);
                parcel.writeString(mDate);
                parcel.writeDouble(mAmount);
                break;
            case 3:
                result = this.currencyType;
                if (currencyType == null) {
                    result = CurrencyType.KRW;
                }
                break;
            case 1:
                result = mAmount;
                break;
            case 2:
                result = corpCode;
                break;
            case 4:
                result = mDate;
                break;
            case 5:
                result = mName;
                break;
            case 6:
                // The Object is cast to Double and then unboxed. The setter's double arrives boxed
                // as Double through varargs, and any other numeric box type would throw
                // ClassCastException.
                this.mAmount = (double) args[0];
                break;
            case 7:
                this.corpCode = (String) args[0];
                break;
            case 8:
                this.currencyType = (CurrencyType) args[0];
                break;
            case 9:
                this.mDate = (String) args[0];
                break;
            case 10:
                this.mDateTime = (String) args[0];
                break;
            case 11:
                this.mName = (String) args[0];
                break;
            default:
                break;
        }

        return result;
    }

    /**
     * Android's Parcelable contract needs a public static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<AppFinanceInquiryTransaction> CREATOR =
            new AppFinanceInquiryTransactionCreator();

    static {
        // The first short argument is this seed XOR 0x498a (18826); the second mixes a fresh read
        // of the same provider with 4843.
        int seed = KeyProvider.templates();
        TAG = IntMath2.decode("", (short) (~18826 & seed | ~seed & 0x498a),
                (short) StringDecoder.mix(KeyProvider.templates(), 4843));
    }
}
