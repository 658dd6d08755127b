/*
 * Holds a payment lookup result that Gson fills from JSON through the @SerializedName keys, and
 * that moves between Android components as a Parcelable. The outer object keeps a type string, a
 * phone number string and a list of ResDetailListBean rows. Each row holds six strings: billing
 * month, amount, payment date, amount paid, payment methods and deposit date. writeToParcel and
 * the Parcel constructor of each class must move the same fields in the same order. The outer list
 * is written element by element, so each row is parceled by ResDetailListBean itself.
 */
package com.milevo.payapp.menu.scraping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.PaymentInfoCreator;
import app.ui.ResDetailCreator;

public class HeenamTelecomPaymentInfo implements Parcelable
{
    @SerializedName("resType")
    public String resType;

    @SerializedName("resPhoneNo")
    public String resPhoneNo;

    /**
     * Gson fills this from the resDetailList key and leaves it null when the key is absent; a null
     * list survives the parcel round trip as null.
     */
    @SerializedName("resDetailList")
    public List<ResDetailListBean> resDetailList;

    public void setResType(String resType)
    {
        this.resType = resType;
    }

    public String getResType()
    {
        return resType;
    }
    
    public String getResPhoneNo()
    {
        return resPhoneNo;
    }
    
    public void setResPhoneNo(String resPhoneNo)
    {
        this.resPhoneNo = resPhoneNo;
    }

    public void setResDetailList(List<ResDetailListBean> resDetailList)
    {
        this.resDetailList = resDetailList;
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The field order here is the parcel format: the Parcel constructor reads resType,
        // resPhoneNo, then the list, so adding or reordering a field needs the same change there.
        parcel.writeString(resType);
        parcel.writeString(resPhoneNo);
        parcel.writeList(resDetailList);
    }
    
    public HeenamTelecomPaymentInfo(Parcel parcel)
    {
        resType = parcel.readString();
        resPhoneNo = parcel.readString();
        // The row class loader is passed so the Parcel can find ResDetailListBean when it rebuilds
        // each list element.
        resDetailList = parcel.readArrayList(ResDetailListBean.class.getClassLoader());
    }
    
    /**
     * Android reads this static CREATOR when it unparcels the outer object; the creator object is
     * a PaymentInfoCreator.
     */
    public static final Creator<HeenamTelecomPaymentInfo> CREATOR = new PaymentInfoCreator();
    
    public static class ResDetailListBean implements Parcelable
    {
        @SerializedName("resYearMonth")
        public String resYearMonth;

        @SerializedName("resAmount")
        public String resAmount;

        @SerializedName("resDatePayment")
        public String resDatePayment;

        @SerializedName("resAmountPayment")
        public String resAmountPayment;

        @SerializedName("resPaymentMethods")
        public String resPaymentMethods;

        @SerializedName("resDepositDate")
        public String resDepositDate;

        public void setResYearMonth(String resYearMonth)
        {
            this.resYearMonth = resYearMonth;
        }

        public String getResAmount()
        {
            return resAmount;
        }
        
        public String getResAmountPayment()
        {
            return resAmountPayment;
        }

        public void setResAmount(String resAmount)
        {
            this.resAmount = resAmount;
        }

        public String getResYearMonth()
        {
            return resYearMonth;
        }

        public void setResAmountPayment(String resAmountPayment)
        {
            this.resAmountPayment = resAmountPayment;
        }

        public void setResDatePayment(String resDatePayment)
        {
            this.resDatePayment = resDatePayment;
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        public String getResDepositDate()
        {
            return resDepositDate;
        }

        public void setResDepositDate(String resDepositDate)
        {
            this.resDepositDate = resDepositDate;
        }

        public void setResPaymentMethods(String resPaymentMethods)
        {
            this.resPaymentMethods = resPaymentMethods;
        }

        public String getResPaymentMethods()
        {
            return resPaymentMethods;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i)
        {
            // These six strings are written in the same order the Parcel constructor below reads
            // them; a null field is written as a null string and read back as null.
            parcel.writeString(resYearMonth);
            parcel.writeString(resAmount);
            parcel.writeString(resDatePayment);
            parcel.writeString(resAmountPayment);
            parcel.writeString(resPaymentMethods);
            parcel.writeString(resDepositDate);
        }
        
        public ResDetailListBean(Parcel parcel)
        {
            resYearMonth = parcel.readString();
            resAmount = parcel.readString();
            resDatePayment = parcel.readString();
            resAmountPayment = parcel.readString();
            resPaymentMethods = parcel.readString();
            resDepositDate = parcel.readString();
        }
        
        /**
         * readArrayList in the outer class needs this to rebuild the rows; the creator object is a
         * ResDetailCreator.
         */
        public static final Creator<ResDetailListBean> CREATOR = new ResDetailCreator();
    }
}
