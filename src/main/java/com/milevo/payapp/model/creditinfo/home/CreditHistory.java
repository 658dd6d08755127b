/*
 * Holds one credit-score entry, an int score and a date string that Gson fills from creditScore
 * and creditDate, and parcels both. Getters, setters and the Parcel methods pass fixed indexes to
 * the private handle method. Its reduced index picks a branch that formats the score as text, sets
 * a field, returns zero or writes the Parcel. Any other value returns null.
 */
package com.milevo.payapp.model.creditinfo.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.AmountFormatter;
import app.ui.CreditHistoryCreator;
import app.ui.MersenneRandom;

public class CreditHistory implements Parcelable {

    public static final Creator<CreditHistory> CREATOR = new CreditHistoryCreator();

    @SerializedName("creditScore")
    public int mCreditPoint;

    @SerializedName("creditDate")
    public String mDate;

    public CreditHistory() {
    }

    public CreditHistory(int creditPoint, String date) {
        mCreditPoint = creditPoint;
        mDate = date;
    }

    public CreditHistory(Parcel in) {
        mCreditPoint = in.readInt();
        mDate = in.readString();
    }

    public void setCreditPoint(int creditPoint) {
        handle(1079573, creditPoint);
    }

    public String getCreditPointString() {
        return (String) handle(48521);
    }

    @Override
    public int describeContents() {
        return (int) handle(463405);
    }

    public void setDate(String date) {
        handle(218344, date);
    }

    // Calls are routed by index; the index is reduced modulo a key computed at run time.
    private Object handle(int methodIndex, Object... args) {
        Object objRet = null;
        switch (methodIndex % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // Boxes the score and formats it with AmountFormatter.formatObject;
                // getCreditPointString casts the result to String.
                objRet = AmountFormatter.formatObject(mCreditPoint);
                break;
            case 2:
                objRet = 0;
                break;
            case 3: mCreditPoint = (int) args[0]; break;
            case 4:
                mDate = (String) args[0];
                break;
            case 2465:
                objRet = 0;
                break;
            case 11391:
                Parcel in = (Parcel) args[0];
                // The int is written before the date because the Parcel constructor calls readInt
                // and then readString.
                in.writeInt(mCreditPoint);
                in.writeString(mDate);
                break;
            default: return null;
        }
        return objRet;
    }

    public int getCreditPoint() {
        return (int) handle(849102);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handle(326771, dest, flags);
    }

    public Object dispatch(int methodIndex, Object... args) {
        return handle(methodIndex, args);
    }
}
