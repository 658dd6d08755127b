/*
 * Holds the order number returned after an input-amount meal-ticket payment, read from the JSON
 * key orderNo and passed between components as one parceled string.
 */
package com.milevo.payapp.model.mealticket;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.ui.MealTicketResultCreator;

public class MealTicketInputAmountPaymentResult implements Parcelable
{
    @SerializedName("orderNo")
    public String mOrderNo;

    public MealTicketInputAmountPaymentResult()
    {

    }

    public MealTicketInputAmountPaymentResult(String orderNo)
    {
        mOrderNo = orderNo;
    }

    /**
     * Reads the single string that writeToParcel writes; a null order number comes back as null.
     */
    public MealTicketInputAmountPaymentResult(Parcel in)
    {
        mOrderNo = in.readString();
    }

    public static final Creator<MealTicketInputAmountPaymentResult> CREATOR = new MealTicketResultCreator();

    public String getOrderNo()
    {
        return mOrderNo;
    }

    public void setOrderNo(String orderNo)
    {
        mOrderNo = orderNo;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mOrderNo);
    }
}
